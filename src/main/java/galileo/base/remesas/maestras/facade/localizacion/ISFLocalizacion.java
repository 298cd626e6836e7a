/*
 * Declares the location facade contract. Create, delete and lookup take a Localizacion, the list
 * operations take and return IValue wrappers, and every operation reports failure as SFException.
 */
package galileo.base.remesas.maestras.facade.localizacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public interface ISFLocalizacion {

    IValue borrar(Localizacion localizacion) throws SFException;

    IValue grabar(Localizacion localizacion) throws SFException;

    IValue listar(IValue value) throws SFException;

    IValue listarCentrosDistribucion(IValue value) throws SFException;

    IValue listarCentrosDistribucionporDept(IValue value) throws SFException;

    IValue listarCDistriDesSegunOri(IValue value) throws SFException;

    IValue consultar(Localizacion localizacion) throws SFException;

    IValue listarMuelles(IValue value) throws SFException;

    IValue listarDirecciones(IValue value) throws SFException;

    IValue listarCentrosDisCiudad(IValue value) throws SFException;

    IValue listarLocalizacionxCrit(IValue value) throws SFException;

    IValue listLocalizacionxCritpag(IValue value) throws SFException;

    /**
     * The one operation typed with a concrete Value result and a BigDecimal argument instead of an
     * IValue.
     */
    Value listarPaises(BigDecimal codLocPadre) throws SFException;

    /**
     * Paged listing; its input travels inside the IValue like the other list calls.
     */
    IValue listarPag(IValue param) throws SFException;

}
