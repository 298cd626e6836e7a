/*
 * Service facade for Canales records: each method opens its own DAOfactory connection, fetches the
 * MgrCanales bean from the Spring bean factory, and passes its argument plus that connection to
 * the matching manager method. Deletes and saves are committed on success. On a
 * FactoryDAOException or MgrException they are rolled back, and the error is rethrown wrapped in
 * SFException. Reads and lists neither commit nor roll back. Every method attempts to close the
 * connection in a finally block, and a close failure is never thrown to the caller.
 */
package galileo.base.remesas.maestras.facade.canales;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.remesas.maestras.manager.canales.IMgrCanales;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFCanales implements ISFCanales {

	@Override
	public IValue borrar(Canales canal) throws SFException {
		DAOfactory fichaFactory = null;
		// Starts empty and receives true only after the commit succeeds; a failing close
		// afterwards turns it to false while the method still returns normally.
		IValue returnValue = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			// The connection must be open before the manager runs, because the manager receives
			// this factory and works inside its transaction.
			fichaFactory.beginConexion();
			// The manager is looked up from the Spring bean factory on every call rather than held
			// in a field.
			IMgrCanales mgrCanales = (IMgrCanales)SpringLoad.getBeanFactory().getBean("MgrCanales");

			mgrCanales.borrar(canal, fichaFactory);
			
			// Commit comes after the manager call, so a delete that throws never reaches it and is
			// undone by the rollback in the catch blocks instead.
			fichaFactory.commit();

			returnValue.setObject(true);

		} catch(FactoryDAOException fdaoe) {
			// The null check covers a failure inside getDAOFactory itself, where there is no
			// connection to roll back.
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			returnValue.setObject(false);

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			returnValue.setObject(false);
			
			throw new SFException(me);

		} finally{
			if(fichaFactory!=null){
				try{
					fichaFactory.closeConexion();
				}catch(Throwable t){
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

	@Override
	public IValue consultar(Canales canal) throws SFException {
		DAOfactory fichaFactory = null;

		IValue returnValue = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			// Read only: there is no commit or rollback, and the connection is just opened and
			// closed around the lookup.
			fichaFactory.beginConexion();
			
			IMgrCanales mgrCanales = (IMgrCanales)SpringLoad.getBeanFactory().getBean("MgrCanales");

			Canales canales = mgrCanales.consultar(canal, fichaFactory);

			// The result holds the Canales object the manager returns, not a success flag.
			returnValue.setObject(canales);

		} catch(FactoryDAOException fdaoe) {
			returnValue.setObject(false);

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			returnValue.setObject(false);

			throw new SFException(me);
			
		} finally{
			if(fichaFactory!=null){
				try{
					fichaFactory.closeConexion();
				}catch(Throwable t){
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

	@Override
	public IValue grabar( Canales canal) throws SFException {
		DAOfactory fichaFactory = null;
		IValue returnValue = new Value();
		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();

			IMgrCanales mgrCanales=(IMgrCanales)SpringLoad.getBeanFactory().getBean("MgrCanales");

			mgrCanales.grabar(canal, fichaFactory);

			fichaFactory.commit();

			returnValue.setObject(true);

		} catch(MgrException mge) {
			if (fichaFactory != null) {
				try {
					// Rollback errors are discarded without printing, so only the manager
					// exception reaches the caller.
					fichaFactory.rollback();
				} catch (Throwable t) {}
			}

			throw new SFException(mge);
		}catch(FactoryDAOException foe){
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			throw new SFException(foe);
		}finally{
			if(fichaFactory!=null){
				try{
					// A failed close is ignored and the result keeps true, since the commit has
					// already succeeded.
					fichaFactory.closeConexion();
				}catch(Throwable t){}
			}
		}

		return returnValue;
	}
	
	@Override
	public IValue listarcanalesXcritPag(IValue xCriterio) throws SFException {
		DAOfactory fichaFactory = null;

		IValue returnValue = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();
			
			IMgrCanales mgrCanales = (IMgrCanales)SpringLoad.getBeanFactory().getBean("MgrCanales");

			// The manager's own IValue replaces the empty one, so its object and message reach the
			// caller unchanged, unless closing fails, which sets its object to false.
			returnValue = mgrCanales.listarcanalesXcritPag(xCriterio, fichaFactory);

		} catch(FactoryDAOException fdaoe) {
			returnValue.setObject(false);

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			returnValue.setObject(false);

			throw new SFException(me);
			
		} finally{
			if(fichaFactory!=null){
				try{
					fichaFactory.closeConexion();
				}catch(Throwable t){
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
	
	@Override
	public IValue listarSelect_todo(IValue xCriterio) throws SFException {
		DAOfactory fichaFactory = null;

		IValue returnValue = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();
			
			IMgrCanales mgrCanales = (IMgrCanales)SpringLoad.getBeanFactory().getBean("MgrCanales");

			// Same pattern as the paged list: the manager's IValue becomes the result.
			returnValue = mgrCanales.listarSelect_todo(xCriterio, fichaFactory);

		} catch(FactoryDAOException fdaoe) {
			returnValue.setObject(false);

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			returnValue.setObject(false);

			throw new SFException(me);
			
		} finally{
			if(fichaFactory!=null){
				try{
					fichaFactory.closeConexion();
				}catch(Throwable t){
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

	@Override
	public IValue listarcanalesXcrit(IValue xCriterio) throws SFException {
		DAOfactory fichaFactory = null;

		IValue returnValue = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();
			
			IMgrCanales mgrCanales = (IMgrCanales)SpringLoad.getBeanFactory().getBean("MgrCanales");

			// Same pattern again: the manager's IValue is returned as is, and only a failed close
			// alters its object.
			returnValue = mgrCanales.listarcanalesXcrit(xCriterio, fichaFactory);

		} catch(FactoryDAOException fdaoe) {
			returnValue.setObject(false);

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			returnValue.setObject(false);

			throw new SFException(me);
			
		} finally{
			if(fichaFactory!=null){
				try{
					fichaFactory.closeConexion();
				}catch(Throwable t){
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

}
