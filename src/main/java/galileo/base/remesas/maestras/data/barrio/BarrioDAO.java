/*
 * Maps neighbourhood records to stored procedures in the Oracle package BARRIOS_API. Each public
 * method prepares one CallableStatement on the connection from the DAOfactory, binds its inputs,
 * registers out parameters and executes. It then reads an OBJ_MENSAJES_T message struct, or for
 * insertion a numeric status and a text, to decide whether to throw DAOException. Query methods
 * then walk a returned cursor and copy its columns into ObjBarrio objects, formatting date columns
 * as dd/MM/yyyy strings. Statements and cursors are closed in finally blocks, mostly through
 * cerrar, and the connection itself is left open for the caller.
 */
package galileo.base.remesas.maestras.data.barrio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.common.barrio.ObjBarrio;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import oracle.jdbc.OracleTypes;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BarrioDAO implements IBarrioDAO {


    /**
     * Binds the whole criteria object as the first argument and, on success, returns that same
     * instance. Unlike the other methods it tests the message's system code, not its user code,
     * before throwing with the user description.
     */
    public BarrioCriterios actualizar(BarrioCriterios barrio, DAOfactory dao) throws DAOException {
        StructAdapter cst = new StructAdapter();
        CallableStatement stmt = null;
        Value returnValue = new Value();

        try {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  BARRIOS_API.actualizar_prc (?, ?) }");
            stmt.setObject(1, barrio);
            stmt.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();

            // StructAdapter converts the raw out value using the connection before Mensajes reads
            // its fields from it.
            msg.setStruct(cst.Struct(conn, stmt.getObject(2)));

            if (msg.getMens_codigo_sistema() > 0) {
                returnValue.setMsg(msg);
                // This exception is thrown inside the try, so a catch block below catches it,
                // prints it, and rewraps it in a new DAOException.
                throw new DAOException(msg.getMens_descrip_usuario());
            }

            return barrio;

        } catch (SQLException sqle) {
            System.err.println(sqle.getMessage());
            sqle.printStackTrace();

            throw new DAOException(sqle);
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
            ex.printStackTrace();

            throw new DAOException(ex);
        } catch (Throwable the) {
            System.err.println(the.getMessage());

            throw new DAOException(the);
        } finally {
            // Only the statement is closed here. A failure while closing it is printed and
            // swallowed, so it cannot replace the returned value or the exception already in
            // flight.
            if (stmt != null)
                try {
                    stmt.close();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }
    }


    /**
     * Sends only the id and the user name, so other fields of the criteria object are ignored. A
     * user code of zero or less counts as success, and nothing is returned.
     */
    public void borrar(BarrioCriterios barrio, DAOfactory dao) throws DAOException {
        StructAdapter cst = new StructAdapter();
        CallableStatement stmt = null;

        try {
            Connection conn = dao.getConexion();
            stmt =
                    conn.prepareCall("{ call  BARRIOS_API.borrar_con_estado_prc (?, ?, ?) }");
            stmt.setBigDecimal(1, barrio.getBarr_id_int());
            stmt.setString(2, barrio.getBarr_usuario());
            stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(cst.Struct(conn, stmt.getObject(3)));

            if (msg.getMens_codigo_usuario() > 0) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }

        } catch (SQLException sqle) {

            throw new DAOException(sqle);
        }
        // Aqui Capturamos cualquier error
        catch (Throwable the) {

            // This catch also receives the DAOException thrown above, so callers get it wrapped
            // inside another DAOException.
            throw new DAOException(the);
        } finally {
            cerrar(null, stmt);
        }
    }


    /**
     * Looks up one neighbourhood by id through a cursor out parameter. If the cursor has several
     * rows, each row builds a fresh ObjBarrio that replaces the previous one, so the last row is
     * returned. With no rows the result is null.
     */
    public ObjBarrio consultar(BarrioCriterios barrio, DAOfactory dao) throws DAOException {
        StructAdapter cst = new StructAdapter();
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            ObjBarrio barrioRespuesta = null;
            // A new formatter is made on each call, which keeps this non-thread-safe class local
            // to the calling thread.
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Connection conn = dao.getConexion();
            stmt =
                    conn.prepareCall("{ call  BARRIOS_API.consultar_prc (?, ?, ?) }");
            stmt.setBigDecimal(1, barrio.getBarr_id_int());
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(cst.Struct(conn, stmt.getObject(3)));

            if (msg.getMens_codigo_usuario() > 0) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }

            // The cursor comes back as a JDBC ResultSet in out parameter 2 and is read only after
            // the message check has passed.
            results = (ResultSet) stmt.getObject(2);

            while (results.next()) {
                barrioRespuesta = new ObjBarrio();
                barrioRespuesta.setIdBarrio(results.getBigDecimal("BARR_ID_INT"));
                barrioRespuesta.setNombre(results.getString("BARR_NOMBRE"));
                barrioRespuesta.setAbreviatura(results.getString("BARR_ABREVIATURA"));
                barrioRespuesta.setIdCiudad(results.getBigDecimal("CIUD_ID_INT"));
                barrioRespuesta.setEstado(results.getString("BARR_ESTADO"));

                // Each date column is checked for null before formatting, because formatting a
                // null date would fail. A null leaves the matching string property at its default.
                if (results.getDate("BARR_ACTIVACION") != null) {
                    barrioRespuesta.setActivacion(dateFormatter.format(results.getDate("BARR_ACTIVACION")));
                }
                if (results.getDate("BARR_INACTIVACION") != null) {
                    barrioRespuesta.setInactivacion(dateFormatter.format(results.getDate("BARR_INACTIVACION")));
                }
                if (results.getDate("BARR_MODIFICACION") != null) {
                    barrioRespuesta.setModificacion(dateFormatter.format(results.getDate("BARR_MODIFICACION")));
                }
                barrioRespuesta.setUsuario(results.getString("BARR_USUARIO"));
            }

            return barrioRespuesta;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        }
        // Aqui Capturamos cualquier error.
        catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(results, stmt);
        }
    }


    /**
     * The procedure returns the new id in parameter 1, a status number in parameter 3 and an error
     * text in parameter 4, rather than a message struct. On success the id is written back into
     * the object passed in, which is returned. Only SQLException is caught here, so other
     * exceptions, such as a NumberFormatException from a non-numeric status, reach the caller
     * unwrapped.
     */
    public BarrioCriterios insertar(BarrioCriterios barrio, DAOfactory dao) throws DAOException {
        CallableStatement stmt = null;
        Value returnValue = new Value();
        try {
            ObjBarrio barrioTemp = new ObjBarrio();
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  BARRIOS_API.crear_prc (?, ?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.NUMBER);
            // The criteria object is bound directly as a STRUCT, so the driver must be able to
            // convert BarrioCriterios to the procedure's object type.
            stmt.setObject(2, barrio, OracleTypes.STRUCT);
            stmt.registerOutParameter(3, OracleTypes.NUMBER);
            stmt.registerOutParameter(4, OracleTypes.VARCHAR);
            stmt.execute();

            Mensajes msg = new Mensajes();

            // A null status counts as success. Any non-zero value, e.g. "1", throws using the text
            // from parameter 4, while "0" lets the insert continue.
            if ((stmt.getObject(3) != null) && (Integer.parseInt(stmt.getObject(3).toString()) != 0)) {
                returnValue.setMsg(msg);
                msg.setMens_descrip_usuario(stmt.getString(4));

                System.out.println("Error insertando " + stmt.getString(4));
                throw new DAOException(stmt.getString(4));
            }
            // The id is parsed from the text form of the out value, e.g. a NUMBER read as 42
            // becomes BigDecimal 42; a null id here raises NullPointerException.
            barrio.setBarr_id_int(new BigDecimal(stmt.getObject(1).toString()));
            // This re-reads the new row with a second procedure call on the same connection; an
            // error reported by that call propagates as DAOException.
            barrioTemp = consultar(barrio, dao);

            barrioTemp = null;

            return barrio;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
    }


    /**
     * Filters by city id, name, abbreviation and state taken from an ObjBarrio carried in the
     * IValue. Returns a new Value whose list holds one ObjBarrio per cursor row, in cursor order;
     * an empty cursor gives an empty list.
     */
    public IValue listar(IValue value, DAOfactory dao) throws DAOException {
        StructAdapter cst = new StructAdapter();
        CallableStatement stmt = null;
        ResultSet results = null;

        try {
            // The IValue must carry an ObjBarrio. Any other type raises ClassCastException, which
            // the Throwable catch wraps as DAOException.
            ObjBarrio barrioParameter = (ObjBarrio) value.getObject();
            ObjBarrio barrioRespuesta = null;
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            IValue returnValue = new Value();
            Connection conn = dao.getConexion();

            stmt =
                    conn.prepareCall("{ call  BARRIOS_API.listar_prc (?, ?, ?, ?, ?, ?) }");
            String idciudad = "";
            // A null city id is sent as the string "%" instead of SQL NULL. Otherwise the
            // BigDecimal is sent in plain notation, e.g. 1.5E+2 becomes "150". The other three
            // filters are bound as they are, nulls included.
            if (barrioParameter.getIdCiudad() == null)
                idciudad = "%";
            else
                idciudad = barrioParameter.getIdCiudad().toPlainString();
            stmt.setString(1, idciudad);
            stmt.setString(2, barrioParameter.getNombre());
            stmt.setString(3, barrioParameter.getAbreviatura());
            stmt.setString(4, barrioParameter.getEstado());
            stmt.registerOutParameter(5, OracleTypes.CURSOR);
            stmt.registerOutParameter(6, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(cst.Struct(conn, stmt.getObject(6)));

            if (msg.getMens_codigo_usuario() > 0) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }

            results = (ResultSet) stmt.getObject(5);
            // Row objects are collected in a raw ArrayList that becomes the returned value's list.
            ArrayList returnList = new ArrayList();

            while (results.next()) {
                barrioRespuesta = new ObjBarrio();
                barrioRespuesta.setIdBarrio(results.getBigDecimal("BARR_ID_INT"));
                barrioRespuesta.setNombre(results.getString("BARR_NOMBRE"));
                barrioRespuesta.setAbreviatura(results.getString("BARR_ABREVIATURA"));
                barrioRespuesta.setIdCiudad(results.getBigDecimal("CIUD_ID_INT"));
                barrioRespuesta.setEstado(results.getString("BARR_ESTADO"));

                if (results.getDate("BARR_ACTIVACION") != null) {
                    barrioRespuesta.setActivacion(dateFormatter.format(results.getDate("BARR_ACTIVACION")));
                }
                if (results.getDate("BARR_INACTIVACION") != null) {
                    barrioRespuesta.setInactivacion(dateFormatter.format(results.getDate("BARR_INACTIVACION")));
                }
                if (results.getDate("BARR_MODIFICACION") != null) {
                    barrioRespuesta.setModificacion(dateFormatter.format(results.getDate("BARR_MODIFICACION")));
                }
                barrioRespuesta.setUsuario(results.getString("BARR_USUARIO"));

                returnList.add(barrioRespuesta);
            }
            returnValue.setList(returnList);
            return returnValue;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        }
        // Aqui Capturamos cualquier error.
        catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(results, stmt);
        }
    }

    /**
     * LISTADO DE BARRIOS X CRITERIOS
     *
     * @parameter IValue value
     * @parameter DAOfactory dao
     * @return IValue
     * @throws DAOException
     */
    public IValue listarBarriosXcrit(IValue value, DAOfactory dao) throws DAOException {
        // Unlike listar, this binds the whole BarrioCriterios as one STRUCT, and each row also
        // carries extra ciud_, loca_, depa_ and pais_ columns. The lower-case column names still
        // match, because JDBC column label lookup is case-insensitive.
        ResultSet rs = null;
        CallableStatement stmt = null;
        IValue returnValue = new Value();
        StructAdapter cst = new StructAdapter();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

        try {
            BarrioCriterios barriosCriterios = (BarrioCriterios) value.getObject();
            Connection conn = dao.getConexion();

            stmt = conn.prepareCall("{ call  BARRIOS_API.listarBarriosporCriterios_prc(?, ?, ?)}");

            stmt.setObject(1, barriosCriterios, OracleTypes.STRUCT);
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(cst.Struct(conn, stmt.getObject(3)));

            if (msg.getMens_codigo_usuario() > 0) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            // Out parameter 2 is read as a cursor only after the message code has been checked.
            rs = (ResultSet) stmt.getObject(2);
            ArrayList listaReturn = new ArrayList();

            while (rs.next()) {
                ObjBarrio utilbarrioCriterios = new ObjBarrio();
                utilbarrioCriterios.setIdBarrio(rs.getBigDecimal("barr_id_int"));
                utilbarrioCriterios.setNombre(rs.getString("barr_nombre"));
                utilbarrioCriterios.setAbreviatura(rs.getString("barr_abreviatura"));
                utilbarrioCriterios.setIdCiudad(rs.getBigDecimal("ciud_id_int"));
                utilbarrioCriterios.setEstado(rs.getString("barr_estado"));
                utilbarrioCriterios.setUsuario(rs.getString("barr_usuario"));
                utilbarrioCriterios.setIdLocalidad(rs.getBigDecimal("loca_id_int"));
                utilbarrioCriterios.setCiud_descripcion(rs.getString("ciud_descripcion"));
                utilbarrioCriterios.setCiud_abreviatura(rs.getString("ciud_abreviatura"));
                utilbarrioCriterios.setLoca_descripcion(rs.getString("loca_descripcion"));
                utilbarrioCriterios.setLoca_abreviatura(rs.getString("loca_abreviatura"));
                utilbarrioCriterios.setDepa_descripcion(rs.getString("depa_descripcion"));
                utilbarrioCriterios.setDepa_abreviatura(rs.getString("depa_abreviatura"));
                utilbarrioCriterios.setPais_descripcion(rs.getString("pais_descripcion"));
                utilbarrioCriterios.setPais_abreviatura(rs.getString("pais_abreviatura"));

                // Null dates are skipped, as in the other readers, so a missing date leaves the
                // string property unset.
                if (rs.getDate("barr_activacion") != null) {
                    utilbarrioCriterios.setActivacion(dateFormatter.format(rs.getDate("barr_activacion")));
                }
                if (rs.getDate("barr_inactivacion") != null) {
                    utilbarrioCriterios.setInactivacion(dateFormatter.format(rs.getDate("barr_inactivacion")));
                }
                if (rs.getDate("barr_modificacion") != null) {
                    utilbarrioCriterios.setModificacion(dateFormatter.format(rs.getDate("barr_modificacion")));
                }
                listaReturn.add(utilbarrioCriterios);
            }
            returnValue.setList(listaReturn);
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } catch (Exception e) {
            throw new DAOException(e);
        } // Aqui Capturamos cualquier error.
        catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(rs, stmt);
        }
        // The return sits after the try, so it runs only when no exception was thrown.
        return returnValue;
    }
    /**
     * LISTADO DE BARRIOS X CRITERIOS EN FORMA PAGINADA
     *
     * @parameter IValue value
     * @parameter DAOfactory dao
     * @return IValue
     * @throws DAOException
     */
    public IValue listarBarriosXcritPag(IValue value, DAOfactory dao) throws DAOException {
        // Page bounds come from the IValue's begin and until values and are passed to the
        // procedure unchanged, e.g. begin 11 and until 20. The IValue must carry a
        // BarrioCriterios, or the cast fails and surfaces as DAOException.
        ResultSet rs = null;
        CallableStatement stmt = null;
        IValue returnValue = new Value();
        StructAdapter cst = new StructAdapter();
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        long totalReg = 0;
        try {
            BarrioCriterios barriosCriterios = (BarrioCriterios) value.getObject();
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  BARRIOS_API.LISTAR_BARRIOS_CRITER_PAG_PRC(?, ?, ?, ?, ?)}");
            long numPagInicio = value.getBegin();
            long numPagFin = value.getUntil();

            stmt.setObject(1, barriosCriterios, OracleTypes.STRUCT);
            stmt.setLong(2, numPagInicio);
            stmt.setLong(3, numPagFin);
            stmt.registerOutParameter(4, OracleTypes.CURSOR);
            stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();

            Mensajes msg = new Mensajes();
            msg.setStruct(cst.Struct(conn, stmt.getObject(5)));

            if (msg.getMens_codigo_usuario() > 0) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            rs = (ResultSet) stmt.getObject(4);
            ArrayList listaReturn = new ArrayList();

            while (rs.next()) {
                ObjBarrio utilbarrioCriterios = new ObjBarrio();
                utilbarrioCriterios.setIdBarrio(rs.getBigDecimal("barr_id_int"));
                utilbarrioCriterios.setNombre(rs.getString("barr_nombre"));
                utilbarrioCriterios.setAbreviatura(rs.getString("barr_abreviatura"));
                utilbarrioCriterios.setIdCiudad(rs.getBigDecimal("ciud_id_int"));
                utilbarrioCriterios.setEstado(rs.getString("barr_estado"));
                utilbarrioCriterios.setUsuario(rs.getString("barr_usuario"));
                utilbarrioCriterios.setIdLocalidad(rs.getBigDecimal("loca_id_int"));
                utilbarrioCriterios.setCiud_descripcion(rs.getString("ciud_descripcion"));
                utilbarrioCriterios.setCiud_abreviatura(rs.getString("ciud_abreviatura"));
                utilbarrioCriterios.setLoca_descripcion(rs.getString("loca_descripcion"));
                utilbarrioCriterios.setLoca_abreviatura(rs.getString("loca_abreviatura"));
                utilbarrioCriterios.setDepa_descripcion(rs.getString("depa_descripcion"));
                utilbarrioCriterios.setDepa_abreviatura(rs.getString("depa_abreviatura"));
                utilbarrioCriterios.setPais_descripcion(rs.getString("pais_descripcion"));
                utilbarrioCriterios.setPais_abreviatura(rs.getString("pais_abreviatura"));
                // This reader also maps barr_codigo and the pais_ and depa_ id columns, which
                // listarBarriosXcrit does not read.
                utilbarrioCriterios.setCodigo(rs.getString("barr_codigo"));
                utilbarrioCriterios.setPais_id_int(rs.getBigDecimal("pais_id_int"));
                utilbarrioCriterios.setDepa_id_int(rs.getBigDecimal("depa_id_int"));


                if (rs.getDate("barr_activacion") != null) {
                    utilbarrioCriterios.setActivacion(dateFormatter.format(rs.getDate("barr_activacion")));
                }
                if (rs.getDate("barr_inactivacion") != null) {
                    utilbarrioCriterios.setInactivacion(dateFormatter.format(rs.getDate("barr_inactivacion")));
                }
                if (rs.getDate("barr_modificacion") != null) {
                    utilbarrioCriterios.setModificacion(dateFormatter.format(rs.getDate("barr_modificacion")));
                }
                // TOTAL_REGISTROS is read on every row and overwritten each time, so the reported
                // size is the value on the last row; an empty page reports 0.
                totalReg = rs.getLong("TOTAL_REGISTROS");
                listaReturn.add(utilbarrioCriterios);
            }
            // The size carries the count taken from the cursor, while the list holds only the rows
            // of this page.
            returnValue.setSize(totalReg);
            returnValue.setList(listaReturn);
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } catch (Exception e) {
            throw new DAOException(e);
        } // Aqui Capturamos cualquier error.
        catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(rs, stmt);
        }
        return returnValue;
    }

    /**
     * Closes the cursor before the statement, each in its own try, so a failure closing one still
     * lets the other close. Null arguments are skipped, and errors are only printed, never thrown.
     */
    private static void cerrar(ResultSet rs, CallableStatement stmt) {
        try {
            if (rs != null)
                rs.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (stmt != null)
                stmt.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
