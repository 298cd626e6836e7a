package galileo.base.remesas.maestras.manager.formapago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.value.IValue;

/***
 * Interfaz FormaPago Manager
 ***/
public interface IMgrFormaPago
{
    /***
     * Metodo para borrar un registro de Forma de Pago
     * @param formapago
     * @param dao
     * @throws MgrException
     ***/
    public void borrar(FormaPago formapago, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para guardar el registro de Forma de Pago
     * @param formapago
     * @param dao
     * @throws MgrException
     ***/
    public void grabar(FormaPago formapago, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para listar los registros de Forma de Pago
     * @param value
     * @param dao
     * @return
     * @throws MgrException
     ***/
    public IValue listar(IValue value, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para consultar los registros de Forma de Pago
     * @param formapago
     * @param dao
     * @return
     * @throws MgrException
     ***/
    public FormaPago consultar(FormaPago formapago, DAOfactory dao)
    throws MgrException;

}
