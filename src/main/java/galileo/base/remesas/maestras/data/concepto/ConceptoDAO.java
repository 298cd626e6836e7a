/*
 * Maps concept records to and from stored procedures in an Oracle package through JDBC callable
 * statements. Create, update, lookup and the two criteria listings pass the ConceptoCriterios
 * object itself as a database STRUCT and read back a messages STRUCT, turned into Mensajes, to
 * decide success. Delete and the plain listing use numeric and text out parameters instead. Result
 * rows arrive as a ref cursor and are copied column by column into Concepto objects, with dates
 * turned into dd/MM/yyyy strings. Every method takes its connection from the DAOfactory, closes
 * only the statements and result sets it opens, and wraps SQL failures in DAOException.
 */
package galileo.base.remesas.maestras.data.concepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.concepto.Concepto;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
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
import oracle.sql.STRUCT;

/**
 * Holds no fields, so one instance can serve any number of calls; all state lives in the statement
 * and result set local to each method.
 */
public class ConceptoDAO implements IConceptoDAO{

	public ConceptoDAO(){}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.concepto.IConceptoDAO#actualizar(galileo.base.remesas.maestras.common.concepto.ConceptoCriterios, galileo.base.conexion.DAOfactory)
	 */
	@Override
	public Value actualizar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException{
		Value returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		OracleCallableStatement comd	= null;		
		try{
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			// Parameter 1 is IN OUT: the criteria go in as a STRUCT and come back in the same slot
			// typed OBJ_CONCEPTOS_CRIT_T, while parameter 2 returns the message object.
			comd = (OracleCallableStatement)con.prepareCall("{ call conceptos_api.actualizar_prc(?, ?) }");
			comd.setObject(1, conceptoCriterios, OracleTypes.STRUCT );
			comd.registerOutParameter(1, OracleTypes.STRUCT, "OBJ_CONCEPTOS_CRIT_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();

			// The message struct is read before the criteria so that its system code decides
			// whether the returned criteria are used at all.
			msg.setStruct(structAdapter.Struct(con, comd.getObject(2)));

			// A system code of zero means success; any other code leaves the object unset and puts
			// the user-facing description in the message instead, without throwing.
			if ( msg.getMens_codigo_sistema() == 0 ){ 
				STRUCT stru = null;
				stru = structAdapter.Struct(con, comd.getObject(1));			
				if( comd.getObject(1) != null ) {			
					Object attributes[] = stru.getAttributes();
					Concepto objConcepto = new Concepto();
					if( attributes[0] != null ) objConcepto.setIdConcepto((BigDecimal) attributes[3]);				
					returnValue.setObject( objConcepto );				
				}
			}else {
				returnValue.setMsg( msg.getMens_descrip_usuario() );
			}	

		} catch (SQLException ex) {		    
			ex.printStackTrace();
			// Logged and wrapped; the Throwable branch below does the same for every other
			// failure, including runtime errors such as a failed cast of a struct attribute.
			throw new DAOException(ex);
		}catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		}finally {
			try {
				// Only the statement is closed; the connection taken from the factory is left
				// open.
				if (comd != null) comd.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		} // finally	
		return  returnValue;
	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.concepto.IConceptoDAO#borrar(galileo.base.remesas.maestras.common.concepto.ConceptoCriterios, galileo.base.conexion.DAOfactory)
	 */
	@Override
	public Value borrar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException{
		Value returnValue = new Value();
		OracleCallableStatement comd	= null;
		try{
			Connection con = dao.getConexion();
			// Takes the concept id and user as plain values rather than a STRUCT, and reports the
			// outcome through a numeric code in parameter 3 and a text in parameter 4.
			comd = (OracleCallableStatement)con.prepareCall("{ call CONCEPTOS_PRN_API.borrar_con_estado_prc(?, ?, ?, ?) }");

			comd.setBigDecimal( 1, conceptoCriterios.getId_int() );
			comd.setString( 2, conceptoCriterios.getUsuario() );
			comd.registerOutParameter(3, Types.NUMERIC);
			comd.registerOutParameter(4, Types.VARCHAR);
			comd.execute();

			// Parametro 3: codigo de error; parametro 4: mensaje
			if ( comd.getObject(3) == null || Integer.parseInt(comd.getObject(3).toString()) == 0 ){ 
				// A null code counts as success just like zero, so the returned Concepto only
				// echoes the requested id; nothing is read back from the database.
				Concepto objConcepto = new Concepto();
				objConcepto.setIdConcepto(conceptoCriterios.getId_int());
				returnValue.setObject( objConcepto );
			}else {
				// On a non-zero code, for example 1, the text from parameter 4 becomes the message
				// and no exception is raised.
				returnValue.setMsg( String.valueOf(comd.getObject(4)) );
			}	

		} catch (SQLException ex) {		    
			ex.printStackTrace();
			throw new DAOException(ex);
		}catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		}finally {
			try {
				if (comd != null) comd.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		} // finally	
		return  returnValue;
	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.concepto.IConceptoDAO#consultar(galileo.base.remesas.maestras.common.concepto.ConceptoCriterios, galileo.base.conexion.DAOfactory)
	 */
	@Override
	public Value consultar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		StructAdapter adaptador = new StructAdapter();
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Concepto conceptoRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			String sql = "{ call  conceptos_api.consultar_prc (?, ?, ?) }";
			stmt = conn.prepareCall(sql);
			stmt.setObject(1,conceptoCriterios,OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			// Unlike update and insert, this checks the user code, and only values above zero are
			// errors; zero or a negative code lets the cursor be read.
			msg.setStruct( adaptador.Struct(conn, stmt.getObject( 3 )) );

			if ( msg.getMens_codigo_usuario() > 0 )
				throw new DAOException(msg.getMens_descrip_usuario());

			results = (ResultSet)stmt.getObject(2);
			while (results.next())
			{
				// A fresh Concepto is built per row and stored with setObject, so after the loop
				// the value holds the one built from the last row, or no object if the cursor is
				// empty.
				conceptoRespuesta = new Concepto();
				conceptoRespuesta.setIdConcepto(results.getBigDecimal("conc_id_int"));
				conceptoRespuesta.setNombre(results.getString("conc_descripcion"));
				conceptoRespuesta.setAbreviatura(results.getString("conc_abreviatura"));
				conceptoRespuesta.setEstado(results.getString("conc_estado"));
				// Null dates are skipped so the string fields stay unset; non-null ones become
				// dd/MM/yyyy text, so the ninth of July becomes 09/07 followed by the four-digit
				// year.
				if(results.getDate("conc_activacion")!=null)
					conceptoRespuesta.setActivacion(dateFormatter.format(results.getDate("conc_activacion")));
				if(results.getDate("conc_inactivacion")!=null)
					conceptoRespuesta.setInactivacion(dateFormatter.format(results.getDate("conc_inactivacion")));
				if(results.getDate("conc_modificacion")!=null)
					conceptoRespuesta.setModificacion(dateFormatter.format(results.getDate("conc_modificacion")));
				conceptoRespuesta.setUsuario(results.getString("conc_usuario"));				
				// The code field here takes the raw conc_operacion value, whereas the criteria
				// listings map that column to SUMA or RESTA.
				conceptoRespuesta.setCodigo(results.getString("conc_operacion"));
				returnValue.setObject(conceptoRespuesta);
			}

		} catch (SQLException sqle) {
			// SQL errors are wrapped without logging; the Throwable branch below also catches the
			// DAOException raised for a user error code and wraps it a second time.
			throw new DAOException(sqle);
		} catch (Throwable the) {
			throw new DAOException(the);
		}finally {
			try {
				// Both closes share one try, so if closing the result set throws, the statement is
				// not closed.
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return returnValue;
	}


	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.concepto.IConceptoDAO#insertar(galileo.base.remesas.maestras.common.concepto.ConceptoCriterios, galileo.base.conexion.DAOfactory)
	 */
	@Override
	public Value insertar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException {

		Value returnValue = new Value();
		StructAdapter structAdapter = new StructAdapter();
		OracleCallableStatement comd	= null;		
		try{
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			// Same IN OUT shape as actualizar but calling the create procedure; on success the id
			// is read from the fourth attribute of the returned criteria struct.
			comd = (OracleCallableStatement)con.prepareCall("{ call conceptos_api.crear_prc (?, ?) }");
			System.err.println(conceptoCriterios.printR());
			comd.setObject(1, conceptoCriterios, OracleTypes.STRUCT );
			comd.registerOutParameter(1, OracleTypes.STRUCT, "OBJ_CONCEPTOS_CRIT_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();
			
			msg.setStruct(structAdapter.Struct(con, comd.getObject(2)));
			
			if ( msg.getMens_codigo_sistema() == 0 ){ 
				STRUCT stru = null;
				stru = structAdapter.Struct(con, comd.getObject(1));			
				if( comd.getObject(1) != null ) {			
					Object attributes[] = stru.getAttributes();
					Concepto objConcepto = new Concepto();
					if( attributes[0] != null ) objConcepto.setIdConcepto((BigDecimal) attributes[3]);				
					returnValue.setObject( objConcepto );				
				}	
			}else {
				// Unlike actualizar, the whole Mensajes object is handed to setMsg rather than
				// just its user description, and the system description is printed to standard
				// error.
				returnValue.setMsg(msg);
				System.err.println(msg.getMens_descrip_sistema());
			}			

		} catch (SQLException ex) {		    
			ex.printStackTrace();
			throw new DAOException(ex);
		}catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		}finally {
			try {
				if (comd != null) comd.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		} // finally	
		return  returnValue;		
	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.concepto.IConceptoDAO#listar(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	@Override
	public IValue listar(IValue value, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			// The input value must carry a Concepto, not criteria; any other object fails the
			// cast, and that exception reaches the caller unwrapped because this method only
			// catches SQLException.
			Concepto conceptoParameter = (Concepto) value.getObject();
			Concepto conceptoRespuesta = null;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			String sql = "{ call conceptos_api.listar_prc (?, ?, ?, ?, ?) }";			
			stmt = conn.prepareCall(sql);
			// Only the business unit and transport concept type ids are sent as filters.
			stmt.setBigDecimal(1,conceptoParameter.getIdunidadnegocio());
			stmt.setBigDecimal(2,conceptoParameter.getIdtipoconceptotransporte());
			stmt.registerOutParameter(3, OracleTypes.CURSOR);
			stmt.registerOutParameter(4, Types.NUMERIC);
			stmt.registerOutParameter(5, Types.VARCHAR);			
			stmt.execute();

			// Parametro 4: codigo de error; parametro 5: mensaje
			if ((stmt.getObject(4) != null) && ((Integer.parseInt(stmt.getObject(4).toString())) != 0)) {
				// Here a null code means success, and any non-zero code throws straight to the
				// caller, because no catch below handles DAOException.
				throw new DAOException(String.valueOf(stmt.getObject(5)));
			}
			results = (ResultSet)stmt.getObject(3);
			// Every row is added to the list, so an empty cursor yields an empty list rather than
			// null.
			ArrayList returnList = new ArrayList();
			while (results.next())
			{
				conceptoRespuesta = new Concepto();
				conceptoRespuesta.setIdConcepto(results.getBigDecimal("CONC_ID_INT"));
				conceptoRespuesta.setNombre(results.getString("conc_descripcion"));
				conceptoRespuesta.setAbreviatura(results.getString("CONC_ABREVIATURA"));
				// These ids come from TICT_ID_INT and UNNE_ID_INT, column names that differ from
				// the TICO and TIUN columns the criteria listings read.
				conceptoRespuesta.setIdtipoconceptotransporte(results.getBigDecimal("TICT_ID_INT"));
				conceptoRespuesta.setIdunidadnegocio(results.getBigDecimal("UNNE_ID_INT"));
				conceptoRespuesta.setEstado(results.getString("CONC_ESTADO"));
				if(results.getDate("CONC_ACTIVACION")!=null)
					conceptoRespuesta.setActivacion(dateFormatter.format(results.getDate("CONC_ACTIVACION")));
				if(results.getDate("CONC_INACTIVACION")!=null)
					conceptoRespuesta.setInactivacion(dateFormatter.format(results.getDate("CONC_INACTIVACION")));
				if(results.getDate("CONC_MODIFICACION")!=null)
					conceptoRespuesta.setModificacion(dateFormatter.format(results.getDate("CONC_MODIFICACION")));
				conceptoRespuesta.setUsuario(results.getString("CONC_USUARIO"));
				// Here the code comes from CONC_CODIGO, not from the operation column.
				conceptoRespuesta.setCodigo(results.getString("CONC_CODIGO"));
				returnList.add(conceptoRespuesta);	
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}finally {
			try {
				if (results != null) results.close();
				if (stmt != null) stmt.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}

	}

	/* (non-Javadoc)
	 * @see galileo.base.remesas.maestras.data.concepto.IConceptoDAO#listarConceptoXcrit(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
	 */
	@Override
	public IValue listarConceptoXcrit(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter adaptador = new StructAdapter();
		CallableStatement stmt = null;
		try {
			// The criteria come from the value's object and go to the procedure as a STRUCT, as in
			// consultar.
			ConceptoCriterios conceptosCriterios = (ConceptoCriterios) value.getObject();						
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  conceptos_api.listarConceptoxCriterios_prc(?, ?, ?) }");
			stmt.setObject(1, conceptosCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			// Only a positive user code is an error; the DAOException thrown for it is caught by
			// the Exception branch below and wrapped again.
			msg.setStruct( adaptador.Struct(conn, stmt.getObject( 3 )) );

			if ( msg.getMens_codigo_usuario() > 0 )
				throw new DAOException( msg.getMens_descrip_usuario() );

			rs = (ResultSet)stmt.getObject(2);

			ArrayList listaReturn = new ArrayList();
			while (rs.next()) {
				//Creando un elemento de tipo Concepto con los elementos del ResultSet
				Concepto utilConceptoCriterios =  new Concepto();
				utilConceptoCriterios.setIdConcepto(rs.getBigDecimal("CONC_ID_INT"));
				utilConceptoCriterios.setAbreviatura(rs.getString("CONC_ABREVIATURA"));
				utilConceptoCriterios.setEstado(rs.getString("CONC_ESTADO"));
				utilConceptoCriterios.setUsuario(rs.getString("CONC_USUARIO"));
				utilConceptoCriterios.setNombre(rs.getString("CONC_DESCRIPCION"));
				utilConceptoCriterios.setIdtipoconceptotransporte(rs.getBigDecimal("TICO_ID_INT"));
				utilConceptoCriterios.setIdunidadnegocio(rs.getBigDecimal("TIUN_ID_INT"));
				utilConceptoCriterios.setTico_descripcion(rs.getString("tico_descripcion"));
				utilConceptoCriterios.setTiun_descripcion(rs.getString("tiun_descripcion"));

				if(rs.getDate("CONC_ACTIVACION")!=null)
					utilConceptoCriterios.setActivacion(dateFormatter.format(rs.getDate("CONC_ACTIVACION")));
				if(rs.getDate("CONC_INACTIVACION")!=null)
					utilConceptoCriterios.setInactivacion(dateFormatter.format(rs.getDate("CONC_INACTIVACION")));
				if(rs.getDate("CONC_MODIFICACION")!=null)
					utilConceptoCriterios.setModificacion(dateFormatter.format(rs.getDate("CONC_MODIFICACION")));
				// Any operation other than "+", null included, maps to RESTA, because equals is
				// called on the literal.
				if(!"+".equals(rs.getString("CONC_OPERACION")))
					utilConceptoCriterios.setCodigo("RESTA");
				else
					utilConceptoCriterios.setCodigo("SUMA");
				listaReturn.add(utilConceptoCriterios);
			}			

			/* Metiendo toda la lista en el contenedor de retorno */
			returnValue.setList(listaReturn);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			// This branch catches every Exception, so the Throwable branch below only receives
			// Errors.
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		}finally {
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	@Override
	public IValue listarConceptoXcritPag(IValue value, DAOfactory dao) throws DAOException {		
		ResultSet  rs = null;							
		IValue returnValue = new Value();
		StructAdapter adaptador = new StructAdapter();
		long totalReg = 0;
		CallableStatement stmt = null;
		try{			
			ConceptoCriterios conceptosCriterios = (ConceptoCriterios) value.getObject();						
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  conceptos_api.listarConceptoxCritPag_prc(?, ?, ?, ?, ?) }");
			
			// The value's begin and until are bound as parameters 2 and 3; which rows they select
			// is decided by the procedure.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
						
			stmt.setObject( 1, conceptosCriterios, OracleTypes.STRUCT);
			stmt.setLong( 2, numPagInicio);
			stmt.setLong( 3, numPagFin);
			stmt.registerOutParameter( 4, OracleTypes.CURSOR );
			stmt.registerOutParameter( 5, OracleTypes.STRUCT, "OBJ_MENSAJES_T" );
			stmt.execute();			
			
			Mensajes msg = new Mensajes();
			msg.setStruct( adaptador.Struct(conn, stmt.getObject( 5 )) );

			if ( msg.getMens_codigo_usuario() > 0 )
				throw new DAOException( msg.getMens_descrip_usuario() );
			
			rs = (ResultSet) stmt.getObject( 4 );
			
			ArrayList listaReturn = new ArrayList();
			while( rs.next() ){
				Concepto utilConceptoCriterios =  new Concepto();
				utilConceptoCriterios.setIdConcepto(rs.getBigDecimal( "CONC_ID_INT" ));
				utilConceptoCriterios.setAbreviatura(rs.getString( "CONC_ABREVIATURA" ));
				utilConceptoCriterios.setEstado(rs.getString( "CONC_ESTADO" ));
				utilConceptoCriterios.setUsuario(rs.getString( "CONC_USUARIO" ));
				utilConceptoCriterios.setNombre(rs.getString( "CONC_DESCRIPCION" ));
				utilConceptoCriterios.setIdtipoconceptotransporte(rs.getBigDecimal( "TICO_ID_INT" ));
				utilConceptoCriterios.setIdunidadnegocio(rs.getBigDecimal( "TIUN_ID_INT" ));
				utilConceptoCriterios.setTico_descripcion(rs.getString( "tico_descripcion" ));
				utilConceptoCriterios.setTiun_descripcion(rs.getString( "tiun_descripcion" ));
				
				if(rs.getDate( "CONC_ACTIVACION" )!=null)
					utilConceptoCriterios.setActivacion(dateFormatter.format(rs.getDate( "CONC_ACTIVACION" )));
				if(rs.getDate( "CONC_INACTIVACION" )!=null)
					utilConceptoCriterios.setInactivacion(dateFormatter.format(rs.getDate( "CONC_INACTIVACION" )));
				if(rs.getDate( "CONC_MODIFICACION" )!=null)
					utilConceptoCriterios.setModificacion(dateFormatter.format(rs.getDate( "CONC_MODIFICACION" )));
				if( !rs.getString( "CONC_OPERACION" ).equals("+") )
					utilConceptoCriterios.setCodigo("RESTA");
				else
					utilConceptoCriterios.setCodigo("SUMA");
				// Each row carries the overall count and the last row read wins, so a page of 10
				// rows out of 57 stores 57, while an empty page leaves it at 0.
				totalReg = rs.getLong( "TOTAL_REGISTROS" );			
				listaReturn.add(utilConceptoCriterios);
			}		
			// The size holds the total across all pages, while the list holds only this page's
			// rows.
			returnValue.setSize( totalReg );
			returnValue.setList(listaReturn);		
		} catch ( SQLException sqle ){
			throw new DAOException(sqle);
		} catch ( Exception e ){
			throw new DAOException(e);
		} catch ( Throwable the ){
			throw new DAOException(the);
		}finally {
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
			}catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return returnValue;
	}

}
