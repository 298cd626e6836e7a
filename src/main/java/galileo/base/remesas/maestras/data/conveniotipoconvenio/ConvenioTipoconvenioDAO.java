/*
 * Handles records that link an agreement to an agreement type through the
 * CONVENIO_TIPO_CONVENIOS_API procedures. Each method passes the whole ConvenioTipoConvenio as one
 * database struct rather than separate fields. It then converts the OBJ_MENSAJES_T out struct
 * through StructAdapter into Mensajes to decide whether the call succeeded. borrar and consultar
 * turn an error message into DAOException, while grabar returns it inside the Value instead of
 * throwing. Statements and cursors are closed in finally blocks that print close errors rather
 * than rethrow them.
 */
package galileo.base.remesas.maestras.data.conveniotipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;

public class ConvenioTipoconvenioDAO implements IConvenioTipoconvenioDAO{

    /**
     * Position 1 is both bound and registered as an OBJ_CONVENIOTIPOCONV_CRIT_T out parameter,
     * making it an in/out argument whose returned value is not read.
     */
    public void borrar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory dao) throws DAOException {        
        CallableStatement stmt = null;
         Mensajes msg=null; 
         StructAdapter structAdapterM = new StructAdapter();
        try {         
            Connection conn = dao.getConexion(); 
                  System.err.println("aqui es el dao de conv tipo conv borrar::::::::::::::: ");
            stmt = conn.prepareCall(
            "{ call  CONVENIO_TIPO_CONVENIOS_API.borrar_prc (?, ?)}");
            stmt.setObject(1,convenioTipoConvenio,Types.STRUCT);
            stmt.registerOutParameter(1, Types.STRUCT,"OBJ_CONVENIOTIPOCONV_CRIT_T");
            stmt.registerOutParameter(2, Types.STRUCT,"OBJ_MENSAJES_T");
            stmt.execute();
            msg= new Mensajes();
            msg.setStruct(structAdapterM.Struct(conn, stmt.getObject(2)));
            // A positive user code means failure, and its description becomes the exception text.
            if (msg.getMens_codigo_usuario() > 0){
                throw new DAOException(msg.getMens_descrip_usuario());                
            } 
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        }catch(Throwable the){
            throw new DAOException(the);            
        }finally
        {
            if(stmt != null)
            {
                try{
                     stmt.close();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Looks up a record from the fields carried in the struct and returns null when the cursor is
     * empty.
     */
    public ConvenioTipoConvenio consultar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory dao) throws DAOException {        
        CallableStatement stmt = null;
        ResultSet results = null;
         Mensajes msg=null; 
         StructAdapter structAdapterM = new StructAdapter();
        try {         
            ConvenioTipoConvenio convenioTipoConvenioRespuesta = null;
            String formatoFecha = "dd/MM/yyyy";
            // Dates on this object are stored as text in day/month/four-digit-year form, with day
            // and month padded to two digits.
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
           
            Connection conn = dao.getConexion(); 
            
            System.err.println("getConv_id_int >>><"+convenioTipoConvenio.getConv_id_int());
            System.err.println("getTico_id_int>>>> "+convenioTipoConvenio.getTico_id_int());
            System.err.println("getId>>>> "+convenioTipoConvenio.getId());
            stmt = conn.prepareCall(
            "{ call  CONVENIO_TIPO_CONVENIOS_API.consultar_prc (?, ?, ?) }");
        
            stmt.setObject(1,convenioTipoConvenio,Types.STRUCT);
            stmt.registerOutParameter(2,OracleTypes.CURSOR);
            stmt.registerOutParameter(3, Types.STRUCT,"OBJ_MENSAJES_T");
            stmt.execute();
            msg= new Mensajes();
            msg.setStruct(structAdapterM.Struct(conn, stmt.getObject(3)));
            if (msg.getMens_codigo_usuario() > 0){
                throw new DAOException(msg.getMens_descrip_usuario());                
            } 
            

            results = (ResultSet)stmt.getObject(2);
            // Every row replaces the previous result object, so when several rows come back the
            // last one is returned.
            while (results.next())
            {
                convenioTipoConvenioRespuesta = new ConvenioTipoConvenio();
                convenioTipoConvenioRespuesta.setId(results.getBigDecimal("COTC_ID_INT"));
                convenioTipoConvenioRespuesta.setConv_id_int(results.getBigDecimal("CONV_ID_INT"));
                convenioTipoConvenioRespuesta.setTico_id_int(results.getBigDecimal("TICO_ID_INT"));
                convenioTipoConvenioRespuesta.setEstado(results.getString("COTC_ESTADO"));
                // Null dates are skipped, leaving those fields unset.
                if(results.getDate("COTC_ACTIVACION") != null)
                    convenioTipoConvenioRespuesta.setActivacion(dateFormatter.format(results.getDate("COTC_ACTIVACION")));
                if(results.getDate("COTC_INACTIVACION")!= null){
                    convenioTipoConvenioRespuesta.setInactivacion(dateFormatter.format(results.getDate("COTC_INACTIVACION")));                    
                }
                if(results.getDate("COTC_MODIFICACION")!= null){
                    convenioTipoConvenioRespuesta.setModificacion(dateFormatter.format(results.getDate("COTC_MODIFICACION")));
                    
                }                
                System.err.println("convenioTipoConvenioRespuesta "+ convenioTipoConvenioRespuesta.getId());
               convenioTipoConvenioRespuesta.setUsuario(results.getString("COTC_USUARIO"));
            }
            return convenioTipoConvenioRespuesta;

            
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        }catch(Throwable the){
            throw new DAOException(the);            
            
        }finally
        {
            // Each close is guarded separately, so a failure closing the cursor still lets the
            // statement close.
            if(results != null)
            {
                try{
                     results.close();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
            if(stmt != null)
            {
                try{
                     stmt.close();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Creates a record through crear_prc and returns a Value: on failure only its message is set,
     * and on success its object is a new ConvenioTipoConvenio carrying just the generated id.
     */
    public Value grabar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory dao) throws DAOException
    {
        Value returnValue = new Value();
         StructAdapter structAdapterM = new StructAdapter();
        OracleCallableStatement comd = null;
        Mensajes msg;
        STRUCT stru ;
        try
        {
            Connection con = dao.getConexion();

            // Para los mensajes de retorno.
             msg = new Mensajes();

            // The cast requires the factory's connection to come from the Oracle driver; otherwise
            // a ClassCastException is thrown and wrapped below.
            comd = (OracleCallableStatement)con.prepareCall("{ call CONVENIO_TIPO_CONVENIOS_API.crear_prc(?, ?) }");

            comd.setObject(1,convenioTipoConvenio,Types.STRUCT);

            comd.registerOutParameter(1,Types.STRUCT,"OBJ_CONVENIOTIPOCONV_CRIT_T" );
            comd.registerOutParameter(2,Types.STRUCT,"OBJ_MENSAJES_T");
            comd.execute();


            msg.setStruct(structAdapterM.Struct(con, comd.getObject(2)));
            // Checks the system code, not the user code used elsewhere, and any nonzero value
            // counts as failure; nothing is thrown, so the caller must inspect the Value's
            // message.
            if (msg.getMens_codigo_sistema() != 0)
            {
                returnValue.setMsg(msg.getMens_descrip_usuario());
                return returnValue;
            }

            // The returned struct's attributes are positional: index 0 is taken as the generated
            // id and must be a BigDecimal for the cast to succeed.
            stru= structAdapterM.Struct(con, comd.getObject(1));

            if (comd.getObject(1)!=null)
            {

                Object[] attributes = null;
                attributes=stru.getAttributes();
                ConvenioTipoConvenio objConvenioTipoConvenio= new ConvenioTipoConvenio();

                // When the id attribute is null, an empty ConvenioTipoConvenio is still returned
                // as the object.
                if (attributes[0]!=null)
                {   
                    System.err.println("aqui es el dao de conv tipo conv ");
                    objConvenioTipoConvenio.setId((BigDecimal)attributes[0]);//COTC_ID_INT
                    System.err.println("objConvenioTipoConvenio.setId>>>"+objConvenioTipoConvenio.getId());                    
                }                
                returnValue.setObject(objConvenioTipoConvenio);
            }
            return returnValue;
        }catch(SQLException ex){
            // Both catch clauses print the stack trace before wrapping the failure in
            // DAOException.
            ex.printStackTrace();
            throw new DAOException(ex);
        }catch(Throwable te){
          te.printStackTrace();
          throw new DAOException(te);
        }finally
        {
            if(comd != null)
            {
                try{
                     comd.close();
                }catch(Exception ex){
                    ex.printStackTrace();
                }
            }
        }
    }

}
