/*
 * Exposes payment-method records as manager operations. Each method looks up the DAO the factory
 * registers as "MedioPagoDAO", calls the matching DAO method with the same DAOfactory, and rewraps
 * DAOException and FactoryDAOException as MgrException. The class holds no fields, so every call
 * gets its DAO afresh from the factory passed in. borrar and grabar first call consultar on this
 * class, and its result picks the path: delete only an existing record, and update an existing one
 * or insert a new one. The list methods pass the IValue criteria through untouched and return the
 * DAO's IValue.
 */
package galileo.base.remesas.maestras.manager.mediopago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.remesas.maestras.data.mediopago.IMedioPagoDAO;
import galileo.base.value.IValue;

public class MgrMedioPago implements IMgrMedioPago {

	public void borrar(MedioPago obj,DAOfactory dao) throws MgrException {
		// A null from consultar means there is no such record, so this throws MgrException with a
		// fixed message and the DAO's borrar is never reached; errors from consultar itself
		// propagate as they are.
		if (this.consultar(obj,dao)!= null){
		    try {
				IMedioPagoDAO dobj	=  (IMedioPagoDAO) dao.getDao("MedioPagoDAO");
				dobj.borrar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}else{
		      throw new MgrException("No fue posible borrar el registro. El registro no existe");}
	}
	
	public MedioPago consultar(MedioPago obj,DAOfactory dao) throws MgrException {
	    try {
			IMedioPagoDAO dobj	=  (IMedioPagoDAO) dao.getDao("MedioPagoDAO");
			// The DAO receives the caller's DAOfactory too, so the lookup runs against the same
			// factory that supplied the DAO.
			return dobj.consultar(obj,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	public void grabar(MedioPago obj,DAOfactory dao) throws MgrException {
		// Save chooses its path by the lookup result: if consultar returns a record, the object
		// goes to actualizar, and if it returns null, to insertar. For example, a code already
		// stored is updated and an unknown one is inserted.
		if (this.consultar(obj,dao)!=null){
		    try {
				IMedioPagoDAO dobj	=  (IMedioPagoDAO) dao.getDao("MedioPagoDAO");
				dobj.actualizar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}else{	
		    try {
				IMedioPagoDAO dobj	=  (IMedioPagoDAO) dao.getDao("MedioPagoDAO");
				dobj.insertar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}
	
	public IValue listar(IValue value, DAOfactory dao) throws MgrException {
	       try {
	           IMedioPagoDAO dobj	=  (IMedioPagoDAO) dao.getDao("MedioPagoDAO");
	           return dobj.listar(value,dao);
	        } catch (FactoryDAOException fdaoe) {
	            throw new MgrException(fdaoe);
	        } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	        }
	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.manager.mediopago.IMgrMedioPago#listarMediopagoXcrit(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	public IValue listarMediopagoXcrit(IValue value, DAOfactory dao) throws MgrException {

	       try {
	           IMedioPagoDAO dobj	=  (IMedioPagoDAO) dao.getDao("MedioPagoDAO");
	           return dobj.listarMediopagoXcrit(value,dao);
	        } catch (FactoryDAOException fdaoe) {
	            throw new MgrException(fdaoe);
	        } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	        }
	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.manager.mediopago.IMgrMedioPago#listarMediopagoXcritPag(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	public IValue listarMediopagoXcritPag(IValue value, DAOfactory dao) throws MgrException {

	       try {
	           IMedioPagoDAO dobj	=  (IMedioPagoDAO) dao.getDao("MedioPagoDAO");
	           return dobj.listarMediopagoXcritPag(value,dao);
	        } catch (FactoryDAOException fdaoe) {
	            throw new MgrException(fdaoe);
	        } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	        }
	}


}
