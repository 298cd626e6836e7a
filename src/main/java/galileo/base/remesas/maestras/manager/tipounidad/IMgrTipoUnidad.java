/*
 * Declares the manager operations for TipoUnidad records: borrar, grabar and consultar, plus
 * plain, criteria-based and paged listings. Each takes the DAOfactory used for data access and
 * reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipounidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidad;
import galileo.base.value.IValue;

public interface IMgrTipoUnidad  {
    public void borrar(TipoUnidad tipounidad,DAOfactory factory) throws MgrException;
    public void grabar(TipoUnidad tipounidad,DAOfactory factory) throws MgrException;
    public IValue listar(IValue tragra, DAOfactory factory) throws MgrException;
    public TipoUnidad consultar(TipoUnidad tipounidad,DAOfactory factory) throws MgrException;
    public IValue listartipoUnidadXcrit(IValue tragra, DAOfactory factory) throws MgrException;
    /**
     * Paged counterpart of listartipoUnidadXcrit; its inputs arrive through tragra.
     */
    public IValue listartipoUnidadXcritPag(IValue tragra, DAOfactory factory) throws MgrException;
}
