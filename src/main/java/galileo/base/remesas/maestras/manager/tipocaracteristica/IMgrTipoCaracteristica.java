package galileo.base.remesas.maestras.manager.tipocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.value.IValue;

/**
 * Manager contract for TipoCaracteristica records. grabar and borrar rely on consultar to decide
 * whether the record exists.
 */
public interface IMgrTipoCaracteristica {

    public void borrar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws MgrException;

    /**
     * Inserts or updates depending on whether consultar finds the record.
     */
    public void grabar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws MgrException;

    public IValue listar(IValue value, DAOfactory dao) throws MgrException;

    public TipoCaracteristica consultar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws MgrException;

    /**
     * Se usa para validar el codigo
     * @param tipoCaracteristica	Contiene el <b>codigo</b> de la caracteristica que se va a consultar
     */
    public TipoCaracteristica consultarPorCd(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws MgrException;
}
