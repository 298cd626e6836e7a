/*
 * Carries Caracteristica records to and from the Oracle package CARACTERISTICA1_API, with one
 * stored-procedure call per method. Each method takes its connection from the given DAOfactory,
 * prepares a callable statement, binds the object (or only its id) and registers the
 * OBJ_CARACTERISTICA1_T, OBJ_MENSAJES_T or cursor out parameters. After execution it reads the
 * message struct first, and a nonzero user code becomes a DAOException carrying the user
 * description. Only when that code is zero is the returned data read: back into the caller's
 * object for insert and update, into a new object for a query, or into a list for a listing.
 * Statements are closed in each finally block, but the connection is left open for the factory's
 * owner.
 */
package galileo.base.remesas.maestras.data.caracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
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
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class CaracteristicaDAO implements ICaracteristicaDAO
{
    /**
     * Updates through ACTUALIZAR_PRC. Both parameters are IN OUT, so each index is first bound
     * with setObject and then registered as an out parameter of the matching Oracle object type.
     */
    @Override
    public void actualizar(Caracteristica caracteristica, DAOfactory dao) throws DAOException
    {
        CallableStatement stmt = null;

        try
        {
            Connection conn = dao.getConexion();
            Mensajes msg = new Mensajes();

            stmt = conn.prepareCall("{ call  CARACTERISTICA1_API.ACTUALIZAR_PRC (?, ?) }");
            stmt.setObject(1, caracteristica, Types.STRUCT);
            stmt.setObject(2, msg, Types.STRUCT);
            stmt.registerOutParameter(1, Types.STRUCT, "OBJ_CARACTERISTICA1_T");
            stmt.registerOutParameter(2, Types.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();
            // The message struct is checked before the data struct, so a call the procedure
            // reports as failed never reads its returned object.
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
            if (msg.getMens_codigo_usuario() != 0)
            {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            else
            {
                // Attributes come back positionally in the order of OBJ_CARACTERISTICA1_T, where
                // index 0 is the id. Only the id is copied back, and a null id leaves the caller's
                // current id untouched.
                Object[] result = StructAdapter.Struct(conn, stmt.getObject(1))
                                  .getAttributes();
            
                if (result[0] != null)
                {
                    caracteristica.setIdCaracteristica((BigDecimal)result[0]);
                }
            }
        }
        catch (SQLException sqle)
        {
            // Every failure is printed and rethrown as DAOException, so callers only ever see that
            // one checked type.
            sqle.printStackTrace();
            throw new DAOException(sqle);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DAOException(e);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            throw new DAOException(t);
        }
        finally
        {
            // Closing in finally releases the statement on both success and failure. An exception
            // thrown here replaces any exception already propagating, as Java finally semantics
            // require.
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                    throw new DAOException(sqle);
                }
            }
        }
    }
    
    /**
     * Borrar datos directamente en la base de datos (PROCEDIMIENTO).
     */
    @Override
    public void borrar(Caracteristica caracteristica, DAOfactory dao) throws DAOException
    {
        // The Characteristic is sent to ANULAR_PRC. The returned object struct is registered but
        // never read, so the caller's object is not changed by this call.
        CallableStatement stmt = null;

        try
        {
            Connection conn = dao.getConexion();
            Mensajes msg = new Mensajes();

            stmt = conn.prepareCall("{ call  CARACTERISTICA1_API.ANULAR_PRC (?, ?) }");
            stmt.setObject(1, caracteristica, Types.STRUCT);
            stmt.setObject(2, msg, Types.STRUCT);
            stmt.registerOutParameter(1, Types.STRUCT, "OBJ_CARACTERISTICA1_T");
            stmt.registerOutParameter(2, Types.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
            if (msg.getMens_codigo_usuario() != 0)
            {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
        }
        catch (SQLException sqle)
        {
            sqle.printStackTrace();
            throw new DAOException(sqle);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DAOException(e);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            throw new DAOException(t);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                    throw new DAOException(sqle);
                }
            }
        }
    }
    
    /**
     * Consultar datos en la base de datos.
     */
    @Override
    public Caracteristica consultar(Caracteristica caracteristica, DAOfactory dao) throws DAOException
    {
        CallableStatement stmt = null;
        
        // Dates are turned into text with a two-digit day, two-digit month and four-digit year
        // separated by slashes, and any time of day is dropped.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
        // A new object is returned; the argument only supplies the id, and fields whose attribute
        // is null keep their defaults.
        Caracteristica caracteristicaRespuesta = new Caracteristica();
        try
        {
            Connection conn = dao.getConexion();
            Mensajes msg = new Mensajes();

            stmt = conn.prepareCall("{ call  CARACTERISTICA1_API.CONSULTAR_PRC (?, ?, ?) }");
            // Only the id is sent, as the sole IN parameter; positions 2 and 3 are out-only.
            stmt.setBigDecimal(1, caracteristica.getIdCaracteristica());
            stmt.registerOutParameter(2, Types.STRUCT, "OBJ_CARACTERISTICA1_T");
            stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
            if (msg.getMens_codigo_usuario() != 0)
            {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            else
            {
                // Positions 0 to 8 map to id, description, abbreviation, state, activation,
                // inactivation and modification dates, user and record id. Each is copied only
                // when non-null.
                Object[] result = StructAdapter.Struct(conn, stmt.getObject(2))
                                  .getAttributes();
                
                if(result[0]!= null)
                {
                           caracteristicaRespuesta.setIdCaracteristica((BigDecimal)result[0]);
                }
                if(result[1]!= null)
                {
                           caracteristicaRespuesta.setDescripcion((String)result[1]);
                }
                if(result[2]!= null)
                {
                           caracteristicaRespuesta.setAbreviatura((String)result[2]);
                }
                if(result[3]!= null)
                {
                           caracteristicaRespuesta.setEstado((String)result[3]);
                }
                if(result[4]!= null)
                {
                           caracteristicaRespuesta.setActivacion(dateFormatter.format((Date)result[4]));
                }
                if(result[5]!= null)
                {
                           caracteristicaRespuesta.setInactivacion(dateFormatter.format((Date)result[5]));
                }
                if(result[6]!= null)
                {
                           caracteristicaRespuesta.setModificacion(dateFormatter.format((Date)result[6]));
                }
                if(result[7]!= null)
                {
                           caracteristicaRespuesta.setUsuario((String)result[7]);
                }
                if(result[8]!= null)
                {
                           // The record id arrives as a BigDecimal and is narrowed with intValue,
                           // which drops any fraction and wraps values outside the int range.
                           caracteristicaRespuesta.setIdRegistro(((BigDecimal)result[8]).intValue());
                }
            }
        }
        catch (SQLException sqle)
        {
            sqle.printStackTrace();
            throw new DAOException(sqle);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DAOException(e);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            throw new DAOException(t);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                    throw new DAOException(sqle);
                }
            }
        }
        // This is reached only when no exception was thrown, so a failed lookup never returns a
        // half-filled object.
        return caracteristicaRespuesta;
    }
    
    @Override
    public void insertar(Caracteristica caracteristica, DAOfactory dao) throws DAOException
    {
        CallableStatement stmt = null;

        try
        {
            Connection conn = dao.getConexion();
            Mensajes msg = new Mensajes();

            // Works like actualizar but calls INSERTAR_PRC. After success, the caller's object
            // holds whatever id the procedure placed in the returned struct.
            stmt = conn.prepareCall("{ call  CARACTERISTICA1_API.INSERTAR_PRC (?, ?) }");
            stmt.setObject(1, caracteristica, Types.STRUCT);
            stmt.setObject(2, msg, Types.STRUCT);
            stmt.registerOutParameter(1, Types.STRUCT, "OBJ_CARACTERISTICA1_T");
            stmt.registerOutParameter(2, Types.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
            if (msg.getMens_codigo_usuario() != 0)
            {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            else
            {
                Object[] result = StructAdapter.Struct(conn, stmt.getObject(1))
                                  .getAttributes();
            
                if (result[0] != null)
                {
                    caracteristica.setIdCaracteristica((BigDecimal)result[0]);
                }
            }
        }
        catch (SQLException sqle)
        {
            sqle.printStackTrace();
            throw new DAOException(sqle);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new DAOException(e);
        }
        catch (Throwable t)
        {
            t.printStackTrace();
            throw new DAOException(t);
        }
        finally
        {
            if (stmt != null)
            {
                try
                {
                    stmt.close();
                }
                catch (SQLException sqle)
                {
                    sqle.printStackTrace();
                    throw new DAOException(sqle);
                }
            }
        }
    }
    
    
    
    @Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException
    {
        CallableStatement stmt = null;
        try
        {
            // The wrapped object must be a Caracteristica; any other type raises
            // ClassCastException, which the catch blocks below turn into a DAOException.
            Caracteristica caracteristicaParameter = (Caracteristica)value.getObject();

            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Caracteristica caracteristicasRespuesta =  null;
            Mensajes msg = new Mensajes();
            IValue valueRespuesta = new Value();

            Connection conn = dao.getConexion();
            stmt = conn.prepareCall("{ call  CARACTERISTICA1_API.LISTAR_PRC (?, ?, ?) }");
            // The whole object is sent as the filter struct and is IN only; position 2 returns a
            // cursor and position 3 the message struct.
            stmt.setObject(1, caracteristicaParameter, Types.STRUCT);
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
            if (msg.getMens_codigo_usuario() != 0)
            {
               throw new DAOException(msg.getMens_descrip_usuario());
            }
            // The cursor is read only after the message check has passed.
            ResultSet results = (ResultSet)stmt.getObject(2);
            List listaRespuesta = new ArrayList();
            // One new Caracteristica is built per row, so an empty cursor yields an empty list
            // rather than null.
            while (results.next())
            {
               caracteristicasRespuesta = new Caracteristica();
               // Columns are read by name. getString and getBigDecimal return null for SQL NULL,
               // so these setters may receive null, while getInt at the record id yields 0 for
               // NULL.
               caracteristicasRespuesta.setIdCaracteristica(results.getBigDecimal("CARA_ID_INT"));
               caracteristicasRespuesta.setDescripcion(results.getString("CARA_DESCRIPCION"));
               caracteristicasRespuesta.setAbreviatura(results.getString("CARA_ABREVIATURA"));
               caracteristicasRespuesta.setEstado(results.getString("CARA_ESTADO"));
               // Dates are formatted only when present, so a null column leaves that field unset
               // instead of failing in format.
               if (results.getDate("CARA_ACTIVACION") != null)
               {
            	   caracteristicasRespuesta.setActivacion(dateFormatter.format(results.getDate("CARA_ACTIVACION")));
               }
               if (results.getDate("CARA_INACTIVACION") != null)
               {
            	   caracteristicasRespuesta.setInactivacion(dateFormatter.format(results.getDate("CARA_INACTIVACION")));
               }
               if (results.getDate("CARA_MODIFICACION") != null)
               {
            	   caracteristicasRespuesta.setModificacion(dateFormatter.format(results.getDate("CARA_MODIFICACION")));
               }
               caracteristicasRespuesta.setUsuario(results.getString("CARA_USUARIO"));
               caracteristicasRespuesta.setIdRegistro(results.getInt("CARA_ID_REGISTRO"));
               listaRespuesta.add(caracteristicasRespuesta);
            }
     
            // The rows are handed back inside a new Value through setList; the input value is not
            // modified.
            valueRespuesta.setList(listaRespuesta);
            return valueRespuesta;
        }
        catch (SQLException sqle)
        {
           sqle.printStackTrace();
           throw new DAOException(sqle);
        }
        catch (Exception e)
        {
           e.printStackTrace();
           throw new DAOException(e);
        }
        catch (Throwable t)
        {
           t.printStackTrace();
           throw new DAOException(t);
        }
        finally
        {
           if (stmt != null)
           {
               try
               {
                  stmt.close();
               }
               catch (SQLException sqle)
               {
                  sqle.printStackTrace();
                  throw new DAOException(sqle);
               }
           }
        }
    }
}
