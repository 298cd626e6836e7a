package galileo.base.remesas.maestras.data.tipodocumento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.value.IValue;

/**
 * Data access for tipo documento records through TIPO_DOCUMENTO_API procedures. Every method works
 * on the connection of the given DAOfactory and reports database and procedure errors as
 * DAOException.
 */
public interface ITipoDocumentoDAO {

    /**
     * Creaci&oacute;n de un tipo de documento 
     * 
     * @param tipoDocumento
     * @param dao
     * @see TipoDocumento
     * @see DAOfactory
     * @throws DAOException
     */
	
	public void insertar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException;
	/**
     * Eliminar tipo de documento
     * 
     * @param tipoDocumento
     * @param dao
     * @see TipoDocumento
     * @see DAOfactory
     * @throws DAOException
     */
	public void borrar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException;
	/**
     * Actualizar tipo de documento 
     * 
     * @param tipoDocumento
     * @param dao
     * @see TipoDocumento
     * @see DAOfactory
     * @throws DAOException
     */
	public void actualizar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException;
	/**
     * Consultar un tipo de documento 
     * 
     * @param tipoDocumento
     * @param dao
     * @see TipoDocumento
     * @see DAOfactory
     * @throws DAOException
     */
	public TipoDocumento consultar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException;
	/**
     * Listar tipo de documentos 
     * 
     * @param value
     * @param factory
     * @see TipoDocumento
     * @see DAOfactory
     * @throws DAOException
     */
	public IValue listar(IValue value, DAOfactory factory)
			throws DAOException;
	
	/**
	 * Takes a TipodocumentoCriterios in the value and returns every match in its list.
	 */
	public IValue listarTipodocumentoXcrit (IValue value, DAOfactory dao)
	throws DAOException;
	/**
	 * Same criteria as listarTipodocumentoXcrit, limited by the value's begin and until. The
	 * value's size carries TOTAL_REGISTROS.
	 */
	public IValue listarTipodocumentoXcritPag (IValue value, DAOfactory dao)
	throws DAOException;

}
