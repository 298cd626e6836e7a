/*
 * Carries ten String criteria that JDBC binds as a user-defined SQL object. The driver calls
 * getSQLTypeName to learn the database type and writeSQL to stream the values in a fixed order.
 * The type name lives in sql_type, which setSql_type and readSQL can replace.
 */
package galileo.base.remesas.maestras.common.persona;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class PersonaCriterios implements SQLData, Serializable
{
	
	public String getTerc_id_int() {
		return terc_id_int;
	}


	public void setTerc_id_int(String terc_id_int) {
		this.terc_id_int = terc_id_int;
	}


	public String getUnne_id_int() {
		return unne_id_int;
	}


	public void setUnne_id_int(String unne_id_int) {
		this.unne_id_int = unne_id_int;
	}


	public String getPers_sexo() {
		return pers_sexo;
	}


	public void setPers_sexo(String pers_sexo) {
		this.pers_sexo = pers_sexo;
	}


	public String getPers_nombre_1() {
		return pers_nombre_1;
	}


	public void setPers_nombre_1(String pers_nombre_1) {
		this.pers_nombre_1 = pers_nombre_1;
	}


	public String getPers_nombre_2() {
		return pers_nombre_2;
	}


	public void setPers_nombre_2(String pers_nombre_2) {
		this.pers_nombre_2 = pers_nombre_2;
	}


	public String getPers_apellido_1() {
		return pers_apellido_1;
	}


	public void setPers_apellido_1(String pers_apellido_1) {
		this.pers_apellido_1 = pers_apellido_1;
	}


	public String getPers_apellido_2() {
		return pers_apellido_2;
	}


	public void setPers_apellido_2(String pers_apellido_2) {
		this.pers_apellido_2 = pers_apellido_2;
	}


	public String getCiud_id_int() {
		return ciud_id_int;
	}


	public void setCiud_id_int(String ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}


	public String getPers_marca_comercial() {
		return pers_marca_comercial;
	}


	public void setPers_marca_comercial(String pers_marca_comercial) {
		this.pers_marca_comercial = pers_marca_comercial;
	}


	public String getPers_estado() {
		return pers_estado;
	}


	public void setPers_estado(String pers_estado) {
		this.pers_estado = pers_estado;
	}


	public String getSql_type() {
		return sql_type;
	}


	public void setSql_type(String sql_type) {
		this.sql_type = sql_type;
	}


	/**
	 * Id-like criteria such as terc_id_int and ciud_id_int are held as Strings and written with
	 * writeString, so no numeric conversion happens in this class.
	 */
	private String terc_id_int;
	private String unne_id_int;
	private String pers_sexo;
	private String pers_nombre_1;
    private String pers_nombre_2;
    private String pers_apellido_1;
    private String pers_apellido_2;
    private String ciud_id_int;
    private String pers_marca_comercial;
    private String pers_estado;
	
	
	
	 /**
	  * Default type name reported to the driver. If setSql_type or readSQL replaces it, the object
	  * is bound as that other type while writeSQL still writes the same ten strings.
	  */
	 private String sql_type="OBJ_PERSONAS_CRITERIOS_T"; 
	
	 public String getSQLTypeName()throws SQLException
	 {
	     return sql_type;
	 }
	 
	 /**
	  * The driver passes the SQL type name here, and it becomes the value getSQLTypeName reports
	  * afterwards.
	  */
	 public void readSQL(SQLInput stream,String typeName)throws SQLException 
	 {
	     sql_type=typeName;
	 }

	 /**
	  * SQLOutput attributes are positional, so the order of these ten writes must match the
	  * attribute order of the SQL type. Swapping two calls would silently put, for example,
	  * pers_nombre_1 into the slot meant for pers_sexo.
	  */
	 public void writeSQL(SQLOutput stream)throws SQLException 
	 {
		 stream.writeString(terc_id_int);
		 stream.writeString(unne_id_int);
		 stream.writeString(pers_sexo);
		 stream.writeString(pers_nombre_1);
		 stream.writeString(pers_nombre_2);
		 stream.writeString(pers_apellido_1);
		 stream.writeString(pers_apellido_2);
		 stream.writeString(ciud_id_int);
		 stream.writeString(pers_marca_comercial);
		 stream.writeString(pers_estado);
	 }
}
