/*
 * Declares the single facade call that lists Tipoconvenio entries for a criteria IValue.
 */
package galileo.base.remesas.maestras.facade.tipoconvenio;

import galileo.base.exception.SFException;
import galileo.base.value.IValue;

public interface ISFTipoconvenio {
	
	public IValue listarTipoconvenioxCrit(IValue critVal) throws SFException;

}
