/*
 * Mediates between callers and the Parametro data access object, sending each request to the DAO
 * that the supplied factory returns under the key "ParametroDAO". No state is kept between calls.
 * The factory passed in supplies both the DAO and the active connection, and it is handed on to
 * each DAO method. Delete and save first call consultar to learn whether the record exists, and
 * that result decides whether to fail, update or insert. Factory and DAO failures reach the caller
 * wrapped in MgrException.
 */
package galileo.base.remesas.maestras.manager.parametro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.remesas.maestras.data.parametro.IParametroDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
* <p><b>Clase encarga de manejar la logica de la entidad Parametro.</b></p>
* <p>Clase que proporciona 
* las funcionalidades necesarias para el manejo de datos entre 
* la capa Web - Data para el objeto Parametro. 
* Cumple con la funcionalidad del patron Controller 
* del patron arquitectónico MVC (Modelo Vista Controlador).</p>
*/
public class MgrParametro implements IMgrParametro {

    @Override
    public void borrar(Parametro parametro,DAOfactory factory) throws MgrException{
    	// A null lookup result means the record is absent, so deletion is refused with an
    	// MgrException before the DAO is reached; a failing lookup already surfaces as
    	// MgrException.
    	if(consultar(parametro,factory) != null){
		    try{
		   	    IParametroDAO parDao = (IParametroDAO)factory.getDao("ParametroDAO");
		   	    parDao.borrar(parametro, factory);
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
    public Parametro consultar(Parametro parametro,DAOfactory factory) throws MgrException{
    	try{
	   	    IParametroDAO parDao = (IParametroDAO)factory.getDao("ParametroDAO");
	   	    // Returns whatever the DAO yields, and null is the signal borrar and grabar use for a
	   	    // missing record.
	   	    return parDao.consultar(parametro, factory);
	    }catch(FactoryDAOException daoe){
	   	    throw new MgrException(daoe);
	    }catch(DAOException daoe){
	   	    throw new MgrException(daoe);
	    }
    }
    
    @Override
    public Value grabar(Parametro parametro,DAOfactory factory) throws MgrException{
    	Value value;
    	// Chooses between update and insert from the lookup. A found record goes to actualizar, a
    	// null result goes to insertar, and the DAO's Value is returned either way.
    	if(consultar(parametro,factory)!= null){
    		try{
 		   	    IParametroDAO pDao = (IParametroDAO)factory.getDao("ParametroDAO");
 		   	    value = pDao.actualizar(parametro, factory);
 		    }catch(DAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }catch(FactoryDAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }
    	}else{
    		try{
 		   	    IParametroDAO pDao = (IParametroDAO)factory.getDao("ParametroDAO");
 		   	    value = pDao.insertar(parametro, factory);
 		    }catch(DAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }catch(FactoryDAOException daoe){
 		   	    throw new MgrException(daoe);
 		    }
    	}
	    return value;
    }
    
	@Override
	public IValue listarParametroXcrit(IValue parametro,DAOfactory factory) throws MgrException {
		try {
		    IParametroDAO parametroDao = (IParametroDAO)factory.getDao("ParametroDAO");
		    return parametroDao.listarParametroXcrit(parametro,factory);
		    
		}catch (FactoryDAOException daoe){
		    throw new MgrException(daoe);
		}catch (DAOException daoe){
		    throw new MgrException(daoe);
		} 
	}
    
    
}
