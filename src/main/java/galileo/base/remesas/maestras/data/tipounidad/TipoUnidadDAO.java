/*
 * Reads and writes TipoUnidad records through the TIPO_UNIDADES_API stored procedures on the
 * DAOfactory's connection. The basic operations share one pattern: bind inputs by position,
 * execute, read a numeric status and message from the last two out parameters, and throw
 * DAOException when the status signals an error. The two criteria queries instead bind a
 * TipoUnidadCriterios as an Oracle STRUCT, read errors from an OBJ_MENSAJES_T struct decoded
 * through Mensajes, and return dates as formatted text; the paged variant also reports a total
 * match count. Every method closes its cursor and statement through cerrar in finally.
 */
package galileo.base.remesas.maestras.data.tipounidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidad;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidadCriterios;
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
 * Implementación por defecto para el procedimiento de fabrica.
 *
 */
public class TipoUnidadDAO implements ITipoUnidadDAO 
{
    public TipoUnidadDAO() 
    {
        
    }
    
    /**
     * Sends id, description, abbreviation, state and user in positions 1–5; positions 6 and 7
     * return the status and message.
     */
    @Override
    public void actualizar(TipoUnidad objeto, DAOfactory dao) throws DAOException 
    {
       
         CallableStatement stmt = null;
         try 
         {
             Connection conn = dao.getConexion();
                                            
             stmt = conn.prepareCall("{ call  TIPO_UNIDADES_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
             stmt.registerOutParameter(1, OracleTypes.NUMBER);
             stmt.setBigDecimal(1, objeto.getId());
             stmt.setString(2, objeto.getDescripcion());
             stmt.setString(3, objeto.getAbreviatura());
             stmt.setString(4, objeto.getEstado());
             stmt.setString(5, objeto.getUsuario());
             stmt.registerOutParameter(6, OracleTypes.NUMBER);
             stmt.registerOutParameter(7, OracleTypes.VARCHAR);
             stmt.execute();
             
             // Only a non-null, nonzero code raises DAOException; for example a code of 2 throws
             // with parameter 7's message, while 0 or null returns normally.
             if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) 
             {
                 throw new DAOException(stmt.getObject(7).toString());
             }
     	 }
         catch (SQLException sqle) 
         {
             throw new DAOException(sqle);
         } finally {
             cerrar(null, stmt);
         }
    }

    /**
     * Sends id and user to borrar_con_estado_prc; success is decided solely by parameter 3, with a
     * null code also accepted.
     */
    @Override
    public void borrar(TipoUnidad objeto, DAOfactory dao) throws DAOException 
    {
         CallableStatement stmt = null;
         try 
         {
             Connection conn = dao.getConexion();
                                            
             stmt = conn.prepareCall("{ call  TIPO_UNIDADES_API.borrar_con_estado_prc (?, ?, ?, ?)}");
             stmt.setBigDecimal(1, objeto.getId());
             stmt.setString(2, objeto.getUsuario());
             stmt.registerOutParameter(3, OracleTypes.NUMBER);
             stmt.registerOutParameter(4, OracleTypes.VARCHAR);
             stmt.execute();
                           
             if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) 
             {
                 throw new DAOException(stmt.getObject(4).toString());
             }
     	 }
         catch (SQLException sqle) {
             throw new DAOException(sqle);
         } finally {
             cerrar(null, stmt);
         }
    }

    /**
     * Reads one record by id; returnObj stays null unless the cursor yields a row, so an unknown
     * id returns null instead of throwing.
     */
    @Override
    public TipoUnidad consultar(TipoUnidad objeto, DAOfactory dao) throws DAOException {
         CallableStatement stmt = null;
         ResultSet results = null;
         try 
         {
        	 TipoUnidad returnObj = null;
             String formatoFecha = "dd/MM/yyyy";
             SimpleDateFormat sdt = new SimpleDateFormat(formatoFecha);
             Connection conn = dao.getConexion();
    
             stmt = conn.prepareCall("{ call  TIPO_UNIDADES_API.consultar_prc (?, ?, ?, ?) }");
             stmt.setBigDecimal(1, objeto.getId());
             stmt.registerOutParameter(2, OracleTypes.CURSOR);
             stmt.registerOutParameter(3, OracleTypes.NUMBER);
             stmt.registerOutParameter(4, OracleTypes.VARCHAR);
             stmt.execute();
    
             if (stmt.getObject(3) != null &&  Integer.parseInt(stmt.getObject(3).toString()) != 0) 
             {
                 throw new DAOException(stmt.getObject(4).toString());
             }

             // The cursor is read only after the status check passes.
             results = (ResultSet) stmt.getObject(2);
             if (results.next()) 
             {
            	 returnObj = new TipoUnidad();
            	 returnObj.setId(results.getBigDecimal("tiun_id_int"));
            	 returnObj.setDescripcion(results.getString("tiun_descripcion"));
            	 returnObj.setAbreviatura(results.getString("tiun_abreviatura"));
            	 returnObj.setEstado(results.getString("tiun_estado"));
            	 // Date fields are set only for non-null columns, leaving the TipoUnidad defaults
            	 // otherwise.
            	 if (results.getDate("tiun_activacion") != null) {
            		 returnObj.setActivacion(results.getDate("tiun_activacion"));
            	 }
            	 if (results.getDate("tiun_inactivacion") != null) {
            		 returnObj.setInactivacion(results.getDate("tiun_inactivacion"));
            	 }
            	 if (results.getDate("tiun_modificacion") != null) {
            		 returnObj.setModificacion(results.getDate("tiun_modificacion"));
            	 }
            	 returnObj.setUsuario(results.getString("tiun_usuario"));
             }
			 return returnObj;
         }
         catch (SQLException sqle) 
         {
             throw new DAOException(sqle);
         } finally {
             cerrar(results, stmt);
         }
    }

    /**
     * Parameter 1 returns the generated id, 2–4 take description, abbreviation and user, and 5–6
     * return status and message.
     */
    @Override
    public void insertar(TipoUnidad objeto, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try 
		{
			 Connection conn = dao.getConexion();
			 stmt = conn.prepareCall("{ call  TIPO_UNIDADES_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			 stmt.registerOutParameter(1, OracleTypes.NUMBER);
			 stmt.setString(2, objeto.getDescripcion());
			 stmt.setString(3, objeto.getAbreviatura());
			 stmt.setString(4, objeto.getUsuario());
			 stmt.registerOutParameter(5, OracleTypes.NUMBER);
			 stmt.registerOutParameter(6, OracleTypes.VARCHAR);
			 stmt.execute();
			
			 if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0) 
			 {
				 throw new DAOException(stmt.getObject(6).toString());
			 }
			
			 // The id is rebuilt from the number's string form into a BigDecimal, keeping its full
			 // precision; it is assigned only after the status check, so a failed create leaves
			 // objeto's id unchanged.
			 objeto.setId(new BigDecimal(stmt.getObject(1).toString()));
		} 
		catch (SQLException sqle) 
		{
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
    }

    /**
     * Lists every row of listar_prc as TipoUnidad with Date fields set directly, nulls included;
     * the list is stored with setObject, not setList as in the criteria queries, so callers read
     * it back through getObject.
     */
    @Override
    public IValue listar(IValue value,DAOfactory dao) throws DAOException 
    {
        CallableStatement comd = null;
        ResultSet rs = null;
        try 
        {
            TipoUnidad utiltipoUnidadCriterios = null;
            IValue returnValue = new Value();
            Connection conn = dao.getConexion();
            
            comd = conn.prepareCall("{ call  TIPO_UNIDADES_API.listar_prc (?, ?, ?) }");
            comd.registerOutParameter(1, OracleTypes.CURSOR);
            comd.registerOutParameter(2, OracleTypes.NUMBER);
            comd.registerOutParameter(3, OracleTypes.VARCHAR);
            comd.execute();

            // Status 0 continues; any other code throws with parameter 3's message.
            if (Integer.parseInt(comd.getObject(2).toString()) != 0) {
                throw new DAOException(comd.getObject(3).toString());
            }
            rs = (ResultSet) comd.getObject(1);
            ArrayList listaReturn = new ArrayList();
            
            while (rs.next()) {
                utiltipoUnidadCriterios = new TipoUnidad();
                utiltipoUnidadCriterios.setId(rs.getBigDecimal("tiun_id_int"));
                utiltipoUnidadCriterios.setDescripcion(rs.getString("tiun_descripcion"));
                utiltipoUnidadCriterios.setAbreviatura(rs.getString("tiun_abreviatura"));
                utiltipoUnidadCriterios.setEstado(rs.getString("tiun_estado"));
                utiltipoUnidadCriterios.setActivacion(rs.getDate("tiun_activacion"));
                utiltipoUnidadCriterios.setInactivacion(rs.getDate("tiun_inactivacion"));
                utiltipoUnidadCriterios.setModificacion(rs.getDate("tiun_modificacion"));
                utiltipoUnidadCriterios.setUsuario(rs.getString("tiun_usuario"));
                listaReturn.add(utiltipoUnidadCriterios);
            }
                       
            returnValue.setObject(listaReturn);
            conn.close();
            return returnValue;
        } 
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        } finally {
            cerrar(rs, comd);
        } 
    }
    
    
        /**
         * Filters by the TipoUnidadCriterios held in value.getObject(), bound as an Oracle STRUCT
         * in parameter 1; the cursor comes back in 2 and an OBJ_MENSAJES_T struct in 3. Results go
         * into returnValue through setList, and dates are exposed as dd/MM/yyyy strings through
         * the Str setters rather than as Date fields.
         */
        @Override
    public IValue listartipoUnidadXcrit(IValue value, DAOfactory dao) throws DAOException 
    {
        ResultSet rs = null;
        TipoUnidadCriterios tipoUnidadCriterios = null;
        IValue returnValue = new Value();
        StructAdapter clmamAd = new StructAdapter();
        CallableStatement stmt = null;
        try {
            // A non-null object of another type makes this cast throw ClassCastException, which
            // the catch clauses below wrap in DAOException.
            tipoUnidadCriterios = (TipoUnidadCriterios)value.getObject();
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Connection conn = dao.getConexion();
            stmt =
                conn.prepareCall("{ call  TIPO_UNIDADES_API.listarTipoUnidadesporCrit_prc(?, ?, ?)}");
            stmt.setObject(1, tipoUnidadCriterios, OracleTypes.STRUCT);
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
            stmt.execute();
            Mensajes msg = new Mensajes();
            // The out struct is converted through StructAdapter and loaded into Mensajes; only a
            // positive user code counts as an error, so 0 or a negative code lets the rows be
            // read.
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
            if (msg.getMens_codigo_usuario() > 0) {
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            rs = (ResultSet)stmt.getObject(2);
            ArrayList listaReturn = new ArrayList();
            while (rs.next()) {
                TipoUnidad utiltipoUnidadCriterios = new TipoUnidad();
                utiltipoUnidadCriterios.setId(rs.getBigDecimal("tiun_id_int"));
                utiltipoUnidadCriterios.setDescripcion(rs.getString("tiun_descripcion"));
                utiltipoUnidadCriterios.setAbreviatura(rs.getString("tiun_abreviatura"));
                utiltipoUnidadCriterios.setEstado(rs.getString("tiun_estado"));
                utiltipoUnidadCriterios.setUsuario(rs.getString("tiun_usuario"));
                // clem_id_int must be present in this cursor, unlike in listar, or the lookup
                // throws SQLException.
                utiltipoUnidadCriterios.setClem_id_int(rs.getBigDecimal("clem_id_int"));
                // The pattern pads day and month to two digits and writes a four-digit year; a
                // null date leaves the string field unset.
                if (rs.getDate("tiun_activacion") != null) {
                    utiltipoUnidadCriterios.setStractivacion(dateFormatter.format(rs.getDate("tiun_activacion")));
                }
                if (rs.getDate("tiun_inactivacion") != null) {
                    utiltipoUnidadCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tiun_inactivacion")));
                }
                if (rs.getDate("tiun_modificacion") != null) {
                    utiltipoUnidadCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tiun_modificacion")));
                }
                listaReturn.add(utiltipoUnidadCriterios);
            }
            returnValue.setList(listaReturn);
            return returnValue;
        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } catch (Exception e) {
            throw new DAOException(e);
        }catch (Throwable the) {
            throw new DAOException(the);
        } finally {
            cerrar(rs, stmt);
        }
    }

    /**
     * Paged form of the criteria query: the criteria STRUCT goes in parameter 1, value.getBegin()
     * and value.getUntil() in 2 and 3, the cursor returns in 4 and the message struct in 5. The
     * page's rows go into setList and the overall match count into setSize.
     */
    @Override
    public IValue listartipoUnidadXcritPag(IValue value, DAOfactory dao) throws DAOException 
    {
        ResultSet rs = null;
        TipoUnidadCriterios tipoUnidadCriterios = null;
        IValue returnValue = new Value();
        StructAdapter clmamAd = new StructAdapter();
        long totalReg = 0;
        CallableStatement stmt = null;
        try
        {
            tipoUnidadCriterios = (TipoUnidadCriterios)value.getObject();
            SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
            Connection conn = dao.getConexion();
            
            stmt =
                conn.prepareCall("{ call  TIPO_UNIDADES_API.listTipUnidCrit_prc(?, ?, ?, ?, ?)}");
            
            long numPagInicio = value.getBegin();
            long numPagFin = value.getUntil();
            stmt.setObject(1,tipoUnidadCriterios,Types.STRUCT);
            stmt.setLong(2, numPagInicio);
            stmt.setLong(3, numPagFin);
            stmt.registerOutParameter(4, OracleTypes.CURSOR);
            stmt.registerOutParameter(5,OracleTypes.STRUCT,"OBJ_MENSAJES_T");
            stmt.execute();
            
            Mensajes msg = new Mensajes();
            msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));
            
            // As in the unpaged query, only a positive user code throws; zero or negative codes
            // let the page be read.
            if(msg.getMens_codigo_usuario() > 0){
                throw new DAOException(msg.getMens_descrip_usuario());
            }
            
            rs = (ResultSet)stmt.getObject(4);
            ArrayList listaReturn = new ArrayList();
            while(rs.next()){
                TipoUnidad utiltipoUnidadCriterios = new TipoUnidad();
                utiltipoUnidadCriterios.setId(rs.getBigDecimal("tiun_id_int"));
                utiltipoUnidadCriterios.setDescripcion(rs.getString("tiun_descripcion"));
                utiltipoUnidadCriterios.setAbreviatura(rs.getString("tiun_abreviatura"));
                utiltipoUnidadCriterios.setEstado(rs.getString("tiun_estado"));
                utiltipoUnidadCriterios.setUsuario(rs.getString("tiun_usuario"));
                utiltipoUnidadCriterios.setClem_id_int(rs.getBigDecimal("clem_id_int"));
                
                if(rs.getDate("tiun_activacion")!=null){
                    utiltipoUnidadCriterios.setStractivacion(dateFormatter.format(rs.getDate("tiun_activacion")));
                }
                if(rs.getDate("tiun_inactivacion")!=null){
                    utiltipoUnidadCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tiun_inactivacion")));
                }
                if(rs.getDate("tiun_modificacion")!=null){
                    utiltipoUnidadCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tiun_modificacion")));
                }
                // Read on every row with the last one kept, so the size is right only if every row
                // carries the same total; a page of 10 rows each holding 57 gives a size of 57,
                // and an empty page leaves 0.
                totalReg = rs.getLong("TOTAL_REGISTROS");
                listaReturn.add(utiltipoUnidadCriterios);
            }
            
            // The size is the whole match count, while the list holds only this page's rows.
            returnValue.setSize(totalReg);
            returnValue.setList(listaReturn);
            return returnValue;
        }
        catch (SQLException sqle) 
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
        } finally {
            cerrar(rs, stmt);
        }
    }

    /**
     * Closes the result set before the statement, each in its own try, so a failure on one still
     * lets the other close; close errors are discarded and never replace the result or exception
     * of the calling method.
     */
    private void cerrar(ResultSet rs, CallableStatement stmt) {
        try { if (rs != null) rs.close(); } catch (SQLException e) { }
        try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
    }
}
