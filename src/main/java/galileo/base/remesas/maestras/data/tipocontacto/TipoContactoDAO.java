/*
 * Maps the contact-type catalogue onto stored procedures of the TIPO_CONTACTO_API package, using
 * one CallableStatement per call on a connection obtained from the supplied DAOfactory. The write
 * methods and consultar read a numeric status and a text message from their last two OUT
 * parameters and turn a non-zero status into a DAOException carrying that message. The two list
 * methods instead read an OBJ_MENSAJES_T structure through StructAdapter and Mensajes. Cursor rows
 * are copied column by column into new Tipocontacto objects. Each method closes its own statement
 * and cursor through cerrar, while the connection stays with the DAOfactory.
 */
package galileo.base.remesas.maestras.data.tipocontacto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.remesas.maestras.common.tipocontacto.TipocontactoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoContactoDAO implements ITipoContactoDAO {

    public TipoContactoDAO() {

    }

    //actualizar TipoContacto
    public void actualizar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException {

        // Sends the editable fields to actualizar_prc, keyed by the identifier in position 1,
        // which is bound both as input and as a registered NUMBER output. Positions 7 and 8 carry
        // the status and message back. A null status counts as success, a status of 0 passes, and
        // any other integer raises a DAOException whose text is the procedure's message.
        CallableStatement stmt = null;
        try {

            Connection conn = null;
            conn = dao.getConexion();
            //Llamado a un PROCEDURE - ENVIAR TODOS LOS PARÁMETROS
            stmt = conn.prepareCall("{ call  TIPO_CONTACTO_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");

            //PARAMETRO CODIGO REFERENCIA DE SALIDA
            stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.NUMBER);
            stmt.setBigDecimal(1, tipoContacto.getId_int());

            //SETEAR VALORES
            stmt.setString(2, tipoContacto.getDescripcion());
            stmt.setString(3, tipoContacto.getAbreviatura());
            stmt.setString(4, tipoContacto.getExpresion_regular());
            stmt.setString(5, tipoContacto.getEstado());
            stmt.setString(6, tipoContacto.getUsuario());

            //PARAMETROS DE SALIDA
            stmt.registerOutParameter(7, oracle.jdbc.OracleTypes.NUMBER);
            stmt.registerOutParameter(8, oracle.jdbc.OracleTypes.VARCHAR);

            stmt.execute();

            //VALIDA POSIBLE ERROR
            if (stmt.getObject(7) != null && (Integer.parseInt(stmt.getObject(7).toString())) != 0) {

                throw new DAOException(stmt.getObject(8).toString());

            }

        } catch (SQLException sqle) {

            // SQL failures from preparing, binding or executing are wrapped, so callers only
            // handle DAOException.
            throw new DAOException(sqle);

        } finally {
            // Runs on both the success and error paths; the result set is null because this call
            // opens no cursor.
            cerrar(null, stmt);
        }

    }

    //BORRAR REGISTRO
    public void borrar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException {
        
        // Calls borrar_con_estado_prc with only the identifier and the acting user, so the other
        // fields of tipoContacto are not sent. Status and message come back in positions 3 and 4
        // and are checked the same way as in actualizar.
        CallableStatement stmt = null;
        try {

            Connection conn = null;
            conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_CONTACTO_API.borrar_con_estado_prc (?, ?, ?, ?) }");
            
            stmt.setBigDecimal(1, tipoContacto.getId_int());
            stmt.setString(2, tipoContacto.getUsuario());
            stmt.registerOutParameter(3, oracle.jdbc.OracleTypes.NUMBER);
            stmt.registerOutParameter(4, oracle.jdbc.OracleTypes.VARCHAR);
            
            stmt.execute();
            
            if (stmt.getObject(3) != null && (Integer.parseInt(stmt.getObject(3).toString())) != 0) {

                throw new DAOException(stmt.getObject(4).toString());
            }

        } catch (SQLException sqle) {

            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }

    }

    /**
     * Looks up a single record by getId_int and returns a fresh Tipocontacto built from the first
     * row of the cursor in position 2, or null when the cursor has no rows. The status check runs
     * before the cursor is read, so a failing lookup throws instead of returning null. Unlike in
     * the list methods, the three date columns are kept as Date values, and each is left unset
     * when its column is null.
     */
    public Tipocontacto consultar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException {
      
        Tipocontacto tipoContactoRespuesta = null;
        String formatoFecha = "dd/MM/yyyy";
        SimpleDateFormat formateador = new SimpleDateFormat(formatoFecha);
        
        CallableStatement stmt = null;
        ResultSet results = null;
        try {

            Connection conn = null;
            conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_CONTACTO_API.consultar_prc (?, ?, ?, ?) }");
            
            //ENVIAR VALORES
            stmt.setBigDecimal(1, tipoContacto.getId_int());
            
            //PARAMETROS DE SALIDA
            stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
            stmt.registerOutParameter(3, oracle.jdbc.OracleTypes.NUMBER);
            stmt.registerOutParameter(4, oracle.jdbc.OracleTypes.VARCHAR);

            //EJECUTA
            stmt.execute();

            //VALIDA POSIBLE ERROR
            if (stmt.getObject(3) != null && (Integer.parseInt(stmt.getObject(3).toString())) != 0) {

                throw new DAOException(stmt.getObject(4).toString());

            }

            //OBTIENE CURSOR
            results = (ResultSet) stmt.getObject(2);

            //SETEA VALORES                
            if (results.next()) {
                
               // Only the first row is used; any further rows are ignored.
               tipoContactoRespuesta = new Tipocontacto();
               tipoContactoRespuesta.setId_int(results.getBigDecimal("tico_id_int"));
               tipoContactoRespuesta.setDescripcion(results.getString("tico_descripcion"));
               tipoContactoRespuesta.setAbreviatura(results.getString("tico_abreviatura"));
               tipoContactoRespuesta.setExpresion_regular(results.getString("tico_expresion_regular"));
               tipoContactoRespuesta.setEstado(results.getString("tico_estado"));
               
               if (results.getDate("tico_activacion") != null) {
                  tipoContactoRespuesta.setActivacion(results.getDate("tico_activacion"));
               }
               if (results.getDate("tico_inactivacion") != null) {
                  tipoContactoRespuesta.setInactivacion(results.getDate("tico_inactivacion"));
               }
               if (results.getDate("tico_modificacion") != null) {
                  tipoContactoRespuesta.setModificacion(results.getDate("tico_modificacion"));
               }
               tipoContactoRespuesta.setUsuario(results.getString("tico_usuario"));
            }
            
        } catch (SQLException sqle) {

            throw new DAOException(sqle);

        } finally {
            cerrar(results, stmt);
        }

        return tipoContactoRespuesta;


    }
    
    //*Resultado en ID
    public void insertar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException {

        // Creates a record through crear_prc from the description, abbreviation, regular
        // expression and user; state and dates are not sent. The new identifier comes back in OUT
        // position 1. The status and message in positions 6 and 7 follow the same
        // zero-means-success rule as in actualizar.
        CallableStatement stmt = null;
        try {

            Connection conn = null;
            conn = dao.getConexion();

            stmt = conn.prepareCall("{ call  TIPO_CONTACTO_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");

            //PARAMETRO CODIGO REFERENCIA DE SALIDA
            stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.NUMBER);

            stmt.setString(2, tipoContacto.getDescripcion());
            stmt.setString(3, tipoContacto.getAbreviatura());
            stmt.setString(4, tipoContacto.getExpresion_regular());
            stmt.setString(5, tipoContacto.getUsuario());

            //PARAMETROS DE SALIDA
            stmt.registerOutParameter(6, oracle.jdbc.OracleTypes.NUMBER);
            stmt.registerOutParameter(7, oracle.jdbc.OracleTypes.VARCHAR);

            stmt.execute();

            if (stmt.getObject(6) != null && (Integer.parseInt(stmt.getObject(6).toString())) != 0) {

                throw new DAOException(stmt.getObject(7).toString());

            }
            
            // Writes the generated identifier back into the caller's object, so after a successful
            // call getId_int holds the new key. On a non-zero status this line is never reached
            // and the object keeps its previous identifier.
            tipoContacto.setId_int(new BigDecimal(stmt.getObject(1).toString()));

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
        

    }

    /**
     * Returns every record matching the criteria object carried in value.getObject(), which is
     * bound directly as an Oracle STRUCT input. The result goes into a new Value as a list of
     * Tipocontacto; an empty cursor yields an empty list rather than null. Dates are stored as
     * dd/MM/yyyy strings, so a row whose activation column is null keeps a null activation string.
     */
    public IValue listartipoContactoXcrit(IValue value, DAOfactory dao) throws DAOException {

      Connection conn = null;
      CallableStatement stmt = null;
      ResultSet rs = null;
      IValue returnValue = new Value();
      StructAdapter ctrlStruct = new StructAdapter();


      try {

         // If the value's object is not a TipocontactoCriterios, the cast fails with
         // ClassCastException, which the generic catch wraps into a DAOException.
         TipocontactoCriterios tipoContactoCriterios = (TipocontactoCriterios) (value.getObject());

         String formatoFecha = "dd/MM/yyyy";
         // SimpleDateFormat is not thread-safe, so creating a new formatter per call keeps
         // concurrent calls on a shared DAO apart.
         SimpleDateFormat formateador = new SimpleDateFormat(formatoFecha);

         //******EJECUCION******
         conn = dao.getConexion();
         stmt = conn.prepareCall("{ call  TIPO_CONTACTO_API.listarTipoContactoporCrite_prc(?, ?, ?) }");

         stmt.setObject(1, tipoContactoCriterios, OracleTypes.STRUCT);

         stmt.registerOutParameter(2, OracleTypes.CURSOR);
         //OBJ_MENSAJES_T
         stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

         stmt.execute();

         Mensajes msg = new Mensajes();

         // StructAdapter converts the OUT struct on the same connection before Mensajes reads its
         // fields. Only a user code greater than zero is treated as an error; a code of zero or
         // below lets the cursor be read.
         msg.setStruct(ctrlStruct.Struct(conn, stmt.getObject(3)));
         if (msg.getMens_codigo_usuario() > 0) {

            throw new DAOException(msg.getMens_descrip_usuario());
         }

            rs = (ResultSet) stmt.getObject(2);
            ArrayList<Tipocontacto> listaReturn = new ArrayList<Tipocontacto>();
            while (rs.next()) {

                Tipocontacto utilTipocontactoCriterios = new Tipocontacto();
                utilTipocontactoCriterios.setId_int(rs.getBigDecimal("tico_id_int"));
                utilTipocontactoCriterios.setDescripcion(rs.getString("tico_descripcion"));
                utilTipocontactoCriterios.setAbreviatura(rs.getString("tico_abreviatura"));
                utilTipocontactoCriterios.setExpresion_regular(rs.getString("tico_expresion_regular"));
                utilTipocontactoCriterios.setEstado(rs.getString("tico_estado"));
                utilTipocontactoCriterios.setUsuario(rs.getString("tico_usuario"));
                if (rs.getDate("tico_activacion") != null) {
                   // The pattern dd/MM/yyyy puts the day first, pads day and month to two digits
                   // and prints a four-digit year.
                   utilTipocontactoCriterios.setStractivacion(formateador.format(rs.getDate("tico_activacion")));
                }
                
                if (rs.getDate("tico_inactivacion") != null) {
                   utilTipocontactoCriterios.setStrinactivacion(formateador.format(rs.getDate("tico_inactivacion")));
                }
                
                if (rs.getDate("tico_modificacion") != null) {
                   utilTipocontactoCriterios.setStrmodificacion(formateador.format(rs.getDate("tico_modificacion")));
                }
                
                listaReturn.add(utilTipocontactoCriterios);
            }
            returnValue.setList(listaReturn);
         return returnValue;

      } catch (SQLException sqle) {
         // Every failure kind, errors included, is rethrown as DAOException, so callers see a
         // single checked type.
         throw new DAOException(sqle);
      } catch (Exception e) {
         throw new DAOException(e);
      } catch (Throwable the) {
         throw new DAOException(the);
      } finally {
         // Closes the cursor before its statement; each close swallows its own SQLException, so
         // the second close still runs.
         cerrar(rs, stmt);
      }
    }

    /**
     * Uses the same mapping as listartipoContactoXcrit, but the procedure also receives
     * value.getBegin() and value.getUntil() in positions 2 and 3 and returns only that window of
     * rows. The bounds are passed through unchanged, so the procedure decides what they count and
     * whether they are inclusive.
     */
    public IValue listartipoContactoXcritPag(IValue value, DAOfactory dao) throws DAOException {

      Connection conn = null;
      CallableStatement stmt = null;
      ResultSet rs = null;
      IValue returnValue = new Value();
      long totalReg = 0;
      StructAdapter ctrlStruct = new StructAdapter();


      try {

         TipocontactoCriterios tipoContactoCriterios = (TipocontactoCriterios) (value.getObject());

         String formatoFecha = "dd/MM/yyyy";
         SimpleDateFormat formateador = new SimpleDateFormat(formatoFecha);

         //******EJECUCION******
         conn = dao.getConexion();
         stmt = conn.prepareCall("{ call  TIPO_CONTACTO_API.listTipContacCrit_pag_prc(?, ?, ?, ?, ?) }");

         long numPagInicio = (value.getBegin());
         long numPagFin = (value.getUntil());

         stmt.setObject(1, tipoContactoCriterios, OracleTypes.STRUCT);
         stmt.setLong(2, numPagInicio);
         stmt.setLong(3, numPagFin);
         stmt.registerOutParameter(4, OracleTypes.CURSOR);
         //OBJ_MENSAJES_T
         stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

         stmt.execute();
         Mensajes msg = new Mensajes();
         // The message struct is in position 5 here because the two bounds move the cursor to
         // position 4.
         msg.setStruct(ctrlStruct.Struct(conn, stmt.getObject(5)));

         if (msg.getMens_codigo_usuario() > 0) {

            throw new DAOException(msg.getMens_descrip_usuario());
         }

         rs = (ResultSet) stmt.getObject(4);
            ArrayList<Tipocontacto> listaReturn = new ArrayList<Tipocontacto>();
            while (rs.next()) {

                Tipocontacto utilTipocontactoCriterios = new Tipocontacto();
                utilTipocontactoCriterios.setId_int(rs.getBigDecimal("tico_id_int"));
                utilTipocontactoCriterios.setDescripcion(rs.getString("tico_descripcion"));
                utilTipocontactoCriterios.setAbreviatura(rs.getString("tico_abreviatura"));
                utilTipocontactoCriterios.setExpresion_regular(rs.getString("tico_expresion_regular"));
                utilTipocontactoCriterios.setEstado(rs.getString("tico_estado"));
                utilTipocontactoCriterios.setUsuario(rs.getString("tico_usuario"));
                if (rs.getDate("tico_activacion") != null) {
                   utilTipocontactoCriterios.setStractivacion(formateador.format(rs.getDate("tico_activacion")));
                }
                
                if (rs.getDate("tico_inactivacion") != null) {
                   utilTipocontactoCriterios.setStrinactivacion(formateador.format(rs.getDate("tico_inactivacion")));
                }
                
                if (rs.getDate("tico_modificacion") != null) {
                   utilTipocontactoCriterios.setStrmodificacion(formateador.format(rs.getDate("tico_modificacion")));
                }
                
                // Each row carries the total count in TOTAL_REGISTROS, and because it is
                // overwritten per row, the last row's value is kept. For example, a window of ten
                // rows out of 57 sets totalReg to 57 ten times. With no rows in the window the
                // loop never runs and the size stays 0.
                totalReg = rs.getLong("TOTAL_REGISTROS");
                listaReturn.add(utilTipocontactoCriterios);
            }
           //Devolver total de registros de la tabla
           returnValue.setSize(totalReg);
           returnValue.setList(listaReturn);
         return returnValue;

      } catch (SQLException sqle) {
         throw new DAOException(sqle);
      } catch (Exception e) {
         throw new DAOException(e);
      } catch (Throwable the) {
         throw new DAOException(the);
      } finally {
         cerrar(rs, stmt);
      }
    }

    /**
     * Closes the given result set and statement, each only when non-null. A failed close is
     * ignored, so one error cannot skip the other close or replace an exception already
     * propagating from the caller.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }
}
