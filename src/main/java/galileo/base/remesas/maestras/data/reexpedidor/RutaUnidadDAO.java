/*
 * Saves, updates and deletes route-per-business-unit records through REEXPEDIDOR_RUTA_API, binding
 * the object as Oracle struct parameter 1 and reading an OBJ_MENSAJES_T back. A non-zero
 * mens_codigo_sistema prints the system description to stderr and puts the whole Mensajes into the
 * returned Value; zero means success. SQLException and any other Throwable are printed and wrapped
 * in a DAOException. Only the statement is closed; the connection stays with the DAOfactory.
 * guardar differs from the other two by an extra output parameter that carries the record id.
 */
package galileo.base.remesas.maestras.data.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

public class RutaUnidadDAO implements IRutaUnidadDAO {
    public RutaUnidadDAO() {
    }

    /*
     * Graba la ruta por unidad de negocio (o toma la que ya existe) y la devuelve con su id
     */
    @Override
    public Value guardar(Obj_Ruta_unidad_negocio objRutaUnidad, DAOfactory objDaoFactory) throws DAOException {
        Value returnValue = new Value();
        OracleCallableStatement comd = null;

        try {
            Connection con = objDaoFactory.getConexion();
            Mensajes msg = new Mensajes();
            // Three parameters: the object, the id as NUMBER, and the message struct.
            comd = (OracleCallableStatement)con.prepareCall("{ call REEXPEDIDOR_RUTA_API.GRABAR_RUTA_UNIDAD_PRC(?, ?, ?) }");
            comd.setObject(1, objRutaUnidad);
            comd.registerOutParameter(2, OracleTypes.NUMBER);
            comd.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            comd.execute();
            msg.setStruct(StructAdapter.Struct(con, comd.getObject(3)));
            if (msg.getMens_codigo_sistema() != 0L) {
                System.err.println(msg.getMens_descrip_sistema());
                returnValue.setMsg(msg);
            } else {
                // Read only on success; the NUMBER goes through toString into a BigDecimal, and
                // the same instance passed in is returned with its id set. On error the id is
                // untouched and the Value holds no object.
                objRutaUnidad.setRuun_id_int(new BigDecimal(comd.getObject(2).toString()));
                returnValue.setObject(objRutaUnidad);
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
    public Value eliminar(Obj_Ruta_unidad_negocio objRutaUnidad, DAOfactory objDaoFactory) throws DAOException {
        return ejecutar("ELIMINAR_RUTA_UNIDAD_PRC", objRutaUnidad, objDaoFactory);
    }

    @Override
    public Value actualizar(Obj_Ruta_unidad_negocio objRutaUnidad, DAOfactory objDaoFactory) throws DAOException {
        return ejecutar("ACTUALIZAR_RUTA_UNIDAD_PRC", objRutaUnidad, objDaoFactory);
    }

    /*
     * Llama un procedimiento de REEXPEDIDOR_RUTA_API con la ruta por unidad de negocio
     */
    private Value ejecutar(String procedimiento, Obj_Ruta_unidad_negocio objRutaUnidad, DAOfactory objDaoFactory) throws DAOException {
        Value returnValue = new Value();
        OracleCallableStatement comd = null;

        try {
            Connection con = objDaoFactory.getConexion();
            Mensajes msg = new Mensajes();
            // The name is concatenated into the call; only the two constant names from eliminar
            // and actualizar reach here, and each procedure must take exactly (object, message).
            comd = (OracleCallableStatement)con.prepareCall("{ call REEXPEDIDOR_RUTA_API." + procedimiento + "(?, ?) }");
            comd.setObject(1, objRutaUnidad);
            comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
            comd.execute();
            msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));
            // Same rule as guardar: zero is success, and on error the Value carries the Mensajes,
            // not just its text.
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
