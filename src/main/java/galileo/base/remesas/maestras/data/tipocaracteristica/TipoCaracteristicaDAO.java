/*
 * Implements characteristic-type data access by calling stored procedures of
 * TIPO_CARACTERISTICA_API on the connection taken from the DAOfactory passed to each method. Every
 * call follows one pattern: bind the inputs, register a numeric error code and a text message as
 * the last two outputs, execute, and turn a non-zero code into a DAOException carrying that
 * message. The three read methods then map the returned cursor rows into TipoCaracteristica
 * objects, with dates rendered as dd/MM/yyyy text. Each finally block calls cerrar to release the
 * cursor and statement, while the connection stays open for the caller.
 */
package galileo.base.remesas.maestras.data.tipocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Has no fields; every object a call needs, including the SimpleDateFormat, is created locally, so
 * calls share no state through this instance.
 */
public class TipoCaracteristicaDAO implements ITipoCaracteristicaDAO {
    
    /**
     * Sends every editable field plus the id to actualizar_prc and returns nothing on success; the
     * passed object is not modified.
     */
    public void actualizar(TipoCaracteristica tipoCaracteristica, DAOfactory dao)
            throws DAOException {
        // Declared outside the try so the finally block can close it even when prepareCall or
        // execute fails.
        CallableStatement stmt = null;
        try {
                                // The connection belongs to the DAOfactory; only the statement
                                // created from it is closed here.
                                Connection conn = dao.getConexion();
                                //Declaracion de parametros jdbc
                                stmt = conn.prepareCall("{ call  TIPO_CARACTERISTICA_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");

                                //Enviación y recepción de parametros
                                stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
                                // Parameter 1 was registered as an output just above and is also
                                // given the id here, so the driver passes it in-out.
                                stmt.setLong(1, tipoCaracteristica.getIdTipoCaracteristica());
                                stmt.setString(2, tipoCaracteristica.getDescripcion());
                                stmt.setString(3, tipoCaracteristica.getAbreviatura());
                                stmt.setString(4, tipoCaracteristica.getEstado());
                                stmt.setString(5, tipoCaracteristica.getUsuario());
                                // setLong sends a primitive, so the manejo value always goes as a
                                // number and never as SQL NULL.
                                stmt.setLong(6, tipoCaracteristica.getManejo());
                                //Para recepcion de parametros de salida
                                stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
                                stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
                                // Slots 7 and 8 receive the procedure's result code and message
                                // once execute returns.
                                stmt.execute();

                                // A null code counts as success, as does zero; any other value,
                                // for example 1, raises a DAOException whose text is the message
                                // from slot 8.
                                if(stmt.getObject(7)!=null&&Integer.parseInt(stmt.getObject(7).toString())!=0){
                                        throw new DAOException(stmt.getObject(8).toString());
                                }
                                
        } catch (SQLException sqle) {
            // Only SQLException is wrapped here; a DAOException thrown inside the try passes
            // through unchanged, and the finally block still runs.
            throw new DAOException(sqle);
        } finally {
            // No cursor is opened by this call, so only the statement is passed.
            cerrar(null, stmt);
        }
    }

    /**
     * Sends only the id and the user to borrar_con_estado_prc; the other fields of the argument
     * are ignored.
     */
    public void borrar(TipoCaracteristica tipoCaracteristica, DAOfactory dao)
            throws DAOException {
        CallableStatement stmt = null;
        try {
                                Connection conn = dao.getConexion();
                                //Declaracion de parametros jdbc
                                stmt = conn.prepareCall("{ call  TIPO_CARACTERISTICA_API.borrar_con_estado_prc (?, ?, ?, ?) }");

                                //Enviación y recepción de parametros
                                stmt.setLong(1, tipoCaracteristica.getIdTipoCaracteristica());
                                stmt.setString(2, tipoCaracteristica.getUsuario());
                                //Para recepcion de parametros de salida
                                stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
                                stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
                                stmt.execute();

                                // Same convention as the other calls: a null or zero code in slot
                                // 3 is success, anything else raises the slot 4 message.
                                if(stmt.getObject(3)!=null&&Integer.parseInt(stmt.getObject(3).toString())!=0){
                                        throw new DAOException(stmt.getObject(4).toString());
                                }
                                
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
    }

    /**
     * Fetches one record by id and returns a new object, or null when the cursor returns no rows;
     * the argument supplies only the id.
     */
    public TipoCaracteristica consultar(TipoCaracteristica tipoCaracteristica, DAOfactory dao)
            throws DAOException {
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            // Stays null unless the cursor yields a row, which gives the not-found result.
            TipoCaracteristica tipoCaracteristicaRespuesta = null;
            String formatoFecha="dd/MM/yyyy";
            // Built per call because SimpleDateFormat keeps mutable state; sharing one between
            // threads could garble output.
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
                                Connection conn = dao.getConexion();
                                //Declaracion de parametros jdbc
                                stmt = conn.prepareCall("{ call  TIPO_CARACTERISTICA_API.consultar_prc (?, ?, ?, ?) }");

                                //Para enviacion de parametros
                                stmt.setLong(1, tipoCaracteristica.getIdTipoCaracteristica());
                                //Para recepcion de parametros de salida
                                stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
                                stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
                                stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
                                // Slot 2 holds a cursor (an Oracle ref cursor), which is read only
                                // after the error code has been checked.
                                stmt.execute();

                                // On a non-zero code the method throws before touching the cursor,
                                // so an error never returns a partly built object.
                                if(stmt.getObject(3)!=null&&Integer.parseInt(stmt.getObject(3).toString())!=0){
                                        throw new DAOException(stmt.getObject(4).toString());
                                }

                                //Referencia al llegar un cursor
                                results = (ResultSet) stmt.getObject(2);
                                // Only the first row is mapped; any further rows in the cursor are
                                // ignored.
                                if (results.next()) {                                        
                                        tipoCaracteristicaRespuesta = new TipoCaracteristica();
                                        // getLong returns 0 for SQL NULL, so a missing id or
                                        // manejo shows up as 0 rather than as null.
                                        tipoCaracteristicaRespuesta.setIdTipoCaracteristica(results.getLong("TICA_ID_INT"));
                                        tipoCaracteristicaRespuesta.setDescripcion(results.getString("TICA_DESCRIPCION"));
                                        tipoCaracteristicaRespuesta.setAbreviatura(results.getString("TICA_ABREVIATURA"));
                                        tipoCaracteristicaRespuesta.setEstado(results.getString("TICA_ESTADO"));
                                        // Each date column is formatted only when present; a date
                                        // of 5 March 2021 becomes "05/03/2021", and a null date
                                        // leaves its setter uncalled.
                                        if(results.getDate("TICA_ACTIVACION")!=null){
                                            tipoCaracteristicaRespuesta.setActivacion(dateFormatter.format(results.getDate("TICA_ACTIVACION")));
                                        }
                                        if(results.getDate("TICA_INACTIVACION")!=null){
                                            tipoCaracteristicaRespuesta.setInactivacion(dateFormatter.format(results.getDate("TICA_INACTIVACION")));
                                        }
                                        if(results.getDate("TICA_MODIFICACION")!=null){
                                            tipoCaracteristicaRespuesta.setModificacion(dateFormatter.format(results.getDate("TICA_MODIFICACION")));
                                        }
                                        tipoCaracteristicaRespuesta.setUsuario(results.getString("TICA_USUARIO"));
                                        tipoCaracteristicaRespuesta.setManejo(results.getLong("TICA_MANEJO"));

                                }
                                // Returns inside the try; the finally block still closes the
                                // cursor and statement before control leaves.
                                return tipoCaracteristicaRespuesta;
                                                
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            // The cursor is closed before its statement; both are null-checked, since either may
            // be unset if an earlier step threw.
            cerrar(results, stmt);
        }
    }

    /**
     * Same flow as consultar but looks up by abbreviation, the only value read from the argument;
     * returns null when no row matches.
     */
    public TipoCaracteristica consultarPorCd(TipoCaracteristica tipoCaracteristica, DAOfactory dao)
            throws DAOException {
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            TipoCaracteristica tipoCaracteristicaRespuesta = null;
            String formatoFecha="dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
                                Connection conn = dao.getConexion();
                                //Declaracion de parametros jdbc
                                stmt = conn.prepareCall("{ call  TIPO_CARACTERISTICA_API.consultarPorCd_prc (?, ?, ?, ?) }");

                                //Para enviacion de parametros
                                stmt.setString(1, tipoCaracteristica.getAbreviatura());
                                //Para recepcion de parametros de salida
                                stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
                                // Outputs mirror consultar: slot 2 cursor, slot 3 result code,
                                // slot 4 message.
                                stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
                                stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
                                stmt.execute();

                                // A non-zero code aborts with the procedure's message before the
                                // cursor is read.
                                if(stmt.getObject(3)!=null&&Integer.parseInt(stmt.getObject(3).toString())!=0){
                                        throw new DAOException(stmt.getObject(4).toString());
                                }

                                //Referencia al llegar un cursor
                                results = (ResultSet) stmt.getObject(2);
                                // Only the first matching row is used, so if several rows share an
                                // abbreviation, the procedure's row order decides which one is
                                // returned.
                                if (results.next()) {                                        
                                        tipoCaracteristicaRespuesta = new TipoCaracteristica();
                                        tipoCaracteristicaRespuesta.setIdTipoCaracteristica(results.getLong("TICA_ID_INT"));
                                        tipoCaracteristicaRespuesta.setDescripcion(results.getString("TICA_DESCRIPCION"));
                                        tipoCaracteristicaRespuesta.setAbreviatura(results.getString("TICA_ABREVIATURA"));
                                        tipoCaracteristicaRespuesta.setEstado(results.getString("TICA_ESTADO"));
                                        if(results.getDate("TICA_ACTIVACION")!=null){
                                            tipoCaracteristicaRespuesta.setActivacion(dateFormatter.format(results.getDate("TICA_ACTIVACION")));
                                        }
                                        if(results.getDate("TICA_INACTIVACION")!=null){
                                            tipoCaracteristicaRespuesta.setInactivacion(dateFormatter.format(results.getDate("TICA_INACTIVACION")));
                                        }
                                        if(results.getDate("TICA_MODIFICACION")!=null){
                                            tipoCaracteristicaRespuesta.setModificacion(dateFormatter.format(results.getDate("TICA_MODIFICACION")));
                                        }
                                        tipoCaracteristicaRespuesta.setUsuario(results.getString("TICA_USUARIO"));
                                        tipoCaracteristicaRespuesta.setManejo(results.getLong("TICA_MANEJO"));

                                }
                                // Null here means the procedure returned an empty cursor without
                                // an error code.
                                return tipoCaracteristicaRespuesta;
                                                
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(results, stmt);
        }
    }

    /**
     * Creates a record through crear_prc and writes the id produced by the procedure back into the
     * argument, so the caller's object carries the new key after success.
     */
    public void insertar(TipoCaracteristica tipoCaracteristica, DAOfactory dao)
            throws DAOException {
        CallableStatement stmt = null;
        try {
            
                                Connection conn = dao.getConexion();
                                //Declaracion de parametros jdbc
                                stmt = conn.prepareCall("{ call  TIPO_CARACTERISTICA_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");

                                //Enviación y recepción de parametros
                                stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
                                // Slot 1 is output-only here, and no id is sent; only description,
                                // abbreviation, user and manejo are bound.
                                stmt.setString(2, tipoCaracteristica.getDescripcion());
                                stmt.setString(3, tipoCaracteristica.getAbreviatura());
                                stmt.setString(4, tipoCaracteristica.getUsuario());
                                // Estado is not sent on creation, so its initial value comes from
                                // the procedure.
                                stmt.setLong(5, tipoCaracteristica.getManejo());
                                //Para recepcion de parametros de salida
                                stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
                                stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
                                stmt.execute();

                                // The error check comes before reading slot 1, so a failed insert
                                // never overwrites the caller's id.
                                if(stmt.getObject(6)!=null&&Integer.parseInt(stmt.getObject(6).toString())!=0){
                                        throw new DAOException(stmt.getObject(7).toString());
                                }
                                // Converts the numeric output through its string form, for example
                                // a returned 42 becomes 42L on the object.
                                tipoCaracteristica.setIdTipoCaracteristica(Long.parseLong(stmt.getObject(1).toString()));
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
    }

    /**
     * Lists every record returned by listar_prc; nothing is read from the value argument, and the
     * result is a new Value wrapping the list.
     */
    public IValue listar(IValue value, DAOfactory dao)
            throws DAOException {
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            TipoCaracteristica tipoCaracteristicaRespuesta = null;
            String formatoFecha="dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            // A fresh container is returned rather than the argument, so the caller's value is
            // left as it was.
            IValue returnValue = new Value();
                                Connection conn = dao.getConexion();
                                //Declaracion de parametros jdbc
                                stmt = conn.prepareCall("{ call  TIPO_CARACTERISTICA_API.listar_prc (?, ?, ?) }");

                                //Para recepcion de parametros de salida
                                stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
                                stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
                                stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
                                // This procedure takes no inputs; slot 1 is the cursor, slots 2
                                // and 3 the code and message.
                                stmt.execute();

                                if(stmt.getObject(2)!=null&&Integer.parseInt(stmt.getObject(2).toString())!=0){
                                        throw new DAOException(stmt.getObject(3).toString());
                                }

                                //Referencia al llegar un cursor
                                results = (ResultSet) stmt.getObject(1);
                                // Created before the loop so an empty cursor still yields an empty
                                // list, not null.
                                ArrayList returnList = new ArrayList();
                                // Each row becomes its own TipoCaracteristica, mapped with the
                                // same column rules as consultar, including 0 for null numbers and
                                // skipped null dates.
                                while (results.next()) {                                        
                                        tipoCaracteristicaRespuesta = new TipoCaracteristica();
                                        tipoCaracteristicaRespuesta.setIdTipoCaracteristica(results.getLong("TICA_ID_INT"));
                                        tipoCaracteristicaRespuesta.setDescripcion(results.getString("TICA_DESCRIPCION"));
                                        tipoCaracteristicaRespuesta.setAbreviatura(results.getString("TICA_ABREVIATURA"));
                                        tipoCaracteristicaRespuesta.setEstado(results.getString("TICA_ESTADO"));
                                        if(results.getDate("TICA_ACTIVACION")!=null){
                                            tipoCaracteristicaRespuesta.setActivacion(dateFormatter.format(results.getDate("TICA_ACTIVACION")));
                                        }
                                        if(results.getDate("TICA_INACTIVACION")!=null){
                                            tipoCaracteristicaRespuesta.setInactivacion(dateFormatter.format(results.getDate("TICA_INACTIVACION")));
                                        }
                                        if(results.getDate("TICA_MODIFICACION")!=null){
                                            tipoCaracteristicaRespuesta.setModificacion(dateFormatter.format(results.getDate("TICA_MODIFICACION")));
                                        }
                                        tipoCaracteristicaRespuesta.setUsuario(results.getString("TICA_USUARIO"));
                                        tipoCaracteristicaRespuesta.setManejo(results.getLong("TICA_MANEJO"));
                                        // Rows are added in the order the cursor delivers them.
                                        returnList.add(tipoCaracteristicaRespuesta);

                                }
                                // Attached only after all rows are read; any SQLException mid-loop
                                // discards the partial list and surfaces as DAOException.
                                returnValue.setList(returnList);
                                return returnValue;
                                                
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(results, stmt);
        }
    }

    /**
     * Shared cleanup for every method; either argument may be null, and the connection is
     * deliberately not touched.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        // Close failures are swallowed so they cannot replace the method's result or the exception
        // already in flight.
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        // Runs even if closing the cursor failed, because each close has its own try.
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }

}
