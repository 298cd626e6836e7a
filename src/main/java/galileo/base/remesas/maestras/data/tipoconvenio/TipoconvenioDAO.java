/*
 * Runs a stored-procedure search: the criteria object from the incoming IValue is bound as an
 * Oracle STRUCT, and the call returns a cursor plus a message STRUCT. The message code is checked
 * before the cursor is read, and each row becomes a TipoConvenio in the returned list. Cursor and
 * statement are closed through cerrar in a finally block, while the connection stays with the
 * DAOfactory.
 */
package galileo.base.remesas.maestras.data.tipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipoconvenio.TipoConvenio;
import galileo.base.remesas.maestras.common.tipoconvenio.TipoConvenioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoconvenioDAO implements ITipoconvenioDAO {
	
	@Override
	public IValue listarTipoconvenioxCrit(IValue value, DAOfactory dao)
	throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter str = new StructAdapter();
		CallableStatement stmt = null;
		try {
			TipoConvenioCriterios tipoConvenioCriterios;
			// The IValue must carry a TipoConvenioCriterios; any other object fails the cast and
			// comes back as a DAOException from the generic handlers.
			tipoConvenioCriterios = (TipoConvenioCriterios) value.getObject();
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  TIPOCONVENIO_API.listarTipoconvenioXCrit_prc(?, ?, ?)}");
			stmt.setObject(1, (Object) tipoConvenioCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T"); //mensajes
			stmt.execute();
			
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			// A positive user code aborts with its description, and zero or negative codes let the
			// cursor be read. Because this is thrown inside the try, the handlers below wrap it in
			// a new DAOException.
			if(msg.getMens_codigo_usuario() > 0L) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet)stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) {
				TipoConvenio utilTipoConvenioCriterios = new TipoConvenio();
				utilTipoConvenioCriterios.setId(rs.getBigDecimal("TICO_ID_INT"));
				utilTipoConvenioCriterios.setDescripcion(rs.getString("TICO_DESCRIPCION"));
				utilTipoConvenioCriterios.setAbreviatura(rs.getString("TICO_ABREVIATURA"));
				utilTipoConvenioCriterios.setEstado(rs.getString("TICO_ESTADO"));
				utilTipoConvenioCriterios.setActivacion(rs.getDate("TICO_ACTIVACION"));
				utilTipoConvenioCriterios.setInactivacion(rs.getDate("TICO_INACTIVACION"));							  
				utilTipoConvenioCriterios.setModificacion(rs.getDate("TICO_MODIFICACION"));
				utilTipoConvenioCriterios.setUsuario(rs.getString("TICO_USUARIO"));
				utilTipoConvenioCriterios.setFormula(rs.getString("TICO_NOMBRE_FORMULA"));
				utilTipoConvenioCriterios.setId_registro(rs.getLong("TICO_ID_REGISTRO"));
				
				// Only the exact text true marks the row as checked; any other text, TRUE
				// included, leaves it unchecked.
				if (rs.getString("CHEQUEADO").equals("true"))
					utilTipoConvenioCriterios.setChequeado(true);
				else
					utilTipoConvenioCriterios.setChequeado(false);
		
				listaReturn.add(utilTipoConvenioCriterios);
				
			}
		
			returnValue.setList(listaReturn);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable throwable) {
			throw new DAOException(throwable);
		} finally {
			cerrar(rs, stmt);
		}
	}

	/**
	 * Closes the cursor before its statement, each in its own try so one failing close does not
	 * skip the other; errors are ignored.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
