/*
 * Maps payment-form records to and from the FORMA_PAGOS_API stored procedures, using a connection
 * taken from the DAOfactory. Each public method prepares one call and binds fields of a FormaPago.
 * It also registers a numeric status and a text message as trailing OUT parameters and then
 * executes. A non-null, non-zero status becomes a DAOException carrying that message. The two read
 * methods then walk a returned cursor and fill FormaPago objects column by column. Statements and
 * cursors are closed in finally through cerrar, and the connection is left open for the caller.
 */
package galileo.base.remesas.maestras.data.formapago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class FormaPagoDAO implements IFormaPagoDAO{

	/**
	 * Updates the row keyed by fopa_id. Slot 1 is registered as OUT and also bound with the id, so
	 * the procedure sees it as an IN OUT parameter, though its returned value is not read here.
	 * The status comes back in 8 and the message in 9.
	 */
	public void actualizar(FormaPago formapago, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, formapago.getFopa_id());
			stmt.setString(2, formapago.getDescripcion());
			stmt.setString(3, formapago.getAbreviatura());
			stmt.setString(4, formapago.getEstado());
			stmt.setString(5, formapago.getUsuario());
			stmt.setBigDecimal(6, formapago.getFopg_id());
			stmt.setInt(7, formapago.getFopa_genera_factura());
			stmt.registerOutParameter(8, Types.NUMERIC);
			stmt.registerOutParameter(9, Types.VARCHAR);
			stmt.execute();
			// The status arrives as a NUMERIC object and is read through toString and parseInt. A
			// null status or a value of 0 lets the call pass, while for example 1 throws with the
			// text of parameter 9.
			if((stmt.getObject(8) != null) && (Integer.parseInt(stmt.getObject(8).toString()) != 0))
				throw new DAOException (stmt.getObject(9).toString());
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		}
		finally {
			// Passing null for the result set makes cerrar close only the statement.
			cerrar(stmt, null);
		}
	}//actualizar

	/**
	 * Deletes by fopa_id through borrar_con_estado_prc and sends the user along. The status
	 * returns in 3 and the message in 4.
	 */
	public void borrar(FormaPago formapago, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGOS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, formapago.getFopa_id());
			stmt.setString(2, formapago.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			if((stmt.getObject(3) != null) && (Integer.parseInt(stmt.getObject(3).toString()) != 0))
				throw new DAOException (stmt.getObject(4).toString());
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		}
		finally {
			cerrar(stmt, null);
		}
	}//borrar

	/**
	 * Reads one payment form by the fopa_id of the given object. It returns a new FormaPago, or
	 * null when the cursor has no rows, and reads only the first row. The status check runs before
	 * the cursor is touched, so a failing call never reaches rs.next().
	 */
	public FormaPago consultar(FormaPago formapago, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet rs = null;
		try {
			FormaPago formaPagoRespuesta = null;
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGOS_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, formapago.getFopa_id());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			if((stmt.getObject(3) != null) && (Integer.parseInt(stmt.getObject(3).toString()) != 0))
				throw new DAOException (stmt.getObject(4).toString());
			rs=(ResultSet) stmt.getObject(2);
			if (rs.next())
			{
				formaPagoRespuesta = new FormaPago();
				formaPagoRespuesta.setFopa_id(rs.getBigDecimal("fopa_id_int"));
				formaPagoRespuesta.setDescripcion(rs.getString("fopa_descripcion"));
				formaPagoRespuesta.setAbreviatura(rs.getString("fopa_abreviatura"));
				formaPagoRespuesta.setEstado(rs.getString("fopa_estado"));
				// Dates are copied here even when null, whereas listar skips null dates and leaves
				// the new object's fields as constructed.
				formaPagoRespuesta.setActivacion(rs.getDate("fopa_activacion"));
				formaPagoRespuesta.setInactivacion(rs.getDate("fopa_inactivacion"));
				formaPagoRespuesta.setModificacion(rs.getDate("fopa_modificacion"));
				formaPagoRespuesta.setUsuario(rs.getString("fopa_usuario"));
				formaPagoRespuesta.setFopg_id(rs.getBigDecimal("fopg_id_int"));
				formaPagoRespuesta.setFopa_genera_factura(rs.getInt("fopa_genera_factura"));
			}
			return formaPagoRespuesta;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		}
		finally {
			cerrar(stmt, rs);
		}
	}//consultar

	/**
	 * Creates a row and writes the generated id back into the caller's object. Slot 1 is
	 * registered as OUT only, so no id is sent in.
	 */
	public void insertar(FormaPago formapago, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGOS_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString(2, formapago.getDescripcion());
			stmt.setString(3, formapago.getAbreviatura());
			stmt.setString(4, formapago.getUsuario());
			stmt.setBigDecimal(5, formapago.getFopg_id());
			stmt.setInt(6, formapago.getFopa_genera_factura());
			stmt.registerOutParameter(7, Types.NUMERIC);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.execute();
			if((stmt.getObject(7) != null) && (Integer.parseInt(stmt.getObject(7).toString()) != 0))
				throw new DAOException (stmt.getObject(8).toString());
			// Read only after the status check, so on failure the passed object keeps its previous
			// id.
			formapago.setFopa_id(stmt.getBigDecimal(1));
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		}
		finally {
			cerrar(stmt, null);
		}
	}//insertar

	/**
	 * Wraps every row the procedure returns in a new Value via setList. An empty cursor yields an
	 * empty list, not null.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet rs = null;
		try{ 
			IValue returnValue = new Value();
			
			Connection conn = dao.getConexion();
	
			stmt = 
			    conn.prepareCall("{ call  FORMA_PAGOS_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);		
			
			stmt.execute();		
			
			if((stmt.getObject(2) != null) &&(Integer.parseInt(stmt.getObject(2).toString()) != 0)) 
				throw new DAOException (stmt.getObject(3).toString());
			
			rs=(ResultSet) stmt.getObject(1);

			ArrayList returnList = new ArrayList();
			
			while (rs.next())
			{	
				FormaPago  formaPagoRespuesta = new FormaPago();
				formaPagoRespuesta.setFopa_id(rs.getBigDecimal("fopa_id_int"));
				formaPagoRespuesta.setDescripcion(rs.getString("fopa_descripcion"));
				formaPagoRespuesta.setAbreviatura(rs.getString("fopa_abreviatura"));
				formaPagoRespuesta.setEstado(rs.getString("fopa_estado"));
				if (rs.getDate("fopa_activacion") != null)
					formaPagoRespuesta.setActivacion(rs.getDate("fopa_activacion"));
				if (rs.getDate("fopa_inactivacion") != null)
					formaPagoRespuesta.setInactivacion(rs.getDate("fopa_inactivacion"));
				if (rs.getDate("fopa_modificacion") != null)
					formaPagoRespuesta.setModificacion(rs.getDate("fopa_modificacion"));
				formaPagoRespuesta.setUsuario(rs.getString("fopa_usuario"));
				formaPagoRespuesta.setFopg_id(rs.getBigDecimal("fopg_id_int"));
				formaPagoRespuesta.setFopa_genera_factura(rs.getInt("fopa_genera_factura"));
				returnList.add(formaPagoRespuesta);
			}
	
			returnValue.setList(returnList);
			
			return returnValue;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		}
		finally {
			cerrar(stmt, rs);
		}
	}//listar

	/**
	 * Closes the cursor before the statement. SQLException from each close is swallowed, so one
	 * failed close does not stop the other or replace an exception already leaving the try block.
	 */
	private void cerrar(CallableStatement stmt, ResultSet rs) {
		try {
			if (rs != null) rs.close();
		} catch (SQLException e) {
		}
		try {
			if (stmt != null) stmt.close();
		} catch (SQLException e) {
		}
	}

}//FormaPagoDAO
