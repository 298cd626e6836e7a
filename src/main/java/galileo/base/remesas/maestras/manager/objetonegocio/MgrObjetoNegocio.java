/*
 * Implements IMgrObjetoNegocio by fetching the DAO registered under ObjetoNegocioDAO from the
 * supplied DAOfactory on each call and forwarding the request along with that same factory. DAO
 * and factory exceptions are rewrapped as MgrException. The lookup method doubles as the existence
 * check behind delete, which refuses missing records, and behind save, which updates an existing
 * record or inserts a new one.
 */
package galileo.base.remesas.maestras.manager.objetonegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.remesas.maestras.data.objetonegocio.IObjetoNegocioDAO;
import galileo.base.value.IValue;

public class MgrObjetoNegocio implements IMgrObjetoNegocio {

	
	/**
	 * Constructor de la clase
	 *
	 */
	public MgrObjetoNegocio() {
	}
	
	/**
	 * Fails with a fixed not-found MgrException when consultar finds nothing, so only existing
	 * records reach the DAO's borrar.
	 */
	@Override
	public void borrar(ObjetoNegocio objetoNegocio,DAOfactory daoFactory) throws MgrException{
		if (this.consultar(objetoNegocio,daoFactory) != null){
				try{
					IObjetoNegocioDAO objetoNegocioDAO = (IObjetoNegocioDAO)daoFactory.getDao("ObjetoNegocioDAO");
					objetoNegocioDAO.borrar(objetoNegocio,daoFactory);
		       	 } catch (DAOException daoe){
					throw new MgrException(daoe);
				} catch (FactoryDAOException fdaoe){
					throw new MgrException(fdaoe);
				}
		  
		 }else{
			 throw new MgrException("No fue posible borrar el registro. El registro no existe");     
		 }   		 
		 
	}

	/**
	 * A null from the DAO is returned as is and means no match to borrar and grabar.
	 */
	@Override
	public ObjetoNegocio consultar(ObjetoNegocio objetoNegocio,DAOfactory daoFactory) throws MgrException{
	      
      	try {	
      		IObjetoNegocioDAO objetoNegocioDAO = (IObjetoNegocioDAO)daoFactory.getDao("ObjetoNegocioDAO");
      		return objetoNegocioDAO.consultar(objetoNegocio,daoFactory);
      	} catch (FactoryDAOException fdaoe){
      		throw new MgrException(fdaoe);
      	}catch (DAOException daoe){
      		throw new MgrException(daoe);
      	}
		
       
    }
	
	/**
	 * Branches on consultar: a non-null result sends the object to the DAO's actualizar, and null
	 * sends it to insertar.
	 */
	@Override
	public void grabar(ObjetoNegocio objetoNegocio,DAOfactory daoFactory) throws MgrException{
      
      
       if (this.consultar(objetoNegocio,daoFactory) != null){ 
           try{
    		   IObjetoNegocioDAO objetoNegocioDAO = (IObjetoNegocioDAO)daoFactory.getDao("ObjetoNegocioDAO");
    		   objetoNegocioDAO.actualizar(objetoNegocio,daoFactory);
    			
    	   }catch (DAOException daoe){
    			throw new MgrException(daoe);
    		} catch (FactoryDAOException fdaoe){
    		   throw new MgrException(fdaoe);
    		}
     }
       else
       {		
    	   try{
    		   IObjetoNegocioDAO objetoNegocioDAO = (IObjetoNegocioDAO)daoFactory.getDao("ObjetoNegocioDAO");
    		   objetoNegocioDAO.insertar(objetoNegocio,daoFactory);
    		} catch (DAOException daoe){
    			throw new MgrException(daoe);
    		} catch (FactoryDAOException fdaoe){
    	   		throw new MgrException(fdaoe);
    	    }
       }	      
      
	}

	/**
	 * Unlike the lookup and write methods, this one also catches any other Exception. Unchecked
	 * failures, such as a failed cast of the DAO, therefore reach the caller as MgrException too.
	 */
	@Override
	public IValue listar(IValue criterios,DAOfactory daoFactory) throws MgrException{
		
		try{
			IObjetoNegocioDAO objetoNegocioDAO = (IObjetoNegocioDAO)daoFactory.getDao("ObjetoNegocioDAO");
		    return objetoNegocioDAO.listar(criterios, daoFactory);
		  }catch (FactoryDAOException fdaoe){
	     	   throw new MgrException(fdaoe);
	     }catch(DAOException daoe){
	        	  throw new MgrException(daoe);
     	}catch (Exception ex){
	     	   throw new MgrException(ex);
        } 
	}
    
	/**
	 * Same wrapping as listar, including the catch-all, around the DAO's criteria query.
	 */
	@Override
	public IValue listarObjetoNegocioXcrit(IValue criterios,DAOfactory daoFactory) throws MgrException{
		
		try{
			IObjetoNegocioDAO objetoNegocioDAO = (IObjetoNegocioDAO)daoFactory.getDao("ObjetoNegocioDAO");
			
	    	return objetoNegocioDAO.listarObjetoNegocioXcrit(criterios,daoFactory);
	      }catch (FactoryDAOException fdaoe){
	    	  throw new MgrException(fdaoe);
	      }catch(DAOException daoe){
	    	  throw new MgrException(daoe);
     	}catch (Exception ex){
	     	   throw new MgrException(ex);
       } 
	}
}
