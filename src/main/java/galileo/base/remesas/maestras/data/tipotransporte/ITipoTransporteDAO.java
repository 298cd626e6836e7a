package galileo.base.remesas.maestras.data.tipotransporte;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.value.IValue;

/**
 * <p>
 * Construye la entrada y salida para cada Interface DAO definida para el
 * procedimiento de fabrica de DAO. </p>
 *
 */
public interface ITipoTransporteDAO 
{
    /**
     * Inserta un registro en el sistema.
     *
     * @param objeto Objeto de espacio reservado.
     * @param dao referencia al {@link DAOfactory} que contiene la referencia a
     * la conexión.
     * @throws DAOException Si se presenta algún error en la operación SQL y en
     * la capa de datos.
     */
    void insertar(TipoTransporte objeto, DAOfactory dao) throws DAOException;

    
    /**
     * Borra un registro en el sistema.
     *
     * @param objeto Objeto de espacio reservado.
     * @param dao referencia al {@link DAOfactory} que contiene la referencia a
     * la conexión.
     * @throws DAOException Si se presenta algún error en la operación SQL y en
     * la capa de datos.
     */
    void borrar(TipoTransporte objeto, DAOfactory dao) throws DAOException;

    /**
     * Actualiza los registros del sistema.
     *
     * @param objeto Objeto de espacio reservado.
     * @param dao referencia al {@link DAOfactory} que contiene la referencia a
     * la conexión.
     * @throws DAOException Si se presenta algún error en la operación SQL y en
     * la capa de datos.
     */
    void actualizar(TipoTransporte objeto, DAOfactory dao) throws DAOException;

    /**
     * Consulta un registro por un identificador en especifico.
     *
     * @param objeto Objeto de espacio reservado.
     * @param dao referencia al {@link DAOfactory} que contiene la referencia a
     * la conexión.
     * @return Objeto resultado de la operacion
     * @throws DAOException Si se presenta algún error en la operación SQL y en
     * la capa de datos.
     */
    TipoTransporte consultar(TipoTransporte objeto, DAOfactory dao)
            throws DAOException;

    /**
     * Lista los registros presentes en el sistema.
     *
     * @param value Objeto de espacio reservado.
     * @param dao referencia al {@link DAOfactory} que contiene la referencia a
     * la conexión.
     * @return Retorna una lista de objetos de la respuesta
     * @throws DAOException Si se presenta algún error en la operación SQL y en
     * la capa de datos.
     */
    IValue listar(IValue value,DAOfactory dao)
            throws DAOException;
}
