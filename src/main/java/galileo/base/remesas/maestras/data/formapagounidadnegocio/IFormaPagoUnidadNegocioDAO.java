/*
 * Contract for FormaPagoUnidadNegocio persistence: the five basic operations plus two criteria
 * searches, listarFormaPagoUnNeCriterios and its Pag variant, which read their filter from the
 * IValue. Every method uses the given DAOfactory and reports failure as DAOException.
 */
package galileo.base.remesas.maestras.data.formapagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.value.IValue;

public interface IFormaPagoUnidadNegocioDAO {

	public void insertar(FormaPagoUnidadNegocio formaPagoUnidadNegocio,
						 DAOfactory dao) throws DAOException;
	public void borrar(FormaPagoUnidadNegocio formaPagoUnidadNegocio,
					   DAOfactory dao) throws DAOException;
	public void actualizar(FormaPagoUnidadNegocio formaPagoUnidadNegocio,
						   DAOfactory dao) throws DAOException;
	public FormaPagoUnidadNegocio consultar(FormaPagoUnidadNegocio formaPagoUnidadNegocio,
											DAOfactory dao) throws DAOException;
	public IValue listar(IValue value,DAOfactory dao) throws DAOException;
	
	public IValue listarFormaPagoUnNeCriterios(IValue value,DAOfactory dao) throws DAOException;
	public IValue listarFormaPagoUnNeCriteriosPag(IValue value,DAOfactory dao) throws DAOException;

}//IFormaPagoUnidadNegocioDAO
