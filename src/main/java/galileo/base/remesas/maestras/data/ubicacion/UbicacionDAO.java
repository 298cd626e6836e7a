/*
 * Reads and writes location records through UBICACION_TCC_API stored procedures, using the
 * connection of the caller's DAOfactory and BigDecimal ids. Create, update, delete, lookup and the
 * plain list report errors through a numeric status and a message in two output parameters. The
 * two criteria searches instead pass a UbicacionCriterios as an Oracle STRUCT and receive an
 * OBJ_MENSAJES_T struct, which StructAdapter and Mensajes turn into a code and a text. Lookups and
 * lists map cursor rows into Ubicacion objects: the criteria searches store dates as dd/MM/yyyy
 * strings, while consultar and listar keep them as dates. Each method closes its statement and
 * cursor through cerrar in a finally block.
 */
package galileo.base.remesas.maestras.data.ubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.remesas.maestras.common.ubicacion.UbicacionCriterios;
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

public class UbicacionDAO implements IUbicacionDAO {

	public void actualizar(Ubicacion ubicacion, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = factory.getConexion();			
			stmt = conn.prepareCall("{ call  UBICACION_TCC_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is registered as output and also bound with the id, which makes it an
			// in-out slot whose returned value is never read.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, ubicacion.getId());
			stmt.setString(2, ubicacion.getEstado());
			stmt.setString(3, ubicacion.getUsuario());
			// Parameters 4 and 5 carry getTipoUbicacion_id and getUbtcc_id in that order, and this
			// order must match the procedure's parameter list.
			stmt.setBigDecimal(4,ubicacion.getTipoUbicacion_id());
			stmt.setBigDecimal(5,ubicacion.getUbtcc_id());
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.execute();
			// A null status is success; a non-zero status raises a DAOException with the message
			// from parameter 7.
			if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) {
				throw new DAOException(stmt.getObject(7).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}	
	
	
	public void borrar(Ubicacion ubicacion, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = factory.getConexion();	
			stmt = conn.prepareCall("{ call  UBICACION_TCC_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			// The row is identified by id alone, sent together with the user making the change.
			stmt.setBigDecimal(1, ubicacion.getId());
			stmt.setString(2, ubicacion.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());				
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}
	

	public Ubicacion consultar(Ubicacion ubicacion, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			// This stays null when the cursor is empty, so a missing id yields null rather than an
			// exception.
			Ubicacion ubicacionRespuesta = null;
			String formatoFecha="dd/MM/yyyy"; 
			SimpleDateFormat dateFormatter = new SimpleDateFormat (formatoFecha);
			Connection conn = factory.getConexion();			
			stmt = conn.prepareCall("{ call  UBICACION_TCC_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, ubicacion.getId());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();		
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());				
			}
			results = (ResultSet)stmt.getObject(2);
			// Only the first row is read. Unlike the criteria searches, dates are stored here as
			// java.sql.Date values rather than as formatted strings.
			if (results.next()) {
				ubicacionRespuesta = new Ubicacion();
				ubicacionRespuesta.setId(results.getBigDecimal("UBTCC_ID_INT"));
				ubicacionRespuesta.setEstado(results.getString("UBTCC_ESTADO"));
				if (results.getDate("UBTCC_ACTIVACION") != null) {
					ubicacionRespuesta.setActivacion(results.getDate("UBTCC_ACTIVACION"));
				}
				if (results.getDate("UBTCC_INACTIVACION") != null) {
					ubicacionRespuesta.setInactivacion(results.getDate("UBTCC_INACTIVACION"));
				}
				if (results.getDate("UBTCC_MODIFICACION") != null) {
					ubicacionRespuesta.setModificacion(results.getDate("UBTCC_MODIFICACION"));
				}
				ubicacionRespuesta.setUsuario(results.getString("UBTCC_USUARIO"));
				// TIUB_ID_INT fills getTipoUbicacion_id and UBTCC_ID fills getUbtcc_id, the same
				// two values that actualizar and insertar send.
				ubicacionRespuesta.setTipoUbicacion_id(results.getBigDecimal("TIUB_ID_INT"));
				ubicacionRespuesta.setUbtcc_id(results.getBigDecimal("UBTCC_ID"));
			}
			return ubicacionRespuesta;			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}
	
	public void insertar(Ubicacion ubicacion, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = factory.getConexion();		
			stmt = conn.prepareCall("{ call  UBICACION_TCC_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is output only and receives the generated id.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString(2, ubicacion.getUsuario());
			stmt.setBigDecimal(3,ubicacion.getTipoUbicacion_id());
			stmt.setBigDecimal(4,ubicacion.getUbtcc_id());
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0) {
				throw new DAOException(stmt.getObject(6).toString());				
			}
			// The generated id is rebuilt as a BigDecimal from its string form, so "17" becomes
			// 17. It is set on the caller's object only after the status check has passed.
			ubicacion.setId(new BigDecimal(stmt.getObject(1).toString()));
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}


	public IValue listar(IValue value, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			IValue returnValue = new Value();
			Connection conn = factory.getConexion();			
			stmt = conn.prepareCall("{ call  UBICACION_TCC_API.listar_prc (?, ?, ?, ?) }");
			
			// -1 is sent when the IValue wraps no object. Otherwise the object's string form is
			// parsed as an int: a BigDecimal 3 gives 3, while a non-integer string throws a
			// NumberFormatException, which is not wrapped.
			int tiub_id = -1;
			if (value.getObject() != null) tiub_id = Integer.parseInt(value.getObject().toString()); 
			stmt.setInt(1,tiub_id );
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			// A non-zero status raises a DAOException with the message from parameter 4.
			if (Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());				
			}
			results = (ResultSet)stmt.getObject(2);
			ArrayList<Ubicacion> returnList = new ArrayList<Ubicacion>();
			while (results.next()) {
				// Columns are read by position 1 to 9 straight into the Ubicacion constructor, so
				// the cursor's column order must match the constructor's argument order.
				returnList.add(new Ubicacion(results.getBigDecimal(1),
						                   results.getString(2),
						                   results.getString(3),
						                   results.getString(4),
						                   results.getDate(5),
						                   results.getDate(6),
						                   results.getDate(7),
						                   results.getString(8),
						                   results.getBigDecimal(9)));
			}
			// Unlike the other list methods, this one puts the list in the object slot through
			// setObject, so callers must read it with getObject.
			returnValue.setObject(returnList);
			conn.close();
			return returnValue;						
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}		
	}
	

	/**
	 * Retorna un listado de ubicaciones de acuerdo a unos filtros obtenidos
	 * 
	 * @param value IValue con el objeto UbicacionCriterios con los filtros a utilizar
	 * @param factory Fabrica de conexion
	 * @return IValue listado de las ubicaciones.
	 * @throws DAOException error de base de datos
	 */
	public IValue listarUbicacionXcrit(IValue value, DAOfactory factory) throws DAOException {

		// The cursor and statement are declared before the try so that the finally block can close
		// them.
		ResultSet rs = null;
		IValue returnValue = new Value();
		// A new StructAdapter is created per call and used once, to convert the message struct.
		StructAdapter utilStruct = new StructAdapter();
		CallableStatement stmt = null;
		try{
			// The IValue must wrap a UbicacionCriterios. A different type fails the cast, and the
			// broad catch blocks below wrap that failure in a DAOException.
			UbicacionCriterios ubicacionCriterios = (UbicacionCriterios) value.getObject();
			String formatoFecha="dd/MM/yyyy"; 
			SimpleDateFormat dateFormatter = new SimpleDateFormat (formatoFecha);
			Connection conn = factory.getConexion();
			stmt = conn.prepareCall("{ call  UBICACION_TCC_API.listarUbicacionTccporCrit_prc(?, ?, ?) }");
			// The whole criteria object is bound as an Oracle STRUCT, so the driver must be able
			// to convert it to the procedure's object type.
			stmt.setObject(1, ubicacionCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// Errors come back as an OBJ_MENSAJES_T struct rather than as a status and message
			// pair.
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			// StructAdapter converts the raw output object using the connection, and Mensajes
			// reads its fields. Only a user code greater than 0 is treated as an error, so a code
			// of 0 or below goes on to read the cursor.
			msg.setStruct(utilStruct.Struct(conn, stmt.getObject(3)));
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());				
			}
			// The cursor is fetched only after the message check, so on error rs is still null
			// when cerrar runs.
			rs = (ResultSet)stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();
			// JDBC column lookups by name are case-insensitive, so the mix of upper- and
			// lower-case labels reaches the same columns.
			while (rs.next()) {
				Ubicacion utilubicacionCriterios = new Ubicacion();
				utilubicacionCriterios.setId(rs.getBigDecimal("ubtcc_id_int"));				
				utilubicacionCriterios.setEstado(rs.getString("ubtcc_estado"));
				if (rs.getDate("UBTCC_ACTIVACION") != null) {
					// Dates become dd/MM/yyyy strings in the Str fields and leave the Date fields
					// unset; a null date leaves its string field unset too.
					utilubicacionCriterios.setStractivacion(dateFormatter.format(rs.getDate("UBTCC_ACTIVACION")));
				} 
				if (rs.getDate("UBTCC_INACTIVACION") != null) {
					utilubicacionCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("UBTCC_INACTIVACION")));
				}
				if (rs.getDate("UBTCC_MODIFICACION") != null) {
					utilubicacionCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("UBTCC_MODIFICACION")));
				}				
				utilubicacionCriterios.setUsuario(rs.getString("ubtcc_usuario"));				
				utilubicacionCriterios.setTipoUbicacion_id(rs.getBigDecimal("tiub_id_int"));
				utilubicacionCriterios.setUbtcc_id(rs.getBigDecimal("ubtcc_id"));
				// tiub_descripcion is filled by the two criteria searches; consultar does not set
				// it.
				utilubicacionCriterios.setTiub_descripcion(rs.getString("tiub_descripcion"));
				listaReturn.add(utilubicacionCriterios);
			}				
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
	 * Retorna un listado paginado de ubicaciones de acuerdo a unos filtros obtenidos
	 * @param value IValue con el objeto UbicacionCriterios con los filtros a utilizar y el rango de registros
	 * @param factory Fabrica de conexion
	 * @return IValue listado de las ubicaciones y el total de registros.
	 * @throws DAOException error de base de datos
	 */
	public IValue listarUbicacionXcritPag(IValue value, DAOfactory factory) throws DAOException {

		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter utilStruct = new StructAdapter();
		CallableStatement stmt = null;
		try{

			UbicacionCriterios	ubicacionCriterios = (UbicacionCriterios)value.getObject();
			String formatoFecha="dd/MM/yyyy"; 
			SimpleDateFormat dateFormatter = new SimpleDateFormat (formatoFecha);
			// This stays 0 when the page has no rows, so an empty result reports a size of 0.
			long totalReg=0;
			Connection conn = factory.getConexion();
			stmt = conn.prepareCall("{ call  UBICACION_TCC_API.listUbicTccCrit_pag_prc(?, ?, ?, ?, ?) }");
			// begin and until from the IValue are passed unchanged as parameters 2 and 3 to bound
			// the requested page.
			long numPagInicio  = value.getBegin()  ;
			long numPagFin	   = value.getUntil();
			stmt.setObject(1, ubicacionCriterios, OracleTypes.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();

			Mensajes msg = new Mensajes();
			// This is the same message handling as listarUbicacionXcrit: only a user code above 0
			// aborts the call.
			msg.setStruct(utilStruct.Struct(conn, stmt.getObject(5)));
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet)stmt.getObject(4);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) {
				Ubicacion utilubicacionCriterios = new Ubicacion();
				utilubicacionCriterios.setId(rs.getBigDecimal("ubtcc_id_int"));				
				utilubicacionCriterios.setEstado(rs.getString("ubtcc_estado"));
				if (rs.getDate("UBTCC_ACTIVACION") != null) {
					utilubicacionCriterios.setStractivacion(dateFormatter.format(rs.getDate("UBTCC_ACTIVACION")));
				} 
				if (rs.getDate("UBTCC_INACTIVACION") != null) {
					utilubicacionCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("UBTCC_INACTIVACION")));
				}
				if (rs.getDate("UBTCC_MODIFICACION") != null) {
					utilubicacionCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("UBTCC_MODIFICACION")));
				}				
				utilubicacionCriterios.setUsuario(rs.getString("ubtcc_usuario"));				
				utilubicacionCriterios.setTipoUbicacion_id(rs.getBigDecimal("tiub_id_int"));
				utilubicacionCriterios.setUbtcc_id(rs.getBigDecimal("ubtcc_id"));
				utilubicacionCriterios.setTiub_descripcion(rs.getString("tiub_descripcion"));
				// Every row carries TOTAL_REGISTROS and the value from the last row is kept. For
				// example, a page of 10 rows each reporting 57 gives a size of 57 with 10 listed
				// items.
				totalReg = rs.getLong("TOTAL_REGISTROS");		
				listaReturn.add(utilubicacionCriterios);
			}				
			// The size holds the overall count used for paging, while the list holds only the rows
			// of this page.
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
	 * Closes the cursor, then the statement, ignoring close failures so that an exception from the
	 * method body is not replaced; the connection is left open.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
