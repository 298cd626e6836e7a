/*
 * Declares the facade for ciudad records. borrar takes an ObjCiudad and returns the concrete Value
 * type, while grabar and consultar take CiudadCriterios. The listings take an IValue of filters,
 * except for two: one takes a BigDecimal origin id and listarCiudadOrigen takes no input. Every
 * method may throw SFException.
 */
package galileo.base.remesas.maestras.facade.ciudad;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public interface ISFCiudad {
	public Value borrar(ObjCiudad l_o_obj) throws SFException;
	public IValue grabar(CiudadCriterios l_o_obj) throws SFException;
	public IValue consultar(CiudadCriterios l_o_obj) throws SFException;
	public IValue listar(IValue l_o_obj) throws SFException;
	public IValue listarCiudadesXcrit(IValue l_o_obj) throws SFException;
	public IValue listarCiudadesXcritPag(IValue l_o_obj) throws SFException;
	public IValue listarCiudadDestinoXOrigen(BigDecimal l_i_ciudad) throws SFException;
	public IValue listarCiudadOrigen() throws SFException;
	public IValue listar_municipios(IValue l_o_obj) throws SFException;

}
