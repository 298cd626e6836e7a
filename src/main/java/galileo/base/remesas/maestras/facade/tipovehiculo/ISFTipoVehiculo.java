/*
 * Declares the TipoVehiculo facade operations, each returning an IValue and failing with
 * SFException; borrar, grabar and consultar take a TipoVehiculo, and listar takes an IValue.
 */
package galileo.base.remesas.maestras.facade.tipovehiculo;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.value.IValue;

public interface ISFTipoVehiculo {

	IValue borrar(TipoVehiculo tipoVehiculo) throws SFException;

	IValue grabar(TipoVehiculo tipoVehiculo) throws SFException;

	IValue listar(IValue value) throws SFException;

	IValue consultar(TipoVehiculo tipoVehiculo) throws SFException;
	
	
}
