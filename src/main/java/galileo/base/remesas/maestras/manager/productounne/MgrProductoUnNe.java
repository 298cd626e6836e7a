/*
 * Manager layer that looks up the product DAO by name in the given DAOfactory and forwards the
 * criteria and the same factory to it, turning either a lookup failure or a DAO failure into
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.productounne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.data.productounne.IProductoUnneDAO;
import galileo.base.value.IValue;

public class MgrProductoUnNe implements IMgrProductoUnNe {

	public IValue listarProductosUnNexCriterios(IValue prmtr, DAOfactory Factory) throws MgrException {
		try {
			// The bean name must match the one registered in the factory, and the object found
			// must implement IProductoUnneDAO, otherwise the cast throws ClassCastException, which
			// these catch blocks do not handle.
			IProductoUnneDAO productoUnneDAO = (IProductoUnneDAO) Factory.getDao("ProductoUnneDAO");
			return productoUnneDAO.listarProductosUnNexCriterios(prmtr, Factory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
}
