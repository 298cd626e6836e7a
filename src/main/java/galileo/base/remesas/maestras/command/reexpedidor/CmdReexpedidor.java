/*
 * Command wrapper for reexpedidor maintenance: every method fetches the "SFReexpedidor" facade
 * bean from the Spring bean factory and delegates its arguments unchanged, returning the facade's
 * result as is. Listing catches only SFException. Save, delete and update also catch Throwable, so
 * runtime exceptions and Errors reach the caller only as CmdException. Callers never see a facade
 * exception type directly.
 */
package galileo.base.remesas.maestras.command.reexpedidor;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.remesas.maestras.facade.reexpedidor.ISFReexpedidor;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public class CmdReexpedidor {

    // Lista todos los reexpedidores por mantenimiento
    public IValue listarPag(IValue objIValue) throws CmdException {
      IValue objIValuePaginado = new Value();
      try {
        // The bean is resolved on every call rather than cached, so the facade in use is whatever
        // the bean factory supplies at that moment.
        ISFReexpedidor objSFReexpedidor = (ISFReexpedidor) SpringLoad .getBeanFactory().getBean("SFReexpedidor");
        objIValuePaginado = objSFReexpedidor.listarPag(objIValue);

      } catch (SFException e) {// SFExcepcion
        e.printStackTrace();
        // Unlike the other methods here, this passes the message and the cause separately to
        // CmdException instead of wrapping only the exception.
        throw new CmdException(e.getMessage(), e);

      }
      return objIValuePaginado;
    }

    /*
     * Descripcion: Guarda la relacion de reexpedidor ruta unidad
     */
    public Value guardar(Obj_Ruta_unidad_negocio objRutaUnidad, Obj_Reexpedidores_ruta objReexpedidor) throws CmdException
    {
      Value value = new Value();

      try {
    	  
        ISFReexpedidor objSFReexpedidor = (ISFReexpedidor) SpringLoad.getBeanFactory().getBean("SFReexpedidor");
        // Both objects go to the facade in one call, so the route-unit relation and the
        // reexpedidor are saved through a single facade operation.
        value = objSFReexpedidor.guardar(objRutaUnidad, objReexpedidor);
      }
      catch (SFException e) {
        e.printStackTrace();
        throw new CmdException(e);
      }
      catch (Throwable e) {
        e.printStackTrace();
        throw new CmdException(e);
      }

      return value;
    }

    /*
     * Descripcion: Elimina la relacion logica de reexpedidor ruta unidad
     */
    public Value eliminar(BigDecimal intIdReexpedidor, Obj_Motivo_Observaciones objMotivo) throws CmdException
    {
      Value value = new Value();

      try {
    	  
    	  
        ISFReexpedidor objSFReexpedidor = (ISFReexpedidor) SpringLoad.getBeanFactory().getBean("SFReexpedidor");
        // The id is a BigDecimal passed through untouched; the motive object goes with it so the
        // facade can record why the relation was removed.
        value = objSFReexpedidor.eliminar(intIdReexpedidor, objMotivo);
      }
      catch (SFException e) {
        e.printStackTrace();
        throw new CmdException(e);
      }
      catch (Throwable e) {
        e.printStackTrace();
        throw new CmdException(e);
      }

      return value;
    }

    /*
     * Descripcion: Actualiza un reexpedidor
     */
    public Value actualizar(Obj_Reexpedidores_ruta objReexpedidor) throws CmdException
    {
      Value value = new Value();

      try {
        ISFReexpedidor objSFReexpedidor = (ISFReexpedidor) SpringLoad.getBeanFactory().getBean("SFReexpedidor");
        // Only the reexpedidor object is sent; no route-unit object takes part in an update.
        value = objSFReexpedidor.actualizar(objReexpedidor);
      }
      catch (SFException e) {
        e.printStackTrace();
        throw new CmdException(e);
      }
      catch (Throwable e) {
        e.printStackTrace();
        throw new CmdException(e);
      }

      return value;
    }
  }
