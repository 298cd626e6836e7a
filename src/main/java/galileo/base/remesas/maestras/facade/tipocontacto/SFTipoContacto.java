/*
 * Gives delete, lookup, save, criteria-list and paged criteria-list access to Tipocontacto records
 * by delegating to the MgrTipoContacto bean over a per-call connection. Each call obtains a
 * DAOfactory, begins the connection, passes it to the manager and closes it in finally. Only
 * borrar and grabar commit, and they roll back on a FactoryDAOException or MgrException before
 * rethrowing it as SFException. The two list methods report errors differently from the other
 * three: they set no message and print close failures instead of describing them.
 */
package galileo.base.remesas.maestras.facade.tipocontacto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.remesas.maestras.manager.tipocontacto.IMgrTipoContacto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoContacto implements ISFTipoContacto {

	@Override
	public IValue borrar(Tipocontacto tipocontacto)
	throws SFException {
		// Keeping dao null until the factory call succeeds is what lets the catch and finally
		// blocks skip rollback and close for a connection that never opened.
		DAOfactory dao=null;
        IValue returnValue = new Value();
        
        try {
           dao=DAOfactory.getDAOFactory();
           dao.beginConexion();
           // The manager gets the same dao, so its delete takes part in the transaction that is
           // committed or rolled back in this method.
           IMgrTipoContacto iMgrTipoContacto=(IMgrTipoContacto) SpringLoad.getBeanFactory().getBean("MgrTipoContacto");
           iMgrTipoContacto.borrar(tipocontacto, dao);
           // The commit is reached only when the manager returns without throwing. The object is
           // set to true only after the commit succeeds.
           dao.commit();
           returnValue.setObject(true);
        }catch(FactoryDAOException fdaoe){
          if(dao!=null){
            try {
              // Rollback errors are printed and dropped so that the rethrown SFException carries
              // the original fdaoe.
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
					// Throwable is caught so that a failing close never escapes or replaces a
					// propagating SFException. On the success path it turns the result into false
					// with "La conexion no se pudo cerrar.".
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
	public IValue consultar(Tipocontacto tipocontacto)
	throws SFException {
    	DAOfactory dao=null;
    	IValue returnValue = new Value();
    	
        try {
           dao=DAOfactory.getDAOFactory();
           dao.beginConexion();
           IMgrTipoContacto iMgrtipocontacto=(IMgrTipoContacto) SpringLoad
           .getBeanFactory().getBean("MgrTipoContacto");
           // The lookup result is wrapped as the object of a new Value. Because nothing is
           // written, there is no commit or rollback.
           returnValue.setObject(iMgrtipocontacto.consultar(tipocontacto, dao));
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
	public IValue grabar(Tipocontacto tipocontacto)
	throws SFException {
        DAOfactory dao=null;
        IValue returnValue = new Value();
        
        try {
           dao=DAOfactory.getDAOFactory();
           dao.beginConexion();
           IMgrTipoContacto iMgrtipocontacto=(IMgrTipoContacto) SpringLoad.getBeanFactory().getBean("MgrTipoContacto");
           iMgrtipocontacto.grabar(tipocontacto, dao);
           // Saving follows the same order as borrar: the manager writes through dao, then this
           // commit, then the true flag.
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
	public IValue listartipocontactoXcrit(IValue value)
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoContacto iMgrtipocontacto = (IMgrTipoContacto) SpringLoad.getBeanFactory().getBean("MgrTipoContacto");

			// The manager's IValue becomes the returned value, so later changes in finally apply
			// to that object.
			returnValue = iMgrtipocontacto.listartipocontactoXcrit(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			// Unlike borrar, consultar and grabar, this catch stores no message before wrapping
			// the cause in SFException.
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// A close failure here is printed rather than described in the message. Only
					// the object is replaced with false, and any message the manager set is left
					// as it was.
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
	
	@Override
	public IValue listartipocontactoXcritPag(IValue value)
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoContacto iMgrtipocontacto = (IMgrTipoContacto) SpringLoad.getBeanFactory().getBean("MgrTipoContacto");

			// The same flow as listartipocontactoXcrit, but using the manager's paged query. The
			// search IValue is forwarded untouched.
			returnValue = iMgrtipocontacto.listartipocontactoXcritPag(value, dao);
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
				} catch (Throwable t) {
					t.printStackTrace();
					// For example, when the paged query succeeds and the close then throws, the
					// caller still gets the manager's value, with its object overwritten by false.
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
}
