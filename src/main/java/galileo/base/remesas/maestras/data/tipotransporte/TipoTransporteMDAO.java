/*
 * Maps TipoTransporte records to the stored procedures of TIPO_TRANSPORTE_API through JDBC
 * callable statements on the connection obtained from the DAOfactory. Each method binds its inputs
 * by position, registers a numeric status code and a text message as the last two out parameters,
 * and turns a nonzero code into a DAOException carrying that message; SQLExceptions are wrapped
 * the same way. The two read methods take a cursor out parameter and build TipoTransporte objects
 * by column position. cerrar releases the cursor and statement in every finally block.
 */
package galileo.base.remesas.maestras.data.tipotransporte;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoTransporteMDAO implements ITipoTransporteDAO 
{

    public TipoTransporteMDAO() {
    }

    /**
     * Parameter 1 returns the new id, parameters 2–4 carry description, abbreviation and user, and
     * 5–6 return the status and message. The id is copied into objeto only after the status check,
     * so a failed create leaves objeto's id as it was.
     */
    @Override
    public void insertar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
        CallableStatement stmt = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_TRANSPORTE_API.crear_prc (?, ?, ?, ?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.NUMBER);
            stmt.setString(2, objeto.getTitr_descripcion());
            stmt.setString(3, objeto.getTitr_abreviatura());
            stmt.setString(4, objeto.getTitr_usuario());
            stmt.registerOutParameter(5, OracleTypes.NUMBER);
            stmt.registerOutParameter(6, OracleTypes.VARCHAR);
            stmt.execute();
            // A code of 0 means success; any other value, for example 1, raises DAOException with
            // the text of parameter 6.
            if (Integer.parseInt(stmt.getObject(5).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(6).toString());
            }
            objeto.setTitr_id_int(stmt.getInt(1));
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        } finally {
            // Null is passed for the result set because no cursor is opened here; this runs on
            // success and failure alike.
            cerrar(null, stmt);
        }
    }

    /**
     * Success is judged only by the status code in parameter 3; the method returns nothing and
     * leaves objeto unchanged.
     */
    @Override
    public void borrar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
        CallableStatement stmt = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_TRANSPORTE_API.borrar_con_estado_prc (?, ?, ?, ?) }");
            stmt.setInt(1, objeto.getTitr_id_int());
            stmt.setString(2, objeto.getTitr_usuario());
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
        } finally {
            cerrar(null, stmt);
        }
    }

    /**
     * Sends id, description, abbreviation, state and user in that order; binding is by index, so
     * the order must match the procedure's parameter list.
     */
    @Override
    public void actualizar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
        CallableStatement stmt = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_TRANSPORTE_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
            stmt.setInt(1, objeto.getTitr_id_int());
            stmt.setString(2, objeto.getTitr_descripcion());
            stmt.setString(3, objeto.getTitr_abreviatura());
            stmt.setString(4, objeto.getTitr_estado());
            stmt.setString(5, objeto.getTitr_usuario());
            stmt.registerOutParameter(6, OracleTypes.NUMBER);
            stmt.registerOutParameter(7, OracleTypes.VARCHAR);
            stmt.execute();
            if (Integer.parseInt(stmt.getObject(6).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(7).toString());
            }
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
    }

    /**
     * Looks up by id and returns null when the cursor has no rows; otherwise only the first row is
     * mapped.
     */
    @Override
    public TipoTransporte consultar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
        CallableStatement stmt = null;
        ResultSet results = null;
        try 
        {
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_TRANSPORTE_API.consultar_prc (?, ?, ?, ?) }");
            stmt.setInt(1, objeto.getTitr_id_int());
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, OracleTypes.NUMBER);
            stmt.registerOutParameter(4, OracleTypes.VARCHAR);
            stmt.execute();
            if (Integer.parseInt(stmt.getObject(3).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(4).toString());
            }
            // The cursor out parameter is read only after the status check passes.
            results = (ResultSet) stmt.getObject(2);
            if (!results.next()) 
            {
                return null;
            }
            // Columns are read by position: 1 as int, 2–4 as strings, 5–7 as dates, 8 as string,
            // so a change in the cursor's column order shifts values into the wrong constructor
            // arguments.
            return new TipoTransporte(results.getInt(1), 
                                      results.getString(2), 
                                      results.getString(3), 
                                      results.getString(4), 
                                      results.getDate(5), 
                                      results.getDate(6), 
                                      results.getDate(7), 
                                      results.getString(8));
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        } finally {
            // Also runs on the early null return, closing the cursor and then the statement.
            cerrar(results, stmt);
        }
    }

    /**
     * Collects every row of listar_prc into a typed list stored with setObject, so callers read it
     * back through getObject; an empty cursor gives an empty list, not null.
     */
    @Override
    public IValue listar(IValue value,DAOfactory dao) throws DAOException 
    {
        CallableStatement stmt = null;
        ResultSet results = null;
        try 
        {
            IValue returnValue = new Value();
            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  TIPO_TRANSPORTE_API.listar_prc (?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, OracleTypes.NUMBER);
            stmt.registerOutParameter(3, OracleTypes.VARCHAR);
            stmt.execute();
            if (Integer.parseInt(stmt.getObject(2).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(3).toString());
            }
            results = (ResultSet) stmt.getObject(1);
            ArrayList<TipoTransporte> returnList = new ArrayList<TipoTransporte>();
            while (results.next()) 
            {
                returnList.add(new TipoTransporte(results.getInt(1), 
                                               results.getString(2), 
                                               results.getString(3), 
                                               results.getString(4), 
                                               results.getDate(5), 
                                               results.getDate(6), 
                                               results.getDate(7), 
                                               results.getString(8)));
            }
            returnValue.setObject(returnList);
            conn.close();
            return returnValue;
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        } finally {
            cerrar(results, stmt);
        }
    }

    /**
     * Closes the result set before the statement, each in its own try, so a failure closing one
     * still lets the other close; close errors are discarded and never replace the calling
     * method's result or exception.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }
}
