/*
 * Implements the tercero-vehiculo data access contract over stored procedures of
 * VEHICULOS_TERCEROS_API, plus one lookup through WRAPPER_VEHICULOS_API, using CallableStatements
 * on the DAOfactory connection. Every call follows the same sequence: bind the inputs, register
 * the trailing numeric status and message outputs, execute, throw DAOException on a nonzero
 * status, and only then read the key or cursor. Cursor rows become new TerceroVehiculo objects
 * whose dates are formatted as dd/MM/yyyy strings. The private cerrar helper quietly closes
 * whichever cursor and statement a method opened, from each finally block, and the connection is
 * never closed here.
 */
package galileo.base.remesas.maestras.data.tercerovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

public class TerceroVehiculoDAO implements ITerceroVehiculoDAO {

	/**
	 * Sends the link id together with the tercero, vehiculo, link type, state and user to
	 * actualizar_prc; nothing is copied back into the object.
	 */
	@Override
	public void actualizar(TerceroVehiculo terceroVehiculo, DAOfactory dao)
			throws DAOException {

		CallableStatement stmt = null;
		try{
			
			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  VEHICULOS_TERCEROS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");

			// Parameter 1 is both registered as an output and bound to the link id, making it
			// in-out; its returned value is not read.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setLong(1, terceroVehiculo.getIdTerceroVehiculo());
			stmt.setLong(2, terceroVehiculo.getIdTercero());
            stmt.setLong(3, terceroVehiculo.getIdVehiculo());
            stmt.setLong(4, terceroVehiculo.getIdTipoTerceroVehiculo());
            stmt.setString(5, terceroVehiculo.getEstado());
			stmt.setString(6, terceroVehiculo.getUsuario());
			stmt.registerOutParameter(7, Types.NUMERIC);
			stmt.registerOutParameter(8, Types.VARCHAR);

			stmt.execute();

			// A null status counts as success, and any nonzero status throws DAOException with the
			// procedure's message taken from parameter 8.
			if (stmt.getObject(7) != null){
				if (Integer.parseInt(stmt.getObject(7).toString()) != 0){
					throw new DAOException(stmt.getObject(8).toString());
				}
			}

		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}finally{
			// This call opens no cursor, so only the statement is passed to be closed.
			cerrar(null, stmt);
		}
		
	}

	/**
	 * Sends only the link id and the user; the remaining fields of the object are ignored.
	 */
	@Override
	public void borrar(TerceroVehiculo terceroVehiculo, DAOfactory dao)
			throws DAOException {

		CallableStatement stmt = null;
		try{
			
			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  VEHICULOS_TERCEROS_API.borrar_con_estado_prc (?, ?, ?, ?) }");

			stmt.setLong(1, terceroVehiculo.getIdTerceroVehiculo());
			stmt.setString(2, terceroVehiculo.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(3) != null){
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0){
					throw new DAOException(stmt.getObject(4).toString());
				}
			}

		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}finally{
			cerrar(null, stmt);
		}

	}

	/**
	 * Looks up one link by its id and returns a new TerceroVehiculo built from the first cursor
	 * row, or null when the cursor is empty.
	 */
	@Override
	public TerceroVehiculo consultar(TerceroVehiculo terceroVehiculo, DAOfactory dao)
			throws DAOException {
		// Both handles are declared before the try so the finally block can close whichever of
		// them was opened, including after a thrown status error.
		CallableStatement stmt = null;
		ResultSet results = null;
		
		try{

			TerceroVehiculo terceroVehiculoRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);


			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  VEHICULOS_TERCEROS_API.consultar_prc (?, ?, ?, ?) }");

			stmt.setLong(1, terceroVehiculo.getIdTerceroVehiculo());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(3) != null){
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0){
					throw new DAOException(stmt.getObject(4).toString());
				}
			}

			// Fetched only after the status check, so a failed call never reads the cursor.
			results = (ResultSet) stmt.getObject(2);

			if (results.next()) {

				terceroVehiculoRespuesta = new TerceroVehiculo();
				
				// Besides the vete_ link columns, the row carries the link type text in
				// liva_descripcion and the tercero's description and identification in
				// descripcion_tercero and terc_id.
				terceroVehiculoRespuesta.setIdTerceroVehiculo(results.getLong("vete_id_int"));
				terceroVehiculoRespuesta.setIdTercero(results.getLong("terc_id_int"));
				terceroVehiculoRespuesta.setIdVehiculo(results.getLong("vehi_id_int"));
				terceroVehiculoRespuesta.setIdTipoTerceroVehiculo(results.getLong("vete_id_tipo"));
				terceroVehiculoRespuesta.setDescripcionTipoTerceroVehiculo(results.getString("liva_descripcion"));
				terceroVehiculoRespuesta.setEstado(results.getString("vete_estado"));
				// A null date skips its setter; a non-null date is rendered as
				// day/month/four-digit year.
				if (results.getDate("vete_activacion") != null){
					terceroVehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("vete_activacion")));
				}
				if (results.getDate("vete_inactivacion") != null){
					terceroVehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("vete_inactivacion")));
				}
				if (results.getDate("vete_modificacion") != null){
					terceroVehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("vete_modificacion")));
				}
				terceroVehiculoRespuesta.setUsuario(results.getString("vete_usuario"));
				terceroVehiculoRespuesta.setDescripcionTerceroVehiculo(results.getString("descripcion_tercero"));
				terceroVehiculoRespuesta.setIdentificacionTercero(results.getString("terc_id"));
			}

			return terceroVehiculoRespuesta;

		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}finally{
			cerrar(results, stmt);
		}
		
	}
	
	/**
	 * Finds a tercero by its identification string and returns its data inside a TerceroVehiculo,
	 * or null if no row matches. Only the tercero fields are filled; the link, vehiculo and type
	 * fields are not set.
	 */
	@Override
	public TerceroVehiculo consultarTerceroNombre(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws DAOException{
		CallableStatement stmt = null;
		ResultSet results = null;
		
		try{

			TerceroVehiculo terceroVehiculoRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);


			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  WRAPPER_VEHICULOS_API.consultar_tercero_nombre_prc (?, ?, ?, ?) }");
			
			// The identification is sent as text, unlike the numeric keys used by the other calls.
			stmt.setString(1, terceroVehiculo.getIdentificacionTercero());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(3) != null){
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0){
					throw new DAOException(stmt.getObject(4).toString());
				}
			}

			results = (ResultSet) stmt.getObject(2);

			if (results.next()) {

				terceroVehiculoRespuesta = new TerceroVehiculo();
				
				// These state, date and user values come from terc_ columns, so they describe the
				// tercero, not a link.
				terceroVehiculoRespuesta.setIdTercero(results.getLong("terc_id_int"));
				terceroVehiculoRespuesta.setEstado(results.getString("terc_estado"));
				if (results.getDate("terc_activacion") != null){
					terceroVehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("terc_activacion")));
				}
				if (results.getDate("terc_inactivacion") != null){
					terceroVehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("terc_inactivacion")));
				}
				if (results.getDate("terc_modificacion") != null){
					terceroVehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("terc_modificacion")));
				}
				terceroVehiculoRespuesta.setUsuario(results.getString("terc_usuario"));
				terceroVehiculoRespuesta.setDescripcionTerceroVehiculo(results.getString("descripcion_tercero"));
				terceroVehiculoRespuesta.setIdentificacionTercero(results.getString("terc_id"));
			}

			return terceroVehiculoRespuesta;

		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}finally{
			cerrar(results, stmt);
		}
		
	}

	/**
	 * Creates the link through crear_prc and, only on success, stores the generated link id in the
	 * caller's object; the state is not sent.
	 */
	@Override
	public void insertar(TerceroVehiculo terceroVehiculo, DAOfactory dao)
			throws DAOException {

		CallableStatement stmt = null;
		try{
			
			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  VEHICULOS_TERCEROS_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");

			// Output only: the procedure supplies the new key, so nothing is bound here.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setLong(2, terceroVehiculo.getIdTercero());
			stmt.setLong(3, terceroVehiculo.getIdVehiculo());
			stmt.setLong(4, terceroVehiculo.getIdTipoTerceroVehiculo());
			stmt.setString(5, terceroVehiculo.getUsuario());
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(6) != null){
				if (Integer.parseInt(stmt.getObject(6).toString()) != 0){
					throw new DAOException(stmt.getObject(7).toString());
				}
			}

			// For example, an output of 57 becomes the long 57 through its string form; this runs
			// only after the status check passes.
			terceroVehiculo.setIdTerceroVehiculo(Long.parseLong(stmt.getObject(1).toString()));
			
		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}finally{
			cerrar(null, stmt);
		}
		
	}

	/**
	 * Lists links matching the tercero, vehiculo and link type carried by the TerceroVehiculo
	 * inside the given value, and returns a new Value holding one object per row in cursor order,
	 * or an empty list if none match.
	 */
	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;

		try{

			// The value must carry a TerceroVehiculo: any other type throws ClassCastException,
			// and a null object throws NullPointerException when its first getter is called,
			// neither of which is turned into a DAOException.
			TerceroVehiculo terceroVehiculoParameter = (TerceroVehiculo)value.getObject();
			TerceroVehiculo terceroVehiculoRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();

			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  VEHICULOS_TERCEROS_API.listar_prc (?, ?, ?, ?, ?, ?) }");

			// a value of 0 means no filter: "%" matches any value
			if (terceroVehiculoParameter.getIdTercero() != 0){
				// Filters are bound as text; for example, idTercero 42 is sent as "42", while
				// idVehiculo 0 is sent as "%".
				stmt.setString(1, String.valueOf(terceroVehiculoParameter.getIdTercero()));
			}else{
				stmt.setString(1, "%");
			}
			
			if (terceroVehiculoParameter.getIdVehiculo() != 0){
                stmt.setString(2, String.valueOf(terceroVehiculoParameter.getIdVehiculo()));
            }else{
                stmt.setString(2, "%");
            }
            
            if (terceroVehiculoParameter.getIdTipoTerceroVehiculo() != 0){
                stmt.setString(3, String.valueOf(terceroVehiculoParameter.getIdTipoTerceroVehiculo()));
            }else{
                stmt.setString(3, "%");
            }
                 
			// Parameters 4 to 6 follow the three filters, so the cursor, status and message sit
			// one position later than in consultar.
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(5) != null){
				if (Integer.parseInt(stmt.getObject(5).toString()) != 0){
					throw new DAOException(stmt.getObject(6).toString());
				}
			}

			results = (ResultSet) stmt.getObject(4);

			List returnList = new ArrayList();
			
			while (results.next()) {

				// Each row gets its own object so the returned list entries do not share state.
				terceroVehiculoRespuesta = new TerceroVehiculo();
				
                terceroVehiculoRespuesta.setIdTerceroVehiculo(results.getLong("vete_id_int"));
                terceroVehiculoRespuesta.setIdTercero(results.getLong("terc_id_int"));
                terceroVehiculoRespuesta.setIdVehiculo(results.getLong("vehi_id_int"));
                terceroVehiculoRespuesta.setIdTipoTerceroVehiculo(results.getLong("vete_id_tipo"));
                terceroVehiculoRespuesta.setDescripcionTipoTerceroVehiculo(results.getString("liva_descripcion"));
                terceroVehiculoRespuesta.setEstado(results.getString("vete_estado"));
                if (results.getDate("vete_activacion") != null){
                    terceroVehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("vete_activacion")));
                }
                if (results.getDate("vete_inactivacion") != null){
                    terceroVehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("vete_inactivacion")));
                }
                if (results.getDate("vete_modificacion") != null){
                    terceroVehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("vete_modificacion")));
                }
                terceroVehiculoRespuesta.setUsuario(results.getString("vete_usuario"));
                terceroVehiculoRespuesta.setDescripcionTerceroVehiculo(results.getString("descripcion_tercero"));
                terceroVehiculoRespuesta.setIdentificacionTercero(results.getString("terc_id"));
				
				returnList.add(terceroVehiculoRespuesta);

			}
			returnValue.setList(returnList);
			return returnValue;

		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}finally{
			cerrar(results, stmt);
		}
		
	}

	/**
	 * Closes the cursor before the statement and accepts null for either. Each close is tried
	 * separately and its SQLException swallowed, so a cursor close failure still lets the
	 * statement close and never masks the method's own result or exception.
	 */
	private void cerrar(ResultSet results, CallableStatement stmt){
		try{
			if (results != null) results.close();
		}catch(SQLException sqle){
		}
		try{
			if (stmt != null) stmt.close();
		}catch(SQLException sqle){
		}
	}

}
