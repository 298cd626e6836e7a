/*
 * Maps agreement–client records to the CONVENIO_CLIENTES_API stored procedures, one method per
 * procedure, and each method takes its connection from the DAOfactory passed in. Most calls bind
 * the record's fields as positional parameters, execute, then read a numeric error code out
 * parameter; a nonzero code throws DAOException with the procedure's message, and SQLException is
 * wrapped the same way. Read methods copy rows of a returned cursor into ConvenioClientes objects,
 * and statements and cursors are closed through the private cerrar helpers in finally blocks. The
 * criteria search differs: it passes a struct object in and judges success from a returned message
 * struct instead of a numeric code.
 */
package galileo.base.remesas.maestras.data.convenioclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientesCriterios;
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

/**
 * The class holds no fields, so one instance can serve many calls; all state lives in the
 * connection that each DAOfactory supplies.
 */
public class ConvenioClientesDAO implements IConvenioClientesDAO{

    /**
     * Sends an existing record's id, client and agreement ids, state and user to actualizar_prc;
     * positions 6 and 7 return an error code and message.
     */
    public void actualizar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException {        
        try {         
            Connection conn = dao.getConexion(); 
            CallableStatement stmt = conn.prepareCall(
            "{ call  CONVENIO_CLIENTES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
            try {
        
            // Position 1 is registered as a numeric out parameter and also bound as input, so the
            // id travels both ways; the returned value is not read back.
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setBigDecimal(1, 
            convenioClientes.getId());
            stmt.setBigDecimal(2, 
            convenioClientes.getTerc_id_int());
            stmt.setBigDecimal(3, 
            convenioClientes.getConv_id_int());
            stmt.setString(4, 
            convenioClientes.getEstado());
            stmt.setString(5, 
            convenioClientes.getUsuario());
            stmt.registerOutParameter(6, Types.NUMERIC);
            stmt.registerOutParameter(7, Types.VARCHAR);
        
            stmt.execute();

            // The code is read through toString and Integer.parseInt: for example a returned 0 (or
            // null) passes, while 1 throws with the text from position 7.
            if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0){
            throw new DAOException(stmt.getObject(7).toString());
            }
            } finally {
                // This inner finally runs whether execute succeeds or the error check throws; the
                // connection itself is not closed here and stays with the caller's DAOfactory.
                cerrar(stmt);
            }
        
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } 
    }

    /**
     * Only the id and user are sent to borrar_con_estado_prc; the other fields of the argument are
     * ignored.
     */
    public void borrar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException {        
        try {         
            Connection conn = dao.getConexion(); 
            CallableStatement stmt = conn.prepareCall(
            "{ call  CONVENIO_CLIENTES_API.borrar_con_estado_prc (?, ?, ?, ?) }");
            try {
        
            stmt.setBigDecimal(1, 
            convenioClientes.getId());
            stmt.setString(2, 
            convenioClientes.getUsuario());
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
        
            stmt.execute();

            // Same convention as actualizar: a nonzero code in position 3 raises the message from
            // position 4.
            if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0){
            throw new DAOException(stmt.getObject(4).toString());
            }
            } finally {
                cerrar(stmt);
            }
        
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } 
    }

    /**
     * Looks up one record by id and returns it, or null when the cursor returned in position 2 has
     * no rows.
     */
    public ConvenioClientes consultar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException {        
        try {         
            ConvenioClientes convenioClientesRespuesta = null;
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            Connection conn = dao.getConexion(); 
            CallableStatement stmt = conn.prepareCall(
            "{ call  CONVENIO_CLIENTES_API.consultar_prc (?, ?, ?, ?) }");
            ResultSet results = null;
            try {
        
            stmt.setBigDecimal(1, 
            convenioClientes.getId());
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
        
            stmt.execute();

            if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0){
            throw new DAOException(stmt.getObject(4).toString());
            }
            

            // The cursor is taken only after the error check, so on error no ResultSet is opened
            // and results stays null for the finally.
            results = (ResultSet)stmt.getObject(2);
            // Only the first row is read; any further rows are ignored.
            if (results.next()) {
                convenioClientesRespuesta = new ConvenioClientes();
                convenioClientesRespuesta.setId(results.getBigDecimal("cocl_id_int"));
                convenioClientesRespuesta.setTerc_id_int(results.getBigDecimal("terc_id_int"));
                convenioClientesRespuesta.setConv_id_int(results.getBigDecimal("conv_id_int"));
                convenioClientesRespuesta.setEstado(results.getString("cocl_estado"));
                // When a date column is null its setter is skipped, leaving whatever default the
                // new object holds.
                if (results.getDate("cocl_activacion")!=null){
                convenioClientesRespuesta.setActivacion(results.getDate("cocl_activacion"));
                }
                if (results.getDate("cocl_inactivacion")!=null){
                convenioClientesRespuesta.setInactivacion(results.getDate("cocl_inactivacion"));
                }
                if (results.getDate("cocl_modificacion")!=null){
                convenioClientesRespuesta.setModificacion(results.getDate("cocl_modificacion"));
                }
                convenioClientesRespuesta.setUsuario(results.getString("cocl_usuario"));
            }
            return convenioClientesRespuesta;
            } finally {
                // The result set is closed before its statement; both helpers accept null.
                cerrar(results);
                cerrar(stmt);
            }
            
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } 
    }

    /**
     * Creates a record through crear_prc; the generated id comes back in out parameter 1 and is
     * written into the argument object, so the caller sees it after return.
     */
    public void insertar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException {        
        try {         
            Connection conn = dao.getConexion(); 
            CallableStatement stmt = conn.prepareCall(
            "{ call  CONVENIO_CLIENTES_API.crear_prc (?, ?, ?, ?, ?, ?) }");
            try {
        
            // Position 1 is out only, so the argument's current id is not sent.
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setBigDecimal(2, 
            convenioClientes.getTerc_id_int());
            stmt.setBigDecimal(3, 
            convenioClientes.getConv_id_int());
            stmt.setString(4, 
            convenioClientes.getUsuario());
            stmt.registerOutParameter(5, Types.NUMERIC);
            stmt.registerOutParameter(6, Types.VARCHAR);
        
            stmt.execute();

            if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0){
            throw new DAOException(stmt.getObject(6).toString());
            }
            
            // Runs only after the error check passes; the NUMERIC is converted through its string
            // form, e.g. an out value 42 becomes BigDecimal 42 on the caller's object.
            convenioClientes.setId(new BigDecimal(stmt.getObject(1).toString()));
            } finally {
                cerrar(stmt);
            }
        
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } 
    }

    /**
     * Lists every record returned by listar_prc into an IValue list; the value argument is not
     * read.
     */
    public IValue listar(IValue value, DAOfactory dao) throws DAOException {        
        try {         
            IValue returnValue = new Value();
            Connection conn = dao.getConexion(); 
            CallableStatement stmt = conn.prepareCall("{ call  CONVENIO_CLIENTES_API.listar_prc (?, ?, ?) }");
            ResultSet results = null;
            try {
        
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, Types.NUMERIC);
            stmt.registerOutParameter(3, Types.VARCHAR);
        
            stmt.execute();

            if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString()) != 0){
            throw new DAOException(stmt.getObject(3).toString());
            }
            
            // In this procedure the cursor is in position 1 and the error pair in positions 2 and
            // 3.
            results = (ResultSet)stmt.getObject(1);

            ArrayList returnList = new ArrayList();
            // An empty cursor yields an empty list, not null.
            while (results.next()){
                ConvenioClientes convenioClientesRespuesta = new ConvenioClientes();
                convenioClientesRespuesta.setId(results.getBigDecimal("cocl_id_int"));
                convenioClientesRespuesta.setTerc_id_int(results.getBigDecimal("terc_id_int"));
                convenioClientesRespuesta.setConv_id_int(results.getBigDecimal("conv_id_int"));
                convenioClientesRespuesta.setEstado(results.getString("cocl_estado"));
                if(results.getDate("cocl_inactivacion") != null){
                    convenioClientesRespuesta.setInactivacion(results.getDate("cocl_inactivacion"));
                }     
                if(results.getDate("cocl_activacion") != null){
                    convenioClientesRespuesta.setActivacion(results.getDate("cocl_activacion"));
                }     
                if(results.getDate("cocl_modificacion") != null){
                    convenioClientesRespuesta.setModificacion(results.getDate("cocl_modificacion"));                                                        
                }
                convenioClientesRespuesta.setUsuario(results.getString("cocl_usuario"));                
                returnList.add(convenioClientesRespuesta);                
            }
            returnValue.setList(returnList);
            } finally {
                cerrar(results);
                cerrar(stmt);
            }
            // Unlike the other methods, this one closes the connection from the factory after the
            // statement is closed; the close is skipped when anything before it throws.
            conn.close(); 

            return returnValue;              
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } 
    }
    
    /**
     * value.getObject() must hold a ConvenioClientesCriterios, which is bound whole as a database
     * struct; any other type fails the cast and is wrapped in DAOException.
     */
    public IValue listarConvenioClienteCrite_prc(IValue value, DAOfactory dao) throws DAOException {

        ResultSet rs = null;
        CallableStatement stmt = null;
        ArrayList listaReturn = null;
        ConvenioClientes utilconvenioClientesCriterios = null;
        IValue returnValue = new Value();
        StructAdapter structAdapterM = new StructAdapter();

   
        try {
            
            ConvenioClientesCriterios convenioClientesCriterios = (ConvenioClientesCriterios)value.getObject();
            
            
            Connection conn = dao.getConexion();

            stmt = conn.prepareCall("{ call  CONVENIO_CLIENTES_API.listarConvenioClienteCrite_prc(?, ?, ?) }");

            //========================Setting Parametros
            stmt.setObject(1, convenioClientesCriterios ,Types.STRUCT);
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            // Errors come back as an OBJ_MENSAJES_T struct; StructAdapter converts it so Mensajes
            // can expose its code and description.
            stmt.registerOutParameter(3, Types.STRUCT,"OBJ_MENSAJES_T");
            stmt.execute();

            /**
             * Para los mensajes de retorno.
             */
            Mensajes msg = new Mensajes(); 
            // Only a positive user code is treated as an error; zero or negative lets the cursor
            // be read.
            msg.setStruct(structAdapterM.Struct(conn, stmt.getObject(3)));
            //========================Validacion de Mensajes 

            if (msg.getMens_codigo_usuario() > 0){
                throw new DAOException(msg.getMens_descrip_usuario());
            }                
            // Column names here are upper case, and besides the base fields the cursor also
            // supplies a row id and the agreement description.
            rs = (ResultSet) stmt.getObject(2);

            listaReturn = new ArrayList();

            while (rs.next()) {  
                utilconvenioClientesCriterios = new ConvenioClientes();
                utilconvenioClientesCriterios.setId(rs.getBigDecimal("COCL_ID_INT"));
                utilconvenioClientesCriterios.setTerc_id_int(rs.getBigDecimal("TERC_ID_INT"));
                utilconvenioClientesCriterios.setConv_id_int(rs.getBigDecimal("CONV_ID_INT"));

                utilconvenioClientesCriterios.setEstado(rs.getString("COCL_ESTADO"));
                // Dates are set directly, null included, unlike consultar and listar, which skip
                // null dates.
                utilconvenioClientesCriterios.setActivacion(rs.getDate("COCL_ACTIVACION"));
                utilconvenioClientesCriterios.setInactivacion(rs.getDate("COCL_INACTIVACION"));
                utilconvenioClientesCriterios.setModificacion(rs.getDate("COCL_MODIFICACION"));
                utilconvenioClientesCriterios.setUsuario(rs.getString("COCL_USUARIO"));
                // getLong returns 0 when the row id is SQL NULL.
                utilconvenioClientesCriterios.setId_registro(rs.getLong("COCL_ID_REGISTRO"));
                utilconvenioClientesCriterios.setConv_descripcion(rs.getString("CONV_DESCRIPCION"));
              
                
             System.err.println(utilconvenioClientesCriterios);         
                listaReturn.add(utilconvenioClientesCriterios);
            }
            returnValue.setList(listaReturn);
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        }catch(Exception e ){
            throw new DAOException(e);
            
        }catch(Throwable the){
            throw new DAOException(the);
        } finally {
            // Closing happens in the method's own finally, so even a failure before the cursor is
            // opened reaches here, with null values the helpers accept.
            cerrar(rs);
            cerrar(stmt);
        }
        return returnValue;
    }

    /**
     * Swallows SQLException on close so that a close failure never replaces the method's own
     * result or exception.
     */
    private static void cerrar(ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (SQLException e) {
                // se ignora el error al cerrar
            }
        }
    }

    /**
     * Same tolerant close for statements, including statements already closed.
     */
    private static void cerrar(CallableStatement stmt) {
        if (stmt != null) {
            try {
                stmt.close();
            } catch (SQLException e) {
                // se ignora el error al cerrar
            }
        }
    }

}
