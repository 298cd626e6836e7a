package galileo.base.remesas.maestras.facade.claseempaque;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.value.IValue;

/**
 * Facade que permite ejecutar funcionalidades relacionadas al flujo de los procesos definidos para Clase Empaque
 *
 */
public interface ISFClaseEmpaque {

    //** API

    IValue borrar(ClaseEmpaque claseEmpaque) throws SFException;

    /**
     * Creates or updates a clase empaque; implementations commit only when the manager call
     * finishes without error.
     */
    IValue grabar(ClaseEmpaque claseEmpaque) throws SFException;

    /**
     * Read-only listing with no commit or rollback.
     */
    IValue listar(IValue sivalue) throws SFException;

    IValue consultar(ClaseEmpaque claseEmpaque) throws SFException;

    IValue listarClaseempaqueXcrit(IValue sivalue) throws SFException;

    IValue listarClaseempaqueXcritPag(IValue sivalue) throws SFException;
}
