/*
 * Delegates record operations to DAOs taken from the given factory and rethrows DAO and factory
 * errors as MgrException. borrar, consultar, grabar and listarTipodocumentoXcrit all work on
 * TipoDocumento DTOs through the DAO registered as "TipoDocumentoDAO". Only listar asks for the
 * "ClientesMDAO" key and casts it to IClientesDAO. The write methods call consultar first and then
 * delete, update or insert depending on whether it returned null.
 */
package galileo.base.remesas.maestras.manager.clientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.data.clientes.IClientesDAO;
import galileo.base.remesas.maestras.data.tipodocumento.ITipoDocumentoDAO;
import galileo.base.value.IValue;

public class MgrClientes implements IMgrClientes {

	@Override
	public void borrar(TipoDocumento cDTO, DAOfactory fact) throws MgrException {
		// A null lookup means the record is absent, so the else branch throws instead of deleting.
		if(consultar(cDTO, fact) != null){
			try {
				ITipoDocumentoDAO dao = (ITipoDocumentoDAO) fact.getDao("TipoDocumentoDAO");
				dao.borrar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}

	@Override
	public TipoDocumento consultar(TipoDocumento cDTO, DAOfactory fact) throws MgrException {
		try {
			ITipoDocumentoDAO dao = (ITipoDocumentoDAO) fact.getDao("TipoDocumentoDAO");
			return dao.consultar(cDTO, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public void grabar(TipoDocumento cDTO, DAOfactory fact) throws MgrException {
		// A record that is found is updated through actualizar, and a null lookup leads to
		// insertar in the else branch.
		if(consultar(cDTO, fact) != null){
			try {
				ITipoDocumentoDAO dao = (ITipoDocumentoDAO) fact.getDao("TipoDocumentoDAO");
				dao.actualizar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				ITipoDocumentoDAO dao = (ITipoDocumentoDAO) fact.getDao("TipoDocumentoDAO");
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
			// The result of getDao is cast to IClientesDAO. A ClassCastException is not among the
			// caught types and would propagate unwrapped.
			IClientesDAO dao = (IClientesDAO) fact.getDao("ClientesMDAO");
			return dao.listar(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public IValue listarTipodocumentoXcrit(IValue vObjetos, DAOfactory fact) throws MgrException {
		try {
			ITipoDocumentoDAO dao = (ITipoDocumentoDAO) fact.getDao("TipoDocumentoDAO");
			// The criteria travel only inside vObjetos, which is passed through as given.
			return dao.listarTipodocumentoXcrit(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

}
