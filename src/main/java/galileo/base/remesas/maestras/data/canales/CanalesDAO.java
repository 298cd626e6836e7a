/*
 * Persists and reads channel records by calling stored procedures in Oracle packages over a
 * connection borrowed from the DAOfactory. Every method follows one path: prepare a call, bind
 * values taken from a Canales, a criteria struct or a TipoCanal, execute, check a status returned
 * by the procedure, then map any cursor rows into Canales or ListaCriterios objects. Two status
 * styles appear: a numeric code with a text message in separate slots, or an OBJ_MENSAJES_T struct
 * read through StructAdapter into Mensajes. Each method closes its statement and cursor through
 * cerrar in a finally block, but never closes the connection itself.
 */
package galileo.base.remesas.maestras.data.canales;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.remesas.maestras.common.canales.CanalesCriterios;
import galileo.base.remesas.maestras.common.ciudad.ListaCriterios;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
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

public class CanalesDAO implements ICanalesDAO
{
	/**
	 * Updates a channel through actualizar_prc. Slot 1 is both bound with cana_id_int and
	 * registered as a NUMBER output, making it an in/out slot, while slots 6 and 7 return a status
	 * code and its message.
	 */
	public void actualizar(Canales canales, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
        Connection conn;
        try
        {  
            conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  CANALES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.NUMBER);
            stmt.setBigDecimal(1,canales.getCana_id_int());
            stmt.setString(2,canales.getCana_estado());
            stmt.setString(3,canales.getCana_usuario());
            stmt.setBigDecimal(4,canales.getCana_id());
            stmt.setBigDecimal(5,canales.getTica_id_int());
            stmt.registerOutParameter(6, OracleTypes.NUMBER);
            stmt.registerOutParameter(7, OracleTypes.VARCHAR);

            stmt.execute();
            // A null status counts as success, and any nonzero code, positive or negative, becomes
            // a DAOException carrying the procedure's message; for example, code 1 with message M
            // throws DAOException(M).
            if (stmt.getObject(6)!= null && Integer.parseInt(stmt.getObject(6).toString()) != 0)
            {
            	throw new DAOException(stmt.getObject(7).toString()); 
            }
        }
        catch(SQLException sqle)
        {
            // Driver errors are wrapped so callers only have to handle DAOException.
            throw new DAOException(sqle);
        } finally {
            // Only the statement is closed here; the connection comes from dao and is left open.
            cerrar(null, stmt);
        }
	}

	/**
	 * Removes a channel through borrar_con_estado_prc, sending only the internal id and the user,
	 * so the other Canales fields have no effect.
	 */
	public void borrar(Canales canales, DAOfactory dao) throws DAOException
	{
		   CallableStatement stmt = null;
	        Connection conn;
	        try
	        {
	            conn = dao.getConexion();
	            stmt = conn.prepareCall("{ call  CANALES_API.borrar_con_estado_prc (?, ?, ?, ?) }");
	            stmt.setBigDecimal(1,canales.getCana_id_int());
	            stmt.setString(2,canales.getCana_usuario());
	            stmt.registerOutParameter(3, OracleTypes.NUMBER);
	            stmt.registerOutParameter(4, OracleTypes.VARCHAR);
	            stmt.execute();

	            // Same status rule as actualizar: slot 3 holds the code and slot 4 the message.
	            if (stmt.getObject(3)!= null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
	            {
	            	throw new DAOException(stmt.getObject(4).toString()); 
	            } 

	        }
	        catch(SQLException sqle)
	        {
	            throw new DAOException(sqle);
	        } finally {
	            cerrar(null, stmt);
	        }
	}

	/**
	 * Creates a channel through crear_prc. Slot 1 is output only and is never bound, so the
	 * caller's cana_id_int is not sent; on success the value the procedure returns there is
	 * written back into the passed Canales.
	 */
	public void insertar(Canales canales, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
        Connection conn;
        try
        {	      
	    	    conn = dao.getConexion();
	            stmt = conn.prepareCall("{ call  CANALES_API.crear_prc (?, ?, ?, ?, ?, ?) }");
	            stmt.registerOutParameter(1,OracleTypes.NUMBER);
	            stmt.setString(2,canales.getCana_usuario());
	            stmt.setBigDecimal(3,canales.getCana_id());
	            stmt.setBigDecimal(4,canales.getTica_id_int());
	            stmt.registerOutParameter(5, OracleTypes.NUMBER);
	            stmt.registerOutParameter(6, OracleTypes.VARCHAR);

	            stmt.execute();
	            // The status check runs before slot 1 is read, so a failed insert throws without
	            // changing canales.
	            if (stmt.getObject(5)!= null && Integer.parseInt(stmt.getObject(5).toString()) != 0)
	            {
	            	throw new DAOException(stmt.getObject(6).toString()); 
	            }
	            canales.setCana_id_int(new BigDecimal(stmt.getObject(1).toString()));
        }
        catch(SQLException sqle)
        {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        } 
	}

	/**
	 * Returns one page of channels matching the CanalesCriterios held in value, bounded by
	 * value.getBegin() and getUntil(), with a record count placed in the result's size.
	 */
	public IValue listarcanalesXcritPag(IValue value, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
        Connection conn = null;
        ResultSet rs = null;
        IValue returnValue = new Value();
        StructAdapter structAdapter = new StructAdapter();
        long totalReg = 0 ;
        try
        {
            CanalesCriterios canalesCriterios = (CanalesCriterios)value.getObject();
            conn = dao.getConexion();
            
            stmt = conn.prepareCall("{ call  CANALES_API.LISTAR_CANALES_CRITER_PAG_PRC(?, ?, ?, ?, ?) }");

            // Both bounds are unboxed below, so a null bound raises NullPointerException, which
            // the catch(Exception) clause wraps as DAOException.
            Long numPagInicio = value.getBegin();
            Long numPagFin = value.getUntil();
            
            // The criteria object is passed as an Oracle STRUCT, so it has to map to the SQL
            // object type the procedure expects.
            stmt.setObject(1, canalesCriterios, OracleTypes.STRUCT);
            stmt.setLong(2, numPagInicio.longValue());
            stmt.setLong(3, numPagFin.longValue());
            
            stmt.registerOutParameter(4,OracleTypes.CURSOR);
            stmt.registerOutParameter(5, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();
            // Slot 5 is converted through StructAdapter into a Mensajes before the cursor is
            // touched.
            msg.setStruct(structAdapter.Struct(conn,stmt.getObject(5))); 
            
            // Only a positive user code counts as failure here; zero or a negative code lets the
            // rows through.
            if (msg.getMens_codigo_usuario() > 0)
            {
             throw new DAOException(msg.getMens_descrip_usuario()); 
            }

            // The cursor in slot 4 is read only after the status check passes, so a failing call
            // never iterates rows.
            rs=(ResultSet)stmt.getObject(4);

            ArrayList listaReturn = new ArrayList();
            while (rs.next())
            {
                Canales utilCanalesCriterios = new Canales();
                utilCanalesCriterios.setCana_id_int(rs.getBigDecimal("cana_id_int"));
                utilCanalesCriterios.setCana_estado(rs.getString("cana_estado"));
                utilCanalesCriterios.setCana_activacion(rs.getDate("cana_activacion"));
                utilCanalesCriterios.setCana_inactivacion(rs.getDate("cana_inactivacion"));
                utilCanalesCriterios.setCana_modificacion(rs.getDate("cana_modificacion"));
                utilCanalesCriterios.setCana_usuario(rs.getString("cana_usuario"));
                utilCanalesCriterios.setCana_id(rs.getBigDecimal("cana_id"));
                utilCanalesCriterios.setTica_id_int(rs.getBigDecimal("tica_id_int"));
                utilCanalesCriterios.setTica_descripcion(rs.getString("tica_descripcion"));
                utilCanalesCriterios.setStractivacion(rs.getString("CANA_ACTIVACION"));
                utilCanalesCriterios.setStrinactivacion(rs.getString("CANA_INACTIVACION"));
                utilCanalesCriterios.setStrmodificacion(rs.getString("CANA_MODIFICACION"));
                // Overwritten on each row, so the size reported is the TOTAL_REGISTROS of the last
                // row read: three rows each carrying 42 give a size of 42, and no rows leave it at
                // 0.
                totalReg = rs.getLong("TOTAL_REGISTROS");
                listaReturn.add(utilCanalesCriterios);
            }
            returnValue.setSize(totalReg);
            returnValue.setList(listaReturn);
            } 
            catch(SQLException sqle)
            {
                throw new DAOException(sqle);
            }
             catch(Exception e)
            {
                // Any other failure is also wrapped, such as a ClassCastException when value does
                // not hold a CanalesCriterios; the Throwable clause extends this to errors.
                throw new DAOException(e);
            }
             catch(Throwable the)
            {
                throw new DAOException(the);
            } finally {
                // Closes the cursor before the statement; either may still be null if the failure
                // came before it was assigned.
                cerrar(rs, stmt);
            }
        
            return returnValue;
    	}

	/**
	 * Looks up one channel by cana_id_int through consultar_prc and reads only the first cursor
	 * row, returning null when the cursor is empty.
	 */
	public Canales consultar(Canales canales, DAOfactory dao) throws DAOException
	{
		Canales canalesRespuesta = null;
		CallableStatement stmt = null;
		ResultSet results = null;
		Connection conn;
		String formatoFecha = "dd/MM/yyyy";
		SimpleDateFormat formato  = new SimpleDateFormat(formatoFecha); 
		try
		{		
			conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  CANALES_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, canales.getCana_id_int());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.NUMBER);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
			stmt.execute();

			if( stmt.getObject(3) != null && Integer.parseInt( stmt.getObject(3).toString() ) != 0 )
			{
				throw new DAOException( stmt.getObject(4).toString() );
			}
			
			results = (ResultSet) stmt.getObject(2);
			if( results.next() )
			{
				canalesRespuesta = new Canales();	
			    canalesRespuesta.setCana_id_int(results.getBigDecimal("cana_id_int"));
			    canalesRespuesta.setCana_estado(results.getString("cana_estado"));		   
			    // Each date is copied only when the column is not null, so a null column leaves
			    // whatever the new Canales holds by default.
			    if( results.getDate("cana_activacion") != null )
			    {
			    	canalesRespuesta.setCana_activacion(results.getDate("cana_activacion"));
			    }
			    if( results.getDate("cana_inactivacion") != null )
			   {
				   canalesRespuesta.setCana_inactivacion(results.getDate("cana_inactivacion"));
			   }
		       if( results.getDate("cana_modificacion") != null )
			   {
				   canalesRespuesta.setCana_modificacion(results.getDate("cana_modificacion"));
		       }
			    canalesRespuesta.setCana_usuario(results.getString("cana_usuario"));
			    canalesRespuesta.setCana_id(results.getBigDecimal("cana_id"));
			    canalesRespuesta.setTica_id_int(results.getBigDecimal("tica_id_int"));
			}
		}
		catch(SQLException sqle)
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
		return canalesRespuesta;
	}

	/**
	 * Loads rows from TIPO_CANAL_API.ARCO_PRC for the TipoCanal id held in value and maps each row
	 * to a ListaCriterios with id, description and abbreviation; no size is set on the result.
	 */
	public IValue listarSelect_todo(IValue value, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
        Connection conn = null;
        ResultSet rs = null;
        IValue returnValue = new Value();
        StructAdapter structAdapter = new StructAdapter();
        try
        {
        	TipoCanal tipoCanalParameter = (TipoCanal)value.getObject();
            conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_CANAL_API.ARCO_PRC(?, ?, ?) }");

            stmt.setBigDecimal(1,tipoCanalParameter.getId()); 

            stmt.registerOutParameter(2,OracleTypes.CURSOR);
            stmt.registerOutParameter(3, OracleTypes.STRUCT,"OBJ_MENSAJES_T");

            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(structAdapter.Struct(conn,stmt.getObject(3))); 
            // Same rule as the paged listing: only a positive code in the OBJ_MENSAJES_T struct
            // throws.
            if (msg.getMens_codigo_usuario() > 0)
            {
              throw new DAOException(msg.getMens_descrip_usuario()); 
            }

            rs=(ResultSet)stmt.getObject(2);

            ArrayList listaReturn = new ArrayList();
            while (rs.next())
            {
            	ListaCriterios tipoCanalRespuesta = new ListaCriterios(); 
            	tipoCanalRespuesta.setCrit_id_int(rs.getBigDecimal("ID"));
            	tipoCanalRespuesta.setCrit_descripcion(rs.getString("DESCRIPCION"));
            	tipoCanalRespuesta.setCrit_abreviatura(rs.getString("ABREVIATURA"));
                listaReturn.add(tipoCanalRespuesta);
            }
            returnValue.setList(listaReturn);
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
            } finally {
                cerrar(rs, stmt);
            }
        
        return returnValue;
	}

	/**
	 * Unpaged form of the criteria listing, with the same inputs and row mapping, except that the
	 * string date columns are named strcana_* and no total count is read or set.
	 */
	public IValue listarcanalesXcrit(IValue value, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
        Connection conn = null;
        ResultSet rs = null;
        IValue returnValue = new Value();
        StructAdapter structAdapter = new StructAdapter();        
        try
        {
            CanalesCriterios canalesCriterios = (CanalesCriterios)value.getObject();
            conn = dao.getConexion();
            
            stmt = conn.prepareCall("{ call  CANALES_API.listarCanalesporCriterios_prc(?, ?, ?) }");
            
            stmt.setObject(1,canalesCriterios, OracleTypes.STRUCT);
            stmt.registerOutParameter(2,OracleTypes.CURSOR);
            stmt.registerOutParameter(3, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
            // Se ejecuta el procedimiento en la base de datos
            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(structAdapter.Struct(conn,stmt.getObject(3))); 
            
            if (msg.getMens_codigo_usuario() > 0)
            {
             throw new DAOException(msg.getMens_descrip_usuario()); 
            }

            rs=(ResultSet)stmt.getObject(2);
            ArrayList listaReturn = new ArrayList();
            while (rs.next())
            {
                Canales utilCanalesCriterios = new Canales();
                utilCanalesCriterios.setCana_id_int(rs.getBigDecimal("cana_id_int"));
                utilCanalesCriterios.setCana_estado(rs.getString("cana_estado"));
                utilCanalesCriterios.setCana_activacion(rs.getDate("cana_activacion"));
                utilCanalesCriterios.setCana_inactivacion(rs.getDate("cana_inactivacion"));
                utilCanalesCriterios.setCana_modificacion(rs.getDate("cana_modificacion"));
                utilCanalesCriterios.setCana_usuario(rs.getString("cana_usuario"));
                utilCanalesCriterios.setCana_id(rs.getBigDecimal("cana_id"));
                utilCanalesCriterios.setTica_id_int(rs.getBigDecimal("tica_id_int"));
                utilCanalesCriterios.setTica_descripcion(rs.getString("tica_descripcion"));
                utilCanalesCriterios.setStractivacion(rs.getString("strcana_activacion"));
                utilCanalesCriterios.setStrinactivacion(rs.getString("strcana_inactivacion"));
                utilCanalesCriterios.setStrmodificacion(rs.getString("strcana_modificacion"));
                listaReturn.add(utilCanalesCriterios);
            }
            returnValue.setList(listaReturn);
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
            } finally {
                cerrar(rs, stmt);
            }
        
        return returnValue;
	}

	/**
	 * Close failures are swallowed so this cleanup, run from finally blocks, never replaces the
	 * exception already being thrown or the value being returned.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
