/*
 * Reads and writes ConceptoBaseLiq records by calling stored procedures of the
 * concepto_base_liquida_api package, using the connection supplied by the DAOfactory argument.
 * Each method prepares one callable statement, binds values, executes it and then checks an error
 * code. actualizar, borrar and consultar read that code from numeric and text out parameters.
 * insertar, listarconceptoBaseLiqsxCrit, listarconceptoBaseLiqsGral and grabar read it from an
 * OBJ_MENSAJES_T struct, which StructAdapter converts and Mensajes decodes. actualizar calls
 * consultar to reload audit fields after its update. Statements and result sets are closed in
 * finally blocks, but the connection itself is never closed here.
 */
package galileo.base.remesas.maestras.data.conceptobaseliq;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiqCrit;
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
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Has no fields, so every method works only with its arguments and the statements it opens.
 */
public class ConceptoBaseLiqDAO implements IConceptoBaseLiqDAO
{

	/**
	 * Actualiza uno ConceptoBaseLiq
	 */
	public Value actualizar (ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws DAOException
	{
		// Declared outside the try so the finally block can close the statement even when
		// prepareCall or a bind fails.
		CallableStatement stmt = null;
		try {
				Connection conn = dao.getConexion();
				Value returnValue = new Value();
				// This placeholder is replaced by the result of consultar before any of its fields
				// are read.
				ConceptoBaseLiq conceptoBaseLiqTemp=new ConceptoBaseLiq();
				
				// Parameter 1 is the id (in and out), parameters 2 to 6 are inputs, 7 is the error
				// code and 8 is the error text.
				stmt = conn.prepareCall("{ call  concepto_base_liquida_api.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
				
				System.err.println("estamos en en insertar >>>> "+conceptoBaseLiq.getId_int());
				
				// Registering parameter 1 as an output as well as binding it makes it IN OUT, and
				// the value read back later replaces the caller's id.
				stmt.registerOutParameter(1, OracleTypes.NUMBER);
				
				stmt.setBigDecimal(1, conceptoBaseLiq.getId_int());
				stmt.setBigDecimal(2, conceptoBaseLiq.getConc_id_int_padre());
				stmt.setBigDecimal(3, conceptoBaseLiq.getConc_id_int_hijo());
				stmt.setString(4, conceptoBaseLiq.getOperacion());
				stmt.setString(5, conceptoBaseLiq.getUsuario());
				stmt.setBigDecimal(6, conceptoBaseLiq.getConv_id_int());
				stmt.registerOutParameter(7, OracleTypes.NUMBER);
				stmt.registerOutParameter(8, OracleTypes.VARCHAR);		

				stmt.execute();		

				// A null code counts as success. Any non-zero code, for example 1, aborts with the
				// procedure's text from parameter 8 as the exception message.
				if (stmt.getObject(7)!=null && Integer.parseInt(stmt.getObject(7).toString())!=0)
				{
					throw new DAOException(stmt.getObject(8).toString());
				}
				
				// The id returned by the procedure is written onto the caller's object, which then
				// serves as the key for consultar.
				conceptoBaseLiq.setId_int(new BigDecimal(stmt.getObject(1).toString()));
				
				// The row is reloaded so that audit values set by the database reach the caller.
				// consultar returns null when its cursor is empty, so this step assumes the
				// updated row can be read back.
				conceptoBaseLiqTemp=consultar(conceptoBaseLiq, dao);
				
				// Only activation, modification, inactivation, state and user are copied. The user
				// sent by the caller is overwritten with the stored one, and all other fields stay
				// as sent.
				conceptoBaseLiq.setActivacion(conceptoBaseLiqTemp.getActivacion());
				conceptoBaseLiq.setModificacion(conceptoBaseLiqTemp.getModificacion());
				conceptoBaseLiq.setInactivacion(conceptoBaseLiqTemp.getInactivacion());
				conceptoBaseLiq.setEstado(conceptoBaseLiqTemp.getEstado());
				conceptoBaseLiq.setUsuario(conceptoBaseLiqTemp.getUsuario());
				
				conceptoBaseLiqTemp=null;
				// The caller's own object, now updated in place, is returned rather than a copy.
				returnValue.setObject(conceptoBaseLiq);
				
				return returnValue;
				
		     } catch (SQLException sqle) {
		    	 sqle.printStackTrace();
				// Only SQLException reaches this handler. A DAOException thrown for a non-zero
				// code passes through unwrapped.
				throw new DAOException(sqle);
		     }
		finally
		{
			// Close failures are only printed, so they cannot hide the result or the exception
			// already in flight.
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	} // actualizar
	
	
	/**
	 * Borra un ConceptoBaseLiq (cambio de estado)
	 */
	public void borrar (ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try
		{

			Connection conn = dao.getConexion();
			
			// Takes the id and the user as inputs and returns a numeric code and a text message as
			// outputs.
			stmt = conn.prepareCall("{ call  concepto_base_liquida_api.borrar_con_estado_prc (?, ?, ?, ?)}");
			
			stmt.setBigDecimal(1, conceptoBaseLiq.getId_int());
			stmt.setString(2,conceptoBaseLiq.getUsuario());
			stmt.registerOutParameter(3, OracleTypes.NUMBER);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);
			stmt.execute();
			
			// Uses the same rule as actualizar: a null or zero code is success, and the method
			// then returns with nothing to report.
			if (stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0)
			{
				throw new DAOException(stmt.getObject(4).toString());
			}

		}
		 catch (SQLException sqle) {
			throw new DAOException( sqle);
		}
		finally
		{
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	
	
	/**
	 * consulta un ConceptoBaseLiq por su id
	 */
	public ConceptoBaseLiq consultar(ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws DAOException 
	{
		ConceptoBaseLiq conceptoBaseLiqRespuesta = null;
		CallableStatement stmt = null;
		ResultSet results = null;
		
		try {
			String formatoFecha="dd/MM/yyyy";
			SimpleDateFormat dateFormatter= new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			
			stmt = conn.prepareCall("{ call  concepto_base_liquida_api.consultar_prc (?, ?, ?, ?) }");
			
			 // A null id is sent as 0, so the procedure always receives a number.
			 BigDecimal idSubprod = null;
		     System.err.println("getId_int >>>>>>> " + conceptoBaseLiq.getId_int());
		     if (conceptoBaseLiq.getId_int() != null) {
		        idSubprod = conceptoBaseLiq.getId_int();
		     }
		     else{
		        idSubprod = new BigDecimal(0);
		     }
		     stmt.setBigDecimal(1, idSubprod);
		     // Parameter 2 is a REF CURSOR that is read as a ResultSet. Parameters 3 and 4 are the
		     // error code and its text.
		     stmt.registerOutParameter(2,  OracleTypes.CURSOR);
		     stmt.registerOutParameter(3, OracleTypes.NUMBER);
		     stmt.registerOutParameter(4, OracleTypes.VARCHAR);
		     stmt.execute();
		     // The code is checked before the cursor is touched, so a failing call never reads
		     // rows.
		     if (stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0)
		     {
			             throw new DAOException(stmt.getObject(4).toString());
			 }
			 results= (ResultSet)stmt.getObject(2);
			 // Only the first row is mapped and any further rows are ignored. With no row the
			 // method returns null.
			 if (results.next())
			 {
				conceptoBaseLiqRespuesta = new ConceptoBaseLiq();
                conceptoBaseLiqRespuesta.setId_int(results.getBigDecimal("coba_id_int"));
                conceptoBaseLiqRespuesta.setConc_id_int_padre(results.getBigDecimal("conc_id_int_padre"));
                conceptoBaseLiqRespuesta.setConc_id_int_hijo(results.getBigDecimal("conc_id_int_hijo"));
                conceptoBaseLiqRespuesta.setEstado(results.getString("coba_estado"));
                // Nullness is tested with getDate but the value is stored with getString, so the
                // text is the driver's string form of the date, not the dd/MM/yyyy produced by the
                // listing methods.
                if(results.getDate("coba_activacion")!= null){conceptoBaseLiqRespuesta.setActivacion(results.getString("coba_activacion"));}
                if(results.getDate("coba_inactivacion")!= null){conceptoBaseLiqRespuesta.setInactivacion(results.getString("coba_inactivacion"));}
                if(results.getDate("coba_modificacion")!= null){conceptoBaseLiqRespuesta.setModificacion(results.getString("coba_modificacion"));}
                conceptoBaseLiqRespuesta.setUsuario(results.getString("coba_usuario"));
                conceptoBaseLiqRespuesta.setConv_id_int(results.getBigDecimal("conv_id_int"));
			 }
		    
		} 
		catch (SQLException sqle)
		{
			 sqle.printStackTrace();
			throw new DAOException(sqle);
		}
		finally
		{
			// The result set is closed before the statement that produced it.
			try { if (results != null) results.close(); } catch (Exception ex) { ex.printStackTrace(); }
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
		return conceptoBaseLiqRespuesta;
	} // consultar
 

	
	
	/**
	 * Creates a record by sending the whole object as an OBJ_CONCEPTOBASELIQ_T struct. A database
	 * error is returned as a message inside the Value instead of being thrown.
	 */
	public Value insertar (ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws DAOException
	{
		Value returnValue = new Value();
		StructAdapter objStruct=new StructAdapter();
		OracleCallableStatement comd = null;
		try 
		{
    			Connection con = dao.getConexion();
    			Mensajes msg = new Mensajes();
    			comd = (OracleCallableStatement) con.prepareCall("{ call concepto_base_liquida_api.crear_prc(?, ?) }");

    			// Parameter 1 is bound as input and also registered as output with the same struct
    			// type, making it IN OUT.
    			comd.setObject(1, conceptoBaseLiq, OracleTypes.STRUCT);
    			comd.registerOutParameter(1, OracleTypes.STRUCT, "OBJ_CONCEPTOBASELIQ_T");
    			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
    			comd.execute();	
    			
    			// StructAdapter turns the message out object into a STRUCT, from which Mensajes
    			// reads its code and description fields.
    			msg.setStruct(objStruct.Struct(con, comd.getObject(2)));		
    				
    			// This method tests the system code, while the listing methods test the user code.
    			if(msg.getMens_codigo_sistema() != 0)
    			{
    				// On failure the Value carries only the user-facing description, and its
    				// object stays unset, so callers must check the message first.
    				returnValue.setMsg(msg.getMens_descrip_usuario());
    				return returnValue;
    			}
    			else
    			{
    				STRUCT stru = objStruct.Struct(con, comd.getObject(1));
    				if (comd.getObject(1) != null)
    				{
    					// Only attribute 0, the id, is copied into a fresh object. Every other
    					// attribute of the returned struct is discarded, and a null id leaves the
    					// new object's id unset.
    					Object[] attributes = stru.getAttributes();
    					ConceptoBaseLiq conceptoBaseLiqTemp = new ConceptoBaseLiq();
    					if(attributes[0] != null) 
    						conceptoBaseLiqTemp.setId_int((BigDecimal)attributes[0]);
    					returnValue.setObject(conceptoBaseLiqTemp);
    				}
    			}
    				
    			return returnValue;
		} 
		catch (SQLException ex) 
		{
			ex.printStackTrace();
			throw new DAOException(ex);
		} 
		catch (Throwable te) 
		{
			te.printStackTrace();
			throw new DAOException(te);
		} 
		finally 
		{
    			if (comd != null) 
        	{
        	    try 
        	    {
        		       comd.close();
        		      } 
        	    catch (Exception ex) 
        	              {
        				ex.printStackTrace();
        	              }
        		
    			}
		}
	}

	
	/**
	 * Listar lista de conceptoBaseLiq por criterio 
	 */	 
	 public IValue listarconceptoBaseLiqsxCrit(IValue value, DAOfactory dao) throws DAOException 
	{
	        ResultSet rs=null;
	        CallableStatement stmt = null;
			IValue returnValue= new Value();
			StructAdapter objStruct=new StructAdapter();
	        try
			{
				// The criteria must be a ConceptoBaseLiqCrit. Any other type raises
				// ClassCastException, which the Exception handler wraps in a DAOException.
				ConceptoBaseLiqCrit conceptoBaseLiqCriterios = (ConceptoBaseLiqCrit)value.getObject();
				
				// A new formatter is created for each call because SimpleDateFormat is not
				// thread-safe and must not be shared.
				SimpleDateFormat dateFormatter= new SimpleDateFormat("dd/MM/yyyy");

				System.err.println("dao - conv_id_int >>>"+conceptoBaseLiqCriterios.getConv_id_int());
				System.err.println("dao - conc_id_int_padre >>>"+conceptoBaseLiqCriterios.getConc_id_int_padre());
				System.err.println("dao - conc_id_int_hijo >>>"+conceptoBaseLiqCriterios.getConc_id_int_hijo());
				System.err.println("dao - usuario >>>"+conceptoBaseLiqCriterios.getUsuario());
				System.err.println("dao - operacion >>>"+conceptoBaseLiqCriterios.getOperacion());
				System.err.println("dao - id_int >>>"+conceptoBaseLiqCriterios.getId_int());
				System.err.println("dao - estado >>>"+conceptoBaseLiqCriterios.getEstado());
				System.err.println("dao - inicio_activacion >>>"+conceptoBaseLiqCriterios.getInicio_activacion());
				System.err.println("dao - fin_activacion >>>"+conceptoBaseLiqCriterios.getFin_activacion());
				System.err.println("dao - inicio_modificacion >>>"+conceptoBaseLiqCriterios.getInicio_activacion());
				System.err.println("dao - fin_modificacion >>>"+conceptoBaseLiqCriterios.getFin_activacion());

				Connection conn = dao.getConexion();
				stmt = conn.prepareCall("{ call  concepto_base_liquida_api.listarConcepBaseliqXCrit_prc(?, ?, ?)}");

				// All criteria go to the procedure as one struct, so filtering happens in the
				// database.
				stmt.setObject(1, conceptoBaseLiqCriterios, OracleTypes.STRUCT);
				stmt.registerOutParameter(2, OracleTypes.CURSOR);
				stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
				stmt.execute();
                    
				Mensajes msg=new Mensajes();
				msg.setStruct(objStruct.Struct(conn, stmt.getObject(3)));
				// Only a positive user code counts as an error. Zero or a negative value lets the
				// cursor be read.
				if(msg.getMens_codigo_usuario() > 0)
				{
					throw new DAOException(msg.getMens_descrip_usuario());
		        }
				else
				{
					// Each cursor row becomes a new ConceptoBaseLiq, added in the order the
					// procedure returns the rows.
					rs=(ResultSet)stmt.getObject(2);
			        ArrayList listaReturn = new ArrayList();
			        while(rs.next())
			        {
			        	ConceptoBaseLiq utilconceptoBaseLiqCriterios=new ConceptoBaseLiq();  
			        	utilconceptoBaseLiqCriterios.setId_int(rs.getBigDecimal("coba_id_int"));
		                utilconceptoBaseLiqCriterios.setConc_id_int_padre(rs.getBigDecimal("conc_id_int_padre"));
		                utilconceptoBaseLiqCriterios.setConc_id_int_hijo(rs.getBigDecimal("conc_id_int_hijo"));
		                // This raw state value is overwritten a few lines below by its display
		                // label.
		                utilconceptoBaseLiqCriterios.setEstado(rs.getString("coba_estado"));
		                if(rs.getDate("coba_activacion")!= null){utilconceptoBaseLiqCriterios.setActivacion(dateFormatter.format(rs.getDate("coba_activacion")));}
		                if(rs.getDate("coba_inactivacion")!= null){utilconceptoBaseLiqCriterios.setInactivacion(dateFormatter.format(rs.getDate("coba_inactivacion")));}
		                if(rs.getDate("coba_modificacion")!= null){utilconceptoBaseLiqCriterios.setModificacion(dateFormatter.format(rs.getDate("coba_modificacion")));}
		                utilconceptoBaseLiqCriterios.setUsuario(rs.getString("coba_usuario"));
		                utilconceptoBaseLiqCriterios.setConv_id_int(rs.getBigDecimal("conv_id_int"));
		                // An operation of "+" becomes "SUMA". Any other value, including null,
		                // becomes "RESTA".
		                if(!"+".equals(rs.getString("COBA_OPERACION"))){utilconceptoBaseLiqCriterios.setOperacion("RESTA");}
		                else{utilconceptoBaseLiqCriterios.setOperacion("SUMA");}
		                // A state of "A" becomes "ACTIVO". Any other value, including null,
		                // becomes "INACTIVO".
		                if("A".equals(rs.getString("COBA_ESTADO"))){utilconceptoBaseLiqCriterios.setEstado("ACTIVO");}
		                else{utilconceptoBaseLiqCriterios.setEstado("INACTIVO");}
		                // The parent, child and convention descriptions come from extra cursor
		                // columns that consultar does not read.
		                utilconceptoBaseLiqCriterios.setConc_padre(rs.getString("conc_padre"));
		                utilconceptoBaseLiqCriterios.setConv_descripcion(rs.getString("conv_descripcion"));
		                utilconceptoBaseLiqCriterios.setConc_hijo(rs.getString("conc_hijo"));
		                listaReturn.add(utilconceptoBaseLiqCriterios);

			        }
			        // An empty cursor yields an empty list, not null.
			        returnValue.setList(listaReturn);
					return returnValue;
				}				
			}catch (SQLException sqle){
				throw new DAOException( sqle);
			} catch (Exception e) {
				throw new DAOException(e);
			}catch (Throwable the){
				throw new DAOException(the);
			}
			finally
			{
				try { if (rs != null) rs.close(); } catch (Exception ex) { ex.printStackTrace(); }
				try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
			}
	}
	
	
	
	/**
	 * Listar ConceptoBaseLiq general base de datos
	 */	
	public IValue listarconceptoBaseLiqsGral(IValue value, DAOfactory dao) throws DAOException 
	{
		
        ResultSet rs=null;
        CallableStatement stmt = null;
		IValue returnValue= new Value();
		StructAdapter objStruct=new StructAdapter();
        try
		{
			ConceptoBaseLiqCrit conceptoBaseLiqCriterios = (ConceptoBaseLiqCrit)value.getObject();
			
			SimpleDateFormat dateFormatter= new SimpleDateFormat("dd/MM/yyyy");

			System.err.println("dao - conv_id_int >>>"+conceptoBaseLiqCriterios.getConv_id_int());
			System.err.println("dao - conc_id_int_padre >>>"+conceptoBaseLiqCriterios.getConc_id_int_padre());
			System.err.println("dao - conc_id_int_hijo >>>"+conceptoBaseLiqCriterios.getConc_id_int_hijo());
			System.err.println("dao - usuario >>>"+conceptoBaseLiqCriterios.getUsuario());
			System.err.println("dao - operacion >>>"+conceptoBaseLiqCriterios.getOperacion());
			System.err.println("dao - id_int >>>"+conceptoBaseLiqCriterios.getId_int());
			System.err.println("dao - estado >>>"+conceptoBaseLiqCriterios.getEstado());
			System.err.println("dao - inicio_activacion >>>"+conceptoBaseLiqCriterios.getInicio_activacion());
			System.err.println("dao - fin_activacion >>>"+conceptoBaseLiqCriterios.getFin_activacion());
			System.err.println("dao - inicio_modificacion >>>"+conceptoBaseLiqCriterios.getInicio_activacion());
			System.err.println("dao - fin_modificacion >>>"+conceptoBaseLiqCriterios.getFin_activacion());

			Connection conn = dao.getConexion();
			// The flow, error check and row mapping are identical to listarconceptoBaseLiqsxCrit;
			// only the procedure called differs, so any change to the mapping has to be made in
			// both methods.
			stmt = conn.prepareCall("{ call  concepto_base_liquida_api.listarConcepBaseliqGral_prc(?, ?, ?)}");

			stmt.setObject(1, conceptoBaseLiqCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
                
			Mensajes msg=new Mensajes();
			msg.setStruct(objStruct.Struct(conn, stmt.getObject(3)));
			// As in the criteria listing, only a positive user code stops processing.
			if(msg.getMens_codigo_usuario() > 0)
			{
				throw new DAOException(msg.getMens_descrip_usuario());
	        }
			else
			{
				rs=(ResultSet)stmt.getObject(2);
		        ArrayList listaReturn = new ArrayList();
		        while(rs.next())
		        {
		        	ConceptoBaseLiq utilconceptoBaseLiqCriterios=new ConceptoBaseLiq();  
		        	utilconceptoBaseLiqCriterios.setId_int(rs.getBigDecimal("coba_id_int"));
	                utilconceptoBaseLiqCriterios.setConc_id_int_padre(rs.getBigDecimal("conc_id_int_padre"));
	                utilconceptoBaseLiqCriterios.setConc_id_int_hijo(rs.getBigDecimal("conc_id_int_hijo"));
	                utilconceptoBaseLiqCriterios.setEstado(rs.getString("coba_estado"));
	                if(rs.getDate("coba_activacion")!= null){utilconceptoBaseLiqCriterios.setActivacion(dateFormatter.format(rs.getDate("coba_activacion")));}
	                if(rs.getDate("coba_inactivacion")!= null){utilconceptoBaseLiqCriterios.setInactivacion(dateFormatter.format(rs.getDate("coba_inactivacion")));}
	                if(rs.getDate("coba_modificacion")!= null){utilconceptoBaseLiqCriterios.setModificacion(dateFormatter.format(rs.getDate("coba_modificacion")));}
	                utilconceptoBaseLiqCriterios.setUsuario(rs.getString("coba_usuario"));
	                utilconceptoBaseLiqCriterios.setConv_id_int(rs.getBigDecimal("conv_id_int"));
	                // Here too "+" maps to "SUMA" and anything else, including null, maps to
	                // "RESTA".
	                if(!"+".equals(rs.getString("COBA_OPERACION"))){utilconceptoBaseLiqCriterios.setOperacion("RESTA");}
	                else{utilconceptoBaseLiqCriterios.setOperacion("SUMA");}
	                if("A".equals(rs.getString("COBA_ESTADO"))){utilconceptoBaseLiqCriterios.setEstado("ACTIVO");}
	                else{utilconceptoBaseLiqCriterios.setEstado("INACTIVO");}
	                utilconceptoBaseLiqCriterios.setConc_padre(rs.getString("conc_padre"));
	                utilconceptoBaseLiqCriterios.setConv_descripcion(rs.getString("conv_descripcion"));
	                utilconceptoBaseLiqCriterios.setConc_hijo(rs.getString("conc_hijo"));
	                listaReturn.add(utilconceptoBaseLiqCriterios);
                
	        	}
		        // An empty cursor yields an empty list.
		        returnValue.setList(listaReturn);
				return returnValue;
				}				
			}catch (SQLException sqle){
				throw new DAOException( sqle);
			} catch (Exception e) {
				throw new DAOException(e);
			}catch (Throwable the){
				throw new DAOException(the);
			}
			finally
			{
				try { if (rs != null) rs.close(); } catch (Exception ex) { ex.printStackTrace(); }
				try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
			}
	}
	
	
	/**
	 * Graba la lista de ConceptoBaseLiqCrit como arreglo de OBJ_CONCEPTOBASELIQ_T
	 */	
	public Value grabar(ArrayList arrayColumnasArch,DAOfactory dao) throws DAOException
	{
		Value returnValue = new Value();
		StructAdapter objStruct=new StructAdapter();
		OracleCallableStatement comd = null;
		try 
		{
			System.err.println("aqui es el dao y llegue a grabar");
			Connection con = dao.getConexion();
			comd = (OracleCallableStatement) con.prepareCall("{ call concepto_base_liquida_api.GRABAR_PRC(?, ?) }");
			
			// The struct and collection descriptors are looked up by type name through this
			// connection, so both types must be visible to it.
			StructDescriptor listaColumnaArchivos = StructDescriptor.createDescriptor("OBJ_CONCEPTOBASELIQ_T", con);
			
			// The array has one slot per list element, so an empty list is sent as an empty
			// collection.
			Object[] columnaArchivosStructArray = new Object[arrayColumnasArch.size()];
			
			for (int idx = 0; idx < columnaArchivosStructArray.length; idx++) 
        	{
        	    // Every element must be a ConceptoBaseLiqCrit. getDescriptorData supplies the
        	    // attribute values for one OBJ_CONCEPTOBASELIQ_T struct.
        	    STRUCT struct = new STRUCT(listaColumnaArchivos, con, ((ConceptoBaseLiqCrit)arrayColumnasArch.get(idx)).getDescriptorData());
        	    columnaArchivosStructArray[idx] = struct;
        	}
			ArrayDescriptor columnaArchivosStructDesc = ArrayDescriptor.createDescriptor("TAB_OBJ_CONCEPTOBASELIQ_T", con);
			ARRAY StructColumnaArchivos = new ARRAY(columnaArchivosStructDesc, con, columnaArchivosStructArray);
			
			comd.setARRAY(1,StructColumnaArchivos);
			// The array is registered as IN OUT, but the returned collection is never read back.
			comd.registerOutParameter(1, OracleTypes.ARRAY, "TAB_OBJ_CONCEPTOBASELIQ_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();
			
			
			Mensajes msg = new Mensajes();
			msg.setStruct(objStruct.Struct(con, comd.getObject(2)));
		
			// On a non-zero system code the whole Mensajes object goes into the Value, whereas
			// insertar stores only its description text.
			if(msg.getMens_codigo_sistema() != 0)
			{
				returnValue.setMsg(msg);
				System.err.println("msg <<<<<"+msg.getMens_codigo_sistema());
				return returnValue;
			}
			else
			{
				System.err.println("aqui va todo");
			}
			
			// On success the returned Value carries neither object nor message.
			return returnValue;
		} 
		catch (SQLException ex) 
		{
			ex.printStackTrace();
			throw new DAOException(ex);
		} 
		catch (Throwable te) 
		{
			te.printStackTrace();
			throw new DAOException(te);
		} 
		finally 
		{
			if (comd != null) 
			{
				try 
				{
					comd.close();
				} 
				catch (Exception ex) 
				{
					ex.printStackTrace();
				}
			}
		}
	}
	
	
}//class
