/*
 * Reads and writes currency records by calling stored procedures of the MONEDAS_API database
 * package over a connection taken from the DAOfactory argument, one callable statement per method.
 * Each method binds its inputs, registers output parameters, executes, then checks a returned
 * error code before reading any other output, turning a failure code into a DAOException that
 * carries the procedure's message. Single-row and list reads map cursor rows onto Monedas objects,
 * and list results are wrapped in a Value. Statements and result sets are closed in finally
 * blocks, but the connection is never closed here, so its lifetime belongs to the factory or
 * caller.
 */
package galileo.base.remesas.maestras.data.monedas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.remesas.maestras.common.monedas.MonedasCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

/**
 * Holds no fields, so one instance can serve any number of calls; all state lives in the
 * arguments.
 */
public class MonedasDAO implements IMonedasDAO {

	public MonedasDAO() {
	}
	
	@Override
	public void actualizar(Monedas monedas, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection 		conn = dao.getConexion();
			// Seven placeholders: id, name, abbreviation, state, user, then the error code and
			// error message outputs; their order must match the procedure signature.
			stmt = conn.prepareCall("{ call  MONEDAS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.NUMERIC);
			stmt.setBigDecimal(1, monedas.getMone_id_int() ); //mone_id_int
			stmt.setString(2, monedas.getMone_nombre()); //mone_nombre
			stmt.setString(3, monedas.getMone_abreviatura() ); //mone_abreviatura
			stmt.setString(4, monedas.getMone_estado()); //mone_estado
			stmt.setString(5, monedas.getMone_usuario() ); //mone_usuario
			stmt.registerOutParameter(6, OracleTypes.NUMERIC);
			stmt.registerOutParameter(7, OracleTypes.VARCHAR);
			stmt.execute();
			// A null or zero code means success; any other value, for example 1, makes the text in
			// parameter 7 the exception message, while driver errors are wrapped in a DAOException
			// by the catch below.
			if (stmt.getObject(6)!=null && Integer.parseInt(stmt.getObject(6).toString()) != 0)
				throw new DAOException(stmt.getObject(7).toString());
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				// A failure while closing is only printed, so it cannot replace an exception
				// already thrown from the try block.
				if (stmt != null) stmt.close();
			} catch(Exception ex){
				ex.printStackTrace();
			}
		} 
	}

	@Override
	public void borrar(Monedas monedas, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection 		conn = dao.getConexion();
			// Only the id and the user go in; outputs 3 and 4 carry the error code and message
			// checked below.
			stmt = 	conn.prepareCall("{ call  MONEDAS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, monedas.getMone_id_int() ); //mone_id_int
			stmt.setString(2, monedas.getMone_usuario() ); //mone_usuario
			stmt.registerOutParameter(3, OracleTypes.NUMERIC);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (stmt != null) stmt.close();
			} catch(Exception ex){
				ex.printStackTrace();
			}
		} 
	}


	@Override
	public Monedas consultar(Monedas monedas, DAOfactory dao) throws DAOException {
		ResultSet results = null;
		CallableStatement stmt = null;
		try {
			Monedas monedasRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection 		conn = dao.getConexion();
			stmt = 	conn.prepareCall("{ call  MONEDAS_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, monedas.getMone_id_int() ); //mone_id_int
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.NUMERIC);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
			stmt.execute();
			// The error code is checked before the cursor in parameter 2 is read, so a failed call
			// never maps any rows.
			if (stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
			results=(java.sql.ResultSet)stmt.getObject(2);
			// Only the first row is mapped; an empty cursor makes the method return null, so
			// callers must test the result.
			if (results.next()){
				monedasRespuesta = new Monedas();
				monedasRespuesta.setMone_id_int(results.getBigDecimal("mone_id_int"));
			    monedasRespuesta.setMone_nombre(results.getString("mone_nombre"));
			    monedasRespuesta.setMone_abreviatura(results.getString("mone_abreviatura"));
			    monedasRespuesta.setMone_estado(results.getString("mone_estado"));
				// Each date column is copied as a Date only when not null; otherwise that setter
				// is never called.
				if (results.getDate("mone_activacion")!= null)
					monedasRespuesta.setMone_activacion(results.getDate("mone_activacion"));
				
				if (results.getDate("mone_inactivacion")!= null)
					monedasRespuesta.setMone_inactivacion(results.getDate("mone_inactivacion"));
				
				if (results.getDate("mone_modificacion")!= null)
					monedasRespuesta.setMone_modificacion(results.getDate("mone_modificacion"));
				
			    monedasRespuesta.setMone_usuario(results.getString("mone_usuario"));
			}
			
			return monedasRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				// The result set is closed before the statement that produced it.
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			} catch(Exception ex){
				ex.printStackTrace();
			}
		} 
	}
	
	@Override
	public void insertar(Monedas monedas, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection 		conn = dao.getConexion();
			// Parameter 1 is output only and receives the new id; no user value is sent on
			// creation.
			stmt = conn.prepareCall("{ call  MONEDAS_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.NUMERIC);
			stmt.setString(2, monedas.getMone_nombre()); //mone_nombre
			stmt.setString(3, monedas.getMone_abreviatura() ); //mone_abreviatura
			stmt.setString(4, monedas.getMone_estado()); //mone_estado
			stmt.registerOutParameter(5, OracleTypes.NUMERIC);
			stmt.registerOutParameter(6, OracleTypes.VARCHAR);
			stmt.execute();
			if (stmt.getObject(5)!=null && Integer.parseInt(stmt.getObject(5).toString()) != 0)
				throw new DAOException(stmt.getObject(6).toString());
			// The generated id is written back into the caller's Monedas, so after insertar
			// returns the same object carries the key needed by consultar, actualizar or borrar.
			monedas.setMone_id_int(new BigDecimal(stmt.getObject(1).toString() ));///Importante recuperar el ID 
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if (stmt != null) stmt.close();
			} catch(Exception ex){
				ex.printStackTrace();
			}
		} 
	}
	
	

	@Override
	public IValue listarMonedasXcrit(IValue valueIn, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		CallableStatement stmt = null;
		try{
			// valueIn must hold a MonedasCriterios; any other object fails this cast, and the
			// catch of Exception below turns that into a DAOException.
			MonedasCriterios monedasCriterios = (MonedasCriterios)valueIn.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection 		conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MONEDAS_API.listarMonedasporCriterios_prc(?, ?, ?) }");
			// The criteria object is bound as an Oracle STRUCT, and errors come back as an
			// OBJ_MENSAJES_T struct rather than the separate code and message outputs used by the
			// single-row methods.
			stmt.setObject(1, monedasCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
	 		// Only a user code above zero is treated as failure; a code of zero or below lets the
	 		// cursor be read.
	 		if (msg.getMens_codigo_usuario()>0)
				throw new DAOException(msg.getMens_descrip_usuario());
			rs = (java.sql.ResultSet)stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()){
				 Monedas utilMonedasCriterios = new Monedas();
		 		utilMonedasCriterios.setMone_id_int(rs.getBigDecimal("mone_id_int"));
		 		utilMonedasCriterios.setMone_nombre(rs.getString("mone_nombre"));
		 		utilMonedasCriterios.setMone_abreviatura(rs.getString("mone_abreviatura"));
		 		utilMonedasCriterios.setMone_estado(rs.getString("mone_estado"));
		 		utilMonedasCriterios.setMone_usuario(rs.getString("mone_usuario")); 
		 		// Dates are kept as dd/MM/yyyy strings in the str fields rather than as Date
		 		// objects as in consultar; a null column leaves its string unset.
		 		if (rs.getDate("mone_activacion")!= null)
		 			utilMonedasCriterios.setStractivacion(dateFormatter.format(rs.getDate("mone_activacion")));
				
				if (rs.getDate("mone_inactivacion")!= null)
					utilMonedasCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("mone_inactivacion")));
				
				if (rs.getDate("mone_modificacion")!= null)
					utilMonedasCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("mone_modificacion")));
		 		listaReturn.add(utilMonedasCriterios);
			}
			
			// The list is empty, not null, when the cursor returns no rows.
			returnValue.setList(listaReturn);
			return returnValue;
		}
		catch (SQLException sqle)
			{
				throw new DAOException(sqle); 
			} 
		catch (java.lang.Exception e)
		{
			throw new DAOException(e);
		}
		catch (java.lang.Throwable the)
		{
			throw new DAOException(the);
		} finally {
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
			} catch(Exception ex){
				ex.printStackTrace();
			}
		}
		
	}
	
	
	@Override
	public IValue listarMonedasXcritPag(IValue valueIn, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		long totalReg = 0;
		CallableStatement stmt = null;
		try{
			MonedasCriterios monedasCriterios = (MonedasCriterios)valueIn.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection 		conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MONEDAS_API.listMoneCrit_pag_prc(?, ?, ?, ?, ?) }");
			// Begin and until are taken from valueIn and passed unchanged as the page bounds;
			// which rows they select is decided by the procedure.
			long numPagInicio = valueIn.getBegin();
			long numPagFin = valueIn.getUntil();
			stmt.setObject(1, monedasCriterios, OracleTypes.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));
	 		if (msg.getMens_codigo_usuario()>0)
				throw new DAOException(msg.getMens_descrip_usuario());
			rs = (java.sql.ResultSet)stmt.getObject(4);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()){
				Monedas utilMonedasCriterios = new Monedas();
		 		utilMonedasCriterios.setMone_id_int(rs.getBigDecimal("mone_id_int"));
		 		utilMonedasCriterios.setMone_nombre(rs.getString("mone_nombre"));
		 		utilMonedasCriterios.setMone_abreviatura(rs.getString("mone_abreviatura"));
		 		utilMonedasCriterios.setMone_estado(rs.getString("mone_estado"));
		 		utilMonedasCriterios.setMone_usuario(rs.getString("mone_usuario")); 
		 		if (rs.getDate("mone_activacion")!= null)
		 			utilMonedasCriterios.setStractivacion(dateFormatter.format(rs.getDate("mone_activacion")));
				
				if (rs.getDate("mone_inactivacion")!= null)
					utilMonedasCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("mone_inactivacion")));
				
				if (rs.getDate("mone_modificacion")!= null)
					utilMonedasCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("mone_modificacion")));
				// Every row carries TOTAL_REGISTROS and each pass overwrites totalReg, so the last
				// row's value is kept; with no rows the size stays 0.
				totalReg = rs.getLong("TOTAL_REGISTROS");
		 		listaReturn.add(utilMonedasCriterios);
			}
			// The size comes from the TOTAL_REGISTROS column, not from counting the list, so it
			// can differ from the number of rows in this page.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			return returnValue;
		}
		catch (SQLException sqle)
		{
			throw new DAOException(sqle); 
		} 
		catch (java.lang.Exception e)
		{
			throw new DAOException(e);
		}
		catch (java.lang.Throwable the)
		{
			throw new DAOException(the);
		} finally {
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
			} catch(Exception ex){
				ex.printStackTrace();
			}
		}
		
	}

	@Override
	public Value listarmonedas(BigDecimal monedas, DAOfactory dao) throws DAOException {
		
		OracleCallableStatement comd = null;
		Value returnValue = new Value();
		ResultSet results = null;
		ArrayList returnArray = new ArrayList();
		try {
			
			Monedas moneda = null;
			
			Connection conn = dao.getConexion(); 
			// The id is the only input; the cursor of results and the message struct are the two
			// outputs.
			comd = (OracleCallableStatement) conn.prepareCall("{ call MONEDAS_API.Listarmonedas_Prc(?, ?, ?) }");
			comd.setBigDecimal(1, monedas);
			comd.registerOutParameter(2, OracleTypes.CURSOR); 
			comd.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, comd.getObject(3)));
			// Here success means a system code of exactly zero, and a failure does not throw: both
			// descriptions are printed to standard error and the Value is returned without setList
			// being called.
			if(msg.getMens_codigo_sistema() == 0){
				
				results = (java.sql.ResultSet)comd.getObject(2);
				
				while(results.next()){
					moneda = new Monedas();
					
					// Only id and name are mapped, read by uppercase column names, so the other
					// fields of each Monedas keep their defaults.
					moneda.setMone_id_int(results.getBigDecimal("MONE_ID_INT"));
					moneda.setMone_nombre(results.getString("MONE_NOMBRE"));
					
					returnArray.add(moneda);
				}
			
				returnValue.setList(returnArray);
			} else {
				
				System.err.println("Error S>> "+ msg.getMens_descrip_sistema());
				System.err.println("Error >>> "+ msg.getMens_descrip_usuario());
			
			}
			
		} catch (SQLException ex){
			ex.printStackTrace();
			// The stack trace is printed before wrapping, so the failure appears in the log as
			// well as in the DAOException passed to the caller.
			throw new DAOException(ex);
		} catch(java.lang.Throwable te){
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (results != null ){
				try {
					results.close();
					comd.close();
				} catch(Exception ex){
					ex.printStackTrace();
				}
			}
		}
		
		return returnValue;
	}
}
