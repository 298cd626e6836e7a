/*
 * Declares the manager operations for Canales records: delete, save, look up one record, and three
 * list queries. Each takes the DAOfactory the implementation uses to obtain its DAO, and each
 * reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.canales;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.value.IValue;

/**
* Interface IMgrCanales
*/
public interface IMgrCanales {
	public void borrar(Canales p,DAOfactory factory) throws MgrException;
	public void grabar(Canales p,DAOfactory factory) throws MgrException;
	public IValue listarcanalesXcrit(IValue p,DAOfactory factory) throws MgrException;
	public Canales consultar (Canales p, DAOfactory factory)throws MgrException;
	public IValue listarSelect_todo (IValue critParam,DAOfactory factory)throws MgrException;
	public IValue listarcanalesXcritPag(IValue p,DAOfactory factory) throws MgrException;
}
