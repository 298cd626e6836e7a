/*
 * Maps document-type records to calls on the TIPO_DOCUMENTO_API stored-procedure package: create,
 * update, delete, fetch by id, full listing, criteria search and paged criteria search. Every
 * method takes its connection from the DAOfactory, binds inputs, runs the call and checks a status
 * returned by the procedure before touching other outputs, then turns cursor rows into
 * TipoDocumento objects. The write and single-read methods get errors as a numeric code plus text,
 * while the criteria searches read a message STRUCT. Each method closes its cursor and statement
 * through cerrar in a finally block.
 */
package galileo.base.remesas.maestras.data.tipodocumento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.common.tipodocumento.TipodocumentoCriterios;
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

public class TipoDocumentoDAO implements ITipoDocumentoDAO {
	@Override
	public void actualizar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			// Parameter 1 is registered as output and also given the id, so it is passed in and
			// out; its returned value is not read here.
			stmt = conn.prepareCall("{ call  TIPO_DOCUMENTO_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, tipoDocumento.getId());
			stmt.setString( 2, tipoDocumento.getDescripcion() );
			stmt.setString( 3, tipoDocumento.getAbreviatura() );
			stmt.setString( 4, tipoDocumento.getEstado() );			
			stmt.setString( 5, tipoDocumento.getUsuario() );
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.execute();
			// A null status counts as success; any nonzero code, negative included, throws with
			// the text returned in parameter 7.
			if (stmt.getObject(6) != null
					&& Integer.parseInt(stmt.getObject(6).toString()) != 0)
				throw new DAOException(stmt.getObject(7).toString());
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	@Override
	public void borrar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			// Only the id and the user are sent, so the other fields of tipoDocumento play no part
			// in this call.
			stmt = conn.prepareCall("{ call  TIPO_DOCUMENTO_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, tipoDocumento.getId());
			stmt.setString( 2, tipoDocumento.getUsuario() );
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			// Same status convention as actualizar, with the code in parameter 3 and its text in
			// parameter 4.
			if (stmt.getObject(3) != null
					&& Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}

	}

	/**
	 * Looks up one document type by id; only the first cursor row is used, and null is returned
	 * when the cursor is empty.
	 */
	@Override
	public TipoDocumento consultar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			TipoDocumento tipoDocumentoRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat sdf = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  TIPO_DOCUMENTO_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, tipoDocumento.getId());

			stmt.registerOutParameter(2, OracleTypes.CURSOR );
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();

			// The status is checked before the cursor is read, so a failing call never opens
			// parameter 2.
			if (stmt.getObject(3) != null
					&& Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());

			results = (ResultSet) stmt.getObject(2);
			if (results.next()) {
				tipoDocumentoRespuesta = new TipoDocumento();
				tipoDocumentoRespuesta.setId(results.getBigDecimal("tidc_id_int"));
				tipoDocumentoRespuesta.setDescripcion(results.getString("tidc_descripcion"));
				tipoDocumentoRespuesta.setAbreviatura(results.getString("tidc_abreviatura"));
				tipoDocumentoRespuesta.setEstado(results.getString("tidc_estado"));
				// Dates are copied only when the column is non-null, so a null column leaves
				// whatever a new TipoDocumento holds by default.
				if (results.getDate("tidc_activacion") != null)
					tipoDocumentoRespuesta.setActivacion(results
							.getDate(("tidc_activacion")));
				if (results.getDate("tidc_inactivacion") != null)
					tipoDocumentoRespuesta.setInactivacion(results
							.getDate(("tidc_inactivacion")));
				if (results.getDate("tidc_modificacion") != null)
					tipoDocumentoRespuesta.setModificacion(results
							.getDate(("tidc_modificacion")));
				tipoDocumentoRespuesta.setUsuario(results.getString("tidc_usuario"));
			}
			return tipoDocumentoRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	@Override
	public void insertar(TipoDocumento tipoDocumento, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();			
			// Parameter 1 carries the new id back. It is read only after a null or zero status,
			// and it is written into the caller's tipoDocumento, so a successful insert changes
			// the argument itself.
			stmt = conn.prepareCall("{ call  TIPO_DOCUMENTO_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString( 2, tipoDocumento.getDescripcion() );
			stmt.setString( 3, tipoDocumento.getAbreviatura() );			
			stmt.setString( 4, tipoDocumento.getUsuario() );
			stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0)
				throw new DAOException(stmt.getObject(6).toString());			
			tipoDocumento.setId(new BigDecimal(stmt.getObject(1).toString()));
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * The procedure takes no inputs, so nothing from value is bound. The list is stored with
	 * setObject rather than setList, unlike the criteria searches, so callers must read it through
	 * getObject.
	 */
	@Override
	public IValue listar(IValue value, DAOfactory factory) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			IValue returnValue = new Value();
			Connection conn = factory.getConexion();
		    stmt = conn.prepareCall("{ call  TIPO_DOCUMENTO_API.listar_prc (?, ?, ?) }");
		    stmt.registerOutParameter(1, OracleTypes.CURSOR );
		    stmt.registerOutParameter(2, OracleTypes.NUMBER);
		    stmt.registerOutParameter(3, OracleTypes.VARCHAR);
			stmt.execute();
			// A nonzero status throws with the text from parameter 3 before the cursor is opened.
			if (Integer.parseInt(stmt.getObject(2).toString()) != 0)
				throw new DAOException(stmt.getObject(3).toString());
			results = (ResultSet) stmt.getObject(1);
			ArrayList<TipoDocumento> returnList = new ArrayList<TipoDocumento>();
			while(results.next()) {								
				// Columns are read by position, so the cursor must return a number, three strings,
				// three dates and a final string, in the constructor's parameter order.
				returnList.add(new TipoDocumento(results.getBigDecimal(1), results.getString(2),results.getString(3),results.getString(4),
	                    results.getDate(5),results.getDate(6),results.getDate(7),results.getString(8) 	
						));
			}			
			returnValue.setObject(returnList);
			conn.close();
			return returnValue;
		} catch (SQLException sqle) {		
			throw new DAOException(sqle);		
		} finally {
			cerrar(results, stmt);
		}
	}
	
	@Override
	public IValue listarTipodocumentoXcrit(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter str = new StructAdapter(); 
		CallableStatement stmt = null;
		try{
			// The IValue must carry a TipodocumentoCriterios, which is bound below as an Oracle
			// STRUCT. Another type fails the cast and comes back as a DAOException from the
			// generic handlers.
			TipodocumentoCriterios tipodocumentoCriterios = (TipodocumentoCriterios) value.getObject();
			// Dates leave this method as day/month/year text with two-digit day and month and a
			// four-digit year. They go into the Str fields, not the Date fields that consultar
			// fills.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");			
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  TIPO_DOCUMENTO_API.listarTipoDocumentporCrit_prc(?, ?, ?) }");			
			stmt.setObject(1, (Object) tipodocumentoCriterios, OracleTypes.STRUCT); 
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			// A positive user code aborts with its description. Since this is thrown inside the
			// try, the handlers below catch it and wrap it in a new DAOException.
			if(msg.getMens_codigo_usuario() > 0L) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(2);	
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) 
			{
				TipoDocumento utilTipoDocumentoCriterios = new TipoDocumento();	
				utilTipoDocumentoCriterios.setId(rs.getBigDecimal("tidc_id_int"));
				utilTipoDocumentoCriterios.setDescripcion(rs.getString("tidc_descripcion"));
				utilTipoDocumentoCriterios.setAbreviatura(rs.getString("tidc_abreviatura"));				
				utilTipoDocumentoCriterios.setEstado(rs.getString("tidc_estado"));
				utilTipoDocumentoCriterios.setUsuario(rs.getString("tidc_usuario"));
				if (rs.getDate("tidc_activacion") != null)
					utilTipoDocumentoCriterios.setStractivacion(dateFormatter.format(rs.getDate("tidc_activacion")));
				if (rs.getDate("tidc_inactivacion") != null)
					utilTipoDocumentoCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tidc_inactivacion")));
				if (rs.getDate("tidc_modificacion") != null)
					utilTipoDocumentoCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tidc_modificacion")));
				listaReturn.add(utilTipoDocumentoCriterios);
			}			
			// Rows keep cursor order, and an empty cursor gives an empty list rather than null.
			returnValue.setList(listaReturn);
			return returnValue;			

		} catch (SQLException sqle) {
            throw new DAOException(sqle);
        } catch (Exception e) {
            throw new DAOException(e);
        } catch (Throwable throwable) {
			throw new DAOException(throwable);
		} finally {
			cerrar(rs, stmt);
		}
	}
	
	/**
	 * Uses the same row mapping as listarTipodocumentoXcrit, limited to the window given by the
	 * IValue's begin and until values, and also reports the overall match count through setSize.
	 */
	@Override
	public IValue listarTipodocumentoXcritPag(IValue value, DAOfactory dao) throws DAOException 
	{
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter str = new StructAdapter(); 
		long totalReg = 0L; 
		CallableStatement stmt = null;
		try {
			TipodocumentoCriterios tipodocumentoCriterios = (TipodocumentoCriterios) value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");			
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  TIPO_DOCUMENTO_API.listTipDocCrit_pag_prc(?, ?, ?, ?, ?) }");
			// begin and until from the IValue go unchanged into parameters 2 and 3 as the page
			// bounds.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			stmt.setObject(1, (Object) tipodocumentoCriterios, OracleTypes.STRUCT); 
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin); 
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));
			if(msg.getMens_codigo_usuario() > 0L) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(4);	
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) 
			{
				TipoDocumento utilTipoDocumentoCriterios = new TipoDocumento();	
				utilTipoDocumentoCriterios.setId(rs.getBigDecimal("tidc_id_int"));
				utilTipoDocumentoCriterios.setDescripcion(rs.getString("tidc_descripcion"));
				utilTipoDocumentoCriterios.setAbreviatura(rs.getString("tidc_abreviatura"));				
				utilTipoDocumentoCriterios.setEstado(rs.getString("tidc_estado"));
				utilTipoDocumentoCriterios.setUsuario(rs.getString("tidc_usuario"));
				if (rs.getDate("tidc_activacion") != null)
					utilTipoDocumentoCriterios.setStractivacion(dateFormatter.format(rs.getDate("tidc_activacion")));
				if (rs.getDate("tidc_inactivacion") != null)
					utilTipoDocumentoCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("tidc_inactivacion")));
				if (rs.getDate("tidc_modificacion") != null)
					utilTipoDocumentoCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("tidc_modificacion")));
				
				// Each row overwrites the total, so the size set below is the last row's
				// TOTAL_REGISTROS; with no rows it stays 0.
				totalReg = rs.getLong("TOTAL_REGISTROS");
								
				listaReturn.add(utilTipoDocumentoCriterios);
			}			
			// The size holds the count reported by the query while the list holds only this page's
			// rows, so the size can exceed the list length.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			return returnValue;			

		} catch (SQLException sqle) {
            throw new DAOException(sqle);
        } catch (Exception e) {
            throw new DAOException(e);
        } catch (Throwable throwable) {
			throw new DAOException(throwable);
		} finally {
			cerrar(rs, stmt);
		}		
	}

	/**
	 * Closes the cursor before its statement, each in its own try so one failing close does not
	 * skip the other. Close errors are ignored, null arguments are skipped and the connection is
	 * left open.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}

}
