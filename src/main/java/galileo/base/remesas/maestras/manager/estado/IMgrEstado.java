package galileo.base.remesas.maestras.manager.estado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.value.IValue;

/***
 * Interfaz Estado Manager
 ***/
public interface IMgrEstado
{
    /***
     * Metodo para borrar un registro de Estado
     * @param estado
     * @param dao
     * @throws MgrException
     ***/
    public void borrar(Estado estado, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para guardar el registro de Estado
     * @param estado
     * @param dao
     * @throws MgrException
     ***/
    public void grabar(Estado estado, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para listar los registros de Estado
     * @param value
     * @param dao
     * @return
     * @throws MgrException
     ***/
    public IValue listar(IValue value, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para consultar los registros de Estado
     * @param estado
     * @param dao
     * @return
     * @throws MgrException
     ***/
    public Estado consultar(Estado estado, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para listar los registros de Estado por su abreviatura
     * @param value
     * @param dao
     * @return
     * @throws MgrException
     ***/
    public IValue listarPorAbrev(IValue value, DAOfactory dao)
    throws MgrException;

    /***
     * Metodo para listar los registros de Estado por su criterio
     * @param estado
     * @param critEstado
     * @return
     * @throws MgrException
     ***/
    public IValue listarEstadosXcrit(IValue estado, DAOfactory critEstado)
    throws MgrException;


    /***
     * Metodo para listar paginados los registros de Estado por su criterio
     * @param estado
     * @param critEstado
     * @return
     * @throws MgrException
     ***/
    public IValue listarEstadosXcritPag(IValue estado, DAOfactory critEstado)
    throws MgrException;

    /***
     * Metodo para listar los Estados de un Vehiculo
     * @param estado
     * @param vehiculo
     * @return
     * @throws MgrException
     ***/
    public IValue listarEstadosVehiculo(IValue estado, DAOfactory vehiculo)
    throws MgrException;
}
