/*
 * Implements TipoConcepto data access by calling stored procedures of TIPO_CONCEPTO_API over the
 * connection taken from the DAOfactory passed to each method. Each method prepares a
 * CallableStatement, binds fields of the TipoConcepto as inputs and registers status and message
 * outputs. After executing, it turns a failing status into a DAOException carrying the database
 * message. Lookup and listing map rows of a returned cursor into new TipoConcepto objects and
 * format date columns as dd/MM/yyyy text. The class keeps no state between calls, and each method
 * closes its own statement and result set through cerrar but leaves the connection open.
 */
package galileo.base.remesas.maestras.data.tipoconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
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


public class TipoConceptoDAO implements ITipoConceptoDAO {

  public TipoConceptoDAO() {
  }


  /**
   * Sends id, description, abbreviation, state and user to actualizar_prc and returns normally on
   * success; the TipoConcepto passed in is not modified.
   */
  public void actualizar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException{
    CallableStatement stmt = null;
    try {
      Connection conn = dao.getConexion();
      //definicion de la instruccion invocable
      stmt = conn.prepareCall(
          	"{ call  TIPO_CONCEPTO_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");        
        	// Position 1 is both registered as output and bound as input, so it acts as an IN OUT
        	// parameter; the value returned there is never read back.
        	stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
        	stmt.setBigDecimal(1, tipoConcepto.getIdTipoConcepto());        	
        	stmt.setString(2, tipoConcepto.getDescripcion());
        	stmt.setString(3, tipoConcepto.getAbreviatura());
        	stmt.setString(4, tipoConcepto.getEstado());
        	stmt.setString(5, tipoConcepto.getUsuario());
        	// Positions 6 and 7 carry the procedure's status code and message, which are read
        	// after execute.
        	stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
        	stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
        	
  	    //ejecucion de la instruccion
        stmt.execute();
      
        // A null status counts as success; any non-zero code, such as 1 or -1, raises a
        // DAOException whose message is the text returned at position 7.
        if ((stmt.getObject(6) != null) && (Integer.parseInt(stmt.getObject(6).toString()) != 0))
        {
    	    throw new DAOException(stmt.getObject(7).toString());
        }
      
    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      // Null is passed for the result set because this call opens no cursor; cerrar skips null
      // arguments.
      cerrar(null, stmt);
    } 
  }

  /**
   * Only the id and the user are sent to borrar_con_estado_prc; the other fields of the object are
   * ignored.
   */
  public void borrar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException{
    CallableStatement stmt = null;
    try {
      Connection conn = dao.getConexion();
      //definicion de la instrucion invocable
      stmt = conn.prepareCall(
          	"{ call  TIPO_CONCEPTO_API.borrar_con_estado_prc (?, ?, ?, ?) }");        
        	stmt.setBigDecimal(1, tipoConcepto.getIdTipoConcepto());
        	stmt.setString(2, tipoConcepto.getUsuario());
        	stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
        	stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
        		
  		//ejecucion de la instruccion
        stmt.execute();
      
        // Same status rule as in actualizar: null or zero means success, anything else becomes a
        // DAOException with the message from position 4.
        if ((stmt.getObject(3) != null) && (Integer.parseInt(stmt.getObject(3).toString()) != 0))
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
   * Only the id of the argument is used. The method returns a new TipoConcepto built from the
   * first cursor row, or null when the cursor has no rows.
   */
  public TipoConcepto consultar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException{
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			TipoConcepto tipoConceptoRespuesta = null;
			// The pattern gives a zero-padded day and month and a four-digit year. The formatter
			// is created per call, so no SimpleDateFormat instance is shared between threads.
			String formatoFecha = "dd/MM/yyyy";
			//Creamos el formateador de fechas
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);  
			
			
			Connection conn = dao.getConexion();

			//definicion de la instrucion invocable
			stmt = conn.prepareCall(
					"{ call  TIPO_CONCEPTO_API.consultar_prc (?, ?, ?, ?) }");        
			stmt.setBigDecimal(1, tipoConcepto.getIdTipoConcepto());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);

			//ejecucion de la instruccion
			stmt.execute();

			// The status is checked before the cursor is touched, so on failure no row mapping is
			// attempted.
			if ((stmt.getObject(3) != null) && (Integer.parseInt(stmt.getObject(3).toString()) != 0))
			{
				throw new DAOException(stmt.getObject(4).toString());
			}
			results = (ResultSet)stmt.getObject(2);


			//Verificar si contiene datos
			if (results.next())
			{	
				// Only the first row is mapped; any further rows in the cursor are ignored.
				tipoConceptoRespuesta = new TipoConcepto();

				tipoConceptoRespuesta.setIdTipoConcepto(results.getBigDecimal("TICO_ID_INT"));
				tipoConceptoRespuesta.setDescripcion(results.getString("TICO_DESCRIPCION"));
				tipoConceptoRespuesta.setAbreviatura(results.getString("TICO_ABREVIATURA"));
				tipoConceptoRespuesta.setEstado(results.getString("TICO_ESTADO"));
				// A null date column leaves the matching text field unset instead of being
				// formatted; each date column is read twice, once for the test and once for the
				// value.
				if(results.getDate("TICO_ACTIVACION")!=null){
					tipoConceptoRespuesta.setActivacion(dateFormatter.format(results.getDate("TICO_ACTIVACION")));
				}
				if(results.getDate("TICO_INACTIVACION")!=null){
					tipoConceptoRespuesta.setInactivacion(dateFormatter.format(results.getDate("TICO_INACTIVACION")));
				}
				if(results.getDate("TICO_MODIFICACION")!=null){
					tipoConceptoRespuesta.setModificacion(dateFormatter.format(results.getDate("TICO_MODIFICACION")));
				}

				tipoConceptoRespuesta.setUsuario(results.getString("TICO_USUARIO"));



			}

			// Still null here when the cursor had no rows.
			return tipoConceptoRespuesta;		 

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Both the cursor and the statement are closed, whether the call succeeded or threw.
			cerrar(results, stmt);
		} 




  }
  
  /**
   * Creates a record from description, abbreviation and user; the state is not sent. Afterwards
   * the id produced by the procedure is stored in the same object, so the caller sees the new key
   * on return.
   */
  public void insertar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException{
    CallableStatement stmt = null;
    try {
      Connection conn = dao.getConexion();
      //definicion de la instrucion invocable
      stmt = conn.prepareCall(
          	"{ call  TIPO_CONCEPTO_API.crear_prc (?, ?, ?, ?, ?, ?) }");        
        	// Here position 1 is output only; it holds the new id, which is read after the status
        	// check.
        	stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
        	stmt.setString(2, tipoConcepto.getDescripcion());
        	stmt.setString(3, tipoConcepto.getAbreviatura());
        	stmt.setString(4, tipoConcepto.getUsuario());
        	stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
        	stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
        		
  		//ejecucion de la instruccion
        stmt.execute();
      
        if ((stmt.getObject(5) != null) && (Integer.parseInt(stmt.getObject(5).toString()) != 0))
        {
    	    throw new DAOException(stmt.getObject(6).toString());
        }
        // Converts the returned numeric through its string form into a BigDecimal; this is reached
        // only when the status check passed.
        tipoConcepto.setIdTipoConcepto(new BigDecimal(stmt.getObject(1).toString()));
        
	} catch (SQLException sqle) {
	      throw new DAOException(sqle);
	} finally {
	      cerrar(null, stmt);
	} 

  }


  ///////////////
  // Consultas //
  ///////////////
  
  public IValue listar(IValue param, DAOfactory dao)
      throws DAOException{
    CallableStatement stmt = null;
    ResultSet results = null;
    try {
    	// param must hold a TipoConcepto as its object; its description, abbreviation and state
    	// are the filters sent to listar_prc.
    	TipoConcepto tipoConceptoParameter = (TipoConcepto)param.getObject();
    	TipoConcepto tipoConceptoRespuesta = null;
    	IValue returnValue = new Value();
    	
    	String formatoFecha = "dd/MM/yyyy";
		//Creamos el formateador de fechas
		SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);  
    	

      Connection conn = dao.getConexion();
      //definicion de la instrucion invocable
      stmt = conn.prepareCall(
          	"{ call  TIPO_CONCEPTO_API.listar_prc (?, ?, ?, ?, ?, ?) }");        

        	// Verificando valores nulos o vacios.
    		if (( tipoConceptoParameter.getDescripcion() == null ) || ( tipoConceptoParameter.getDescripcion().trim().equals("") )) tipoConceptoParameter.setDescripcion("%");	
    		// With the lines around it, a null or blank filter is replaced by "%" before binding.
    		// For example, an abbreviation of "  " trims to "" and becomes "%". This writes into
    		// the caller's TipoConcepto, which keeps "%" afterwards.
    		if (( tipoConceptoParameter.getAbreviatura() == null ) || ( tipoConceptoParameter.getAbreviatura().trim().equals("") )) tipoConceptoParameter.setAbreviatura("%");	
    		if (( tipoConceptoParameter.getEstado() == null ) || ( tipoConceptoParameter.getEstado().trim().equals("") )) tipoConceptoParameter.setEstado("%");	

            	stmt.setString(1, tipoConceptoParameter.getDescripcion());
               	stmt.setString(2, tipoConceptoParameter.getAbreviatura());
               	stmt.setString(3, tipoConceptoParameter.getEstado());
            	stmt.registerOutParameter(4, OracleTypes.CURSOR);
            	stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
            	stmt.registerOutParameter(6, java.sql.Types.VARCHAR);

  		
  		//ejecucion de la instruccion
        stmt.execute();
      
        // Status check as in the other calls, done before the cursor at position 4 is read.
        if ((stmt.getObject(5) != null) && (Integer.parseInt(stmt.getObject(5).toString()) != 0))
        {
    	    throw new DAOException(stmt.getObject(6).toString());
        }
    	results = (ResultSet)stmt.getObject(4);
    	
    	//Recorrido del resultset
    	ArrayList returnList = new ArrayList();
    	// Rows are added in cursor order; an empty cursor yields an empty list rather than null.
    	while(results.next())
    	{					
    		tipoConceptoRespuesta = new TipoConcepto();

    		tipoConceptoRespuesta.setIdTipoConcepto(results.getBigDecimal("TICO_ID_INT"));
        	tipoConceptoRespuesta.setDescripcion(results.getString("TICO_DESCRIPCION"));
        	tipoConceptoRespuesta.setAbreviatura(results.getString("TICO_ABREVIATURA"));
        	tipoConceptoRespuesta.setEstado(results.getString("TICO_ESTADO"));
        	if(results.getDate("TICO_ACTIVACION")!=null){
        		tipoConceptoRespuesta.setActivacion(dateFormatter.format(results.getDate("TICO_ACTIVACION")));
            }
        	if(results.getDate("TICO_INACTIVACION")!=null){
        		tipoConceptoRespuesta.setInactivacion(dateFormatter.format(results.getDate("TICO_INACTIVACION")));
        	}        		
        	if(results.getDate("TICO_MODIFICACION")!=null){
        		tipoConceptoRespuesta.setModificacion(dateFormatter.format(results.getDate("TICO_MODIFICACION")));
        	}
        	tipoConceptoRespuesta.setUsuario(results.getString("TICO_USUARIO"));

	        returnList.add(tipoConceptoRespuesta);		
    		       	
    	} 
    	      	

	    // Only the list is set on the result; setSize is not called here, unlike in listarPag.
	    returnValue.setList(returnList);
	    return returnValue;
      
    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(results, stmt);
    } 
  }
  
  /**
   * Paged form of listar. It uses the same filters with "%" replacement plus begin and until
   * bounds from param and returns the page rows as the list and a total row count as the size.
   */
  public IValue listarPag(IValue param, DAOfactory dao)
      throws DAOException{
    CallableStatement stmt = null;
    ResultSet results = null;
    try {
        StructAdapter sa = new StructAdapter();
    	TipoConcepto tipoConceptoParameter = (TipoConcepto)param.getObject();
    	TipoConcepto tipoConceptoRespuesta = null;
    	IValue returnValue = new Value();	
    	
    	String formatoFecha = "dd/MM/yyyy";
		//Creamos el formateador de fechas
		SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);  
    	long numPagInicio;
    	long numPagFin; //Pagina requerida.
    	long totalReg = 0;
    	Mensajes msg;

      Connection conn = dao.getConexion();
      //definicion de la instrucion invocable
      stmt = conn.prepareCall(
          	"{ call  TIPO_CONCEPTO_API.list_pag_prc (?, ?, ?, ?, ?, ?, ?) }");        

		// The bounds come from param itself, not from the TipoConcepto it wraps, and are bound
		// unchanged as positions 4 and 5; this method neither checks nor converts them.
		numPagInicio = param.getBegin();
	 	numPagFin = param.getUntil();
        	// Verificando valores nulos o vacios.
    		if (( tipoConceptoParameter.getDescripcion() == null ) || ( tipoConceptoParameter.getDescripcion().trim().equals("") )) tipoConceptoParameter.setDescripcion("%");	
    		if (( tipoConceptoParameter.getAbreviatura() == null ) || ( tipoConceptoParameter.getAbreviatura().trim().equals("") )) tipoConceptoParameter.setAbreviatura("%");	
    		if (( tipoConceptoParameter.getEstado() == null ) || ( tipoConceptoParameter.getEstado().trim().equals("") )) tipoConceptoParameter.setEstado("%");	

            	stmt.setString(1, tipoConceptoParameter.getDescripcion());
               	stmt.setString(2, tipoConceptoParameter.getAbreviatura());
               	stmt.setString(3, tipoConceptoParameter.getEstado());
            	stmt.setLong(4, numPagInicio);
            	stmt.setLong(5, numPagFin);
            	stmt.registerOutParameter(6, OracleTypes.CURSOR);
            	// Errors come back as an Oracle object of type OBJ_MENSAJES_T instead of the
            	// numeric code and text pair used by the other calls.
            	stmt.registerOutParameter(7, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
            	
            	
  		//ejecucion de la instruccion
        stmt.execute();
      
    	msg = new Mensajes();
    	// StructAdapter converts the returned object using the open connection, and Mensajes reads
    	// the user code and description from it.
    	msg.setStruct(sa.Struct(conn,stmt.getObject(7)));
    	// Only a code above zero is an error; zero or a negative code lets the rows be read.
    	if(msg.getMens_codigo_usuario() > 0){
    	    throw new DAOException(msg.getMens_descrip_usuario());
    	}     

    	results = (ResultSet)stmt.getObject(6);
    	
    	//Recorrido del resultset
    	ArrayList returnList = new ArrayList();
    	while(results.next())
    	{					
    		tipoConceptoRespuesta = new TipoConcepto();

    		tipoConceptoRespuesta.setIdTipoConcepto(results.getBigDecimal("TICO_ID_INT"));
    		tipoConceptoRespuesta.setDescripcion(results.getString("TICO_DESCRIPCION"));
    		tipoConceptoRespuesta.setAbreviatura(results.getString("TICO_ABREVIATURA"));
    		tipoConceptoRespuesta.setEstado(results.getString("TICO_ESTADO"));
        	if(results.getDate("TICO_ACTIVACION")!=null){
        		tipoConceptoRespuesta.setActivacion(dateFormatter.format(results.getDate("TICO_ACTIVACION")));
            }
        	if(results.getDate("TICO_INACTIVACION")!=null){
        		tipoConceptoRespuesta.setInactivacion(dateFormatter.format(results.getDate("TICO_INACTIVACION")));
        	}        		
        	if(results.getDate("TICO_MODIFICACION")!=null){
        		tipoConceptoRespuesta.setModificacion(dateFormatter.format(results.getDate("TICO_MODIFICACION")));
        	}
        	tipoConceptoRespuesta.setUsuario(results.getString("TICO_USUARIO"));

    		// Each row carries TOTAL_REGISTROS and the variable is overwritten per row, so the
    		// last row's value is kept; an empty page leaves it at 0.
    		totalReg = results.getLong("TOTAL_REGISTROS");
    		
    		returnList.add(tipoConceptoRespuesta);
    	} 

	    // For example, a page of 10 rows whose rows each report 45 returns a list of 10 and a size
	    // of 45.
	    returnValue.setSize(totalReg);
	    returnValue.setList(returnList);
	    return returnValue;
      
    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } catch (Exception e) {
        throw new DAOException(e);
    } catch (Throwable the) {
        throw new DAOException(the);
    } finally {
      cerrar(results, stmt);
    } 
  }

  
  /**
   * Closes the result set before its statement and ignores errors from either close. A close
   * failure therefore neither hides an exception already in flight nor turns a successful call
   * into a failure. Either argument may be null.
   */
  private void cerrar(ResultSet rs, CallableStatement stmt) {
    try { if (rs != null) rs.close(); } catch (SQLException e) { }
    try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
  }

}
