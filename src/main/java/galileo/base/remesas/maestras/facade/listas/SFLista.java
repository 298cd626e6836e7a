/*
 * Implements the list facade with one connection per call. Each method gets a DAOfactory, opens a
 * connection, fetches the MgrLista bean from the Spring bean factory and delegates to the matching
 * manager method, passing the open dao. Only borrar and grabar commit, and they roll back when the
 * factory or the manager throws. consultar and the four listing methods read only. The finally
 * block closes the connection every time, and FactoryDAOException or MgrException leave the method
 * wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.listas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.manager.listas.IMgrLista;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFLista 
implements ISFLista{

	/**
	 * Deletes the Lista in one transaction. The Value holds true only after commit returns. If
	 * closing the connection afterwards fails, the caller gets false and the close message even
	 * though the delete is already committed.
	 */
	public IValue borrar(Lista lista) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLista iMgrLista = (IMgrLista)
							SpringLoad
							.getBeanFactory()
							.getBean("MgrLista");
			iMgrLista.borrar(lista, dao);
			dao.commit();
			returnValue.setObject(true);
			
		} catch (FactoryDAOException fdaoe){
			// A null dao means getDAOFactory failed before any connection existed, so there is
			// nothing to undo. Rollback errors are only printed, so the original exception is
			// still the one wrapped and thrown.
			if (dao!=null) {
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
			if (dao!=null) {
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
			// Runs on success and on the rethrow path alike. Any exception other than the two
			// caught types skips the rollback but still gets the connection closed here.
			if (dao!=null) {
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

	/**
	 * No transaction handling here: the manager's answer is stored as the object of a new Value,
	 * and on failure nothing is rolled back.
	 */
	public IValue consultar(Lista lista) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLista iMgrLista = (IMgrLista)
							SpringLoad
							.getBeanFactory()
							.getBean("MgrLista");
			
			returnValue.setObject(iMgrLista
					.consultar(lista, dao));
		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}  catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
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

	/**
	 * Saves with the same commit, rollback and close sequence as borrar, reporting true once the
	 * commit has returned.
	 */
	public IValue grabar(Lista lista) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLista iMgrLista = (IMgrLista)
							SpringLoad
							.getBeanFactory()
							.getBean("MgrLista");
			iMgrLista.grabar(lista, dao);
			dao.commit();
			returnValue.setObject(true);
			
		} catch (FactoryDAOException fdaoe){
			if (dao!=null) {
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
			if (dao!=null) {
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
			if (dao!=null) {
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

	/**
	 * The manager builds the result IValue, and it replaces the fresh Value, so a close failure
	 * marks the manager's result with false and the close message.
	 */
	public IValue listar(IValue request) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLista iMgrLista = (IMgrLista)
							SpringLoad
							.getBeanFactory()
							.getBean("MgrLista");
			returnValue = iMgrLista.listar(request, dao);
			
		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}  catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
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

	/**
	 * Same read-only delegation as listar, but routed to the manager's listarModulo; the request
	 * IValue is passed through untouched.
	 */
	public IValue listarModulo(IValue request) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLista iMgrLista = (IMgrLista)
							SpringLoad
							.getBeanFactory()
							.getBean("MgrLista");
			
			returnValue = iMgrLista.listarModulo(request, dao);
			
		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}  catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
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

	/**
	 * Delegates to listarListasXcrit with the request as given; the manager's IValue becomes the
	 * result that is returned.
	 */
	public IValue listarListasXcrit(IValue request) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLista iMgrLista = (IMgrLista)
							SpringLoad
							.getBeanFactory()
							.getBean("MgrLista");
			
			returnValue = iMgrLista.listarListasXcrit(request, dao);
			
		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}  catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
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

	/**
	 * Paged counterpart of listarListasXcrit. The manager's IValue is returned as is, and this
	 * facade neither commits nor rolls back.
	 */
	public IValue listarListasXcritPag(IValue request) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLista iMgrLista = (IMgrLista)
							SpringLoad
							.getBeanFactory()
							.getBean("MgrLista");
			
			returnValue = iMgrLista.listarListasXcritPag(request, dao);
			
		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}  catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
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
