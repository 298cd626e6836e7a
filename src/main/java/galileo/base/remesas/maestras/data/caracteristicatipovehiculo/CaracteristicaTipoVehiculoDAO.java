/*
 * Reads and writes CaracteristicaTipoVehiculo records through the stored procedures of the
 * CARACTERISTICA_TIPO_VEH1_API database package. Every method follows the same path: it takes a
 * connection from the DAOfactory, prepares a procedure call, binds its parameters, executes, and
 * then reads the OBJ_MENSAJES_T message struct before anything else. A nonzero user code turns the
 * procedure's user description into a DAOException. Otherwise insertar, actualizar and borrar copy
 * only the returned id back into the caller's object, consultar builds a new object from the
 * returned struct, and listar builds a list from a cursor. The statement is closed in finally, but
 * the connection is left open for the factory to manage.
 */
package galileo.base.remesas.maestras.data.caracteristicatipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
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

/**
 * Esta clase implementa las operaciones sobre
 * la base de datos del objeto CaracteristicaTipoVehiculo
 */
public class CaracteristicaTipoVehiculoDAO implements ICaracteristicaTipoVehiculoDAO {

	/**
	 * @see galileo.base.remesas.maestras.data.caracteristicatipovehiculo.ICaracteristicaTipoVehiculoDAO#actualizar
	 */
	public void actualizar(
		CaracteristicaTipoVehiculo caracteristicaTipoVehiculo,
		DAOfactory dao)
		throws DAOException {

		// Declared outside the try so finally can close it; it stays null if getConexion or
		// prepareCall fails, and the null check in finally covers that case.
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			// A fresh, empty Mensajes is sent as the second IN OUT struct, and the procedure fills
			// it with the status code and description read below.
			Mensajes msg = new Mensajes();
			stmt = conn.prepareCall("{ call  CARACTERISTICA_TIPO_VEH1_API.ACTUALIZAR_PRC (?, ?) }");
			// Each struct parameter is both set and registered as an out parameter, which makes it
			// IN OUT. The type names given to registerOutParameter must match the database object
			// types, and the driver must be able to bind the entity as a STRUCT.
			stmt.setObject(1, caracteristicaTipoVehiculo, Types.STRUCT);
			stmt.setObject(2, msg, Types.STRUCT);
			stmt.registerOutParameter(1, Types.STRUCT, "OBJ_CARACTERISTICA_TIPO_VEH1_T");
			stmt.registerOutParameter(2, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute(); // Invocacion del PLSQL
			// The message struct is read before the entity struct so that an error reported by the
			// procedure stops the method before any result is used.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
			if (msg.getMens_codigo_usuario() != 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			} else {
				// Only attribute 0, the id, is taken from the returned struct and written into the
				// caller's object; the other attributes are ignored, and a null id leaves the
				// object as it was.
				Object result[] = StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes();
				if (result[0] != null) {
					caracteristicaTipoVehiculo.setIdCaracteristicaTipoVehiculo(((BigDecimal) result[0]).longValue());
				}
			}
		} catch (SQLException sqle) {
			// The three catch blocks go from most to least specific, and each prints the stack
			// trace and wraps the error, so callers only ever receive a DAOException.
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DAOException(e);
		} catch (Throwable t) {
			t.printStackTrace();
			throw new DAOException(t);
		} finally {
			// A failing close is also wrapped and thrown. Because it is thrown from finally, it
			// takes the place of any exception already leaving the try.
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
		}

	}

	/**
	 * @see galileo.base.remesas.maestras.data.caracteristicatipovehiculo.ICaracteristicaTipoVehiculoDAO#borrar
	 */
	public void borrar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo, DAOfactory dao)
		throws DAOException {

		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();
			// Uses the same IN OUT binding as actualizar, so the whole object is sent as a struct
			// even though the procedure anuls a single record.
			stmt = conn.prepareCall("{ call  CARACTERISTICA_TIPO_VEH1_API.ANULAR_PRC (?, ?) }");
			stmt.setObject(1, caracteristicaTipoVehiculo, Types.STRUCT);
			stmt.setObject(2, msg, Types.STRUCT);
			stmt.registerOutParameter(1, Types.STRUCT, "OBJ_CARACTERISTICA_TIPO_VEH1_T");
			stmt.registerOutParameter(2, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute(); // Invocacion del PLSQL
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
			if (msg.getMens_codigo_usuario() != 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			} else {
				Object result[] = StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes();
				if (result[0] != null) {
					// As in actualizar, only the id from the returned struct is written back.
					caracteristicaTipoVehiculo.setIdCaracteristicaTipoVehiculo(((BigDecimal) result[0]).longValue());
				}
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DAOException(e);
		} catch (Throwable t) {
			t.printStackTrace();
			throw new DAOException(t);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
		}
	}

	/**
	 * @see galileo.base.remesas.maestras.data.caracteristicatipovehiculo.ICaracteristicaTipoVehiculoDAO#consultar
	 */
	public CaracteristicaTipoVehiculo consultar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo, DAOfactory dao)
		throws DAOException {
			
 		CallableStatement stmt = null;
		// Created for each call, so it is not shared between threads. Dates become text in the
		// day/month/year pattern with two-digit day and month, and the time of day is dropped.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		// The caller's object only supplies the id. The result is always this new object, so any
		// attribute that comes back null keeps the default value of a freshly built instance.
		CaracteristicaTipoVehiculo caracteristicaTipoVehiculoRespuesta = new CaracteristicaTipoVehiculo();
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();
			stmt = conn.prepareCall("{ call  CARACTERISTICA_TIPO_VEH1_API.CONSULTAR_PRC (?, ?, ?) }");
			// The id is bound as a plain number rather than as a struct, so no other field of the
			// argument reaches the procedure.
			stmt.setLong(1, caracteristicaTipoVehiculo.getIdCaracteristicaTipoVehiculo());
			stmt.registerOutParameter(2, Types.STRUCT, "OBJ_CARACTERISTICA_TIPO_VEH1_T");
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute(); // Invocacion del PLSQL
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			if (msg.getMens_codigo_usuario() != 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			} else {
				// Attributes are read by position 0 to 13 in the order of
				// OBJ_CARACTERISTICA_TIPO_VEH1_T, so a change to that order breaks this mapping.
				// Numeric attributes arrive as BigDecimal and are narrowed with longValue or
				// intValue.
				Object result[] = StructAdapter.Struct(conn, stmt.getObject(2)).getAttributes();
				if (result[0] != null) {
					caracteristicaTipoVehiculoRespuesta.setIdCaracteristicaTipoVehiculo(((BigDecimal) result[0]).longValue());
				}
				if (result[1] != null) {
					caracteristicaTipoVehiculoRespuesta.setIdTipoVehiculo(((BigDecimal) result[1]).longValue());
				}
				if (result[2] != null) {
					caracteristicaTipoVehiculoRespuesta.setIdCaracteristica(((BigDecimal) result[2]).longValue());
				}
				if (result[3] != null) {
					// intValue truncates any fraction and keeps only the low 32 bits when a value
					// is out of int range. For example, a BigDecimal of 3 becomes 3.
					caracteristicaTipoVehiculoRespuesta.setOrden(((BigDecimal) result[3]).intValue());
				}
				if (result[4] != null) {
					caracteristicaTipoVehiculoRespuesta.setTipo(((BigDecimal) result[4]).intValue());
				}
				if (result[5] != null) {
					caracteristicaTipoVehiculoRespuesta.setObligatoria(((BigDecimal) result[5]).intValue());
				}
				if (result[6] != null) {
					caracteristicaTipoVehiculoRespuesta.setTipoValor((String) result[6]);
				}
				if (result[7] != null) {
					caracteristicaTipoVehiculoRespuesta.setMultiple(((BigDecimal) result[7]).intValue());
				}
				if (result[8] != null) {
					caracteristicaTipoVehiculoRespuesta.setEstado((String) result[8]);
				}
				if (result[9] != null) {
					// The cast to java.util.Date also accepts its java.sql subclasses.
					caracteristicaTipoVehiculoRespuesta.setActivacion(dateFormatter.format((Date) result[9]));
				}
				if (result[10] != null) {
					caracteristicaTipoVehiculoRespuesta.setInactivacion(dateFormatter.format((Date) result[10]));
				}
				if (result[11] != null) {
					caracteristicaTipoVehiculoRespuesta.setModificacion(dateFormatter.format((Date) result[11]));
				}
				if (result[12] != null) {
					caracteristicaTipoVehiculoRespuesta.setUsuario((String) result[12]);
				}
				if (result[13] != null) {
					caracteristicaTipoVehiculoRespuesta.setIdRegistro(((BigDecimal) result[13]).intValue());
				}				
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DAOException(e);
		} catch (Throwable t) {
			t.printStackTrace();
			throw new DAOException(t);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
		}
		// This is reached only when no exception was thrown; a procedure error leaves the method
		// through the DAOException instead.
		return caracteristicaTipoVehiculoRespuesta;
	}

	/**
	 * @see galileo.base.remesas.maestras.data.caracteristicatipovehiculo.ICaracteristicaTipoVehiculoDAO#insertar
	 */
	public void insertar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo, DAOfactory dao)
		throws DAOException {
			
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();
			// Uses the same binding as actualizar. The id the procedure returns in attribute 0 is
			// copied into the caller's object, so the caller holds that key after the call.
			stmt = conn.prepareCall("{ call  CARACTERISTICA_TIPO_VEH1_API.INSERTAR_PRC (?, ?) }");
			stmt.setObject(1, caracteristicaTipoVehiculo, Types.STRUCT);
			stmt.setObject(2, msg, Types.STRUCT);
			stmt.registerOutParameter(1, Types.STRUCT, "OBJ_CARACTERISTICA_TIPO_VEH1_T");
			stmt.registerOutParameter(2, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute(); // Invocacion del PLSQL
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
			if (msg.getMens_codigo_usuario() != 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			} else {
				Object result[] = StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes();
				if (result[0] != null) {
					caracteristicaTipoVehiculo.setIdCaracteristicaTipoVehiculo(((BigDecimal) result[0]).longValue());
				}
			}
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DAOException(e);
		} catch (Throwable t) {
			t.printStackTrace();
			throw new DAOException(t);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
		}
	}

	/**
	 * @see galileo.base.remesas.maestras.data.caracteristicatipovehiculo.ICaracteristicaTipoVehiculoDAO#listar
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		
		CallableStatement stmt = null;
		try {
			// value.getObject() must hold a CaracteristicaTipoVehiculo; anything else causes a
			// ClassCastException, which the catch blocks wrap in a DAOException.
			CaracteristicaTipoVehiculo caracteristicaTipoVehiculoParameter = (CaracteristicaTipoVehiculo) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			CaracteristicaTipoVehiculo caracteristicaTipoVehiculoRespuesta = null;
			Mensajes msg = new Mensajes();
			IValue valueRespuesta = new Value();
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  CARACTERISTICA_TIPO_VEH1_API.LISTAR_PRC (?, ?, ?) }");
			stmt.setObject(1, caracteristicaTipoVehiculoParameter, Types.STRUCT);
			// Parameter 2 returns a reference cursor, which is read below as a ResultSet.
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute(); // Invocacion del PLSQL
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			if (msg.getMens_codigo_usuario() != 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			} else {
				ResultSet results = (ResultSet) stmt.getObject(2);
				List listaRespuesta = new ArrayList();
				// An empty cursor produces an empty list, not null.
				while (results.next()) {
					caracteristicaTipoVehiculoRespuesta = new CaracteristicaTipoVehiculo();
					// getLong and getInt return 0 for SQL NULL, so here a null numeric column
					// becomes 0, whereas consultar leaves such fields unset.
					caracteristicaTipoVehiculoRespuesta.setIdCaracteristicaTipoVehiculo(results.getLong("CATV_ID_INT")); 
					caracteristicaTipoVehiculoRespuesta.setIdTipoVehiculo(results.getLong("TIVE_ID_INT"));
					caracteristicaTipoVehiculoRespuesta.setIdCaracteristica(results.getLong("CARA_ID_INT"));
					caracteristicaTipoVehiculoRespuesta.setOrden(results.getInt("CATV_ORDEN"));
					caracteristicaTipoVehiculoRespuesta.setTipo(results.getInt("CATV_TIPO"));
					caracteristicaTipoVehiculoRespuesta.setObligatoria(results.getInt("CATV_OBLIGATORIA"));
					caracteristicaTipoVehiculoRespuesta.setTipoValor(results.getString("CATV_TIPO_VALOR"));
					caracteristicaTipoVehiculoRespuesta.setMultiple(results.getInt("CATV_MULTIPLE"));
					caracteristicaTipoVehiculoRespuesta.setEstado(results.getString("CATV_ESTADO"));
					// The null check comes first because format would fail on a null date. Each
					// date column is read twice, once for the check and once for the value.
					if (results.getDate("CATV_ACTIVACION") != null) {
						caracteristicaTipoVehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("CATV_ACTIVACION")));
					}
					if (results.getDate("CATV_INACTIVACION") != null) {
						caracteristicaTipoVehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("CATV_INACTIVACION")));
					}
					if (results.getDate("CATV_MODIFICACION") != null) {
						caracteristicaTipoVehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("CATV_MODIFICACION")));
					}
					caracteristicaTipoVehiculoRespuesta.setUsuario(results.getString("CATV_USUARIO"));
					caracteristicaTipoVehiculoRespuesta.setIdRegistro(results.getInt("CATV_ID_REGISTRO"));
					// Only listar fills the characteristic description; consultar does not set it.
					caracteristicaTipoVehiculoRespuesta.setDescripcionCaracteristica(results.getString("CARA_DESCRIPCION"));
					listaRespuesta.add(caracteristicaTipoVehiculoRespuesta);
				}
				// The list is attached only when the procedure reports success.
				valueRespuesta.setList(listaRespuesta);
			}
			// The return happens inside the try, so finally still closes the statement before the
			// value reaches the caller.
			return valueRespuesta;
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DAOException(e);
		} catch (Throwable t) {
			t.printStackTrace();
			throw new DAOException(t);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
		}
	}

}
