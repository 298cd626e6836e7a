/*
 * Declares the manager operations on Monedas records: single lookup, save, delete, a criteria
 * listing and its paged variant. It also declares listarmonedas, which takes a BigDecimal and
 * returns a concrete Value rather than an IValue. Every method takes the DAOfactory and signals
 * failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.monedas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public interface IMgrMonedas {

	public void borrar(Monedas obj,DAOfactory dao) throws MgrException;

	/**
	 * Devuelve una coleccion de ojetos ya loadeados
	 * @param value
	 * @param dao
	 * @return
	 * @throws MgrException
	 */
	public IValue listarMonedasXcrit(IValue value,DAOfactory dao) throws MgrException;

	public Monedas consultar(Monedas obj,DAOfactory dao) throws MgrException;

	public void grabar(Monedas obj,DAOfactory dao) throws MgrException;

	public IValue listarMonedasXcritPag(IValue value,DAOfactory dao) throws MgrException;

	public Value listarmonedas(BigDecimal monedas, DAOfactory dao) throws MgrException;



}
