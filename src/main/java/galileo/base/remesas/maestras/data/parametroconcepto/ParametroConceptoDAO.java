/*
 * Data-access object that maps ParametroConcepto records to and from stored procedures in the
 * Oracle package parametro_conceptos_api through JDBC callable statements. Each method takes its
 * connection from the given DAOfactory, binds inputs, registers output positions, runs the call,
 * and then reads a status code before it uses any other output. Single-record operations bind the
 * ParametroConceptoCrit fields one by one or as a whole Oracle object, list operations read a REF
 * CURSOR into ParametroConcepto beans, and grabarVarias sends many criteria at once as an Oracle
 * collection. Only statements and result sets are closed here; the connection from dao stays open
 * for the caller.
 */
package galileo.base.remesas.maestras.data.parametroconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConcepto;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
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
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * <p>Redefine  la implementaci&oacute;n de la interfase <code>IParametroConceptoDAO</code>
 * definiendo llamados a procedures almacenados del paquete <code>parametro_conceptos_api</code>
 * para crear, actualizar, borrar, consultar y listar objetos <code>ParametroConcepto</code>.</p>
 *
 */
public class ParametroConceptoDAO 
	implements IParametroConceptoDAO  
{
	/*
	 * <p>Desarrolla el llamado al procedure <code>parametro_conceptos_api.actualizar_prc</code>
	 * para la actualizaci&oacute;n  de un objeto <code>ParametroConcepto</code> cuyos datos son
	 * obtenidos a partir de un objeto <code>ParametroConceptoCrit</code> y en caso exitoso retornando
	 * un objeto <code>Value</code> con el <code>ParametroConceptoCrit</code> actualizado.</p>
	 * @param	parametroConceptoCrit <code>ParametroConceptoCrit</code> requerido para obtener los datos a actualizar.
	 * @param	dao DAOFactory que contiene la informaci&oacute;n de la conexi&oacute;n.
	 * @return	Value <code>Value</code> objeto que encapsula el objeto ParametroConceptoCrit actualizado.
	 * @exception DAOException
	 */	
    public Value actualizar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory dao) throws DAOException	{

			// The returned Value is left empty unless the procedure reports success.
			Value returnValue = new Value();
			
			CallableStatement stmt = null;
			try{

					Connection conn = dao.getConexion();
					ParametroConcepto parametroConceptoTemp = new ParametroConcepto();			
					
					// The call has 17 positions: position 1 carries the record id both ways,
					// positions 2 to 15 are inputs, 16 returns a numeric status code and 17
					// returns its message text.
					stmt = conn.prepareCall("{ call  parametro_conceptos_api.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

					// Position 1 is registered as an output and also given a value, so the id sent
					// in goes to the procedure and the id it writes back is read again after
					// execute.
					stmt.registerOutParameter(1, OracleTypes.NUMBER);
					stmt.setBigDecimal(1, parametroConceptoCrit.getId_int());					
					stmt.setBigDecimal(2, parametroConceptoCrit.getPara_id_int());
					stmt.setBigDecimal(3, parametroConceptoCrit.getUnne_id_int());		
					stmt.setBigDecimal(4, parametroConceptoCrit.getConc_id_int());
					stmt.setBigDecimal(5, parametroConceptoCrit.getSubp_id_int());
					stmt.setBigDecimal(6, parametroConceptoCrit.getId_geografia());
					stmt.setBigDecimal(7, parametroConceptoCrit.getTien_id_int());
					// The validity dates are passed as plain strings exactly as they sit in the
					// criteria object, so the procedure decides how to parse them.
					stmt.setString(8, parametroConceptoCrit.getInicio_vigencia());
					stmt.setString(9, parametroConceptoCrit.getFin_vigencia());	
					stmt.setDouble(10, parametroConceptoCrit.getValorini());
					stmt.setString(11, parametroConceptoCrit.getEstado());
					stmt.setString(12, parametroConceptoCrit.getUsuario());	
					stmt.setBigDecimal(13, parametroConceptoCrit.getConv_id_int());						
					stmt.setString(14, parametroConceptoCrit.getId_geografia_aplica());
					stmt.setBigDecimal(15, parametroConceptoCrit.getTige_id_int());
					// Positions 16 and 17 must be registered before execute or their values cannot
					// be read afterwards.
					stmt.registerOutParameter(16, OracleTypes.NUMBER);
					stmt.registerOutParameter(17, OracleTypes.VARCHAR);
					stmt.execute();
					
					// Success means a null code or a code that parses to zero; for example a code
					// of 0 fills the criteria and returns it, while a code of 3 throws with the
					// text from position 17.
					if ( stmt.getObject( 16 ) == null || Integer.parseInt( stmt.getObject( 16 ).toString() ) == 0 ) {
						// The id read back from position 1 is copied into the same criteria object
						// that was passed in, so the caller's object itself is changed.
						parametroConceptoCrit.setId_int(new BigDecimal( stmt.getObject( 1 ).toString() ));
						parametroConceptoCrit.setEstado(parametroConceptoTemp.getEstado());
						parametroConceptoCrit.setUsuario(parametroConceptoTemp.getUsuario());	
						parametroConceptoTemp = null;
						returnValue.setObject(parametroConceptoCrit);
					}
					else {	
						// The text of position 17 becomes the exception message.
						throw new DAOException(stmt.getObject( 17 ).toString());
					}
			}
			catch(SQLException sqle){ throw new DAOException(sqle);}
			finally{
				// Closing is done in finally so the statement is released on both success and
				// failure; a failure while closing is only printed, so it never replaces the
				// exception already in flight.
				if(stmt != null){
					try	 { stmt.close();
					} catch (Exception ex)	 {ex.printStackTrace();}
				}
			}
			// On success this Value holds the caller's updated criteria object.
			return returnValue;
		}



		/*
		* Borra un objeto ParametroConcepto a partir del identificador y el usuario.
		* @param parametroConceptoCrit el cual es usado para obtener el identificador del objeto borrar.
		* @param dao C.A.F de datos de conexion.
		* @exception DAOException
		*/
	public void borrar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory dao) throws DAOException   {
			
			
			// Deletion takes only the id and the user from the criteria; every other field is
			// ignored.
			CallableStatement stmt = null;
			try{				
				
					Connection conn = dao.getConexion();
					// Positions 3 and 4 return a status code and a message, in the same way as
					// positions 16 and 17 of the update call.
					stmt = conn.prepareCall("{ call  parametro_conceptos_api.borrar_con_estado_prc (?, ?, ?, ?) }");
					stmt.setBigDecimal(1, parametroConceptoCrit.getId_int());
					stmt.setString(2, parametroConceptoCrit.getUsuario());
					stmt.registerOutParameter(3, OracleTypes.NUMBER);
					stmt.registerOutParameter(4, OracleTypes.VARCHAR);
					stmt.execute();
					
					// This is the inverse of the update check: a null code or a zero code ends the
					// method normally without a result, and any other code throws with the message
					// from position 4.
					if ( stmt.getObject( 3 ) != null && Integer.parseInt( stmt.getObject( 3 ).toString() ) != 0 ) {
						throw new DAOException(stmt.getObject( 4 ).toString());
					}
								
				}
				catch(SQLException sqle){ throw new DAOException(sqle);}    		
				finally{
					if(stmt != null){
						try	 { stmt.close();
						} catch (Exception ex)	 {ex.printStackTrace();}
					}
				}
    	}




		/**
		* Consulta un objeto ParametroConcepto a partir del identificador. El objeto Value
		* devuelto no lleva el registro consultado.
		* @param parametroConceptoCrit el cual es usado para obtener el identificador del objeto consultar.
		* @param dao C.A.F de datos de conexion.
		* @return value de retorno.
		* @exception DAOException
		*/
	public Value consultar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory dao) throws DAOException	{

			
			// The result set is held outside the try so the finally block can close it.
			ResultSet results 		= null;
			ParametroConcepto	parametroConceptoRespuesta 	= null;
			Value returnValue 		= new Value();
			SimpleDateFormat dateFormatter;
			
			
			CallableStatement stmt = null;
			try{
	
					// Dates are formatted as two-digit day, two-digit month and four-digit year,
					// separated by slashes.
					dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
					Connection conn = dao.getConexion();
	
					// Position 1 is the id to look up, position 2 a REF CURSOR with the row, and
					// positions 3 and 4 the status code and message.
					stmt = conn.prepareCall("{ call  parametro_conceptos_api.consultar_prc (?, ?, ?, ?) }");
					stmt.setBigDecimal(1, parametroConceptoCrit.getId_int());
					stmt.registerOutParameter(2, OracleTypes.CURSOR);			
					stmt.registerOutParameter(3, OracleTypes.NUMBER);
					stmt.registerOutParameter(4, OracleTypes.VARCHAR);

					stmt.execute(); 
					// The status is checked before the cursor is read, so on a non-zero code the
					// cursor is never opened from Java.
					if ( stmt.getObject( 3 ) != null && Integer.parseInt( stmt.getObject( 3 ).toString() ) != 0 ) {
						throw new DAOException(stmt.getObject( 4 ).toString());
					}
					
					/*Capturando el resultSet */	
					results = (ResultSet) stmt.getObject(2);
					// Each row builds a fresh ParametroConcepto that replaces the previous one, so
					// after the loop only the last row's object is referenced.
					while (results.next()) {
	
							parametroConceptoRespuesta = new ParametroConcepto();
							
							parametroConceptoRespuesta.setId_int(results.getBigDecimal("paco_id_int"));	
							parametroConceptoRespuesta.setPara_id_int(results.getBigDecimal("para_id_int"));	
							parametroConceptoRespuesta.setUnne_id_int(results.getBigDecimal("unne_id_int"));	
							parametroConceptoRespuesta.setConc_id_int(results.getBigDecimal("conc_id_int"));
							parametroConceptoRespuesta.setSubp_id_int(results.getBigDecimal("subp_id_int"));
							parametroConceptoRespuesta.setId_geografia(results.getBigDecimal("paco_id_geografia"));
							parametroConceptoRespuesta.setTien_id_int(results.getBigDecimal("tien_id_int")); 
							// Validity dates are copied as raw strings here, while the list
							// methods read them as dates and format them.
							parametroConceptoRespuesta.setInicio_vigencia(results.getString("paco_inicio_vigencia"));
							parametroConceptoRespuesta.setFin_vigencia(results.getString("paco_fin_vigencia"));
							// getLong drops any fractional part of the value, so 12.75 is read as
							// 12, and a SQL null is read as 0.
							parametroConceptoRespuesta.setValor(results.getLong("paco_valor"));
							parametroConceptoRespuesta.setEstado(results.getString("paco_estado"));
							parametroConceptoRespuesta.setConc_id_int(results.getBigDecimal("conc_id_int"));
							parametroConceptoRespuesta.setConv_id_int(results.getBigDecimal("conv_id_int"));
							parametroConceptoRespuesta.setId_geografia_aplica(results.getString("paco_id_geografia_aplica"));
							parametroConceptoRespuesta.setTige_id_int(results.getBigDecimal("tige_id_int"));
							// Each audit date is formatted only when it is non-null; otherwise the
							// field keeps whatever default the bean gives it.
							if (results.getDate("paco_activacion") != null){
								parametroConceptoRespuesta.setActivacion(dateFormatter.format(results.getDate("paco_activacion")));
							}
							if (results.getDate("paco_inactivacion") != null){
								parametroConceptoRespuesta.setInactivacion(dateFormatter.format(results.getDate("paco_inactivacion")));
							}
							if (results.getDate("paco_modificacion") != null){								
								parametroConceptoRespuesta.setModificacion(dateFormatter.format(results.getDate("paco_modificacion")));
							} 
							parametroConceptoRespuesta.setUsuario(results.getString("paco_usuario"));
					}
					
					
			}
			catch(SQLException sqle) { throw new DAOException(sqle); }
			finally{
				// The result set is closed before the statement that produced it; each close has
				// its own try so a failure in one still lets the other run.
				if(results != null){
					try	 { results.close();
					} catch (Exception ex)	 {ex.printStackTrace();}
				}
				if(stmt != null){
					try	 { stmt.close();
					} catch (Exception ex)	 {ex.printStackTrace();}
				}
			}
			
			// Only the new Value created at the start is returned here.
			return returnValue;
	}



		/**
		* Inserta un objeto ParametroConcepto con los datos del criterio y devuelve un objeto
		* Value con el identificador creado en caso exitoso, o con el mensaje de error.
		* @param parametroConceptoCrit el cual contiene los datos del objeto a insertar.
		* @param dao C.A.F de datos de conexion.
		* @return value de retorno.
		* @exception DAOException
		*/
	public Value insertar(ParametroConceptoCrit parametroConceptoCrit, DAOfactory dao) throws DAOException {
		    		
			// StructAdapter turns the output objects into STRUCT values that Mensajes and the
			// attribute reading below can use.
			Value 		returnValue 	= new Value();
			StructAdapter adapater 		= new StructAdapter();
			OracleCallableStatement comd = null;
			
			try{		
				
					ParametroConcepto objConcepto	 = new ParametroConcepto();
					Connection  	  conn 			 = dao.getConexion();				
					Mensajes    	  msg 			 = new Mensajes();
					
					// The procedure has two positions: position 1 is the criteria object both in
					// and out, and position 2 is a message object.
					comd = (OracleCallableStatement)conn.prepareCall("{ call parametro_conceptos_api.crear_prc (?, ?) }");
					// The whole criteria object is bound as one Oracle object parameter instead of
					// field by field, and position 1 is then registered as an output of type
					// OBJ_CONCEPTOS_CRIT_T so the procedure's copy can be read back.
					comd.setObject(1, parametroConceptoCrit, OracleTypes.STRUCT);  
					comd.registerOutParameter(1,OracleTypes.STRUCT, "OBJ_CONCEPTOS_CRIT_T");
					comd.registerOutParameter(2,OracleTypes.STRUCT, "OBJ_MENSAJES_T");
					comd.execute();
										
					// The message struct is read first because its system code decides whether the
					// returned criteria struct is used at all.
					msg.setStruct(adapater.Struct(conn, comd.getObject(2)));    	
					 				
					// A system code of 0 means success; any other code takes the else branch and
					// returns the user description without throwing.
					if (msg.getMens_codigo_sistema() == 0){
							
							STRUCT stru = adapater.Struct(conn, comd.getObject(1));
							if (comd.getObject(1) != null){
								Object[] attributes =  stru.getAttributes();
								// When the first attribute of the returned struct is non-null, the
								// new id is taken from the seventh attribute, index 6, and cast to
								// BigDecimal.
								if (attributes[0]!= null) {
									objConcepto.setId_int((BigDecimal)attributes[6]);	
									System.err.println("aqui es el dao de actualizar xxxxxxxxxxx" + (BigDecimal)attributes[6]);
								}					   			
					    		// On success the Value holds a new ParametroConcepto with only its
					    		// id set, not the criteria that were passed in.
					    		returnValue.setObject(objConcepto);
					    	}
					    	
					}
					else {
							// On failure the Value carries the user-facing description as its
							// message and no object, so callers must inspect the message rather
							// than expect an exception.
							returnValue.setMsg(msg.getMens_descrip_usuario());
					}					
						
			}catch(SQLException ex){ 
						// SQL errors are printed and wrapped; the Throwable catch below also wraps
						// runtime errors such as a failed cast, so callers only ever see
						// DAOException from the call itself.
						ex.printStackTrace();
						throw new DAOException(ex);	
			}catch(Throwable te){ 
						te.printStackTrace();
						throw new DAOException(te);
			}finally{
				if(comd != null){
					try	 { comd.close();
					} catch (Exception ex)	 {ex.printStackTrace();}
				}				
			}
			
			return returnValue;
			
		}   
		
		 
		/**
		* Descripcion: Lista los registros de parametro_conceptos de acuerdo
		* a los par&aacute;metros ingresados por el usuario.
		* @param value	Objeto Value el cual contiene un objeto ParametroConceptoCrit con los criterios.
		* @param dao el cual es usado para conectar.
		* @return una colleccion de objetos ParametroConcepto con resultados dependiendo 
		* de los criterios para la consulta en caso exitoso.
		* @exception DAOException
		*/ 
	public IValue listarParametroConceptoXcrit(IValue value, DAOfactory dao) throws DAOException {

        // The list methods share one shape: bind the criteria object, call the procedure, check
        // the message struct, then turn each cursor row into a ParametroConcepto.
        ResultSet rs = null;
        IValue objRetorno = new Value();
		String formatoFecha = null;
        SimpleDateFormat dateFormatter;
		StructAdapter adapater = new StructAdapter();
        
        CallableStatement stmt = null;
        try {        
        			// The incoming Value must hold a ParametroConceptoCrit; anything else fails
        			// the cast and is rethrown as a DAOException by the catches below.
        			ParametroConceptoCrit parametroConceptoCriterios 	= (ParametroConceptoCrit) value.getObject();
			        Connection conn = dao.getConexion();
					
			        formatoFecha = "dd/MM/yyyy";
			        dateFormatter = new SimpleDateFormat(formatoFecha);
			        
		            // Inicio llamado al procedure
		        	stmt = conn.prepareCall("{ call  parametro_conceptos_api.listarParameConcepXCrit_prc(?, ?, ?) }");
					// The criteria are bound as a single Oracle object, and output position 2 is a
					// REF CURSOR with the matching rows.
					stmt.setObject(1, parametroConceptoCriterios, OracleTypes.STRUCT);
		            stmt.registerOutParameter(2, OracleTypes.CURSOR);
		            // Position 3 returns an OBJ_MENSAJES_T struct instead of a separate code and
		            // text pair.
		            stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
		            stmt.execute();
            		Mensajes msg = new Mensajes();  
		            msg.setStruct(adapater.Struct(conn, stmt.getObject(3)));    	
		            
		            // The list methods test the user code for a value above zero, while insertar
		            // and grabarVarias test the system code for zero; a zero or negative user code
		            // lets the list be read.
		            if(msg.getMens_codigo_usuario() > 0){
			            	throw new DAOException(msg.getMens_descrip_usuario());
					}
		            
		            // The cursor is read only after the message check has passed.
		            rs = (ResultSet) stmt.getObject(2);  
		            // Fin llamado al procedure
							        
			        // Creacion de objetos value con conjuntos de datos al cliente
			        ArrayList listaReturn =  new ArrayList();
			        ParametroConcepto utilparametroConceptoCriterios;
			        
			        // An empty cursor gives an empty list, not a null list.
			        while (rs.next()) {
			        	 
			        	utilparametroConceptoCriterios = 	new ParametroConcepto();
			        	utilparametroConceptoCriterios.setConc_id_int(rs.getBigDecimal("CONC_ID_INT"));
			        	utilparametroConceptoCriterios.setConc_descripcion(rs.getString("conc_descripcion"));
			        	utilparametroConceptoCriterios.setConv_id_int(rs.getBigDecimal("CONV_ID_INT"));
			        	utilparametroConceptoCriterios.setConv_descripcion(rs.getString("conv_descripcion"));
			        	utilparametroConceptoCriterios.setEstado(rs.getString("PACO_ESTADO"));
			        	utilparametroConceptoCriterios.setUsuario(rs.getString("PACO_USUARIO")); 
			        	// getLong returns 0 when PACO_ID_REGISTRO is SQL null.
			        	utilparametroConceptoCriterios.setId_registro(rs.getLong("PACO_ID_REGISTRO")); 
			        	utilparametroConceptoCriterios.setId_geografia(rs.getBigDecimal("PACO_ID_GEOGRAFIA"));
			        	utilparametroConceptoCriterios.setId_int(rs.getBigDecimal("PACO_ID_INT"));
			        	// Here the value is read with getDouble, so fractions are kept; the
			        	// general listing reads the same column with getLong.
			        	utilparametroConceptoCriterios.setValor(rs.getDouble("PACO_VALOR"));
			        	utilparametroConceptoCriterios.setPara_id_int(rs.getBigDecimal("PARA_ID_INT"));
			        	utilparametroConceptoCriterios.setSubp_id_int(rs.getBigDecimal("SUBP_ID_INT"));
			        	utilparametroConceptoCriterios.setSubp_descripcion(rs.getString("subp_descripcion"));
			        	utilparametroConceptoCriterios.setTien_id_int(rs.getBigDecimal("TIEN_ID_INT"));
			        	utilparametroConceptoCriterios.setTige_id_int(rs.getBigDecimal("TIGE_ID_INT"));
			        	utilparametroConceptoCriterios.setUnne_descripcion(rs.getString("unne_descripcion"));
			        	utilparametroConceptoCriterios.setPara_descripcion(rs.getString("para_descripcion"));

			        	utilparametroConceptoCriterios.setTien_descripcion(rs.getString("tien_descripcion"));

			        	utilparametroConceptoCriterios.setTige_descripcion(rs.getString("tige_descripcion"));

			        	utilparametroConceptoCriterios.setUnne_id_int(rs.getBigDecimal("unne_id_int"));
			        	if (rs.getDate("PACO_ACTIVACION") != null){
							utilparametroConceptoCriterios.setActivacion(dateFormatter.format(rs.getDate("PACO_ACTIVACION")));
						}
						if (rs.getDate("PACO_INACTIVACION") != null){
							utilparametroConceptoCriterios.setInactivacion(dateFormatter.format(rs.getDate("PACO_INACTIVACION")));
						}
						if (rs.getDate("PACO_MODIFICACION") != null){
							utilparametroConceptoCriterios.setModificacion(dateFormatter.format(rs.getDate("PACO_MODIFICACION")));
						}
						// A stored value of D is shown as DESTINO, and every other value, null
						// included, is shown as ORIGEN; for example D becomes DESTINO and O
						// becomes ORIGEN.
						if(!"D".equals(rs.getString("PACO_ID_GEOGRAFIA_APLICA"))){
							utilparametroConceptoCriterios.setId_geografia_aplica("ORIGEN");											
			        	}else{
			        		utilparametroConceptoCriterios.setId_geografia_aplica("DESTINO");			
			        	}
									
						// A null validity date becomes an empty string rather than null, so
						// callers can show it directly.
						if (rs.getDate("PACO_INICIO_VIGENCIA") != null) {
							 utilparametroConceptoCriterios.setInicio_vigencia(dateFormatter.format(rs.getDate("PACO_INICIO_VIGENCIA")));			        	
			        	}else{
			        		utilparametroConceptoCriterios.setInicio_vigencia("");			
			        	}
			        	
			        	
			        	if (rs.getDate("PACO_FIN_VIGENCIA") != null) {
			        		utilparametroConceptoCriterios.setFin_vigencia(dateFormatter.format(rs.getDate("PACO_FIN_VIGENCIA")));		        	
			        	}else{
			        		utilparametroConceptoCriterios.setFin_vigencia("");			
			        	}
			        	listaReturn.add(utilparametroConceptoCriterios);
			        	
					}//while (rs.next())
			        
			        // The list is attached only after every row has been read; if anything fails
			        // first, no partial list is returned.
			        objRetorno.setList(listaReturn);
        }
        catch (SQLException sqle) {
        	// Catches run from most specific to most general, so each failure, SQL or not, is
        	// printed once and wrapped in a DAOException.
        	sqle.printStackTrace();
           	throw new DAOException(sqle);
        }
        catch (Exception e) {
        	e.printStackTrace();
            throw new DAOException(e);
        }
        catch (Throwable the) {
        	the.printStackTrace();
            throw new DAOException(the);
        }
        finally {
        	if(rs != null){
        		try	 { rs.close();
        		} catch (Exception ex)	 {ex.printStackTrace();}
        	}
        	if(stmt != null){
        		try	 { stmt.close();
        		} catch (Exception ex)	 {ex.printStackTrace();}
        	}
        }

        return objRetorno;
    }
    
	/**
	 * Runs the same flow as listarParametroConceptoXcrit but calls listarParameConcepGral_prc,
	 * does not map the conv id or its description, and reads the value as a long; the criteria
	 * object, message check and date formatting are the same.
	 */
	public IValue listarParametroConceptoGral(IValue value, DAOfactory dao) throws DAOException {

        ResultSet rs = null;
        IValue objRetorno = new Value();
		String formatoFecha = null;
        SimpleDateFormat dateFormatter;
		StructAdapter adapater = new StructAdapter();
        
        CallableStatement stmt = null;
        try {        
        			ParametroConceptoCrit parametroConceptoCriterios 	= (ParametroConceptoCrit) value.getObject();
			        Connection conn = dao.getConexion();
					
			        formatoFecha = "dd/MM/yyyy";
			        dateFormatter = new SimpleDateFormat(formatoFecha);
			        
		            // Inicio llamado al procedure
		        	stmt = conn.prepareCall("{ call  parametro_conceptos_api.listarParameConcepGral_prc(?, ?, ?) }");
					stmt.setObject(1, parametroConceptoCriterios, OracleTypes.STRUCT);
		            stmt.registerOutParameter(2, OracleTypes.CURSOR);
		            stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
		            stmt.execute();
            		Mensajes msg = new Mensajes();  
		            msg.setStruct(adapater.Struct(conn, stmt.getObject(3)));    	
		            
		            // Same rule as the criteria listing: a user code above zero throws with the
		            // user description.
		            if(msg.getMens_codigo_usuario() > 0){
			            	throw new DAOException(msg.getMens_descrip_usuario());
					}
		            
		            rs = (ResultSet) stmt.getObject(2);  
		            // Fin llamado al procedure
							        
			        // Creacion de objetos value con conjuntos de datos al cliente
			        ArrayList listaReturn =  new ArrayList();
			        ParametroConcepto utilparametroConceptoCriterios;
			        
			        // Every cursor row becomes one list entry, in the order the cursor returns
			        // them.
			        while (rs.next()) {
			        	 
			        	utilparametroConceptoCriterios = 	new ParametroConcepto();
			        	utilparametroConceptoCriterios.setConc_id_int(rs.getBigDecimal("CONC_ID_INT"));
			        	utilparametroConceptoCriterios.setConc_descripcion(rs.getString("conc_descripcion"));
			        	utilparametroConceptoCriterios.setEstado(rs.getString("PACO_ESTADO"));
			        	utilparametroConceptoCriterios.setUsuario(rs.getString("PACO_USUARIO")); 
			        	utilparametroConceptoCriterios.setId_registro(rs.getLong("PACO_ID_REGISTRO")); 
			        	utilparametroConceptoCriterios.setId_geografia(rs.getBigDecimal("PACO_ID_GEOGRAFIA"));
			        	utilparametroConceptoCriterios.setId_int(rs.getBigDecimal("PACO_ID_INT"));
			        	// getLong drops fractions, so a stored 12.75 appears here as 12 while the
			        	// criteria listing would show 12.75.
			        	utilparametroConceptoCriterios.setValor(rs.getLong("PACO_VALOR"));
			        	utilparametroConceptoCriterios.setPara_id_int(rs.getBigDecimal("PARA_ID_INT"));
			        	utilparametroConceptoCriterios.setSubp_id_int(rs.getBigDecimal("SUBP_ID_INT"));
			        	utilparametroConceptoCriterios.setSubp_descripcion(rs.getString("subp_descripcion"));
			        	utilparametroConceptoCriterios.setTien_id_int(rs.getBigDecimal("TIEN_ID_INT"));
			        	utilparametroConceptoCriterios.setTige_id_int(rs.getBigDecimal("TIGE_ID_INT"));
			        	utilparametroConceptoCriterios.setUnne_descripcion(rs.getString("unne_descripcion"));
			        	utilparametroConceptoCriterios.setPara_descripcion(rs.getString("para_descripcion"));

			        	utilparametroConceptoCriterios.setTien_descripcion(rs.getString("tien_descripcion"));

			        	utilparametroConceptoCriterios.setTige_descripcion(rs.getString("tige_descripcion"));

			        	utilparametroConceptoCriterios.setUnne_id_int(rs.getBigDecimal("unne_id_int"));
			        	if (rs.getDate("PACO_ACTIVACION") != null){
							utilparametroConceptoCriterios.setActivacion(dateFormatter.format(rs.getDate("PACO_ACTIVACION")));
						}
						if (rs.getDate("PACO_INACTIVACION") != null){
							utilparametroConceptoCriterios.setInactivacion(dateFormatter.format(rs.getDate("PACO_INACTIVACION")));
						}
						if (rs.getDate("PACO_MODIFICACION") != null){
							utilparametroConceptoCriterios.setModificacion(dateFormatter.format(rs.getDate("PACO_MODIFICACION")));
						}
						// D maps to DESTINO and any other value, including null, maps to ORIGEN.
						if(!"D".equals(rs.getString("PACO_ID_GEOGRAFIA_APLICA"))){
							utilparametroConceptoCriterios.setId_geografia_aplica("ORIGEN");											
			        	}else{
			        		utilparametroConceptoCriterios.setId_geografia_aplica("DESTINO");			
			        	}
									
						// Missing validity dates become empty strings, as in the criteria listing.
						if (rs.getDate("PACO_INICIO_VIGENCIA") != null) {
							 utilparametroConceptoCriterios.setInicio_vigencia(dateFormatter.format(rs.getDate("PACO_INICIO_VIGENCIA")));			        	
			        	}else{
			        		utilparametroConceptoCriterios.setInicio_vigencia("");			
			        	}
			        	
			        	
			        	if (rs.getDate("PACO_FIN_VIGENCIA") != null) {
			        		utilparametroConceptoCriterios.setFin_vigencia(dateFormatter.format(rs.getDate("PACO_FIN_VIGENCIA")));		        	
			        	}else{
			        		utilparametroConceptoCriterios.setFin_vigencia("");			
			        	}
			        	listaReturn.add(utilparametroConceptoCriterios);
			        	
					}//while (rs.next())
			        // The list is set only after the loop finishes without error.
			        objRetorno.setList(listaReturn);
        }
        catch (SQLException sqle) {
        	sqle.printStackTrace();
           	throw new DAOException(sqle);
        }
        catch (Exception e) {
        	e.printStackTrace();
            throw new DAOException(e);
        }
        catch (Throwable the) {
        	the.printStackTrace();
            throw new DAOException(the);
        }
        finally {
        	if(rs != null){
        		try	 { rs.close();
        		} catch (Exception ex)	 {ex.printStackTrace();}
        	}
        	if(stmt != null){
        		try	 { stmt.close();
        		} catch (Exception ex)	 {ex.printStackTrace();}
        	}
        }

        return objRetorno;
    }

	/**
	 * Sends a whole list of ParametroConceptoCrit objects to GRABAR_PRC in a single call by
	 * wrapping each one as an OBJ_PARAMETROCONCEP_T struct inside a TAB_PARAMETROCONCEP_T
	 * collection.
	 */
	public Value grabarVarias(ArrayList arrayColumnasArch, DAOfactory dao) throws DAOException {
		    		
			Value 		returnValue 	= new Value();
			StructAdapter adapater 		= new StructAdapter();
			OracleCallableStatement comd = null;
			
			try{		
						
					Connection  con=dao.getConexion();
					// Position 1 is the collection of records, both in and out, and position 2 is
					// the message struct.
					comd = (OracleCallableStatement)con.prepareCall("{ call parametro_conceptos_api.GRABAR_PRC(?, ?) }");		
                    // Crear StructDescriptor que hace referencia al tipo "OBJ_PARAMETROCONCEP_T"
                    StructDescriptor listaColumnaArchivos = StructDescriptor.createDescriptor("OBJ_PARAMETROCONCEP_T", con);
                    // Crear una lista de structs 
                    Object[] columnaArchivosStructArray = new Object[arrayColumnasArch.size()];
                    // Each element must be a ParametroConceptoCrit whose getDescriptorData gives
                    // attribute values in the order of the database type; a wrong element type
                    // fails the cast and is wrapped in a DAOException by the Throwable catch.
                    for (int idx = 0; idx < columnaArchivosStructArray.length; idx++) {
                        // Cree un objeto STRUCT que contenga los datos de entrada
                        STRUCT struct = new STRUCT(listaColumnaArchivos, con, ((ParametroConceptoCrit)arrayColumnasArch.get(idx)).getDescriptorData());
                        // The array length equals the list size, so an empty list is sent as an
                        // empty collection.
                        columnaArchivosStructArray[idx] = struct;
                    }
                    // Crear un  ArrayDescriptor que hace referencia al tipo "TAB_PARAMETROCONCEP_T"
                    ArrayDescriptor columnaArchivosStructDesc = ArrayDescriptor.createDescriptor("TAB_PARAMETROCONCEP_T", con);
                    //Cree un ARRAY con el objeto Struct construido 
                    ARRAY StructColumnaArchivos = new ARRAY(columnaArchivosStructDesc, con, columnaArchivosStructArray);
                    
                    // The collection goes to position 1, which is then also registered as an
                    // output of the same collection type.
                    comd.setARRAY(1, StructColumnaArchivos);
					comd.registerOutParameter(1,OracleTypes.ARRAY, "TAB_PARAMETROCONCEP_T");	
                    comd.registerOutParameter(2,OracleTypes.STRUCT, "OBJ_MENSAJES_T");
					comd.execute();
					
					Mensajes msg = new Mensajes();  
					msg.setStruct(adapater.Struct(con, comd.getObject(2)));   					
					// A system code of 0 returns an empty Value right away, with no message and no
					// object.
					if (msg.getMens_codigo_sistema() == 0L){
						return returnValue;
					}
					else {
						// On failure the whole Mensajes object is stored as the message, unlike
						// insertar, which stores only its user description.
						returnValue.setMsg(msg);
					}
					
			}catch(SQLException ex){ 
						ex.printStackTrace();
						throw new DAOException(ex);	
			}catch(Throwable te){ 
						te.printStackTrace();
						throw new DAOException(te);
			}finally{
				if(comd != null){
					try	 { comd.close();
					} catch (Exception ex)	 {ex.printStackTrace();}
				}				
			}
			
			// This line is reached only on the failure branch, with the Mensajes object set on the
			// Value.
			return returnValue;
			
	}
   



}//Fin de la clase
