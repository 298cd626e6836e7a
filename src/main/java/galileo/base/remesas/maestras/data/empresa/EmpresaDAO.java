/*
 * Reads and writes company records through stored procedures in the EMPRESAS_API Oracle package,
 * using the connection supplied by the DAOfactory argument. Each method prepares a call, binds
 * fields from an Empresa or criteria object, executes it, and checks the reported status before
 * reading anything else. A failure status becomes a DAOException carrying the procedure's message.
 * The query methods turn a ref cursor into Empresa objects, with dates formatted as dd/MM/yyyy
 * text. Each method's finally block calls cerrar, which closes the cursor and the statement but
 * leaves the connection open.
 */
package galileo.base.remesas.maestras.data.empresa;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.remesas.maestras.common.empresa.EmpresaCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Holds no fields, so every call works only on its arguments and local variables.
 */
public class EmpresaDAO implements IEmpresaDAO {
	/**
	 * Closes the result set first, then the statement. Each close accepts null and has its own
	 * try, so a failing close does not stop the other one or replace an exception already leaving
	 * the caller's try block.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
	/**
    * Actualiza el registro de la empresa.
 * @throws DAOException 
    */

   public void actualizar(Empresa empresa, DAOfactory dao) throws DAOException {
	   // Declared outside the try so the finally block can close it even when prepareCall or a
	   // later step throws.
	   CallableStatement stmt = null;

	   try{
			Connection conn = dao.getConexion();
	        stmt = conn.prepareCall(
	                "{ call  EMPRESAS_API.actualizar_prc (" +
						   "?, " +  // 1P id tercero
						   "?, " +  // 2P id unidad de negocio
						   "?, " +  // 3P razon social
						   "?, " +  // 4P marca comercial
						   "?, " +  // 5P id ciudad
						   "?, " +  // 6P estado
						   "?, " +  // 7P usuario
						   "?, " +  // 8P cod_retorno
						   "? "  +  // 9P desc_retorno
	                 ") }");

	        //Parametros de Entrada
	        stmt.registerOutParameter(1, Types.NUMERIC); // IN OUT id tercero
	        // Parameter 1 is registered as an out parameter just above and is also bound with the
	        // id here, but its returned value is not read back by this method.
	        stmt.setBigDecimal(1, empresa.getIdTercero());
	        stmt.setBigDecimal(2, empresa.getIdUnidadNegocio());

	        stmt.setString(3, empresa.getRazonSocial());
	        stmt.setString(4, empresa.getMarcaComercial());
	        stmt.setBigDecimal(5, empresa.getIdCiudad());
	        // Unlike crear_prc, the update call also sends the state, so the user, code and
	        // message positions are each one higher than in insertar.
	        stmt.setString(6, empresa.getEstado());
	        stmt.setString(7, empresa.getUsuario());
			    stmt.registerOutParameter(8, Types.NUMERIC); // OUT COD_RETORNO    			        
	        stmt.registerOutParameter(9, Types.VARCHAR); // OUT DESC_RETORNO 

	        stmt.execute();

	        // A null or 0 return code counts as success; any other code throws with the text of
	        // parameter 9. The code is read through toString and Integer.parseInt, so a NUMERIC
	        // value of 20 becomes the int 20.
	        if (stmt.getObject(8) != null && Integer.parseInt((stmt.getObject(8)).toString()) != 0)
	            throw new DAOException(stmt.getObject(9).toString());        
	    }
	    catch (SQLException sqle) {
	       // Driver errors reach callers wrapped as DAOException.
	       throw new DAOException(sqle);
	    } 
	    finally {
	       cerrar(null, stmt);
	    }
   }
   /**
    * Borra el registro de la empresa.
 * @throws DAOException 
    */

   public void borrar(Empresa empresa, DAOfactory dao) throws DAOException {
	   CallableStatement stmt = null;

	   try{
			Connection conn = dao.getConexion();
	        stmt = conn.prepareCall(
	                "{ call  EMPRESAS_API.borrar_con_estado_prc (" +
					   "?, " +  // 1 IN ID_TERCERO
					   "?, " +  // 2 IN USUARIO
					   "?, " +  // 3 COD_RETORNO
	                   "?  " +  // 4 DESC_RETORNO 
			   		    ") }");

	        // Deletion sends only the id and the acting user; the other Empresa fields are
	        // ignored.
	        stmt.setBigDecimal(1, empresa.getIdTercero());
	        stmt.setString(2, empresa.getUsuario());
	        stmt.registerOutParameter(3, Types.NUMERIC); // OUT COD_RETORNO    			        
	        stmt.registerOutParameter(4, Types.VARCHAR); // OUT DESC_RETORNO 

	        stmt.execute();

	        // Same status rule as actualizar, with the code in parameter 3 and the message in
	        // parameter 4.
	        if (stmt.getObject(3) != null && Integer.parseInt((stmt.getObject(3)).toString()) != 0)
	            throw new DAOException(stmt.getObject(4).toString());        
	    }
	    catch (SQLException sqle) {
	       throw new DAOException(sqle);
	    } 
	    finally {
	       cerrar(null, stmt);
	    }

   }

   /**
    * Consulta la empresa por su id de tercero.
    * @throws DAOException 
    */

   public Empresa consultar(Empresa empresa, DAOfactory dao) throws DAOException {
       Empresa empresaRespuesta = null;
       CallableStatement stmt = null;
       ResultSet results = null;
       // The formatter is created per call because SimpleDateFormat is not thread-safe, so keeping
       // it local avoids sharing it between concurrent callers.
       String formatoFecha = "dd/MM/yyyy";
       java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat(formatoFecha);

	   try {	
         
       	Connection conn = dao.getConexion();
        stmt = conn.prepareCall(
                "{ call  EMPRESAS_API.consultar_prc (" +
			                "?, " +  // 1 IN ID_TERCERO 	
			                "?, " +  // 2 OUT CURSOR
			                "?, " +  // 3 COD_RETORNO
                            "?  " +  // 4 DESC_RETORNO
		   		      ") }");
        //Parametros de Entrada
    	stmt.setBigDecimal(1, empresa.getIdTercero());
    	// The Oracle-specific CURSOR type is needed because java.sql.Types has no ref-cursor
    	// constant. The cursor is later fetched with getObject and cast to ResultSet.
    	stmt.registerOutParameter(2, OracleTypes.CURSOR); // OUT REFCURSOR    			        
        stmt.registerOutParameter(3, Types.NUMERIC); // OUT COD_RETORNO    			        
        stmt.registerOutParameter(4, Types.VARCHAR); // OUT DESC_RETORNO
        
	      stmt.execute();

	      // The status is checked before the cursor is read, so after a reported failure no row is
	      // mapped.
	      if (stmt.getObject(3) != null && Integer.parseInt((stmt.getObject(3)).toString()) != 0)
	          throw new DAOException(stmt.getObject(4).toString());
	      
		  results = (ResultSet) stmt.getObject(2);
		  
		  // Only the first row is used. If the cursor is empty, the method returns null rather
		  // than an empty Empresa.
		  if (results.next()) {
			  empresaRespuesta = new Empresa();
			  empresaRespuesta.setIdTercero(results.getBigDecimal("TERC_ID_INT"));
			  empresaRespuesta.setIdUnidadNegocio(results.getBigDecimal("UNNE_ID_INT"));
			  empresaRespuesta.setRazonSocial(results.getString("EMPR_RAZON_SOCIAL"));
			  empresaRespuesta.setMarcaComercial(results.getString("EMPR_MARCA_COMERCIAL"));
			  empresaRespuesta.setIdCiudad(results.getBigDecimal("CIUD_ID_INT"));
			  empresaRespuesta.setEstado(results.getString("EMPR_ESTADO"));

			  // Each date column is read twice, once for the null test and once for formatting; a
			  // null date leaves the field unset instead of storing text.
			  if (results.getDate("EMPR_ACTIVACION") != null)
				  empresaRespuesta.setActivacion(dateFormatter.format(results.getDate("EMPR_ACTIVACION")));

			  if (results.getDate("EMPR_INACTIVACION") != null)
				  empresaRespuesta.setInactivacion(dateFormatter.format(results.getDate("EMPR_INACTIVACION")));

			  if (results.getDate("EMPR_MODIFICACION") != null)
				  empresaRespuesta.setModificacion(dateFormatter.format(results.getDate("EMPR_MODIFICACION")));

			  empresaRespuesta.setUsuario(results.getString("EMPR_USUARIO"));

		  }
		  
	  } catch (SQLException sqle) {
	      throw new DAOException(sqle);
	  } finally {
	      // results is still null if execute or the status check failed; cerrar accepts that.
	      cerrar(results, stmt);
	  }

	  return empresaRespuesta;
   }

   /**
    * Inserta un registro de empresa.
 * @throws DAOException 
    */

   public void insertar(Empresa empresa, DAOfactory dao) throws DAOException {
	   CallableStatement stmt = null;

	   try{
			Connection conn = dao.getConexion();
	        stmt = conn.prepareCall(
	                "{ call  EMPRESAS_API.crear_prc (" +
				               "?, " +  // 1P id tercero
						       "?, " +  // 2P id unidad de negocio
							   "?, " +  // 3P razon social
							   "?, " +  // 4P marca comercial
							   "?, " +  // 5P id ciudad
							   "?, " +  // 6P usuario
							   "?, " +  // 7P cod_retorno
							   "? "  +  // 8P desc_retorno
	   		    ") }");

	        //Parametros de Entrada
	        stmt.setBigDecimal(1, empresa.getIdTercero());
	        // Every parameter is input only, and the id of the new record comes from the caller;
	        // the code and message sit at positions 7 and 8.
	        stmt.setBigDecimal(2, empresa.getIdUnidadNegocio());

	        stmt.setString(3, empresa.getRazonSocial());
	        stmt.setString(4, empresa.getMarcaComercial());
	        stmt.setBigDecimal(5, empresa.getIdCiudad());
	        stmt.setString(6, empresa.getUsuario());
			    stmt.registerOutParameter(7, Types.NUMERIC); // OUT COD_RETORNO    			        
	        stmt.registerOutParameter(8, Types.VARCHAR); // OUT DESC_RETORNO 

	        stmt.execute();

	        // Same success rule as the other writes: a null or 0 code passes, and anything else
	        // throws with the text of parameter 8.
	        if (stmt.getObject(7) != null && Integer.parseInt((stmt.getObject(7)).toString()) != 0)
	            throw new DAOException(stmt.getObject(8).toString());        
	   }
	    catch (SQLException sqle) {
	       throw new DAOException(sqle);
	    } 
	    finally {
	       cerrar(null, stmt);
	    }
	}

   /**
    * Obtiene las empresas de la unidad de negocio indicada, o de todas si no se indica.
    * @throws DAOException 
    */

   public IValue listar(IValue value, DAOfactory dao) throws DAOException {
       // The IValue must carry an Empresa, or this cast throws ClassCastException. Only the
       // unit-of-business id is used, as the filter.
       Empresa empresaParameter = (Empresa) value.getObject();
       CallableStatement stmt = null;
       ResultSet results = null;
       Empresa empresaRespuesta = null;
       String formatoFecha = "dd/MM/yyyy";
       java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat(formatoFecha);

       IValue returnValue = new Value();

	   try {	
         
       	Connection conn = dao.getConexion();
        // Parameter 1 is bound as text: the string form of the unit id, or "%" when the id is
        // null, which per this method's contract lists the companies of every unit.
        stmt = conn.prepareCall(
                "{ call  EMPRESAS_API.listar_prc (" +
                "			?, " +  // 1 IN ID_UNIDAD_NEGOCIO             
                "			?, " +  // 2 OUT CURSOR
                "			?, " +  // 3 COD_RETORNO
                "			?  " +  // 4 DESC_RETORNO
                                   ") }");
        //Parametros de Entrada
		if(empresaParameter.getIdUnidadNegocio()!=null)
        	stmt.setString(1, String.valueOf(empresaParameter.getIdUnidadNegocio()));
		else
			stmt.setString(1, "%");
        stmt.registerOutParameter(2, OracleTypes.CURSOR); // OUT REFCURSOR                   
    	stmt.registerOutParameter(3, Types.NUMERIC); // OUT COD_RETORNO                      
        stmt.registerOutParameter(4, Types.VARCHAR); // OUT DESC_RETORNO                   
         
        stmt.execute();                  

        if (stmt.getObject(3) != null && Integer.parseInt((stmt.getObject(3)).toString()) != 0)
        	throw new DAOException(stmt.getObject(4).toString());                  
                  
        results = (ResultSet) stmt.getObject(2);                  
        // A raw list of Empresa objects; an empty cursor gives an empty list, not null.
        ArrayList returnList = new ArrayList();                  

		 while (results.next()) {
			  empresaRespuesta = new Empresa();
			  empresaRespuesta.setIdTercero(results.getBigDecimal("TERC_ID_INT"));
			  empresaRespuesta.setIdUnidadNegocio(results.getBigDecimal("UNNE_ID_INT"));
			  empresaRespuesta.setRazonSocial(results.getString("EMPR_RAZON_SOCIAL"));
			  empresaRespuesta.setMarcaComercial(results.getString("EMPR_MARCA_COMERCIAL"));
			  empresaRespuesta.setIdCiudad(results.getBigDecimal("CIUD_ID_INT"));
			  empresaRespuesta.setEstado(results.getString("EMPR_ESTADO"));

			  if (results.getDate("EMPR_ACTIVACION") != null)
				  empresaRespuesta.setActivacion(dateFormatter.format(results.getDate("EMPR_ACTIVACION")));

			  if (results.getDate("EMPR_INACTIVACION") != null)
				  empresaRespuesta.setInactivacion(dateFormatter.format(results.getDate("EMPR_INACTIVACION")));

			  if (results.getDate("EMPR_MODIFICACION") != null)
				  empresaRespuesta.setModificacion(dateFormatter.format(results.getDate("EMPR_MODIFICACION")));

			  empresaRespuesta.setUsuario(results.getString("EMPR_USUARIO"));
			  returnList.add(empresaRespuesta);

		  }
		  // The list is attached only after the whole cursor is read, so a failure partway through
		  // the loop returns no partial list.
		  returnValue.setList(returnList);
		  
	  } catch (SQLException sqle) {
	      throw new DAOException(sqle);
	  } finally {
	      cerrar(results, stmt);
	  }

	  return returnValue;
	}  
   
  /**
   * Paged criteria search. value supplies the EmpresaCriterios object plus the begin and until
   * bounds, which are passed unchanged as the page start and end. Errors come back as an
   * OBJ_MENSAJES_T struct instead of separate code and message parameters. The result holds the
   * page's rows, and its size is the total count the procedure reports.
   */
  public IValue listarEmpresasCriteriosPag(IValue value, DAOfactory dao) throws DAOException
  {
	  
	  ResultSet rs = null;
	  IValue returnValue = new Value();
	  StructAdapter sa = new StructAdapter();
	  long totalReg = 0;
	  CallableStatement stmt = null;
	  try
	  {
		  
		  EmpresaCriterios empresaParameter = (EmpresaCriterios) value.getObject();
		  System.err.println(empresaParameter.printR());
		  Empresa empresaRespuesta = null;
		  String formatoFecha = "dd/MM/yyyy";
		  java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat(formatoFecha);
		  Connection conn = dao.getConexion();
		  stmt = conn.prepareCall(
		  "{ call  EMPRESAS_API.listEmpresCrit_pag_prc(?, ?, ?, ?, ?) }");
		  
		  long numPagInicio = value.getBegin(); 
		  long numPagFin = value.getUntil();
		  // The criteria object itself is bound as a SQL STRUCT, so its database mapping must
		  // match the procedure's first parameter type.
		  stmt.setObject(1, empresaParameter, java.sql.Types.STRUCT); //  IN obj_empresas_criterios_t	
		  stmt.setLong(2, numPagInicio); // 2 IN NUM_PAG_INICIO
		  stmt.setLong(3, numPagFin); // 3 IN NUM_PAG_FIN
		  stmt.registerOutParameter(4, OracleTypes.CURSOR); // 4 OUT REF CURSOR
		  stmt.registerOutParameter(5, Types.STRUCT,"OBJ_MENSAJES_T"); // 5 OUT OBJ_MENSAJES_T
		  stmt.execute();
		  
		  Mensajes msg = new galileo.base.msg.Mensajes();
		  // StructAdapter converts the returned struct into a form Mensajes can load. A user code
		  // above 0 aborts with the user-facing description; 0 or a negative code lets the rows be
		  // read.
		  msg.setStruct(sa.Struct(conn,stmt.getObject(5)));
		  if (msg.getMens_codigo_usuario() > 0)throw new DAOException(msg.getMens_descrip_usuario());
		   
		  rs = (ResultSet)stmt.getObject(4);
		  ArrayList listaReturn = new ArrayList();
		  while (rs.next())
		  {
			  empresaRespuesta = new Empresa();
			  empresaRespuesta.setIdTercero(rs.getBigDecimal("TERC_ID_INT"));
			  empresaRespuesta.setIdUnidadNegocio(rs.getBigDecimal("UNNE_ID_INT"));
			  empresaRespuesta.setRazonSocial(rs.getString("EMPR_RAZON_SOCIAL"));
			  empresaRespuesta.setMarcaComercial(rs.getString("EMPR_MARCA_COMERCIAL"));
			  empresaRespuesta.setIdCiudad(rs.getBigDecimal("CIUD_ID_INT"));
			  empresaRespuesta.setEstado(rs.getString("EMPR_ESTADO"));
		
			  if (rs.getDate("EMPR_ACTIVACION") != null)
				  empresaRespuesta.setActivacion(dateFormatter.format(rs.getDate("EMPR_ACTIVACION")));
			
			  if (rs.getDate("EMPR_INACTIVACION") != null)
				  empresaRespuesta.setInactivacion(dateFormatter.format(rs.getDate("EMPR_INACTIVACION")));
			
			  if (rs.getDate("EMPR_MODIFICACION") != null)
				  empresaRespuesta.setModificacion(dateFormatter.format(rs.getDate("EMPR_MODIFICACION")));
		
			  empresaRespuesta.setUsuario(rs.getString("EMPR_USUARIO"));
			  // The paged cursor adds a row id and the unit and city descriptions to the columns
			  // that listar reads.
			  empresaRespuesta.setId_registro(rs.getLong("EMPR_ID_REGISTRO"));
			  empresaRespuesta.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
			  empresaRespuesta.setCiud_descripcion(rs.getString("CIUD_DESCRIPCION"));
			  
			  // Every row carries the overall count, so each pass overwrites it and the last row's
			  // value is kept. With no rows it stays 0; for example, a page past the end reports
			  // size 0.
			  totalReg = rs.getLong("TOTAL_REGISTROS");
			  listaReturn.add(empresaRespuesta);
		  }
		 returnValue.setSize(totalReg);
	     returnValue.setList(listaReturn);
	   
	  }catch(SQLException sqle){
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
   * Same search and row mapping as the paged version, but without page bounds. The call passes
   * only the criteria, the cursor and the message struct, and no total count is set on the result.
   */
  public IValue listarEmpresasCriterios(IValue value, DAOfactory dao) throws DAOException
  {
	  CallableStatement stmt = null;
	  
	  ResultSet rs = null;
	  IValue returnValue = new Value();
	  StructAdapter sa = new StructAdapter();

	  try
	  {
		  
		  EmpresaCriterios empresaParameter = (EmpresaCriterios) value.getObject();
		  Empresa empresaRespuesta = null;
		  String formatoFecha = "dd/MM/yyyy";
		  java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat(formatoFecha);
		  Connection conn = dao.getConexion();
		  stmt = conn.prepareCall("{ call  EMPRESAS_API.listEmpresCrit_pag_prc(?, ?, ?) }");
		  
		  stmt.setObject(1, empresaParameter, java.sql.Types.STRUCT); //  IN obj_empresas_criterios_t	
		  stmt.registerOutParameter(2, OracleTypes.CURSOR); // 2 OUT REF CURSOR
		  stmt.registerOutParameter(3, Types.STRUCT,"OBJ_MENSAJES_T"); // 3 OUT OBJ_MENSAJES_T
		  stmt.execute();
		  
		  Mensajes msg = new galileo.base.msg.Mensajes();
		  // Same message check as the paged search, with the struct in parameter 3.
		  msg.setStruct(sa.Struct(conn,stmt.getObject(3)));
		  if (msg.getMens_codigo_usuario() > 0)throw new DAOException(msg.getMens_descrip_usuario());
		   
		  rs = (ResultSet)stmt.getObject(2);
		  ArrayList listaReturn = new ArrayList();
		  while (rs.next())
		  {
			  empresaRespuesta = new Empresa();
			  empresaRespuesta.setIdTercero(rs.getBigDecimal("TERC_ID_INT"));
			  empresaRespuesta.setIdUnidadNegocio(rs.getBigDecimal("UNNE_ID_INT"));
			  empresaRespuesta.setRazonSocial(rs.getString("EMPR_RAZON_SOCIAL"));
			  empresaRespuesta.setMarcaComercial(rs.getString("EMPR_MARCA_COMERCIAL"));
			  empresaRespuesta.setIdCiudad(rs.getBigDecimal("CIUD_ID_INT"));
			  empresaRespuesta.setEstado(rs.getString("EMPR_ESTADO"));
		
			  if (rs.getDate("EMPR_ACTIVACION") != null)
				  empresaRespuesta.setActivacion(dateFormatter.format(rs.getDate("EMPR_ACTIVACION")));
			
			  if (rs.getDate("EMPR_INACTIVACION") != null)
				  empresaRespuesta.setInactivacion(dateFormatter.format(rs.getDate("EMPR_INACTIVACION")));
			
			  if (rs.getDate("EMPR_MODIFICACION") != null)
				  empresaRespuesta.setModificacion(dateFormatter.format(rs.getDate("EMPR_MODIFICACION")));
		
			  empresaRespuesta.setUsuario(rs.getString("EMPR_USUARIO"));
			  empresaRespuesta.setId_registro(rs.getLong("EMPR_ID_REGISTRO"));
			  empresaRespuesta.setUnne_descripcion(rs.getString("UNNE_DESCRIPCION"));
			  empresaRespuesta.setCiud_descripcion(rs.getString("CIUD_DESCRIPCION"));

			  listaReturn.add(empresaRespuesta);
		  }
	     returnValue.setList(listaReturn);
	   
	  }catch(SQLException sqle){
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
