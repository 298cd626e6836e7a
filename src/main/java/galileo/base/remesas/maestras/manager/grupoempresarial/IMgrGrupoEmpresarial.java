/*
 * Declares the GrupoEmpresarial manager: delete, save, look up one record and list by IValue
 * criteria, each working through the given DAOfactory and failing with MgrException. It has no
 * criteria list queries.
 */
package galileo.base.remesas.maestras.manager.grupoempresarial;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.value.IValue;

public interface IMgrGrupoEmpresarial {
    public void borrar(GrupoEmpresarial objGrupoEmpresarial, DAOfactory objDAOfactory) throws MgrException;
    public void grabar(GrupoEmpresarial objGrupoEmpresarial, DAOfactory objDAOfactory) throws MgrException;
    public IValue listar(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;
    public GrupoEmpresarial consultar(GrupoEmpresarial objGrupoEmpresarial, DAOfactory objDAOfactory) throws MgrException;
}
