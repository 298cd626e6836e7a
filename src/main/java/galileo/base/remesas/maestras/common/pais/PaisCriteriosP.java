/*
 * Carries country search criteria, including a linked currency id and description, and sends them
 * to the database as one structured value through the JDBC SQLData interface. Setters fill the
 * eleven data fields, getSQLTypeName tells the driver which object type to build, and writeSQL
 * streams the fields out in a fixed order. readSQL only records the type name it is given. printR
 * builds a text dump of every declared field for inspection.
 */
package galileo.base.remesas.maestras.common.pais;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class PaisCriteriosP implements SQLData, Serializable{
	
	/**
	 * The two id fields are BigDecimal and read null until set, unlike a primitive that would read
	 * 0.
	 */
	private BigDecimal pais_id_int;
	private String pais_descripcion;
	private String pais_abreviatura;
	private String pais_estado;
	private String pais_activacion;
	private String pais_inactivacion;
	private String pais_modificacion;
	private String pais_usuario;
	private BigDecimal mone_id_int;
	private String mone_descripcion;
	private String pais_codigo;
	
	
	public BigDecimal getPais_id_int() {
		return pais_id_int;
	}

	public void setPais_id_int(BigDecimal pais_id_int) {
		this.pais_id_int = pais_id_int;
	}

	public String getPais_descripcion() {
		return pais_descripcion;
	}

	public void setPais_descripcion(String pais_descripcion) {
		this.pais_descripcion = pais_descripcion;
	}

	public String getPais_abreviatura() {
		return pais_abreviatura;
	}

	public void setPais_abreviatura(String pais_abreviatura) {
		this.pais_abreviatura = pais_abreviatura;
	}

	public String getPais_estado() {
		return pais_estado;
	}

	public void setPais_estado(String pais_estado) {
		this.pais_estado = pais_estado;
	}

	public BigDecimal getMone_id_int() {
		return mone_id_int;
	}

	public void setMone_id_int(BigDecimal mone_id_int) {
		this.mone_id_int = mone_id_int;
	}

	public String getMone_descripcion() {
		return mone_descripcion;
	}

	public void setMone_descripcion(String mone_descripcion) {
		this.mone_descripcion = mone_descripcion;
	}
 
	/**
	 * @return Returns the pais_activacion.
	 */
	public String getPais_activacion() {
		return pais_activacion;
	}
	/**
	 * @param paisActivacion The pais_activacion to set.
	 */
	public void setPais_activacion(String paisActivacion) {
		pais_activacion = paisActivacion;
	}
	/**
	 * @return Returns the pais_inactivacion.
	 */
	public String getPais_inactivacion() {
		return pais_inactivacion;
	}
	/**
	 * @param paisInactivacion The pais_inactivacion to set.
	 */
	public void setPais_inactivacion(String paisInactivacion) {
		pais_inactivacion = paisInactivacion;
	}
	/**
	 * @return Returns the pais_modificacion.
	 */
	public String getPais_modificacion() {
		return pais_modificacion;
	}
	/**
	 * @param paisModificacion The pais_modificacion to set.
	 */
	public void setPais_modificacion(String paisModificacion) {
		pais_modificacion = paisModificacion;
	}
	/**
	 * @return Returns the pais_usuario.
	 */
	public String getPais_usuario() {
		return pais_usuario;
	}
	
	public String getPais_codigo() {
		return pais_codigo;
	}
	
	public void setPais_codigo(String paisCodigo) {
		pais_codigo = paisCodigo;
	}
	/**
	 * @param paisUsuario The pais_usuario to set.
	 */
	public void setPais_usuario(String paisUsuario) {
		pais_usuario = paisUsuario;
	}
	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sqlType) {
		sql_type = sqlType;
	}

	/**
	 * Default object type name; getSQLTypeName returns whatever this holds, and setSql_type or
	 * readSQL can replace it.
	 */
	private  String sql_type = "OBJ_PAISES_CRITERIOS_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;

	}

	/**
	 * Writes all eleven data fields, the two ids as BigDecimal and the rest as strings, in an
	 * order that must match the attribute order of the database type; moving a line or adding a
	 * field here without changing that type shifts every later attribute.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(pais_id_int);
		
	    stream.writeString(pais_descripcion);
		
	    stream.writeString(pais_abreviatura);
		
	    stream.writeString(pais_estado);
		
	    stream.writeString(pais_activacion);
	    
	    stream.writeString(pais_inactivacion);
	    
	    stream.writeString(pais_modificacion);
	    
	    stream.writeString(pais_usuario);
	    
	    stream.writeBigDecimal(mone_id_int);
	    
	    stream.writeString(mone_descripcion);
	    
	    stream.writeString(pais_codigo);
		
	}
    
	/**
	 * Walks the fields this class declares, sql_type included, and appends one "name: value" line
	 * for each, so an unset description gives "pais_descripcion: null". The reflection runs inside
	 * the class itself, which lets it read the private fields. Line order follows
	 * getDeclaredFields, which does not promise declaration order.
	 */
	public String printR() {
        Field[] fields= null;
        String obj = "";
        try {
            fields = this.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                obj += fields[i].getName()+": "+fields[i].get(this)+"\n";
            }
            
            return obj;
        } catch (Exception ex) {
            // Any reflection failure is printed and turns into a null return, so callers must
            // handle null.
            ex.printStackTrace();
            return null;
        }
	}
}
