package galileo.base.remesas.maestras.data.certificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.value.IValue;

/** 
 * <p>Descripcion: Operaciones contenidas por el DAO del objeto Certificado </p> 
 */

public interface ICertificadoDAO
{
    /**
     * Inserta los datos del Certificado en la base de datos
     * @param certificado . Objeto con los datos del Certificado
     * @param dao_fact . Objeto con una conexion abierta a la Base de Datos
     */
    public void insertar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException;

    /**
     * Borra el Certificado de la base de datos
     * @param certificado . Objeto con los datos del Certificado
     * @param dao_fact . Objeto con una conexion abierta a la Base de Datos
     */
    public void borrar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException;

    /**
     * Consulta el Certificado de la base de datos a partir del idCertificado establecido
     * @param certificado . Objeto con los datos del Certificado
     * @param dao_fact . Objeto con una conexion abierta a la Base de Datos
     */
    public Certificado consultar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException;

    /**
     * Actualiza los datos del Certificado en la base de datos
     * @param certificado . Objeto con los datos del Certificado
     * @param dao_fact . Objeto con una conexion abierta a la Base de Datos
     */
    public void actualizar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException;

    /**
     * Obtiene un listado con todos los Certificados que se corresponden con
     * el objeto Certificado enviado
     * @param value . IValue con el objeto Certificado
     * @param dao_fact . Objeto con una conexion abierta a la Base de Datos
     */
    public IValue listar(IValue value, DAOfactory dao_fact) throws DAOException;
    
    /**
     * Obtiene un listado con todos los Certificados que se corresponden con
     * el objeto Certificado enviado, filtrando con la abreviatura del tipo de certificado
     * @param value . IValue con el objeto Certificado
     * @param dao_fact . Objeto con una conexion abierta a la Base de Datos
     */
    public IValue listarPorAbreviatura(IValue value, DAOfactory dao_fact) throws DAOException;
}
