/*
 * Implements IUnidadNegocioDAO by calling stored procedures of the UNIDAD_NEGOCIOS_API package on
 * the connection taken from the supplied DAOfactory. Each procedure returns a numeric status and a
 * text message as its last two output parameters. A nonzero status becomes a DAOException carrying
 * that message, and any SQLException is wrapped the same way. Lookup and listing read a returned
 * cursor and copy the unne_* and grem_id_int columns into UnidadNegocio objects. Each method
 * closes its own statement, and its cursor if any, through cerrar in a finally block, and none of
 * them commits or rolls back.
 */
package galileo.base.remesas.maestras.data.unidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class UnidadNegocioDAO implements IUnidadNegocioDAO {

	@Override
	public void actualizar(UnidadNegocio unidadNegocio, DAOfactory dao)
			throws DAOException {
		CallableStatement comd = null;
		try {
			Connection conn = dao.getConexion();
			// Positions 1 to 6 carry the record's id, descripcion, abreviatura, estado, usuario
			// and grem_id_int; 7 and 8 come back as status code and message.
			comd = conn.prepareCall("{ call  UNIDAD_NEGOCIOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			// Position 1 is both registered as output and set below, so the procedure receives it
			// as an in/out parameter.
			comd.registerOutParameter(1, java.sql.Types.NUMERIC);
			comd.setBigDecimal(1, unidadNegocio.getId());
			comd.setString(2, unidadNegocio.getDescripcion());
			comd.setString(3, unidadNegocio.getAbreviatura());
			comd.setString(4, unidadNegocio.getEstado());
			comd.setString(5, unidadNegocio.getUsuario());
			comd.setBigDecimal(6, unidadNegocio.getGrem_id_int());
			comd.registerOutParameter(7, java.sql.Types.NUMERIC);
			comd.registerOutParameter(8, java.sql.Types.VARCHAR);
			comd.execute();
			// The status arrives as a NUMERIC object and its text form is parsed: 0 means success,
			// and any other value, e.g. 1, throws with the message from position 8.
			if (Integer.parseInt(comd.getObject(7).toString()) != 0){
				throw new DAOException(comd.getObject(8).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Passing null for the result set makes cerrar close only the statement.
			cerrar(null, comd);
		}
	}

	@Override
	public void borrar(UnidadNegocio unidadNegocio, DAOfactory dao)
			throws DAOException {
		CallableStatement comd = null;
		try {
			Connection conn = dao.getConexion();
			// Only the id and usuario are sent; position 3 returns the status and 4 the message.
			comd = conn.prepareCall("{ call  UNIDAD_NEGOCIOS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			comd.setBigDecimal(1, unidadNegocio.getId());
			comd.setString(2, unidadNegocio.getUsuario());
			comd.registerOutParameter(3, java.sql.Types.NUMERIC);
			comd.registerOutParameter(4, java.sql.Types.VARCHAR);
			comd.execute();
			if (Integer.parseInt(comd.getObject(3).toString()) != 0){
				throw new DAOException(comd.getObject(4).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, comd);
		}
	}

	@Override
	public UnidadNegocio consultar(UnidadNegocio unidadNegocio,
			DAOfactory dao) throws DAOException {
		CallableStatement comd = null;
		ResultSet rs = null;
		try {
			UnidadNegocio respuesta = null;
			Connection conn = dao.getConexion();
			comd = conn.prepareCall("{ call  UNIDAD_NEGOCIOS_API.consultar_prc (?, ?, ?, ?) }");
			comd.setBigDecimal(1, unidadNegocio.getId());
			// The record comes back as a cursor at position 2, which is read only after the status
			// check passes.
			comd.registerOutParameter(2, OracleTypes.CURSOR);
			comd.registerOutParameter(3, java.sql.Types.NUMERIC);
			comd.registerOutParameter(4, java.sql.Types.VARCHAR);
			comd.execute();
			if (Integer.parseInt(comd.getObject(3).toString()) != 0){
				throw new DAOException(comd.getObject(4).toString());
			}
			// The cursor is kept in rs so the finally block closes it along with the statement.
			rs = (ResultSet) comd.getObject(2);
			// Only the first row is read; if the cursor is empty, respuesta stays null and null is
			// returned, so callers must handle a missing record.
			if (rs.next()){
				respuesta = new UnidadNegocio();
				respuesta.setId(rs.getBigDecimal("unne_id_int"));
				respuesta.setDescripcion(rs.getString("unne_descripcion"));
				respuesta.setAbreviatura(rs.getString("unne_abreviatura"));
				respuesta.setEstado(rs.getString("unne_estado"));
				respuesta.setActivacion(rs.getString("unne_activacion"));
				respuesta.setInactivacion(rs.getString("unne_inactivacion"));
				respuesta.setModificacion(rs.getString("unne_modificacion"));
				respuesta.setUsuario(rs.getString("unne_usuario"));
				respuesta.setGrem_id_int(rs.getBigDecimal("grem_id_int"));
			}
			return respuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(rs, comd);
		}
	}

	@Override
	public void insertar(UnidadNegocio unidadNegocio, DAOfactory dao)
			throws DAOException {
		CallableStatement comd = null;
		try {
			Connection conn = dao.getConexion();
			// Position 1 is output only and receives the id generated by the procedure, while
			// positions 2 to 5 carry the new record's data.
			comd = conn.prepareCall("{ call  UNIDAD_NEGOCIOS_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");
			comd.registerOutParameter(1, java.sql.Types.NUMERIC);
			comd.setString(2, unidadNegocio.getDescripcion());
			comd.setString(3, unidadNegocio.getAbreviatura());
			comd.setString(4, unidadNegocio.getUsuario());
			comd.setBigDecimal(5, unidadNegocio.getGrem_id_int());
			comd.registerOutParameter(6, java.sql.Types.NUMERIC);
			comd.registerOutParameter(7, java.sql.Types.VARCHAR);
			comd.execute();
			if (Integer.parseInt(comd.getObject(6).toString()) != 0){
				throw new DAOException(comd.getObject(7).toString());
			}
			// The generated id is written back into the caller's object only after a zero status,
			// so a failed insert leaves its id unchanged.
			unidadNegocio.setId(comd.getBigDecimal(1));
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, comd);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public IValue listar(IValue unidadNegocio, DAOfactory dao) throws DAOException {
		CallableStatement comd = null;
		ResultSet rs = null;
		try {
			IValue returnValue = new Value();
			
			Connection conn = dao.getConexion();
			// No input is bound, so the list holds every row the returned cursor yields, in cursor
			// order.
			comd = conn.prepareCall("{ call  UNIDAD_NEGOCIOS_API.listar_prc (?, ?, ?) }");
			comd.registerOutParameter(1, OracleTypes.CURSOR);
			comd.registerOutParameter(2, java.sql.Types.NUMERIC);
			comd.registerOutParameter(3, java.sql.Types.VARCHAR);
			comd.execute();
			
			if (Integer.parseInt(comd.getObject(2).toString()) != 0){
				throw new DAOException(comd.getObject(3).toString());
			}
			rs = (ResultSet) comd.getObject(1);
			// Rows are mapped column by column exactly as in consultar; an empty cursor yields an
			// empty list, not null.
			ArrayList listaReturn = new ArrayList();
			while (rs.next()){
				UnidadNegocio utilUnidadNegocioCriterios = new UnidadNegocio();
				utilUnidadNegocioCriterios.setId(rs.getBigDecimal("unne_id_int"));
				utilUnidadNegocioCriterios.setDescripcion(rs.getString("unne_descripcion"));
				utilUnidadNegocioCriterios.setAbreviatura(rs.getString("unne_abreviatura"));
				utilUnidadNegocioCriterios.setEstado(rs.getString("unne_estado"));
				utilUnidadNegocioCriterios.setActivacion(rs.getString("unne_activacion"));
				utilUnidadNegocioCriterios.setInactivacion(rs.getString("unne_inactivacion"));
				utilUnidadNegocioCriterios.setModificacion(rs.getString("unne_modificacion"));
				utilUnidadNegocioCriterios.setUsuario(rs.getString("unne_usuario"));
				utilUnidadNegocioCriterios.setGrem_id_int(rs.getBigDecimal("grem_id_int"));
				listaReturn.add(utilUnidadNegocioCriterios);
			}
			returnValue.setList(listaReturn);
			conn.close();
			return returnValue;
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(rs, comd);
		}
	}

	/**
	 * Closes the cursor first and then the statement, ignoring close failures so that they never
	 * replace the caller's result or the exception it is already throwing.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
