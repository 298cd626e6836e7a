/*
 * Implements Lista data access by calling stored procedures of the LISTAS_API package over the
 * connection taken from the DAOfactory. Each method prepares a callable statement, binds inputs
 * and registers outputs, executes it, and checks a status code returned by the procedure. Most
 * methods then either map cursor rows into Lista objects or copy output values back onto the
 * argument. Cursor dates become dd/MM/yyyy strings. Every method closes its statement, and its
 * result set where one is opened, through cerrar in a finally block, and wraps SQLException in
 * DAOException.
 */
package galileo.base.remesas.maestras.data.listas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.common.listas.ListaCriterios;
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

import oracle.jdbc.OracleTypes;

public class ListaDAO implements IListaDAO
{
	/**
	 * Sends the id, description, abbreviation, state, user and module id to the update procedure.
	 * When the call completes, the procedure's code and message are attached to the list as a
	 * Mensajes. A business failure is therefore reported through lista.getMsg() rather than as an
	 * exception.
	 */
	public Lista actualizar (Lista lista, DAOfactory dao) throws DAOException
	{
		Mensajes msg = new Mensajes();
		CallableStatement stmt = null;
		try
		{
			Connection conn = dao.getConexion();
			Value value = new Value();
			// The eight positional parameters are id, description, abbreviation, state, user and
			// module id, followed by the status code and the message.
			stmt = conn.prepareCall ("{ call  LISTAS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			// Parameter 1 is both bound and registered as output, so the procedure receives the id
			// and can hand back a value that replaces it on success.
			stmt.registerOutParameter (1, Types.NUMERIC);
			stmt.setBigDecimal(1,lista.getId());
			stmt.setString (2, lista.getDescripcion());
			stmt.setString (3, lista.getAbreviatura());
			stmt.setString (4, lista.getEstado());
			stmt.setString (5, lista.getUsuario());
			stmt.setBigDecimal(6,lista.getSiin_id_int());
			stmt.registerOutParameter (7, Types.NUMERIC);
			stmt.registerOutParameter (8, Types.VARCHAR);
			stmt.execute();
			System.err.println("Error " + stmt.getObject (8));
			// The code may come back null, so it is copied only when present, going through its
			// string form into a Long.
			if (stmt.getObject (7) != null)
				msg.setMens_codigo_usuario(new Long(stmt.getObject (7).toString()));
			msg.setMens_descrip_usuario(stmt.getString (8));
			lista.setMsg(msg);
			// A nonzero code returns with the id left as sent, while a null or zero code falls
			// through. For example, a code of 0 reads the id back from parameter 1, whereas -1 or
			// 5 returns immediately.
			if (stmt.getObject (7) != null && Integer.parseInt (stmt.getObject (7).toString()) != 0)
				return lista;
			lista.setId(new BigDecimal(stmt.getObject (1).toString()));

			return lista;
		}
		catch (SQLException sqle)
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Deletes by id and passes the user name. Unlike actualizar, a nonzero status code throws
	 * DAOException carrying the procedure's message, and a null code counts as success.
	 */
	public void borrar (Lista lista, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall ("{ call  LISTAS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1,lista.getId());
			stmt.setString (2, lista.getUsuario());
			stmt.registerOutParameter (3, Types.NUMERIC);
			stmt.registerOutParameter (4, Types.VARCHAR);

			stmt.execute();
			if (stmt.getObject (3) != null && Integer.parseInt (stmt.getObject (3).toString()) != 0)
				throw new DAOException(stmt.getObject (4).toString());
		}
		catch (SQLException sqle)
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Looks up one list by id through a cursor and throws DAOException on a nonzero status before
	 * reading rows. An empty cursor yields null. If the cursor held several rows, each row
	 * overwrites the previous object, so the last one wins.
	 */
	public Lista consultar (Lista lista, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Lista listaRespuesta = null;
			// A new formatter per call keeps the non-thread-safe SimpleDateFormat from being
			// shared across threads. The pattern zero-pads day and month and prints a four-digit
			// year.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall ("{ call  LISTAS_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1,lista.getId());
			// Parameter 2 is registered with the Oracle cursor type so that the call returns a
			// ResultSet. Parameters 3 and 4 carry the status code and the message.
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter (3, Types.NUMERIC);
			stmt.registerOutParameter (4, Types.VARCHAR);

			stmt.execute();
			if (stmt.getObject (3) != null && Integer.parseInt (stmt.getObject (3).toString()) != 0)
				throw new DAOException(stmt.getObject (4).toString());
			// The cursor is held in results so that cerrar can close it in the finally block.
			results = (ResultSet)stmt.getObject(2);
			while (results.next())
			{
				listaRespuesta = new Lista();
				listaRespuesta.setId(results.getBigDecimal("LIST_ID_INT"));
				listaRespuesta.setDescripcion(results.getString("LIST_DESCRIPCION"));
				listaRespuesta.setAbreviatura(results.getString("LIST_ABREVIATURA"));
				listaRespuesta.setEstado(results.getString("LIST_ESTADO"));
				// A null date leaves the matching string field untouched instead of formatting
				// null.
				if (results.getDate("LIST_ACTIVACION") != null)
					listaRespuesta.setActivacion(dateFormatter.format(results.getDate("LIST_ACTIVACION")));
				if (results.getDate("LIST_INACTIVACION") != null)
					listaRespuesta.setInactivacion(dateFormatter.format(results.getDate("LIST_INACTIVACION")));
				if (results.getDate("LIST_MODIFICACION") != null)
					listaRespuesta.setModificacion(dateFormatter.format(results.getDate("LIST_MODIFICACION")));
				listaRespuesta.setUsuario(results.getString("LIST_USUARIO"));
				// Here a null module id stays null, unlike listar and listarModulo, which
				// substitute zero.
				listaRespuesta.setSiin_id_int(results.getBigDecimal("SIIN_ID_INT"));
			}
			return listaRespuesta;
		}
		catch (SQLException sqle)
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Creates a list from description, abbreviation, user and module id. It then re-reads the list
	 * with consultar to copy the stored dates, state and user onto the caller's object, which is
	 * returned. Description, abbreviation and module id keep the caller's values.
	 */
	public Lista insertar (Lista lista, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		try {
			Lista listaTemp = new Lista();
			Connection conn = dao.getConexion();
			// Parameter 1 is output only, and the new id comes back there.
			stmt = conn.prepareCall ("{ call  LISTAS_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter (1, Types.NUMERIC);
			stmt.setString (2, lista.getDescripcion());
			stmt.setString (3, lista.getAbreviatura());
			stmt.setString (4, lista.getUsuario());
			stmt.setBigDecimal(5,lista.getSiin_id_int());
			stmt.registerOutParameter (6, Types.NUMERIC);
			stmt.registerOutParameter (7, Types.VARCHAR);
			stmt.execute();

			// A nonzero creation code returns null without passing on the message in parameter 7,
			// so null is the caller's only sign of a business failure.
			if (stmt.getObject (6) != null && Integer.parseInt (stmt.getObject (6).toString()) != 0)
			{
				return null;
			}
				lista.setId(new BigDecimal(stmt.getObject (1).toString()));
			// consultar runs on the same DAOfactory with the new id and throws DAOException if its
			// own status is nonzero.
			listaTemp = consultar (lista, dao);
			lista.setActivacion(listaTemp.getActivacion());
			lista.setModificacion(listaTemp.getModificacion());
			lista.setInactivacion(listaTemp.getInactivacion());
			lista.setEstado(listaTemp.getEstado());
			lista.setUsuario(listaTemp.getUsuario());

			listaTemp = null;
			return lista;
		}
		catch (SQLException sqle)
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * The IValue argument is not read. Each row of the procedure's cursor becomes a Lista in the
	 * returned IValue's list, and that list is empty when the cursor has no rows.
	 */
	public IValue listar (IValue value, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			ArrayList returnList;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall ("{ call  LISTAS_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter (2, Types.NUMERIC);
			stmt.registerOutParameter (3, Types.VARCHAR);

			stmt.execute();
			// Any nonzero status, positive or negative, throws with the procedure's message.
			if (Integer.parseInt (stmt.getObject (2).toString()) != 0)
				throw new DAOException(stmt.getObject (3).toString());
			results = (ResultSet)stmt.getObject(1);
			returnList = new ArrayList();
			while (results.next())
			{
				Lista listaRespuesta = new Lista();
				listaRespuesta.setId(results.getBigDecimal("LIST_ID_INT"));
				listaRespuesta.setDescripcion(results.getString("LIST_DESCRIPCION"));
				listaRespuesta.setAbreviatura(results.getString("LIST_ABREVIATURA"));
				listaRespuesta.setEstado(results.getString("LIST_ESTADO"));
				if (results.getDate("LIST_ACTIVACION") != null)
					listaRespuesta.setActivacion(dateFormatter.format(results.getDate("LIST_ACTIVACION")));
				if (results.getDate("LIST_INACTIVACION") != null)
					listaRespuesta.setInactivacion(dateFormatter.format(results.getDate("LIST_INACTIVACION")));
				if (results.getDate("LIST_MODIFICACION") != null)
					listaRespuesta.setModificacion(dateFormatter.format(results.getDate("LIST_MODIFICACION")));
				listaRespuesta.setUsuario(results.getString("LIST_USUARIO"));
				// A null module id is replaced by zero. For example, a row with no SIIN_ID_INT
				// yields a Lista whose module id is 0.
				listaRespuesta.setSiin_id_int(results.getBigDecimal("SIIN_ID_INT")==null?new BigDecimal(0):results.getBigDecimal("SIIN_ID_INT"));
				returnList.add(listaRespuesta);
				listaRespuesta = null;
			}
			returnValue.setList (returnList);
			returnList = null;
			return returnValue;
		}
		catch (SQLException sqle)
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}


	/**
	 * Uses the same mapping as listar, but the cursor is filtered by the module id of the Lista
	 * carried in value.getObject(). If that object is not a Lista, the cast fails with
	 * ClassCastException before any call is made.
	 */
	public IValue listarModulo (IValue value, DAOfactory dao) throws DAOException
	{
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Lista lista = (Lista)value.getObject();
			ArrayList returnList;
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall ("{ call  LISTAS_API.listar_por_modulo_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1,lista.getSiin_id_int());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter (3, Types.NUMERIC);
			stmt.registerOutParameter (4, Types.VARCHAR);

			stmt.execute();
			if (Integer.parseInt (stmt.getObject (3).toString()) != 0)
				throw new DAOException(stmt.getObject (4).toString());
			results = (ResultSet)stmt.getObject(2);
			returnList = new ArrayList();
			while (results.next())
			{
				Lista listaRespuesta = new Lista();
				listaRespuesta.setId(results.getBigDecimal("LIST_ID_INT"));
				listaRespuesta.setDescripcion(results.getString("LIST_DESCRIPCION"));
				listaRespuesta.setAbreviatura(results.getString("LIST_ABREVIATURA"));
				listaRespuesta.setEstado(results.getString("LIST_ESTADO"));
				if (results.getDate("LIST_ACTIVACION") != null)
					listaRespuesta.setActivacion(dateFormatter.format(results.getDate("LIST_ACTIVACION")));
				if (results.getDate("LIST_INACTIVACION") != null)
					listaRespuesta.setInactivacion(dateFormatter.format(results.getDate("LIST_INACTIVACION")));
				if (results.getDate("LIST_MODIFICACION") != null)
					listaRespuesta.setModificacion(dateFormatter.format(results.getDate("LIST_MODIFICACION")));
				listaRespuesta.setUsuario(results.getString("LIST_USUARIO"));
				listaRespuesta.setSiin_id_int(results.getBigDecimal("SIIN_ID_INT")==null?new BigDecimal(0):results.getBigDecimal("SIIN_ID_INT"));
				returnList.add(listaRespuesta);
				listaRespuesta = null;
			}
			returnValue.setList (returnList);
			returnList = null;
			return returnValue;
		}
		catch (SQLException sqle)
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Searches lists by passing a ListaCriterios whole as an SQL STRUCT, so the driver must accept
	 * that object as a structured value. The status comes back as an OBJ_MENSAJES_T structure,
	 * which StructAdapter converts and Mensajes reads.
	 */
	public IValue listarListasXcrit (IValue value, DAOfactory dao) throws DAOException{
    ResultSet rs = null;
    IValue returnValue = new Value();
    StructAdapter strAdapter = new StructAdapter();
    CallableStatement stmt = null;
    try{
      ListaCriterios listaCriterios = (ListaCriterios)value.getObject();
      String formatoFecha = "dd/MM/yyyy";
      SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

      Connection conn = dao.getConexion();
      stmt = conn.prepareCall("{ call  LISTAS_API.listarListasporCrite_prc(?, ?, ?) }");
      stmt.setObject(1, listaCriterios, Types.STRUCT);
      stmt.registerOutParameter(2, OracleTypes.CURSOR);
      stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
      stmt.execute();

      Mensajes msg = new Mensajes();
      // Only a positive user code counts as failure here, so 0 and negative codes both go on to
      // read the cursor. This differs from the earlier methods, where any nonzero code fails.
      msg.setStruct(strAdapter.Struct(conn,stmt.getObject(3)));
      if(msg.getMens_codigo_usuario()>0)
        throw new DAOException(msg.getMens_descrip_usuario());

      rs = (ResultSet)stmt.getObject(2);
      ArrayList listaReturn = new ArrayList();
      // Lower-case column names match the same columns as elsewhere, because JDBC column lookup by
      // name is case-insensitive. The module id is not mapped in this method.
      while(rs.next()){
        Lista utilListaCriterios = new Lista();
        utilListaCriterios.setId(rs.getBigDecimal("list_id_int"));
        utilListaCriterios.setDescripcion(rs.getString("list_descripcion"));
        utilListaCriterios.setAbreviatura(rs.getString("list_abreviatura"));
        utilListaCriterios.setEstado(rs.getString("list_estado"));
        utilListaCriterios.setUsuario(rs.getString("list_usuario"));

        if(rs.getDate("list_activacion") != null)
          utilListaCriterios.setActivacion(dateFormatter.format(rs.getDate("list_activacion")));
        if(rs.getDate("list_inactivacion") != null)
          utilListaCriterios.setInactivacion(dateFormatter.format(rs.getDate("list_inactivacion")));
        if(rs.getDate("list_modificacion") != null)
          utilListaCriterios.setModificacion(dateFormatter.format(rs.getDate("list_modificacion")));
        listaReturn.add(utilListaCriterios);
      }
      returnValue.setList(listaReturn);
      return(returnValue);
    }
    catch(SQLException sqle)
    {
      throw new DAOException(sqle);
    } 
    catch(Exception e) 
    {
      throw new DAOException(e);
    } 
    catch(Throwable the) 
    {
      throw new DAOException(the);
    } finally {
      cerrar(rs, stmt);
    }
  } 
  /**
   * Sends value.getBegin() and value.getUntil() as the row range of the paged criteria search. The
   * total match count is read from the TOTAL_REGISTROS column and stored with setSize, while only
   * the page's rows go into the list.
   */
  public IValue listarListasXcritPag (IValue value, DAOfactory dao) throws DAOException{
      ResultSet rs = null;
      IValue returnValue = new Value();
      StructAdapter strAdapter = new StructAdapter();
      long totalReg = 0;
      CallableStatement stmt = null;
    try{
      ListaCriterios listaCriterios = (ListaCriterios)value.getObject();
      String formatoFecha = "dd/MM/yyyy";
      SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
      Connection conn = dao.getConexion();

      stmt = conn.prepareCall("{ call  LISTAS_API.listListasCrit_pag_prc(?, ?, ?, ?, ?) }");
      // Both bounds are passed to the procedure without adjustment.
      long numPagInicio = value.getBegin();
      long numPagFin = value.getUntil();

      stmt.setObject(1,listaCriterios, Types.STRUCT);
      stmt.setLong(2,numPagInicio);
      stmt.setLong(3,numPagFin);
      stmt.registerOutParameter(4, OracleTypes.CURSOR);
      stmt.registerOutParameter(5, Types.STRUCT,"OBJ_MENSAJES_T");
      stmt.execute();
      Mensajes msg = new Mensajes();
      msg.setStruct(strAdapter.Struct(conn,stmt.getObject(5)));
      if(msg.getMens_codigo_usuario()>0)
        throw new DAOException(msg.getMens_descrip_usuario());

      rs = (ResultSet)stmt.getObject(4);
      ArrayList listaReturn = new ArrayList();
      while(rs.next()){
        Lista utilListaCriterios = new Lista();
        utilListaCriterios.setId(rs.getBigDecimal("list_id_int"));
        utilListaCriterios.setDescripcion(rs.getString("list_descripcion"));
        utilListaCriterios.setAbreviatura(rs.getString("list_abreviatura"));
        utilListaCriterios.setEstado(rs.getString("list_estado"));
        utilListaCriterios.setUsuario(rs.getString("list_usuario"));
        // A null module id stays null here, unlike in the listar methods.
        utilListaCriterios.setSiin_id_int(rs.getBigDecimal("siin_id_int"));
        System.out.println("modu "+utilListaCriterios.getSiin_id_int());
        if(rs.getDate("list_activacion") != null)
          utilListaCriterios.setActivacion(dateFormatter.format(rs.getDate("list_activacion")));
        if(rs.getDate("list_inactivacion") != null)
          utilListaCriterios.setInactivacion(dateFormatter.format(rs.getDate("list_inactivacion")));
        if(rs.getDate("list_modificacion") != null)
          utilListaCriterios.setModificacion(dateFormatter.format(rs.getDate("list_modificacion")));
        // Each row overwrites totalReg, so the size is the last row's value, and an empty page
        // leaves it at 0. For example, a page of 10 rows whose TOTAL_REGISTROS is 57 sets the size
        // to 57 while the list holds 10 entries.
        totalReg = rs.getLong("TOTAL_REGISTROS");
        listaReturn.add(utilListaCriterios);
      }
      returnValue.setSize(totalReg);
      returnValue.setList(listaReturn);
      return(returnValue);
    }
    catch(SQLException sqle){
      throw new DAOException(sqle);
    } 
    catch(Exception e){
      throw new DAOException(e);
    } 
    catch(Throwable the){
      throw new DAOException(the);
    } finally {
      cerrar(rs, stmt);
    }
  } 

	/**
	 * Closes the result set before its statement and ignores errors from either close, so a
	 * failing close in a finally block cannot replace the method's exception or return value. Null
	 * arguments are skipped, which lets callers without a cursor pass null.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
