/*
 * Maps send-type records to calls on the tipo_envio_api stored procedures, using the connection
 * taken from the DAOfactory passed in. The create, update, delete and lookup calls report failure
 * through a numeric code and message output pair. The list calls return a message object struct
 * instead. Either way a failure becomes a DAOException carrying the database message. After a
 * create or update, the record is read back through consultar so the caller's object picks up the
 * stored state, dates and user, and every method closes its statement and any cursor through
 * cerrar in a finally block.
 */
package galileo.base.remesas.maestras.data.tipoenvio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.remesas.maestras.common.tipoenvio.TipoenvioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Utilidad Remesas. Implementación del acceso a base de datos de la entidad
 * Tipo de envío de remesas.
 */
public class TipoenvioDAO implements ITipoenvioDAO
{
	/**
	 * @see galileo.base.remesas.maestras.data.tipoenvio.ITipoenvioDAO#actualizar(galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio,
	 *      galileo.base.conexion.DAOfactory)
	 */
	@Override
	public Value actualizar(Tipoenvio tipoenvio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try
		{
			Connection conn = dao.getConexion();
			Value returnValue = new Value();

			Tipoenvio tipoenvioTemp = new Tipoenvio();
			// Parameter 1 is both input and output: the id is sent and the id is read back
			// afterwards. Parameters 2 to 5 carry the editable fields and user, and 6 and 7 return
			// the result code and message.
			stmt = conn
					.prepareCall("{ call  tipo_envio_api.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");

			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1, tipoenvio.getId());
			stmt.setString(2, tipoenvio.getDescripcion());
			stmt.setString(3, tipoenvio.getAbreviatura());
			stmt.setString(4, tipoenvio.getEstado());
			stmt.setString(5, tipoenvio.getUsuario());
			stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			stmt.execute();

			// A null code counts as success; otherwise 0 continues and any other value, say 1,
			// throws with the text of parameter 7.
			if(stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0)
			{
				throw new DAOException(stmt.getObject(7).toString());
			}

			// The id comes from the output parameter, then consultar runs as a separate call on
			// the same connection while this statement is still open. Its dates, state and user
			// overwrite those on the caller's object, which is the same object returned inside the
			// Value.
			tipoenvio.setId(new BigDecimal(stmt.getObject(1).toString()));
			tipoenvioTemp = consultar(tipoenvio, dao);

			tipoenvio.setActivacion(tipoenvioTemp.getActivacion());
			tipoenvio.setModificacion(tipoenvioTemp.getModificacion());
			tipoenvio.setInactivacion(tipoenvioTemp.getInactivacion());
			tipoenvio.setEstado(tipoenvioTemp.getEstado());
			tipoenvio.setUsuario(tipoenvioTemp.getUsuario());
			tipoenvioTemp = null;

			returnValue.setObject(tipoenvio);
			return returnValue;
		}
		catch(SQLException sqle)
		{
			throw new DAOException(sqle);
		}
		finally
		{
			// No cursor is opened here, so only the statement is closed.
			cerrar(null, stmt);
		}
	}

	/**
	 * @see galileo.base.remesas.maestras.data.tipoenvio.ITipoenvioDAO#borrar(galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio,
	 *      galileo.base.conexion.DAOfactory)
	 */
	@Override
	public void borrar(Tipoenvio tipoenvio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try
		{
			Connection conn = dao.getConexion();
			// Deletion sends only the id and user; parameters 3 and 4 return the result code and
			// message, checked as in actualizar.
			stmt = conn
					.prepareCall("{ call  tipo_envio_api.borrar_con_estado_prc (?, ?, ?, ?)}");

			stmt.setBigDecimal(1, tipoenvio.getId());
			stmt.setString(2, tipoenvio.getUsuario());
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();

			if(stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
			{
				throw new DAOException(stmt.getObject(4).toString());
			}
		}
		catch(SQLException sqle)
		{
			throw new DAOException(sqle);
		}
		finally
		{
			cerrar(null, stmt);
		}
	}

	/**
	 * @see galileo.base.remesas.maestras.data.tipoenvio.ITipoenvioDAO#consultar(galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio,
	 *      galileo.base.conexion.DAOfactory)
	 */
	@Override
	public Tipoenvio consultar(Tipoenvio tipoenvio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		ResultSet results = null;
		try
		{
			Tipoenvio tipoenvioRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat sdfHora = new SimpleDateFormat(formatoFecha);

			Connection conn = dao.getConexion();
			// Parameter 2 returns a ref cursor with the matching row, and 3 and 4 return the
			// result code and message, which are checked before the cursor is read.
			stmt = conn
					.prepareCall("{ call  tipo_envio_api.consultar_prc (?, ?, ?, ?) }");

			stmt.setBigDecimal(1, tipoenvio.getId());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);

			stmt.execute();

			if(stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
			{
				throw new DAOException(stmt.getObject(4).toString());
			}

			results = (ResultSet) stmt.getObject(2);
			// Only the first row is read; with no row the method returns null rather than
			// throwing.
			if(results.next())
			{
				tipoenvioRespuesta = new Tipoenvio();
				tipoenvioRespuesta.setId(results.getBigDecimal("tien_id_int"));
				tipoenvioRespuesta.setDescripcion(results.getString("tien_descripcion"));
				tipoenvioRespuesta.setAbreviatura(results.getString("tien_abreviatura"));
				tipoenvioRespuesta.setEstado(results.getString("tien_estado"));

				// Each date column is probed with getDate so that a SQL NULL leaves the property
				// unset; when present, the column is stored as read by getString rather than
				// passed through a date format.
				if(results.getDate("tien_activacion") != null)
					tipoenvioRespuesta.setActivacion(results.getString("tien_activacion"));

				if(results.getDate("tien_inactivacion") != null)
					tipoenvioRespuesta.setInactivacion(results.getString("tien_inactivacion"));

				if(results.getDate("tien_modificacion") != null)
					tipoenvioRespuesta.setModificacion(results.getString("tien_modificacion"));

				tipoenvioRespuesta.setUsuario(results.getString("tien_usuario"));
			}
			return tipoenvioRespuesta;
		}
		catch(SQLException sqle)
		{
			throw new DAOException(sqle);
		}
		finally
		{
			cerrar(results, stmt);
		}
	}

	/**
	 * @see galileo.base.remesas.maestras.data.tipoenvio.ITipoenvioDAO#insertar(galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio,
	 *      galileo.base.conexion.DAOfactory)
	 */
	@Override
	public Value insertar(Tipoenvio tipoenvio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try
		{
			Value returnValue = new Value();

			Tipoenvio tipoenvioTemp = new Tipoenvio();
			Connection conn = dao.getConexion();

			// crear_prc receives no id or state. Parameter 1 returns the new id, 2 to 4 send
			// description, abbreviation and user, and 5 and 6 return the result code and message.
			stmt = conn
					.prepareCall("{ call  tipo_envio_api.crear_prc (?, ?, ?, ?, ?, ?) }");

			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setString(2, tipoenvio.getDescripcion());
			stmt.setString(3, tipoenvio.getAbreviatura());
			stmt.setString(4, tipoenvio.getUsuario());
			stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.execute();

			if(stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0)
			{
				throw new DAOException(stmt.getObject(6).toString());
			}

			// The new id is written onto the caller's object so consultar can find the row; the
			// state, dates and user set by the database then replace whatever the caller supplied.
			tipoenvio.setId(new BigDecimal(stmt.getObject(1).toString()));
			tipoenvioTemp = consultar(tipoenvio, dao);

			tipoenvio.setActivacion(tipoenvioTemp.getActivacion());
			tipoenvio.setModificacion(tipoenvioTemp.getModificacion());
			tipoenvio.setInactivacion(tipoenvioTemp.getInactivacion());
			tipoenvio.setEstado(tipoenvioTemp.getEstado());
			tipoenvio.setUsuario(tipoenvioTemp.getUsuario());
			tipoenvioTemp = null;

			returnValue.setObject(tipoenvio);
			return returnValue;
		}
		catch(SQLException sqle)
		{
			throw new DAOException(sqle);
		}
		finally
		{
			cerrar(null, stmt);
		}
	}

	/**
	 * @see galileo.base.remesas.maestras.data.tipoenvio.ITipoenvioDAO#listarTipoenviosxCrit(galileo.base.value.IValue,
	 *      galileo.base.conexion.DAOfactory)
	 */
	@Override
	public IValue listarTipoenviosxCrit(IValue value, DAOfactory dao) throws DAOException
	{
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		CallableStatement stmt = null;
		try
		{
			// The IValue must hold a TipoenvioCriterios, bound as parameter 1 with
			// OracleTypes.STRUCT, so the driver must be able to convert it to the procedure's
			// object type.
			TipoenvioCriterios tipoenvioCriterios = (TipoenvioCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			Connection conn = dao.getConexion();

			stmt = conn
					.prepareCall("{ call  tipo_envio_api.listarTipoenvioxCriterios_prc(?, ?, ?)}");

			stmt.setObject(1, tipoenvioCriterios, OracleTypes.STRUCT);

			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// Parameter 2 returns the rows as a cursor, and 3 returns an OBJ_MENSAJES_T object
			// that StructAdapter converts before Mensajes reads it.
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();

			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));

			// Here only a positive user code is an error, so 0 or a negative code lets the rows be
			// read.
			if(msg.getMens_codigo_usuario() > 0L)
			{
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();

			// Each row becomes a new Tipoenvio including TIEN_ID_REGISTRO; an empty cursor yields
			// an empty list, not null.
			while(rs.next())
			{
				Tipoenvio utiltipoenvioCriterios = new Tipoenvio();
				utiltipoenvioCriterios.setId(rs.getBigDecimal("TIEN_ID_INT"));
				utiltipoenvioCriterios.setDescripcion(rs.getString("TIEN_DESCRIPCION"));
				utiltipoenvioCriterios.setAbreviatura(rs.getString("TIEN_ABREVIATURA"));
				utiltipoenvioCriterios.setEstado(rs.getString("TIEN_ESTADO"));
				utiltipoenvioCriterios.setUsuario(rs.getString("TIEN_USUARIO"));
				utiltipoenvioCriterios.setId_registro(rs.getLong("TIEN_ID_REGISTRO"));

				// Dates are formatted as dd/MM/yyyy, so day 5 of month 3 becomes 05/03 followed by
				// the four-digit year; NULL dates stay unset.
				if(rs.getDate("TIEN_ACTIVACION") != null)
					utiltipoenvioCriterios.setActivacion(dateFormatter.format(rs.getDate("TIEN_ACTIVACION")));

				if(rs.getDate("TIEN_INACTIVACION") != null)
					utiltipoenvioCriterios.setInactivacion(dateFormatter.format(rs.getDate("TIEN_INACTIVACION")));

				if(rs.getDate("TIEN_MODIFICACION") != null)
					utiltipoenvioCriterios.setModificacion(dateFormatter.format(rs.getDate("TIEN_MODIFICACION")));

				listaReturn.add(utiltipoenvioCriterios);
			}
			returnValue.setList(listaReturn);
			return returnValue;
		}
		catch(SQLException sqle)
		{
			throw new DAOException(sqle);
		}
		catch(Exception e)
		{
			throw new DAOException(e);
		}
		catch(Throwable the)
		{
			throw new DAOException(the);
		}
		finally
		{
			cerrar(rs, stmt);
		}
	}

	/**
	 * @see galileo.base.remesas.maestras.data.tipoenvio.ITipoenvioDAO#listarTipoenviosxCritPag(galileo.base.value.IValue,
	 *      galileo.base.conexion.DAOfactory)
	 */
	@Override
	public IValue listarTipoenviosxCritPag(IValue value, DAOfactory dao) throws DAOException
	{
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		long totalReg = 0;

		CallableStatement stmt = null;
		try
		{
			TipoenvioCriterios tipoenvioCriterios = (TipoenvioCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			Connection conn = dao.getConexion();

			stmt = conn
					.prepareCall("{ call  tipo_envio_api.listarTipoenvioxCritPag_prc(?, ?, ?, ?, ?)}");

			// The begin and until bounds of the page come from the same IValue that carries the
			// criteria and are sent as parameters 2 and 3. The cursor and the message object
			// therefore move to positions 4 and 5.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();

			stmt.setObject(1, tipoenvioCriterios, OracleTypes.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);

			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();

			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));

			if(msg.getMens_codigo_usuario() > 0L)
			{
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(4);
			ArrayList listaReturn = new ArrayList();

			while(rs.next())
			{
				Tipoenvio utiltipoenvioCriterios = new Tipoenvio();
				utiltipoenvioCriterios.setId(rs.getBigDecimal("TIEN_ID_INT"));
				utiltipoenvioCriterios.setDescripcion(rs.getString("TIEN_DESCRIPCION"));
				utiltipoenvioCriterios.setAbreviatura(rs.getString("TIEN_ABREVIATURA"));
				utiltipoenvioCriterios.setEstado(rs.getString("TIEN_ESTADO"));
				utiltipoenvioCriterios.setUsuario(rs.getString("TIEN_USUARIO"));
				utiltipoenvioCriterios.setId_registro(rs.getLong("TIEN_ID_REGISTRO"));

				if(rs.getDate("TIEN_ACTIVACION") != null)
					utiltipoenvioCriterios.setActivacion(dateFormatter.format(rs.getDate("TIEN_ACTIVACION")));

				if(rs.getDate("TIEN_INACTIVACION") != null)
					utiltipoenvioCriterios.setInactivacion(dateFormatter.format(rs.getDate("TIEN_INACTIVACION")));

				if(rs.getDate("TIEN_MODIFICACION") != null)
					utiltipoenvioCriterios.setModificacion(dateFormatter.format(rs.getDate("TIEN_MODIFICACION")));

				// TOTAL_REGISTROS is read on every row and the last value is kept; with no rows it
				// stays 0.
				totalReg = rs.getLong("TOTAL_REGISTROS");

				listaReturn.add(utiltipoenvioCriterios);
			}

			// The size is that total rather than the number of rows in listaReturn, so it can
			// differ from the list length.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			return returnValue;
		}
		catch(SQLException sqle)
		{
			throw new DAOException(sqle);
		}
		catch(Exception e)
		{
			throw new DAOException(e);
		}
		catch(Throwable the)
		{
			throw new DAOException(the);
		}
		finally
		{
			cerrar(rs, stmt);
		}
	}

	/**
	 * Closes the cursor before its statement, each in its own try so that a failure closing the
	 * first still lets the second close. Close errors are discarded so they never replace the
	 * method's result or an exception already propagating.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
