/*
 * Persists FormaPagoGrupo records through the FORMA_PAGO_GRUPOS_TCC_API procedures. Each method
 * binds FormaPagoGrupo fields, executes, and checks a numeric status OUT parameter, raising a
 * DAOException with the message OUT parameter when the status is non-zero. Ids are handled as int
 * rather than BigDecimal. Cursor rows are mapped by column position into the eight-argument
 * FormaPagoGrupo constructor, so the procedure's column order is what ties values to fields.
 * Statements and cursors are released in finally through cerrar.
 */
package galileo.base.remesas.maestras.data.formapagogrupo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class FormaPagoGrupoDAO implements IFormaPagoGrupoDAO {

	/**
	 * Updates a group by fopg_id. Slot 1 is both bound and registered as OUT, and the status and
	 * message return in 6 and 7.
	 */
	public void actualizar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGO_GRUPOS_TCC_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setInt(1, formapagogrupo.getFopg_id());
			stmt.setString(2, formapagogrupo.getDescripcion());
			stmt.setString(3, formapagogrupo.getAbreviatura());
			stmt.setString(4, formapagogrupo.getEstado());
			stmt.setString(5, formapagogrupo.getUsuario());
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.execute();
			// The status is parsed directly: 0 continues, and any other number throws with the
			// text of parameter 7.
			if(Integer.parseInt(stmt.getObject(6).toString()) != 0)
				throw new DAOException (stmt.getObject(7).toString());
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Deletes through borrar_con_estado_prc by id and user, with the status in 3 and the message
	 * in 4.
	 */
	public void borrar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGO_GRUPOS_TCC_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setInt(1, formapagogrupo.getFopg_id());
			stmt.setString(2, formapagogrupo.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			if(Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException (stmt.getObject(4).toString());
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Looks up one group by id and returns null when the cursor is empty. Otherwise it builds the
	 * group from the first row's columns 1 to 8 in order: an int, three strings, three dates and a
	 * string.
	 */
	public FormaPagoGrupo consultar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGO_GRUPOS_TCC_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setInt(1, formapagogrupo.getFopg_id());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			if(Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException (stmt.getObject(4).toString());
			results=(ResultSet) stmt.getObject(2);
			if (!results.next())
				return null;
			return new FormaPagoGrupo(results.getInt(1), results.getString(2), results.getString(3),
					results.getString(4), results.getDate(5), results.getDate(6), results.getDate(7),
					results.getString(8));
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Creates a group and, once the status is zero, stores the id returned in OUT parameter 1 on
	 * the caller's object.
	 */
	public void insertar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = dao.getConexion();
			stmt =
			    conn.prepareCall("{ call  FORMA_PAGO_GRUPOS_TCC_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString(2, formapagogrupo.getDescripcion());
			stmt.setString(3, formapagogrupo.getAbreviatura());
			stmt.setString(4, formapagogrupo.getUsuario());
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.execute();
			if(Integer.parseInt(stmt.getObject(5).toString()) != 0)
				throw new DAOException (stmt.getObject(6).toString());
			formapagogrupo.setFopg_id(stmt.getInt(1));
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Lists every group that listar_prc returns. The list is stored with setObject, not setList as
	 * the other listing methods in this document do.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try{ 
			IValue returnValue = new Value();
			
			Connection conn = dao.getConexion();
	
			stmt = 
			    conn.prepareCall("{ call  \tFORMA_PAGO_GRUPOS_TCC_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);		
			
			stmt.execute();		
			
			if(Integer.parseInt(stmt.getObject(2).toString()) != 0) 
				throw new DAOException (stmt.getObject(3).toString());
			
			results=(ResultSet) stmt.getObject(1);

			// Typed list that stays empty when the cursor has no rows.
			ArrayList<FormaPagoGrupo> returnList = new ArrayList<FormaPagoGrupo>();
			
			while (results.next())
			{

				returnList.add(new FormaPagoGrupo(results.getInt(1),
											results.getString(2),
											results.getString(3),
											results.getString(4),
											results.getDate(5), 
											results.getDate(6), 
											results.getDate(7),
											results.getString(8)));
			}
			returnValue.setObject(returnList);
			conn.close();
			return returnValue;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
		
	}

	/**
	 * Takes the cursor first and the statement second. Both closes are attempted and their
	 * SQLExceptions ignored.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}//FormaPagoGrupoDAO
