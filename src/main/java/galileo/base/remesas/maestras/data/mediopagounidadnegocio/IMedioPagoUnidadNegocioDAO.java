/*
 * Contract for creating, changing, deleting and reading links between payment methods and business
 * units. Each method takes its connection source as a DAOfactory and reports failures as
 * DAOException.
 */
package galileo.base.remesas.maestras.data.mediopagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.value.IValue;

public interface IMedioPagoUnidadNegocioDAO {
		
  	  /**
  	   * The implementation below copies the key returned by the store back into the passed object.
  	   */
  	  public void insertar(MedioPagoUnidadNegocio medioPagoUnidadNegocio,DAOfactory dao) throws DAOException;
	  public void borrar(MedioPagoUnidadNegocio medioPagoUnidadNegocio,DAOfactory dao)   throws DAOException;
	  public void actualizar(MedioPagoUnidadNegocio medioPagoUnidadNegocio,DAOfactory dao)  throws DAOException;
	  public MedioPagoUnidadNegocio consultar(MedioPagoUnidadNegocio medioPagoUnidadNegocio,DAOfactory dao) throws DAOException;
	  /**
	   * List results come back inside an IValue; the paged variant also sets a total count on it.
	   */
	  public IValue listar(IValue dato,DAOfactory dao)   throws DAOException;
	  public IValue listarMedioPagoUnNeCriterios(IValue dato,DAOfactory dao)   throws DAOException;	
	  public IValue listarMedioPagoUnNeCriteriosPag(IValue dato,DAOfactory dao)   throws DAOException;
	  
	
   
}
