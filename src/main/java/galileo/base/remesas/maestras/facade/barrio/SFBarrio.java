/*
 * Barrio maintenance calls (delete, save, single lookup, full list, criteria list and paged
 * criteria list) each run on a fresh DAOfactory connection that is opened, passed to the
 * "MgrBarrio" bean from the Spring bean factory and closed in a finally block. Only borrar and
 * grabar commit, and they roll back when the factory or the manager throws. Factory and manager
 * exceptions are wrapped in SFException; in the methods returning IValue a failure to close is not
 * thrown but written into the returned value as false plus a message. No state is kept between
 * calls.
 */
package galileo.base.remesas.maestras.facade.barrio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.manager.barrio.IMgrBarrio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFBarrio implements ISFBarrio {
	
	/**
	 * Resolves the manager bean by the name "MgrBarrio" on each call; only borrar uses this
	 * helper, while the other methods repeat the same lookup inline.
	 */
	private IMgrBarrio getManagenBarrio() throws SFException{
		return (IMgrBarrio) SpringLoad.getBeanFactory().getBean("MgrBarrio");	
	}


	/**
	 * Deletes in one transaction: open, manager delete, commit, then true as the result object.
	 */
	public IValue borrar(BarrioCriterios barrio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrBarrio iMgrBarrio = getManagenBarrio();
			iMgrBarrio.borrar(barrio, dao);
			
			
			// Commit only happens once the manager returned; a MgrException skips it and goes to
			// the rollback branch.
			dao.commit();
			
			returnValue.setObject(true);
		}
		catch (FactoryDAOException fdaoe) {
			// A rollback failure is printed and swallowed so the SFException keeps the factory
			// exception as its cause.
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);	
		}
		catch (MgrException me) {
			if (dao != null) { 
				try {dao.rollback();} 
				catch (Throwable t) {t.printStackTrace();}	
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}
		finally {
			// Runs on every path; a close failure does not propagate but overrides the result
			// object with false and sets the close message.
			if ( dao != null ) { 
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
	 * Read-only lookup with no commit or rollback; the manager's consultar result is wrapped as
	 * the object of a new Value.
	 */
	public IValue consultar(BarrioCriterios barrio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrBarrio iMgrBarrio = (IMgrBarrio) SpringLoad.getBeanFactory().getBean("MgrBarrio");
			returnValue.setObject(iMgrBarrio.consultar(barrio, dao));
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
			if ( dao != null ) { 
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
	 * Saves in a transaction like borrar, but the caller receives the same BarrioCriterios it
	 * passed in, so any values the manager writes into that object are what the caller sees.
	 */
	public BarrioCriterios grabar(BarrioCriterios barrio) throws SFException  {
		DAOfactory dao = null;
		Value returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrBarrio iMgrBarrio = (IMgrBarrio) SpringLoad.getBeanFactory().getBean("MgrBarrio");
			iMgrBarrio.grabar(barrio, dao);
			
			dao.commit();
			
			// This true flag and the flags set in the branches below stay in the local Value,
			// because the method returns barrio instead.
			returnValue.setObject(true);
		}
		catch (FactoryDAOException fdaoe) {
			if ( dao != null ) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch (MgrException me) {
			if ( dao != null ) { 
				try {dao.rollback();} 
				catch (Throwable t) {t.printStackTrace();}	
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}
		finally {
			if ( dao != null ) { 
				try {dao.closeConexion();} 
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		// The argument object is returned whether or not closing the connection succeeded.
		return barrio;
	}


	/**
	 * Unfiltered listing: value is handed to the manager and its IValue replaces the local one, so
	 * the caller gets exactly what the manager built.
	 */
	public IValue listar(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrBarrio iMgrBarrio = (IMgrBarrio) SpringLoad.getBeanFactory().getBean("MgrBarrio");
			returnValue = iMgrBarrio.listar(value, dao);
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
			if ( dao != null ) { 
				try {dao.closeConexion();} 
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					// A close failure marks the manager's returned value false and adds the
					// message; the listing data it already holds is left as it is.
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/*
	 * servicio para listar un barrio por criterios de búsqueda
	 * @return IValue BarrioCriterios
	 */
	public IValue listarBarriosXcrit(IValue pValue) throws SFException {
		// Passes the search criteria in pValue unchanged to the manager and returns its IValue
		// without commit or rollback.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrBarrio iMgrBarrio = (IMgrBarrio) SpringLoad.getBeanFactory().getBean("MgrBarrio");
			returnValue = iMgrBarrio.listarBarriosXcrit(pValue, dao);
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
			if ( dao != null ) { 
				try {dao.closeConexion();} 
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/*
	 * servicio para listar un barrio por criterios de búsqueda y poder paginarla
	 * @return IValue BarrioCriterios
	 */
	public IValue listarBarriosXcritPag(IValue pValue) throws SFException {
		// Same steps as listarBarriosXcrit, but calling the manager's paged search; pValue is
		// forwarded untouched, so any paging input must already be inside it.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrBarrio iMgrBarrio = (IMgrBarrio) SpringLoad.getBeanFactory().getBean("MgrBarrio");
			returnValue = iMgrBarrio.listarBarriosXcritPag(pValue, dao);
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
			// As in the other reads, a close failure is reported on the manager's returned value
			// as false with the close message instead of being thrown.
			if ( dao != null ) { 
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
