/*
 * Moves client records between the Clientes object and Oracle stored procedures, using one JDBC
 * callable statement per method call. Each method takes its connection from the supplied
 * DAOfactory, binds inputs, registers output parameters, executes, and checks a status output
 * before reading any cursor. The create, update, delete, lookup and list calls report status as a
 * numeric code plus message text. The two later queries instead read an OBJ_MENSAJES_T structure
 * through Mensajes. SQL failures surface as DAOException.
 */
package galileo.base.remesas.maestras.data.clientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.clientes.Clientes;
import galileo.base.remesas.maestras.common.clientes.ClientesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.TerceroIdNaturaleza;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;

/**
 * Holds no fields, so every call depends only on its arguments and the connection the DAOfactory
 * hands out.
 */
public class ClientesMDAO implements IClientesDAO {

	public ClientesMDAO() {
	}

	/**
	 * Sends terc_id_int, unne_id_int, estado and usuario to actualizar_prc. A non-zero code in
	 * parameter 5 becomes a DAOException carrying the text from parameter 6.
	 */
	public void actualizar(Clientes clientes, DAOfactory fabrica)
			throws DAOException {
		CallableStatement comd = null;
		try {
			Connection conexion = fabrica.getConexion();
			comd = conexion
					.prepareCall("{ call  CLIENTES_API.actualizar_prc (?, ?, ?, ?, ?, ?) }");
			// Registering parameter 1 as a NUMBER output and also setting it makes JDBC pass it as
			// an IN OUT value.
			comd.registerOutParameter(1, OracleTypes.NUMBER);
			comd.setBigDecimal(1, clientes.getTerc_id_int());
			comd.setBigDecimal(2, clientes.getUnne_id_int());
			comd.setString(3, clientes.getEstado());
			comd.setString(4, clientes.getUsuario());
			comd.registerOutParameter(5, OracleTypes.NUMBER);
			comd.registerOutParameter(6, OracleTypes.VARCHAR);
			comd.execute();
			// A null code counts as success. Any other value is parsed as an int, so a code of 0
			// passes and 1 or -1 throws.
			if (comd.getObject(5) != null
					&& (Integer.parseInt(comd.getObject(5).toString()) != 0)) {
				throw new DAOException(comd.getObject(6).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(comd);
		}

	}

	/**
	 * Deletes by terc_id_int alone. The status code comes back in parameter 2 and its message in
	 * parameter 3.
	 */
	public void borrar(Clientes clientes, DAOfactory fabrica)
			throws DAOException {
		CallableStatement comd = null;
		try {
			Connection conexion = fabrica.getConexion();
			comd = conexion
					.prepareCall("{ call  CLIENTES_API.borrar_prc (?, ?, ?) }");
			comd.setBigDecimal(1, clientes.getTerc_id_int());
			comd.registerOutParameter(2, OracleTypes.NUMBER);
			comd.registerOutParameter(3, OracleTypes.VARCHAR);
			comd.execute();
			if (comd.getObject(2) != null
					&& (Integer.parseInt(comd.getObject(2).toString()) != 0)) {
				throw new DAOException(comd.getObject(3).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(comd);
		}

	}

	/**
	 * Returns null when the cursor has no rows. When it has several, only the first becomes the
	 * result.
	 */
	public Clientes consultar(Clientes clientes, DAOfactory fabrica)
			throws DAOException {
		CallableStatement comd = null;
		try {
			Clientes clientesRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha);
			Connection conexion = fabrica.getConexion();
			comd = conexion
					.prepareCall("{ call  CLIENTES_API.consultar_prc (?, ?, ?, ?) }");

			comd.setBigDecimal(1, clientes.getTerc_id_int());
			comd.registerOutParameter(2, OracleTypes.CURSOR);
			comd.registerOutParameter(3, OracleTypes.NUMBER);
			comd.registerOutParameter(4, OracleTypes.VARCHAR);
			comd.execute();
			if (comd.getObject(3) != null
					&& (Integer.parseInt(comd.getObject(3).toString()) != 0)) {
				throw new DAOException(comd.getObject(4).toString());
			}
			// The cursor is fetched only after the status check, so an error code is reported
			// through its message rather than through a cursor read.
			ResultSet results = (ResultSet) comd.getObject(2);
			if (results.next()) {
				clientesRespuesta = new Clientes();
				clientesRespuesta.setTerc_id_int(results
						.getBigDecimal("TERC_ID_INT"));
				clientesRespuesta.setUnne_id_int(results
						.getBigDecimal("UNNE_ID_INT"));
				clientesRespuesta.setEstado(results.getString("CLIE_ESTADO"));
				// Each date is copied only when the column is non-null, so a NULL column leaves
				// the Clientes field at whatever value a new Clientes holds.
				if (results.getDate("CLIE_ACTIVACION") != null) {
					clientesRespuesta.setActivacion(results
							.getDate("CLIE_ACTIVACION"));
				}
				if (results.getDate("CLIE_INACTIVACION") != null) {
					clientesRespuesta.setInactivacion(results
							.getDate("CLIE_INACTIVACION"));
				}
				if (results.getDate("CLIE_MODIFICACION") != null) {
					clientesRespuesta.setModificacion(results
							.getDate("CLIE_MODIFICACION"));
				}
				clientesRespuesta.setUsuario(results
						.getString("CLIE_USUARIO"));

				// getLong yields 0 for a NULL column, so a missing registro id reads as 0, not
				// null.
				clientesRespuesta.setClie_id_registro(results
						.getLong("CLIE_ID_REGISTRO"));

			}
			return clientesRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(comd);
		}

	}

	/**
	 * Binds the same four inputs as actualizar, but to crear_prc. Here parameter 1 is plain input,
	 * with status and message in parameters 5 and 6.
	 */
	public void insertar(Clientes clientes, DAOfactory fabrica)
			throws DAOException {
		CallableStatement comd = null;
		try {
			Connection conexion = fabrica.getConexion();
			comd = conexion
					.prepareCall("{ call  CLIENTES_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			comd.setBigDecimal(1, clientes.getTerc_id_int());
			comd.setBigDecimal(2, clientes.getUnne_id_int());
			comd.setString(3, clientes.getEstado());
			comd.setString(4, clientes.getUsuario());
			comd.registerOutParameter(5, OracleTypes.NUMBER);
			comd.registerOutParameter(6, OracleTypes.VARCHAR);
			comd.execute();
			if (comd.getObject(5) != null
					&& (Integer.parseInt(comd.getObject(5).toString()) != 0)) {
				throw new DAOException(comd.getObject(6).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(comd);
		}
	}

	/**
	 * Lists every client the procedure returns; the informacion argument is never read. The rows
	 * are wrapped as a List inside a new Value.
	 */
	public IValue listar(IValue informacion, DAOfactory fabrica)
			throws DAOException {
		CallableStatement comd = null;
		try {
			IValue returnValue = new Value();
			Connection conexion = fabrica.getConexion();
			comd = conexion
					.prepareCall("{ call  CLIENTES_API.listar_prc (?, ?, ?) }");
			comd.registerOutParameter(1, OracleTypes.CURSOR);
			comd.registerOutParameter(2, OracleTypes.NUMBER);
			comd.registerOutParameter(3, OracleTypes.VARCHAR);
			comd.execute();
			if (comd.getObject(2) != null
					&& (Integer.parseInt(comd.getObject(2).toString()) != 0)) {
				throw new DAOException(comd.getObject(3).toString());
			}
			ResultSet results = (ResultSet) comd.getObject(1);
			List returnList = new ArrayList();
			while (results.next()) {
				Clientes clientesRespuesta = new Clientes();
				clientesRespuesta
						.setTerc_id_int(results.getBigDecimal("terc_id_int"));
				clientesRespuesta
						.setUnne_id_int(results.getBigDecimal("unne_id_int"));
				clientesRespuesta.setEstado(results.getString("clie_estado"));
				if (results.getDate("clie_inactivacion") != null) {
					clientesRespuesta.setInactivacion(results
							.getDate("clie_inactivacion"));
				}
				if (results.getDate("clie_activacion") != null) {
					clientesRespuesta.setActivacion(results
							.getDate("clie_activacion"));
				}
				if (results.getDate("clie_modificacion") != null) {
					clientesRespuesta.setModificacion(results
							.getDate("clie_modificacion"));
				}
				clientesRespuesta
						.setUsuario(results.getString("clie_usuario"));

				// The terc_id column is stored as terc_descripcion. Unlike consultar, no registro
				// id is read in this listing.
				clientesRespuesta.setTerc_descripcion(results
						.getString("terc_id"));
				returnList.add(clientesRespuesta);
			}
			returnValue.setList(returnList);
			conexion.close();
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(comd);
		}
	}

	/**
	 * Closes a statement if one was prepared; null means prepareCall never ran. A close failure is
	 * only printed, so it cannot replace an exception already leaving the try block.
	 */
	private void cerrar(Statement comd) {
		if (comd != null) {
			try {
				comd.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Expects t to hold a ClientesCriterios, which is bound as an Oracle STRUCT. A failed cast or
	 * binding is caught by the Throwable handler and rethrown as DAOException.
	 */
	@Override
	public IValue listarClientesXcrit(IValue t, DAOfactory fabrica)
			throws DAOException {
		ResultSet rs =null;
		IValue returnValue =new Value();
		OracleCallableStatement  comd =null;
		try
		{
			ClientesCriterios clientesCriterios =(ClientesCriterios)t.getObject();
		    Connection con =fabrica.getConexion();
			 comd=(OracleCallableStatement)con.prepareCall("{ call CLIENTES_API.listarTipoDocumentporCrit_prc(?, ?, ?) }");
			comd.setObject( 1, clientesCriterios, OracleTypes.STRUCT);
			comd.registerOutParameter(2, OracleTypes.CURSOR);
			// Status arrives as an OBJ_MENSAJES_T object rather than separate code and text
			// outputs; Mensajes unpacks it from the STRUCT.
			comd.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T" );
			comd.execute(); 
			Mensajes msg= new Mensajes();
			msg.setStruct((STRUCT)comd.getObject(3));
			// Only a positive user code is an error. A code of 0 or any negative value lets the
			// cursor be read.
			if(msg.getMens_codigo_usuario()>0)
	    		   throw new DAOException (msg.getMens_descrip_usuario());
			rs=(ResultSet)comd.getObject(2);
			List listaReturn =new ArrayList();
			while (rs.next()){
				Clientes utilclientesCriterios =new Clientes();
				utilclientesCriterios.setTerc_id_int(rs.getBigDecimal("TERC_ID_INT"));
				utilclientesCriterios.setUnne_id_int(rs.getBigDecimal("UNNE_ID_INT"));
				utilclientesCriterios.setEstado(rs.getString("CLIE_ESTADO"));
				if ( rs.getDate("CLIE_ACTIVACION")!= null ) {
					utilclientesCriterios.setActivacion(rs.getDate("CLIE_ACTIVACION"));
				}
				if ( rs.getDate("CLIE_INACTIVACION")!= null ) {
					utilclientesCriterios.setInactivacion(rs.getDate("CLIE_INACTIVACION"));
				}
				if (  rs.getDate("CLIE_MODIFICACION")!= null ) {
					utilclientesCriterios.setModificacion( rs.getDate("CLIE_MODIFICACION"));
				}
				utilclientesCriterios.setUsuario(rs.getString("CLIE_USUARIO"));
				// As in consultar, a NULL CLIE_ID_REGISTRO is read as 0.
				utilclientesCriterios.setClie_id_registro(rs.getLong("CLIE_ID_REGISTRO"));
				
				listaReturn.add( utilclientesCriterios );
			}
			returnValue.setList(listaReturn);
			return returnValue;
		}catch (SQLException ex) {
			throw new DAOException (ex) ;
        } catch(Throwable te){
        	te.printStackTrace();
        	throw new DAOException(te);
        }finally{
			if(rs!=null)
			{
				try{
					rs.close();
					comd.close();
					
					}catch(Exception ex)
					{
					ex.printStackTrace();
					}
			
			}
		}
		
	}

	@Override
	public IValue consultarXIdentificacion(String cedula, DAOfactory fabrica) throws DAOException {
		ResultSet rs =null;
		IValue returnValue =new Value();
		CallableStatement  comd =null;
		try
		{
		    Connection con =fabrica.getConexion();
			 comd=con.prepareCall("{ call CONSULTAS_CLIENTES_API.CONSULTAR_IDTERC_IDENTI_PRC(?, ?, ?) }");
			comd.setString( 1, cedula);
			comd.registerOutParameter(2, OracleTypes.CURSOR);
			comd.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T" );
			comd.execute(); 
			Mensajes msg= new Mensajes();
			msg.setStruct((STRUCT)comd.getObject(3));
			// Unlike listarClientesXcrit, this tests the system code and treats any non-zero
			// value, negative included, as failure, while the exception still carries the
			// user-facing description.
			if(msg.getMens_codigo_sistema()!=0)
	    		   throw new DAOException (msg.getMens_descrip_usuario());
			rs=(ResultSet)comd.getObject(2);
			List listaReturn =new ArrayList();
			// An identification with no match produces an empty list inside the Value, not null
			// and not an exception.
			while (rs.next()){
				TerceroIdNaturaleza  terceroIdNaturaleza = new TerceroIdNaturaleza();
				terceroIdNaturaleza.setTerc_id_int(rs.getBigDecimal("TERC_ID_INT"));
				terceroIdNaturaleza.setTerc_naturaleza(rs.getString("TERC_NATURALEZA"));
				
				listaReturn.add( terceroIdNaturaleza );
			}
			returnValue.setList(listaReturn);
			return returnValue;
		}catch (SQLException ex) {
			throw new DAOException (ex) ;
        } catch(Throwable te){
        	te.printStackTrace();
        	throw new DAOException(te);
        }finally{
			if(rs!=null)
			{
				try{
					rs.close();
					comd.close();
					
					}catch(Exception ex)
					{
					ex.printStackTrace();
					}
			
			}
		}
		
	}
}
