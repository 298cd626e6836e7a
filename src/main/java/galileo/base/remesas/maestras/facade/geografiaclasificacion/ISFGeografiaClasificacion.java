/*
 * Facade contract for GeografiaClasificacion records: a plain listing and two criteria listings
 * (listarListasXcrit and listarListasXcritPag) taking parameters in an IValue, plus look-up, save
 * and delete of one record. All return IValue or throw SFException.
 */
package galileo.base.remesas.maestras.facade.geografiaclasificacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.value.IValue;

public interface ISFGeografiaClasificacion {
    public IValue listar(IValue val) throws SFException;
    public IValue consultar(GeografiaClasificacion geografiaclasificacion) throws SFException;
    public IValue grabar(GeografiaClasificacion geografiaclasificacion) throws SFException;
    public IValue borrar(GeografiaClasificacion geografiaclasificacion) throws SFException;
    public IValue listarListasXcrit(IValue val) throws SFException;	
    public IValue listarListasXcritPag(IValue val) throws SFException;
}
