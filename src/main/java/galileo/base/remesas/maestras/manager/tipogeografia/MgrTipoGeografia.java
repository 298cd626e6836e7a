/*
 * Implements the geography-type manager by forwarding each call to the DAO that the given
 * DAOfactory returns under "TipoGeografiaDAO". borrar and grabar first call consultar to learn
 * whether the record exists. A missing record blocks deletion, and saving picks update or insert
 * from that check. FactoryDAOException and DAOException are rewrapped as MgrException, and no
 * state is kept between calls.
 */
package galileo.base.remesas.maestras.manager.tipogeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.remesas.maestras.data.tipogeografia.ITipoGeografiaDAO;
import galileo.base.value.IValue;

public class MgrTipoGeografia implements IMgrTipoGeografia {

	@Override
	public void borrar(TipoGeografia geografia, DAOfactory dao)
			throws MgrException 
	{
		// The existence check goes through consultar, so a lookup failure surfaces as MgrException
		// before any delete is attempted. A null result means no record matches.
		if (consultar(geografia, dao) == null)
		{
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
		try
		{
			// The cast assumes the factory registers an ITipoGeografiaDAO under this key. A
			// different type would raise ClassCastException, which neither catch handles.
			ITipoGeografiaDAO geografiaDAO = (ITipoGeografiaDAO) dao.getDao("TipoGeografiaDAO");
			geografiaDAO.borrar(geografia, dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}

	@Override
	public TipoGeografia consultar(TipoGeografia geografia, DAOfactory dao)
			throws MgrException {
		try
		{
			ITipoGeografiaDAO geografiaDAO = (ITipoGeografiaDAO) dao.getDao("TipoGeografiaDAO");
			return geografiaDAO.consultar(geografia, dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}

	@Override
	public void grabar(TipoGeografia geografia, DAOfactory dao)
			throws MgrException {		
		// Computed outside the try because consultar already wraps its own failures. Example: a
		// returned record makes existe true, so actualizar runs; a null makes it false, so
		// insertar runs.
		boolean existe = consultar(geografia, dao) != null;
		try
		{
			ITipoGeografiaDAO geografiaDAO = (ITipoGeografiaDAO) dao.getDao("TipoGeografiaDAO");
			if (existe)
				geografiaDAO.actualizar(geografia, dao);
			else
				geografiaDAO.insertar(geografia, dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}

	@Override
	public IValue listar(IValue agregacion, DAOfactory dao)
			throws MgrException {
		try
		{			
			ITipoGeografiaDAO geografiaDAO = (ITipoGeografiaDAO) dao.getDao("TipoGeografiaDAO");
			
			return geografiaDAO.listar(agregacion, dao);		
		}	
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}

	@Override
	public IValue listarArcoGeografia(IValue agregacion, DAOfactory dao)
			throws MgrException {
		try
		{
			ITipoGeografiaDAO geografiaDAO = (ITipoGeografiaDAO) dao.getDao("TipoGeografiaDAO");
			
			// The aggregation IValue is passed to the DAO as given, and the DAO's result is
			// returned without change.
			return geografiaDAO.listarArcoGeografia(agregacion, dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{			
			throw new MgrException(daoe);
		}
	}

}
