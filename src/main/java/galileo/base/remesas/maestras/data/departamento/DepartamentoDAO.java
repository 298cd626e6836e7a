/*
 * Maps department records between ObjDepartamento or Departamento objects and stored procedures of
 * the DEPARTAMENTOS_API database package, using one callable statement per method. Each method
 * takes its connection from the given DAOfactory, binds its inputs, executes, and checks the
 * status code the procedure returns before reading any cursor. A failing code becomes a
 * DAOException carrying the procedure's message, except in borrar, which hands the code back to
 * the caller. Statements and cursors are closed here, but the connection is never closed or
 * committed, so its lifetime and transaction stay with the factory.
 */
package galileo.base.remesas.maestras.data.departamento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.departamento.Departamento;
import galileo.base.remesas.maestras.common.departamento.DepartamentoCriterios;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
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
 * statements each method opens and closes.
 */
public class DepartamentoDAO implements IDepartamentoDAO{

	/**
	 * Updates one department from the argument's id, descripcion, abreviatura, pais_id, estado,
	 * usuario and codigo; the date fields are not sent.
	 */
	public void actualizar(ObjDepartamento departamento, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt=null;
		try{
			Connection conn=dao.getConexion();
			stmt=conn.prepareCall("{ call  DEPARTAMENTOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");
			// first parameter is IN OUT: it carries the id in and out
			stmt.registerOutParameter(1,java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1, departamento.getId());
			stmt.setString(2, departamento.getDescripcion());
			stmt.setString(3, departamento.getAbreviatura());
			stmt.setBigDecimal(4, departamento.getPais_id());
			stmt.setString(5, departamento.getEstado());
			stmt.setString(6, departamento.getUsuario());
			stmt.setString(7, departamento.getCodigo());
			stmt.registerOutParameter(8,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(9,java.sql.Types.VARCHAR);
			stmt.execute();
			// Status 0 or a null status means success; any other value, with its text in parameter
			// 9, is printed to stderr and raised.
			if (stmt.getObject(8)!=null){
				if (Integer.parseInt(stmt.getObject(8).toString())!=0){
					System.err.println(new StringBuilder("error actualizando >>>> erro = ").append(stmt.getObject(9).toString()).toString());
					// The exception thrown here is caught by one of the handlers below and wrapped
					// again in a new DAOException.
					throw new DAOException(stmt.getObject(9).toString());
					}
				}
			
			
			
		}catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Throwable thrb) {
			thrb.printStackTrace();
			throw new DAOException(thrb);
		} finally {
			// Closes only the statement; the connection obtained from dao stays open for the
			// factory to manage.
			cerrar(null, stmt);
		}
	}

	/**
	 * Closes the result set and then the statement, each in its own try, so a failure on the
	 * cursor still lets the statement close. Either argument may be null, and close errors are
	 * only printed, never thrown.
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

	
	
	
	/**
	 * Deletes through borrar_con_estado_prc using only id and usuario, and reports the outcome in
	 * the returned Value's Mensajes instead of throwing. Callers must check
	 * getMens_codigo_usuario, where 0 means success; only JDBC or conversion failures become a
	 * DAOException.
	 */
	public Value borrar(ObjDepartamento departamento, DAOfactory dao)
			throws DAOException {
			OracleCallableStatement stmt=null;
		
		try{
			Connection conn=dao.getConexion();
					
			Value returnValue = new Value();
			Mensajes msg= new Mensajes();
		
			
					
			stmt=(OracleCallableStatement) conn.prepareCall(
					"{ call  departamentos_api.borrar_con_estado_prc (?, ?, ?, ?) }");
			
			
			stmt.setBigDecimal(1, departamento.getId());
			stmt.setString(2, departamento.getUsuario());
		
			stmt.registerOutParameter(3,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4,java.sql.Types.VARCHAR);
			
			stmt.execute();
			
			
			// String.valueOf turns a null message into the text "null". A null code in parameter 3
			// instead fails in toString and ends up wrapped as a DAOException by the Throwable
			// handler.
			msg.setMens_descrip_usuario(String.valueOf(stmt.getObject(4)));
			msg.setMens_codigo_usuario(Long.valueOf(stmt.getObject(3).toString()));
			returnValue.setMsg(msg);
			
			if (msg.getMens_codigo_usuario() != 0) {
				
				System.out.println(msg.getMens_descrip_sistema());
				
				returnValue.setMsg(msg);
				
			}	
			return returnValue;
			
		} catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		}catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	
	}

	
	
	
	/**
	 * Looks up one department by id alone and returns a new ObjDepartamento, or null when the
	 * cursor yields no row. If it yields several rows, each one overwrites the previous and the
	 * last is returned.
	 */
	public ObjDepartamento consultar(ObjDepartamento departamento, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			ObjDepartamento departamentoRespuesta = null;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall(
					"{ call  DEPARTAMENTOS_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, departamento.getId());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3) != null) {
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0) {
					throw new DAOException(stmt.getObject(4).toString());
				}
			}
			results = (ResultSet) stmt.getObject(2);
			while (results.next()) {
				departamentoRespuesta= new ObjDepartamento();
				 departamentoRespuesta.setId(results.getBigDecimal("depa_id_int"));
				 departamentoRespuesta.setDescripcion(results .getString("depa_descripcion"));
				 departamentoRespuesta.setAbreviatura(results.getString("depa_abreviatura"));
				 departamentoRespuesta.setPais_id(results.getBigDecimal("pais_id_int"));
				 departamentoRespuesta.setCodigo(results.getString("depa_codigo"));
				 departamentoRespuesta.setEstado(results.getString("depa_estado"));
				// Date columns become day/month/four-digit-year strings with zero-padded day and
				// month; a null column leaves that field unset.
				if (results.getDate("depa_activacion") !=null){
					departamentoRespuesta.setActivacion(dateFormatter.format(results.getDate("depa_activacion")));
				}
				if (results.getDate("depa_inactivacion") !=null){
					departamentoRespuesta.setInactivacion(dateFormatter.format(results.getDate("depa_inactivacion")));
				}
				if(results.getDate("depa_modificacion") !=null){
					departamentoRespuesta.setModificacion(dateFormatter.format(results.getDate("depa_modificacion")));
				}
				departamentoRespuesta.setUsuario(results.getString("depa_usuario"));
			}
			return departamentoRespuesta;
			
		}catch (SQLException sqle) {
				// Only SQLException is wrapped here; a runtime exception from the row mapping
				// passes out unwrapped.
				throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}

	}

	/**
	 * Creates a department and then fills the caller's object in place. The id comes from output
	 * parameter 1, and activacion, inactivacion, modificacion, usuario and estado come from the
	 * row reloaded by consultar. Estado is not sent, so the value the caller sees afterwards is
	 * whatever the database stored.
	 */
	public void insertar(ObjDepartamento departamento, DAOfactory dao)
			throws DAOException {
		
		CallableStatement stmt=null;
		try{
			ObjDepartamento departamentoTemp = new ObjDepartamento();
			Connection conn=dao.getConexion();
			stmt=conn.prepareCall("{ call  DEPARTAMENTOS_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is output only, so no id is bound; the new id comes back in it.
			stmt.registerOutParameter(1,java.sql.Types.NUMERIC);
			stmt.setString(2, departamento.getDescripcion());
			stmt.setString(3, departamento.getAbreviatura());
			stmt.setBigDecimal(4, departamento.getPais_id());
			stmt.setString(5, departamento.getUsuario());
			
			stmt.setString(6, departamento.getCodigo());
			stmt.registerOutParameter(7,java.sql.Types.NUMERIC);
			stmt.registerOutParameter(8,java.sql.Types.VARCHAR);
			stmt.execute();
			
			
			if (stmt.getObject(7)!=null){
				if (Integer.parseInt(stmt.getObject(7).toString())!=0){
					throw new DAOException(stmt.getObject(8).toString());
					}
				}
			// The id must be set before consultar runs, since consultar finds the row by id alone.
			departamento.setId(new BigDecimal(stmt.getObject(1).toString()));
			// reload the new row to pick up the values set by the database
			departamentoTemp=consultar(departamento, dao);
			// Only these five fields are copied; descripcion, abreviatura, pais_id and codigo keep
			// the values the caller sent.
			departamento.setActivacion(departamentoTemp.getActivacion());
			departamento.setInactivacion(departamentoTemp.getInactivacion());
			departamento.setModificacion(departamentoTemp.getModificacion());
			departamento.setUsuario(departamentoTemp.getUsuario());
			departamento.setEstado(departamentoTemp.getEstado());
			departamentoTemp=null;
			
		}catch (SQLException sqle) {
			throw new DAOException(sqle);
	} finally {
		cerrar(null, stmt);
	}
		
	}

	
	/**
	 * Lists the departments of the country whose id is held in the ObjDepartamento inside value.
	 * Returns a new Value whose list holds one ObjDepartamento per cursor row, or an empty list
	 * when there are none. Unlike consultar, it does not read depa_codigo.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try{
			// If value holds anything other than an ObjDepartamento, this cast throws a
			// ClassCastException, which passes out unwrapped.
			ObjDepartamento departamentoParameter = (ObjDepartamento) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			ObjDepartamento departamentoRespuesta = null;
			
			IValue returnValue = new Value();
			
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall(
					"{ call  DEPARTAMENTOS_API.listar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, departamentoParameter.getPais_id());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3) != null) {
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0) {
					throw new DAOException(stmt.getObject(4).toString());
				}
			}
			results = (ResultSet) stmt.getObject(2);
			
			ArrayList returnList= new ArrayList();
			
			while (results.next()) {
				departamentoRespuesta= new ObjDepartamento();
				 departamentoRespuesta.setId(results.getBigDecimal("depa_id_int"));
				 departamentoRespuesta.setDescripcion(results .getString("depa_descripcion"));
				 departamentoRespuesta.setAbreviatura(results.getString("depa_abreviatura"));
				 departamentoRespuesta.setPais_id(results.getBigDecimal("pais_id_int"));
				 departamentoRespuesta.setEstado(results.getString("depa_estado"));
				if (results.getDate("depa_activacion") !=null){
					departamentoRespuesta.setActivacion(dateFormatter.format(
							results.getDate("depa_activacion")));
				}
				if (results.getDate("depa_inactivacion") !=null){
					departamentoRespuesta.setInactivacion(dateFormatter.format
							(results.getDate("depa_inactivacion")));
				}
				if(results.getDate("depa_modificacion") !=null){
					departamentoRespuesta.setModificacion(dateFormatter.format
							(results.getDate("depa_modificacion")));
				}
				departamentoRespuesta.setUsuario(results.getString("depa_usuario"));
				returnList.add(departamentoRespuesta);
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
	 * Searches by a DepartamentoCriterios object bound whole as an SQL STRUCT, and returns
	 * Departamento objects rather than ObjDepartamento in a new Value. The status comes back as an
	 * OBJ_MENSAJES_T struct, which StructAdapter unpacks into Mensajes.
	 */
	public IValue listarDepartamentosXcrit(IValue value, 
											DAOfactory dao) throws DAOException {
		ResultSet rs = null; 
		IValue returnValue = new Value();
		StructAdapter adaptardor = new StructAdapter();
		CallableStatement stmt=null;
		
		try {
			DepartamentoCriterios  departamentosCriterios = (DepartamentoCriterios ) value.getObject();
			
			Connection conn=dao.getConexion();
			
			stmt=conn.prepareCall("{ call DEPARTAMENTOS_API.listarDepartporCriterios_prc(?, ?, ?) }");
			
			stmt.setObject(1, departamentosCriterios, java.sql.Types.STRUCT);
			stmt.registerOutParameter (2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.STRUCT ,"OBJ_MENSAJES_T" );
			
			stmt.execute();
			
			Mensajes msg= new Mensajes();
			msg.setStruct(adaptardor.Struct(conn,stmt.getObject(3)));
													
			
			// Only a positive code fails here; a zero or negative code counts as success, unlike
			// the nonzero tests in the other methods.
			if(msg.getMens_codigo_usuario() > 0 ){
				// This exception is caught by the handlers below and wrapped again in a new
				// DAOException.
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			
			rs  =(ResultSet)stmt.getObject(2);
			ArrayList listaReturn= new ArrayList();
			while(rs.next()){
				
				Departamento utilDepartamentoCriterios = new Departamento();
				
				utilDepartamentoCriterios.setId(rs.getBigDecimal("depa_id_int"));
				utilDepartamentoCriterios.setDescripcion(rs.getString("depa_descripcion"));
				utilDepartamentoCriterios.setAbreviatura(rs.getString("depa_abreviatura"));
				utilDepartamentoCriterios.setPais_id(rs.getBigDecimal("pais_id_int"));
				utilDepartamentoCriterios.setEstado(rs.getString("depa_estado"));
				// Dates are read with getString here, so their text follows the driver's
				// conversion rather than the dd/MM/yyyy format used by the other listings.
				utilDepartamentoCriterios.setActivacion(rs.getString("depa_activacion"));
				utilDepartamentoCriterios.setInactivacion(rs.getString("depa_inactivacion"));
				utilDepartamentoCriterios.setModificacion(rs.getString("depa_modificacion"));
				utilDepartamentoCriterios.setUsuario(rs.getString("depa_usuario"));
				utilDepartamentoCriterios.setCodigo(rs.getString("depa_codigo"));
				
								
				
				listaReturn.add(utilDepartamentoCriterios);
					
			}
			returnValue.setList(listaReturn);
			
		}catch (SQLException sqle) {
    		throw new DAOException(sqle);
    	} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
		return returnValue;
		
	}

	
	
	
	/**
	 * Paged form of the criteria search. The begin and until values of value are passed unchanged
	 * as parameters 2 and 3, and the size of the returned Value is set from the count the cursor
	 * reports. Rows also carry pais_descripcion, and their dates are formatted as dd/MM/yyyy.
	 */
	public IValue listarDepartamentosXcritPag(IValue value, 
			DAOfactory dao) throws DAOException {
		
		ResultSet rs = null; 
		IValue returnValue = new Value();
		StructAdapter adaptardor = new StructAdapter();
		long totalReg = 0 ;
		CallableStatement stmt = null;
		
		try {
			DepartamentoCriterios  departamentosCriterios = (DepartamentoCriterios ) value.getObject();
			
			SimpleDateFormat dateFormatter = new SimpleDateFormat(
			"dd/MM/yyyy");
			
			Connection conn = dao.getConexion();
			
			stmt = conn.prepareCall("{ call DEPARTAMENTOS_API.listDepartCrit_pag_prc(?, ?, ?, ?, ?) }");
			
	        long numPagInicio =  value.getBegin();	
			long numPagFin = value.getUntil();
			
			stmt.setObject(1, departamentosCriterios, java.sql.Types.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			stmt.registerOutParameter (4, OracleTypes.CURSOR);
			stmt.registerOutParameter (5, java.sql.Types.STRUCT ,"OBJ_MENSAJES_T" );
			
			stmt.execute();
			
			Mensajes msg= new Mensajes();
			msg.setStruct(adaptardor.Struct(conn,stmt.getObject(5)));
													
			
			if(msg.getMens_codigo_usuario() > 0 ){
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			
			rs  =(ResultSet)stmt.getObject(4);
			ArrayList listaReturn= new ArrayList();
			while(rs.next()){
				
				Departamento utilDepartamentoCriterios = new Departamento();
				
				utilDepartamentoCriterios.setId(rs.getBigDecimal("depa_id_int"));
				utilDepartamentoCriterios.setDescripcion(rs.getString("depa_descripcion"));
				utilDepartamentoCriterios.setAbreviatura(rs.getString("depa_abreviatura"));
				utilDepartamentoCriterios.setPais_id(rs.getBigDecimal("pais_id_int"));
				utilDepartamentoCriterios.setEstado(rs.getString("depa_estado"));
				if (rs.getDate("depa_activacion") != null) {
					utilDepartamentoCriterios.setActivacion(dateFormatter.format( 
							rs.getDate("depa_activacion")));
				}
				
				if (rs.getDate("depa_inactivacion") != null) {
					utilDepartamentoCriterios.setInactivacion(dateFormatter.format(
							rs.getDate("depa_inactivacion")));
				}
				
				if (rs.getDate("depa_modificacion") != null) {
					utilDepartamentoCriterios.setModificacion(dateFormatter.format(
							rs.getDate("depa_modificacion")));
				}
				
				
				utilDepartamentoCriterios.setUsuario(rs.getString("depa_usuario"));
				utilDepartamentoCriterios.setCodigo(rs.getString("depa_codigo"));
				utilDepartamentoCriterios.setPais_descripcion(rs.getString("pais_descripcion"));

				// every row carries the overall record count
				totalReg = rs.getLong("TOTAL_REGISTROS");
				
				
				listaReturn.add(utilDepartamentoCriterios);
					
			}
			
			// totalReg keeps the count from the last row read, and stays 0 when the cursor returns
			// no rows, so an empty page reports size 0.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			
		}catch (SQLException sqle) {
    		throw new DAOException(sqle);
    	} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
		return returnValue;
		
	}

	
	
	
}
