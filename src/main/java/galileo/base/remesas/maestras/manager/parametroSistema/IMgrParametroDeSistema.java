package galileo.base.remesas.maestras.manager.parametroSistema;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.value.IValue;

/**	
* <p><b>Interface de Contrato para Manager de ParametroDeSistema.</b></p>
* <p>Interfaz que proporciona 
* las funcionalidades necesarias para el manejo de datos entre 
* la capa Web - Data para el objeto ParametroDeSistema. 
*/
public interface IMgrParametroDeSistema {

    /**
    *Método que borra en la base de datos el ParametroDeSistema.
    *@param ParametroDeSistema objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    */
    void borrar(ParametroDeSistema parametroSistema, DAOfactory factory) throws MgrException;

    /**
    *Método que permite crear o actualizar un ParametroDeSistema dependiendo de si este ya existe o no.
    *@param ParametroDeSistema objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    */
    void grabar(ParametroDeSistema parametroSistema, DAOfactory factory) throws MgrException;
    
	/**
	*Método que retorna en un Value los valores asociados a un ParametroDeSistema por el usuario en la Web
	*@param parametroSistema es un IValue que contiene parametros de búsqueda
	*@param factory objeto encargado de construir el Dao y obtener la conexion activa.
	*@return value
	*@throws MgrException
	*/
	IValue listar(IValue parametroSistema, DAOfactory factory) throws MgrException;
        
    /**
    *Método que permite consultar un parametroDeSistema pasado por el usuario.
    *@param parametro objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    *@throws MgrException
    */
    ParametroDeSistema consultar(ParametroDeSistema parametro, DAOfactory factory) throws MgrException;
    
}
