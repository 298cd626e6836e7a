/*
 * Reads and writes location records and related lookups through Oracle stored procedures, using
 * the connection a DAOfactory supplies. Each method prepares a CallableStatement, binds any inputs
 * from the passed bean or from the object wrapped in an IValue, and registers the output
 * parameters. It then executes the call and checks the procedure's error output before reading the
 * cursor, mapping each row to a Localizacion, Muelle, Direccion, PaisesPresencia or
 * Obj_Localizacion_Criterios bean. Two error conventions are used: a numeric code with a text
 * message, where a non-null non-zero code becomes a DAOException carrying the text, and an
 * OBJ_MENSAJES_T struct converted through StructAdapter into Mensajes. Lists go back inside a
 * Value through setList, and the paginated methods also report the total row count through
 * setSize.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.remesas.maestras.common.departamento.Departamento;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.remesas.maestras.common.dto.localizacion.PaisesPresencia;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.remesas.maestras.common.localizacion.LocalizacionCriterios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.remesas.maestras.common.muelle.Muelle;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

/**
 * ILocalizacionDAO implementation with no fields, so every method gets its connection from the
 * DAOfactory argument on each call. Statements and cursors are closed in finally blocks, but the
 * connection is only closed by the four lookup methods that call conn.close() themselves.
 */
public class Localizacion1DAO implements ILocalizacionDAO {
/**
 * Updates an existing location by id through LOCALIZACION_API.actualizar_prc, sending description,
 * abbreviation, state, user, address id and location type id. Slots 8 and 9 return the error code
 * and message, and a non-zero code is raised as a DAOException with that message. Nothing is read
 * back into the bean.
 */
public void actualizar(Localizacion localizacion, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		try {				
			
			Connection conn = dao.getConexion();		    
		    stmt = conn.prepareCall("{ call  LOCALIZACION_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");
			// Slot 1 is both registered as output and bound as input, so the id travels as an IN
			// OUT parameter; its returned value is never read here.
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1, localizacion.getIdLocalizacion());
			stmt.setString(2, localizacion.getDescripcion());
			stmt.setString(3, localizacion.getAbreviatura());
			stmt.setString(4, localizacion.getEstado());
			stmt.setString(5, localizacion.getUsuario());
			stmt.setBigDecimal(6, localizacion.getIdDireccion());
			stmt.setBigDecimal(7, localizacion.getIdTipoLocalizacion());
			stmt.registerOutParameter(8, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);
			stmt.execute();	

			// A null code counts as success, so the call only fails when the procedure returns a
			// code other than 0; for example, code 1 with message text M throws DAOException(M).
			// The code is parsed with Integer.parseInt on its string form, so it has to come back
			// as a whole number.
			if (stmt.getObject(8) != null && Integer.parseInt(stmt.getObject(8).toString()) != 0) {
				throw new DAOException(stmt.getObject(9).toString());
			}
			
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				// Closing failures are only printed, so they never hide the DAOException already
				// in flight or the normal return.
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
		
	}

	/**
	 * Deletes by id through a procedure that takes the user as well, so the row's state change can
	 * record who made it. Only the id and the user are read from the bean, and the error handling
	 * is the same code/message pair as actualizar.
	 */
	public void borrar(Localizacion localizacion, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		try {							
			Connection conn = dao.getConexion();		    
		    stmt = conn.prepareCall("{ call  LOCALIZACION_API.borrar_con_estado_prc (?, ?, ?, ?) }"); //llama al procedure
			stmt.setBigDecimal(1, localizacion.getIdLocalizacion());//asignar valores a los parametros del procedure
			stmt.setString(2, localizacion.getUsuario());
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);//me permite almacenar los valores que devuelves los parametros de salida
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();	//ejecuto procedure
			
			// Slots 3 and 4 hold the code and message here; a non-zero code aborts with the
			// procedure's message.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}
			
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
		
	}
	
	/**
	 * Looks up one location by id and returns a freshly built Localizacion, or null when the
	 * cursor has no rows. The argument is only used for its id and is not modified.
	 */
	public Localizacion consultar(Localizacion localizacion, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try {						
			Localizacion localizacionRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			// Turns the three date columns into day/month/four-digit-year strings, because the
			// bean stores activation, inactivation and modification dates as text.
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  LOCALIZACION_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, localizacion.getIdLocalizacion());
			System.err.println("llega id localizacion"+localizacion.getIdLocalizacion());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);	
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);

			stmt.execute();	

			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());				
			}
			
			// The cursor is only read after the error code has been checked, so a failing
			// procedure never gets its cursor opened here.
			results= (ResultSet)stmt.getObject(2);			
			// Only the first row is mapped; if the procedure returned several, the rest are
			// ignored.
			if (results.next()) {
				localizacionRespuesta=new Localizacion();
				localizacionRespuesta.setIdLocalizacion(results.getBigDecimal("LOCA_ID_INT"));
				System.err.println("retorna id localizacion"+results.getString("LOCA_ID_INT"));
				localizacionRespuesta.setDescripcion(results.getString("LOCA_DESCRIPCION"));
				localizacionRespuesta.setAbreviatura(results.getString("LOCA_ABREVIATURA"));
				localizacionRespuesta.setEstado(results.getString("LOCA_ESTADO"));
				// Each date column is fetched twice: once to test for null and once to format. A
				// null date leaves the bean's field unset rather than setting an empty string.
				if (results.getDate("LOCA_ACTIVACION")!=null)
				    localizacionRespuesta.setActivacion(dateFormatter.format(results.getDate("LOCA_ACTIVACION")));
				if (results.getDate("LOCA_INACTIVACION")!=null)
				    localizacionRespuesta.setInactivacion(dateFormatter.format(results.getDate("LOCA_INACTIVACION")));
				if (results.getDate("LOCA_MODIFICACION")!=null)
				    localizacionRespuesta.setModificacion(dateFormatter.format(results.getDate("LOCA_MODIFICACION")));
				localizacionRespuesta.setUsuario(results.getString("LOCA_USUARIO"));
				localizacionRespuesta.setIdDireccion(results.getBigDecimal("DIRE_ID_INT"));
				localizacionRespuesta.setIdTipoLocalizacion(results.getBigDecimal("TILO_ID_INT"));				
			}
			
			// A null return means the id was not found, so callers must check for null rather than
			// expect an exception.
			return localizacionRespuesta; 
			
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
		
	}

	/**
	 * Creates a location through crear_prc and writes the generated id back into the bean that was
	 * passed in. The procedure does not receive an id or a state; only description, abbreviation,
	 * user, address id and type id are sent.
	 */
	public void insertar(Localizacion localizacion, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		try {			
			System.err.println("Abreviatura"+localizacion.getAbreviatura());
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  LOCALIZACION_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			// Slot 1 is output only; it carries the new location id that is read after the error
			// check.
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setString(2, localizacion.getDescripcion());
			stmt.setString(3, localizacion.getAbreviatura());
			stmt.setString(4, localizacion.getUsuario());
			stmt.setBigDecimal(5, localizacion.getIdDireccion());
			stmt.setBigDecimal(6, localizacion.getIdTipoLocalizacion());
			stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
			stmt.execute();	

			// Slots 7 and 8 are the code and message pair; on a non-zero code the bean's id is
			// left untouched.
			if (stmt.getObject(7) != null && Integer.parseInt(stmt.getObject(7).toString()) != 0) {
				throw new DAOException(stmt.getObject(8).toString());
			}		
			
			// The new id is rebuilt from its string form into a BigDecimal and stored on the
			// caller's object, which is how the caller learns the key of the inserted row.
			localizacion.setIdLocalizacion(new BigDecimal(stmt.getObject(1).toString()));
			
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
		
	}

	/**
	 * Lists locations, optionally filtered by location type, and returns them as the list inside a
	 * new Value. The input IValue must wrap a Localizacion, and only its type id is used.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			// A ClassCastException here is not a SQLException, so it is not turned into a
			// DAOException by the catch below.
			Localizacion localizacionParameter = (Localizacion)value.getObject();
			Localizacion localizacionRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();			
			stmt = conn.prepareCall("{ call  LOCALIZACION_API.listar_prc (?, ?, ?, ?) }"); //llama al procedure			
			// The type id goes in as text so the procedure can accept a wildcard: a type id of 5
			// is sent as "5", and a null type id is sent as "%", which the procedure receives in
			// place of a single type.
			if (localizacionParameter.getIdTipoLocalizacion()!=null)
				stmt.setString(1, String.valueOf(localizacionParameter.getIdTipoLocalizacion()));
			else
				stmt.setString(1, "%");
			stmt.registerOutParameter(2, OracleTypes.CURSOR);//me permite almacenar los valores que devuelves los parametros de salida
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();	//ejecuto procedure
			
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}
			
			// The cursor comes from slot 2; the same column-to-bean mapping as consultar is
			// applied to every row instead of just the first.
			results= (ResultSet)stmt.getObject(2);
			// A raw list is used, so callers get Localizacion objects that they must cast; an
			// empty cursor yields an empty list, not null.
			ArrayList returnList=new ArrayList();
			while (results.next()) {
				localizacionRespuesta=new Localizacion();
				localizacionRespuesta.setIdLocalizacion(results.getBigDecimal("LOCA_ID_INT"));
				localizacionRespuesta.setDescripcion(results.getString("LOCA_DESCRIPCION"));
				localizacionRespuesta.setAbreviatura(results.getString("LOCA_ABREVIATURA"));
				localizacionRespuesta.setEstado(results.getString("LOCA_ESTADO"));
				if (results.getDate("LOCA_ACTIVACION")!=null)
				    localizacionRespuesta.setActivacion(dateFormatter.format(results.getDate("LOCA_ACTIVACION")));
				if (results.getDate("LOCA_INACTIVACION")!=null)
				    localizacionRespuesta.setInactivacion(dateFormatter.format(results.getDate("LOCA_INACTIVACION")));
				if (results.getDate("LOCA_MODIFICACION")!=null)
				    localizacionRespuesta.setModificacion(dateFormatter.format(results.getDate("LOCA_MODIFICACION")));
				localizacionRespuesta.setUsuario(results.getString("LOCA_USUARIO"));
				localizacionRespuesta.setIdDireccion(results.getBigDecimal("DIRE_ID_INT"));
				localizacionRespuesta.setIdTipoLocalizacion(results.getBigDecimal("TILO_ID_INT"));					
				returnList.add(localizacionRespuesta);
			}			
			
			returnValue.setList(returnList);
			return returnValue;
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	
	/**
	 * Lists distribution-centre locations through a procedure of the vehicles wrapper package that
	 * takes no input, so the IValue argument is not read. Rows are mapped to Localizacion exactly
	 * as in listar.
	 */
	public IValue listarCentrosDistribucion(IValue value, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try {			
			Localizacion localizacionRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();			
			stmt = conn.prepareCall("{ call  WRAPPER_VEHICULOS_API.listar_cedi_prc (?, ?, ?) }"); //llama al procedure			
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.execute();							
			
			// Here slot 1 is the cursor, so the code and message are in slots 2 and 3 rather than
			// 3 and 4.
			if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString()) != 0) {
				throw new DAOException(stmt.getObject(3).toString());
			}			
			results= (ResultSet)stmt.getObject(1);
			ArrayList returnList=new ArrayList();
			while (results.next()) {
				localizacionRespuesta=new Localizacion();
				localizacionRespuesta.setIdLocalizacion(results.getBigDecimal("LOCA_ID_INT"));
				localizacionRespuesta.setDescripcion(results.getString("LOCA_DESCRIPCION"));
				localizacionRespuesta.setAbreviatura(results.getString("LOCA_ABREVIATURA"));
				localizacionRespuesta.setEstado(results.getString("LOCA_ESTADO"));
				if (results.getDate("LOCA_ACTIVACION")!=null)
				    localizacionRespuesta.setActivacion(dateFormatter.format(results.getDate("LOCA_ACTIVACION")));
				if (results.getDate("LOCA_INACTIVACION")!=null)
				    localizacionRespuesta.setInactivacion(dateFormatter.format(results.getDate("LOCA_INACTIVACION")));
				if (results.getDate("LOCA_MODIFICACION")!=null)
				    localizacionRespuesta.setModificacion(dateFormatter.format(results.getDate("LOCA_MODIFICACION")));
				localizacionRespuesta.setUsuario(results.getString("LOCA_USUARIO"));
				localizacionRespuesta.setIdDireccion(results.getBigDecimal("DIRE_ID_INT"));
				localizacionRespuesta.setIdTipoLocalizacion(results.getBigDecimal("TILO_ID_INT"));				
				returnList.add(localizacionRespuesta);
			}			
			returnValue.setList(returnList);
			return returnValue;
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	
	/**
	 * Lists the cities that have distribution centres within one department. The input IValue must
	 * wrap a Departamento, and its id is the only input. Errors come back as an OBJ_MENSAJES_T
	 * struct instead of a code/message pair.
	 */
	public IValue listarCentrosDistribucionporDept(IValue value, DAOfactory dao) throws DAOException {
		
		StructAdapter structadapter = new StructAdapter();
		CallableStatement stmt = null;
		ResultSet results = null;
		try {			
			
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			
			Localizacion localizacionRespuesta = null;
			// Only dept.getId() is used; it is bound as a BigDecimal to slot 1.
			Departamento dept = (Departamento)value.getObject();
			stmt = conn.prepareCall("{ call  RUTAS_API.listarCDistribucionPorDept_prc(?, ?, ?) }"); //llama al procedure		
			
			stmt.setBigDecimal(1,dept.getId());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// The third output is registered with the SQL type name OBJ_MENSAJES_T, so the driver
			// returns it as an Oracle STRUCT of that database type.
			stmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();							
			
			Mensajes msg = new Mensajes();
			// StructAdapter.Struct converts the raw output object into the struct that Mensajes
			// reads its code and description fields from.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			// Only a positive system code is treated as an error, and the system description
			// becomes the DAOException message; zero or negative codes let the cursor be read.
			if (msg.getMens_codigo_sistema()>0){
				throw new DAOException(msg.getMens_descrip_sistema());
			}
			results= (ResultSet)stmt.getObject(2);
			ArrayList returnList=new ArrayList();
			while (results.next()) {
				localizacionRespuesta = new Localizacion();
				// Each row is a city, but it is carried in a Localizacion: the city id goes into
				// idLocalizacion and the city name into descripcion, and all other fields stay
				// unset.
				localizacionRespuesta.setIdLocalizacion(results.getBigDecimal("CIUD_ID_INT"));
				localizacionRespuesta.setDescripcion(results.getString("CIUD_DESCRIPCION"));
				returnList.add(localizacionRespuesta);
			}			
			returnValue.setList(returnList);
			// This method closes the connection obtained from the factory before returning, unlike
			// the methods above.
			conn.close();
			return returnValue;
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		}catch (Exception e) {
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	
	/**
	 * Lists the destination cities with distribution centres for a given origin city. The input
	 * IValue must wrap an ObjCiudad, and only its id is sent. Error handling and row mapping are
	 * the same as in listarCentrosDistribucionporDept.
	 */
	public IValue listarCDistriDesSegunOri(IValue value, DAOfactory dao) throws DAOException{
			
		StructAdapter structadapter = new StructAdapter();
		CallableStatement stmt = null;
		ResultSet results = null;
		try {			
			
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			
			Localizacion localizacionRespuesta = null;
			ObjCiudad ciudad = (ObjCiudad)value.getObject();
			stmt = conn.prepareCall("{ call  RUTAS_API.listarCDistriDesSegunOri_prc (?, ?, ?)}"); //llama al procedure		
			
			// The origin city id is the procedure's only input and is bound as a BigDecimal.
			stmt.setBigDecimal(1,ciudad.getCiud_id());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();							
			
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			if (msg.getMens_codigo_sistema()>0){
				throw new DAOException(msg.getMens_descrip_sistema());
			}
			results= (ResultSet)stmt.getObject(2);
			ArrayList returnList=new ArrayList();
			while (results.next()) {
				localizacionRespuesta = new Localizacion();
				localizacionRespuesta.setIdLocalizacion(results.getBigDecimal("CIUD_ID_INT"));
				localizacionRespuesta.setDescripcion(results.getString("CIUD_DESCRIPCION"));
				returnList.add(localizacionRespuesta);
			}			
			returnValue.setList(returnList);
			conn.close();
			return returnValue;
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		}catch (Exception e) {
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
		
	}
	
	/**
	 * Searches docks through the docks wrapper package, using seven filters taken from the Muelle
	 * wrapped in the input IValue. It returns a list of Muelle beans that also carry country,
	 * department, city and address descriptions.
	 */
	public IValue listarMuelles(IValue value, DAOfactory dao) throws DAOException{
		StructAdapter structadapter = new StructAdapter();
		CallableStatement stmt = null;
		ResultSet results = null;
		try {			
			
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			
			Muelle muelleRespuesta = null;
			// The wrapped object is a search template: its description, abbreviation, country,
			// department, city, address and state fill slots 1 to 7 in that order.
			Muelle muelle = (Muelle)value.getObject();
			stmt = conn.prepareCall("{ call  WRAPPER_MUELLES_API.listarMuelles (?, ?, ?, ?, ?, ?, ?, ?, ?)  }"); //llama al procedure		
			
			stmt.setString (1,muelle.getDescripcion()); 
			stmt.setString (2,muelle.getAbreviatura());		
			// The four id filters are bound with setLong, so each is sent as a plain number, never
			// as SQL NULL.
			stmt.setLong   (3,muelle.getIdPais());
			stmt.setLong   (4,muelle.getIdDepartamento());
			stmt.setLong   (5,muelle.getIdCiudad());
			stmt.setLong   (6,muelle.getIdDireccion());
			stmt.setString (7,muelle.getEstado());
			stmt.registerOutParameter(8, OracleTypes.CURSOR);
			// Slot 8 returns the rows and slot 9 the OBJ_MENSAJES_T status; both are registered
			// before execute so the driver can fetch them.
			stmt.registerOutParameter(9,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();							
			
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(9)));
			if (msg.getMens_codigo_sistema()>0){
				throw new DAOException(msg.getMens_descrip_sistema());
			}
			results= (ResultSet)stmt.getObject(8);
			ArrayList returnList=new ArrayList();
			while (results.next()) {
				muelleRespuesta = new Muelle();
				// getLong returns 0 for a SQL NULL, so any missing id in the row shows up as 0 on
				// the bean.
				muelleRespuesta.setIdLocalizacion(results.getLong("LOCA_ID_INT"));
				muelleRespuesta.setDescripcion(results.getString("LOCA_DESCRIPCION"));
				muelleRespuesta.setIdPais(results.getLong("PAIS_ID_INT"));
				muelleRespuesta.setAbreviatura(results.getString("LOCA_ABREVIATURA"));
				muelleRespuesta.setDescripcionPais(results.getString("PAIS_DESCRIPCION"));
				muelleRespuesta.setIdDepartamento(results.getLong("DEPA_ID_INT"));
				muelleRespuesta.setDescripcionDepartamento(results.getString("DEPA_DESCRIPCION"));
				muelleRespuesta.setIdCiudad(results.getLong("CIUD_ID_INT"));
				muelleRespuesta.setDescripcionCiudad(results.getString("CIUD_DESCRIPCION"));
				muelleRespuesta.setIdDireccion(results.getLong("DIRE_ID_INT"));
				muelleRespuesta.setDescripcionDireccion(results.getString("DIRE_DESCRIPCION"));
				muelleRespuesta.setEstado(results.getString("LOCA_ESTADO"));
				muelleRespuesta.setUsuario(results.getString("LOCA_USUARIO"));
				// Unlike the Localizacion mappings, the three date columns are copied as the
				// strings the driver produces, not reformatted to day/month/year, and a null
				// column stays null.
				muelleRespuesta.setActivacion(results.getString("LOCA_ACTIVACION"));
				muelleRespuesta.setInactivacion(results.getString("LOCA_INACTIVACION"));
				muelleRespuesta.setModificacion(results.getString("LOCA_MODIFICACION"));
				returnList.add(muelleRespuesta);
			}			
			returnValue.setList(returnList);
			conn.close();
			return returnValue;
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		}catch (Exception e) {
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	
	/**
	 * Lists the addresses of one city for use with docks. The input IValue must wrap a Direccion,
	 * and only its city id is read. Each row becomes a Direccion holding just an id and a
	 * description.
	 */
	public IValue listarDirecciones(IValue value, DAOfactory dao) throws DAOException{
		StructAdapter structadapter = new StructAdapter();
		CallableStatement stmt = null;
		ResultSet results = null;
		try {			
			
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			
			Direccion direccionRespuesta = null;
			Direccion direccion = (Direccion)value.getObject();
			stmt = conn.prepareCall("{ call  WRAPPER_MUELLES_API.listarDirecciones (?, ?, ?) }"); //llama al procedure		
			
			// The city id is the single filter; the procedure returns a cursor and a message
			// struct.
			stmt.setBigDecimal (1,direccion.getCiudadId()); 		
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();							
			
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			if (msg.getMens_codigo_sistema()>0){
				throw new DAOException(msg.getMens_descrip_sistema());
			}
			results= (ResultSet)stmt.getObject(2);
			ArrayList returnList=new ArrayList();
			while (results.next()) {
				direccionRespuesta = new Direccion();
				// Only DIRE_ID_INT and DIRE_DESCRIPCION are mapped; other Direccion fields remain
				// at their defaults.
				direccionRespuesta.setId(results.getBigDecimal("DIRE_ID_INT"));
				direccionRespuesta.setDescripcion(results.getString("DIRE_DESCRIPCION"));
				returnList.add(direccionRespuesta);
			}			
			returnValue.setList(returnList);
			conn.close();
			return returnValue;
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		}catch (Exception e) {
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	
	/**
	 * Lists the cities that have distribution centres, with no filter, and the IValue argument is
	 * not read. It uses the numeric code/message convention, with the cursor in slot 1 and the
	 * code and message in slots 2 and 3.
	 */
	public IValue listarCentrosDisCiudad(IValue value, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try {			
			Localizacion localizacionRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();			
			stmt = conn.prepareCall("{ call  LOCALIZACION_API.listarCentrosDisCiudad_prc(?, ?, ?) }"); //llama al procedure			
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			stmt.execute();							
			
			if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString()) != 0) {
				throw new DAOException(stmt.getObject(3).toString());
			}			
			results= (ResultSet)stmt.getObject(1);
			ArrayList returnList=new ArrayList();
			while (results.next()) {
				localizacionRespuesta=new Localizacion();
				// As in the department lookup, the city id and name are stored in the Localizacion
				// id and description fields.
				localizacionRespuesta.setIdLocalizacion(results.getBigDecimal("CIUD_ID_INT"));
				localizacionRespuesta.setDescripcion(results.getString("CIUD_DESCRIPCION"));				
				returnList.add(localizacionRespuesta);
			}			
			returnValue.setList(returnList);
			return returnValue;
		} catch (java.sql.SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}

/**
 * Searches locations with a criteria bean that is handed to the procedure whole, and maps each row
 * to a Localizacion that includes record id, barcode, parent id and the type and address
 * descriptions. Every exception is printed before being wrapped, which is why the catch blocks
 * also call printStackTrace.
 */
public IValue listarLocalizacionxCrit(IValue value, DAOfactory dao)throws DAOException {
	ResultSet rs = null;
	// The Value is created before the try so that it can be returned after the finally block once
	// the list has been filled.
	IValue returnValue = new Value();
	StructAdapter structadapter = new StructAdapter();
	System.err.println("llego al Dao");		

	CallableStatement stmt = null;
	try{						
		LocalizacionCriterios localizacionParameter = (LocalizacionCriterios)value.getObject();
		Localizacion localizacionRespuesta = null;
			
		String formatoFecha = "dd/MM/yyyy";
		SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
		
		Connection conn = dao.getConexion();
		stmt = conn.prepareCall("{ call  LOCALIZACION_API.listarLocalizacionporCrite_prc(?, ?, ?) }");
		
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getLoca_estado = " + localizacionParameter.getLoca_estado());		
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getDire_id_int = " + localizacionParameter.getDire_id_int());		
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getLoca_abreviatura = " + localizacionParameter.getLoca_abreviatura());		
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getLoca_codigo_barras = " + localizacionParameter.getLoca_codigo_barras());		
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getLoca_descripcion = " + localizacionParameter.getLoca_descripcion());		
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getTilo_id_int = " + localizacionParameter.getTilo_id_int());
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getLoca_id_int = " + localizacionParameter.getLoca_id_int());
		System.err.println("DAO LOCALIZACION >> LISTANDO >> getLoca_id_padre = " + localizacionParameter.getLoca_id_padre());
		
		
		// The LocalizacionCriterios object is bound directly as an Oracle STRUCT, so its class has
		// to be one the driver can convert to the procedure's object type, or execute fails with a
		// SQLException.
		stmt.setObject(1,localizacionParameter,OracleTypes.STRUCT);
		stmt.registerOutParameter(2,OracleTypes.CURSOR);				
		stmt.registerOutParameter(3, OracleTypes.STRUCT,"OBJ_MENSAJES_T");		
		stmt.execute();
		Mensajes msg = new Mensajes();
		msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
		System.err.println("DAO LOCALIZACION  post ejecutar");		
		
		// This search checks the user code, not the system code, and throws with the user-facing
		// description, while printing the system description for diagnosis.
		if ( msg.getMens_codigo_usuario()>0) {
			System.err.println("DAO LOCALIZACION >>> ERROR LISTANDO = " + msg.getMens_descrip_sistema() );
			throw new DAOException(msg.getMens_descrip_usuario());				
		} 
		
		// Column lookups below use lower-case names; JDBC matches column labels without regard to
		// case, so they find the same columns as the upper-case names used elsewhere.
		rs= (ResultSet)stmt.getObject(2);
		ArrayList listaReturn = new  ArrayList();			
		while (rs.next()) {
			localizacionRespuesta=new Localizacion();
			System.err.println("retorno descripcion"+rs.getString("loca_estado"));	
			localizacionRespuesta.setIdLocalizacion(rs.getBigDecimal("loca_id_int"));
			localizacionRespuesta.setDescripcion(rs.getString("loca_descripcion"));
			localizacionRespuesta.setAbreviatura(rs.getString("loca_abreviatura"));
			localizacionRespuesta.setEstado(rs.getString("loca_estado"));
			if (rs.getDate("loca_activacion")!=null)
			    localizacionRespuesta.setActivacion(dateFormatter.format(rs.getDate("loca_activacion")));
			if (rs.getDate("loca_inactivacion")!=null)
			    localizacionRespuesta.setInactivacion(dateFormatter.format(rs.getDate("loca_inactivacion")));
			if (rs.getDate("loca_modificacion")!=null)
			    localizacionRespuesta.setModificacion(dateFormatter.format(rs.getDate("loca_modificacion")));
			localizacionRespuesta.setUsuario(rs.getString("loca_usuario"));
			localizacionRespuesta.setIdDireccion(rs.getBigDecimal("dire_id_int"));
			localizacionRespuesta.setIdTipoLocalizacion(rs.getBigDecimal("tilo_id_int"));		
			// loca_id_registro is read with getLong, so a null record id becomes 0.
			localizacionRespuesta.setId_registro(rs.getLong("loca_id_registro"));
			localizacionRespuesta.setCodigo_barras(rs.getString("loca_codigo_barras"));
			localizacionRespuesta.setId_padre(rs.getBigDecimal("loca_id_padre"));
			localizacionRespuesta.setTilo_descripcion(rs.getString("tilo_descripcion"));
			localizacionRespuesta.setDire_descripcion(rs.getString("dire_descripcion"));
			listaReturn.add(localizacionRespuesta);		
		}
		returnValue.setList(listaReturn);
		
	} catch(java.sql.SQLException sqle){
		sqle.printStackTrace();
		throw new DAOException(sqle);
	} catch(Exception e) {
		e.printStackTrace();
		throw new DAOException(e);
	} catch(Throwable the) {
		the.printStackTrace();
		throw new DAOException(the);
	} finally {
		try {
			if (rs != null) rs.close();
			if (stmt != null) stmt.close();
		} catch (Exception ex) { ex.printStackTrace(); }
	}
	// On success the Value holds the list but no size; only the paginated variant below sets a
	// total.
	return returnValue;	
	
}

/**
 * Paginated form of the criteria search: it sends the same criteria bean plus the begin and until
 * bounds taken from the IValue, and returns one page of rows together with the total number of
 * matching rows.
 */
public IValue listLocalizacionxCritpag(IValue value, DAOfactory dao)throws DAOException {	
	ResultSet rs = null;
	IValue returnValue = new Value();
	StructAdapter structadapter = new StructAdapter();
	long totalReg = 0;
	CallableStatement stmt = null;
	try{						
		LocalizacionCriterios localizacionParameter = (LocalizacionCriterios)value.getObject();
		Localizacion localizacionRespuesta = null;
			
		String formatoFecha = "dd/MM/yyyy";
		SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);			
		Connection conn = dao.getConexion();
		// The same procedure name is called with five arguments instead of three, so the database
		// package has to provide a second version that takes the two paging bounds.
		stmt = conn.prepareCall("{ call  LOCALIZACION_API.listarLocalizacionporCrite_prc(?, ?, ?, ?, ?) }");			
		// The bounds are passed through unchanged, so what they mean (row numbers, inclusive or
		// not) is decided by the procedure.
		long numPagInicio = value.getBegin();			
		long numPagFin = value.getUntil();
			
		stmt.setObject(1,localizacionParameter,OracleTypes.STRUCT);			
		stmt.setLong(2,numPagInicio);
		stmt.setLong(3,numPagFin);				

		stmt.registerOutParameter(4,OracleTypes.CURSOR);				
		stmt.registerOutParameter(5, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
		stmt.execute();
			
		Mensajes msg = new Mensajes();			
		msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(5)));
		
		// As in the unpaginated search, a positive user code aborts with the user description.
		if ( msg.getMens_codigo_usuario()>0){
			throw new DAOException(msg.getMens_descrip_usuario());				
		} 
		
		rs= (ResultSet)stmt.getObject(4);
		ArrayList listaReturn = new ArrayList();			
		while (rs.next()) {
			localizacionRespuesta=new Localizacion();				
			localizacionRespuesta.setIdLocalizacion(rs.getBigDecimal("loca_id_int"));
			localizacionRespuesta.setDescripcion(rs.getString("loca_descripcion"));
			localizacionRespuesta.setAbreviatura(rs.getString("loca_abreviatura"));
			localizacionRespuesta.setEstado(rs.getString("loca_estado"));
			if (rs.getDate("loca_activacion")!=null)
			    localizacionRespuesta.setActivacion(dateFormatter.format(rs.getDate("loca_activacion")));
			if (rs.getDate("loca_inactivacion")!=null)
			    localizacionRespuesta.setInactivacion(dateFormatter.format(rs.getDate("loca_inactivacion")));
			if (rs.getDate("loca_modificacion")!=null)
			    localizacionRespuesta.setModificacion(dateFormatter.format(rs.getDate("loca_modificacion")));
			localizacionRespuesta.setUsuario(rs.getString("loca_usuario"));
			localizacionRespuesta.setIdDireccion(rs.getBigDecimal("dire_id_int"));
			localizacionRespuesta.setIdTipoLocalizacion(rs.getBigDecimal("tilo_id_int"));		
			localizacionRespuesta.setId_registro(rs.getLong("loca_id_registro"));
			localizacionRespuesta.setCodigo_barras(rs.getString("loca_codigo_barras"));
			localizacionRespuesta.setId_padre(rs.getBigDecimal("loca_id_padre"));
			localizacionRespuesta.setTilo_descripcion(rs.getString("tilo_descripcion"));
			localizacionRespuesta.setDire_descripcion(rs.getString("dire_descripcion"));			    
			// Every row carries the overall match count, and the value from the last row read is
			// kept. For example, a page of 10 rows out of 57 matches sets totalReg to 57.
			totalReg   = rs.getLong("TOTAL_REGISTROS");
			listaReturn.add(localizacionRespuesta);				
		}			
		// When the page is empty, totalReg stays 0, so the reported size is 0 even if the bounds
		// simply lie past the last match.
		returnValue.setSize(totalReg);
		returnValue.setList(listaReturn);		
	} catch (java.sql.SQLException sqle) {
		throw new DAOException(sqle);
	} catch (Exception e) {
		throw new DAOException(e);
	} catch (Throwable the) {
		throw new DAOException(the);
	} finally {
		try {
			if (rs != null) rs.close();
			if (stmt != null) stmt.close();
		} catch (Exception ex) { ex.printStackTrace(); }
	}
	return returnValue;
}

/**
 * Returns the countries where the business has presence, each with id, name, latitude and
 * longitude, as a plain ArrayList instead of an IValue. A non-zero system code does not throw: the
 * messages are printed and an empty list is returned.
 */
public ArrayList listarPaises(DAOfactory dao) throws DAOException {
	ResultSet results = null;
	OracleCallableStatement comd = null;
	ArrayList  returnArray = new ArrayList();		
	try {				
		Connection conn = dao.getConexion();		
		// The statement is cast to OracleCallableStatement, so it only works with the Oracle JDBC
		// driver's statements.
		comd = (OracleCallableStatement)conn.prepareCall("{ call CONSULTAS_PAISES_REG_API.consultarpaisespres_prc(?, ?) }");		
		comd.registerOutParameter(1,OracleTypes.CURSOR);
		comd.registerOutParameter(2,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
		comd.execute();		

		PaisesPresencia paisespresencia = null;
		Mensajes msg = new Mensajes();
		msg.setStruct(StructAdapter.Struct(conn,comd.getObject(2)));
		
		// Rows are read only when the system code is exactly 0; any other value, including a
		// negative one, skips the cursor.
		if (msg.getMens_codigo_sistema() == 0){
			results = (ResultSet)comd.getObject(1);
			while (results.next()) {
					paisespresencia = new PaisesPresencia();				
					paisespresencia.setIdPais(results.getBigDecimal("pais_id_int"));
					paisespresencia.setDescripcion(results.getString("pais_descripcion"));				
					// getDouble returns 0.0 for a null coordinate, so a country without
					// coordinates is placed at 0,0.
					paisespresencia.setLatitud(results.getDouble("LATITUD"));
					paisespresencia.setLongitud(results.getDouble("LONGITUD"));
					returnArray.add(paisespresencia);
			}							
		} else {
			System.err.println("Error S>> " + msg.getMens_descrip_sistema());
			System.err.println("Error >>> " + msg.getMens_descrip_usuario());
		}
	} catch (SQLException ex) {
		ex.printStackTrace(System.out);
		throw new DAOException(ex);
	} catch (Throwable te) {
		te.printStackTrace();
		throw new DAOException(te);
	} finally {
		if ( results != null) {
			try {
				results.close();
				comd.close();				
			} catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	// The list is created before the try, so the error path and an empty cursor both return an
	// empty, non-null list.
	return returnArray;
}

/**
 * Paginated location search using an Obj_Localizacion_Criterios both as the filter and as the type
 * of each returned row, which carries neighbourhood name, address and LOMC_VALOR. A non-zero
 * system code is reported through the returned Value's message instead of an exception.
 */
public IValue listarPag(IValue value, DAOfactory dao) throws DAOException {			
		
	ResultSet results = null;			
	OracleCallableStatement stmt = null;			
	StructAdapter structadapter = new StructAdapter(); 
	long totalReg = 0;			
	Value returnValue = new Value();
	
	try {
		// Only the wrapped criteria object and the begin and until bounds are taken from the
		// incoming IValue.
		Obj_Localizacion_Criterios objLocalizaCriterio = (Obj_Localizacion_Criterios)value.getObject();
		Obj_Localizacion_Criterios objCriterioRespuesta = null;				
		long numPagInicio = value.getBegin();			
		long numPagFin = value.getUntil();		
		Connection conn = dao.getConexion();
		stmt = (OracleCallableStatement)conn.prepareCall("{ call LOCALIZACION_API.LISTAR_LOCALIZACION_PAG_PRC(?, ?, ?, ?, ?) }");
		System.err.println("Ciudad >>>>> "+objLocalizaCriterio.getCiud_id_int());
		System.err.println("Unidad >>>>> "+objLocalizaCriterio.getUnne_id_int());
        System.err.println("Tipo   >>>>> "+objLocalizaCriterio.getTilo_id_int());            
		// The criteria bean is bound with setObject and no target type, so the driver has to work
		// out the SQL type from the object itself, unlike the STRUCT-typed binding in the searches
		// above.
		stmt.setObject(1,objLocalizaCriterio);
    	stmt.setLong(2,numPagInicio);            
		stmt.setLong(3,numPagFin);            
		stmt.registerOutParameter(4,OracleTypes.CURSOR);
		stmt.registerOutParameter(5, OracleTypes.STRUCT,"OBJ_MENSAJES_T");            
		stmt.execute();
		Mensajes msg = new Mensajes();
		msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(5)));            
		// Any system code other than 0 ends the call early: the Value carries the user description
		// and no list or size, so callers must check the message before using the list.
		if (msg.getMens_codigo_sistema()!=0) {
			returnValue.setMsg(msg.getMens_descrip_usuario());
			return returnValue; 
		}
		results = (ResultSet)stmt.getObject(4);
		ArrayList<Obj_Localizacion_Criterios> returnList = new  ArrayList<Obj_Localizacion_Criterios>();                        
        while (results.next()) {
	        objCriterioRespuesta = new Obj_Localizacion_Criterios();
	        objCriterioRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
            objCriterioRespuesta.setLoca_descripcion(results.getString("LOCA_DESCRIPCION"));		        
            objCriterioRespuesta.setBarr_nombre(results.getString("BARR_NOMBRE"));		                    
            objCriterioRespuesta.setDire_descripcion(results.getString("DIRE_DESCRIPCION"));                    
            objCriterioRespuesta.setLoca_estado(results.getString("LOCA_ESTADO"));
		    objCriterioRespuesta.setDire_id_int(results.getBigDecimal("DIRE_ID_INT"));
            objCriterioRespuesta.setLomc_valor(results.getString("LOMC_VALOR"));		                    
		    // As in listLocalizacionxCritpag, the total comes from TOTAL_REGISTROS on the last
		    // row, so an empty page reports size 0.
		    totalReg   = results.getLong("TOTAL_REGISTROS");
            returnList.add(objCriterioRespuesta);
		}			        		        
	    // On success the message stays unset, which lets callers tell a good page from the early
	    // error return above.
	    returnValue.setSize(totalReg);
	    returnValue.setList(returnList);		
	} catch (SQLException sqle) {
		sqle.printStackTrace(System.out);
		throw new DAOException(sqle);
	} catch(Throwable e) {
		e.printStackTrace();
		throw new DAOException(e);
	} finally {
		if ( results != null ) {
			try {
				results.close();
				stmt.close();
			} catch(Exception ex) { ex.printStackTrace(); }
		}
	}
	return returnValue;
}

}
