/*
 * Implements ISFTipoCertificado by delegating to the Spring bean named MgrTipoCertificado. Each
 * call opens its own DAOfactory connection and hands it to the manager. Writes commit after the
 * manager returns and roll back on FactoryDAOException or MgrException; reads only close. Both
 * kinds wrap those exceptions in SFException, and the connection is closed in finally. No fields
 * are held, so concurrent calls each use their own connection.
 */
package galileo.base.remesas.maestras.facade.tipocertificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.remesas.maestras.manager.tipocertificado.IMgrTipoCertificado;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoCertificado implements ISFTipoCertificado {

	/**
	 * Deletes through the manager and commits only once it returns, then reports true. A failure
	 * on either known exception rolls back before rethrowing as SFException.
	 */
	public IValue borrar(TipoCertificado tipoCertificadoIn) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCertificado iMgrTipoCertificado = (IMgrTipoCertificado) SpringLoad.getBeanFactory().getBean("MgrTipoCertificado"); 
			iMgrTipoCertificado.borrar(tipoCertificadoIn, dao);
			dao.commit();
			returnValue.setObject(true);
			
		} catch (FactoryDAOException fdaoe) {
			// A null dao means getDAOFactory failed before any connection existed. Rollback errors
			// are just printed so they do not replace the exception being rethrown.
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} 
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// A close failure after a successful commit still turns the result to false with the
			// fixed message, although the delete stays committed.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Lookup without a transaction step: the manager's consultar result becomes the object of a
	 * new IValue, and the connection is closed afterwards.
	 */
	public IValue consultar(TipoCertificado tipoCertificadoIn) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoCertificado iMgrTipoCertificado = (IMgrTipoCertificado) SpringLoad.getBeanFactory().getBean("MgrTipoCertificado"); 
			returnValue.setObject(iMgrTipoCertificado.consultar(tipoCertificadoIn, dao));
		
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
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Saves through the manager, commits, and returns true. A failure rolls back as in borrar, and
	 * a close failure after the commit also reports false.
	 */
	public IValue grabar(TipoCertificado tipoCertificadoIn) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCertificado iMgrTipoCertificado = (IMgrTipoCertificado) SpringLoad.getBeanFactory().getBean("MgrTipoCertificado"); 
			iMgrTipoCertificado.grabar(tipoCertificadoIn, dao);
			dao.commit();
			returnValue.setObject(true);
		
		} catch (FactoryDAOException fdaoe) {
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} 
			
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} 
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Returns the manager's own IValue, not a wrapper around it, so its object and message reach
	 * the caller unchanged unless closing fails.
	 */
	public IValue listar(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCertificado iMgrTipoCertificado = (IMgrTipoCertificado) SpringLoad.getBeanFactory().getBean("MgrTipoCertificado"); 
			// The Value created above is discarded here; a close failure would then set false and
			// the message on the manager's returned object.
			returnValue = iMgrTipoCertificado.listar(value, dao);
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
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

}
