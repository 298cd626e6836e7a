/*
 * Defines the data-access contract for Sitiocomun records. Create, update, delete and single
 * lookup each take a SitiocomunCriterios and a DAOfactory. The two listing methods take and return
 * IValue wrappers instead.
 */
package galileo.base.remesas.maestras.data.sitiocomun;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ISitiocomunDAO {
	
	public Value actualizar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro) throws DAOException;
	
	public Value borrar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro)throws DAOException;
	
	
	public SitiocomunCriterios consultar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro) throws DAOException;
	
	public IValue listarSitiocomunXcrit(IValue buscar, DAOfactory dao)throws DAOException;
	
	public IValue listarSitiocomunXcritPag(IValue buscar, DAOfactory dao)throws DAOException;
	
	
	public Value insertar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro)throws DAOException;
	

}
