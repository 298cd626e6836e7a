/*
 * Implements the group facade by giving each call its own connection. It gets a DAOfactory, opens
 * a connection and looks up the MgrGrupoEmpresarial bean from the Spring bean factory, then passes
 * the manager the entity or request together with the open dao. borrar and grabar commit when the
 * manager succeeds and roll back when it throws; consultar and listar only read. The finally block
 * closes the connection on every path, and checked failures are rethrown wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.grupoempresarial;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.remesas.maestras.manager.grupoempresarial.IMgrGrupoEmpresarial;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFGrupoEmpresarial 
implements ISFGrupoEmpresarial{
	
	/**
	 * Deletes in one transaction and puts true in the Value only once commit has returned. If
	 * closing the connection then throws, the same Value comes back holding false and the close
	 * message, even though the commit already went through.
	 */
	public IValue borrar(GrupoEmpresarial grupoEmpresarial)throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrGrupoEmpresarial iMgrGrupoEmpresarial = (IMgrGrupoEmpresarial) SpringLoad
					.getBeanFactory().getBean("MgrGrupoEmpresarial");
			iMgrGrupoEmpresarial.borrar(grupoEmpresarial, dao);
			dao.commit();
			returnValue.setObject(true);
			
		} catch (FactoryDAOException fdaoe) {
			// dao is still null only when getDAOFactory itself failed, and then there is nothing
			// to roll back. A rollback error is printed and swallowed, so the exception that gets
			// wrapped is the original one.
			if (dao != null) {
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
			if (dao != null) {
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
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Read-only, with no commit or rollback on any path; whatever the manager returns becomes the
	 * object of a fresh Value.
	 */
	public IValue consultar(GrupoEmpresarial grupoEmpresarial)throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrGrupoEmpresarial iMgrGrupoEmpresarial = (IMgrGrupoEmpresarial) SpringLoad
					.getBeanFactory().getBean("MgrGrupoEmpresarial");
			
			returnValue.setObject(iMgrGrupoEmpresarial.consultar(grupoEmpresarial, dao));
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

	/**
	 * Same transaction shape as borrar: save through the manager, commit, then report true, unless
	 * the later close fails.
	 */
	public IValue grabar(GrupoEmpresarial grupoEmpresarial)throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrGrupoEmpresarial iMgrGrupoEmpresarial = (IMgrGrupoEmpresarial) SpringLoad
					.getBeanFactory().getBean("MgrGrupoEmpresarial");
			iMgrGrupoEmpresarial.grabar(grupoEmpresarial, dao);
			dao.commit();
			returnValue.setObject(true);
			
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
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
			if (dao != null) {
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
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Hands back the manager's own IValue, not the fresh one, so if the close fails its message
	 * and false are written onto the manager's result.
	 */
	public IValue listar(IValue request)throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrGrupoEmpresarial iMgrGrupoEmpresarial = (IMgrGrupoEmpresarial) SpringLoad
					.getBeanFactory().getBean("MgrGrupoEmpresarial");
			returnValue = iMgrGrupoEmpresarial.listar(request, dao);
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
