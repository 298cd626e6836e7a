package galileo.base.remesas.maestras.facade.sitiocomun;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * borrar and grabar return the concrete Value, while the read methods return IValue.
 */
public interface ISFSitiocomun {
	/**
	 * Borrar
	 * @param sitiocomun
	 * @return
	 * @throws SFException
	 */
	public Value borrar(SitiocomunCriterios sitiocomun) throws SFException;
	/**
	 * Consultar
	 * @param sitiocomun
	 * @return
	 * @throws SFException
	 */
	public IValue consultar(SitiocomunCriterios sitiocomun) throws SFException;
	/**
	 * Grabar
	 * @param sitiocomun
	 * @return
	 * @throws SFException
	 */
	public Value grabar(SitiocomunCriterios sitiocomun) throws SFException;
	/**
	 * Listar con la opciones enviadas en value
	 * @param value
	 * @return
	 * @throws SFException
	 */
	public IValue listarSitiocomunXcrit(IValue value) throws SFException;
	/**
	 * Counterpart of listarSitiocomunXcrit. The shown implementation differs only in the manager
	 * method it calls.
	 */
	public IValue listarSitiocomunXcritPag(IValue value) throws SFException;
}
