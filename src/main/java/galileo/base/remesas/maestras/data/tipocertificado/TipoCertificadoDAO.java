/*
 * Maps certificate types between TipoCertificado objects and stored procedures of the
 * TIPO_CERTIFICADO_API package, using the connection supplied by the DAOfactory argument. Each
 * operation prepares a call, binds fields or registers out parameters, executes it, and checks a
 * numeric status out parameter. A non-zero status becomes a DAOException carrying the procedure's
 * message, and any SQLException is wrapped in one. Cursor results are mapped row by row, with
 * dates turned into dd/MM/yyyy strings. The shared cerrar helper releases statements and cursors,
 * and this class never closes the connection.
 */
package galileo.base.remesas.maestras.data.tipocertificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import oracle.jdbc.OracleTypes;

public class TipoCertificadoDAO implements ITipoCertificadoDAO{
	public TipoCertificadoDAO() 
	{
	
	}
	
	@Override
	public void actualizar(TipoCertificado tipoCertificado,
			DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection miConexion = null;
			miConexion = dao.getConexion();
			// Parameter 1 is both bound to the id and registered as an out parameter, so the
			// procedure receives the id and may write a value back, which this method never reads;
			// parameters 6 and 7 return the status code and message.
			stmt = miConexion.prepareCall("{ call  TIPO_CERTIFICADO_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1,java.sql.Types.NUMERIC);
			stmt.setLong(1,tipoCertificado.getIdTipoCertificado());
			stmt.setString(2,tipoCertificado.getDescripcion());
			stmt.setString(3,tipoCertificado.getAbreviatura());
			stmt.setString(4,tipoCertificado.getEstado());
			stmt.setString(5,tipoCertificado.getUsuario());
			stmt.registerOutParameter(6,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(7,java.sql.Types.VARCHAR);
			stmt.execute();
			// A null status counts as success; only a non-zero code, parsed as an integer, raises
			// the message from parameter 7, so status 1 gives a DAOException with that text.
			if (stmt.getObject(6)!=null && Integer.parseInt(stmt.getObject(6).toString())!=0)
				throw new DAOException(stmt.getObject(7).toString());
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(null, stmt);
		}
	}


	@Override
	public void borrar(TipoCertificado tipoCertificado,  DAOfactory dao)
			throws DAOException {
		
		CallableStatement stmt = null;
		try{
			Connection miConexion = null;
			miConexion = dao.getConexion();
			// Deletes through borrar_con_estado_prc with just the id and the user, so the other
			// fields of the argument are ignored; parameters 3 and 4 carry the status and message
			// as in actualizar.
			stmt = miConexion.prepareCall("{ call  TIPO_CERTIFICADO_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setLong(1,tipoCertificado.getIdTipoCertificado());
			stmt.setString(2,tipoCertificado.getUsuario());
			stmt.registerOutParameter(3,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4,java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0)
				throw new DAOException(stmt.getObject(4).toString());
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(null, stmt);
		}
	}


	@Override
	public TipoCertificado consultar(TipoCertificado tipoCertificado,
			 DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{ 
			TipoCertificado retorno = null;
			String formatoFecha = "dd/MM/yyyy"; 
			// A new formatter per call keeps SimpleDateFormat, which is not thread-safe, confined
			// to this invocation.
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection miConexion = null;
			miConexion = dao.getConexion();
			stmt = miConexion.prepareCall("{ call  TIPO_CERTIFICADO_API.consultar_prc (?, ?, ?, ?) }");

			stmt.setLong(1,tipoCertificado.getIdTipoCertificado());
			stmt.registerOutParameter(2,OracleTypes.CURSOR);
			stmt.registerOutParameter(3,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4,java.sql.Types.VARCHAR);
			stmt.execute();
			// The status is checked before the cursor in parameter 2 is read, so a failed lookup
			// never touches the result set.
			if (stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0)
				throw new DAOException(stmt.getObject(4).toString());
			
			results = (ResultSet)stmt.getObject(2);
			// Only the first row is mapped; if the cursor is empty the method returns null rather
			// than throwing, so callers must test for null.
			if (results.next()){ 
				retorno = new TipoCertificado();
				retorno.setIdTipoCertificado(results.getLong("TICE_ID_INT")); 
				retorno.setDescripcion(results.getString("TICE_DESCRIPCION"));
				retorno.setAbreviatura(results.getString("TICE_ABREVIATURA"));
				retorno.setEstado(results.getString("TICE_ESTADO"));
				// Each date column is formatted as day/month/four-digit year only when it is
				// non-null; otherwise the field keeps whatever a new TipoCertificado holds.
				if(results.getDate("TICE_ACTIVACION") != null)
				{
					retorno.setActivacion(dateFormatter.format(results.getDate("TICE_ACTIVACION")));
				}
				if(results.getDate("TICE_INACTIVACION") != null)
				{
					retorno.setInactivacion(dateFormatter.format(results.getDate("TICE_INACTIVACION")));
				}
				if(results.getDate("TICE_MODIFICACION") != null)
				{
					retorno.setModificacion(dateFormatter.format(results.getDate("TICE_MODIFICACION")));
				}
				retorno.setUsuario(results.getString("TICE_USUARIO"));
		    }
			return retorno;
			}
			catch(SQLException sqle){
				throw new DAOException (sqle);
			} finally {
				// Closes the cursor before its statement on every path, including when the status
				// check throws and results is still null.
				cerrar(results, stmt);
			}
	}


	@Override
	public void insertar(TipoCertificado tipoCertificado, 
			 DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection miConexion = null;
			miConexion = dao.getConexion();
			// Parameter 1 returns the generated id; unlike actualizar, no estado is sent.
			stmt = miConexion.prepareCall("{ call  TIPO_CERTIFICADO_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1,java.sql.Types.NUMERIC);
			stmt.setString(2,tipoCertificado.getDescripcion());
			stmt.setString(3,tipoCertificado.getAbreviatura());
			stmt.setString(4,tipoCertificado.getUsuario());
			stmt.registerOutParameter(5,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(6,java.sql.Types.VARCHAR);

			stmt.execute();
 
			if (stmt.getObject(5)!=null&&Integer.parseInt(stmt.getObject(5).toString())!=0)
				throw new DAOException(stmt.getObject(6).toString());
			
			// On success the new id is written back into the caller's object, so the same instance
			// can then be passed to actualizar or borrar.
			tipoCertificado.setIdTipoCertificado(Long.parseLong(stmt.getObject(1).toString()));
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		} finally {
			cerrar(null, stmt);
		}
	}


	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{ 
			TipoCertificado retorno = null;
			IValue returnValue = new Value();
			String formatoFecha = "dd/MM/yyyy"; 
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection miConexion = null;
			miConexion = dao.getConexion();
			// The value argument is not read; the procedure takes only out parameters and returns
			// its rows through the cursor in parameter 1.
			stmt = miConexion.prepareCall("{ call  TIPO_CERTIFICADO_API.listar_prc (?, ?, ?) }");

			stmt.registerOutParameter(1,OracleTypes.CURSOR);
			stmt.registerOutParameter(2,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(3,java.sql.Types.VARCHAR);
			stmt.execute();
			if(stmt.getObject(2)!=null && Integer.parseInt(stmt.getObject(2).toString())!=0)
				throw new DAOException(stmt.getObject(3).toString());
			
			results = (ResultSet)stmt.getObject(1);
			ArrayList returnList = new ArrayList(); 
			
			// Rows are mapped exactly as in consultar and appended in cursor order; an empty
			// cursor yields an empty list, not null.
			while (results.next()){ 
				retorno = new TipoCertificado();
				retorno.setIdTipoCertificado(results.getLong("TICE_ID_INT")); 
				retorno.setDescripcion(results.getString("TICE_DESCRIPCION"));
				retorno.setAbreviatura(results.getString("TICE_ABREVIATURA"));
				retorno.setEstado(results.getString("TICE_ESTADO"));
				if(results.getDate("TICE_ACTIVACION") != null)
				{
					retorno.setActivacion(dateFormatter.format(results.getDate("TICE_ACTIVACION")));
				}
				if(results.getDate("TICE_INACTIVACION") != null)
				{
					retorno.setInactivacion(dateFormatter.format(results.getDate("TICE_INACTIVACION")));
				}
				if(results.getDate("TICE_MODIFICACION") != null)
				{
					retorno.setModificacion(dateFormatter.format(results.getDate("TICE_MODIFICACION")));
				}
				retorno.setUsuario(results.getString("TICE_USUARIO"));				
				returnList.add(retorno); 
			} 
			returnValue.setList(returnList);
			return returnValue;
			}
			catch(SQLException sqle){
				throw new DAOException (sqle);
			} finally {
				cerrar(results, stmt);
			} 
	}

	/**
	 * Closes the cursor before the statement and swallows close errors, so cleanup in a finally
	 * block cannot replace the DAOException or result already produced; null arguments are
	 * skipped.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
