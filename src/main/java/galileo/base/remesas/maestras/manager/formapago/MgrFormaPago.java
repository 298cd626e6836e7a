/*
 * Manages FormaPago records through the IFormaPagoDAO named "FormaPagoDAO" in the given
 * DAOfactory, passing the factory on to each DAO call. A non-null result from consultar is the
 * existence test: grabar uses it to choose between update and insert, and borrar requires it
 * before deleting. Factory and DAO errors are rethrown as MgrException with the cause attached.
 */
package galileo.base.remesas.maestras.manager.formapago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.remesas.maestras.data.formapago.IFormaPagoDAO;
import galileo.base.value.IValue;

public class MgrFormaPago implements IMgrFormaPago
{
	@Override
	public void borrar(FormaPago formpago, DAOfactory dao)
    throws MgrException
	{
		// A missing record is rejected with a message before any DAO is fetched for the delete.
		if (consultar(formpago, dao) == null) {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
		try {
			IFormaPagoDAO dobj = (IFormaPagoDAO) dao.getDao("FormaPagoDAO");
			dobj.borrar(formpago, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
    }

	@Override
	public FormaPago consultar(FormaPago formpago, DAOfactory dao)
    throws MgrException
	{
		try {
			IFormaPagoDAO dobj = (IFormaPagoDAO) dao.getDao("FormaPagoDAO");
			return dobj.consultar(formpago, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
    }

    @Override
    public void grabar(FormaPago formapago, DAOfactory dao)
    throws MgrException
	{
		// Computed before the try, so a lookup failure surfaces from consultar as its own
		// MgrException. For example, existe true leads to actualizar and false leads to insertar.
		boolean existe = consultar(formapago, dao) != null;
		try {
			IFormaPagoDAO dobj = (IFormaPagoDAO) dao.getDao("FormaPagoDAO");
			if (existe) dobj.actualizar(formapago, dao); else dobj.insertar(formapago, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
    }

	@Override
	public IValue listar(IValue value, DAOfactory dao)
    throws MgrException
	{
        try
        {
            IFormaPagoDAO formapagoDAO = (IFormaPagoDAO)dao.getDao("FormaPagoDAO");
            return formapagoDAO.listar(value, dao);
        }
        catch (FactoryDAOException fdaoe)
        {
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe)
        {
            throw new MgrException(daoe);
        }
    }
}
