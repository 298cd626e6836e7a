/*
 * Exposes delete, lookup, save and list operations for TipoClasificacionGeografia records, each
 * run on its own database connection. Every method follows the same sequence: get a DAOfactory,
 * open the connection, fetch the manager bean by name from the Spring bean factory, and hand it
 * the entity or search IValue together with that DAOfactory. borrar and grabar commit on success
 * and roll back when a FactoryDAOException or MgrException occurs; consultar and listar only read.
 * Any other exception passes straight through, and the finally block still closes the connection.
 */
package galileo.base.remesas.maestras.facade.tipoclasificaciongeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.remesas.maestras.manager.tipoclasificaciongeografia.IMgrTipoClasificacionGeografia;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoClasificacionGeografia implements ISFTipoClasificacionGeografia {

	@Override
	public IValue borrar(TipoClasificacionGeografia tipoClasificacionGeografia)
			throws SFException {
		// dao starts as null so the catch and finally blocks can tell whether getDAOFactory
		// succeeded; if it throws, rollback and close are both skipped.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// The manager is looked up by bean name on every call. It receives this same dao, so
			// its work runs inside the connection opened above.
			IMgrTipoClasificacionGeografia iMgr = (IMgrTipoClasificacionGeografia) SpringLoad.getBeanFactory().getBean("MgrTipoClasificacionGeografia");
			iMgr.borrar(tipoClasificacionGeografia, dao);
			// The commit runs only after the manager returns normally, and the object is set to
			// true after the commit, so true means the delete was committed.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// A failure during rollback is printed and then dropped, so the SFException below
			// still wraps the original cause.
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				// This close runs on every path. Because Throwable is caught, a close error
				// neither escapes nor replaces an SFException that is already propagating. On the
				// success path, for example when the commit succeeds and the close then fails, the
				// returned value holds false and "La conexion no se pudo cerrar." even though the
				// data is already committed.
				try {dao.closeConexion();}
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue consultar(TipoClasificacionGeografia tipoClasificacionGeografia)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoClasificacionGeografia iMgr = (IMgrTipoClasificacionGeografia) SpringLoad.getBeanFactory().getBean("MgrTipoClasificacionGeografia");
			// This read runs with no commit or rollback. The manager's result becomes the object
			// of the new Value.
			returnValue.setObject(iMgr.consultar(tipoClasificacionGeografia, dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {dao.closeConexion();}
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue grabar(TipoClasificacionGeografia tipoClasificacionGeografia)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoClasificacionGeografia iMgr = (IMgrTipoClasificacionGeografia) SpringLoad.getBeanFactory().getBean("MgrTipoClasificacionGeografia");
			iMgr.grabar(tipoClasificacionGeografia, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {dao.closeConexion();}
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	
	/**
	 * Listar Tipo Clasificacion Geografica
	 * @param IValue. Un IValue con datos para efectuar busqueda.
	 * @return Value. Un Value con el resultado de la operación
	 * @throws SFException
	 */
	@Override
	public IValue listar(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoClasificacionGeografia iMgrTipoClasificacionGeografia = (IMgrTipoClasificacionGeografia) SpringLoad
					.getBeanFactory().getBean("MgrTipoClasificacionGeografia");

			// The manager's own IValue replaces the local Value, so a close failure in finally
			// writes false and the message onto the manager's result.
			returnValue = iMgrTipoClasificacionGeografia.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
}
