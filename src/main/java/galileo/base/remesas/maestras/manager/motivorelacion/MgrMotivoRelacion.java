/*
 * Implements IMgrMotivoRelacion as a thin layer over the DAO that the given DAOfactory returns for
 * the key MotivoRelacionDAO. Every method looks up that DAO, passes the same factory on to the DAO
 * call, and rewraps DAOException and FactoryDAOException as MgrException. consultar is the basis
 * of both write paths: borrar deletes only when it finds a record, and grabar chooses between
 * update and insert from its result. The class has no fields, so calls share no state beyond the
 * factory the caller supplies.
 */
package galileo.base.remesas.maestras.manager.motivorelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.remesas.maestras.data.motivorelacion.IMotivoRelacionDAO;
import galileo.base.value.IValue;

public class MgrMotivoRelacion implements IMgrMotivoRelacion {


	public MgrMotivoRelacion() {
	}
	
	/**
	 * Looks the record up first, so deleting a missing record fails with an MgrException carrying
	 * a fixed not-found message and never reaches the DAO. An MgrException from that lookup
	 * propagates unchanged.
	 */
	public void borrar(MotivoRelacion motivoRelacion,DAOfactory daoFactory) throws MgrException{
		if (this.consultar(motivoRelacion,daoFactory) != null){
				try{
					IMotivoRelacionDAO motivoRelacionDAO = (IMotivoRelacionDAO)daoFactory.getDao("MotivoRelacionDAO");
					motivoRelacionDAO.borrar(motivoRelacion,daoFactory);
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
	 * Returns whatever the DAO's consultar returns; borrar and grabar read null as meaning no
	 * matching record exists.
	 */
	public MotivoRelacion consultar(MotivoRelacion motivoRelacion,DAOfactory daoFactory) throws MgrException{
	      
      	try {	
      		IMotivoRelacionDAO motivoRelacionDAO = (IMotivoRelacionDAO)daoFactory.getDao("MotivoRelacionDAO");
      		return motivoRelacionDAO.consultar(motivoRelacion,daoFactory);
      	} catch (FactoryDAOException fdaoe){
      		throw new MgrException(fdaoe);
      	}catch (DAOException daoe){
      		throw new MgrException(daoe);
      	}
		
       
    }
	
 
	/**
	 * Upsert: when consultar finds a matching record the DAO updates it, otherwise the DAO inserts
	 * the argument as a new record. The lookup and the write are two separate DAO calls, each
	 * fetching the DAO from the factory.
	 */
	public void grabar(MotivoRelacion motivoRelacion,DAOfactory daoFactory) throws MgrException{
      
      
       if (this.consultar(motivoRelacion,daoFactory) != null){ 
           try{
    		   IMotivoRelacionDAO motivoRelacionDAO = (IMotivoRelacionDAO)daoFactory.getDao("MotivoRelacionDAO");
    		   motivoRelacionDAO.actualizar(motivoRelacion,daoFactory);
    			
    	   }catch (DAOException daoe){
    			throw new MgrException(daoe);
    		} catch (FactoryDAOException fdaoe){
    		   throw new MgrException(fdaoe);
    		}
     }
       else
       {		
    	   try{
    		   IMotivoRelacionDAO motivoRelacionDAO = (IMotivoRelacionDAO)daoFactory.getDao("MotivoRelacionDAO");
    		   motivoRelacionDAO.insertar(motivoRelacion,daoFactory);
    		} catch (DAOException daoe){
    			throw new MgrException(daoe);
    		} catch (FactoryDAOException fdaoe){
    	   		throw new MgrException(fdaoe);
    	    }
       }	      
      
	}

	public IValue listar(IValue criterios,DAOfactory daoFactory) throws MgrException{
		
		try{
			IMotivoRelacionDAO motivoRelacionDAO = (IMotivoRelacionDAO)daoFactory.getDao("MotivoRelacionDAO");
		    return motivoRelacionDAO.listar(criterios, daoFactory);
		  }catch (FactoryDAOException fdaoe){
	     	   throw new MgrException(fdaoe);
	     }catch(DAOException daoe){
	        	  throw new MgrException(daoe);
     	}   	  
	}
    
	
	
	public IValue listarMotivoRelacionXcrit(IValue criterios,DAOfactory daoFactory) throws MgrException{
		
		try{
			IMotivoRelacionDAO motivoRelacionDAO = (IMotivoRelacionDAO)daoFactory.getDao("MotivoRelacionDAO");		
	    	return motivoRelacionDAO.listarMotivoRelacionXcrit(criterios,daoFactory);
	      }catch (FactoryDAOException fdaoe){
	    	  throw new MgrException(fdaoe);
	      }catch(DAOException daoe){
	    	  throw new MgrException(daoe);
     	}   	  
	}
  
	
	/**
	 * Same lookup and wrapping as listarMotivoRelacionXcrit, calling the DAO's paged variant
	 * instead.
	 */
	public IValue listarMotivoRelacionXcritPag(IValue criterios,DAOfactory daoFactory) throws MgrException{
		
		try{
			IMotivoRelacionDAO motivoRelacionDAO = (IMotivoRelacionDAO)daoFactory.getDao("MotivoRelacionDAO");		
	    	return motivoRelacionDAO.listarMotivoRelacionXcritPag(criterios,daoFactory);
	      }catch (FactoryDAOException fdaoe){
	    	  throw new MgrException(fdaoe);
	      }catch(DAOException daoe){
	    	  throw new MgrException(daoe);
     	}   	  
	}
  

	
}
