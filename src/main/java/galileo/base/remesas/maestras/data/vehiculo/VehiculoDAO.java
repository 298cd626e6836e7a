/*
 * Maps vehicle records to and from stored procedures in the VEHICULOS_API database package, and a
 * wrapper package for filtered search, using the connection held by the supplied DAOfactory. Each
 * database method prepares a callable statement, binds vehicle fields by position, executes it,
 * then reads a numeric status and a text message from two OUT parameters; a non-null, non-zero
 * status becomes a DAOException carrying the message. consultar, listar and listarPorCriterios
 * then read an Oracle cursor OUT parameter, copying row columns into new Vehiculo objects and
 * turning the three audit dates into dd/MM/yyyy text. Each database method closes its own
 * statement and result set through cerrar but leaves the connection open.
 */
package galileo.base.remesas.maestras.data.vehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Implementacion que se encarga de detallar las operaciones a realizar con la entidad Vehiculo
 *
 */ 
public class VehiculoDAO implements IVehiculoDAO {
      /**
       * The class keeps no fields; every call works only on its arguments and on local JDBC
       * objects.
       */
      public VehiculoDAO() {
      }

      /**
       * Updates an existing vehicle through VEHICULOS_API.actualizar_prc with 27 positional
       * parameters: the vehicle id at 1, field values at 2 to 25, then the status code at 26 and
       * the message at 27. JDBC matches these by position, not by name, so the bind order must
       * follow the procedure signature exactly.
       */
      public void actualizar(Vehiculo vehiculo, DAOfactory dao)
                throws DAOException {
            // Declared outside the try so the finally block can close it; it stays null if
            // getConexion or prepareCall throws, and cerrar skips nulls.
            CallableStatement stmt = null;
            try {
                  // The connection belongs to the factory; nothing in this class commits or closes
                  // it, so transaction control stays with the caller.
                  Connection conn = dao.getConexion();
                  Blob x = null;
                  stmt = conn.prepareCall("{ call  VEHICULOS_API.actualizar_prc " +
                          "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
                  // Position 1 is both registered as OUT and given an input value, so it acts as
                  // an IN OUT parameter carrying the id of the row to update.
                  stmt.registerOutParameter(1, Types.NUMERIC);
                  stmt.setLong(1, vehiculo.getIdVehiculo());
                  stmt.setString(2, vehiculo.getPlaca());
                  stmt.setString(3, vehiculo.getDescripcion());
                  stmt.setString(4, vehiculo.getAbreviatura());
                  stmt.setString(5, vehiculo.getEstado());
                  stmt.setString(6, vehiculo.getUsuario());
                  stmt.setLong(7, vehiculo.getIdLocalizacion());
                  stmt.setLong(8, vehiculo.getIdEstado());
                  stmt.setDouble(9, vehiculo.getCapacidad());
                  stmt.setString(10, vehiculo.getCodigoBarras());
                  stmt.setLong(11, vehiculo.getModelo());
                  stmt.setLong(12, vehiculo.getModeloRepotenciado());
                  stmt.setDouble(13, vehiculo.getCapacidadm3());
                  stmt.setLong(14, vehiculo.getCilindraje());
                  stmt.setString(15, vehiculo.getSerieChasis());
                  stmt.setString(16, vehiculo.getMotor());
                  // Position 17 is bound from x, which is null, so the procedure receives no
                  // binary content in that slot.
                  stmt.setBlob(17, x);
                  stmt.setLong(18,vehiculo.getIdUnidadNegocio());
                  stmt.setDouble(19, vehiculo.getPesoTara());
                  stmt.setDouble(20, vehiculo.getLargo());
                  stmt.setDouble(21, vehiculo.getAlto());
                  stmt.setDouble(22, vehiculo.getAncho());
                  stmt.setString(23, vehiculo.getNumeroPropiedad());
                  stmt.setLong(24,vehiculo.getIdCiudad());
                  stmt.setLong(25,vehiculo.getIdTipoVehiculo());

                  
                  // Positions 26 and 27 carry the procedure's own outcome: a numeric status and a
                  // text message.
                  stmt.registerOutParameter(26, Types.NUMERIC);
                  stmt.registerOutParameter(27, Types.VARCHAR);
                  stmt.execute();

                  // A null status, or one whose text parses to 0, counts as success; any other
                  // integer, for example 1, throws a DAOException whose message is the text from
                  // position 27. Status text that is not an integer makes Integer.parseInt throw
                  // NumberFormatException, which the SQLException handler below does not catch.
                  if ((stmt.getObject(26) != null) &&
                          (Integer.parseInt(stmt.getObject(26).toString()) != 0)) {
                        throw new DAOException(stmt.getObject(27).toString());
                  }
            } catch (SQLException sqle) {
                  // Driver failures are wrapped so callers only have to handle DAOException.
                  throw new DAOException(sqle);
            } finally {
                  // This call opens no result set, so only the statement is closed; the connection
                  // is left to the DAOfactory that supplied it.
                  cerrar(null, stmt);
            }
      }

      /**
       * Deletes a vehicle through VEHICULOS_API.borrar_con_estado_prc, sending only the vehicle id
       * and the user; no other vehicle field is read. Status and message return at positions 3 and
       * 4 and follow the same success rule as actualizar.
       */
      public void borrar(Vehiculo vehiculo, DAOfactory dao) throws DAOException {
            CallableStatement stmt = null;
            try {
                  Connection conn = dao.getConexion();
                  stmt = conn.prepareCall("{ call  VEHICULOS_API.borrar_con_estado_prc " +
                                                            "(?, ?, ?, ?) }");
                  stmt.setLong(1, vehiculo.getIdVehiculo());
                  stmt.setString(2, vehiculo.getUsuario());

                  stmt.registerOutParameter(3, Types.NUMERIC);
                  stmt.registerOutParameter(4, Types.VARCHAR);
                  stmt.execute();

                  if ((stmt.getObject(3) != null) &&
                      (Integer.parseInt(stmt.getObject(3).toString()) != 0)) {
                        throw new DAOException(stmt.getObject(4).toString());
                  }
            } catch (SQLException sqle) {
                  throw new DAOException(sqle);
            } finally {
                  cerrar(null, stmt);
            }
      }

      /**
       * Looks up one vehicle by id. Returns a new Vehiculo built from the first cursor row, or
       * null when the cursor has no rows; the argument is read only for its id and is not
       * modified.
       */
      public Vehiculo consultar(Vehiculo vehiculo, DAOfactory dao) throws DAOException {
            CallableStatement stmt = null;
            ResultSet results = null;
            try {
                  Vehiculo vehiculoRespuesta = null;
                  String formatoFecha   = "dd/MM/yyyy";
                  // A new formatter per call, because SimpleDateFormat is not thread-safe and must
                  // not be shared between concurrent calls.
                  SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

                  Connection conn = dao.getConexion();
                  stmt = conn.prepareCall("{ call  VEHICULOS_API.consultar_prc " +
                                                            "(?, ?, ?, ?) }");
                  stmt.setLong(1, vehiculo.getIdVehiculo());
                  // Position 2 is an Oracle REF CURSOR, which the driver hands back from getObject
                  // as a ResultSet.
                  stmt.registerOutParameter(2, OracleTypes.CURSOR);
                  stmt.registerOutParameter(3, Types.NUMERIC);
                  stmt.registerOutParameter(4, Types.VARCHAR);
                  stmt.execute();

                  // The status is checked before the cursor is touched, so a failing procedure
                  // never reaches the row-mapping code.
                  if ((stmt.getObject(3) != null) &&
                        (Integer.parseInt(stmt.getObject(3).toString()) != 0)) {
                        throw new DAOException(stmt.getObject(4).toString());
                  }

                  // The cast is needed because getObject returns Object; assigning to the outer
                  // variable lets the finally block close the cursor.
                  results = (ResultSet) stmt.getObject(2);

                  // An if rather than a loop: only the first row is mapped and any further rows
                  // are ignored.
                  if (results.next()) {
                        vehiculoRespuesta = new Vehiculo();
                        vehiculoRespuesta.setIdVehiculo(results.getLong("VEHI_ID_INT"));
                        vehiculoRespuesta.setPlaca(results.getString("VEHI_PLACA"));
                        vehiculoRespuesta.setDescripcion(results.getString("VEHI_DESCRIPCION"));
                        vehiculoRespuesta.setAbreviatura(results.getString("VEHI_ABREVIATURA"));
                        vehiculoRespuesta.setEstado(results.getString("VEHI_ESTADO"));
                        // Each date is copied only when the column is non-null, so a missing date
                        // leaves that property as a fresh Vehiculo holds it. Present dates become
                        // text with a two-digit day, a two-digit month and a four-digit year
                        // separated by slashes.
                        if (results.getDate("VEHI_ACTIVACION") != null) {
                              vehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("VEHI_ACTIVACION")));
                        }
                        if (results.getDate("VEHI_INACTIVACION") != null) {
                              vehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("VEHI_INACTIVACION")));
                        }
                        if (results.getDate("VEHI_MODIFICACION") != null) {
                              vehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("VEHI_MODIFICACION")));
                        }
                        vehiculoRespuesta.setUsuario(results.getString("VEHI_USUARIO"));
                        // JDBC getLong and getDouble return 0 and 0.0 for SQL NULL, so a missing
                        // id or measure arrives here as zero rather than null.
                        vehiculoRespuesta.setIdLocalizacion(results.getLong("LOCA_ID_INT"));
                        vehiculoRespuesta.setIdEstado(results.getLong("ESTA_ID_INT"));
                        vehiculoRespuesta.setCapacidad(results.getDouble("VEHI_CAPACIDAD_TON"));
                        vehiculoRespuesta.setCodigoBarras(results.getString("VEHI_COD_BARRAS"));
                        vehiculoRespuesta.setModelo(results.getLong("VEHI_MODELO") );
                        vehiculoRespuesta.setModeloRepotenciado(results.getLong("VEHI_MODELO_REPOTENCIADO"));
                        vehiculoRespuesta.setCapacidadm3(results.getDouble("VEHI_CAPACIDAD_M3"));
                        vehiculoRespuesta.setCilindraje(results.getLong("VEHI_CILINDRAJE"));
                        vehiculoRespuesta.setSerieChasis(results.getString("VEHI_SERIE_CHASIS"));
                        vehiculoRespuesta.setMotor(results.getString("VEHI_MOTOR"));                 
                        vehiculoRespuesta.setIdUnidadNegocio(results.getLong("UNNE_ID_INT"));
                        vehiculoRespuesta.setPesoTara(results.getDouble("VEHI_PESO_TARA"));
                        vehiculoRespuesta.setLargo(results.getDouble("VEHI_LARGO"));
                        vehiculoRespuesta.setAlto(results.getDouble("VEHI_ALTO"));
                        vehiculoRespuesta.setAncho(results.getDouble("VEHI_ANCHO"));
                        vehiculoRespuesta.setNumeroPropiedad(results.getString("VEHI_NUMERO_PROPIEDAD"));
                        vehiculoRespuesta.setIdCiudad(results.getLong("CIUD_ID_INT"));
                        vehiculoRespuesta.setIdTipoVehiculo(results.getLong("TIVE_ID_INT"));
                  }

                  // Null means no vehicle matched the id; procedure and driver errors arrive as
                  // DAOException instead.
                  return vehiculoRespuesta;
            } catch (SQLException sqle) {
                  throw new DAOException(sqle);
            } finally {
                  // Closes the cursor before its statement, ignoring failures from either close.
                  cerrar(results, stmt);
            }
      }

      /**
       * Creates a vehicle through VEHICULOS_API.crear_prc and writes the new id back into the
       * caller's Vehiculo. Its 26 positions differ from actualizar: position 1 is OUT only, and no
       * estado value is sent, so every field after abreviatura sits one position earlier than in
       * actualizar (usuario is 5 here, 6 there). Status and message come back at 25 and 26.
       */
      public void insertar(Vehiculo vehiculo, DAOfactory dao) throws DAOException {
            CallableStatement stmt = null;
            try {
              Connection conn = dao.getConexion();
              Blob x = null;
              stmt = conn.prepareCall("{ call  VEHICULOS_API.crear_prc " +
                                                        "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
              
              // Nothing is bound at position 1; the procedure fills it with the new vehicle id.
              stmt.registerOutParameter(1, Types.NUMERIC);
              stmt.setString(2, vehiculo.getPlaca());
              stmt.setString(3, vehiculo.getDescripcion());
              stmt.setString(4, vehiculo.getAbreviatura());
              stmt.setString(5, vehiculo.getUsuario());
              stmt.setLong(6, vehiculo.getIdLocalizacion());
              stmt.setLong(7, vehiculo.getIdEstado());
              stmt.setDouble(8, vehiculo.getCapacidad());
              stmt.setString(9, vehiculo.getCodigoBarras());
              stmt.setLong(10,vehiculo.getModelo());
              stmt.setLong(11,vehiculo.getModeloRepotenciado());
              stmt.setDouble(12, vehiculo.getCapacidadm3());
              stmt.setLong(13, vehiculo.getCilindraje());
              stmt.setString(14, vehiculo.getSerieChasis());
              stmt.setString(15, vehiculo.getMotor());
              // Position 16 receives the null x, matching position 17 in actualizar.
              stmt.setBlob(16, x);
              stmt.setLong(17,vehiculo.getIdUnidadNegocio());
              stmt.setDouble(18, vehiculo.getPesoTara());
              stmt.setDouble(19, vehiculo.getLargo());
              stmt.setDouble(20, vehiculo.getAlto());
              stmt.setDouble(21, vehiculo.getAncho());
              stmt.setString(22, vehiculo.getNumeroPropiedad());
              stmt.setLong(23,vehiculo.getIdCiudad());
              stmt.setLong(24,vehiculo.getIdTipoVehiculo());
            
              stmt.registerOutParameter(25, Types.NUMERIC);
              stmt.registerOutParameter(26, Types.VARCHAR);
              stmt.execute();

              // The id at position 1 is read only after the status has been found to be null or
              // zero.
              if ((stmt.getObject(25) != null) &&
                  (Integer.parseInt(stmt.getObject(25).toString()) != 0)) {
                    throw new DAOException(stmt.getObject(26).toString());
              }
              // The NUMERIC value is read as text and parsed into a long, so a returned 42 becomes
              // id 42 on the caller's object; this is how callers learn the generated key.
              vehiculo.setIdVehiculo(Long.parseLong(stmt.getObject(1).toString()));
            } catch (SQLException sqle) {
                  throw new DAOException(sqle);
            } finally {
                  cerrar(null, stmt);
            }
      }

      /**
       * Returns a new Value whose list holds one Vehiculo per row of the cursor from
       * VEHICULOS_API.listar_prc, in the order the cursor delivers them.
       */
      public IValue listar(IValue value, DAOfactory dao) throws DAOException {
            CallableStatement stmt = null;
            ResultSet results = null;
            try {
                  Vehiculo vehiculoRespuesta = null;

                  String formatoFecha   = "dd/MM/yyyy";
                  SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

                  IValue returnValue = new Value();
                  Connection conn = dao.getConexion();
                  stmt = conn.prepareCall("{ call  VEHICULOS_API.listar_prc " +
                                                            "(?, ?, ?) }");
                  // With no input parameters the cursor takes position 1, followed by status at 2
                  // and message at 3.
                  stmt.registerOutParameter(1, OracleTypes.CURSOR);
                  stmt.registerOutParameter(2, Types.NUMERIC);
                  stmt.registerOutParameter(3, Types.VARCHAR);
                  stmt.execute();

                  if ((stmt.getObject(2) != null) &&
                        (Integer.parseInt(stmt.getObject(2).toString())) != 0) {
                        throw new DAOException(stmt.getObject(3).toString());
                  }
                  
                  results = (ResultSet) stmt.getObject(1);
                  // Raw ArrayList holding Vehiculo objects; when the cursor is empty the Value
                  // still receives this empty list rather than null.
                  ArrayList returnList = new ArrayList();

                  // Each row gets a fresh Vehiculo, so list entries never share state; the column
                  // mapping mirrors consultar and has to change with it if the cursor columns
                  // change.
                  while (results.next()) {
                        vehiculoRespuesta = new Vehiculo();
                        vehiculoRespuesta.setIdVehiculo(results.getLong("VEHI_ID_INT"));
                        vehiculoRespuesta.setPlaca(results.getString("VEHI_PLACA"));
                        vehiculoRespuesta.setDescripcion(results.getString("VEHI_DESCRIPCION"));
                        vehiculoRespuesta.setAbreviatura(results.getString("VEHI_ABREVIATURA"));
                        vehiculoRespuesta.setEstado(results.getString("VEHI_ESTADO"));
                        if (results.getDate("VEHI_ACTIVACION") != null) {
                              vehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("VEHI_ACTIVACION")));
                        }
                        if (results.getDate("VEHI_INACTIVACION") != null) {
                              vehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("VEHI_INACTIVACION")));
                        }
                        if (results.getDate("VEHI_MODIFICACION") != null) {
                              vehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("VEHI_MODIFICACION")));
                        }
                        vehiculoRespuesta.setUsuario(results.getString("VEHI_USUARIO"));
                        vehiculoRespuesta.setIdLocalizacion(results.getLong("LOCA_ID_INT"));
                        vehiculoRespuesta.setIdEstado(results.getLong("ESTA_ID_INT"));
                        vehiculoRespuesta.setCapacidad(results.getDouble("VEHI_CAPACIDAD_TON"));
                        vehiculoRespuesta.setCodigoBarras(results.getString("VEHI_COD_BARRAS"));
                        vehiculoRespuesta.setModelo(results.getLong("VEHI_MODELO") );
                        vehiculoRespuesta.setModeloRepotenciado(results.getLong("VEHI_MODELO_REPOTENCIADO"));
                        vehiculoRespuesta.setCapacidadm3(results.getDouble("VEHI_CAPACIDAD_M3"));
                        vehiculoRespuesta.setCilindraje(results.getLong("VEHI_CILINDRAJE"));
                        vehiculoRespuesta.setSerieChasis(results.getString("VEHI_SERIE_CHASIS"));
                        vehiculoRespuesta.setMotor(results.getString("VEHI_MOTOR"));
                       
                        
                        vehiculoRespuesta.setMotor(results.getString("VEHI_MOTOR"));
                        vehiculoRespuesta.setIdUnidadNegocio(results.getLong("UNNE_ID_INT"));
                        vehiculoRespuesta.setPesoTara(results.getDouble("VEHI_PESO_TARA"));
                        vehiculoRespuesta.setLargo(results.getDouble("VEHI_LARGO"));
                        vehiculoRespuesta.setAlto(results.getDouble("VEHI_ALTO"));
                        vehiculoRespuesta.setAncho(results.getDouble("VEHI_ANCHO"));
                        vehiculoRespuesta.setNumeroPropiedad(results.getString("VEHI_NUMERO_PROPIEDAD"));
                        vehiculoRespuesta.setIdCiudad(results.getLong("CIUD_ID_INT"));
                        vehiculoRespuesta.setIdTipoVehiculo(results.getLong("TIVE_ID_INT"));

                        
                        returnList.add(vehiculoRespuesta);
                  }

                  returnValue.setList(returnList);
                 

                  return returnValue;
            } catch (SQLException sqle) {
                  throw new DAOException(sqle);
            } finally {
                  cerrar(results, stmt);
            }
      }

      /**
       * Searches vehicles by the fields of a Vehiculo carried in value.getObject(), through
       * WRAPPER_VEHICULOS_API.listar_vehiculo_crit_prc. Twelve fields are sent as filters at
       * positions 1 to 12; how blank or zero fields are matched is decided inside the procedure.
       */
      public IValue listarPorCriterios(IValue value, DAOfactory dao)
                throws DAOException {
            CallableStatement stmt = null;
            ResultSet results = null;
            try {
                  // The carried object must be a Vehiculo; any other type throws
                  // ClassCastException, which is not converted to DAOException, and this happens
                  // before any statement is prepared.
                  Vehiculo vehiculoParameter = (Vehiculo)value.getObject();
                  Vehiculo vehiculoRespuesta = null;

                  String formatoFecha   = "dd/MM/yyyy";
                  SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

                  IValue returnValue = new Value();
                  Connection conn = dao.getConexion();
                  stmt = conn.prepareCall("{ call  WRAPPER_VEHICULOS_API.listar_vehiculo_crit_prc " +
                          "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
                  
                  stmt.setLong(1, vehiculoParameter.getIdVehiculo());
                  stmt.setString(2, vehiculoParameter.getPlaca());
                  stmt.setString(3, vehiculoParameter.getDescripcion());
                  stmt.setString(4, vehiculoParameter.getAbreviatura());
                  stmt.setString(5, vehiculoParameter.getEstado());
                  stmt.setLong(6, vehiculoParameter.getIdLocalizacion());
                  stmt.setLong(7, vehiculoParameter.getIdEstado());
                  stmt.setLong(8,vehiculoParameter.getModelo());      
                  stmt.setLong(9,vehiculoParameter.getIdUnidadNegocio());
                  stmt.setString(10,vehiculoParameter.getNumeroPropiedad());
                  stmt.setLong(11,vehiculoParameter.getIdCiudad());
                  stmt.setLong(12,vehiculoParameter.getIdTipoVehiculo());
                  // Cursor, status and message follow the twelve filters at positions 13, 14 and
                  // 15.
                  stmt.registerOutParameter(13, OracleTypes.CURSOR);
                  stmt.registerOutParameter(14, Types.NUMERIC);
                  stmt.registerOutParameter(15, Types.VARCHAR);
                  stmt.execute();

                  if ((stmt.getObject(14) != null) &&
                      (Integer.parseInt(stmt.getObject(14).toString()) != 0)) {
                        throw new DAOException(stmt.getObject(15).toString());
                  }
                  results = (ResultSet) stmt.getObject(13);
                  ArrayList returnList = new ArrayList();

                  // Rows are mapped with the same column list as listar and consultar; an empty
                  // cursor yields a Value with an empty list.
                  while (results.next()) {
                        vehiculoRespuesta = new Vehiculo();
                        vehiculoRespuesta.setIdVehiculo(results.getLong("VEHI_ID_INT"));
                        vehiculoRespuesta.setPlaca(results.getString("VEHI_PLACA"));
                        vehiculoRespuesta.setDescripcion(results.getString("VEHI_DESCRIPCION"));
                        vehiculoRespuesta.setAbreviatura(results.getString("VEHI_ABREVIATURA"));
                        vehiculoRespuesta.setEstado(results.getString("VEHI_ESTADO"));
                        if (results.getDate("VEHI_ACTIVACION") != null) {
                              vehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("VEHI_ACTIVACION")));
                        }
                        if (results.getDate("VEHI_INACTIVACION") != null) {
                              vehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("VEHI_INACTIVACION")));
                        }
                        if (results.getDate("VEHI_MODIFICACION") != null) {
                              vehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("VEHI_MODIFICACION")));
                        }
                        vehiculoRespuesta.setUsuario(results.getString("VEHI_USUARIO"));
                        vehiculoRespuesta.setIdLocalizacion(results.getLong("LOCA_ID_INT"));
                        vehiculoRespuesta.setIdEstado(results.getLong("ESTA_ID_INT"));
                        vehiculoRespuesta.setCapacidad(results.getDouble("VEHI_CAPACIDAD_TON"));
                        vehiculoRespuesta.setCodigoBarras(results.getString("VEHI_COD_BARRAS"));
                        vehiculoRespuesta.setModelo(results.getLong("VEHI_MODELO") );
                        vehiculoRespuesta.setModeloRepotenciado(results.getLong("VEHI_MODELO_REPOTENCIADO"));
                        vehiculoRespuesta.setCapacidadm3(results.getDouble("VEHI_CAPACIDAD_M3"));
                        vehiculoRespuesta.setCilindraje(results.getLong("VEHI_CILINDRAJE"));
                        vehiculoRespuesta.setSerieChasis(results.getString("VEHI_SERIE_CHASIS"));
                        vehiculoRespuesta.setMotor(results.getString("VEHI_MOTOR"));
                        vehiculoRespuesta.setMotor(results.getString("VEHI_MOTOR"));
                        vehiculoRespuesta.setIdUnidadNegocio(results.getLong("UNNE_ID_INT"));
                        vehiculoRespuesta.setPesoTara(results.getDouble("VEHI_PESO_TARA"));
                        vehiculoRespuesta.setLargo(results.getDouble("VEHI_LARGO"));
                        vehiculoRespuesta.setAlto(results.getDouble("VEHI_ALTO"));
                        vehiculoRespuesta.setAncho(results.getDouble("VEHI_ANCHO"));
                        vehiculoRespuesta.setNumeroPropiedad(results.getString("VEHI_NUMERO_PROPIEDAD"));
                        vehiculoRespuesta.setIdCiudad(results.getLong("CIUD_ID_INT"));
                        vehiculoRespuesta.setIdTipoVehiculo(results.getLong("TIVE_ID_INT"));
                        
                        returnList.add(vehiculoRespuesta);
                  }
                  
                  returnValue.setList(returnList);

                  return returnValue;
            } catch (SQLException sqle) {
                  throw new DAOException(sqle);
            } finally {
                  cerrar(results, stmt);
            }
      }

      /**
       * Closes the result set first, then the statement, each in its own try so a failure closing
       * one still lets the other close. Exceptions from close are discarded so they cannot replace
       * an exception already thrown by the calling method, or its return value. Either argument
       * may be null.
       */
      private void cerrar(ResultSet rs, CallableStatement stmt) {
            try { if (rs != null) rs.close(); } catch (SQLException e) { }
            try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
      }
}
