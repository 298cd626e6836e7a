/*
 * Implements IMgrPersona by asking the supplied DAOfactory for the "PersonaDAO" object on every
 * call and delegating the work to it. DAOException and FactoryDAOException are each wrapped in
 * MgrException, so callers handle one checked type. borrar and grabar call consultar first and
 * take a null result to mean the record is absent: deletion is then refused, and saving inserts
 * instead of updating. The class keeps no fields, so nothing carries over between calls and each
 * call works only with the DAOfactory passed to it.
 */
package galileo.base.remesas.maestras.manager.persona;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.remesas.maestras.data.persona.IPersonaDAO;
import galileo.base.value.IValue;

public class MgrPersona implements IMgrPersona{

	
	public MgrPersona() {
		
	}
	
	
	/**
	 * The existence check runs outside the try, so a MgrException from consultar reaches the
	 * caller unchanged. A null result stops the call with a not-found MgrException before the
	 * DAO's borrar is ever reached.
	 */
	public void borrar(Persona persona, DAOfactory dao) throws MgrException {
		
		if(consultar(persona, dao) != null){
		    try{
		        IPersonaDAO personaDAO = (IPersonaDAO)dao.getDao("PersonaDAO");	        
		        personaDAO.borrar(persona, dao);
		        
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
	 * Returns the DAO's consultar result unchanged; borrar and grabar depend on null here meaning
	 * the record does not exist.
	 */
	public Persona consultar(Persona persona, DAOfactory dao) throws MgrException {

		try{
	        IPersonaDAO personaDAO = (IPersonaDAO)dao.getDao("PersonaDAO");	        
	        return personaDAO.consultar(persona, dao);
	        
	    } catch (FactoryDAOException fdaoe){		        
	        throw new MgrException(fdaoe);
	        
	    }catch (DAOException daoe){		        
	        throw new MgrException(daoe);
	    }
	    
	}

	
	/**
	 * Works as an upsert: when consultar finds a record the DAO's actualizar is called, otherwise
	 * insertar, and the same Persona is passed to both the lookup and the write.
	 */
	public void grabar(Persona persona, DAOfactory dao) throws MgrException {

		if(consultar(persona, dao) != null){
		    try{
		        IPersonaDAO personaDAO = (IPersonaDAO)dao.getDao("PersonaDAO");	        
		        personaDAO.actualizar(persona, dao);

		    } catch (DAOException daoe){
		        throw new MgrException(daoe);	
		    } catch (FactoryDAOException fdaoe){
		        throw new MgrException(fdaoe);
		    }
		}else{		    
		    try{
		        IPersonaDAO personaDAO = (IPersonaDAO)dao.getDao("PersonaDAO");	        
		        personaDAO.insertar(persona, dao);
		        
		    } catch (DAOException daoe){
		        throw new MgrException(daoe);	
		    } catch (FactoryDAOException fdaoe){
		        throw new MgrException(fdaoe);
		    }
		}
	}

	
	public IValue listar(IValue value, DAOfactory dao) throws MgrException {

		try{
	        IPersonaDAO personaDAO = (IPersonaDAO)dao.getDao("PersonaDAO");	        
	        return personaDAO.listar(value, dao);
	        
	    } catch (FactoryDAOException fdaoe){		        
	        throw new MgrException(fdaoe);
	        
	    }catch (DAOException daoe){		        
	        throw new MgrException(daoe);
	    }
	    
	}

	
	public IValue listarPersonasXcrit(IValue value, DAOfactory dao)
			throws MgrException {
	    
		try{
	        IPersonaDAO personaDAO = (IPersonaDAO)dao.getDao("PersonaDAO");	        
	        return personaDAO.listarPersonasXcrit(value, dao);
	        
	    } catch (FactoryDAOException fdaoe){		        
	        throw new MgrException(fdaoe);
	        
	    }catch (DAOException daoe){		        
	        throw new MgrException(daoe);
	    }

	}


    public IValue listarPersonasXcritPag(IValue value, DAOfactory dao) throws MgrException {
        
      try{
        IPersonaDAO personaDAO = (IPersonaDAO)dao.getDao("PersonaDAO");         
        return personaDAO.listarPersonasXcritPag(value, dao);
        
    } catch (FactoryDAOException fdaoe){                
        throw new MgrException(fdaoe);
        
    }catch (DAOException daoe){                 
        throw new MgrException(daoe);
    }
      
    }
}
