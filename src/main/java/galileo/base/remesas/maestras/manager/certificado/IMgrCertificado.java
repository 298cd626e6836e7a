/*
 * Defines the certificate manager contract: delete, look up, save and two list queries, each given
 * the DAOfactory for data access and failing with MgrException.
 */
package galileo.base.remesas.maestras.manager.certificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.value.IValue;

/**
 * Interface para MgrCertificado
 * 
 *
 */
public interface IMgrCertificado {

	public void borrar(Certificado certificado,DAOfactory dao) throws MgrException;

	public Certificado consultar(Certificado certificado,DAOfactory dao) throws MgrException;

	public void grabar(Certificado certificado,DAOfactory dao) throws MgrException;

	public IValue listar(IValue valueIn,DAOfactory dao) throws MgrException;
	
	/**
	 * Runs a separate DAO query, listarPorAbreviatura, with the same IValue in and out shape as
	 * listar.
	 */
	public IValue listarPorAbreviatura(IValue valueIn,DAOfactory dao) throws MgrException;
	
}
