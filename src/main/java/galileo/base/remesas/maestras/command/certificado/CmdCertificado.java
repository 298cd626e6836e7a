/*
 * Passes certificate save, list, list-by-abbreviation, lookup and delete operations to the facade
 * bean named SFCertificado, looked up from SpringLoad's bean factory in each method. An
 * SFException is printed and wrapped in CmdException, and other exceptions are not caught. Saving
 * is a two-step sequence: grabar stores the certificate and then calls consultar with the same
 * argument to read it back.
 */
package galileo.base.remesas.maestras.command.certificado;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.remesas.maestras.facade.certificado.ISFCertificado;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdCertificado {
	
	public Certificado grabar(Certificado pCertificado)throws CmdException{
		Certificado l_o_certificado = null;
		try {
			ISFCertificado sfcertificado=(ISFCertificado)SpringLoad.getBeanFactory().getBean("SFCertificado");
			sfcertificado.grabar(pCertificado);
		} catch (SFException sfe) {			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// Runs only after the save succeeded; the facade's own save result is discarded, and the
		// returned Certificado is whatever the follow-up lookup puts in its IValue, so a failing
		// lookup surfaces as the CmdException thrown by consultar.
		l_o_certificado = (Certificado)this.consultar(pCertificado).getObject();
		return l_o_certificado;
	}
	
	public IValue listar(IValue pCriterios)throws CmdException{
		// This empty Value is replaced by the facade's result on success and is never returned on
		// failure, since the catch block throws.
		IValue dtlist=new Value();
		try {
			ISFCertificado sfcertificado=(ISFCertificado)SpringLoad.getBeanFactory().getBean("SFCertificado");
			dtlist=sfcertificado.listar(pCriterios);
		} catch (SFException sfe) {			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return dtlist; 
	}
	
	public IValue listarPorAbreviatura(IValue pCriterios)throws CmdException{
		IValue iv = new Value();
		try {
			ISFCertificado sfcertificado=(ISFCertificado)SpringLoad.getBeanFactory().getBean("SFCertificado");
			iv=sfcertificado.listarPorAbreviatura(pCriterios);
		} catch (SFException sfe) {			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return iv; 
	}
	
	public IValue consultar(Certificado pCertificado)throws CmdException{
		IValue iv = new Value();
		try {
			ISFCertificado sfcertificado=(ISFCertificado)SpringLoad.getBeanFactory().getBean("SFCertificado");
			iv=sfcertificado.consultar(pCertificado);
		} catch (SFException sfe) {			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return iv; 
	}
	
	public void borrar(Certificado pCertificado)throws CmdException{
		try {
			ISFCertificado sfcertificado=(ISFCertificado)SpringLoad.getBeanFactory().getBean("SFCertificado");
			sfcertificado.borrar(pCertificado);
		} catch (SFException sfe) {			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}

	}
}
