/*
 * Contract for one criteria-based listing that returns an IValue and fails with SFException.
 */
package galileo.base.remesas.maestras.facade.productounne;

import galileo.base.exception.SFException;
import galileo.base.value.IValue;

public interface ISFProductoUnNe {
	
	public IValue listarProductosUnNexCriterios(IValue valor) throws SFException;

}
