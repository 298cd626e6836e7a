/*
 * Maps TipoTercero objects to calls of Oracle stored procedures, mostly in TIPO_TERCEROS_API, made
 * through a CallableStatement opened on the connection that the DAOfactory hands out. Each method
 * binds its inputs, registers the output parameters, executes, and checks the error code the
 * procedure returns. A nonzero code becomes a DAOException carrying the procedure's message;
 * otherwise the method reads an output id or a cursor. Listing methods turn each cursor row into a
 * new TipoTercero, with dates formatted as dd/MM/yyyy, and return them in a Value. The class keeps
 * no fields, and every method calls cerrar in its finally block to close the statement and result
 * set; the connection itself is never closed here.
 */
package galileo.base.remesas.maestras.data.tipotercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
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

/**
 * Acceso a Datos para Tipo Tercero.
 *
 */

public class TipoTerceroDAO implements ITipoTerceroDAO {

    /**
     * actualiza un Tipo Tercero.
     *
     * @param tipoTercero Tipo Tercero a actualizar.
     * @param dao Factor&iacute;a de Objetos de conexi&oacute;n
     * @throws DAOException Error en base de datos
     */

    public void actualizar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException{
        // Parameter 1 is both registered as output and given the id, so it travels as IN OUT; only
        // codes 6 and 7 are read back, and the object is not refreshed from the database.
        CallableStatement stmt = null;
        try {
        	Connection conn = dao.getConexion();
        	stmt = conn.prepareCall("{ call  TIPO_TERCEROS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setBigDecimal(1, tipoTercero.getIdTipoTercero());
            stmt.setString(2, tipoTercero.getDescripcion());
            stmt.setString(3, tipoTercero.getAbreviatura());
            stmt.setString(4, tipoTercero.getEstado());
            stmt.setString(5, tipoTercero.getUsuario());
            stmt.registerOutParameter(6, Types.NUMERIC);
            stmt.registerOutParameter(7, Types.VARCHAR);
            stmt.execute();            
            // A null code counts as success, as does 0; a code of 1 throws with the text of
            // parameter 7. This DAOException is not a SQLException, so it passes the catch below
            // unchanged.
            if (stmt.getObject(6)!= null && Integer.parseInt(stmt.getObject(6).toString())!=0){
                   throw new DAOException(stmt.getObject(7).toString());
            }
        } catch (SQLException sqle) {
            // Driver and database errors are wrapped so that callers only deal with DAOException.
            throw new DAOException(sqle);
        } finally {
            // No cursor is opened by this call, so only the statement needs closing.
            cerrar(null, stmt);
        }
    }

    /**
     * Sends only the id and the user; the procedure receives no other field of the object.
     */
    public void borrar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException {
        CallableStatement stmt = null;
        try {
            Connection conn = dao.getConexion();
        	stmt = conn.prepareCall("{ call  TIPO_TERCEROS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
            stmt.setBigDecimal(1, tipoTercero.getIdTipoTercero());
            stmt.setString(2, tipoTercero.getUsuario());
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.execute();
            // Same error contract as actualizar: a null or 0 code in parameter 3 passes, and any
            // other code throws with the message from parameter 4.
            if (stmt.getObject(3)!= null && Integer.parseInt(stmt.getObject(3).toString())!=0){
                   throw new DAOException(stmt.getObject(4).toString());
            }
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
    }

    /**
     * Returns null when the cursor has no rows; when it has several, only the first is read.
     */
    public TipoTercero consultar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException{
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            TipoTercero tipoTerceroRespuesta = null;
            // The formatter is created per call, so no instance is shared across threads.
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            Connection conn = dao.getConexion();
        	stmt = conn.prepareCall("{ call  TIPO_TERCEROS_API.consultar_prc (?, ?, ?, ?) }");
        	stmt.setBigDecimal(1, tipoTercero.getIdTipoTercero());
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.execute();
            // The code is checked before the cursor is touched, so on failure the method throws
            // without reading parameter 2.
            if (stmt.getObject(3)!= null && Integer.parseInt(stmt.getObject(3).toString())!=0){
                   throw new DAOException(stmt.getObject(4).toString());
            }
            // The cursor output comes back from the Oracle driver as a ResultSet that must be
            // closed, which cerrar does.
            results = (ResultSet) stmt.getObject(2);
            if(results.next()){
                tipoTerceroRespuesta= new TipoTercero();
                tipoTerceroRespuesta.setIdTipoTercero(results.getBigDecimal("TITE_ID_INT"));
                tipoTerceroRespuesta.setDescripcion(results.getString("TITE_DESCRIPCION"));
                tipoTerceroRespuesta.setAbreviatura(results.getString("TITE_ABREVIATURA"));
                tipoTerceroRespuesta.setEstado(results.getString("TITE_ESTADO"));
                // Each date is formatted only when the column is not null; otherwise that field
                // keeps whatever value a new TipoTercero starts with.
                if(results.getDate("TITE_ACTIVACION") != null){
                    tipoTerceroRespuesta.setActivacion(dateFormatter.format(results.getDate("TITE_ACTIVACION")));
                }if(results.getDate("TITE_INACTIVACION") != null){
                    tipoTerceroRespuesta.setInactivacion(dateFormatter.format(results.getDate("TITE_INACTIVACION")));
                }if(results.getDate("TITE_MODIFICACION") != null){
                    tipoTerceroRespuesta.setModificacion(dateFormatter.format(results.getDate("TITE_MODIFICACION")));
                }
                tipoTerceroRespuesta.setUsuario(results.getString("TITE_USUARIO"));
            }
            return tipoTerceroRespuesta;
       } catch (SQLException sqle) {
            throw new DAOException(sqle);
       } finally {
            // Closes the cursor first, then the statement.
            cerrar(results, stmt);
       }
    }

    /**
     * The new id is produced by the procedure in output parameter 1, so the caller gets it back in
     * the same object it passed in.
     */
    public void insertar(TipoTercero tipoTercero, DAOfactory dao) throws DAOException{
        CallableStatement stmt = null;
        try {
        	Connection conn = dao.getConexion();
        	stmt = conn.prepareCall("{ call  TIPO_TERCEROS_API.crear_prc (?, ?, ?, ?, ?, ?) }");
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setString(2, tipoTercero.getDescripcion());
            stmt.setString(3, tipoTercero.getAbreviatura());
            stmt.setString(4, tipoTercero.getUsuario());
            stmt.registerOutParameter(5, Types.NUMERIC);
            stmt.registerOutParameter(6, Types.VARCHAR);
            stmt.execute();
            // Checked before parameter 1 is read, so on failure the object's id is left untouched.
            if (stmt.getObject(5)!= null && Integer.parseInt(stmt.getObject(5).toString())!=0){
            	throw new DAOException(stmt.getObject(6).toString());
            }
            // The numeric output is converted through its text form, for example 42 becomes
            // BigDecimal 42.
            tipoTercero.setIdTipoTercero(new BigDecimal(stmt.getObject(1).toString()));
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(null, stmt);
        }
    }

    /**
     * Reads the filter from value.getObject(), which must be a TipoTercero, and returns every
     * matching row in the list of a new Value.
     */
    public IValue listar(IValue value, DAOfactory dao) throws DAOException{
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
            TipoTercero tipoTerceroParameter = (TipoTercero) value.getObject();
            TipoTercero tipoTerceroRespuesta = null;
            IValue returnValue = new Value();
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            Connection conn = dao.getConexion();
        	stmt = conn.prepareCall("{ call  TIPO_TERCEROS_API.listar_prc (?, ?, ?, ?, ?, ?) }");
            // A null or blank filter becomes "%"; for example, a description of "  " trims to ""
            // and is sent as "%". The caller's TipoTercero is changed in place, so it still holds
            // "%" after the call.
            if(tipoTerceroParameter.getDescripcion() == null || tipoTerceroParameter.getDescripcion().trim().equals("")){
            	tipoTerceroParameter.setDescripcion("%");
            }
            if(tipoTerceroParameter.getAbreviatura() == null || tipoTerceroParameter.getAbreviatura().trim().equals("")){
            	tipoTerceroParameter.setAbreviatura("%");
            }
            if(tipoTerceroParameter.getEstado() == null || tipoTerceroParameter.getEstado().trim().equals("")){
            	tipoTerceroParameter.setEstado("%");
            }

            // Filters are bound in the order description, abbreviation, state.
            stmt.setString(1, tipoTerceroParameter.getDescripcion());
            stmt.setString(2, tipoTerceroParameter.getAbreviatura());
            stmt.setString(3, tipoTerceroParameter.getEstado());
            stmt.registerOutParameter(4, OracleTypes.CURSOR);
            stmt.registerOutParameter(5, Types.NUMERIC);
            stmt.registerOutParameter(6, Types.VARCHAR);
            stmt.execute();            
            // Error code and message are in parameters 5 and 6, and they are checked before the
            // cursor in parameter 4 is read.
            if (stmt.getObject(5)!= null && Integer.parseInt(stmt.getObject(5).toString())!=0){
             	throw new DAOException(stmt.getObject(6).toString());
             }
            results = (ResultSet) stmt.getObject(4);
            ArrayList recuperados = new ArrayList();
            // Rows are added in cursor order; an empty cursor yields an empty list, not null.
            while(results.next()){
                tipoTerceroRespuesta= new TipoTercero();
                tipoTerceroRespuesta.setIdTipoTercero(results.getBigDecimal("TITE_ID_INT"));
                tipoTerceroRespuesta.setDescripcion(results.getString("TITE_DESCRIPCION"));
                tipoTerceroRespuesta.setAbreviatura(results.getString("TITE_ABREVIATURA"));
                tipoTerceroRespuesta.setEstado(results.getString("TITE_ESTADO"));
                if(results.getDate("TITE_ACTIVACION") != null){
                    tipoTerceroRespuesta.setActivacion(dateFormatter.format(results.getDate("TITE_ACTIVACION")));
                }if(results.getDate("TITE_INACTIVACION") != null){
                    tipoTerceroRespuesta.setInactivacion(dateFormatter.format(results.getDate("TITE_INACTIVACION")));
                }if(results.getDate("TITE_MODIFICACION") != null){
                    tipoTerceroRespuesta.setModificacion(dateFormatter.format(results.getDate("TITE_MODIFICACION")));
                }
                tipoTerceroRespuesta.setUsuario(results.getString("TITE_USUARIO"));
                recuperados.add(tipoTerceroRespuesta);
            }
            returnValue.setList(recuperados);
            return returnValue;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            cerrar(results, stmt);
        }
    }
    
    /**
     * Same filtering as listar, plus the page bounds taken from objVO.getBegin and getUntil; the
     * returned Value also carries the total row count reported by the procedure.
     */
    public IValue listarPag(IValue objVO, DAOfactory daoFactory) throws DAOException{
        CallableStatement stmt = null;
        ResultSet results = null;
        try {
			Mensajes msg;

            TipoTercero tipoTerceroParameter = (TipoTercero) objVO.getObject();
            TipoTercero tipoTerceroRespuesta = null;
            IValue returnValue = new Value();
			new StructAdapter();
            String formatoFecha = "dd/MM/yyyy";
            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            // Stays 0 when the cursor returns no rows.
            long total_reg=0;
            Connection conn = daoFactory.getConexion();
        	stmt = conn.prepareCall("{ call  TIPO_TERCEROS_API.list_pag_prc (?, ?, ?, ?, ?, ?, ?) }");
			long num_pag_ini=objVO.getBegin();
            long num_pag_fin=objVO.getUntil();
            // Blank or null filters are replaced with "%" on the caller's object, as in listar.
            if(tipoTerceroParameter.getDescripcion() == null || tipoTerceroParameter.getDescripcion().trim().equals("")){
            	tipoTerceroParameter.setDescripcion("%");
            }
            if(tipoTerceroParameter.getAbreviatura() == null || tipoTerceroParameter.getAbreviatura().trim().equals("")){
            	tipoTerceroParameter.setAbreviatura("%");
            }
            if(tipoTerceroParameter.getEstado() == null || tipoTerceroParameter.getEstado().trim().equals("")){
            	tipoTerceroParameter.setEstado("%");
            }

            stmt.setString(1, tipoTerceroParameter.getDescripcion());
            stmt.setString(2, tipoTerceroParameter.getAbreviatura());
            stmt.setString(3, tipoTerceroParameter.getEstado());
            // The begin and until values are passed to the procedure as given; how they select
            // rows is decided there.
            stmt.setLong(4, num_pag_ini);
            stmt.setLong(5, num_pag_fin);
            stmt.registerOutParameter(6, OracleTypes.CURSOR);
            // Unlike the other methods, errors come back in a single STRUCT of type OBJ_MENSAJES_T
            // rather than a code and text pair.
            stmt.registerOutParameter(7, Types.STRUCT, "OBJ_MENSAJES_T");
            stmt.execute();
            msg = new Mensajes();
			// StructAdapter turns the STRUCT output into the fields of Mensajes, using the
			// connection.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(7)));		
			
			// Only a code greater than 0 throws, so 0 or a negative code lets the rows be read.
			if (msg.getMens_codigo_usuario() >0){
				throw new DAOException(msg.getMens_descrip_usuario()); 
			}			
            
            // The page of rows is in output parameter 6, read only after the message check.
            results = (ResultSet) stmt.getObject(6);
            ArrayList recuperados = new ArrayList();
            while(results.next()){
                tipoTerceroRespuesta= new TipoTercero();
                tipoTerceroRespuesta.setIdTipoTercero(results.getBigDecimal("TITE_ID_INT"));
                tipoTerceroRespuesta.setDescripcion(results.getString("TITE_DESCRIPCION"));
                tipoTerceroRespuesta.setAbreviatura(results.getString("TITE_ABREVIATURA"));
                tipoTerceroRespuesta.setEstado(results.getString("TITE_ESTADO"));
                if(results.getDate("TITE_ACTIVACION") != null){
                    tipoTerceroRespuesta.setActivacion(dateFormatter.format(results.getDate("TITE_ACTIVACION")));
                }if(results.getDate("TITE_INACTIVACION") != null){
                    tipoTerceroRespuesta.setInactivacion(dateFormatter.format(results.getDate("TITE_INACTIVACION")));
                }if(results.getDate("TITE_MODIFICACION") != null){
                    tipoTerceroRespuesta.setModificacion(dateFormatter.format(results.getDate("TITE_MODIFICACION")));
                }
                tipoTerceroRespuesta.setUsuario(results.getString("TITE_USUARIO"));
                
                // Read from every row, so the last row's value wins; for example, 3 rows each
                // holding 57 give a size of 57 with a list of 3 items.
                total_reg=results.getLong("TOTAL_REGISTROS");
                recuperados.add(tipoTerceroRespuesta);
            }
            // Size is the total reported by the procedure, not the length of this page's list.
            returnValue.setSize(total_reg);             
            returnValue.setList(recuperados);
            return returnValue;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        }catch (java.lang.Exception e) {
            throw new DAOException(e);
        } catch (java.lang.Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(results, stmt);
        }
    }
    
    /**
     * Takes no filter: the value argument is not read, and all rows from WRAPPER_VEHICULOS_API are
     * returned.
     */
    public IValue listarTipoTerceroVehiculo(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			TipoTercero tipoTerceroRespuesta = null;
			IValue returnValue = new Value();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall(
        		"{ call  WRAPPER_VEHICULOS_API.listar_tite_vehiculo_prc (?, ?, ?) }"); 
            // Here the cursor is output parameter 1, with the code in 2 and the message in 3.
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, Types.NUMERIC);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.execute();            
            // A null or 0 code passes; any other value throws with the message from parameter 3.
            if (stmt.getObject(2)!= null && Integer.parseInt(stmt.getObject(2).toString())!=0){
            	throw new DAOException(stmt.getObject(3).toString());
            }
            results = (ResultSet)stmt.getObject(1);
			ArrayList tiposTercero = new ArrayList();
			while(results.next()){
				tipoTerceroRespuesta= new TipoTercero();
				// This cursor uses liva_ column names instead of TITE_ ones, but fills the same
				// TipoTercero fields.
				tipoTerceroRespuesta.setIdTipoTercero(results.getBigDecimal("liva_id_int"));
				tipoTerceroRespuesta.setDescripcion(results.getString("liva_descripcion"));
				tipoTerceroRespuesta.setAbreviatura(results.getString("liva_abreviatura"));
				tipoTerceroRespuesta.setEstado(results.getString("liva_estado"));
				// Only non-null dates are formatted, as in the other listings.
				if(results.getDate("liva_activacion") != null)
					tipoTerceroRespuesta.setActivacion(dateFormatter.format(results.getDate("liva_activacion")));
				if(results.getDate("liva_inactivacion") != null)
					tipoTerceroRespuesta.setInactivacion(dateFormatter.format(results.getDate("liva_inactivacion")));
				if(results.getDate("liva_modificacion") != null)
					tipoTerceroRespuesta.setModificacion(dateFormatter.format(results.getDate("liva_modificacion")));
				tipoTerceroRespuesta.setUsuario(results.getString("liva_usuario"));
				tiposTercero.add(tipoTerceroRespuesta);
			}
			// Rows keep cursor order; with no rows the list is empty.
			returnValue.setList(tiposTercero);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

    /**
     * Closes the result set before its statement, and ignores any close error so that it cannot
     * replace the result or exception of the calling method.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }

}
