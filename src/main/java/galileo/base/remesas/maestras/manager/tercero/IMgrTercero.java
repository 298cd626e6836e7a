/*
 * Declares the tercero operations for callers: lookup, delete, listing by criteria and save. Each
 * uses the supplied DAOfactory and fails with MgrException, and borrar and grabar return nothing.
 */
package galileo.base.remesas.maestras.manager.tercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.value.IValue;

public  interface IMgrTercero {
    public Tercero consultar(Tercero ptercero, DAOfactory daof)  throws MgrException;
    public void borrar(Tercero ptercero,DAOfactory daof)  throws MgrException;
    public IValue listar(IValue pcriterios,DAOfactory daof)  throws MgrException;
    public void grabar(Tercero ptercero, DAOfactory daof) throws MgrException;

}
