/*
 * Maps TipoEmpaque records to and from calls on the TIPO_EMPAQUE_API stored-procedure package,
 * using the Connection obtained from the DAOfactory passed to each method. Each method prepares a
 * JDBC call, binds inputs by position, registers outputs and executes. It then checks an error
 * code or a message structure returned by the procedure and turns a reported failure into a
 * DAOException. Read methods walk a returned Oracle cursor and copy each row's columns into a new
 * TipoEmpaque, rendering some dates as dd/MM/yyyy text. The paginated search also reads a
 * total-count column. Each method releases its statement, and its cursor where one exists, through
 * cerrar in a finally block.
 */
package galileo.base.remesas.maestras.data.tipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaqueCriterios;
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

import oracle.jdbc.OracleTypes;

/**
 * Holds no fields, so one instance carries no state between calls; everything a call needs arrives
 * through its arguments.
 */
public class TipoEmpaqueDAO implements ITipoEmpaqueDAO {
	// procedimiento almacenado insertar
	public void insertar(TipoEmpaque clase, DAOfactory dao) throws DAOException {
		// Creates a record through crear_prc. Slot 1 returns the new key, slots 2 to 15 carry the
		// object's fields in this fixed order, and slots 16 and 17 return an error code and
		// message. Binding is purely positional, so the order here must match the procedure's
		// parameter list exactly.
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  TIPO_EMPAQUE_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
			// The generated key arrives here and is copied into the caller's object only after the
			// error check passes.
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setString(2, clase.getDescripcion());
			stmt.setString(3, clase.getAbreviatura());
			stmt.setString(4, clase.getTipo_peso());
			stmt.setLong(5, clase.getRango_inicio());
			stmt.setLong(6, clase.getRango_final());
			stmt.setString(7, clase.getUsuario());
			stmt.setDouble(8, clase.getPeso());
			// Validity dates are passed as the strings the object holds. The read methods fill
			// these same fields as dd/MM/yyyy text, so a record that is read and written back
			// keeps that form.
			stmt.setString(9, clase.getInicio_vigencia());
			stmt.setString(10, clase.getFin_vigencia());
			stmt.setDouble(11, clase.getPeso_real());
			stmt.setDouble(12, clase.getPeso_volumen());
			stmt.setBigDecimal(13, clase.getClem_id());
			stmt.setDouble(14, clase.getFactor());
			stmt.setBigDecimal(15, clase.getClase());
			stmt.registerOutParameter(16, java.sql.Types.NUMERIC);// Cod_error
			stmt.registerOutParameter(17, java.sql.Types.VARCHAR);// Mensaje

			stmt.execute();
			// cualquier codigo de error devuelto se trata como fallo
			if ((stmt.getObject(16) != null)
					&& (new BigDecimal(stmt.getObject(16).toString()) != null)) {
				// The DAOException thrown here is itself caught by the handlers below, printed,
				// and wrapped again, so callers receive the procedure's message inside an outer
				// DAOException.
				throw new DAOException(stmt.getObject(17).toString());
			}
			// Runs only when slot 16 came back null. The returned key is converted through its
			// string form into a BigDecimal and stored on the caller's TipoEmpaque, so the object
			// gains its database id in place.
			clase.setId(new BigDecimal(stmt.getObject(1).toString()));

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}catch (Throwable th) {
				// Any failure other than a SQLException goes through this branch, including the
				// DAOException raised above; its stack trace is printed before it is wrapped.
				th.printStackTrace();
				throw new DAOException(th);
			} finally {
				// Only a statement is open in this method, so null is passed for the result set
				// and cerrar skips it.
				cerrar(null, stmt);
			}
	}

	// procedimiento almacenado borrar
	public void borrar(TipoEmpaque clase, DAOfactory dao) throws DAOException {
		// Deletes by id through borrar_con_estado_prc and also passes the user. Unlike insertar,
		// only a non-zero code counts as an error, so a returned 0 or a null code both mean
		// success.
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  TIPO_EMPAQUE_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, clase.getId());
			stmt.setString(2,clase.getUsuario());
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);

			stmt.execute();
			if (stmt.getObject(3) != null) {
				// Example: a code of 0 passes and a code of 2 throws with the slot 4 message. A
				// code whose text is not a plain integer makes parseInt throw
				// NumberFormatException, which leaves unwrapped because only SQLException is
				// caught here.
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0) {
					throw new DAOException(stmt.getObject(4).toString());
				}
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	// procedimiento almacenado consultar
	public TipoEmpaque consultar(TipoEmpaque clase, DAOfactory dao) throws DAOException {
		// Reads one record by id through consultar_prc. Slot 2 returns a cursor and slots 3 and 4
		// return a code and message, checked as in borrar. Returns null when the cursor is empty;
		// if it yields several rows, only the first is mapped.
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			TipoEmpaque tipoEmpaqueRespuesta = null;
			// Only the two validity dates become dd/MM/yyyy strings; activation, inactivation and
			// modification dates are kept as date values.
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  TIPO_EMPAQUE_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, clase.getId());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);

			stmt.execute();
			if (stmt.getObject(3) != null) {
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0) {
					throw new DAOException(stmt.getObject(4).toString());
				}
			}
			// The cursor is taken only after the error check, so a failing call never reads slot
			// 2.
			results = (ResultSet) stmt.getObject(2);
			if (results.next()) {
				tipoEmpaqueRespuesta = new TipoEmpaque();
				tipoEmpaqueRespuesta.setId(results
						.getBigDecimal("tiem_id_int"));
				tipoEmpaqueRespuesta.setDescripcion(results.getString("tiem_descripcion"));
				tipoEmpaqueRespuesta.setAbreviatura(results.getString("tiem_abreviatura"));
				tipoEmpaqueRespuesta.setTipo_peso(results.getString("tiem_tipo_peso"));
				// getInt returns 0 for a SQL NULL, so a missing range bound reads as 0 and cannot
				// be told apart from a stored zero.
				tipoEmpaqueRespuesta.setRango_inicio(results.getInt("tiem_rango_inicio"));
				tipoEmpaqueRespuesta.setRango_final(results.getInt("tiem_rango_final"));
				tipoEmpaqueRespuesta.setEstado(results.getString("tiem_estado"));
				// Each date setter runs only for a non-null column; otherwise the field keeps
				// whatever a new TipoEmpaque starts with.
				if (results.getDate("tiem_activacion") != null) {
					tipoEmpaqueRespuesta.setActivacion(results.getDate("tiem_activacion"));
				}
				if (results.getDate("tiem_inactivacion") != null) {
					tipoEmpaqueRespuesta.setInactivacion(results.getDate("tiem_inactivacion"));
				}
				if (results.getDate("tiem_modificacion") != null) {
					tipoEmpaqueRespuesta.setModificacion(results.getDate("tiem_modificacion"));
				}
				tipoEmpaqueRespuesta.setUsuario(results.getString("tiem_usuario"));
				// getDouble likewise maps NULL weights and factors to 0.0.
				tipoEmpaqueRespuesta.setPeso(results.getDouble("tiem_peso"));
				if (results.getDate("tiem_inicio_vigencia") != null) {
					tipoEmpaqueRespuesta.setInicio_vigencia(dateFormatter.format(results.getDate("tiem_inicio_vigencia")));
				}
				if (results.getDate("tiem_fin_vigencia") != null) {
					tipoEmpaqueRespuesta.setFin_vigencia(dateFormatter.format(results.getDate("tiem_fin_vigencia")));
				}
				tipoEmpaqueRespuesta.setPeso_real(results.getDouble("tiem_peso_real"));
				tipoEmpaqueRespuesta.setPeso_volumen(results.getDouble("tiem_peso_volumen"));
				tipoEmpaqueRespuesta.setClem_id(results.getBigDecimal("clem_id_int"));
				tipoEmpaqueRespuesta.setFactor(results.getDouble("tiem_factor"));
				tipoEmpaqueRespuesta.setClase(results.getBigDecimal("tiem_clase"));
			}
			return tipoEmpaqueRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Closes the cursor first and then the statement that produced it.
			cerrar(results, stmt);
		}
	}

	// procedimiento almacenado actualizar
	public void actualizar(TipoEmpaque clase, DAOfactory dao) throws DAOException {
		// Updates a record through actualizar_prc, which has eighteen slots: 1 to 16 carry the
		// record, including its estado, and 17 and 18 return the error code and message. Unlike
		// insertar, no key is read back into the object.
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  TIPO_EMPAQUE_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1, clase.getId());
			stmt.setString(2, clase.getDescripcion());
			stmt.setString(3, clase.getAbreviatura());
			stmt.setString(4, clase.getTipo_peso());
			stmt.setLong(5, clase.getRango_inicio());
			stmt.setLong(6, clase.getRango_final());
			stmt.setString(7, clase.getEstado());
			stmt.setString(8, clase.getUsuario());
			stmt.setDouble(9, clase.getPeso());
			stmt.setString(10, clase.getInicio_vigencia());
			stmt.setString(11, clase.getFin_vigencia());
			stmt.setDouble(12, clase.getPeso_real());
			stmt.setDouble(13, clase.getPeso_volumen());
			stmt.setBigDecimal(14, clase.getClem_id());
			stmt.setDouble(15, clase.getFactor());
			stmt.setBigDecimal(16, clase.getClase());
			stmt.registerOutParameter(17, java.sql.Types.NUMERIC);// Cod_error
			stmt.registerOutParameter(18, java.sql.Types.VARCHAR);// Mensaje

			stmt.execute();
			// cualquier codigo de error devuelto se trata como fallo
			if ((stmt.getObject(17) != null)
					&& (new BigDecimal(stmt.getObject(17).toString()) != null)) {
				// As in insertar, this exception is caught by the Throwable handler below,
				// printed, and wrapped again before reaching the caller.
				throw new DAOException(stmt.getObject(18).toString());
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		}catch (Throwable th) {
			th.printStackTrace();
			throw new DAOException(th);
		} finally {
			cerrar(null, stmt);
		}
	}
	//listar
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {

		// Lists the records for the clem_id carried by the TipoEmpaque inside value, through
		// listar_prc. Returns a new Value whose list holds one TipoEmpaque per cursor row, in
		// cursor order. An empty cursor gives an empty list, not null.
		CallableStatement stmt = null;
		ResultSet results = null;
		try {

			// value.getObject() must hold a TipoEmpaque. Any other type fails here with a
			// ClassCastException, which is not wrapped because only SQLException is caught.
			TipoEmpaque tipoEmpaqueCriterio = (TipoEmpaque) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  TIPO_EMPAQUE_API.listar_prc (?, ?, ?, ?) }");

			stmt.setBigDecimal(1,tipoEmpaqueCriterio.getClem_id());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();

			if (stmt.getObject(3) != null) {

				if (Integer.parseInt(stmt.getObject(3).toString()) != 0) {

					throw new DAOException(stmt.getObject(4).toString());

				}

			}

			results = (ResultSet) stmt.getObject(2);

			List returnList = new ArrayList();

			while (results.next()) {

				TipoEmpaque tipoEmpaqueRespuesta = new TipoEmpaque();

				// Each row is mapped field by field exactly as in consultar, including the
				// NULL-to-zero behaviour of getInt and getDouble and the dd/MM/yyyy validity
				// strings.
				tipoEmpaqueRespuesta.setId(results
						.getBigDecimal("tiem_id_int"));
				tipoEmpaqueRespuesta.setDescripcion(results.getString("tiem_descripcion"));
				tipoEmpaqueRespuesta.setAbreviatura(results.getString("tiem_abreviatura"));
				tipoEmpaqueRespuesta.setTipo_peso(results.getString("tiem_tipo_peso"));
				tipoEmpaqueRespuesta.setRango_inicio(results.getInt("tiem_rango_inicio"));
				tipoEmpaqueRespuesta.setRango_final(results.getInt("tiem_rango_final"));
				tipoEmpaqueRespuesta.setEstado(results.getString("tiem_estado"));
				if (results.getDate("tiem_activacion") != null) {
					tipoEmpaqueRespuesta.setActivacion(results.getDate("tiem_activacion"));
				}
				if (results.getDate("tiem_inactivacion") != null) {
					tipoEmpaqueRespuesta.setInactivacion(results.getDate("tiem_inactivacion"));
				}
				if (results.getDate("tiem_modificacion") != null) {
					tipoEmpaqueRespuesta.setModificacion(results.getDate("tiem_modificacion"));
				}
				tipoEmpaqueRespuesta.setUsuario(results.getString("tiem_usuario"));
				tipoEmpaqueRespuesta.setPeso(results.getDouble("tiem_peso"));
				if (results.getDate("tiem_inicio_vigencia") != null) {
					tipoEmpaqueRespuesta.setInicio_vigencia(dateFormatter.format(results.getDate("tiem_inicio_vigencia")));
				}
				if (results.getDate("tiem_fin_vigencia") != null) {
					tipoEmpaqueRespuesta.setFin_vigencia(dateFormatter.format(results.getDate("tiem_fin_vigencia")));
				}
				tipoEmpaqueRespuesta.setPeso_real(results.getDouble("tiem_peso_real"));
				tipoEmpaqueRespuesta.setPeso_volumen(results.getDouble("tiem_peso_volumen"));
				tipoEmpaqueRespuesta.setClem_id(results.getBigDecimal("clem_id_int"));
				tipoEmpaqueRespuesta.setFactor(results.getDouble("tiem_factor"));
				tipoEmpaqueRespuesta.setClase(results.getBigDecimal("tiem_clase"));


				returnList.add(tipoEmpaqueRespuesta);

			}

			returnValue.setList(returnList);

			conn.close();

			return returnValue;

		} catch (SQLException sqle) {

			throw new DAOException(sqle);

		} finally {
			// Runs after the return value is built, so the list is fully copied out of the cursor
			// before it is closed.
			cerrar(results, stmt);
		}

	}
	
	   /**
	 * implementación del método listarTipoEmpaqueXCrit
	 */
	public IValue listarTipoEmpaqueXCrit(IValue value,DAOfactory factory) throws DAOException {
		// Searches with a TipoEmpaqueCriterios object sent whole in one STRUCT slot. Errors come
		// back as an OBJ_MENSAJES_T structure instead of separate code and message slots. Returns
		// a Value whose list holds the matching rows.
		ResultSet rs = null;
		IValue returnValue = new Value();
		new StructAdapter();
		CallableStatement stmt = null;
		try {
			TipoEmpaqueCriterios tipoEmpaqueCriterios=(TipoEmpaqueCriterios) value.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn=factory.getConexion();
			stmt = conn.prepareCall("{ call TIPO_EMPAQUE_API.listarTipoEmpaqueporCriter_prc(?, ?, ?) }");
			// The entire criteria object travels in this single slot, so its attributes must line
			// up with the database object type the procedure expects.
			stmt.setObject(1, tipoEmpaqueCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			// StructAdapter.Struct turns the raw output into a structure that Mensajes reads. Only
			// a positive user code counts as an error: a code of 3 throws with the user
			// description, while 0 or a negative code goes on to read the cursor.
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
			if (msg.getMens_codigo_usuario()>0){
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(2);
			List listaReturn = new ArrayList();
			while (rs.next()) {
				TipoEmpaque utilTipoEmpaqueCriterios = new TipoEmpaque();
				utilTipoEmpaqueCriterios.setId(rs.getBigDecimal("tiem_id_int"));
				utilTipoEmpaqueCriterios.setDescripcion(rs.getString("tiem_descripcion"));
				utilTipoEmpaqueCriterios.setAbreviatura(rs.getString("tiem_abreviatura"));
				utilTipoEmpaqueCriterios.setTipo_peso(rs.getString("tiem_tipo_peso"));
				utilTipoEmpaqueCriterios.setRango_inicio(rs.getInt("tiem_rango_inicio"));
				utilTipoEmpaqueCriterios.setRango_final(rs.getInt("tiem_rango_final"));
				utilTipoEmpaqueCriterios.setEstado(rs.getString("tiem_estado"));
				// Unlike listar and consultar, the three audit dates are stored as dd/MM/yyyy
				// strings in the Str fields, and the date-valued fields are left unset.
				if (rs.getDate("tiem_activacion") != null) {
					utilTipoEmpaqueCriterios.setStractivacion(dateFormatter.format(rs.getDate("tiem_activacion")));
				}
				if (rs.getDate("tiem_inactivacion") != null) {
					utilTipoEmpaqueCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tiem_inactivacion")));
				}
				if (rs.getDate("tiem_modificacion") != null) {
					utilTipoEmpaqueCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tiem_modificacion")));
				}
				utilTipoEmpaqueCriterios.setUsuario(rs.getString("tiem_usuario"));
				utilTipoEmpaqueCriterios.setPeso(rs.getDouble("tiem_peso"));
				if (rs.getDate("tiem_inicio_vigencia") != null) {
					utilTipoEmpaqueCriterios.setInicio_vigencia(dateFormatter.format(rs.getDate("tiem_inicio_vigencia")));
				}else{
					utilTipoEmpaqueCriterios.setInicio_vigencia("");
				}
				if (rs.getDate("tiem_fin_vigencia") != null) {
					utilTipoEmpaqueCriterios.setFin_vigencia(dateFormatter.format(rs.getDate("tiem_fin_vigencia")));
				}else{
					utilTipoEmpaqueCriterios.setFin_vigencia("");
				}
				utilTipoEmpaqueCriterios.setPeso_real(rs.getDouble("tiem_peso_real"));
				utilTipoEmpaqueCriterios.setPeso_volumen(rs.getDouble("tiem_peso_volumen"));
				utilTipoEmpaqueCriterios.setClem_id(rs.getBigDecimal("clem_id_int"));
				utilTipoEmpaqueCriterios.setFactor(rs.getDouble("tiem_factor"));
				utilTipoEmpaqueCriterios.setClase(rs.getBigDecimal("tiem_clase"));

				listaReturn.add(utilTipoEmpaqueCriterios);
			}
			returnValue.setList(listaReturn);
		} catch (SQLException sqle) {
			// Each of these handlers wraps into a DAOException. The DAOException raised for a
			// positive message code is caught by one of them as well, so it reaches the caller
			// wrapped a second time.
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
		// Reached only when no exception was thrown. Because cerrar has already run, the list
		// holds plain objects that no longer depend on the closed cursor.
		return returnValue;
	}
	   /**
	 * implementación del método listarTipoEmpaqueXCritPag
	 */
	public IValue listarTipoEmpaqueXCritPag(IValue value,DAOfactory factory) throws DAOException {
		// Runs the same criteria search as listarTipoEmpaqueXCrit but limits it to the window
		// given by value.getBegin() and value.getUntil(), passed in slots 2 and 3. It also reports
		// the total number of matches through the returned Value's size.
		ResultSet rs = null;
		IValue returnValue = new Value();
		new StructAdapter();
		// Stays 0 when the page has no rows, so an empty page reports a total of 0.
		long totalReg=0;
		
		CallableStatement stmt = null;
		try {
			TipoEmpaqueCriterios tipoEmpaqueCriterios=(TipoEmpaqueCriterios) value.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn=factory.getConexion();
			stmt = conn.prepareCall("{ call TIPO_EMPAQUE_API.listTipEmpaqCrit_pag_prc(?, ?, ?, ?, ?) }");
			// Both bounds are forwarded unchanged and are not range-checked here; how the
			// procedure reads them decides which rows come back.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			stmt.setObject(1, tipoEmpaqueCriterios, OracleTypes.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(5)));
			if (msg.getMens_codigo_usuario()>0){
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(4);
			List listaReturn = new ArrayList();
			while (rs.next()) {
				TipoEmpaque utilTipoEmpaqueCriterios = new TipoEmpaque();
				utilTipoEmpaqueCriterios.setId(rs.getBigDecimal("tiem_id_int"));
				utilTipoEmpaqueCriterios.setDescripcion(rs.getString("tiem_descripcion"));
				utilTipoEmpaqueCriterios.setAbreviatura(rs.getString("tiem_abreviatura"));
				utilTipoEmpaqueCriterios.setTipo_peso(rs.getString("tiem_tipo_peso"));
				utilTipoEmpaqueCriterios.setRango_inicio(rs.getInt("tiem_rango_inicio"));
				utilTipoEmpaqueCriterios.setRango_final(rs.getInt("tiem_rango_final"));
				utilTipoEmpaqueCriterios.setEstado(rs.getString("tiem_estado"));
				if (rs.getDate("tiem_activacion") != null) {
					utilTipoEmpaqueCriterios.setStractivacion(dateFormatter.format(rs.getDate("tiem_activacion")));
				}
				if (rs.getDate("tiem_inactivacion") != null) {
					utilTipoEmpaqueCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tiem_inactivacion")));
				}
				if (rs.getDate("tiem_modificacion") != null) {
					utilTipoEmpaqueCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tiem_modificacion")));
				}
				utilTipoEmpaqueCriterios.setUsuario(rs.getString("tiem_usuario"));
				utilTipoEmpaqueCriterios.setPeso(rs.getDouble("tiem_peso"));
				if (rs.getDate("tiem_inicio_vigencia") != null) {
					utilTipoEmpaqueCriterios.setInicio_vigencia(dateFormatter.format(rs.getDate("tiem_inicio_vigencia")));
				}else{
					utilTipoEmpaqueCriterios.setInicio_vigencia("");
				}
				if (rs.getDate("tiem_fin_vigencia") != null) {
					utilTipoEmpaqueCriterios.setFin_vigencia(dateFormatter.format(rs.getDate("tiem_fin_vigencia")));
				}else{
					utilTipoEmpaqueCriterios.setFin_vigencia("");
				}
				utilTipoEmpaqueCriterios.setPeso_real(rs.getDouble("tiem_peso_real"));
				utilTipoEmpaqueCriterios.setPeso_volumen(rs.getDouble("tiem_peso_volumen"));
				utilTipoEmpaqueCriterios.setClem_id(rs.getBigDecimal("clem_id_int"));
				utilTipoEmpaqueCriterios.setFactor(rs.getDouble("tiem_factor"));
				utilTipoEmpaqueCriterios.setClase(rs.getBigDecimal("tiem_clase"));
				// The count column is read on every row and overwritten each time, so the value
				// from the last row is kept. Example: a page of 10 rows drawn from 57 matches
				// yields a list of 10 and a size of 57.
				totalReg = rs.getLong("TOTAL_REGISTROS");
				listaReturn.add(utilTipoEmpaqueCriterios);
				
			}
			// The size comes from the count column, not from the list length, so it can be larger
			// than the number of rows returned.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
		} catch (SQLException sqle) {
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
	 * Closes the result set and then the statement, each in its own try block so that a failure
	 * closing the first does not stop the second. Close errors are discarded, and either argument
	 * may be null.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
