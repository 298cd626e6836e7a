package galileo.base.remesas.maestras.data.tiporegistro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.value.IValue;

/**
 * Interface que define los metodos de Acceso a  la Información
 * @generated
 */
public interface ITipoRegistroDAO {

/**
* Inserta un Objeto en el medio de persistencia
* @param v_tiporegistro Tiporegistro 
* @param dao DAOfactory
* @generated
*/
	public void insertar(Tiporegistro v_tiporegistro,DAOfactory dao)
			throws DAOException;

/**
* Borra un Objeto del medio de persistencia
* @param v_tiporegistro Tiporegistro
* @param dao DAOfactory
* @generated
*/
	public void borrar(Tiporegistro v_tiporegistro,DAOfactory dao)
			throws DAOException;

/**
* Actualiza un Objeto
* @param v_tiporegistro Tiporegistro
* @param dao DAOfactory
* @generated
*/
	public void actualizar(Tiporegistro v_tiporegistro,DAOfactory dao)
			throws DAOException;

/**
* Recupera un Objeto específico del medio de persistencia
* @param v_tiporegistro Tiporegistro
* @param dao DAOfactory
* @return objeto Tiporegistro
* @generated
*/
	public Tiporegistro consultar(Tiporegistro v_tiporegistro,DAOfactory dao)
			throws DAOException;

	
/**
* Recupera una lista de Objetos que coinciden con el patrón 
* @param value Objects IValue
* @returns IValue Listando con objeto Tiporegistro y el valor size = TOTAL_REGISTROS (PAGINADO)           
* @param dao DAOfactory           
* @generated
*/	
public IValue listartiporegistroXcrit(IValue value, DAOfactory dao)throws DAOException;

/**
* Devuelve una lista de Objetos correspondiente a la página actual cuyas características 
* coinciden con el criterio de búsqueda.
* @param value Objects IValue
* @returns IValue  IValue con list igual a los objetos Tiporegistro y el valor size = TOTAL_REGISTROS (PAGINADO)
* @param dao DAOfactory
* @generated
*/	
public IValue listartiporegistroXcritPag(IValue value, DAOfactory dao) throws DAOException;




}
