/*
 * Implements Parametro data access by calling stored procedures of the parametros_api package over
 * the connection obtained from the DAOfactory. Each method binds its inputs, registers output
 * parameters, executes, then checks a status output. On success it reads cursors or ids; any other
 * status becomes a DAOException carrying the database message. Insert and update then call
 * consultar on the same connection so the caller's object picks up the dates, state and user
 * stored by the database. Every method closes its own statement and result set through cerrar, and
 * none of them closes the connection.
 */
package galileo.base.remesas.maestras.data.parametro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.remesas.maestras.common.parametro.ParametroCriterios;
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

/**
 * Holds no fields, so all state lives in the locals of each call.
 */
public class ParametroDAO implements IParametroDAO{

	/**
	 * Updates a parameter and returns a Value whose object is the same pDatos instance, refreshed
	 * with the stored activation, modification and inactivation dates, state and user.
	 */
	public Value actualizar(Parametro pDatos, DAOfactory dao)
			throws DAOException {
		Value returnValue = new Value();
		CallableStatement stmt = null;
		try {
			Connection conn;
   			conn = dao.getConexion();
   			Parametro parametroTemp = new Parametro();
   			stmt = conn.prepareCall("{ call  parametros_api.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");
   			//put the parameters
   			stmt.registerOutParameter(1, OracleTypes.NUMBER);
   			// Position 1 is both registered as output and bound as input, so the procedure
   			// receives the id and can hand one back, which is then copied into pDatos.
   			stmt.setBigDecimal(1, pDatos.getIdParametro());
			stmt.setString(2, pDatos.getDescripcion());
			stmt.setString(3, pDatos.getAbreviatura());
			stmt.setString(4, pDatos.getEstado());
			stmt.setString(5, pDatos.getUsuario());
			stmt.setLong(6, pDatos.getLongitud());
			stmt.setBigDecimal(7, pDatos.getTipo_dato());
			stmt.registerOutParameter(8, OracleTypes.NUMBER);
			stmt.registerOutParameter(9, OracleTypes.VARCHAR);
			stmt.execute();
			// A null or zero code in position 8 means success. Any other value, for example 3,
			// raises a DAOException whose text is the VARCHAR message from position 9.
			// Integer.parseInt on the code's string assumes an integral number.
			if (stmt.getObject(8) == null || Integer.parseInt(stmt.getObject(8).toString()) == 0){
			    pDatos.setIdParametro(new BigDecimal(stmt.getObject(1).toString()));
			    // Re-reads the row on the same connection so fields set by the database replace
			    // what the caller sent, while descripcion, abreviatura, longitud and tipo_dato
			    // keep the values that were sent.
			    parametroTemp = consultar(pDatos, dao);
			    pDatos.setActivacion(parametroTemp.getActivacion());
			    pDatos.setModificacion(parametroTemp.getModificacion());
			    pDatos.setInactivacion(parametroTemp.getInactivacion());
			    pDatos.setEstado(parametroTemp.getEstado());
			    pDatos.setUsuario(parametroTemp.getUsuario());
			    parametroTemp = null;
			    returnValue.setObject(pDatos);
			} else {
			    throw new DAOException(stmt.getObject(9).toString());
			}
		} catch (SQLException sqle){
		    sqle.printStackTrace();
		    // SQL failures are wrapped so callers deal only with DAOException.
		    throw new DAOException(sqle);
		} finally {
			// Runs on success and failure alike, and there is no result set to close in this
			// method.
			cerrar(null, stmt);
		}
		return returnValue;
	}

	/**
	 * Calls the state-based delete procedure with the id and the acting user. It returns normally
	 * when the code in position 3 is null or zero and otherwise throws with the message from
	 * position 4.
	 */
	public void borrar(Parametro pDatos, DAOfactory dao) throws DAOException {

		CallableStatement stmt = null;
		try {
			Connection conn;
   			conn = dao.getConexion();
   			stmt = conn.prepareCall("{ call  parametros_api.borrar_con_estado_prc (?, ?, ?, ?) }");
   			//put the parameters
			stmt.setBigDecimal(1, pDatos.getIdParametro());
   			stmt.setString(2, pDatos.getUsuario());
   			stmt.registerOutParameter(3, OracleTypes.NUMBER);
   			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
   			stmt.execute();
   			if (stmt.getObject(3) == null || Integer.parseInt(stmt.getObject(3).toString()) == 0){
   			    return;
   			} else {
   			    throw new DAOException(stmt.getObject(4).toString());
   			}
		}catch (SQLException sqle){
		    throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Looks up one parameter by id and returns a new Parametro built from the cursor, or null when
	 * the cursor is empty. With several rows, each iteration replaces the previous object, so the
	 * last row is the one returned.
	 */
	public Parametro consultar(Parametro pDatos, DAOfactory dao)
		throws DAOException {
		Parametro parametroRespuesta = null;
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
  			// Dates become strings of a two-digit day, two-digit month and four-digit year
  			// separated by slashes. The formatter is created per call because SimpleDateFormat is
  			// not safe to share across threads.
  			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
  			Connection conn;
  			conn = dao.getConexion();
  			stmt = conn.prepareCall("{ call  parametros_api.consultar_prc (?, ?, ?, ?) }");
  			//put the parameters
  			stmt.setBigDecimal(1, pDatos.getIdParametro());
  			stmt.registerOutParameter(2, OracleTypes.CURSOR);
  			stmt.registerOutParameter(3, OracleTypes.NUMBER);
  			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
  			stmt.execute();
  			if (stmt.getObject(3) == null || Integer.parseInt(stmt.getObject(3).toString()) == 0){
				// The REF CURSOR arrives as a JDBC ResultSet through getObject and is closed by
				// cerrar together with the statement.
				results = (ResultSet)stmt.getObject(2);
				while (results.next()){
				    parametroRespuesta = new Parametro();
				    parametroRespuesta.setIdParametro(results.getBigDecimal("para_id_int"));
					parametroRespuesta.setDescripcion(results.getString("para_descripcion"));
					parametroRespuesta.setAbreviatura(results.getString("para_abreviatura"));
					parametroRespuesta.setEstado(results.getString("para_estado"));
					parametroRespuesta.setLongitud(results.getLong("para_longitud"));
					parametroRespuesta.setTipo_dato(results.getBigDecimal("para_tipo_dato"));
					// Null dates are skipped, leaving the matching field unset rather than passing
					// null to the formatter.
					if (results.getDate("para_activacion") != null)
						parametroRespuesta.setActivacion(dateFormatter.format(results.getDate("para_activacion")));
					if (results.getDate("para_inactivacion") != null)
						parametroRespuesta.setInactivacion(dateFormatter.format(results.getDate("para_inactivacion")));
					if (results.getDate("para_modificacion") != null)
						parametroRespuesta.setModificacion(dateFormatter.format(results.getDate("para_modificacion")));
					parametroRespuesta.setUsuario(results.getString("para_usuario"));
				}
  			} else throw new DAOException(stmt.getObject(4).toString());
  			// Returning inside try still runs the finally block, so the cursor and statement are
  			// closed before the caller sees the result.
  			return parametroRespuesta;
		}catch (SQLException sqle) {
		    throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}




	/**
	 * Creates a parameter. The database assigns the id, which comes back in position 1 and is
	 * written into pDatos before the row is re-read.
	 */
	public Value insertar(Parametro pDatos, DAOfactory dao)
	  	throws DAOException {
	    Value returnValue = new Value();
		CallableStatement stmt = null;
		try {
		    Parametro parametroTemp = new Parametro();
		    Connection conn;
  			conn = dao.getConexion();
  			stmt = conn.prepareCall("{ call  parametros_api.crear_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
  			//put the parameters
  			stmt.registerOutParameter(1, OracleTypes.NUMBER);
			// Estado is not sent on creation, so the state comes from the database through the
			// follow-up consultar.
			stmt.setString(2, pDatos.getDescripcion());
			stmt.setString(3, pDatos.getAbreviatura());
			stmt.setString(4, pDatos.getUsuario());
			stmt.setLong(5, pDatos.getLongitud());
			stmt.setBigDecimal(6, pDatos.getTipo_dato());
			stmt.registerOutParameter(7, OracleTypes.NUMBER);
			stmt.registerOutParameter(8, OracleTypes.VARCHAR);
			stmt.execute();
			// Null or zero in position 7 is success, and anything else throws with the text from
			// position 8.
			if (stmt.getObject(7) == null || Integer.parseInt(stmt.getObject(7).toString()) == 0){
				pDatos.setIdParametro(new BigDecimal(stmt.getObject(1).toString()));
				//Consulta el parametro insertado para setear en el objeto los datos arrojados por la BD.
				parametroTemp = consultar(pDatos, dao);
				pDatos.setActivacion(parametroTemp.getActivacion());
				pDatos.setModificacion(parametroTemp.getModificacion());
				pDatos.setInactivacion(parametroTemp.getInactivacion());
				pDatos.setEstado(parametroTemp.getEstado());
				pDatos.setUsuario(parametroTemp.getUsuario());
				parametroTemp = null;
				returnValue.setObject(pDatos);
			} else throw new DAOException(stmt.getObject(8).toString());
		}catch (SQLException sqle){
		    throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
		return returnValue;
	}

	/**
	 * Lists every parameter returned by listar_prc as Parametro objects in an ArrayList set on a
	 * new Value.
	 */
	public IValue listar(IValue pDatos, DAOfactory dao) throws DAOException {
	    CallableStatement stmt = null;
	    ResultSet results = null;
	    try{
	    	Parametro parametroRespuesta = null;
  			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
  			IValue returnValue = new Value();
  			Connection conn;
  			conn = dao.getConexion();
  			stmt = conn.prepareCall("{ call  parametros_api.listar_prc (?, ?, ?) }");
  			//put the parameters
  			stmt.registerOutParameter(1, OracleTypes.CURSOR);
  			stmt.registerOutParameter(2, OracleTypes.NUMBER);
            stmt.registerOutParameter(3, OracleTypes.VARCHAR);
            stmt.execute();
			if (stmt.getObject(2) == null || Integer.parseInt(stmt.getObject(2).toString()) == 0){
                results = (ResultSet)stmt.getObject(1);
                // An empty cursor still yields a Value holding an empty list, not an exception.
                ArrayList returnList = new ArrayList();
                while (results.next()){
                    parametroRespuesta = new Parametro();
                    parametroRespuesta.setIdParametro(results.getBigDecimal("para_id_int"));
                    parametroRespuesta.setDescripcion(results.getString("para_descripcion"));
                    parametroRespuesta.setAbreviatura(results.getString("para_abreviatura"));
                    parametroRespuesta.setEstado(results.getString("para_estado"));
                    if (results.getDate("para_activacion") != null)
                        parametroRespuesta.setActivacion(dateFormatter.format(results.getDate("para_activacion")));
                    if (results.getDate("para_inactivacion") != null)
                        parametroRespuesta.setInactivacion(dateFormatter.format(results.getDate("para_inactivacion")));
                    if (results.getDate("para_modificacion") != null)
                        parametroRespuesta.setModificacion(dateFormatter.format(results.getDate("para_modificacion")));
                    parametroRespuesta.setUsuario(results.getString("para_usuario"));
                    parametroRespuesta.setLongitud(results.getLong("para_longitud"));
                    parametroRespuesta.setTipo_dato(results.getBigDecimal("para_tipo_dato"));
                    returnList.add(parametroRespuesta);
                }
                returnValue.setList(returnList);
		    } else throw new DAOException(stmt.getObject(3).toString());
			return returnValue;
	    }catch (SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
    }


	/**
	 * Filters parameters by criteria. pDatos must carry a ParametroCriterios, which is bound as an
	 * Oracle STRUCT, and the outcome comes back as an OBJ_MENSAJES_T struct instead of separate
	 * code and text parameters.
	 */
	public IValue listarParametroXcrit(IValue pDatos, DAOfactory dao) throws DAOException {
	    ResultSet rs = null;
	    IValue returnValue = new Value();
	    StructAdapter msgStruct = new StructAdapter();
	    CallableStatement stmt = null;
	    try {
	        // Any other object type in pDatos fails this cast with a ClassCastException, which the
	        // generic catch wraps in a DAOException.
	        ParametroCriterios parametroCriterios = (ParametroCriterios) pDatos.getObject();
	        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
	        Connection conn = dao.getConexion();
	        stmt = conn.prepareCall("{ call  parametros_api.listarParametroxCriterios_prc(?, ?, ?) }");
	        //put the parameters
	        stmt.setObject(1, parametroCriterios, OracleTypes.STRUCT);
	        stmt.registerOutParameter(2, OracleTypes.CURSOR);
	        stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
	        stmt.execute();
	        Mensajes msg = new Mensajes();
	        // Converts the returned struct through StructAdapter so Mensajes can expose its user
	        // code and description.
	        msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
	        // Here any code at or below zero counts as success, so -1 lists results while 1 throws
	        // with the user description.
	        if ((msg.getMens_codigo_usuario() <= 0)){
	            rs = (ResultSet)stmt.getObject(2);
	            ArrayList listaReturn = new ArrayList();
	            while(rs.next()){
	                Parametro utilParametroCriterios = new Parametro();
	                utilParametroCriterios.setIdParametro(rs.getBigDecimal("PARA_ID_INT"));
	                utilParametroCriterios.setDescripcion(rs.getString("PARA_DESCRIPCION"));
	                utilParametroCriterios.setAbreviatura(rs.getString("PARA_ABREVIATURA"));
	                utilParametroCriterios.setEstado(rs.getString("PARA_ESTADO"));
	                utilParametroCriterios.setUsuario(rs.getString("PARA_USUARIO"));
	                // This query also yields PARA_ID_REGISTRO and liva_descripcion, which the
	                // other reads do not fill.
	                utilParametroCriterios.setId_registro(rs.getLong("PARA_ID_REGISTRO"));
	                utilParametroCriterios.setLongitud(rs.getLong("PARA_LONGITUD"));
	                utilParametroCriterios.setTipo_dato(rs.getBigDecimal("PARA_TIPO_DATO"));
	                utilParametroCriterios.setLiva_descripcion(rs.getString("liva_descripcion"));
					if (rs.getDate("PARA_ACTIVACION") != null)
						utilParametroCriterios.setActivacion(dateFormatter.format(rs.getDate("PARA_ACTIVACION")));
					if (rs.getDate("PARA_INACTIVACION") != null)
						utilParametroCriterios.setInactivacion(dateFormatter.format(rs.getDate("PARA_INACTIVACION")));
					if (rs.getDate("PARA_MODIFICACION") != null)
						utilParametroCriterios.setModificacion(dateFormatter.format(rs.getDate("PARA_MODIFICACION")));
	                listaReturn.add(utilParametroCriterios);
	            }
	            returnValue.setList(listaReturn);
	        } else throw new DAOException(msg.getMens_descrip_usuario());
	        
	    }catch(SQLException sqle){
	        throw new DAOException(sqle);
	    } catch (Exception e) {
	        throw new DAOException(e);
	    } catch (Throwable the) {
	        throw new DAOException(the);
	    } finally {
	        cerrar(rs, stmt);
	    }
	    return returnValue;
	}

	/**
	 * Closes the result set before its statement and swallows close errors, so they neither hide
	 * an earlier exception nor replace a return value. Either argument may be null, and the
	 * connection is left open.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
