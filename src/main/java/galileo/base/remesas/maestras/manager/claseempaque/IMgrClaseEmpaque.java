package galileo.base.remesas.maestras.manager.claseempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.value.IValue;

/**
 * Contract for ClaseEmpaque maintenance. Every method takes the DAOfactory from the caller, which
 * decides where the DAOs come from, and every failure reaches callers as MgrException. grabar
 * picks update or insert by itself, so callers need no separate existence check.
 */
public interface IMgrClaseEmpaque {

	/**
	 * Borra un registro de ClaseEmpaque
	 *
	 * @param cDTO  ClaseEmpaque
	 * @throws MgrException
	 */
	public void borrar(ClaseEmpaque cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Actualiza/Inserta una ClaseEmpaque
	 *
	 * @param cDTO ClaseEmpaque
	 * @throws MgrException
	 */
	public void grabar(ClaseEmpaque cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Se utiliza para hacer la consulta individual de un objeto claseempaque
	 *
	 * @param cDTO ClaseEmpaque
	 * @return DTO
	 * @throws MgrException
	 */
	public ClaseEmpaque consultar(ClaseEmpaque cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Retorna la lista con todas las clases de empaque
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listar(IValue vObjetos, DAOfactory fact) throws MgrException;
	
	/**
	 * Utilizado para realizar la consulta por criterios
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listarClaseempaqueXcrit(IValue vObjetos, DAOfactory fact) throws MgrException;
	
	/**
	 * Utilizado para realizar la consulta por criterios
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listarClaseempaqueXcritPag(IValue vObjetos, DAOfactory fact) throws MgrException;

}
