package galileo.base.remesas.maestras.manager.formapagogrupo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.value.IValue;

/***
 * Interfaz FormaPagoGrupo Manager
 ***/
public interface IMgrFormaPagoGrupo
{
    /***
     * Metodo para borrar un registro de Grupo de Forma de Pago
     * @param formapagogrupo
     * @param dao
     * @throws MgrException
     ***/
    public void borrar(FormaPagoGrupo formapagogrupo, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para guardar el registro de Grupo de Forma de Pago
     * @param formapagogrupo
     * @param dao
     * @throws MgrException
     ***/
    public void grabar(FormaPagoGrupo formapagogrupo, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para listar los registros de Grupo de Forma de Pago
     * @param value
     * @param dao
     * @return
     * @throws MgrException
     ***/
    public IValue listar(IValue value, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para consultar los registros de Grupo de Forma de Pago
     * @param formapagogrupo
     * @param dao
     * @return
     * @throws MgrException
     ***/
    public FormaPagoGrupo consultar(FormaPagoGrupo formapagogrupo, DAOfactory dao)
    throws MgrException;

}
