/*
 * Maps CuentaCliente records to and from the CUENTA_CLIENTES_API stored procedures, which create,
 * update, delete by state, look up one record, list all records and list by criteria. Each method
 * takes the connection from the supplied DAOfactory, prepares a callable statement, binds inputs,
 * registers outputs and executes it. It then checks the procedure's status output before reading
 * any other output. A nonzero status becomes a DAOException carrying the procedure's message, and
 * SQLExceptions are wrapped the same way. Cursor rows are copied into new CuentaCliente objects
 * with one shared column-to-field mapping, and cerrar releases the cursor and statement in a
 * finally block.
 */
package galileo.base.remesas.maestras.data.cuentaclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaClienteCriterios;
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
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Holds no fields; all state lives in locals and in the connection supplied through dao.
 */
public class CuentaClientesDAO implements ICuentaClientesDAO {

    /**
     * Sends the editable fields to actualizar_prc. The activation, inactivation and modification
     * dates are not bound, and the caller's object is not refreshed afterwards.
     */
    @Override
    public void actualizar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException {
        //Inicia procedimiento CUENTA_CLIENTES_API.actualizar_prc //
        CallableStatement stmt = null;
        try {
            final Connection conn = dao.getConexion();            

            stmt = conn.prepareCall("{ call  CUENTA_CLIENTES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");
            // Parametros de entrada y salida
            stmt.registerOutParameter(1, Types.NUMERIC);
            // Position 1 is bound with the id and also registered as NUMERIC output, so the
            // procedure receives it as an IN OUT parameter; the returned value is never read back.
            stmt.setBigDecimal(1, cuentaCliente.getId());
            stmt.setBigDecimal(2, cuentaCliente.getTerc_id());
            stmt.setString(3, cuentaCliente.getDescripcion());
            stmt.setString(4, cuentaCliente.getAbreviatura());
            stmt.setString(5, cuentaCliente.getEstado());
            stmt.setString(6, cuentaCliente.getUsuario());
            stmt.setString(7, cuentaCliente.getCodigo());
            // Positions 8 and 9 carry the procedure's status code and message, and they can only
            // be read after execute.
            stmt.registerOutParameter(8, Types.NUMERIC);
            stmt.registerOutParameter(9, Types.VARCHAR);
            stmt.execute();

            ///Verificacion de excepciones
            if (stmt.getObject(8) != null && Integer.parseInt(stmt.getObject(8).toString()) != 0) {
                // Reached only on a nonzero status: for example, status 1 raises a DAOException
                // whose text is output 9, while a null or 0 status counts as success.
                throw new DAOException(stmt.getObject(9).toString());
            }//fin de validacion de excepciones

        } catch (SQLException sqle) {
            // Driver errors are wrapped so that callers only have to handle DAOException.
            throw new DAOException(sqle);
        } finally {
            // Passes null for the result set because this call opens no cursor; only the statement
            // is released, and the connection stays open.
            cerrar(null, stmt);
        }//finaliza catch de Base datos exception
        //Finaliza procedure actualizar_prc //
    }

    /**
     * Calls borrar_con_estado_prc with only the id and the user; the rest of cuentaCliente is not
     * sent. Success means a null or zero status in output 3.
     */
    @Override
    public void borrar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException {
        //Inicia procedimiento CUENTA_CLIENTES_API.borrar_con_estado_prc //
        CallableStatement stmt = null;
        try {
            final Connection conn = dao.getConexion();            

            stmt = conn.prepareCall("{ call  CUENTA_CLIENTES_API.borrar_con_estado_prc (?, ?, ?, ?) }");
            // Parametros de entrada y salida
            stmt.setBigDecimal(1, cuentaCliente.getId());
            stmt.setString(2, cuentaCliente.getUsuario());
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.execute();

            // Verificacion de excepciones
            if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
                // A nonzero status in output 3 becomes a DAOException carrying the message from
                // output 4.
                throw new DAOException(stmt.getObject(4).toString());
            }//fin de validacion de excepciones
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }//finaliza catch de Base datos exception
        //Finaliza procedure borrar_con_estado_prc //
    }

    /**
     * Looks up one account by id and returns a new CuentaCliente built from the first cursor row,
     * or null when the cursor is empty; the argument supplies only the id and is not modified.
     */
    @Override
    public CuentaCliente consultar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException {
        CuentaCliente cuentaClienteRespuesta = null;
        ResultSet results = null;
        //Inicia procedimiento CUENTA_CLIENTES_API.consultar_prc //

        CallableStatement stmt = null;
        try {
            String formatoFecha = "dd/MM/yyyy";
            final SimpleDateFormat formatter = new SimpleDateFormat(formatoFecha);
            final Connection conn = dao.getConexion();
            
            stmt = conn.prepareCall("{ call  CUENTA_CLIENTES_API.consultar_prc (?, ?, ?, ?) }");
            // Parametros de entrada y salida
            stmt.setBigDecimal(1, cuentaCliente.getId());
            // Output 2 is a REF CURSOR, and it is cast to ResultSet only after the status check
            // passes.
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.execute();

            //Verificacion de excepciones
            if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
                throw new DAOException(stmt.getObject(4).toString());
            }

            results = (ResultSet) stmt.getObject(2);
            //carga el registro de salida
            if (results.next()) {
                // Only the first row is mapped; any further rows are ignored.
                cuentaClienteRespuesta = new CuentaCliente();
                cuentaClienteRespuesta.setId(results.getBigDecimal("cuen_id_int"));
                cuentaClienteRespuesta.setTerc_id(results.getBigDecimal("terc_id_int"));
                cuentaClienteRespuesta.setDescripcion(results.getString("cuen_descripcion"));
                cuentaClienteRespuesta.setAbreviatura(results.getString("cuen_abreviatura"));
                cuentaClienteRespuesta.setEstado(results.getString("cuen_estado"));
                // Each date setter is skipped when its column is SQL NULL, so the field keeps
                // whatever value a fresh CuentaCliente has.
                if (results.getDate("cuen_activacion") != null) {
                    cuentaClienteRespuesta.setActivacion(results.getDate("cuen_activacion"));
                }
                if (results.getDate("cuen_inactivacion") != null) {
                    cuentaClienteRespuesta.setInactivacion(results.getDate("cuen_inactivacion"));
                }
                if (results.getDate("cuen_modificacion") != null) {
                    cuentaClienteRespuesta.setModificacion(results.getDate("cuen_modificacion"));
                }
                cuentaClienteRespuesta.setUsuario(results.getString("cuen_usuario"));
                cuentaClienteRespuesta.setCodigo(results.getString("cuen_codigo"));
            }

            return cuentaClienteRespuesta;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            // Closes the cursor before the statement. Each close swallows its own SQLException, so
            // a failure on the first close still lets the second one run.
            cerrar(results, stmt);
        }//finaliza catch de Base datos exception
        //Finaliza procedure consultar_prc //
        

    }

    /**
     * Creates the account and writes the generated id back into the caller's cuentaCliente, so the
     * same object can be used in later calls. Estado and the dates are not sent.
     */
    @Override
    public void insertar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException {
        //Inicia procedimiento CUENTA_CLIENTES_API.crear_prc //
        CallableStatement stmt = null;
        try {
            final Connection conn = dao.getConexion();
            
            stmt = conn.prepareCall("{ call  CUENTA_CLIENTES_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
            // Parametros de entrada y salida
            stmt.registerOutParameter(1, Types.NUMERIC);
            // Position 1 is output only, so no input is bound there.
            stmt.setBigDecimal(2, cuentaCliente.getTerc_id());
            stmt.setString(3, cuentaCliente.getDescripcion());
            stmt.setString(4, cuentaCliente.getAbreviatura());
            stmt.setString(5, cuentaCliente.getUsuario());
            stmt.setString(6, cuentaCliente.getCodigo());
            stmt.registerOutParameter(7, Types.NUMERIC);
            stmt.registerOutParameter(8, Types.VARCHAR);
            stmt.execute();

            //Verificacion de excepciones
            if (stmt.getObject(7) != null && Integer.parseInt(stmt.getObject(7).toString()) != 0) {
                throw new DAOException(stmt.getObject(8).toString());
            }

            // Runs only after the status check passes. The NUMERIC output is converted through its
            // string form; for example, a returned 42 becomes BigDecimal 42.
            cuentaCliente.setId(new BigDecimal(stmt.getObject(1).toString()));

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }//finaliza catch de Base datos exception
        //Finaliza procedure crear_prc //
        

    }

    /**
     * Returns every account from listar_prc as a new Value whose list holds one CuentaCliente per
     * cursor row, in cursor order. An empty cursor yields an empty list, not null.
     */
    @Override
    public IValue listar(IValue value, DAOfactory dao) throws DAOException {
        ResultSet results = null;

        //Inicia procedimiento CLIENTES_API.listar_prc //

        CallableStatement stmt = null;
        try {
            final IValue returnValue = new Value();            
            final Connection conn = dao.getConexion();            
            stmt = conn.prepareCall("{ call  CUENTA_CLIENTES_API.listar_prc (?, ?, ?) }");
            // Parametros de entrada y salida
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, Types.NUMERIC);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.execute();

            //Verificacion de excepciones
            if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString()) != 0) {
                throw new DAOException(stmt.getObject(3).toString());
            }
            results = (ResultSet) stmt.getObject(1);
            //carga el registro de salida
            List returnList = new ArrayList();
            // Uses the same column-to-field mapping as consultar, applied to each row.
            while (results.next()) {
                CuentaCliente cuentaClienteRespuesta = new CuentaCliente();
                cuentaClienteRespuesta.setId(results.getBigDecimal("cuen_id_int"));
                cuentaClienteRespuesta.setTerc_id(results.getBigDecimal("terc_id_int"));
                cuentaClienteRespuesta.setDescripcion(results.getString("cuen_descripcion"));
                cuentaClienteRespuesta.setAbreviatura(results.getString("cuen_abreviatura"));
                cuentaClienteRespuesta.setEstado(results.getString("cuen_estado"));
                if (results.getDate("cuen_activacion") != null) {
                    cuentaClienteRespuesta.setActivacion(results.getDate("cuen_activacion"));
                }
                if (results.getDate("cuen_inactivacion") != null) {
                    cuentaClienteRespuesta.setInactivacion(results.getDate("cuen_inactivacion"));
                }
                if (results.getDate("cuen_modificacion") != null) {
                    cuentaClienteRespuesta.setModificacion(results.getDate("cuen_modificacion"));
                }
                cuentaClienteRespuesta.setUsuario(results.getString("cuen_usuario"));
                cuentaClienteRespuesta.setCodigo(results.getString("cuen_codigo"));

                // Setting a list
                returnList.add(cuentaClienteRespuesta);
            }
            returnValue.setList(returnList);
            conn.close();

            return returnValue;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(results, stmt);
        }//finaliza catch de Base datos exception
        //Finaliza procedure listar_prc //
    }

    /**
     * Filters accounts by the criteria carried in value and returns them as a list in a new Value.
     * Unlike the other methods, the procedure reports errors through an OBJ_MENSAJES_T structure
     * rather than a numeric status.
     */
    @Override
    public IValue listarCuentaClienteXcrit(IValue value, DAOfactory dao) throws DAOException {

        ResultSet rs = null;
        IValue returnValue = new Value();
        StructAdapter myStructAdapter = new StructAdapter();
        CuentaCliente utilCuentaClienteCriterios;
        
        CallableStatement stmt = null;
        try {
			
            // If value holds any other type, the cast throws ClassCastException, which the catch
            // for Exception below turns into a DAOException.
            CuentaClienteCriterios cuentaClienteCriterios = (CuentaClienteCriterios) value.getObject();
            
            final Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  CUENTA_CLIENTES_API.listarCuentaClieporCrite_prc(?, ?, ?) }");
			// Parametros de Entrada y Salida
			stmt.setObject(1, cuentaClienteCriterios,Types.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();

			// Mensajes Almacenados en el Objeto
			Mensajes msg = new Mensajes();
			// StructAdapter.Struct converts the raw output object into the form Mensajes.setStruct
			// accepts, and that fills the code and description read below.
			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
			// Only a positive user code counts as an error: code 3 throws with its description,
			// while 0 or a negative code lets the rows be read.
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(2);
			//Es una lista
			List listaReturn = new ArrayList();

			// Carga el registro de salida
			while (rs.next()) {
			    utilCuentaClienteCriterios = new CuentaCliente();
                utilCuentaClienteCriterios.setId(rs.getBigDecimal("cuen_id_int"));
                utilCuentaClienteCriterios.setTerc_id(rs.getBigDecimal("terc_id_int"));
                utilCuentaClienteCriterios.setDescripcion(rs.getString("cuen_descripcion"));
                utilCuentaClienteCriterios.setAbreviatura(rs.getString("cuen_abreviatura"));
                utilCuentaClienteCriterios.setEstado(rs.getString("cuen_estado"));
                if (rs.getDate("cuen_activacion") != null) {
                    utilCuentaClienteCriterios.setActivacion(rs.getDate("cuen_activacion"));
                }
                if (rs.getDate("cuen_inactivacion") != null) {
                    utilCuentaClienteCriterios.setInactivacion(rs.getDate("cuen_inactivacion"));
                }
                if (rs.getDate("cuen_modificacion") != null) {
                    utilCuentaClienteCriterios.setModificacion(rs.getDate("cuen_modificacion"));
                }
                utilCuentaClienteCriterios.setUsuario(rs.getString("cuen_usuario"));
                utilCuentaClienteCriterios.setCodigo(rs.getString("cuen_codigo"));
                // Rows from this procedure also carry cuen_id_registro, and getLong yields 0 when
                // that column is SQL NULL.
                utilCuentaClienteCriterios.setId_registro(rs.getLong("cuen_id_registro"));
			    
			    // Setting a list
			    listaReturn.add(utilCuentaClienteCriterios);
			}
            returnValue.setList(listaReturn);
            return returnValue;
		
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
            
        } catch (Exception e){  
            // Any other exception or error, including runtime ones, is also wrapped in a
            // DAOException.
            throw new DAOException(e);

        } catch (Throwable the){
        		throw new DAOException(the);

        } finally {
            cerrar(rs, stmt);
        }
    }

    /**
     * Skips null arguments, so callers without a cursor pass null. Close failures are ignored so
     * that cleanup never replaces the exception already being thrown.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }
}
