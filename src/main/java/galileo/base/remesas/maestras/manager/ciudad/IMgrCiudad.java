/*
 * Defines the city manager contract: delete, look up and save a city, plus several list queries.
 * Lookups and saves take CiudadCriterios, while delete takes an ObjCiudad and returns a Value.
 * Most list methods take and return IValue; the two origin/destination ones take a BigDecimal or
 * nothing but the factory.
 */
package galileo.base.remesas.maestras.manager.ciudad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public interface IMgrCiudad {

	public Value borrar(ObjCiudad object, DAOfactory dao) throws MgrException ;
	public ObjCiudad consultar(CiudadCriterios ciudad, DAOfactory dao) throws MgrException;
	public void grabar(CiudadCriterios ciudad, DAOfactory dao) throws MgrException;
	public IValue listar(IValue param, DAOfactory dao) throws MgrException;
	public IValue listarCiudadesXcrit(IValue param, DAOfactory dao) throws MgrException;
	public IValue listarCiudadesXcritPag(IValue param, DAOfactory dao) throws MgrException;
	public IValue listarCiudadDestinoXOrigen(BigDecimal l_i_ciudad, DAOfactory dao) throws MgrException; 
	public IValue listarCiudadOrigen(DAOfactory dao) throws MgrException;
	public IValue listar_municipios(IValue param, DAOfactory dao) throws MgrException;
}
