/*
 * Implements the TipoUbicacion facade by giving every call its own DAOfactory connection and the
 * Spring bean MgrTipoUbicacion, which receives the entity or filter together with that dao. Writes
 * commit after the manager returns and roll back on a caught FactoryDAOException or MgrException;
 * reads neither commit nor roll back. Connections are closed in finally on every path, and caught
 * failures are rethrown wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.tipoubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion;
import galileo.base.remesas.maestras.manager.tipoubicacion.IMgrTipoUbicacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoUbicacion implements ISFTipoUbicacion {

	/**
	 * Deletes within one transaction on the dao it shares with the manager. Example: manager and
	 * commit succeed, closeConexion throws, and the caller still gets a returned value, with
	 * object false and the close message.
	 */
	public IValue borrar(TipoUbicacion tipoUbicacion) throws SFException {
		DAOfactory dao = null;
		// Created before the try so the catch and finally blocks can always write to it.
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoUbicacion iMgrTipoUbicacion = (IMgrTipoUbicacion)SpringLoad.getBeanFactory().getBean("MgrTipoUbicacion");
			iMgrTipoUbicacion.borrar(tipoUbicacion, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// Rollback problems are printed and swallowed, keeping the original failure as the
			// SFException cause.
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
				// A close failure is caught here so it cannot hide an exception thrown from a
				// catch block.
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
	 * Reads one TipoUbicacion without touching the transaction; the manager's answer is stored as
	 * the object of a new Value.
	 */
	public IValue consultar(TipoUbicacion tipoUbicacion) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoUbicacion iMgrTipoUbicacion = (IMgrTipoUbicacion)SpringLoad.getBeanFactory().getBean("MgrTipoUbicacion");
			returnValue.setObject(iMgrTipoUbicacion.consultar(tipoUbicacion, dao));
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

	/**
	 * Saves with the same transactional steps as borrar, calling the manager's grabar.
	 */
	public IValue grabar(TipoUbicacion tipoUbicacion) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoUbicacion iMgrTipoUbicacion = (IMgrTipoUbicacion)SpringLoad.getBeanFactory().getBean("MgrTipoUbicacion");
			iMgrTipoUbicacion.grabar(tipoUbicacion, dao);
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
	 * Read-only listing that returns the manager's IValue as is; the Value built above only gets
	 * the error settings when the manager call throws.
	 */
	public IValue listar(IValue value) throws   SFException {
        DAOfactory dao = null;
		IValue returnValue = new Value();
		try{
		  dao = DAOfactory.getDAOFactory();
		  dao.beginConexion();
		  IMgrTipoUbicacion iMgrTipoUbicacion = (IMgrTipoUbicacion)SpringLoad.getBeanFactory().getBean("MgrTipoUbicacion");
		  // A later close failure writes false and the close message onto this manager-built
		  // value, replacing its object.
		  returnValue = iMgrTipoUbicacion.listar(value, dao);
		}   catch (FactoryDAOException fdaoe){
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch (MgrException me){
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
		   if (dao != null){
			   try{
			        dao.closeConexion();
			   } catch(Throwable t){
				   returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
			   }
		   }
		 }
		return returnValue;
	}
	 

}
