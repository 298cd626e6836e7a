/*
 * Maps payment-method-to-business-unit records onto stored procedures of the
 * MEDIO_PAGO_UND_NEGOCIOS_API package through JDBC callable statements. Every method takes its
 * connection from the given DAOfactory, binds inputs, executes, and checks the status the
 * procedure returns before reading any result. A failure status or an SQLException becomes a
 * DAOException. Read methods turn cursor rows into MedioPagoUnidadNegocio objects; the criteria
 * variants take a struct filter and return dates as formatted strings plus descriptions. Each
 * method closes its own statement and result set through cerrar in a finally block, and none of
 * them closes the connection.
 */
package galileo.base.remesas.maestras.data.mediopagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class MedioPagoUnidadNegocioDAO implements IMedioPagoUnidadNegocioDAO {

	/**
	 * Updates one record through actualizar_prc, sending id, business unit, payment method, state
	 * and user; positions 6 and 7 bring back a status code and its message.
	 */
	@Override
	public void actualizar(MedioPagoUnidadNegocio medioPagoUnidadNegocio,
			DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			
			Connection conn = dao.getConexion();			
	        stmt = conn.prepareCall("{ call  MEDIO_PAGO_UND_NEGOCIOS_API.actualizar_prc "+
	        "(?, ?, ?, ?, ?, ?, ?) }");
	        
	        
	                // Registering position 1 as output and also setting it binds the id as an
	                // in-out parameter of the procedure.
	                stmt.registerOutParameter(1,OracleTypes.NUMBER);
	                stmt.setBigDecimal(1,medioPagoUnidadNegocio.getMpun_id());
	                stmt.setBigDecimal(2,medioPagoUnidadNegocio.getUnne_id());
	                stmt.setBigDecimal(3,medioPagoUnidadNegocio.getMepa_id());
	                stmt.setString(4,medioPagoUnidadNegocio.getEstado());
	                stmt.setString(5,medioPagoUnidadNegocio.getUsuario());
	                stmt.registerOutParameter(6, OracleTypes.NUMBER);
	                stmt.registerOutParameter(7, OracleTypes.VARCHAR);
	                stmt.execute();
	                
	                // A null status counts as success; any nonzero code, e.g. 1, aborts the call
	                // with the text from position 7 as the exception message.
	                if(stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString())!= 0){
	                	
	                	throw new DAOException(stmt.getObject(7).toString()); 
	                }

		}catch (SQLException sqle) {
			   throw new DAOException(sqle);  
		} finally {
			// Passing null for the result set makes cerrar close only the statement; this runs
			// both on success and when an exception leaves the try.
			cerrar(null, stmt);
	    } 
	}

	/**
	 * Deletes through borrar_con_estado_prc, which receives only the record id and the user making
	 * the change; the status code is at position 3 and the message at 4.
	 */
	@Override
	public void borrar(MedioPagoUnidadNegocio medioPagoUnidadNegocio,
			DAOfactory dao) throws DAOException {
			CallableStatement stmt = null;
			try{
				
				Connection conn = dao.getConexion();			
		        stmt = conn.prepareCall("{ call  MEDIO_PAGO_UND_NEGOCIOS_API.borrar_con_estado_prc "+
		        "(?, ?, ?, ?) }");
		        
		        
		                stmt.setBigDecimal(1,medioPagoUnidadNegocio.getMpun_id());
		                stmt.setString(2,medioPagoUnidadNegocio.getUsuario());
		                stmt.registerOutParameter(3, OracleTypes.NUMBER);
		                stmt.registerOutParameter(4, OracleTypes.VARCHAR);
		                stmt.execute();
		                
		                // Same status rule as in actualizar: null or 0 passes, any other code
		                // throws with the message from position 4.
		                if(stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString())!= 0){
		                	
		                	throw new DAOException(stmt.getObject(4).toString()); 
		                }

			}catch (SQLException sqle) {
				   throw new DAOException(sqle);  
			} finally {
				cerrar(null, stmt);
		    }	
		
		
	}

	/**
	 * Looks up one record by id and returns it, or null when the cursor has no rows; only the
	 * first row is read, even if the cursor holds more.
	 */
	@Override
	public MedioPagoUnidadNegocio consultar(
			MedioPagoUnidadNegocio medioPagoUnidadNegocio, DAOfactory dao)
			throws DAOException {
		String formatoFecha="dd/MM/yyyy";				
		MedioPagoUnidadNegocio medioPagoUnidadNegocioRespuesta=null; 
		java.text.SimpleDateFormat sdf= new java.text.SimpleDateFormat(formatoFecha);		
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Connection con = dao.getConexion();			
			stmt = con.prepareCall("{ call  MEDIO_PAGO_UND_NEGOCIOS_API.consultar_prc "+
	        "(?, ?, ?, ?) }");
			stmt.setBigDecimal(1,medioPagoUnidadNegocio.getMpun_id());
			// Position 2 returns an Oracle ref cursor, which is read after execute as a ResultSet.
			stmt.registerOutParameter(2, OracleTypes.CURSOR);	
            stmt.registerOutParameter(3, OracleTypes.NUMBER);
            stmt.registerOutParameter(4, OracleTypes.VARCHAR);
            stmt.execute();
            
            // The status is checked first, so on a nonzero code no row is read and the procedure's
            // message becomes the exception text.
            if(stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString())!= 0)
            	throw new DAOException(stmt.getObject(4).toString());// capturo el mensaje Descrip_usuario;

           				
			results = 
			(ResultSet) stmt.getObject(2);
			
			if (results.next()){				
				
					medioPagoUnidadNegocioRespuesta=new MedioPagoUnidadNegocio();
					medioPagoUnidadNegocioRespuesta.setMpun_id(results.getBigDecimal("mpun_id_int"));
					medioPagoUnidadNegocioRespuesta.setUnne_id(results.getBigDecimal("unne_id_int"));	
					medioPagoUnidadNegocioRespuesta.setMepa_id(results.getBigDecimal("mepa_id_int"));
					medioPagoUnidadNegocioRespuesta.setEstado(results.getString("mpun_estado"));
					
					
					// Each date is set only when its column is non-null, so a null column leaves
					// that field as the new object holds it by default.
					if (results.getDate("mpun_activacion")!=null){
						medioPagoUnidadNegocioRespuesta.setActivacion(results.getDate("mpun_activacion"));
					} 	
					if (results.getDate("mpun_inactivacion")!=null){
						medioPagoUnidadNegocioRespuesta.setInactivacion(results.getDate("mpun_inactivacion"));
					}	
					if (results.getDate("mpun_modificacion")!=null){
						medioPagoUnidadNegocioRespuesta.setModificacion(results.getDate("mpun_modificacion"));
					}	
					medioPagoUnidadNegocioRespuesta.setUsuario(results.getString("mpun_usuario"));					
				}
			
	     
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Both the cursor and the statement are closed here, whether a record was found or an
			// exception was thrown.
			cerrar(results, stmt);
		}	
		return medioPagoUnidadNegocioRespuesta;
	}

	/**
	 * Creates a record through crear_prc and, on success, stores the id the procedure returns in
	 * the caller's object.
	 */
	@Override
	public void insertar(MedioPagoUnidadNegocio medioPagoUnidadNegocio,
			DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			
			Connection conn = dao.getConexion();			
	        stmt = conn.prepareCall("{ call  MEDIO_PAGO_UND_NEGOCIOS_API.crear_prc "+
	        "(?, ?, ?, ?, ?, ?) }");
	        
	        
	                // Position 1 is in-out: the current id goes in, and the value the procedure
	                // writes back is read after the status check.
	                stmt.registerOutParameter(1,OracleTypes.NUMBER);
	                stmt.setBigDecimal(1,medioPagoUnidadNegocio.getMpun_id());
	                stmt.setBigDecimal(2,medioPagoUnidadNegocio.getUnne_id());
	                stmt.setBigDecimal(3,medioPagoUnidadNegocio.getMepa_id());
	                stmt.setString(4,medioPagoUnidadNegocio.getUsuario());
	                stmt.registerOutParameter(5, OracleTypes.NUMBER);
	                stmt.registerOutParameter(6, OracleTypes.VARCHAR);
	                stmt.execute();
	                
	                if(stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString())!= 0){
	                	
	                	throw new DAOException(stmt.getObject(6).toString()); 
	                }
	                // Runs only after the status check passes, so a failed insert leaves the
	                // caller's id as it was.
	                medioPagoUnidadNegocio.setMpun_id(stmt.getBigDecimal(1));

		}catch (SQLException sqle) {
			   throw new DAOException(sqle);  
		} finally {
			cerrar(null, stmt);
	    }
		
	}

	/**
	 * Returns every row from listar_prc as MedioPagoUnidadNegocio objects in the list of a new
	 * Value.
	 */
	@Override
	public IValue listar(IValue dato, DAOfactory dao) throws DAOException {
		MedioPagoUnidadNegocio medioPagoUnidadNegocioRespuesta=null; 
		String formatoFecha="dd/MM/yyyy";				
		java.text.SimpleDateFormat sdf= new java.text.SimpleDateFormat(formatoFecha);	
		IValue  returnValue = new Value();
		CallableStatement stmt = null;
		ResultSet results = null;
		try{			
			Connection conn = dao.getConexion();			
	        stmt = conn.prepareCall("{ call  MEDIO_PAGO_UND_NEGOCIOS_API.listar_prc "+
	        "(?, ?, ?) }");
	        // The procedure takes no inputs; all three positions are outputs: cursor, status code
	        // and message.
	        stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, OracleTypes.NUMBER);
            stmt.registerOutParameter(3, OracleTypes.VARCHAR);
            stmt.execute();
            
            if(stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString())!= 0){
            	
            	throw new DAOException(stmt.getObject(3).toString()); 
            }
            
            results = (ResultSet) stmt.getObject(1);
            ArrayList returnList = new ArrayList();
            
			// Each row becomes a new object added in cursor order; an empty cursor yields an empty
			// list, not null.
			while (results.next()){				
					medioPagoUnidadNegocioRespuesta=new MedioPagoUnidadNegocio();
					medioPagoUnidadNegocioRespuesta.setMpun_id(results.getBigDecimal("mpun_id_int"));
					medioPagoUnidadNegocioRespuesta.setUnne_id(results.getBigDecimal("unne_id_int"));	
					medioPagoUnidadNegocioRespuesta.setMepa_id(results.getBigDecimal("mepa_id_int"));
					medioPagoUnidadNegocioRespuesta.setEstado(results.getString("mpun_estado"));
					

					// Dates are kept as Date values here, copied only when the column is non-null.
					if (results.getDate("mpun_activacion")!=null){
						medioPagoUnidadNegocioRespuesta.setActivacion(results.getDate("mpun_activacion"));
					} 	
					if (results.getDate("mpun_inactivacion")!=null){
						medioPagoUnidadNegocioRespuesta.setInactivacion(results.getDate("mpun_inactivacion"));
					}	
					if (results.getDate("mpun_modificacion")!=null){
						medioPagoUnidadNegocioRespuesta.setModificacion(results.getDate("mpun_modificacion"));
					}	
					medioPagoUnidadNegocioRespuesta.setUsuario(results.getString("mpun_usuario"));
					returnList.add(medioPagoUnidadNegocioRespuesta);
				}
			// The list is attached only after all rows are read, so an exception mid-loop returns
			// no partial result.
			returnValue.setList(returnList);
			
			}catch (SQLException sqle) {
				   throw new DAOException(sqle);  
			} finally {
				cerrar(results, stmt);
		    } 
		return returnValue;		
	}

	/**
	 * Filtered list: dato must carry a MedioPagoUnidadNegocioCriterios, which is bound as an
	 * Oracle STRUCT and used by the procedure as the filter.
	 */
	@Override
	public IValue listarMedioPagoUnNeCriterios(IValue dato, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		
		CallableStatement stmt = null;
		try {
			   // If dato holds another type, this cast throws ClassCastException, which the
			   // generic catch below wraps in a DAOException.
			   MedioPagoUnidadNegocioCriterios medioPagoUnidadNegocioParameter=(MedioPagoUnidadNegocioCriterios)dato.getObject();
			   MedioPagoUnidadNegocio medioPagoUnidadNegocioCriterios= null;
			   
			   String formatoFecha="dd/MM/yyyy";
			   java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(formatoFecha);	
			   	
			   Connection conn = dao.getConexion();			
	           //Llamo el procedimiento, recibiendo el cursor y los mensajes
		       stmt = conn.prepareCall("{ call  MEDIO_PAGO_UND_NEGOCIOS_API.listarMedioPagoUnporCrite_prc" + "(?, ?, ?) }");
			   //seteo el parametro de entrada tipo struct
		       
		       stmt.setObject(1, medioPagoUnidadNegocioParameter, OracleTypes.STRUCT);
		       //asigno el parametro de salida tipo cursor
		       stmt.registerOutParameter(2, OracleTypes.CURSOR);
		       //asigno el parametro de salida tipo Objecto referenciado
		       stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
		       //llamo al metodo
		       stmt.execute();
		       //instancio un objeto mensajes	               
		       Mensajes msg = new Mensajes();
		      // asigno al struct los mensajes 
		       msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
		      //valido si hay mensajes (Mens_codigo_usuario > 0) de lo contrario continuo
		      if (msg.getMens_codigo_usuario() > 0)
			      throw new DAOException(msg.getMens_descrip_usuario());
	
		      // The cursor is read only after the message check passes, so a positive user code,
		      // e.g. 3, ends the call with that code's user description.
		      rs = (ResultSet) stmt.getObject(2);   
		          
		      ArrayList listaReturn = new ArrayList();    
		        
			      	// Column names here are upper case; JDBC matches result-set column labels
			      	// without regard to case, so this reads the same columns as listar.
			      	while (rs.next()) {
			      		
			      		medioPagoUnidadNegocioCriterios=new MedioPagoUnidadNegocio();
			      		
					    medioPagoUnidadNegocioCriterios.setMpun_id(rs.getBigDecimal("MPUN_ID_INT"));
					    medioPagoUnidadNegocioCriterios.setUnne_id(rs.getBigDecimal("UNNE_ID_INT"));
					    medioPagoUnidadNegocioCriterios.setMepa_id(rs.getBigDecimal("MEPA_ID_INT"));
					    medioPagoUnidadNegocioCriterios.setEstado(rs.getString("MPUN_ESTADO"));
					    					    
					    // Dates go into the string fields, formatted by sdf as dd/MM/yyyy with a
					    // two-digit day and month and a four-digit year; the Date fields stay
					    // unset.
					    if(rs.getDate("MPUN_ACTIVACION")!=null)
							medioPagoUnidadNegocioCriterios.setStractivacion((sdf.format(rs.getDate("MPUN_ACTIVACION"))).toString());
						
						if(rs.getDate("MPUN_INACTIVACION")!=null)
							medioPagoUnidadNegocioCriterios.setStrinactivacion((sdf.format(rs.getDate("MPUN_INACTIVACION"))).toString());
						
						
						
						if(rs.getDate("MPUN_MODIFICACION")!=null)
							medioPagoUnidadNegocioCriterios.setStrmodificacion((sdf.format(rs.getDate("MPUN_MODIFICACION"))).toString());
					
						medioPagoUnidadNegocioCriterios.setUsuario(rs.getString("MPUN_USUARIO"));
						// Id_registro and the two descriptions below are extra cursor columns that
						// listar and consultar do not read.
						medioPagoUnidadNegocioCriterios.setId_registro(rs.getString("MPUN_ID_REGISTRO"));
						
						medioPagoUnidadNegocioCriterios.setMepa_descripcion(rs.getString("MEPA_DESCRIPCION"));
						medioPagoUnidadNegocioCriterios.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
						
						
						// Each row's three raw dates are printed to standard error as the row is
						// read, null included.
						System.err.println("activacion  "+rs.getDate("MPUN_ACTIVACION"));
						System.err.println("inactivacion  "+rs.getDate("MPUN_INACTIVACION"));
						System.err.println("modificacion  "+rs.getDate("MPUN_MODIFICACION"));

						listaReturn.add(medioPagoUnidadNegocioCriterios);
			      	}//While
			      	
			      	// An empty cursor yields an empty list inside the returned Value.
			      	returnValue.setList(listaReturn);
			      	
		    }catch (SQLException sqle) {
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
	 * Paged form of the criteria query: same struct filter and row mapping, plus page bounds taken
	 * from dato and a total row count read from the cursor.
	 */
	@Override
	public IValue listarMedioPagoUnNeCriteriosPag(IValue dato, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();		
		long totalReg=0;
		long numPagInicio;
	    long numPagFin;
		CallableStatement stmt = null;
		try {
			   MedioPagoUnidadNegocioCriterios medioPagoUnidadNegocioParameter=(MedioPagoUnidadNegocioCriterios)dato.getObject();
			   MedioPagoUnidadNegocio medioPagoUnidadNegocioCriterios= null;
			   
			   String formatoFecha="dd/MM/yyyy";
			   java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(formatoFecha);	
			   	
			   Connection conn = dao.getConexion();			
	           //Llamo el procedimiento, recibiendo el cursor y los mensajes
		       stmt = conn.prepareCall("{ call  MEDIO_PAGO_UND_NEGOCIOS_API.listMedioPagoUnCrite_pag_prc" + "(?, ?, ?, ?, ?) }");
		       
		       
			   // Begin and until are read from dato and passed unchanged as positions 2 and 3; the
			   // procedure applies them to select the page.
			   numPagInicio=dato.getBegin();
			   numPagFin=dato.getUntil();
			   //seteo el parametro de entrada tipo struct
		       stmt.setObject(1, medioPagoUnidadNegocioParameter, OracleTypes.STRUCT);
		       stmt.setLong(2,numPagInicio);
	           stmt.setLong(3,numPagFin);
		       //asigno el parametro de salida tipo cursor
		       stmt.registerOutParameter(4, OracleTypes.CURSOR);
		       //asigno el parametro de salida tipo Objecto referenciado
		       stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
		       //llamo al metodo
		       stmt.execute();
		       //instancio un objeto mensajes	               
		       Mensajes msg = new Mensajes();
		      // asigno al struct los mensajes 
		       msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));
		      //valido si hay mensajes (Mens_codigo_usuario > 0) de lo contrario continuo
		      if (msg.getMens_codigo_usuario() > 0)
			      throw new DAOException(msg.getMens_descrip_usuario());
	
		      // Read only after the message struct shows no positive user code, as in the unpaged
		      // query.
		      rs = (ResultSet) stmt.getObject(4);   
		          
		      ArrayList listaReturn = new ArrayList();    
		        
			      	while (rs.next()) {
			      		
			      		medioPagoUnidadNegocioCriterios=new MedioPagoUnidadNegocio();
			      		
					    medioPagoUnidadNegocioCriterios.setMpun_id(rs.getBigDecimal("MPUN_ID_INT"));
					    medioPagoUnidadNegocioCriterios.setUnne_id(rs.getBigDecimal("UNNE_ID_INT"));
					    medioPagoUnidadNegocioCriterios.setMepa_id(rs.getBigDecimal("MEPA_ID_INT"));
					    medioPagoUnidadNegocioCriterios.setEstado(rs.getString("MPUN_ESTADO"));
					    
					    if(rs.getDate("MPUN_ACTIVACION")!=null)
							medioPagoUnidadNegocioCriterios.setStractivacion((sdf.format(rs.getDate("MPUN_ACTIVACION"))).toString());;
						
						if(rs.getDate("MPUN_INACTIVACION")!=null)
							medioPagoUnidadNegocioCriterios.setStrinactivacion((sdf.format(rs.getDate("MPUN_INACTIVACION"))).toString());;
						
						
						
						if(rs.getDate("MPUN_MODIFICACION")!=null)
							medioPagoUnidadNegocioCriterios.setStrmodificacion((sdf.format(rs.getDate("MPUN_MODIFICACION"))).toString());;
					
						medioPagoUnidadNegocioCriterios.setUsuario(rs.getString("MPUN_USUARIO"));
						medioPagoUnidadNegocioCriterios.setId_registro(rs.getString("MPUN_ID_REGISTRO"));
						
						medioPagoUnidadNegocioCriterios.setMepa_descripcion(rs.getString("MEPA_DESCRIPCION"));
						medioPagoUnidadNegocioCriterios.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
						
						
						System.err.println("activacion  "+rs.getDate("MPUN_ACTIVACION"));
						System.err.println("inactivacion  "+rs.getDate("MPUN_INACTIVACION"));
						System.err.println("modificacion  "+rs.getDate("MPUN_MODIFICACION"));
						// Every row carries TOTAL_REGISTROS; the value from the last row read is
						// kept, and an empty page leaves it at 0.
						totalReg=rs.getLong("TOTAL_REGISTROS");

						listaReturn.add(medioPagoUnidadNegocioCriterios);
			      	}//While
			      	// Size holds the total count reported by the query, not the length of this
			      	// page: a page of 10 rows can report a size of 45.
			      	returnValue.setSize(totalReg);
			      	returnValue.setList(listaReturn);
			  			      	
		    }catch (SQLException sqle) {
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
	 * Closes the result set before its statement, each in its own try, so a failure closing one
	 * still lets the other close; close errors are dropped so they never replace an exception
	 * already leaving the calling method.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
