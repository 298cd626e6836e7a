/*
 * Implements the ParametroDeSistema DAO by calling stored procedures of the PARAMETRO_SISTEMA_API
 * package over the connection taken from the passed DAOfactory. Each method binds the record as a
 * structured SQL input, executes, then checks a status before anything else: borrar, actualizar
 * and consultar read a numeric code plus a text message, while insertar and listar read an
 * OBJ_MENSAJES_T struct copied into Mensajes. A failing status or any SQLException surfaces as
 * DAOException. Statements and cursors are released in finally blocks, through cerrar except in
 * insertar, and the connection itself is never closed in this class.
 */
package galileo.base.remesas.maestras.data.parametroSistema;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;

public class ParametroDeSistemaDAO implements IParametroDeSistemaDAO {

	public ParametroDeSistemaDAO() {
		
	}

	/**
	 * Deletes through Borrar_Prc: parameter 1 carries the record, parameter 2 returns a numeric
	 * status and parameter 3 a message.
	 */
	public void borrar(ParametroDeSistema parametroSistema,DAOfactory dao)  throws DAOException {
		CallableStatement stmt = null;
		try{
			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  PARAMETRO_SISTEMA_API.Borrar_Prc (?, ?, ?) }");

			stmt.setObject(1,parametroSistema,Types.STRUCT);							
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);

			stmt.execute();  
			// The empty branch is the success path for a null or zero status; any other value, for
			// example 1, throws a DAOException whose text is the message from parameter 3.
			if (stmt.getObject(2) == null || Integer.parseInt(stmt.getObject(2).toString()) == 0){
				
			}
			else{
				throw new DAOException(stmt.getObject(3).toString());
			}
			
		}catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			// Null is passed for the result set because this call opens no cursor, and cerrar
			// skips null arguments.
			cerrar(null, stmt);
		}
	}

	/**
	 * Uses the same three-parameter status protocol as borrar, against Actualizar_Prc.
	 */
	public void actualizar(ParametroDeSistema parametroSistema, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{
		 
			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  PARAMETRO_SISTEMA_API.Actualizar_Prc (?, ?, ?) }");
		    
			System.out.println("actualizar");
			 
			stmt.setObject(1,parametroSistema,Types.STRUCT);							
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);
			 
			stmt.execute(); 
			if (stmt.getObject(2) == null || Integer.parseInt(stmt.getObject(2).toString()) == 0){
				
			}
			else{
				throw new DAOException(stmt.getObject(3).toString());
			}
		}catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Unlike the other write methods, crear_prc reports through a single OBJ_MENSAJES_T struct out
	 * parameter, which is copied into a Mensajes through StructAdapter before the status is
	 * checked.
	 */
	public void insertar(ParametroDeSistema parametroSistema, DAOfactory dao) throws DAOException{
		Value returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		OracleCallableStatement comd = null;
		try {
			Connection  con = dao.getConexion();
			Mensajes msg;
			msg = new Mensajes();
			System.out.println("Insertar");
		    comd =  (OracleCallableStatement)con.prepareCall("{ call PARAMETRO_SISTEMA_API.crear_prc (?, ?) }");
		    comd.setObject(1, parametroSistema, OracleTypes.STRUCT);
		    // A STRUCT out parameter is registered with its SQL type name so the driver knows
		    // which object type to build for parameter 2.
		    comd.registerOutParameter(2,  OracleTypes.STRUCT,"OBJ_MENSAJES_T");
		    comd.execute();
		    msg.setStruct( StructAdapter.Struct( con,  (oracle.sql.STRUCT)comd.getObject(2)));

			 // Any nonzero system code, positive or negative, counts as failure, and the
			 // system-level description becomes the exception text.
			 if ( msg.getMens_codigo_sistema() != 0){
				 returnValue.setMsg(msg);
				 System.out.println ("Error insertando "+returnValue);
				 System.err.println(msg.getMens_descrip_sistema());
				 throw new DAOException(msg.getMens_descrip_sistema());
			 } 
		} catch (SQLException ex) {
			ex.printStackTrace();
			throw (new DAOException(ex));
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
			
		} finally{
			// Close errors are printed and swallowed, so an exception already leaving the try
			// block is not replaced by one from closing.
			if (comd != null) {
				try {
					comd.close();
				} catch (Exception ex) {
					ex.printStackTrace(); 
				}
			}
	 	}
	} 

	/**
	 * Looks up one record matching the input struct; returns null when the cursor is empty and
	 * reads only the first row if several come back.
	 */
	public ParametroDeSistema consultar(ParametroDeSistema parametroSistema, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			System.out.println("dao consultar");
			ParametroDeSistema parametroSistemaRespuesta=null;
			
			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  PARAMETRO_SISTEMA_API.Consultar_Prc (?, ?, ?, ?) }");

			stmt.setObject(1,parametroSistema,Types.STRUCT);							

			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute(); 

			// The status is checked before the cursor in parameter 2 is read, so a failing call
			// never touches rows.
			if (stmt.getObject(3) == null || Integer.parseInt(stmt.getObject(3).toString()) == 0){}
			else{
				throw new DAOException(stmt.getObject(4).toString());
			}

			results = (ResultSet) stmt.getObject(2);

			if(results.next()){
				parametroSistemaRespuesta=new ParametroDeSistema();
				parametroSistemaRespuesta.setIdParametroSistema(results.getBigDecimal("PARA_ID_INT"));
				parametroSistemaRespuesta.setNombre(results.getString("Para_Nombre"));
				parametroSistemaRespuesta.setValor(results.getString("Para_Valor"));
				parametroSistemaRespuesta.setObservacion(results.getString("Para_Observacion"));	
				parametroSistemaRespuesta.setEstado(results.getString("Para_Estado"));
			}
			// The record is fully built before returning, so closing the cursor in finally
			// afterwards loses no data.
			return parametroSistemaRespuesta;			
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Returns one page of records: the filter record comes from value.getObject() and the page
	 * bounds from getBegin and getUntil, bound as parameters 2 and 3; the result carries the page
	 * list and a total count.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		long numPagInicio = 0L, numPagFin = 0L, totalReg = 0L;
		ParametroDeSistema parametroSistema;
		
		try{
			System.out.println("ParametroDAO Listar");
			
			parametroSistema = (ParametroDeSistema) value.getObject();
			// Created per call, so this SimpleDateFormat, which keeps internal state while
			// formatting, is never shared between concurrent calls.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			
			numPagInicio = value.getBegin();	
			numPagFin = value.getUntil();
			
			stmt = conn.prepareCall("{ call  PARAMETRO_SISTEMA_API.Listarparametros_Sistemas_Prc(?, ?, ?, ?, ?) }");
 
			
			stmt.setObject(1,parametroSistema,Types.STRUCT);
			stmt.setLong(2,  numPagInicio);
			stmt.setLong(3,  numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			
	    	stmt.registerOutParameter(5,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg=new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn,(STRUCT)stmt.getObject(5))); 
			// Only a positive user-level code counts as failure here, unlike insertar, which
			// rejects any nonzero system code; the user-level description becomes the exception
			// text.
			if  (msg.getMens_codigo_usuario()>0){
				System.out.println("Error listando"); 
				throw new DAOException (msg.getMens_descrip_usuario());
			}
			else {
				
			rs = (ResultSet)stmt.getObject(4);
 			ArrayList listaReturn = new ArrayList();
 			while (rs.next()){
 				ParametroDeSistema respuestaParametroSistema = new ParametroDeSistema();
				respuestaParametroSistema.setIdParametroSistema(rs.getBigDecimal("PARA_ID_INT"));
				respuestaParametroSistema.setNombre(rs.getString("Para_Nombre"));
				respuestaParametroSistema.setValor(rs.getString("Para_Valor"));
				respuestaParametroSistema.setObservacion(rs.getString("Para_Observacion"));
				respuestaParametroSistema.setEstado(rs.getString("Para_Estado"));	
				respuestaParametroSistema.setUsuario(rs.getString("Para_Usuario"));
				respuestaParametroSistema.setIdRegistro(rs.getBigDecimal("Para_Id_Registro"));	
				respuestaParametroSistema.setSiinIdInt(rs.getBigDecimal("Siin_Id_Int"));
				// A null date leaves the field unset; a non-null one is stored as dd/MM/yyyy text.
				if (rs.getDate("Para_Activacion") != null){
					
					respuestaParametroSistema.setActivacion(dateFormatter .format( (rs.getDate("Para_Activacion"))));
				}				
				if (rs.getDate("Para_Inactivacion") != null ){
					respuestaParametroSistema.setInactivacion(dateFormatter .format( (rs.getDate("Para_Inactivacion"))));
				}
				if (rs.getDate("Para_Modificacion") != null){
					respuestaParametroSistema.setModificacion(dateFormatter .format( (rs.getDate("Para_Modificacion"))));
				}				
				// Overwritten on each row, so the reported size is the value on the last row read:
				// three rows each carrying 42 give a size of 42 while the list holds 3, and an
				// empty page leaves the size at 0.
				totalReg = rs.getLong("TOTAL_REGISTROS");	
				
				listaReturn.add(respuestaParametroSistema);
				
			}
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			return returnValue;
		}
			}catch(SQLException sqle){
				throw new DAOException(sqle);
		}catch ( Exception e) {
			throw new DAOException(e);
		}catch ( Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
	}

	/**
	 * Closes the cursor before its statement, each in its own try so a failure closing one still
	 * lets the other close; failures are printed and never thrown.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try {
			if (rs != null) rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		try {
			if (stmt != null) stmt.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}
}
