/*
 * Forwards company requests to the "SFEmpresa" service bean, which is fetched from the SpringLoad
 * bean factory on every call, with no state kept between calls. An SFException from the facade is
 * printed and rethrown as a CmdException, while unchecked exceptions reach the caller unwrapped.
 * grabar chains into consultar, so one save costs two facade calls and the caller receives the
 * record as looked up after saving.
 */
package galileo.base.remesas.maestras.command.empresa;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.remesas.maestras.facade.empresa.ISFEmpresa;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdEmpresa {

	public CmdEmpresa() {
		super();
	}

	public Empresa grabar(Empresa empresa) throws CmdException {
		try {
			ISFEmpresa facade = (ISFEmpresa) SpringLoad.getBeanFactory()
					.getBean("SFEmpresa");
			facade.grabar(empresa);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// The save is already done here, so if this lookup fails the caller gets a CmdException
		// even though the record was stored. The returned entity is the object held in the
		// lookup's IValue, which may not be the instance passed in.
		empresa = (Empresa) consultar(empresa).getObject();
		return empresa;
	}
	
	public IValue listar(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFEmpresa facade = (ISFEmpresa) SpringLoad.getBeanFactory()
					.getBean("SFEmpresa");
			ivalue = facade.listar(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public IValue consultar(Empresa empresa) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFEmpresa facade = (ISFEmpresa) SpringLoad.getBeanFactory()
					.getBean("SFEmpresa");
			ivalue = facade.consultar(empresa);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public void borrar(Empresa empresa) throws CmdException {
		try {
			ISFEmpresa facade = (ISFEmpresa) SpringLoad.getBeanFactory()
					.getBean("SFEmpresa");
			facade.borrar(empresa);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public IValue listarEmpresasCriterios(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFEmpresa facade = (ISFEmpresa) SpringLoad.getBeanFactory()
					.getBean("SFEmpresa");
			ivalue = facade.listarEmpresasCriterios(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * Same flow as listarEmpresasCriterios, but through the facade's paged method. The input
	 * IValue is passed on as given.
	 */
	public IValue listarEmpresasCriteriosPag(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFEmpresa facade = (ISFEmpresa) SpringLoad.getBeanFactory()
					.getBean("SFEmpresa");
			ivalue = facade.listarEmpresasCriteriosPag(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

}
