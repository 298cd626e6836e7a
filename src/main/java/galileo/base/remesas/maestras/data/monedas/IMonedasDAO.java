package galileo.base.remesas.maestras.data.monedas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

/**
 * Every operation runs on the connection from the given DAOfactory and reports stored procedure
 * errors as DAOException.
 */
public interface IMonedasDAO {
	/**
	 * Insertar una nueva moneda con estado = A
	 *  
	 * @param param
	 * @throws DAOException
	 */
	public void insertar(Monedas param, DAOfactory dao) throws DAOException ;
	
	/**
	 * Borra una moneda con estado = I
	 * @param param
	 * @throws DAOException
	 */
	public void borrar(Monedas param, DAOfactory dao) throws DAOException ;
	
	/**
	 * Actualiza una moneda con el mismo estado
	 * @param param
	 * @throws DAOException
	 */
	public void actualizar(Monedas param, DAOfactory dao) throws DAOException ;
	
	/** Consulta todos los datos de un objeto Monedas
	 * @param param
	 * @return
	 * @throws DAOException
	 */
	public Monedas consultar(Monedas param, DAOfactory dao) throws DAOException;
	
	/** Lista todos los monedas activos//en blanco//inactivas de todas las categorías
	 * @return
	 * @throws DAOException
	 */
	public IValue listarMonedasXcrit(IValue param, DAOfactory dao) throws DAOException ;
	
	/** Lista paginada de todos los monedas activos//en blanco//inactivas de todas las categorías
	 * @param valueIn, DAOFactory dao
	 * @return objetos en un ArrayList y en un idValue que contiene inicio, fin y tamaño del ArrayList
	 * @throws DAOException
	 */
	public IValue listarMonedasXcritPag(IValue valueIn, DAOfactory dao) throws DAOException ;
	
	/**
	 * Returns only the id and name of each currency, and unlike the other list methods it does not
	 * throw on a reported error.
	 */
	public Value listarmonedas(BigDecimal param, DAOfactory dao) throws DAOException ;
	
}
