/*
 * Handles save, delete, lookup and listing of ParametroDeSistema records by delegating each
 * request to the DAO the supplied factory returns under the key "ParametroDeSistemaDAO". The class
 * holds no state. The factory carries the active connection and is forwarded to every DAO call.
 * Saving and deleting first run consultar, so each of them reaches the DAO twice: once for the
 * lookup and once for the write. Factory and DAO exceptions are rethrown as MgrException, so
 * callers handle a single exception type.
 */
package galileo.base.remesas.maestras.manager.parametroSistema;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.remesas.maestras.data.parametroSistema.IParametroDeSistemaDAO;
import galileo.base.value.IValue;

/**
* <p><b>Clase encarga de manejar la logica de la entidad ParametroDeSistema.</b></p>
* <p>Clase que proporciona 
* las funcionalidades necesarias para el manejo de datos entre 
* la capa Web - Data para el objeto ParametroDeSistema. 
* Cumple con la funcionalidad del patron Controller 
* del patron arquitectónico MVC (Modelo Vista Controlador).</p>
*/
public class MgrParametroDeSistema implements IMgrParametroDeSistema {

    @Override
    public void borrar(ParametroDeSistema parametroSistema, DAOfactory factory) throws MgrException{
    	// Deletion is attempted only when the lookup returns a record; a null result produces an
    	// MgrException with a fixed message and no DAO delete call.
    	if(consultar(parametroSistema,factory) != null){
		    try{
		   	    IParametroDeSistemaDAO pDao = (IParametroDeSistemaDAO)factory.getDao("ParametroDeSistemaDAO");
		   	    pDao.borrar(parametroSistema, factory);
		    }catch(DAOException daoe){
		   	    throw new MgrException(daoe);
		    }catch(FactoryDAOException fdaoe){
		   	    throw new MgrException(fdaoe);
		    }
		} else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
    }
    
    @Override
    public void grabar(ParametroDeSistema parametroSistema, DAOfactory factory) throws MgrException{
    	// Acts as an upsert: an existing record is updated and a missing one is inserted. This
    	// method returns nothing, so success is signalled only by no exception being thrown.
    	if(consultar(parametroSistema,factory)!= null){
    		try{
    			System.out.println("actualizar");
 		   	    IParametroDeSistemaDAO pDao = (IParametroDeSistemaDAO)factory.getDao("ParametroDeSistemaDAO");
 		   	    pDao.actualizar(parametroSistema, factory);
 		    }catch(DAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }catch(FactoryDAOException fdaoe){
 		   	    throw new MgrException(fdaoe);
 		    }
    	}else{
    		try{
 		   	    IParametroDeSistemaDAO pDao = (IParametroDeSistemaDAO)factory.getDao("ParametroDeSistemaDAO");
 		   	    pDao.insertar(parametroSistema, factory);
 		    }catch(DAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }catch(FactoryDAOException fdaoe){
 		   	    throw new MgrException(fdaoe);
 		    }
    	}
    }
    
    @Override
    public ParametroDeSistema consultar(ParametroDeSistema parametroSistema, DAOfactory factory) throws MgrException{
        try{
        	System.out.println("Mgr consultar");
        	IParametroDeSistemaDAO iparametroSistemaDAO = (IParametroDeSistemaDAO)factory.getDao("ParametroDeSistemaDAO");
        	// A null result here is what grabar and borrar read as the record not existing.
        	return iparametroSistemaDAO.consultar(parametroSistema, factory);
        }catch(FactoryDAOException fdaoe){
       	    throw new MgrException(fdaoe);
        }catch(DAOException daoe){
       	    throw new MgrException(daoe);
        }
    }
    
	@Override
	public IValue listar(IValue parametroSistema, DAOfactory factory) throws MgrException {
		try {
			System.out.println("MgrParametro Listar");
			IParametroDeSistemaDAO iparametroSistemaDAO = (IParametroDeSistemaDAO) factory.getDao("ParametroDeSistemaDAO");
			return iparametroSistemaDAO.listar(parametroSistema,factory);
		}catch (FactoryDAOException fdaoe){
		    throw new MgrException(fdaoe);
		}catch (DAOException daoe){
		    throw new MgrException(daoe);
		} 
	}

    
}
