/*
 * Maps concept-by-subproduct records between ConceptoSubproductos objects and the stored
 * procedures of the concepto_subproductos_api database package, using JDBC callable statements.
 * Each method takes its connection from the DAOfactory it is given, binds inputs by position and
 * executes. It then checks the status code or message struct the procedure returns and turns
 * failures into DAOException. consultar, listar and listarConcepSubproGral read rows from a
 * returned cursor and format date columns as dd/MM/yyyy strings; insertar, actualizar and borrar
 * write one record, and grabar sends a whole list as one database array. insertar depends on
 * consultar: it creates the row, then reads it back by its new identifier to fill in the fields
 * the database sets.
 */
package galileo.base.remesas.maestras.data.conceptosubproductos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubprodCrit;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/**
 * Acceso a datos de los conceptos por subproducto mediante el paquete
 * concepto_subproductos_api.
 * @see ConceptoSubproductos 
 */

public class ConceptoSubproductosDAO	implements IConceptoSubproductosDAO{

	/**
	 * Constructor
	 */
	public ConceptoSubproductosDAO() {

	}

	/**
	 * Closes a cursor and then its statement, each in its own try, so a failure closing the result
	 * set still lets the statement close. Either argument may be null. Any SQLException raised
	 * while closing is discarded, so it cannot replace the exception that led into the finally
	 * block. The connection is not closed here or anywhere else in this class.
	 */
	private void cerrar(ResultSet rs, java.sql.Statement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}


	/**
	 * Loads one record through consultar_prc using only conceptoSubproductos.getId_int(); no other
	 * field of the argument is read. Returns a new object built from the cursor, or null when the
	 * cursor has no rows. If several rows come back, each overwrites the previous object and the
	 * last row is returned.
	 */
	public ConceptoSubproductos consultar(ConceptoSubproductos conceptoSubproductos, DAOfactory dao) throws DAOException  
	{
		ConceptoSubproductos objConceptoSubproductos=null;
		java.sql.CallableStatement stmt = null;
		ResultSet results = null;
		try {

			// A new formatter is created on each call, since SimpleDateFormat instances are not
			// thread-safe. It renders dates as two-digit day, two-digit month and four-digit year,
			// separated by slashes.
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			Connection conn= dao.getConexion();  //conexion de datos
			// Parameter positions: 1 is the id sent in, 2 an output cursor, 3 an output status
			// number and 4 an output message text.
			stmt = conn.prepareCall("{ call  concepto_subproductos_api.consultar_prc(?, ?, ?, ?) }");        

			stmt.setBigDecimal(1,conceptoSubproductos.getId_int());

			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3,OracleTypes.NUMBER);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);

			stmt.execute(); 

			// The status is parsed from its string form. Null or 0 means success and execution
			// continues. Any other value, for example 5, throws with the text returned in
			// parameter 4, before the cursor is touched.
			if(stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0){
				throw new DAOException(stmt.getObject(4).toString());  
			}

			results = (ResultSet) stmt.getObject(2);

			// Iterar el ResultSet
			while(results.next()){
				objConceptoSubproductos = new ConceptoSubproductos();

				objConceptoSubproductos.setConc_id_int( results.getBigDecimal("CONC_ID_INT") );
				objConceptoSubproductos.setConv_id_int( results.getBigDecimal("CONV_ID_INT") );
				objConceptoSubproductos.setEstado( results.getString("COPR_ESTADO") );
				objConceptoSubproductos.setForma_liquidacion( results.getString("COPR_FORMA_LIQUIDACION") );
				objConceptoSubproductos.setId_int( results.getBigDecimal("COPR_ID_INT") );
				objConceptoSubproductos.setModo_calculo( results.getString("COPR_MODO_CALCULO") );
				objConceptoSubproductos.setNivel( results.getString("COPR_NIVEL") );
				// getLong returns 0 for a SQL NULL, so a record without an order comes back with
				// order 0.
				objConceptoSubproductos.setOrden( results.getLong("COPR_ORDEN") );
				objConceptoSubproductos.setUsuario( results.getString("COPR_USUARIO") );
				objConceptoSubproductos.setValor( results.getString("COPR_VALOR") );
				objConceptoSubproductos.setRuta_id_int( results.getBigDecimal("RUTA_ID_INT") );
				objConceptoSubproductos.setSubp_id_int( results.getBigDecimal("SUBP_ID_INT") );
				objConceptoSubproductos.setTien_id_int( results.getBigDecimal("TIEN_ID_INT") );
				objConceptoSubproductos.setUnne_id_int( results.getBigDecimal("UNNE_ID_INT") );

				// Each date column is formatted only when present. A null date leaves the
				// corresponding field as the new ConceptoSubproductos object holds it.
				if(results.getDate("COPR_ACTIVACION") != null )
					objConceptoSubproductos.setActivacion( dateFormatter.format( results.getDate("COPR_ACTIVACION")) );
				if(results.getDate("COPR_INACTIVACION") != null )
					objConceptoSubproductos.setInactivacion( dateFormatter.format( results.getDate("COPR_INACTIVACION")) );
				if(results.getDate("COPR_MODIFICACION") != null )
					objConceptoSubproductos.setModificacion( dateFormatter.format( results.getDate("COPR_MODIFICACION")) );
				if(results.getDate("COPR_FIN_VIGENCIA") != null )
					objConceptoSubproductos.setFin_vigencia( dateFormatter.format( results.getDate("COPR_FIN_VIGENCIA")) );
				if(results.getDate("COPR_INICIO_VIGENCIA") != null )
					objConceptoSubproductos.setInicio_vigencia( dateFormatter.format( results.getDate("COPR_INICIO_VIGENCIA")) );
				// Copies the formatted validity dates into the two fields that insertar and
				// actualizar send as parameters 10 and 11. An object returned here therefore
				// carries those dates in the form those methods bind.
				objConceptoSubproductos.setFeiniciovigencia( objConceptoSubproductos.getInicio_vigencia() );
				objConceptoSubproductos.setFefinvigencia( objConceptoSubproductos.getFin_vigencia() );
			}

			return objConceptoSubproductos;
		}	
		catch (SQLException sqle) {
			// SQL errors from preparing, executing or reading the cursor become DAOException. The
			// finally block still closes both the cursor and the statement.
			throw new DAOException(sqle);        
		} finally {
			cerrar(results, stmt);
		}

	}


	/**
	 * Creates a record through crear_prc and modifies the caller's object in place. It sets the
	 * new identifier, then copies back the fields the database fills on creation; nothing is
	 * returned.
	 */
	public void insertar(ConceptoSubproductos conceptoSubproductos, DAOfactory dao) throws DAOException  
	{
		java.sql.CallableStatement stmt = null;

		try {        
			System.err.println("entro por el insertar en dao");

			// This placeholder is replaced by the result of consultar below and cleared at the end
			// of the method.
			ConceptoSubproductos objConceptoSubproductos = new ConceptoSubproductos(); 

			Connection conn= dao.getConexion();  //conexion de datos

			// Seventeen positions: 1 returns the new id, 2 to 15 carry the data fields, 16 returns
			// a status number and 17 a message text.
			stmt = conn.prepareCall("{ call  concepto_subproductos_api.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");  

			stmt.registerOutParameter(1,OracleTypes.NUMBER);        
			stmt.setBigDecimal(2,conceptoSubproductos.getUnne_id_int());
			stmt.setBigDecimal(3,conceptoSubproductos.getConc_id_int());
			stmt.setBigDecimal(4,conceptoSubproductos.getSubp_id_int());
			stmt.setString(5,conceptoSubproductos.getForma_liquidacion());
			stmt.setString(6,conceptoSubproductos.getValor());
			stmt.setLong(7,conceptoSubproductos.getOrden());
			stmt.setString(8,conceptoSubproductos.getUsuario()); 
			stmt.setString(9,conceptoSubproductos.getNivel());
			// The validity dates are sent from Feiniciovigencia and Fefinvigencia, not from
			// Inicio_vigencia and Fin_vigencia, so callers must fill these two string fields.
			stmt.setString(10,conceptoSubproductos.getFeiniciovigencia());
			stmt.setString(11,conceptoSubproductos.getFefinvigencia());
			stmt.setBigDecimal(12,conceptoSubproductos.getConv_id_int());
			stmt.setBigDecimal(13,conceptoSubproductos.getRuta_id_int());
			stmt.setBigDecimal(14,conceptoSubproductos.getTien_id_int());
			stmt.setString(15,conceptoSubproductos.getModo_calculo()); 

			stmt.registerOutParameter(16,OracleTypes.NUMBER);
			stmt.registerOutParameter(17,OracleTypes.VARCHAR);

			stmt.execute();  

			// Same status rule as consultar: null or 0 continues, anything else throws with the
			// message from parameter 17. This check runs before the new id is read.
			if(stmt.getObject(16)!=null && Integer.parseInt(stmt.getObject(16).toString())!=0){
				throw new DAOException(stmt.getObject(17).toString()); //constructor con mensaje personalizado
			}

			// The new id is converted through its string form into a BigDecimal. It must be stored
			// on the argument before the next call, because consultar finds the row only by
			// getId_int.
			conceptoSubproductos.setId_int(new BigDecimal(stmt.getObject(1).toString()));

			// Reloads the row just created, on the same connection. consultar returns null if its
			// cursor yields no row.
			objConceptoSubproductos = this.consultar(conceptoSubproductos,dao);

			// Only the activation, inactivation and modification dates, the state and the user are
			// taken from the stored row. Every other field keeps the value the caller supplied.
			conceptoSubproductos.setActivacion(objConceptoSubproductos.getActivacion());
			conceptoSubproductos.setInactivacion(objConceptoSubproductos.getInactivacion());
			conceptoSubproductos.setModificacion(objConceptoSubproductos.getModificacion());
			conceptoSubproductos.setEstado(objConceptoSubproductos.getEstado());
			conceptoSubproductos.setUsuario(objConceptoSubproductos.getUsuario());

			objConceptoSubproductos = null;			

		} catch (SQLException sqle) {
			throw new DAOException(sqle);        
		} finally {
			// This method opens no result set, so only the statement needs closing.
			cerrar(null, stmt);
		}
	}

	/**
	 * Actualiza en la Base de Datos el objeto de la clase ConceptoSubproductos
	 * recibido mediante el procedimiento concepto_subproductos_api.actualizar_prc.
	 * @param conceptoSubproductos objeto de la clase ConceptoSubproductos
	 * @param dao fabrica que provee la conexion
	 */
	public void actualizar(ConceptoSubproductos conceptoSubproductos, DAOfactory dao) throws DAOException {
		java.sql.CallableStatement stmt = null;

		try {        
			System.err.println("entro por el actualizar en dao");

			Connection conn= dao.getConexion();  //conexion de datos

			// Same position layout as crear_prc. Here position 1 is both registered as output and
			// bound to the existing id, so it travels as an in-out parameter.
			stmt = conn.prepareCall("{ call  concepto_subproductos_api.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

			stmt.registerOutParameter(1, OracleTypes.NUMBER);
			stmt.setBigDecimal(1,conceptoSubproductos.getId_int());
			stmt.setBigDecimal(2,conceptoSubproductos.getUnne_id_int());
			stmt.setBigDecimal(3,conceptoSubproductos.getConc_id_int());
			stmt.setBigDecimal(4,conceptoSubproductos.getSubp_id_int());
			stmt.setString(5,conceptoSubproductos.getForma_liquidacion());
			stmt.setString(6,conceptoSubproductos.getValor());
			stmt.setLong(7,conceptoSubproductos.getOrden());
			stmt.setString(8,conceptoSubproductos.getUsuario()); 
			stmt.setString(9,conceptoSubproductos.getNivel());
			stmt.setString(10,conceptoSubproductos.getFeiniciovigencia());
			stmt.setString(11,conceptoSubproductos.getFefinvigencia());
			stmt.setBigDecimal(12,conceptoSubproductos.getConv_id_int());
			stmt.setBigDecimal(13,conceptoSubproductos.getRuta_id_int());
			stmt.setBigDecimal(14,conceptoSubproductos.getTien_id_int());
			stmt.setString(15,conceptoSubproductos.getModo_calculo());
			stmt.registerOutParameter(16,OracleTypes.NUMBER);
			stmt.registerOutParameter(17,OracleTypes.VARCHAR);

			stmt.execute();  

			// Failure is signalled only by a non-zero status in position 16. On success nothing is
			// read back, so the caller's object keeps exactly the values it was passed with.
			if(stmt.getObject(16)!=null && Integer.parseInt(stmt.getObject(16).toString())!=0){
				throw new DAOException(stmt.getObject(17).toString()); 
                                
			}

		} catch (SQLException sqle) {
			throw new DAOException(sqle);        
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Borra por estado el objeto de la clase ConceptoSubproductos recibido
	 * mediante el procedimiento concepto_subproductos_api.borrar_con_estado_prc.
	 * @param conceptoSubproductos objeto de la clase ConceptoSubproductos
	 * @param dao fabrica que provee la conexion
	 */
	public void borrar(ConceptoSubproductos conceptoSubproductos, DAOfactory dao)throws DAOException{
		java.sql.CallableStatement stmt = null;


		try {         

			Connection conn= dao.getConexion();  //conexion de datos

			// Only the id and the user are sent; all other fields of the argument are ignored.
			// Positions 3 and 4 return the status and the message.
			stmt = conn.prepareCall("{ call  concepto_subproductos_api.borrar_con_estado_prc (?, ?, ?, ?) }");        
			stmt.setBigDecimal(1,conceptoSubproductos.getId_int());
			stmt.setString(2, conceptoSubproductos.getUsuario());

			stmt.registerOutParameter(3, OracleTypes.NUMBER);
			stmt.registerOutParameter(4, OracleTypes.VARCHAR);

			stmt.execute(); 

			// Same status rule as the other write methods. On success nothing is returned and the
			// argument is left unchanged.
			if(stmt.getObject(3)!=null && Integer.parseInt(stmt.getObject(3).toString())!=0){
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
	 * Consulta los conceptos por subproducto que cumplen el criterio
	 * ConceptoSubprodCrit contenido en el VALUE recibido.
	 * @param value objeto VALUE con el criterio de busqueda
	 * @param dao fabrica que provee la conexion
	 * @return Objeto VALUE con la lista de ConceptoSubproductos
	 */
	public IValue listar(Value value, DAOfactory dao) throws DAOException  
	{
		ResultSet rs = null;
		java.sql.CallableStatement stmt = null;
		// Created before the try so that the same object is returned, with the rows attached as
		// its list, when the call succeeds.
		IValue returnValue=new Value();

		StructAdapter structAdapter = new StructAdapter();
		try {         
			// The search criterion travels inside the Value. A Value holding another type makes
			// this cast throw ClassCastException, which the Exception handler below wraps in
			// DAOException.
			ConceptoSubprodCrit conceptoSubprodCrit  = (ConceptoSubprodCrit)value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			// Every criterion field is printed to standard error before the procedure is called.
			System.err.println("dao - conc_id_int >>>" + conceptoSubprodCrit.getConc_id_int());
			System.err.println("dao - conv_id_int >>>" + conceptoSubprodCrit.getConv_id_int());                        
			System.err.println("dao - estado >>>" + conceptoSubprodCrit.getEstado());
			System.err.println("dao - fin_vigencia >>>" + conceptoSubprodCrit.getFin_vigencia()); 
			System.err.println("dao - forma_liquidacion >>>" + conceptoSubprodCrit.getForma_liquidacion());  
			System.err.println("dao - id_int >>>" + conceptoSubprodCrit.getId_int());                    
			System.err.println("dao - ruta_id_int >>>" + conceptoSubprodCrit.getRuta_id_int()); 
			System.err.println("dao - subp_id_int >>>" + conceptoSubprodCrit.getSubp_id_int());                        
			System.err.println("dao - tien_id_int >>>" + conceptoSubprodCrit.getTien_id_int());
			System.err.println("dao - unne_id_int >>>" + conceptoSubprodCrit.getUnne_id_int()); 
			System.err.println("dao - para_id_int >>>" + conceptoSubprodCrit.getPara_id_int());
			System.err.println("dao - inicio_vigencia >>>" + conceptoSubprodCrit.getInicio_vigencia());  
			System.err.println("dao - inicio_activacion >>>" + conceptoSubprodCrit.getInicio_activacion());    
			System.err.println("dao - fin_activacion >>>" + conceptoSubprodCrit.getFin_activacion());  
			System.err.println("dao - inicio_modificacion >>>" + conceptoSubprodCrit.getInicio_modificacion());    
			System.err.println("dao - fin_modificacion >>>" + conceptoSubprodCrit.getFin_modificacion());                        
			System.err.println("dao - valorini >>>" + conceptoSubprodCrit.getValorini()); 
			System.err.println("dao - valorfin >>>" + conceptoSubprodCrit.getValorfin());  

			Connection conn= dao.getConexion();  //conexion de datos
			// Positions: 1 is the criterion object sent in, 2 an output cursor and 3 an output
			// message struct of database type OBJ_MENSAJES_T.
			stmt = conn.prepareCall("{ call  concepto_subproductos_api.listarConcepSubproXCrit_prc (?, ?, ?) }");        

			// The whole criterion is handed to the driver as one object-type value rather than
			// bound field by field.
			stmt.setObject(1, conceptoSubprodCrit, OracleTypes.STRUCT);

			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3,oracle.jdbc.OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute(); 

			Mensajes msg = new Mensajes();
			// StructAdapter converts the returned object into the STRUCT that Mensajes reads. The
			// user code and user description are then taken from it.
			msg.setStruct(structAdapter.Struct(conn, stmt.getObject(3)));

			// Only a positive user code counts as an error; 0 or a negative code such as -1 goes
			// on to read the cursor. The handlers below reach up to Throwable, so this
			// DAOException is caught again and wrapped in a new DAOException.
			if(msg.getMens_codigo_usuario() > 0){
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(2);

			// Unlike consultar, each row here also carries conc_descripcion, conv_descripcion and
			// subp_descripcion. Feiniciovigencia and Fefinvigencia are not filled.
			ConceptoSubproductos utilConceptoCriterios;
			ArrayList listaReturn=new ArrayList();        

			// Iterar el ResultSet
			while(rs.next()){
				utilConceptoCriterios = new ConceptoSubproductos();

				utilConceptoCriterios.setConc_id_int( rs.getBigDecimal("CONC_ID_INT") );
				utilConceptoCriterios.setConc_descripcion( rs.getString("conc_descripcion") );
				utilConceptoCriterios.setConv_id_int( rs.getBigDecimal("CONV_ID_INT") );
				utilConceptoCriterios.setConv_descripcion( rs.getString("conv_descripcion") );
				utilConceptoCriterios.setEstado( rs.getString("COPR_ESTADO") );
				utilConceptoCriterios.setForma_liquidacion( rs.getString("COPR_FORMA_LIQUIDACION") );
				utilConceptoCriterios.setId_int( rs.getBigDecimal("COPR_ID_INT") );
				utilConceptoCriterios.setModo_calculo( rs.getString("COPR_MODO_CALCULO") );
				utilConceptoCriterios.setNivel( rs.getString("COPR_NIVEL") );
				utilConceptoCriterios.setOrden( rs.getLong("COPR_ORDEN") );
				utilConceptoCriterios.setUsuario( rs.getString("COPR_USUARIO") );
				utilConceptoCriterios.setValor( rs.getString("COPR_VALOR") );
				utilConceptoCriterios.setRuta_id_int( rs.getBigDecimal("RUTA_ID_INT") );
				utilConceptoCriterios.setSubp_id_int( rs.getBigDecimal("SUBP_ID_INT") );
				utilConceptoCriterios.setSubp_descripcion( rs.getString("subp_descripcion") );
				utilConceptoCriterios.setTien_id_int( rs.getBigDecimal("TIEN_ID_INT") );
				utilConceptoCriterios.setUnne_id_int( rs.getBigDecimal("UNNE_ID_INT") );

				if(rs.getDate("COPR_ACTIVACION") != null )
					utilConceptoCriterios.setActivacion( dateFormatter.format( rs.getDate("COPR_ACTIVACION")) );
				if(rs.getDate("COPR_INACTIVACION") != null )
					utilConceptoCriterios.setInactivacion( dateFormatter.format( rs.getDate("COPR_INACTIVACION")) );
				if(rs.getDate("COPR_MODIFICACION") != null )
					utilConceptoCriterios.setModificacion( dateFormatter.format( rs.getDate("COPR_MODIFICACION")) );
				if(rs.getDate("COPR_FIN_VIGENCIA") != null )
					utilConceptoCriterios.setFin_vigencia( dateFormatter.format( rs.getDate("COPR_FIN_VIGENCIA")) );
				if(rs.getDate("COPR_INICIO_VIGENCIA") != null )
					utilConceptoCriterios.setInicio_vigencia( dateFormatter.format( rs.getDate("COPR_INICIO_VIGENCIA")) );

				// Rows are appended in cursor order, so the list keeps whatever order the
				// procedure returns. An empty cursor yields an empty list, not null.
				listaReturn.add( utilConceptoCriterios );
			}

			returnValue.setList(listaReturn);

			return returnValue;
		}	
		catch (SQLException sqle) {
			// SQL errors, other exceptions such as a failed cast or a null criterion, and any
			// remaining Throwable all end as DAOException. The finally block closes the cursor and
			// statement in every case.
			throw new DAOException(sqle);        
		}
		catch (Exception e) {
			throw new DAOException(e);        
		}
		catch (Throwable the) {
			throw new DAOException(the);        
		} finally {
			cerrar(rs, stmt);
		}

	}

    	/**
	 * Consulta de forma general los conceptos por subproducto segun el criterio
	 * ConceptoSubprodCrit contenido en el VALUE recibido.
	 * @param value objeto VALUE con el criterio de busqueda
	 * @param dao fabrica que provee la conexion
	 * @return Objeto VALUE con la lista de ConceptoSubproductos
	 */
	public IValue listarConcepSubproGral(Value value, DAOfactory dao) throws DAOException  
	{
		ResultSet rs = null;
		java.sql.CallableStatement stmt = null;
		IValue returnValue=new Value();

		StructAdapter structAdapter = new StructAdapter();
		try {         
			ConceptoSubprodCrit conceptoSubprodCrit  = (ConceptoSubprodCrit)value.getObject();
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			System.err.println("dao - conc_id_int >>>" + conceptoSubprodCrit.getConc_id_int());
			System.err.println("dao - conv_id_int >>>" + conceptoSubprodCrit.getConv_id_int());                        
			System.err.println("dao - estado >>>" + conceptoSubprodCrit.getEstado());
			System.err.println("dao - fin_vigencia >>>" + conceptoSubprodCrit.getFin_vigencia()); 
			System.err.println("dao - forma_liquidacion >>>" + conceptoSubprodCrit.getForma_liquidacion());  
			System.err.println("dao - id_int >>>" + conceptoSubprodCrit.getId_int());                    
			System.err.println("dao - ruta_id_int >>>" + conceptoSubprodCrit.getRuta_id_int()); 
			System.err.println("dao - subp_id_int >>>" + conceptoSubprodCrit.getSubp_id_int());                        
			System.err.println("dao - tien_id_int >>>" + conceptoSubprodCrit.getTien_id_int());
			System.err.println("dao - unne_id_int >>>" + conceptoSubprodCrit.getUnne_id_int()); 
			System.err.println("dao - para_id_int >>>" + conceptoSubprodCrit.getPara_id_int());
			System.err.println("dao - inicio_vigencia >>>" + conceptoSubprodCrit.getInicio_vigencia());  
			System.err.println("dao - inicio_activacion >>>" + conceptoSubprodCrit.getInicio_activacion());    
			System.err.println("dao - fin_activacion >>>" + conceptoSubprodCrit.getFin_activacion());  
			System.err.println("dao - inicio_modificacion >>>" + conceptoSubprodCrit.getInicio_modificacion());    
			System.err.println("dao - fin_modificacion >>>" + conceptoSubprodCrit.getFin_modificacion());                        
			System.err.println("dao - valorini >>>" + conceptoSubprodCrit.getValorini()); 
			System.err.println("dao - valorfin >>>" + conceptoSubprodCrit.getValorfin());  

			Connection conn= dao.getConexion();  //conexion de datos
			// Identical to listar except that it calls listarConcepSubproGral_prc. Binding, the
			// message check, row mapping and list building are duplicated, so a change to the
			// returned columns must be made in both methods.
			stmt = conn.prepareCall("{ call  concepto_subproductos_api.listarConcepSubproGral_prc(?, ?, ?) }");        

			stmt.setObject(1, conceptoSubprodCrit, OracleTypes.STRUCT);

			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3,oracle.jdbc.OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			stmt.execute(); 

			Mensajes msg = new Mensajes();
			msg.setStruct(structAdapter.Struct(conn, stmt.getObject(3)));

			// Same rule as listar: only a positive user code throws, and the outer handlers wrap
			// that exception again.
			if(msg.getMens_codigo_usuario() > 0){
				throw new DAOException(msg.getMens_descrip_usuario());
			}

			rs = (ResultSet) stmt.getObject(2);

			ConceptoSubproductos utilConceptoCriterios;
			ArrayList listaReturn=new ArrayList();        

			// Iterar el ResultSet
			while(rs.next()){
				utilConceptoCriterios = new ConceptoSubproductos();

				utilConceptoCriterios.setConc_id_int( rs.getBigDecimal("CONC_ID_INT") );
				utilConceptoCriterios.setConc_descripcion( rs.getString("conc_descripcion") );
				utilConceptoCriterios.setConv_id_int( rs.getBigDecimal("CONV_ID_INT") );
				utilConceptoCriterios.setConv_descripcion( rs.getString("conv_descripcion") );
				utilConceptoCriterios.setEstado( rs.getString("COPR_ESTADO") );
				utilConceptoCriterios.setForma_liquidacion( rs.getString("COPR_FORMA_LIQUIDACION") );
				utilConceptoCriterios.setId_int( rs.getBigDecimal("COPR_ID_INT") );
				utilConceptoCriterios.setModo_calculo( rs.getString("COPR_MODO_CALCULO") );
				utilConceptoCriterios.setNivel( rs.getString("COPR_NIVEL") );
				utilConceptoCriterios.setOrden( rs.getLong("COPR_ORDEN") );
				utilConceptoCriterios.setUsuario( rs.getString("COPR_USUARIO") );
				utilConceptoCriterios.setValor( rs.getString("COPR_VALOR") );
				utilConceptoCriterios.setRuta_id_int( rs.getBigDecimal("RUTA_ID_INT") );
				utilConceptoCriterios.setSubp_id_int( rs.getBigDecimal("SUBP_ID_INT") );
				utilConceptoCriterios.setSubp_descripcion( rs.getString("subp_descripcion") );
				utilConceptoCriterios.setTien_id_int( rs.getBigDecimal("TIEN_ID_INT") );
				utilConceptoCriterios.setUnne_id_int( rs.getBigDecimal("UNNE_ID_INT") );

				if(rs.getDate("COPR_ACTIVACION") != null )
					utilConceptoCriterios.setActivacion( dateFormatter.format( rs.getDate("COPR_ACTIVACION")) );
				if(rs.getDate("COPR_INACTIVACION") != null )
					utilConceptoCriterios.setInactivacion( dateFormatter.format( rs.getDate("COPR_INACTIVACION")) );
				if(rs.getDate("COPR_MODIFICACION") != null )
					utilConceptoCriterios.setModificacion( dateFormatter.format( rs.getDate("COPR_MODIFICACION")) );
				if(rs.getDate("COPR_FIN_VIGENCIA") != null )
					utilConceptoCriterios.setFin_vigencia( dateFormatter.format( rs.getDate("COPR_FIN_VIGENCIA")) );
				if(rs.getDate("COPR_INICIO_VIGENCIA") != null )
					utilConceptoCriterios.setInicio_vigencia( dateFormatter.format( rs.getDate("COPR_INICIO_VIGENCIA")) );

				// Each row becomes one ConceptoSubproductos with its description columns. Date
				// columns are set only when not null.
				listaReturn.add( utilConceptoCriterios );
			}

			// The list is attached to the Value created before the try, which is the object the
			// caller receives.
			returnValue.setList(listaReturn);

			return returnValue;
		}	
		catch (SQLException sqle) {
			throw new DAOException(sqle);        
		}
		catch (Exception e) {
			throw new DAOException(e);        
		}
		catch (Throwable the) {
			throw new DAOException(the);        
		} finally {
			cerrar(rs, stmt);
		}

	}

	/**
	 * Sends a list of ConceptoSubprodCrit entries to GRABAR_PRC in a single call, as a database
	 * array of objects. When the procedure signals an error, it reports this through the returned
	 * Value rather than by throwing.
	 */
	public Value grabar(ArrayList arrayColumnasArch, DAOfactory dao) throws DAOException
	{
		Value returnValue=new Value();
		StructAdapter structAdapter = new StructAdapter();
		OracleCallableStatement comd = null;
		try
		{
			System.err.println("aqui es el dao y llegue a grabar");

			Connection con = dao.getConexion();

			// Definiciones y declaraciones para el manejo del procedimiento almacenado
			comd = (OracleCallableStatement)con.prepareCall( "{ call concepto_subproductos_api.GRABAR_PRC(?, ?) }");

			// Descriptor for the element object type OBJ_CONCEPTOSUBPRO_T. The attribute values
			// from each entry's getDescriptorData are matched to this type's attributes by
			// position, so their order must agree.
			StructDescriptor listaColumnaArchivos = StructDescriptor.createDescriptor("OBJ_CONCEPTOSUBPRO_T",  con);

			// Genera un arreglo de STRUCT con los criterios ConceptoSubprodCrit recibidos
			Object[] columnaArchivosStructArray = new Object[arrayColumnasArch.size()];
			// Each list entry is cast to ConceptoSubprodCrit; an entry of another type raises
			// ClassCastException, which the Throwable handler wraps. An empty list produces an
			// empty array, which is still sent.
			for(int idx = 0; idx < columnaArchivosStructArray.length; idx++){
				STRUCT struct = new STRUCT(listaColumnaArchivos, con, ((ConceptoSubprodCrit)arrayColumnasArch.get(idx)).getDescriptorData());
				columnaArchivosStructArray[idx] = struct;
			}

			// Arreglo TAB_OBJ_CONCEPTOSUBPRO_T con los STRUCT generados
			ArrayDescriptor columnaArchivosStructDesc = ArrayDescriptor.createDescriptor("TAB_OBJ_CONCEPTOSUBPRO_T",  con);

			// Wraps the element structs in the collection type TAB_OBJ_CONCEPTOSUBPRO_T that
			// parameter 1 expects.
			ARRAY StructColumnaArchivos = new ARRAY(columnaArchivosStructDesc, con, columnaArchivosStructArray);

			comd.setARRAY(1, StructColumnaArchivos);

			// Position 1 is registered as output after being set, so it is passed in and out. Only
			// the message struct in position 2 is examined after execution.
			comd.registerOutParameter(1, OracleTypes.ARRAY, "TAB_OBJ_CONCEPTOSUBPRO_T");
			comd.registerOutParameter(2,oracle.jdbc.OracleTypes.STRUCT,"OBJ_MENSAJES_T");

			comd.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(structAdapter.Struct(con, comd.getObject(2)));
			// Unlike listar, this checks the system code, and any non-zero value, positive or
			// negative, is stored in the Value through setMsg instead of throwing. For example,
			// code 0 returns a Value with no message, while 3 or -3 returns the Value carrying the
			// Mensajes.
			if(msg.getMens_codigo_sistema() != 0){
				returnValue.setMsg(msg);
				System.err.println("msg <<<<<"+msg.getMens_codigo_sistema());
				return returnValue;
			}
			else 
				System.err.println("aqui va todo");
			// On success the returned Value carries neither a list nor a message.
			return returnValue;

		}catch (SQLException ex)
		{
			// Both handlers print the stack trace to standard error and then wrap the error in
			// DAOException.
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch (Throwable te){
			te.printStackTrace();
			throw new DAOException(te);
		}finally
		{
			// The statement is closed here directly rather than through cerrar. Any exception
			// while closing is printed rather than silently dropped.
			if(comd != null){
				try{
					comd.close();
				}catch(Exception ex){ex.printStackTrace();}
			}
		}

	}




}
