/*
 * Contract for managing convenio/tipo-empaque records; saving takes a raw ArrayList of column
 * values rather than an entity, two listing operations each take an IValue and return an IValue,
 * and every operation reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.conveniotipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IMgrConvenioTipoempaque {

    void borrar(ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory daOfactory)throws MgrException;

    Value grabar(ArrayList arrayColumnasArch, DAOfactory daOfactory)throws MgrException;

    IValue listar(IValue iValue, DAOfactory daOfactory)throws MgrException;
    
    ConvenioTipoEmpaque consultar(ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory daOfactory) throws MgrException;

    IValue listarConvenioTEmpxCrit(IValue iValue, DAOfactory daOfactory) throws MgrException;
}
