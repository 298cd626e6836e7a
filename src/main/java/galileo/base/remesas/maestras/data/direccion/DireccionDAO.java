/*
 * Stores and reads address records by calling procedures of the DIRECCIONES_API database package
 * on the connection held by the passed DAOfactory. Each method prepares one callable statement and
 * binds fields of a Direccion, or a criteria object carried in an IValue. It executes the call and
 * checks a status output before it uses any result. Read methods turn the returned cursor into
 * Direccion objects, with dates as dd/MM/yyyy text. Each method hands its cursor and statement to
 * cerrar in a finally block; the connection from dao.getConexion() is never closed here.
 */
package galileo.base.remesas.maestras.data.direccion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.remesas.maestras.common.direccion.DireccionesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Holds no state, so all data passes through method arguments and one instance can serve every
 * call.
 */
public class DireccionDAO implements IDireccionDAO {

	@Override
	public void actualizar(Direccion direccion, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			// A null latitude or longitude is sent as 0.0; otherwise the text is parsed with
			// Double.valueOf, so "4.61" becomes 4.61. Non-numeric text throws
			// NumberFormatException, which the SQLException handler does not catch.
			double numLatitud;
			if(direccion.getLatitud() == null)
				numLatitud = 0.0;
			else{
				String aux = direccion.getLatitud();
				numLatitud = Double.valueOf(aux);
			}
			double numLongitud;
			if(direccion.getLongitud() == null)
				numLongitud = 0.0;
			else{
				String aux = direccion.getLongitud();
				numLongitud = Double.valueOf(aux);
			}
			Connection conn = (dao.getConexion()); 
			stmt = conn.prepareCall("{ call  DIRECCIONES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is registered as an output and also set as an input, so the id both
			// picks the row to update and comes back from the procedure.
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1, direccion.getId());
			stmt.setString(2, direccion.getDescripcion());
			stmt.setBigDecimal(3, direccion.getCiudadId());
			stmt.setBigDecimal(4, direccion.getBarrioId());
			stmt.setDouble(5, numLatitud);
			stmt.setDouble(6, numLongitud);
			stmt.setString(7, direccion.getEstado());
			stmt.setString(8, direccion.getUsuario());
			stmt.setString(9, direccion.getCodigoPostal());
			stmt.setString(10, direccion.getDescripcionAlterna());
			stmt.registerOutParameter(11, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(12, java.sql.Types.VARCHAR);
			stmt.execute();
			// A nonzero number in parameter 11 means the procedure failed, and the text in
			// parameter 12 becomes the DAOException message. A null status counts as success.
			if (stmt.getObject(11) != null && Integer.parseInt(stmt.getObject(11).toString()) != 0)
				throw new DAOException(stmt.getObject(12).toString());			
		}catch(SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// There is no cursor in this call, so only the statement is closed.
			cerrar(null, stmt);
		}
	}

	@Override
	public void borrar(Direccion direccion, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try{	
			Connection conn = (dao.getConexion()); 
			// Deletion sends only the id and the user; the status comes back in parameters 3 and 4
			// and is checked the same way as in actualizar.
			stmt = conn.prepareCall("{ call  DIRECCIONES_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, direccion.getId());
			stmt.setString(2, direccion.getUsuario());
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());			
		}catch(SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	@Override
	public Direccion consultar(Direccion direccion, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Direccion direccionRespuesta = null;
	        // The formatter is created for each call, so no SimpleDateFormat instance is shared
	        // between threads.
	        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = (dao.getConexion()); 
			stmt = conn.prepareCall("{ call  DIRECCIONES_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, direccion.getId());
			stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();
			// The status is checked before the cursor in parameter 2 is read, so a failed call
			// never opens the result set here.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
			results = (ResultSet) stmt.getObject(2);
			// Each row replaces the previous object, so the result is the last row returned, or
			// null when the cursor is empty.
			while (results.next()) {
				direccionRespuesta = new Direccion();
				direccionRespuesta.setId(results.getBigDecimal("dire_id_int"));
				direccionRespuesta.setDescripcion(results.getString("dire_descripcion"));		
				direccionRespuesta.setCiudadId(results.getBigDecimal("ciud_id_int"));
				direccionRespuesta.setBarrioId(results.getBigDecimal("barr_id_int"));		
				// Latitude and longitude are kept as the driver renders the columns as strings,
				// unlike listar, which reformats them.
				direccionRespuesta.setLatitud(results.getString("dire_latitud"));
				direccionRespuesta.setLongitud(results.getString("dire_longitud"));		
				direccionRespuesta.setEstado(results.getString("dire_estado"));
				// A null date leaves that field unset instead of formatting it.
				if(results.getDate("dire_activacion") != null)
					direccionRespuesta.setActivacion(dateFormatter.format(results.getDate("dire_activacion")));
				if(results.getDate("dire_inactivacion") != null)
					direccionRespuesta.setInactivacion(dateFormatter.format(results.getDate("dire_inactivacion")));
				if(results.getDate("dire_modificacion") != null)
					direccionRespuesta.setModificacion(dateFormatter.format(results.getDate("dire_modificacion")));
				direccionRespuesta.setUsuario(results.getString("dire_usuario"));		
				direccionRespuesta.setCodigoPostal(results.getString("dire_codigo_postal"));
				direccionRespuesta.setDescripcionAlterna(results.getString("dire_descripcion_alterna"));
			}
			return direccionRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	@Override
	public void insertar(Direccion direccion, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = (dao.getConexion()); 
			// Unlike actualizar, parameter 1 is output only, so the database supplies the new id.
			stmt = conn.prepareCall("{ call  DIRECCIONES_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
			double numLatitud;
			if(direccion.getLatitud() == null)
				numLatitud = 0.0;
			else{
				String aux = direccion.getLatitud();
				numLatitud = Double.valueOf(aux);
			}
			double numLongitud;
			if(direccion.getLongitud() == null)
				numLongitud = 0.0;
			else{
				String aux = direccion.getLongitud();
				numLongitud = Double.valueOf(aux);
			}
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setString(2, direccion.getDescripcion());
			stmt.setBigDecimal(3, direccion.getCiudadId());
			stmt.setBigDecimal(4, direccion.getBarrioId());
			stmt.setDouble(5, numLatitud);
			stmt.setDouble(6, numLongitud);
			stmt.setString(7, direccion.getUsuario());
			stmt.setString(8, direccion.getCodigoPostal());
			stmt.setString(9, direccion.getDescripcionAlterna());
			stmt.registerOutParameter(10, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(11, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(10) != null && Integer.parseInt(stmt.getObject(10).toString()) != 0)
				throw new DAOException(stmt.getObject(11).toString());
			// The generated id is written back onto the caller's Direccion, so the caller reads
			// the new key from the same object after the call.
			direccion.setId(new BigDecimal(stmt.getObject(1).toString()));			
		}catch(SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			// The IValue must carry a Direccion; any other object throws ClassCastException, which
			// is not wrapped as a DAOException.
			Direccion direccionParameter = (Direccion) value.getObject();
			Direccion direccionRespuesta = null;
	        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
	        IValue returnValue = new Value();			
			Connection conn = (dao.getConexion()); 
			stmt = conn.prepareCall("{ call  DIRECCIONES_API.listar_prc (?, ?, ?, ?, ?) }");
			// Only the city and neighbourhood ids are sent as filters. A null id is bound as SQL
			// NULL, and the procedure decides what that matches.
			stmt.setBigDecimal(1, direccionParameter.getCiudadId());
			stmt.setBigDecimal(2, direccionParameter.getBarrioId());
			stmt.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
			stmt.registerOutParameter(4, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(4) != null && Integer.parseInt(stmt.getObject(4).toString()) != 0)
				throw new DAOException(stmt.getObject(5).toString());
			results = (ResultSet) stmt.getObject(3);
			ArrayList returnList = new ArrayList();
			while (results.next()) {
				direccionRespuesta = new Direccion();
				direccionRespuesta.setId(results.getBigDecimal("dire_id_int"));
				direccionRespuesta.setDescripcion(results.getString("dire_descripcion"));		
				direccionRespuesta.setCiudadId(results.getBigDecimal("ciud_id_int"));
				direccionRespuesta.setBarrioId(results.getBigDecimal("barr_id_int"));		
				// Coordinates use a comma as decimal separator
				String longitudLatitud = "" + results.getDouble("dire_latitud");
				// For example, 4.6097 becomes "4.6097" and then "4,6097". Double.toString may use
				// exponent form, so 0.0001 yields "1,0E-4".
				longitudLatitud = longitudLatitud.replace(".",",");
				direccionRespuesta.setLatitud(longitudLatitud);
				// getDouble returns 0 for a NULL column, so a missing coordinate appears as "0,0"
				// rather than null.
				longitudLatitud = "" + results.getDouble("dire_longitud");
				longitudLatitud = longitudLatitud.replace(".",",");
				direccionRespuesta.setLongitud(longitudLatitud);
				longitudLatitud = null;
				direccionRespuesta.setEstado(results.getString("dire_estado"));
				if(results.getDate("dire_activacion") != null)
					direccionRespuesta.setActivacion(dateFormatter.format(results.getDate("dire_activacion")));
				if(results.getDate("dire_inactivacion") != null)
					direccionRespuesta.setInactivacion(dateFormatter.format(results.getDate("dire_inactivacion")));
				if(results.getDate("dire_modificacion") != null)
					direccionRespuesta.setModificacion(dateFormatter.format(results.getDate("dire_modificacion")));
				direccionRespuesta.setUsuario(results.getString("dire_usuario"));		
				direccionRespuesta.setCodigoPostal(results.getString("dire_codigo_postal"));
				direccionRespuesta.setDescripcionAlterna(results.getString("dire_descripcion_alterna"));
				returnList.add(direccionRespuesta);
			}
			// When the cursor has no rows, an empty list is set rather than null.
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}		
	}

	@SuppressWarnings("unused")
	@Override
	public IValue listarDireccionesXcritPag(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		StructAdapter msgStrc = new StructAdapter();
		long totalReg = 0;
		try {
			DireccionesCriterios direccionesCriterios =  (DireccionesCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = (dao.getConexion()); 
			stmt = conn.prepareCall("{ call  DIRECCIONES_API.listDirCrit_pag_prc(?, ?, ?, ?, ?) }");
			// The begin and until bounds from the IValue are passed unchanged as parameters 2 and
			// 3, and the procedure applies them to select the page.
			long numPagInicio = value.getBegin();
			long numPagFin    = value.getUntil();			
			// The whole criteria object is bound as one SQL STRUCT, so the procedure reads every
			// filter from it.
			stmt.setObject(1, direccionesCriterios, Types.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			// The status here is an OBJ_MENSAJES_T object instead of a code and text pair;
			// StructAdapter converts it so that Mensajes can expose its fields.
			stmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));		
			// A positive user code stops the call, and the system description becomes the message;
			// listarDireccionesXcrit uses the user description instead.
			if (msg.getMens_codigo_usuario() > 0)
				throw new DAOException(msg.getMens_descrip_sistema());
			rs = (ResultSet)stmt.getObject(4);
			ArrayList listaReturn = new ArrayList();
			while(rs.next())
			{
				Direccion utilDireccionCriterios = new Direccion();
				utilDireccionCriterios.setId(rs.getBigDecimal("dire_id_int"));
				utilDireccionCriterios.setDescripcion(rs.getString("dire_descripcion"));		
				utilDireccionCriterios.setCiudadId(rs.getBigDecimal("ciud_id_int"));
				utilDireccionCriterios.setBarrioId(rs.getBigDecimal("barr_id_int"));		
				utilDireccionCriterios.setLatitud(rs.getString("dire_latitud"));
				utilDireccionCriterios.setLongitud(rs.getString("dire_longitud"));		
				utilDireccionCriterios.setEstado(rs.getString("dire_estado"));
				utilDireccionCriterios.setUsuario(rs.getString("dire_usuario"));		
				utilDireccionCriterios.setCodigoPostal(rs.getString("dire_codigo_postal"));
				utilDireccionCriterios.setDescripcionAlterna(rs.getString("dire_descripcion_alterna"));
				if(rs.getDate("dire_activacion") != null)
					utilDireccionCriterios.setActivacion(dateFormatter.format(rs.getDate("dire_activacion")));
				if(rs.getDate("dire_inactivacion") != null)
					utilDireccionCriterios.setInactivacion(dateFormatter.format(rs.getDate("dire_inactivacion")));
				if(rs.getDate("dire_modificacion") != null)
					utilDireccionCriterios.setModificacion(dateFormatter.format(rs.getDate("dire_modificacion")));
				utilDireccionCriterios.setCiud_descripcion(rs.getString("ciud_descripcion"));
				utilDireccionCriterios.setBarr_descripcion(rs.getString("barr_nombre"));
				// Every row carries the same overall count, and the value from the last row read
				// is kept. For example, a 10-row page out of 57 matches sets size 57, while an
				// empty page leaves 0.
				totalReg = rs.getLong("TOTAL_REGISTROS");
				listaReturn.add(utilDireccionCriterios);
			}
			// The size is the total number of matches, not the length of the returned list, so
			// callers can compute the page count.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
		}catch(SQLException sqle) {
			throw new DAOException(sqle);
		}catch(Exception e) {
			throw new DAOException(e);
		}catch(Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
		// The result is returned after the finally block has closed the cursor and the statement.
		return returnValue;
	}

	@SuppressWarnings("unused")
	@Override
	public IValue listarDireccionesXcrit(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		StructAdapter msgStrc = new StructAdapter();
		try{
			DireccionesCriterios direccionesCriterios =  (DireccionesCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = (dao.getConexion()); 
			// This is the same query as listarDireccionesXcritPag without page bounds, so every
			// match is returned and no total count is read.
			stmt = conn.prepareCall("{ call  DIRECCIONES_API.listarDireccionporCrit_prc(?, ?, ?) }");
			stmt.setObject(1, direccionesCriterios, Types.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));		
			// Here the user-facing description becomes the exception message.
			if (msg.getMens_codigo_usuario() > 0)
				throw new DAOException(msg.getMens_descrip_usuario());		
			rs = (ResultSet)stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();
			while(rs.next())
			{
				Direccion utilDireccionCriterios = new Direccion();
				utilDireccionCriterios.setId(rs.getBigDecimal("dire_id_int"));
				utilDireccionCriterios.setDescripcion(rs.getString("dire_descripcion"));		
				utilDireccionCriterios.setCiudadId(rs.getBigDecimal("ciud_id_int"));
				utilDireccionCriterios.setBarrioId(rs.getBigDecimal("barr_id_int"));		
				utilDireccionCriterios.setLatitud(rs.getString("dire_latitud"));
				utilDireccionCriterios.setLongitud(rs.getString("dire_longitud"));		
				utilDireccionCriterios.setEstado(rs.getString("dire_estado"));
				utilDireccionCriterios.setUsuario(rs.getString("dire_usuario"));		
				utilDireccionCriterios.setCodigoPostal(rs.getString("dire_codigo_postal"));
				utilDireccionCriterios.setDescripcionAlterna(rs.getString("dire_descripcion_alterna"));
				if(rs.getDate("dire_activacion") != null)
					utilDireccionCriterios.setActivacion(dateFormatter.format(rs.getDate("dire_activacion")));
				if(rs.getDate("dire_inactivacion") != null)
					utilDireccionCriterios.setInactivacion(dateFormatter.format(rs.getDate("dire_inactivacion")));
				if(rs.getDate("dire_modificacion") != null)
					utilDireccionCriterios.setModificacion(dateFormatter.format(rs.getDate("dire_modificacion")));
				utilDireccionCriterios.setCiud_descripcion(rs.getString("ciud_descripcion"));
				utilDireccionCriterios.setBarr_descripcion(rs.getString("barr_nombre"));		
				listaReturn.add(utilDireccionCriterios);
			}
			// No size is set, so callers should take the count from the list itself.
			returnValue.setList(listaReturn);
		}catch(SQLException sqle) {
			throw new DAOException(sqle);
		}catch(Exception e) {
			throw new DAOException(e);
		}catch(Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
		return returnValue;
	}

	/**
	 * Closes the cursor before its statement and skips whichever is null. Close failures are
	 * swallowed so they cannot hide an exception already leaving the caller's try block.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
