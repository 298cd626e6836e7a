/*
 * Maps ConceptoCaracteristica records to the stored procedures of the concepto_caracteristicas_api
 * database package over JDBC callable statements. Every method takes its connection from the
 * DAOfactory argument and closes its own statement and cursor, but never the connection. insertar
 * and actualizar write the record and then call consultar with the resulting id, so that
 * database-set audit fields (activation, modification, inactivation, state and user) are copied
 * back into the caller's object. Errors come back in one of two shapes: actualizar, borrar and
 * consultar read a numeric code and a text out parameter, while insertar, the two list methods and
 * grabar read an OBJ_MENSAJES_T struct through Mensajes.
 */
package galileo.base.remesas.maestras.data.conceptocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristicaCrit;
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

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Holds no fields, so one instance can serve any number of calls; all state lives in the arguments
 * and in the connection the factory hands out.
 */
public class ConceptoCaracteristicaDAO implements IConceptoCaracteristicaDAO {

	public ConceptoCaracteristicaDAO() {
		
	}
	
	/**
	 * Sends the record's 25 fields to actualizar_prc and fails with DAOException when the
	 * procedure reports a nonzero code. It then reloads the row through consultar and returns a
	 * Value wrapping the same object it was given, now holding the reloaded audit fields.
	 */
	public Value actualizar(ConceptoCaracteristica conceptocaracteristica, DAOfactory dao) throws DAOException  {
		Value returnValue = new Value();
		CallableStatement stmt = null;
		try {			
			Connection conn = dao.getConexion();
			// The 27 placeholders are bound by position, so their order must match the procedure's
			// parameter list exactly; adding a field means changing the count here and every index
			// that follows.
			final String preCompilador = "{ call  concepto_caracteristicas_api.actualizar_prc" + " (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }";
			ConceptoCaracteristica conceptocaracteristicaTemp = new ConceptoCaracteristica();
			stmt = conn.prepareCall(preCompilador);
			// Parameter 1 is both set and registered as an out parameter, which makes it IN OUT;
			// the id the procedure hands back replaces the caller's id at the setId_int call after
			// execute.
			stmt.registerOutParameter(1, Types.NUMERIC);
	        stmt.setBigDecimal(1, conceptocaracteristica.getId_int()); 
			stmt.setBigDecimal(2, conceptocaracteristica.getSubp_id_int());
	        stmt.setBigDecimal(3, conceptocaracteristica.getUnne_id_int());
	        stmt.setBigDecimal(4, conceptocaracteristica.getConc_id_int());
	        stmt.setBigDecimal(5, conceptocaracteristica.getRuta_id_int());
	        stmt.setBigDecimal(6, conceptocaracteristica.getFopa_id_int());
	        stmt.setBigDecimal(7, conceptocaracteristica.getUbtcc_id_int());
	        stmt.setBigDecimal(8, conceptocaracteristica.getTien_id_int());
	        // The validity dates go in as plain strings, not SQL dates, so they must already be in
	        // whatever text form the procedure converts.
	        stmt.setString(9, conceptocaracteristica.getInicio_vigencia());
	        stmt.setString(10, conceptocaracteristica.getFin_vigencia());
	        stmt.setLong(11, conceptocaracteristica.getSecuencia());
	        stmt.setLong(12, conceptocaracteristica.getParte_secuencia());
	        stmt.setString(13, conceptocaracteristica.getRango_inicio_str());
	        stmt.setString(14, conceptocaracteristica.getRango_inicio_num());
	        stmt.setString(15, conceptocaracteristica.getRango_inicio_dat());//date-string
	        stmt.setString(16, conceptocaracteristica.getRango_fin_str());
	        stmt.setString(17, conceptocaracteristica.getRango_fin_num());
	        stmt.setString(18, conceptocaracteristica.getRango_fin_dat());//date-string
	        stmt.setLong (19, conceptocaracteristica.getValor());
	        stmt.setString(20, conceptocaracteristica.getEstado());
	        stmt.setString(21, conceptocaracteristica.getUsuario());
	        stmt.setBigDecimal (22,conceptocaracteristica.getConv_id_int());
	        stmt.setBigDecimal (23,conceptocaracteristica.getTiem_id_int());
	        stmt.setString(24, conceptocaracteristica.getTipo_valor());
	        stmt.setBigDecimal (25, conceptocaracteristica.getVari_id_int());
	        // Slots 26 and 27 are the status code and status text that the procedure fills in
	        // after the 25 inputs.
	        stmt.registerOutParameter(26, Types.NUMERIC);
	        stmt.registerOutParameter(27, Types.VARCHAR);	        
	        stmt.execute();
	        // A null code counts as success, and so does any code whose text parses to 0. For
	        // example, "0" continues, while "1" or "-20001" throws a DAOException carrying the
	        // text from parameter 27.
	        if (stmt.getObject(26) != null && Integer.parseInt(stmt.getObject(26).toString()) != 0) {
	        	throw new DAOException (stmt.getObject(27).toString()); 
	        }	       
		    // The returned id is read as text and rebuilt as a BigDecimal, so the NUMERIC value
		    // keeps its exact digits.
		    conceptocaracteristica.setId_int(new java.math.BigDecimal(stmt.getObject(1).toString()));
		    // The re-read is needed because the audit dates, state and user are set by the
		    // database, not by this call; only those five fields are copied back, and every other
		    // field keeps the value the caller sent.
		    conceptocaracteristicaTemp = consultar(conceptocaracteristica, dao);
		    conceptocaracteristica.setActivacion (conceptocaracteristicaTemp.getActivacion());
		    conceptocaracteristica.setModificacion(conceptocaracteristicaTemp.getModificacion());
		    conceptocaracteristica.setInactivacion(conceptocaracteristicaTemp.getInactivacion());
		    conceptocaracteristica.setEstado(conceptocaracteristicaTemp.getEstado());
		    conceptocaracteristica.setUsuario(conceptocaracteristicaTemp.getUsuario());
		    conceptocaracteristicaTemp = null;
		    // The caller's own instance is returned, so any reference the caller already holds
		    // sees the updated fields too.
		    returnValue.setObject(conceptocaracteristica);
		    return returnValue;
		} catch (SQLException sqle) {
			// Only SQLException is caught here, so the DAOException thrown for a nonzero status
			// code passes out unchanged.
			throw new DAOException (sqle);
		} finally {
			// A failure while closing is printed and swallowed, so it cannot replace the method's
			// result or the exception already on its way out.
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}

	/**
	 * Asks borrar_con_estado_prc to delete by id, passing the acting user along with it, and
	 * returns nothing. A nonzero status code in parameter 3 becomes a DAOException with the text
	 * from parameter 4.
	 */
	public void borrar(ConceptoCaracteristica conceptocaracteristica, DAOfactory dao) throws DAOException {	
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			final String preCompilador = "{ call  concepto_caracteristicas_api.borrar_con_estado_prc (?, ?, ?, ?) }";
			stmt = conn.prepareCall(preCompilador);
			stmt.setBigDecimal(1, conceptocaracteristica.getId_int()); 
			stmt.setString(2, conceptocaracteristica.getUsuario());
	        stmt.registerOutParameter   (3, Types.NUMERIC);
	        stmt.registerOutParameter   (4, Types.VARCHAR);
	        stmt.execute();
	        if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
	        	throw new DAOException (stmt.getObject(4).toString()); 
	        }
		} catch (SQLException sqle) {
			throw new DAOException (sqle);
		} finally {
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}
	
	/**
	 * Reads one record by id through consultar_prc, which returns a cursor in parameter 2 and a
	 * code and text in 3 and 4. Returns null when the cursor is empty. If several rows came back,
	 * each one would replace the last, so the final row wins.
	 */
	public ConceptoCaracteristica consultar(ConceptoCaracteristica conceptocaracteristica, DAOfactory dao) throws DAOException {	
		CallableStatement stmt = null;
		ResultSet results = null;
		try {			
			ConceptoCaracteristica conceptocaracteristicaRespuesta = null;
			// Database dates are turned into dd/MM/yyyy text; day 5 of month 3 becomes "05/03"
			// followed by the four-digit year.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn = dao.getConexion();
			final String preCompilador = "{ call  concepto_caracteristicas_api.consultar_prc (?, ?, ?, ?) }";
			stmt = conn.prepareCall(preCompilador);
			stmt.setBigDecimal(1, conceptocaracteristica.getId_int()); 
	        stmt.registerOutParameter   (2, OracleTypes.CURSOR);
	        stmt.registerOutParameter   (3, Types.NUMERIC);
	        stmt.registerOutParameter   (4, Types.VARCHAR);
	        stmt.execute();
	        // The status is checked before the cursor is touched, so a failed call never reaches
	        // the row mapping.
	        if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
	        	throw new DAOException (stmt.getObject(4).toString()); 
	        }
			// Registered as OracleTypes.CURSOR, the out parameter comes back as a ResultSet that
			// is read like any query result.
			results = (ResultSet) stmt.getObject(2);
	        while (results.next()) {
				conceptocaracteristicaRespuesta= new ConceptoCaracteristica();
				conceptocaracteristicaRespuesta.setId_int(results.getBigDecimal("coca_id_int"));
				conceptocaracteristicaRespuesta.setSubp_id_int(results.getBigDecimal("subp_id_int"));
				conceptocaracteristicaRespuesta.setUnne_id_int(results.getBigDecimal("unne_id_int"));
				conceptocaracteristicaRespuesta.setConc_id_int(results.getBigDecimal("conc_id_int"));
				conceptocaracteristicaRespuesta.setRuta_id_int(results.getBigDecimal("ruta_id_int"));
				conceptocaracteristicaRespuesta.setFopa_id_int(results.getBigDecimal("fopa_id_int"));
				conceptocaracteristicaRespuesta.setUbtcc_id_int(results.getBigDecimal("ubtcc_id_int"));
				conceptocaracteristicaRespuesta.setTien_id_int(results.getBigDecimal("tien_id_int"));
			    conceptocaracteristicaRespuesta.setSecuencia(results.getLong("coca_secuencia"));
		        conceptocaracteristicaRespuesta.setParte_secuencia(results.getLong("coca_parte_secuencia"));
		        conceptocaracteristicaRespuesta.setRango_inicio_str(results.getString("coca_rango_inicio_str"));
		        conceptocaracteristicaRespuesta.setRango_inicio_num(results.getString("coca_rango_inicio_num"));
		        // The range date columns are read as strings, unlike the audit and validity
		        // columns below, which are read as dates and reformatted.
		        conceptocaracteristicaRespuesta.setRango_inicio_dat(results.getString("coca_rango_inicio_dat"));//date_string
		        conceptocaracteristicaRespuesta.setRango_fin_str(results.getString("coca_rango_fin_str"));
		        conceptocaracteristicaRespuesta.setRango_fin_num(results.getString("coca_rango_fin_num"));
		        conceptocaracteristicaRespuesta.setRango_fin_dat(results.getString("coca_rango_fin_dat"));//date_string
		        conceptocaracteristicaRespuesta.setValor        (results.getLong("coca_valor"));
		        // coca_id_registro is mapped only here; the two list methods do not read it.
		        conceptocaracteristicaRespuesta.setId_registro     (results.getLong  ("coca_id_registro"));
		        conceptocaracteristicaRespuesta.setConv_id_int(results.getBigDecimal("conv_id_int"));
		        conceptocaracteristicaRespuesta.setTiem_id_int(results.getBigDecimal("tiem_id_int"));
		        conceptocaracteristicaRespuesta.setTipo_valor(results.getString("coca_tipo_valor"));
		        conceptocaracteristicaRespuesta.setVari_id_int(results.getBigDecimal("vari_id_int"));
		        conceptocaracteristicaRespuesta.setEstado(results.getString("coca_estado"));
			    // Null date columns are skipped, so the matching field keeps whatever a freshly
			    // built ConceptoCaracteristica holds.
			    if (results.getDate("coca_activacion") != null) {
			    	conceptocaracteristicaRespuesta.setActivacion (dateFormatter.format(results.getDate("coca_activacion")));
			    }
			    if (results.getDate("coca_inactivacion") != null) {
			    	conceptocaracteristicaRespuesta.setInactivacion (dateFormatter.format(results.getDate("coca_inactivacion")));		
			    }
			    if (results.getDate("coca_modificacion") != null) {
			    	conceptocaracteristicaRespuesta.setModificacion (dateFormatter.format(results.getDate("coca_modificacion")));
			    }
			    if (results.getDate("coca_inicio_vigencia") != null) {
			    	conceptocaracteristicaRespuesta.setInicio_vigencia (dateFormatter.format(results.getDate("coca_inicio_vigencia")));	
			    }
			    if (results.getDate("coca_fin_vigencia") != null) {
			    	conceptocaracteristicaRespuesta.setFin_vigencia (dateFormatter.format(results.getDate("coca_fin_vigencia")));	
			    }
			    conceptocaracteristicaRespuesta.setUsuario(results.getString("coca_usuario"));
	        }			
			return conceptocaracteristicaRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException (sqle);
		} finally {
			// The cursor is closed before the statement that produced it, and each close is
			// guarded on its own so one failure does not stop the other.
			try { if (results != null) results.close(); } catch (Exception ex) { ex.printStackTrace(); }
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}

	/**
	 * Copies the record into a ConceptoCaracteristicaCrit and passes it as a struct to crear_prc,
	 * which returns the created record in the same parameter and a message struct in parameter 2.
	 * It then takes the new id from the returned struct, reloads the row through consultar and
	 * returns the caller's object, updated, inside a Value.
	 */
	public Value insertar(ConceptoCaracteristica conceptocaracteristica, DAOfactory dao) throws DAOException  {			
		Value returnValue = new Value();
		CallableStatement stmt = null;
		try {	
			ConceptoCaracteristica conceptocaracteristicaTemp = new ConceptoCaracteristica();
			
			Connection conn = dao.getConexion();
			final String preCompilador = "{ call  concepto_caracteristicas_api.crear_prc" + " (?, ?) }";
			stmt = conn.prepareCall(preCompilador);			
			// The criteria object carries the same fields as the record, with secuencia and
			// parte_secuencia turned into text and with no id set.
			ConceptoCaracteristicaCrit crit = new ConceptoCaracteristicaCrit();
			crit.setVari_id_int(conceptocaracteristica.getVari_id_int());
			crit.setUnne_id_int(conceptocaracteristica.getUnne_id_int());
			crit.setUbtcc_id_int(conceptocaracteristica.getUbtcc_id_int());
			crit.setTien_id_int(conceptocaracteristica.getTien_id_int());
			crit.setTiem_id_int(conceptocaracteristica.getTiem_id_int());
			crit.setSubp_id_int(conceptocaracteristica.getSubp_id_int());
			crit.setRuta_id_int(conceptocaracteristica.getRuta_id_int());
			crit.setFopa_id_int(conceptocaracteristica.getFopa_id_int());
			crit.setConv_id_int(conceptocaracteristica.getConv_id_int());
			crit.setConc_id_int(conceptocaracteristica.getConc_id_int());
			crit.setCoca_valor(conceptocaracteristica.getValor());
			crit.setCoca_usuario(conceptocaracteristica.getUsuario());
			crit.setCoca_tipo_valor(conceptocaracteristica.getTipo_valor());
			// String.valueOf turns the numeric sequence into its decimal text, so 7 becomes "7".
			crit.setCoca_secuencia(String.valueOf(conceptocaracteristica.getSecuencia()));
			crit.setCoca_rango_inicio_str(conceptocaracteristica.getRango_inicio_str());
			crit.setCoca_rango_inicio_num(conceptocaracteristica.getRango_inicio_num());
			crit.setCoca_rango_inicio_dat(conceptocaracteristica.getRango_inicio_dat());
			crit.setCoca_rango_fin_str(conceptocaracteristica.getRango_fin_str());
			crit.setCoca_rango_fin_num(conceptocaracteristica.getRango_fin_num());
			crit.setCoca_rango_fin_dat(conceptocaracteristica.getRango_fin_dat());
			crit.setCoca_parte_secuencia(String.valueOf(conceptocaracteristica.getParte_secuencia()));
			crit.setCoca_inicio_vigencia(conceptocaracteristica.getInicio_vigencia());
			crit.setCoca_fin_vigencia(conceptocaracteristica.getFin_vigencia());
			crit.setCoca_estado(conceptocaracteristica.getEstado());
	        // Setting the struct and then registering the same index as an out parameter of type
	        // OBJ_CONCEPCARAC_CRIT_T makes it IN OUT, so the procedure can hand back the record it
	        // created.
	        stmt.setObject(1, crit, OracleTypes.STRUCT);			
			stmt.registerOutParameter(1, OracleTypes.STRUCT, "OBJ_CONCEPCARAC_CRIT_T");
			stmt.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");			
			stmt.execute();
			
	        Mensajes msg = new Mensajes();
			// StructAdapter.Struct turns the raw out object into a struct that Mensajes can unpack
			// into its code and description fields.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(2)));
	        // Only a positive user code fails; zero or a negative code lets the insert go on. For
	        // example, code 1 throws with the user description.
	        if (msg.getMens_codigo_usuario() > 0) {
	        	throw new DAOException(msg.getMens_descrip_usuario()); 
	        }	       
		    // The new id is taken by position from the returned struct's attributes, index 22
		    // counted from zero, so this line depends on the attribute order of
		    // OBJ_CONCEPCARAC_CRIT_T.
		    conceptocaracteristica.setId_int(new java.math.BigDecimal(StructAdapter.Struct(conn, stmt.getObject(1)).getAttributes()[22].toString()));
		    // As in actualizar, the reload pulls in the audit dates, state and user that the
		    // database assigned to the new row.
		    conceptocaracteristicaTemp = consultar(conceptocaracteristica, dao);
		    conceptocaracteristica.setActivacion (conceptocaracteristicaTemp.getActivacion());
		    conceptocaracteristica.setModificacion(conceptocaracteristicaTemp.getModificacion());
		    conceptocaracteristica.setInactivacion(conceptocaracteristicaTemp.getInactivacion());
		    conceptocaracteristica.setEstado(conceptocaracteristicaTemp.getEstado());
		    conceptocaracteristica.setUsuario(conceptocaracteristicaTemp.getUsuario());
		    conceptocaracteristicaTemp = null;
		    returnValue.setObject(conceptocaracteristica);
		    return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException (sqle);
		} finally {
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
	}

	/**
	 * Searches records with listarConcepCaractXCrit_prc, using the ConceptoCaracteristicaCrit
	 * carried in value. It returns a Value whose list holds one ConceptoCaracteristica per cursor
	 * row, in cursor order, and an empty list when no rows match.
	 */
	public IValue listarConceptoCaractXcrit(IValue value, DAOfactory dao) throws DAOException {
		
		ResultSet rs = null;			
		IValue returnValue = new Value();
		new StructAdapter();
		CallableStatement stmt = null;
		try {
			
			// value must carry a ConceptoCaracteristicaCrit; anything else fails the cast, and the
			// broad catch clauses below turn that into a DAOException.
			ConceptoCaracteristicaCrit conceptocaracteristicaCriterios = (ConceptoCaracteristicaCrit) value.getObject();			
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			
			// Each criterion is printed to standard error before the call, one line per field,
			// including null ones.
			System.err.println("dao - vari_id_int >>>" + conceptocaracteristicaCriterios.getVari_id_int());
			System.err.println("dao - unne_id_int >>>" + conceptocaracteristicaCriterios.getUnne_id_int());
			System.err.println("dao - ubtcc_id_int >>>" + conceptocaracteristicaCriterios.getUbtcc_id_int());
			System.err.println("dao - tien_id_int >>>" + conceptocaracteristicaCriterios.getTien_id_int());
			System.err.println("dao - tiem_id_int >>>" + conceptocaracteristicaCriterios.getTiem_id_int());
			System.err.println("dao - subp_id_int >>>" + conceptocaracteristicaCriterios.getSubp_id_int());
			System.err.println("dao - ruta_id_int >>>" + conceptocaracteristicaCriterios.getRuta_id_int());
			System.err.println("dao - fopa_id_int >>>" + conceptocaracteristicaCriterios.getFopa_id_int());
			System.err.println("dao - conv_id_int >>>" + conceptocaracteristicaCriterios.getConv_id_int());
			System.err.println("dao - conc_id_int >>>" + conceptocaracteristicaCriterios.getConc_id_int());
			System.err.println("dao - coca_valor >>>" + conceptocaracteristicaCriterios.getCoca_valor());
			System.err.println("dao - coca_usuario >>>" + conceptocaracteristicaCriterios.getCoca_usuario());
			System.err.println("dao - coca_tipo_valor >>>" + conceptocaracteristicaCriterios.getCoca_tipo_valor());
			System.err.println("dao - coca_secuencia >>>" + conceptocaracteristicaCriterios.getCoca_secuencia());
			System.err.println("dao - coca_rango_inicio_str >>>" + conceptocaracteristicaCriterios.getCoca_rango_inicio_str());
			System.err.println("dao - coca_rango_inicio_num >>>" + conceptocaracteristicaCriterios.getCoca_rango_inicio_num());
			System.err.println("dao - coca_rango_inicio_dat >>>" + conceptocaracteristicaCriterios.getCoca_rango_inicio_dat());
			System.err.println("dao - coca_rango_fin_str >>>" + conceptocaracteristicaCriterios.getCoca_rango_fin_str());
			System.err.println("dao - coca_rango_fin_num >>>" + conceptocaracteristicaCriterios.getCoca_rango_fin_num());
			System.err.println("dao - coca_rango_fin_dat >>>" + conceptocaracteristicaCriterios.getCoca_rango_fin_dat());
			System.err.println("dao - coca_parte_secuencia >>>" + conceptocaracteristicaCriterios.getCoca_parte_secuencia());
			System.err.println("dao - coca_inicio_vigencia >>>" + conceptocaracteristicaCriterios.getCoca_inicio_vigencia());
			System.err.println("dao - coca_id_int >>>" + conceptocaracteristicaCriterios.getCoca_id_int());
			System.err.println("dao - coca_fin_vigencia >>>" + conceptocaracteristicaCriterios.getCoca_fin_vigencia());
			System.err.println("dao - coca_estado >>>" + conceptocaracteristicaCriterios.getCoca_estado());

			Connection conn = dao.getConexion();
			
			final String preCompilador = "{ call  concepto_caracteristicas_api.listarConcepCaractXCrit_prc(?, ?, ?) }";
		
			stmt = conn.prepareCall(preCompilador);
			// The criteria struct is input only here; unlike crear_prc, nothing is read back from
			// parameter 1.
			stmt.setObject   (1, conceptocaracteristicaCriterios, OracleTypes.STRUCT);			
			stmt.registerOutParameter   (2, OracleTypes.CURSOR);
			stmt.registerOutParameter   (3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
						
			stmt.execute();
	        
	        Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			
			// Same rule as insertar: only a positive user code fails, and the check runs before
			// the cursor is read.
			if (msg.getMens_codigo_usuario() > 0) {
				throw	new DAOException(msg.getMens_descrip_usuario());
			}	
				
			rs = (ResultSet) stmt.getObject(2);

			// A raw list filled only with ConceptoCaracteristica objects.
			ArrayList listaReturn = new ArrayList();
			
			while (rs.next()) {
				ConceptoCaracteristica utilconceptocaracteristicaCriterios = new ConceptoCaracteristica();
				
				utilconceptocaracteristicaCriterios.setId_int(rs.getBigDecimal("coca_id_int"));
				utilconceptocaracteristicaCriterios.setSubp_id_int(rs.getBigDecimal("subp_id_int"));
				utilconceptocaracteristicaCriterios.setUnne_id_int(rs.getBigDecimal("unne_id_int"));
				utilconceptocaracteristicaCriterios.setConc_id_int(rs.getBigDecimal("conc_id_int"));

				utilconceptocaracteristicaCriterios.setEstado(rs.getString("coca_estado"));
				utilconceptocaracteristicaCriterios.setUsuario(rs.getString("coca_usuario"));
				
				utilconceptocaracteristicaCriterios.setRango_inicio_dat(rs.getString("coca_rango_inicio_dat"));
				utilconceptocaracteristicaCriterios.setRango_fin_str(rs.getString("coca_rango_fin_str"));
				utilconceptocaracteristicaCriterios.setRango_inicio_num(rs.getString("coca_rango_inicio_num"));
				utilconceptocaracteristicaCriterios.setRango_inicio_str(rs.getString("coca_rango_inicio_str"));
					
		        utilconceptocaracteristicaCriterios.setParte_secuencia(rs.getLong("coca_parte_secuencia"));
		        utilconceptocaracteristicaCriterios.setSecuencia(rs.getLong("coca_secuencia"));
								
				utilconceptocaracteristicaCriterios.setTien_id_int(rs.getBigDecimal("tien_id_int"));
				utilconceptocaracteristicaCriterios.setUbtcc_id_int(rs.getBigDecimal("ubtcc_id_int"));
				utilconceptocaracteristicaCriterios.setFopa_id_int(rs.getBigDecimal("fopa_id_int"));
				utilconceptocaracteristicaCriterios.setRuta_id_int(rs.getBigDecimal("ruta_id_int"));
				utilconceptocaracteristicaCriterios.setRango_fin_num(rs.getString("coca_rango_fin_num"));
				utilconceptocaracteristicaCriterios.setRango_fin_dat(rs.getString("coca_rango_fin_dat"));
					
				utilconceptocaracteristicaCriterios.setValor(rs.getLong("coca_valor"));
						
				utilconceptocaracteristicaCriterios.setConv_id_int(rs.getBigDecimal("conv_id_int"));
				utilconceptocaracteristicaCriterios.setTiem_id_int(rs.getBigDecimal("tiem_id_int"));							
				utilconceptocaracteristicaCriterios.setTipo_valor(rs.getString("coca_tipo_valor"));
				utilconceptocaracteristicaCriterios.setVari_id_int(rs.getBigDecimal("vari_id_int"));
				
				// The description columns are mapped only by the two list methods; consultar does
				// not read them.
				utilconceptocaracteristicaCriterios.setSubp_descripcion(rs.getString("subp_descripcion"));
				utilconceptocaracteristicaCriterios.setUnne_descripcion(rs.getString("unne_descripcion"));
				utilconceptocaracteristicaCriterios.setConc_descripcion(rs.getString("conc_descripcion"));
				utilconceptocaracteristicaCriterios.setTien_descripcion(rs.getString("tien_descripcion"));
				utilconceptocaracteristicaCriterios.setConv_descripcion(rs.getString("conv_descripcion"));
				utilconceptocaracteristicaCriterios.setVari_descripcion(rs.getString("vari_descripcion"));
				utilconceptocaracteristicaCriterios.setRuta_descripcion(rs.getString("ruta_descripcion"));
				utilconceptocaracteristicaCriterios.setFopa_descripcion(rs.getString("fopa_descripcion"));
				utilconceptocaracteristicaCriterios.setTiem_descripcion(rs.getString("tiem_descripcion"));
				utilconceptocaracteristicaCriterios.setUbic_descripcion(rs.getString("ubic_descripcion"));
				
				// Null date columns are skipped, the same way consultar handles them.
				if (rs.getDate("coca_activacion") != null) 
					utilconceptocaracteristicaCriterios.setActivacion(dateFormatter.format(rs.getDate("coca_activacion"))); 
				if (rs.getDate("coca_inactivacion") != null)
					utilconceptocaracteristicaCriterios.setInactivacion(dateFormatter.format(rs.getDate("coca_inactivacion")));
				if (rs.getDate("coca_modificacion") != null)
					utilconceptocaracteristicaCriterios.setModificacion(dateFormatter.format(rs.getDate("coca_modificacion")));
				if (rs.getDate("coca_inicio_vigencia") != null)
					utilconceptocaracteristicaCriterios.setInicio_vigencia(dateFormatter.format(rs.getDate("coca_inicio_vigencia")));
				if (rs.getDate("coca_fin_vigencia") != null)
					utilconceptocaracteristicaCriterios.setFin_vigencia(dateFormatter.format(rs.getDate("coca_fin_vigencia")));
	
				listaReturn.add(utilconceptocaracteristicaCriterios);
			}
			// The list is set even when empty, so callers get an empty list rather than null once
			// the call succeeds.
			returnValue.setList(listaReturn);
		} catch (SQLException sqle) {
				// Together these catch clauses turn every SQLException, other exception or
				// throwable raised in the block into a DAOException.
				throw new DAOException(sqle);
		} catch (Exception e) {
				throw new DAOException(e);
		} catch (Throwable the) {
				throw new DAOException(the);
		} finally {
			try { if (rs != null) rs.close(); } catch (Exception ex) { ex.printStackTrace(); }
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
		// Reached only on success; every failure path throws from inside the catch clauses.
		return returnValue;
	}
	
	
	/**
	 * Same flow and row mapping as listarConceptoCaractXcrit but calls listarConcepCaractGral_prc.
	 * Because the mapping is written twice, a column change has to be made in both methods.
	 */
	public IValue listarConceptoCaractGral(IValue value, DAOfactory dao) throws DAOException {
		
		ResultSet rs = null;			
		IValue returnValue = new Value();
		new StructAdapter();
		CallableStatement stmt = null;
		try {
			
			// value must carry a ConceptoCaracteristicaCrit; a failed cast is wrapped in a
			// DAOException by the catch clauses.
			ConceptoCaracteristicaCrit conceptocaracteristicaCriterios = (ConceptoCaracteristicaCrit) value.getObject();			
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			
			System.err.println("dao - vari_id_int >>>" + conceptocaracteristicaCriterios.getVari_id_int());
			System.err.println("dao - unne_id_int >>>" + conceptocaracteristicaCriterios.getUnne_id_int());
			System.err.println("dao - ubtcc_id_int >>>" + conceptocaracteristicaCriterios.getUbtcc_id_int());
			System.err.println("dao - tien_id_int >>>" + conceptocaracteristicaCriterios.getTien_id_int());
			System.err.println("dao - tiem_id_int >>>" + conceptocaracteristicaCriterios.getTiem_id_int());
			System.err.println("dao - subp_id_int >>>" + conceptocaracteristicaCriterios.getSubp_id_int());
			System.err.println("dao - ruta_id_int >>>" + conceptocaracteristicaCriterios.getRuta_id_int());
			System.err.println("dao - fopa_id_int >>>" + conceptocaracteristicaCriterios.getFopa_id_int());
			System.err.println("dao - conv_id_int >>>" + conceptocaracteristicaCriterios.getConv_id_int());
			System.err.println("dao - conc_id_int >>>" + conceptocaracteristicaCriterios.getConc_id_int());
			System.err.println("dao - coca_valor >>>" + conceptocaracteristicaCriterios.getCoca_valor());
			System.err.println("dao - coca_usuario >>>" + conceptocaracteristicaCriterios.getCoca_usuario());
			System.err.println("dao - coca_tipo_valor >>>" + conceptocaracteristicaCriterios.getCoca_tipo_valor());
			System.err.println("dao - coca_secuencia >>>" + conceptocaracteristicaCriterios.getCoca_secuencia());
			System.err.println("dao - coca_rango_inicio_str >>>" + conceptocaracteristicaCriterios.getCoca_rango_inicio_str());
			System.err.println("dao - coca_rango_inicio_num >>>" + conceptocaracteristicaCriterios.getCoca_rango_inicio_num());
			System.err.println("dao - coca_rango_inicio_dat >>>" + conceptocaracteristicaCriterios.getCoca_rango_inicio_dat());
			System.err.println("dao - coca_rango_fin_str >>>" + conceptocaracteristicaCriterios.getCoca_rango_fin_str());
			System.err.println("dao - coca_rango_fin_num >>>" + conceptocaracteristicaCriterios.getCoca_rango_fin_num());
			System.err.println("dao - coca_rango_fin_dat >>>" + conceptocaracteristicaCriterios.getCoca_rango_fin_dat());
			System.err.println("dao - coca_parte_secuencia >>>" + conceptocaracteristicaCriterios.getCoca_parte_secuencia());
			System.err.println("dao - coca_inicio_vigencia >>>" + conceptocaracteristicaCriterios.getCoca_inicio_vigencia());
			System.err.println("dao - coca_id_int >>>" + conceptocaracteristicaCriterios.getCoca_id_int());
			System.err.println("dao - coca_fin_vigencia >>>" + conceptocaracteristicaCriterios.getCoca_fin_vigencia());
			System.err.println("dao - coca_estado >>>" + conceptocaracteristicaCriterios.getCoca_estado());

			Connection conn = dao.getConexion();
			
			// Only the procedure name differs from the criteria search; the parameter layout
			// (struct in, cursor out, message struct out) is the same.
			final String preCompilador = "{ call  concepto_caracteristicas_api.listarConcepCaractGral_prc(?, ?, ?) }";
		
			stmt = conn.prepareCall(preCompilador);
			stmt.setObject   (1, conceptocaracteristicaCriterios, OracleTypes.STRUCT);			
			stmt.registerOutParameter   (2, OracleTypes.CURSOR);
			stmt.registerOutParameter   (3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
						
			stmt.execute();
	        
	        Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			
			// A positive user code stops the call before the cursor is read.
			if (msg.getMens_codigo_usuario() > 0) {
				throw	new DAOException(msg.getMens_descrip_usuario());
			}	
				
			rs = (ResultSet) stmt.getObject(2);

			ArrayList listaReturn = new ArrayList();
			
			while (rs.next()) {
				ConceptoCaracteristica utilconceptocaracteristicaCriterios = new ConceptoCaracteristica();
				
				utilconceptocaracteristicaCriterios.setId_int(rs.getBigDecimal("coca_id_int"));
				utilconceptocaracteristicaCriterios.setSubp_id_int(rs.getBigDecimal("subp_id_int"));
				utilconceptocaracteristicaCriterios.setUnne_id_int(rs.getBigDecimal("unne_id_int"));
				utilconceptocaracteristicaCriterios.setConc_id_int(rs.getBigDecimal("conc_id_int"));

				utilconceptocaracteristicaCriterios.setEstado(rs.getString("coca_estado"));
				utilconceptocaracteristicaCriterios.setUsuario(rs.getString("coca_usuario"));
				
				utilconceptocaracteristicaCriterios.setRango_inicio_dat(rs.getString("coca_rango_inicio_dat"));
				utilconceptocaracteristicaCriterios.setRango_fin_str(rs.getString("coca_rango_fin_str"));
				utilconceptocaracteristicaCriterios.setRango_inicio_num(rs.getString("coca_rango_inicio_num"));
				utilconceptocaracteristicaCriterios.setRango_inicio_str(rs.getString("coca_rango_inicio_str"));
					
		        utilconceptocaracteristicaCriterios.setParte_secuencia(rs.getLong("coca_parte_secuencia"));
		        utilconceptocaracteristicaCriterios.setSecuencia(rs.getLong("coca_secuencia"));
								
				utilconceptocaracteristicaCriterios.setTien_id_int(rs.getBigDecimal("tien_id_int"));
				utilconceptocaracteristicaCriterios.setUbtcc_id_int(rs.getBigDecimal("ubtcc_id_int"));
				utilconceptocaracteristicaCriterios.setFopa_id_int(rs.getBigDecimal("fopa_id_int"));
				utilconceptocaracteristicaCriterios.setRuta_id_int(rs.getBigDecimal("ruta_id_int"));
				utilconceptocaracteristicaCriterios.setRango_fin_num(rs.getString("coca_rango_fin_num"));
				utilconceptocaracteristicaCriterios.setRango_fin_dat(rs.getString("coca_rango_fin_dat"));
					
				utilconceptocaracteristicaCriterios.setValor(rs.getLong("coca_valor"));
						
				utilconceptocaracteristicaCriterios.setConv_id_int(rs.getBigDecimal("conv_id_int"));
				utilconceptocaracteristicaCriterios.setTiem_id_int(rs.getBigDecimal("tiem_id_int"));							
				utilconceptocaracteristicaCriterios.setTipo_valor(rs.getString("coca_tipo_valor"));
				utilconceptocaracteristicaCriterios.setVari_id_int(rs.getBigDecimal("vari_id_int"));
				
				utilconceptocaracteristicaCriterios.setSubp_descripcion(rs.getString("subp_descripcion"));
				utilconceptocaracteristicaCriterios.setUnne_descripcion(rs.getString("unne_descripcion"));
				utilconceptocaracteristicaCriterios.setConc_descripcion(rs.getString("conc_descripcion"));
				utilconceptocaracteristicaCriterios.setTien_descripcion(rs.getString("tien_descripcion"));
				utilconceptocaracteristicaCriterios.setConv_descripcion(rs.getString("conv_descripcion"));
				utilconceptocaracteristicaCriterios.setVari_descripcion(rs.getString("vari_descripcion"));
				utilconceptocaracteristicaCriterios.setRuta_descripcion(rs.getString("ruta_descripcion"));
				utilconceptocaracteristicaCriterios.setFopa_descripcion(rs.getString("fopa_descripcion"));
				utilconceptocaracteristicaCriterios.setTiem_descripcion(rs.getString("tiem_descripcion"));
				utilconceptocaracteristicaCriterios.setUbic_descripcion(rs.getString("ubic_descripcion"));
				
				if (rs.getDate("coca_activacion") != null) 
					utilconceptocaracteristicaCriterios.setActivacion(dateFormatter.format(rs.getDate("coca_activacion"))); 
				if (rs.getDate("coca_inactivacion") != null)
					utilconceptocaracteristicaCriterios.setInactivacion(dateFormatter.format(rs.getDate("coca_inactivacion")));
				if (rs.getDate("coca_modificacion") != null)
					utilconceptocaracteristicaCriterios.setModificacion(dateFormatter.format(rs.getDate("coca_modificacion")));
				if (rs.getDate("coca_inicio_vigencia") != null)
					utilconceptocaracteristicaCriterios.setInicio_vigencia(dateFormatter.format(rs.getDate("coca_inicio_vigencia")));
				if (rs.getDate("coca_fin_vigencia") != null)
					utilconceptocaracteristicaCriterios.setFin_vigencia(dateFormatter.format(rs.getDate("coca_fin_vigencia")));
	
				listaReturn.add(utilconceptocaracteristicaCriterios);
			}
			// An empty cursor still produces an empty list in the returned Value.
			returnValue.setList(listaReturn);
		} catch (SQLException sqle) {
				throw new DAOException(sqle);
		} catch (Exception e) {
				throw new DAOException(e);
		} catch (Throwable the) {
				throw new DAOException(the);
		} finally {
			try { if (rs != null) rs.close(); } catch (Exception ex) { ex.printStackTrace(); }
			try { if (stmt != null) stmt.close(); } catch (Exception ex) { ex.printStackTrace(); }
		}
		return returnValue;
	}
	
	/**
	 * Sends a batch of ConceptoCaracteristicaCrit objects to GRABAR_PRC as one array of
	 * OBJ_CONCEPCARAC_CRIT_T structs. Unlike the other methods, a nonzero system code from the
	 * procedure does not throw: it is stored on the returned Value, so callers must check getMsg.
	 * Database and other errors are still wrapped in DAOException.
	 */
	public Value grabar(ArrayList arrayColumnasArch, DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		new StructAdapter();
		OracleCallableStatement comd = null;
		try {
			Connection con = dao.getConexion();
			final String preCompilador = "{ call concepto_caracteristicas_api.GRABAR_PRC(?, ?) }";
			// The statement is cast to OracleCallableStatement so that setARRAY can be used below.
			comd = (OracleCallableStatement) con.prepareCall(preCompilador);
			// The struct and array descriptors are looked up by type name on this connection, so
			// both database types must be visible to the connected user.
			StructDescriptor listaColumnaArchivos = StructDescriptor.createDescriptor("OBJ_CONCEPCARAC_CRIT_T", con);
			// One slot per list entry; an empty list sends a zero-length array.
			Object[] columnaArchivosStructArray = new Object[arrayColumnasArch.size()];			
			for (int idx = 0; idx < columnaArchivosStructArray.length; idx++) {
				// Every entry must be a ConceptoCaracteristicaCrit, and getDescriptorData must
				// supply its attributes in the order declared by OBJ_CONCEPCARAC_CRIT_T.
				STRUCT struct = new STRUCT(listaColumnaArchivos, con,
						((ConceptoCaracteristicaCrit) arrayColumnasArch.get(idx)).getDescriptorData());
				columnaArchivosStructArray[idx] = struct;
			}			
			ArrayDescriptor columnaArchivosStructDesc = ArrayDescriptor.createDescriptor("TAB_CONCEPCARAC_CRIT_T", con);
			// The descriptor ties the element structs to the TAB_CONCEPCARAC_CRIT_T collection
			// type that the procedure expects.
			ARRAY StructColumnaArchivos = new ARRAY(columnaArchivosStructDesc, con, columnaArchivosStructArray);			
			comd.setARRAY(1, StructColumnaArchivos);
			// Registering parameter 1 as an out ARRAY makes it IN OUT; the array the procedure
			// returns is never read here.
			comd.registerOutParameter(1, OracleTypes.ARRAY, "TAB_CONCEPCARAC_CRIT_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");			
			comd.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));				
			// This check looks at the system code rather than the user code the other methods
			// test, and any nonzero value, negative ones included, counts.
			if (msg.getMens_codigo_sistema() != 0) {
				returnValue.setMsg(msg);
				System.err.println("msg <<<<<" + msg.getMens_codigo_sistema());
				// Returning from inside try still runs the finally block, so the statement is
				// closed on this path as well.
				return returnValue;
			}
			System.err.println("aqui va todo");
		} catch (SQLException ex) {
			ex.printStackTrace();
			// The stack trace is printed before wrapping, so the error appears in the log even if
			// the caller handles the DAOException.
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace(); 
			throw new DAOException(te);
		} finally {
			if (comd != null) {
				try {
					comd.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		// On success the returned Value carries no message and no data.
		return returnValue;
	}
	
}
