/*
 * Maps Persona objects to calls on PERSONAS_API stored procedures through JDBC callable
 * statements. Each method takes its connection from the supplied DAOfactory, binds inputs by
 * position, executes, checks an error code that the procedure returns and, for reads, turns the
 * returned cursor rows into Persona objects, formatting date columns as dd/MM/yyyy text. The write
 * methods, consultar and listar read a numeric code and a text message from plain output
 * parameters, while the two criteria searches read them from an OBJ_MENSAJES_T object through
 * Mensajes. Every method ends in cerrar, which closes the cursor and the statement but leaves the
 * connection open.
 */
package galileo.base.remesas.maestras.data.persona;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.remesas.maestras.common.persona.PersonaCriterios;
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
 * Clase de base de datos para el manejo de persona
 *
 */
public class PersonaDAO implements IPersonaDAO{




 /**
 	* Actualiza una persona en la entidad PERSONA
 	*
   * @param tercero
   * @param dao
   * @throws DAOException
   */
  public void actualizar(Persona tercero, DAOfactory dao) throws
    DAOException {
    // Declared outside the try so the finally block can close it even when a later step throws; it
    // stays null if getConexion or prepareCall fails.
    CallableStatement statement = null;
    try {
      Connection conn = dao.getConexion();

      // Thirteen placeholders: positions 1 to 11 carry the person's data, and 12 and 13 come back
      // as the result code and message.
      statement =
        conn.prepareCall("{ call  PERSONAS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

      // Position 1 is registered as an output and then given the id just below, so it is bound in
      // both directions; the value it returns is not read.
      statement.registerOutParameter(1, Types.NUMERIC);

      statement.setBigDecimal(1, tercero.getIdTercero());
      statement.setBigDecimal(2, tercero.getIdUnidadNegocio());
      statement.setString(3, tercero.getSexo());
      statement.setString(4, tercero.getNombre1());
      statement.setString(5, tercero.getNombre2());
      statement.setString(6, tercero.getApellido1());
      statement.setString(7, tercero.getApellido2());
      statement.setBigDecimal(8, tercero.getIdCiudad());
      statement.setString(9, tercero.getMarcaComercial());
			// Unlike insertar, the update also sends the state at position 10, which moves the
			// user to 11 and the outputs to 12 and 13.
			statement.setString(10, tercero.getEstado());
      statement.setString(11, tercero.getUsuario());

      statement.registerOutParameter(12, Types.NUMERIC);
      statement.registerOutParameter(13, Types.VARCHAR);


			statement.execute();


      // A null code counts as success; any non-zero code, positive or negative, throws with the
      // procedure's message as the exception text. A code of 0 returns normally, while 1 or -1
      // throws.
      if (statement.getObject(12) != null &&
        (Integer.parseInt(statement.getObject(12).toString()) != 0)) {
        throw new DAOException(statement.getObject(13).toString());
      }
 		} catch (SQLException sqle) {
      // Driver errors are wrapped so that callers only handle DAOException.
      throw new DAOException(sqle);
    } finally {
      // Only the statement is closed; the connection belongs to the DAOfactory and is left open.
      cerrar(null, statement);
    }
	}

 /**
 	* Borra una persona cambiando su estado.
 	*
   * @param persona
   * @param dao
   * @throws DAOException  
   */
  public void borrar(Persona persona, DAOfactory dao) throws
    DAOException {
    CallableStatement statement = null;
    try {
      Connection conn = dao.getConexion();

      // Only the id and the user are sent; positions 3 and 4 return the result code and message.
      statement = conn.prepareCall("{ call  PERSONAS_API.borrar_con_estado_prc (?, ?, ?, ?) }");

      statement.setBigDecimal(1, persona.getIdTercero());
      statement.setString(2, persona.getUsuario());

      statement.registerOutParameter(3, Types.NUMERIC);
      statement.registerOutParameter(4, Types.VARCHAR);


			statement.execute();


      // Same check as in actualizar: a null or 0 code means the call succeeded.
      if (statement.getObject(3) != null &&
        (Integer.parseInt(statement.getObject(3).toString()) != 0)) {
        throw new DAOException(statement.getObject(4).toString());
      }
 		} catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, statement);
    }
	}


 /**
   * Consulta una persona en la base de datos
   *
   * @param persona  <code>Persona</code> a consultar
   * @param dao          Fabrica de DAO's
   * @throws DAOException  
   */
  public Persona consultar(Persona persona, DAOfactory dao)
    throws DAOException {
    CallableStatement statement = null;
    ResultSet results = null;
    try {
			// Stays null when the cursor has no row, which is how a missing person reaches the
			// caller.
			Persona personaRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			// The pattern gives a zero-padded two-digit day and month and a four-digit year; the
			// formatter is local to this call because SimpleDateFormat instances hold mutable
			// state while formatting.
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);


      Connection conn = dao.getConexion();

      statement = conn.prepareCall("{ call  PERSONAS_API.consultar_prc (?, ?, ?, ?) }");

			statement.setBigDecimal(1, persona.getIdTercero()) ;

      // Position 2 returns a cursor, registered with the Oracle-specific CURSOR type; positions 3
      // and 4 carry the result code and message.
      statement.registerOutParameter(2, OracleTypes.CURSOR);
      statement.registerOutParameter(3 , Types.NUMERIC);
      statement.registerOutParameter(4, Types.VARCHAR);

			statement.execute();



      // The code is checked before the cursor is read, so on failure no rows are touched and
      // results is still null when cerrar runs.
      if (statement.getObject(3) != null &&
        (Integer.parseInt(statement.getObject(3).toString()) != 0)) {
        throw new DAOException(statement.getObject(4).toString());
      }


			results = (ResultSet) statement.getObject(2);


			// Only the first row is mapped; any further rows in the cursor are ignored.
			if(results.next()) {
				personaRespuesta = new Persona();
				personaRespuesta.setIdTercero(results.getBigDecimal("TERC_ID_INT"));
				personaRespuesta.setIdUnidadNegocio(results.getBigDecimal("UNNE_ID_INT"));
				personaRespuesta.setSexo(results.getString("PERS_SEXO"));
				personaRespuesta.setNombre1(results.getString("PERS_NOMBRE_1"));
				personaRespuesta.setNombre2(results.getString("PERS_NOMBRE_2"));
				personaRespuesta.setApellido1(results.getString("PERS_APELLIDO_1"));
				personaRespuesta.setApellido2(results.getString("PERS_APELLIDO_2"));
				personaRespuesta.setIdCiudad(results.getBigDecimal("CIUD_ID_INT"));
				personaRespuesta.setMarcaComercial(results.getString("PERS_MARCA_COMERCIAL"));
				personaRespuesta.setEstado(results.getString("PERS_ESTADO"));
				// Date columns are optional: a null leaves the Persona field unset instead of
				// being formatted.
				if(results.getDate("PERS_ACTIVACION") != null)
					personaRespuesta.setActivacion(dateFormatter.format(results.getDate("PERS_ACTIVACION")));
				if(results.getDate("PERS_INACTIVACION") != null)
				personaRespuesta.setInactivacion(dateFormatter.format(results.getDate("PERS_INACTIVACION")));
				if(results.getDate("PERS_MODIFICACION") != null)
				personaRespuesta.setModificacion(dateFormatter.format(results.getDate("PERS_MODIFICACION")));
				personaRespuesta.setUsuario(results.getString("PERS_USUARIO"));
			}
			return personaRespuesta;
 		} catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      // Closes the cursor first and then the statement; results is still null here if the call
      // failed before the cursor was read.
      cerrar(results, statement);
    }
	}



 /**
 	* Inserta una persona a la entidad PERSONA
 	*
   * @param tercero
   * @param dao
   * @throws DAOException
   */
  public void insertar(Persona tercero, DAOfactory dao) throws
    DAOException {
    CallableStatement statement = null;
    try {
      Connection conn = dao.getConexion();

      // Twelve placeholders: ten inputs, then the result code and message at positions 11 and 12.
      statement =
        conn.prepareCall("{ call  PERSONAS_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

			// The id comes from the caller's Persona and nothing is read back, so the caller
			// already holds the key of the new row.
			statement.setBigDecimal(1, tercero.getIdTercero());
      statement.setBigDecimal(2, tercero.getIdUnidadNegocio());
      statement.setString(3, tercero.getSexo());
      statement.setString(4, tercero.getNombre1());
      statement.setString(5, tercero.getNombre2());
      statement.setString(6, tercero.getApellido1());
      statement.setString(7, tercero.getApellido2());
      statement.setBigDecimal(8, tercero.getIdCiudad());
      statement.setString(9, tercero.getMarcaComercial());
			statement.setString(10, tercero.getUsuario());

			statement.registerOutParameter(11, Types.NUMERIC);
      statement.registerOutParameter(12, Types.VARCHAR);

			statement.execute();


      // A null or 0 code means success; anything else throws with the message from position 12.
      if (statement.getObject(11) != null &&
        (Integer.parseInt(statement.getObject(11).toString()) != 0)) {
        throw new DAOException(statement.getObject(12).toString());
      }
 		} catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, statement);
    }
	}

  /**
   * Lista las personas de una unidad de negocio 
   *
   * @param value  <code>Value</code> Objeto que contiene el id
	 *	de la unidad de negocio
   * @param dao          Fabrica de DAO's
   * @throws DAOException  
   */
  public IValue listar(IValue value, DAOfactory dao)
    throws DAOException {
    CallableStatement statement = null;
    ResultSet results = null;
    try {
			// Declared once for the method and reset at the top of each row so that names do not
			// carry over between rows.
			String nombreCompleto = "";
			// The IValue must wrap a Persona whose unit id is the filter; any other object raises
			// a ClassCastException, which is outside the SQLException handler.
			Persona personaParameter = (Persona) value.getObject();
			Persona personaRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();

      Connection conn = dao.getConexion();

      statement = conn.prepareCall("{ call  PERSONAS_API.listar_prc (?, ?, ?, ?) }");

			// The unit id is sent as text; String.valueOf turns a null id into the four-letter
			// string "null".
			statement.setString(1, String.valueOf(personaParameter.getIdUnidadNegocio())) ;

      statement.registerOutParameter(2, OracleTypes.CURSOR);
      statement.registerOutParameter(3 , Types.NUMERIC);
      statement.registerOutParameter(4, Types.VARCHAR);

			statement.execute();


      if (statement.getObject(3) != null &&
        (Integer.parseInt(statement.getObject(3).toString()) != 0)) {
        throw new DAOException(statement.getObject(4).toString());
      }

      results = (ResultSet) statement.getObject(2);

			// Stays empty when the cursor has no rows, so the caller gets a Value with an empty
			// list rather than null.
			ArrayList returnList = new ArrayList();

			while(results.next()) {
				nombreCompleto = "";
				personaRespuesta = new Persona();
				personaRespuesta.setIdTercero(results.getBigDecimal("TERC_ID_INT"));
				personaRespuesta.setIdUnidadNegocio(results.getBigDecimal("UNNE_ID_INT"));
				personaRespuesta.setSexo(results.getString("PERS_SEXO"));
				personaRespuesta.setNombre1(results.getString("PERS_NOMBRE_1"));
				personaRespuesta.setNombre2(results.getString("PERS_NOMBRE_2"));
				personaRespuesta.setApellido1(results.getString("PERS_APELLIDO_1"));
				personaRespuesta.setApellido2(results.getString("PERS_APELLIDO_2"));
				personaRespuesta.setIdCiudad(results.getBigDecimal("CIUD_ID_INT"));;
				personaRespuesta.setMarcaComercial(results.getString("PERS_MARCA_COMERCIAL"));
				personaRespuesta.setEstado(results.getString("PERS_ESTADO"));
				if(results.getDate("PERS_ACTIVACION") != null)
				personaRespuesta.setActivacion(dateFormatter.format(results.getDate("PERS_ACTIVACION")));
				if(results.getDate("PERS_INACTIVACION") != null)
				personaRespuesta.setInactivacion(dateFormatter.format(results.getDate("PERS_INACTIVACION")));
				if(results.getDate("PERS_MODIFICACION") != null)
				personaRespuesta.setModificacion(dateFormatter.format(results.getDate("PERS_MODIFICACION")));
				personaRespuesta.setUsuario(results.getString("PERS_USUARIO"));

				// Builds the display name from the non-null parts, each followed by a space except
				// the second surname. For example N1, null, A1, A2 gives "N1 A1 A2", while N1, N2,
				// A1, null gives "N1 N2 A1 " with a trailing space.
				if(personaRespuesta.getNombre1() != null)
					nombreCompleto += personaRespuesta.getNombre1() + " ";
				if(personaRespuesta.getNombre2() != null)
					 nombreCompleto += personaRespuesta.getNombre2() + " ";
				if(personaRespuesta.getApellido1() != null)
					 nombreCompleto += personaRespuesta.getApellido1() + " ";
				if(personaRespuesta.getApellido2() != null)
					nombreCompleto += personaRespuesta.getApellido2();

				personaRespuesta.setNombreCompleto(nombreCompleto);

				returnList.add(personaRespuesta);
			}

			returnValue.setList(returnList);


			return returnValue;
 		} catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(results, statement);
    }
	}



	/**
	 * Lista las personas que cumplen los criterios dados
	 *
	 * @param value            
	 *            Objeto que contiene los criterios por los cuales se desea
	 *            hacer la busqueda y  otros atributos
	 * @param dao               Factory de la conexion
	 * @return IValue          Objeto que contiene una lista con los datos de la
	 *                          busqueda
	 * @throws DAOException   Excepcion a nivel de DAO
	 */
	public IValue listarPersonasXcrit(IValue value, DAOfactory dao)
			throws DAOException {

		// Declared before the try so the finally block can close them and the result can be
		// returned after it.
		ResultSet rs = null;
		IValue returnValue = new Value();
		new StructAdapter();



		CallableStatement stmt = null;
		try {

			// The IValue must carry a PersonaCriterios, which is bound whole as a database object
			// at position 1, so the driver has to be able to convert it to the procedure's object
			// type.
			PersonaCriterios personasCriterios = (PersonaCriterios) value
					.getObject();

			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PERSONAS_API.listarPersonasporCriterios_prc(?, ?, ?)  }");

			stmt.setObject(1, personasCriterios, Types.STRUCT);

			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// Position 3 returns an OBJ_MENSAJES_T object instead of the separate code and message
			// used by the other methods.
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");

		
			stmt.execute();


			Mensajes msg = new Mensajes();
			// StructAdapter converts the returned object for Mensajes to read; only a positive
			// user code counts as an error here, so zero or a negative code lets the rows be read.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));

			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(2);

			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {
				Persona utilPersonaCriterios = new Persona();

				utilPersonaCriterios.setIdTercero(rs
						.getBigDecimal("TERC_ID_INT"));
				utilPersonaCriterios.setIdUnidadNegocio(rs
						.getBigDecimal("UNNE_ID_INT"));
				utilPersonaCriterios.setSexo(rs.getString("PERS_SEXO"));
				utilPersonaCriterios.setNombre1(rs.getString("PERS_NOMBRE_1"));
				utilPersonaCriterios.setNombre2(rs.getString("PERS_NOMBRE_2"));
				utilPersonaCriterios.setApellido1(rs
						.getString("PERS_APELLIDO_1"));
				utilPersonaCriterios.setApellido2(rs
						.getString("PERS_APELLIDO_2"));
				utilPersonaCriterios
						.setIdCiudad(rs.getBigDecimal("CIUD_ID_INT"));
				utilPersonaCriterios.setMarcaComercial(rs
						.getString("PERS_MARCA_COMERCIAL"));
				utilPersonaCriterios.setUsuario(rs.getString("PERS_USUARIO"));
				utilPersonaCriterios.setEstado(rs.getString("PERS_ESTADO"));
				// The registry id and the unit and city descriptions and abbreviations are read
				// only by the two criteria searches, not by consultar or listar.
				utilPersonaCriterios.setId_registro(rs
						.getLong("PERS_ID_REGISTRO"));
				utilPersonaCriterios.setUnne_descripcion(rs
						.getString("UNNE_DESCRIPCION"));
				utilPersonaCriterios.setUnne_abreviatura(rs
						.getString("UNNE_ABREVIATURA"));
				utilPersonaCriterios.setCiud_descripcion(rs
						.getString("CIUD_DESCRIPCION"));
				utilPersonaCriterios.setCiud_abreviatura(rs
						.getString("CIUD_ABREVIATURA"));
				// Overwrites the first name with the first and second names joined by a space, and
				// the first surname likewise, while the second name and surname keep their own
				// values. A null second part leaves a trailing space, so N1 and null give "N1 ",
				// and a null first part becomes the text "null".
				utilPersonaCriterios.setNombre1(rs.getString("PERS_NOMBRE_1")
						+ ' '
						+ (rs.getString("PERS_NOMBRE_2") == null ? "" : rs
								.getString("PERS_NOMBRE_2")));
				utilPersonaCriterios.setApellido1(rs
						.getString("PERS_APELLIDO_1")
						+ ' '
						+ (rs.getString("PERS_APELLIDO_2") == null ? "" : rs
								.getString("PERS_APELLIDO_2")));
				/*
				 * Asignacion de valores para campos Date
				 */
				if (rs.getDate("PERS_ACTIVACION") != null)
					utilPersonaCriterios.setActivacion(dateFormatter
							.format(rs.getDate("PERS_ACTIVACION")));
				if (rs.getDate("PERS_INACTIVACION") != null)
					utilPersonaCriterios.setInactivacion(dateFormatter
							.format(rs.getDate("PERS_INACTIVACION")));
				if (rs.getDate("PERS_MODIFICACION") != null)
					utilPersonaCriterios.setModificacion(dateFormatter
							.format(rs.getDate("PERS_MODIFICACION")));

				listaReturn.add(utilPersonaCriterios);
			}

			returnValue.setList(listaReturn);

		} catch (SQLException sqle) {

			throw new DAOException(sqle);

		} catch (Exception e) {

			// Any other failure, including the DAOException raised for a positive message code, is
			// caught by this or the Throwable handler and rethrown wrapped in a new DAOException.
			throw new DAOException(e);

		} catch (Throwable the) {

			throw new DAOException(the);

		} finally {
			cerrar(rs, stmt);
		}

		// Reached only when no exception was thrown; returnValue then holds the mapped list.
		return returnValue;
	}
	
	/**
	 * Lista paginada de las personas que cumplen los criterios dados
	 *
	 * @param value            
	 *            Objeto que contiene los criterios por los cuales se desea
	 *            hacer la busqueda y  otros atributos
	 * @param dao               Factory de la conexion
	 * @return IValue          Objeto que contiene una lista con los datos de la
	 *                          busqueda
	 * @throws DAOException   Excepcion a nivel de DAO
	 */
	public IValue listarPersonasXcritPag(IValue value, DAOfactory dao)
			throws DAOException {

		ResultSet rs = null;
		IValue returnValue = new Value();
		new StructAdapter();

		// Holds the total match count reported alongside the page; stays 0 when the page has no
		// rows.
		long totalReg = 0;

		CallableStatement stmt = null;
		try {

			PersonaCriterios personasCriterios = (PersonaCriterios) value
					.getObject();

			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PERSONAS_API.listPersCrit_pag_prc(?, ?, ?, ?, ?)  }");

			// The page bounds come from the IValue itself and are passed unchanged as positions 2
			// and 3, so their meaning is set by the procedure.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();

			stmt.setObject(1, personasCriterios, Types.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);

			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			// Messages come back as an OBJ_MENSAJES_T object at position 5 and are checked as in
			// listarPersonasXcrit.
			stmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();

			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(4);

			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {
				Persona utilPersonaCriterios = new Persona();

				utilPersonaCriterios.setIdTercero(rs
						.getBigDecimal("TERC_ID_INT"));
				utilPersonaCriterios.setIdUnidadNegocio(rs
						.getBigDecimal("UNNE_ID_INT"));
				utilPersonaCriterios.setSexo(rs.getString("PERS_SEXO"));
				utilPersonaCriterios.setNombre1(rs.getString("PERS_NOMBRE_1"));
				utilPersonaCriterios.setNombre2(rs.getString("PERS_NOMBRE_2"));
				utilPersonaCriterios.setApellido1(rs
						.getString("PERS_APELLIDO_1"));
				utilPersonaCriterios.setApellido2(rs
						.getString("PERS_APELLIDO_2"));
				utilPersonaCriterios
						.setIdCiudad(rs.getBigDecimal("CIUD_ID_INT"));
				utilPersonaCriterios.setMarcaComercial(rs
						.getString("PERS_MARCA_COMERCIAL"));
				utilPersonaCriterios.setUsuario(rs.getString("PERS_USUARIO"));
				utilPersonaCriterios.setEstado(rs.getString("PERS_ESTADO"));
				utilPersonaCriterios.setId_registro(rs
						.getLong("PERS_ID_REGISTRO"));
				utilPersonaCriterios.setUnne_descripcion(rs
						.getString("UNNE_DESCRIPCION"));
				utilPersonaCriterios.setUnne_abreviatura(rs
						.getString("UNNE_ABREVIATURA"));
				utilPersonaCriterios.setCiud_descripcion(rs
						.getString("CIUD_DESCRIPCION"));
				utilPersonaCriterios.setCiud_abreviatura(rs
						.getString("CIUD_ABREVIATURA"));

				// Same overwrite of first name and first surname with the joined values as in the
				// unpaged search.
				utilPersonaCriterios.setNombre1(rs.getString("PERS_NOMBRE_1")
						+ ' '
						+ (rs.getString("PERS_NOMBRE_2") == null ? "" : rs
								.getString("PERS_NOMBRE_2")));
				utilPersonaCriterios.setApellido1(rs
						.getString("PERS_APELLIDO_1")
						+ ' '
						+ (rs.getString("PERS_APELLIDO_2") == null ? "" : rs
								.getString("PERS_APELLIDO_2")));
				/*
				 * Asignacion de valores para campos Date
				 */
				if (rs.getDate("PERS_ACTIVACION") != null)
					utilPersonaCriterios.setActivacion(dateFormatter
							.format(rs.getDate("PERS_ACTIVACION")));
				if (rs.getDate("PERS_INACTIVACION") != null)
					utilPersonaCriterios.setInactivacion(dateFormatter
							.format(rs.getDate("PERS_INACTIVACION")));
				if (rs.getDate("PERS_MODIFICACION") != null)
					utilPersonaCriterios.setModificacion(dateFormatter
							.format(rs.getDate("PERS_MODIFICACION")));

				// Each row carries TOTAL_REGISTROS and overwrites the variable, so the value from
				// the last row read is the one kept.
				totalReg = rs.getLong("TOTAL_REGISTROS");

				listaReturn.add(utilPersonaCriterios);
			}

			// The size is the TOTAL_REGISTROS value rather than the number of rows on this page;
			// with no rows it stays 0.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);

		} catch (SQLException sqle) {
			// Unlike the unpaged search, each failure is printed to standard error before being
			// wrapped.
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DAOException(e);
		} catch (Throwable the) {
			the.printStackTrace();
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}

		return returnValue;
	}

	/**
	 * Closes the result set before its statement and discards close errors, so a failure while
	 * closing cannot replace an exception already leaving the caller's try block; null arguments
	 * are skipped.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
