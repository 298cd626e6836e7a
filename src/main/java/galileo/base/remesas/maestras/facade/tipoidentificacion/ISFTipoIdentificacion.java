package galileo.base.remesas.maestras.facade.tipoidentificacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.value.IValue;

/**
 * Facade for identification types. Write methods return object true on success, and list methods
 * hand back the manager's IValue. Errors come as SFException.
 */
public interface ISFTipoIdentificacion {

	/**
	 * <p>
	 * Descripción: este método borra un registro en la base de datos
	 * en la que existe identificación personal </p>
	 */
	public IValue borrar(Tipoidentificacion tipoidentificacion)
			throws SFException;

	/**
	 * <p>
	 * Descripción: este método inserta un registro en la base de datos
	 * a la que se refiere como identificación personal</p>
	 */
	public IValue grabar(Tipoidentificacion tipoidentificacion)
			throws SFException;

	/**
	 * <p>
	 * Descripción: este método consulta la identificación personal </p>
	 */
	public IValue consultar(Tipoidentificacion tipoidentificacion)
			throws SFException;	

	/**
	 * <p>
	 * Descripción: este método ubica por criterio un tipo de
	 * identificación de acuerdo al bean que se pase como parámetro </p>
	 */
	public IValue listartipoidentificacionXcrit(IValue value)
			throws SFException;
	
	/**
	 * listar
	 * @param value
	 * @return
	 * @throws SFException
	 */
	public IValue listar(IValue value)
			throws SFException;

	/**
	 * Paged variant of listartipoidentificacionXcrit. The manager interprets the criteria in
	 * value, and its IValue is returned unchanged.
	 */
	public IValue listartipoidentificacionXcritPag(IValue value)
			throws SFException;

}
