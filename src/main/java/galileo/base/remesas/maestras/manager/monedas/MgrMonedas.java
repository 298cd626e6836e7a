/*
 * Implements IMgrMonedas as a thin layer over the DAO the factory registers as "MonedasDAO". Each
 * method fetches that DAO, forwards its arguments and the DAOfactory, and returns the DAO's
 * result, wrapping DAOException and FactoryDAOException in MgrException. borrar and grabar call
 * consultar in this class first: borrar deletes only a found record, and grabar chooses update or
 * insert by whether one is found. listarmonedas alone also wraps any other Exception.
 */
package galileo.base.remesas.maestras.manager.monedas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.remesas.maestras.data.monedas.IMonedasDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public class MgrMonedas implements IMgrMonedas {

	public void borrar(Monedas obj,DAOfactory dao) throws MgrException {
		// If consultar returns null, the delete is refused with MgrException and nothing is sent
		// to the DAO.
		if (this.consultar(obj,dao)!= null){
		    try {
				IMonedasDAO dobj	=  (IMonedasDAO) dao.getDao("MonedasDAO");
				dobj.borrar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}else{
		      throw new MgrException("No fue posible borrar el registro. El registro no existe");}
	}
	
	public Monedas consultar(Monedas obj,DAOfactory dao) throws MgrException {
	    try {
			IMonedasDAO dobj	=  (IMonedasDAO) dao.getDao("MonedasDAO");
			return dobj.consultar(obj,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	public void grabar(Monedas obj,DAOfactory dao) throws MgrException {
		// A found record is updated through actualizar; a null lookup sends the object to insertar
		// instead, so one call covers both new and existing Monedas.
		if (this.consultar(obj,dao)!=null){
		    try {
				IMonedasDAO dobj	=  (IMonedasDAO) dao.getDao("MonedasDAO");
				dobj.actualizar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}else{	
		    try {
				IMonedasDAO dobj	=  (IMonedasDAO) dao.getDao("MonedasDAO");
				dobj.insertar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.manager.monedas.IMgrMonedas#listarMonedasXcrit(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	public IValue listarMonedasXcrit(IValue value, DAOfactory dao) throws MgrException {

	       try {
	           IMonedasDAO dobj	=  (IMonedasDAO) dao.getDao("MonedasDAO");
	           return dobj.listarMonedasXcrit(value,dao);
	        } catch (FactoryDAOException fdaoe) {
	            throw new MgrException(fdaoe);
	        } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	        }
	}

	public IValue listarMonedasXcritPag(IValue value, DAOfactory dao) throws MgrException{

	       try {
	           IMonedasDAO dobj	=  (IMonedasDAO) dao.getDao("MonedasDAO");
	           return dobj.listarMonedasXcritPag(value,dao);
	        } catch (FactoryDAOException fdaoe) {
	            throw new MgrException(fdaoe);
	        } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	        }
	}

	public Value listarmonedas(BigDecimal monedas, DAOfactory dao) throws MgrException {

		try {
			IMonedasDAO listaDAO	=  (IMonedasDAO) dao.getDao("MonedasDAO");
			// The BigDecimal goes to the DAO unchanged; this manager applies no check to it,
			// including for null.
			return listaDAO.listarmonedas(monedas,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}catch(Exception ex){
			throw new MgrException(ex);
		}
	}


}
