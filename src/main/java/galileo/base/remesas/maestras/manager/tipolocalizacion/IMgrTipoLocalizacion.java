/*
 * Declares the manager contract for TipoLocalizacion records: delete, save, three single-record
 * lookups and two list queries. Each operation is given a DAOfactory and fails with MgrException.
 */
package galileo.base.remesas.maestras.manager.tipolocalizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.value.IValue;

public interface IMgrTipoLocalizacion {
	public void borrar(TipoLocalizacion tipolocalizacion, DAOfactory daoFactory) throws MgrException;	
	
	public void grabar(TipoLocalizacion tipolocalizacion, DAOfactory daoFactory) throws MgrException;
	
	public IValue listar(IValue geografia, DAOfactory dao) throws MgrException;	
	
	public TipoLocalizacion consultar(TipoLocalizacion tipolocalizacion, DAOfactory daoFactory) throws MgrException;
	
	/**
	 * A second lookup beside consultar. The implementation shown forwards it to the DAO's
	 * consultarPorCd, so the DAO decides how the record is matched.
	 */
	public TipoLocalizacion consultarPorCd(TipoLocalizacion tipolocalizacion, DAOfactory daoFactory) throws MgrException;
	
	public TipoLocalizacion getTipoLocalizacion(TipoLocalizacion tipoLocalizacion, DAOfactory dao) throws MgrException;
	
	public IValue listarTipoLocalizacionXcrit(IValue criterios, DAOfactory dao) throws MgrException;
}
