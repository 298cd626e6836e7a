/*
 * Reads, lists, deletes and saves ConvenioTipoEmpaque records by calling stored procedures in the
 * convenio_tipo_empaque_api package on the connection taken from the given DAOfactory. Each method
 * prepares a call, binds its inputs, registers its outputs and executes it. It then checks the
 * status the procedure returns before mapping any cursor rows into ConvenioTipoEmpaque objects.
 * borrar, consultar and listar read a numeric code plus a VARCHAR message, while
 * listarConvenioTEmpxCrit and grabar read an OBJ_MENSAJES_T struct that StructAdapter turns into
 * Mensajes. The class has no fields, so every call depends only on its arguments and the factory's
 * connection.
 */
package galileo.base.remesas.maestras.data.conveniotipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaqueCrite;
import galileo.base.value.IValue;
import galileo.base.value.Value;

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

public class ConvenioTipoempaqueDAO implements
		IConvenioTipoempaqueDAO {

	/**
	 * Deletes one record by id, passing the user as the second input; parameters 3 and 4 are the
	 * procedure's status code and message.
	 */
	public void borrar(ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory dao)
			throws DAOException {
		int indice = 0;
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  convenio_tipo_empaque_api.borrar_con_estado_prc (?, ?, ?, ?)}");
			stmt.setBigDecimal(++indice, convenioTipoEmpaque.getId());
			stmt.setString(++indice, convenioTipoEmpaque.getUsuario());
			stmt.registerOutParameter(++indice, OracleTypes.NUMBER);
			stmt.registerOutParameter(++indice, OracleTypes.VARCHAR);

			stmt.execute();
			// Resetting to 2 makes ++indice read parameter 3; a null or 0 code means success, and
			// any other code raises DAOException carrying the text of parameter 4.
			indice = 2;
			if (stmt.getObject(++indice) == null
					|| Integer.parseInt(stmt.getObject(indice)
							.toString()) == 0) {
			} else {
				throw new DAOException(stmt.getObject(++indice).toString());
			}
		} catch (SQLException sqle) {
			// Driver errors reach the caller wrapped in DAOException, and the statement is still
			// closed in finally.
			throw new DAOException(sqle);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

	}

	
	/**
	 * Returns null when the cursor has no rows, and only the first row is mapped even if the
	 * procedure returns more.
	 */
	public ConvenioTipoEmpaque consultar(
			ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory dao)
			throws DAOException {
		int indice = 0;
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			ConvenioTipoEmpaque convenioTipoEmpaqueRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat fecha = null;
			fecha = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  convenio_tipo_empaque_api.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(++indice, convenioTipoEmpaque.getId());
			stmt.registerOutParameter(++indice, OracleTypes.CURSOR);
			stmt.registerOutParameter(++indice, OracleTypes.NUMBER);
			stmt.registerOutParameter(++indice, OracleTypes.VARCHAR);

			stmt.execute();
			// The status check runs before the cursor in parameter 2 is touched, so a failing
			// procedure never has its cursor read.
			indice = 2;
			if (stmt.getObject(++indice) == null
					|| Integer.parseInt(stmt.getObject(indice)
							.toString()) == 0) {
			} else {
				throw new DAOException(stmt.getObject(++indice).toString());
			}

			results = (ResultSet) stmt.getObject(2);
			if (results.next()) {
				convenioTipoEmpaqueRespuesta = new ConvenioTipoEmpaque();
				convenioTipoEmpaqueRespuesta.setId(results
						.getBigDecimal("cote_id_int"));
				convenioTipoEmpaqueRespuesta.setEstado(results
						.getString("cote_estado"));
				
				// getDate serves only as a null test; the stored value is the text that getString
				// returns, so a null column leaves the field unset.
				if (results.getDate("cote_activacion") != null) {
					convenioTipoEmpaqueRespuesta.setActivacion(
							results.getString("cote_activacion"));
				}
				
				if (results.getDate("cote_inactivacion") != null) {
					convenioTipoEmpaqueRespuesta.setInactivacion(
							results.getString("cote_inactivacion"));
				}

				if (results.getDate("cote_modificacion") != null) {
					convenioTipoEmpaqueRespuesta.setModificacion(
							results.getString("cote_modificacion"));
				}
				
				
				convenioTipoEmpaqueRespuesta.setUsuario(results
						.getString("cote_usuario"));

				convenioTipoEmpaqueRespuesta.setConv_id_int(results
						.getBigDecimal("conv_id_int"));
				convenioTipoEmpaqueRespuesta.setTiem_id_int(results
						.getBigDecimal("tiem_id_int"));
		

			}
			return convenioTipoEmpaqueRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (results != null) {
					results.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Returns a Value whose list holds one ConvenioTipoEmpaque per cursor row, or an empty list
	 * when there are none; no input parameters are bound.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		int indice = 0;
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  convenio_tipo_empaque_api.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(++indice, OracleTypes.CURSOR);
			stmt.registerOutParameter(++indice, OracleTypes.NUMBER);
			stmt.registerOutParameter(++indice, OracleTypes.VARCHAR);

			stmt.execute();
			// Here the cursor is parameter 1, so the code sits at 2 and the message at 3; starting
			// from 1 makes ++indice land on 2.
			indice = 1;
			if (stmt.getObject(++indice) == null
					|| Integer.parseInt(stmt.getObject(indice)
							.toString()) == 0) {
			} else {
				throw new DAOException(stmt.getObject(++indice).toString());
			}
			results = (ResultSet) stmt.getObject(1);
			ArrayList returnList = new ArrayList();

			while (results.next()) {

				ConvenioTipoEmpaque convenioTipoEmpaqueRespuesta = new ConvenioTipoEmpaque();
				convenioTipoEmpaqueRespuesta.setId(results
						.getBigDecimal("COTE_ID_INT"));
				convenioTipoEmpaqueRespuesta.setConv_id_int(results
						.getBigDecimal("CONV_ID_INT"));
				convenioTipoEmpaqueRespuesta.setTiem_id_int(results
						.getBigDecimal("TIEM_ID_INT"));

				convenioTipoEmpaqueRespuesta.setEstado(results
						.getString("COTE_ESTADO"));

				// The optional date columns are copied only when non-null, so a missing date keeps
				// the object's default.
				if (results.getString("COTE_INACTIVACION") != null) {
					convenioTipoEmpaqueRespuesta
							.setInactivacion(results
									.getString("COTE_INACTIVACION"));
				}
				if (results
						.getString("COTE_ACTIVACION") != null) {
					convenioTipoEmpaqueRespuesta.setActivacion(
							results.getString("COTE_ACTIVACION"));
				}
				if (results
						.getString("COTE_MODIFICACION") != null) {
					convenioTipoEmpaqueRespuesta
							.setModificacion(results
									.getString("COTE_MODIFICACION"));
				}

				convenioTipoEmpaqueRespuesta.setUsuario(results
						.getString("COTE_USUARIO"));
				returnList.add(convenioTipoEmpaqueRespuesta);
			}

			returnValue.setList(returnList);			
			conn.close();
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (results != null) {
					results.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Sends the ConvenioTipoEmpaqueCrite held in value as search criteria. It returns one object
	 * per matching row, with extra descriptive and weight columns from the joined data.
	 */
	@Override
	public IValue listarConvenioTEmpxCrit(IValue value, DAOfactory dao)
			throws DAOException {
		int indice = 0;
		java.sql.ResultSet rs      = null;
		StructAdapter structAdapter = null;
		IValue 		  returnValue 	= new Value();
		Connection    conn            = null;
		CallableStatement stmt = null;
		try {
			ConvenioTipoEmpaqueCrite convenioTipoEmpaqueCriterios=(ConvenioTipoEmpaqueCrite)value .getObject();
		    structAdapter = new StructAdapter(); 
			conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  convenio_tipo_empaque_api.listarConvTipoEmpXCriter_prc(?, ?, ?)}");
			// The criteria object is bound as an Oracle STRUCT, so its type must be mappable to
			// the procedure's object parameter.
			stmt.setObject(++indice, convenioTipoEmpaqueCriterios,
					OracleTypes.STRUCT);

			stmt.registerOutParameter(++indice, OracleTypes.CURSOR);
			stmt.registerOutParameter(++indice, OracleTypes.STRUCT,
					"OBJ_MENSAJES_T");
			stmt.execute();
			indice = 2;
			Mensajes msg = new Mensajes();
			// Only mens_codigo_usuario is tested here: a value above 0 aborts with the user-facing
			// description, and 0 or below continues.
			msg.setStruct(structAdapter.Struct(conn, stmt.getObject(++indice)));
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			// The cursor is output parameter 2.
			indice = 2;
			rs = (ResultSet) stmt.getObject(indice);
			ArrayList listaReturn = new ArrayList();			
			while (rs.next()) {
				ConvenioTipoEmpaque utilconvenioTipoEmpaqueCriterios = new ConvenioTipoEmpaque();
				utilconvenioTipoEmpaqueCriterios.setId(rs
						.getBigDecimal("COTE_ID_INT"));
				utilconvenioTipoEmpaqueCriterios.setTiem_id_int(rs
						.getBigDecimal("TIEM_ID_INT"));
				utilconvenioTipoEmpaqueCriterios.setConv_id_int(rs
						.getBigDecimal("CONV_ID_INT"));
				utilconvenioTipoEmpaqueCriterios.setEstado(rs
						.getString("COTE_ESTADO"));
				// Unlike listar, the date strings are copied unconditionally, so null columns
				// become null fields.
				utilconvenioTipoEmpaqueCriterios.setActivacion(rs
						.getString("COTE_ACTIVACION"));
				utilconvenioTipoEmpaqueCriterios.setInactivacion(rs
						.getString("COTE_INACTIVACION"));
				utilconvenioTipoEmpaqueCriterios.setModificacion(rs
						.getString("COTE_MODIFICACION"));
				utilconvenioTipoEmpaqueCriterios.setUsuario(rs
						.getString("COTE_USUARIO"));
				utilconvenioTipoEmpaqueCriterios.setConv_descripcion(rs
						.getString("conv_descripcion"));
				utilconvenioTipoEmpaqueCriterios.
				setTiem_descripcion(rs .getString("TIEM_DESCRIPCION"));					
				utilconvenioTipoEmpaqueCriterios.setTiem_abreviatura(rs
						.getString("TIEM_ABREVIATURA"));				
				utilconvenioTipoEmpaqueCriterios.setTipo_peso(rs
						.getString("TIEM_TIPO_PESO"));
			    // getLong and getDouble return 0 for SQL NULL, so absent ranges, weights or
			    // factors arrive as 0 rather than as missing values.
			    utilconvenioTipoEmpaqueCriterios.setRango_inicio(rs
						.getLong("TIEM_RANGO_INICIO"));
			    utilconvenioTipoEmpaqueCriterios.setRango_final(rs
						.getLong("TIEM_RANGO_FINAL"));
			    utilconvenioTipoEmpaqueCriterios.setPeso(rs
						.getDouble("TIEM_PESO"));
			    utilconvenioTipoEmpaqueCriterios.setPeso_real(rs
						.getDouble("TIEM_PESO_REAL"));
			    utilconvenioTipoEmpaqueCriterios.setPeso_volumen(rs
						.getDouble("TIEM_PESO_VOLUMEN"));
			    utilconvenioTipoEmpaqueCriterios.setInicio_vigencia(rs
						.getString("TIEM_INICIO_VIGENCIA"));
			    utilconvenioTipoEmpaqueCriterios.setFin_vigencia(rs
						.getString("TIEM_FIN_VIGENCIA"));
			    utilconvenioTipoEmpaqueCriterios.setFactor(rs
						.getDouble("TIEM_FACTOR"));
			    utilconvenioTipoEmpaqueCriterios.setClase(rs
						.getBigDecimal("TIEM_CLASE")); //TIEM_CLASE
			    utilconvenioTipoEmpaqueCriterios.setClem_id_int(rs
						.getBigDecimal("CLEM_ID_INT")); //CLEM_ID_INT
			    utilconvenioTipoEmpaqueCriterios.setClem_descripcion(rs
						.getString("CLEM_DESCRIPCION")); //CLEM_DESCRIPCION
				listaReturn.add(utilconvenioTipoEmpaqueCriterios);
			}
			returnValue.setList(listaReturn);
			return returnValue;
		} catch (SQLException sqle) {
			// Every failure, checked or not, is rethrown as DAOException before the finally block
			// closes the cursor and statement.
			throw new DAOException(sqle);
 		}catch(Exception e){
 			throw new DAOException(e);	
 		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	

	

	/**
	 * Saves the given list in one call by packing each element into an OBJ_CONVTIPOEMPA_T struct
	 * inside a TAB_CONVENIO_TIPOEMPAQUE_T array. A procedure failure is reported through the
	 * returned Value rather than by throwing.
	 */
	@Override
	public Value grabar(ArrayList arrayColumnasArch, DAOfactory dao)
			throws DAOException {
		Value       returnValue 		= new Value();
		StructAdapter structAdapter     = new StructAdapter();
		OracleCallableStatement comd	= null;
		
		try {
			System.err.println("aqui es el dao y llegue a grabar");
                Connection con = dao.getConexion();
			comd = (OracleCallableStatement) con
					.prepareCall("{ call convenio_tipo_empaque_api.GRABAR_PRC(?, ?) }");
			
			 StructDescriptor listaColumnaArchivos = StructDescriptor .createDescriptor(
	                    "OBJ_CONVTIPOEMPA_T", con);
			  // The array has exactly one slot per list element; an empty list sends a zero-length
			  // collection.
			  Object[] columnaArchivosStructArray = new Object[arrayColumnasArch.size()];
			 for (int idx = 0; idx < columnaArchivosStructArray.length; idx++) {
			        // Each element must be a ConvenioTipoEmpaqueCrite, and getDescriptorData
			        // supplies its attribute values in the order the OBJ_CONVTIPOEMPA_T type
			        // declares them.
			        STRUCT struct = new STRUCT(listaColumnaArchivos,
			                con,
			                ((ConvenioTipoEmpaqueCrite) arrayColumnasArch.get(idx)).getDescriptorData());
			       
			        columnaArchivosStructArray[idx] = struct;
			    }			 
					    ArrayDescriptor columnaArchivosStructDesc = ArrayDescriptor
					            .createDescriptor("TAB_CONVENIO_TIPOEMPAQUE_T",
					                    con);
					    ARRAY StructColumnaArchivos = new ARRAY(
					            columnaArchivosStructDesc, con, columnaArchivosStructArray);
			
					    comd.setARRAY(1, StructColumnaArchivos);
					    
			// Registering parameter 1 as an output too makes it IN OUT; the array the procedure
			// sends back is not read.
			comd.registerOutParameter(1, OracleTypes.ARRAY,"TAB_CONVENIO_TIPOEMPAQUE_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			
			comd.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(structAdapter.Struct(con, comd.getObject(2)));

			// A system code of 0 leaves the Value without a message. Any other code attaches the
			// Mensajes to it, so callers must inspect that message to detect failure.
			if (msg.getMens_codigo_sistema() == 0) {				
				System.err.println("aqui va todo");
			} else {
				returnValue.setMsg(msg);
				System.err.println("msg <<<<<"+msg.getMens_codigo_sistema());
			}
			return returnValue;
		} catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			// The statement is closed on every path, and a failure while closing is only printed.
			if (comd != null) {
				try {
					comd.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	}

}
