/*
 * Runs each ConceptoBaseLiq operation through the manager bean named "MgrConceptoBaseLiq", taken
 * from SpringLoad's bean factory, on a connection opened from DAOfactory and closed in finally.
 * The writing methods (borrar, grabar, grabarVarias) commit after the manager returns and roll
 * back before wrapping a FactoryDAOException or MgrException in SFException. consultar and the two
 * listing methods only read, so they neither commit nor roll back. A failure while closing is not
 * thrown; it sets the returned IValue to false.
 */
package galileo.base.remesas.maestras.facade.conceptobaseliq;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.remesas.maestras.manager.conceptobaseliq.IMgrConceptoBaseLiq;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class SFConceptoBaseLiq implements ISFConceptoBaseLiq {
	
	public IValue borrar(ConceptoBaseLiq ConceptoBaseLiq)
	        throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();				
			IMgrConceptoBaseLiq mgrConceptoBaseLiq = (IMgrConceptoBaseLiq) SpringLoad.getBeanFactory()
					.getBean("MgrConceptoBaseLiq");
			// The manager gets the same dao on which commit or rollback is called next, so its
			// delete belongs to this one transaction.
			mgrConceptoBaseLiq.borrar(ConceptoBaseLiq, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if(dao != null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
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
	
	public IValue consultar(ConceptoBaseLiq ConceptoBaseLiq) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();				
			IMgrConceptoBaseLiq mgrConceptoBaseLiq = (IMgrConceptoBaseLiq) SpringLoad.getBeanFactory()
					.getBean("MgrConceptoBaseLiq");
			// The manager's result is wrapped in a new Value; callers read it with getObject.
			returnValue.setObject(mgrConceptoBaseLiq.consultar(ConceptoBaseLiq, dao));
			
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
	
	
	public IValue grabar(ConceptoBaseLiq ConceptoBaseLiq) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();				
			IMgrConceptoBaseLiq mgrConceptoBaseLiq = (IMgrConceptoBaseLiq) SpringLoad.getBeanFactory()
					.getBean("MgrConceptoBaseLiq");
			// The manager's return value is ignored here; the result is just true after the
			// commit, unlike grabarVarias, which returns what the manager built.
			mgrConceptoBaseLiq.grabar(ConceptoBaseLiq, dao);			
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// The stack trace is printed here as well as wrapped, so the failure shows in the log
			// even if the caller discards the SFException.
			fdaoe.printStackTrace();
			if(dao != null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			me.printStackTrace();
			if(dao != null){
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
		
	
	public IValue listarconceptoBaseLiqsxCrit(IValue value)
			throws SFException {
		// Writes a trace line to standard error on every call; the same line is printed by
		// listarconceptoBaseLiqsGral, so the two calls cannot be told apart in the log.
		System.err.println("entro al listar en el sf");
		IValue retvalue = new Value();
		DAOfactory dao = null;
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrConceptoBaseLiq mgrConceptoBaseLiq = (IMgrConceptoBaseLiq) SpringLoad.getBeanFactory()
					.getBean("MgrConceptoBaseLiq");
			// The manager's IValue replaces retvalue, so the rows and any message come from the
			// manager.
			retvalue=mgrConceptoBaseLiq.listarconceptoBaseLiqsxCrit(value,dao);
		}catch(FactoryDAOException fdaoe){
			retvalue.setObject(false);		
			throw new SFException(fdaoe);		
		} catch (MgrException me) {
			retvalue.setObject(false);			
			throw new SFException(me);
		}finally {			
			if (dao != null) {				
				try {				
					dao.closeConexion();					
				}catch(Throwable t){
					// Unlike the other methods, a close failure here is printed and flagged false
					// without setting a message.
					t.printStackTrace();
					retvalue.setObject(false);				
				}				
			}			
		}
		return retvalue;
	}
	public IValue listarconceptoBaseLiqsGral(IValue value)
	        throws SFException {
		System.err.println("entro al listar en el sf");
		IValue retvalue = new Value();
		DAOfactory dao = null;		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrConceptoBaseLiq mgrConceptoBaseLiq = (IMgrConceptoBaseLiq) SpringLoad.getBeanFactory()
					.getBean("MgrConceptoBaseLiq");
			// Same flow as listarconceptoBaseLiqsxCrit; only the manager method differs, selecting
			// by the general criterion in value.
			retvalue=mgrConceptoBaseLiq.listarconceptoBaseLiqsGral(value,dao);
		}catch(FactoryDAOException fdaoe){
			retvalue.setObject(false);			
			throw new SFException(fdaoe);
			
		} catch (MgrException me) {
			retvalue.setObject(false);			
			throw new SFException(me);
		}finally {			
			if (dao != null) {				
				try {				
					dao.closeConexion();					
				}catch(Throwable t){
					t.printStackTrace();
					retvalue.setObject(false);				
				}				
			}			
		}
		return retvalue;
    }
	
	public IValue grabarVarias(ArrayList arrayColumnasArch) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrConceptoBaseLiq iMgrConceptoBaseLiq=(IMgrConceptoBaseLiq) SpringLoad.getBeanFactory().getBean("MgrConceptoBaseLiq");						
			// The whole list is written on one connection with one commit afterwards, so either
			// every row is committed or, on a manager exception, all of them are rolled back
			// together.
			returnValue=iMgrConceptoBaseLiq.grabarVarias(arrayColumnasArch,dao);			
			dao.commit();			
		}catch(FactoryDAOException fdaoe){
			if(dao != null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}			
			// Only the message is set here, with no false flag, and the SFException thrown next is
			// what the caller actually receives.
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
			returnValue.setMsg(me.getLocalizedMessage()); 
			throw new SFException(me);
		}finally{	
//			cierra la conexion
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// Runs after a successful commit too, so rows already stored can still be
					// reported as false with this message.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}	
}
