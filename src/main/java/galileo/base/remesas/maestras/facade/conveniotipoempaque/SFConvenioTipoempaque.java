/*
 * Runs each convenio/tipo-empaque request on a fresh DAOfactory connection and delegates the work
 * to the manager bean MgrConvenioTipoempaque, which is looked up from the Spring bean factory on
 * every call. The open DAOfactory is handed to the manager so all of its work shares one
 * connection. borrar and grabar commit after the manager returns and roll back when it fails.
 * consultar, listar and listarConvenioTEmpxCrit never commit or roll back. Every method closes the
 * connection in finally and rethrows FactoryDAOException or MgrException as SFException.
 */
package galileo.base.remesas.maestras.facade.conveniotipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.remesas.maestras.manager.conveniotipoempaque.IMgrConvenioTipoempaque;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class SFConvenioTipoempaque implements ISFConvenioTipoempaque{

    /**
     * Deletes one record in its own transaction. The result object is Boolean true after a
     * successful commit. Failures are rethrown rather than returned.
     */
    public IValue borrar(ConvenioTipoEmpaque objValue) throws SFException {
        // Null until the factory returns. The rollback and close steps below check it, so a
        // failure inside getDAOFactory skips them.
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoempaque imgr = (IMgrConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoempaque");
            imgr.borrar(objValue, dao);
            // Commit comes only after the manager call returns normally. A MgrException skips it
            // and leads to the rollback in the catch below.
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if(dao!=null){
                try{
                    // Rollback errors are printed and swallowed, so the SFException below carries
                    // the original cause, not the rollback failure.
                    dao.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }catch (MgrException me) {
            if(dao!=null){
                try{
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
                    // Closing happens whether the body succeeded or threw. On the success path, a
                    // close failure overwrites the result with false and a fixed message, even
                    // after a commit.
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
     * Read-only lookup with no commit or rollback. The manager's return value is wrapped as the
     * result object.
     */
    public IValue consultar(ConvenioTipoEmpaque objValue) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoempaque imgr = (IMgrConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoempaque");
            returnValue.setObject(imgr.consultar(objValue, dao));
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }finally{
            if(dao!=null){
                try{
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
     * Saves the whole list in one transaction. The list goes to the manager in a single call and
     * one commit follows, so a manager failure rolls back everything done on this connection
     * during the call.
     */
    public IValue grabar(ArrayList arrayParValue) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoempaque imgr = (IMgrConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoempaque");
            // The manager's IValue replaces the local one. A close failure in finally then marks
            // the manager's object false.
            returnValue = imgr.grabar(arrayParValue, dao);
            dao.commit();
        } catch (FactoryDAOException fdaoe) {
            if(dao!=null){
                try{
                    dao.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }catch (MgrException me) {
            if(dao!=null){
                try{
                    dao.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }finally{
            if(dao!=null){
                try{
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
     * Read-only listing. pagerTemplate is passed to the manager, and the manager's IValue is
     * returned as is, with no commit or rollback.
     */
    public IValue listar(IValue pagerTemplate) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoempaque imgr = (IMgrConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoempaque");
            
            returnValue = imgr.listar(pagerTemplate, dao);
           
           
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }finally{
            if(dao!=null){
                try{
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
     * Same flow as listar, but it delegates to the manager's listarConvenioTEmpxCrit with the same
     * template and returns the manager's IValue.
     */
    public IValue listarConvenioTEmpxCrit(IValue pagerTemplate)  throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoempaque imgr = (IMgrConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoempaque");
            
            returnValue = imgr.listarConvenioTEmpxCrit(pagerTemplate, dao);
           
           
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }finally{
            if(dao!=null){
                try{
                    // As in the other methods, a close failure on the success path turns the
                    // listing result into false with the close-failure message.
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
