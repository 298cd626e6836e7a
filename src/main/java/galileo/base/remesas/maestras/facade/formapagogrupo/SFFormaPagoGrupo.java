/*
 * Implements the FormaPagoGrupo facade by giving each operation its own connection. A DAOfactory
 * is obtained and its connection opened, the manager is fetched by name from SpringLoad's bean
 * factory, the call is delegated together with the dao, and the connection is closed in finally.
 * borrar and grabar commit on success and roll back on a factory or manager exception. consultar
 * and listar never commit. Both caught exception types are rethrown wrapped in SFException, and
 * nothing is kept between calls.
 */
package galileo.base.remesas.maestras.facade.formapagogrupo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.remesas.maestras.manager.formapagogrupo.IMgrFormaPagoGrupo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFFormaPagoGrupo implements ISFFormaPagoGrupo {

	@Override
	public IValue borrar(FormaPagoGrupo frmpgr) throws SFException {
		// Starts null so the catch and finally blocks can tell whether a factory was obtained
		// before they roll back or close.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// The manager is looked up by name on every call, so the string must match the
			// registered bean and its type. A failed lookup or cast throws something neither catch
			// handles: it propagates unwrapped with no explicit rollback, though finally still
			// closes the connection.
			IMgrFormaPagoGrupo mgr = (IMgrFormaPagoGrupo) SpringLoad.getBeanFactory().getBean("MgrFormaPagoGrupo");
			mgr.borrar(frmpgr, dao);
			// The flag is set before commit. Because commit sits in the same try, a failure there
			// never reaches the return, so true is returned only after commit completes.
			returnValue.setObject(true);
			dao.commit();
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				// Rollback errors are printed and swallowed, so the caller receives the original
				// cause wrapped in SFException rather than the rollback error.
				try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
			}
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
			}
			throw new SFException(me);
		} finally {
			if (dao != null) {
				// Runs on both success and failure. A close error is only printed, so a committed
				// delete still returns true and an SFException already in flight is not replaced.
				try {dao.closeConexion();} catch (Throwable t) {t.printStackTrace();}
			}
		}
		return returnValue;
	}

	/**
	 * Read-only path with no commit or rollback. The manager's result becomes the object of a
	 * fresh Value.
	 */
	@Override
	public IValue consultar(FormaPagoGrupo frmpgr) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrFormaPagoGrupo mgr = (IMgrFormaPagoGrupo) SpringLoad.getBeanFactory().getBean("MgrFormaPagoGrupo");
			returnValue.setObject(mgr.consultar(frmpgr, dao));
		} catch (FactoryDAOException fdaoe) {
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {dao.closeConexion();} catch (Throwable t) {t.printStackTrace();}
			}
		}
		return returnValue;
	}

	@Override
	public IValue grabar(FormaPagoGrupo frmpgr) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrFormaPagoGrupo mgr = (IMgrFormaPagoGrupo) SpringLoad.getBeanFactory().getBean("MgrFormaPagoGrupo");
			mgr.grabar(frmpgr, dao);
			returnValue.setObject(true);
			dao.commit();
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
			}
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
			}
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {dao.closeConexion();} catch (Throwable t) {t.printStackTrace();}
			}
		}
		return returnValue;
	}

	@Override
	public IValue listar(IValue val) throws SFException {
		DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrFormaPagoGrupo iMgrFormaPago =
                (IMgrFormaPagoGrupo) SpringLoad.getBeanFactory().
                    getBean(
                            "MgrFormaPagoGrupo");
            // The manager's IValue replaces the local one and is returned as is, so its object and
            // message are whatever the manager set.
            returnValue = iMgrFormaPago.listar(val, dao );
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            throw new SFException(me);
        } finally {
        	if (dao != null) {
        		try {
        			dao.closeConexion();
        		}catch (Throwable t) {
        			t.printStackTrace();
					// If closing fails after a successful listing, the manager's result is still
					// returned, but whatever object it held is overwritten with false.
					returnValue.setObject(false);
        		}
          }
        }
        return returnValue;
        
	}

}
