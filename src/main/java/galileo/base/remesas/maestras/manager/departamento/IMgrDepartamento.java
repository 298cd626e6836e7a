/*
 * Declares the department operations the manager layer offers: delete, save, lookup and three
 * listings. Each one takes the DAOfactory that supplies data access and reports failures as
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.departamento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrDepartamento {

    /**
     * Delete returns the Value produced by the data layer, while save returns nothing.
     */
    public Value borrar(ObjDepartamento depto, DAOfactory dao) throws MgrException;

    public void grabar(ObjDepartamento depto, DAOfactory dao) throws MgrException;

    public IValue listar(IValue deptos, DAOfactory dao) throws MgrException;

    public ObjDepartamento consultar(ObjDepartamento depto, DAOfactory dao) throws MgrException;

    public IValue listarDepartamentosXcrit(IValue criterios, DAOfactory dao) throws MgrException;

    public IValue listarDepartamentosXcritPag(IValue criterios, DAOfactory dao) throws MgrException;
}
