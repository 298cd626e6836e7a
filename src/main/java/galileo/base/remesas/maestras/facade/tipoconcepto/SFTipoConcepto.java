/*
 * Provides delete, lookup, save, list and paged-list operations for TipoConcepto through the
 * MgrTipoConcepto bean, opening a fresh connection for each call. borrar and grabar run inside a
 * transaction that commits after the manager succeeds and rolls back on a FactoryDAOException or
 * MgrException. Both failures are rethrown as SFException. The read methods only open and close
 * the connection. Every method closes the connection in finally and reports a close failure by
 * setting false and a message on the value it returns.
 */
package galileo.base.remesas.maestras.facade.tipoconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.remesas.maestras.manager.tipoconcepto.IMgrTipoConcepto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoConcepto implements ISFTipoConcepto {

	@Override
	public IValue borrar(TipoConcepto tipoConcepto) 
	throws SFException {
		// This stays null until getDAOFactory returns. The null checks below then skip rollback
		// and close when no connection was ever obtained.
		DAOfactory dao=null;
        IValue returnValue = new Value();
        
        try {
           dao=DAOfactory.getDAOFactory();
           dao.beginConexion();
           // The bean is fetched after beginConexion. The manager then works on the connection
           // carried by dao instead of opening its own.
           IMgrTipoConcepto iMgrTipoConcepto=(IMgrTipoConcepto) SpringLoad
           .getBeanFactory().getBean("MgrTipoConcepto");
           iMgrTipoConcepto.borrar(tipoConcepto, dao);
           // The commit comes before setObject(true), so a successful return always follows a
           // completed commit.
           dao.commit();
           returnValue.setObject(true);
        }catch(FactoryDAOException fdaoe){
          if(dao!=null){
            try {
              // The rollback runs before the exception is wrapped. Its own failure is only
              // printed, so the manager's or factory's error is the one reported.
              dao.rollback();
            } catch (Throwable t) {
              t.printStackTrace();
            }
          }
          returnValue.setObject(false);
          returnValue.setMsg(fdaoe.getLocalizedMessage());
          // Setting false and the message just before throwing only changes the local value; the
          // caller receives the SFException, which wraps fdaoe.
          throw new SFException(fdaoe);
        }catch(MgrException me){
          if(dao!=null){
            try {
              dao.rollback();
            } catch (Throwable t) {
              t.printStackTrace();
            }
          }
          returnValue.setObject(false);
          returnValue.setMsg(me.getLocalizedMessage());
          throw new SFException(me);
        }finally {
        	if(dao!=null){
        		try {
					// The close is attempted even after a rethrow. Catching Throwable keeps a
					// close error from hiding the exception that is already in flight.
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
        	}
        }
        return returnValue;
	}

	@Override
	public IValue consultar(TipoConcepto tipoConcepto) 
	throws SFException {
    	DAOfactory dao=null;
    	IValue returnValue = new Value();
    	
        try {
           dao=DAOfactory.getDAOFactory();
           dao.beginConexion();
           IMgrTipoConcepto iMgrTipoConcepto=(IMgrTipoConcepto) SpringLoad
           .getBeanFactory().getBean("MgrTipoConcepto");
           // The manager's lookup result is stored as the object, and no transaction call is made
           // for this read.
           returnValue.setObject(iMgrTipoConcepto.consultar(tipoConcepto, dao));
        }catch(FactoryDAOException fdaoe){
          returnValue.setObject(false);
          returnValue.setMsg(fdaoe.getLocalizedMessage());
          throw new SFException(fdaoe);
        }catch(MgrException me){
          returnValue.setObject(false);
          returnValue.setMsg(me.getLocalizedMessage());
          throw new SFException(me);
        }finally {
        	if(dao!=null){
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

	@Override
	public IValue grabar(TipoConcepto tipoConcepto) 
	throws SFException {
        DAOfactory dao=null;
        IValue returnValue = new Value();
        
        try {
           dao=DAOfactory.getDAOFactory();
           dao.beginConexion();
           IMgrTipoConcepto iMgrTipoConcepto=(IMgrTipoConcepto) SpringLoad
           .getBeanFactory().getBean("MgrTipoConcepto");
           iMgrTipoConcepto.grabar(tipoConcepto, dao);
           // This mirrors borrar: the manager saves through dao and the change becomes durable
           // only at this commit. An MgrException before it leads to rollback.
           dao.commit();
           returnValue.setObject(true);
        }catch(FactoryDAOException fdaoe){
          if(dao!=null){
            try {
              dao.rollback();
            } catch (Throwable t) {
              t.printStackTrace();
            }
          }
          returnValue.setObject(false);
          returnValue.setMsg(fdaoe.getLocalizedMessage());
          throw new SFException(fdaoe);
        }catch(MgrException me){
          if(dao!=null){
            try {
              dao.rollback();
            } catch (Throwable t) {
              t.printStackTrace();
            }
          }
          returnValue.setObject(false);
          returnValue.setMsg(me.getLocalizedMessage());
          throw new SFException(me);
        }finally {
        	if(dao!=null){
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

	@Override
	public IValue listar(IValue value) 
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoConcepto iMgrTipoConcepto = (IMgrTipoConcepto) SpringLoad
					.getBeanFactory().getBean("MgrTipoConcepto");

			// The result returned is the manager's IValue itself, not the Value created above.
			returnValue = iMgrTipoConcepto.listar(value, dao);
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

	@Override
	public IValue listarPag(IValue value) 
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoConcepto iMgrTipoConcepto = (IMgrTipoConcepto) SpringLoad
					.getBeanFactory().getBean("MgrTipoConcepto");

			// The paged variant passes the search IValue through unchanged, so any paging data it
			// carries is read by the manager, not here.
			returnValue = iMgrTipoConcepto.listarPag(value, dao);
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
					// Here the close failure is recorded on the manager's returned IValue. For
					// example, a successful page followed by a failed close still returns that
					// page's value, with its object replaced by false.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
}
