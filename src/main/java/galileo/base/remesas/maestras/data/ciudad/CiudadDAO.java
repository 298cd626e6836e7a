/*
 * Reads and writes city records through stored procedures of the CIUDADES_API database package,
 * with each method running its own procedure on the connection taken from the DAOfactory. Every
 * method binds its inputs, registers output parameters, executes, and checks an error code before
 * reading any cursor. Cursor rows are turned one by one into ObjCiudad, CiudadResumen or
 * CiudadDestino objects and handed back as the list of a Value. Errors surface in two ways:
 * actualizar, consultar, insertar, listar, listar_municipios and the criteria searches throw
 * DAOException with the procedure's message, while borrar, listarCiudadDestinoXOrigen and
 * listarCiudadOrigen put the message into the returned Value. insertar calls consultar on the same
 * DAOfactory to read back the state of the row it just created.
 */
package galileo.base.remesas.maestras.data.ciudad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.CiudadDestino;
import galileo.componentes.maestras.dto.CiudadResumen;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

/**
 * Holds no state; each method works only from its arguments, so one instance can serve many calls.
 * Statements and cursors are closed in finally blocks, while the connection comes from the
 * DAOfactory and no method here closes it.
 */
public class CiudadDAO  implements  ICiudadDAO
{

	public CiudadDAO(){
	}

	/**
	 * Actualiza una ciudad
	 */
	public void actualizar(CiudadCriterios ciudad, DAOfactory dao) throws DAOException{

		// Runs actualizar_prc with the city id as the first argument and the whole criteria object
		// as the second; the third and fourth are an error code and a message written by the
		// procedure.
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt =conn.prepareCall( "{ call  CIUDADES_API.actualizar_prc (?, ?, ?, ?) }" );
			stmt.setBigDecimal(1, ciudad.getCiud_id_int());
			stmt.setObject(2, ciudad);
			// Out parameters must be registered before execute so their values can be read
			// afterwards.
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();

			System.err.println("mensaje:\t"+stmt.getObject(4).toString());

			// A null or zero code counts as success; any other value, for example 3, throws
			// DAOException with the procedure's message, so the caller never sees a partial
			// result.
			if(stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0){
				throw new DAOException(stmt.getObject(4).toString());
			}


		} catch (SQLException sqle) {
			// SQL failures are wrapped so callers only deal with DAOException.
			throw new DAOException(sqle);
		} finally {
			// A failure while closing is only printed, so it cannot replace the outcome of the
			// call.
			try {
				if(stmt!=null) stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Deletes a city through borrar_con_estado_prc, passing its id and the user name. Business
	 * errors do not throw: the procedure's code and message go into the returned Value's message,
	 * and the caller has to inspect the code.
	 */
	public Value borrar(ObjCiudad ciudad,DAOfactory dao) throws DAOException{
		OracleCallableStatement stmt = null;

		try {
			Connection conn = dao.getConexion();
			Value returnValue = new Value();
			Mensajes msg = new Mensajes();
			stmt = (OracleCallableStatement) conn.prepareCall("{ call  CIUDADES_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, ciudad.getCiud_id());
			stmt.setString(2, ciudad.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			// String.valueOf turns a null message into the text "null" rather than failing.
			msg.setMens_descrip_usuario(String.valueOf(stmt.getObject(4)));
			msg.setMens_codigo_usuario(Long.valueOf (stmt.getObject(3).toString ()));
			returnValue.setMsg(msg);
			// Both branches return the same Value; a non-zero code only adds a console line.
			if(msg.getMens_codigo_usuario()!=0){
				System.out.println(msg.getMens_descrip_usuario());
				returnValue.setMsg(msg);
				return returnValue;
			}

			return returnValue ;


		} catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			try {
				if(stmt!=null){
					stmt.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}



	}

	/**
	 * Consulta una ciudad
	 */
	public ObjCiudad consultar(CiudadCriterios ciudad, DAOfactory dao) throws DAOException{

		// Reads one city by id through consultar_prc, which returns a cursor in parameter 2 plus
		// an error code and message in parameters 3 and 4.
		CallableStatement stmt = null;
		ResultSet results = null;
		try {

			ObjCiudad ciudadRespuesta =null;
			// Dates come back as day/month/four-digit-year text; SimpleDateFormat is not
			// thread-safe, so a new one per call keeps concurrent calls apart.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			Connection conn = dao.getConexion();
			stmt =conn.prepareCall( "{ call  CIUDADES_API.consultar_prc (?, ?, ?, ?) }" );
			stmt.setBigDecimal(1, ciudad.getCiud_id_int());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();

			// The code is checked before the cursor is opened, so a failing call never has its
			// cursor read.
			if(stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0){
				throw new DAOException(stmt.getObject(4).toString());
			}

			results = (ResultSet)stmt.getObject(2);


			// Each row replaces ciudadRespuesta, so with several rows the last one is returned,
			// and with no rows the method returns null.
			while(results.next()){
				ciudadRespuesta = new ObjCiudad();
				ciudadRespuesta.setCiud_id(results.getBigDecimal("ciud_id_int"));
				ciudadRespuesta.setDescripcion(results.getString("ciud_descripcion"));
				ciudadRespuesta.setAbreviatura(results.getString("ciud_abreviatura"));
				ciudadRespuesta.setCodigo(results.getString("ciud_codigo"));
				ciudadRespuesta.setEstado(results.getString("ciud_estado"));
				// Null dates are skipped, leaving the matching field unset instead of formatting
				// null.
				if (results.getDate("ciud_activacion")!=null) {
					ciudadRespuesta.setActivacion(dateFormatter
							.format(results.getDate("ciud_activacion")));
				}
				if (results.getDate("ciud_inactivacion")!=null) {
					ciudadRespuesta.setInactivacion(dateFormatter
							.format(results.getDate("ciud_inactivacion")));
				}
				if (results.getDate("ciud_modificacion")!=null) {
					ciudadRespuesta.setModificacion(dateFormatter
							.format(results.getDate("ciud_modificacion")));
				}
				ciudadRespuesta.setUsuario(results.getString("ciud_usuario"));
			}


			return ciudadRespuesta ;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				// The cursor is closed before the statement that produced it.
				if(results!=null) results.close();
				if(stmt!=null) stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}


	} 

	/**
	 * Inserta una ciudad
	 */
	public void insertar(CiudadCriterios ciudad, DAOfactory dao) throws DAOException{

		// Creates a city through crear_prc and then writes the new id and the state read back from
		// the database into the caller's criteria object, which therefore acts as both input and
		// output.
		CallableStatement stmt = null;
		try {

			ObjCiudad ciudadTemp = new ObjCiudad();

			Connection conn = dao.getConexion();
			stmt =conn.prepareCall( "{ call  CIUDADES_API.crear_prc (?, ?, ?, ?) }" );
			// Parameter 1 is output only: the procedure fills it with the new id.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setObject(2, ciudad);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();

			System.err.println("mensaje:\t"+stmt.getObject(4).toString());

			// On a non-zero code nothing is written back into the criteria object.
			if(stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0){
				throw new DAOException(stmt.getObject(4).toString());
			}else {
				// The id must be stored before consultar runs, because consultar binds
				// getCiud_id_int of this same object; an id of 57 returned here becomes the lookup
				// key for the read-back.
				ciudad.setCiud_id_int(new BigDecimal(stmt.getObject(1).toString())); 
				// consultar takes its connection from the same dao, so it can see the row just
				// created.
				ciudadTemp = consultar(ciudad,dao);
				// Only the state is copied back; the other fields that consultar read are dropped.
				ciudad.setCiud_estado(ciudadTemp.getEstado());
				ciudadTemp =null;  

			}



		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			try {
				if(stmt!=null) stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * listar las ciudades de un pais y departamento
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		// Lists the cities for the country and department ids carried by the ObjCiudad inside
		// value.
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			ObjCiudad ciudad = (ObjCiudad)value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			stmt = conn.prepareCall( "{ call  ciudades_api.listar_prc(?,?,?,?,?) }");
			stmt.setBigDecimal(1,ciudad.getPais_id());
			stmt.setBigDecimal(2,ciudad.getDepartamento_id());
			stmt.registerOutParameter(3,OracleTypes.CURSOR);
			stmt.registerOutParameter(4,Types.NUMERIC);
			stmt.registerOutParameter(5,Types.VARCHAR);
			stmt.execute();

			// Any non-zero code throws with the message from parameter 5, before the cursor in
			// parameter 3 is touched.
			if (Integer.parseInt(stmt.getObject(4).toString()) != 0)
				throw new DAOException(stmt.getObject(5).toString());

			results = (ResultSet)stmt.getObject(3);
			// One ObjCiudad is added per row, in cursor order; an empty cursor yields an empty
			// list, not null.
			ArrayList returnList = new ArrayList();

			while(results.next()){
				ObjCiudad ciudadNew = new ObjCiudad();
				ciudadNew.setCiud_id(results.getBigDecimal("ciud_id_int"));
				ciudadNew.setDescripcion(results.getString("ciud_descripcion"));
				ciudadNew.setAbreviatura(results.getString("ciud_abreviatura"));
				ciudadNew.setDepartamento_id(results.getBigDecimal("depa_id_int"));
				ciudadNew.setPais_id(results.getBigDecimal("pais_id_int"));
				ciudadNew.setCodigo(results.getString("ciud_codigo"));
				ciudadNew.setEstado(results.getString("ciud_estado"));
				ciudadNew.setUsuario(results.getString("ciud_usuario"));
				if (results.getDate("ciud_activacion")!=null) {
					ciudadNew.setActivacion(dateFormatter
							.format(results.getDate("ciud_activacion")));
				}
				if (results.getDate("ciud_inactivacion")!=null) {
					ciudadNew.setInactivacion(dateFormatter
							.format(results.getDate("ciud_inactivacion")));
				}
				if (results.getDate("ciud_modificacion")!=null) {
					ciudadNew.setModificacion(dateFormatter
							.format(results.getDate("ciud_modificacion")));
				}
				ciudadNew.setCodigo(results.getString("ciud_codigo"));
				returnList.add(ciudadNew);
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			try {
				if(results!=null) results.close();
				if(stmt!=null) stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * method para listar las ciudades por criterios
	 * 
	 **/	
	public IValue listarCiudadesXcrit(IValue value, DAOfactory dao)  throws DAOException{

		// Searches cities by the criteria object, bound whole as an Oracle STRUCT; the procedure
		// answers with a cursor and a message object of database type OBJ_MENSAJES_T instead of
		// separate code and text parameters.
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter tabla = new StructAdapter();

		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

		CallableStatement stmt = null;
		try {

			CiudadCriterios ciudadCriterios = (CiudadCriterios)value.getObject();

			Connection conn = dao.getConexion();
			stmt =
					conn.prepareCall("{ call  ciudades_api.listarCiudadporCriterios_prc(?, ?, ?) }" );

			stmt.setObject(1, ciudadCriterios, OracleTypes.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3,Types.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();

			// The message struct is converted through StructAdapter with the open connection and
			// loaded into a Mensajes, whose user code and description drive the check below.
			Mensajes msg = new Mensajes();

			/**
			 * capturamos el struct
			 */
			msg.setStruct(tabla.Struct(conn, stmt.getObject(3)));


			// Only a positive user code throws; zero or a negative code, say -1, lets the cursor
			// be read as normal.
			if(msg.getMens_codigo_usuario()>0)
				throw new DAOException(msg.getMens_descrip_usuario());

			// The cursor is opened only after the message check passes.
			rs = (ResultSet)stmt.getObject(2);		



			ArrayList listaReturn = new ArrayList();

			while(rs.next()){

				ObjCiudad utilCiudadCriterios = new ObjCiudad();

				utilCiudadCriterios.setCiud_id((rs.getBigDecimal("CIUD_ID_INT")));

				utilCiudadCriterios.setDescripcion(rs.getString("CIUD_DESCRIPCION"));
				utilCiudadCriterios.setDepa_descripcion(rs.getString("DEPA_DESCRIPCION"));
				utilCiudadCriterios.setPais_descripcion(rs.getString("PAIS_DESCRIPCION"));
				utilCiudadCriterios.setAbreviatura(rs.getString("CIUD_ABREVIATURA"));
				utilCiudadCriterios.setDepa_abreviatura(rs.getString("DEPA_ABREVIATURA"));
				utilCiudadCriterios.setPais_abreviatura(rs.getString("PAIS_ABREVIATURA"));
				utilCiudadCriterios.setDepartamento_id(rs.getBigDecimal("DEPA_ID_INT"));
				utilCiudadCriterios.setPais_id(rs.getBigDecimal("PAIS_ID_INT"));

				utilCiudadCriterios.setCodigo(rs.getString("CIUD_CODIGO"));
				utilCiudadCriterios.setEstado(rs.getString("CIUD_ESTADO"));
				utilCiudadCriterios.setUsuario(rs.getString("CIUD_USUARIO"));

				// The null check uses the upper-case column name and the read uses lower case;
				// JDBC matches column labels without regard to case, so both name the same column.
				if (rs.getDate("CIUD_ACTIVACION")!=null) {
					utilCiudadCriterios.setActivacion(dateFormatter.format(rs
							.getDate("ciud_activacion")));
				} 
				if (rs.getDate("ciud_inactivacion")!=null) {
					utilCiudadCriterios.setInactivacion(dateFormatter.format(rs
							.getDate("ciud_inactivacion")));
				}
				if (rs.getDate("ciud_modificacion")!=null) {
					utilCiudadCriterios.setModificacion(dateFormatter.format(rs
							.getDate("ciud_modificacion")));
				}

				// The description set above is replaced by a combined label: city X in department
				// Y of a country abbreviated Z gives "X(Y- Z)", with no space before the
				// parenthesis.
				utilCiudadCriterios.setDescripcion(rs.getString("CIUD_DESCRIPCION")+"("+rs.getString("DEPA_DESCRIPCION")+"-"+" "+ rs.getString("PAIS_ABREVIATURA") +")");

				listaReturn.add(utilCiudadCriterios);
			}

			returnValue.setList(listaReturn);
			return returnValue;
		} catch(SQLException sqle) {
			throw new DAOException(sqle);
		} catch(Exception e) {
			throw new DAOException(e);
		} catch(Throwable the) {
			throw new DAOException(the);
		} finally {
			try {
				if(rs!=null) rs.close();
				if(stmt!=null) stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}		
	}

	/**
	 * Paged version of listarCiudadesXcrit: the criteria fields are bound one by one instead of as
	 * a struct, the row range comes from value.getBegin() and value.getUntil(), and the total
	 * match count is returned through setSize.
	 */
	@Override
	/**
	 * method para listar las ciudades por criterios, paginado
	 *
	 **/
	public IValue listarCiudadesXcritPag(IValue value, DAOfactory dao)  throws DAOException{

		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter tabla = new StructAdapter();

		long totalReg = 0;

		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

		CallableStatement stmt = null;
		try {

			CiudadCriterios ciudadCriterios = (CiudadCriterios)value.getObject();

			Connection conn = dao.getConexion();
			stmt =
					conn.prepareCall("{ call  ciudades_api.LIST_CIUD_CRITE_PAG_PRC(?, ?, ?, ?, ?, ?, ?, ?, ?) }" );
			// Begin and until are passed unchanged as parameters 6 and 7; which rows they select
			// is decided by the procedure.
			long numPagInicio= value.getBegin();
			long numPagFin = value.getUntil();


			stmt.setString(1, ciudadCriterios.getCiud_descripcion());
			stmt.setString(2, ciudadCriterios.getCiud_codigo());
			stmt.setBigDecimal(3, ciudadCriterios.getDepa_id_int());
			stmt.setString(4, ciudadCriterios.getCiud_estado());
			stmt.setBigDecimal(5, ciudadCriterios.getPais_id_int());
			stmt.setLong(6, numPagInicio);
			stmt.setLong(7, numPagFin);
			stmt.registerOutParameter(8, OracleTypes.CURSOR);
			stmt.registerOutParameter(9,Types.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute();

			Mensajes msg = new Mensajes();

			/**
			 * capturamos el struct
			 */
			msg.setStruct(tabla.Struct(conn, stmt.getObject(9)));


			// As in the non-paged search, only a positive user code throws.
			if(msg.getMens_codigo_usuario()>0)
				throw new DAOException(msg.getMens_descrip_usuario());

			rs = (ResultSet)stmt.getObject(8);		



			ArrayList listaReturn = new ArrayList();

			while(rs.next()){

				ObjCiudad utilCiudadCriterios = new ObjCiudad();

				utilCiudadCriterios.setCiud_id((rs.getBigDecimal("CIUD_ID_INT")));

				utilCiudadCriterios.setDescripcion(rs.getString("CIUD_DESCRIPCION"));

				utilCiudadCriterios.setDepa_descripcion(rs.getString("DEPA_DESCRIPCION"));
				utilCiudadCriterios.setPais_descripcion(rs.getString("PAIS_DESCRIPCION"));
				utilCiudadCriterios.setAbreviatura(rs.getString("CIUD_ABREVIATURA"));

				utilCiudadCriterios.setDepartamento_id(rs.getBigDecimal("DEPA_ID_INT"));
				utilCiudadCriterios.setPais_id(rs.getBigDecimal("PAIS_ID_INT"));

				utilCiudadCriterios.setCodigo(rs.getString("CIUD_CODIGO"));
				utilCiudadCriterios.setEstado(rs.getString("CIUD_ESTADO"));
				utilCiudadCriterios.setUsuario(rs.getString("CIUD_USUARIO"));
				// Also reads the parent city id, which the non-paged search does not.
				utilCiudadCriterios.setCiud_id_int_padre(rs.getBigDecimal("CIUD_ID_INT_PADRE"));
				
				System.out.println("id padre "+utilCiudadCriterios.getCiud_id_int_padre());

				if (rs.getDate("CIUD_ACTIVACION")!=null) {
					utilCiudadCriterios.setActivacion(dateFormatter.format(rs
							.getDate("ciud_activacion")));
				}

				if (rs.getDate("ciud_inactivacion")!=null) {
					utilCiudadCriterios.setInactivacion(dateFormatter.format(rs
							.getDate("ciud_inactivacion")));
				}

				if (rs.getDate("ciud_modificacion")!=null) {
					utilCiudadCriterios.setModificacion(dateFormatter.format(rs
							.getDate("ciud_modificacion")));
				}


				// Each row overwrites totalReg, so the size reported is the value on the last row,
				// or 0 when the page is empty; if the procedure returns a total of 245 on a page
				// of 10 rows, size is 245 while the list holds 10.
				totalReg		= rs.getLong("TOTAL_REGISTROS");




				listaReturn.add(utilCiudadCriterios);
			}
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			return returnValue;
		} catch(SQLException sqle) {
			throw new DAOException(sqle);
		} catch(Exception e) {
			throw new DAOException(e);
		} catch(Throwable the) {
			throw new DAOException(the);
		} finally {
			try {
				if(rs!=null) rs.close();
				if(stmt!=null) stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}		
	}


	/**
	 * method para listar las ciudades por seleccion de origen
	 * @param l_i_ciudad codigo de la ciudad origen  
	 **/	
	public Value listarCiudadDestinoXOrigen (BigDecimal l_i_ciudad,  DAOfactory dao) throws DAOException{
		// Lists destination cities for an origin city id through listarCiudad_x_origen_prc,
		// returning CiudadResumen objects. Errors do not throw: the message is placed in the
		// returned Value and the list is left unset.
		OracleCallableStatement comd=null;
		ResultSet rs  = null;
		StructAdapter tabla = new StructAdapter();
		Value returnValue = new Value();

		try {
			Connection con = dao.getConexion();

			comd = (OracleCallableStatement)con.prepareCall("{ call CIUDADES_API.listarCiudad_x_origen_prc(?, ?, ?) }");
			
			comd.setBigDecimal(1,l_i_ciudad);
			
			comd.registerOutParameter(2,OracleTypes.CURSOR);
			comd.registerOutParameter(3,Types.STRUCT,"OBJ_MENSAJES_T");
			
			comd.execute();

			Mensajes  msg = new Mensajes();

			msg.setStruct(tabla.Struct(con, comd.getObject(3)));

			// This check uses the system code rather than the user code tested by the criteria
			// searches; any non-zero value, positive or negative, returns early without reading
			// the cursor.
			if(msg.getMens_codigo_sistema() !=0){
				returnValue.setMsg(msg);
				return returnValue;
			}

			rs = (ResultSet)comd.getObject(2);

			ArrayList listaCiudades = new ArrayList();

			while(rs.next()){

				// Besides the separate ids, names and abbreviations, each CiudadResumen gets a
				// combined label of the form "X(Y - Z)" for city X, department Y and country
				// abbreviation Z.
				CiudadResumen ciudadResumen = new CiudadResumen();

				ciudadResumen.setCiud_id_int(rs.getBigDecimal("CIUD_ID_INT"));
				ciudadResumen.setDepa_id_int(rs.getBigDecimal("DEPA_ID_INT"));
				ciudadResumen.setCiud_descripcion(rs.getString("CIUD_DESCRIPCION"));
				ciudadResumen.setDepa_descripcion(rs.getString("DEPA_DESCRIPCION"));
				ciudadResumen.setCiud_abreviatura(rs.getString("CIUD_ABREVIATURA"));
				ciudadResumen.setDepa_abreviatura(rs.getString("DEPA_ABREVIATURA"));
				/** concatenando descripciones **/
				ciudadResumen.setCiud_dsconcatenada (ciudadResumen.getCiud_descripcion() +"(" +
						ciudadResumen.getDepa_descripcion() +" - "+rs.getString("PAIS_ABREVIATURA") +")");

				listaCiudades.add(ciudadResumen);
			}
			returnValue.setList(listaCiudades);

			return returnValue;
		} catch(SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch(Throwable te) {
			System.err.println("Throwable consulta de ciudad destino>>>> "+te);
			te.printStackTrace();
			throw new DAOException(te);
		}finally {
			try {
				System.err.println("FINALIZANDO BIEN");
				comd.close();
			} catch(Exception ex) {
				System.err.println("Exception consulta de ciudad destino>>>> "+ex);
				ex.printStackTrace();
			}
		}
	}


	/**
	 * method para listar las ciudades por selección
	 * de ORIGEN la cual solo busca en el primer arreglo que es de origen
	 **/	
	public Value listarCiudadOrigen (DAOfactory dao) throws DAOException{

		// Lists origin cities through listar_Ciudad_Rutas_prc, returning CiudadDestino objects
		// holding id, abbreviation and a combined label.
		ResultSet rs  = null;
		CallableStatement comd = null;

		Value returnValue = new Value();
		try {

			Connection con = dao.getConexion();

			comd = con.prepareCall("{ call CIUDADES_API.listar_Ciudad_Rutas_prc(?, ?, ?,?,?) }");	
			// Both input arguments are fixed, so every call asks the procedure for the same list.
			comd.setString(1, "0");
			comd.setString(2, "0");

			comd.registerOutParameter(3,OracleTypes.CURSOR);
			comd.registerOutParameter(4,Types.NUMERIC);
			comd.registerOutParameter(5,Types.VARCHAR);

			comd.execute();

			// The code is cast straight to BigDecimal, the type the Oracle driver returns for
			// NUMERIC outputs; a non-zero code and its message are returned in the Value instead
			// of thrown.
			Long nro_error = ((BigDecimal)comd.getObject(4)).longValue();			

			Mensajes msg = new Mensajes();	

			if( nro_error!=0){				
				msg.setMens_codigo_usuario(nro_error);
				msg.setMens_descrip_usuario((String)comd.getObject(5));
				returnValue.setMsg(msg);
				return returnValue;
			}

			rs = (ResultSet)comd.getObject(3);

			ArrayList listaReturn = new ArrayList();

			while(rs.next()){

				CiudadDestino cdestino = new CiudadDestino();

				cdestino.setAbreviatura (rs.getString("ciud_abreviatura"));				
				// Here the label has a space before the parenthesis: "X (Y - Z)" for city X,
				// department Y and country abbreviation Z.
				cdestino.setDescripcion(rs.getString("ciud_descripcion") +" (" +rs.getString("DEPA_DESCRIPCION") +" - "+rs.getString("PAIS_ABREVIATURA") +")"); 
				cdestino.setIdentificador ((rs.getBigDecimal("ciud_id_int")));

				listaReturn.add(cdestino);
			}
			returnValue.setList(listaReturn);
			System.err.println("tama\u00f1o primer arreglo >>>> " + returnValue.getList().size());

			return returnValue;

		} catch(SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch(Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		}finally {
			if (rs!=null){
				try {
					rs.close();
					comd.close();
				} catch(Exception ex) {
					ex.printStackTrace();
				}
			}
		}

	}


	/**
	 * Same flow and row mapping as listar, but runs listar_municipios_prc with the country and
	 * department ids from the ObjCiudad in value; a non-zero code throws with the procedure's
	 * message.
	 */
	@Override
	public IValue listar_municipios(IValue value, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			ObjCiudad ciudad = (ObjCiudad)value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			stmt = conn.prepareCall( "{ call ciudades_api.listar_municipios_prc(?,?,?,?,?) }");
			stmt.setBigDecimal(1,ciudad.getPais_id());
			stmt.setBigDecimal(2,ciudad.getDepartamento_id());
			stmt.registerOutParameter(3,OracleTypes.CURSOR);
			stmt.registerOutParameter(4,Types.NUMERIC);
			stmt.registerOutParameter(5,Types.VARCHAR);
			stmt.execute();

			if (Integer.parseInt(stmt.getObject(4).toString()) != 0)
				throw new DAOException(stmt.getObject(5).toString());

			results = (ResultSet)stmt.getObject(3);
			ArrayList returnList = new ArrayList();

			// Rows map field for field as in listar, with dates formatted as day/month/year text
			// and left unset when null.
			while(results.next()){
				ObjCiudad ciudadNew = new ObjCiudad();
				ciudadNew.setCiud_id(results.getBigDecimal("ciud_id_int"));
				ciudadNew.setDescripcion(results.getString("ciud_descripcion"));
				ciudadNew.setAbreviatura(results.getString("ciud_abreviatura"));
				ciudadNew.setDepartamento_id(results.getBigDecimal("depa_id_int"));
				ciudadNew.setPais_id(results.getBigDecimal("pais_id_int"));
				ciudadNew.setCodigo(results.getString("ciud_codigo"));
				ciudadNew.setEstado(results.getString("ciud_estado"));
				ciudadNew.setUsuario(results.getString("ciud_usuario"));
				if (results.getDate("ciud_activacion")!=null) {
					ciudadNew.setActivacion(dateFormatter
							.format(results.getDate("ciud_activacion")));
				}
				if (results.getDate("ciud_inactivacion")!=null) {
					ciudadNew.setInactivacion(dateFormatter
							.format(results.getDate("ciud_inactivacion")));
				}
				if (results.getDate("ciud_modificacion")!=null) {
					ciudadNew.setModificacion(dateFormatter
							.format(results.getDate("ciud_modificacion")));
				}
				ciudadNew.setCodigo(results.getString("ciud_codigo"));
				returnList.add(ciudadNew);
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			try {
				if(results!=null) results.close();
				if(stmt!=null) stmt.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		
	}
}
