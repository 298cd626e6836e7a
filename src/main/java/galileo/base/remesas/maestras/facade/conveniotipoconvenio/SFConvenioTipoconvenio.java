/*
 * Runs each convenio/tipo-convenio request on its own DAOfactory connection. Each method opens the
 * connection, fetches the manager bean MgrConvenioTipoconvenio from the Spring bean factory, and
 * passes it the record plus the open DAOfactory so the manager works on that same connection.
 * borrar and grabar commit on success and roll back on FactoryDAOException or MgrException, which
 * is then rethrown wrapped in SFException. consultar only reads. Every method closes the
 * connection in a finally block.
 */
package galileo.base.remesas.maestras.facade.conveniotipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.remesas.maestras.manager.conveniotipoconvenio.IMgrConvenioTipoconvenio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFConvenioTipoconvenio implements ISFConvenioTipoconvenio{

    /**
     * Deletes the record in one transaction. The result object is set to Boolean true here after
     * the commit; it is not taken from the manager.
     */
    public IValue borrar(ConvenioTipoConvenio objValue) throws SFException {
        // Stays null until the factory returns, so the catch and finally blocks can tell whether
        // there is a connection to roll back or close.
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoconvenio imgr = (IMgrConvenioTipoconvenio)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoconvenio");
            imgr.borrar(objValue, dao);
            // Commit runs only after the manager call returns normally, so a manager failure never
            // reaches it and goes to the rollback below instead.
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if(dao!=null){
                try{
                    // A rollback failure is only printed, so the SFException thrown below still
                    // wraps the original cause.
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
                    // Runs on success and failure alike. If closing throws on the success path,
                    // the caller receives object false and the close-failure message even though
                    // the commit has already happened.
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
     * Read-only lookup. The manager's answer becomes the result object, and no commit or rollback
     * is issued on this connection.
     */
    public IValue consultar(ConvenioTipoConvenio objValue) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoconvenio imgr = (IMgrConvenioTipoconvenio)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoconvenio");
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
     * Saves the record in one transaction. Unlike borrar, the IValue returned is the one the
     * manager builds, so its object and message come from the manager unless closing the
     * connection fails.
     */
    public IValue grabar(ConvenioTipoConvenio objValue) throws SFException {

        DAOfactory dao = null;
        IValue returnValue = new Value();
        try{
            dao= DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrConvenioTipoconvenio imgr = (IMgrConvenioTipoconvenio)SpringLoad.getBeanFactory().getBean("MgrConvenioTipoconvenio");
            returnValue = imgr.grabar(objValue, dao);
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

}
