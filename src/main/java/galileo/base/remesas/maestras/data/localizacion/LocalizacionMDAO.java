/*
 * Runs the stored procedures of LOCALIZACION_API for location records over the connection taken
 * from the DAOfactory, and turns their output into Value results. Each method prepares a callable
 * statement, binds the input object, registers a cursor or struct output plus an OBJ_MENSAJES_T
 * message struct, and executes. It reads the message before anything else: a nonzero system code
 * makes the method return only that message, with no list or object. Otherwise it maps the cursor
 * rows into beans, or reads the returned struct's first attribute as the id. Cursors and
 * statements are closed in finally, but the connection is left open for the caller, and every
 * failure is rethrown as DAOException.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;

public class LocalizacionMDAO implements ILocalizacionMDAO{
	
	/**
	 * Lists locations matching the criteria through listarLocalizacionporCrite_prc. Parameter 1 is
	 * the criteria object, 2 the result cursor and 3 the message struct. On success the Value
	 * holds a raw ArrayList of Obj_Localizacion_Criterios, one per row; on a procedure error it
	 * holds the whole Mensajes object rather than just its text.
	 */
	@Override
	public Value listar(Obj_Localizacion_Criterios localizacion, DAOfactory dao)
			throws DAOException {

		OracleCallableStatement comd = null;
		ResultSet results = null;
		Value returnValue = new Value();
		try {
			Connection conn = dao.getConexion();
			System.err.println("DAO");
			comd = (OracleCallableStatement) conn
					.prepareCall("{ call LOCALIZACION_API.listarLocalizacionporCrite_prc(?, ?, ?) }");
			comd.setObject(1, localizacion);
			comd.registerOutParameter(2, OracleTypes.CURSOR);
			comd.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

			comd.execute();

			// The message struct has to be read first, because it decides whether the cursor in
			// parameter 2 is read at all.
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,
					comd.getObject(3)));
			
			// Any nonzero system code counts as failure. In that case the cursor is never fetched,
			// so results stays null and finally closes only the statement.
			if(msg.getMens_codigo_sistema() != 0){
				System.err.println("Error de sistem >> "+msg.getMens_descrip_sistema());
				System.err.println("Error de usuario >>> "+msg.getMens_descrip_usuario());
				returnValue.setMsg(msg);
			}else{
			
			// Each row fills the same six fields, so a procedure that renames or drops one of
			// these columns makes getString or getBigDecimal throw, and the error comes back as
			// DAOException.
			results = (ResultSet) comd.getObject(2);
			ArrayList  returnList= new ArrayList();
			while (results.next()) {
				Obj_Localizacion_Criterios objCriterioRespuesta = new Obj_Localizacion_Criterios();
				objCriterioRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
				objCriterioRespuesta.setLoca_descripcion(results.getString("LOCA_DESCRIPCION"));
				objCriterioRespuesta.setBarr_nombre(results.getString("BARR_NOMBRE"));
				objCriterioRespuesta.setDire_descripcion(results.getString("DIRE_DESCRIPCION"));
				objCriterioRespuesta.setLoca_estado(results.getString("LOCA_ESTADO"));
				objCriterioRespuesta.setDire_id_int(results.getBigDecimal("DIRE_ID_INT"));
				returnList.add(objCriterioRespuesta);
			}
			returnValue.setList(returnList);
			}
			
			} catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			// The cursor is closed before the statement that produced it. Errors from closing are
			// only printed, so they neither replace a DAOException already thrown nor stop the
			// built Value from being returned.
			try {
				if (results != null) {
					results.close();
				}
				if (comd != null) {
					comd.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return returnValue;
		
	}
	

	/**
	 * Paged listing through LISTAR_LOCALIZACION_PAG_PRC. The input IValue must carry an
	 * Obj_Localizacion_Criterios, or the cast fails and the error is rethrown as DAOException. Its
	 * begin and until values become parameters 2 and 3, the cursor is 4 and the message is 5. On
	 * error only the user description string is stored, not the Mensajes object.
	 */
	@Override
	public IValue listarPag(IValue value, DAOfactory dao)
			throws DAOException {

		ResultSet results = null;
		OracleCallableStatement stmt = null;
		new StructAdapter();
		long totalReg = 0;

		Value returnValue = new Value();
		try{
			// Getting a null criteria object through here gives a NullPointerException at the
			// debug prints below, which is then wrapped as DAOException.
			Obj_Localizacion_Criterios objLocalizaCriterio = (Obj_Localizacion_Criterios) value.getObject();
			Obj_Localizacion_Criterios objCriterioRespuesta = null;
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();

			Connection conn = dao.getConexion();
			stmt = (OracleCallableStatement) conn
					.prepareCall("{ call LOCALIZACION_API.LISTAR_LOCALIZACION_PAG_PRC(?, ?, ?, ?, ?) }");

			System.err.println("Ciudad >>>>> " +objLocalizaCriterio.getCiud_id_int());
			System.err.println("Unidad >>>>> " +objLocalizaCriterio.getUnne_id_int());
			System.err.println("Tipo   >>>>> " +objLocalizaCriterio.getTilo_id_int());
			
			stmt.setObject(1, objLocalizaCriterio);
			// Both page bounds are passed to the procedure as they are; this method does not check
			// that begin is at most until.
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);			
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();
			
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,
					stmt.getObject(5)));
			if(msg.getMens_codigo_sistema() != 0){
				returnValue.setMsg(msg.getMens_descrip_usuario());
				// Returning here still runs finally, which closes the statement; the cursor was
				// never opened.
				return returnValue;
			}else{
				results = (ResultSet) stmt.getObject(4);

				ArrayList<Obj_Localizacion_Criterios> returnList = new ArrayList<Obj_Localizacion_Criterios>();

				while (results.next()) {
					objCriterioRespuesta = new Obj_Localizacion_Criterios();		
					objCriterioRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
					objCriterioRespuesta.setLoca_descripcion(results.getString("LOCA_DESCRIPCION"));
					objCriterioRespuesta.setBarr_nombre(results.getString("BARR_NOMBRE"));
					objCriterioRespuesta.setDire_descripcion(results.getString("DIRE_DESCRIPCION"));
					objCriterioRespuesta.setLoca_estado(results.getString("LOCA_ESTADO"));
					objCriterioRespuesta.setDire_id_int(results.getBigDecimal("DIRE_ID_INT"));
					// Every row carries the same overall count, so the last row's value wins. For
					// example, a page of 10 rows that each show TOTAL_REGISTROS 57 gives a size of
					// 57. An empty page leaves the size at 0 even when earlier pages had rows.
					totalReg = results.getLong("TOTAL_REGISTROS");
					returnList.add(objCriterioRespuesta);
				}
				returnValue.setSize(totalReg);
				returnValue.setList(returnList);
				}
		} catch (SQLException sqle) {
			sqle.printStackTrace(System.out);
			throw new DAOException(sqle);
		}  catch (Throwable e) {
			e.printStackTrace();
			throw new DAOException(e);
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
		return returnValue;
	}


	/**
	 * Saves a location through GRABAR_LOCALIZACION_PRC and returns a new Obj_Localizacion that
	 * holds only the id the procedure wrote back. Any other fields of the returned struct are not
	 * copied.
	 */
	@Override
	public Value guardar(Obj_Localizacion objLocalizacion, DAOfactory dao)
			throws DAOException {
		Value returnValue = new Value();
		Obj_Localizacion objLocaliza = new Obj_Localizacion();
		new StructAdapter();
		OracleCallableStatement comd = null;
		try {
			System.err.println("Entro por el grabar de localización");
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			comd = (OracleCallableStatement) con
					.prepareCall("{ call LOCALIZACION_API.GRABAR_LOCALIZACION_PRC(?, ?) }");

			// Parameter 1 is both input and output: it is bound with the caller's object and then
			// registered as an OBJ_LOCALIZACION_T struct, so the procedure's version of the record
			// can be read back after execute.
			comd.setObject(1, objLocalizacion);
			// ahora el parametro
			comd.registerOutParameter(1, OracleTypes.STRUCT,
					"OBJ_LOCALIZACION_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();

			msg.setStruct(StructAdapter.Struct(con,
					comd.getObject(2)));

			// On failure the whole Mensajes object goes into the Value and no object is set, so
			// callers can tell the two outcomes apart by which one is present.
			if (msg.getMens_codigo_sistema() != 0) {
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
				return returnValue;
			}

			STRUCT stru = StructAdapter.Struct(con,
					comd.getObject(1));
			// Only attribute 0 is used; it is cast to BigDecimal, and a value of any other type
			// raises ClassCastException, which is wrapped as DAOException.
			Object[] result = stru.getAttributes();
			
			// A null id leaves the returned object's id unset, yet the object is still placed in
			// the Value.
			if (result[0]     != null) objLocaliza.setLoca_id_int((BigDecimal)result[0]);
			returnValue.setObject(objLocaliza) ;
			
		} catch (SQLException ex) {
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
	 * Deletes a location through ELIMINAR_LOCALIZACION_PRC. It uses the same in-out struct and
	 * message handling as guardar, and returns the id found in the struct the procedure sends
	 * back.
	 */
	@Override
	public Value eliminar(Obj_Localizacion objLocalizacion, DAOfactory dao)
			throws DAOException {
		Value returnValue = new Value();
		Obj_Localizacion objLocaliza = new Obj_Localizacion();
		new StructAdapter();
		OracleCallableStatement comd = null;
		try {
			
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			comd = (OracleCallableStatement) con
					.prepareCall("{ call LOCALIZACION_API.ELIMINAR_LOCALIZACION_PRC(?, ?) }");

			comd.setObject(1, objLocalizacion);
			// ahora el parametro
			comd.registerOutParameter(1, OracleTypes.STRUCT,
					"OBJ_LOCALIZACION_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();

			msg.setStruct(StructAdapter.Struct(con,
					comd.getObject(2)));

			if (msg.getMens_codigo_sistema() != 0) {
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
				return returnValue;
			}

			STRUCT stru = StructAdapter.Struct(con,
					comd.getObject(1));
			Object[] result = stru.getAttributes();
			
			if (result[0]     != null) objLocaliza.setLoca_id_int((BigDecimal)result[0]);
			returnValue.setObject(objLocaliza) ;
			
		} catch (SQLException ex) {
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
	 * Updates a location through ACTUALIZAR_LOCALIZACION_PRC, with the same flow as guardar:
	 * message check first, then the id read from attribute 0 of the returned struct.
	 */
	@Override
	public Value actualizar(Obj_Localizacion objLocalizacion, DAOfactory dao)
			throws DAOException {
		Value returnValue = new Value();
		Obj_Localizacion objLocaliza = new Obj_Localizacion();
		new StructAdapter();
		OracleCallableStatement comd = null;
		try {
			
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			
			System.err.println("Descripcion "+objLocalizacion.getLoca_descripcion());

			comd = (OracleCallableStatement) con
					.prepareCall("{ call LOCALIZACION_API.ACTUALIZAR_LOCALIZACION_PRC(?, ?) }");

			System.err.println("Nombre localizacion "+objLocalizacion.getLoca_descripcion());
			
			comd.setObject(1, objLocalizacion);

			
			// ahora el parametro
			comd.registerOutParameter(1, OracleTypes.STRUCT,
					"OBJ_LOCALIZACION_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();

			msg.setStruct(StructAdapter.Struct(con,
					comd.getObject(2)));

			if (msg.getMens_codigo_sistema() != 0) {
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
				return returnValue;
			}

			STRUCT stru = StructAdapter.Struct(con,
					comd.getObject(1));
			Object[] result = stru.getAttributes();
			
			if (result[0]     != null) objLocaliza.setLoca_id_int((BigDecimal)result[0]);
			
			returnValue.setObject(objLocaliza) ;
			
		} catch (SQLException ex) {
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
	 * Looks up locations through CONSULTAR_LOCALIZACION_PRC with an Obj_Localizacion as the
	 * filter. Unlike the list methods, it maps abbreviation, type id and barcode instead of
	 * district and address text, and it has no paging or total. On error only the user description
	 * string is returned.
	 */
	@Override
	public IValue consultar(Obj_Localizacion objLocalizacion, DAOfactory dao) throws DAOException{
		ResultSet results = null;
		OracleCallableStatement stmt = null;
		new StructAdapter();	
		Value returnValue = new Value();
		try{			
			System.out.println("llego consulta DAO");
			Obj_Localizacion objCriterioRespuesta = null;			

			Connection conn = dao.getConexion();
			stmt = (OracleCallableStatement) conn
					.prepareCall("{ call  LOCALIZACION_API.CONSULTAR_LOCALIZACION_PRC(?, ?, ?) }");

			stmt.setObject(1, objLocalizacion);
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
				
				results = (ResultSet) stmt.getObject(2);

				// The list is set even when empty, so zero matching rows give an empty list rather
				// than a missing one.
				ArrayList <Obj_Localizacion> returnList = new ArrayList<Obj_Localizacion>();

				while (results.next()) {
					objCriterioRespuesta = new Obj_Localizacion();
					objCriterioRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
					objCriterioRespuesta.setLoca_descripcion(results.getString("LOCA_DESCRIPCION"));
					objCriterioRespuesta.setLoca_abreviatura(results.getString("LOCA_ABREVIATURA"));
					objCriterioRespuesta.setDire_id_int(results.getBigDecimal("DIRE_ID_INT"));
					objCriterioRespuesta.setTilo_id_int(results.getBigDecimal("TILO_ID_INT"));
					objCriterioRespuesta.setLoca_codigo_barras(results.getString("LOCA_CODIGO_BARRAS"));					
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
	 * Stores a reason text through GRABAR_MOTIVO_PRC. Parameter 1 is a newly built, unfilled
	 * Obj_Motivo_Observaciones, and the caller's string is parameter 2.
	 */
	@Override
	public Value guardarMotivo(String strMotivo, DAOfactory dao)
			throws DAOException {
		Value returnValue = new Value();
		new StructAdapter();
		OracleCallableStatement comd = null;

		Obj_Motivo_Observaciones objMotivo = new Obj_Motivo_Observaciones();
		
		try {
			
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			comd = (OracleCallableStatement) con
					.prepareCall("{ call LOCALIZACION_API.GRABAR_MOTIVO_PRC(?, ?, ?) }");

			comd.setObject(1, objMotivo);
			comd.setString(2, strMotivo);
			// ahora el parametro
			comd.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();

			msg.setStruct(StructAdapter.Struct(con,
					comd.getObject(3)));

			// Only the message output is read, so a successful call returns an empty Value with no
			// object or list.
			if (msg.getMens_codigo_sistema() != 0) {
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
				return returnValue;
			}
			
			
			
		} catch (SQLException ex) {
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
