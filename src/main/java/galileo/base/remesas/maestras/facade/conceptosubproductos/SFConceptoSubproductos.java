/*
 * Runs each ConceptoSubproductos operation on its own connection: it opens a DAOfactory
 * connection, gets the MgrConceptoSubproductos manager bean from the Spring bean factory, and
 * hands it the argument plus that DAOfactory. borrar, grabar and grabarVarias commit on success
 * and roll back on FactoryDAOException or MgrException before rethrowing as SFException; consultar
 * and the two listings only read and then close. The class keeps no state between calls. The close
 * always runs in finally, and a failed close is written into the returned IValue instead of being
 * thrown.
 */
package galileo.base.remesas.maestras.facade.conceptosubproductos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.remesas.maestras.manager.conceptosubproductos.IMgrConceptoSubproductos;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class SFConceptoSubproductos  implements ISFConceptoSubproductos {

	public SFConceptoSubproductos() {
		super();
	}
	
	/**
	 * Casts the bean found under this name; only borrar calls this helper, while the other methods
	 * repeat the same lookup inline, so a renamed bean must be changed in every one of those
	 * places.
	 */
	private IMgrConceptoSubproductos getManagenConceptoSubproductos() throws SFException {
		return (IMgrConceptoSubproductos)SpringLoad.getBeanFactory().getBean("MgrConceptoSubproductos");
	}

	@Override
	public IValue borrar(ConceptoSubproductos objConceptoSubproducto) throws SFException {
		// Null until getDAOFactory succeeds, which lets the catch and finally blocks skip rollback
		// and close when no connection was obtained.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoSubproductos mgrConceptoSubproductos = getManagenConceptoSubproductos();
			mgrConceptoSubproductos.borrar(objConceptoSubproducto, dao);

			// Commit comes first, so the true flag is set only once the delete is committed.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao!=null) {
				try {
					// A rollback error is only printed, keeping the original exception as the one
					// wrapped and rethrown.
					dao.rollback();
				} catch(Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao!=null) {
				try {
					dao.rollback();
				} catch(Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
				// A failed close does not throw; since finally runs before the return, a delete
				// that was already committed then comes back as false with this message.
				try {
					dao.closeConexion();
				} catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;

	}
	
	@Override
	public IValue consultar(ConceptoSubproductos objConceptoSubproductoSearch) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoSubproductos mgrConceptoSubproductos = (IMgrConceptoSubproductos)SpringLoad.getBeanFactory().getBean("MgrConceptoSubproductos");
			// Read-only: the manager's answer is stored as the object of a new Value, with no
			// commit or rollback.
			returnValue.setObject(mgrConceptoSubproductos.consultar(objConceptoSubproductoSearch, dao));

		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;

	}
	
	@Override
	public IValue grabar(ConceptoSubproductos objConceptoSubproducto) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			System.err.println("entro al sf");
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoSubproductos mgrConceptoSubproductos = (IMgrConceptoSubproductos)SpringLoad.getBeanFactory().getBean("MgrConceptoSubproductos");
			// The manager's return value is ignored here; the result is a fresh Value set to true
			// after the commit, whereas grabarVarias returns the manager's own IValue.
			mgrConceptoSubproductos.grabar(objConceptoSubproducto, dao);

			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao!=null) {
				try {
					dao.rollback();
				} catch(Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao!=null) {
				try {
					dao.rollback();
				} catch(Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue listar(Value filter) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoSubproductos mgrConceptoSubproductos = (IMgrConceptoSubproductos)SpringLoad.getBeanFactory().getBean("MgrConceptoSubproductos");
			// The filter goes straight to the manager, whose IValue is returned unchanged; a close
			// failure below writes onto that same object.
			returnValue = mgrConceptoSubproductos.listar(filter, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue listarConcepSubproGral(Value filter) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoSubproductos mgrConceptoSubproductos = (IMgrConceptoSubproductos)SpringLoad.getBeanFactory().getBean("MgrConceptoSubproductos");
			// Same flow as listar, calling the general listing; nothing is committed.
			returnValue = mgrConceptoSubproductos.listarConcepSubproGral(filter, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue grabarVarias(ArrayList arrayColumnasArch) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoSubproductos mgrConceptoSubproductos = (IMgrConceptoSubproductos)SpringLoad.getBeanFactory().getBean("MgrConceptoSubproductos");
			// The whole list is handed over in one call and committed once, so the commit covers
			// every entry and a rollback on failure applies to the same connection.
			returnValue = mgrConceptoSubproductos.grabarVarias(arrayColumnasArch, dao);

			dao.commit();
		} catch (FactoryDAOException fdaoe) {
			if (dao!=null) {
				try {
					dao.rollback();
				} catch(Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao!=null) {
				try {
					dao.rollback();
				} catch(Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

}
