/*
 * Gives each TipoEmpaque facade call its own DAOfactory connection and hands that connection, with
 * the argument, to the MgrTipoEmpaque bean looked up by name through SpringLoad. The Spring bean
 * is fetched again on every call, and no state lives in the instance. borrar and grabar commit
 * only after the manager returns and roll back on FactoryDAOException or MgrException, while the
 * lookups and listings do not commit. Both exception types leave as SFException, and every path
 * that obtained a factory closes the connection in finally.
 */
package galileo.base.remesas.maestras.facade.tipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.remesas.maestras.manager.tipoempaque.IMgrTipoEmpaque;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoEmpaque implements ISFTipoEmpaque {

	public SFTipoEmpaque(){}
	
	/*
	 * Borra el Tipo de Empaque por un id 
	 * Retorna un objeto Boolean.
	 */
	public IValue borrar(TipoEmpaque tipoEmpaque) throws SFException {
		// This remains null if getDAOFactory throws; the rollback and close guards below test
		// exactly that case.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoEmpaque iMgrTipoEmpaque = (IMgrTipoEmpaque) SpringLoad.getBeanFactory().getBean("MgrTipoEmpaque");
			iMgrTipoEmpaque.borrar(tipoEmpaque,dao);
			// This commit is reached only when the manager's borrar returned normally, so a
			// manager failure leaves the delete uncommitted and goes to rollback.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if(dao != null){
				try {
					// The rollback error is swallowed after printing so that the SFException
					// thrown next still reflects the failure that triggered the rollback.
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}	
			// These values are discarded because the method exits by throwing. Callers only see
			// the SFException.
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null){
				try {
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					// A close failure after a successful commit still reports false with this
					// message, even though the delete was already committed.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/*
	 * Consulta al Tipo de Empaque por un id 
	 */
	public IValue consultar(TipoEmpaque tipoEmpaque) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoEmpaque iMgrTipoEmpaque = (IMgrTipoEmpaque) SpringLoad.getBeanFactory().getBean("MgrTipoEmpaque");
			// The manager's answer is wrapped as the object of a new Value, whereas listar passes
			// the manager's IValue through unchanged.
			returnValue.setObject(iMgrTipoEmpaque.consultar(tipoEmpaque,dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/*
	 * Graba el Tipo de Empaque 
	 * Retorna un objeto Boolean.
	 */
	public IValue grabar(TipoEmpaque tipoEmpaque) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoEmpaque iMgrTipoEmpaque = (IMgrTipoEmpaque) SpringLoad.getBeanFactory().getBean("MgrTipoEmpaque");
			iMgrTipoEmpaque.grabar(tipoEmpaque,dao);
			// The save is committed only when the manager's grabar completes; any caught failure
			// before or during commit leads to rollback instead.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// Unlike borrar, grabar prints the original exception before trying rollback, so both
			// it and any rollback failure appear in the output.
			fdaoe.printStackTrace();
			if(dao != null){
				try {
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			me.printStackTrace();
			if(dao != null){
				try {
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * @see galileo.base.remesas.maestras.facade.tipoempaque.ISFTipoEmpaque#listar(galileo.base.value.IValue)
	 */
	public IValue listar(IValue critVal) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoEmpaque iMgrTipoEmpaque = (IMgrTipoEmpaque) SpringLoad.getBeanFactory().getBean("MgrTipoEmpaque");
			// The manager's IValue replaces returnValue, so a close failure below writes false and
			// the message onto that listing result.
			returnValue = iMgrTipoEmpaque.listar(critVal,dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * @see galileo.base.remesas.maestras.facade.tipoempaque.ISFTipoEmpaque#listarTipoEmpaqueXCrit(galileo.base.value.IValue)
	 */
	@Override
	public IValue listarTipoEmpaqueXCrit(IValue critVal) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoEmpaque iMgrTipoEmpaque = (IMgrTipoEmpaque) SpringLoad.getBeanFactory().getBean("MgrTipoEmpaque");
			returnValue = iMgrTipoEmpaque.listarTipoEmpaqueXCrit(critVal,dao);
		} catch (FactoryDAOException fdaoe) {
			// The criteria listings omit the message on failure. On a close failure they only
			// print the trace and set false on the manager's result.
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					e.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * @see galileo.base.remesas.maestras.facade.tipoempaque.ISFTipoEmpaque#listarTipoEmpaqueXCritPag(galileo.base.value.IValue)
	 */
	@Override
	public IValue listarTipoEmpaqueXCritPag(IValue critVal) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoEmpaque iMgrTipoEmpaque = (IMgrTipoEmpaque)SpringLoad.getBeanFactory().getBean("MgrTipoEmpaque");
			returnValue = iMgrTipoEmpaque.listarTipoEmpaqueXCritPag(critVal,dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					e.printStackTrace();
					// As in listarTipoEmpaqueXCrit, a failed close replaces the object in the
					// manager's returned Value with false and sets no message.
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	
}
