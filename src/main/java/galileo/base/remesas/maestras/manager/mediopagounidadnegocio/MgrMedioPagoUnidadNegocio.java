/*
 * Implements IMgrMedioPagoUnidadNegocio by delegating each call to the DAO the factory returns for
 * "MedioPagoUnidadNegocioDAO". It passes the same DAOfactory through and turns DAO and factory
 * errors into MgrException. No state is kept between calls. borrar and grabar start with consultar
 * on this class: borrar deletes only when it finds a record, and grabar updates a found record or
 * inserts otherwise. Only the two criteria list methods also catch any other Exception, so in
 * those two every failure, checked or unchecked, reaches the caller as MgrException.
 */
package galileo.base.remesas.maestras.manager.mediopagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.remesas.maestras.data.mediopagounidadnegocio.IMedioPagoUnidadNegocioDAO;
import galileo.base.value.IValue;

public class MgrMedioPagoUnidadNegocio implements IMgrMedioPagoUnidadNegocio {

	public void borrar(MedioPagoUnidadNegocio obj, DAOfactory dao) throws MgrException {
		// The existence check comes first: on null the method throws MgrException saying the
		// record does not exist, without fetching the DAO for deletion.
		if (this.consultar(obj,dao)!= null){
		    try {
				IMedioPagoUnidadNegocioDAO dobj	=  (IMedioPagoUnidadNegocioDAO) dao.getDao("MedioPagoUnidadNegocioDAO");
				dobj.borrar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}else{
		      throw new MgrException("No fue posible borrar el registro. El registro no existe");}
	}

	public MedioPagoUnidadNegocio consultar(MedioPagoUnidadNegocio obj,DAOfactory dao) throws MgrException {
	    try {
			IMedioPagoUnidadNegocioDAO dobj	=  (IMedioPagoUnidadNegocioDAO) dao.getDao("MedioPagoUnidadNegocioDAO");
			return dobj.consultar(obj,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	public void grabar(MedioPagoUnidadNegocio obj, DAOfactory dao) throws MgrException {
		// A non-null consultar result means actualizar and null means insertar; each branch
		// fetches the DAO from the factory again after the lookup has already used it once.
		if (this.consultar(obj,dao)!=null){
		    try {
				IMedioPagoUnidadNegocioDAO dobj	=  (IMedioPagoUnidadNegocioDAO) dao.getDao("MedioPagoUnidadNegocioDAO");
				dobj.actualizar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}else{	
		    try {
				IMedioPagoUnidadNegocioDAO dobj	=  (IMedioPagoUnidadNegocioDAO) dao.getDao("MedioPagoUnidadNegocioDAO");
				dobj.insertar(obj,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	/**
	 * Devuelve una coleccion de ojetos ya loadeados
	 * @param value
	 * @param dao
	 * @return
	 * @throws MgrException
	 */
	public IValue listarMedioPagoUnNeCriterios(IValue value, DAOfactory dao) throws MgrException {
		try {
			IMedioPagoUnidadNegocioDAO dobj	=  (IMedioPagoUnidadNegocioDAO) dao.getDao("MedioPagoUnidadNegocioDAO");
			return dobj.listarMedioPagoUnNeCriterios(value,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}catch(Exception ex){
			throw new MgrException(ex);
		}
	}

	/**
	 * Devuelve una coleccion de ojetos ya loadeados
	 * @param value
	 * @param dao
	 * @return
	 * @throws MgrException
	 */
	public IValue listarMedioPagoUnNeCriteriosPag(IValue value, DAOfactory dao) throws MgrException {

		try {
			IMedioPagoUnidadNegocioDAO dobj	=  (IMedioPagoUnidadNegocioDAO) dao.getDao("MedioPagoUnidadNegocioDAO");
			return dobj.listarMedioPagoUnNeCriteriosPag(value,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}catch(Exception ex){
			throw new MgrException(ex);
		}
	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.manager.mediopagounidadnegocio.IMgrMedioPagoUnidadNegocio#listar(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	public IValue listar(IValue value, DAOfactory dao) throws MgrException {
		try {
			IMedioPagoUnidadNegocioDAO dobj	=  (IMedioPagoUnidadNegocioDAO) dao.getDao("MedioPagoUnidadNegocioDAO");
			// This listing has no general catch, so unchecked exceptions pass through unwrapped,
			// unlike the two criteria methods above.
			return dobj.listar(value,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

}
