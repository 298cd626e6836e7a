package galileo.base.remesas.maestras.facade.subproducto;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Interface de la Capa de Servicios para el manejo de SubProducto
 * */
public interface ISFSubproducto 
	{
	
	/**
	 * Metodo que borra un SubProducto
	 * @param subproducto (Subproducto)
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue borrar (Subproducto subproducto) throws SFException;

	/**
	 * Metodo que realiza grabar/actualizar un SubProducto
	 * @param subproducto (Subproducto)
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue grabar (Subproducto subproducto) throws SFException;

	/**
	 * Metodo que realiza listar SubProductos
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue listar (IValue value) throws SFException;
	
	/**
	 * Metodo que realiza consultar un SubProducto
	 * @throws SFException
	 * @return IValue
	 * */
	public IValue consultar (Subproducto subproducto) throws SFException;
	
	/**
	 * Método que obtiene una lista de SubProductos
	 * @param iValue
	 * @throws SFException
	 * @return IValue
	 */
	public IValue listarSubProductosxCrit (IValue iValue) throws SFException;
	
	
	/**
	 * Método que obtiene los Tipos de servicios por unidad
	 * @param strUnidad
	 * @throws SFException
	 * @return Value
	 */
	
	public Value listartiposervicio (String strUnidad) throws SFException;
	
	}
