/*
 * Persists and reads TipoUbicacion records through the TIPO_UBICACION_TCC_API stored procedures,
 * using the connection supplied by the DAOfactory. Each method binds its inputs by position,
 * registers a numeric status and a text message as the last two out parameters, and throws
 * DAOException with the message when the status signals an error; SQLExceptions are wrapped as
 * well. Identifiers travel as BigDecimal. The two read methods map cursor columns by name onto a
 * new TipoUbicacion through its setters, and cerrar releases the cursor and statement in every
 * finally block.
 */
package galileo.base.remesas.maestras.data.tipoubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Implementación por defecto para el procedimiento de fabrica.
 *
 */
public class TipoUbicacionDAO implements ITipoUbicacionDAO{


    /**
     * Constructor por defecto para <code> TipoUbicacionDAO</code>
     */
    public TipoUbicacionDAO() {
        
    }
    
    /* (non-Javadoc)
     * @see galileo.base.remesas.maestras.data.tipoubicacion.ITipoUbicacionDAO#insertar(galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion, galileo.base.conexion.DAOfactory)
     */
    @Override
    public void insertar(TipoUbicacion objeto, DAOfactory dao)
            throws DAOException {
        // Creates a record from description, abbreviation, select value and user in parameters
        // 2–5; parameter 1 returns the new id as BigDecimal, copied into objeto only after the
        // status check, so a failed create leaves objeto's id as it was.
        CallableStatement stmt = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_UBICACION_TCC_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.NUMBER);
            stmt.setString(2, objeto.getDescripcion());
            stmt.setString(3, objeto.getAbreviatura());
            stmt.setString(4, objeto.getSelect());
            stmt.setString(5, objeto.getUsuario());
            stmt.registerOutParameter(6, OracleTypes.NUMBER);
            stmt.registerOutParameter(7, OracleTypes.VARCHAR);
            stmt.execute();
            // Status 0 is success; any other code, such as 1, becomes a DAOException carrying
            // parameter 7's text.
            if (Integer.parseInt(stmt.getObject(6).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(7).toString());
            }
            objeto.setId(stmt.getBigDecimal(1));
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        }
        finally
        {
            cerrar(null, stmt);
        }
    }

    /* (non-Javadoc)
     * @see galileo.base.remesas.maestras.data.tipoubicacion.ITipoUbicacionDAO#borrar(galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion, galileo.base.conexion.DAOfactory)
     */
    @Override
    public void borrar(TipoUbicacion objeto, DAOfactory dao)
            throws DAOException {
        // Sends id and user to borrar_con_estado_prc; only the status code in parameter 3 decides
        // success, and objeto is not modified.
        CallableStatement stmt = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_UBICACION_TCC_API.borrar_con_estado_prc (?, ?, ?, ?) }");
            stmt.setBigDecimal(1, objeto.getId());
            stmt.setString(2, objeto.getUsuario());
            stmt.registerOutParameter(3, OracleTypes.NUMBER);
            stmt.registerOutParameter(4, OracleTypes.VARCHAR);
            stmt.execute();
            if (Integer.parseInt(stmt.getObject(3).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(4).toString());
            }
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        }
        finally
        {
            cerrar(null, stmt);
        }
    }

    /* (non-Javadoc)
     * @see galileo.base.remesas.maestras.data.tipoubicacion.ITipoUbicacionDAO#actualizar(galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion, galileo.base.conexion.DAOfactory)
     */
    @Override
    public void actualizar(TipoUbicacion objeto, DAOfactory dao)
            throws DAOException {
        // Id, description, abbreviation, select, state and user go in positions 1–6, and status
        // and message come back in 7–8; a null field on objeto is bound as SQL null by setString.
        CallableStatement stmt = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_UBICACION_TCC_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
            stmt.setBigDecimal(1, objeto.getId());
            stmt.setString(2, objeto.getDescripcion());
            stmt.setString(3, objeto.getAbreviatura());
            stmt.setString(4, objeto.getSelect());
            stmt.setString(5, objeto.getEstado());
            stmt.setString(6, objeto.getUsuario());
            stmt.registerOutParameter(7, OracleTypes.NUMBER);
            stmt.registerOutParameter(8, OracleTypes.VARCHAR);
            stmt.execute();
            if (Integer.parseInt(stmt.getObject(7).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(8).toString());
            }
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        }
        finally
        {
            cerrar(null, stmt);
        }
    }

    /* (non-Javadoc)
     * @see galileo.base.remesas.maestras.data.tipoubicacion.ITipoUbicacionDAO#consultar(galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion, galileo.base.conexion.DAOfactory)
     */
    @Override
    public TipoUbicacion consultar(TipoUbicacion objeto, DAOfactory dao)
            throws DAOException {
        // Reads one record by id; returns null when the cursor is empty, otherwise only the first
        // row is mapped.
        CallableStatement stmt = null;
        ResultSet results = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_UBICACION_TCC_API.consultar_prc (?, ?, ?, ?) }");
            stmt.setBigDecimal(1, objeto.getId());
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, OracleTypes.NUMBER);
            stmt.registerOutParameter(4, OracleTypes.VARCHAR);
            stmt.execute();
            if (Integer.parseInt(stmt.getObject(3).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(4).toString());
            }
            results = (ResultSet) stmt.getObject(2);
            if (!results.next()) 
            {
                return null;
            }
            TipoUbicacion tipoUbicacionRespuesta = new TipoUbicacion();
            // Columns are read by name, so reordering them in the cursor is harmless, but a
            // renamed or missing tiub_ column makes the getter throw SQLException, which reaches
            // the caller as DAOException.
            tipoUbicacionRespuesta.setId(results.getBigDecimal("tiub_id_int"));
            tipoUbicacionRespuesta.setDescripcion(results.getString("tiub_descripcion"));
            tipoUbicacionRespuesta.setAbreviatura(results.getString("tiub_abreviatura"));
            tipoUbicacionRespuesta.setSelect(results.getString("tiub_select_id"));
            tipoUbicacionRespuesta.setEstado(results.getString("tiub_estado"));
            // Dates are set directly here, so a null column yields a null field.
            tipoUbicacionRespuesta.setActivacion(results.getDate("tiub_activacion"));
            tipoUbicacionRespuesta.setInactivacion(results.getDate("tiub_inactivacion"));
            tipoUbicacionRespuesta.setModificacion(results.getDate("tiub_modificacion"));
            tipoUbicacionRespuesta.setUsuario(results.getString("tiub_usuario"));
            return tipoUbicacionRespuesta;
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        }
        finally
        {
            // Runs on the normal return and on the early null return alike, closing the cursor and
            // then the statement.
            cerrar(results, stmt);
        }
    }

    /* (non-Javadoc)
     * @see galileo.base.remesas.maestras.data.tipoubicacion.ITipoUbicacionDAO#listar(galileo.base.value.IValue, galileo.base.conexion.DAOfactory)
     */
    @Override
    public IValue listar(IValue value, DAOfactory daoFactory)
            throws DAOException {
        // Lists all records from listar_prc in cursor order and stores them with setList; an empty
        // cursor gives an empty list.
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            IValue returnValue = new Value();
            Connection conn = daoFactory.getConexion();
            
            stmt = conn.prepareCall("{ call  TIPO_UBICACION_TCC_API.listar_prc (?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, OracleTypes.NUMBER);
            stmt.registerOutParameter(3, OracleTypes.VARCHAR);
            stmt.execute();
            
            // Unlike the other methods here, a null status counts as success and the cursor is
            // read anyway; only a non-null nonzero code throws.
            if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).
                    toString()) != 0) {
                throw new DAOException(stmt.getObject(3).toString());
            }
            
            results = (ResultSet) stmt.getObject(1);
            
            // Raw list; every element added below is a TipoUbicacion.
            ArrayList returnList = new ArrayList();
            while (results.next()) {
                TipoUbicacion tipoUbicacionRespuesta = new TipoUbicacion();
                
                tipoUbicacionRespuesta.setId(results.getBigDecimal("tiub_id_int"));
                tipoUbicacionRespuesta.setDescripcion(results.getString("tiub_descripcion"));
                tipoUbicacionRespuesta.setAbreviatura(results.getString("tiub_abreviatura"));
                tipoUbicacionRespuesta.setSelect(results.getString("tiub_select_id"));
                tipoUbicacionRespuesta.setEstado(results.getString("tiub_estado"));
                
                // Each date setter is called only for a non-null column, so a null date leaves the
                // field at whatever the TipoUbicacion constructor gave it; each date column is
                // read twice, once for the check and once for the value.
                if (results.getDate("tiub_inactivacion") != null) {
                    tipoUbicacionRespuesta.setInactivacion(results.getDate("tiub_inactivacion"));
                }
                
                if (results.getDate("tiub_activacion") != null) {
                    tipoUbicacionRespuesta.setActivacion(results.getDate("tiub_activacion"));
                }
                
                if (results.getDate("tiub_modificacion") != null) {
                    tipoUbicacionRespuesta.setModificacion(results.getDate("tiub_modificacion"));
                }
                
                tipoUbicacionRespuesta.setUsuario(results.getString("tiub_usuario"));
                
                
                returnList.add(tipoUbicacionRespuesta);
            }
            returnValue.setList(returnList);

            return returnValue;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            // Closes the cursor and statement whether the list was built or an exception was
            // thrown.
            cerrar(results, stmt);
        }
    }

    /**
     * Closes the result set before the statement, each in its own try, so a failure on one still
     * lets the other close; close errors are discarded and never replace the result or exception
     * of the calling method.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }

 
}
