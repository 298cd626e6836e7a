/*
 * Passes four string filters to a database object type through SQLData. writeSQL sends them by
 * position. readSQL loads none of them and only keeps the type name it receives.
 */
package galileo.base.remesas.maestras.common.formapagounidadnegocio;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class FormaPagoUnidadNegocioCriterios implements SQLData, Serializable{
    	
	private  String  fpun_id_int;
	private  String  unne_id_int;
	private  String  fopa_id_int ;
	private  String  fpun_estado ; 
	    	
	public String getFpun_id_int() {
		return fpun_id_int;
	}
	public void setFpun_id_int(String fpunIdInt) {
		fpun_id_int = fpunIdInt;
	}
	public String getUnne_id_int() {
		return unne_id_int;
	}
	public void setUnne_id_int(String unneIdInt) {
		unne_id_int = unneIdInt;
	}
	public String getFopa_id_int() {
		return fopa_id_int;
	}
	public void setFopa_id_int(String fopaIdInt) {
		fopa_id_int = fopaIdInt;
	}
	public String getFpun_estado() {
		return fpun_estado;
	}
	public void setFpun_estado(String fpunEstado) {
		fpun_estado = fpunEstado;
	}
	        	
	public String getSql_type() {
		return sql_type;
	}
			public void setSql_type(String sqlType) {
				sql_type = sqlType;
			}
	    
		    /**
		     * Default for getSQLTypeName until readSQL or setSql_type replaces it.
		     */
		    private String sql_type = "OBJ_FORMA_PAGO_UN_CRITER_T"; 
	    
			@Override
			public String getSQLTypeName() throws SQLException {
				return sql_type;
			}
	    	
			@Override
			public void readSQL(SQLInput stream, String typeName)
			throws SQLException {
				this.sql_type = typeName;
			}
	    
			@Override
			public void writeSQL(SQLOutput stream) throws SQLException {
				stream.writeString(this.fpun_id_int);
				stream.writeString(this.unne_id_int);		
				stream.writeString(this.fopa_id_int);
				stream.writeString(this.fpun_estado);
				
			}
	        	
			
}
