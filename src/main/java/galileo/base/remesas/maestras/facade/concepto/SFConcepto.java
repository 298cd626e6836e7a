/*
 * Runs each Concepto operation through the manager bean named "MgrConcepto", taken from
 * SpringLoad's bean factory, on a connection opened from DAOfactory. Every method follows the same
 * order: get the factory, beginConexion, call the manager with the dao, commit for the writing
 * methods (borrar, grabar) and closeConexion in finally. A FactoryDAOException or MgrException is
 * wrapped in SFException and thrown, after a rollback on the writing paths, so the caller gets the
 * exception rather than the IValue. A failure while closing does not throw; it marks the returned
 * IValue false with a message.
 */
package galileo.base.remesas.maestras.facade.concepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
import galileo.base.remesas.maestras.manager.concepto.IMgrConcepto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFConcepto implements ISFConcepto {

	/**conexion con SpringLoad obteniendo las instancias creadas
	 * 	
	 */
	private IMgrConcepto getManagenConcepto() throws SFException{
	
		// The cast throws ClassCastException if the bean registered as "MgrConcepto" does not
		// implement IMgrConcepto; only borrar uses this helper, while the other methods repeat the
		// lookup inline.
		return (IMgrConcepto) SpringLoad.getBeanFactory().getBean("MgrConcepto");
	}
	
	public IValue borrar(ConceptoCriterios conceptoCriterios)throws SFException{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			// The connection must be open before the manager runs, since the manager receives this
			// dao and works on it.
			dao.beginConexion();			
			IMgrConcepto iMgrConcepto=getManagenConcepto();			
			iMgrConcepto.borrar(conceptoCriterios, dao);
			// Commit is reached only when the manager returned without exception, so true is set
			// only for a committed delete.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if(dao!=null){
				try{
					// Rollback errors are printed and swallowed so that the original exception is
					// still the one wrapped and thrown.
					dao.rollback();
					}catch (Throwable t) {
						t.printStackTrace();
					}
				}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao!=null){
				try{
					dao.rollback();
					}catch (Throwable t) {
						t.printStackTrace();
					}
				}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{			
			// dao is still null when getDAOFactory itself threw, and then there is nothing to
			// close.
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// This runs even after a successful commit, so a delete that was committed can
					// still come back as false with this message.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}	
		return returnValue;
	}
	
	public IValue consultar(ConceptoCriterios conceptoCriterios) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrConcepto iMgrConcepto=(IMgrConcepto) SpringLoad.getBeanFactory().getBean("MgrConcepto");
			// Read only: no commit or rollback; the manager's result is placed in a new Value
			// through setObject, so callers read it with getObject.
			returnValue.setObject(iMgrConcepto.consultar(conceptoCriterios, dao));
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{			
			if(dao != null){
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
	
	public IValue grabar(ConceptoCriterios conceptoCriterios) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		Mensajes msg=new Mensajes();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();			
			IMgrConcepto iMgrConcepto=(IMgrConcepto) SpringLoad.getBeanFactory().getBean("MgrConcepto");			
			// Unlike borrar, the IValue built by the manager replaces the local one, so its
			// content and flag come from the manager; the Value created above is kept only if an
			// exception is thrown before this assignment.
			returnValue=iMgrConcepto.grabar(conceptoCriterios, dao);
			// Commit runs after the manager call, so a manager failure leaves nothing committed
			// and is rolled back below.
			dao.commit();			
		} catch (FactoryDAOException fdaoe) {
			if(dao != null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			msg.setMens_codigo_sistema(12L);
	        msg.setMens_descrip_usuario(fdaoe.getLocalizedMessage());
			returnValue.setMsg(fdaoe.getLocalizedMessage());			
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} 
			returnValue.setObject(false);
			msg.setMens_codigo_sistema(12L);
	        msg.setMens_descrip_usuario(me.getLocalizedMessage());
			returnValue.setMsg(me.getLocalizedMessage()); 
			throw new SFException(me);			
		}finally{			
			if(dao != null){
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
	
	public IValue listar (IValue criterio) throws SFException{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();			
			IMgrConcepto iMgrConcepto=(IMgrConcepto) SpringLoad.getBeanFactory().getBean("MgrConcepto");			
			// Returns the manager's IValue as is, with no commit, because listing only reads.
			returnValue = iMgrConcepto.listar(criterio, dao);
						
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{			
			if(dao != null){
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
	
	public IValue listarConceptoXcrit (IValue criterio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();			
			IMgrConcepto iMgrConcepto=(IMgrConcepto) SpringLoad.getBeanFactory().getBean("MgrConcepto");			
			// Same flow as listar; the manager alone decides how the criteria in criterio filter
			// the rows.
			returnValue = iMgrConcepto.listarConceptoXcrit(criterio, dao);
						
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{			
			if(dao != null){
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
	
	public IValue listarConceptoXcritPag (IValue criterio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();			
			IMgrConcepto iMgrConcepto=(IMgrConcepto) SpringLoad.getBeanFactory().getBean("MgrConcepto");			
			// Paging is done entirely by the manager from the values carried in criterio; this
			// method only supplies the connection and closes it.
			returnValue = iMgrConcepto.listarConceptoXcritPag(criterio, dao);
						
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{		
			
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					// A close failure overwrites the listing result object with false, so the rows
					// the manager returned are lost to the caller.
					returnValue.setObject(false);
				}
			}			
		}
		return returnValue;	
	}
}
