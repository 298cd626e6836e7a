/*
 * Implements geography-type data access by calling stored procedures of the tipo_geografias_api
 * database package through JDBC callable statements. Each method takes its connection from the
 * supplied DAOfactory, binds its inputs and executes the call. It then checks the procedure's
 * status output and throws DAOException with the database's user message on failure, and maps any
 * cursor rows onto TipoGeografia objects. Update, delete, fetch and arc listing read status from
 * an OBJ_MENSAJES_T struct, while create and list read a numeric code plus a text message. Every
 * method ends by passing its statement and result set to cerrar, which leaves the connection open.
 */
package galileo.base.remesas.maestras.data.tipogeografia;

import static java.sql.Types.NUMERIC;
import static java.sql.Types.VARCHAR;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoGeografiaDAO implements ITipoGeografiaDAO{

  /**
   * Sends the whole TipoGeografia as a single Oracle STRUCT, so the object must map onto the
   * database type; any positive code in the returned message struct aborts with its user
   * description.
   */
  @Override
  public void actualizar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
    CallableStatement stmt = null;
    try {
      Connection conn = fabrica.getConexion();
      stmt = conn
          .prepareCall("{ call  tipo_geografias_api.actualizar_prc (?, ?) }");
      stmt.setObject(1, tipoGeografia, OracleTypes.STRUCT);
      stmt.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
      stmt.execute();
      Mensajes msg = new Mensajes();
      msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
      // A code of zero or below counts as success; only positive codes are errors.
      if (msg.getMens_codigo_usuario() > 0) {
        throw new DAOException(msg.getMens_descrip_usuario());
      }
    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, stmt);
    }
  }

  /**
   * Deletes by passing only the id and the acting user to borrar_con_estado_prc; the other fields
   * of the argument are ignored.
   */
  @Override
  public void borrar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
    CallableStatement stmt = null;
    try {
      Connection conn = fabrica.getConexion();
      stmt = conn
          .prepareCall("{ call  tipo_geografias_api.borrar_con_estado_prc (?, ?, ?) }");
      stmt.setBigDecimal(1, tipoGeografia.getId());
      stmt.setString(2, tipoGeografia.getUsuario());
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
      stmt.execute();
      Mensajes msg = new Mensajes();
      msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
      if (msg.getMens_codigo_usuario() > 0) {
        throw new DAOException(msg.getMens_descrip_usuario());
      }
    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, stmt);
    }
  }

  /**
   * Returns null when the cursor is empty; when it yields several rows the loop keeps overwriting
   * the result, so the last row wins. The status struct is checked before the cursor is read.
   */
  @Override
  public TipoGeografia consultar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
    CallableStatement stmt = null;
    ResultSet results = null;
    try {
      TipoGeografia tipoGeografiaRespuesta = null;
      Connection conn = fabrica.getConexion();
      stmt = conn
          .prepareCall("{ call  tipo_geografias_api.consultar_prc (?, ?, ?) }");
      stmt.setBigDecimal(1, tipoGeografia.getId());
      stmt.registerOutParameter(2, OracleTypes.CURSOR);
      stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
      stmt.execute();
      Mensajes msg = new Mensajes();
      msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
      if (msg.getMens_codigo_usuario() > 0) {
        throw new DAOException(msg.getMens_descrip_usuario());
      }
      // The cursor output arrives as a ResultSet; it is closed by cerrar in the finally block.
      results = (ResultSet) stmt.getObject(2);
      while (results.next()) {
        tipoGeografiaRespuesta = new TipoGeografia();
        tipoGeografiaRespuesta.setId(results.getBigDecimal("tige_id_int"));
        tipoGeografiaRespuesta.setDescripcion(results.getString("tige_descripcion"));
        tipoGeografiaRespuesta.setAbreviatura(results.getString("tige_abreviatura"));
        tipoGeografiaRespuesta.setEstado(results.getString("tige_estado"));
        tipoGeografiaRespuesta.setActivacion(results.getDate("tige_activacion"));
        tipoGeografiaRespuesta.setInactivacion(results.getDate("tige_inactivacion"));
        tipoGeografiaRespuesta.setModificacion(results.getDate("tige_modificacion"));
        tipoGeografiaRespuesta.setUsuario(results.getString("tige_usuario"));
        tipoGeografiaRespuesta.setSelect_id(results.getString("tige_select_id"));
        tipoGeografiaRespuesta.setSelect_todo(results.getString("tige_select_todo"));
      }
      return tipoGeografiaRespuesta;
    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(results, stmt);
    }
  }

  /**
   * Creates the record and writes the generated id back into the argument, so the caller's object
   * carries its new key after return.
   */
  @Override
  public void insertar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
    CallableStatement stmt = null;
    try {
      Connection conn = fabrica.getConexion();
      stmt = conn
          .prepareCall("{ call  tipo_geografias_api.crear_prc (?, ?, ?, ?) }");
      stmt.registerOutParameter(1, OracleTypes.NUMBER);
      stmt.setObject(2, tipoGeografia, OracleTypes.STRUCT);
      stmt.registerOutParameter(3, NUMERIC);
      stmt.registerOutParameter(4, VARCHAR);
      stmt.execute();
      // A null code is treated as success; any nonzero code, positive or negative, throws with the
      // text from position 4. For example code 0 passes and code -1 throws.
      if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
        throw new DAOException(stmt.getString(4));
      }
      // Goes through toString because position 1 is registered as an Oracle NUMBER whose Java
      // object type is driver-defined, and this yields a BigDecimal either way.
      tipoGeografia.setId(new BigDecimal(stmt.getObject(1).toString()));
    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, stmt);
    }
  }

  /**
   * Lists every geography type; params is not read. Unlike consultar, a null date column leaves
   * the corresponding field untouched instead of setting it to null, and id_registro is also
   * mapped.
   */
  @Override
  public IValue listar(IValue params, DAOfactory fabrica) throws DAOException {
    CallableStatement stmt = null;
    ResultSet results = null;
    try {
      IValue returnValue = new Value();
      Connection conn = fabrica.getConexion();
      stmt = conn
          .prepareCall("{ call  tipo_geografias_api.listar_prc (?, ?, ?) }");
      stmt.registerOutParameter(1, OracleTypes.CURSOR);
      stmt.registerOutParameter(2, NUMERIC);
      stmt.registerOutParameter(3, VARCHAR);
      stmt.execute();
      // Any nonzero code throws with the text in position 3.
      if (Integer.parseInt(stmt.getObject(2).toString()) != 0) {
        throw new DAOException(stmt.getObject(3).toString());
      }
      results = (ResultSet) stmt.getObject(1);
      ArrayList returnList = new ArrayList();
      while (results.next()) {
        TipoGeografia tipoGeografiaRespuesta = new TipoGeografia();
        tipoGeografiaRespuesta.setId(results.getBigDecimal("tige_id_int"));
        tipoGeografiaRespuesta.setDescripcion(results
            .getString("tige_descripcion"));
        tipoGeografiaRespuesta.setAbreviatura(results
            .getString("tige_abreviatura"));
        tipoGeografiaRespuesta.setEstado(results.getString("tige_estado"));
        if (results.getDate("tige_activacion") != null) {
          tipoGeografiaRespuesta.setActivacion(results.getDate("tige_activacion"));
        }
        if (results.getDate("tige_inactivacion") != null) {
          tipoGeografiaRespuesta.setInactivacion(results
              .getDate("tige_inactivacion"));
        }
        if (results.getDate("tige_modificacion") != null) {
          tipoGeografiaRespuesta.setModificacion(results.getDate("tige_modificacion"));
        }
        tipoGeografiaRespuesta.setUsuario(results.getString("tige_usuario"));
        tipoGeografiaRespuesta.setSelect_id(results.getString("tige_select_id"));
        tipoGeografiaRespuesta.setId_registro(results.getLong("tige_id_registro"));
        tipoGeografiaRespuesta.setSelect_todo(results.getString("tige_select_todo"));
        returnList.add(tipoGeografiaRespuesta);
      }
      returnValue.setList(returnList);
      // The connection is closed here once the list is built; the statement and cursor are still
      // closed afterwards by cerrar.
      conn.close();
      return returnValue;

    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(results, stmt);
    }
  }

  /**
   * Expects params to hold a TipoGeografia whose id and parametro select the arc; each row is
   * reduced to id, descripcion and abreviatura, read from unprefixed column names.
   */
  @Override
  public IValue listarArcoGeografia(IValue params, DAOfactory fabrica) throws DAOException
  {
    ResultSet rs=null;
    IValue returnValue = new Value();
    StructAdapter adapter = new StructAdapter();
    CallableStatement stmt = null;
    try 
    {   
      // A ClassCastException here, like any other failure in the block, ends up wrapped in
      // DAOException by the catch clauses below.
      TipoGeografia tipoGeografiaCriterios = (TipoGeografia)params.getObject();
      Connection conn = fabrica.getConexion();

      stmt = conn
          .prepareCall("{ call  tipo_geografias_api.ARCO_PRC(?, ?, ?, ?)}");

      stmt.setBigDecimal(1,tipoGeografiaCriterios.getId());
      stmt.setLong(2,tipoGeografiaCriterios.getParametro());  
      stmt.registerOutParameter(3, OracleTypes.CURSOR);
      stmt.registerOutParameter(4, OracleTypes.STRUCT,
          "OBJ_MENSAJES_T");
      stmt.execute();
      Mensajes msg = new Mensajes();
      
      msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(4)));
      if (msg.getMens_codigo_usuario() > 0) {
        throw new DAOException(msg.getMens_descrip_usuario());
      }
      rs = (ResultSet) stmt.getObject(3);
      ArrayList listaReturn = new ArrayList();
      
      while (rs.next()) {
        TipoGeografia tipoGeografiaRespuesta = new TipoGeografia();
        tipoGeografiaRespuesta.setId(rs.getBigDecimal("id"));
        tipoGeografiaRespuesta.setDescripcion(rs.getString("descripcion"));
        tipoGeografiaRespuesta.setAbreviatura(rs.getString("abreviatura"));      

        listaReturn.add(tipoGeografiaRespuesta);      
      }
      returnValue.setList(listaReturn);
      return returnValue;
    } catch (SQLException sqle) 
    {
      throw new DAOException(sqle);
    } 
    catch (Exception e)
    {
      throw new DAOException(e);
    } 
    catch (Throwable the)
    {
      throw new DAOException(the);
    } finally {
      cerrar(rs, stmt);
    }

  }

  /**
   * Closes the result set before the statement, each in its own try, and swallows close errors so
   * a failed close does not replace the exception already in flight; the connection itself is not
   * touched.
   */
  private void cerrar(ResultSet rs, CallableStatement stmt) {
    try { if (rs != null) rs.close(); } catch (SQLException e) { }
    try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
  }
  
}
