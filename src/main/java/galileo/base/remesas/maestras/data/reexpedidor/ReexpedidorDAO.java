/*
 * Runs Oracle stored procedures on the connection taken from the caller's DAOfactory: one
 * paginated query that turns a cursor into criteria objects, and four writes that bind a domain
 * object as the first parameter. Every call registers an OBJ_MENSAJES_T struct as its last out
 * parameter, wraps it in Mensajes and treats a system code of 0 as success. The class keeps no
 * state between calls. Each method closes its own statement but never the connection, which stays
 * with the factory. Failures are printed and rethrown as DAOException.
 */
package galileo.base.remesas.maestras.data.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidor_Criterios;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

public class ReexpedidorDAO implements IReexpedidorDAO {
    public ReexpedidorDAO() {
    }

    @Override
    public IValue listarPag(IValue parValueConsulta, DAOfactory parFactory) throws DAOException {
        ResultSet results = null;
        OracleCallableStatement stmt = null;
        StructAdapter parser = new StructAdapter();
        // Stays 0 when the cursor has no rows, so an empty page reports size 0.
        long totalReg = 0L;
        Value returnValue = new Value();

        try {
            Obj_Reexpedidor_Criterios objReexpedidor = (Obj_Reexpedidor_Criterios)parValueConsulta.getObject();
            Obj_Reexpedidor_Criterios objCriterioRespuesta = null;
            long numPagInicio = parValueConsulta.getBegin();
            long numPagFin = parValueConsulta.getUntil();
            Connection conn = parFactory.getConexion();
            // Parameters 1 to 4 are inputs (the two ids from the criteria and the page bounds); 5
            // returns the row cursor and 6 the message struct.
            stmt = (OracleCallableStatement)conn.prepareCall("{ call CONSULTA_REEX_RUTA_API.CONSULTAR_RUTA_HORARIO_PAG_PRC(?, ?, ?, ?, ?, ?) }");
            stmt.setBigDecimal(1, objReexpedidor.getTerc_id_int());
            stmt.setBigDecimal(2, objReexpedidor.getUnne_id_int());
            stmt.setLong(3, numPagInicio);
            stmt.setLong(4, numPagFin);
            stmt.registerOutParameter(5, OracleTypes.CURSOR);
            stmt.registerOutParameter(6, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(6)));
            // The cursor is fetched only on code 0; otherwise results stays null and the finally
            // block skips closing it.
            if (msg.getMens_codigo_sistema() == 0L) {
                results = (ResultSet)stmt.getObject(5);
                ArrayList<Obj_Reexpedidor_Criterios> returnList = new ArrayList<>();

                while(results.next()) {
                    // A fresh object is needed for each row because the list keeps references to
                    // the objects it receives.
                    objCriterioRespuesta = new Obj_Reexpedidor_Criterios();
                    objCriterioRespuesta.setCiud_origen(results.getString("ORIGEN"));
                    objCriterioRespuesta.setCiud_destino(results.getString("DESTINO"));
                    objCriterioRespuesta.setLunes(results.getBigDecimal("RERU_LUNES"));
                    objCriterioRespuesta.setMartes(results.getBigDecimal("RERU_MARTES"));
                    objCriterioRespuesta.setMiercoles(results.getBigDecimal("RERU_MIERCOLES"));
                    objCriterioRespuesta.setJueves(results.getBigDecimal("RERU_JUEVES"));
                    objCriterioRespuesta.setViernes(results.getBigDecimal("RERU_VIERNES"));
                    objCriterioRespuesta.setSabado(results.getBigDecimal("RERU_SABADO"));
                    objCriterioRespuesta.setDomingo(results.getBigDecimal("RERU_DOMINGO"));
                    objCriterioRespuesta.setTiempo_entrega(results.getString("DIAS"));
                    objCriterioRespuesta.setCerteza_cumplimiento(results.getBigDecimal("RERU_CERTEZA_CUMPLIDO"));
                    objCriterioRespuesta.setTipo_envio(results.getString("TIEN_DESCRIPCION"));
                    objCriterioRespuesta.setTipo_transporte(results.getString("TITR_DESCRIPCION"));
                    objCriterioRespuesta.setId(results.getBigDecimal("RERU_ID_INT"));
                    objCriterioRespuesta.setTero_id_int(results.getBigDecimal("TERO_ID_INT"));
                    // Each row overwrites totalReg, so the size reported is the TOTAL_REGISTROS
                    // value of the last row of the page.
                    totalReg = results.getLong("TOTAL_REGISTROS");
                    returnList.add(objCriterioRespuesta);
                }

                returnValue.setSize(totalReg);
                returnValue.setList(returnList);
            } else {
                // On error, size and list are not set, and only the user-facing description is
                // passed back.
                returnValue.setMsg(msg.getMens_descrip_usuario());
            }

            return returnValue;
        } catch (SQLException sqle) {
            sqle.printStackTrace(System.out);
            throw new DAOException(sqle);
        } catch (Throwable e) {
            e.printStackTrace(System.out);
            throw new DAOException(e);
        } finally {
            // The result set is closed before the statement that produced it; errors here are only
            // printed, so they neither replace the returned value nor hide a DAOException already
            // being thrown.
            try {
                if (results != null) {
                    results.close();
                }
                if (stmt != null) {
                    stmt.close();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    @Override
    public Value guardar(Obj_Reexpedidores_ruta objReexpedidor, DAOfactory objDaoFactory) throws DAOException {
        Value returnValue = new Value();
        Obj_Reexpedidores_ruta objreexp = new Obj_Reexpedidores_ruta();
        StructAdapter anAdapter = new StructAdapter();
        OracleCallableStatement comd = null;

        try {
            Connection con = objDaoFactory.getConexion();
            Mensajes msg = new Mensajes();
            comd = (OracleCallableStatement)con.prepareCall("{ call REEXPEDIDOR_RUTA_API.GRABAR_REEXPEDIDOR_PRC(?, ?) }");
            comd.setObject(1, objReexpedidor);
            comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            comd.execute();
            msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));
            // Unlike listarPag, which returns only the user description, the write methods print
            // the system description to stderr and attach the whole Mensajes, so the caller gets
            // every field of the message.
            if (msg.getMens_codigo_sistema() != 0L) {
                System.err.println(msg.getMens_descrip_sistema());
                returnValue.setMsg(msg);
            }
        } catch (SQLException ex) {
            ex.printStackTrace(System.out);
            throw new DAOException(ex);
        } catch (Throwable te) {
            te.printStackTrace();
            throw new DAOException(te);
        } finally {
            // The statement is closed whether the call succeeded or threw; a failing close is
            // printed and does not stop the return below.
            if (comd != null) {
                try {
                    comd.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

        // Reached only when no exception escaped the try block, so the caller either gets a Value
        // or a DAOException.
        return returnValue;
    }

    @Override
    public Value eliminar(Obj_Reexpedidores_ruta objReexpedidor, DAOfactory objDaoFactory) throws DAOException {
        Value returnValue = new Value();
        StructAdapter anAdapter = new StructAdapter();
        OracleCallableStatement comd = null;

        try {
            Connection con = objDaoFactory.getConexion();
            Mensajes msg = new Mensajes();
            comd = (OracleCallableStatement)con.prepareCall("{ call REEXPEDIDOR_RUTA_API.ELIMINAR_REEXPEDIDOR_PRC(?, ?) }");
            comd.setObject(1, objReexpedidor);
            comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            comd.execute();
            msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));
            // A nonzero code is returned inside the Value, not thrown, so callers must inspect the
            // message to detect a refused deletion.
            if (msg.getMens_codigo_sistema() != 0L) {
                System.err.println(msg.getMens_descrip_sistema());
                returnValue.setMsg(msg);
            }
        } catch (SQLException ex) {
            ex.printStackTrace(System.out);
            throw new DAOException(ex);
        } catch (Throwable te) {
            te.printStackTrace();
            throw new DAOException(te);
        } finally {
            if (comd != null) {
                try {
                    comd.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

        return returnValue;
    }

    @Override
    public Value actualizar(Obj_Reexpedidores_ruta objReexpedidor, DAOfactory objDaoFactory) throws DAOException {
        Value returnValue = new Value();
        StructAdapter anAdapter = new StructAdapter();
        OracleCallableStatement comd = null;

        try {
            Connection con = objDaoFactory.getConexion();
            Mensajes msg = new Mensajes();
            comd = (OracleCallableStatement)con.prepareCall("{ call REEXPEDIDOR_RUTA_API.ACTUALIZAR_REEXPEDIDOR_PRC(?, ?) }");
            comd.setObject(1, objReexpedidor);
            comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            comd.execute();
            msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));
            if (msg.getMens_codigo_sistema() != 0L) {
                System.err.println(msg.getMens_descrip_sistema());
                returnValue.setMsg(msg);
            }
        } catch (SQLException ex) {
            ex.printStackTrace(System.out);
            throw new DAOException(ex);
        } catch (Throwable te) {
            te.printStackTrace();
            throw new DAOException(te);
        } finally {
            if (comd != null) {
                try {
                    comd.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

        return returnValue;
    }

    @Override
    public Value guardarMotivo(Obj_Motivo_Observaciones objMotivo, DAOfactory objDaoFactory) throws DAOException {
        Value returnValue = new Value();
        StructAdapter anAdapter = new StructAdapter();
        OracleCallableStatement comd = null;

        try {
            Connection con = objDaoFactory.getConexion();
            Mensajes msg = new Mensajes();
            comd = (OracleCallableStatement)con.prepareCall("{ call REEXPEDIDOR_RUTA_API.GRABAR_MOTIVO_PRC(?, ?) }");
            comd.setObject(1, objMotivo);
            comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            comd.execute();
            msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));
            // Database-reported errors come back in the Value; only JDBC or runtime failures
            // become DAOException.
            if (msg.getMens_codigo_sistema() != 0L) {
                System.err.println(msg.getMens_descrip_sistema());
                returnValue.setMsg(msg);
            }
        } catch (SQLException ex) {
            ex.printStackTrace(System.out);
            throw new DAOException(ex);
        } catch (Throwable te) {
            te.printStackTrace();
            throw new DAOException(te);
        } finally {
            if (comd != null) {
                try {
                    comd.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        }

        return returnValue;
    }
}
