/*
 * Declares the contract SFMedioPago implements: borrar, grabar and consultar take a MedioPago, the
 * three list calls hand an IValue to the manager, and every method returns IValue or throws
 * SFException.
 */
package galileo.base.remesas.maestras.facade.mediopago;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.value.IValue;

public interface ISFMedioPago {

	public IValue borrar(MedioPago mediopago) throws SFException;

	public IValue grabar(MedioPago mediopago) throws SFException;

	public IValue listar(IValue value) throws SFException;

	public IValue consultar(MedioPago mediopago) throws SFException;

	public IValue listarMediopagoXcrit(IValue value) throws SFException;

	public IValue listarMediopagoXcritPag(IValue value) throws SFException;


}
