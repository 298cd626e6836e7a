/*
 * Carries parameter search criteria, including activation and modification dates, and hands them
 * to the database as one structured object through the JDBC SQLData interface. Callers fill the
 * fields with setters, the driver asks getSQLTypeName for the target type and then calls writeSQL,
 * which streams the eleven attributes in a fixed order.
 */
package galileo.base.remesas.maestras.common.parametro;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ParametroCriterios implements SQLData, Serializable{
		
	private String abreviatura;
	private String descripcion;	
	private String estado;
	private BigDecimal id;
	/**
	 * longitud and tipo_dato are primitives, so when never set they are written as 0, not NULL.
	 */
	private long longitud;
	private long tipo_dato;
	private String usuario;
	/**
	 * java.sql.Date fields, each written separately by writeSQL; a null one is sent through
	 * writeDate(null).
	 */
	private Date fecha_ActDesde;
	private Date fecha_ActHasta;
	private Date fecha_ModDesde;
	private Date fecha_ModHasta;	


	public ParametroCriterios(){}
	
	public String getAbreviatura() {
		return abreviatura;
	}
	
	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
	
	public String getDescripcion() {
		return descripcion;
	}
	
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	public String getEstado() {
		return estado;
	}
	
	public void setEstado(String estado) {
		this.estado = estado;
	}
	
	public BigDecimal getId() {
		return id;
	}
	
	public void setId(BigDecimal id) {
		this.id = id;
	}
	
	public long getLongitud() {
		return longitud;
	}
	
	public void setLongitud(long longitud) {
		this.longitud = longitud;
	}
	
	
	public long getTipo_dato() {
		return tipo_dato;
	}
	public void setTipo_dato(long tipo_dato) {
		this.tipo_dato = tipo_dato;
	}
	public String getUsuario() {
		return usuario;
	}
	
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	
	public Date getFecha_ActDesde() {
		return fecha_ActDesde;
	}
	
	public void setFecha_ActDesde(Date fecha_ActDesde) {
		this.fecha_ActDesde = fecha_ActDesde;
	}

	public Date getFecha_ActHasta() {
		return fecha_ActHasta;
	}
	
	public void setFecha_ActHasta(Date fecha_ActHasta) {
		this.fecha_ActHasta = fecha_ActHasta;
	}
	
	public Date getFecha_ModDesde() {
		return fecha_ModDesde;
	}
	
	public void setFecha_ModDesde(Date fecha_ModDesde) {
		this.fecha_ModDesde = fecha_ModDesde;
	}

	public Date getFecha_ModHasta() {
		return fecha_ModHasta;
	}
	
	public void setFecha_ModHasta(Date fecha_ModHasta) {
		this.fecha_ModHasta = fecha_ModHasta;
	}

	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sqlType) {
		sql_type = sqlType;
	}

	private  String sql_type = "OBJ_PARAMETROS_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;

	}

	/**
	 * Attribute order must match the database object type: three strings, the BigDecimal id, the
	 * two longs, usuario, then the four dates; changing any line here shifts all later attributes.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(abreviatura);
		
	    stream.writeString(descripcion);
		
	    stream.writeString(estado);
		
	    stream.writeBigDecimal(id);
		
	    stream.writeLong(longitud);
		
	    stream.writeLong(tipo_dato);
		
	    stream.writeString(usuario);
		
	    // Each date is passed as a new Date built from the same millisecond value, so the stream
	    // never receives the caller's own instance; a null field goes through writeDate(null)
	    // instead, since calling getTime on it would throw a NullPointerException.
	    if (fecha_ActDesde != null)
	    	stream.writeDate(new Date(fecha_ActDesde.getTime()));
	    else
	    	stream.writeDate(null);
	    
	    if (fecha_ActHasta != null)
	    	stream.writeDate(new Date(fecha_ActHasta.getTime()));
	    else
	    	stream.writeDate(null);
	    
	    if (fecha_ModDesde != null)
	    	stream.writeDate(new Date(fecha_ModDesde.getTime()));
	    else
	    	stream.writeDate(null);
	    
	    if (fecha_ModHasta != null)
	    	stream.writeDate(new Date(fecha_ModHasta.getTime()));
	    else
	    	stream.writeDate(null);
	    
	}
}
