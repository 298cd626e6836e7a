/*
 * Manages FormaPagoUnidadNegocio records, each holding an fpun_id, an unne_id and a fopa_id,
 * through the FORMA_PAGO_UNIDAD_NEGOCIOS_API procedures. The create, update, delete, lookup and
 * plain list calls raise a DAOException when a numeric status OUT parameter is non-null and
 * non-zero, using a message OUT parameter as its text. The two criteria searches instead take a
 * FormaPagoUnidadNegocioCriterios from the IValue and pass it as a STRUCT. They read errors from a
 * message STRUCT decoded by Mensajes, and the paged search also reports a total size. Listing
 * methods store dates as dd/MM/yyyy strings, while the single lookup keeps them as Date values.
 */
package galileo.base.remesas.maestras.data.formapagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class FormaPagoUnidadNegocioDAO implements IFormaPagoUnidadNegocioDAO {


	/**
	 * Updates the record identified by fpun_id, sending its unne_id, fopa_id, estado and user.
	 * Slot 1 is bound and also registered as OUT, and the status and message return in 6 and 7.
	 */
	public void actualizar(FormaPagoUnidadNegocio formaPagoUnidadNegocio,
			DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		try{
			Connection conn = dao.getConexion();

			stmt = 
			    conn.prepareCall("{ call  FORMA_PAGO_UNIDAD_NEGOCIOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, formaPagoUnidadNegocio.getFpun_id());
			stmt.setBigDecimal(2, formaPagoUnidadNegocio.getUnne_id());
			stmt.setBigDecimal(3, formaPagoUnidadNegocio.getFopa_id());
			stmt.setString(4, formaPagoUnidadNegocio.getEstado());
			stmt.setString(5, formaPagoUnidadNegocio.getUsuario());
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);
			
			stmt.execute();		
			
			
			// A null status is treated as success. For example, a status of 0 returns normally and
			// 3 throws with the text of parameter 7.
			if((stmt.getObject(6) != null) && (Integer.parseInt(stmt.getObject(6).toString()) != 0)) 
				throw new DAOException (stmt.getObject(7).toString());
			return;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}

	}//actualizar

	/**
	 * Deletes by fpun_id via borrar_con_estado_prc, passing the user, with the status in 3 and the
	 * message in 4.
	 */
	public void borrar(FormaPagoUnidadNegocio formaPagoUnidadNegocio,
			DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = dao.getConexion();

			stmt = 
			    conn.prepareCall("{ call  FORMA_PAGO_UNIDAD_NEGOCIOS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, formaPagoUnidadNegocio.getFpun_id());
			stmt.setString(2, formaPagoUnidadNegocio.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			
			stmt.execute();		
			
			
			if((stmt.getObject(3) != null) && (Integer.parseInt(stmt.getObject(3).toString()) != 0)) 
				throw new DAOException (stmt.getObject(4).toString());
			return;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}

	}//borrar

	/**
	 * Fetches one record by fpun_id and returns null when the cursor is empty. Otherwise it fills
	 * the ids, estado, user and three dates from the first row only.
	 */
	public FormaPagoUnidadNegocio consultar(
			FormaPagoUnidadNegocio formaPagoUnidadNegocio, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			
			String formatoFecha = "dd/MM/yyyy";
			FormaPagoUnidadNegocio formaPagoUnidadNegocioRespuesta = null;
            SimpleDateFormat dateFormatter =  new SimpleDateFormat(formatoFecha);
            
            Connection conn = dao.getConexion();

			stmt = 
			    conn.prepareCall("{ call  FORMA_PAGO_UNIDAD_NEGOCIOS_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, formaPagoUnidadNegocio.getFpun_id());
			
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			
			stmt.execute();		
			
			
			if((stmt.getObject(3) != null) && (Integer.parseInt(stmt.getObject(3).toString()) != 0)) 
				throw new DAOException (stmt.getObject(4).toString());
			
			// The cast holds because parameter 2 was registered as OracleTypes.CURSOR, which the
			// driver hands back as a ResultSet.
			results=(ResultSet) stmt.getObject(2);
			
			if (results.next())
			{
				formaPagoUnidadNegocioRespuesta = new FormaPagoUnidadNegocio();
				formaPagoUnidadNegocioRespuesta.setFpun_id(results.getBigDecimal("fpun_id_int"));
				formaPagoUnidadNegocioRespuesta.setUnne_id(results.getBigDecimal("unne_id_int"));
				formaPagoUnidadNegocioRespuesta.setFopa_id(results.getBigDecimal("fopa_id_int"));
				formaPagoUnidadNegocioRespuesta.setEstado(results.getString("fpun_estado"));
				
				// Each date is set as a Date only when the column is non-null; otherwise the new
				// object's field is left untouched.
				if (results.getDate("fpun_activacion") != null)
					formaPagoUnidadNegocioRespuesta.setActivacion(results.getDate("fpun_activacion"));
				if (results.getDate("fpun_inactivacion") != null)
					formaPagoUnidadNegocioRespuesta.setInactivacion(results.getDate("fpun_inactivacion"));
				if (results.getDate("fpun_modificacion") != null)
					formaPagoUnidadNegocioRespuesta.setModificacion(results.getDate("fpun_modificacion"));
				formaPagoUnidadNegocioRespuesta.setUsuario(results.getString("fpun_usuario"));
				
			}
			return formaPagoUnidadNegocioRespuesta;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}//consultar

	/**
	 * Creates a record. Slot 1 is bound with the current fpun_id and also registered as OUT, and
	 * after a zero status the returned value replaces the caller's fpun_id.
	 */
	public void insertar(FormaPagoUnidadNegocio formaPagoUnidadNegocio,
			DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = dao.getConexion();

			stmt = 
			    conn.prepareCall("{ call  FORMA_PAGO_UNIDAD_NEGOCIOS_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, formaPagoUnidadNegocio.getFpun_id());
			stmt.setBigDecimal(2, formaPagoUnidadNegocio.getUnne_id());
			stmt.setBigDecimal(3, formaPagoUnidadNegocio.getFopa_id());
			stmt.setString(4, formaPagoUnidadNegocio.getUsuario());
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.VARCHAR);
			
			stmt.execute();		
			
			
			if((stmt.getObject(5) != null) && (Integer.parseInt(stmt.getObject(5).toString()) != 0)) 
				throw new DAOException (stmt.getObject(6).toString());
			formaPagoUnidadNegocio.setFpun_id(stmt.getBigDecimal(1));
			return;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}

	}//insertar

	/**
	 * Returns every row of listar_prc in a Value list, with an empty list for an empty cursor.
	 * Dates go into the string fields formatted dd/MM/yyyy, and a null column leaves its string
	 * unset.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try{ 
			FormaPagoUnidadNegocio formaPagoUnidadNegocioRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter =  new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();
			
			Connection conn = dao.getConexion();
	
			stmt = 
			    conn.prepareCall("{ call  FORMA_PAGO_UNIDAD_NEGOCIOS_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);		
			
			stmt.execute();		
			
			if((stmt.getObject(2) != null) &&(Integer.parseInt(stmt.getObject(2).toString()) != 0)) 
				throw new DAOException (stmt.getObject(3).toString());
			
			results=(ResultSet) stmt.getObject(1);

			ArrayList returnList = new ArrayList();
			
			while (results.next())
			{	 
				formaPagoUnidadNegocioRespuesta = new FormaPagoUnidadNegocio();
				formaPagoUnidadNegocioRespuesta.setFpun_id(results.getBigDecimal("fpun_id_int"));
				formaPagoUnidadNegocioRespuesta.setUnne_id(results.getBigDecimal("unne_id_int"));
				formaPagoUnidadNegocioRespuesta.setFopa_id(results.getBigDecimal("fopa_id_int"));
				formaPagoUnidadNegocioRespuesta.setEstado(results.getString("fpun_estado"));
				// The dd/MM/yyyy pattern gives a two-digit day and month and a four-digit year
				// separated by slashes. The formatter is created per call, so it is never shared
				// between calls.
				if (results.getDate("fpun_activacion") != null)
					formaPagoUnidadNegocioRespuesta.setStractivacion(dateFormatter.format(results.getDate("fpun_activacion")));
				if (results.getDate("fpun_inactivacion") != null)
					formaPagoUnidadNegocioRespuesta.setStrinactivacion(dateFormatter.format(results.getDate("fpun_inactivacion")));
				if (results.getDate("fpun_modificacion") != null)
					formaPagoUnidadNegocioRespuesta.setStrmodificacion(dateFormatter.format(results.getDate("fpun_modificacion")));
				returnList.add(formaPagoUnidadNegocioRespuesta);
			}
	
			returnValue.setList(returnList);
			
			return returnValue;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}//listar

	/**
	 * Searches by the criteria object held in value.getObject(), which must be a
	 * FormaPagoUnidadNegocioCriterios or the cast fails. Rows carry the two descriptions besides
	 * the record fields, with dates as dd/MM/yyyy strings.
	 */
	public IValue listarFormaPagoUnNeCriterios(IValue value, DAOfactory dao)
			throws DAOException {

		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter struct = new StructAdapter();
		SimpleDateFormat dateFormatter =  new SimpleDateFormat("dd/MM/yyyy");
		
		CallableStatement stmt = null;
		try {
			FormaPagoUnidadNegocioCriterios  formaPagoUnidadNegocioParameter = (FormaPagoUnidadNegocioCriterios)value.getObject();
			FormaPagoUnidadNegocio formaPagoUnidadNegocioRespuesta = null;

			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  FORMA_PAGO_UNIDAD_NEGOCIOS_API.listarFormaPagoUnCrite_prc(?, ?, ?)}");	
			
			//Parametros de entrada (IN)
			stmt.setObject(1, formaPagoUnidadNegocioParameter, Types.STRUCT);
			//Parametros de salida (OUT)
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// The message OUT parameter is an Oracle object of type OBJ_MENSAJES_T, so the type
			// name has to be given at registration.
			stmt.registerOutParameter(3, Types.STRUCT,"OBJ_MENSAJES_T");
				
			// Ejecuta la instrucción
			stmt.execute();

			// Mensajes is filled from the returned STRUCT through StructAdapter.Struct, using the
			// live connection. A user code above zero aborts with its user description, while a
			// code of zero or below continues to the cursor.
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
			if(msg.getMens_codigo_usuario() > 0)
			{
				throw new DAOException (msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(2);

			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {

				formaPagoUnidadNegocioRespuesta = new FormaPagoUnidadNegocio();
				formaPagoUnidadNegocioRespuesta.setFpun_id(rs.getBigDecimal("fpun_id_int"));
				formaPagoUnidadNegocioRespuesta.setUnne_id(rs.getBigDecimal("unne_id_int"));
				formaPagoUnidadNegocioRespuesta.setFopa_id(rs.getBigDecimal("fopa_id_int"));
				formaPagoUnidadNegocioRespuesta.setEstado(rs.getString("fpun_estado"));
				formaPagoUnidadNegocioRespuesta.setUsuario(rs.getString("fpun_usuario"));
				// UNNE_DESCRIPCION and FOPA_DESCRIPCION are read only by the two criteria
				// searches; listar and consultar do not read them.
				formaPagoUnidadNegocioRespuesta.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
				formaPagoUnidadNegocioRespuesta.setFopa_descripcion(rs.getString("FOPA_DESCRIPCION"));
				
				if (rs.getDate("FPUN_ACTIVACION") != null)
					formaPagoUnidadNegocioRespuesta.setStractivacion(dateFormatter.format(rs.getDate("FPUN_ACTIVACION")));
				if (rs.getDate("FPUN_INACTIVACION") != null)
					formaPagoUnidadNegocioRespuesta.setStrinactivacion(dateFormatter.format(rs.getDate("FPUN_INACTIVACION")));
				if (rs.getDate("FPUN_MODIFICACION") != null)
					formaPagoUnidadNegocioRespuesta.setStrmodificacion(dateFormatter.format(rs.getDate("FPUN_MODIFICACION")));
				
				listaReturn.add(formaPagoUnidadNegocioRespuesta);
			}
			returnValue.setList(listaReturn);

		} catch (SQLException sqle) {
			// The three handlers catch every failure, including a failed cast. Even the
			// DAOException thrown above for a message code reaches the caller wrapped in a new
			// DAOException.
			throw new DAOException(sqle);
		}catch (Exception e) {
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}

		// Reached only when nothing was thrown. returnValue was created before the try, so it is
		// in scope here.
		return returnValue;
	}//listarFormaPagoUnNeCriterios

	/**
	 * Paged form of the criteria search. value.getBegin() and value.getUntil() go in as parameters
	 * 2 and 3 of listFormaPagoUnCrite_pag_prc, and each row also carries a TOTAL_REGISTROS column.
	 */
	public IValue listarFormaPagoUnNeCriteriosPag(IValue value, DAOfactory dao)
			throws DAOException {

		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter struct = new StructAdapter();
		// Stays 0 when the cursor is empty, so an empty page reports size 0.
		long totalReg = 0;
		SimpleDateFormat dateFormatter =  new SimpleDateFormat("dd/MM/yyyy");
		
		CallableStatement stmt = null;
		try {
			FormaPagoUnidadNegocioCriterios  formaPagoUnidadNegocioParameter = (FormaPagoUnidadNegocioCriterios)value.getObject();
			FormaPagoUnidadNegocio formaPagoUnidadNegocioRespuesta = null;

			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  FORMA_PAGO_UNIDAD_NEGOCIOS_API.listFormaPagoUnCrite_pag_prc(?, ?, ?, ?, ?)}");	
			
			// The bounds are read from the IValue itself, not from the criteria object.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			
			//Parametros de entrada (IN)
			stmt.setObject(1, formaPagoUnidadNegocioParameter, Types.STRUCT);
			stmt.setLong(2,numPagInicio);
			stmt.setLong(3,numPagFin);
			
			//Parametros de salida (OUT)
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, Types.STRUCT,"OBJ_MENSAJES_T");
				
			// Ejecuta la instrucción
			stmt.execute();

			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(5)));
			// Follows the same rule as the unpaged search: a code above zero throws before the
			// cursor is read.
			if(msg.getMens_codigo_usuario() > 0)
			{
				throw new DAOException (msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(4);

			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {

				formaPagoUnidadNegocioRespuesta = new FormaPagoUnidadNegocio();
				formaPagoUnidadNegocioRespuesta.setFpun_id(rs.getBigDecimal("fpun_id_int"));
				formaPagoUnidadNegocioRespuesta.setUnne_id(rs.getBigDecimal("unne_id_int"));
				formaPagoUnidadNegocioRespuesta.setFopa_id(rs.getBigDecimal("fopa_id_int"));
				formaPagoUnidadNegocioRespuesta.setEstado(rs.getString("fpun_estado"));
				formaPagoUnidadNegocioRespuesta.setUsuario(rs.getString("fpun_usuario"));
				formaPagoUnidadNegocioRespuesta.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
				formaPagoUnidadNegocioRespuesta.setFopa_descripcion(rs.getString("FOPA_DESCRIPCION"));
				
				if (rs.getDate("FPUN_ACTIVACION") != null)
					formaPagoUnidadNegocioRespuesta.setStractivacion(dateFormatter.format(rs.getDate("FPUN_ACTIVACION")));
				if (rs.getDate("FPUN_INACTIVACION") != null)
					formaPagoUnidadNegocioRespuesta.setStrinactivacion(dateFormatter.format(rs.getDate("FPUN_INACTIVACION")));
				if (rs.getDate("FPUN_MODIFICACION") != null)
					formaPagoUnidadNegocioRespuesta.setStrmodificacion(dateFormatter.format(rs.getDate("FPUN_MODIFICACION")));
				
				// Overwritten on each row, so the size set after the loop is the last row's value.
				// For example, rows all reporting 57 leave totalReg at 57.
				totalReg = rs.getLong("TOTAL_REGISTROS");
				
				listaReturn.add(formaPagoUnidadNegocioRespuesta);
			}
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}catch (Exception e) {
			throw new DAOException(e);
		}catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}

		return returnValue;
	}//listarFormaPagoUnNeCriteriosPag

	

	/**
	 * Closes the cursor and then the statement, ignoring SQLException from either so both closes
	 * are tried.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}//FormaPagoUnidadNegocioDAO
