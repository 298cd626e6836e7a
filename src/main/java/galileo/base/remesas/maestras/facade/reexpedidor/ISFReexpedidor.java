/*
 * Contract for paged listing, saving, deleting and updating of Obj_Reexpedidores_ruta records.
 * Saving also takes an Obj_Ruta_unidad_negocio, deleting takes an Obj_Motivo_Observaciones, and
 * failures surface as SFException.
 */
package galileo.base.remesas.maestras.facade.reexpedidor;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public interface ISFReexpedidor {
	
	public IValue listarPag(IValue valor) throws SFException;
	
	public Value guardar(Obj_Ruta_unidad_negocio objRutaUnidad,Obj_Reexpedidores_ruta objReexpedidor) throws SFException;
	
	/**
	 * The record to delete is identified only by its id.
	 */
	public Value eliminar(BigDecimal intIdReexpedidor, Obj_Motivo_Observaciones objMotivo)  throws SFException;
	
	public Value actualizar(Obj_Reexpedidores_ruta objReexpedidor)  throws SFException;
	
}
