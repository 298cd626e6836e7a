/*
 * Contract for the parameter facade: delete, save and look up a Parametro, plus a search driven by
 * a generic IValue criterion; each answers with an IValue or throws SFException.
 */
package galileo.base.remesas.maestras.facade.parametro;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.value.IValue;

public interface ISFParametro {

    IValue borrar(Parametro aParametro) throws SFException;

    IValue grabar(Parametro aParametro) throws SFException;

    IValue consultar(Parametro aParametro) throws SFException;

    IValue listarParametroXcrit(IValue aCriterio) throws SFException;

}
