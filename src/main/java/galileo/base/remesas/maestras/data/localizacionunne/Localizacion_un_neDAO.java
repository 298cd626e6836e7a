/*
 * Implements ILocalizacion_un_neDAO by calling procedures of the LOCALIZACION_UN_NE_API database
 * package through a CallableStatement on the connection taken from the DAOfactory passed to each
 * method. Every method checks the procedure's error output before using any other result, and
 * turns a reported error or an SQLException into a DAOException. It then closes its statement and
 * cursor through cerrar in a finally block, leaving the connection open. Cursor rows are mapped
 * into Localizacion_un_ne objects, with date columns turned into dd/MM/yyyy text. The CRUD calls
 * report errors as a numeric code plus text, while the criteria searches return an OBJ_MENSAJES_T
 * structure read through Mensajes.
 */
package galileo.base.remesas.maestras.data.localizacionunne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.remesas.maestras.common.localizacionunne.LocalizacionunneCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class Localizacion_un_neDAO implements ILocalizacion_un_neDAO {

	/**
	 * Closes the cursor before its statement, each only when non-null, and discards any
	 * SQLException so cleanup cannot replace the exception already leaving the caller; the
	 * connection is never closed here.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

	
	// INICIO SERVICIOS DE CRUD
	 
	public void actualizar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory )
		 	throws DAOException
        {
			CallableStatement stmt = null;
			try 
			{		
				Connection conn = oDAOFactory.getConexion();				
				// Seven placeholders: 1 is the id, also registered as output so it is IN OUT; 2
				// and 3 are the two related ids, 4 the state, 5 the user, 6 the error code and 7
				// the error text.
				stmt = conn.prepareCall("{ call  LOCALIZACION_UN_NE_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
				stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
				
				stmt.setBigDecimal(1, localizacion_un_ne.getId());
				stmt.setBigDecimal(2,localizacion_un_ne.getLoca_id_int());
                stmt.setBigDecimal(3,localizacion_un_ne.getUnne_id_int());
				stmt.setString(4,localizacion_un_ne.getEstado());
				stmt.setString(5,localizacion_un_ne.getUsuario());

				stmt.registerOutParameter(6,java.sql.Types.NUMERIC);			
				stmt.registerOutParameter(7,java.sql.Types.VARCHAR);
				stmt.execute();
				// A null code counts as success, and any non-zero code, such as 1, becomes a
				// DAOException carrying the text from parameter 7. This exception is not an
				// SQLException, so it passes the catch below unwrapped.
				if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) 
				{
			
					throw new DAOException(stmt.getObject(7).toString());
				}			
			}
			catch(SQLException sqle) 
			{
				throw new DAOException( sqle );
			}
			finally
			{
				// No cursor is opened by this call, so only the statement is closed.
				cerrar(null, stmt);
			}
	    }                  

	public void borrar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory )
            throws DAOException
    {
		CallableStatement stmt = null;
		try 
		{		
			Connection conn = oDAOFactory.getConexion();				
			// Only the id and the user are sent; parameters 3 and 4 return the error code and text
			// with the same null-or-zero success rule as actualizar.
			stmt = conn.prepareCall("{ call  LOCALIZACION_UN_NE_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, localizacion_un_ne.getId());
		    stmt.setString(2, localizacion_un_ne.getUsuario());
			stmt.registerOutParameter(3,java.sql.Types.NUMERIC);			
			stmt.registerOutParameter(4,java.sql.Types.VARCHAR);				
			stmt.execute();
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) 
			{
		
				throw new DAOException(stmt.getObject(4).toString());
			}			
		}
		catch(SQLException sqle) 
		{
			throw new DAOException( sqle );
		}		
		finally
		{
			cerrar(null, stmt);
		}
	
    }   
	   
	public Localizacion_un_ne consultar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory )
            throws DAOException
    {		
		CallableStatement stmt = null;
		ResultSet results = null;
		try 
		{		
			// Stays null when the cursor has no row, so callers receive null for an id with no
			// match.
			Localizacion_un_ne oReturn = null;
			String formato = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formato);
			Connection conn = oDAOFactory.getConexion();				
			stmt = conn.prepareCall("{ call  LOCALIZACION_UN_NE_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, localizacion_un_ne.getId());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3,java.sql.Types.NUMERIC);			
			stmt.registerOutParameter(4,java.sql.Types.VARCHAR);		
			stmt.execute();
			// The error check runs before the cursor is read, so on a reported error parameter 2
			// is never touched.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) 
			{		
				throw new DAOException(stmt.getObject(4).toString());
			}	
			results = (ResultSet) stmt.getObject(2);		
			// Only the first row is mapped; any further rows are ignored.
			if (results.next()) 
			{						                    
	            oReturn = new Localizacion_un_ne();
	            oReturn.setId(results.getBigDecimal("LOUN_ID_INT"));
	            oReturn.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
	            oReturn.setUnne_id_int(results.getBigDecimal("UNNE_ID_INT"));
	            oReturn.setEstado(results.getString("LOUN_ESTADO"));
	            // A null date leaves the property unset, and a non-null one becomes zero-padded
	            // day/month/four-digit-year text.
	            if (results.getDate("LOUN_ACTIVACION") != null) {
	                oReturn.setActivacion(dateFormatter.format(results.getDate("LOUN_ACTIVACION")));
	            }
	            if (results.getDate("LOUN_INACTIVACION") != null) {
	                oReturn.setInactivacion(dateFormatter.format(results.getDate("LOUN_INACTIVACION")));
	            }
	            if (results.getDate("LOUN_MODIFICACION") != null) {
	                oReturn.setModificacion(dateFormatter.format(results.getDate("LOUN_MODIFICACION")));
	            }
	            oReturn.setUsuario(results.getString("LOUN_USUARIO"));
			}
			return oReturn;
		}	
		catch(SQLException sqle ) 
		{
			throw new DAOException( sqle );
		} 				
		finally
		{
			cerrar(results, stmt);
		}
	}   
	   	
	public void insertar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory )
            throws DAOException
    {
		CallableStatement stmt = null;
		try 
		{					
			Connection conn = oDAOFactory.getConexion();				
			stmt = conn.prepareCall("{ call  LOCALIZACION_UN_NE_API.crear_prc (?, ?, ?, ?, ?, ?) }");

			// Parameter 1 is both input and output: the id sent in is replaced by the one the
			// procedure returns.
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1, localizacion_un_ne.getId());
            stmt.setBigDecimal(2,localizacion_un_ne.getLoca_id_int());
			stmt.setBigDecimal(3,localizacion_un_ne.getUnne_id_int());
			stmt.setString(4,localizacion_un_ne.getUsuario());

			stmt.registerOutParameter(5,java.sql.Types.NUMERIC);			
			stmt.registerOutParameter(6,java.sql.Types.VARCHAR);	
			stmt.execute();
			
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0) 
			{
				throw new DAOException(stmt.getObject(6).toString());
			}
			// Written back into the caller's object only after the error check, so a failed insert
			// leaves its id as it was.
			localizacion_un_ne.setId(stmt.getBigDecimal(1));
		}		
		catch(SQLException sqle) 
		{
			throw new DAOException( sqle );
		}
		finally
		{
			cerrar(null, stmt);
		}
    }
	

    
    public IValue listar(IValue tipoiValue, DAOfactory oDAOFactory) throws DAOException 
    {
		CallableStatement stmt = null;
		ResultSet results = null;
		try 
		{	
			Localizacion_un_ne oReturn = null;
			String formato = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formato);		
			IValue returnValue = new Value();
			Connection conn = oDAOFactory.getConexion();			
			// The procedure takes no filter; parameter 1 returns the cursor, and 2 and 3 return
			// the error code and text.
			stmt = conn.prepareCall("{ call  LOCALIZACION_UN_NE_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2,java.sql.Types.NUMERIC);			
			stmt.registerOutParameter(3,java.sql.Types.VARCHAR);	
			stmt.execute();
			
			if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString()) != 0) 
			{
				throw new DAOException(stmt.getObject(3).toString());
			}	
			results = (ResultSet) stmt.getObject(1);
					
			ArrayList returnList = new ArrayList();
			// Only the three id columns are mapped here, so state, dates and user stay unset. An
			// empty cursor yields an empty list, not null.
			while (results.next()) 
			{						                    
				oReturn = new Localizacion_un_ne();
		        oReturn.setId(results.getBigDecimal("LOUN_ID_INT"));
				oReturn.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
	            oReturn.setUnne_id_int(results.getBigDecimal("UNNE_ID_INT"));
				returnList.add(oReturn);
			}
		    returnValue.setList(returnList);
		    return returnValue; 
		}		
		catch(SQLException sqle ) 
		{
		    throw new DAOException( sqle );
	    } 				
		finally
		{
			cerrar(results, stmt);
		}
	}

	public IValue listarLocalizacUnNeCriterios(IValue localizacUnNeValue, DAOfactory oDAOFactory) throws DAOException 
	{
			ResultSet rs = null;
			IValue returnValue = new Value();
			StructAdapter st = new StructAdapter();
			CallableStatement stmt = null;
			try 
			{	
			// A value that is not a LocalizacionunneCriterios raises ClassCastException here,
			// which the handlers below wrap into DAOException.
			LocalizacionunneCriterios localizacUnNeParameter = (LocalizacionunneCriterios)localizacUnNeValue.getObject();
			Localizacion_un_ne oReturn = null;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			
			Connection conn = oDAOFactory.getConexion();				
			stmt = conn.prepareCall("{ call  LOCALIZACION_UN_NE_API.listarLocalizacUnporCrit_prc(?, ?, ?) }");
			// The criteria object is sent as an Oracle STRUCT, so the driver has to map it to the
			// procedure's object type.
			stmt.setObject(1,localizacUnNeParameter,OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
		    // Instead of a code and text pair, the third parameter returns a message object of
		    // database type OBJ_MENSAJES_T.
		    stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();					
			// StructAdapter converts the raw output object so that Mensajes can read its code and
			// text.
			msg.setStruct(st.Struct(conn,stmt.getObject(3)));
			// Only a positive code counts as an error here, unlike the non-zero test of the CRUD
			// methods. The DAOException thrown is caught by the Exception or Throwable handler
			// below and wrapped in a second DAOException.
			if (msg.getMens_codigo_usuario() > 0) 
			{
			throw new DAOException(msg.getMens_descrip_usuario());
			} 
			rs = (ResultSet) stmt.getObject(2);
			
			ArrayList listaReturn = new ArrayList();
			
			while (rs.next()) 
			{			
				oReturn = new Localizacion_un_ne();
				oReturn.setId(rs.getBigDecimal("LOUN_ID_INT"));
				oReturn.setLoca_id_int(rs.getBigDecimal("LOCA_ID_INT"));
				oReturn.setUnne_id_int(rs.getBigDecimal("UNNE_ID_INT"));
				oReturn.setEstado(rs.getString("LOUN_ESTADO"));
				
			    if(rs.getDate("LOUN_ACTIVACION") != null)
				oReturn.setActivacion(dateFormatter.format(rs.getDate("LOUN_ACTIVACION")));
				if(rs.getDate("LOUN_INACTIVACION") != null)					
	            oReturn.setInactivacion(dateFormatter.format(rs.getDate("LOUN_INACTIVACION")));
				if(rs.getDate("LOUN_MODIFICACION") != null)
				oReturn.setModificacion(dateFormatter.format(rs.getDate("LOUN_MODIFICACION")));
				oReturn.setUsuario(rs.getString("LOUN_USUARIO"));
				// Besides the row fields, this query also returns a record identifier and the
				// descriptions of both related entities.
				oReturn.setId_registro(rs.getString("LOUN_ID_REGISTRO"));
				oReturn.setLoca_descripcion(rs.getString("LOCA_DESCRIPCION"));
				oReturn.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
				
				listaReturn.add(oReturn);
				
			}
			
			returnValue.setList(listaReturn);
			
			return returnValue;
				
			}
			catch(SQLException sqle) 
			{
				throw new DAOException( sqle );
			} 				catch (Exception e) {
				throw new DAOException( e );
			} catch (Throwable de){
				throw new DAOException ( de );
			}	
			finally
			{
				// The cursor and the statement are both closed whether the method returns or
				// throws.
				cerrar(rs, stmt);
			}
		}
		public IValue listarLocalizacUnNeCriteriosPag(IValue localizacUnNeValue, DAOfactory oDAOFactory) throws DAOException 
		{
			ResultSet rs = null;
			IValue returnValue = new Value();
			StructAdapter st = new StructAdapter();
			long totalReg = 0L;	
			CallableStatement stmt = null;
			try 
			{	
			LocalizacionunneCriterios localizacUnNeParameter = (LocalizacionunneCriterios)localizacUnNeValue.getObject();
			Localizacion_un_ne oReturn = null;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			
			Connection conn = oDAOFactory.getConexion();				
			stmt = conn.prepareCall("{ call  LOCALIZACION_UN_NE_API.listLocaUnCrit_pag_prc(?, ?, ?, ?, ?) }");
			// The page bounds come from the IValue wrapper itself, not from the criteria object,
			// and are sent as the second and third parameters.
			long numPagInicio = localizacUnNeValue.getBegin();
			long numPagFin = localizacUnNeValue.getUntil();
			stmt.setObject(1,localizacUnNeParameter,OracleTypes.STRUCT);
			stmt.setLong(2,numPagInicio);
			stmt.setLong(3,numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
		    stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();					
			msg.setStruct(st.Struct(conn,stmt.getObject(5)));
			// As in the unpaged search, only a positive code is an error, and the DAOException is
			// wrapped again by the handlers below.
			if (msg.getMens_codigo_usuario() > 0) 
			{
			throw new DAOException(msg.getMens_descrip_usuario());
			} 
			rs = (ResultSet) stmt.getObject(4);
			
			ArrayList listaReturn = new ArrayList();
			
			while (rs.next()) 
			{			
				oReturn = new Localizacion_un_ne();
				oReturn.setId(rs.getBigDecimal("LOUN_ID_INT"));
				oReturn.setLoca_id_int(rs.getBigDecimal("LOCA_ID_INT"));
				oReturn.setUnne_id_int(rs.getBigDecimal("UNNE_ID_INT"));
				oReturn.setEstado(rs.getString("LOUN_ESTADO"));
				
			    if(rs.getDate("LOUN_ACTIVACION") != null)
				oReturn.setActivacion(dateFormatter.format(rs.getDate("LOUN_ACTIVACION")));
				if(rs.getDate("LOUN_INACTIVACION") != null)					
	            oReturn.setInactivacion(dateFormatter.format(rs.getDate("LOUN_INACTIVACION")));
				if(rs.getDate("LOUN_MODIFICACION") != null)
				oReturn.setModificacion(dateFormatter.format(rs.getDate("LOUN_MODIFICACION")));
				oReturn.setUsuario(rs.getString("LOUN_USUARIO"));
				oReturn.setId_registro(rs.getString("LOUN_ID_REGISTRO"));
				oReturn.setLoca_descripcion(rs.getString("LOCA_DESCRIPCION"));
				oReturn.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
				// Cada fila trae el total de registros de la consulta sin paginar
				totalReg = rs.getLong("TOTAL_REGISTROS");
				listaReturn.add(oReturn);
				
			}			
			
			// On an empty page no row is read, so the size stays 0 even if other pages have rows.
			// Otherwise it is the last row's TOTAL_REGISTROS: for example, 45 when the full search
			// matches 45 rows and this page holds 10 of them.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			
			return returnValue;
				
			}
			catch(SQLException sqle) 
			{
				throw new DAOException( sqle );
			} 				catch (Exception e) {
				// Cast, conversion and struct-reading failures are wrapped so that the declared
				// DAOException is the only exception callers see.
				throw new DAOException( e );
			} catch (Throwable de){
				throw new DAOException ( de );
			}	
			finally
			{
				cerrar(rs, stmt);
			}
		}
}
