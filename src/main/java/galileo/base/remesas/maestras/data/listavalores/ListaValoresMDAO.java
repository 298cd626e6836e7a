/*
 * Implements list-value data access by calling stored procedures of the LISTA_VALORES_API database
 * package through JDBC CallableStatements on the connection taken from the given DAOfactory. Each
 * method binds inputs, registers out parameters, executes, and checks a status code before reading
 * anything else. The status is either a plain NUMBER/VARCHAR pair or an OBJ_MENSAJES_T struct
 * loaded into Mensajes. Cursor rows are mapped into ListaValores, with date columns turned into
 * dd/MM/yyyy strings. insertar chains into consultar to reload the stored row, and every method
 * releases its statement and result set through cerrar.
 */
package galileo.base.remesas.maestras.data.listavalores;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.remesas.maestras.common.listavalores.ListaValoresCriterios;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleTypes;

/**
 * Holds no fields; each call uses only the factory passed in, so one instance can serve different
 * factories.
 */
public class ListaValoresMDAO implements IListaValoresDAO{
	public ListaValoresMDAO() {
	}

	/**
	 * Updates the record identified by getId() and returns the same object carrying a Mensajes
	 * with the procedure's code and text; a nonzero code is not thrown, so callers must inspect
	 * the message.
	 */
	public ListaValores actualizar(ListaValores listaValores, DAOfactory dFactory)
	throws DAOException {
		CallableStatement cs = null;
		try {
			
			Connection oConn = dFactory.getConexion();
			Mensajes msg = new Mensajes();

       		cs = oConn.prepareCall(
				"{ call  LISTA_VALORES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");

			// Parameter 1 is both input (the current id) and output; its returned value is read
			// back only on success.
			cs.registerOutParameter(1,OracleTypes.NUMBER);
			cs.setBigDecimal(1 , listaValores.getId());
			cs.setBigDecimal(2 , listaValores.getId_lista());
			cs.setString(3 , listaValores.getDescripcion());
			cs.setString(4 , listaValores.getAbreviatura());
			cs.setString(5 , listaValores.getValor());
			cs.setString(6 , listaValores.getEstado());
			cs.setString(7, listaValores.getUsuario());
			cs.registerOutParameter(8 , OracleTypes.NUMBER);
			cs.registerOutParameter(9,OracleTypes.VARCHAR);
			cs.execute();
			// Code and text are copied into the message before the branch, so the caller sees them
			// on success and on error alike.
			msg.setMens_codigo_usuario(new Long(cs.getObject(8).toString()));
			msg.setMens_descrip_usuario(cs.getObject(9).toString());
			listaValores.setMsg(msg);
			// Nonzero code returns the object with its id untouched; code 0 replaces the id with
			// out parameter 1, e.g. code 0 and out value 15 give id 15.
			if (cs.getObject(8) != null && Integer.parseInt(cs.getObject(8).toString())   != 0){
				return listaValores;
			} else {
				listaValores.setId(new BigDecimal(cs.getObject(1).toString()));
				return listaValores;
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, cs);
		}
	}

	/**
	 * Runs the state-based deletion procedure for the given id and user; returning normally means
	 * the procedure reported code 0 or null.
	 */
	public void borrar(ListaValores listaValores ,DAOfactory dFactory)
			throws DAOException {
		CallableStatement cs = null;
		try {
		
			Connection oConn = dFactory.getConexion();

			cs = oConn.prepareCall("{ call  LISTA_VALORES_API.borrar_con_estado_prc (?, ?, ?, ?) }");

			cs.setBigDecimal(1 , listaValores.getId());
			cs.setString(2 , listaValores.getUsuario());
			cs.registerOutParameter(3 , OracleTypes.NUMBER);
			cs.registerOutParameter(4,OracleTypes.VARCHAR);
			cs.execute();
			// A nonzero code is rethrown as DAOException carrying the procedure's text from
			// parameter 4.
			if (cs.getObject(3) != null && Integer.parseInt(cs.getObject(3).toString()) != 0) {
			throw new DAOException(cs.getObject(4).toString());
			} 

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, cs);
		}
	}

	/**
	 * Fetches one record by id from a cursor; each row overwrites the result, so the last row wins
	 * and an empty cursor returns null.
	 */
	public ListaValores consultar(ListaValores listaValores, DAOfactory dFactory) 
        throws DAOException {
		CallableStatement cs = null;
		ResultSet rs = null;
		try {
			ListaValores listaValoresRespuesta = null;
			// Null database dates leave the corresponding string field unset rather than
			// formatted.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		
			Connection oConn = dFactory.getConexion();

			cs = oConn.prepareCall("{ call  LISTA_VALORES_API.consultar_prc (?, ?, ?, ?) }");

			cs.setBigDecimal(1, listaValores.getId());
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.registerOutParameter(3 , OracleTypes.NUMBER);
			cs.registerOutParameter(4 , OracleTypes.VARCHAR);
			cs.execute();
			

    		// The error check runs before the cursor is taken, so no row is mapped when the
    		// procedure reports failure.
    		if (cs.getObject(3) != null && Integer.parseInt(cs.getObject(3).toString()) != 0){
				throw new DAOException(cs.getObject(4).toString());
    			}
			rs = (ResultSet) cs.getObject(2);
			while (rs.next() ) {
				listaValoresRespuesta = new ListaValores();
				listaValoresRespuesta.setId(rs.getBigDecimal("LIVA_ID_INT"));
				listaValoresRespuesta.setId_lista(rs.getBigDecimal("LIST_ID_INT"));
		 		listaValoresRespuesta.setDescripcion(rs.getString("LIVA_DESCRIPCION"));
				listaValoresRespuesta.setAbreviatura(rs.getString("LIVA_ABREVIATURA"));
				listaValoresRespuesta.setValor(rs.getString("LIVA_VALOR"));
				listaValoresRespuesta.setEstado(rs.getString("LIVA_ESTADO"));
				if (rs.getDate("LIVA_ACTIVACION") != null)
					listaValoresRespuesta.setActivacion(dateFormatter.format(rs.getDate("LIVA_ACTIVACION")));
				if (rs.getDate("LIVA_INACTIVACION") != null)
					listaValoresRespuesta.setInactivacion(dateFormatter.format(rs.getDate("LIVA_INACTIVACION")));
				if (rs.getDate("LIVA_MODIFICACION") != null)
					listaValoresRespuesta.setModificacion(dateFormatter.format(rs.getDate("LIVA_MODIFICACION")));
				listaValoresRespuesta.setUsuario(rs.getString("LIVA_USUARIO"));
			}

		
			return listaValoresRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// rs is still null if the error check threw; cerrar skips null arguments.
			cerrar(rs, cs);
		}
	}

	/**
	 * Creates a record and returns the caller's own object, completed with the new id plus the
	 * state, dates and user as the database stored them.
	 */
	public ListaValores insertar(ListaValores listaValores ,DAOfactory dFactory)
			throws DAOException {
		CallableStatement cs = null;
		try {
			// This placeholder is replaced by consultar's result before use.
			ListaValores listaValoresTemp = new ListaValores();
			
			Connection oConn = dFactory.getConexion();

			cs = oConn.prepareCall("{ call  LISTA_VALORES_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			
			cs.registerOutParameter(1,OracleTypes.NUMBER);
			cs.setBigDecimal(2 , listaValores.getId_lista());
			cs.setString(3 , listaValores.getDescripcion());
			cs.setString(4 , listaValores.getAbreviatura());
			cs.setString(5 , listaValores.getValor());
			cs.setString(6, listaValores.getUsuario());
			cs.registerOutParameter(7 , OracleTypes.NUMBER);
			cs.registerOutParameter(8,OracleTypes.VARCHAR);
			cs.execute();
			// Success is a null code or one whose text is exactly "0"; e.g. code 1 throws with the
			// message from parameter 8.
			if (cs.getObject(7) != null && !cs.getObject(7).toString().equals("0")) {
    			throw new DAOException(cs.getObject(8).toString());
    		} else {
      			listaValores.setId(new BigDecimal(cs.getObject(1).toString()));
      			// Second procedure call on the same connection; consultar closes its own statement
      			// before this method's finally closes cs.
      			listaValoresTemp = consultar(listaValores,dFactory);
      			// Only activation, modification, inactivation, state and user are copied back;
      			// description, abbreviation, value and list id keep the caller's input.
      			listaValores.setActivacion(listaValoresTemp.getActivacion());
				listaValores.setModificacion(listaValoresTemp.getModificacion());
				listaValores.setInactivacion(listaValoresTemp.getInactivacion());
				listaValores.setEstado(listaValoresTemp.getEstado());
				listaValores.setUsuario(listaValoresTemp.getUsuario());
      			listaValoresTemp = null;
      			return listaValores;
    		}

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, cs);
		}
	}


	/**
	 * Returns every row of listar_prc's cursor as ListaValores inside an IValue list; an empty
	 * cursor yields an empty list, not null.
	 */
	public IValue listar(IValue data, DAOfactory dFactory)
			throws DAOException {
		CallableStatement cs = null;
		ResultSet rs = null;
		try {
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection oConn = dFactory.getConexion();

			cs = oConn.prepareCall("{ call  LISTA_VALORES_API.listar_prc (?, ?, ?) }");
			
			cs.registerOutParameter(1, OracleTypes.CURSOR);
			cs.registerOutParameter(2 , OracleTypes.NUMBER);
			cs.registerOutParameter(3 , OracleTypes.VARCHAR);
			cs.execute();
    		// Any nonzero code becomes a DAOException with the procedure's text, before the cursor
    		// is opened.
    		if (Integer.parseInt(cs.getObject(2).toString()) != 0) {
				throw new DAOException(cs.getObject(3).toString());
			}
			rs = (ResultSet) cs.getObject(1);
			ArrayList returnList = new ArrayList();
			while (rs.next()){
				ListaValores listaValoresRespuesta = new ListaValores();
				
				listaValoresRespuesta.setId(rs.getBigDecimal("LIVA_ID_INT"));
				listaValoresRespuesta.setId_lista(rs.getBigDecimal("LIST_ID_INT"));
		 		listaValoresRespuesta.setDescripcion(rs.getString("LIVA_DESCRIPCION"));
				listaValoresRespuesta.setAbreviatura(rs.getString("LIVA_ABREVIATURA"));
				listaValoresRespuesta.setValor(rs.getString("LIVA_VALOR"));
				listaValoresRespuesta.setEstado(rs.getString("LIVA_ESTADO"));
				if (rs.getDate("LIVA_ACTIVACION") != null)
					listaValoresRespuesta.setActivacion(dateFormatter.format(rs.getDate("LIVA_ACTIVACION")));
				if (rs.getDate("LIVA_INACTIVACION") != null)
					listaValoresRespuesta.setInactivacion(dateFormatter.format(rs.getDate("LIVA_INACTIVACION")));
				if (rs.getDate("LIVA_MODIFICACION") != null)
					listaValoresRespuesta.setModificacion(dateFormatter.format(rs.getDate("LIVA_MODIFICACION")));
				listaValoresRespuesta.setUsuario(rs.getString("LIVA_USUARIO"));
				returnList.add(listaValoresRespuesta);
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(rs, cs);
		}
	}
	
	/**
	 * Lists the values of the list whose abbreviation comes from the Lista held in data; any other
	 * object type fails the cast and reaches the caller as DAOException.
	 */
	public IValue listarPorAbrevLista(IValue data, DAOfactory dFactory)
			throws DAOException {
		new StructAdapter();

		CallableStatement cs = null;
		ResultSet rs = null;
		try {

			IValue returnValue = new Value();
			Connection oConn = dFactory.getConexion();


			cs = oConn.prepareCall("{ call  LISTA_VALORES_API.listar_x_cd_lista_prc(?, ?, ?) }");
			
			Lista list = (Lista) data.getObject();
			
			cs.setString(1,list.getAbreviatura());
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			// Status comes back as the database object type OBJ_MENSAJES_T, converted by
			// StructAdapter.Struct and loaded into Mensajes.
			cs.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			cs.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(oConn, cs.getObject(3)));
			// Here the system code decides failure (any value above 0 throws), whereas the
			// criteria searches below check the user code.
			if (msg.getMens_codigo_sistema() > 0)
				throw new DAOException(msg.getMens_descrip_sistema());
			rs = (ResultSet) cs.getObject(2);
			List<ListaValores> returnList = new ArrayList();
			
			// Columns are taken by position 1 to 10, so the cursor's column order must match the
			// ListaValores constructor's parameter order.
			while (rs.next())
				returnList.add(new ListaValores(
						rs.getBigDecimal(1),
						rs.getBigDecimal(2),
						rs.getString(3),
						rs.getString(4),
						rs.getString(5),
						rs.getString(6),
						rs.getString(7),
						rs.getString(8),
						rs.getString(9),
						rs.getString(10))
				);
			returnValue.setList(returnList);
			// Closes the factory's connection on the success path; cerrar then runs in finally on
			// rs and cs, and any SQLException from closing them is swallowed there.
			oConn.close();
			return returnValue;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		}
		catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, cs);
		}
	}

	/**
	 * Same flow as listarPorAbrevLista, but the procedure is filtered by the description of the
	 * Parametro held in data.
	 */
	public IValue listarPorParametro(IValue data, DAOfactory dFactory)
			throws DAOException {
		new StructAdapter();

		CallableStatement cs = null;
		ResultSet rs = null;
		try {

			IValue returnValue = new Value();
			Connection oConn = dFactory.getConexion();


			cs = oConn.prepareCall("{ call  LISTA_VALORES_API.listar_lista_parametro_prc(?, ?, ?) }");
			
			Parametro param = (Parametro) data.getObject();
			
			// Only the Parametro's description is sent; its other fields play no part in the
			// query.
			cs.setString(1, param.getDescripcion());
			cs.registerOutParameter(2, OracleTypes.CURSOR);
			cs.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			cs.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(oConn, cs.getObject(3)));
			if (msg.getMens_codigo_sistema() > 0)
				throw new DAOException(msg.getMens_descrip_sistema());
			rs = (ResultSet) cs.getObject(2);
			List<ListaValores> returnList = new ArrayList();
			
			while (rs.next())
				returnList.add(new ListaValores(
						rs.getBigDecimal(1),
						rs.getBigDecimal(2),
						rs.getString(3),
						rs.getString(4),
						rs.getString(5),
						rs.getString(6),
						rs.getString(7),
						rs.getString(8),
						rs.getString(9),
						rs.getString(10))
				);
			returnValue.setList(returnList);
			// As in listarPorAbrevLista, the connection is closed before cerrar releases rs and
			// cs.
			oConn.close();
			return returnValue;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		}
		catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, cs);
		}
	}

	/**
	 * Searches with a ListaValoresCriterios object bound as a STRUCT parameter, so the driver has
	 * to be able to map that object to the procedure's object type.
	 */
	public IValue listarListaValoresXcrit(IValue data, DAOfactory dFactory)
			throws DAOException {
			ResultSet rs = null;
			IValue returnValue = new Value();
			new StructAdapter();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			CallableStatement cs = null;
			try {
				
				ListaValoresCriterios listaValoresCriterios = (ListaValoresCriterios) data.getObject();

				Connection oConn = dFactory.getConexion();

				cs = oConn.prepareCall("{ call  LISTA_VALORES_API.listarListaValoreporCrite_prc(?, ?, ?)}");

				// The criteria object is passed whole; which of its fields filter the rows is
				// decided inside the procedure.
				cs.setObject(1, listaValoresCriterios,OracleTypes.STRUCT);
				cs.registerOutParameter(2, OracleTypes.CURSOR);
				cs.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

				cs.execute();

				Mensajes msg = new Mensajes();
				msg.setStruct(StructAdapter.Struct(oConn, cs.getObject(3)));
				// Only the user-facing code and text decide failure here; a code above 0 throws
				// with the user description.
				if (msg.getMens_codigo_usuario() > 0) {
					throw new DAOException(msg.getMens_descrip_usuario());
				}
				
				rs = (ResultSet) cs.getObject(2);
				ArrayList listaReturn = new ArrayList();	
				// Rows are mapped by column name, so extra or reordered cursor columns do not
				// break the mapping.
				while (rs.next() ) {
					ListaValores listaValoresRespuesta = new ListaValores();
					
					listaValoresRespuesta.setId(rs.getBigDecimal("LIVA_ID_INT"));
					listaValoresRespuesta.setId_lista(rs.getBigDecimal("LIST_ID_INT"));
			 		listaValoresRespuesta.setDescripcion(rs.getString("LIVA_DESCRIPCION"));
					listaValoresRespuesta.setAbreviatura(rs.getString("LIVA_ABREVIATURA"));
					listaValoresRespuesta.setValor(rs.getString("LIVA_VALOR"));
					listaValoresRespuesta.setEstado(rs.getString("LIVA_ESTADO"));
					if (rs.getDate("LIVA_ACTIVACION") != null)
						listaValoresRespuesta.setActivacion(dateFormatter.format(rs.getDate("LIVA_ACTIVACION")));
					if (rs.getDate("LIVA_INACTIVACION") != null)
						listaValoresRespuesta.setInactivacion(dateFormatter.format(rs.getDate("LIVA_INACTIVACION")));
					if (rs.getDate("LIVA_MODIFICACION") != null)
						listaValoresRespuesta.setModificacion(dateFormatter.format(rs.getDate("LIVA_MODIFICACION")));
					listaValoresRespuesta.setUsuario(rs.getString("LIVA_USUARIO"));
					listaReturn.add(listaValoresRespuesta);
				}			
				// An empty match yields an empty list, not null.
				returnValue.setList(listaReturn);
				return returnValue;

			} catch (SQLException sqle) {
				throw new DAOException(sqle);
			} catch (Exception e) {
				throw new DAOException(e);
			}
			
			catch (Throwable the) {
				throw new DAOException(the);
			} finally {
				cerrar(rs, cs);
			}
	}

	/**
	 * Paged search: data.getBegin() and data.getUntil() are sent as the page bounds, and the
	 * returned IValue's size is set to the total number of matches, not the page length.
	 */
	public IValue listarListaValoresXcritPag(IValue data, DAOfactory dFactory)
			throws DAOException {
			ResultSet rs = null;
			IValue returnValue = new Value();
			new StructAdapter();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			long totalReg = 0;
			CallableStatement cs = null;
			try {
				
				ListaValoresCriterios listaValoresCriterios = (ListaValoresCriterios) data.getObject();
				Connection oConn = dFactory.getConexion();

				cs = oConn.prepareCall("{ call  LISTA_VALORES_API.listListaValCrit_pag_prc(?, ?, ?, ?, ?)}");
				 // The bounds are passed through unchanged; how the procedure interprets them
				 // (inclusive or exclusive) is decided on the database side.
				 long numPagInicio = data.getBegin();
				 long numPagFin =  data.getUntil();

				cs.setObject(1, listaValoresCriterios,OracleTypes.STRUCT);
				cs.setLong  (2, numPagInicio);
				cs.setLong  (3, numPagFin);
				cs.registerOutParameter(4, OracleTypes.CURSOR);
				cs.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");

				cs.execute();

				Mensajes msg = new Mensajes();
				msg.setStruct(StructAdapter.Struct(oConn, cs.getObject(5)));
				// A user code above 0 throws before the cursor is read, so no partial page is
				// returned.
				if (msg.getMens_codigo_usuario() > 0) {
					throw new DAOException(msg.getMens_descrip_usuario());
				}
				rs = (ResultSet) cs.getObject(4);
				ArrayList listaReturn = new ArrayList(); 
				while (rs.next() ) {
					ListaValores listaValoresRespuesta = new ListaValores();
					listaValoresRespuesta.setId(rs.getBigDecimal("LIVA_ID_INT"));
					listaValoresRespuesta.setId_lista(rs.getBigDecimal("LIST_ID_INT"));
			 		listaValoresRespuesta.setDescripcion(rs.getString("LIVA_DESCRIPCION"));
					listaValoresRespuesta.setAbreviatura(rs.getString("LIVA_ABREVIATURA"));
					listaValoresRespuesta.setValor(rs.getString("LIVA_VALOR"));
					listaValoresRespuesta.setEstado(rs.getString("LIVA_ESTADO"));
					if (rs.getDate("LIVA_ACTIVACION") != null)
						listaValoresRespuesta.setActivacion(dateFormatter.format(rs.getDate("LIVA_ACTIVACION")));
					if (rs.getDate("LIVA_INACTIVACION") != null)
						listaValoresRespuesta.setInactivacion(dateFormatter.format(rs.getDate("LIVA_INACTIVACION")));
					if (rs.getDate("LIVA_MODIFICACION") != null)
						listaValoresRespuesta.setModificacion(dateFormatter.format(rs.getDate("LIVA_MODIFICACION")));
					listaValoresRespuesta.setUsuario(rs.getString("LIVA_USUARIO"));
					// Every row carries TOTAL_REGISTROS; totalReg is overwritten per row, so the
					// last row's value is kept, and an empty page leaves it 0.
					totalReg = rs.getLong("TOTAL_REGISTROS");
					listaReturn.add(listaValoresRespuesta);
					
				}
				// Size and list are both set on the same IValue so callers can compute page
				// counts, e.g. size 45 with 10-row pages gives 5 pages.
				returnValue.setSize(totalReg);
				returnValue.setList(listaReturn);
				return returnValue;

			} catch (SQLException sqle) {
				throw new DAOException(sqle);
			} catch (Exception e) {
				throw new DAOException(e);
			}
			
			catch (Throwable the) {
				throw new DAOException(the);
			} finally {
				cerrar(rs, cs);
			}

	}
	
	/**
	 * Closes the result set, then the statement, each in its own try so a failure on rs still lets
	 * stmt close; null arguments are skipped and close errors are swallowed.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
