/*
 * Implements the reexpedidor facade over one connection per call. Each method opens a DAOfactory
 * connection, fetches MgrReexpedidor from the Spring bean factory (guardar also fetches
 * MgrRutaUnidad) and passes the dao to every manager call. The write methods treat a non-null
 * message on a manager result as a business failure and return that result at once without commit;
 * otherwise they commit and set the result object to true. Factory and manager exceptions trigger
 * a rollback in the write methods and are rethrown as SFException, and finally closes the
 * connection.
 */
package galileo.base.remesas.maestras.facade.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.remesas.maestras.manager.reexpedidor.IMgrReexpedidor;
import galileo.base.remesas.maestras.manager.reexpedidor.IMgrRutaUnidad;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public class SFReexpedidor implements ISFReexpedidor {

	/**
	 * Reads one page through the manager and returns its IValue as is; nothing is committed.
	 */
	public IValue listarPag(IValue valor) throws SFException {
		DAOfactory dao = null;
		IMgrReexpedidor iMgrReexpedidor;
		IValue returnValue=new Value();
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
			iMgrReexpedidor = (IMgrReexpedidor) SpringLoad.getBeanFactory().getBean("MgrReexpedidor");
			returnValue=iMgrReexpedidor.listarPag(valor, dao);
	}catch (FactoryDAOException e) {
		returnValue.setList(null);
		returnValue.setMsg(e.getLocalizedMessage());
		throw new SFException(e);
	} catch (MgrException e) {
		returnValue.setList(null);
		returnValue.setMsg(e.getLocalizedMessage());
		// Here the manager exception's message is passed into SFException along with the cause,
		// unlike the factory case above.
		throw new SFException(e.getMessage(),e);
	} finally {
		if(dao!=null)
			try {
				dao.closeConexion();
			} catch (Throwable e) {
				returnValue.setMsg("La conexion no se pudo cerrar.");
				returnValue.setObject(false);
			}
	}		
	return returnValue;
		
	}

	@Override
	public Value guardar(Obj_Ruta_unidad_negocio objRutaUnidad,
			Obj_Reexpedidores_ruta objReexpedidor) throws SFException {
		int i=0;
		DAOfactory dao = null;
		Value returnValue = new Value();
		Value returnValueReexpedidor = new Value();
		Obj_Ruta_unidad_negocio objRutaUni = null;
		
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrReexpedidor iMgrReexpedidor = (IMgrReexpedidor) SpringLoad.getBeanFactory().getBean("MgrReexpedidor");
            IMgrRutaUnidad iMgrRutaUnidad = (IMgrRutaUnidad) SpringLoad.getBeanFactory().getBean("MgrRutaUnidad");
            // The route unit is saved first; the object in its result supplies the ruun_id_int
            // that the reexpedidor row is linked to below.
            returnValue = iMgrRutaUnidad.guardar(objRutaUnidad,dao);
            
            // A message means the manager rejected the save, so the method returns that result
            // immediately, skipping commit; finally still closes the connection.
            if (returnValue.getMsg()!=null)
				return returnValue;
            
            objRutaUni = (Obj_Ruta_unidad_negocio) returnValue.getObject();
            
            // The id links the reexpedidor to the route unit just saved, and both writes, made on
            // the same connection, are committed together below.
            objReexpedidor.setRuun_id_int(objRutaUni.getRuun_id_int());
    		
    		returnValueReexpedidor = iMgrReexpedidor.guardar(objReexpedidor, dao);
    		
    		// On a failure here the reexpedidor result is returned, not the route-unit one, and no
    		// commit is issued for the earlier route-unit save.
    		if (returnValueReexpedidor.getMsg()!=null)
    			return returnValueReexpedidor;
    		
			dao.commit ();
            // The route-unit result is reused as the return value, with its object overwritten by
            // true.
            returnValue.setObject(true);
		}catch (FactoryDAOException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			returnValue.setObject(false);
			returnValue.setMsg(e.getLocalizedMessage());
			throw new SFException(e);
		} catch (MgrException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
				returnValue.setObject(false);
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} finally {
			if(dao!=null)
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
		}		
		return returnValue;
	}

	@Override
	public Value eliminar(BigDecimal intIdReexpedidor,Obj_Motivo_Observaciones objMotivo)
			throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();
		Value returnValueGuardar = new Value();
		// Only the id is set on a new Obj_Reexpedidores_ruta before it is handed to the manager.
		Obj_Reexpedidores_ruta objReexpedidor = new Obj_Reexpedidores_ruta(); 
		
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrReexpedidor iMgrReexpedidor = (IMgrReexpedidor) SpringLoad.getBeanFactory().getBean("MgrReexpedidor");
			objReexpedidor.setReru_id_int(intIdReexpedidor);
			
			//Eliminar
            returnValue = iMgrReexpedidor.eliminar(objReexpedidor,dao);
            
            // The delete and the motive save share one connection and one commit; a message on
            // either result returns it early with no commit.
            if (returnValue.getMsg()!=null)
            	return returnValue;
			
            //Guardar Motivo
    		returnValueGuardar = iMgrReexpedidor.guardarMotivo(objMotivo, dao);
    		
    		if (returnValueGuardar.getMsg()!=null)
    			return returnValueGuardar;
    		
			dao.commit ();
	        // returnValue still holds the delete result; only its object is set to true.
	        returnValue.setObject(true);
		}catch (FactoryDAOException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			returnValue.setObject(false);
			returnValue.setMsg(e.getLocalizedMessage());
			throw new SFException(e);
		} catch (MgrException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
				returnValue.setObject(false);
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} finally {
			if(dao!=null)
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
		}		
		return returnValue;
	}

	@Override
	public Value actualizar(Obj_Reexpedidores_ruta objReexpedidor)
			throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrReexpedidor iMgrReexpedidor = (IMgrReexpedidor) SpringLoad.getBeanFactory().getBean("MgrReexpedidor");
            // The update is a single manager call, committed only when its result carries no
            // message.
            returnValue = iMgrReexpedidor.actualizar(objReexpedidor, dao);
    		
    		if (returnValue.getMsg()!=null)
    			return returnValue;
    		
			dao.commit ();
            returnValue.setObject(true);
            
		}catch (FactoryDAOException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			returnValue.setObject(false);
			returnValue.setMsg(e.getLocalizedMessage());
			throw new SFException(e);
		} catch (MgrException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
				returnValue.setObject(false);
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} finally {
			// Here returnValue is the same object the early return hands back, so a close
			// failure's false object and message reach the caller.
			if(dao!=null)
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
		}		
		return returnValue;
	}
	
}
