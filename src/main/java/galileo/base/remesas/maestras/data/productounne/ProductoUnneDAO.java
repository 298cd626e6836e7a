/*
 * Lists rows that link a product id to an UNNE id and description by passing a ProductoUnNeCrit as
 * an SQL STRUCT to PRODUCTOUNNE_API.listarProductosUnNexCrit_prc, then reading back a cursor and
 * an OBJ_MENSAJES_T message STRUCT. A positive message code becomes a DAOException. Otherwise each
 * cursor row becomes a ProductoUnNe in the list of a new Value. Unlike the product listing, this
 * call sends no page bounds and sets no size on the result.
 */
package galileo.base.remesas.maestras.data.productounne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.productounne.ProductoUnNe;
import galileo.base.remesas.maestras.common.productounne.ProductoUnNeCrit;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class ProductoUnneDAO implements IProductoUnneDAO {
	
	/**
	 * The criteria come from value.getObject(); a different type there fails the cast and ends up
	 * as a DAOException through the Exception handler.
	 */
	public IValue listarProductosUnNexCriterios(IValue value, DAOfactory fabrica) 
	                                                  throws DAOException{		
        ResultSet rs = null;
        CallableStatement cs = null;
        IValue returnValue = new Value();        
        StructAdapter adapter = new StructAdapter();
        
        try {
            ProductoUnNeCrit productoUnneCriterios = 
                (ProductoUnNeCrit)value.getObject();
        	SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
           
            Connection con= fabrica.getConexion();
            cs = 
                            con.prepareCall("{ call  "+ 
                       "PRODUCTOUNNE_API.listarProductosUnNexCrit_prc(?, ?, ?)"+
                                            "}");
            cs.setObject(1, productoUnneCriterios, Types.STRUCT);
            cs.registerOutParameter(2, OracleTypes.CURSOR);
            cs.registerOutParameter(3, Types.STRUCT,"OBJ_MENSAJES_T");
            cs.execute();
            
            Mensajes msg = new Mensajes();
            // The third output is converted by StructAdapter and loaded into Mensajes; only a code
            // above zero stops the call, so zero and negative codes go on to read the cursor.
            msg.setStruct(StructAdapter.Struct(con, cs.getObject(3)));
            
            if (msg.getMens_codigo_usuario()>0){
                throw new DAOException(msg.getMens_descrip_usuario());
            }                
            rs = (ResultSet)cs.getObject(2);
            
            ArrayList listaReturn = new ArrayList();
            ProductoUnNe utilProductoCriteriosUnne = null;
            
            while (rs.next()){
                utilProductoCriteriosUnne = new ProductoUnNe();
                utilProductoCriteriosUnne.
                                setId(rs.getBigDecimal("PRUN_ID_INT"));
                utilProductoCriteriosUnne.
                                setProd_id_int(rs.getBigDecimal("PROD_ID_INT"));
                utilProductoCriteriosUnne.
                                setUnne_id_int(rs.getBigDecimal("UNNE_ID_INT"));
                utilProductoCriteriosUnne.
                                setUnne_descripcion(rs.getString("unne_descripcion"));                
                utilProductoCriteriosUnne.
                                setEstado(rs.getString("PRUN_ESTADO")); 
                utilProductoCriteriosUnne.
                                setUsuario(rs.getString("PRUN_USUARIO"));                                
                utilProductoCriteriosUnne.
                                setId_registro(rs.getLong("PRUN_ID_REGISTRO"));
                
                // Dates use the dd/MM/yyyy pattern on a SimpleDateFormat made for each call; a
                // null column leaves its field unset.
                if (rs.getDate("PRUN_ACTIVACION")!=null){
                	utilProductoCriteriosUnne.setActivacion(dateFormatter.
                			                              format(rs.getDate("PRUN_ACTIVACION")));                    
                }                
                if (rs.getDate("PRUN_INACTIVACION")!=null){
                	utilProductoCriteriosUnne.
                        setInactivacion(dateFormatter.
                			                            format(rs.getDate("PRUN_INACTIVACION")));                    
                }                
                if (rs.getDate("PRUN_MODIFICACION")!=null){
                	utilProductoCriteriosUnne.setModificacion(dateFormatter.
                					                 format(rs.getDate("PRUN_MODIFICACION")));                    
                }                
                    
                // Rows are added in cursor order, so the list keeps the order the procedure
                // returns; an empty cursor yields an empty list.
                listaReturn.add(utilProductoCriteriosUnne);
            }            
            returnValue.setList(listaReturn);            
        } catch (SQLException sqle){
            throw new DAOException(sqle);
        } catch (Exception e) {
        	throw new DAOException(e);
        } catch (java.lang.Throwable the) {
        	throw new DAOException(the);
        } finally {
            // The result set is closed before the statement, each in its own try, so a failure
            // closing one does not stop the other from closing; the connection stays open.
            try { if (rs != null) rs.close(); } catch (SQLException e) { }
            try { if (cs != null) cs.close(); } catch (SQLException e) { }
        }
        return returnValue;
	}
}
