/*
 * Declares the facade for concept parameters: save one or many, list by criteria or in general,
 * delete and look up. Each operation returns an IValue and reports failures as SFException.
 */
package galileo.base.remesas.maestras.facade.parametroconcepto;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
import galileo.base.value.IValue;

import java.util.ArrayList;

public interface ISFParametroConcepto {
	public IValue grabar(ParametroConceptoCrit param) throws SFException;
	public IValue listarParametroConceptoXcrit(IValue iValue) throws SFException;
	public IValue listarParametroConceptoGral(IValue iValue) throws SFException;
	public IValue borrar(ParametroConceptoCrit param) throws SFException;
	public IValue consultar(ParametroConceptoCrit param) throws SFException;
	public IValue grabarVarias(ArrayList arrayColumnasArch) throws SFException;
}
