package galileo.base.remesas.maestras.manager.parametro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**	
* <p><b>Interface de Contrato para Manager de Parametro.</b></p>
* <p>Interfaz que proporciona 
* las funcionalidades necesarias para el manejo de datos entre 
* la capa Web - Data para el objeto Parametro. 
*/
public interface IMgrParametro {
	
    /**
    *Método que borra en la base de datos el Parametro.
    *@param Parametro objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    */
    void borrar(Parametro parametro,DAOfactory factory) throws MgrException;

    /**
    *Método que permite consultar el Parametro.
    *@param parametro objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    *@return Parametro
    */
    Parametro consultar(Parametro parametro,DAOfactory factory) throws MgrException;
    
	/**
	*Método que retorna en un Value los valores asociados al Parametro por el usuario en la Web.
	*@param parametro es un IValue que contiene parametros de búsqueda
	*@param factory objeto encargado de construir el Dao y obtener la conexion activa.
	*@return Value
	*/	
	IValue listarParametroXcrit(IValue parametro,DAOfactory factory) throws MgrException ;
    
    /**
    *Método que permite crear o actualizar un Parametro dependiendo de si este ya existe o no.
    *@param parametro objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    */
    Value grabar(Parametro parametro,DAOfactory factory) throws MgrException;
    
}
