package galileo.base.remesas.maestras.data.tiporegistro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.remesas.maestras.common.tiporegistro.TiporegistroCriterios;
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

public class TipoRegistroDAO implements ITipoRegistroDAO {

	/**
	 * Construct method
	 */
	public TipoRegistroDAO(){
	}
	 
	/** 
	 * Actualiza un Objeto
	 * @param v_tiporegistro Tiporegistro
	 * @param dao DAOfactory
	 * @return void 
	 * @generated
	 **/
	public void actualizar(Tiporegistro v_tiporegistro,DAOfactory dao) throws DAOException{
		
		CallableStatement stmt = null;
	 	try{
			Connection conn = dao.getConexion();
			stmt	= conn.prepareCall("{ call  TIPO_REGISTRO_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");

			//REGISTRO OUT
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);

			//PARAMETROS IN 	
			stmt.setBigDecimal(1, v_tiporegistro.getId_int());  //REGISTRO IN
		    stmt.setString(2, v_tiporegistro.getDescripcion());   //REGISTRO IN
		    stmt.setString(3, v_tiporegistro.getAbreviatura());   //REGISTRO IN
		    stmt.setString(4, v_tiporegistro.getEstado());   //REGISTRO IN
		    stmt.setString(5, v_tiporegistro.getUsuario());   //REGISTRO IN	
		    //  PARAMETROS OUT
			stmt.registerOutParameter(6, java.sql.Types.NUMERIC);  //PARAMETROS OUT	
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR);  //PARAMETROS OUT	
			stmt.execute();
			//  PARAMETROS OUT			
    		if ((stmt.getObject(6)!=null) &&  Integer.parseInt((stmt.getObject(6).toString()))!=0){    	      
 			  throw new DAOException((stmt.getObject(7)).toString());}
			
		}catch(SQLException sqle){
			throw new DAOException(sqle);   
		} finally {
			cerrar(null, stmt);
		}
	 }
	 
	/** 
	 * Borra un Objeto del medio de persistencia
	 * @param v_tiporegistro Tiporegistro
	 * @param dao DAOfactory
	 * @return void 
	 * @generated
	 **/
	 public void borrar(Tiporegistro v_tiporegistro,DAOfactory dao) throws DAOException{		
		CallableStatement stmt = null;
	 	try{
			Connection conn = dao.getConexion();	
			//PROCEDIMIENTO ALMACENADO borrar			 
		 	stmt	= conn.prepareCall("{ call  TIPO_REGISTRO_API.borrar_con_estado_prc (?, ?, ?, ?)  }");				
			// PARAMETROS IN
			stmt.setBigDecimal(1,v_tiporegistro.getId_int());
			stmt.setString(2,v_tiporegistro.getUsuario());
			// PARAMETROS OUT
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();
			// PARAMETROS OUT   
			if ((stmt.getObject(3)!=null) &&  Integer.parseInt((stmt.getObject(3).toString()))!=0){    	      
				 throw new DAOException((stmt.getObject(4)).toString());}
       		
		} catch(SQLException sqle){
			throw new DAOException(sqle);   
		} finally {
			cerrar(null, stmt);
		}
	 }
	  
	 
/** 
* Recupera un Objeto específico del medio de persistencia
* @param v_tiporegistro Tiporegistro @param dao DAOfactory
* @return Tiporegistro 
* @generated
**/
	 public Tiporegistro consultar(Tiporegistro v_tiporegistro,DAOfactory dao) throws DAOException{
	 	Tiporegistro tiporegistroRespuesta = null;
		String formatoFecha = "dd/MM/yyyy";
		SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
		
		CallableStatement stmt = null;
		ResultSet results = null;
		try{	
			Connection conn = dao.getConexion();
			//PROCEDIMIENTO ALMACENADO consultar			 
			stmt = conn.prepareCall("{ call  TIPO_REGISTRO_API.consultar_prc (?, ?, ?, ?) }");				
			// PARAMETROS IN
			stmt.setBigDecimal(1,v_tiporegistro.getId_int());
			// PARAMETROS OUT
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();
			//VALOR DE LOS PARAMETROS OUT 
    		if ((stmt.getObject(3)!=null) &&  Integer.parseInt((stmt.getObject(3).toString()))!=0){			
		       throw new DAOException(stmt.getObject(4).toString());
			}
			results=(ResultSet)stmt.getObject(2);
			if (results.next()) {
				tiporegistroRespuesta = new Tiporegistro();
				tiporegistroRespuesta.setId_int((results.getBigDecimal("tire_id_int")));
				tiporegistroRespuesta.setDescripcion(results.getString("tire_descripcion")); 
				tiporegistroRespuesta.setAbreviatura(results.getString("tire_abreviatura")); 
				tiporegistroRespuesta.setEstado(results.getString("tire_estado")); 
				if (results.getDate("tire_activacion") != null){
					tiporegistroRespuesta.setActivacion((results.getDate("tire_activacion")));
				}
				
				if (results.getDate("tire_inactivacion") != null){
				    tiporegistroRespuesta.setInactivacion((results.getDate("tire_inactivacion")));
				}
				if (results.getDate("tire_modificacion") != null){
				   tiporegistroRespuesta.setModificacion((results.getDate("tire_modificacion")));
				}
				tiporegistroRespuesta.setUsuario(results.getString("tire_usuario")); 
			}		   
			return tiporegistroRespuesta;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);   
		} finally {
			cerrar(results, stmt);
		}
	 }
	 
	 /** 
	 * Inserta un Objeto en el medio de persistencia
	 * @param v_tiporegistro Tiporegistro
	 * @param dao DAOfactory
	 * @return void 
	 * @generated
	 **/
	 public void insertar(Tiporegistro v_tiporegistro,DAOfactory dao) throws DAOException{

		CallableStatement stmt = null;
		try{	
            Connection conn = dao.getConexion();
            stmt	= conn.prepareCall("{ call  TIPO_REGISTRO_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			
			//REGISTRO OUT
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			//PARAMETROS IN 	      	      
			stmt.setString(2, v_tiporegistro.getDescripcion());   //REGISTRO IN
			stmt.setString(3, v_tiporegistro.getAbreviatura());   //REGISTRO IN   
			stmt.setString(4, v_tiporegistro.getUsuario());
			//  PARAMETROS OUT
			stmt.registerOutParameter(5, java.sql.Types.NUMERIC);  //PARAMETROS OUT	
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);  //PARAMETROS OUT	
			stmt.execute();
			//  PARAMETROS OUT			     
 		   if ((stmt.getObject(5)!=null) &&  Integer.parseInt((stmt.getObject(5).toString()))!=0){    	      
 			 throw new DAOException((stmt.getObject(6)).toString());}
 			 v_tiporegistro.setId_int(new BigDecimal((stmt.getObject(1)).toString()));
       	}catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}         
	  }
	  
	  
	/** 
	* Recupera una lista de Objetos que coinciden con el patrón 
	* @param value Objects IValue           
	* @param dao DAOfactory 
	* @return Listando con objeto Tiporegistro y el valor size = TOTAL_REGISTROS (PAGINADO)
	* @generated
	**/	
	public IValue listartiporegistroXcrit(IValue value, DAOfactory dao) throws DAOException {
		ResultSet	rs = null;
		IValue returnValue = new Value();
		StructAdapter sa = new StructAdapter();
		long totalReg = 0;
		CallableStatement stmt = null;
		try{
			TiporegistroCriterios tiporegistroCriterios = (TiporegistroCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			// PROCEDIMIENTO ALMACENADO LISTTIPREGCRIT			 
			stmt	= conn.prepareCall("{ call  TIPO_REGISTRO_API.listTipRegCrit_pag_prc(?, ?, ?, ?, ?) }");			
			// PARAMETROS IN
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
            stmt.setObject(1,tiporegistroCriterios , java.sql.Types.STRUCT);
			stmt.setLong(2,numPagInicio );							 
			stmt.setLong(3,numPagFin );			
			// PARAMETROS OUT
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, java.sql.Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			// PARAMETROS OUT   
			Mensajes msg = new Mensajes();
			msg.setStruct( StructAdapter.Struct(conn, stmt.getObject(5)));
			if (msg.getMens_codigo_usuario()>0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs	= (ResultSet) stmt.getObject(4);						 
	
			ArrayList listaReturn = new ArrayList();
			while(rs.next()){
			  Tiporegistro utilTiporegistroCriterios = new Tiporegistro();
			  utilTiporegistroCriterios.setId_int(rs.getBigDecimal("tire_id_int"));
			  utilTiporegistroCriterios.setDescripcion(rs.getString("tire_descripcion"));
			  utilTiporegistroCriterios.setAbreviatura(rs.getString("tire_abreviatura"));
			  utilTiporegistroCriterios.setEstado(rs.getString("tire_estado"));
			  utilTiporegistroCriterios.setUsuario(rs.getString("tire_usuario"));
			  if (rs.getDate("tire_activacion")!=null) utilTiporegistroCriterios.setStractivacion(dateFormatter.format(rs.getDate("tire_activacion")));
			  if (rs.getDate("tire_inactivacion")!=null) utilTiporegistroCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tire_inactivacion")));
			  if (rs.getDate("tire_modificacion")!=null) utilTiporegistroCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tire_modificacion")));
			  totalReg = rs.getLong("TOTAL_REGISTROS");
			  listaReturn.add(utilTiporegistroCriterios);		
		  }
		  returnValue.setSize(totalReg);
		  returnValue.setList(listaReturn);
		  return returnValue;	  		
		}catch(SQLException sqle){
			throw new DAOException(sqle);   
		}catch(Exception e){
			throw new DAOException(e);
		}catch(Throwable the){
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}   
	}
	
	/**
	 * Metodo : public IValue listartiporegistroXcritPag(IValue value, DAOfactory dao) throws DAOException
	 * @return IValue con la List de objeto Tiporegistro
	 * @param value IValue                       	
	 * @param dao DAOfactory           
	 */
	public IValue listartiporegistroXcritPag(IValue value, DAOfactory dao) 
		throws DAOException {
			
		ResultSet	rs = null;
		IValue returnValue = new Value();
		StructAdapter sa = new StructAdapter();
		long totalReg = 0;
		CallableStatement stmt = null;
		try{
			
			TiporegistroCriterios tiporegistroCriterios = (TiporegistroCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			
			Connection conn = dao.getConexion();				 
			stmt	= conn.prepareCall("{ call  TIPO_REGISTRO_API.listTipRegCrit_pag_prc(?, ?, ?, ?, ?) }");			
			
			// PARAMETROS IN
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			
			stmt.setObject(1,tiporegistroCriterios , java.sql.Types.STRUCT);
				
			stmt.setLong(2,numPagInicio );							 
			stmt.setLong(3,numPagFin );			
			// PARAMETROS OUT
			stmt.registerOutParameter(4, OracleTypes.CURSOR);		
			stmt.registerOutParameter(5, java.sql.Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			// PARAMETROS OUT   
			
			Mensajes msg = new Mensajes();
			msg.setStruct( StructAdapter.Struct(conn, stmt.getObject(5))); //RETORNO DE MENSAJES
			if (msg.getMens_codigo_usuario()>0){
				throw new DAOException(msg.getMens_descrip_usuario());

			} else {
				
				rs	= (ResultSet) stmt.getObject(4); //RETORNO LISTADO 
							 
	
			    ArrayList listaReturn = new ArrayList();
			    System.out.println("entro aca");
			    while(rs.next()){
			    	Tiporegistro utilTiporegistroCriterios = new Tiporegistro();
				    utilTiporegistroCriterios.setId_int(rs.getBigDecimal("tire_id_int"));
					utilTiporegistroCriterios.setDescripcion(rs.getString("tire_descripcion"));
					utilTiporegistroCriterios.setAbreviatura(rs.getString("tire_abreviatura"));
					utilTiporegistroCriterios.setEstado(rs.getString("tire_estado"));
					utilTiporegistroCriterios.setUsuario(rs.getString("tire_usuario"));
					if (rs.getDate("tire_activacion")!=null) utilTiporegistroCriterios.setStractivacion(dateFormatter.format(rs.getDate("tire_activacion")));
					if (rs.getDate("tire_inactivacion")!=null) utilTiporegistroCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tire_inactivacion")));
					if (rs.getDate("tire_modificacion")!=null) utilTiporegistroCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tire_modificacion")));
					totalReg = rs.getLong("TOTAL_REGISTROS"); //TOTAL DE REGISTROS
					listaReturn.add(utilTiporegistroCriterios);					
				}
				returnValue.setSize(totalReg); //TOTAL DE REGISTROS
		  		returnValue.setList(listaReturn); //LISTA POR PAGINADO
		  		
				return returnValue; //IValue
		  		
			}	  

		}catch(SQLException sqle){
			throw new DAOException(sqle);   
		}catch(Exception e){
			throw new DAOException(e);
		}catch(Throwable the){
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}		
	}	  	  	

	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
