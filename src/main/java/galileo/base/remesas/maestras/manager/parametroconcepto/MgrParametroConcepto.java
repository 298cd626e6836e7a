/*
 * Coordinates persistence of parameter-concept records, identified by a ParametroConceptoCrit, by
 * delegating to the DAO the supplied factory returns under the key "ParametroConceptoDAO". Lookups
 * and writes return Value objects produced by the DAO, and a null from consultar is how grabar and
 * borrar detect a missing record. Besides the single-record operations, the class offers two
 * listings driven by an IValue of criteria and a batch save that passes a whole list to the DAO in
 * one call. The class is stateless, and factory or DAO failures are rethrown as MgrException.
 */
package galileo.base.remesas.maestras.manager.parametroconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
import galileo.base.remesas.maestras.data.parametroconcepto.IParametroConceptoDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**
* <p><b>Clase encarga de manejar la logica de la entidad ParametroConcepto.</b></p>
* <p>Clase que proporciona 
* las funcionalidades necesarias para el manejo de datos entre 
* la capa Web - Data para el objeto ParametroConcepto. 
* Cumple con la funcionalidad del patron Controller 
* del patron arquitectónico MVC (Modelo Vista Controlador).</p>
*/
public class MgrParametroConcepto implements IMgrParametroConcepto {

    @Override
    public void borrar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory factory) throws MgrException{
    	// Existence is checked through consultar before deleting; when it returns null, the delete
    	// is refused with an MgrException and the DAO is never asked to delete.
    	if(consultar(parametroConceptoCrit,factory) != null){
		    try{
		   	    IParametroConceptoDAO parDao = (IParametroConceptoDAO)factory.getDao("ParametroConceptoDAO");
		   	    parDao.borrar(parametroConceptoCrit, factory);
		    }catch(DAOException daoe){
		   	    throw new MgrException(daoe);
		    }catch(FactoryDAOException daoe){
		   	    throw new MgrException(daoe);
		    }
		} else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
    }
    
    @Override
    public Value consultar(ParametroConceptoCrit parametroConceptoCrit,DAOfactory factory) throws MgrException{
    	try{
	   	    IParametroConceptoDAO parametroConceptoDAO = (IParametroConceptoDAO)factory.getDao("ParametroConceptoDAO");
	   	    return parametroConceptoDAO.consultar(parametroConceptoCrit, factory);
	    }catch(FactoryDAOException fdaoe){
	   	    throw new MgrException(fdaoe);
	    }catch(DAOException daoe){
	   	    throw new MgrException(daoe);
	    }
    }
    
    @Override
    public Value grabar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory factory) throws MgrException{
    	// Picks update or insert from the lookup. A non-null Value leads to actualizar and a null
    	// one leads to insertar, with the DAO's Value returned in both cases; each branch first
    	// writes a trace line to standard error.
    	if(consultar(parametroConceptoCrit,factory)!= null){
    		try{
    			System.err.println("llega por consultar");
 		   	    IParametroConceptoDAO pDao = (IParametroConceptoDAO)factory.getDao("ParametroConceptoDAO");
 		   	    return pDao.actualizar(parametroConceptoCrit, factory);
 		    }catch(DAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }catch(FactoryDAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }
    	}else{
    		try{
    			System.err.println("llega por listar");
    			IParametroConceptoDAO pDao = (IParametroConceptoDAO)factory.getDao("ParametroConceptoDAO");
 		   	    return pDao.insertar(parametroConceptoCrit, factory);
 		    }catch(DAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }catch(FactoryDAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }
    	}
    }
    
	@Override
	public IValue listarParametroConceptoXcrit(IValue value,DAOfactory factory) throws MgrException {
		try {
		    IParametroConceptoDAO parametroConceptoDao = (IParametroConceptoDAO)factory.getDao("ParametroConceptoDAO");
		    return parametroConceptoDao.listarParametroConceptoXcrit(value,factory);
		    
		}catch (FactoryDAOException daoe){
		    throw new MgrException(daoe);
		}catch (DAOException daoe){
		    throw new MgrException(daoe);
		} 
	}
    
	@Override
	public IValue listarParametroConceptoGral(IValue value, DAOfactory factory) throws MgrException{
		try {
		    IParametroConceptoDAO parametroConceptoDao = (IParametroConceptoDAO)factory.getDao("ParametroConceptoDAO");
		    return parametroConceptoDao.listarParametroConceptoGral(value,factory);
		    
		}catch (FactoryDAOException daoe){
		    throw new MgrException(daoe);
		}catch (DAOException daoe){
		    throw new MgrException(daoe);
		}
	}

	@Override
	public Value grabarVarias(ArrayList listaParRequeridos, DAOfactory factory) throws MgrException{
		try {
			IParametroConceptoDAO parametroConceptoDao = (IParametroConceptoDAO)factory.getDao("ParametroConceptoDAO");
		    // The whole list goes to the DAO in one call, so no consultar lookup is made here,
		    // unlike in grabar; any per-item existence handling is up to the DAO.
		    return parametroConceptoDao.grabarVarias(listaParRequeridos,factory);
		    
		}catch (FactoryDAOException daoe){
		    throw new MgrException(daoe);
		}catch (DAOException daoe){
		    throw new MgrException(daoe);
		}catch (Exception e){
		    throw new MgrException(e);
		}
	}
    
}
