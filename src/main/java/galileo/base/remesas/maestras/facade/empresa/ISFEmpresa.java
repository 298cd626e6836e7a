/*
 * Declares the service facade for Empresa records, matching the Direccion one: delete, save and
 * lookup take an Empresa, the three listings take an IValue, and failures surface as SFException.
 */
package galileo.base.remesas.maestras.facade.empresa;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.value.IValue;

public interface ISFEmpresa {
	

	 public IValue borrar(Empresa remesa) throws SFException;
	 public IValue grabar(Empresa remesa) throws SFException;
	 public IValue listar(IValue parametro) throws SFException;
	 public IValue consultar(Empresa remesa) throws SFException;
	 public IValue listarEmpresasCriterios(IValue viewLog) throws SFException;
	 public IValue listarEmpresasCriteriosPag(IValue viewLog) throws SFException;

}
