/*
 * Implements IMgrProcesos by obtaining the "ProcesosDAO" object from the given DAOfactory on each
 * call and forwarding to it, wrapping DAOException and FactoryDAOException in MgrException. borrar
 * and grabar call consultar first and treat a null result as a missing record: deletion is
 * refused, and saving inserts rather than updates. The two criteria queries also catch any other
 * Exception, such as a failed cast of the DAO, so those two surface only MgrException.
 */
package galileo.base.remesas.maestras.manager.procesos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.remesas.maestras.data.procesos.IProcesosDAO;
import galileo.base.value.IValue;

public class MgrProcesos implements IMgrProcesos{

	
	public MgrProcesos() {
		
	}
	
	
	/**
	 * A MgrException from the existence lookup propagates as is, since that call sits outside the
	 * try; only when a record is found is the DAO fetched again and its borrar called.
	 */
	public void borrar(Procesos listas, DAOfactory dao) throws MgrException {
		
		if(consultar(listas, dao) != null){
		    try{
		        IProcesosDAO listaDAO = (IProcesosDAO)dao.getDao("ProcesosDAO");	        
		        listaDAO.borrar(listas, dao);
		        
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
	 * The DAO result is returned unchanged; null is what borrar and grabar read as not found.
	 */
	public Procesos consultar(Procesos listas, DAOfactory dao) throws MgrException {

		try{
	        IProcesosDAO listaDAO = (IProcesosDAO)dao.getDao("ProcesosDAO");	        
	        return listaDAO.consultar(listas, dao);
	        
	    } catch (FactoryDAOException fdaoe){		        
	        throw new MgrException(fdaoe);
	        
	    }catch (DAOException daoe){		        
	        throw new MgrException(daoe);
	    }
	    
	}

	
	/**
	 * Chooses actualizar when consultar returns a record and insertar when it returns null, so one
	 * call both creates and edits.
	 */
	public void grabar(Procesos listas, DAOfactory dao) throws MgrException {

		if(consultar(listas, dao) != null){
		    try{
		        IProcesosDAO listaDAO = (IProcesosDAO)dao.getDao("ProcesosDAO");	        
		        listaDAO.actualizar(listas, dao);

		    } catch (DAOException daoe){
		        throw new MgrException(daoe);	
		    } catch (FactoryDAOException fdaoe){
		        throw new MgrException(fdaoe);
		    }
		}else{		    
		    try{
		        IProcesosDAO listaDAO = (IProcesosDAO)dao.getDao("ProcesosDAO");	        
		        listaDAO.insertar(listas, dao);
		        
		    } catch (DAOException daoe){
		        throw new MgrException(daoe);	
		    } catch (FactoryDAOException fdaoe){
		        throw new MgrException(fdaoe);
		    }
		}
	}

	
	public IValue listar(IValue listas, DAOfactory dao) throws MgrException {

		try{
	        IProcesosDAO listaDAO = (IProcesosDAO)dao.getDao("ProcesosDAO");	        
	        return listaDAO.listar(listas, dao);
	        
	    } catch (FactoryDAOException fdaoe){		        
	        throw new MgrException(fdaoe);
	        
	    }catch (DAOException daoe){		        
	        throw new MgrException(daoe);
	    }
	    
	}

	
	public IValue listarListasXcrit(IValue value, DAOfactory dao)
			throws MgrException {
	    
		try{
	        IProcesosDAO listaDAO = (IProcesosDAO)dao.getDao("ProcesosDAO");	        
	        return listaDAO.listarListasXcrit(value, dao);
	        
	    } catch (FactoryDAOException fdaoe){		        
	        throw new MgrException(fdaoe);
	        
	    }catch (DAOException daoe){		        
	        throw new MgrException(daoe);
	      }catch (Exception ex){      
        throw new MgrException(ex);
        }

	}


    public IValue listarListasXcritPag(IValue value, DAOfactory dao) throws MgrException {
        
      try{
        IProcesosDAO listaDAO = (IProcesosDAO)dao.getDao("ProcesosDAO");         
        return listaDAO.listarListasXcritPag(value, dao);
        
    } catch (FactoryDAOException fdaoe){                
        throw new MgrException(fdaoe);
        
    }catch (DAOException daoe){                 
        throw new MgrException(daoe);
    }
    catch (Exception ex){      
        throw new MgrException(ex);
        }
      
    }
}
