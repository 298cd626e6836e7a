/*
 * Declares the manager operations for GeografiaClasificacion records: delete, save, look up one
 * record, and three list queries that take and return IValue. Each operation is given the
 * DAOfactory to work through and reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.geografiaclasificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.value.IValue;

public interface IMgrGeografiaClasificacion {
    public void borrar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException;
    public void grabar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException;
    public IValue listar(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;
    /**
     * The implementation treats a null result as "no such record", and its borrar and grabar rely
     * on that.
     */
    public GeografiaClasificacion consultar(GeografiaClasificacion objGeografiaClasificacion, DAOfactory objDAOfactory) throws MgrException;
    public IValue listarListasXcrit(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;    
    public IValue listarListasXcritPag(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;    

}
