/*
 * Implements IProcesosDAO by calling stored procedures of PROCESOS_API over the connection taken
 * from the DAOfactory. Each method prepares a call, binds inputs from a Procesos or a
 * ProcesosCriterios, registers out parameters for the result and the procedure's status, executes,
 * and turns an error status into a DAOException. Cursor rows are mapped column by column into
 * Procesos objects. insertar calls consultar on the same factory to read back the fields the
 * database fills in. Statements and cursors are released through cerrar, but no method closes the
 * connection itself.
 */
package galileo.base.remesas.maestras.data.procesos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.remesas.maestras.common.procesos.ProcesosCriterios;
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

public class ProcesosDAO implements IProcesosDAO{
	
	/**
	 * Closes the result set first and then the statement, each in its own try, so a failure
	 * closing one still lets the other close. Close errors are swallowed so they never replace the
	 * method's own result or exception, and null arguments are skipped so callers can pass null
	 * for a resource they never opened.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try {
			if (rs != null) rs.close();
		} catch (SQLException e) {
		}
		try {
			if (stmt != null) stmt.close();
		} catch (SQLException e) {
		}
	}

	/**
	 * Sends all editable fields to actualizar_prc by position. The procedure reports its outcome
	 * through position 9 (numeric code) and position 10 (message).
	 */
	public void actualizar(Procesos data, DAOfactory fact) throws DAOException{
		CallableStatement stmt = null;
		try{
			
		       	Connection con = fact.getConexion();
				stmt = con.prepareCall(
		          "{ call " +
		           " " + "PROCESOS_API.actualizar_prc" +      
		           " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)" +
		          " }"
		        );	
		        // Position 1 is both registered as out and given the id, making it an IN OUT
		        // parameter that matches the procedure's first argument.
		        stmt.registerOutParameter(1, Types.NUMERIC);
		        stmt.setBigDecimal(1, data.getId());	
		        stmt.setString(2, data.getDescripcion());
		        stmt.setString(3, data.getAbreviatura());
		        stmt.setBigDecimal(4, data.getTipo());	
		        stmt.setBigDecimal(5, data.getId_padre());
		        stmt.setBigDecimal(6, data.getVisibilidad());
		        System.err.println("visibilidad >>> "+data.getVisibilidad());
		        stmt.setString(7, data.getEstado());
		        stmt.setString(8, data.getUsuario());
				stmt.registerOutParameter(9, Types.NUMERIC);
				stmt.registerOutParameter(10, Types.VARCHAR);
		        stmt.execute();	
				// A null or zero code counts as success. For example, a code of 0 returns
				// normally, while a code of 3 throws a DAOException carrying the text from
				// position 10.
				if ( stmt.getObject(9) != null && Integer.parseInt(stmt.getObject(9).toString() ) != 0) {
					throw new DAOException(stmt.getObject(10).toString());
				}
				return;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Only a statement was opened here, so no result set is passed.
			cerrar(null, stmt);
		}						
	}
	
	/**
	 * Deletes through borrar_con_estado_prc, passing the id and the acting user. It uses the same
	 * status protocol as actualizar, with the code at position 3 and the message at position 4.
	 */
	public void borrar(Procesos data, DAOfactory fact) throws DAOException{
		CallableStatement stmt = null;
		try{
			
			Connection con = fact.getConexion();
			stmt = con.prepareCall(
			  "{ call " +
			   " " + "PROCESOS_API.borrar_con_estado_prc" +
			   " (?, ?, ?, ?)" +
			  " }"
			);			
			stmt.setBigDecimal(1, data.getId());
	        stmt.setString(2, data.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			if ( stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString() ) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}			
	}	
	/**
	 * Looks up one process by id. Returns null when the cursor is empty. Each row replaces the
	 * previous object, so if several rows come back, the last one is returned.
	 */
	public Procesos consultar(Procesos data, DAOfactory fact) throws DAOException{
		CallableStatement stmt = null;
		ResultSet results = null;

		try{

			Procesos listaRespuesta = null;
			Connection con = fact.getConexion();
			stmt = con.prepareCall(

					"{ call " +
					" " + "PROCESOS_API.consultar_prc" +
					" (?, ?, ?, ?)"+
					" }"
			);

			stmt.setBigDecimal(1, data.getId());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);                                    
			stmt.registerOutParameter(4, Types.VARCHAR);  
			stmt.execute();          

			// The status is checked before the cursor is read, so an error never reaches the row
			// mapping.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());                 
			}

			results = (ResultSet) stmt.getObject(2);

			while (results.next()) {

				listaRespuesta = new Procesos();

				listaRespuesta.setId(results.getBigDecimal("proc_id_int"));
				listaRespuesta.setDescripcion(results.getString("proc_descripcion"));
				listaRespuesta.setAbreviatura(results.getString("proc_abreviatura"));	
				listaRespuesta.setTipo(results.getBigDecimal("proc_tipo"));	
				listaRespuesta.setId_padre(results.getBigDecimal("proc_id_padre"));
				listaRespuesta.setVisibilidad(results.getBigDecimal("proc_visibilidad"));		
				listaRespuesta.setEstado(results.getString("proc_estado"));	
				// The date setters run only for non-null columns, so a null date leaves the field
				// as the new Procesos had it.
				if (results.getDate("proc_activacion") != null) listaRespuesta.setActivacion(results.getDate("proc_activacion"));
				if (results.getDate("proc_inactivacion") != null) listaRespuesta.setInactivacion(results.getDate("proc_inactivacion"));
				if (results.getDate("proc_modificacion") != null) listaRespuesta.setModificacion(results.getDate("proc_modificacion"));			
				listaRespuesta.setUsuario(results.getString("proc_usuario"));
			}

			return listaRespuesta;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}
	/**
	 * Creates a process through crear_prc. The database assigns the id in out parameter 1, and the
	 * fields the database fills are then copied back onto the caller's object.
	 */
	public void insertar(Procesos data, DAOfactory fact) throws DAOException{
		CallableStatement stmt = null;
		try{
		
     	
     	 Procesos listaTemp = new Procesos();
     	 Connection con = fact.getConexion();
			stmt = con.prepareCall(
			  "{ call " +
			   " " + "PROCESOS_API.crear_prc" +
			   " (?, ?, ?, ?, ?, ?, ?, ?, ?)" +
			  " }"
			);

			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString(2, data.getDescripcion());
			stmt.setString(3, data.getAbreviatura());
			stmt.setBigDecimal(4, data.getTipo());
			stmt.setBigDecimal(5, data.getId_padre());
	        stmt.setBigDecimal(6, data.getVisibilidad());
	        stmt.setString(7, data.getUsuario());
			
			stmt.registerOutParameter(8, Types.NUMERIC);
			stmt.registerOutParameter(9, Types.VARCHAR);
			stmt.execute();
			if ( stmt.getObject(8) != null && Integer.parseInt(stmt.getObject(8).toString() ) != 0) {
				throw new DAOException(stmt.getObject(9).toString());
			}
			// The new id must be set on data before calling consultar, because consultar looks the
			// row up by data.getId().
			data.setId(new BigDecimal (stmt.getObject(1).toString()));
			// consultar opens and closes its own statement and cursor on the same connection while
			// this statement is still open.
			listaTemp = consultar(data,fact);
			
			// Copies the dates, state and user as stored, so the caller's object matches the saved
			// row rather than only what was sent.
			data.setActivacion ( listaTemp.getActivacion () );
			data.setModificacion ( listaTemp.getModificacion () );
			data.setInactivacion ( listaTemp.getInactivacion () );
			data.setEstado ( listaTemp.getEstado () );
			data.setUsuario ( listaTemp.getUsuario () );
			listaTemp = null;
			return;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}	
	}
	
	
	/**
	 * Lists every process through listar_prc, which has no input parameters. The cursor is at
	 * position 1, the code at 2 and the message at 3.
	 */
	public IValue listar(IValue data, DAOfactory fact) throws DAOException{
		CallableStatement stmt = null;
		ResultSet results = null;
		try{   
			
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            IValue returnValue = new Value();
            
            Connection con = fact.getConexion();
            stmt = con.prepareCall(
				"{ call " +
				" " + "PROCESOS_API.listar_prc" +
				" (?, ?, ?)"+  
				" }"
            );
            	 
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, Types.NUMERIC);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.execute();

			// A nonzero code throws with the procedure's message from position 3.
			if (Integer.parseInt(stmt.getObject(2).toString()) != 0) {
				throw new DAOException(stmt.getObject(3).toString());
			}

            results = (ResultSet) stmt.getObject(1);

            // Rows are added in cursor order. An empty cursor yields an empty list inside
            // returnValue, not null.
            ArrayList returnList = new ArrayList();

            while (results.next()) {
            	Procesos listaRespuesta = new Procesos();
            	
        		listaRespuesta.setId(results.getBigDecimal("proc_id_int"));
        		listaRespuesta.setDescripcion(results.getString("proc_descripcion"));
        		listaRespuesta.setAbreviatura(results.getString("proc_abreviatura"));
        		listaRespuesta.setTipo(results.getBigDecimal("proc_tipo"));
        		listaRespuesta.setId_padre(results.getBigDecimal("proc_id_padre"));
        		listaRespuesta.setVisibilidad(results.getBigDecimal("proc_visibilidad"));
        		listaRespuesta.setEstado(results.getString("proc_estado"));
        		// This method keeps dates as Date objects, unlike the criteria listings, which
        		// store formatted strings.
        		if (results.getDate("proc_activacion") != null)listaRespuesta.setActivacion( results.getDate("proc_activacion"));
                if (results.getDate("proc_inactivacion") != null)listaRespuesta.setInactivacion( results.getDate("proc_inactivacion"));
                if (results.getDate("proc_modificacion") != null)listaRespuesta.setModificacion( results.getDate("proc_modificacion"));
                listaRespuesta.setUsuario( results.getString("proc_usuario"));
        		
        		returnList.add(listaRespuesta);
        	}
            returnValue.setList(returnList);
            return returnValue;
		}catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}		
	}

	/**
	 * Retorna una lista de procesos que cumplen los criterios
	 * @param data valor con los criterios de b&uacute;squeda
	 * @throws DAOException
	 */
	public IValue listarListasXcrit(IValue data, DAOfactory fact) throws DAOException{
		ResultSet rs = null;
		IValue returnValue = new Value(); 
		StructAdapter sa = new StructAdapter();

		try {
			// data.getObject() must hold a ProcesosCriterios. Any other type throws
			// ClassCastException, which the catch for Exception below wraps in a DAOException.
			ProcesosCriterios listaCriterios = 
				(ProcesosCriterios)data.getObject();

			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");              

			Connection con = fact.getConexion();
			// The statement is created before the inner try, so its finally block covers every
			// step after the statement exists.
			CallableStatement stmt = con.prepareCall(

					"{ call " +
					" " + "PROCESOS_API.listarProcesosporCriterios_prc(?, ?, ?)" +
					" }"
			);		

			try {
			// The whole criteria object is bound as a single STRUCT argument, so the driver must
			// be able to map it to the procedure's object type.
			stmt.setObject(1, listaCriterios,Types.STRUCT);
			// Cursor con el listado de procesos
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// Status comes back as an OBJ_MENSAJES_T object instead of a separate code and message
			// pair.
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");


			stmt.execute();
			
		
			Mensajes msg = new Mensajes();
			// The returned object is adapted and loaded into Mensajes. Only a user code greater
			// than zero is treated as an error, so zero or negative codes let the rows through.
			msg.setStruct(StructAdapter.Struct(con, stmt.getObject(3))); 
			 
            if( msg.getMens_codigo_usuario() > 0) {
            	throw new DAOException(msg.getMens_descrip_usuario()); 
            }
			rs = (ResultSet) stmt.getObject(2);

			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {

				Procesos listaRespuesta = new Procesos();
				listaRespuesta.setId(rs.getBigDecimal("proc_id_int"));
				listaRespuesta.setDescripcion(rs.getString("proc_descripcion"));
				listaRespuesta.setAbreviatura(rs.getString("proc_abreviatura"));
				listaRespuesta.setTipo(rs.getBigDecimal("proc_tipo"));
				listaRespuesta.setId_padre(rs.getBigDecimal("proc_id_padre"));
				listaRespuesta.setVisibilidad(rs.getBigDecimal("proc_visibilidad"));
				listaRespuesta.setEstado(rs.getString("proc_estado"));
				// Dates are stored as day/month/four-digit-year strings in the Str fields. A null
				// date leaves that string unset.
				if (rs.getDate("proc_activacion") != null)listaRespuesta.setStractivacion( dateFormatter.format ( rs.getDate("proc_activacion") ) );
				if (rs.getDate("proc_inactivacion") != null)listaRespuesta.setStrinactivacion( dateFormatter.format ( rs.getDate("proc_inactivacion") ) );
				if (rs.getDate("proc_modificacion") != null)listaRespuesta.setStrmodificacion( dateFormatter.format ( rs.getDate("proc_modificacion") ) );

				listaRespuesta.setUsuario(rs.getString("proc_usuario"));
				
				listaReturn.add(listaRespuesta);
			}

			returnValue.setList(listaReturn);

			return returnValue;
			} finally {
				// Runs on success and on any exception, releasing the cursor and statement before
				// the outer catches wrap the error.
				cerrar(rs, stmt);
			}
		}
		catch (SQLException sqle) { 
			throw new DAOException(sqle);
		}
		catch (Exception e) {
			// Covers non-SQL failures such as the criteria cast, so callers only ever see
			// DAOException.
			throw new DAOException(e);
		} 
		catch (Throwable e) {        	
			// Also wraps Errors, since Throwable reaches beyond Exception.
			throw new DAOException(e);
		}    


	}
	
	/**
	 * Retorna una lista de registros paginados
	 * @param data valor con los criterios de b&uacute;squeda y el rango de p&aacute;gina
	 * @throws DAOException
	 */
	public IValue listarListasXcritPag(IValue data, DAOfactory fact) throws DAOException{
		ResultSet rs = null;
		IValue returnValue = new Value(); 
		StructAdapter sa = new StructAdapter();
		// Starts at zero, so a page with no rows reports a total size of 0.
		long totalReg = 0;

		try {
			ProcesosCriterios listaCriterios = 
				(ProcesosCriterios)data.getObject();
			System.err.println("tipo >>>"+listaCriterios.getProc_tipo());
			System.err.println("visibilidad >>>"+listaCriterios.getProc_visibilidad());

			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");              

			Connection con = fact.getConexion();
			CallableStatement stmt = con.prepareCall(

					"{ call " +
					" " + "PROCESOS_API.listProcCrit_pag_prc(?, ?, ?, ?, ?)" +
					" }"
			);		
			
            // The page bounds from the IValue are passed unchanged as positions 2 and 3. The
            // procedure decides how they select rows.
            long numPagInicio = data.getBegin();
            long numPagFin = data.getUntil();

			try {
			stmt.setObject(1, listaCriterios,Types.STRUCT);
			stmt.setLong(2,numPagInicio);
			stmt.setLong(3,numPagFin);
			// Cursor con el listado de procesos
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			// Same OBJ_MENSAJES_T status object as in listarListasXcrit, here at position 5 after
			// the cursor at position 4.
			stmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");


			stmt.execute();
			
		
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(con, stmt.getObject(5))); 
			 
            // A user code above zero aborts before any row is read.
            if( msg.getMens_codigo_usuario() > 0) {
            	throw new DAOException(msg.getMens_descrip_usuario()); 
            }
			rs = (ResultSet) stmt.getObject(4);

			ArrayList listaReturn = new ArrayList();

			while (rs.next()) {

				Procesos listaRespuesta = new Procesos();
				listaRespuesta.setId(rs.getBigDecimal("proc_id_int"));
				listaRespuesta.setDescripcion(rs.getString("proc_descripcion"));
				listaRespuesta.setAbreviatura(rs.getString("proc_abreviatura"));
				listaRespuesta.setTipo(rs.getBigDecimal("proc_tipo"));
				System.err.println("tipo >>>>>>>>>> "+rs.getBigDecimal("proc_tipo"));
				listaRespuesta.setId_padre(rs.getBigDecimal("proc_id_padre"));
				System.err.println("id padre >>>>>>>>>>>>"+rs.getBigDecimal("proc_id_padre"));
				listaRespuesta.setVisibilidad(rs.getBigDecimal("proc_visibilidad"));
				System.err.println("visibilidad"+rs.getBigDecimal("proc_visibilidad"));
				listaRespuesta.setEstado(rs.getString("proc_estado"));
				if (rs.getDate("proc_activacion") != null)listaRespuesta.setStractivacion( dateFormatter.format ( rs.getDate("proc_activacion") ) );
				if (rs.getDate("proc_inactivacion") != null)listaRespuesta.setStrinactivacion( dateFormatter.format ( rs.getDate("proc_inactivacion") ) );
				if (rs.getDate("proc_modificacion") != null)listaRespuesta.setStrmodificacion( dateFormatter.format ( rs.getDate("proc_modificacion") ) );

				listaRespuesta.setUsuario(rs.getString("proc_usuario"));
				
				// Every row carries the TOTAL_REGISTROS count for all matching rows. It is
				// reassigned on each row, so the value from the last row read is kept.
				totalReg = rs.getLong("TOTAL_REGISTROS");
				
				listaReturn.add(listaRespuesta);
			}
			
			// The size is the overall match count, while the list holds only this page. For
			// example, a page of 10 rows out of 57 matches gives a list of 10 and a size of 57.
			returnValue.setSize(totalReg);				
			returnValue.setList(listaReturn);

			return returnValue;
			} finally {
				// Releases the cursor and statement whether the page was built or an exception is
				// on its way to the outer catches.
				cerrar(rs, stmt);
			}
		}
		catch (SQLException sqle) { 
			throw new DAOException(sqle);
		}
		catch (Exception e) {
			throw new DAOException(e);
		} 
		catch (Throwable e) {        	
			throw new DAOException(e);
		}    


	}	
	
}
