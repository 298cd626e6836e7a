/*
 * Declares the manager operations on MedioPagoUnidadNegocio records: look up one record, save it,
 * delete it, and list records by criteria, with a paged variant. Each operation takes the
 * DAOfactory that supplies data access and reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.mediopagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.value.IValue;

public interface IMgrMedioPagoUnidadNegocio {

	public void borrar(MedioPagoUnidadNegocio obj,DAOfactory dao) throws MgrException;

	/**
	 * Devuelve una coleccion de ojetos ya loadeados
	 * @param value
	 * @param dao
	 * @return
	 * @throws MgrException
	 */
	public galileo.base.value.IValue listar(galileo.base.value.IValue value,DAOfactory dao) throws MgrException;

	public MedioPagoUnidadNegocio consultar(MedioPagoUnidadNegocio obj,DAOfactory dao) throws MgrException;

	public void grabar(MedioPagoUnidadNegocio obj,DAOfactory dao) throws MgrException;

	public IValue listarMedioPagoUnNeCriterios(IValue value,DAOfactory dao) throws MgrException;

	public IValue listarMedioPagoUnNeCriteriosPag(IValue value,DAOfactory dao) throws MgrException;



}
