/*
 * Contract for the business-group facade: delete, save or fetch one GrupoEmpresarial, or list from
 * a request IValue, with each result returned as an IValue.
 */
package galileo.base.remesas.maestras.facade.grupoempresarial;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.value.IValue;

public interface ISFGrupoEmpresarial {
	
	public IValue borrar(GrupoEmpresarial grupoEmpresarial)throws SFException;
	public IValue grabar(GrupoEmpresarial grupoEmpresarial)throws SFException;
	public IValue listar(IValue request)throws SFException;
	public IValue consultar(GrupoEmpresarial grupoEmpresarial)throws SFException;
}
