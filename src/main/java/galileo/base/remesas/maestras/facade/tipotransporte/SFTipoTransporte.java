/*
 * Implements the TipoTransporte facade: each call opens its own DAOfactory connection, takes the
 * manager registered with Spring as MgrTipoTransporteM, and passes it the entity or filter along
 * with that dao. borrar and grabar commit after the manager returns and roll back when a
 * FactoryDAOException or MgrException is caught, while consultar and listar only read. The finally
 * block closes the connection on every path, and each caught failure is rethrown as an SFException
 * wrapping it.
 */
package galileo.base.remesas.maestras.facade.tipotransporte;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.remesas.maestras.manager.tipotransporte.IMgrTipoTransporte;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoTransporte implements ISFTipoTransporte{

	/**
	 * Deletes in one transaction whose commit covers what the manager did through the given dao.
	 * Returns object true after commit, or object false with the close message if closeConexion
	 * throws afterwards, even though the delete is already committed.
	 */
	public IValue borrar(TipoTransporte tipoTransporte) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// The lookup name, with its trailing M, must match the registered bean exactly.
			IMgrTipoTransporte iMgrTipoTransporte = (IMgrTipoTransporte)SpringLoad.getBeanFactory().getBean("MgrTipoTransporteM");
			iMgrTipoTransporte.borrar(tipoTransporte, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// A rollback failure is only printed, so the wrapped cause stays the original
			// exception.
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
				// Close errors never propagate; they only mark the value, which is discarded when
				// a catch block is already throwing.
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
	 * Looks up one TipoTransporte without commit; the manager's result becomes the object of a
	 * fresh Value.
	 */
	public IValue consultar(TipoTransporte tipoTransporte) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoTransporte iMgrTipoTransporte = (IMgrTipoTransporte)SpringLoad.getBeanFactory().getBean("MgrTipoTransporteM");
			returnValue.setObject(iMgrTipoTransporte.consultar(tipoTransporte, dao));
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
	 * Same transactional flow and results as borrar, calling the manager's grabar.
	 */
	public IValue grabar(TipoTransporte tipoTransporte) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoTransporte iMgrTipoTransporte = (IMgrTipoTransporte)SpringLoad.getBeanFactory().getBean("MgrTipoTransporteM");
			iMgrTipoTransporte.grabar(tipoTransporte, dao);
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
	 * Hands back the manager's own IValue; a close failure afterwards sets false and the close
	 * message on that value, replacing its object.
	 */
	public IValue listar(IValue value) throws SFException{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try{
		  dao = DAOfactory.getDAOFactory();
		  dao.beginConexion();
		  IMgrTipoTransporte iMgrTipoTransporte = (IMgrTipoTransporte)SpringLoad.getBeanFactory().getBean("MgrTipoTransporteM");
		  returnValue = iMgrTipoTransporte.listar(value, dao);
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
