/*
 * Maps geographic classification types to procedures of the tipo_clasificacion_geo_api package,
 * using the connection from the DAOfactory argument. Update, delete and single lookup report
 * errors through an OBJ_MENSAJES_T object, which StructAdapter and Mensajes turn into a user code
 * and text. Insert and list instead use a numeric status plus a message string. A failure in
 * either form, or any SQLException, surfaces as a DAOException. Rows from returned cursors become
 * TipoClasificacionGeografia objects whose dates stay java.sql.Date values.
 */
package galileo.base.remesas.maestras.data.tipoclasificaciongeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoClasificacionGeografiaDAO implements
		ITipoClasificacionGeografiaDAO {
	public TipoClasificacionGeografiaDAO()
	{
	}
	@Override
	public void actualizar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao)
			throws DAOException
	{
		CallableStatement cstmt = null;
		try{
			Connection con=dao.getConexion();
			cstmt=con.prepareCall("{ call  tipo_clasificacion_geo_api.actualizar_prc (?, ?) }");
			// The whole object is bound as an Oracle STRUCT, so TipoClasificacionGeografia must be
			// something the driver can convert to the procedure's object type.
			cstmt.setObject(1,tipoClasificacionGeografia,OracleTypes.STRUCT);
			cstmt.registerOutParameter(2,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			cstmt.execute();
			Mensajes msg = new Mensajes();
			// The returned struct is converted on the same connection and loaded into Mensajes;
			// only a user code above zero is treated as an error, so zero or negative codes pass.
			msg.setStruct(StructAdapter.Struct(con,cstmt.getObject(2)));
			if (msg.getMens_codigo_usuario() > 0)
				throw new DAOException(msg.getMens_descrip_usuario());
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(null, cstmt);
		}
	}
	@Override
	public void borrar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao) throws DAOException
	{
		CallableStatement cstmt = null;
		try{
			Connection con=dao.getConexion();
			cstmt=con.prepareCall("{ call  tipo_clasificacion_geo_api.borrar_con_estado_prc (?, ?, ?) }");
			// Only the id and the user are sent to the delete procedure; the other fields of the
			// argument are not used.
			cstmt.setBigDecimal(1,tipoClasificacionGeografia.getId());
			cstmt.setString(2,tipoClasificacionGeografia.getUsuario());
			cstmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			cstmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(con,cstmt.getObject(3)));
			if (msg.getMens_codigo_usuario() > 0)
				throw new DAOException(msg.getMens_descrip_usuario());
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(null, cstmt);
		}
	}
	@Override
	public TipoClasificacionGeografia consultar(TipoClasificacionGeografia tipoClasificacionGeografia,
			DAOfactory dao) throws DAOException
	{
		CallableStatement cstmt = null;
		ResultSet results = null;
		try{
			TipoClasificacionGeografia respuesta = null;
			Connection con=dao.getConexion();
			cstmt=con.prepareCall("{ call  tipo_clasificacion_geo_api.consultar_prc (?, ?, ?) }");
			cstmt.setBigDecimal(1,tipoClasificacionGeografia.getId());
			cstmt.registerOutParameter(2,OracleTypes.CURSOR);
			cstmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			cstmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(con,cstmt.getObject(3)));
			if (msg.getMens_codigo_usuario() > 0)
				throw new DAOException(msg.getMens_descrip_usuario());
			results = (ResultSet)cstmt.getObject(2);
			// Every row is mapped, but each one overwrites respuesta, so the last row wins; with
			// no rows the result is null. Unlike listar, this does not read ticg_id_registro, and
			// it copies dates even when they are null.
			while(results.next())
			{
				respuesta = new TipoClasificacionGeografia();
				respuesta.setId(results.getBigDecimal("ticg_id_int"));
				respuesta.setDescripcion(results.getString("ticg_descripcion"));
				respuesta.setAbreviatura(results.getString("ticg_abreviatura"));
				respuesta.setEstado(results.getString("ticg_estado"));
				respuesta.setActivacion(results.getDate("ticg_activacion"));
				respuesta.setInactivacion(results.getDate("ticg_inactivacion"));
				respuesta.setModificacion(results.getDate("ticg_modificacion"));
				respuesta.setUsuario(results.getString("ticg_usuario"));
			}
			return respuesta;
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(results, cstmt);
		}
	}
	@Override
	public void insertar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao) throws DAOException
	{
		CallableStatement cstmt = null;
		try{
			Connection con=dao.getConexion();
			cstmt=con.prepareCall("{ call  tipo_clasificacion_geo_api.crear_prc (?, ?, ?, ?) }");
			// Insert uses a different error contract from the other writes: a numeric status in
			// parameter 3 and a message in parameter 4 rather than a message object, and a null
			// status counts as success.
			cstmt.registerOutParameter(1,OracleTypes.NUMBER);
			cstmt.setObject(2,tipoClasificacionGeografia,OracleTypes.STRUCT);
			cstmt.registerOutParameter(3,java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);
			cstmt.execute();
			if (cstmt.getObject(3) != null && Integer.parseInt(cstmt.getObject(3).toString())!=0)
				throw new DAOException(cstmt.getString(4));
			// The id returned in parameter 1 is parsed through its string form into a BigDecimal
			// and stored back on the caller's object.
			tipoClasificacionGeografia.setId(new BigDecimal(cstmt.getObject(1).toString()));
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(null, cstmt);
		}
	}
	@Override
	public IValue listar(IValue iValue, DAOfactory dao) throws DAOException
	{
		CallableStatement cstmt = null;
		ResultSet results = null;
		 try{
		 	IValue returnValue = new Value();
		 	Connection con=null;
			con=dao.getConexion();
			// The iValue argument is ignored; the procedure returns all rows through the cursor in
			// parameter 1.
			cstmt=con.prepareCall("{ call  tipo_clasificacion_geo_api.listar_prc (?, ?, ?) }");
			cstmt.registerOutParameter(1,OracleTypes.CURSOR);
			cstmt.registerOutParameter(2,java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
			cstmt.execute();
			if (Integer.parseInt(cstmt.getObject(2).toString())!=0)
				throw new DAOException(cstmt.getObject(3).toString());
			results = (ResultSet)cstmt.getObject(1);

			ArrayList returnList = new ArrayList();

			while(results.next())
			{
				TipoClasificacionGeografia tipoClasificacionGeografiaRespuesta = new TipoClasificacionGeografia();
				tipoClasificacionGeografiaRespuesta.setId(results.getBigDecimal("ticg_id_int"));
				tipoClasificacionGeografiaRespuesta.setDescripcion(results.getString("ticg_descripcion"));
				tipoClasificacionGeografiaRespuesta.setAbreviatura(results.getString("ticg_abreviatura"));
				tipoClasificacionGeografiaRespuesta.setEstado(results.getString("ticg_estado"));
				// Null dates are skipped, so their setters are never called. ticg_id_registro is
				// read with getLong, which gives 0 for SQL NULL.
				if(results.getDate("ticg_activacion") != null)
				{
					tipoClasificacionGeografiaRespuesta.setActivacion(results.getDate("ticg_activacion"));
				}
				if(results.getDate("ticg_inactivacion") != null)
				{
					tipoClasificacionGeografiaRespuesta.setInactivacion(results.getDate("ticg_inactivacion"));
				}
				if(results.getDate("ticg_modificacion") != null)
				{
					tipoClasificacionGeografiaRespuesta.setModificacion(results.getDate("ticg_modificacion"));
				}
				tipoClasificacionGeografiaRespuesta.setUsuario(results.getString("ticg_usuario"));
				tipoClasificacionGeografiaRespuesta.setId_registro(results.getLong("ticg_id_registro"));

				returnList.add(tipoClasificacionGeografiaRespuesta);
			}
			// An empty cursor still yields a Value holding an empty list.
			returnValue.setList(returnList);
			con.close();
			return returnValue;
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(results, cstmt);
		}
	}

	/**
	 * Same cleanup as in the certificate DAO: cursor first, then statement, with nulls skipped and
	 * close errors ignored so they cannot mask the outcome of the call.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
