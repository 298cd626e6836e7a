/*
 * Declares the certificate facade: borrar, consultar and grabar take a Certificado, and the two
 * listings take an IValue of criteria. Every call returns an IValue or throws SFException.
 */
package galileo.base.remesas.maestras.facade.certificado;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.value.IValue;

public interface ISFCertificado  {
	public IValue borrar (Certificado l_o_certificado)  throws SFException;
	public IValue consultar (Certificado l_o_certificado) throws SFException;
	public IValue grabar (Certificado l_o_certificado) throws SFException;
	public IValue listar (IValue l_k_certificado) throws SFException;
	public IValue listarPorAbreviatura (IValue l_k_certificado) throws SFException;

}
