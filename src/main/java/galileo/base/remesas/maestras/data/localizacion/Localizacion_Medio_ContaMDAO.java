/*
 * Runs the stored procedures of LOCALIZACION_MEDIO_CONTA_API to save, look up, delete and update
 * Obj_Localizacion_Medio_Conta records on the caller's connection. Each call binds the record as
 * parameter 1 and reads an OBJ_MENSAJES_T message, where a nonzero system code ends the call with
 * only the message in the Value. Only consultar returns data, a list built from a cursor; the
 * three write methods return an empty Value on success. Statements and cursors are closed in
 * finally, the connection is not, and failures are rethrown as DAOException.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Medio_Conta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

public class Localizacion_Medio_ContaMDAO implements ILocalizacion_Medio_ContaMDAO{

	public Localizacion_Medio_ContaMDAO(){		
	}
	/**
	 * Saves the record through GRABAR_LOCALIZACION_MEDIO_PRC. Nothing is read back besides the
	 * message, so the id the database assigns does not reach the caller.
	 */
	@Override
	public Value guardar(Obj_Localizacion_Medio_Conta objLocalizacionMedioConta,
			DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		new StructAdapter();
		OracleCallableStatement comd = null;
		try{
			
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			comd = (OracleCallableStatement) con
					.prepareCall("{ call  LOCALIZACION_MEDIO_CONTA_API.GRABAR_LOCALIZACION_MEDIO_PRC(?, ?) }");
			
			comd.setObject(1, objLocalizacionMedioConta);
			//el parametro
			comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			comd.execute();
			
			msg.setStruct(StructAdapter.Struct(con,
					comd.getObject(2)));
			
			// Unlike eliminar and actualizar, this stores only the user description string on
			// error, so callers must handle both message forms across these methods.
			if (msg.getMens_codigo_sistema() != 0){
				System.err.println("ERROR >>>>> " +msg.getMens_descrip_sistema());
				returnValue.setMsg(msg.getMens_descrip_usuario());
				return returnValue;
			}
			
		}catch (SQLException ex) {
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (comd != null) {
				try {
					comd.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		
		return returnValue;
	}

	/**
	 * Reads records matching the given object through CONSULTAR_LOCA_MEDIO_PRC. Parameter 2 is the
	 * cursor and parameter 3 the message.
	 */
	@Override
	public IValue consultar(Obj_Localizacion_Medio_Conta objLocalizacionMedioConta,
			DAOfactory dao) throws DAOException {
		ResultSet results = null;
		OracleCallableStatement stmt = null;
		new StructAdapter();	
		Value returnValue = new Value();
		try{
			Obj_Localizacion_Medio_Conta objCriterioRespuesta = null;

			Connection conn = dao.getConexion();
			stmt = (OracleCallableStatement) conn
					.prepareCall("{ call  LOCALIZACION_MEDIO_CONTA_API.CONSULTAR_LOCA_MEDIO_PRC(?, ?, ?)}");
			
			stmt.setObject(1, objLocalizacionMedioConta);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,
					stmt.getObject(3)));
			if(msg.getMens_codigo_sistema() != 0){
				returnValue.setMsg(msg.getMens_descrip_usuario());
				return returnValue;
			}else{
			
			// The cursor is fetched only after the message reports code 0; on error results stays
			// null and only the statement is closed.
			results = (ResultSet) stmt.getObject(2);
			
			ArrayList <Obj_Localizacion_Medio_Conta> returnList = new ArrayList<Obj_Localizacion_Medio_Conta>();
			
			// Each row fills four fields, and LOMC_VALOR is read as text while the ids are read as
			// BigDecimal.
			while (results.next()) {
				objCriterioRespuesta = new Obj_Localizacion_Medio_Conta();
				objCriterioRespuesta.setLomc_id_int(results.getBigDecimal("LOMC_ID_INT"));
				objCriterioRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
				objCriterioRespuesta.setLomc_valor(results.getString("LOMC_VALOR"));
				objCriterioRespuesta.setTico_id_int(results.getBigDecimal("TICO_ID_INT"));
				
				returnList.add(objCriterioRespuesta);
			}
			returnValue.setList(returnList);
			}
		
		} catch (SQLException sqle) {
			sqle.printStackTrace(System.out);
			throw new DAOException(sqle);
		}  catch (Throwable e) {
			e.printStackTrace();
			throw new DAOException(e);
		} finally {
			// The cursor is closed before its statement, and close errors are only printed so they
			// cannot hide the result or an earlier DAOException.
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
		
		return returnValue;
	}
	/**
	 * Deletes through ELIMINAR_LOCA_MEDIO_PRC. On error the full Mensajes object is stored; on
	 * success the Value stays empty.
	 */
	@Override
	public Value eliminar(
			Obj_Localizacion_Medio_Conta objLocalizacionMedioConta, DAOfactory dao)
			throws DAOException {
		Value returnValue = new Value();
		new StructAdapter();
		OracleCallableStatement comd = null;
		try{
			
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			comd = (OracleCallableStatement) con
					.prepareCall("{ call LOCALIZACION_MEDIO_CONTA_API.ELIMINAR_LOCA_MEDIO_PRC(?, ?) }");
			
			comd.setObject(1, objLocalizacionMedioConta);
			//el parametro
			comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			comd.execute();
			
			msg.setStruct(StructAdapter.Struct(con,
					comd.getObject(2)));
			
			if (msg.getMens_codigo_sistema() != 0){
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
				return returnValue;
			}
			
		}catch (SQLException ex) {
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (comd != null) {
				try {
					comd.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return returnValue;
	}
	/**
	 * Updates through ACTUALIZAR_MEDIO_PRC, with the same message-only result as eliminar.
	 */
	@Override
	public Value actualizar(
			Obj_Localizacion_Medio_Conta objLocalizacionMedioConta, DAOfactory dao)
			throws DAOException {
		Value returnValue = new Value();
		new StructAdapter();
		OracleCallableStatement comd = null;
		try{
			
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			comd = (OracleCallableStatement) con
					.prepareCall("{ call LOCALIZACION_MEDIO_CONTA_API.ACTUALIZAR_MEDIO_PRC(?, ?) }");
			
			comd.setObject(1, objLocalizacionMedioConta);
			//el parametro
			comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			comd.execute();
			
			msg.setStruct(StructAdapter.Struct(con,
					comd.getObject(2)));
			
			if (msg.getMens_codigo_sistema() != 0){
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
				return returnValue;
			}
			
		}catch (SQLException ex) {
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (comd != null) {
				try {
					comd.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		
		return returnValue;
	}
	
	

}
