/*
 * Implements ISitiocomunDAO by calling stored procedures of the SITIO_COMUN_API package through
 * callable statements on the connection that the DAOfactory supplies. The write methods
 * (actualizar, borrar, insertar) put the procedure's status code and text into a Mensajes on the
 * returned Value; they do not throw on a failing status. The read methods throw DAOException on a
 * failing status and otherwise map cursor rows into beans. Each method opens and closes its own
 * statement. The connection is never closed here.
 */
package galileo.base.remesas.maestras.data.sitiocomun;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.sitiocomun.Sitiocomun;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.remesas.maestras.common.sitiocomun.Sitiocomunresultados;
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

public class SitiocomunDAO implements ISitiocomunDAO{
	
	/**
	 * Sends the whole criteria bean to the update procedure. The outcome is reported only through
	 * the Mensajes on the returned Value, so a failing status is not thrown.
	 */
	@Override
	public Value actualizar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro) throws DAOException {
		
		OracleCallableStatement stmt = null ;
		
		StructAdapter structAdapter = new StructAdapter();
		
		try{
			
			Connection conn = pRegistro.getConexion();
			
			Value returnValue = new Value();
			
			stmt = (OracleCallableStatement) conn.prepareCall ("{ call  SITIO_COMUN_API.actualizar_Prc (?, ?, ?) }");
			
			System.out.println("actualizar");
			stmt.setObject(1, sitiocomun, OracleTypes.STRUCT);
			
		    stmt.registerOutParameter(2, OracleTypes.NUMBER);
		    stmt.registerOutParameter(3, OracleTypes.VARCHAR);
		    
		    stmt.execute();
		    
		    Mensajes msg = new Mensajes();
		    
		    // Out parameter 2 is the status, and the same number goes into both the system and
		    // user codes. A null status raises NullPointerException in toString, which the
		    // Exception handler below wraps in DAOException.
		    msg.setMens_codigo_sistema(Long.parseLong(stmt.getObject(2).toString()));
		    msg.setMens_codigo_usuario(Long.parseLong(stmt.getObject(2).toString()));
		    
		    returnValue.setMsg(msg);
		    
		    // Descriptions are copied only for a positive status. Status 0 leaves them unset, and
		    // status 5 copies the text of out parameter 3 into both. A negative status keeps only
		    // the codes.
		    if (Long.parseLong(stmt.getObject(2).toString()) > 0){
		    	msg.setMens_descrip_sistema(stmt.getObject(3).toString());
		    	msg.setMens_descrip_usuario(stmt.getObject(3).toString());
		    	
				returnValue.setMsg(msg);
			}
		    
			return returnValue;
		}catch (SQLException sqle) {
			System.err.println(sqle.getMessage());
			sqle.printStackTrace();
			
			throw new DAOException(sqle);
		}catch (Exception ex) {
			System.err.println(ex.getMessage());
			ex.printStackTrace();
			
			throw new DAOException(ex);
		} catch (Throwable the) {
			System.err.println(the.getMessage());
			
			throw new DAOException(the);
		}finally {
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
	 * Deletes by id and user only, not the whole bean. The status code and text are always placed
	 * on the returned Value and are never thrown.
	 */
	@Override
	public Value borrar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro) throws DAOException {
		
		OracleCallableStatement stmt = null ;
		try {
			
			Connection conn = pRegistro.getConexion();
			
			Value returnValue = new Value();
			
			Mensajes msg = new Mensajes();
			
			stmt = (OracleCallableStatement) conn
					.prepareCall
					("{ call  SITIO_COMUN_API.borrar_con_estado_prc (?, ?, ?, ?) }");
	
			stmt.setBigDecimal(1, sitiocomun.getSico_id_int());
			stmt.setString(2, sitiocomun.getSico_usuario());
			stmt.registerOutParameter(3, OracleTypes.NUMBER);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
			stmt.execute();
			
			// String.valueOf turns a null text into the string "null" rather than failing. A null
			// status code still fails in toString and ends up as DAOException.
			msg.setMens_descrip_usuario(String.valueOf(stmt.getObject(4)));
		    msg.setMens_codigo_usuario(Long.valueOf(stmt.getObject(3).toString()));
			
			returnValue.setMsg(msg);
			
			if (msg.getMens_codigo_usuario() != 0) {
				System.out.println(msg.getMens_descrip_sistema());

				returnValue.setMsg(msg);
			}
			
			return returnValue;
		} catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		}catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		}finally {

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
	 * Looks up one record. Returns a new bean filled from the first cursor row, or null when the
	 * cursor is empty. Any further rows are ignored.
	 */
	@Override
	public SitiocomunCriterios consultar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			System.out.println("dao consultar");
			SitiocomunCriterios sitiocomunRs = null;
			
			Connection conn = pRegistro.getConexion();
			
			stmt = conn.prepareCall ("{ call  SITIO_COMUN_API.consultar_Prc (?, ?, ?, ?) }");
			
			stmt.setObject(1, sitiocomun, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.NUMBER);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
			stmt.execute();
			
			// A null status counts as success. Any nonzero status, positive or negative, throws
			// DAOException with out parameter 4 as its message.
			if(stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString()) != 0){
				throw new DAOException(stmt.getObject(4).toString());
			}
			
			// The cursor is fetched only after the status check, so on a failing status cerrar
			// receives a null ResultSet.
			results = (ResultSet) stmt.getObject(2);
			
			if (results.next()) {
				sitiocomunRs = new SitiocomunCriterios();
				sitiocomunRs.setSico_id_int(results.getBigDecimal("SICO_ID_INT"));
				sitiocomunRs.setSico_descripcion(results.getString("SICO_DESCRIPCION"));
				sitiocomunRs.setSico_abreviatura(results.getString("SICO_ABREVIATURA"));
				sitiocomunRs.setCiud_id_int(results.getBigDecimal("Ciud_Id_Int"));
				sitiocomunRs.setSico_codigo(results.getString("SICO_CODIGO"));
				sitiocomunRs.setSico_estado(results.getString("Sico_Estado"));
				sitiocomunRs.setSico_usuario(results.getString("sico_usuario"));
		
			}
			return sitiocomunRs;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Runs even when the mapping above throws, so the cursor and statement are released in
			// every case.
			cerrar(results, stmt);
		}
		
			
	}

	/**
	 * Creates a record, with the status returned as an OBJ_MENSAJES_T object. The message is
	 * attached to the Value only when the system code is nonzero, so a successful insert returns a
	 * Value with no message set by this method.
	 */
	@Override
	public Value insertar(SitiocomunCriterios sitiocomun, DAOfactory pRegistro) throws DAOException {
		Value returnValue = new Value();
		
		StructAdapter StructAdapter = new StructAdapter();
		OracleCallableStatement comd = null;
		try{
			Connection con = pRegistro.getConexion();
			
			Mensajes msg = new Mensajes();
			
			System.out.println("Insertar");
			comd = (OracleCallableStatement) con.prepareCall( "{ call SITIO_COMUN_API.crear_prc (?, ?) }");
			comd.setObject(1, sitiocomun, OracleTypes.STRUCT);
			
		comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");

			comd.execute();
			
			 // Out parameter 2 is passed through StructAdapter with the connection, and msg's
			 // codes are read from the result.
			 msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));
				
				System.out.println(msg.getMens_codigo_sistema());
				
				if (msg.getMens_codigo_sistema() != 0) {
					returnValue.setMsg(msg);
					System.out.println("Error insertando " + returnValue);
					System.err.println(msg.getMens_descrip_sistema());
			}
		}catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally{
			if (comd != null) {
				try {
					comd.close();
				}catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		// Reached only when nothing was thrown. The finally block has already closed the statement
		// by then.
		return returnValue;
		
	}

	/**
	 * Returns every row matching the criteria carried in value.getObject() as a list of Sitiocomun
	 * beans. If that object is not a SitiocomunCriterios, the cast fails and the error is wrapped
	 * in DAOException.
	 */
	@Override
	public IValue listarSitiocomunXcrit(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		try {
			
			SitiocomunCriterios sitiocomunCriterios = (SitiocomunCriterios) value.getObject();
			
			// Created per call, so concurrent calls never share this formatter instance.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			Connection conn = dao.getConexion();
			
			stmt = conn.prepareCall("{ call  SITIO_COMUN_API.listarSitioComunporCrite_prc(?, ?, ?) }");
			
			stmt.setObject(1, sitiocomunCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();
			
			Mensajes msg = new Mensajes();
			 msg.setStruct(structAdapter.Struct(conn, stmt.getObject(3)));
			// Only a positive user code aborts; zero or negative codes go on to read the cursor.
			// The DAOException thrown here is caught by the handlers below and wrapped in a new
			// DAOException.
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(2);
			
			ArrayList<Sitiocomun> listaReturn = new ArrayList<Sitiocomun>();
			
			while (rs.next()) {
				
				Sitiocomun utilSitiocomunCriterios= new Sitiocomun(); 
				
				utilSitiocomunCriterios.setSico_id_int(rs.getBigDecimal("sico_id_int"));
				utilSitiocomunCriterios.setSico_descripcion(rs.getString("sico_descripcion"));
				utilSitiocomunCriterios.setSico_abreviatura(rs.getString("sico_abreviatura"));
				utilSitiocomunCriterios.setCiud_id_int(rs.getBigDecimal("ciud_id_int"));
				utilSitiocomunCriterios.setSico_estado(rs.getString("sico_estado"));
				utilSitiocomunCriterios.setSico_activacion(rs.getDate("sico_activacion"));
				utilSitiocomunCriterios.setSico_inactivacion(rs.getDate("sico_inactivacion"));
				utilSitiocomunCriterios.setSico_modificacion(rs.getDate("sico_modificacion"));
				utilSitiocomunCriterios.setSico_usuario(rs.getString("sico_usuario"));
				utilSitiocomunCriterios.setCiud_descripcion(rs.getString("ciud_descripcion"));
				// Each non-null date also gets a dd/MM/yyyy text copy; for example, day 5 of month
				// 3 becomes 05/03 followed by the four-digit year. A null date leaves its text
				// field unset instead of failing in format.
				if(rs.getDate("sico_activacion")!=null){
					utilSitiocomunCriterios.setStrsico_activacion(dateFormatter.format(rs.getDate("sico_activacion")));
				}
				if(rs.getDate("sico_inactivacion")!=null){
					utilSitiocomunCriterios.setStrsico_inactivacion(dateFormatter.format(rs.getDate("sico_inactivacion")));
				}
				if(rs.getDate("sico_modificacion")!=null){
					utilSitiocomunCriterios.setStrsico_modificacion(dateFormatter.format(rs.getDate("sico_modificacion")));
				}
				
				
				listaReturn.add(utilSitiocomunCriterios);

			}

			
			returnValue.setList(listaReturn);

			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}catch(Exception e){
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
	}

	/**
	 * Paged variant. It passes value.getBegin() and value.getUntil() as parameters 2 and 3 and
	 * returns one page of Sitiocomunresultados. The total match count becomes the Value's size.
	 */
	@Override
	public IValue listarSitiocomunXcritPag(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		
		// This cast runs before the try, so a criteria object of the wrong type escapes as
		// ClassCastException rather than DAOException.
		SitiocomunCriterios sitiocomunCriterios = (SitiocomunCriterios) value.getObject();
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
	long totalReg=0;
		try {
			
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			Connection conn = dao.getConexion();
			
			stmt = conn.prepareCall("{ call  SITIO_COMUN_API.listSitComCrit_pag_prc(?, ?, ?, ?, ?) }");
			
			// Begin and until go to the procedure unchanged; this code does no paging of its own.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			
			stmt.setObject(1, sitiocomunCriterios, OracleTypes.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT,"OBJ_MENSAJES_T");

stmt.execute();
			
			Mensajes msg = new Mensajes();
			 msg.setStruct(structAdapter.Struct(conn, stmt.getObject(5)));
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(4);

			
			ArrayList<Sitiocomunresultados> listaReturn = new ArrayList<Sitiocomunresultados>();
			
			while (rs.next()) {
				
				Sitiocomunresultados utilSitiocomunCriterios= new Sitiocomunresultados(); 
				
				utilSitiocomunCriterios.setSico_id_int(rs.getBigDecimal("sico_id_int"));
				utilSitiocomunCriterios.setSico_descripcion(rs.getString("sico_descripcion"));
				utilSitiocomunCriterios.setSico_abreviatura(rs.getString("sico_abreviatura"));
				utilSitiocomunCriterios.setCiud_id_int(rs.getBigDecimal("ciud_id_int"));
				utilSitiocomunCriterios.setSico_estado(rs.getString("sico_estado"));
				utilSitiocomunCriterios.setSico_activacion(rs.getDate("sico_activacion"));
				utilSitiocomunCriterios.setSico_inactivacion(rs.getDate("sico_inactivacion"));
				utilSitiocomunCriterios.setSico_modificacion(rs.getDate("sico_modificacion"));
				utilSitiocomunCriterios.setSico_usuario(rs.getString("sico_usuario"));
				utilSitiocomunCriterios.setCiud_descripcion(rs.getString("ciud_descripcion"));
				if(rs.getDate("sico_activacion")!=null){
					utilSitiocomunCriterios.setStrsico_activacion(dateFormatter.format(rs.getDate("sico_activacion")));
				}
				if(rs.getDate("sico_inactivacion")!=null){
					utilSitiocomunCriterios.setStrsico_inactivacion(dateFormatter.format(rs.getDate("sico_inactivacion")));
				}
				if(rs.getDate("sico_modificacion")!=null){
					utilSitiocomunCriterios.setStrsico_modificacion(dateFormatter.format(rs.getDate("sico_modificacion")));
				}
				utilSitiocomunCriterios.setSico_codigo(rs.getString("SICO_CODIGO"));
				
				// JDBC matches column labels case-insensitively, so this reads the same column as
				// the ciud_descripcion setter above and stores the same value.
				utilSitiocomunCriterios.setCiud_descripcion(rs.getString("CIUD_DESCRIPCION"));
				utilSitiocomunCriterios.setDepa_descripcion(rs.getString("DEPA_DESCRIPCION"));
				utilSitiocomunCriterios.setPais_descripcion(rs.getString("PAIS_DESCRIPCION"));
				
				utilSitiocomunCriterios.setDepa_id_int(rs.getBigDecimal("depa_id_int"));
				utilSitiocomunCriterios.setPais_id_int(rs.getBigDecimal("pais_id_int"));
				
				// Overwritten on every row, so the last row's TOTAL_REGISTROS becomes the size.
				// For example, a page of 10 rows out of 57 matches yields a list of 10 and a size
				// of 57. An empty page leaves the size at 0.
				totalReg = rs.getLong("TOTAL_REGISTROS");
				
				listaReturn.add(utilSitiocomunCriterios);

			}

			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);

			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}catch(Exception e){
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
	}

	/**
	 * Closes the result set before its statement, each in its own try, so a failed close is only
	 * logged and does not skip the other. Null arguments are skipped when a call failed before
	 * opening them.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		if (rs != null) {
			try {
				rs.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		if (stmt != null) {
			try {
				stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

}
