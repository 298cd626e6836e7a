/*
 * Creates, updates, deletes and looks up products through stored procedures in productos_api, and
 * lists them page by page, on a connection taken from the DAOfactory. Each call checks a status
 * output and turns an error code into a DAOException carrying the procedure's message. Create and
 * update write the returned id onto the caller's Producto, then call consultar to copy the stored
 * dates, state and user back before wrapping it in a Value. The private cerrar closes the result
 * set and statement in finally, and the connection is left open.
 */
package galileo.base.remesas.maestras.data.producto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.remesas.maestras.common.producto.ProductoCriterios;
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

public class ProductoDAO implements IProductoDAO {
		
	/**
	 * Sends the id, description, abbreviation, state and user to the update procedure and returns
	 * the same Producto, refreshed from the stored row, inside a Value. Parameter 1 is registered
	 * as output and also set as input, so the procedure receives the id and hands one back, which
	 * is then written onto producto.
	 */
	public Value actualizar(Producto producto, DAOfactory fabrica) throws DAOException {
		CallableStatement cs = null;
		try
        {               
            Connection con = fabrica.getConexion();
            Value valor = new Value();
            Producto productoRS= new Producto();
            cs=con.prepareCall("{ call  productos_api.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
            cs.registerOutParameter(1, java.sql.Types.NUMERIC);            
            cs.setBigDecimal(1,producto.getId());  
            cs.setString(2, producto.getDescripcion());            
            cs.setString(3, producto.getAbreviatura());
            cs.setString(4, producto.getEstado());
            cs.setString(5, producto.getUsuario()); 
            cs.registerOutParameter(6,java.sql.Types.NUMERIC);
            cs.registerOutParameter(7,java.sql.Types.VARCHAR);
            cs.execute();
            
            // A null status code skips the check; only a code other than 0 raises an error, and
            // the text of parameter 7 becomes the exception message.
            if ( cs.getObject(6)!=null){
                if(Integer.parseInt(cs.getObject(6).toString())!=0){
                    throw new DAOException (cs.getObject(7).toString());
                }
            }
             
            // The id must be set before consultar, which looks the row up by producto.getId(); the
            // five copies that follow overwrite what the caller sent with what the database holds.
            producto.setId(new BigDecimal(cs.getObject(1).toString()));            
            productoRS = consultar(producto,fabrica);            
            producto.setActivacion(productoRS.getActivacion());
            producto.setModificacion(productoRS.getModificacion());
            producto.setInactivacion(productoRS.getInactivacion());
            producto.setEstado(productoRS.getEstado());
            producto.setUsuario(productoRS.getUsuario());
            
            productoRS=null;
            valor.setObject((Object)producto);                     
            return valor;
        } catch (SQLException sqle){
            throw new DAOException(sqle);
        } finally {
            cerrar(null, cs);
        }
	}

	/**
	 * Passes the id and user to the delete procedure and returns nothing; success is silent, and
	 * failure shows only as a DAOException built from a nonzero code in parameter 3 and the text
	 * in parameter 4.
	 */
	public void borrar(Producto producto, DAOfactory fabrica) throws DAOException {
		CallableStatement cs = null;
        try
        {
            Connection con = fabrica.getConexion();
            cs=con.prepareCall("{ call  productos_api.borrar_con_estado_prc (?, ?, ?, ?)}");
            cs.setBigDecimal(1, producto.getId());
            cs.setString(2, producto.getUsuario());
            cs.registerOutParameter(3,java.sql.Types.NUMERIC);
            cs.registerOutParameter(4,java.sql.Types.VARCHAR);
            cs.execute();
            if ( cs.getObject(3)!=null){
                if(Integer.parseInt(cs.getObject(3).toString())!=0){
                    throw new DAOException (cs.getObject(4).toString());
                }
            }
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, cs);
        }        
		
	}

	/**
	 * Looks up one product by id through a cursor output and builds a new Producto from the first
	 * row, or returns null when the cursor is empty. Only the id of the argument is read.
	 */
	public Producto consultar(Producto producto, DAOfactory fabrica) throws DAOException {
		CallableStatement cs = null;
		ResultSet rs = null;
        try
        { 
            Producto productoRespuesta = null;            
            String formatoFecha = "dd/MM/yyyy";
            Connection con = fabrica.getConexion();
            cs=con.prepareCall("{ call  productos_api.consultar_prc (?, ?, ?, ?) }");
            cs.setBigDecimal(1, producto.getId());
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.registerOutParameter(3,java.sql.Types.NUMERIC);
            cs.registerOutParameter(4,java.sql.Types.VARCHAR);
            cs.execute();
            
            if ( cs.getObject(3)!=null){
                if(Integer.parseInt(cs.getObject(3).toString())!=0){
                    throw new DAOException (cs.getObject(4).toString());
                }
            }           
            // The cursor is read only after the status check, so on an error code rs stays null
            // and cerrar skips it.
            rs=(ResultSet)cs.getObject(2);            
            
            if (rs.next()){
                productoRespuesta = new Producto();           
                
                productoRespuesta.setId(rs.getBigDecimal("prod_id_int"));
                productoRespuesta.setDescripcion(rs.getString("prod_descripcion"));
                productoRespuesta.setAbreviatura(rs.getString("prod_abreviatura"));
                productoRespuesta.setEstado(rs.getString("prod_estado"));
                
                // Each date column is tested for null through getDate but stored through
                // getString, so the text is the driver's own string form rather than a pattern set
                // here; a null column leaves the field unset.
                if (rs.getDate("prod_activacion")!=null){
                    productoRespuesta.setActivacion(rs.getString("prod_activacion"));                    
                }
                
                if ( rs.getDate("prod_inactivacion")!=null){
                    productoRespuesta.setInactivacion(rs.getString("prod_inactivacion"));                    
                }
            
                if ( rs.getDate("prod_modificacion")!=null){
                    productoRespuesta.setModificacion(rs.getString("prod_modificacion"));                    
                }
                
                productoRespuesta.setUsuario(rs.getString("prod_usuario"));
                
            }                    
	        
            return productoRespuesta;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(rs, cs);
        }        
	}

	/**
	 * Creates a product from description, abbreviation and user; no id is sent, and the new one
	 * comes back in parameter 1, which is registered as output only. The rest follows actualizar:
	 * status check on parameter 5, id copied onto producto, then consultar fills activation,
	 * modification, inactivation, state and user.
	 */
	public Value insertar(Producto producto, DAOfactory fabrica) throws DAOException {
		CallableStatement cs = null;
		try
        {            
            Value valor = new Value();
            Producto productoRS= new Producto();
            Connection con = fabrica.getConexion();
            
            cs=con.prepareCall("{ call  productos_api.crear_prc (?, ?, ?, ?, ?, ?) }");
            
            cs.registerOutParameter(1,java.sql.Types.NUMERIC);
            cs.setString(2, producto.getDescripcion());
            cs.setString(3, producto.getAbreviatura());
            cs.setString(4, producto.getUsuario());
            cs.registerOutParameter(5,java.sql.Types.NUMERIC);
            cs.registerOutParameter(6,java.sql.Types.VARCHAR);
            
            cs.execute();            
            
            if ( cs.getObject(5)!=null){
                if(Integer.parseInt(cs.getObject(5).toString())!=0){
                    throw new DAOException (cs.getObject(6).toString());
                }
            }                                    
            producto.setId(new BigDecimal(cs.getObject(1).toString()));            
            productoRS = consultar(producto,fabrica);            
            producto.setActivacion(productoRS.getActivacion());
            producto.setModificacion(productoRS.getModificacion());
            producto.setInactivacion(productoRS.getInactivacion());
            producto.setEstado(productoRS.getEstado());
            producto.setUsuario(productoRS.getUsuario());
            
            productoRS=null;
            valor.setObject((Object)producto);                     
            return valor;
            
        } catch(SQLException sqle){
            throw new DAOException(sqle);
        } finally {
            cerrar(null, cs);
        } 
	}

	/**
	 * Reads a ProductoCriterios from value.getObject() and the page bounds from getBegin and
	 * getUntil, then calls the paged listing procedure. It returns a new Value whose list holds
	 * one Producto per cursor row and whose size is the total the rows report.
	 */
	public IValue listarProductosxCriterios(IValue value, DAOfactory fabrica) throws DAOException{		
        ResultSet rs=null;
        CallableStatement cs=null;
        IValue returnValue = new Value();        
        StructAdapter adapter = new StructAdapter();
        long totalreg = 0;
        try
        {
            ProductoCriterios productoCriterios = (ProductoCriterios) value.getObject();
        	SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
           
            Connection con= fabrica.getConexion();
            cs=con.prepareCall("{ call  productos_api.Listarprodxcriterios_Pag_Prc(?, ?, ?, ?, ?)}");
            long numPagInicio = value.getBegin();
            long numPagFin = value.getUntil(); 
            cs.setLong(1,numPagInicio);
            cs.setLong(2,numPagFin);
            // The criteria object is bound as an SQL STRUCT, and messages come back as an
            // OBJ_MENSAJES_T STRUCT that Mensajes reads after StructAdapter converts it.
            cs.setObject(3, productoCriterios, Types.STRUCT);
            cs.registerOutParameter(4, OracleTypes.CURSOR);
            cs.registerOutParameter(5, Types.STRUCT,"OBJ_MENSAJES_T");
            cs.execute();
            
            Mensajes msg = new Mensajes();
            msg.setStruct(StructAdapter.Struct(con, cs.getObject(5)));
            
            // Only a positive user code raises an error here; zero and negative codes both go on
            // to read the cursor.
            if (msg.getMens_codigo_usuario()>0){
                throw new DAOException(msg.getMens_descrip_usuario());
            }                
            rs=(ResultSet)cs.getObject(4);            
            ArrayList listaReturn= new ArrayList();
            while (rs.next()){
                Producto utilProductoCriterios = new Producto();
                utilProductoCriterios.setId(rs.getBigDecimal("PROD_ID_INT"));
                utilProductoCriterios.setDescripcion(rs.getString("PROD_DESCRIPCION"));
                utilProductoCriterios.setAbreviatura(rs.getString("PROD_ABREVIATURA"));                
                utilProductoCriterios.setEstado(rs.getString("PROD_ESTADO")); 
                utilProductoCriterios.setUsuario(rs.getString("PROD_USUARIO"));                                
                utilProductoCriterios.setId_registro(rs.getLong("PROD_ID_REGISTRO"));
                
                // Dates are written with the dd/MM/yyyy pattern, day and month as two digits and a
                // four-digit year; a null column leaves the field unset.
                if (rs.getDate("PROD_ACTIVACION")!=null){
                	utilProductoCriterios.setActivacion(dateFormatter.
                			                              format(rs.getDate("PROD_ACTIVACION")));                    
                }                
                if (rs.getDate("PROD_INACTIVACION")!=null){
                	utilProductoCriterios.setInactivacion(dateFormatter.
                			                                 format(rs.getDate("PROD_INACTIVACION")));                    
                }                
                if (rs.getDate("PROD_MODIFICACION")!=null){
                	utilProductoCriterios.setModificacion(dateFormatter.
                					                            format(rs.getDate("PROD_MODIFICACION")));                    
                }                
                // Each row overwrites totalreg, so the size set below comes from the last row
                // read. For example, if the last row carries 57, the size is 57 even when only 10
                // rows came back; with an empty cursor it stays 0.
                totalreg = rs.getLong("Total_Registros");
                listaReturn.add(utilProductoCriterios);
            }            
            returnValue.setSize(totalreg);
            returnValue.setList(listaReturn);            
        } catch (SQLException sqle){
            throw new DAOException(sqle);
        } catch (Exception e) {
        	throw new DAOException(e);
        } catch (java.lang.Throwable the) {
        	throw new DAOException(the);
        } finally {
            cerrar(rs, cs);
        }
        return returnValue;
	}

	/**
	 * Closes the result set before its statement and swallows close errors, so cleanup never
	 * replaces an exception already leaving the try; either argument may be null.
	 */
	private void cerrar(ResultSet rs, CallableStatement cs) {
		if (rs != null) {
			try { rs.close(); } catch (SQLException e) { }
		}
		if (cs != null) {
			try { cs.close(); } catch (SQLException e) { }
		}
	}
}
