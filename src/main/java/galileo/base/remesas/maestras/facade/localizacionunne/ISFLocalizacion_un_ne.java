/*
 * Declares the facade contract that SFLocalizacion_un_ne implements: borrar and grabar take a
 * Localizacion_un_ne and commit through its manager, consultar reads one, and three list calls
 * take and return IValue; every failure arrives as SFException.
 */
package galileo.base.remesas.maestras.facade.localizacionunne;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.value.IValue;

public interface ISFLocalizacion_un_ne {

    public IValue borrar(Localizacion_un_ne localizacionunne) throws SFException;

    public IValue grabar(Localizacion_un_ne localizacionunne) throws SFException;

    public IValue listar(IValue value) throws SFException;

    public IValue consultar(Localizacion_un_ne localizacionunne) throws SFException;

    public IValue listarLocalizacUnNeCriterios(IValue value) throws SFException;

    public IValue listarLocalizacUnNeCriteriosPag(IValue value) throws SFException;
}
