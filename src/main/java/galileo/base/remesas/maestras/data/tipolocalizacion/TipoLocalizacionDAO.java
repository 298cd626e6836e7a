/*
 * Maps location-type records to and from Oracle stored procedures through JDBC CallableStatements,
 * using the connection held by the caller's DAOfactory. Most calls report errors through a numeric
 * code and a message in out parameters, and any nonzero code becomes a DAOException.
 * getTipoLocalizacion and listarTipoLocalizacionXcrit instead read an OBJ_MENSAJES_T struct
 * through Mensajes. Cursor rows become TipoLocalizacion objects, with dates usually formatted as
 * dd/MM/yyyy strings. Each method closes its statement and cursor through cerrar in a finally
 * block.
 */
package galileo.base.remesas.maestras.data.tipolocalizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import weblogic.jdbc.vendor.oracle.OracleStruct;

/**
 * Has no fields; each call builds its own statement, formatter and result objects, so calls share
 * no state.
 */
public class TipoLocalizacionDAO implements ITipoLocalizacionDAO {


	public void actualizar(TipoLocalizacion tipoLocalizacion, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
		    Connection conn = dao.getConexion();
            
		    // Parameters 2 to 5 carry description, abbreviation, state and user; 6 and 7 return
		    // the error code and message.
		    stmt =  conn.prepareCall("{ call  TIPO_LOCALIZACION_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
		 	stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1,tipoLocalizacion.getIdTipoLocalizacion());
		    stmt.setString(2,tipoLocalizacion.getDescripcion());
		    stmt.setString(3,tipoLocalizacion.getAbreviatura());
		    stmt.setString(4,tipoLocalizacion.getEstado());
		    stmt.setString(5,tipoLocalizacion.getUsuario());
		    stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
		    stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
	        stmt.execute();
	        
	        // A null code counts as success, while any nonzero code, e.g. 1, throws with the
	        // message from parameter 7. That DAOException is not an SQLException, so it passes the
	        // catch below unchanged.
	        if(stmt.getObject(6)!= null && Integer.parseInt(stmt.getObject(6).toString()) != 0){
		    	throw new DAOException( stmt.getObject(7).toString());
		    }
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// cerrar accepts a null result set, so only the statement is closed here.
			cerrar(null, stmt);
		}
	
	}

	/**
	 * Deletes by id through borrar_con_estado_prc and also passes the user; parameters 3 and 4
	 * return the code and message.
	 */
	public void borrar(TipoLocalizacion tipoLocalizacion, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
		    Connection conn = dao.getConexion();
            
		    stmt =  conn.prepareCall("{ call  TIPO_LOCALIZACION_API.borrar_con_estado_prc (?, ?, ?, ?) }");
		    stmt.setBigDecimal(1,tipoLocalizacion.getIdTipoLocalizacion());
		    stmt.setString(2,tipoLocalizacion.getUsuario());
		    stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
		    stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
	        stmt.execute();
	        
	        // Same check as in actualizar: a null or zero code means success.
	        if(stmt.getObject(3)!= null && Integer.parseInt(stmt.getObject(3).toString()) != 0){
		    	throw new DAOException( stmt.getObject(4).toString());
		    }
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Looks up one record by id and returns null when the cursor is empty; only the first row is
	 * read if there are several.
	 */
	public TipoLocalizacion consultar(TipoLocalizacion tipoLocalizacion, DAOfactory dao)
	throws DAOException{
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			  
			  TipoLocalizacion tipoLocalizacionRespuesta=null;
			  // Gives a two-digit day and month and a four-digit year, separated by slashes.
			  String formatoFecha="dd/MM/yyyy";
			  SimpleDateFormat dateFormatter= new SimpleDateFormat(formatoFecha);
			  Connection conn = dao.getConexion();
	      	  
			  stmt =  conn.prepareCall("{ call  TIPO_LOCALIZACION_API.consultar_prc (?, ?, ?, ?) }");
			  stmt.setBigDecimal(1, tipoLocalizacion.getIdTipoLocalizacion());
			  // OracleTypes.CURSOR makes the driver return this out parameter as a ResultSet.
			  stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			  stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			  stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			  stmt.execute();
	          
			  // The error check runs before the cursor is read, so no row is mapped when the
			  // procedure reports a failure.
			  if(stmt.getObject(3)!= null && Integer.parseInt(stmt.getObject(3).toString()) != 0){
			    	throw new DAOException( stmt.getObject(4).toString());
			    }
			  
			  // Assigned to results so the finally block can close the cursor.
			  results = (ResultSet)stmt.getObject(2);
			  if( results.next() ){
				  tipoLocalizacionRespuesta=new TipoLocalizacion();
				  
				  tipoLocalizacionRespuesta.setIdTipoLocalizacion(results.getBigDecimal("TILO_ID_INT"));
				  tipoLocalizacionRespuesta.setDescripcion(results.getString("TILO_DESCRIPCION"));
				  tipoLocalizacionRespuesta.setAbreviatura(results.getString("TILO_ABREVIATURA"));
				  tipoLocalizacionRespuesta.setEstado(results.getString("TILO_ESTADO"));
		
				  // A null date column leaves the field unset instead of handing null to the
				  // formatter.
				  if(results.getDate("TILO_ACTIVACION")!=null){
					  tipoLocalizacionRespuesta.setActivacion(dateFormatter.format(results.getDate("TILO_ACTIVACION")));
			      }
				  if(results.getDate("TILO_INACTIVACION")!=null){
					  tipoLocalizacionRespuesta.setInactivacion(dateFormatter.format(results.getDate("TILO_INACTIVACION")));
			      }
				  if(results.getDate("TILO_MODIFICACION")!=null){
					  tipoLocalizacionRespuesta.setModificacion(dateFormatter.format(results.getDate("TILO_MODIFICACION")));
			      }
				  
				  tipoLocalizacionRespuesta.setUsuario(results.getString("TILO_USUARIO"));
				  
			  }
			  
			  return tipoLocalizacionRespuesta;
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}

	
	}
	/**
	 * Same as consultar, but keyed by the abbreviation string through consultarPorCd_prc; it
	 * returns null when nothing matches.
	 */
	public TipoLocalizacion consultarPorCd(TipoLocalizacion tipoLocalizacion, DAOfactory dao)
	throws DAOException{
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			  
			  TipoLocalizacion tipoLocalizacionRespuesta=null;
			  String formatoFecha="dd/MM/yyyy";
			  SimpleDateFormat dateFormatter= new SimpleDateFormat(formatoFecha);
			  Connection conn = dao.getConexion();
	      	  
			  stmt =  conn.prepareCall("{ call  TIPO_LOCALIZACION_API.consultarPorCd_prc (?, ?, ?, ?) }");
			  stmt.setString(1, tipoLocalizacion.getAbreviatura());
			  stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			  stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			  stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			  stmt.execute();
	          
			  if(stmt.getObject(3)!= null && Integer.parseInt(stmt.getObject(3).toString()) != 0){
			    	throw new DAOException( stmt.getObject(4).toString());
			    }
			  
			  results = (ResultSet)stmt.getObject(2);
			  if( results.next() ){
				  tipoLocalizacionRespuesta=new TipoLocalizacion();

				  tipoLocalizacionRespuesta.setIdTipoLocalizacion(results.getBigDecimal("TILO_ID_INT"));
				  tipoLocalizacionRespuesta.setDescripcion(results.getString("TILO_DESCRIPCION"));
				  tipoLocalizacionRespuesta.setAbreviatura(results.getString("TILO_ABREVIATURA"));
				  tipoLocalizacionRespuesta.setEstado(results.getString("TILO_ESTADO"));
		
				  if(results.getDate("TILO_ACTIVACION")!=null){
					  tipoLocalizacionRespuesta.setActivacion(dateFormatter.format(results.getDate("TILO_ACTIVACION")));
			      }
				  if(results.getDate("TILO_INACTIVACION")!=null){
					  tipoLocalizacionRespuesta.setInactivacion(dateFormatter.format(results.getDate("TILO_INACTIVACION")));
			      }
				  if(results.getDate("TILO_MODIFICACION")!=null){
					  tipoLocalizacionRespuesta.setModificacion(dateFormatter.format(results.getDate("TILO_MODIFICACION")));
			      }
				  
				  tipoLocalizacionRespuesta.setUsuario(results.getString("TILO_USUARIO"));
				  
			  }
			  
			  return tipoLocalizacionRespuesta;
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}

	
	}

	/**
	 * Sends description, abbreviation and user to crear_prc. The new id comes back in parameter 1
	 * and is written into the passed object, so the caller reads it from its own instance.
	 */
	public void insertar(TipoLocalizacion tipoLocalizacion, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  TIPO_LOCALIZACION_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setString(2, tipoLocalizacion.getDescripcion());
			stmt.setString(3, tipoLocalizacion.getAbreviatura());
			stmt.setString(4, tipoLocalizacion.getUsuario());
			stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.execute();
			
			if (stmt.getObject(5)!= null && Integer.parseInt(stmt.getObject(5).toString()) != 0) {
					throw new DAOException(stmt.getObject(6).toString());
			}
			
			// Reached only after a null or zero code; the id is rebuilt from its string form, e.g.
			// a NUMERIC 42 becomes BigDecimal 42.
			tipoLocalizacion.setIdTipoLocalizacion(new BigDecimal(stmt.getObject(1).toString()));
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}

	}
	
	/**
	 * Returns a new Value whose list holds one TipoLocalizacion per cursor row, in cursor order.
	 * An empty cursor gives an empty list, not null.
	 */
	public IValue listar(IValue value, DAOfactory dao)throws DAOException{

		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			  TipoLocalizacion tipoLocalizacionRespuesta =null;
			  String formatoFecha="dd/MM/yyyy";
			  SimpleDateFormat dateFormatter= new SimpleDateFormat(formatoFecha);
			  IValue returnValue= new Value();
			  
			  Connection conn = dao.getConexion();
			  stmt =  conn.prepareCall("{ call  TIPO_LOCALIZACION_API.listar_prc (?, ?, ?) }");
			  stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
			  stmt.registerOutParameter(2, java.sql.Types.NUMERIC);
			  stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
			  stmt.execute();
		        
		        if( stmt.getObject(2)!= null && Integer.parseInt(stmt.getObject(2).toString()) != 0){
				    	throw new DAOException( stmt.getObject(3).toString());
				 }
		        
			  results = (ResultSet)stmt.getObject(1);
			  // Raw ArrayList; every element added below is a TipoLocalizacion.
			  ArrayList returnList= new ArrayList(); 
			  
			  while( results.next() ){
				 // A fresh object for each row, so the list entries are distinct instances.
				 tipoLocalizacionRespuesta=new	TipoLocalizacion();
				 tipoLocalizacionRespuesta.setIdTipoLocalizacion(results.getBigDecimal("TILO_ID_INT"));
				 tipoLocalizacionRespuesta.setDescripcion(results.getString("TILO_DESCRIPCION"));
				 tipoLocalizacionRespuesta.setAbreviatura(results.getString("TILO_ABREVIATURA"));
				 tipoLocalizacionRespuesta.setEstado(results.getString("TILO_ESTADO"));
		
				  if(results.getDate("TILO_ACTIVACION")!=null){
					  tipoLocalizacionRespuesta.setActivacion(dateFormatter.format(results.getDate("TILO_ACTIVACION")));
			      }
				  if(results.getDate("TILO_INACTIVACION")!=null){
					  tipoLocalizacionRespuesta.setInactivacion(dateFormatter.format(results.getDate("TILO_INACTIVACION")));
			      }
				  if(results.getDate("TILO_MODIFICACION")!=null){
					  tipoLocalizacionRespuesta.setModificacion(dateFormatter.format(results.getDate("TILO_MODIFICACION")));
			      }
				  
				 tipoLocalizacionRespuesta.setUsuario(results.getString("TILO_USUARIO"));
				 returnList.add(tipoLocalizacionRespuesta);
			  }
			  returnValue.setList(returnList);
			  
			
			  return returnValue;
			  
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	
	}
	
	/**
	 * Reads PARA_VALOR from WRAPPER_MUELLES_API.listarTipoLocalizacion into the id of a new
	 * TipoLocalizacion. Errors come back as an OBJ_MENSAJES_T struct rather than a numeric code.
	 */
	public TipoLocalizacion getTipoLocalizacion(TipoLocalizacion tipoLocalizacion, DAOfactory dao)
			throws DAOException {
				
				CallableStatement stmt = null;
				ResultSet results = null;
				try {
				  
				  TipoLocalizacion tipoLocalizacionRespuesta=null;
				  String formatoFecha="dd/MM/yyyy";
				  SimpleDateFormat dateFormatter= new SimpleDateFormat(formatoFecha);
				  Connection conn = dao.getConexion();
		      
				  stmt =  conn.prepareCall("{ call  WRAPPER_MUELLES_API.listarTipoLocalizacion (?, ?) }");
				  stmt.registerOutParameter(1, oracle.jdbc.OracleTypes.CURSOR);
				  stmt.registerOutParameter(2,oracle.jdbc.OracleTypes.STRUCT,"OBJ_MENSAJES_T");
				  stmt.execute();
		          //oracleStruct.mens_codigo_sistema é o que fica em 2
				  Mensajes msg = new Mensajes();
				  // The struct must go through StructAdapter.Struct before Mensajes can read its
				  // fields. A system code above zero, e.g. 1, throws with the system description.
				  OracleStruct oracleStruct=(OracleStruct)(stmt.getObject(2));
				  msg.setStruct(StructAdapter.Struct(conn, oracleStruct));
				  if( msg.getMens_codigo_sistema() > 0 ){
				    	throw new DAOException( msg.getMens_descrip_sistema() );
				  }
				  
				  results = (ResultSet)stmt.getObject(1);
				  // Each row replaces the previous object, so the result holds the last row's
				  // PARA_VALOR, or null when the cursor is empty.
				  while( results.next() ){
					  tipoLocalizacionRespuesta = new TipoLocalizacion();
					  tipoLocalizacionRespuesta.setIdTipoLocalizacion(results.getBigDecimal("PARA_VALOR"));			 					
				  }
				  
				  conn.close();
				  
				  return tipoLocalizacionRespuesta;
				} catch (SQLException sqle) {
					throw new DAOException(sqle);
				} catch (Exception e) {
					throw new DAOException(e);
				} finally {
					cerrar(results, stmt);
				}
			
			}
	
	/**
	 * The IValue must hold a TipoLocalizacionCriterios, which is sent as an Oracle STRUCT. Any
	 * other object fails the cast and reaches the caller wrapped in DAOException through the
	 * generic catch. Matching rows go into the returned Value's list.
	 */
	public IValue listarTipoLocalizacionXcrit(IValue value, DAOfactory dao)
			throws DAOException {

		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter =  new StructAdapter();
		
		CallableStatement stmt = null;
		try {
			TipoLocalizacionCriterios tipoLocalizacionCriterios = (TipoLocalizacionCriterios) value.getObject();
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  TIPO_LOCALIZACION_API.listarTipoLocalizaCrite_prc(?, ?, ?) }");
			// Passes the criteria object with the STRUCT type code and relies on the driver to
			// convert it.
			stmt.setObject(1, tipoLocalizacionCriterios, oracle.jdbc.OracleTypes.STRUCT);
			stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			stmt.registerOutParameter(3, oracle.jdbc.OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();

			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));

			// Unlike getTipoLocalizacion, this checks the user code and description, not the
			// system ones.
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {

				TipoLocalizacion utilTipoLocalizacionCriterios = new TipoLocalizacion();

				utilTipoLocalizacionCriterios.setIdTipoLocalizacion(rs.getBigDecimal("tilo_id_int"));
				utilTipoLocalizacionCriterios.setDescripcion(rs.getString("tilo_descripcion"));
				utilTipoLocalizacionCriterios.setAbreviatura(rs.getString("tilo_abreviatura"));
				utilTipoLocalizacionCriterios.setEstado(rs.getString("tilo_estado"));
				// Date columns are read as plain strings, so their format is whatever the cursor
				// produces, not the dd/MM/yyyy used by the other queries.
				utilTipoLocalizacionCriterios.setActivacion(rs.getString("tilo_activacion"));
				utilTipoLocalizacionCriterios.setInactivacion(rs.getString("tilo_inactivacion"));
				utilTipoLocalizacionCriterios.setModificacion(rs.getString("tilo_modificacion"));
				utilTipoLocalizacionCriterios.setUsuario(rs.getString("tilo_usuario"));
				// The parent id is filled only by this query; the other mappings leave it unset.
				utilTipoLocalizacionCriterios.setIdPadre(rs.getBigDecimal("tilo_id_padre"));
				listaReturn.add(utilTipoLocalizacionCriterios);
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
	 * Closes the result set first, then the statement, and skips either when it is null. Close
	 * failures are ignored so they never replace the calling method's result or its exception.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
	


}
