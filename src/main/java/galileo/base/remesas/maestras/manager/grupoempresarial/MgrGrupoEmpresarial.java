/*
 * Implements the GrupoEmpresarial manager without state, delegating each call to the DAO the
 * factory returns for "GrupoEmpresarialDAO" and handing the same factory on to it. DAOException
 * and FactoryDAOException are rewrapped as MgrException. Other exceptions, including a
 * ClassCastException from the DAO cast, pass through unchanged. borrar and grabar both begin with
 * consultar, reading a null result as "no such record".
 */
package galileo.base.remesas.maestras.manager.grupoempresarial;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.remesas.maestras.data.grupoempresarial.IGrupoEmpresarialDAO;
import galileo.base.value.IValue;

public class MgrGrupoEmpresarial implements IMgrGrupoEmpresarial{
    /**
     * Refuses to delete what consultar cannot find and throws MgrException with a fixed not-found
     * message; the DAO delete runs only for an existing record.
     */
    public void borrar(GrupoEmpresarial objGrupoEmpresarial, DAOfactory objDAOfactory) throws MgrException{
        if (this.consultar(objGrupoEmpresarial, objDAOfactory)!=null){
            try{
                IGrupoEmpresarialDAO grupoEmpresarialDAO = (IGrupoEmpresarialDAO) objDAOfactory.getDao("GrupoEmpresarialDAO");
                grupoEmpresarialDAO.borrar(objGrupoEmpresarial, objDAOfactory);
                // Without this return, a successful delete would fall through to the not-found
                // throw.
                return;
            }
            catch (DAOException daoe){
                throw new MgrException(daoe);  
            }
            catch(FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);   
            }
        }
        throw new MgrException("No fue posible borrar el registro. El registro no existe");      
    }//borrar - End
    
    /**
     * Returns the DAO's result as is, so null stands for a missing record to the callers in this
     * class.
     */
    public GrupoEmpresarial consultar(GrupoEmpresarial objGrupoEmpresarial, DAOfactory objDAOfactory) throws MgrException{
        try{
            IGrupoEmpresarialDAO grupoEmpresarialDAO = (IGrupoEmpresarialDAO)objDAOfactory.getDao("GrupoEmpresarialDAO");
            return grupoEmpresarialDAO.consultar(objGrupoEmpresarial, objDAOfactory);
        }
        catch(FactoryDAOException fdaoe){ 
            throw new MgrException(fdaoe);   
        }
        catch(DAOException daoe){
         throw new MgrException(daoe);  
        }
    }//consultar - End
    
    /**
     * Upsert: a record found by consultar is updated through actualizar, otherwise insertar
     * creates it. The caller gets no result back.
     */
    public void grabar(GrupoEmpresarial objGrupoEmpresarial, DAOfactory objDAOfactory) throws MgrException{
        if (this.consultar(objGrupoEmpresarial, objDAOfactory)!=null){
            try{
                IGrupoEmpresarialDAO grupoEmpresarialDAO = (IGrupoEmpresarialDAO) objDAOfactory.getDao("GrupoEmpresarialDAO");
                grupoEmpresarialDAO.actualizar(objGrupoEmpresarial, objDAOfactory);
            }
            catch (DAOException daoe){
                throw new MgrException(daoe);
            }            
            catch (FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }            
        }
        else{
            try{
                IGrupoEmpresarialDAO grupoEmpresarialDAO = (IGrupoEmpresarialDAO) objDAOfactory.getDao("GrupoEmpresarialDAO");
                grupoEmpresarialDAO.insertar(objGrupoEmpresarial, objDAOfactory);
            }
            catch (DAOException daoe){
                throw new MgrException(daoe);
            }            
            catch (FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }            
        }
    }//grabar - End
    
    /**
     * Hands the IValue criteria to the DAO and returns its IValue list result unchanged.
     */
    public IValue listar(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IGrupoEmpresarialDAO grupoEmpresarialDAO = (IGrupoEmpresarialDAO) objDAOfactory.getDao("GrupoEmpresarialDAO");
            return grupoEmpresarialDAO.listar(objIValue, objDAOfactory);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe){
            throw new MgrException(daoe);
        }
    }//listar - End
    
}// - End MgrGrupoEmpresarial.java
