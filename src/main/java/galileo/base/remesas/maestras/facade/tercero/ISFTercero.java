package galileo.base.remesas.maestras.facade.tercero;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.value.IValue;

/**
 * Interface de la Capa de Servicios para el manejo de Tercero
 * */
public interface ISFTercero 
	{
	
	/**
	 * Metodo que borra un Tercero
	 * @param tercero (Tercero)
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue borrar (Tercero tercero) throws SFException;

	/**
	 * Metodo que realiza grabar/actualizar un Tercero
	 * @param tercero (Tercero)
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue grabar (Tercero tercero) throws SFException;

	/**
	 * Metodo que realiza listar Terceros
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue listar (IValue value) throws SFException;
	
	/**
	 * Metodo que realiza consultar un Tercero
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue consultar (Tercero tercero) throws SFException;
	
	}
