/*
 * Runs the create, update, delete, lookup and list operations for certificate records by calling
 * stored procedures of the CERTIFICADOS_API package through JDBC, on a connection taken from the
 * DAOfactory passed in. Every call follows the same order: prepare the call, bind inputs, register
 * out parameters, execute, then read a numeric status code and throw a DAOException carrying the
 * companion message when that code is non-zero. Dates travel as dd/MM/yyyy strings on the
 * Certificado object and are converted to and from java.sql.Date at this boundary. The private
 * cerrar helper releases the statement and any cursor in every method's finally block.
 */
package galileo.base.remesas.maestras.data.certificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import oracle.jdbc.OracleTypes;

/**
 * <p>Descripcion: Acceso a datos del objeto Certificado mediante los procedimientos del paquete CERTIFICADOS_API</p>
 */

public class CertificadoDAO implements ICertificadoDAO
{
    /**
     * Actualiza los datos del Certificado en la base de datos mediante el procedimiento
     * CERTIFICADOS_API.actualizar_prc.
     * @param certificado Objeto con los datos del Certificado
     * @param dao_fact Objeto con una conexion abierta a la Base de Datos
     * @throws DAOException Si el procedimiento devuelve un codigo de error o falla el acceso a datos
     */
    public void actualizar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException
    {
        // Declared before the try so the finally block can reach it; it stays null if getConexion
        // or prepareCall fails, and cerrar skips null arguments.
        CallableStatement procedimiento = null;
        try
        {
            // The formatter is local to the call, so no SimpleDateFormat instance is shared
            // between concurrent calls; the same pattern is used to format dates when reading, so
            // a value read here can be written back unchanged.
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

            Connection conexion = dao_fact.getConexion();

            // The twelve placeholders are positional and must match the procedure's parameter
            // order exactly: id, vehicle, certificate type, number, start and end of validity,
            // third party, remarks, state, user, then the status code and message.
            procedimiento = conexion
                    .prepareCall("{ call  CERTIFICADOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

            // Position 1 is both registered as an out parameter and given a value, so it is bound
            // as an IN OUT argument holding the certificate id.
            procedimiento.registerOutParameter(1, Types.NUMERIC);
            procedimiento.setLong(1, certificado.getIdCertificado());

            procedimiento.setLong(2, certificado.getIdVehiculo());
            procedimiento.setLong(3, certificado.getIdTipoCertificado());
            procedimiento.setString(4, certificado.getNumeroCertificado());
            // A null or blank validity start, including one made only of spaces, is bound as SQL
            // NULL; any other text must parse as dd/MM/yyyy, or the ParseException is wrapped
            // below.
            if (certificado.getInicioVigencia() != null
                    && !certificado.getInicioVigencia().trim().equals(""))
                procedimiento.setDate(5, new Date(dateFormatter.parse(
                        certificado.getInicioVigencia()).getTime()));
            else
                procedimiento.setDate(5, null);
            if (certificado.getFinVigencia() != null
                    && !certificado.getFinVigencia().trim().equals(""))
                procedimiento.setDate(6, new Date(dateFormatter.parse(
                        certificado.getFinVigencia()).getTime()));
            else
                procedimiento.setDate(6, null);
            // Bound with setLong, so an id of 0 is sent as the number 0, not as NULL.
            procedimiento.setLong(7, certificado.getIdTercero());
            procedimiento.setString(8, certificado.getObservaciones());
            procedimiento.setString(9, certificado.getEstado());
            procedimiento.setString(10, certificado.getUsuario());
            // Positions 11 and 12 receive the procedure's status code and error text after
            // execute.
            procedimiento.registerOutParameter(11, Types.NUMERIC);
            procedimiento.registerOutParameter(12, Types.VARCHAR);

            procedimiento.execute();

            // A null status counts as success; any non-zero code, for example 1, raises a
            // DAOException whose message is the text returned in position 12.
            if (procedimiento.getObject(11) != null
                    && Integer.parseInt(procedimiento.getObject(11).toString()) != 0)
            {
                throw new DAOException(procedimiento.getObject(12).toString());
            }
        }
        catch (SQLException sqle)
        {
            // Driver failures are wrapped so callers of this DAO only ever catch DAOException.
            throw new DAOException(sqle);

        }
        catch (ParseException e1)
        {
            throw new DAOException(e1);
        }
        finally
        {
            // Update returns no cursor, so only the statement is closed.
            cerrar(null, procedimiento);
        }

    }

    /**
     * Borra el Certificado mediante el procedimiento CERTIFICADOS_API.borrar_con_estado_prc.
     * @param certificado Objeto con los datos del Certificado
     * @param dao_fact Objeto con una conexion abierta a la Base de Datos
     * @throws DAOException Si el procedimiento devuelve un codigo de error o falla el acceso a datos
     */
    public void borrar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException
    {
        CallableStatement procedimiento = null;
        try
        {
            Connection conexion = dao_fact.getConexion();

            // Only the id and the user are bound here, so every other field of the Certificado is
            // ignored by the delete call.
            procedimiento = conexion
                    .prepareCall("{ call  CERTIFICADOS_API.borrar_con_estado_prc (?, ?, ?, ?) }");

            procedimiento.setLong(1, certificado.getIdCertificado());
            procedimiento.setString(2, certificado.getUsuario());

            procedimiento.registerOutParameter(3, Types.NUMERIC);
            procedimiento.registerOutParameter(4, Types.VARCHAR);
            procedimiento.execute();
            // Same status protocol as the update: position 3 carries the code and position 4 the
            // message used for the exception.
            if (procedimiento.getObject(3) != null
                    && Integer.parseInt(procedimiento.getObject(3).toString()) != 0)
            {
                throw new DAOException(procedimiento.getObject(4).toString());
            }
        }
        catch (SQLException sqle)
        {
            throw new DAOException(sqle);
        }
        finally
        {
            cerrar(null, procedimiento);
        }
    }

    /**
     * Consulta un Certificado de la base de datos a partir del codigo de certificado
     * enviado como parametro.
     * @param certificado Objeto con los datos del Certificado
     * @param dao_fact Objeto con una conexion abierta a la Base de Datos
     * @return Certificado encontrado, o null si no existe
     * @throws DAOException Si el procedimiento devuelve un codigo de error o falla el acceso a datos
     */
    public Certificado consultar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException
    {
        CallableStatement procedimiento = null;
        ResultSet resultado = null;
        try
        {
            // Stays null when the cursor has no rows, which is how the method signals that no
            // certificate was found.
            Certificado certificadoRespuestaDAO = null;
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            Connection conexion = dao_fact.getConexion();

            procedimiento = conexion
                    .prepareCall("{ call  CERTIFICADOS_API.consultar_prc (?, ?, ?, ?) }");

            // Only idCertificado is taken from the argument; the other fields of the input object
            // play no part in the lookup.
            procedimiento.setLong(1, certificado.getIdCertificado());

            // -10: cursor de Oracle (OracleTypes.CURSOR)
            procedimiento.registerOutParameter(2, OracleTypes.CURSOR);
            procedimiento.registerOutParameter(3, Types.NUMERIC);
            procedimiento.registerOutParameter(4, Types.VARCHAR);

            procedimiento.execute();

            // The status is checked before the cursor is touched, so on a non-zero code no rows
            // are read.
            if (procedimiento.getObject(3) != null
                    && Integer.parseInt(procedimiento.getObject(3).toString()) != 0)
            {
                throw new DAOException(procedimiento.getObject(4).toString());
            }

            // With the out parameter registered as an Oracle cursor, getObject returns it as a
            // ResultSet that must be closed, which the finally block does.
            resultado = (ResultSet) procedimiento.getObject(2);
            // A single if rather than a loop: if the procedure returns several rows, only the
            // first is mapped and the rest are discarded.
            if (resultado.next())
            {
                certificadoRespuestaDAO = new Certificado();

                // ResultSet.getLong returns 0 for SQL NULL, so a missing numeric column shows up
                // as 0 on the object.
                certificadoRespuestaDAO.setIdCertificado(resultado
                        .getLong("CERT_ID_INT"));
                certificadoRespuestaDAO.setIdVehiculo(resultado
                        .getLong("VEHI_ID_INT"));
                certificadoRespuestaDAO.setIdTipoCertificado(resultado
                        .getLong("TICE_ID_INT"));
                certificadoRespuestaDAO.setNumeroCertificado(resultado
                        .getString("CERT_NUMERO"));
                // Each date column is formatted only when present; for a NULL date the setter is
                // skipped and the field keeps whatever value the new Certificado starts with.
                if (resultado.getDate("CERT_INICIO_VIGENCIA") != null)
                    certificadoRespuestaDAO.setInicioVigencia(dateFormatter
                            .format(resultado
                                    .getDate("CERT_INICIO_VIGENCIA")));
                if (resultado.getDate("CERT_FIN_VIGENCIA") != null)
                    certificadoRespuestaDAO.setFinVigencia(dateFormatter
                            .format(resultado
                                    .getDate("CERT_FIN_VIGENCIA")));
                certificadoRespuestaDAO.setIdTercero(resultado
                        .getLong("TERC_ID_INT"));
                certificadoRespuestaDAO.setObservaciones(resultado
                        .getString("CERT_OBSERVACIONES"));
                certificadoRespuestaDAO.setEstado(resultado
                        .getString("CERT_ESTADO"));
                // The activation, inactivation and modification dates are read here but are never
                // bound by the insert or update calls.
                if (resultado.getDate("CERT_ACTIVACION") != null)
                    certificadoRespuestaDAO.setActivacion(dateFormatter
                            .format(resultado
                                    .getDate("CERT_ACTIVACION")));
                if (resultado.getDate("CERT_INACTIVACION") != null)
                    certificadoRespuestaDAO.setInactivacion(dateFormatter
                            .format(resultado
                                    .getDate("CERT_INACTIVACION")));
                if (resultado.getDate("CERT_MODIFICACION") != null)
                    certificadoRespuestaDAO.setModificacion(dateFormatter
                            .format(resultado
                                    .getDate("CERT_MODIFICACION")));
                certificadoRespuestaDAO.setUsuario(resultado
                        .getString("CERT_USUARIO"));
            }
            // Unlike the list methods, the lookup does not read TICE_DESCRIPCION or
            // TICE_ABREVIATURA, so those fields are not set on the result.
            return certificadoRespuestaDAO;
        }
        catch (SQLException sqle)
        {
            throw new DAOException(sqle);
        }
        finally
        {
            // Closes the cursor first and then the statement, whether the method returned or
            // threw.
            cerrar(resultado, procedimiento);
        }
    }

    /**
     * Inserta los datos del Certificado en la base de datos mediante el procedimiento
     * CERTIFICADOS_API.crear_prc y asigna al objeto el identificador generado.
     * @param certificado Objeto con los datos del Certificado
     * @param dao_fact Objeto con una conexion abierta a la Base de Datos
     * @throws DAOException Si el procedimiento devuelve un codigo de error o falla el acceso a datos
     */
    public void insertar(Certificado certificado, DAOfactory dao_fact)
            throws DAOException
    {
        // Building the formatter throws no checked exception, so it can sit outside the try here.
        String formatoFecha = "dd/MM/yyyy";
        SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
        CallableStatement procedimiento = null;
        try
        {
            Connection conexion = dao_fact.getConexion();

            procedimiento = conexion
                    .prepareCall("{ call  CERTIFICADOS_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

            // Position 1 is only registered as an out parameter and never bound, since the
            // procedure produces the new certificate id there.
            procedimiento.registerOutParameter(1, Types.NUMERIC);

            procedimiento.setLong(2, certificado.getIdVehiculo());
            procedimiento.setLong(3, certificado.getIdTipoCertificado());
            procedimiento.setString(4, certificado.getNumeroCertificado());
            if (certificado.getInicioVigencia() != null
                    && !certificado.getInicioVigencia().trim().equals(""))
                procedimiento.setDate(5, new Date(dateFormatter.parse(
                        certificado.getInicioVigencia()).getTime()));
            else
                procedimiento.setDate(5, null);
            if (certificado.getFinVigencia() != null
                    && !certificado.getFinVigencia().trim().equals(""))
                procedimiento.setDate(6, new Date(dateFormatter.parse(
                        certificado.getFinVigencia()).getTime()));
            else
                procedimiento.setDate(6, null);
            // The insert has no state argument; the user moves to position 9, so these positions
            // differ from the update call and must not be copied between the two.
            procedimiento.setLong(7, certificado.getIdTercero());
            procedimiento.setString(8, certificado.getObservaciones());
            procedimiento.setString(9, certificado.getUsuario());
            procedimiento.registerOutParameter(10, Types.NUMERIC);
            procedimiento.registerOutParameter(11, Types.VARCHAR);

            procedimiento.execute();

            // Checked before the id is read, so on a failure status the caller's object is left
            // without a new id.
            if (procedimiento.getObject(10) != null
                    && Integer.parseInt(procedimiento.getObject(10).toString()) != 0)
            {
                throw new DAOException(procedimiento.getObject(11).toString());
            }
            // The generated id is written onto the caller's object rather than returned; callers
            // read it from certificado after the call.
            certificado.setIdCertificado(Long.parseLong(procedimiento
                    .getObject(1).toString()));
        }
        catch (SQLException sqle)
        {
            throw new DAOException(sqle);
        }
        catch (ParseException e1)
        {
            throw new DAOException(e1);

        }
        finally
        {
            cerrar(null, procedimiento);
        }
    }

    /**
     * Lists certificates filtered by third party, vehicle and certificate type taken from the
     * Certificado inside value, returning a new Value whose list holds one Certificado per cursor
     * row, including the type's description and abbreviation.
     */
    public IValue listar(IValue value, DAOfactory dao_fact) throws DAOException
    {
        CallableStatement procedimiento = null;
        ResultSet conjunto = null;
        try
        {
            // The IValue must hold a Certificado; any other object makes this cast throw
            // ClassCastException, which is not wrapped in DAOException.
            Certificado certificadoParametro = (Certificado) value.getObject();
            Certificado certificadoRespuestaDAO = null;
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            IValue retorno = new Value();
            Connection conexion = dao_fact.getConexion();

            procedimiento = conexion
                    .prepareCall("{ call  CERTIFICADOS_API.listar_prc (?, ?, ?, ?, ?, ?) }");

            // A zero id counts as unset and is sent as "%" instead of a number; for example
            // idTercero 25 is sent as "25" and idTercero 0 as "%". The same rule applies to the
            // vehicle and certificate type below, so an all-zero filter sends "%" three times.
            if (certificadoParametro.getIdTercero() != 0)
                procedimiento.setString(1, String.valueOf(certificadoParametro.getIdTercero()));
            else
                procedimiento.setString(1, "%");
            if (certificadoParametro.getIdVehiculo() != 0)
                procedimiento.setString(2, String.valueOf(certificadoParametro.getIdVehiculo()));
            else
                procedimiento.setString(2, "%");
            if (certificadoParametro.getIdTipoCertificado() != 0)
                procedimiento.setString(3, String.valueOf(certificadoParametro.getIdTipoCertificado()));
            else
                procedimiento.setString(3, "%");

            // -10: cursor de Oracle (OracleTypes.CURSOR)
            procedimiento.registerOutParameter(4, OracleTypes.CURSOR);
            procedimiento.registerOutParameter(5, Types.NUMERIC);
            procedimiento.registerOutParameter(6, Types.VARCHAR);

            procedimiento.execute();

            if (procedimiento.getObject(5) != null
                    && Integer.parseInt(procedimiento.getObject(5).toString()) != 0)
            {
                throw new DAOException(procedimiento.getObject(6).toString());
            }

            // Read only after the status check, so a failure code never leaves a cursor open from
            // this method.
            conjunto = (ResultSet) procedimiento.getObject(4);

            ArrayList listado = new ArrayList();
            // An empty cursor yields an empty list, not null, so callers can iterate the result
            // without a null check.
            while (conjunto.next())
            {
                certificadoRespuestaDAO = new Certificado();

                certificadoRespuestaDAO.setIdCertificado(conjunto
                        .getLong("CERT_ID_INT"));
                certificadoRespuestaDAO.setIdVehiculo(conjunto
                        .getLong("VEHI_ID_INT"));
                certificadoRespuestaDAO.setIdTipoCertificado(conjunto
                        .getLong("TICE_ID_INT"));
                certificadoRespuestaDAO.setNumeroCertificado(conjunto
                        .getString("CERT_NUMERO"));
                if (conjunto.getDate("CERT_INICIO_VIGENCIA") != null)
                    certificadoRespuestaDAO.setInicioVigencia(dateFormatter
                            .format(conjunto
                                    .getDate("CERT_INICIO_VIGENCIA")));
                if (conjunto.getDate("CERT_FIN_VIGENCIA") != null)
                    certificadoRespuestaDAO.setFinVigencia(dateFormatter
                            .format(conjunto
                                    .getDate("CERT_FIN_VIGENCIA")));
                certificadoRespuestaDAO.setIdTercero(conjunto
                        .getLong("TERC_ID_INT"));
                certificadoRespuestaDAO.setObservaciones(conjunto
                        .getString("CERT_OBSERVACIONES"));
                certificadoRespuestaDAO.setEstado(conjunto
                        .getString("CERT_ESTADO"));
                if (conjunto.getDate("CERT_ACTIVACION") != null)
                    certificadoRespuestaDAO.setActivacion(dateFormatter.format(conjunto
                            .getDate("CERT_ACTIVACION")));
                if (conjunto.getDate("CERT_INACTIVACION") != null)
                    certificadoRespuestaDAO.setInactivacion(dateFormatter.format(conjunto
                            .getDate("CERT_INACTIVACION")));
                if (conjunto.getDate("CERT_MODIFICACION") != null)
                    certificadoRespuestaDAO.setModificacion(dateFormatter.format(conjunto
                            .getDate("CERT_MODIFICACION")));
                certificadoRespuestaDAO.setUsuario(conjunto
                        .getString("CERT_USUARIO"));
                // These two type columns are read only by the list methods, so the cursor returned
                // by listar_prc must include them or getString throws an SQLException.
                certificadoRespuestaDAO.setDescripcionTipoCertificado(conjunto
                        .getString("TICE_DESCRIPCION"));
                certificadoRespuestaDAO.setAbreviaturaTipoCertificado(conjunto
                        .getString("TICE_ABREVIATURA"));

                listado.add(certificadoRespuestaDAO);
            }
            // The raw ArrayList of Certificado objects is the only content placed on the returned
            // Value.
            retorno.setList(listado);
            return retorno;
        }
        catch (SQLException sqle)
        {
            throw new DAOException(sqle);
        }
        finally
        {
            cerrar(conjunto, procedimiento);
        }
    }

    /**
     * Same flow as listar, but the third filter is the certificate type's abbreviation instead of
     * its numeric id, and the call goes to listar_x_abreviatura_prc.
     */
    public IValue listarPorAbreviatura(IValue value, DAOfactory dao_fact)
            throws DAOException
    {
        CallableStatement procedimiento = null;
        ResultSet conjunto = null;
        try
        {
            Certificado certificadoParametro = (Certificado) value.getObject();
            Certificado certificadoRespuestaDAO = null;
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            IValue retorno = new Value();
            Connection conexion = dao_fact.getConexion();

            procedimiento = conexion
                    .prepareCall("{ call  CERTIFICADOS_API.listar_x_abreviatura_prc (?, ?, ?, ?, ?, ?) }");

            if (certificadoParametro.getIdTercero() != 0)
                procedimiento.setString(1, String.valueOf(certificadoParametro.getIdTercero()));
            else
                procedimiento.setString(1, "%");
            if (certificadoParametro.getIdVehiculo() != 0)
                procedimiento.setString(2, String.valueOf(certificadoParametro.getIdVehiculo()));
            else
                procedimiento.setString(2, "%");
            // Only null becomes "%": an empty abbreviation is sent as the empty string, not as the
            // wildcard, unlike the numeric filters, which use 0 as their unset value.
            if (certificadoParametro.getAbreviaturaTipoCertificado() != null)
                procedimiento.setString(3, certificadoParametro.getAbreviaturaTipoCertificado());
            else
                procedimiento.setString(3, "%");

            // -10: cursor de Oracle (OracleTypes.CURSOR)
            procedimiento.registerOutParameter(4, OracleTypes.CURSOR);
            procedimiento.registerOutParameter(5, Types.NUMERIC);
            procedimiento.registerOutParameter(6, Types.VARCHAR);

            procedimiento.execute();

            if (procedimiento.getObject(5) != null
                    && Integer.parseInt(procedimiento.getObject(5).toString()) != 0)
            {
                throw new DAOException(procedimiento.getObject(6).toString());
            }

            // As in listar, each row is mapped into a new Certificado, including the type
            // description and abbreviation.
            conjunto = (ResultSet) procedimiento.getObject(4);

            ArrayList listado = new ArrayList();
            while (conjunto.next())
            {
                certificadoRespuestaDAO = new Certificado();

                certificadoRespuestaDAO.setIdCertificado(conjunto
                        .getLong("CERT_ID_INT"));
                certificadoRespuestaDAO.setIdVehiculo(conjunto
                        .getLong("VEHI_ID_INT"));
                certificadoRespuestaDAO.setIdTipoCertificado(conjunto
                        .getLong("TICE_ID_INT"));
                certificadoRespuestaDAO.setNumeroCertificado(conjunto
                        .getString("CERT_NUMERO"));
                if (conjunto.getDate("CERT_INICIO_VIGENCIA") != null)
                    certificadoRespuestaDAO.setInicioVigencia(dateFormatter
                            .format(conjunto
                                    .getDate("CERT_INICIO_VIGENCIA")));
                if (conjunto.getDate("CERT_FIN_VIGENCIA") != null)
                    certificadoRespuestaDAO.setFinVigencia(dateFormatter
                            .format(conjunto
                                    .getDate("CERT_FIN_VIGENCIA")));
                certificadoRespuestaDAO.setIdTercero(conjunto
                        .getLong("TERC_ID_INT"));
                certificadoRespuestaDAO.setObservaciones(conjunto
                        .getString("CERT_OBSERVACIONES"));
                certificadoRespuestaDAO.setEstado(conjunto
                        .getString("CERT_ESTADO"));
                if (conjunto.getDate("CERT_ACTIVACION") != null)
                    certificadoRespuestaDAO.setActivacion(dateFormatter.format(conjunto
                            .getDate("CERT_ACTIVACION")));
                if (conjunto.getDate("CERT_INACTIVACION") != null)
                    certificadoRespuestaDAO.setInactivacion(dateFormatter.format(conjunto
                            .getDate("CERT_INACTIVACION")));
                if (conjunto.getDate("CERT_MODIFICACION") != null)
                    certificadoRespuestaDAO.setModificacion(dateFormatter.format(conjunto
                            .getDate("CERT_MODIFICACION")));
                certificadoRespuestaDAO.setUsuario(conjunto
                        .getString("CERT_USUARIO"));
                certificadoRespuestaDAO.setDescripcionTipoCertificado(conjunto
                        .getString("TICE_DESCRIPCION"));
                certificadoRespuestaDAO.setAbreviaturaTipoCertificado(conjunto
                        .getString("TICE_ABREVIATURA"));

                listado.add(certificadoRespuestaDAO);
            }
            // Returns a new Value carrying only the list; the IValue passed in is not changed.
            retorno.setList(listado);
            return retorno;
        }
        catch (SQLException sqle)
        {
            throw new DAOException(sqle);
        }
        finally
        {
            cerrar(conjunto, procedimiento);
        }
    }

    /**
     * Cierra el cursor y el procedimiento si estan abiertos.
     */
    private void cerrar(ResultSet conjunto, CallableStatement procedimiento)
    {
        // Each close sits in its own try, so a failure closing the cursor still lets the statement
        // be closed, and close errors never replace the exception or result of the calling method.
        try
        {
            if (conjunto != null)
                conjunto.close();
        }
        catch (SQLException e)
        {
            // se ignora el error al cerrar
        }
        try
        {
            if (procedimiento != null)
                procedimiento.close();
        }
        catch (SQLException e)
        {
            // se ignora el error al cerrar
        }
    }
}
