package galileo.base.remesas.maestras.facade.clientes;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.value.IValue;

/**
 * Facade que permite ejecutar funcionalidades relacionadas al flujo de los procesos definidos para Clientes
 *
 */
public interface ISFClientes {

    //** API

    IValue borrar(TipoDocumento tipoDocumento) throws SFException;

    /**
     * Takes a TipoDocumento; implementations commit only when the manager call succeeds.
     */
    IValue grabar(TipoDocumento tipoDocumento) throws SFException;

    /**
     * Read-only listing with no commit or rollback.
     */
    IValue listar(IValue sivalue) throws SFException;

    /**
     * Read-only lookup of a single TipoDocumento.
     */
    IValue consultar(TipoDocumento tipoDocumento) throws SFException;
    
    /**
     * Metodo que permite obtener Tipodocumento por Criteria.
     */
    public IValue listarTipodocumentoXcrit(IValue sivalue) throws SFException;
}
