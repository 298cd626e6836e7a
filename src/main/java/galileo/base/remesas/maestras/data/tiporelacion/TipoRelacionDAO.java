/*
 * Implements relation-type persistence by calling stored procedures of the TIPO_RELACION_API
 * package on a connection taken from the DAOfactory. Each method binds inputs, executes, and then
 * checks an error output before using any result. That output is either a numeric code with
 * VARCHAR text or an OBJ_MENSAJES_T struct read into Mensajes, and a failure raises DAOException
 * with the message. Query methods read an Oracle REF CURSOR output and map each row's tire_*
 * columns into TipoRelacion objects. Every method releases its statement and result set through
 * cerrar in a finally block, and only listar closes the connection itself.
 */
package galileo.base.remesas.maestras.data.tiporelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacionCriterios;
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

/***************************************************************************
 * DAO TIPO RELACION
 **************************************************************************/

public class TipoRelacionDAO implements ITipoRelacionDAO {

	@Override
	public void actualizar(TipoRelacion objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException {
		     
		CallableStatement cstmt = null;
		try {
		    //Se genera la conexion.
			Connection objConexion = objDAOFactory.getConexion();
			cstmt =
				objConexion.prepareCall("{ call  TIPO_RELACION_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");

			// Parameter 1 is both set and registered as output, so it is bound as IN OUT with the
			// id.
			cstmt.registerOutParameter(1, Types.NUMERIC);
			cstmt.setBigDecimal(1, objTipoRelacion.getId());
			cstmt.setString(2, objTipoRelacion.getDescripcion());
			cstmt.setString(3, objTipoRelacion.getAbreviatura());
			cstmt.setString(4, objTipoRelacion.getEstado());
			cstmt.setString(5, objTipoRelacion.getUsuario());
			cstmt.registerOutParameter(6, Types.NUMERIC);
			cstmt.registerOutParameter(7, Types.VARCHAR);
			cstmt.execute();	
			
			// A null or zero code means success; any other value, such as 1, throws DAOException
			// carrying the text of parameter 7.
			if ((cstmt.getObject(6)!=null)){
				if (Integer.parseInt(cstmt.getObject(6).toString()) != 0){
					throw new DAOException(cstmt.getObject(7).toString());
				}	
			}
			
		} catch (SQLException sqle) {
		    throw new DAOException(sqle);
		} finally {
			// No cursor is opened here, so only the statement is closed.
			cerrar(null, cstmt);
		}
	}

	@Override
	public void borrar(TipoRelacion objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException {

		CallableStatement cstmt = null;
		try {
		    //Se genera la conexion.
			Connection objConexion = objDAOFactory.getConexion();
			cstmt =
				objConexion.prepareCall("{ call  TIPO_RELACION_API.borrar_con_estado_prc (?, ?, ?, ?) }");

			// Only the id and user are sent; the outcome comes back through parameters 3 and 4.
			cstmt.setBigDecimal(1, objTipoRelacion.getId());
			cstmt.setString(2, objTipoRelacion.getUsuario());
			cstmt.registerOutParameter(3, Types.NUMERIC);
			cstmt.registerOutParameter(4, Types.VARCHAR);
			cstmt.execute();
			if ((cstmt.getObject(3)!=null)){				
				if (Integer.parseInt(cstmt.getObject(3).toString()) != 0){
					throw new DAOException(cstmt.getObject(4).toString());
				}
			}	
		} catch (SQLException sqle) {
		    throw new DAOException(sqle);
		} finally {
			cerrar(null, cstmt);
		}
	}


	@Override
	public TipoRelacion consultar(TipoRelacion objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException {
		CallableStatement cstmt = null;
		ResultSet objResultSet = null;
		try {
		    // Stays null when the cursor returns no row, so the caller receives null for an id
		    // with no match.
		    TipoRelacion objTipoRelacionRespuesta = null;
		    String patron = "dd/MM/yyyy";
            SimpleDateFormat formatoFecha = new SimpleDateFormat(patron);
			//Se genera la conexion.
			Connection objConexion = objDAOFactory.getConexion();

			cstmt =
				objConexion.prepareCall("{ call  TIPO_RELACION_API.consultar_prc (?, ?, ?, ?) }");

			cstmt.setBigDecimal(1, objTipoRelacion.getId());

			cstmt.registerOutParameter(2, OracleTypes.CURSOR);
			cstmt.registerOutParameter(3, Types.NUMERIC);
			cstmt.registerOutParameter(4, Types.VARCHAR);

			cstmt.execute();
			// The status is checked before the cursor is touched, so a failed call never reads
			// parameter 2.
			if ((cstmt.getObject(3)!=null)){				
				if (Integer.parseInt(cstmt.getObject(3).toString()) != 0){
					throw new DAOException(cstmt.getObject(4).toString());
				}
			}
					
			objResultSet = (ResultSet) cstmt.getObject(2);

			// Only the first row is mapped; any further rows are ignored.
			if (objResultSet.next()) {

				objTipoRelacionRespuesta = new TipoRelacion();
				objTipoRelacionRespuesta.setId(objResultSet.getBigDecimal("tire_id_int"));
				objTipoRelacionRespuesta.setDescripcion(objResultSet.getString("tire_descripcion"));
				objTipoRelacionRespuesta.setAbreviatura(objResultSet.getString("tire_abreviatura"));
				objTipoRelacionRespuesta.setEstado(objResultSet.getString("tire_estado")); 
								
				// Each date setter runs only for a non-null column, so a null date leaves the
				// entity's field as constructed.
				if (objResultSet.getDate("tire_activacion") != null) {
					objTipoRelacionRespuesta.setActivacion(objResultSet
						.getDate("tire_activacion"));
				}
				if (objResultSet.getDate("tire_inactivacion") != null) {
					objTipoRelacionRespuesta.setInactivacion(objResultSet
						.getDate("tire_inactivacion"));
				}
				if (objResultSet.getDate("tire_modificacion") != null) {
					objTipoRelacionRespuesta.setModificacion(objResultSet
						.getDate("tire_modificacion"));
				}
				objTipoRelacionRespuesta.setUsuario(objResultSet.getString("tire_usuario"));
			}
			
			return objTipoRelacionRespuesta;
		} catch (SQLException sqle) {
		    throw new DAOException(sqle);
		} finally {
			// Closes the cursor as well as the statement.
			cerrar(objResultSet, cstmt);
		}
	}

	@Override
	public void insertar(TipoRelacion objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException {

		CallableStatement cstmt = null;
		try {
            //Se genera la conexion.
			Connection objConexion = objDAOFactory.getConexion();
			cstmt =
				objConexion.prepareCall("{ call  TIPO_RELACION_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is output only; the procedure produces the new id.
			cstmt.registerOutParameter(1, Types.NUMERIC);
			cstmt.setString(2, objTipoRelacion.getDescripcion());
			cstmt.setString(3, objTipoRelacion.getAbreviatura());
			cstmt.setString(4, objTipoRelacion.getUsuario());
			cstmt.registerOutParameter(5, Types.NUMERIC);
			cstmt.registerOutParameter(6, Types.VARCHAR);

			cstmt.execute();
			if ((cstmt.getObject(5)!=null)){				
				if (Integer.parseInt(cstmt.getObject(5).toString()) != 0){
					throw new DAOException(cstmt.getObject(6).toString());
				}				
			}
			// Runs only after the status check passes, and writes the generated id back into the
			// caller's object so it is visible after return.
			objTipoRelacion.setId(new BigDecimal(cstmt.getObject(1).toString()));
		} catch (SQLException sqle) {
		    throw new DAOException(sqle);
		} finally {
			cerrar(null, cstmt);
		}
	}

	@Override
	public IValue listar(IValue objIValue, DAOfactory objDAOFactory)
		throws DAOException {

		CallableStatement cstmt = null;
		ResultSet objResultSet = null;
		try {
			IValue retorno = new Value();
			//Se genera la conexion.
		
			Connection objConexion = objDAOFactory.getConexion();
			cstmt =
				objConexion.prepareCall("{ call  TIPO_RELACION_API.listar_prc (?, ?, ?) }");

			cstmt.registerOutParameter(1, OracleTypes.CURSOR);
			cstmt.registerOutParameter(2, Types.NUMERIC);
			cstmt.registerOutParameter(3, Types.VARCHAR);

			cstmt.execute();
			// A nonzero status aborts before the cursor is read.
			if(Integer.parseInt(cstmt.getObject(2).toString())!=0){
				throw new DAOException(cstmt.getObject(3).toString());
			}
		    
			objResultSet = (ResultSet) cstmt.getObject(1);

			// Collects TipoRelacion objects in the order the cursor returns them; an empty cursor
			// yields an empty list.
			ArrayList returnList = new ArrayList();
			while (objResultSet.next()) {
				TipoRelacion objTipoRelacionRespuesta = new TipoRelacion();
				objTipoRelacionRespuesta.setId(objResultSet.getBigDecimal("tire_id_int"));
				objTipoRelacionRespuesta.setDescripcion(objResultSet.getString("tire_descripcion"));
				objTipoRelacionRespuesta.setAbreviatura(objResultSet.getString("tire_abreviatura"));
				objTipoRelacionRespuesta.setEstado(objResultSet.getString("tire_estado")); 
								
				if (objResultSet.getDate("tire_activacion") != null) {
					objTipoRelacionRespuesta.setActivacion(objResultSet
						.getDate("tire_activacion"));
				}
				if (objResultSet.getDate("tire_inactivacion") != null) {
					objTipoRelacionRespuesta.setInactivacion(objResultSet
						.getDate("tire_inactivacion"));
				}
				if (objResultSet.getDate("tire_modificacion") != null) {
					objTipoRelacionRespuesta.setModificacion(objResultSet
						.getDate("tire_modificacion"));
				}
				objTipoRelacionRespuesta.setUsuario(objResultSet.getString("tire_usuario"));
				returnList.add(objTipoRelacionRespuesta);
			}
			retorno.setList(returnList);
			// This method closes the connection itself. The finally block then closes the cursor
			// and statement, and cerrar swallows any SQLException from those closes.
			objConexion.close();
			return retorno;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(objResultSet, cstmt);
		}
	}

	@Override
	public IValue listarTipoRelacionXcrit(IValue objIValue, DAOfactory objDAOFactory)
	throws DAOException{
		

		
		CallableStatement cstmt = null;
		ResultSet objResultSet = null;

		        
		  IValue objvalue = new Value();

		  // Converts the struct returned in the message parameter so Mensajes can read it.
		  StructAdapter objClas = new StructAdapter();

		  try
		  {
		    // The IValue must hold a TipoRelacionCriterios. Any other object causes a
		    // ClassCastException, which the Exception handler below wraps in DAOException.
		    TipoRelacionCriterios objUtilTipoRelacionCriterios = (TipoRelacionCriterios)objIValue.getObject();
		   
		    String pattern = "dd/MM/yyyy";
		    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);


		    Connection objConexion = objDAOFactory.getConexion();

		    String sCall = "{ call  TIPO_RELACION_API.listarTipoRelacporCriter_prc(?, ?, ?) }";
	
		    cstmt = objConexion.prepareCall(sCall);
		    
		    // The whole criteria object is bound as an Oracle object type, so the procedure
		    // receives all filter fields at once.
		    cstmt.setObject(1, objUtilTipoRelacionCriterios, OracleTypes.STRUCT);

		    cstmt.registerOutParameter(2, OracleTypes.CURSOR);
		    // The named SQL type is required when registering a STRUCT output.
		    cstmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
		    cstmt.execute();

		    Mensajes objMensaje = new Mensajes();
		    objMensaje.setStruct(objClas.Struct(objConexion, cstmt.getObject(3)));
		    // Only a positive user code counts as failure; zero or negative codes continue to the
		    // cursor.
		    if (objMensaje.getMens_codigo_usuario() > 0L) {
		      throw new DAOException(objMensaje.getMens_descrip_usuario());
		    }
		    objResultSet = (ResultSet)cstmt.getObject(2);

		    ArrayList listaReturn = new ArrayList();

		    while (objResultSet.next())
		    {
		      TipoRelacion objUtilTipoRelacionCriterios2 = new TipoRelacion();
		      objUtilTipoRelacionCriterios2.setId(objResultSet.getBigDecimal("tire_id_int"));
		      objUtilTipoRelacionCriterios2.setDescripcion(objResultSet.getString("tire_descripcion"));
		      objUtilTipoRelacionCriterios2.setAbreviatura(objResultSet.getString("tire_abreviatura"));
		      objUtilTipoRelacionCriterios2.setEstado(objResultSet.getString("tire_estado"));

		      // Unlike listar and consultar, these dates go into the string fields, formatted as
		      // two-digit day, two-digit month and four-digit year separated by slashes.
		      if (objResultSet.getDate("tire_activacion") != null)
		        objUtilTipoRelacionCriterios2.setStractivacion(simpleDateFormat.format(objResultSet.getDate("tire_activacion")));
		      if (objResultSet.getDate("tire_inactivacion") != null)
		        objUtilTipoRelacionCriterios2.setStrinactivacion(simpleDateFormat.format(objResultSet.getDate("tire_inactivacion")));
		      if (objResultSet.getDate("tire_modificacion") != null)
		        objUtilTipoRelacionCriterios2.setStrmodificacion(simpleDateFormat.format(objResultSet.getDate("tire_modificacion")));
		      objUtilTipoRelacionCriterios2.setUsuario(objResultSet.getString("tire_usuario"));
		      // Also reads tire_id_registro, which listar and consultar do not map.
		      objUtilTipoRelacionCriterios2.setId_registro(objResultSet.getLong("tire_id_registro"));
		   

		      listaReturn.add(objUtilTipoRelacionCriterios2);
		    }

		    objvalue.setList(listaReturn);

		    return objvalue;
		  }
		  catch (SQLException sqle) {
		    throw new DAOException(sqle);
		  }
		  catch (Exception sqle) {
		    throw new DAOException(sqle);
		  }
		  catch (Throwable the) {
		    throw new DAOException(the);
		  } finally {
		    cerrar(objResultSet, cstmt);
		  }
		}	
	
	@Override
	public IValue listarTipoRelacionXcritPag(IValue objIValue, DAOfactory objDAOFactory)
	throws DAOException{
		

		
		CallableStatement cstmt = null;
		ResultSet objResultSet = null;

		        
		  IValue objvalue = new Value();

		  StructAdapter objClas = new StructAdapter();
		  // Stays 0 when the cursor returns no rows, so an empty page reports a size of 0.
		  long totalReg = 0;

		  try
		  {
		   
		    TipoRelacionCriterios objUtilTipoRelacionCriterios = (TipoRelacionCriterios)objIValue.getObject();
		 
		    String pattern = "dd/MM/yyyy";
		    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

	        // Begin and until bounds from the IValue are passed unchanged as parameters 2 and 3;
	        // the procedure decides how they select rows.
	        long numPagInicio = objIValue.getBegin();
	        long numPagFin = objIValue.getUntil();

		    Connection objConexion = objDAOFactory.getConexion();

		    String sCall = "{ call  TIPO_RELACION_API.listTipRelacCrit_pag_prc(?, ?, ?, ?, ?) }";
		      
		    cstmt = objConexion.prepareCall(sCall);
		    
		    cstmt.setObject(1,objUtilTipoRelacionCriterios, OracleTypes.STRUCT);		   		    		    
		    cstmt.setLong(2, numPagInicio);
		    cstmt.setLong(3, numPagFin);
		    cstmt.registerOutParameter(4, OracleTypes.CURSOR);
		    cstmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");
		    
		    cstmt.execute();

		    
		    Mensajes objMensaje = new Mensajes();
		    objMensaje.setStruct(objClas.Struct(objConexion, cstmt.getObject(5)));
		    // The same message rule as the unpaged variant applies: only a positive user code
		    // fails the call.
		    if (objMensaje.getMens_codigo_usuario() > 0L) {
		      throw new DAOException(objMensaje.getMens_descrip_usuario());
		    }
		    // The cursor is read only after the message check, and it arrives in parameter 4 here.
		    objResultSet = (ResultSet)cstmt.getObject(4);

		    ArrayList listaReturn = new ArrayList();

		    while (objResultSet.next())
		    {
		    	TipoRelacion objUtilTipoRelacionCriterios2 = new TipoRelacion();
		      objUtilTipoRelacionCriterios2.setId(objResultSet.getBigDecimal("tire_id_int"));
		      objUtilTipoRelacionCriterios2.setDescripcion(objResultSet.getString("tire_descripcion"));
		      objUtilTipoRelacionCriterios2.setAbreviatura(objResultSet.getString("tire_abreviatura"));
		      objUtilTipoRelacionCriterios2.setEstado(objResultSet.getString("tire_estado"));

		      if (objResultSet.getDate("tire_activacion") != null)
		        objUtilTipoRelacionCriterios2.setStractivacion(simpleDateFormat.format(objResultSet.getDate("tire_activacion")));
		      if (objResultSet.getDate("tire_inactivacion") != null)
		        objUtilTipoRelacionCriterios2.setStrinactivacion(simpleDateFormat.format(objResultSet.getDate("tire_inactivacion")));
		      if (objResultSet.getDate("tire_modificacion") != null)
		        objUtilTipoRelacionCriterios2.setStrmodificacion(simpleDateFormat.format(objResultSet.getDate("tire_modificacion")));
		      objUtilTipoRelacionCriterios2.setUsuario(objResultSet.getString("tire_usuario"));
		      objUtilTipoRelacionCriterios2.setId_registro(objResultSet.getLong("tire_id_registro"));
		      
                // Overwritten on every row, so the value from the last row read is what is
                // reported as the size.
                totalReg = objResultSet.getLong("TOTAL_REGISTROS");		   
		   
		      listaReturn.add(objUtilTipoRelacionCriterios2);
		    }
		    // The size is set alongside the page list, so callers can get the page rows and the
		    // count from one result.
		    objvalue.setSize(totalReg);
		    objvalue.setList(listaReturn);	    

		    return objvalue;
		  }
		  catch (SQLException sqle) {
		    throw new DAOException(sqle);
		  }
		  catch (Exception sqle) {
		    // As in the unpaged variant, a DAOException raised by the message check is caught here
		    // and wrapped again.
		    throw new DAOException(sqle);
		  }
		  catch (Throwable the) {
		    throw new DAOException(the);
		  } finally {
		    cerrar(objResultSet, cstmt);
		  }
		}	

	
	/**
	 * Closes the result set before the statement and skips null arguments. Close failures are
	 * swallowed so they cannot replace an exception already thrown. The connection is never
	 * touched here.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
