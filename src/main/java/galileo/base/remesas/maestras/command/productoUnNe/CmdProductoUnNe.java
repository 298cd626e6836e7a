/*
 * Forwards a product-by-business-unit criteria query to the "SFProductoUnNe" facade bean, looked
 * up in the Spring bean factory on each call, and returns its result unchanged. A facade
 * SFException is printed and rethrown wrapped in CmdException.
 */
package galileo.base.remesas.maestras.command.productoUnNe;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.facade.productounne.ISFProductoUnNe;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/** Command Producto_un_ne **/
public class CmdProductoUnNe {
	public CmdProductoUnNe() {

	}

	// Listar por criterios
	public IValue listarProductosUnNexCriterios(IValue objCriterios)
			throws CmdException {
		// Only a placeholder: on success it is replaced by whatever the facade returns.
		IValue objetosValue = new Value();
		try {
			ISFProductoUnNe sfIProductoUnNe = (ISFProductoUnNe) SpringLoad
					.getBeanFactory().getBean("SFProductoUnNe");
			objetosValue = sfIProductoUnNe.listarProductosUnNexCriterios(objCriterios);

		} catch (SFException e) {// SFExcepcion
			e.printStackTrace();
			throw new CmdException(e);
		}
		return objetosValue;
	}

}
