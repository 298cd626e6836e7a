/*
 * Reads and writes vehicle-type records through stored procedures of TIPO_VEHICULOS_API, over the
 * connection taken from the caller's DAOfactory. Each public method prepares one callable
 * statement, binds fields of a TipoVehiculo and executes it. It then reads a numeric status and a
 * message from the last two output parameters, and a non-zero status becomes a DAOException
 * carrying that message. The lookup and list methods then map cursor rows into new TipoVehiculo
 * objects, formatting dates as dd/MM/yyyy strings. Every method ends in cerrar, which closes the
 * statement and cursor but never the connection.
 */
package galileo.base.remesas.maestras.data.tipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * The class has no fields, so one instance can serve any number of calls; all state lives in each
 * method's local statement and cursor.
 */
public class TipoVehiculoDAO implements ITipoVehiculoDAO {

	/*
	 * (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.tipovehiculo.ITipoVehiculoDAO#actualizar(galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo, galileo.base.conexion.DAOfactory)
	 */
	public void actualizar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException {
		// The statement is declared outside the try so that the finally block can close it even
		// when prepareCall or execute fails.
		CallableStatement stmt = null;
		try{
			Connection conn = factory.getConexion();			
			stmt = conn.prepareCall("{ call  TIPO_VEHICULOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is registered as output and then bound with the id, which makes it an
			// in-out slot; the value the procedure returns there is never read.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setLong(1, tipoVehiculo.getIdTipoVehiculo());
			stmt.setString(2, tipoVehiculo.getDescripcion());
			stmt.setString(3, tipoVehiculo.getAbreviatura());
			stmt.setString(4, tipoVehiculo.getEstado());
			stmt.setString(5, tipoVehiculo.getUsuario());
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.execute();
			// A null status counts as success. Any non-zero status, for example 1, raises a
			// DAOException whose text is the procedure's message from parameter 7.
			if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) {
				throw new DAOException(stmt.getObject(7).toString());
			}
		} catch (SQLException sqle) {
			// JDBC failures are wrapped, so callers deal with DAOException rather than
			// SQLException.
			throw new DAOException(sqle);
		} finally {
			// No cursor is opened here, so only the statement needs closing.
			cerrar(null, stmt);
		}
	}	
	
	
	/*
	 * (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.tipovehiculo.ITipoVehiculoDAO#borrar(galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo, galileo.base.conexion.DAOfactory)
	 */
	public void borrar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = factory.getConexion();	
			stmt = conn.prepareCall("{ call  TIPO_VEHICULOS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setLong(1, tipoVehiculo.getIdTipoVehiculo());
			stmt.setString(2, tipoVehiculo.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			// This uses the same status convention as actualizar, with the status in parameter 3
			// and the message in parameter 4.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());				
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}
	

	/*
	 * (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.tipovehiculo.ITipoVehiculoDAO#consultar(galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo, galileo.base.conexion.DAOfactory)
	 */
	public TipoVehiculo consultar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			// This stays null when the cursor has no row, so an unknown id gives the caller null
			// rather than an exception.
			TipoVehiculo tipoVehiculoRespuesta = null;
			String formatoFecha="dd/MM/yyyy"; 
			// A new formatter is made per call because SimpleDateFormat keeps internal state, and
			// sharing one across threads would need synchronization.
			SimpleDateFormat dateFormatter = new SimpleDateFormat (formatoFecha);
			Connection conn = factory.getConexion();			
			stmt = conn.prepareCall("{ call  TIPO_VEHICULOS_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setLong(1, tipoVehiculo.getIdTipoVehiculo());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();		
			// The status is checked before the cursor is fetched, so on failure results is still
			// null when cerrar runs.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());				
			}
			results = (ResultSet)stmt.getObject(2);
			// Only the first row is mapped; any further rows are ignored.
			if (results.next()) {
				tipoVehiculoRespuesta = new TipoVehiculo();
				tipoVehiculoRespuesta.setIdTipoVehiculo(results.getLong("TIVE_ID_INT"));
				tipoVehiculoRespuesta.setDescripcion(results.getString("TIVE_DESCRIPCION"));
				tipoVehiculoRespuesta.setAbreviatura(results.getString("TIVE_ABREVIATURA"));
				tipoVehiculoRespuesta.setEstado(results.getString("TIVE_ESTADO"));
				// A null date leaves its string field unset instead of passing null to the
				// formatter.
				if (results.getDate("TIVE_ACTIVACION") != null) {
					tipoVehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("TIVE_ACTIVACION")));
				}
				if (results.getDate("TIVE_INACTIVACION") != null) {
					tipoVehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("TIVE_INACTIVACION")));
				}
				if (results.getDate("TIVE_MODIFICACION") != null) {
					tipoVehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("TIVE_MODIFICACION")));
				}
				tipoVehiculoRespuesta.setUsuario(results.getString("TIVE_USUARIO"));
			}
			return tipoVehiculoRespuesta;			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}
	
	public void insertar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = factory.getConexion();		
			stmt = conn.prepareCall("{ call  TIPO_VEHICULOS_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is output only; the procedure returns the generated id there.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString(2, tipoVehiculo.getDescripcion());
			stmt.setString(3, tipoVehiculo.getAbreviatura());
			stmt.setString(4, tipoVehiculo.getUsuario());
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0) {
				throw new DAOException(stmt.getObject(6).toString());				
			}
			// The new id is copied back onto the caller's object through its string form, so a
			// returned numeric 42 becomes 42L. This runs only after the status check has passed.
			tipoVehiculo.setIdTipoVehiculo(Long.parseLong(stmt.getObject(1).toString()));
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}


	/*
	 * (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.tipovehiculo.ITipoVehiculoDAO#listar(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	public IValue listar(IValue value, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			// The IValue must wrap a TipoVehiculo. Any other type fails this cast with a
			// ClassCastException, which the SQLException catch does not wrap.
			TipoVehiculo tipoVehiculoParameter = (TipoVehiculo) value.getObject();
			TipoVehiculo tipoVehiculoRespuesta = null;
			IValue returnValue = new Value();
			String formatoFecha="dd/MM/yyyy"; 
			SimpleDateFormat dateFormatter = new SimpleDateFormat (formatoFecha);			
			Connection conn = factory.getConexion();			
			stmt = conn.prepareCall("{ call  TIPO_VEHICULOS_API.listar_prc (?, ?, ?, ?, ?, ?) }");
			// Blank filters are replaced with "%" (the SQL LIKE wildcard) directly on the caller's
			// object, so the procedure never gets a null or blank filter. For example, a
			// description of "  " trims to empty and becomes "%", and the caller sees that change
			// afterwards.
			if (tipoVehiculoParameter.getDescripcion() == null || tipoVehiculoParameter.getDescripcion().trim().equals("")) {
				tipoVehiculoParameter.setDescripcion("%");
			}
			if (tipoVehiculoParameter.getAbreviatura() == null || tipoVehiculoParameter.getAbreviatura().trim().equals("")) {
				tipoVehiculoParameter.setAbreviatura("%");
			}
			if (tipoVehiculoParameter.getEstado() == null || tipoVehiculoParameter.getEstado().trim().equals("")) {
				tipoVehiculoParameter.setEstado("%");
			}
			stmt.setString(1, tipoVehiculoParameter.getDescripcion());
			stmt.setString(2, tipoVehiculoParameter.getAbreviatura());
			stmt.setString(3, tipoVehiculoParameter.getEstado());
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0) {
				throw new DAOException(stmt.getObject(6).toString());				
			}
			results = (ResultSet)stmt.getObject(4);
			// The list stays empty, not null, when the cursor has no rows.
			ArrayList returnList = new ArrayList();
			while (results.next()) {
				tipoVehiculoRespuesta = new TipoVehiculo();
				tipoVehiculoRespuesta.setIdTipoVehiculo(results.getLong("TIVE_ID_INT"));
				tipoVehiculoRespuesta.setDescripcion(results.getString("TIVE_DESCRIPCION"));
				tipoVehiculoRespuesta.setAbreviatura(results.getString("TIVE_ABREVIATURA"));				
				tipoVehiculoRespuesta.setEstado(results.getString("TIVE_ESTADO"));
				if (results.getDate("TIVE_ACTIVACION") != null) {
					tipoVehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("TIVE_ACTIVACION")));
				}
				if (results.getDate("TIVE_INACTIVACION") != null) {
					tipoVehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("TIVE_INACTIVACION")));
				}
				if (results.getDate("TIVE_MODIFICACION") != null) {
					tipoVehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("TIVE_MODIFICACION")));
				}
				tipoVehiculoRespuesta.setUsuario(results.getString("TIVE_USUARIO"));				
				returnList.add(tipoVehiculoRespuesta);
			}
			// Results go into the list slot through setList, so callers read them with the list
			// accessor of the returned IValue.
			returnValue.setList(returnList);
			return returnValue;						
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}		
	}

	/**
	 * Closes the cursor before the statement and swallows close errors, so they cannot replace an
	 * exception already leaving the try block; the connection is not touched.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
