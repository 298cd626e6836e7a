/*
 * Exposes list-value operations as service calls, each of which opens its own DAOfactory
 * connection, fetches the manager bean "MgrListaValoresM" (plus "MgrLista" when saving) from
 * SpringLoad, passes that dao to the manager so its work runs on the same connection, and closes
 * the connection in a finally block. Only borrar and grabar commit, and they roll back when a
 * FactoryDAOException or MgrException occurs; the read methods never commit or roll back. Those
 * two exception types are rethrown wrapped in SFException, while a failure to close the connection
 * is not thrown but recorded as false plus a message on the returned value.
 */
package galileo.base.remesas.maestras.facade.listavalores;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.remesas.maestras.manager.listas.IMgrLista;
import galileo.base.remesas.maestras.manager.listavalores.IMgrListaValores;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**
 * <p>Titulo: SFListaValoresM</p>
 * <p>Descripcion: Servicio de Negocio de ListaValores.</p>
 */
public class SFListaValoresM 
	implements ISFListaValores {

	/**
	 * 
	 * @param listaValores con la formacion de ListaValores.
	 * @return valVALOR_POSTVALID = <code>Boolean</code>
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	@Override
	public IValue
	borrar(ListaValores listaValores) 
	throws SFException {
		// Starts null so the catch and finally blocks can tell whether getDAOFactory succeeded
		// before touching the connection.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			// The connection must be open before the manager is called, because the manager
			// receives this dao and does its work through it.
			dao.beginConexion();

			IMgrListaValores iMgrListaValores = (IMgrListaValores)SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			iMgrListaValores.borrar(listaValores, dao);
			// Commit is reached only after the manager returned normally; a MgrException skips it
			// and the catch rolls back instead.
			dao.commit();
			
			// Map EXITO
			returnValue.setObject(true);
			
		} catch (FactoryDAOException fdaoe) {
			// Rollback failures are only printed so they do not hide the original exception, which
			// is rethrown wrapped below.
			if (dao!=null){
				try{
					dao.rollback();
				} catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao!=null){
				try{
					dao.rollback();
				} catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// Runs on both the normal and the rethrow paths; if closing fails after the commit,
			// the caller gets false and this message although the commit has already run.
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}


	/**
	 * 
	 * @param listaValores con la formacion de ListaValores.
	 * @return value con la formaci&oacute;n de <code>ListaValores</code>.
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	@Override
	public IValue
	consultar(ListaValores listaValores) 
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrListaValores iMgrListaValores = (IMgrListaValores)SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			
			// The manager's result is stored as the object of the Value built here, whereas listar
			// returns the manager's IValue as is.
			returnValue.setObject(iMgrListaValores.consultar(listaValores, dao));
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		
		return returnValue;
	}
	
	
	/**
	 * 
	 * @param listaValores valores de la lista, de tipo ListaValores.
	 * @param lista con la formacion de Lista.
	 * @return valVALOR_POSTVALID = <code>Boolean</code>
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	@Override
	public IValue
	grabar(ArrayList<ListaValores> listaValores,
			Lista lista) 
	throws SFException {
		
		DAOfactory dao = null;
		int i = 0;
		IValue returnValue = new Value();
		ListaValores listValores = new ListaValores();
		Mensajes msg = new Mensajes();
		// Saves the Lista first and then each value under it on one connection, committing once at
		// the end so the list and its values are written together.
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrListaValores iMgrListaValores = (IMgrListaValores)SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			IMgrLista iMgrLista = (IMgrLista)SpringLoad.getBeanFactory().getBean("MgrLista");
			// The saved Lista returned by the manager supplies the id that every value is linked
			// to below.
			Lista valorLista = iMgrLista.grabar(lista, dao);
			
			// A null result ends the call with user code 40 and no commit; setObject is never
			// called on this path, and the finally block still closes the connection.
			if (valorLista == null) {
				msg.setMens_codigo_usuario(40L);
				msg.setMens_descrip_usuario("Error al almacenar la lista");
				returnValue.setMsg(msg);
				return returnValue;
			}
			
			// With an empty list the loop does nothing and only the Lista is committed, returning
			// true; a null list throws NullPointerException, which is neither caught nor rolled
			// back here, though finally still closes the connection.
			for (i = 0; i < listaValores.size(); i++) {
				listValores = new ListaValores();
				listValores = listaValores.get(i);
				// This writes the new id into the caller's own element, since get returns the
				// element held by the list, so the caller sees the ids after the call.
				listValores.setId_lista(valorLista.getId());
				// Each saved value comes back as a ListaValores whose message is checked next: it
				// counts as failed only when the message is present and its user code is not 0.
				ListaValores lst = iMgrListaValores.grabar(listValores, dao);
				// Ante el primer valor con error se devuelve su mensaje sin confirmar
				if (lst.getMsg() != null && lst.getMsg().getMens_codigo_usuario() != 0L) {
					returnValue.setMsg(lst.getMsg());
					return returnValue;
				}
			}

			// Reached only when every value passed the check, so one commit covers the list and
			// all values.
			dao.commit();
			
			returnValue.setObject(true);
			return returnValue;
		} catch (FactoryDAOException fdaoe) {
			if (dao!=null){
				try{
					dao.rollback();
				} catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao!=null){
				try{
					dao.rollback();
				} catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
	}

	
	/**
	 * 
	 * @param value con la formacion de ListaValores.
	 * @return value con la formaci&oacute;n de <code>ListaValores</code>.
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	@Override
	public IValue
	listar(IValue value) 
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrListaValores iMgrListaValores = (IMgrListaValores)SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			// The manager's IValue replaces the one created above, so whatever it returns is what
			// the caller gets, and a close failure is recorded on that object.
			returnValue = iMgrListaValores.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * 
	 * @param value con la formacion de Lista.
	 * @return <code>value</code> con la formaci&oacute;n de <code>Lista</code>.
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	@Override
	public IValue
	listarPorAbrevLista(IValue value) 
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrListaValores iMgrListaValores = (IMgrListaValores)SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			// Same flow as listar: no commit or rollback, since the call only reads, and the
			// manager's IValue is returned unchanged.
			returnValue = iMgrListaValores.listarPorAbrevLista(value, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * 
	 * @param value con la formacion de <code>ListaValores</code>.
	 * @return value con la formaci&oacute;n de Lista <code>ListaValores</code>.
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	@Override
	public IValue 
	listarPorParametro(IValue value) 
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
	
			IMgrListaValores iMgrListaValores = (IMgrListaValores)SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			// The result comes straight from the manager's listarPorParametro on the open
			// connection.
			returnValue = iMgrListaValores.listarPorParametro(value, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Lista los ListaValores que cumplen con el criterio recibido.
	 * 
	 * @param value criterio de busqueda
	 * @return resultado del manager
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	@Override
	public IValue
	listarListaValoresXcrit(IValue value)
	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrListaValores iMgrListaValores = (IMgrListaValores) SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			// The criterion in value is handed on unchanged; this method adds only the connection
			// handling.
			returnValue = iMgrListaValores.listarListaValoresXcrit(value, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		
		return returnValue;
	}
	
	/**
	 * Same connection handling as listarListaValoresXcrit, delegating to the manager's
	 * listarListaValoresXcritPag and returning its IValue unchanged.
	 */
	@Override
	public IValue
	listarListaValoresXcritPag(IValue value)
	throws SFException {
		
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrListaValores iMgrListaValores = 
					(IMgrListaValores) SpringLoad.getBeanFactory().getBean("MgrListaValoresM");
			returnValue = iMgrListaValores.listarListaValoresXcritPag(value, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		
		return returnValue;
	}	
}
