/*
 * Maps Convenio records to and from stored procedures of the CONVENIO_API database package through
 * JDBC callable statements. Each method takes its connection from the supplied DAOfactory, binds
 * inputs, runs one procedure and checks an error channel before reading results. Create, update,
 * delete, consult and the plain list report a numeric status plus text, while the two criteria
 * searches report an OBJ_MENSAJES_T struct. Create and update call consultar after success to copy
 * database-held fields back onto the caller's object. Statements and cursors are released through
 * cerrar in each finally block.
 */
package galileo.base.remesas.maestras.data.convenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.common.convenio.ConvenioCriterios;
import galileo.base.remesas.maestras.common.parametrousuario.Parametrousuario;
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

public class ConvenioDAO implements IConvenioDAO {

    /**
     * Shared by every call on this instance; only listarConvenioXcrit reads it, comparing each
     * row's tipo_liquidacion with this object's getTipo_liquidacion to choose the TOTAL label.
     */
    Parametrousuario parametrousuario = new Parametrousuario();

    /**
     * Updates through actualizar_prc and returns the same convenio object wrapped in a Value,
     * refreshed from the database; a non-zero status or any SQLException surfaces as DAOException.
     */
    @Override
    public Value actualizar(Convenio convenio, DAOfactory mdao) throws DAOException {

        CallableStatement stmt = null;
        try {
            Connection conn = mdao.getConexion();


            Value returnValue = new Value();
            Convenio convenioTemp = new Convenio();
            stmt = conn.prepareCall("{ call  CONVENIO_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
            // Parameter 1 is both registered as output and bound with the id, so the procedure
            // receives the id and hands back the value read after execution.
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setBigDecimal(1, convenio.getId());
            stmt.setString(2, convenio.getDescripcion());
            stmt.setString(3, convenio.getAbreviatura());
            stmt.setString(4, convenio.getEstado());
            stmt.setString(5, convenio.getUsuario());
            stmt.setBigDecimal(6, convenio.getTipo_liquidacion());
            stmt.registerOutParameter(7, Types.NUMERIC);
            stmt.registerOutParameter(8, Types.VARCHAR);

            stmt.execute();

            // A null status counts as success; only a non-zero number fails. For example status 0
            // continues, while status 1 throws with the text of parameter 8 as the message.
            if (stmt.getObject(7) != null && Integer.parseInt(stmt.getObject(7).toString()) != 0) {
                throw new DAOException(stmt.getObject(8).toString());
            }

            convenio.setId(new BigDecimal(stmt.getObject(1).toString()));

            // Re-reads the row so the activacion, modificacion, inactivacion, estado and usuario
            // held after the update replace the caller's values; descripcion, abreviatura and
            // tipo_liquidacion stay as sent.
            convenioTemp = consultar(convenio, mdao);

            convenio.setActivacion(convenioTemp.getActivacion());
            convenio.setModificacion(convenioTemp.getModificacion());
            convenio.setInactivacion(convenioTemp.getInactivacion());
            convenio.setEstado(convenioTemp.getEstado());
            convenio.setUsuario(convenioTemp.getUsuario());
            convenioTemp = null;

            returnValue.setObject(convenio);

            return returnValue;

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            // Only the statement is closed; the connection obtained from mdao is left open.
            cerrar(null, stmt);
        }
    }

    /**
     * Deletes through borrar_con_estado_prc using id and usuario; a non-zero status in parameter 3
     * raises the text of parameter 4 as a DAOException.
     */
    @Override
    public void borrar(Convenio convenio, DAOfactory mdao) throws DAOException {

        CallableStatement stmt = null;
        try {
            Connection conn = mdao.getConexion();
            stmt = conn.prepareCall("{ call  CONVENIO_API.borrar_con_estado_prc (?, ?, ?, ?)}");

            stmt.setBigDecimal(1, convenio.getId());
            stmt.setString(2, convenio.getUsuario());

            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);

            stmt.execute();

            if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
                throw new DAOException(stmt.getObject(4).toString());
            }

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
    }

    /**
     * Looks up one agreement by id. Returns null when the cursor has no row, and reads only the
     * first row if there are several.
     */
    @Override
    public Convenio consultar(Convenio convenio, DAOfactory mdao) throws DAOException {

        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            Convenio convenioRespuesta = null;
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

            Connection conn = mdao.getConexion();
            stmt = conn.prepareCall("{ call  CONVENIO_API.consultar_prc (?, ?, ?, ?) }");
            stmt.setBigDecimal(1, convenio.getId());
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.execute();

            if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
                throw new DAOException(stmt.getObject(4).toString());
            }
            // The cursor arrives as output parameter 2 and is read only after the status check has
            // passed.
            results = (ResultSet) stmt.getObject(2);
            if (results.next()) {
                convenioRespuesta = new Convenio();
                convenioRespuesta.setId(results.getBigDecimal("conv_id_int"));
                convenioRespuesta.setDescripcion(results.getString("conv_descripcion"));
                convenioRespuesta.setAbreviatura(results.getString("conv_abreviatura"));
                convenioRespuesta.setEstado(results.getString("conv_estado"));
                // getDate only tests for null; the stored text comes from getString, so its format
                // is the driver's string form of the column, not the dd/MM/yyyy pattern the
                // criteria searches apply.
                if (results.getDate("conv_activacion") != null) {
                    convenioRespuesta.setActivacion(results.getString("conv_activacion"));
                }
                if (results.getDate("conv_inactivacion") != null) {
                    convenioRespuesta.setInactivacion(results.getString("conv_inactivacion"));
                }
                if (results.getDate("conv_modificacion") != null) {
                    convenioRespuesta.setModificacion(results.getString("conv_modificacion"));
                }
                convenioRespuesta.setUsuario(results.getString("conv_usuario"));
                convenioRespuesta.setTipo_liquidacion(results.getBigDecimal("conv_tipo_liquidacion"));

            }
            return convenioRespuesta;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(results, stmt);
        }
    }

    /**
     * Creates an agreement through crear_prc, which assigns the id in output parameter 1. The id
     * is written onto the passed convenio, which is then completed from consultar and returned
     * inside a Value.
     */
    @Override
    public Value insertar(Convenio convenio, DAOfactory mdao) throws DAOException {

        CallableStatement stmt = null;
        try {

            Value returnValue = new Value();

            Convenio convenioTemp = new Convenio();

            Connection conn = mdao.getConexion();
            // Seven placeholders: the id output, four inputs, then the status and message outputs.
            stmt = conn.prepareCall("{ call  CONVENIO_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");

            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setString(2, convenio.getDescripcion());
            stmt.setString(3, convenio.getAbreviatura());
            stmt.setString(4, convenio.getUsuario());
            stmt.setBigDecimal(5, convenio.getTipo_liquidacion());
            stmt.registerOutParameter(6, Types.NUMERIC);
            stmt.registerOutParameter(7, Types.VARCHAR);

            stmt.execute();

            if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) {
                System.err.println("dao exception <<< " + stmt.getObject(7).toString());
                throw new DAOException(stmt.getObject(7).toString());
            }

            // Must run before consultar, which looks the row up by this id.
            convenio.setId(new BigDecimal(stmt.getObject(1).toString()));

            convenioTemp = consultar(convenio, mdao);



            System.err.println("aqui activacion" + convenioTemp.getActivacion());
            System.err.println("getModificacion " + convenioTemp.getModificacion());
            System.err.println("getInactivacion " + convenioTemp.getInactivacion());
            System.err.println("getEstado " + convenioTemp.getEstado());
            System.err.println("getUsuario " + convenioTemp.getUsuario());

            convenio.setActivacion(convenioTemp.getActivacion());
            convenio.setModificacion(convenioTemp.getModificacion());
            convenio.setInactivacion(convenioTemp.getInactivacion());
            convenio.setEstado(convenioTemp.getEstado());
            convenio.setUsuario(convenioTemp.getUsuario());
            convenioTemp = null;

            returnValue.setObject(convenio);
            System.err.println("asss" + convenio);
            return returnValue;

         
    } catch (SQLException sqle) {
            System.err.println("error");
        sqle.printStackTrace();
        throw new DAOException(sqle);
    } finally {
        cerrar(null, stmt);
    }
    }

    /**
     * Lists agreements from listar_prc, which receives no filter. Status and message come back in
     * parameters 2 and 3, checked the same way as in consultar.
     */
    @Override
    public IValue listar(IValue value, DAOfactory mdao) throws DAOException {

        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            IValue returnValue = new Value();
            Connection conn = mdao.getConexion();

            stmt = conn.prepareCall("{ call  CONVENIO_API.listar_prc (?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, Types.NUMERIC);
            stmt.registerOutParameter(3, Types.VARCHAR);

            stmt.execute();

            if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString()) != 0) {
                throw new DAOException(stmt.getObject(3).toString());
            }

            results = (ResultSet) stmt.getObject(1);
            ArrayList returnList = new ArrayList();

            // Each row becomes a new Convenio mapped as in consultar; an empty cursor yields an
            // empty list, not null.
            while (results.next()) {
                Convenio convenioRespuesta = new Convenio();
                convenioRespuesta.setId(results.getBigDecimal("conv_id_int"));
                convenioRespuesta.setDescripcion(results.getString("conv_descripcion"));
                convenioRespuesta.setAbreviatura(results.getString("conv_abreviatura"));
                convenioRespuesta.setEstado(results.getString("conv_estado"));
                if (results.getDate("conv_inactivacion") != null) {
                    convenioRespuesta.setInactivacion(results.getString("conv_inactivacion"));
                }
                if (results.getDate("conv_activacion") != null) {
                    convenioRespuesta.setActivacion(results.getString("conv_activacion"));
                }
                if (results.getDate("conv_modificacion") != null) {
                    convenioRespuesta.setModificacion(results.getString("conv_modificacion"));
                }
                convenioRespuesta.setUsuario(results.getString("conv_usuario"));
                
                convenioRespuesta.setTipo_liquidacion(results.getBigDecimal("conv_tipo_liquidacion"));
                


                returnList.add(convenioRespuesta);
            }

            returnValue.setList(returnList);
            conn.close();

            return returnValue;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(results, stmt);
        }
    }

    /**
     * Searches by the ConvenioCriterios held in value.getObject(). If value carries another type
     * the cast fails inside the try, and the failure leaves wrapped in DAOException.
     */
    @Override
    public IValue listarConvenioXcrit(IValue value, DAOfactory mdao) throws DAOException {

        ResultSet rs = null;
        IValue returnValue = new Value();
        StructAdapter structAdapter = new StructAdapter();

        CallableStatement stmt = null;
        try {

            ConvenioCriterios convenioCriterios = (ConvenioCriterios) value.getObject();
            Connection conn = mdao.getConexion();

            String formatoFecha = "dd/MM/yyyy";
            String tipoliq = null;
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

            stmt = conn.prepareCall("{ call  CONVENIO_API.listarConvenioxCriterios_prc(?, ?, ?)}");

            System.err.println("getInicio_activacion" + convenioCriterios.getInicio_activacion());
            System.err.println("getFin_activacion" + convenioCriterios.getFin_activacion());
            System.err.println("getInicio_modificacion" + convenioCriterios.getInicio_modificacion());
            System.err.println("getFin_modificacion" + convenioCriterios.getFin_modificacion());
            System.err.println("getTipo_liquidacion" + convenioCriterios.getTipo_liquidacion());

            // The whole criteria object is bound as one STRUCT argument, so the procedure receives
            // every filter together.
            stmt.setObject(1, convenioCriterios, Types.STRUCT);

            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            // Errors come back as an OBJ_MENSAJES_T struct instead of a status number.
            // StructAdapter converts it so Mensajes can expose the code and description.
            stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");

            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(structAdapter.Struct(conn, stmt.getObject(3)));

            // Only a positive code fails; zero or negative codes let the rows be read.
            if (msg.getMens_codigo_usuario() > 0L) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }

            rs = (ResultSet) stmt.getObject(2);



            // Stays empty, not null, when the cursor has no rows.
            ArrayList listaReturn = new ArrayList();

            while (rs.next()) {
                Convenio utilconvenioCriterios = new Convenio();
                utilconvenioCriterios.setId(rs.getBigDecimal("CONV_ID_INT"));
                utilconvenioCriterios.setDescripcion(rs.getString("CONV_DESCRIPCION"));
                utilconvenioCriterios.setAbreviatura(rs.getString("CONV_ABREVIATURA"));
                utilconvenioCriterios.setEstado(rs.getString("CONV_ESTADO"));
                utilconvenioCriterios.setUsuario(rs.getString("CONV_USUARIO"));
                utilconvenioCriterios.setTipo_liquidacion(rs.getBigDecimal("CONV_TIPO_LIQUIDACION"));

                // Dates are formatted with the dd/MM/yyyy pattern; a null date leaves the field
                // unset.
                if (rs.getDate("conv_inactivacion") != null) {
                    utilconvenioCriterios.setInactivacion(dateFormatter.format(rs.getDate("conv_inactivacion")));
                }
                if (rs.getDate("conv_activacion") != null) {
                    utilconvenioCriterios.setActivacion(dateFormatter.format(rs.getDate("conv_activacion")));
                }
                if (rs.getDate("conv_modificacion") != null) {
                    utilconvenioCriterios.setModificacion(dateFormatter.format(rs.getDate("conv_modificacion")));
                }




                
                System.err.println("aqui sting vvvvvvv" + rs.getBigDecimal("CONV_TIPO_LIQUIDACION"));


                // BigDecimal.equals also compares scale, so 1 and 1.0 differ here. A row whose
                // value equals the field's value is labelled TOTAL, and any other row DETALLE.
                if (utilconvenioCriterios.getTipo_liquidacion().equals(parametrousuario.getTipo_liquidacion())) {
                    System.err.println("TOTAL >>>>>>>>>>>>> "+parametrousuario.getTipo_liquidacion());
                    utilconvenioCriterios.setDescripcion_tipo_liq("TOTAL");
                }else{
                    utilconvenioCriterios.setDescripcion_tipo_liq("DETALLE");
                }
                listaReturn.add(utilconvenioCriterios);

  
            }
      
            returnValue.setList(listaReturn);

            return returnValue;

        } catch (SQLException sqle) {
            
            // The catch clauses run from SQLException through Exception to Throwable. Every
            // failure in the try block therefore leaves as a new DAOException wrapping it,
            // including the DAOException raised for a positive message code.
            throw new DAOException(sqle);
        } catch (Exception e) {
            throw new DAOException(e);
        } catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(rs, stmt);
        }
    }

    /**
     * Paged form of the criteria search. value.getBegin() and value.getUntil() are passed as
     * parameters 2 and 3 to bound the page, and the returned IValue's size is set to the total
     * count the procedure reports.
     */
    @Override
    public IValue listarConvenioXcritPag(IValue value, DAOfactory mdao) throws DAOException {

        ResultSet rs = null;
        IValue returnValue = new Value();
        StructAdapter structAdapter = new StructAdapter();

        long totalReg = 0L;
        CallableStatement stmt = null;
        try {

            ConvenioCriterios convenioCriterios =
                (ConvenioCriterios) value.getObject();


            Connection conn = mdao.getConexion();


            String formatoFecha = "dd/MM/yyyy";
            
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

            stmt = conn.prepareCall("{ call  CONVENIO_API.listarConvenioxCritPag_prc(?, ?, ?, ?, ?)}");

            long numPagInicio = value.getBegin();
            long numPagFin = value.getUntil();

            // Same struct binding as listarConvenioXcrit, followed by the two page bounds.
            stmt.setObject(1, convenioCriterios, Types.STRUCT);
            stmt.setLong(2, numPagInicio);
            stmt.setLong(3, numPagFin);

            stmt.registerOutParameter(4, OracleTypes.CURSOR);
            stmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");

            stmt.execute();
            Mensajes msg = new Mensajes();
            msg.setStruct(structAdapter.Struct(conn, stmt.getObject(5)));

            if (msg.getMens_codigo_usuario() > 0L) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            rs = (ResultSet) stmt.getObject(4);
          
            ArrayList listaReturn = new ArrayList();

            while (rs.next()) {
                Convenio utilconvenioCriterios = new Convenio();
                utilconvenioCriterios.setId(rs.getBigDecimal("CONV_ID_INT"));
                utilconvenioCriterios.setDescripcion(rs.getString("CONV_DESCRIPCION"));
                utilconvenioCriterios.setAbreviatura(rs.getString("CONV_ABREVIATURA"));
                utilconvenioCriterios.setEstado(rs.getString("CONV_ESTADO"));
                utilconvenioCriterios.setUsuario(rs.getString("CONV_USUARIO"));
                utilconvenioCriterios.setTipo_liquidacion(rs.getBigDecimal("CONV_TIPO_LIQUIDACION"));


                if (rs.getDate("conv_inactivacion") != null) {
                    utilconvenioCriterios.setInactivacion(dateFormatter.format(rs.getDate("conv_inactivacion")));
                }
                if (rs.getDate("conv_activacion") != null) {
                    utilconvenioCriterios.setActivacion(dateFormatter.format(rs.getDate("conv_activacion")));
                }
                if (rs.getDate("conv_modificacion") != null) {
                    utilconvenioCriterios.setModificacion(dateFormatter.format(rs.getDate("conv_modificacion")));
                }


                // This label test uses compareTo against 1, which ignores scale: 1.00 gives TOTAL,
                // while 2 gives DETALLE.
                if (rs.getBigDecimal("CONV_TIPO_LIQUIDACION").compareTo(BigDecimal.ONE) == 0) {

                    utilconvenioCriterios.setDescripcion_tipo_liq("TOTAL");
                    
                }else{

                    utilconvenioCriterios.setDescripcion_tipo_liq("DETALLE");
                }


                // Each row carries the overall count, so the last row's value is kept. For
                // example, a page of 10 rows out of 57 matches leaves totalReg at 57; with no rows
                // it stays 0.
                totalReg = rs.getLong("TOTAL_REGISTROS");
                listaReturn.add(utilconvenioCriterios);
                
            }
            
             // Size is the total across all pages, not the length of this page's list.
             returnValue.setSize(totalReg);
            
           returnValue.setList(listaReturn);

            return returnValue;

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } catch (Exception e) {
            throw new DAOException(e);
        } catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(rs, stmt);
        }
    }

    /**
     * Closes the cursor before its statement, each in its own try, so a failure on one still
     * closes the other. It swallows SQLException so a close error never replaces an exception
     * already leaving the caller. Either argument may be null.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }
}
