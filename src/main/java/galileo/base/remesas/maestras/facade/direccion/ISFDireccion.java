/*
 * Declares the service facade for Direccion records: delete, save and single lookup take a
 * Direccion, while the three listing calls take and return IValue holders, and every failure
 * surfaces as SFException.
 */
package galileo.base.remesas.maestras.facade.direccion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.value.IValue;

public interface ISFDireccion {
	
	 public IValue borrar(Direccion direccion) throws SFException;
	 public IValue grabar(Direccion direccion) throws SFException;
	 public IValue listar(IValue parametro) throws SFException;
	 public IValue consultar(Direccion direccion) throws SFException;
	 public IValue listarDireccionesXcrit(IValue value) throws SFException;
	 public IValue listarDireccionesXcritPag(IValue value) throws SFException;

}
