/*
 * Contract for the Procesos facade: delete, save and fetch one Procesos, and three listing
 * operations that take an IValue and return an IValue; every method reports failure by throwing
 * SFException.
 */
package galileo.base.remesas.maestras.facade.procesos;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.value.IValue;

public interface ISFProcesos {

	public IValue	 borrar(Procesos procesos) throws SFException;
	public IValue    grabar(Procesos procesos) throws SFException;
	public IValue    listar (IValue procesos) throws SFException;
    public IValue    consultar(Procesos procesos) throws SFException;
    public IValue    listarListasXcrit(IValue procesos) throws SFException;

    public IValue    listarListasXcritPag(IValue procesos) throws SFException;
}
