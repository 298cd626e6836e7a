/*
 * Declares the address operations of the manager layer: delete, save, single lookup and plain,
 * criteria and paged listings. All of them work through the supplied DAOfactory and fail with
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.direccion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.value.IValue;

public interface IMgrDireccion {

    /**
     * Delete returns nothing, so a failure is signalled only by the exception.
     */
    public void borrar(Direccion direccion, DAOfactory fabDAO) throws MgrException;

    public void grabar(Direccion direccion, DAOfactory fabDAO) throws MgrException;

    public IValue listar(IValue criterios, DAOfactory fabDAO) throws MgrException;

    public Direccion consultar(Direccion direccion, DAOfactory fabDAO) throws MgrException;

    public IValue listarDireccionesXcrit(IValue criterios, DAOfactory fabDAO) throws MgrException;

    public IValue listarDireccionesXcritPag(IValue criterios, DAOfactory fabDAO) throws MgrException;
}
