/*
 * Implements certificate management over the DAO that the DAOfactory returns for "CertificadoDAO",
 * fetched afresh in each method. grabar is the involved path: it tries an exact lookup through
 * consultar, then a search by vehicle and certificate type through listar, and inserts only when
 * both come back empty. Every DAOException and FactoryDAOException is rewrapped in MgrException.
 */
package galileo.base.remesas.maestras.manager.certificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.remesas.maestras.data.certificado.ICertificadoDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * MgrCertificado
 * 
 *
 */
public class MgrCertificado implements IMgrCertificado {

	/**
	 * Refuses to delete a certificate that consultar cannot find, throwing MgrException instead of
	 * calling the DAO's borrar.
	 */
	public void borrar(Certificado certificado,DAOfactory dao) throws MgrException {
		if(this.consultar(certificado, dao) != null){
			ICertificadoDAO certificadoDAO;
			try {
				certificadoDAO = (ICertificadoDAO) dao.getDao("CertificadoDAO");
				certificadoDAO.borrar(certificado, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}

	public Certificado consultar(Certificado certificado,DAOfactory dao) throws MgrException {
		try {
			ICertificadoDAO certificadoDAO = (ICertificadoDAO) dao.getDao("CertificadoDAO");
			return  certificadoDAO.consultar(certificado, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	public void grabar(Certificado certificado, DAOfactory dao) throws MgrException {
		// A direct match from consultar means the record exists, so the passed certificado is
		// updated as given.
		if(this.consultar(certificado, dao) != null){
			ICertificadoDAO certificadoDAO;
			try {
			
				certificadoDAO = (ICertificadoDAO) dao.getDao("CertificadoDAO");
				certificadoDAO.actualizar(certificado, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} 
		else {
		
			// With no direct match, builds a search filter from the vehicle id and certificate
			// type, with idTercero set to 0, to find an existing certificate the exact lookup
			// missed.
			IValue paramListar= new Value();
			Certificado  certificadoParamListar = new Certificado();
			certificadoParamListar.setIdTercero(Long.valueOf(0));
			certificadoParamListar.setIdVehiculo(certificado.getIdVehiculo());
			certificadoParamListar.setIdTipoCertificado(certificado.getIdTipoCertificado());
			paramListar.setObject(certificadoParamListar);
			IValue resultListar =	this.listar(paramListar, dao);
			// If the search returns at least one row, the first row's id is copied into the
			// caller's certificado, which changes that object, and the save becomes an update;
			// e.g. a search returning ids 7 and 9 updates id 7.
			if(resultListar.getList()!= null && resultListar.getList().size()!= 0){
				certificado.setIdCertificado(((Certificado) resultListar.getList().get(0)).getIdCertificado());
				ICertificadoDAO certificadoDAO;
				try {
				
					certificadoDAO = (ICertificadoDAO) dao.getDao("CertificadoDAO");
					certificadoDAO.actualizar(certificado, dao);
				} catch (DAOException daoe) {
					throw new MgrException(daoe);
				} catch (FactoryDAOException fdaoe) {
					throw new MgrException(fdaoe);
				}
			}else{
				
				// Inserts only when both the exact lookup and the vehicle/type search found
				// nothing.
				ICertificadoDAO certificadoDAO;
				try {
					certificadoDAO = (ICertificadoDAO) dao.getDao("CertificadoDAO");
					certificadoDAO.insertar(certificado, dao);
				} catch (DAOException daoe) {
					throw new MgrException(daoe);
				} catch (FactoryDAOException fdaoe) {
					throw new MgrException(fdaoe);
				} 
			}
		}
	}

	public IValue listar(IValue valueIn,DAOfactory dao) throws MgrException {
		try {
			ICertificadoDAO certificadoDAO = (ICertificadoDAO) dao.getDao("CertificadoDAO");
			return  certificadoDAO.listar(valueIn, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} 
	}
	
	public IValue listarPorAbreviatura(IValue valueIn,DAOfactory dao) throws MgrException {
		try {
			ICertificadoDAO certificadoDAO = (ICertificadoDAO) dao.getDao("CertificadoDAO");
			return  certificadoDAO.listarPorAbreviatura(valueIn, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} 
	}
	
}
