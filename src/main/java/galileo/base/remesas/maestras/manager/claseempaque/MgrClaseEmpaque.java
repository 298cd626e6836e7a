/*
 * Routes package-class (ClaseEmpaque) requests to the DAO that the given factory returns under the
 * key "ClaseEmpaqueDAO", and rethrows DAOException and FactoryDAOException as MgrException so
 * callers handle a single checked type. borrar and grabar first call consultar on the same DTO and
 * branch on whether it returned null. The three list methods pass the IValue criteria straight to
 * the DAO. No state is kept between calls, and every method asks the factory for the DAO again.
 */
package galileo.base.remesas.maestras.manager.claseempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.remesas.maestras.data.claseempaque.IClaseEmpaqueDAO;
import galileo.base.value.IValue;

public class MgrClaseEmpaque implements IMgrClaseEmpaque {

	@Override
	public void borrar(ClaseEmpaque cDTO, DAOfactory fact) throws MgrException {
		// The existence check goes through consultar, so a lookup failure already arrives as
		// MgrException before any delete is attempted; the lookup and the delete are separate DAO
		// calls.
		if(consultar(cDTO, fact) != null){
			try {
				IClaseEmpaqueDAO dao = (IClaseEmpaqueDAO) fact.getDao("ClaseEmpaqueDAO");
				// Only reached when the lookup found a record.
				dao.borrar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			// A null lookup ends here with a message-only exception and no call to dao.borrar.
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}

	@Override
	public ClaseEmpaque consultar(ClaseEmpaque cDTO, DAOfactory fact) throws MgrException {
		try {
			IClaseEmpaqueDAO dao = (IClaseEmpaqueDAO) fact.getDao("ClaseEmpaqueDAO");
			return dao.consultar(cDTO, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public void grabar(ClaseEmpaque cDTO, DAOfactory fact) throws MgrException {
		// Works as an upsert: a DTO whose record exists goes to actualizar, and one whose key is
		// not stored yet (lookup returns null) goes to insertar.
		if(consultar(cDTO, fact) != null){
			try {
				IClaseEmpaqueDAO dao = (IClaseEmpaqueDAO) fact.getDao("ClaseEmpaqueDAO");
				dao.actualizar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				IClaseEmpaqueDAO dao = (IClaseEmpaqueDAO) fact.getDao("ClaseEmpaqueDAO");
				// The insert branch gets its own DAO reference because the one in the update
				// branch is scoped to that try block.
				dao.insertar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	@Override
	public IValue listar(IValue vObjetos, DAOfactory fact)
			throws MgrException {
		try {
			IClaseEmpaqueDAO dao = (IClaseEmpaqueDAO) fact.getDao("ClaseEmpaqueDAO");
			// vObjetos is handed over unchanged, and the returned IValue is exactly what the DAO
			// builds.
			return dao.listar(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	@Override
	public IValue listarClaseempaqueXcrit(IValue vObjetos, DAOfactory fact) throws MgrException {
		try {
			IClaseEmpaqueDAO dao = (IClaseEmpaqueDAO) fact.getDao("ClaseEmpaqueDAO");
			return dao.listarClaseempaqueXcrit(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public IValue listarClaseempaqueXcritPag(IValue vObjetos, DAOfactory fact) throws MgrException {
		try {
			IClaseEmpaqueDAO dao = (IClaseEmpaqueDAO) fact.getDao("ClaseEmpaqueDAO");
			// This has the same delegation as listarClaseempaqueXcrit but goes to the DAO's paged
			// method.
			return dao.listarClaseempaqueXcritPag(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

}
