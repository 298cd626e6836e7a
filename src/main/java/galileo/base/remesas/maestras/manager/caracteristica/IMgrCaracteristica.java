/*
 * Declares delete, save, single lookup and criteria listing for Caracteristica records. Every
 * operation receives the DAOfactory that supplies its DAO and signals failure through
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.caracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.value.IValue;

/**
* Interface IMgrCaracteristica
*  */
public interface IMgrCaracteristica {
	public void borrar(Caracteristica p,DAOfactory factory) throws MgrException;
	public void grabar(Caracteristica p,DAOfactory factory) throws MgrException;
	public IValue listar(IValue p,DAOfactory factory) throws MgrException;
	public Caracteristica consultar (Caracteristica p, DAOfactory factory)throws MgrException;
	
}
