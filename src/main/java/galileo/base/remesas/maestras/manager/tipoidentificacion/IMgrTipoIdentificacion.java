/*
 * Declares the manager contract for Tipoidentificacion records: delete, save and single lookup,
 * plus three list queries that take criteria as an IValue. Every operation receives a DAOfactory
 * and signals failure with MgrException.
 */
package galileo.base.remesas.maestras.manager.tipoidentificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.value.IValue;

public interface IMgrTipoIdentificacion {
	public void borrar(Tipoidentificacion tipoIdentificacion, DAOfactory daoFactory) throws MgrException;	
	
	public void grabar(Tipoidentificacion tipoIdentificacion, DAOfactory daoFactory) throws MgrException;
	
	public Tipoidentificacion consultar(Tipoidentificacion tipoIdentificacion, DAOfactory daoFactory) throws MgrException;
	
	public IValue listartipoidentificacionXcrit(IValue criterios, DAOfactory daoFactory) throws MgrException;
	
	public IValue listar(IValue criterios, DAOfactory daoFactory) throws MgrException;
	
	public IValue listartipoidentificacionXcritPag(IValue criterios, DAOfactory daoFactory) throws MgrException;
}
