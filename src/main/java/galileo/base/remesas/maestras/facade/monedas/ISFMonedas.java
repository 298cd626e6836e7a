package galileo.base.remesas.maestras.facade.monedas;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public interface ISFMonedas {
	
	/** Borra Monedas */
	public IValue borrar(Monedas monedas) throws SFException;
	
	/** Consultar una moneda. */
	public IValue consultar(Monedas monedas) throws SFException;
	
	/** Modificar una moneda. */
	public IValue grabar(Monedas monedas) throws SFException;
	
	/** Listar ODs Monedas por criterio*/
	public IValue listarMonedasXcrit(IValue iValue) throws SFException;
	
	/** Listar ODs Monedas por criterio Paginado*/
	public IValue listarMonedasXcritPag(IValue iValue) throws SFException;
	/**
	 * Takes a BigDecimal rather than an IValue of criteria, and returns the concrete Value type
	 * unlike the other list methods.
	 */
	public Value listarmonedas(BigDecimal iValue) throws SFException;
	
}
