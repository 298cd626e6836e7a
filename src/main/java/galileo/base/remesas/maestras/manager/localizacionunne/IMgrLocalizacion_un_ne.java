package galileo.base.remesas.maestras.manager.localizacionunne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.value.IValue;

/**
 * Administra los requerimientos propios relativos a las localizaciones unidades de negocio
 * para una operacion de mantenimiento.
 */
public interface IMgrLocalizacion_un_ne {


    /**
     * Permite eliminar una localizacion unidad negocio mediante el metodo borrar de la capa DAO
     * @param localizacion_un_ne localizacion identificada por la clave primaria
     * @param instDao componente para la conexion, transaccion
     * @throws MgrException
     */
    public void borrar(Localizacion_un_ne localizacion_un_ne, DAOfactory instDao) throws
            MgrException;

    /**
     * Permite grabar una localizacion unidad negocio mediante el metodo grabar de la capa DAO
     * @param localizacion_un_ne localizacion identificada por la clave primaria
     * @param instDao componente para la conexion, transaccion
     * @throws MgrException
     */
    public void grabar(Localizacion_un_ne localizacion_un_ne, DAOfactory instDao) throws
            MgrException;

    /**
     * Permite consultar una parametro mediante el metodo consultar de la capa DAO.
     * @param objValue localizacion identificada por la clave primaria
     * @param instDao componente para la conexion, transaccion
     * @throws MgrException
     * @return Localizacion_un_ne
     */
    public Localizacion_un_ne consultar(Localizacion_un_ne objValue, DAOfactory instDao)
            throws MgrException;


    /**
     * Permite listar todos las localizaciones unidad negocio, mediante el metodo listar de la capa DAO.
     * @param objValue value
     * @param instDao componente para la conexion, transaccion.
     * @throws MgrException
     */
    public IValue listar(IValue objValue, DAOfactory instDao) throws MgrException;
    
    /**
     * Permite listar todos las localizaciones unidad negocio por localizacion y descripcion de la  capa DAO.
     * @param objValue value
     * @param instDao componente para la conexion, transaccion.
     * @throws MgrException
     */
    public IValue listarLocalizacUnNeCriterios(IValue objValue, DAOfactory instDao)
            throws MgrException;
    
     /**
     * Permite listar todos las localizaciones paginados por localizacion y descripcion de la capa DAO.
     * @param objValue value
     * @param instDao componente para la conexion, transaccion.
     * @throws MgrException
     */
    public IValue listarLocalizacUnNeCriteriosPag(IValue objValue, DAOfactory instDao)
            throws MgrException;
}
