/*
 * Each method handles one Procesos operation on a connection it opens itself: it gets a
 * DAOfactory, begins the connection, fetches the MgrProcesos bean and passes it the argument plus
 * that factory. borrar and grabar are the only methods that commit, and only they roll back on a
 * caught FactoryDAOException or MgrException. consultar and the three listing methods just call
 * the manager and close. Every caught exception of those two types is rethrown as SFException. The
 * finally block closes the connection whenever the factory was obtained, marking the result false
 * with a message if closing fails.
 */
package galileo.base.remesas.maestras.facade.procesos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.remesas.maestras.manager.procesos.IMgrProcesos;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFProcesos implements ISFProcesos {

	public SFProcesos() {}
		
	/**
	 * On normal completion the object is true after commit; if the manager throws MgrException,
	 * the connection is rolled back, closed in finally, and SFException reaches the caller instead
	 * of any IValue.
	 */
	public IValue borrar(Procesos procesos) throws SFException {
			
	    DAOfactory dao         = null;
	    IValue     returnValue = new Value();
	
	    try {
	
	        dao            = DAOfactory.getDAOFactory();
	        dao.beginConexion();
	
	        // The MgrProcesos bean is looked up on each call and shares this dao, so the commit
	        // below covers whatever the manager wrote through it.
	        IMgrProcesos iMgrProcesos = (IMgrProcesos) SpringLoad.getBeanFactory().getBean("MgrProcesos");
	        iMgrProcesos.borrar(procesos, dao);
	        dao.commit();
	        returnValue.setObject(true);

	   } catch (FactoryDAOException fdaoe) {
	        // A null dao means the factory was never obtained, so there is nothing to roll back;
	        // rollback errors are only printed so the original cause is the one rethrown.
	        if (dao != null) { try { dao.rollback(); } catch (Throwable t) { t.printStackTrace();} }
	        returnValue.setObject(false);
	        returnValue.setMsg(fdaoe.getLocalizedMessage());
	        throw new SFException(fdaoe);
	   } catch (MgrException me) {
	        if (dao != null) { try { dao.rollback(); } catch (Throwable t) { t.printStackTrace();} }
	        returnValue.setObject(false);
	        returnValue.setMsg(me.getLocalizedMessage());
	        throw new SFException(me);
	   } finally {
	        // Runs on every path, including after a throw; exceptions other than the two caught
	        // types also pass through here unwrapped.
	        if (dao != null) {
	        try {dao.closeConexion();}
	        catch (Throwable t) {
	            // Reached after a successful commit too, so the caller can receive false with this
	            // message although the commit already ran.
	            returnValue.setMsg("La conexion no se pudo cerrar.");
	            returnValue.setObject(false);
	        }
	        }
	   }
	   return returnValue;
	}
	
	/**
	 * Stores the Procesos returned by the manager as the object; there is no commit or rollback,
	 * so a failure only leads to the close in finally.
	 */
	public IValue consultar(Procesos procesos) throws SFException {

		DAOfactory dao         = null;
		IValue     returnValue = new Value();

	   try {
		    dao            = DAOfactory.getDAOFactory();
		    dao.beginConexion();
		
		    IMgrProcesos iMgrProcesos = (IMgrProcesos) SpringLoad.getBeanFactory().getBean("MgrProcesos");
		    Procesos p      = iMgrProcesos.consultar(procesos, dao);
		
		    returnValue.setObject(p);
		}
		catch (FactoryDAOException fdaoe) {
		    returnValue.setObject(false);
		    returnValue.setMsg(fdaoe.getLocalizedMessage());
		    throw new SFException(fdaoe);
		}
		catch (MgrException me) {
		    returnValue.setObject(false);
		    returnValue.setMsg(me.getLocalizedMessage());
		    throw new SFException(me);
		}
		
		finally {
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
	 * Mirrors borrar with the manager's grabar: commit and true on success, rollback and
	 * SFException on a caught failure.
	 */
	public IValue grabar(Procesos procesos) throws SFException {
		
		DAOfactory dao         = null;
		IValue     returnValue = new Value();

	   try {
	        dao            = DAOfactory.getDAOFactory();
	        dao.beginConexion();
	
	        IMgrProcesos iMgrProcesos = (IMgrProcesos) SpringLoad.getBeanFactory().getBean("MgrProcesos");
	        iMgrProcesos.grabar(procesos, dao);
	        dao.commit();
	        returnValue.setObject(true);
	
	   } catch (FactoryDAOException fdaoe) {
	        if (dao != null) { try { dao.rollback(); } catch (Throwable t) { t.printStackTrace(); } }
	        returnValue.setObject(false);
	        returnValue.setMsg(fdaoe.getLocalizedMessage());
	        throw new SFException(fdaoe);
	   } catch (MgrException me) {
	        if (dao != null) { try { dao.rollback(); } catch (Throwable t) { t.printStackTrace(); } }
	        returnValue.setObject(false);
	        returnValue.setMsg(me.getLocalizedMessage());
	        throw new SFException(me);
	   }
	   finally {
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
	 * Returns the manager's IValue as is, replacing the Value made at entry; a close failure then
	 * overwrites that IValue's object with false.
	 */
	public IValue listar (IValue procesos) throws SFException {
	    DAOfactory dao         = null;
	    IValue     returnValue = new Value();

	    try {
	        dao            = DAOfactory.getDAOFactory();
	        dao.beginConexion();
	
	        IMgrProcesos iMgrProcesos = (IMgrProcesos) SpringLoad.getBeanFactory().getBean("MgrProcesos");
	        returnValue    = iMgrProcesos.listar(procesos, dao);
	    }
	    catch (FactoryDAOException fdaoe) {
	        returnValue.setObject(false);
	        returnValue.setMsg(fdaoe.getLocalizedMessage());
	        throw new SFException(fdaoe);
	    }
	    catch (MgrException me) {
	        returnValue.setObject(false);
	        returnValue.setMsg(me.getLocalizedMessage());
	        throw new SFException(me);
	    }
	
	    finally {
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
	 * Forwards the IValue argument untouched to the manager's listarListasXcrit and returns its
	 * IValue; this method reads nothing from the argument.
	 */
	public IValue listarListasXcrit(IValue procesos) throws SFException {
	    DAOfactory dao         = null;
	    IValue     returnValue = new Value();

		try {
	        dao            = DAOfactory.getDAOFactory();
	        dao.beginConexion();
	
	        IMgrProcesos iMgrProcesos = (IMgrProcesos) SpringLoad.getBeanFactory().getBean("MgrProcesos");
	        returnValue    = iMgrProcesos.listarListasXcrit(procesos, dao);
		}
	    catch (FactoryDAOException fdaoe) {
	        returnValue.setObject(false);
	        returnValue.setMsg(fdaoe.getLocalizedMessage());
	        throw new SFException(fdaoe);
	    }
	    catch (MgrException me) {
	        returnValue.setObject(false);
	        returnValue.setMsg(me.getLocalizedMessage());
	        throw new SFException(me);
	    }
	    finally {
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
	 * Paged variant with the same flow as listarListasXcrit, with no commit or rollback and the
	 * argument forwarded unread.
	 */
	public IValue listarListasXcritPag(IValue procesos) throws SFException {

		DAOfactory dao         = null;
		IValue     returnValue = new Value();

		try {
		    dao            = DAOfactory.getDAOFactory();
		    dao.beginConexion();
		    IMgrProcesos iMgrProcesos = (IMgrProcesos) SpringLoad.getBeanFactory().getBean("MgrProcesos");
		    returnValue    = iMgrProcesos.listarListasXcritPag(procesos, dao);
		}
		catch (FactoryDAOException fdaoe) {
		    returnValue.setObject(false);
		    returnValue.setMsg(fdaoe.getLocalizedMessage());
		    throw new SFException(fdaoe);
		}
		catch (MgrException me) {
		    returnValue.setObject(false);
		    returnValue.setMsg(me.getLocalizedMessage());
		    throw new SFException(me);
		}
		finally {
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

}
