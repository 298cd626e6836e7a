/*
 * Declares the alias-address manager contract (delete, save, single lookup and criteria listing).
 * Each method takes the caller's DAOfactory so its work joins the caller's connection, and
 * failures are raised as MgrException.
 */
package galileo.base.remesas.maestras.manager.aliasdirecciones;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.value.IValue;

public interface IMgrAliasDirecciones {

	

	public void borrar(AliasDirecciones aliasDirecciones, DAOfactory _dao)
			throws MgrException;

	public void grabar(AliasDirecciones aliasDirecciones, DAOfactory _dao)
			throws MgrException;

	public AliasDirecciones consultar(AliasDirecciones aliasDirecciones,
			DAOfactory _dao) throws MgrException;

	public IValue listarAliasDireccionesXcrit(IValue criterios,
			DAOfactory _dao) throws MgrException;
}
