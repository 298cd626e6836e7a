package galileo.base.remesas.maestras.manager.parametroconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**	
* <p><b>Interface de Contrato para Manager de ParametroConcepto.</b></p>
* <p>Interfaz que proporciona 
* las funcionalidades necesarias para el manejo de datos entre 
* la capa Web - Data para el objeto ParametroConcepto. 
*/
public interface IMgrParametroConcepto {
	
    /**
    *Método que borra en la base de datos el ParametroConcepto.
    *@param ParametroConceptoCrit objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    */
    void borrar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory factory) throws MgrException;

    /**
    *Método que permite crear o actualizar un ParametroConcepto dependiendo de si este ya existe o no.
    *@param parametroConceptoCrit objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    */
    Value grabar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory factory) throws MgrException;

    /**
    *Método que permite consultar el ParametroConcepto.
    *@param parametroConceptoCrit objeto con información de entrada del usuario
    *@param factory objeto encargado de construir el Dao y obtener la conexion activa.
    *@return Value
    */
    Value consultar(ParametroConceptoCrit parametroConceptoCrit,DAOfactory factory) throws MgrException;
    
	/**
	*Método que retorna en un Value los valores asociados al ParametroConcepto por el usuario en la Web.
	*@param Value con los criterios de búsqueda
	*@param factory objeto encargado de construir el Dao y obtener la conexion activa.
	*@return Value
	*/	
	IValue listarParametroConceptoXcrit(IValue value,DAOfactory factory) throws MgrException;

	/**
	*Método que retorna en un Value los valores asociados al ParametroConcepto por el usuario
	*@param Value value
	*@param factory objeto encargado de construir el Dao y obtener la conexion activa.
	*@return Value
	*@throws MgrException
	*/
	IValue listarParametroConceptoGral(IValue value, DAOfactory factory) throws MgrException;
	
	/**
	*Método que permite insertar una lista de Parametros entregada por el usuario.
	*@param listaParRequeridos Array List con todos los parametros que se desean registrar.
	*@param DAOfactory factory, conexión.
	*@return Value
	*@throws MgrException
	*/
	Value grabarVarias(ArrayList listaParRequeridos, DAOfactory factory) throws MgrException;
}
