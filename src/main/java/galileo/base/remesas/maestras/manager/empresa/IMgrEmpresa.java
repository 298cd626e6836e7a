/*
 * Declares the company operations the manager layer exposes: delete, save, lookup and plain,
 * criteria and paged listings. Each is given the DAOfactory to use and reports failures as
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.empresa;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.value.IValue;

public interface IMgrEmpresa {

    public void borrar(Empresa empresa, DAOfactory fabDAO) throws MgrException;

    public void grabar(Empresa empresa, DAOfactory fabDAO) throws MgrException;

    public IValue listar(IValue empresa, DAOfactory fabDAO) throws MgrException;

    public Empresa consultar(Empresa empresa, DAOfactory fabDAO) throws MgrException;

    /**
     * Criteria arrive in an IValue, and results come back as an IValue.
     */
    public IValue listarEmpresasCriterios(IValue criterios, DAOfactory fabDAO) throws MgrException;

    public IValue listarEmpresasCriteriosPag(IValue criterios, DAOfactory fabDAO) throws MgrException;
}
