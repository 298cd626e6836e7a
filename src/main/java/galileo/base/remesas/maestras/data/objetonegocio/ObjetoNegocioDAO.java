/*
 * Implements IObjetoNegocioDAO by calling stored procedures in the OBJETO_NEGOCIO_API package over
 * the connection taken from the supplied DAOfactory. Each method binds inputs, executes, then
 * checks an output status: most procedures return a numeric code and a text message, and a nonzero
 * code becomes a DAOException carrying that message, while the criteria search reads an
 * OBJ_MENSAJES_T struct instead. Result cursors are mapped row by row into ObjetoNegocio objects,
 * and insertar relies on consultar to reload stored fields. Statements and cursors are released
 * through cerrar, but the connection is never closed here.
 */
package galileo.base.remesas.maestras.data.objetonegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class ObjetoNegocioDAO implements IObjetoNegocioDAO
{	
	public ObjetoNegocioDAO() 
	{}
			
	/**
	 * Parameters in call order are id (bound as input and also registered as NUMERIC output),
	 * descripcion, abreviatura, estado, usuario, then the status code and message outputs. The
	 * counter ij ends at 7, so ij - 1 reads the code and ij reads the message.
	 */
	public void actualizar(ObjetoNegocio objetoNegocio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try
		{
			int ij = 1;
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  OBJETO_NEGOCIO_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			// Registering index 1 before binding it makes the id an IN OUT parameter; ij is not
			// advanced here, so the next line binds the same position.
			stmt.registerOutParameter(ij, Types.NUMERIC);
			stmt.setBigDecimal(ij++, objetoNegocio.getId());
			stmt.setString(ij++, objetoNegocio.getDescripcion());
			stmt.setString(ij++, objetoNegocio.getAbreviatura());
			stmt.setString(ij++, objetoNegocio.getEstado());
			stmt.setString(ij++, objetoNegocio.getUsuario());
			stmt.registerOutParameter(ij++, Types.NUMERIC);
			stmt.registerOutParameter(ij, Types.VARCHAR);
			stmt.execute();
			// A null code counts as success, and only a parsed nonzero value raises the
			// procedure's message; for example, code 1 throws DAOException with the text read from
			// the last position.
			if(stmt.getObject(ij - 1) != null && Integer.parseInt(stmt.getObject(ij - 1).toString()) != 0)
			{
				throw (new DAOException(stmt.getObject(ij).toString()));
			}
		}
		catch(SQLException sqle)
		{
			throw (new DAOException(sqle));
		}
		finally
		{
			// Null is passed for the cursor because this call opens none; the connection stays
			// open for the DAOfactory.
			cerrar(null, stmt);
		}
	}
	
	/**
	 * Deletes through a procedure that takes the id and the acting usuario. Positions 3 and 4 are
	 * the status code and message, so ij finishes at 4 for the check below.
	 */
	public void borrar(ObjetoNegocio objetoNegocio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try
		{
			int ij = 1;
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  OBJETO_NEGOCIO_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(ij++, objetoNegocio.getId());
			stmt.setString(ij++, objetoNegocio.getUsuario());
			stmt.registerOutParameter(ij++, Types.NUMERIC);
			stmt.registerOutParameter(ij, Types.VARCHAR);
			stmt.execute();
			if(stmt.getObject(ij - 1) != null && Integer.parseInt(stmt.getObject(ij - 1).toString()) != 0)
			{
				throw (new DAOException(stmt.getObject(ij).toString()));
			}
		}
		catch(SQLException sqle)
		{
			throw (new DAOException(sqle));
		}
		finally
		{
			cerrar(null, stmt);
		}
	}
	
	/**
	 * Looks up one record by id, with position 1 the id, 2 an output cursor, 3 the code and 4 the
	 * message; with ij at 4, ij - 2 is the cursor. The method returns null when the cursor is
	 * empty. When the cursor holds several rows, each row overwrites the previous one, so the last
	 * row wins.
	 */
	public ObjetoNegocio consultar(ObjetoNegocio objetoNegocio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		ResultSet results = null;
		try
		{
			ObjetoNegocio objetoNegocioRespuesta = null;
			int ij = 1;
			// Dates become day/month/year strings; a null column leaves the matching field
			// untouched.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  OBJETO_NEGOCIO_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(ij++, objetoNegocio.getId());
			stmt.registerOutParameter(ij++, OracleTypes.CURSOR);
			stmt.registerOutParameter(ij++, Types.NUMERIC);
			stmt.registerOutParameter(ij, Types.VARCHAR);
			stmt.execute();
			if(stmt.getObject(ij - 1) != null && Integer.parseInt(stmt.getObject(ij - 1).toString()) != 0)
			{
				throw (new DAOException(stmt.getObject(ij).toString()));
			}
			else
			{
				// The cursor is read only after the status check passes, and finally closes it
				// together with the statement.
				results = (ResultSet) stmt.getObject(ij - 2);				
				while (results.next()) 
				{
					objetoNegocioRespuesta = new ObjetoNegocio();
					
					objetoNegocioRespuesta.setId(results.getBigDecimal("obne_id_int"));
					objetoNegocioRespuesta.setDescripcion(results.getString("obne_descripcion"));
					objetoNegocioRespuesta.setAbreviatura(results.getString("obne_abreviatura"));
					objetoNegocioRespuesta.setEstado(results.getString("obne_estado"));	
					
					if ((results.getDate("obne_activacion") != null)) {
	                    objetoNegocioRespuesta.setActivacion(dateFormatter.format(results.getDate("obne_activacion")));
	                }
					if ((results.getDate("obne_inactivacion") != null)) {
	                    objetoNegocioRespuesta.setInactivacion(dateFormatter.format(results.getDate("obne_inactivacion")));
	                }
					if ((results.getDate("obne_modificacion") != null)) {
	                    objetoNegocioRespuesta.setModificacion(dateFormatter.format(results.getDate("obne_modificacion")));
	                }
					objetoNegocioRespuesta.setUsuario(results.getString("obne_usuario"));
				}
			}
			return objetoNegocioRespuesta;
		}
		catch(SQLException sqle)
		{
			throw (new DAOException(sqle));
		}
		finally
		{
			cerrar(results, stmt);
		}
	}
		
	
	/**
	 * Creates a record: position 1 is an output that receives the new id, then descripcion,
	 * abreviatura and usuario are inputs, followed by code and message. On success the caller's
	 * object is updated in place rather than returned.
	 */
	public void insertar(ObjetoNegocio objetoNegocio, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try
		{
			ObjetoNegocio objetoNegocioTemp = new ObjetoNegocio();
			int ij = 1;
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  OBJETO_NEGOCIO_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(ij++, Types.NUMERIC);
			stmt.setString(ij++, objetoNegocio.getDescripcion());
			stmt.setString(ij++, objetoNegocio.getAbreviatura());
			stmt.setString(ij++, objetoNegocio.getUsuario());
			stmt.registerOutParameter(ij++, Types.NUMERIC);
			stmt.registerOutParameter(ij, Types.VARCHAR);
			stmt.execute();
			if(stmt.getObject(ij - 1) != null && Integer.parseInt(stmt.getObject(ij - 1).toString()) != 0)
			{
				throw (new DAOException(stmt.getObject(ij).toString()));
			}
			else
			{
				// The generated id is copied into the caller's object first because consultar
				// looks up by id. The reloaded copy then supplies the dates, usuario and estado as
				// stored.
				objetoNegocio.setId(new BigDecimal(stmt.getObject(1).toString()));
				// consultar opens and closes its own statement on the same connection while this
				// statement is still open; this one is closed only in finally.
				objetoNegocioTemp = this.consultar(objetoNegocio, dao);
				objetoNegocio.setActivacion(objetoNegocioTemp.getActivacion());
				objetoNegocio.setInactivacion(objetoNegocioTemp.getInactivacion());
				objetoNegocio.setModificacion(objetoNegocioTemp.getModificacion());
				objetoNegocio.setUsuario(objetoNegocioTemp.getUsuario());
				objetoNegocio.setEstado(objetoNegocioTemp.getEstado());
				objetoNegocioTemp = null;
			}
		}
		catch(SQLException sqle)
		{
			throw (new DAOException(sqle));
		}
		finally
		{
			cerrar(null, stmt);
		}
	}
	
	
	/**
	 * Returns every row of the listar cursor as an ObjetoNegocio list inside a new Value; no rows
	 * gives an empty list. Positions are 1 cursor, 2 code and 3 message, so with ij at 3, ij - 2
	 * is the cursor.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException 
	{
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			ObjetoNegocio objetoNegocioRespuesta = null;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			int ij = 1;
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  OBJETO_NEGOCIO_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(ij++, OracleTypes.CURSOR);
			stmt.registerOutParameter(ij++, Types.NUMERIC);
			stmt.registerOutParameter(ij, Types.VARCHAR);
			stmt.execute();
			if(stmt.getObject(ij - 1) != null && Integer.parseInt(stmt.getObject(ij - 1).toString()) != 0)
			{
				throw (new DAOException(stmt.getObject(ij).toString()));
			}
			else
			{
				results = (ResultSet) stmt.getObject(ij - 2);
				ArrayList returnList = new ArrayList();
				while (results.next()) 
				{
					objetoNegocioRespuesta = new ObjetoNegocio();
					
					objetoNegocioRespuesta.setId(results.getBigDecimal("obne_id_int"));
					objetoNegocioRespuesta.setDescripcion(results.getString("obne_descripcion"));
					objetoNegocioRespuesta.setAbreviatura(results.getString("obne_abreviatura"));
					objetoNegocioRespuesta.setEstado(results.getString("obne_estado"));		
					// Same mapping and date formatting as consultar, but every row is kept in
					// cursor order instead of being overwritten.
					if ((results.getDate("obne_activacion") != null)) {
	                    objetoNegocioRespuesta.setActivacion(dateFormatter.format(results.getDate("obne_activacion")));
	                }
					if ((results.getDate("obne_inactivacion") != null)) {
	                    objetoNegocioRespuesta.setInactivacion(dateFormatter.format(results.getDate("obne_inactivacion")));
	                }
					if ((results.getDate("obne_modificacion") != null)) {
	                    objetoNegocioRespuesta.setModificacion(dateFormatter.format(results.getDate("obne_modificacion")));
	                }
					objetoNegocioRespuesta.setUsuario(results.getString("obne_usuario"));
					returnList.add(objetoNegocioRespuesta);
				}
				returnValue.setList(returnList);
			}
			return returnValue;
		}
		catch (SQLException sqle) {
			throw (new DAOException(sqle));
		}
		finally {
			cerrar(results, stmt);
		}
	}
	
	 
	/**
	 * Searches with criteria taken from value.getObject(), which must be an ObjetoNegocioCriterios
	 * because it is cast and sent as an Oracle STRUCT. Status comes back as an OBJ_MENSAJES_T
	 * struct at position 3 rather than as a code and message pair.
	 */
	public IValue listarObjetoNegocioXcrit(IValue value, DAOfactory dao) throws DAOException
	{
		ResultSet rs = null;
		IValue returnValue = new Value();
		new StructAdapter();
		CallableStatement stmt = null;
		try
        {
			ObjetoNegocioCriterios objetoNegocioCriterios = (ObjetoNegocioCriterios)value.getObject();        	
        	Connection conn = dao.getConexion();
        	stmt = conn.prepareCall("{ call  OBJETO_NEGOCIO_API.listarObjetoNegocioCriter_prc(?, ?, ?)}");
            stmt.setObject(1, objetoNegocioCriterios, OracleTypes.STRUCT);            
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();
            Mensajes msg = new Mensajes();
            // StructAdapter converts the output object into a struct that Mensajes unpacks. A user
            // code above zero aborts with the user description, while zero or a negative code lets
            // the cursor at position 2 be read.
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
            if(msg.getMens_codigo_usuario() > 0)
                throw (new DAOException(msg.getMens_descrip_usuario()));
            rs = (ResultSet)stmt.getObject(2);
            
            ArrayList listaReturn = new ArrayList();
			ObjetoNegocio utilObjetoNegocioCriterios= null;
            while(rs.next())  
            {
            	utilObjetoNegocioCriterios = new ObjetoNegocio();
            	utilObjetoNegocioCriterios.setId(rs.getBigDecimal("obne_id_int"));
            	utilObjetoNegocioCriterios.setDescripcion(rs.getString("obne_descripcion"));
            	utilObjetoNegocioCriterios.setAbreviatura(rs.getString("obne_abreviatura"));
            	utilObjetoNegocioCriterios.setEstado(rs.getString("obne_estado"));
            	// Unlike consultar and listar, date columns are read with getString and stored as
            	// the driver renders them, without the dd/MM/yyyy formatter.
            	utilObjetoNegocioCriterios.setActivacion(rs.getString("obne_activacion"));
            	utilObjetoNegocioCriterios.setInactivacion(rs.getString("obne_inactivacion"));
            	utilObjetoNegocioCriterios.setModificacion(rs.getString("obne_modificacion"));
            	utilObjetoNegocioCriterios.setUsuario(rs.getString("obne_usuario"));		
                listaReturn.add(utilObjetoNegocioCriterios);
            }
            returnValue.setList(listaReturn);
        }
		catch (SQLException sqle) 
        {
        	throw (new DAOException(sqle));
        }
        catch (Exception e)
        {
        	throw (new DAOException(e));
        }
        catch (Throwable the)
        {
        	throw (new DAOException(the));
        }
        finally
        {
        	cerrar(rs, stmt);
        }
        // Reached only when no exception escaped, after finally has closed the cursor and the
        // statement.
        return returnValue;
	}
	
	/**
	 * Closes the cursor before its statement. Each close has its own try, so a failure on the
	 * first still lets the second run, and close errors are discarded. Either argument may be
	 * null.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
