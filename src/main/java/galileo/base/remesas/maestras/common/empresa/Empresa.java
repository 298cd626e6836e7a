/*
 * Maps a company record to a database object type through JDBC's SQLData contract and also serves
 * as a Serializable bean. The driver calls getSQLTypeName for the type name and writeSQL to send
 * eleven attributes in a fixed order. readSQL reads no attribute values and only keeps the type
 * name it is given. The two description fields have accessors but go into no SQL stream, so they
 * exist only on the Java side.
 */
package galileo.base.remesas.maestras.common.empresa;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Empresa implements SQLData, Serializable{
	
	private  BigDecimal idTercero;
	private  BigDecimal idUnidadNegocio;
	private  String razonSocial; 
	private  String marcaComercial;
	private  BigDecimal idCiudad;
	private  String estado;
	private  String activacion;
	private  String inactivacion; 
	private  String modificacion;
	private  String usuario;
	/**
	 * Primitive, so an unset value is 0, and writeSQL sends 0 rather than NULL.
	 */
	private  long id_registro;
	private  String unne_descripcion;
	private  String ciud_descripcion;

	
	
	
	public String getUnne_descripcion() {
		return unne_descripcion;
	}
	public void setUnne_descripcion(String unneDescripcion) {
		unne_descripcion = unneDescripcion;
	}
	public String getCiud_descripcion() {
		return ciud_descripcion;
	}
	public void setCiud_descripcion(String ciudDescripcion) {
		ciud_descripcion = ciudDescripcion;
	}
	public long getId_registro() {
		return id_registro;
	}
	public void setId_registro(long idRegistro) {
		id_registro = idRegistro;
	}
	public String getRazonSocial() {
		return razonSocial;
	}
	public void setRazonSocial(String razonSocial) {
		this.razonSocial = razonSocial;
	}
	public String getMarcaComercial() {
		return marcaComercial;
	}
	public void setMarcaComercial(String marcaComercial) {
		this.marcaComercial = marcaComercial;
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
	
	
	public String getSql_type() {
		return sql_type;
	}
	public void setSql_type(String sqlType) {
		sql_type = sqlType;
	}

	/**
	 * Default type name returned by getSQLTypeName; readSQL and setSql_type can replace it, which
	 * changes the name reported to the driver on later writes.
	 */
	private String sql_type = "OBJ_EMPRESAS_T"; 

	@Override
	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	@Override
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	@Override
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(this.idTercero);
		// A null idUnidadNegocio goes out as SQL NULL through the else branch.
		if (this.idUnidadNegocio!=null) stream.writeBigDecimal(this.idUnidadNegocio);
		else stream.writeBigDecimal(null);
		stream.writeString(this.razonSocial);
		stream.writeString(this.marcaComercial);
		stream.writeBigDecimal(this.idCiudad);
		stream.writeString(this.estado);
		stream.writeString(this.activacion);
		stream.writeString(this.inactivacion);
		stream.writeString(this.modificacion);
		stream.writeString(this.usuario);
		stream.writeLong(id_registro);
	}
	public BigDecimal getIdTercero() {
		return idTercero;
	}
	public void setIdTercero(BigDecimal idTercero) {
		this.idTercero = idTercero;
	}
	public BigDecimal getIdUnidadNegocio() {
		return idUnidadNegocio;
	}
	public void setIdUnidadNegocio(BigDecimal idUnidadNegocio) {
		this.idUnidadNegocio = idUnidadNegocio;
	}
	public BigDecimal getIdCiudad() {
		return idCiudad;
	}
	public void setIdCiudad(BigDecimal idCiudad) {
		this.idCiudad = idCiudad;
	}

	
	
}
