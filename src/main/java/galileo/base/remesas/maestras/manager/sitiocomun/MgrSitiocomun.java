/*
 * Implements IMgrSitiocomun by fetching the ISitiocomunDAO from the caller's DAOfactory under the
 * key "SitiocomunDAO" on every call and passing the request straight to it. DAO and factory errors
 * are turned into MgrException. The class holds no state, so each call's data access depends only
 * on the factory passed in. grabar is the one method with its own logic: it calls consultar first
 * and picks update or insert depending on whether a record came back.
 */
package galileo.base.remesas.maestras.manager.sitiocomun;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.remesas.maestras.data.sitiocomun.ISitiocomunDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrSitiocomun implements IMgrSitiocomun {

	@Override
	public Value borrar(SitiocomunCriterios sitiocomun,DAOfactory daof)
			throws MgrException {
		// No existence check is made before deleting, and the DAO's result is handed back as is.
		// The final catch also wraps unchecked exceptions, which consultar does not.
		try {
			ISitiocomunDAO sitiocomunDAO= (ISitiocomunDAO)daof.getDao("SitiocomunDAO");
			return sitiocomunDAO.borrar(sitiocomun,daof);
		}
		catch (FactoryDAOException fdaoe) {
		throw new MgrException(fdaoe);
		}
		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
		catch (Exception ex) {
			throw new MgrException(ex);
		}
	}

	@Override
	public  SitiocomunCriterios consultar(SitiocomunCriterios sitiocomun,DAOfactory daof)
			throws MgrException {
		// A null return from the DAO passes through unchanged, and grabar reads that null as
		// meaning the record does not exist.
		try {
			
			ISitiocomunDAO sitiocomunDAO= (ISitiocomunDAO)daof.getDao("SitiocomunDAO");
			return sitiocomunDAO.consultar(sitiocomun,daof);
		}
		catch(FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}
		catch (DAOException daoe) {
		throw new MgrException(daoe);
		}
	}

	@Override
	public Value grabar(SitiocomunCriterios sitiocomun, DAOfactory daof)
			throws MgrException {
		 Value salida=null;
         // Buscar el registro, si existe se actuliza  
         if(this.consultar(sitiocomun,daof) != null) { 
             try { 
               ISitiocomunDAO sitiocomunDAO= (ISitiocomunDAO)daof.getDao("SitiocomunDAO"); 
               salida=sitiocomunDAO.actualizar(sitiocomun, daof);
             } catch(DAOException daoe) { 
               throw new MgrException(daoe); 
             } catch(FactoryDAOException fdaoe) { 
               throw new MgrException(fdaoe); 
             } 
         } else { // si no existe, se inserta
         
             // Reached when consultar returned null for these criteria, so the same object is
             // inserted rather than updated.
             try { 
            	 ISitiocomunDAO sitiocomunDAO= (ISitiocomunDAO)daof.getDao("SitiocomunDAO"); 
            	salida=sitiocomunDAO.insertar(sitiocomun, daof);
             } catch(DAOException daoe) { 
               throw new MgrException(daoe); 
             } catch(FactoryDAOException fdaoe) { 
               throw new MgrException(fdaoe); 
             } 
         } 
//         Asignar valor de salida
         return salida;
		
	}
	
	@Override
	public IValue listarSitiocomunXcrit(IValue criterios, DAOfactory daof)
			throws MgrException {
		IValue salida=null;
		try
		{
					ISitiocomunDAO sitiocomunDAO= (ISitiocomunDAO)daof.getDao("SitiocomunDAO");
		            salida=sitiocomunDAO.listarSitiocomunXcrit(criterios,daof);
		}
		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}
		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
		return salida;
	}

	@Override
	public IValue listarSitiocomunXcritPag(IValue criterios, DAOfactory daof)
			throws MgrException {
		IValue salida=null;
		try
		{
					ISitiocomunDAO sitiocomunDAO= (ISitiocomunDAO)daof.getDao("SitiocomunDAO");
		            salida=sitiocomunDAO.listarSitiocomunXcritPag(criterios,daof);
		}
		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}
		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
		return salida;
	}
		
}
