package galileo.base.remesas.maestras.manager.tipodocumento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.value.IValue;

/**
 * @see
 * galileo.base.remesas.maestras.manager.tipodocumento
 */
public interface IMgrTipoDocumento {

    /**
     * Método encargado de validar que un tipo de documento exista.
     * Si el tipo de documento existe entonces es actualizado o sino insertado.
     * @param tipodocumento
     * Parámetro de entrada requerido para validar que un tipo de documento exista.
     * Si el tipo de documento existe entonces es actualizado o sino insertado.
     * @exception MgrException
     * @see galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento
     */
    public void grabar(TipoDocumento tipodocumento,DAOfactory _log)
            throws MgrException;

    /**
     * Método encargado de borrar la información contenida en la instancia de
     * tipo de documento.
     * @param tipodocumento
     * Objeto de TipoDocumento que se va a borrar.
     * @exception MgrException
     * @see galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento
     */
    public void borrar(TipoDocumento tipodocumento,DAOfactory _log)
            throws MgrException;

    /**
     * Método encargado de realizar la consulta de un Objeto de TipoDocumento por
     * medio del paso de parámetros.
     * @param tipodocumento
     * Parámetro de entrada, puede ser un objeto
     * @return objeto TipoDocumento encontrado.
     * @exception MgrException
     * @see galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento
     */
    public TipoDocumento consultar(TipoDocumento tipodocumento,DAOfactory _log)
            throws MgrException;


    /**
     * Método encargado de realizar la consulta de Objetos TipoDocumento por medio
     * del paso de parámetros.
     * @param value
     * Parámetro de entrada, puede ser un objeto.
     * @return listado de tipos de documento encontrado.
     * @exception MgrException.
     */
    public IValue listar(IValue value,DAOfactory _log) throws MgrException;
    
    /**
     * Filters document types by the criteria inside value. MgrTipoDocumento passes value unchanged
     * to the DAO, so the DAO decides which keys it reads, and any factory or query failure
     * surfaces as MgrException.
     */
    public IValue listarTipodocumentoXcrit(IValue value,DAOfactory _log) throws MgrException;
    /**
     * Paged variant of listarTipodocumentoXcrit. The IValue reaches the DAO unchanged, so the
     * paging keys and their meaning are set by the DAO side.
     */
    public IValue listarTipodocumentoXcritPag(IValue value,DAOfactory _log) throws MgrException;

}
