/*
 * Declares the manager operations for TipoGeografia records: delete, save, single lookup and two
 * list queries. Each takes the DAOfactory that supplies data access and reports failure as
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.tipogeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.value.IValue;

public interface IMgrTipoGeografia {
	
	public void borrar(TipoGeografia geografia, DAOfactory dao) throws MgrException;	
	
	public void grabar(TipoGeografia geografia, DAOfactory dao) throws MgrException;
	
	public IValue listar(IValue agregacion, DAOfactory dao) throws MgrException;	
	
	public TipoGeografia consultar(TipoGeografia geografia, DAOfactory dao) throws MgrException;

	public IValue listarArcoGeografia(IValue agregacion, DAOfactory dao) throws MgrException;

}
