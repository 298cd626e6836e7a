/*
 * Manages FormaPagoGrupo records through the IFormaPagoGrupoDAO named "FormaPagoGrupoDAO" in the
 * given DAOfactory, handing the same factory to each DAO call. grabar and borrar rely on
 * consultar, and a non-null result counts as "exists": grabar then updates instead of inserting,
 * and borrar goes ahead only in that case. Factory and DAO exceptions are rethrown as MgrException
 * with the cause attached.
 */
package galileo.base.remesas.maestras.manager.formapagogrupo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.remesas.maestras.data.formapagogrupo.IFormaPagoGrupoDAO;
import galileo.base.value.IValue;

public class MgrFormaPagoGrupo implements IMgrFormaPagoGrupo
{
	@Override
	public void borrar(FormaPagoGrupo formpagogrupo, DAOfactory dao)
    throws MgrException
	{
		// If the record is absent, the delete stops here with a message and the DAO is never
		// fetched.
		if (consultar(formpagogrupo, dao) == null) {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
		try {
			IFormaPagoGrupoDAO dobj = (IFormaPagoGrupoDAO) dao.getDao("FormaPagoGrupoDAO");
			dobj.borrar(formpagogrupo, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
    }

	@Override
	public FormaPagoGrupo consultar(FormaPagoGrupo formpagogrupo, DAOfactory dao)
    throws MgrException
	{
		try {
			IFormaPagoGrupoDAO dobj = (IFormaPagoGrupoDAO) dao.getDao("FormaPagoGrupoDAO");
			return dobj.consultar(formpagogrupo, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
    }

    @Override
    public void grabar(FormaPagoGrupo formapagogrupo, DAOfactory dao)
    throws MgrException
	{
		// The lookup happens outside the try, so its MgrException propagates as is. For example, a
		// found record is sent to actualizar and a null lookup to insertar.
		boolean existe = consultar(formapagogrupo, dao) != null;
		try {
			IFormaPagoGrupoDAO dobj = (IFormaPagoGrupoDAO) dao.getDao("FormaPagoGrupoDAO");
			if (existe) dobj.actualizar(formapagogrupo, dao); else dobj.insertar(formapagogrupo, dao);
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
            // Unlike the Estado listings, only factory and DAO exceptions are wrapped here; any
            // other exception reaches the caller unchanged.
            IFormaPagoGrupoDAO formapagogrupoDAO = (IFormaPagoGrupoDAO)dao.getDao("FormaPagoGrupoDAO");
            return formapagogrupoDAO.listar(value, dao);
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
