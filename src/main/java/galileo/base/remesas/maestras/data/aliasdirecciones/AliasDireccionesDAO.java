/*
 * Maps AliasDirecciones objects onto calls to the ALIAS_DIRECCIONES_API stored procedures through
 * JDBC, with one procedure for each of create, update, state-based delete, lookup by id and
 * listing by criteria. Each method takes its Connection from the given DAOfactory, binds inputs,
 * runs the call and then checks an error output before reading any result. That error output is
 * either a numeric code with a text message, or an OBJ_MENSAJES_T struct for the listing. A
 * failing code or an SQLException becomes a DAOException. Statements and cursors are closed
 * through cerrar, but the connection is never closed, so its lifetime stays with the caller's
 * DAOfactory.
 */
package galileo.base.remesas.maestras.data.aliasdirecciones;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDireccionesCriterios;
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

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

public class AliasDireccionesDAO implements IAliasDireccionesDAO {

	public AliasDireccionesDAO() {
	}

	/**
	 * Closes the result set first, then the statement, each in its own try, so a failure closing
	 * one does not skip the other and close errors are swallowed. Either argument may be null.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
	
	public void actualizar(AliasDirecciones aliasDirecciones, DAOfactory dao)
			throws DAOException {
		
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			// There are eight positions: 1 is the id, 2 to 6 are the inputs, 7 returns an error
			// code and 8 returns its message.
			stmt = conn.prepareCall("{ call  ALIAS_DIRECCIONES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			
				//Atributos con los que se actualiza el objeto en la base de datos
				stmt.registerOutParameter(1,Types.NUMERIC); //aldi_id_int
				// Position 1 is registered as output and also set as input, making it an IN OUT
				// parameter, but its returned value is never read here.
				stmt.setBigDecimal(1,aliasDirecciones.getId()); //aldi_id_int
				stmt.setString(2, aliasDirecciones.getDescripcion()); //aldi_descripcion
				stmt.setBigDecimal(3, aliasDirecciones.getCiud_id_int());	//ciud_id_int
				stmt.setBigDecimal(4, aliasDirecciones.getDire_id_int()); //dire_id_int
				stmt.setString(5, aliasDirecciones.getEstado()); //aldi_estado
				stmt.setString(6, aliasDirecciones.getUsuario()); //aldi_usuario
				stmt.registerOutParameter(7,Types.NUMERIC);
				stmt.registerOutParameter(8,Types.VARCHAR);
				stmt.execute();
				
			// A null or zero code means success. Any other value, for example 1, throws with the
			// text from position 8. The code goes through toString and Integer.parseInt, so it
			// must come back as a whole number.
			if(stmt.getObject(7) != null && Integer.parseInt(stmt.getObject(7).toString()) != 0 )
	    	{
	    		throw new DAOException(stmt.getObject(8).toString()); 
	    	}
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Only the statement is closed here, and the connection stays open for further calls
			// on the same factory.
			cerrar(null, stmt);
		}
	}

	public void borrar(AliasDirecciones aliasDirecciones, DAOfactory dao)
			throws DAOException {
		
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
		      // Only the id and usuario are sent, so the other fields of the passed object do not
		      // affect this call.
		      stmt = conn.prepareCall("{ call  ALIAS_DIRECCIONES_API.borrar_con_estado_prc(?, ?, ?, ?) }");
		      
		      stmt.setBigDecimal(1,aliasDirecciones.getId()); //aldi_id_int
		      stmt.setString(2, aliasDirecciones.getUsuario()); //aldi_usuario
		      stmt.registerOutParameter(3,Types.NUMERIC);
		      stmt.registerOutParameter(4,Types.VARCHAR);
		      stmt.execute();
		      
		   // This uses the same error convention as actualizar, with the code in position 3 and
		   // the message in position 4.
		   if(stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0 )
		   	{
		    	throw new DAOException(stmt.getObject(4).toString()); 
		    }
		      	      
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
		
	}

	/**
	 * Looks the record up by getId alone. It returns null when the cursor has no rows, and returns
	 * a new object rather than filling the one passed in.
	 */
	public AliasDirecciones consultar(AliasDirecciones aliasDirecciones,
			DAOfactory dao) throws DAOException {
		AliasDirecciones aliasDireccionesRespuesta = null;
		CallableStatement stmt = null;
		ResultSet results = null;
		
		try {
			
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha);
			
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  ALIAS_DIRECCIONES_API.consultar_prc (?, ?, ?, ?) }");
			
				stmt.setBigDecimal(1, aliasDirecciones.getId());
				// A cursor output needs the Oracle driver's CURSOR type, and it is read afterwards
				// as a ResultSet.
				stmt.registerOutParameter(2,OracleTypes.CURSOR);
				stmt.registerOutParameter(3,Types.NUMERIC);
				stmt.registerOutParameter(4,Types.VARCHAR);
				stmt.execute();
		
			// The error code is checked before the cursor is touched, so a failed call throws
			// without reading position 2.
			if(stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0 )
			{	throw new DAOException(stmt.getObject(4).toString()); }
			
			results = (ResultSet) stmt.getObject(2);
		     
		     			     
			// An if, not a loop: only the first row is mapped and any further rows are ignored.
			if (results.next())
			{
				aliasDireccionesRespuesta = new AliasDirecciones();
				
				aliasDireccionesRespuesta.setId(results.getBigDecimal("ALDI_ID_INT"));
				aliasDireccionesRespuesta.setDescripcion(results.getString("ALDI_DESCRIPCION"));
				aliasDireccionesRespuesta.setCiud_id_int(results.getBigDecimal("CIUD_ID_INT"));
				aliasDireccionesRespuesta.setDire_id_int(results.getBigDecimal("DIRE_ID_INT"));
				aliasDireccionesRespuesta.setEstado(results.getString("ALDI_ESTADO"));
				
				// Each date column is copied only when it is non-null, so for a null column the
				// response object's field is never set.
				if(results.getDate("ALDI_ACTIVACION") != null)
				{
					aliasDireccionesRespuesta.setActivacion(results.getDate("ALDI_ACTIVACION"));
				}
						
				if(results.getDate("ALDI_INACTIVACION") != null)
				{
					aliasDireccionesRespuesta.setInactivacion(results.getDate("ALDI_INACTIVACION"));
				}
				
				if(results.getDate("ALDI_MODIFICACION") != null)
				{
					aliasDireccionesRespuesta.setModificacion(results.getDate("ALDI_MODIFICACION"));
				}
						
				aliasDireccionesRespuesta.setUsuario(results.getString("ALDI_USUARIO"));
				
			}

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
		return aliasDireccionesRespuesta;
	}

	/**
	 * The procedure generates the id. The estado field is not sent here, and no id is bound on
	 * input; position 1 only carries the new id back.
	 */
	public void insertar(AliasDirecciones aliasDirecciones, DAOfactory dao)
			throws DAOException {

			CallableStatement stmt = null;
			try {
				Connection conn = dao.getConexion();
				stmt = conn.prepareCall("{ call  ALIAS_DIRECCIONES_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");
				
			//Atributos con los que se crear el nuevo objeto en la base de datos
				stmt.registerOutParameter(1,Types.NUMERIC); //aldi_id_int 
				stmt.setString(2, aliasDirecciones.getDescripcion()); //aldi_descripcion
				stmt.setBigDecimal(3, aliasDirecciones.getCiud_id_int()); //ciud_id_int
				stmt.setBigDecimal(4, aliasDirecciones.getDire_id_int()); //dire_id_int
				stmt.setString(5, aliasDirecciones.getUsuario()); //aldi_usuario
				stmt.registerOutParameter(6,Types.NUMERIC);
				stmt.registerOutParameter(7,Types.VARCHAR);
				stmt.execute();
					
				if(stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0 )
		    		{
		    		throw new DAOException(stmt.getObject(7).toString()); 
		    		}
		    		
				// Runs only after the error check passes. The new id is written onto the caller's
				// object, so after a successful insert the caller's object carries the id the
				// database assigned.
				aliasDirecciones.setId(new BigDecimal(stmt.getObject(1).toString())); 

				
			} catch (SQLException sqle) {
				throw new DAOException(sqle);
			} finally {
				cerrar(null, stmt);
			}
	}

	@Override
	public IValue listarAliasDireccionesXcrit(IValue value, DAOfactory dao)
			throws DAOException {
		java.sql.ResultSet rs = null;
		IValue returnValue = new Value();
		OracleCallableStatement comd = null;
		CallableStatement stmt = null;
		StructAdapter structAdapter = new StructAdapter();
		
		try {
			
			// The IValue must wrap an AliasDireccionesCriterios. Any other object causes a
			// ClassCastException, which the catch clauses below turn into a DAOException.
			AliasDireccionesCriterios aliasDireccionesCriterios = (AliasDireccionesCriterios) value.getObject();
			
			Connection conn = dao.getConexion();
			
			stmt = conn.prepareCall("{ call  ALIAS_DIRECCIONES_API.listarAliasDirecporCrite_prc(?, ?, ?)}");
			
		    //Le Asignamos el valor del Struct al primer parámentro
			stmt.setObject(1, aliasDireccionesCriterios , Types.STRUCT);
			
			//Registramos el valor de retorno del procedimiento
			stmt.registerOutParameter(2, OracleTypes.CURSOR); 
		    		  
		    //Registramos y obtenemos el struct del objeto Mensaje
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
		    
		    //Ejecutamos el procedimiento
			stmt.execute();
				    	  
		    //Obtenemos el Struct de Mensaje de la base de datos
			Mensajes msg = new Mensajes();
			// The raw output object in position 3 is converted through StructAdapter.Struct and
			// loaded into a Mensajes, whose fields are then checked.
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
			    
			//Se valida el mensaje de exito o error 	    
			if(msg.getMens_codigo_usuario() > 0 ){
				throw new DAOException(msg.getMens_descrip_usuario());			
			}	
			
			rs = (java.sql.ResultSet) stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();			
			while (rs.next()) {
								
				AliasDirecciones utilaliasDireccionesCriterios = new AliasDirecciones();
				
				utilaliasDireccionesCriterios.setId(rs.getBigDecimal("ALDI_ID_INT"));
				utilaliasDireccionesCriterios.setDescripcion(rs.getString("ALDI_DESCRIPCION"));
				utilaliasDireccionesCriterios.setCiud_id_int(rs.getBigDecimal("CIUD_ID_INT"));
				utilaliasDireccionesCriterios.setDire_id_int(rs.getBigDecimal("DIRE_ID_INT"));
				utilaliasDireccionesCriterios.setEstado(rs.getString("ALDI_ESTADO"));
				// Unlike consultar, the dates are set even when null. The same three columns are
				// also read again as strings below, so each row carries both a date form and a
				// text form.
				utilaliasDireccionesCriterios.setActivacion(rs.getDate("ALDI_ACTIVACION"));
				utilaliasDireccionesCriterios.setInactivacion(rs.getDate("ALDI_INACTIVACION"));
				utilaliasDireccionesCriterios.setModificacion(rs.getDate("ALDI_MODIFICACION"));
				utilaliasDireccionesCriterios.setUsuario(rs.getString("ALDI_USUARIO"));
				// ResultSet.getLong returns 0 for SQL NULL, so a missing ALDI_ID_REGISTRO shows as
				// 0.
				utilaliasDireccionesCriterios.setId_registro(rs.getLong("ALDI_ID_REGISTRO"));
				
				// These two description columns are mapped only in the listing; consultar does not
				// read them.
				utilaliasDireccionesCriterios.setCiud_descripcion(rs.getString("CIUD_DESCRIPCION"));
				utilaliasDireccionesCriterios.setDire_descripcion(rs.getString("DIRE_DESCRIPCION"));
				
				
				utilaliasDireccionesCriterios.setStractivacion(rs.getString("ALDI_ACTIVACION"));
				utilaliasDireccionesCriterios.setStrinactivacion(rs.getString("ALDI_INACTIVACION"));
				utilaliasDireccionesCriterios.setStrmodificacion(rs.getString("ALDI_MODIFICACION"));
				
				listaReturn.add(utilaliasDireccionesCriterios);
				
			} //while
			
			// An empty cursor yields an empty list, not null.
			returnValue.setList(listaReturn);

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		}
		catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			// Closes both the cursor and the statement, even when the mapping loop failed partway
			// through.
			cerrar(rs, stmt);
		}
		return returnValue;
	}

}
