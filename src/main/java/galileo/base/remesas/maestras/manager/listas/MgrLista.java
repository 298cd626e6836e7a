/*
 * Implements the Lista manager without state on top of the DAO the factory returns for "ListaDAO",
 * passing the same factory to every DAO call. DAOException and FactoryDAOException become
 * MgrException everywhere, and listarListasXcrit and listarListasXcritPag also wrap any other
 * Exception. borrar and grabar first ask consultar whether the record exists, with null meaning
 * absent. grabar returns the Lista that the DAO's update or insert yields.
 */
package galileo.base.remesas.maestras.manager.listas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.data.listas.IListaDAO;
import galileo.base.value.IValue;

public class MgrLista implements IMgrLista{
    /**
     * Deletes only a record that consultar can find. If consultar returns null, the else branch
     * throws MgrException with a fixed not-found message and the DAO is never asked to delete.
     */
    public void borrar(Lista objLista, DAOfactory objDAOfactory) throws MgrException{
        if (this.consultar(objLista, objDAOfactory)!=null){
            try{
                IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
                listaDAO.borrar(objLista, objDAOfactory);
            }
            catch (DAOException daoe){
                throw new MgrException(daoe);
            }
            catch (FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }
        }
        else
            throw new MgrException ("No fue posible borrar el registro. El registro no existe");
    }

    /**
     * Returns the DAO's match for the given Lista, or null when there is none; borrar and grabar
     * use this as their existence test.
     */
    public Lista consultar(Lista objLista, DAOfactory objDAOfactory)throws MgrException{
        try{
            IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
            return listaDAO.consultar(objLista, objDAOfactory);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException (fdaoe);
        }
        catch (DAOException daoe){
            throw new MgrException (daoe);
        }
    }

    /**
     * Upsert that returns the DAO's result: the Lista from actualizar for an existing record, or
     * the Lista from insertar for a new one.
     */
    public Lista grabar(Lista objLista, DAOfactory objDAOfactory) throws MgrException{
        if (this.consultar(objLista, objDAOfactory)!=null){
            try{
                IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
                return listaDAO.actualizar(objLista, objDAOfactory);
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
                IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
                return listaDAO.insertar(objLista, objDAOfactory);
            }
            catch (DAOException daoe){
                throw new MgrException(daoe);
            }
            catch (FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }
        }
    }

    /**
     * Hands the IValue criteria to the DAO and returns its result as is.
     */
    public IValue listar(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
            return listaDAO.listar(objIValue, objDAOfactory);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe){
            throw new MgrException(daoe);
        }
    }

    /**
     * Same delegation as listar, but to the DAO's listarModulo query; the IValue goes through
     * unchanged.
     */
    public IValue listarModulo(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
            return listaDAO.listarModulo(objIValue, objDAOfactory);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe){
            throw new MgrException(daoe);
        }
    }
    
    public IValue listarListasXcrit(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
            return listaDAO.listarListasXcrit(objIValue, objDAOfactory);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe){
            throw new MgrException(daoe);
        }
        catch (Exception ex){
            throw new MgrException(ex);
        }
    }
    
    /**
     * Mirrors listarListasXcrit, delegating to the DAO's listarListasXcritPag with the same
     * catch-all wrapping.
     */
    public IValue listarListasXcritPag(IValue objIValue, DAOfactory objDAOfactory) throws MgrException{
        try{
            IListaDAO listaDAO = (IListaDAO)objDAOfactory.getDao("ListaDAO");
            return listaDAO.listarListasXcritPag(objIValue, objDAOfactory);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe){
            throw new MgrException(daoe);
        }
        catch (Exception ex){
            throw new MgrException(ex);
        }
    }
}
