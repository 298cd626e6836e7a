/*
 * Declares a single lookup that takes a criteria IValue and a DAOfactory and returns an IValue,
 * reporting failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.value.IValue;

public interface IMgrTipoconvenio {
	public IValue listarTipoconvenioxCrit(IValue critControler,DAOfactory _log) throws MgrException;
}
