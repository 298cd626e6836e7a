package galileo.base.remesas.maestras.data.estado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.value.IValue;

/**
 * Objetivo de la interface IEstadoDAO.
 * 
 * <pre>
 * 		Interface donde se declaran todos los metodos CRUD, mas todos los 
 * 	    especializados para los estados
 * </pre>
 * 
 */
public interface IEstadoDAO  {
    /**
     * <pre>
	 * 		Metodo para insertar la entidad
	 * </pre>
	 * @param estado
     * @param dao
	 * @throws DAOException
	 */ 
	public void insertar(Estado estado, DAOfactory dao) throws DAOException;
    
    /**
     * <pre>
	 * 		Metodo para borrar la entidad
	 * </pre>
	 * @param estado
     * @param dao
	 * @throws DAOException
	 */ 
	public void borrar(Estado estado, DAOfactory dao) throws DAOException;
    
    /**
     * <pre>
	 * 		Metodo para Actualizar la entidad
	 * </pre>
	 * @param estado
     * @param dao
	 * @throws DAOException
	 */ 
	public void actualizar(Estado estado, DAOfactory dao) throws DAOException;
    
    /**
     * <pre>
	 * 		Metodo para Consultar la entidad
	 * </pre>
	 * @param estado
     * @param dao
	 * @throws DAOException
	 */ 
	public Estado consultar(Estado estado, DAOfactory dao) throws DAOException;
    
    /**
     * <pre>
	 * 		Metodo para listar la entidad
	 * </pre>
	 * @param value
     * @param dao
	 * @throws DAOException
	 */ 
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
	
    
    /**
     * <pre>
	 * 		Metodo para listar la entidad par\u00E1metro: Abreviatura
	 * </pre>
	 * @param value
     * @param dao
	 * @throws DAOException
	 */ 
	public IValue listarPorAbrev(IValue value, DAOfactory dao) throws DAOException;
	
	/**
	 * <pre>
	 * 		Metodo para listar estados por Criterio
	 * </pre>
	 * @param estadosCriterios
	 * @param dao 
	 * @return IValue
	 * @throws DAOException
	 */
	public IValue listarEstadosXcrit(IValue estadosCriterios , DAOfactory dao) throws DAOException;
	
	/**
	 * Lists every vehicle state. EstadoDAO does not read value, so any IValue may be passed. The
	 * result list holds Estado objects with dates as dd/MM/yyyy text and no ObjetoNegocioId. A
	 * nonzero status from the procedure arrives as a DAOException with the procedure's message.
	 */
	public IValue listarEstadosVehiculo(IValue value, DAOfactory dao) throws DAOException;
	
	/**
	 * Método para listar los estados por Criterios.
	 * @param estadosCriterios IValue con los EstadosCriterios y los limites de la pagina.
	 * @param dao DAOfactory con la conexion a la BD.
	 * @return IValue con la información de los estados.
     * @throws DAOException En caso de un error
	 */
	public IValue listarEstadosXcritPag(IValue estadosCriterios , DAOfactory dao) throws DAOException;	
	
}
