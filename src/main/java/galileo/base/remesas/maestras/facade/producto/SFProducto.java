/*
 * Implements the product facade. Each method gets a DAOfactory, opens its connection, fetches the
 * MgrProducto bean from the Spring factory, and passes the product or criteria to the manager
 * together with that dao. borrar and grabar commit after the manager call and roll back on
 * failure. consultar and listarProductosxCriterios issue neither commit nor rollback. Whenever a
 * dao was obtained, the finally block closes the connection; a failed close is recorded on the
 * result as a false object with a message instead of being thrown.
 */
package galileo.base.remesas.maestras.facade.producto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.remesas.maestras.manager.producto.IMgrProducto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFProducto implements ISFProducto{
	
	public SFProducto() {
	}

	/**
	 * Deletes through the manager in one transaction; the result object becomes true only after
	 * commit returns.
	 */
	public IValue borrar(Producto Producto) throws SFException {
		DAOfactory dao = null;
		IMgrProducto iMgrproducto;
		IValue returnValue=new Value();
		try {
			// The connection is opened before the manager call because the manager is handed this
			// same dao.
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
			iMgrproducto = (IMgrProducto) SpringLoad.getBeanFactory().getBean("MgrProducto");
			iMgrproducto.borrar (Producto, dao);
			dao.commit ();
			returnValue.setObject(true);
		} catch (FactoryDAOException e) {
			// dao stays null if getDAOFactory itself failed, so rollback is skipped; a rollback
			// error is only printed, so the original exception still becomes the SFException.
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
			// Runs on success and failure alike; a close error does not propagate but marks the
			// result false with a fixed message.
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
	
	public IValue consultar(Producto Producto) throws SFException {
		DAOfactory dao = null;
		IMgrProducto iMgrproducto;
		IValue returnValue=new Value();
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
			iMgrproducto = (IMgrProducto) SpringLoad.getBeanFactory().getBean("MgrProducto");
			// The manager's lookup result is wrapped as the object of the local Value; no commit
			// or rollback is issued here.
			returnValue.setObject(iMgrproducto.consultar (Producto, dao));
		} catch (FactoryDAOException e) {
				returnValue.setObject(false);
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} catch (MgrException e) {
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
	
	
	public IValue grabar(Producto Producto) throws SFException {
		DAOfactory dao = null;
		IMgrProducto iMgrproducto;
		IValue returnValue=new Value();
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
			iMgrproducto = (IMgrProducto) SpringLoad.getBeanFactory().getBean("MgrProducto");
			// Unlike borrar, the manager's own IValue replaces the local one, so whatever it
			// returns reaches the caller after commit; a later close failure overwrites its
			// message and object.
			returnValue=iMgrproducto.grabar (Producto, dao);
			dao.commit ();
		} catch (FactoryDAOException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} catch (MgrException e) {
			if(dao!=null)
				try {
					dao.rollback();
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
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
	
	
	
	public IValue listarProductosxCriterios(IValue valor) throws SFException {
		DAOfactory dao = null;
		IMgrProducto iMgrproducto;
		IValue returnValue=new Value();
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
			iMgrproducto = (IMgrProducto) SpringLoad.getBeanFactory().getBean("MgrProducto");
			// The manager's IValue is returned as is, and the connection is closed without commit.
			returnValue=iMgrproducto.listarProductosxCriterios (valor, dao);
		} catch (FactoryDAOException e) {
				returnValue.setObject(false);
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} catch (MgrException e) {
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
	
		
	
}
