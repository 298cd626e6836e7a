/*
 * Declares the operations on sitiocomun records that callers use instead of the DAO: delete, save,
 * single lookup and two listings by criteria. Each method receives the DAOfactory that provides
 * data access and reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.sitiocomun;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrSitiocomun {
	
	public Value borrar(SitiocomunCriterios sitiocomun,DAOfactory daof)
			throws MgrException;
	public Value grabar(SitiocomunCriterios sitiocomun, DAOfactory daof)
		throws MgrException;
	public SitiocomunCriterios consultar(SitiocomunCriterios sitiocomun, DAOfactory daof)
			throws MgrException ;
	public IValue listarSitiocomunXcrit(IValue criterios, DAOfactory daof)
			throws MgrException;
	public IValue listarSitiocomunXcritPag(IValue criterios, DAOfactory daof)
			throws MgrException;
	
	
}
