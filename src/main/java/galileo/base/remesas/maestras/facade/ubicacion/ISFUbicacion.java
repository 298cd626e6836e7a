/*
 * Declares the service-facade contract for Ubicacion records. Delete, save and single lookup take
 * a Ubicacion, while the three listing calls take and return a generic IValue. Every call reports
 * failures as SFException.
 */
package galileo.base.remesas.maestras.facade.ubicacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.value.IValue;

/**
 * <p>Description: Interface del SFUbicacion</p>
 */

public interface ISFUbicacion {


    public IValue borrar(Ubicacion ubicacion)throws SFException;
    public IValue grabar(Ubicacion ubicacion)throws SFException;
    public IValue listar(IValue value)throws SFException;
    public IValue consultar(Ubicacion ubicacion)throws SFException;
    public IValue listarUbicacionXcrit(IValue value)throws SFException;
    public IValue listarUbicacionXcritPag(IValue value) throws SFException; 
    
}
