package galileo.base.remesas.maestras.manager.formapagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.value.IValue;

/***
 * Interfaz Manager de Forma de Pago por Unidad de Negocio
 ***/
public interface IMgrFormaPagoUnidadNegocio
{
    /***
     * Metodo para borrar un registro de Forma de Pago por Unidad de Negocio
     * @param formaPagoUnidadNegocio
     * @param dao
     * @throws MgrException
     ***/
	 public void borrar(FormaPagoUnidadNegocio formaPagoUnidadNegocio, DAOfactory dao) 
	 throws MgrException;
	    /***
     * Metodo para guardar el registro de Forma de Pago por Unidad de Negocio
     * @param formaPagoUnidadNegocio
     * @param dao
     * @throws MgrException
     ***/
	 public void grabar(FormaPagoUnidadNegocio formaPagoUnidadNegocio, DAOfactory dao) 
	 throws MgrException;
	    /***
	     * Metodo para listar los registros de Forma de Pago por Unidad de Negocio
	     * @param value
	     * @param dao
	     * @return
	     * @throws MgrException
	     ***/
	 public IValue listar(IValue value, DAOfactory dao) 
	 throws MgrException;
	    /***
	     * Metodo para consultar los registros de Forma de Pago por Unidad de Negocio
	     * @param formaPagoUnidadNegocio
	     * @param dao
	     * @return
	     * @throws MgrException
	     ***/
	 public FormaPagoUnidadNegocio consultar(FormaPagoUnidadNegocio formaPagoUnidadNegocio, DAOfactory dao) 
	 throws MgrException;
	 /** Listado de Formas de Pago por Unidad de Negocio por criterios. **/
	 public IValue listarFormaPagoUnNeCriterios(IValue formaPagoUnidadNegocio, DAOfactory dao)
	 throws MgrException;
	 /** Listado paginado de Formas de Pago por Unidad de Negocio por criterios. **/
	 public IValue listarFormaPagoUnNeCriteriosPag(IValue formaPagoUnidadNegocio, DAOfactory dao)
	 throws MgrException;

}
