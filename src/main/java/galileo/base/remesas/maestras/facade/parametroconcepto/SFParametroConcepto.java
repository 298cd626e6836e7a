/*
 * Implements the concept-parameter facade by opening a DAOfactory connection per call, obtaining
 * the MgrParametroConcepto bean from SpringLoad and delegating to it with that connection. borrar,
 * grabar and grabarVarias commit after the manager returns and roll back on FactoryDAOException or
 * MgrException. consultar and the two list methods issue no commit or rollback. Every method
 * closes its connection in finally and rethrows both checked failures as SFException. borrar sets
 * a Boolean flag itself, while grabar, grabarVarias and the list methods hand back the manager's
 * IValue.
 */
package galileo.base.remesas.maestras.facade.parametroconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
import galileo.base.remesas.maestras.manager.parametroconcepto.IMgrParametroConcepto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class SFParametroConcepto implements ISFParametroConcepto{
	
	/**
	 * Deletes in one transaction. Boolean true is set only after commit returns, so any exception
	 * from commit skips the success flag.
	 */
	public IValue borrar(ParametroConceptoCrit parametroConceptoCrit) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroConcepto iMgrParametroConcepto = (IMgrParametroConcepto) SpringLoad.getBeanFactory().getBean("MgrParametroConcepto");
			iMgrParametroConcepto.borrar(parametroConceptoCrit, dao);
			dao.commit();
			returnValue.setObject(Boolean.valueOf(true));
			
		}catch (FactoryDAOException fdaoe){
			// dao is null when getDAOFactory failed, so rollback is skipped then. An error during
			// rollback is only printed, so the wrapped SFException is still thrown.
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);			
		}
		catch (MgrException me){
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);			
		}finally{
			// Closing here releases the connection on every path, including unchecked exceptions
			// that skip both catch blocks. A close failure after a commit still returns false with
			// the message 'La conexion no se pudo cerrar.'
			if (dao != null){
				try{
					dao.closeConexion();
				}catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}			
		}	
		return returnValue;
	}

	/**
	 * Looks up a record and stores the manager's result as the IValue object. Any failure is
	 * rethrown as SFException after the connection is closed.
	 */
	public IValue consultar(ParametroConceptoCrit parametroConceptoCrit) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroConcepto iMgrParametroConcepto = (IMgrParametroConcepto) SpringLoad.getBeanFactory().getBean("MgrParametroConcepto");
			returnValue.setObject(iMgrParametroConcepto.consultar(parametroConceptoCrit, dao));
			
		}catch (FactoryDAOException fdaoe){
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);			
		}
		catch (MgrException me){
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);			
		}finally{
			if (dao != null){
				try{
					dao.closeConexion();
				}catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}			
		}	
		return returnValue;
	}

	/**
	 * Unlike borrar, this returns the manager's IValue as is, so its object and message decide the
	 * outcome the caller sees. This method sets no success flag itself.
	 */
	public IValue grabar(ParametroConceptoCrit parametroConceptoCrit) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroConcepto iMgrParametroConcepto = (IMgrParametroConcepto) SpringLoad.getBeanFactory().getBean("MgrParametroConcepto");
			// After this reassignment, the catch blocks and finally write to the manager's IValue.
			// If the manager threw, they write to the fresh Value created above; if commit threw,
			// they write to the manager's.
			returnValue= iMgrParametroConcepto.grabar(parametroConceptoCrit, dao);
			dao.commit();
			
		}catch (FactoryDAOException fdaoe){
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);			
		}
		catch (MgrException me){
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);			
		}finally{
			if (dao != null){
				try{
					dao.closeConexion();
				}catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}			
		}	
		return returnValue;
	}
	
	/**
	 * Lists by criteria and returns the manager's IValue directly. A close failure overwrites its
	 * object with false, which replaces the listing, and sets the connection message.
	 */
	public IValue listarParametroConceptoXcrit(IValue iValue) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroConcepto iMgrParametroConcepto = (IMgrParametroConcepto) SpringLoad.getBeanFactory().getBean("MgrParametroConcepto");
			returnValue = iMgrParametroConcepto.listarParametroConceptoXcrit(iValue, dao);
			
		}catch (FactoryDAOException fdaoe){
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);			
		}
		catch (MgrException me){
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);			
		}finally{
			if (dao != null){
				try{
					dao.closeConexion();
				}catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}			
		}	
		return returnValue;
	}
	
	/**
	 * Uses the same connect, delegate and close pattern as listarParametroConceptoXcrit, but calls
	 * the manager's general listing.
	 */
	public IValue listarParametroConceptoGral(IValue iValue) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroConcepto iMgrParametroConcepto = (IMgrParametroConcepto) SpringLoad.getBeanFactory().getBean("MgrParametroConcepto");
			returnValue = iMgrParametroConcepto.listarParametroConceptoGral(iValue, dao);

		}catch (FactoryDAOException fdaoe){
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);			
		}
		catch (MgrException me){
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);			
		}finally{
			if (dao != null){
				try{
					dao.closeConexion();
				}catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}			
		}	
		return returnValue;
	}
	
	/**
	 * Saves a batch through the manager on one connection. A single commit follows the
	 * grabarVarias call, and either checked exception triggers one rollback on that same
	 * connection.
	 */
	public IValue grabarVarias(ArrayList arrayColumnas) throws SFException{
		DAOfactory dao = null;
		IValue returnValue = new Value();		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroConcepto iMgrParametroConcepto = (IMgrParametroConcepto) SpringLoad.getBeanFactory().getBean("MgrParametroConcepto");
			returnValue = iMgrParametroConcepto.grabarVarias(arrayColumnas, dao);
			dao.commit();
			
		}catch (FactoryDAOException fdaoe){
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);			
		}
		catch (MgrException me){
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t){
					t.printStackTrace();
				}
			}
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);			
		}finally{
			if (dao != null){
				try{
					dao.closeConexion();
				}catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}			
		}	
		return returnValue;
	}
}
