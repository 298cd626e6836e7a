package galileo.base.remesas.maestras.facade.aliasdirecciones;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.value.IValue;

/**
 * Facade contract for AliasDirecciones. borrar and grabar change data; consultar and
 * listarAliasDireccionesXcrit only read it. Every failure reaches the caller as SFException.
 */
public interface ISFAliasDirecciones {
	
	/**
	 * Borra un AliasDirecciones.
	 * 
	 * @param aliasdirecciones
	 * @return IValue
	 * @throws SFException
	 */
	public IValue borrar(AliasDirecciones aliasdirecciones) throws SFException;
	
	/**
	 * Graba un AliasDirecciones.
	 * 
	 * @param aliasdirecciones
	 * @return IValue
	 * @throws SFException
	 */
	
	public IValue grabar(AliasDirecciones aliasdirecciones) throws SFException;
	
	
	/**
	 * consultar AliasDirecciones y objetos asociados.
	 * 
	 * @param aliasdirecciones
	 * @return IValue
	 * @throws SFException
	 */
	
	public IValue consultar(AliasDirecciones aliasdirecciones) throws SFException;
	
	
	/** Listar AliasDirecciones por criterio de busqueda
	 * @param pValue
	 * @return IValue
	 * @throws SFException
	 */
	public IValue listarAliasDireccionesXcrit(IValue pValue)
	throws SFException;
	
	
}
