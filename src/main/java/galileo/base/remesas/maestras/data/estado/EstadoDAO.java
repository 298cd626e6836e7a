/*
 * Maps Estado records to calls on stored database procedures through JDBC callable statements,
 * with one call per method over the connection the given DAOfactory hands out. Write methods bind
 * Estado fields as inputs. Read methods take a cursor OUT parameter and turn each row into an
 * Estado, writing date columns as dd/MM/yyyy text. Most procedures report failure through a
 * numeric code and a text OUT parameter, while the two criteria searches return a message
 * structure instead; in either form a failing code becomes a DAOException. Each method closes its
 * own cursor and statement through cerrar but leaves the connection open, and insertar calls
 * consultar on that same connection to reload values the database filled in.
 */
package galileo.base.remesas.maestras.data.estado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.remesas.maestras.common.estado.EstadosCriterios;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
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

/**
 * Objetivo de la Clase EstadoDAO.
 * 
 * <pre>
 * 		Clase que realiza el acceso a los datos de Estado (DAO)
 * </pre>
 * 
 */
public class EstadoDAO implements IEstadoDAO {

	/**
	 * Objetivo del método actualizar.
	 * 
	 * <pre>
	 * 		Metodo para actualizar los estados
	 * </pre>
	 * 
	 * @param estado para pasar los parametros del objeto
	 * @param dao    para hacer la conexion con la BD
	 * @throws DAOException
	 */
	public void actualizar(Estado estado, DAOfactory dao) throws DAOException {
	  // Declared outside the try so finally can close it even when prepareCall or a bind throws;
	  // it stays null until prepareCall succeeds, and cerrar skips null.
	  CallableStatement stmt = null;
	  try{
		Connection conn = dao.getConexion();
		// Eight placeholders: 1 is the id, 2 to 6 are the inputs, 7 is a numeric status code and 8
		// is its message.
		String callToExecute = "{ call  ESTADOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }";
		stmt = conn.prepareCall(callToExecute);

		// Parameter 1 is both registered as OUT and given a value, so it travels as an IN OUT
		// argument; the value written back is not read by this method.
		stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
		stmt.setBigDecimal(1,estado.getId());

	    stmt.setString(2,estado.getDescripcion());

	    stmt.setString(3,estado.getAbreviatura());

	    stmt.setString(4,estado.getEstado());
	    
	    stmt.setString(5,estado.getUsuario());
	    
	    // The sixth input is the business-object id, the same value consultar later reads back
	    // from obne_id_int.
	    stmt.setBigDecimal(6,estado.getObjetoNegocioId());
	    
		// Parameters 7 and 8 carry the procedure's own outcome: zero means success and any other
		// code comes with a message.
		stmt.registerOutParameter(7, java.sql.Types.NUMERIC);
		stmt.registerOutParameter(8, java.sql.Types.VARCHAR);
		

	    
	    stmt.execute();
	        
	    // A null code counts as success, as does zero; any other code, e.g. 1, turns the text of
	    // parameter 8 into a DAOException. The code is read through toString and parsed as an int,
	    // so it must come back as a whole number.
	    if( stmt.getObject(7) != null && Integer.parseInt( stmt.getObject(7).toString()) != 0 )
	       throw ( new DAOException(stmt.getObject(8).toString()));
	  }
	  catch(SQLException sqle){
	  	// Driver errors are wrapped so callers handle a single exception type.
	  	throw ( new DAOException (sqle));
	  }
	  finally{
	  	// Passes null for the cursor because this call opens no ResultSet; the connection is left
	  	// for the factory to manage.
	  	cerrar(null, stmt);
	  }
	} // Fin del método actualizar.

	/**
	 * Objetivo del método borrar.
	 * 
	 * <pre>
	 * 		Metodo para borrar los estado
	 * </pre>
	 * 
	 * @param estado para pasar los parametros del objeto
	 * @param dao    para hacer la conexion con la BD
	 * @throws DAOException
	 */
	public void borrar(Estado estado, DAOfactory dao) throws DAOException {
	  CallableStatement stmt = null;
	  try{
		Connection conn = dao.getConexion();
		// Four placeholders: id and user go in, then the status code and its message come out.
		String callToExecute = "{ call  ESTADOS_API.borrar_con_estado_prc (?, ?, ?, ?) }";
		stmt = conn.prepareCall(callToExecute);

		

	    // Only the id and the user are sent, so the other Estado fields have no effect on this
	    // call.
	    stmt.setBigDecimal(1,estado.getId());
	    
	    stmt.setString(2,estado.getUsuario());
	    
		
		stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
		stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
		

	    
	    stmt.execute();
	        
	    // Same rule as in actualizar: null or zero passes, and any other code raises the text of
	    // parameter 4.
	    if( stmt.getObject(3) != null && Integer.parseInt( stmt.getObject(3).toString()) != 0 )
	       throw ( new DAOException(stmt.getObject(4).toString()));
	  }
	  catch(SQLException sqle){
	  	throw ( new DAOException (sqle));
	  }
	  finally{
	  	cerrar(null, stmt);
	  }
	} // Fin del método borrar.

	/**
	 * Objetivo del método consultar.
	 * 
	 * <pre>
	 * 		Metodo para consultar los estados
	 * </pre>
	 * 
	 * @param estado para pasar los parametros del objeto
	 * @param dao para hacer la conexion con la BD
	 * @return el estado consultado, o null si no existe
	 * @throws DAOException
	 */
	public Estado consultar(Estado estado, DAOfactory dao) throws DAOException {
	  // Kept outside the try so finally can close the cursor taken from the OUT parameter.
	  CallableStatement stmt = null;
	  ResultSet results = null;
	  try{
		// Stays null when the cursor yields no rows, which is how a missing record reaches the
		// caller.
		Estado estadoRespuesta = null;
		// A new formatter is made for each call, so no SimpleDateFormat instance, which is not
		// thread-safe, is shared between calls.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		Connection conn = dao.getConexion();
		String callToExecute = "{ call  ESTADOS_API.consultar_prc (?, ?, ?, ?) }";
		stmt = conn.prepareCall(callToExecute);


	    // Only the id of the argument is used as the lookup key; its other fields are ignored.
	    stmt.setBigDecimal(1,estado.getId());
	    
		// OracleTypes.CURSOR makes the driver return parameter 2 as a ResultSet, which is cast
		// only after the status check.
		stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
		stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
		stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
		

	    
	    stmt.execute();
	        
	    // The status is checked before the cursor is touched, so a failed lookup raises its
	    // message and no rows are read.
	    if( stmt.getObject(3) != null && Integer.parseInt( stmt.getObject(3).toString()) != 0 )
	       throw ( new DAOException(stmt.getObject(4).toString()));

	    results  = (ResultSet) stmt.getObject(2);
	    
	    // Each row builds a fresh Estado and replaces estadoRespuesta, so with several rows the
	    // last one is returned and with exactly one row that row is returned.
	    while (results.next()) {
	      estadoRespuesta = new Estado();
	      
	      estadoRespuesta.setId( results.getBigDecimal("esta_id_int"));
	    
	      
	      estadoRespuesta.setDescripcion( results.getString("esta_descripcion"));
	    
	      
	      estadoRespuesta.setAbreviatura( results.getString("esta_abreviatura"));
	    
	      
	      estadoRespuesta.setEstado( results.getString("esta_estado"));
	    
	      
	      // A null date column leaves the matching field unset instead of formatting null; a
	      // non-null date becomes two-digit day, two-digit month and four-digit year joined by
	      // slashes.
	      if(results.getDate("esta_activacion") != null){
	      	estadoRespuesta.setActivacion( dateFormatter.format(results.getDate("esta_activacion") ) );
	      }
	    
	      
	      if(results.getDate("esta_inactivacion") != null){
	      	estadoRespuesta.setInactivacion( dateFormatter.format(results.getDate("esta_inactivacion") ) );
	      }
	    
	      
	      if(results.getDate("esta_modificacion") != null){
	      	estadoRespuesta.setModificacion( dateFormatter.format(results.getDate("esta_modificacion") ) );
	      }
	    
	      
	      estadoRespuesta.setUsuario( results.getString("esta_usuario"));
	      // Unlike the list methods, this lookup also copies obne_id_int into the result.
	      estadoRespuesta.setObjetoNegocioId( results.getBigDecimal("obne_id_int"));
	    
	    }
	  return estadoRespuesta;  
	  }
	  catch(SQLException sqle){
	  	throw ( new DAOException (sqle));
	  }
	  finally{
	  	// Closes the cursor before the statement that produced it.
	  	cerrar(results, stmt);
	  }
	} // Fin del método consultar.

	/**
	 * Objetivo del método insertar.
	 * 
	 * <pre>
	 * 		Metodo para insertar los estados
	 * </pre>
	 * 
	 * @param estado para pasar los parametros del objeto
	 * @param dao    para hacer la conexion con la BD
	 * @throws DAOException
	 */
	public void insertar(Estado estado, DAOfactory dao) throws DAOException {
	  CallableStatement stmt = null;
	  try{
		// Only a placeholder: it is replaced by the result of consultar before any field is read
		// from it.
		Estado estadoTemp = new Estado();
		Connection conn = dao.getConexion();
		// Seven placeholders: 1 returns the new id, 2 to 5 are inputs, 6 is the status code and 7
		// its message.
		String callToExecute = "{ call  ESTADOS_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }";
		stmt = conn.prepareCall(callToExecute);

		// Registered as OUT with no input value, since the procedure supplies the id.
		stmt.registerOutParameter(1, java.sql.Types.NUMERIC);

	    stmt.setString(2,estado.getDescripcion());

	    stmt.setString(3,estado.getAbreviatura());
	    
	    stmt.setString(4,estado.getUsuario());
	    
	    stmt.setBigDecimal(5,estado.getObjetoNegocioId());
	    
		stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
		stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
		

	    
	    stmt.execute();
	        
	    // Checked before the id is read, so after a failure parameter 1 is never read.
	    if( stmt.getObject(6) != null && Integer.parseInt( stmt.getObject(6).toString()) != 0 )
	       throw ( new DAOException(stmt.getObject(7).toString()));

        // The generated id is written back onto the caller's object through its text form, so the
        // caller holds the new key once the method returns.
        estado.setId(new BigDecimal(stmt.getObject(1).toString()));
       
        // recarga los datos generados por la BD
        estadoTemp = this.consultar(estado, dao);
        
        // consultar, run with the new id on the same connection, supplies the dates, user and
        // estado as stored; these overwrite the caller's values, while descripcion, abreviatura
        // and the business-object id stay as sent.
        estado.setActivacion(estadoTemp.getActivacion());
        estado.setInactivacion(estadoTemp.getInactivacion());
        estado.setModificacion(estadoTemp.getModificacion());
        estado.setUsuario(estadoTemp.getUsuario());
        estado.setEstado(estadoTemp.getEstado());
        estadoTemp = null;
            
	  }
	  catch(SQLException sqle){
	  	throw ( new DAOException (sqle));
	  }
	  finally{
	  	// Closes only this method's statement; consultar closed its own statement and cursor
	  	// before returning.
	  	cerrar(null, stmt);
	  }
	} // Fin del método insertar.

	/**
	 * Objetivo del método listar.
	 * 
	 * <pre>
	 * 		Metodo para listar los estados
	 * </pre>
	 * 
	 * @param value para pasar los parametros del objeto
	 * @param dao para hacer la conexion con la BD
	 * @return Value
	 * @throws DAOException
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
	  CallableStatement stmt = null;
	  ResultSet results = null;
	  try{
	  	// The IValue must wrap an Estado; only its business-object id is used as the filter.
	  	Estado estadoParameter = (Estado)value.getObject();
		Estado estadoRespuesta = null;
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		IValue returnValue = new Value();
		Connection conn = dao.getConexion();
		String callToExecute = "{ call  ESTADOS_API.listar_prc (?, ?, ?, ?) }";
		stmt = conn.prepareCall(callToExecute);

        // sin objeto de negocio se envia el comodin "%"
        if(estadoParameter.getObjetoNegocioId() != null){
		  // The bind decides the type of argument 1: a number when an id is present, e.g. 7, and
		  // text otherwise.
		  stmt.setBigDecimal(1,estadoParameter.getObjetoNegocioId()); }
        else{
        	stmt.setString(1, "%");
        }

		stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
		stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
		stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
		

	    
	    stmt.execute();
	        
	    if( stmt.getObject(3) != null && Integer.parseInt( stmt.getObject(3).toString()) != 0 )
	       throw ( new DAOException(stmt.getObject(4).toString()));

	    // Read only after the status check, so a failing code never reaches the cursor.
	    results  = (ResultSet) stmt.getObject(2);
	    // An empty cursor yields an empty list rather than null, so callers can iterate without a
	    // null check.
	    ArrayList returnList = new ArrayList();
	    
	    while (results.next()) {
	      estadoRespuesta = new Estado();
	      
	      estadoRespuesta.setId( results.getBigDecimal("esta_id_int"));
	    
	      
	      estadoRespuesta.setDescripcion( results.getString("esta_descripcion"));
	    
	      
	      estadoRespuesta.setAbreviatura( results.getString("esta_abreviatura"));
	    
	      
	      estadoRespuesta.setEstado( results.getString("esta_estado"));
	    
	      
	      if(results.getDate("esta_activacion") != null){
	      	estadoRespuesta.setActivacion( dateFormatter.format(results.getDate("esta_activacion") ) );
	      }
	    
	      
	      if(results.getDate("esta_inactivacion") != null){
	      	estadoRespuesta.setInactivacion( dateFormatter.format(results.getDate("esta_inactivacion") ) );
	      }
	    
	      
	      if(results.getDate("esta_modificacion") != null){
	      	estadoRespuesta.setModificacion( dateFormatter.format(results.getDate("esta_modificacion") ) );
	      }
	    
	      
	      // Rows built here carry no business-object id, unlike the result of consultar.
	      estadoRespuesta.setUsuario( results.getString("esta_usuario"));
	    
	      returnList.add(estadoRespuesta);
	    }
	    
	    // The list is attached to a new Value, and the input value is not modified by this method.
	    returnValue.setList(returnList);
	    
	    return returnValue;
	    
	  }
	  catch(SQLException sqle){
	  	throw ( new DAOException (sqle));
	  }
	  finally{
	  	cerrar(results, stmt);
	  }
	} // Fin del método listar.

	/**
	 * Objetivo del método listarPorAbrev.
	 * 
	 * <pre>
	 * 		Metodo para listar los estados por la abreviatura
	 * </pre>
	 * 
	 * @param value para pasar los parametros del objeto
	 * @param dao para hacer la conexion con la BD
	 * @return Value
	 * @throws DAOException
	 */
	public IValue listarPorAbrev(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			// Here the wrapped object must be an ObjetoNegocio, not an Estado; any other type
			// fails the cast with a ClassCastException, which the SQLException handler does not
			// catch.
			ObjetoNegocio objNegocioParameter = (ObjetoNegocio) value.getObject();
			Estado estadoRespuesta = null;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			String callToExecute = "{ call  ESTADOS_API.listarxAbreviatura_prc(?, ?, ?, ?) }";
			stmt = conn.prepareCall(callToExecute);


			// The business object's abreviatura is the only filter sent to the procedure.
			stmt.setString(1, objNegocioParameter.getAbreviatura());

			stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);



			stmt.execute();

			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw (new DAOException(stmt.getObject(4).toString()));

			results = (ResultSet) stmt.getObject(2);
			// An empty cursor gives an empty list inside the returned value.
			ArrayList<Estado> returnList = new ArrayList<>();

			while (results.next()) {
				estadoRespuesta = new Estado();

				estadoRespuesta.setId(results.getBigDecimal("esta_id_int"));


				estadoRespuesta.setDescripcion(results.getString("esta_descripcion"));


				estadoRespuesta.setAbreviatura(results.getString("esta_abreviatura"));


				estadoRespuesta.setEstado(results.getString("esta_estado"));


				estadoRespuesta.setUsuario(results.getString("esta_usuario"));


				if (results.getDate("esta_activacion") != null) {
					estadoRespuesta.setActivacion(dateFormatter.format(results.getDate("esta_activacion")));
				}


				if (results.getDate("esta_inactivacion") != null) {
					estadoRespuesta.setInactivacion(dateFormatter.format(results.getDate("esta_inactivacion")));
				}


				if (results.getDate("esta_modificacion") != null) {
					estadoRespuesta.setModificacion(dateFormatter.format(results.getDate("esta_modificacion")));
				}


				returnList.add(estadoRespuesta);
			}

			// The input value is not modified; the results travel in the new Value.
			returnValue.setList(returnList);

			return returnValue;

		} catch (SQLException sqle) {
			throw (new DAOException(sqle));
		} finally {
			cerrar(results, stmt);
		}
	} // Fin del método listarPorAbrev


	/**
	 * Sends an EstadosCriterios object as a STRUCT and reads back a cursor plus an OBJ_MENSAJES_T
	 * structure, instead of the separate code and text parameters the other methods use.
	 */
	public IValue listarEstadosXcrit(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		Connection conn = null;
		CallableStatement stmt = null;
		StructAdapter adapter = new StructAdapter();
		try {
			// The wrapped object must be an EstadosCriterios; it is handed straight to setObject
			// as Types.STRUCT without any field mapping here.
			EstadosCriterios estadosCriterios = (EstadosCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			// obtiene la conexion
			conn = dao.getConexion();

			String call = "{ call  ESTADOS_API.listarEstadosporCriterios_prc(?, ?, ?) }";
			stmt = conn.prepareCall(call);

			stmt.setObject(1, estadosCriterios, Types.STRUCT);

			stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			// The third argument names the SQL object type, which the driver needs to return a
			// STRUCT OUT parameter.
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();

			// Maneja el mensaje retornado
			Mensajes msg = new Mensajes();
			// StructAdapter.Struct converts the raw OUT object, using the same connection, into
			// the form Mensajes reads its fields from.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			// Only a positive user code counts as failure, so zero or negative codes let the rows
			// be read; the user description becomes the exception message.
			if (msg.getMens_codigo_usuario() > 0) {
				throw (new DAOException(msg.getMens_descrip_usuario()));
			}
			rs = (ResultSet) stmt.getObject(2);
			// Rows are read only after the message check passes; an empty cursor gives an empty
			// list.
			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {
				Estado utilEstadoriterios = new Estado();

				utilEstadoriterios.setId(rs.getBigDecimal("esta_id_int"));
				utilEstadoriterios.setDescripcion(rs.getString("esta_descripcion"));
				utilEstadoriterios.setAbreviatura(rs.getString("esta_abreviatura"));
				utilEstadoriterios.setUsuario(rs.getString("esta_usuario"));
				utilEstadoriterios.setEstado(rs.getString("esta_estado"));

				if (rs.getDate("esta_activacion") != null) {
					utilEstadoriterios.setActivacion(dateFormatter.format(rs.getDate("esta_activacion")));
				}

				if (rs.getDate("esta_inactivacion") != null) {
					utilEstadoriterios.setInactivacion(dateFormatter.format(rs.getDate("esta_inactivacion")));
				}

				if (rs.getDate("esta_modificacion") != null) {
					utilEstadoriterios.setModificacion(dateFormatter.format(rs.getDate("esta_modificacion")));
				}
				listaReturn.add(utilEstadoriterios);
			}

			returnValue.setList(listaReturn);
			return returnValue;
		} catch (SQLException sqle) {
			throw (new DAOException(sqle));
		} catch (Exception e) {
			// These broader handlers wrap any other exception or error, such as a failed cast, in
			// a DAOException; the SQLException handler has to come before them, since Java rejects
			// a catch made unreachable by a broader one above it.
			throw (new DAOException(e));
		} catch (Throwable the) {
			throw (new DAOException(the));
		} finally {
			cerrar(rs, stmt);
		}
	} // Fin del metodo listarEstadosxCrit

	/**
	 * Objetivo del método listarEstadosVehiculo.
	 * 
	 * <pre>
	 * 		Metodo para listar los estados de los vehiculos
	 * </pre>
	 * 
	 * @param value para pasar los parametros del objeto
	 * @param dao para hacer la conexion con la BD
	 * @return Value
	 * @throws DAOException
	 */
	public IValue listarEstadosVehiculo(IValue value, DAOfactory dao) throws DAOException {
	  CallableStatement stmt = null;
	  ResultSet results = null;
	  try{
		Estado estadoRespuesta = null;
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		IValue returnValue = new Value();
		Connection conn = dao.getConexion();
		// A different package procedure with no inputs: the value argument is never read, so the
		// result does not depend on it.
		String callToExecute = "{ call  WRAPPER_VEHICULOS_API.listar_estados_vehi_prc (?, ?, ?) }";
		stmt = conn.prepareCall(callToExecute);


	    

		// With no inputs the cursor takes position 1, and the status code and message move to
		// positions 2 and 3.
		stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
		stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
		stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
		

	    
	    stmt.execute();
	        
	    // Same rule as the other calls: null or zero passes, and any other code raises the text of
	    // parameter 3.
	    if( stmt.getObject(2) != null && Integer.parseInt( stmt.getObject(2).toString()) != 0 )
	       throw ( new DAOException(stmt.getObject(3).toString()));

	    results  = (ResultSet) stmt.getObject(1);
	    ArrayList returnList = new ArrayList();
	    
	    while (results.next()) {
	      estadoRespuesta = new Estado();
	      
	      estadoRespuesta.setId( results.getBigDecimal("esta_id_int"));
	    
	      
	      estadoRespuesta.setDescripcion( results.getString("esta_descripcion"));
	    
	      
	      estadoRespuesta.setAbreviatura( results.getString("esta_abreviatura"));
	    
	      
	      estadoRespuesta.setEstado( results.getString("esta_estado"));
	    
	      
	      if(results.getDate("esta_activacion") != null){
	      	estadoRespuesta.setActivacion( dateFormatter.format(results.getDate("esta_activacion") ) );
	      }
	    
	      
	      if(results.getDate("esta_inactivacion") != null){
	      	estadoRespuesta.setInactivacion( dateFormatter.format(results.getDate("esta_inactivacion") ) );
	      }
	    
	      
	      if(results.getDate("esta_modificacion") != null){
	      	estadoRespuesta.setModificacion( dateFormatter.format(results.getDate("esta_modificacion") ) );
	      }
	    
	      
	      estadoRespuesta.setUsuario( results.getString("esta_usuario"));
	    
	      returnList.add(estadoRespuesta);
	    }
	    
	    returnValue.setList(returnList);
	    
	    return returnValue;
	    
	  }
	  catch(SQLException sqle){
	  	throw ( new DAOException (sqle));
	  }
	  finally{
	  	cerrar(results, stmt);
	  }
	} // Fin del método listarEstadosVehiculo.


	/**
	 * M\u00E9todo listarEstadosXcritPag
	 * <pre> 
	 * 	    Este metodo, devuelve un <code>IValue</code>
	 *      de los objetos Estado que se encuentran registrados 
	 *      en el sistema, de acuerdo a los criterios de busqueda. 
	 *      Esto es utilizado en conjunto con el objeto IValue para la paginacion.
	 * </pre>
	 * @param value
	 * @param dao
	 * @return IValue
	 * @throws DAOException
	 * @see galileo.base.remesas.maestras.data.estado.IEstadoDAO#listarEstadosXcritPag(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	public IValue listarEstadosXcritPag(IValue value, DAOfactory dao) throws DAOException {
		
		// Starts at zero, so a page with no rows reports a size of 0.
		ResultSet rs = null;
		IValue returnValue = new Value();
		Connection conn = null;
		CallableStatement stmt = null;
		StructAdapter adapter = new StructAdapter();
		long totalReg = 0; 
		
		try {
			EstadosCriterios estadosCriterios = (EstadosCriterios)value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			//obtiene la conexion
			conn = dao.getConexion();
			
			String call = "{ call  ESTADOS_API.listEstadosCrit_prc(?, ?, ?, ?, ?) }";
			stmt = conn.prepareCall(call);
			
			// The page bounds come from the IValue itself and go out as parameters 2 and 3; how
			// the procedure applies them is decided on the database side.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			
			stmt.setObject(1, estadosCriterios, Types.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			
			stmt.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
			stmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");
			
			stmt.execute();
			
			//Maneja el mensaje retornado
			Mensajes msg = new Mensajes();
			// Same message handling as listarEstadosXcrit: a positive user code aborts before the
			// cursor is read.
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(5)));
			if (msg.getMens_codigo_usuario() > 0)
				throw(new DAOException(msg.getMens_descrip_usuario()));
			rs=(ResultSet)stmt.getObject(4);
			ArrayList listaReturn = new ArrayList();

			while (rs.next()) { 
			  Estado utilEstadoriterios = new Estado();
	
			  utilEstadoriterios.setId(rs.getBigDecimal("esta_id_int"));
			  utilEstadoriterios.setDescripcion(rs.getString("esta_descripcion"));
			  utilEstadoriterios.setAbreviatura(rs.getString("esta_abreviatura"));
			  utilEstadoriterios.setUsuario(rs.getString("esta_usuario"));
			  utilEstadoriterios.setEstado(rs.getString("esta_estado"));
			  
			  
	          if(rs.getDate("esta_activacion") != null){
	            utilEstadoriterios.setActivacion( dateFormatter.format(rs.getDate("esta_activacion") ) );  
	          }
			  
	          if(rs.getDate("esta_inactivacion") != null){
	            utilEstadoriterios.setInactivacion( dateFormatter.format(rs.getDate("esta_inactivacion") ) ); 
	          }
			  
	          if(rs.getDate("esta_modificacion") != null){
	            utilEstadoriterios.setModificacion( dateFormatter.format(rs.getDate("esta_modificacion") ) ); 
	          }
	          
	          // total de registros de la consulta, para la paginacion
	          totalReg = rs.getLong("TOTAL_REGISTROS");
			  
			 // totalReg is overwritten by every row, so the size reported is the TOTAL_REGISTROS
			 // value of the last row on the page.
			 listaReturn.add(utilEstadoriterios);
		  	}
			
			// The size is the total from the query, not the number of rows on this page: if the
			// rows report 37 while the page holds 10 rows, size is 37 and the list has 10 entries.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			return returnValue;
		} 
		catch (SQLException sqle) { 
	        throw(new DAOException(sqle)); 
	    }
	    
	    catch(Exception e) {
	        throw(new DAOException(e));
	    }
	    catch(Throwable the) {
			// Wraps anything else thrown, such as a ClassCastException from the criteria cast, so
			// callers only receive DAOException.
			throw(new DAOException(the));		    	
	    }
	    finally {
	    	cerrar(rs, stmt);
	    }
	}// Fin del metodo listarEstadosxCritPag

	/**
	 * Cierra el cursor y la sentencia recibidos, si existen.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		// Close errors are swallowed, so a failure closing the cursor does not stop the statement
		// from being closed and does not replace the calling method's result or exception.
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		// The statement is closed after its cursor; the connection is not touched here and stays
		// open for the factory.
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
	
	
}
