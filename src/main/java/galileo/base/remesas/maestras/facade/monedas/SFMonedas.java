/*
 * Runs each Monedas operation on its own connection. A method opens a DAOfactory connection,
 * fetches the MgrMonedas bean from the Spring bean factory, hands it the argument and that
 * connection, and closes the connection in finally. borrar and grabar commit when the manager
 * returns normally and roll back on FactoryDAOException or MgrException; consultar and the
 * listings never commit. Every caught factory or manager error is rethrown inside SFException. The
 * two criteria listings record no message text, and listarmonedas takes a BigDecimal and records
 * its messages as Mensajes objects.
 */
package galileo.base.remesas.maestras.facade.monedas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.remesas.maestras.manager.monedas.IMgrMonedas;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public class SFMonedas implements ISFMonedas{

	/** Borra Monedas */
	public IValue borrar(Monedas monedas) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			// The manager call, the commit and any rollback all share the connection begun here.
			dao.beginConexion();

			IMgrMonedas iMgrMonedas  = (IMgrMonedas)
									SpringLoad.getBeanFactory().getBean("MgrMonedas");
			iMgrMonedas.borrar(monedas, dao);
			// Commit happens only after the manager's borrar returned normally.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// dao is null if getDAOFactory threw, leaving nothing to roll back.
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
		}finally{
			// A close failure is swallowed and turns the result to false, even after a successful
			// commit.
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/** Consultar Monedas. */
	public IValue consultar(Monedas monedas) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMonedas iMgrMonedas  = (IMgrMonedas)
									SpringLoad.getBeanFactory().getBean("MgrMonedas");
			// The manager's consultar result is wrapped in this Value rather than returned
			// directly.
			returnValue.setObject(iMgrMonedas.consultar(monedas, dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/** Modificar una Monedas.  */
	public IValue grabar(Monedas monedas) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMonedas iMgrMonedas  = (IMgrMonedas)
									SpringLoad.getBeanFactory().getBean("MgrMonedas");
			iMgrMonedas.grabar(monedas, dao);
			// Commit follows only a normal return from the manager's grabar; errors take the
			// rollback paths below.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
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
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Unlike the write methods, the error paths here set only the false flag and no message, and a
	 * close failure is printed instead of recorded as a message.
	 */
	public IValue listarMonedasXcrit(IValue iValue) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMonedas iMgrMonedas  = (IMgrMonedas) SpringLoad.getBeanFactory().getBean("MgrMonedas");
			// The manager's IValue replaces the one built above and is what the caller receives.
			returnValue = iMgrMonedas.listarMonedasXcrit(iValue, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					// On a close failure the trace is printed and the manager's returned value is
					// marked false.
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Paged counterpart of listarMonedasXcrit, with the same flag-only error handling.
	 */
	public IValue listarMonedasXcritPag(IValue iValue) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMonedas iMgrMonedas  = (IMgrMonedas) SpringLoad.getBeanFactory().getBean("MgrMonedas");
			returnValue = iMgrMonedas.listarMonedasXcritPag(iValue, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Returns the concrete Value type, so the manager's listarmonedas result is assigned without a
	 * cast; the argument is passed to the manager as given.
	 */
	public Value listarmonedas(BigDecimal monedas) throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrMonedas iMgrMonedas  = (IMgrMonedas)
					SpringLoad.getBeanFactory().getBean("MgrMonedas");
			returnValue = iMgrMonedas.listarmonedas(monedas,dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			// A new Mensajes carries the error text through setMens_descrip_sistema, instead of
			// the plain string used by the other methods.
			Mensajes mensaje =  new Mensajes();
			mensaje.setMens_descrip_sistema(fdaoe.getLocalizedMessage());
			returnValue.setMsg(mensaje);
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			Mensajes mensaje =  new Mensajes();
			mensaje.setMens_descrip_sistema(me.getLocalizedMessage());
			returnValue.setMsg(mensaje);
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					// The close failure is likewise recorded as a Mensajes object before the
					// result is set to false.
					Mensajes mensaje =  new Mensajes();
					mensaje.setMens_descrip_sistema("La conexion no se pudo cerrar.");
					returnValue.setMsg(mensaje);
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
}
