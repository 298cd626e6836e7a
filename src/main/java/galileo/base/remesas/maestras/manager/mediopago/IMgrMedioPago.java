package galileo.base.remesas.maestras.manager.mediopago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.value.IValue;

/**
 * Manager contract for MedioPago. Every method works through the DAOfactory it is given and
 * reports data-layer failures as MgrException.
 */
public interface IMgrMedioPago {

	/**
	 * Fails with MgrException when consultar finds no matching record.
	 */
	public void borrar(MedioPago obj,DAOfactory dao) throws MgrException;

	/* Devuelve una coleccion de ojetos ya loadeados
	 * @param value
	 * @param dao
	 * @return
	 * @throws MgrException
	 */
	public galileo.base.value.IValue listar(galileo.base.value.IValue value,DAOfactory dao) throws MgrException;

	public MedioPago consultar(MedioPago obj,DAOfactory dao) throws MgrException;

	/**
	 * Updates the record when consultar finds it and inserts it otherwise.
	 */
	public void grabar(MedioPago obj,DAOfactory dao) throws MgrException;

    /**
     * Devuelve una coleccion de ojetos ya loadeados
     * @param value
     * @param dao
     * @return
     * @throws MgrException
     */
    IValue listarMediopagoXcrit(IValue value,DAOfactory dao) throws MgrException;

    /**
     * Devuelve una coleccion de ojetos ya loadeados
     * @param value
     * @param dao
     * @return
     * @throws MgrException
     */
    IValue listarMediopagoXcritPag(IValue value,DAOfactory dao) throws MgrException;




}
