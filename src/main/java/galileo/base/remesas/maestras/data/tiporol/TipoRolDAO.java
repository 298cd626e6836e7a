/*
 * Stores and reads TipoRol records by calling stored procedures in the TIPO_ROLES_API package over
 * a connection taken from the DAOfactory. Each method prepares a CallableStatement, binds TipoRol
 * fields by position, registers output parameters and executes the call. It then checks a status
 * code returned by the procedure and raises DAOException with the returned message; SQLExceptions
 * are wrapped the same way. The read methods turn cursor rows into TipoRol objects, formatting
 * date columns as strings. The statement and any cursor are closed through cerrar in finally,
 * while the connection is left open.
 */
package galileo.base.remesas.maestras.data.tiporol;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TipoRolDAO implements ITipoRolDAO{

	/* 
	   * Metodo que actualiza un registro TipoRol
	   */

	public void actualizar(TipoRol valorTipoRol, DAOfactory factoria) throws DAOException {
		// Updates one record through actualizar_prc. The key from getIdTipoRol is bound into
		// position 1, which is also registered as a NUMBER output, so the procedure receives it as
		// an in/out parameter. Description, abbreviation, state and user fill positions 2 to 5.
		CallableStatement ps = null;
		try {

			Connection conn = factoria.getConexion();

			ps = conn.prepareCall("{ call " + "  TIPO_ROLES_API.actualizar_prc " 
									 								+ " (?, ?, ?, ?, ?, ?, ?) }");

			ps.registerOutParameter(1, oracle.jdbc.OracleTypes.NUMBER);
			
			ps.setBigDecimal(1, valorTipoRol.getIdTipoRol());


			ps.setString(2, valorTipoRol.getDescripcion());


			ps.setString(3, valorTipoRol.getAbreviatura());


			ps.setString(4, valorTipoRol.getEstado());


			ps.setString(5, valorTipoRol.getUsuario());


			ps.registerOutParameter(6, oracle.jdbc.OracleTypes.NUMBER);
			ps.registerOutParameter(7, oracle.jdbc.OracleTypes.VARCHAR);

			ps.execute();
			// Position 6 returns a status code and position 7 its message. A null or zero code
			// means success; any other value becomes a DAOException carrying the message. The code
			// is parsed through its string form, so a non-integer value raises
			// NumberFormatException instead.
			if(ps.getObject(6)!= null && Integer.parseInt((ps.getObject(6).toString()))!=0){
				throw new DAOException(ps.getObject(7).toString());
			}
		} catch (SQLException sqle) {
			// Driver errors are wrapped so that callers only have to handle DAOException.
			throw new DAOException(sqle);
		} finally {
			// Only the statement is closed here; the connection comes from factoria and stays
			// open.
			cerrar(null, ps);
		}
	}

	/* 
	  * Metodo que borra un registro TipoRol
	  */
	public void borrar(TipoRol valorTipoRol, DAOfactory factoria) throws DAOException {
		// Deletes through borrar_con_estado_prc, passing only the key and the user; no other
		// TipoRol field is read. Positions 3 and 4 return the status code and its message.
		CallableStatement ps = null;
		try {

			Connection conn = factoria.getConexion();

			ps = conn.prepareCall("{ call "+ " TIPO_ROLES_API.borrar_con_estado_prc "
									 				+ " (?, ?, ?, ?) }");

			ps.setBigDecimal(1, valorTipoRol.getIdTipoRol());


			ps.setString(2, valorTipoRol.getUsuario());


			ps.registerOutParameter(3, oracle.jdbc.OracleTypes.NUMBER);
			ps.registerOutParameter(4, oracle.jdbc.OracleTypes.VARCHAR);

			ps.execute();

			// Same status rule as in actualizar: a non-null, non-zero code aborts with the
			// procedure's message.
			if(ps.getObject(3)!= null && Integer.parseInt((ps.getObject(3).toString()))!=0){
				throw new DAOException(ps.getObject(4).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, ps);
		}
	}

	/* 
	    * Metodo que consulta un registro TipoRol
	    */

	public TipoRol consultar(TipoRol valorTipoRol, DAOfactory factoria) throws DAOException {
		// Looks up one record by key. The procedure returns the row through a cursor in position 2
		// and the status in positions 3 and 4.
		CallableStatement ps = null;
		ResultSet results = null;
		try {

			TipoRol  tipoRolRespuesta=null;
			String formatoFecha="dd/MM/yyyy";
			// Date columns are returned as strings with a two-digit day, a two-digit month and a
			// four-digit year, separated by slashes.
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

			Connection conn = factoria.getConexion();

			ps = conn.prepareCall("{ call "
								 + "  TIPO_ROLES_API.consultar_prc (?, ?, ?, ?) }");

			ps.setBigDecimal(1, valorTipoRol.getIdTipoRol());


			ps.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			ps.registerOutParameter(3, oracle.jdbc.OracleTypes.NUMBER);
			ps.registerOutParameter(4, oracle.jdbc.OracleTypes.VARCHAR);
			ps.execute();
			// The status is checked before the cursor is read, so on failure the cursor is never
			// fetched.
			if(ps.getObject(3)!= null && Integer.parseInt((ps.getObject(3).toString()))!=0){
				throw new DAOException(ps.getObject(4).toString());
			}
			results = (ResultSet) ps.getObject(2);
			// Only the first row is mapped. If the cursor is empty the method returns null, so
			// callers must handle a missing record.
			if(results.next()){
												tipoRolRespuesta=new TipoRol();
												tipoRolRespuesta.setIdTipoRol(results.getBigDecimal("TIRO_ID_INT"));
							 
												tipoRolRespuesta.setDescripcion(results.getString("TIRO_DESCRIPCION"));
							 
												tipoRolRespuesta.setAbreviatura(results.getString("TIRO_ABREVIATURA"));
							 
												tipoRolRespuesta.setEstado(results.getString("TIRO_ESTADO"));
											 
												// A null date column leaves the field unset instead
												// of passing null to the formatter.
												if(results.getDate("TIRO_ACTIVACION")!=null){ 
												tipoRolRespuesta.setActivacion(dateFormatter.format(results.getDate("TIRO_ACTIVACION")));
												}
												 																 
												if(results.getDate("TIRO_INACTIVACION")!=null){ 
												tipoRolRespuesta.setInactivacion(dateFormatter.format(results.getDate("TIRO_INACTIVACION")));
												}
												 																 
												if(results.getDate("TIRO_MODIFICACION")!=null){ 
												tipoRolRespuesta.setModificacion(dateFormatter.format(results.getDate("TIRO_MODIFICACION")));
												}
												 					tipoRolRespuesta.setUsuario(results.getString("TIRO_USUARIO"));			}
			return tipoRolRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, ps);
		}
	}

	/* 
	    * Metodo que inserta un registro TipoRol, crea un consecutivo automaticamente
	    */

		public void insertar(TipoRol valorTipoRol, DAOfactory factoria) throws DAOException {
	    	// Creates a record through crear_prc. Position 1 is output only and returns the key
	    	// produced by the procedure, while description, abbreviation and user are bound into
	    	// positions 2 to 4. The state field is not sent.
	    	CallableStatement ps = null;
	    	try {
		
				Connection conn = factoria.getConexion();	
			
				ps = conn.prepareCall("{ call  TIPO_ROLES_API.crear_prc "
																							+ "(?, ?, ?, ?, ?, ?) }");
																			 
				ps.registerOutParameter(1, oracle.jdbc.OracleTypes.NUMBER);									

				ps.setString(2, valorTipoRol.getDescripcion());	
									

				ps.setString(3, valorTipoRol.getAbreviatura());	
									

				ps.setString(4, valorTipoRol.getUsuario());	
									
				
				ps.registerOutParameter(5, oracle.jdbc.OracleTypes.NUMBER);
				ps.registerOutParameter(6, oracle.jdbc.OracleTypes.VARCHAR);

				ps.execute();
				// A non-null, non-zero status aborts before the key is read.
				if(ps.getObject(5)!= null && Integer.parseInt((ps.getObject(5).toString()))!=0){
					throw new DAOException(ps.getObject(6).toString());
				}
				// The new key is written back into the caller's TipoRol, so after a successful
				// call getIdTipoRol holds it. Converting through toString keeps the numeric value
				// whatever Java type the driver returns.
				valorTipoRol.setIdTipoRol(new BigDecimal(ps.getObject(1).toString()));

			}catch (SQLException sqle) {
				throw new DAOException(sqle);
			} finally {
				cerrar(null, ps);
			}
		}
	

	/* 
	* Metodo que lista el cursor con todos los registros TipoRol
	*/
	public IValue listar(IValue valorIValue, DAOfactory factoria) throws DAOException {
		// Lists records that match the description, abbreviation and state held by the TipoRol
		// inside valorIValue. The result is a new IValue whose list holds one TipoRol per cursor
		// row.
		CallableStatement ps = null;
		ResultSet results = null;
		try {
			 
			TipoRol tipoRolParameter = (TipoRol)valorIValue.getObject();
			TipoRol  tipoRolRespuesta=null;
			String formatoFecha="dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

			IValue returnValue = new Value();
			Connection conn = factoria.getConexion();

			ps = conn.prepareCall("{ call "
								 + "  TIPO_ROLES_API.listar_prc (?, ?, ?, ?, ?, ?) }");
			
			 // A null or blank filter is replaced with "%", the SQL LIKE wildcard, rather than
			 // being sent empty. These setters change the caller's TipoRol, which therefore holds
			 // "%" afterwards.
			 if (tipoRolParameter.getDescripcion()==null||tipoRolParameter.getDescripcion().trim().equals("")){
  				tipoRolParameter.setDescripcion("%");
  			}
			 if (tipoRolParameter.getAbreviatura()==null||tipoRolParameter.getAbreviatura().trim().equals("")){
  				tipoRolParameter.setAbreviatura("%");
  			}
			 if (tipoRolParameter.getEstado()==null||tipoRolParameter.getEstado().trim().equals("")){
  				tipoRolParameter.setEstado("%");
  			}


				ps.setString(1, tipoRolParameter.getDescripcion());	
									

				ps.setString(2, tipoRolParameter.getAbreviatura());	
									

				ps.setString(3, tipoRolParameter.getEstado());	
									
			ps.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
			ps.registerOutParameter(5, oracle.jdbc.OracleTypes.NUMBER);
			ps.registerOutParameter(6, oracle.jdbc.OracleTypes.VARCHAR);
			ps.execute();
			// Position 5 holds the status and position 6 the message, checked with the same rule
			// as the other calls.
			if(ps.getObject(5)!= null && Integer.parseInt((ps.getObject(5).toString()))!=0){
				throw new DAOException(ps.getObject(6).toString());
			}
			results = (ResultSet) ps.getObject(4);
			List<TipoRol> returnList = new ArrayList<TipoRol>();
			// Rows are mapped in cursor order. An empty cursor gives an empty list, not null.
			while (results.next()) {
												tipoRolRespuesta=new TipoRol();
												tipoRolRespuesta.setIdTipoRol(results.getBigDecimal("TIRO_ID_INT"));
							 
												tipoRolRespuesta.setDescripcion(results.getString("TIRO_DESCRIPCION"));
							 
												tipoRolRespuesta.setAbreviatura(results.getString("TIRO_ABREVIATURA"));
							 
												tipoRolRespuesta.setEstado(results.getString("TIRO_ESTADO"));
											 
												if(results.getDate("TIRO_ACTIVACION")!=null){ 
												tipoRolRespuesta.setActivacion(dateFormatter.format(results.getDate("TIRO_ACTIVACION")));
												}
												 																 
												if(results.getDate("TIRO_INACTIVACION")!=null){ 
												tipoRolRespuesta.setInactivacion(dateFormatter.format(results.getDate("TIRO_INACTIVACION")));
												}
												 																 
												if(results.getDate("TIRO_MODIFICACION")!=null){ 
												tipoRolRespuesta.setModificacion(dateFormatter.format(results.getDate("TIRO_MODIFICACION")));
												}
												 					tipoRolRespuesta.setUsuario(results.getString("TIRO_USUARIO"));			
				returnList.add(tipoRolRespuesta);
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, ps);
		}
	}

	/* 
	* Metodo que lista de forma paginada los registros TipoRol
	*/
		public IValue listarPag(IValue valorIValue, DAOfactory factoria) throws DAOException {
		// Paged form of listar. It sends the same three filters plus the begin and until bounds
		// from valorIValue. The page comes back through a cursor in position 6, and the status
		// comes back as an OBJ_MENSAJES_T object in position 7.
		CallableStatement ps = null;
		ResultSet results = null;
		try {

			TipoRol tipoRolParameter = (TipoRol)valorIValue.getObject();
			TipoRol  tipoRolRespuesta=null;
			String formatoFecha="dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

			IValue returnValue = new Value();
			StructAdapter structAdapter= new StructAdapter();
			long totalReg=0;
			Connection conn = factoria.getConexion();

			ps = conn.prepareCall("{ call "
									 + "  TIPO_ROLES_API.list_pag_prc (?, ?, ?, ?, ?, ?, ?) }");

			// The bounds are passed to list_pag_prc unchanged; how they select rows is decided
			// there.
			long numPagInicio =valorIValue.getBegin();                                                                                  
			
			long numPagFin =valorIValue.getUntil(); 
			
			 // Blank filters become "%" exactly as in listar, again changing the caller's object.
			 if (tipoRolParameter.getDescripcion()==null||tipoRolParameter.getDescripcion().trim().equals("")){
  				tipoRolParameter.setDescripcion("%");
  			}
			 if (tipoRolParameter.getAbreviatura()==null||tipoRolParameter.getAbreviatura().trim().equals("")){
  				tipoRolParameter.setAbreviatura("%");
  			}
			 if (tipoRolParameter.getEstado()==null||tipoRolParameter.getEstado().trim().equals("")){
  				tipoRolParameter.setEstado("%");
  			}



				ps.setString(1, tipoRolParameter.getDescripcion());	
									

				ps.setString(2, tipoRolParameter.getAbreviatura());	
									

				ps.setString(3, tipoRolParameter.getEstado());	
									
			
		   ps.setLong(4, numPagInicio);
		   
		   ps.setLong(5, numPagFin);

			
			ps.registerOutParameter(6, oracle.jdbc.OracleTypes.CURSOR);
			// The status is a database object type, and registering a STRUCT output requires its
			// type name.
			ps.registerOutParameter(7, oracle.jdbc.OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			ps.execute();
			Mensajes msg = new Mensajes();
					// StructAdapter converts the raw output into the struct that Mensajes reads.
					// Only a user code greater than zero counts as failure, so zero and negative
					// codes let the page be read.
					msg.setStruct(structAdapter.Struct(conn, ps.getObject(7)));
							if(msg.getMens_codigo_usuario() > 0){
							   throw new DAOException(msg.getMens_descrip_usuario());
							}
			results = (ResultSet) ps.getObject(6);
			List<TipoRol> returnList = new ArrayList<TipoRol>();
			while (results.next()) {
													tipoRolRespuesta=new TipoRol();
													tipoRolRespuesta.setIdTipoRol(results.getBigDecimal("TIRO_ID_INT"));
								 
													tipoRolRespuesta.setDescripcion(results.getString("TIRO_DESCRIPCION"));
								 
													tipoRolRespuesta.setAbreviatura(results.getString("TIRO_ABREVIATURA"));
								 
													tipoRolRespuesta.setEstado(results.getString("TIRO_ESTADO"));
												 
													if(results.getDate("TIRO_ACTIVACION")!=null){ 
													tipoRolRespuesta.setActivacion(dateFormatter.format(results.getDate("TIRO_ACTIVACION")));
													}
													 																 
													if(results.getDate("TIRO_INACTIVACION")!=null){ 
													tipoRolRespuesta.setInactivacion(dateFormatter.format(results.getDate("TIRO_INACTIVACION")));
													}
													 																 
													if(results.getDate("TIRO_MODIFICACION")!=null){ 
													tipoRolRespuesta.setModificacion(dateFormatter.format(results.getDate("TIRO_MODIFICACION")));
													}
													 					// Each row carries TOTAL_REGISTROS, and the value
													 					// from the last row read is the one kept. An empty
													 					// page leaves totalReg at 0, which setSize then
													 					// reports.
													 					tipoRolRespuesta.setUsuario(results.getString("TIRO_USUARIO"));			totalReg=results.getLong("TOTAL_REGISTROS");
				returnList.add(tipoRolRespuesta);
			}
			returnValue.setSize(totalReg);
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}catch (Exception e) {
			// Any other exception, including runtime ones from casts or parsing, is also wrapped
			// as DAOException.
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(results, ps);
		}
	}

	/**
	 * Closes the cursor and then the statement, each in its own try so that a failure closing the
	 * first still lets the second close. Null arguments are skipped, and close errors are ignored
	 * so that they never replace the method's result or exception.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
