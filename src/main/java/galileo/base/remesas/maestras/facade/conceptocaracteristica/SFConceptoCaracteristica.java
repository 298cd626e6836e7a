/*
 * Runs each ConceptoCaracteristica operation on its own connection: it opens a DAOfactory
 * connection, fetches the manager bean named MgrConceptoCaracteristica from the Spring bean
 * factory, and passes it the argument together with that same DAOfactory, so the manager works on
 * the open connection. borrar, grabar and grabarVarias commit on success and roll back on
 * FactoryDAOException or MgrException before rethrowing as SFException; consultar and the two
 * listings never commit. The class holds no fields, so every call repeats the connection setup and
 * the bean lookup. The connection is closed in finally, and a failed close is reported inside the
 * returned IValue rather than thrown.
 */
package galileo.base.remesas.maestras.facade.conceptocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.remesas.maestras.manager.conceptocaracteristica.IMgrConceptoCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class SFConceptoCaracteristica  implements ISFConceptoCaracteristica {

	public SFConceptoCaracteristica() {
		super();
	}

	@Override
	public IValue borrar(ConceptoCaracteristica objConceptoCaracteristica) throws SFException {
		// Starts as null so the catch and finally blocks can tell whether getDAOFactory succeeded;
		// if it threw, there is no connection to roll back or close.
		DAOfactory dao = null;
		 IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			// The connection must be open before the manager call, because the manager receives
			// this DAOfactory and works through it.
			dao.beginConexion();

			// Looked up by bean name on every call; the name must match the Spring configuration
			// or the lookup fails before any work is done.
			IMgrConceptoCaracteristica mgrConceptoCaracteristica = (IMgrConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("MgrConceptoCaracteristica");
			mgrConceptoCaracteristica.borrar(objConceptoCaracteristica, dao);

			// Commit precedes the true flag, so true is set only after the delete has been
			// committed.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao!=null) {
				// Rollback errors are only printed so they cannot replace the original exception,
				// which is wrapped and rethrown below.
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
					// A close failure is swallowed here; because finally runs before the return, a
					// delete that was already committed is then returned with false and this
					// message.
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
	public IValue consultar(ConceptoCaracteristica objConceptoCaracteristica) throws SFException {
		DAOfactory dao = null;
		 IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoCaracteristica mgrConceptoCaracteristica = (IMgrConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("MgrConceptoCaracteristica");
			// Read-only: the manager's result becomes the object of a new Value, and no commit or
			// rollback is issued.
			returnValue.setObject (mgrConceptoCaracteristica.consultar(objConceptoCaracteristica, dao));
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
	public IValue grabar(ConceptoCaracteristica objConceptoCaracteristica) throws SFException {
		DAOfactory dao = null;
		 IValue returnValue = new Value();
		try {
			System.err.println("entro al sf");
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoCaracteristica mgrConceptoCaracteristica = (IMgrConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("MgrConceptoCaracteristica");
			// Unlike borrar, the manager's own IValue becomes the result, so its object and
			// message are whatever the manager set; no true flag is added.
			returnValue = mgrConceptoCaracteristica.grabar(objConceptoCaracteristica, dao);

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

	@Override
	public IValue listarConceptoCaractXcrit(IValue id) throws SFException {
		DAOfactory dao = null;
		 IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoCaracteristica mgrConceptoCaracteristica = (IMgrConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("MgrConceptoCaracteristica");
			// The id goes straight to the manager and the manager's IValue is returned as is; a
			// close failure below writes its message onto that same object.
			returnValue = mgrConceptoCaracteristica.listarConceptoCaractXcrit(id, dao);
			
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
	public IValue listarConceptoCaractGral(IValue id) throws SFException {
		DAOfactory dao = null;
		 IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoCaracteristica mgrConceptoCaracteristica = (IMgrConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("MgrConceptoCaracteristica");
			// Same flow as listarConceptoCaractXcrit, calling the general listing instead; nothing
			// is committed.
			returnValue = mgrConceptoCaracteristica.listarConceptoCaractGral(id, dao);
			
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
	public IValue grabarVarias(ArrayList arrayColumnasArch)
			throws SFException {
		DAOfactory dao = null;
		 IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConceptoCaracteristica mgrConceptoCaracteristica = (IMgrConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("MgrConceptoCaracteristica");
			// The whole list goes to the manager in one call, so the single commit covers every
			// entry, and a rollback on failure applies to the same connection.
			returnValue = mgrConceptoCaracteristica.grabarVarias(arrayColumnasArch, dao);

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
