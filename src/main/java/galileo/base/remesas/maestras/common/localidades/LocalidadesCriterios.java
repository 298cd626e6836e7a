/*
 * Holds one locality record and hands it to a JDBC driver as a structured database object. Callers
 * fill the fields through the setters. When the instance is bound as a statement parameter, the
 * driver asks getSQLTypeName for the object type and calls writeSQL, which streams the eighteen
 * data fields in their declaration order. readSQL keeps only the type name it is given, so every
 * data field stays at whatever the setters last stored, or at its default.
 */
package galileo.base.remesas.maestras.common.localidades;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class LocalidadesCriterios implements SQLData, Serializable{
	
	/**
	 * JDBC custom type mapping needs a public no-argument constructor, because it creates
	 * instances reflectively before calling readSQL.
	 */
	public LocalidadesCriterios() {
		super();
	}
	/**
	 * Fields are declared in the same order that writeSQL emits them, which makes it easier to
	 * check them against the attribute list of the database type.
	 */
	private BigDecimal id;
	private String descripcion;
	private String abreviatura;
	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	/**
	 * This is a primitive long, so it is written as 0 when never set, while the BigDecimal and
	 * String fields go out as null references.
	 */
	private long id_registro;
	private BigDecimal tige_id_int;
	private BigDecimal loca_id_geografia;
	private String loca_codigo_localidad;
	private BigDecimal pais_id_int;
	private BigDecimal depa_id_int;
	private BigDecimal ciud_id_int;
	private String pais_descripcion;
	private String depa_descripcion;
	private String ciud_descripcion;
	
	
	public BigDecimal getId() { 
		return id;
	}
	public BigDecimal getPais_id_int() {
		return pais_id_int;
	}
	public void setPais_id_int(BigDecimal pais_id_int) {
		this.pais_id_int = pais_id_int;
	}
	public BigDecimal getDepa_id_int() {
		return depa_id_int;
	}
	public void setDepa_id_int(BigDecimal depa_id_int) {
		this.depa_id_int = depa_id_int;
	}
	public BigDecimal getCiud_id_int() {
		return ciud_id_int;
	}
	public void setCiud_id_int(BigDecimal ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}
	public void setId(BigDecimal id) {
		this.id = id;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getAbreviatura() {
		return abreviatura;
	}
	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public String getActivacion() {
		return activacion;
	}
	public void setActivacion(String activacion) {
		this.activacion = activacion;
	}
	public String getInactivacion() {
		return inactivacion;
	}
	public void setInactivacion(String inactivacion) {
		this.inactivacion = inactivacion;
	}
	public String getModificacion() {
		return modificacion;
	}
	public void setModificacion(String modificacion) {
		this.modificacion = modificacion;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	public long getId_registro() {
		return id_registro;
	}
	public void setId_registro(long id_registro) {
		this.id_registro = id_registro;
	}
	public BigDecimal getTige_id_int() {
		return tige_id_int;
	}
	public void setTige_id_int(BigDecimal tige_id_int) {
		this.tige_id_int = tige_id_int;
	}
	public BigDecimal getLoca_id_geografia() {
		return loca_id_geografia;
	}
	public void setLoca_id_geografia(BigDecimal loca_id_geografia) {
		this.loca_id_geografia = loca_id_geografia;
	}
	public String getLoca_codigo_localidad() {
		return loca_codigo_localidad;
	}
	public void setLoca_codigo_localidad(String loca_codigo_localidad) {
		this.loca_codigo_localidad = loca_codigo_localidad;
	}
	public String getPais_descripcion() {
		return pais_descripcion;
	}
	public void setPais_descripcion(String pais_descripcion) {
		this.pais_descripcion = pais_descripcion;
	}
	public String getDepa_descripcion() {
		return depa_descripcion;
	}
	public void setDepa_descripcion(String depa_descripcion) {
		this.depa_descripcion = depa_descripcion;
	}
	public String getCiud_descripcion() {
		return ciud_descripcion;
	}
	public void setCiud_descripcion(String ciud_descripcion) {
		this.ciud_descripcion = ciud_descripcion;
	}
    /**
     * Default object type name, which getSQLTypeName reports at call time. It is not one of the
     * written attributes, and setSql_type or readSQL can replace it.
     */
    private String sql_type = "OBJ_LOCALIDADES_T";
    
	public String getSql_type() {
			return sql_type;
	}
	public void setSql_type(String sql_type) {
			this.sql_type = sql_type;
	}
	public String getSQLTypeName() throws SQLException{
    		return sql_type;
    }
    
    /**
     * Stores typeName so that later getSQLTypeName calls report the type the driver used; no value
     * is read from the stream into the fields.
     */
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
    		sql_type = typeName;
    }
    
    /**
     * Attributes are positional: the database type must declare eighteen attributes in exactly
     * this order and with matching kinds, with the single long at the ninth position. A reordered
     * or added write shifts every later value onto the wrong attribute.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeBigDecimal( id);
        stream.writeString( descripcion);
        stream.writeString( abreviatura);
        stream.writeString( estado);
        stream.writeString( activacion);
        stream.writeString( inactivacion);
        stream.writeString( modificacion);
        stream.writeString( usuario);
        stream.writeLong( id_registro);
        stream.writeBigDecimal(tige_id_int);
        stream.writeBigDecimal( loca_id_geografia); 
        stream.writeString( loca_codigo_localidad);
        stream.writeBigDecimal( pais_id_int);
        stream.writeBigDecimal( depa_id_int);
        stream.writeBigDecimal( ciud_id_int);
        stream.writeString(pais_descripcion); 
        stream.writeString( depa_descripcion);
        stream.writeString( ciud_descripcion);    	
    }

	

}
