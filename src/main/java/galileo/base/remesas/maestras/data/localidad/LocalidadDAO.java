/*
 * Maps location create, read, update, delete and list operations onto stored procedures of the
 * LOCALIDADES_API database package, using JDBC callable statements with Oracle-specific types.
 * Each method takes a connection from the given DAOfactory, binds its inputs (the whole criteria
 * object as a STRUCT, or single id and user values) and registers out parameters for a status code
 * and message. That status comes back either as a NUMBER and VARCHAR pair or as an OBJ_MENSAJES_T
 * struct loaded into Mensajes. Query methods read an out cursor into LocalidadesCriterios,
 * Localidad or Localidades objects, and the list methods wrap them in a Value. Cursors and
 * statements are closed in finally blocks, and the class keeps no fields between calls.
 */
package galileo.base.remesas.maestras.data.localidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.localidad.Localidad;
import galileo.base.remesas.maestras.common.localidades.Localidades;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

/**
 * Holds no fields, so each call works only with the connection it gets from the factory passed in.
 */
public class LocalidadDAO implements ILocalidadDAO
  {

    /**
     * metodo actualizar .
     * @param localidadesCrit
     * @param factory
     *
     * @throws DAOException 
     */
    public void actualizar (LocalidadesCriterios localidadesCrit, DAOfactory factory) throws DAOException
      {
        // Declared outside the try so that finally can close it even when prepareCall or execute
        // fails; it stays null if getConexion throws.
        CallableStatement stmt = null;
        try
          {

            // Abre una conexion.
            Connection conn = factory.getConexion ();

            // Prepara la llamada al procedimiento.
            stmt = conn.prepareCall ("{ call  LOCALIDADES_API.actualizar_prc (?, ?, ?) }");

            // Parametros de la localidad a actualizar.
            stmt.setObject (1, localidadesCrit, OracleTypes.STRUCT);

            // Parametros de retorno del procedimiento.
            stmt.registerOutParameter (2, OracleTypes.NUMBER);
            // Holds the procedure's message text, which is read only when the code in parameter 2
            // is nonzero.
            stmt.registerOutParameter (3, OracleTypes.VARCHAR);

            // Ejecuta la llamada al procedimiento.
            stmt.execute ();

            // Si hay un error notifica.
            if (stmt.getObject (2) != null && Integer.parseInt (stmt.getObject (2).toString ()) != 0)
              {
                // The procedure's message becomes the exception text. A null code counts as
                // success because of the null check, so code 0 or null returns normally while code
                // 5 throws here.
                throw new DAOException (stmt.getObject (3).toString ());
              }

          } catch  (SQLException sqle)
              {
                // Only driver errors are wrapped here; the DAOException thrown above is not a
                // SQLException and passes through unchanged.
                throw new DAOException (sqle);
              }

            finally
              {
                // Cierra el Statement
                if (stmt != null)
                  {
                    try
                      {
                        // A failure while closing is only printed, so it never replaces an
                        // exception already leaving the try block.
                        stmt.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
              }

      }

    /**
     * metodo borrar.
     * @param localidadesCrit
     * @param factory
     * @return REtorna Value
     * @throws DAOException 
     */
    public Value borrar (LocalidadesCriterios localidadesCrit, DAOfactory factory) throws DAOException
      {
        // Typed as OracleCallableStatement because prepareCall's result is cast to it below.
        OracleCallableStatement stmt = null;

        try
          {
          	
			// Abre una conexion.
            Connection conn = factory.getConexion ();
            // Carries the procedure's Mensajes back to the caller, so a business error from the
            // procedure is returned rather than thrown.
            Value returnValue = new Value ();
            Mensajes msg = new Mensajes ();

            // Unlike actualizar and insertar, this procedure takes the id and the user as separate
            // values instead of the whole criteria struct.
            stmt = (OracleCallableStatement) conn.prepareCall ("{ call  LOCALIDADES_API.borrar_con_estado_prc (?, ?, ?, ?) }");

            stmt.setBigDecimal (1, localidadesCrit.getId ());
            stmt.setString (2, localidadesCrit.getUsuario ());

            // Status code, parsed into a Long below.
            stmt.registerOutParameter (3, OracleTypes.NUMBER);
            stmt.registerOutParameter (4, OracleTypes.VARCHAR);

            // Ejecuta la llamada al procedimiento.
            stmt.execute ();

            // String.valueOf turns a null message into the text "null" instead of failing.
            msg.setMens_descrip_usuario (String.valueOf (stmt.getObject (4)));

            // A null code makes toString throw a NullPointerException, which the Throwable catch
            // wraps in a DAOException.
            msg.setMens_codigo_usuario (Long.valueOf (stmt.getObject (3).toString ()));

            returnValue.setMsg (msg);

            // Both paths return the same Value with the message set; this branch only adds console
            // output.
            if (msg.getMens_codigo_usuario () != 0)
              {
                System.out.println (msg.getMens_descrip_sistema ());
                returnValue.setMsg (msg);
                return returnValue;
              }

            // Retorna el resultado con el mensaje.
            return returnValue;
          }

            catch  (SQLException ex)
              {
                ex.printStackTrace();
                throw new DAOException (ex);
                
              }

            catch  (Throwable te)
              {
                te.printStackTrace();
                // Catching Throwable means any runtime error also reaches the caller as a
                // DAOException.
                throw new DAOException (te);
                
              }

            finally
              {
                // Cierra el Statement
                if (stmt != null)
                  {
                    try
                      {
                        stmt.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
              }

      }

    /**
     * metodo consultar.
     * @param localidadesCrit
     * @param factory
     * @return la localidad encontrada o null
     * @throws DAOException
     */
    public LocalidadesCriterios consultar (LocalidadesCriterios localidadesCrit, DAOfactory factory)
        throws DAOException
      {
        CallableStatement stmt = null;
        ResultSet results = null;
        try
          {
            // Stays null when the cursor has no rows, so an unknown id yields null rather than an
            // exception.
            LocalidadesCriterios localidadesRs = null;

            // Abre una conexion.
            Connection conn = factory.getConexion ();

            // Prepara la llamada al procedimiento.
            stmt = conn.prepareCall ("{ call  LOCALIDADES_API.consultar_prc (?, ?, ?, ?) }");

            // Parametros de consulta de la localidad.
            stmt.setBigDecimal (1, localidadesCrit.getId ());

            // Parametros de retorno del procedimiento.
            stmt.registerOutParameter (2, OracleTypes.CURSOR);
            stmt.registerOutParameter (3, OracleTypes.NUMBER);
            // Message text, used only as the exception text when the code is nonzero.
            stmt.registerOutParameter (4, OracleTypes.VARCHAR);

            // Ejecuta la llamada al procedimiento.
            stmt.execute ();

            // Si hay un error notifica.
            if (stmt.getObject (3) != null && Integer.parseInt (stmt.getObject (3).toString ()) != 0)
              {
                // Thrown before the cursor is read, so the cursor is left untouched on a procedure
                // error.
                throw new DAOException (stmt.getObject (4).toString ());
              }

            // Lee el cursor.
            results = (java.sql.ResultSet) stmt.getObject (2);
            // Only the first row is read; any further rows are ignored.
            if (results.next ())
              {
                // Transfiere el resultado a un objeto de tipo LocalidadesCriterios
                localidadesRs = new LocalidadesCriterios ();
                // JDBC column labels are case-insensitive, so mixed-case names such as LOCA_Estado
                // resolve to the same columns.
                localidadesRs.setId (results.getBigDecimal ("LOCA_ID_INT"));
                localidadesRs.setDescripcion (results.getString ("LOCA_DESCRIPCION"));
                localidadesRs.setAbreviatura (results.getString ("LOCA_ABREVIATURA"));
                localidadesRs.setEstado (results.getString ("LOCA_Estado"));
                localidadesRs.setUsuario (results.getString ("LOCA_usuario"));

              }

            // Devuelve el resultado.
            return localidadesRs;
          }

            catch  (SQLException sqle)
              {
                throw new DAOException (sqle);
              }

            finally
              {
                // Cierra el cursor
                if (results != null)
                  {
                    try
                      {
                        // The cursor is closed before the statement that produced it.
                        results.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
                // Cierra el Statement
                if (stmt != null)
                  {
                    try
                      {
                        stmt.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
              }

      }

    /**
     * metodo insertar.
     * @param localidadesCrit
     * @param factory
     *
     * @throws DAOException 
     */
    public void insertar (LocalidadesCriterios localidadesCrit, DAOfactory factory) throws DAOException
      {

        // Used only to hold the message for the log line printed on error.
        Value returnValue = new Value ();
        StructAdapter struct = new StructAdapter ();
        OracleCallableStatement comd = null;
       
        try
          {
          	// Abre una conexion.
            Connection con = factory.getConexion ();
            
            Mensajes msg = new Mensajes ();

            // This procedure has only two parameters: the input struct and one message struct in
            // place of a separate code and text.
            comd = (OracleCallableStatement) con.prepareCall ("{ call LOCALIDADES_API.crear_prc (?, ?) }");

            // The whole criteria object is bound as an Oracle STRUCT, so the driver must be able
            // to map LocalidadesCriterios to the database object type.
            comd.setObject (1, localidadesCrit, OracleTypes.STRUCT);

            // A STRUCT out parameter needs its database type name, here OBJ_MENSAJES_T.
            comd.registerOutParameter (2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

            comd.execute ();

            // The raw out object is converted with the connection through StructAdapter.Struct,
            // and the result fills msg.
            msg.setStruct (StructAdapter.Struct (con, comd.getObject (2)));

            // Here the system code decides failure, while the paginated list checks the user code.
            if (msg.getMens_codigo_sistema () != 0)
              {
                returnValue.setMsg (msg);
                System.out.println ("Error insertando " + returnValue);
                System.err.println (msg.getMens_descrip_sistema ());
                // Thrown inside the try, this exception is not a SQLException, so the Throwable
                // catch wraps it again in a new DAOException.
                throw new DAOException (msg.getMens_descrip_sistema ());
              }

          }

            catch  (SQLException ex)
              {
                ex.printStackTrace();
                throw new DAOException (ex);
                
              }

            catch  (Throwable te)
              {
                te.printStackTrace();
                throw new DAOException (te);
                
              }

            finally
              {
                // Cierra el Statement
                if (comd != null)
                  {
                    try
                      {
                        comd.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
              }

      }

    /**
     * metodo listar.
     * @param valued
     * @param factory
     *
     * @throws DAOException 
     */
    public IValue listar (IValue valued, DAOfactory factory) throws DAOException
      {
        CallableStatement stmt = null;
        ResultSet results = null;
        try
          {
            IValue returnValue = new Value ();

            // Abre una conexion.
            Connection conn = factory.getConexion ();

            // The request must carry a Localidad; any other type raises a ClassCastException,
            // which the SQLException catch does not intercept.
            Localidad localidadParameter = (Localidad) valued.getObject ();

            // Prepara la llamada al procedimiento.
            stmt = conn.prepareCall ("{ call  LOCALIDADES_API.listar_prc (?, ?, ?, ?) }");

            // With no id the text "%" is sent; with id 12 the text "12" is sent, so the first
            // parameter is always bound as a string.
            String idlocalidad = "";
            if (localidadParameter.getId () == null)
              {
                idlocalidad = "%";
              } else
                {
                  idlocalidad = localidadParameter.getId ().toString ();
                }

            // Parametros de consulta de la localidad.
            stmt.setString (1, idlocalidad);

            // Parametros de retorno del procedimiento.
            stmt.registerOutParameter (2, OracleTypes.CURSOR);
            // Unlike consultar, this code is parsed without a null check, so a null code raises a
            // NullPointerException.
            stmt.registerOutParameter (3, OracleTypes.NUMBER);
            stmt.registerOutParameter (4, OracleTypes.VARCHAR);

            // Ejecuta la llamada al procedimiento.
            stmt.execute ();

            // Si hay un error notifica.
            if (Integer.parseInt (stmt.getObject (3).toString ()) != 0)
              {
                throw new DAOException (stmt.getObject (4).toString ());
              }

            // Lee el cursor.
            results = (java.sql.ResultSet) stmt.getObject (2);
            // Raw list holding Localidad objects, handed to the caller through returnValue.
            ArrayList returnList = new ArrayList ();

            while (results.next ())
              {
                // Transfiere el resultado a un objeto de tipo Localidad
                Localidad localidadRespuesta = new Localidad ();

                // Lowercase labels resolve to the same columns as the uppercase ones used
                // elsewhere, since JDBC matches labels case-insensitively.
                localidadRespuesta.setId (results.getBigDecimal ("loca_id_int"));
                localidadRespuesta.setDescripcion (results.getString ("loca_descripcion"));
                localidadRespuesta.setAbreviatura (results.getString ("loca_abreviatura"));
                localidadRespuesta.setEstado (results.getString ("loca_estado"));

                // The date is tested with getDate but stored with getString, so the field holds
                // the driver's text form of the column; a null column leaves it unset.
                if (results.getDate ("loca_activacion") != null)
                  {
                    localidadRespuesta.setActivacion (results.getString ("loca_activacion"));
                  }

                if (results.getDate ("loca_inactivacion") != null)
                  {
                    localidadRespuesta.setInactivacion (results.getString ("loca_inactivacion"));
                  }

                if (results.getDate ("loca_modificacion") != null)
                  {
                    localidadRespuesta.setModificacion (results.getString ("loca_modificacion"));
                  }

                localidadRespuesta.setUsuario (results.getString ("loca_usuario"));

                // Agrega el obeto a una lista.
                returnList.add (localidadRespuesta);
              }

            // Only the list is set; no total size is set here, unlike the paginated method.
            returnValue.setList (returnList);

            // Cierra la conexion
            conn.close ();

            // Devuelve el resultado.
            return returnValue;
          }

            catch  (SQLException sqle)
              {
                throw new DAOException (sqle);
              }

            finally
              {
                // Cierra el cursor
                if (results != null)
                  {
                    try
                      {
                        results.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
                // Cierra el Statement
                if (stmt != null)
                  {
                    try
                      {
                        stmt.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
              }

      }

    /**
     * metodo listarLocalidadesXcritPag.
     * @param value
     * @param factory
     * @throws DAOException 
     * @return lista paginada de localidades y total de registros
     */
    public IValue listarLocalidadesXcritPag (IValue value, DAOfactory factory) throws DAOException
      {
        // Cast outside the try, so a wrong object type or a null value propagates without being
        // wrapped in a DAOException.
        LocalidadesCriterios locaCriterios = (LocalidadesCriterios) value.getObject ();
        ResultSet rs = null;

        IValue returnValue = new Value ();
        StructAdapter struct = new StructAdapter ();
        // Stays 0 when the cursor returns no rows.
        long totalReg = 0;
        CallableStatement stmt = null;
        try
          {
            // A new formatter per call, since SimpleDateFormat instances are not meant to be
            // shared between threads; it produces zero-padded day/month/four-digit-year text.
            SimpleDateFormat dateFormatter = new SimpleDateFormat ("dd/MM/yyyy");

            Connection conn = factory.getConexion ();
            stmt = conn.prepareCall ("{ call  LOCALIDADES_API.listLocalidadxCrit_prc(?, ?, ?, ?, ?) }");
            // The begin and until bounds from the request go to the procedure unchanged, and the
            // procedure decides which rows they select.
            long numPagInicio = value.getBegin ();
            long numPagFin = value.getUntil ();
            stmt.setObject (1, locaCriterios, OracleTypes.STRUCT);
            stmt.setLong (2, numPagInicio);
            stmt.setLong (3, numPagFin);

            stmt.registerOutParameter (4, OracleTypes.CURSOR);

            // The message struct must be named by its database type to be registered as an out
            // parameter.
            stmt.registerOutParameter (5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

            stmt.execute ();

            Mensajes msg = new Mensajes ();

            msg.setStruct (StructAdapter.Struct (conn, stmt.getObject (5)));

            // Only a positive user code counts as failure; zero or a negative code continues to
            // read the cursor.
            if (msg.getMens_codigo_usuario () > 0)
              {
                // Caught by the Exception clause below and wrapped again in a new DAOException.
                throw new DAOException (msg.getMens_descrip_usuario ());
              }

            // Lee el cursor.
            rs = (java.sql.ResultSet) stmt.getObject (4);

            java.util.List listaReturn = new ArrayList ();
            while (rs.next ())
              {
                // Transfiere el resultado a un objeto de tipo Localidades
                Localidades utilLocalidades = new Localidades ();

                utilLocalidades.setId (rs.getBigDecimal ("LOCA_ID_INT"));
                utilLocalidades.setDescripcion (rs.getString ("LOCA_DESCRIPCION"));
                utilLocalidades.setAbreviatura (rs.getString ("LOCA_ABREVIATURA"));
                // The LOCA_ID_GEOGRAFIA column fills the city id.
                utilLocalidades.setCiud_id_int (rs.getBigDecimal ("LOCA_ID_GEOGRAFIA"));
                utilLocalidades.setEstado (rs.getString ("LOCA_ESTADO"));
                utilLocalidades.setUsuario (rs.getString ("LOCA_USUARIO"));

                // Null is tested on the string value, and the date is then formatted, so a null
                // column leaves the field unset.
                if (rs.getString ("LOCA_ACTIVACION") != null)
                  {
                    utilLocalidades.setActivacion (dateFormatter.format (rs.getDate ("LOCA_ACTIVACION")));
                  }
                if (rs.getString ("LOCA_INACTIVACION") != null)
                  {
                    utilLocalidades.setInactivacion (dateFormatter.format (rs.getDate ("LOCA_INACTIVACION")));
                  }
                if (rs.getString ("LOCA_MODIFICACION") != null)
                  {
                    utilLocalidades.setModificacion (dateFormatter.format (rs.getDate ("LOCA_MODIFICACION")));
                  }

                utilLocalidades.setCodigo (rs.getString ("LOCA_CODIGO_LOCALIDAD"));
                // City, department and country descriptions and ids come from the same cursor row
                // as the location.
                utilLocalidades.setCiud_descripcion (rs.getString ("CIUD_DESCRIPCION"));
                utilLocalidades.setDepa_descripcion (rs.getString ("DEPA_DESCRIPCION"));
                utilLocalidades.setPais_descripcion (rs.getString ("PAIS_DESCRIPCION"));

                utilLocalidades.setDepa_id_int (rs.getBigDecimal ("DEPA_ID_INT"));
                utilLocalidades.setPais_id_int (rs.getBigDecimal ("PAIS_ID_INT"));

                // Overwritten on every row, so the reported size is the value on the last row
                // read.
                totalReg = rs.getLong ("TOTAL_REGISTROS");

                listaReturn.add (utilLocalidades);
              }

            // The total count goes in the size and the current page of rows goes in the list.
            returnValue.setSize (totalReg);
            returnValue.setList (listaReturn);
          }

            catch  (SQLException sqle)
              {
                throw new DAOException (sqle);
              }

            catch  (Exception e)
              {
                // Wraps unchecked errors, including the DAOException thrown above, so the caller
                // always gets a DAOException from inside the try.
                throw new DAOException (e);
              }

            catch (Throwable the)
              {
                // Catches errors that are not Exceptions, such as an OutOfMemoryError, and wraps
                // them too.
                throw new DAOException (the);
              }

            finally
              {
                // Cierra el cursor
                if (rs != null)
                  {
                    try
                      {
                        // Closed before the statement, matching the order used in the other query
                        // methods.
                        rs.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
                // Cierra el Statement
                if (stmt != null)
                  {
                    try
                      {
                        stmt.close ();
                      }
                        catch  (Exception ex)
                          {
                            ex.printStackTrace();
                          }
                  }
              }
        // Reached only when no exception left the try, after the cursor and statement have been
        // closed.
        return returnValue;
      }
  }
