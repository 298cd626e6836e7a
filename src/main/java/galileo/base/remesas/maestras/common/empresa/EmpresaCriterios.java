/*
 * Carries company search filters, all strings, to a database object type through SQLData, and
 * writeSQL sends six of them in a fixed order. readSQL fills none of them and only records the
 * type name. printR builds a reflective name and value text of the object.
 */
package galileo.base.remesas.maestras.common.empresa;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class EmpresaCriterios implements SQLData, Serializable{
    	
	private String  terc_id_int;
	private String  unne_id_int;
	private String  empr_razon_social; 
	private String  empr_marca_comercial;
	private String  ciud_id_int;
	private String  empr_estado;
	    	
	public String getTerc_id_int() {
		return terc_id_int;
	}
	public void setTerc_id_int(String tercIdInt) {
		terc_id_int = tercIdInt;
	}
	public String getUnne_id_int() {
		return unne_id_int;
	}
	public void setUnne_id_int(String unneIdInt) {
		unne_id_int = unneIdInt;
	}
	public String getEmpr_razon_social() {
		return empr_razon_social;
	}
	public void setEmpr_razon_social(String emprRazonSocial) {
		empr_razon_social = emprRazonSocial;
	}
	public String getEmpr_marca_comercial() {
		return empr_marca_comercial;
	}
	public void setEmpr_marca_comercial(String emprMarcaComercial) {
		empr_marca_comercial = emprMarcaComercial;
	}
	public String getCiud_id_int() {
		return ciud_id_int;
	}
	public void setCiud_id_int(String ciudIdInt) {
		ciud_id_int = ciudIdInt;
	}
	public String getEmpr_estado() {
		return empr_estado;
	}
	public void setEmpr_estado(String emprEstado) {
		empr_estado = emprEstado;
	}
	        	
	public String getSql_type() {
		return sql_type;
	}
			public void setSql_type(String sqlType) {
				sql_type = sqlType;
			}
	    
		    /**
		     * Default for getSQLTypeName, replaced by readSQL's typeName or by setSql_type.
		     */
		    private String sql_type = "OBJ_EMPRESAS_CRITERIOS_T"; 
	    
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
				stream.writeString(this.terc_id_int);
				stream.writeString(this.unne_id_int);		
				stream.writeString(this.empr_razon_social);
				stream.writeString(this.empr_marca_comercial);
				stream.writeString(this.ciud_id_int);
				stream.writeString(this.empr_estado);
			}
	        	
			/**
			 * Builds one "name: value" line per declared field, sql_type included; a terc_id_int
			 * of "5" gives the line "terc_id_int: 5", and an unset filter prints as null.
			 */
			public String printR(){
					try{
						String obj = "";						
						Field[] fields; 						
						// Only this class's own fields, not inherited ones, and reflection does
						// not guarantee their order.
						fields = this.getClass().getDeclaredFields();  	
						for (int i=0; i<fields.length; i++)	{				
							obj += fields[i].getName() +": " + fields[i].get(this) + "\n";							
						} 
						 
						 return obj;
					 }	catch  (Exception ex){
							ex.printStackTrace();
							return null;
					 }
			}
}
