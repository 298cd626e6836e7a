/*
 * Implements identification-type data access over the TIPO_IDENTIFICACION_API stored procedures
 * via JDBC callable statements. Each method draws its connection from the DAOfactory and releases
 * only the statement and cursor through cerrar. Writes bind individual fields, while the criteria
 * listings pass a TipoidentificacionCriterios object as an Oracle STRUCT. Two error conventions
 * coexist: create, update, delete, fetch and the plain list read a numeric code and text message,
 * whereas the criteria listings read an OBJ_MENSAJES_T struct. Listing methods turn the three date
 * columns into dd/MM/yyyy strings, while consultar keeps them as Date objects.
 */
package galileo.base.remesas.maestras.data.tipoidentificacion;

import static java.sql.Types.NUMERIC;
import static java.sql.Types.VARCHAR;
import static oracle.jdbc.OracleTypes.CURSOR;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.remesas.maestras.common.tipoidentificacion.TipoidentificacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoIdentificacionDAO implements ITipoIdentificacionDAO{

  /**
   * Updates all editable fields, including the related tite_id_int, in a single call to
   * actualizar_prc.
   */
  @Override
  public void actualizar(Tipoidentificacion tipoidentificacion,
      DAOfactory fabrica) throws DAOException {
    
    CallableStatement oraTipoIdentificacion = null;
    try {
      Connection conn = fabrica.getConexion();
      oraTipoIdentificacion = conn
          .prepareCall("{ call  TIPO_IDENTIFICACION_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
      // Position 1 is both registered as an output and bound to the id, making it an in-out
      // parameter; its returned value is not read afterwards.
      oraTipoIdentificacion.registerOutParameter(1, NUMERIC);
      oraTipoIdentificacion.setBigDecimal(1, tipoidentificacion.getId());
      oraTipoIdentificacion.setString(2, tipoidentificacion.getDescripcion());
      oraTipoIdentificacion.setString(3, tipoidentificacion.getAbreviatura());
      oraTipoIdentificacion.setString(4, tipoidentificacion.getEstado());
      oraTipoIdentificacion.setString(5, tipoidentificacion.getUsuario());
      oraTipoIdentificacion.setBigDecimal(6, tipoidentificacion.getTite_id_int());
      oraTipoIdentificacion.registerOutParameter(7, NUMERIC);
      oraTipoIdentificacion.registerOutParameter(8, VARCHAR);
      oraTipoIdentificacion.execute();

      // A null or zero code counts as success; any other value throws with the text returned in
      // position 8.
      if (oraTipoIdentificacion.getObject(7) != null
          && Integer.parseInt(oraTipoIdentificacion.getObject(7).toString()) != 0) {
        throw new DAOException(oraTipoIdentificacion.getObject(8).toString());
      }

    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, oraTipoIdentificacion);
    }

  }

  /**
   * Deletes through borrar_con_estado_prc using only the id and the acting user from the argument.
   */
  @Override
  public void borrar(Tipoidentificacion tipoidentificacion, DAOfactory fabrica)
      throws DAOException {
    
    CallableStatement oraTipoIdentificacion = null;
    try {
      Connection conn = fabrica.getConexion();
      oraTipoIdentificacion = conn
          .prepareCall("{ call  TIPO_IDENTIFICACION_API.borrar_con_estado_prc (?, ?, ?, ?) }");
      oraTipoIdentificacion.setBigDecimal(1, tipoidentificacion.getId());
      oraTipoIdentificacion.setString(2, tipoidentificacion.getUsuario());
      oraTipoIdentificacion.registerOutParameter(3, NUMERIC);
      oraTipoIdentificacion.registerOutParameter(4, VARCHAR);
      oraTipoIdentificacion.execute();

      // Same status rule as the update: a null or zero code at position 3 is success, and anything
      // else throws with the text from position 4.
      if (oraTipoIdentificacion.getObject(3) != null
          && Integer.parseInt(oraTipoIdentificacion.getObject(3).toString()) != 0) {
        throw new DAOException(oraTipoIdentificacion.getObject(4).toString());
      }

    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, oraTipoIdentificacion);
    }

  }

	/**
	 * Fetches one identification type by id and returns null when the cursor is empty; if several
	 * rows come back only the first is mapped.
	 */
	@SuppressWarnings("unused")
	@Override
	public Tipoidentificacion consultar(Tipoidentificacion tipoidentificacion,
			DAOfactory fabrica) throws DAOException {

		CallableStatement oraTipoIdentificacion = null;
		ResultSet results = null;
		try {
			Tipoidentificacion tipoidentificacionRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat formatoDelTexto = new SimpleDateFormat(formatoFecha);
			Connection conn = fabrica.getConexion();
			oraTipoIdentificacion = conn
					.prepareCall("{ call  TIPO_IDENTIFICACION_API.consultar_prc (?, ?, ?, ?) }");
			oraTipoIdentificacion.setBigDecimal(1, tipoidentificacion.getId());
			oraTipoIdentificacion.registerOutParameter(2, CURSOR);
			oraTipoIdentificacion.registerOutParameter(3, NUMERIC);
			oraTipoIdentificacion.registerOutParameter(4, VARCHAR);
			oraTipoIdentificacion.execute();

			// The status code is checked before the cursor is read, so a failing call never
			// touches position 2.
			if (oraTipoIdentificacion.getObject(3) != null
					&& Integer.parseInt(oraTipoIdentificacion.getObject(3)
							.toString()) != 0) {
				throw new DAOException(oraTipoIdentificacion.getObject(4)
						.toString());
			}

			// The CURSOR output is read as a ResultSet and later closed by cerrar.
			results = (ResultSet) oraTipoIdentificacion.getObject(2);

			if (results.next()) {

				tipoidentificacionRespuesta = new Tipoidentificacion();

				tipoidentificacionRespuesta.setId(results
						.getBigDecimal("tiid_id_int"));
				tipoidentificacionRespuesta.setDescripcion(results
						.getString("tiid_descripcion"));
				tipoidentificacionRespuesta.setAbreviatura(results
						.getString("tiid_abreviatura"));
				tipoidentificacionRespuesta.setEstado(results
						.getString("tiid_estado"));
				// Null dates are skipped rather than passed to the setters, leaving whatever the
				// new object holds by default.
				if (results.getDate("tiid_activacion")!=null)
				{
				tipoidentificacionRespuesta.setActivacion(results
						.getDate("tiid_activacion"));
				}
				if (results.getDate("tiid_inactivacion")!=null)
				{
				tipoidentificacionRespuesta.setInactivacion(results
						.getDate("tiid_inactivacion"));
				}
				if (results.getDate("tiid_modificacion")!=null)
				{
				tipoidentificacionRespuesta.setModificacion(results
						.getDate("tiid_modificacion"));
				}
				tipoidentificacionRespuesta.setUsuario(results
						.getString("tiid_usuario"));
				// tite_id_int is the related key stored with the record, the same value that
				// insertar and actualizar send back.
				tipoidentificacionRespuesta.setTite_id_int(results
						.getBigDecimal("tite_id_int"));
			}
			return tipoidentificacionRespuesta;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, oraTipoIdentificacion);
		}
	}

  /**
   * Creates the record from description, abbreviation, user and tite_id_int, then stores the
   * generated id from position 1 in the argument.
   */
  @Override
  public void insertar(Tipoidentificacion tipoidentificacion, DAOfactory fabrica)
      throws DAOException {

    CallableStatement oraTipoIdentificacion = null;
    try {
      Connection conn = fabrica.getConexion();
      oraTipoIdentificacion = conn
          .prepareCall("{ call  TIPO_IDENTIFICACION_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");
      oraTipoIdentificacion.registerOutParameter(1, NUMERIC);
      oraTipoIdentificacion.setString(2, tipoidentificacion.getDescripcion());
      oraTipoIdentificacion.setString(3, tipoidentificacion.getAbreviatura());
      oraTipoIdentificacion.setString(4, tipoidentificacion.getUsuario());
      oraTipoIdentificacion.setBigDecimal(5, tipoidentificacion.getTite_id_int());
      oraTipoIdentificacion.registerOutParameter(6, NUMERIC);
      oraTipoIdentificacion.registerOutParameter(7, VARCHAR);
      oraTipoIdentificacion.execute();

      // Status is checked before the id is read, so on failure the argument's id is left
      // unchanged.
      if (oraTipoIdentificacion.getObject(6) != null
          && Integer.parseInt(oraTipoIdentificacion.getObject(6).toString()) != 0) {
        throw new DAOException(oraTipoIdentificacion.getObject(7).toString());
      }
      // Converting through toString yields a BigDecimal whatever numeric class the driver returns
      // for the NUMERIC output.
      tipoidentificacion.setId(new BigDecimal(oraTipoIdentificacion.getObject(1).toString()));

    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    } finally {
      cerrar(null, oraTipoIdentificacion);
    }
    
  }

  /**
   * Lists records that match a TipoidentificacionCriterios taken from params and sent as a single
   * STRUCT; the procedure decides how each criterion filters. Each row becomes a
   * Tipoidentificacion whose dates are provided only as formatted text.
   */
  @Override
  public IValue listartipoidentificacionXcrit(IValue params, DAOfactory fabrica) throws DAOException 
  {
    ResultSet rs = null;
	String formatoFecha = "dd/MM/yyyy";
	TipoidentificacionCriterios tipoidentificacionCriterios = null;
	Tipoidentificacion utilTipoidentificacionCriterios = null;
    
	IValue returnValue = new Value();
    StructAdapter adapter = new StructAdapter();
    CallableStatement oraTipoIdentificacion = null;
    try 
    {   
      // params must hold a TipoidentificacionCriterios; any other object fails the cast and is
      // wrapped in DAOException by the catch chain below.
      tipoidentificacionCriterios = (TipoidentificacionCriterios)params.getObject();
      // A fresh formatter per call means SimpleDateFormat, which is not thread-safe, is never
      // shared between concurrent requests.
      SimpleDateFormat formatoDelTexto = new SimpleDateFormat(formatoFecha);
      
      Connection conn = fabrica.getConexion();

      oraTipoIdentificacion = conn
          .prepareCall("{ call  TIPO_IDENTIFICACION_API.listarTipoIdentificporCrit_prc(?, ?, ?) }");

      // The criteria object is bound directly as a STRUCT, so its attributes must line up with the
      // database object type the procedure expects.
      oraTipoIdentificacion.setObject(1,tipoidentificacionCriterios, OracleTypes.STRUCT);      
      oraTipoIdentificacion.registerOutParameter(2, OracleTypes.CURSOR);
      oraTipoIdentificacion.registerOutParameter(3, OracleTypes.STRUCT,
          "OBJ_MENSAJES_T");
      oraTipoIdentificacion.execute();
      Mensajes msg = new Mensajes();
      
      msg.setStruct(StructAdapter.Struct(conn, oraTipoIdentificacion.getObject(3)));
      // Only a positive message code is an error; zero or negative codes let the cursor be read.
      if (msg.getMens_codigo_usuario() > 0) {
        throw new DAOException(msg.getMens_descrip_usuario());
      }
      rs = (ResultSet) oraTipoIdentificacion.getObject(2);
      ArrayList listaReturn = new ArrayList();
      
      while (rs.next()) {
    	  utilTipoidentificacionCriterios = new Tipoidentificacion();
      	  utilTipoidentificacionCriterios.setId(rs.getBigDecimal("tiid_id_int"));
      	  utilTipoidentificacionCriterios.setDescripcion(rs.getString("tiid_descripcion"));
    	  utilTipoidentificacionCriterios.setAbreviatura(rs.getString("tiid_abreviatura"));
    	  utilTipoidentificacionCriterios.setEstado(rs.getString("tiid_estado"));
    	  utilTipoidentificacionCriterios.setUsuario(rs.getString("tiid_usuario"));
    	  utilTipoidentificacionCriterios.setTite_id_int(rs.getBigDecimal("tite_id_int"));

    	  // Null dates are skipped, leaving the string fields unset; a present date becomes
    	  // zero-padded day, month and four-digit year from the dd/MM/yyyy pattern.
    	  if (rs.getDate("tiid_activacion")!=null){
  			utilTipoidentificacionCriterios.setStractivacion(formatoDelTexto.
  					format(rs.getDate("tiid_activacion")));
  		  }
  		  if (rs.getDate("tiid_inactivacion")!=null){
  			utilTipoidentificacionCriterios.setStrinactivacion(formatoDelTexto.
  					format(rs.getDate("tiid_inactivacion")));
  		  }
  		  if (rs.getDate("tiid_modificacion")!=null){
  			  utilTipoidentificacionCriterios.setStrmodificacion(formatoDelTexto.
  					  format(rs.getDate("tiid_modificacion")));
  		  }      	  
      	  listaReturn.add(utilTipoidentificacionCriterios);	
      }
  	  
      // An empty cursor still yields a Value with an empty list.
      returnValue.setList(listaReturn);
      
      return returnValue;
    } catch (SQLException sqle) 
    {
      throw new DAOException(sqle);
    } 
    catch (Exception e)
    {
      // Non-SQL failures such as the cast above are wrapped too, so every exception leaving this
      // method is a DAOException.
      throw new DAOException(e);
    } 
    catch (Throwable the)
    {
      throw new DAOException(the);
    }
    finally
    {
      cerrar(rs, oraTipoIdentificacion);
    }

  }

	/**
	 * Returns one page of matches for the criteria plus the total number of matches, read from the
	 * TOTAL_REGISTROS column of the returned rows.
	 */
	@Override
	public IValue listartipoidentificacionXcritPag(IValue params, DAOfactory fabrica) throws DAOException 
	{
    ResultSet rs = null;
	String formatoFecha = "dd/MM/yyyy";
	TipoidentificacionCriterios tipoidentificacionCriterios = null;
	Tipoidentificacion utilTipoidentificacionCriterios = null;
    
	IValue returnValue = new Value();
    StructAdapter adapter = new StructAdapter();
    long totalReg = 0;
    CallableStatement oraTipoIdentificacion = null;
    try 
    {   
      tipoidentificacionCriterios = (TipoidentificacionCriterios)params.getObject();
      SimpleDateFormat formatoDelTexto = new SimpleDateFormat(formatoFecha);
      
      Connection conn = fabrica.getConexion();
      oraTipoIdentificacion = conn.prepareCall("{ call  TIPO_IDENTIFICACION_API.listTipIdentCrit_pag_prc(?, ?, ?, ?, ?) }");      
     
      // begin and until from params are passed unchanged as the page bounds; how they are
      // interpreted, inclusive or zero-based, is up to listTipIdentCrit_pag_prc.
      long numPagInicio =  params.getBegin();
      long numPagFin =  params.getUntil();

      // Same STRUCT binding as the unpaged listing, followed by the two page bounds.
      oraTipoIdentificacion.setObject(1,tipoidentificacionCriterios, OracleTypes.STRUCT);
      oraTipoIdentificacion.setLong(2, numPagInicio);
      oraTipoIdentificacion.setLong(3, numPagFin);
      
      oraTipoIdentificacion.registerOutParameter(4, OracleTypes.CURSOR);
      oraTipoIdentificacion.registerOutParameter(5, OracleTypes.STRUCT,
          "OBJ_MENSAJES_T");
      oraTipoIdentificacion.execute();
      
      Mensajes msg = new Mensajes();
      
      // The message struct is converted through StructAdapter before Mensajes can read its code
      // and description.
      msg.setStruct(StructAdapter.Struct(conn, oraTipoIdentificacion.getObject(5)));
      if (msg.getMens_codigo_usuario() > 0) {
        throw new DAOException(msg.getMens_descrip_usuario());
      }
      
      rs = (ResultSet) oraTipoIdentificacion.getObject(4);
      ArrayList listaReturn = new ArrayList();
      
      while (rs.next()) {
    	utilTipoidentificacionCriterios = new Tipoidentificacion();
      	utilTipoidentificacionCriterios.setId(rs.getBigDecimal("tiid_id_int"));
      	utilTipoidentificacionCriterios.setDescripcion(rs.getString("tiid_descripcion"));
    	utilTipoidentificacionCriterios.setAbreviatura(rs.getString("tiid_abreviatura"));
    	utilTipoidentificacionCriterios.setEstado(rs.getString("tiid_estado"));
    	utilTipoidentificacionCriterios.setUsuario(rs.getString("tiid_usuario"));
    	utilTipoidentificacionCriterios.setTite_id_int(rs.getBigDecimal("tite_id_int"));

    	if (rs.getDate("tiid_activacion")!=null){
  			utilTipoidentificacionCriterios.setStractivacion(formatoDelTexto.
  					format(rs.getDate("tiid_activacion")));
  		}
  		  if (rs.getDate("tiid_inactivacion")!=null){
  			utilTipoidentificacionCriterios.setStrinactivacion(formatoDelTexto.
  					format(rs.getDate("tiid_inactivacion")));
  		  }
  		  if (rs.getDate("tiid_modificacion")!=null){
  			utilTipoidentificacionCriterios.setStrmodificacion(formatoDelTexto.
  					format(rs.getDate("tiid_modificacion")));
  		  }      	  
  		  
  		// Overwritten on each row, so the last row's value is kept; for example, three rows each
  		// carrying 57 give a size of 57 with a list of 3 items.
  		totalReg = rs.getLong("TOTAL_REGISTROS");
  		listaReturn.add(utilTipoidentificacionCriterios);	
      }
  	  
  	  // With an empty page the loop never runs and the size stays 0.
  	  returnValue.setSize(totalReg);
      returnValue.setList(listaReturn);
      
      return returnValue;
    } catch (SQLException sqle) 
    {
      throw new DAOException(sqle);
    } 
    catch (Exception e)
    {
      throw new DAOException(e);
    } 
    catch (Throwable the)
    {
      throw new DAOException(the);
    }
    finally
    {
      cerrar(rs, oraTipoIdentificacion);
    }

  }

	/**
	 * Lists every identification type using upper-case column names; dates become dd/MM/yyyy
	 * strings and tite_id_int is not mapped.
	 */
	@SuppressWarnings({ "unused", "resource" })
	@Override
	public IValue listar(IValue params, DAOfactory fabrica) throws DAOException {
		CallableStatement oraTipoIdentificacion = null;
		ResultSet results = null;
		try {
			// params.getObject() must be a Tipoidentificacion or null, or the cast fails; only
			// SQLException is wrapped in this method.
			Tipoidentificacion trayectoParameter = (Tipoidentificacion) params.getObject();
			Tipoidentificacion tipoidentificacionRespuesta = null;

			SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			
			
			Connection conn = fabrica.getConexion();
			oraTipoIdentificacion = conn
					.prepareCall("{ call  TIPO_IDENTIFICACION_API.listar_prc ( ?, ?, ?) }");
			
			oraTipoIdentificacion.registerOutParameter(1, CURSOR);
			oraTipoIdentificacion.registerOutParameter(2, NUMERIC);
			oraTipoIdentificacion.registerOutParameter(3, VARCHAR);
			oraTipoIdentificacion.execute();

			// A null or zero code at position 2 means success; otherwise the text at position 3 is
			// thrown.
			if (oraTipoIdentificacion.getObject(2) != null
					&& Integer.parseInt(oraTipoIdentificacion.getObject(2)
							.toString()) != 0) {
				throw new DAOException(oraTipoIdentificacion.getObject(3)
						.toString());
			}
			results = (ResultSet) oraTipoIdentificacion.getObject(1);
			ArrayList returnList = new ArrayList();
			while (results.next()) {
				tipoidentificacionRespuesta = new Tipoidentificacion();
				tipoidentificacionRespuesta.setId(results
						.getBigDecimal("TIID_ID_INT"));
				tipoidentificacionRespuesta.setDescripcion(results
						.getString("TIID_DESCRIPCION"));
				tipoidentificacionRespuesta.setAbreviatura(results
						.getString("TIID_ABREVIATURA"));
				tipoidentificacionRespuesta.setEstado(results
						.getString("TIID_ESTADO"));
				
				// Unlike consultar, dates are returned only as dd/MM/yyyy strings in the Str
				// fields.
				if (results.getDate("TIID_ACTIVACION") != null) {
					tipoidentificacionRespuesta.setStractivacion(formatter.format(results.getDate("TIID_ACTIVACION")));
				}
				
				if (results.getDate("TIID_INACTIVACION") != null) 
				{
				  tipoidentificacionRespuesta.setStrinactivacion(formatter.format(results.getDate("TIID_INACTIVACION")));	
				}
				
				if (results.getDate("TIID_MODIFICACION") != null) 
				{
				 tipoidentificacionRespuesta.setStrmodificacion(formatter.format(results.getDate("TIID_MODIFICACION")));
				}	
				
				tipoidentificacionRespuesta.setUsuario(results
						.getString("TIID_USUARIO"));				
				returnList.add(tipoidentificacionRespuesta);
			}
			returnValue.setList(returnList);
			return returnValue;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, oraTipoIdentificacion);
		}

	}
  
	/**
	 * Closes the cursor, then the statement, each in its own try so one failing close does not
	 * skip the other; close errors are discarded and the connection stays open for whoever owns
	 * the factory.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
