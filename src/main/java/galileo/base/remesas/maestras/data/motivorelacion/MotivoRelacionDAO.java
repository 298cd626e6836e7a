/*
 * Maps maintenance of MotivoRelacion records onto stored procedures of the MOTIVO_RELACIONES_API
 * database package. Each method opens a callable statement on the connection from the given
 * DAOfactory, binds inputs, executes, and checks a status before reading any results. The
 * single-record methods and listar read a numeric code and a message from their last two out
 * parameters. The criteria listings instead read an OBJ_MENSAJES_T object through Mensajes. Cursor
 * rows are copied column by column into MotivoRelacion objects, and every method releases its
 * result set and statement through cerrar in a finally block.
 */
package galileo.base.remesas.maestras.data.motivorelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Holds no fields; every call gets its connection from the given DAOfactory and builds its own
 * statement and date formatter.
 */
public class MotivoRelacionDAO implements IMotivoRelacionDAO{
    public MotivoRelacionDAO() {
    }

    /**
     * Sends the record's id, descripcion, abreviatura, estado and usuario to actualizar_prc. A
     * nonzero code in out parameter 6 becomes a DAOException carrying the text from parameter 7,
     * while a null code counts as success.
     */
    public void actualizar(MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException {
        CallableStatement stmt = null;
        try {

            Connection conn = dao.getConexion();
                    // Parameter 1 is registered as an out parameter and also set below, which
                    // makes it IN OUT; its returned value is never read.
                    stmt = conn.prepareCall(
                     "{ call  MOTIVO_RELACIONES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
           //salida
           stmt.registerOutParameter( 1, Types.NUMERIC ); 
   //entrada
   stmt.setBigDecimal( 1, motivoRelacion.getId() );
   stmt.setString( 2, motivoRelacion.getDescripcion() );
   stmt.setString( 3, motivoRelacion.getAbreviatura() );
   stmt.setString( 4, motivoRelacion.getEstado() );
   stmt.setString( 5, motivoRelacion.getUsuario() );
   //salida
   stmt.registerOutParameter( 6, Types.NUMERIC );
   stmt.registerOutParameter( 7, Types.VARCHAR );

    stmt.execute();

    // The code is parsed from its string form, so a returned 0 passes and any other integer
    // throws; the null check lets a procedure that leaves the code unset count as success.
    if (stmt.getObject(6) != null &&
        Integer.parseInt(stmt.getObject(6).toString()) != 0) {

   throw new DAOException(stmt.getObject(7).toString());
        }
       
        }
        catch (SQLException sqle) {
     // JDBC failures are wrapped so callers only have to handle DAOException.
     throw new DAOException(sqle); 
        }
        finally {
            // Only the statement is closed here; the connection obtained from dao stays open.
            cerrar(null, stmt);
        }
        }

    /**
     * Passes only id and usuario to borrar_con_estado_prc, so no other field of the record is
     * read. Status uses the same code/message convention, with out parameters 3 and 4.
     */
    public void borrar( MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException

    {
        CallableStatement stmt = null;
        try {

    Connection conn = dao.getConexion();
    stmt = conn.prepareCall(
    "{ call  MOTIVO_RELACIONES_API.borrar_con_estado_prc (?, ?, ?, ?) }");
    //entrada

    stmt.setBigDecimal( 1, motivoRelacion.getId() );

    stmt.setString( 2, motivoRelacion.getUsuario() );
    //salida
    stmt.registerOutParameter( 3, Types.NUMERIC );
    stmt.registerOutParameter( 4, Types.VARCHAR );

    stmt.execute();

    if (stmt.getObject(3) != null &&
        Integer.parseInt(stmt.getObject(3).toString()) != 0) {

    throw new DAOException(stmt.getObject(4).toString());
    }

    }
    catch (SQLException sqle) {
    throw new DAOException(sqle); 
    }
    finally {
        cerrar(null, stmt);
    }

    }

    /**
     * Looks up by id only and returns a new MotivoRelacion built from the first cursor row, or
     * null when the cursor is empty. Further rows are ignored, and the argument itself is left
     * unchanged.
     */
    public MotivoRelacion consultar( MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException 

    {
        CallableStatement stmt = null;
        ResultSet results = null;
        try{

            MotivoRelacion motivoRelacionRespuesta = null;
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

            Connection conn = dao.getConexion();
            stmt = conn.prepareCall(
              "{ call  MOTIVO_RELACIONES_API.consultar_prc (?, ?, ?, ?) }");
              //entrada
           stmt.setBigDecimal( 1, motivoRelacion.getId() );

           //salida
           stmt.registerOutParameter( 2, OracleTypes.CURSOR ); 

           stmt.registerOutParameter( 3, Types.NUMERIC );
           stmt.registerOutParameter( 4, Types.VARCHAR );


           stmt.execute();

           // The error code is checked before the cursor is touched, so a failing lookup throws
           // without reading parameter 2.
           if (stmt.getObject(3) != null &&
              Integer.parseInt(stmt.getObject(3).toString()) != 0) {

           throw new DAOException(stmt.getObject(4).toString());
           }

           results = (ResultSet) stmt.getObject(2);
           if (results.next()) {
                  motivoRelacionRespuesta = new MotivoRelacion();
                  motivoRelacionRespuesta.setId(results.getBigDecimal("more_id_int"));
                  motivoRelacionRespuesta.setDescripcion(results.getString("more_descripcion")); 
                  motivoRelacionRespuesta.setAbreviatura(results.getString("more_abreviatura"));
                  motivoRelacionRespuesta.setEstado(results.getString("more_estado")); 
                  // Date columns are copied as Date values only when non-null, so a null column
                  // leaves the new object's default for that field.
                  if(results.getDate("more_activacion") != null){
                      motivoRelacionRespuesta.setActivacion(results.getDate("more_activacion"));
                  }
                  if(results.getDate("more_inactivacion") != null){
                      motivoRelacionRespuesta.setInactivacion(results.getDate("more_inactivacion"));
                  }
                  if(results.getDate("more_modificacion") != null){
                      motivoRelacionRespuesta.setModificacion(results.getDate("more_modificacion"));
                  }
                      
                  motivoRelacionRespuesta.setUsuario(results.getString("more_usuario"));
          }
          return motivoRelacionRespuesta;
        }
       catch (SQLException sqle) {
        throw new DAOException(sqle);
        }
       finally {
        // Closes the cursor's result set and the statement; the connection is left open.
        cerrar(results, stmt);
        }

    }

    /**
     * Creates the record through crear_prc and writes the generated key back into the argument.
     * Parameter 1 is out-only, so any id already on the object is not sent.
     */
    public void insertar(MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException {
       CallableStatement stmt = null;
       try {

           Connection conn = dao.getConexion();

           String formatoFecha = "dd/MM/yyyy";
           SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

           stmt = conn.prepareCall(
                                 "{ call  MOTIVO_RELACIONES_API.crear_prc (?, ?, ?, ?, ?, ?) }"); 
           //salida
           stmt.registerOutParameter( 1, Types.NUMERIC );
           //entrada 
           stmt.setString( 2, motivoRelacion.getDescripcion() );
           stmt.setString( 3, motivoRelacion.getAbreviatura() );
           stmt.setString( 4, motivoRelacion.getUsuario() );
            //salida
           stmt.registerOutParameter( 5, Types.NUMERIC );

           stmt.registerOutParameter( 6, Types.VARCHAR );

           stmt.execute();

           if (stmt.getObject(5) != null &&
              Integer.parseInt(stmt.getObject(5).toString()) != 0) {

           throw new DAOException(stmt.getObject(6).toString());
           }
           // The id is read only after the error check and goes through its string form into a
           // BigDecimal; for example, an out value of 42 sets the id to 42.
           motivoRelacion.setId(new BigDecimal(stmt.getObject(1).toString()));
            }
       catch (SQLException sqle) {
        throw new DAOException(sqle);
        }
       finally {
        cerrar(null, stmt);
        }
    }

    /**
     * Returns every row that listar_prc's cursor yields, in the list of a new Value, with dates as
     * text rather than Date values.
     */
    public IValue listar(IValue value,  DAOfactory dao)throws DAOException {
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
                  IValue returnValue = new Value();

                  Connection conn = dao.getConexion();

            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            stmt = conn.prepareCall(
                     "{ call  MOTIVO_RELACIONES_API.listar_prc (?, ?, ?) }"); 

                  //SALIDA 
                  stmt.registerOutParameter( 1, OracleTypes.CURSOR );
                  stmt.registerOutParameter( 2, Types.NUMERIC);
                  stmt.registerOutParameter( 3, Types.VARCHAR );

                  stmt.execute();

                  if (Integer.parseInt(stmt.getObject(2).toString()) != 0) {

                  throw new DAOException(stmt.getObject(3).toString());
                  }


                  // Cursor rows are copied in order; an empty cursor gives an empty list, not
                  // null.
                  results = (ResultSet) stmt.getObject(1);
            ArrayList returnList = new ArrayList();
            while (results.next()) {
                  MotivoRelacion motivoRelacionRespuesta = new MotivoRelacion();
                  motivoRelacionRespuesta.setId(results.getBigDecimal("more_id_int"));
                  motivoRelacionRespuesta.setDescripcion(results.getString("more_descripcion")); 
                  motivoRelacionRespuesta.setAbreviatura(results.getString("more_abreviatura"));
                  motivoRelacionRespuesta.setEstado(results.getString("more_estado"));
                  if(results.getDate("more_activacion") != null){
                      // Listings fill the string date fields rather than the Date ones, using
                      // dd/MM/yyyy: day 5 of month 3 renders as 05/03 followed by the four-digit
                      // year.
                      motivoRelacionRespuesta.setStractivacion(dateFormatter.format(results.getDate("more_activacion")));
                  }
                  if(results.getDate("more_inactivacion") != null){
                      motivoRelacionRespuesta.setStrinactivacion(dateFormatter.format(results.getDate("more_inactivacion")));
                  }
                  if(results.getDate("more_modificacion") != null){
                      motivoRelacionRespuesta.setStrmodificacion(dateFormatter.format(results.getDate("more_modificacion")));
                  }

                  motivoRelacionRespuesta.setUsuario(results.getString("more_usuario"));

                  returnList.add(motivoRelacionRespuesta);
            }
            returnValue.setList(returnList);

            // Closes the connection from dao before returning, which the other methods do not do.
            // The result set and statement are closed afterwards in finally, and cerrar ignores
            // any SQLException that closing them then raises.
            conn.close(); 
            return returnValue;

                  }
       catch (SQLException sqle) {
        throw new DAOException(sqle);
        }
       finally {
        cerrar(results, stmt);
        }

    }

    /**
     * Filters by the MotivoRelacionCriterios carried in value.getObject() and returns the matching
     * rows in a new Value's list. An object of another type raises ClassCastException, which is
     * wrapped like any other failure.
     */
    public IValue listarMotivoRelacionXcrit(IValue value, DAOfactory dao) throws DAOException {
        ResultSet rs = null;
        CallableStatement stmt = null;
        IValue returnValue = new Value();
        StructAdapter procesal = new StructAdapter();
        MotivoRelacionCriterios motivoRelacionCriterios;
        Connection conn;
        
        try {
            motivoRelacionCriterios = (MotivoRelacionCriterios)value.getObject();        
            
                        
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            
            conn = dao.getConexion();
            

        stmt = conn.prepareCall("{ call  MOTIVO_RELACIONES_API.listarMotivoRelacporCriter_prc(?, ?, ?) }");

        // The criteria object is bound directly as a SQL STRUCT, so it must be a type the Oracle
        // driver can convert to the procedure's object parameter.
        stmt.setObject(1, motivoRelacionCriterios, Types.STRUCT);
        stmt.registerOutParameter( 2, OracleTypes.CURSOR );
        
        // Status comes back as one named OBJ_MENSAJES_T object rather than as a separate code and
        // message pair.
        stmt.registerOutParameter( 3, Types.STRUCT, "OBJ_MENSAJES_T" );
                    
        stmt.execute();
         
        Mensajes msg = new Mensajes();          
        // The raw out object is passed with the connection through StructAdapter.Struct and loaded
        // into Mensajes, whose user code and description drive the check below.
        msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));

           // Only a positive code fails here; zero or a negative code is treated as success.
           if (msg.getMens_codigo_usuario() > 0) { //  El procedimiento o funcion respondio con un error. Se lanza la excepcion.
               throw new DAOException(msg.getMens_descrip_usuario());
           }
            
            rs = (ResultSet)stmt.getObject(2);
            
            
            ArrayList listaReturn = new ArrayList();    
            
            
            while(rs.next()){
                  MotivoRelacion utilMotivoRelacionCriterios = new MotivoRelacion();
                  
                  utilMotivoRelacionCriterios.setId(rs.getBigDecimal("more_id_int"));
                  utilMotivoRelacionCriterios.setDescripcion(rs.getString("more_descripcion")); 
                  utilMotivoRelacionCriterios.setAbreviatura(rs.getString("more_abreviatura"));
                  utilMotivoRelacionCriterios.setEstado(rs.getString("more_estado"));
                  
                  if(rs.getDate("more_activacion") != null)
                      utilMotivoRelacionCriterios.setStractivacion(dateFormatter.format(rs.getDate("more_activacion")));
                  if(rs.getDate("more_inactivacion") != null)
                      utilMotivoRelacionCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("more_inactivacion")));
                  if(rs.getDate("more_modificacion") != null)
                      utilMotivoRelacionCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("more_modificacion")));
                  
                  utilMotivoRelacionCriterios.setUsuario(rs.getString("more_usuario"));     

                  listaReturn.add(utilMotivoRelacionCriterios);    
            } 
            
            returnValue.setList(listaReturn);
        }catch(SQLException sqle) {
            throw new DAOException(sqle); 
        }catch (Exception e) {
            throw new DAOException(e); 
        } catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(rs, stmt);
        }
       // Reached only when nothing was thrown, after cerrar has already run in finally.
       return returnValue;
    }

    /**
     * Runs the same criteria query as listarMotivoRelacionXcrit, but also binds page bounds from
     * value.getBegin() and value.getUntil(). It reports the total match count through setSize
     * alongside the page's rows.
     */
    public IValue listarMotivoRelacionXcritPag(IValue value, DAOfactory dao) throws DAOException {
        ResultSet rs = null;
        CallableStatement stmt = null;
        IValue returnValue = new Value();
        StructAdapter procesal = new StructAdapter();
        MotivoRelacionCriterios motivoRelacionCriterios;
        Connection conn;
        long totalReg = 0;
        
        try {
            motivoRelacionCriterios = (MotivoRelacionCriterios)value.getObject();        
                                    
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            
            conn = dao.getConexion();

            stmt = conn.prepareCall("{ call  MOTIVO_RELACIONES_API.listMotiRelacCrit_pag_prc(?, ?, ?, ?, ?) }");

            // Begin and until are passed unchanged as longs; the procedure decides how they bound
            // the page.
            long numPagInicio = value.getBegin();
            long numPagFin = value.getUntil();

            stmt.setObject(1, motivoRelacionCriterios, Types.STRUCT);
            stmt.setLong(2, numPagInicio);
            stmt.setLong(3, numPagFin);
            stmt.registerOutParameter( 4, OracleTypes.CURSOR );
            stmt.registerOutParameter( 5, Types.STRUCT, "OBJ_MENSAJES_T" );

            stmt.execute();

            Mensajes msg = new Mensajes();          
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));

            if (msg.getMens_codigo_usuario() > 0) { //  El procedimiento o funcion respondio con un error. Se lanza la excepcion.
               throw new DAOException(msg.getMens_descrip_usuario());
            }

            rs = (ResultSet)stmt.getObject(4);

            ArrayList listaReturn = new ArrayList();    

            while(rs.next()){
                MotivoRelacion utilMotivoRelacionCriterios = new MotivoRelacion();

                utilMotivoRelacionCriterios.setId(rs.getBigDecimal("more_id_int"));
                utilMotivoRelacionCriterios.setDescripcion(rs.getString("more_descripcion")); 
                utilMotivoRelacionCriterios.setAbreviatura(rs.getString("more_abreviatura"));
                utilMotivoRelacionCriterios.setEstado(rs.getString("more_estado"));

                if(rs.getDate("more_activacion") != null)
                    utilMotivoRelacionCriterios.setStractivacion(dateFormatter.format(rs.getDate("more_activacion")));
                if(rs.getDate("more_inactivacion") != null)
                    utilMotivoRelacionCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("more_inactivacion")));
                if(rs.getDate("more_modificacion") != null)
                    utilMotivoRelacionCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("more_modificacion")));

                utilMotivoRelacionCriterios.setUsuario(rs.getString("more_usuario"));    
                // Every row carries TOTAL_REGISTROS, and the variable is overwritten each time, so
                // the last row's value wins. With 10 rows each reporting 57, the list holds 10
                // entries and the size is 57.
                totalReg = rs.getLong("TOTAL_REGISTROS");

                listaReturn.add(utilMotivoRelacionCriterios);    
            } 

            // With an empty page, totalReg keeps its initial 0, so the size is set to 0.
            returnValue.setSize(totalReg);
            returnValue.setList(listaReturn);
        }catch(SQLException sqle) {
            throw new DAOException(sqle); 
        }catch (Exception e) {
            throw new DAOException(e); 
        } catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(rs, stmt);
        }
       return returnValue;
    }

    /**
     * Closes the result set and then the statement, each in its own try, so a failure closing one
     * still lets the other close. Null arguments are skipped, and close errors are swallowed so
     * they cannot replace the method's result or exception. The connection is never closed here.
     */
    private static void cerrar(ResultSet rs, CallableStatement stmt) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException e) {
        }
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
        }
    }

}
