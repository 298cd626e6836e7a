/*
 * Contract for the country facade: delete, save, look up and list countries, each call taking
 * either a PaisCriteriosP or a generic IValue criterion and answering with a value wrapper, with
 * failures surfacing as SFException.
 */
package galileo.base.remesas.maestras.facade.pais;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public interface ISFPais {

    Value borrar(PaisCriteriosP aCriterio) throws SFException;

    IValue grabar(PaisCriteriosP aCriteriosPais) throws SFException;

    IValue listar(IValue aCodigoPais) throws SFException;

    IValue consultar(PaisCriteriosP aCriteriosPais) throws SFException;

    IValue listarPaisesXcrit(IValue aCriterio) throws SFException;

    IValue listarPaisesXcritPag(IValue aCriterio) throws SFException;

    Value listarPaises(BigDecimal aCodigoGrupo) throws SFException;
}
