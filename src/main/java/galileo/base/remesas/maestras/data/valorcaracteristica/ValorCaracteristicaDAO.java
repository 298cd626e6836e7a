/*
 * Implements IValorCaracteristicaDAO over the VALOR_CARACTERISTICA1_API stored procedures,
 * exchanging data with Oracle as object types. The ValorCaracteristica itself is bound as an
 * OBJ_VALOR_CARACTERISTICA1_T struct, and a Mensajes object as an OBJ_MENSAJES_T struct. After
 * each call, the message struct is converted through StructAdapter into msg, and a nonzero user
 * code aborts the call with its user description. Insert and update read the returned struct to
 * copy the id back. consultar maps all struct attributes by position, and listar reads a cursor
 * and filters child rows by a list of parent ids. Every failure is printed and rethrown as
 * DAOException, and each method closes its statement in finally.
 */
package galileo.base.remesas.maestras.data.valorcaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Clase fachada de conexion al modelo para obtener informacion del objeto ValorCaracteristica
 *
 */
public class ValorCaracteristicaDAO implements IValorCaracteristicaDAO {
	@Override
	public void actualizar(ValorCaracteristica valorCaracteristica, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();

			// Both parameters are in/out: each is set from a Java object and registered as an
			// output of the named Oracle object type, so the procedure can return the updated
			// record and its message.
			stmt = conn.prepareCall("{ call  VALOR_CARACTERISTICA1_API.ACTUALIZAR_PRC (?, ?) }");
			stmt.setObject(1,valorCaracteristica,OracleTypes.STRUCT);
			stmt.setObject(2, msg, OracleTypes.STRUCT);
			stmt.registerOutParameter(1,OracleTypes.STRUCT,"OBJ_VALOR_CARACTERISTICA1_T");
			stmt.registerOutParameter(2,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();
            // StructAdapter.Struct turns the returned object into a struct whose attributes fill
            // msg, and the status in msg is checked before anything else is read.
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));

            if (msg.getMens_codigo_usuario()!=0){
            	// This DAOException is itself caught by the handlers below and thrown again as a
            	// new DAOException built from it, so callers receive the wrapper rather than this
            	// instance.
            	throw new DAOException(msg.getMens_descrip_usuario());
            }

            // Attribute 0 of the returned struct is the id; a null id leaves the object's current
            // id in place.
            Object[] result=StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes();

            if (result[0]!=null ) {
            	valorCaracteristica.setIdValorCaracteristica((BigDecimal) result[0]);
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
        }finally{
        	if (stmt != null) {
				try {
					// A close failure throws a new DAOException, which replaces any exception
					// already leaving the try block.
					stmt.close();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
        }
	}

	@Override
	public void borrar(ValorCaracteristica valorCaracteristica, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();

			// Uses the same in/out struct binding as actualizar, but only the message is read back
			// after the call.
			stmt = conn.prepareCall("{ call  VALOR_CARACTERISTICA1_API.ANULAR_PRC (?, ?) }");
			stmt.setObject(1,valorCaracteristica,OracleTypes.STRUCT);
			stmt.setObject(2, msg, OracleTypes.STRUCT);
			stmt.registerOutParameter(1,OracleTypes.STRUCT,"OBJ_VALOR_CARACTERISTICA1_T");
			stmt.registerOutParameter(2,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));

            if (msg.getMens_codigo_usuario()!=0){
            	throw new DAOException(msg.getMens_descrip_usuario());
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
        }finally{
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

	@Override
	public ValorCaracteristica consultar(ValorCaracteristica valorCaracteristica, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		// Dates are rendered as day/month/year text, with two digits for day and month and four
		// for the year.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		// The response is created up front, so this method never returns null; attributes that
		// come back null leave its fields at their defaults.
		ValorCaracteristica valorCaracteristicaRespuesta = new ValorCaracteristica();

		try{
			Connection conn = dao.getConexion();
	        Mensajes msg = new Mensajes();
	        stmt = conn.prepareCall("{ call  VALOR_CARACTERISTICA1_API.CONSULTAR_PRC (?, ?, ?) }");
	        // Only the id is sent; the record returns as a struct at position 2 and the message at
	        // position 3.
	        stmt.setBigDecimal(1, valorCaracteristica.getIdValorCaracteristica());
	        stmt.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_VALOR_CARACTERISTICA1_T");
	        stmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
	        stmt.execute();
	        msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));

	        if (msg.getMens_codigo_usuario()!=0){
	        	throw new DAOException(msg.getMens_descrip_usuario());
	        }

	        // Attributes are read by position: 0 id, 1 characteristic id, 2 description, 3
	        // abbreviation, 4 state, 5 to 7 dates, 8 user, 9 parent id, 10 registro id, and each
	        // is copied only when it is not null.
	        Object[] result=StructAdapter.Struct(conn, stmt.getObject(2)).getAttributes();
		    if (result[0]!=null ) {
		    	valorCaracteristicaRespuesta.setIdValorCaracteristica((BigDecimal)result[0]);
			}
		    if (result[1]!=null ) {
		    	valorCaracteristicaRespuesta.setIdCaracteristica((BigDecimal)result[1]);
			}
		    if (result[2]!=null ) {
		    	valorCaracteristicaRespuesta.setDescripcion((String)result[2]);
			}
		    if (result[3]!=null ) {
		    	valorCaracteristicaRespuesta.setAbreviatura((String)result[3]);
			}
		    if (result[4]!=null ) {
		    	valorCaracteristicaRespuesta.setEstado((String)result[4]);
			}
		    if (result[5]!=null ) {
		    	// Attributes 5 to 7 are cast to java.util.Date and formatted with dateFormatter,
		    	// so the object holds text rather than dates.
		    	valorCaracteristicaRespuesta.setActivacion(dateFormatter.format((Date)result[5]));
			}
		    if (result[6]!=null ) {
		    	valorCaracteristicaRespuesta.setInactivacion(dateFormatter.format((Date)result[6]));
			}
		    if (result[7]!=null ) {
		    	valorCaracteristicaRespuesta.setModificacion(dateFormatter.format((Date)result[7]));
			}
		    if (result[8]!=null ) {
		    	valorCaracteristicaRespuesta.setUsuario((String)result[8]);
			}
		    if (result[9]!=null ) {
		    	valorCaracteristicaRespuesta.setIdPadre((BigDecimal)result[9]);
			}
		    if (result[10]!=null ) {
		    	// intValue drops any fraction, so a registro id of 12.9 becomes 12.
		    	valorCaracteristicaRespuesta.setIdRegistro(((BigDecimal)result[10]).intValue());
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
	    }finally{
	    	if (stmt != null) {
				try {
					stmt.close();
				} catch (SQLException sqle) {
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
	    }
		
		return valorCaracteristicaRespuesta;
	}

	@Override
	public void insertar(ValorCaracteristica valorCaracteristica, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();

			stmt = conn.prepareCall("{ call  VALOR_CARACTERISTICA1_API.INSERTAR_PRC (?, ?) }");
			// The new record is sent as a struct at position 1 and comes back in the same position
			// carrying the generated id.
			stmt.setObject(1,valorCaracteristica,OracleTypes.STRUCT);
			stmt.setObject(2, msg, OracleTypes.STRUCT);
			stmt.registerOutParameter(1,OracleTypes.STRUCT,"OBJ_VALOR_CARACTERISTICA1_T");
			stmt.registerOutParameter(2,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));

            if (msg.getMens_codigo_usuario()!=0){
            	throw new DAOException(msg.getMens_descrip_usuario());
            }

            // The generated id is copied into the caller's object only after the message check
            // passes.
            Object[] result=StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes();

            if (result[0]!=null ) {
            	valorCaracteristica.setIdValorCaracteristica((BigDecimal)result[0]);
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
        }finally{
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

	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try{

			// The IValue carries two inputs: its object is the filter record sent to the
			// procedure, and its list holds the parent ids that decide which child rows are kept.
			ValorCaracteristica valorCaracteristicaParameter = (ValorCaracteristica) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			ValorCaracteristica valorCaracteristicaRespuesta = null;
			Mensajes msg = new Mensajes();
			IValue valueRespuesta = new Value();

	        Connection conn = dao.getConexion();
	        stmt = conn.prepareCall("{ call  VALOR_CARACTERISTICA1_API.LISTAR_PRC (?, ?, ?) }");
	        // The filter is sent as a struct; rows come back as a cursor at position 2 and the
	        // message at position 3.
	        stmt.setObject(1, valorCaracteristicaParameter,OracleTypes.STRUCT);
	        stmt.registerOutParameter(2,OracleTypes.CURSOR);
	        stmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
	        stmt.execute();
	        msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));

	        if (msg.getMens_codigo_usuario()!=0){
	        	throw new DAOException(msg.getMens_descrip_usuario());
	        }

	        ResultSet results = (ResultSet)stmt.getObject(2);
	        List listaRespuesta = new ArrayList();

	        while(results.next()){
	        	valorCaracteristicaRespuesta = new ValorCaracteristica();
	        	valorCaracteristicaRespuesta.setIdValorCaracteristica(results.getBigDecimal("CAVA_ID_INT"));
	        	valorCaracteristicaRespuesta.setIdCaracteristica(results.getBigDecimal("CARA_ID_INT"));
	        	valorCaracteristicaRespuesta.setDescripcion(results.getString("CAVA_DESCRIPCION"));
	        	valorCaracteristicaRespuesta.setAbreviatura(results.getString("CAVA_ABREVIATURA"));
	        	valorCaracteristicaRespuesta.setIdPadre(results.getBigDecimal("CAVA_ID_PADRE"));
	        	valorCaracteristicaRespuesta.setEstado(results.getString("CAVA_ESTADO"));
	        	// Null dates are skipped, leaving those fields unset; each non-null date is
	        	// fetched a second time for formatting.
	        	if (results.getDate("CAVA_ACTIVACION")!=null) valorCaracteristicaRespuesta.setActivacion(dateFormatter.format(results.getDate("CAVA_ACTIVACION")));
	        	if (results.getDate("CAVA_INACTIVACION")!=null) valorCaracteristicaRespuesta.setInactivacion(dateFormatter.format(results.getDate("CAVA_INACTIVACION")));
	        	if (results.getDate("CAVA_MODIFICACION")!=null) valorCaracteristicaRespuesta.setModificacion(dateFormatter.format(results.getDate("CAVA_MODIFICACION")));
	        	valorCaracteristicaRespuesta.setUsuario(results.getString("CAVA_USUARIO"));
		    	// getInt yields 0 when CAVA_ID_REGISTRO is SQL null.
		    	valorCaracteristicaRespuesta.setIdRegistro(results.getInt("CAVA_ID_REGISTRO"));

		    	// Los hijos solo se incluyen si su padre esta en la lista de ids recibida
		    	if (valorCaracteristicaRespuesta.getIdPadre()!=null){
			    	// A row that has a parent is added once per matching list item, so a parent id
			    	// listed twice adds the row twice; a null list reached here ends as a
			    	// DAOException through the generic handler.
			    	for (Object item : value.getList()){
			    		// Items are compared by numeric value through their text form, so an item
			    		// of "7", 7 or 7.0 matches a parent id of 7; text that is not a number
			    		// throws and also ends as a DAOException.
			    		BigDecimal itemLong = new BigDecimal(item.toString());
			    		if (itemLong.compareTo(valorCaracteristicaRespuesta.getIdPadre()) == 0){
			    			listaRespuesta.add(valorCaracteristicaRespuesta);
			    		}
			    	}
			    } else listaRespuesta.add(valorCaracteristicaRespuesta);
	        }
	        // An empty cursor, or one whose child rows all fail the filter, yields an empty list
	        // rather than null.
	        valueRespuesta.setList(listaRespuesta);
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
	    }finally{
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
