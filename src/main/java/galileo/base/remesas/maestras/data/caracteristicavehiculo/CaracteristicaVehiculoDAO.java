/*
 * Maps vehicle characteristic records to and from Oracle stored procedures in the
 * VEHICULO_CARACTERISTICA1_API package, one procedure per operation. Each method takes its JDBC
 * connection from the DAOfactory it is given and prepares a call. It binds the entity or its id
 * and registers an OBJ_MENSAJES_T struct as an out parameter. A nonzero user code in that struct
 * is turned into a DAOException carrying the user description. Otherwise the method reads the
 * returned struct or cursor back into CaracteristicaVehiculo objects. Only the statement is closed
 * here; the connection is left open.
 */
package galileo.base.remesas.maestras.data.caracteristicavehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless, so one instance can serve concurrent callers as long as each passes its own
 * DAOfactory.
 */
public class CaracteristicaVehiculoDAO implements ICaracteristicaVehiculoDAO
{

	/**
	 * Updates a record through ACTUALIZAR_PRC and writes the id the procedure returns back into
	 * the object the caller passed in.
	 */
	public void actualizar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;		
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();

		// Parameter 1 is bound as input and also registered as an out struct, so the procedure can
		// send the stored row back in the same slot.
		stmt = conn.prepareCall("{ call  VEHICULO_CARACTERISTICA1_API.ACTUALIZAR_PRC (?, ?) }");
		stmt.setObject(1,caracteristicaVehiculo,java.sql.Types.STRUCT);
		stmt.setObject(2,msg,java.sql.Types.STRUCT);
		stmt.registerOutParameter(1,java.sql.Types.STRUCT,"OBJ_VEHICULO_CARACTERISTICA1_T");
		stmt.registerOutParameter(2,java.sql.Types.STRUCT,"OBJ_MENSAJES_T");
		stmt.execute();
		// The message struct must be read before the entity struct, because a nonzero code means
		// the entity output is not read at all.
		msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(2)));
		if (msg.getMens_codigo_usuario() != 0)
		{
			throw new DAOException(msg.getMens_descrip_usuario());
		}
		else
		{
			// Only attribute 0, the id, is copied back; other values the procedure may have
			// changed in the struct are ignored.
			Object [] result = StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes();
			if (result[0]!=null) caracteristicaVehiculo.setIdCaracteristicaVehiculo(((BigDecimal)result[0]).longValue());
		}
	} catch(SQLException sqle){
		sqle.printStackTrace();
		throw new DAOException(sqle);
	} catch(Exception e){
		e.printStackTrace();
		throw new DAOException(e);
	} catch(Throwable t ){
		t.printStackTrace();
		throw new DAOException(t);
	} finally{
		if (stmt != null){
			try{
				stmt.close();
			} catch(SQLException sqle){
				sqle.printStackTrace();
				throw new DAOException(sqle);
			}
		}
	}}

	/**
	 * Runs ANULAR_PRC on the record. Unlike the other writes, it reads nothing back from the
	 * entity struct, so the caller's object is left unchanged.
	 */
	public void borrar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;		
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();

		stmt = conn.prepareCall("{ call  VEHICULO_CARACTERISTICA1_API.ANULAR_PRC (?, ?) }");
		stmt.setObject(1,caracteristicaVehiculo,java.sql.Types.STRUCT);
		stmt.setObject(2,msg,java.sql.Types.STRUCT);
		stmt.registerOutParameter(1,java.sql.Types.STRUCT,"OBJ_VEHICULO_CARACTERISTICA1_T");
		stmt.registerOutParameter(2,java.sql.Types.STRUCT,"OBJ_MENSAJES_T");
		stmt.execute();
		msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(2)));
		if (msg.getMens_codigo_usuario() != 0)
		{
			throw new DAOException(msg.getMens_descrip_usuario());
		}
	} catch(SQLException sqle){
		sqle.printStackTrace();
		throw new DAOException(sqle);
	} catch(Exception e){
		e.printStackTrace();
		throw new DAOException(e);
	} catch(Throwable t ){
		t.printStackTrace();
		throw new DAOException(t);
	} finally{
		if (stmt != null){
			try{
				stmt.close();
			} catch(SQLException sqle){
				sqle.printStackTrace();
				throw new DAOException(sqle);
			}
		}
	}}

	/**
	 * Looks up one record by id and returns a new object; the argument is used only for its id and
	 * is not modified.
	 */
	public CaracteristicaVehiculo consultar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;		
		// A new formatter per call, so concurrent calls never share a SimpleDateFormat, which is
		// not thread-safe.
		java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat("dd/MM/yyyy");
		CaracteristicaVehiculo caracteristicaVehiculoRespuesta = new CaracteristicaVehiculo();
		try {
			Connection conn = dao.getConexion();
			Mensajes msg = new Mensajes();

		stmt = conn.prepareCall("{ call  VEHICULO_CARACTERISTICA1_API.CONSULTAR_PRC (?, ?, ?) }");
		// The id is passed as a plain number, not as a struct, and a primitive long cannot be
		// null.
		stmt.setLong(1,caracteristicaVehiculo.getIdCaracteristicaVehiculo());
		stmt.registerOutParameter(2,java.sql.Types.STRUCT,"OBJ_VEHICULO_CARACTERISTICA1_T");
		stmt.registerOutParameter(3,java.sql.Types.STRUCT,"OBJ_MENSAJES_T");
		stmt.execute();
		msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
		if (msg.getMens_codigo_usuario() != 0)
		{
			throw new DAOException(msg.getMens_descrip_usuario());
		}
		else
		{
			// Attributes are mapped by position in OBJ_VEHICULO_CARACTERISTICA1_T, so a change in
			// that type's attribute order breaks this mapping. Oracle NUMBER attributes arrive as
			// BigDecimal.
			Object [] result = StructAdapter.Struct(conn, stmt.getObject(2)).getAttributes();
			if (result[0]!=null) caracteristicaVehiculoRespuesta.setIdCaracteristicaVehiculo(((BigDecimal)result[0]).longValue());
			if (result[1]!=null) caracteristicaVehiculoRespuesta.setIdVehiculo(((BigDecimal)result[1]).longValue());
			if (result[2]!=null) caracteristicaVehiculoRespuesta.setIdCaracteristica(((BigDecimal)result[2]).longValue());
			if (result[3]!=null) caracteristicaVehiculoRespuesta.setIdValorCaracteristica(((BigDecimal)result[3]).longValue());
			if (result[4]!=null) caracteristicaVehiculoRespuesta.setValorCaracteristica((String)(result[4]));
			if (result[5]!=null) caracteristicaVehiculoRespuesta.setTipoValorCaracteristica((String)(result[5]));
			if (result[6]!=null) caracteristicaVehiculoRespuesta.setEstado((String)(result[6]));
			// DATE attributes become day/month/four-digit-year strings, and any time of day is
			// dropped. A null attribute leaves the field at whatever the CaracteristicaVehiculo
			// constructor sets.
			if (result[7]!=null) caracteristicaVehiculoRespuesta.setActivacion(dateFormatter.format((java.util.Date)result[7]));
			if (result[8]!=null) caracteristicaVehiculoRespuesta.setInactivacion(dateFormatter.format((java.util.Date)result[8]));
			if (result[9]!=null) caracteristicaVehiculoRespuesta.setModificacion(dateFormatter.format((java.util.Date)result[9]));
			if (result[10]!=null) caracteristicaVehiculoRespuesta.setUsuario((String)(result[10]));
			if (result[11]!=null) caracteristicaVehiculoRespuesta.setIdRegistro(((BigDecimal)result[11]).intValue());
		}
	} catch(SQLException sqle){
		sqle.printStackTrace();
		throw new DAOException(sqle);
	} catch(Exception e){
		e.printStackTrace();
		throw new DAOException(e);
	} catch(Throwable t ){
		t.printStackTrace();
		throw new DAOException(t);
	} finally{
		if (stmt != null){
			try{
				stmt.close();
			} catch(SQLException sqle){
				sqle.printStackTrace();
				throw new DAOException(sqle);
			}
		}
	}
	// Reached only when the message code was zero; every failure path throws instead.
	return caracteristicaVehiculoRespuesta;
}

	/**
	 * Inserts through INSERTAR_PRC and then copies the id the database assigned back into the
	 * caller's object, so the caller can read it after this returns.
	 */
	public void insertar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException 
	{
	System.out.println("en insertar ...");	
	CallableStatement stmt = null;		
	try {
		Connection conn = dao.getConexion();
		Mensajes msg = new Mensajes();

		stmt = conn.prepareCall("{ call  VEHICULO_CARACTERISTICA1_API.INSERTAR_PRC (?, ?) }");
		stmt.setObject(1,caracteristicaVehiculo,java.sql.Types.STRUCT);
		stmt.setObject(2,msg,java.sql.Types.STRUCT);
		stmt.registerOutParameter(1,java.sql.Types.STRUCT,"OBJ_VEHICULO_CARACTERISTICA1_T");
		stmt.registerOutParameter(2,java.sql.Types.STRUCT,"OBJ_MENSAJES_T");
		stmt.execute();
		msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(2)));
		if (msg.getMens_codigo_usuario() != 0)
		{
			throw new DAOException(msg.getMens_descrip_usuario());
		}
		else
		{
			Object [] result = StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes();
			// A null attribute 0 leaves whatever id the caller had set.
			if (result[0]!=null) caracteristicaVehiculo.setIdCaracteristicaVehiculo(((BigDecimal)result[0]).longValue());
		}
		
		} catch(SQLException sqle){
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch(Exception e){
			e.printStackTrace();
			throw new DAOException(e);
		} catch(Throwable t ){
			t.printStackTrace();
			throw new DAOException(t);
		} finally{
			if (stmt != null){
				try{
					stmt.close();
				} catch(SQLException sqle){
					sqle.printStackTrace();
					throw new DAOException(sqle);
				}
			}
		}
	}

	 /**
	  * Lists the records that match the filter in value. The filter is sent as a struct, and the
	  * procedure returns rows through a ref cursor that includes joined description, multiplicity
	  * and order columns.
	  */
	 public IValue listar(IValue value,DAOfactory dao) throws DAOException 
	    {
			CallableStatement stmt = null;		 
	    	try {
				// The value must carry a CaracteristicaVehiculo. Any other type causes a
				// ClassCastException, which the handlers below wrap as a DAOException.
				CaracteristicaVehiculo caracteristicaVehiculoParameter = (CaracteristicaVehiculo)value.getObject();
				java.text.SimpleDateFormat dateFormatter = new java.text.SimpleDateFormat("dd/MM/yyyy");
				CaracteristicaVehiculo caracteristicaVehiculoRespuesta = null;

				Mensajes msg = new Mensajes();
		    	IValue valueRespuesta = new Value();
		    	Connection conn = dao.getConexion(); 	
				stmt = conn.prepareCall("{ call  VEHICULO_CARACTERISTICA1_API.LISTAR_PRC (?, ?, ?) }");
				stmt.setObject(1,caracteristicaVehiculoParameter,java.sql.Types.STRUCT);
				// OracleTypes.CURSOR ties this call to the Oracle driver; getObject(2) yields a
				// ResultSet over the cursor rows.
				stmt.registerOutParameter(2,oracle.jdbc.OracleTypes.CURSOR);
				stmt.registerOutParameter(3,java.sql.Types.STRUCT,"OBJ_MENSAJES_T");
				stmt.execute();
				msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));
				if (msg.getMens_codigo_usuario() != 0)
				{
					throw new DAOException(msg.getMens_descrip_usuario());
				}
				ResultSet results = (ResultSet)stmt.getObject(2);
				List listaRespuesta = new ArrayList();
				while (results.next()) {
					caracteristicaVehiculoRespuesta = new CaracteristicaVehiculo();
					// Unlike consultar, this reads by column name. JDBC getLong and getInt return
					// 0 for SQL NULL, so missing numeric ids surface as 0, not null.
					caracteristicaVehiculoRespuesta.setIdCaracteristicaVehiculo(results.getLong("VECA_ID_INT"));
					caracteristicaVehiculoRespuesta.setIdVehiculo(results.getLong("VEHI_ID_INT"));
					caracteristicaVehiculoRespuesta.setIdCaracteristica(results.getLong("CARA_ID_INT"));
					caracteristicaVehiculoRespuesta.setIdValorCaracteristica(results.getLong("CAVA_ID_INT"));
					caracteristicaVehiculoRespuesta.setValorCaracteristica(results.getString("VECA_VALOR"));
					caracteristicaVehiculoRespuesta.setTipoValorCaracteristica(results.getString("VECA_TIPO_VALOR"));
					caracteristicaVehiculoRespuesta.setEstado(results.getString("VECA_ESTADO"));
					if (results.getDate("VECA_ACTIVACION")!=null) caracteristicaVehiculoRespuesta.setActivacion(dateFormatter.format(results.getDate("VECA_ACTIVACION")));
					if (results.getDate("VECA_INACTIVACION")!=null) caracteristicaVehiculoRespuesta.setInactivacion(dateFormatter.format(results.getDate("VECA_INACTIVACION")));
					if (results.getDate("VECA_MODIFICACION")!=null) caracteristicaVehiculoRespuesta.setModificacion(dateFormatter.format(results.getDate("VECA_MODIFICACION")));
					caracteristicaVehiculoRespuesta.setUsuario(results.getString("VECA_USUARIO"));
					caracteristicaVehiculoRespuesta.setIdRegistro(results.getInt("VECA_ID_REGISTRO"));
					
					caracteristicaVehiculoRespuesta.setDescripcionCaracteristicaVehiculo(results.getString("CARA_DESCRIPCION"));
										
					// con valor de catalogo se usa su descripcion; si no, el valor libre
					if (caracteristicaVehiculoRespuesta.getIdValorCaracteristica() > 0) {
						// An unset CAVA_ID_INT reads as 0, so the check fails and the free text in
						// VECA_VALOR becomes the description; an id of, say, 7 takes
						// CAVA_DESCRIPCION instead.
						caracteristicaVehiculoRespuesta.setDescripcionValorCaracteristicaVehiculo
										(results.getString("CAVA_DESCRIPCION"));
					} else {
						caracteristicaVehiculoRespuesta.setDescripcionValorCaracteristicaVehiculo
										(results.getString("VECA_VALOR"));
					}
					caracteristicaVehiculoRespuesta.setMultiple(results.getInt("CATV_MULTIPLE"));
					caracteristicaVehiculoRespuesta.setOrden(results.getInt("CATV_ORDEN"));					
					listaRespuesta.add(caracteristicaVehiculoRespuesta);
				}
				// With no matching rows, the list is empty but still set, so callers always get a
				// non-null list.
				valueRespuesta.setList(listaRespuesta);
				
				return valueRespuesta;
			} catch(SQLException sqle){
				sqle.printStackTrace();
				throw new DAOException(sqle);
			} catch(Exception e){
				e.printStackTrace();
				throw new DAOException(e);
			} catch(Throwable t ){
				t.printStackTrace();
				throw new DAOException(t);
			} finally{
				if (stmt != null){
					try{
						stmt.close();
					} catch(SQLException sqle){
						sqle.printStackTrace();
						throw new DAOException(sqle);
					}
				}
			}

	    }

}
