package galileo.base.remesas.maestras.data.tipotercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
import galileo.base.value.IValue;

/**
 * Interfase del DAO Tipo Tercero.
 */
public interface ITipoTerceroDAO {
    /**
     * Inserta un Tipo Tercero.
     *
     * @param tipoTercero Tipo Tercero a insertar
     * @param dao Objeto de conexion con bd
     * @throws DAOException Error en Transacci&oacute;n
     */
    void insertar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException;

    /**
     *  Borra un Tipo Tercero.
     *
     * @throws DAOException Error en Transacci&oacute;n
     */
    void borrar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException;

    /**
     * Actualiza un Tipo Tercero.
     *
     * @throws DAOException Error en Transacci&oacute;n
     */
    void actualizar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException;

    /**
     * Consulta un Tipo Tercero.
     *
     * @throws DAOException Error en Transacci&oacute;n
     */
    TipoTercero consultar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException;

    /**
     * Listar Tipo Terceros.
     *
     * @throws DAOException Error en Transacci&oacute;n
     */
    IValue listar(IValue value, DAOfactory dao) throws DAOException;
    
    /**
     * Listar Tipo de Tercero Vehiculo.
     *
     * @throws DAOException Error en Transacci&oacute;n
     */
    IValue listarTipoTerceroVehiculo(IValue value, DAOfactory dao) throws DAOException;
    
    /**
     * Listar Tipo Terceros paginado.
     *
     * @throws DAOException Error en Transacci&oacute;n
     */
    public IValue listarPag(IValue objVO, DAOfactory daoFactory) throws DAOException;

}
