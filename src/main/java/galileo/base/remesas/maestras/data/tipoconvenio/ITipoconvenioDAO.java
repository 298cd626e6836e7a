/*
 * Declares a single lookup that takes criteria wrapped in an IValue and a DAOfactory, returns an
 * IValue and fails with DAOException.
 */
package galileo.base.remesas.maestras.data.tipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.value.IValue;

public interface ITipoconvenioDAO { 
	public IValue listarTipoconvenioxCrit (IValue value, DAOfactory dao)
			throws DAOException;

}
