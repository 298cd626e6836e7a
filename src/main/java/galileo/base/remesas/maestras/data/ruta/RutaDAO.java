/*
 * Reads and writes route records through Oracle stored procedures. A route links an origin and a
 * destination geography with a shipment type. Every method takes its connection from the
 * DAOfactory argument, binds inputs from a Ruta or a criteria object, registers output parameters
 * and executes. It then checks a status output before reading anything else: either a numeric code
 * with a message, or an OBJ_MENSAJES_T struct read through Mensajes. A failed status becomes a
 * DAOException carrying the text. Read methods map cursor rows into new Ruta objects and format
 * dates as day/month/four-digit-year strings. insertar calls consultar to refill audit fields
 * after creation.
 */
package galileo.base.remesas.maestras.data.ruta;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.remesas.maestras.common.ruta.RutasCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Has no fields, so one instance can serve any number of calls. All state comes from the arguments
 * and the connection each call obtains from DAOfactory.
 */
public class RutaDAO implements IRutaDAO {

    public RutaDAO() {
        
    }
    
	/**
	 * Sends the route's editable fields to the update procedure, keyed by the id from getIdRuta.
	 * Positions 9 and 10 return a status code and a message. A null code counts as success, and
	 * any nonzero code aborts with the message text.
	 */
	@Override
	public void actualizar(Ruta ruta,DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  RUTAS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

			// el parametro 1 es de entrada/salida
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);

			// Binding is positional, so the order here must match the procedure signature: id,
			// origin type, origin geography, destination type, destination geography, shipment
			// type, state, user.
			stmt.setBigDecimal(1, ruta.getIdRuta());
			stmt.setBigDecimal(2, ruta.getIdTipogeografiaorigen());
			stmt.setBigDecimal(3, ruta.getIdRutageografiaorigen());
			stmt.setBigDecimal(4, ruta.getIdTipogeografiadestino());
			stmt.setBigDecimal(5, ruta.getIdRutageografiadestino());
			stmt.setBigDecimal(6, ruta.getIdtipoenvio());
			stmt.setString(7, ruta.getEstado());
			stmt.setString(8, ruta.getUsuario());

			stmt.registerOutParameter(9, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(10, java.sql.Types.VARCHAR);

			stmt.execute();

			// The code is read through toString and parseInt, so any numeric object the driver
			// returns works. A value of 0 passes, while 1 or -1 throws with the text from position
			// 10.
			if ((stmt.getObject(9) != null)
					&& (Integer.parseInt(stmt.getObject(9).toString()) != 0)) {
				throw new DAOException(stmt.getObject(10).toString());
			}
                     
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Close failures are only printed, so they never replace a DAOException already
			// leaving the try block.
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}
        

	/**
	 * Sends only the route id and user; the other Ruta fields are ignored. The status at position
	 * 3 and the message at position 4 are checked as in actualizar.
	 */
	@Override
	public void borrar(Ruta ruta,DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
                        
			stmt = conn
					.prepareCall("{ call  RUTAS_API.borrar_con_estado_prc (?, ?, ?, ?) }");

            
			stmt.setBigDecimal(1, ruta.getIdRuta());
			stmt.setString(2, ruta.getUsuario());
            
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);

			stmt.execute();

			 
			if ((stmt.getObject(3) != null)
					&& (Integer.parseInt(stmt.getObject(3).toString()) != 0)) {
				throw new DAOException(stmt.getObject(4).toString());
			}

		} catch (SQLException sqle) {

			throw new DAOException(sqle);

		} finally {
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}

	/**
	 * Loads one route by id from the cursor at position 2. The status check runs before the cursor
	 * is touched, so on failure no rows are mapped. An empty cursor yields null. With several
	 * rows, each overwrites the previous one and the last row is returned.
	 */
	@Override
	public Ruta consultar(Ruta ruta,DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Ruta rutaRespuesta = null;
			// A formatter is created per call because SimpleDateFormat keeps internal state and
			// must not be shared across threads.
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  RUTAS_API.consultar_prc (?, ?, ?, ?) }");

			stmt.setBigDecimal(1, ruta.getIdRuta());

			stmt.registerOutParameter(2, oracle.jdbc.OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);

			stmt.execute();

			 
			if ((stmt.getObject(3) != null)
					&& (Integer.parseInt(stmt.getObject(3).toString()) != 0)) {
				throw new DAOException(stmt.getObject(4).toString());
			}

			// The Oracle driver returns a REF CURSOR output as a ResultSet, hence the cast.
			results = (ResultSet) stmt.getObject(2);

			while (results.next()) {
				rutaRespuesta = new Ruta();
				rutaRespuesta.setIdRuta(results.getBigDecimal("RUTA_ID_INT"));				
                                
                                rutaRespuesta.setIdTipogeografiaorigen(results
						.getBigDecimal("TIGE_ID_INT_ORIGEN"));
				rutaRespuesta.setIdRutageografiaorigen(results
						.getBigDecimal("RUTA_ID_GEOGRAFIA_ORIGEN"));
				rutaRespuesta.setIdTipogeografiadestino(results
						.getBigDecimal("TIGE_ID_INT_DESTINO"));
				rutaRespuesta.setIdRutageografiadestino(results
						.getBigDecimal("RUTA_ID_GEOGRAFIA_DESTINO"));
				rutaRespuesta.setIdtipoenvio(results
						.getBigDecimal("TIEN_ID_INT"));
				rutaRespuesta.setEstado(results.getString("RUTA_ESTADO"));
				// Null dates are skipped, so the Ruta field keeps its default instead of
				// formatting a null value, which would fail.
				if (results.getDate("RUTA_ACTIVACION") != null) {
					rutaRespuesta.setActivacion(dateFormatter.format(results
							.getDate("RUTA_ACTIVACION")));
				}
				if (results.getDate("RUTA_INACTIVACION") != null) {
					rutaRespuesta.setInactivacion(dateFormatter.format(results
							.getDate("RUTA_INACTIVACION")));
				}
				if (results.getDate("RUTA_MODIFICACION") != null) {
					rutaRespuesta.setModificacion(dateFormatter.format(results
							.getDate("RUTA_MODIFICACION")));
				}

				rutaRespuesta.setUsuario(results.getString("RUTA_USUARIO"));
			}
			return rutaRespuesta;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// The cursor is closed before the statement that produced it. Each close has its own
			// try, so a failure in the first still lets the second run.
			try { if (results != null) results.close(); } catch (Exception ex) { ex.printStackTrace(); }
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}


	/**
	 * Creates a route and writes the generated id into the caller's Ruta. Any id already set there
	 * is not sent and gets replaced. The method then reloads the row with consultar and copies
	 * activation, inactivation, modification, state and user into the same object. The caller's
	 * object is mutated; nothing is returned.
	 */
	@Override
	public void insertar(Ruta ruta,DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Ruta rutaTemp = new Ruta();

			Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  RUTAS_PRN_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");

			// el identificador generado se devuelve en el parametro 1
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);

			stmt.setBigDecimal(2, ruta.getIdTipogeografiaorigen());
			stmt.setBigDecimal(3, ruta.getIdRutageografiaorigen());
			stmt.setBigDecimal(4, ruta.getIdTipogeografiadestino());
			stmt.setBigDecimal(5, ruta.getIdRutageografiadestino());
			stmt.setBigDecimal(6, ruta.getIdtipoenvio());
			stmt.setString(7, ruta.getUsuario());
            
			stmt.registerOutParameter(8, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(9, java.sql.Types.VARCHAR);

			stmt.execute();

			// Status at position 8, message at 9. The generated id at position 1 is read only
			// after this check passes.
			if ((stmt.getObject(8) != null) && (Integer.parseInt(stmt.getObject(8).toString()) != 0)) {
				throw new DAOException(stmt.getObject(9).toString());
			} 
            
			// The id is rebuilt from the output's string form, so any numeric type the driver
			// returns converts to BigDecimal without losing digits.
			ruta.setIdRuta( new BigDecimal( stmt.getObject( 1 ).toString() ) );
            
			// consultar runs on the same connection, so it can see the row just created within the
			// current transaction.
			rutaTemp = this.consultar(ruta,dao);

			ruta.setActivacion(rutaTemp.getActivacion());
			ruta.setInactivacion(rutaTemp.getInactivacion());
			ruta.setModificacion(rutaTemp.getModificacion());
			ruta.setEstado(rutaTemp.getEstado());
			ruta.setUsuario(rutaTemp.getUsuario());

			rutaTemp = null;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}

	}

	/**
	 * Searches routes using a RutasCriterios carried inside the IValue. It returns a new IValue
	 * holding the procedure's Mensajes and a list of Ruta. A value that is not a RutasCriterios
	 * raises ClassCastException, which is wrapped by the Throwable handler below.
	 */
	@Override
	public IValue listar(IValue value,DAOfactory dao) throws DAOException {
		IValue returnValue = new Value();
		StructAdapter adp = new StructAdapter();
        ResultSet results = null;
        CallableStatement stmt = null;
		try {
			
			RutasCriterios rutaParameter = (RutasCriterios)value.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

			Connection conn = dao.getConexion();
                        stmt = conn
					.prepareCall("{ call  RUTAS_API.listarRutasporCriterios_prc (?, ?, ?) }");
                        
                        // Each of the seven criteria that is null, empty or only whitespace is set
                        // to "%" on the caller's own object, so the change outlives this call. For
                        // example, a state of "  " becomes "%", while " A " is kept untouched,
                        // spaces included.
                        if (rutaParameter.getRuta_id_int() == null || rutaParameter.getRuta_id_int().trim().equals(""))
                            rutaParameter.setRuta_id_int("%");
    		        if (rutaParameter.getTige_id_int_origen() == null || rutaParameter.getTige_id_int_origen().trim().equals(""))
    		            rutaParameter.setTige_id_int_origen("%");
    		        if (rutaParameter.getRuta_id_geografia_origen() == null || rutaParameter.getRuta_id_geografia_origen().trim().equals(""))
    		            rutaParameter.setRuta_id_geografia_origen("%");
    		        if (rutaParameter.getTige_id_int_destino() == null || rutaParameter.getTige_id_int_destino().trim().equals(""))
    		            rutaParameter.setTige_id_int_destino("%");
    		        if (rutaParameter.getRuta_id_geografia_destino() == null || rutaParameter.getRuta_id_geografia_destino().trim().equals(""))
    		            rutaParameter.setRuta_id_geografia_destino("%");
    		        if (rutaParameter.getTien_id_int() == null || rutaParameter.getTien_id_int().trim().equals(""))
    		            rutaParameter.setTien_id_int("%");
    		        if (rutaParameter.getRuta_estado() == null || rutaParameter.getRuta_estado().trim().equals(""))
    		            rutaParameter.setRuta_estado("%");
                        
			// The whole criteria object is bound as one STRUCT, so the driver must be able to map
			// RutasCriterios to the procedure's object type.
			stmt.setObject(1, rutaParameter, java.sql.Types.STRUCT);
			stmt.registerOutParameter(2,oracle.jdbc.OracleTypes.CURSOR);
			// Position 3 returns the message object, read through StructAdapter rather than as a
			// plain code.
			stmt.registerOutParameter(3, java.sql.Types.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();
                        
                        Mensajes msg = new Mensajes();
			msg.setStruct(adp.Struct(conn, stmt.getObject(3)));
			// The message is attached before the status check, so it sits in returnValue even when
			// the check below fails.
			returnValue.setMsg(msg);
                        
			// Any nonzero system code fails here, negative ones included. The exception text is
			// the raw struct's toString, not its description field.
			if (msg.getMens_codigo_sistema() != 0) {
				throw new DAOException(stmt.getObject(3).toString());
			}

			results = (ResultSet) stmt.getObject(2);

			ArrayList returnList = new ArrayList();
			// Rows are added in cursor order, so the list keeps whatever ordering the procedure
			// applies.
			while (results.next()) {
                                System.err.println("entro por el propio propio>>>>> ");
				Ruta rutaRespuesta = new Ruta();

				rutaRespuesta.setIdRuta(results.getBigDecimal("RUTA_ID_INT"));
				rutaRespuesta.setIdTipogeografiaorigen(results
						.getBigDecimal("TIGE_ID_INT_ORIGEN"));
				rutaRespuesta.setIdRutageografiaorigen(results
						.getBigDecimal("RUTA_ID_GEOGRAFIA_ORIGEN"));
				rutaRespuesta.setIdTipogeografiadestino(results
						.getBigDecimal("TIGE_ID_INT_DESTINO"));
				rutaRespuesta.setIdRutageografiadestino(results
						.getBigDecimal("RUTA_ID_GEOGRAFIA_DESTINO"));
				rutaRespuesta.setIdtipoenvio(results
						.getBigDecimal("TIEN_ID_INT"));
				rutaRespuesta.setEstado(results.getString("RUTA_ESTADO"));
                                // The display text joins origin and destination names with " - ".
                                // A null name shows up as the word null because of string
                                // concatenation.
                                rutaRespuesta.setRutaconcatenada(results.getString("RUTA_GEOGRAFIA_ORIGEN")+" - "+results.getString("RUTA_GEOGRAFIA_DESTINO"));
				if (results.getDate("RUTA_ACTIVACION") != null) {
					rutaRespuesta.setActivacion(dateFormatter.format(results
							.getDate("RUTA_ACTIVACION")));
				}
				if (results.getDate("RUTA_INACTIVACION") != null) {
					rutaRespuesta.setInactivacion(dateFormatter.format(results
							.getDate("RUTA_INACTIVACION")));
				}
				if (results.getDate("RUTA_MODIFICACION") != null) {
					rutaRespuesta.setModificacion(dateFormatter.format(results
							.getDate("RUTA_MODIFICACION")));
				}
				rutaRespuesta.setUsuario(results.getString("RUTA_USUARIO"));

				returnList.add(rutaRespuesta);
			}

			returnValue.setList(returnList);

		} catch (SQLException ex) {
                    System.err.println("Error consultando clientes: "+ex.getMessage());
                    throw new DAOException(ex);
		}
                catch(Throwable te){
                    te.printStackTrace();
                    throw new DAOException(te);
                }
                finally {
                    if (results!= null) {
                            try{
                                    results.close();
                                    stmt.close();
                            }catch(Exception ex){
                                    ex.printStackTrace();
                            }
                    }        	

            }
		return returnValue;
	}
	/**
	 * Looks up the route for an origin and destination geography pair. The procedure returns two
	 * numbers at positions 3 and 4 and a message struct at position 5. Only a positive system code
	 * counts as failure. The result is always a new Ruta carrying just the id from position 3, and
	 * that id is never set when the output is null.
	 */
	@Override
	public Ruta getMaeRuta( Ruta ruta, DAOfactory dao ) throws DAOException {
            CallableStatement stmt = null;
            try {
                Ruta rutaRespuesta = null;
                String formatoFecha = "dd/MM/yyyy";
                SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

                Connection conn = dao.getConexion();
                stmt = conn.prepareCall( "{ call  RUTAS_API.cargarRutaSegunCDO_CDD_prc (?, ?, ?, ?, ?) }" );

                stmt.setBigDecimal( 1, ruta.getIdRutageografiaorigen() );
                stmt.setBigDecimal( 2, ruta.getIdRutageografiadestino() );
		
                stmt.registerOutParameter( 3, java.sql.Types.NUMERIC   	  );
                stmt.registerOutParameter( 4, java.sql.Types.NUMERIC   	  );
                stmt.registerOutParameter( 5, java.sql.Types.STRUCT, "OBJ_MENSAJES_T" );
		
                stmt.execute();
                Mensajes msg = new Mensajes();
                msg.setStruct(new StructAdapter().Struct(conn, stmt.getObject(5)));
                // Only codes above zero fail, so zero and negative codes both continue to read the
                // outputs.
                if (msg.getMens_codigo_sistema() > 0) {
                    throw new DAOException(msg.getMens_descrip_sistema());
                }

                rutaRespuesta = new Ruta();

                // Converted through its string form, as in insertar, to keep every digit.
                if (stmt.getObject(3)!=null) {
                    rutaRespuesta.setIdRuta(new BigDecimal( stmt.getObject( 3 ).toString() ));
                }
                conn.close();
                return rutaRespuesta;

            } catch( SQLException sqle ) {
                throw new DAOException(sqle);
            } catch( Exception e ) {
                throw new DAOException(e);
            } finally {
                try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
            }
	}
        /**
         * Loads extra descriptive columns for a route id: route code, ministry code and two
         * description columns. The id is copied from the argument, not read from the cursor.
         * Returns null when the cursor is empty, and the last row's values when it has several.
         */
        @Override
        public Ruta getDatosExtrasRuta( Ruta ruta, DAOfactory dao ) throws DAOException {
            CallableStatement stmt = null;
            ResultSet results = null;
            try {
                Ruta rutaRespuesta = null;
                String formatoFecha = "dd/MM/yyyy";
                SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

                Connection conn = dao.getConexion();
                
                stmt = conn.prepareCall( "{ call  RUTAS_API.cargarDatosExtrasRuta_prc (?, ?, ?) }" );
                
                stmt.setBigDecimal( 1, ruta.getIdRuta() );
		
                stmt.registerOutParameter( 2, oracle.jdbc.OracleTypes.CURSOR);
                stmt.registerOutParameter( 3, java.sql.Types.STRUCT, "OBJ_MENSAJES_T" );
		
                stmt.execute();
                Mensajes msg = new Mensajes();
                msg.setStruct(new StructAdapter().Struct(conn, stmt.getObject(3)));
                // A positive system code raises an exception with the message's description field,
                // before the cursor is read.
                if (msg.getMens_codigo_sistema() > 0) {
                    throw new DAOException(msg.getMens_descrip_sistema());
                }
                results = (ResultSet) stmt.getObject( 2 );
                while (results.next()) {
                    rutaRespuesta = new Ruta();
                    // Every row gets the caller's id, since the cursor columns mapped here do not
                    // include it.
                    rutaRespuesta.setIdRuta(ruta.getIdRuta());
                    rutaRespuesta.setCod_ruta(results.getString("RUTA_CODIGO"));
                    rutaRespuesta.setCod_ministerio(results.getString("RUTA_COD_MINISTERIO"));
                    rutaRespuesta.setTipoviaje(results.getString("LIVA_DESCRIPCION"));
                    rutaRespuesta.setUn(results.getString("UNNE_DESCRIPCION"));
                }
                conn.close();
                return rutaRespuesta;

            } catch( SQLException sqle ) {
                throw new DAOException(sqle);
            } catch( Exception e ) {
                throw new DAOException(e);
            } finally {
                try { if (results != null) results.close(); } catch (Exception ex) { ex.printStackTrace(); }
                try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
            }
	}
        /**
         * Calls the same procedure with the same two geography ids as getMaeRuta. The difference
         * is that the returned Ruta takes its id from output position 4 instead of position 3.
         */
        @Override
        public Ruta getRuta( Ruta ruta, DAOfactory dao ) throws DAOException {
            CallableStatement stmt = null;
            try {
                Ruta rutaRespuesta = null;
                String formatoFecha = "dd/MM/yyyy";
                SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

                Connection conn = dao.getConexion();
                stmt = conn.prepareCall( "{ call  RUTAS_API.cargarRutaSegunCDO_CDD_prc (?, ?, ?, ?, ?) }" );
                // The origin and destination ids are printed to standard output before each is
                // bound.
                System.out.println(ruta.getIdRutageografiaorigen());
                stmt.setBigDecimal( 1, ruta.getIdRutageografiaorigen() );
                System.out.println(ruta.getIdRutageografiadestino());
                stmt.setBigDecimal( 2, ruta.getIdRutageografiadestino() );
		
                stmt.registerOutParameter( 3, java.sql.Types.NUMERIC   	  );
                stmt.registerOutParameter( 4, java.sql.Types.NUMERIC   	  );
                stmt.registerOutParameter( 5, java.sql.Types.STRUCT, "OBJ_MENSAJES_T" );
		
                stmt.execute();
                Mensajes msg = new Mensajes();
                msg.setStruct(new StructAdapter().Struct(conn, stmt.getObject(5)));
                if (msg.getMens_codigo_sistema() > 0) {
                    throw new DAOException(msg.getMens_descrip_sistema());
                }

                rutaRespuesta = new Ruta();

                // When position 4 is null, the returned Ruta has no id set, and callers must check
                // for that rather than for a null result.
                if (stmt.getObject(4)!=null) {
                    rutaRespuesta.setIdRuta(new BigDecimal( stmt.getObject( 4 ).toString() ));
                }
                conn.close();
                return rutaRespuesta;

            } catch( SQLException sqle ) {
                throw new DAOException(sqle);
            } catch( Exception e ) {
                throw new DAOException(e);
            } finally {
                try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
            }
	}
}
