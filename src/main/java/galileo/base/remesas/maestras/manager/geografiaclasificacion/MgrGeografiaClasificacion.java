/*
 * Implements the GeografiaClasificacion manager as a stateless layer over the DAO that the factory
 * returns under the key "GeografiaClasificacionDAO". Every method fetches that DAO, passes the
 * same DAOfactory on to it, and rewraps DAOException and FactoryDAOException as MgrException.
 * borrar and grabar first call consultar and treat a non-null result as "the record exists".
 * borrar then refuses to delete a missing record, and grabar chooses between update and insert.
 * Only the two criteria list methods also wrap any other Exception, so unchecked errors reach
 * callers as MgrException there alone.
 */
package galileo.base.remesas.maestras.manager.geografiaclasificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.remesas.maestras.data.geografiaclasificacion.IGeografiaClasificacionDAO;
import galileo.base.value.IValue;

public class MgrGeografiaClasificacion implements IMgrGeografiaClasificacion{
    /**
     * Deletes only after consultar finds the record; for an absent one it throws MgrException with
     * a fixed message and never calls the DAO delete. An MgrException raised by consultar itself
     * propagates as is.
     */
    public void borrar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException{
        if (this.consultar(objGeografiaClasificacion, objDAOfactory)!=null){
            try{
                // The cast throws ClassCastException, which is not wrapped here, if the factory
                // returns an object of another type under this key.
                IGeografiaClasificacionDAO listaDAO = (IGeografiaClasificacionDAO)objDAOfactory.getDao("GeografiaClasificacionDAO");
                listaDAO.borrar(objGeografiaClasificacion, objDAOfactory);
                // This return keeps a successful delete from falling through to the not-found
                // throw below.
                return;
            }
            catch(DAOException daoe){
                throw new MgrException(daoe);
            }
            catch (FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }
        }
        throw new MgrException ("No fue posible borrar el registro. El registro no existe");
    } //End - public void borrar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException

    /**
     * Returns whatever the DAO finds for the given object; borrar and grabar read null as "not
     * found".
     */
    public GeografiaClasificacion consultar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException{
        try{
            IGeografiaClasificacionDAO listaDAO = (IGeografiaClasificacionDAO)objDAOfactory.getDao("GeografiaClasificacionDAO");
            return listaDAO.consultar(objGeografiaClasificacion, objDAOfactory);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch(DAOException daoe){
            throw new MgrException(daoe);
        }
    } //End - public GeografiaClasificacion consultar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException

    /**
     * Saves as an upsert: if consultar finds a record the DAO updates it, otherwise it inserts it.
     * Nothing is returned, unlike the Lista manager. The existence check and the write are
     * separate DAO calls.
     */
    public void grabar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException{
        if (this.consultar(objGeografiaClasificacion, objDAOfactory)!=null){
            try{
                IGeografiaClasificacionDAO listaDAO = (IGeografiaClasificacionDAO)objDAOfactory.getDao("GeografiaClasificacionDAO");
                listaDAO.actualizar(objGeografiaClasificacion, objDAOfactory);
            }
            catch(DAOException daoe){
                throw new MgrException(daoe);
            }
            catch(FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }
        }
        else{
            try{
                IGeografiaClasificacionDAO listaDAO = (IGeografiaClasificacionDAO)objDAOfactory.getDao("GeografiaClasificacionDAO");
                listaDAO.insertar(objGeografiaClasificacion, objDAOfactory);
             }
            catch(DAOException daoe){
                throw new MgrException(daoe);
            }
            catch(FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }            
        }
    } //End - public void grabar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException

    /**
     * Passes the IValue criteria straight to the DAO listing and returns its IValue result
     * unchanged.
     */
    public IValue listar(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IGeografiaClasificacionDAO listaDAO = (IGeografiaClasificacionDAO)objDAOfactory.getDao("GeografiaClasificacionDAO");
            return listaDAO.listar(objIValue, objDAOfactory);
        }
        catch(FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch(DAOException daoe){
            throw new MgrException(daoe);
        }
    }//End - public IValue listar(IValue objIValue, DAOfactory objDAOfactory) throws MgrException
    
    public IValue listarListasXcrit(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IGeografiaClasificacionDAO listaDAO = (IGeografiaClasificacionDAO)objDAOfactory.getDao("GeografiaClasificacionDAO");
            return listaDAO.listarListasXcrit(objIValue, objDAOfactory);
        }
        catch(FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch(DAOException daoe){
            throw new MgrException(daoe);
        }
        catch(Exception ex){
            throw new MgrException(ex);
        }
    }//End - public IValue listarListasXcrit(IValue objIValue, DAOfactory objDAOfactory) throws MgrException
    
    /**
     * Same as listarListasXcrit, but delegates to the DAO's listarListasXcritPag with the same
     * catch-all wrapping.
     */
    public IValue listarListasXcritPag(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IGeografiaClasificacionDAO listaDAO = (IGeografiaClasificacionDAO)objDAOfactory.getDao("GeografiaClasificacionDAO");
            return listaDAO.listarListasXcritPag(objIValue, objDAOfactory);
        }
        catch(FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch(DAOException daoe){
            throw new MgrException(daoe);
        }
        catch(Exception ex){
            throw new MgrException(ex);
        }
    }//End - public IValue listarListasXcritPag(IValue objIValue, DAOfactory objDAOfactory) throws MgrException    
} //End - class

//End - MgrGeografiaClasificacion.java
