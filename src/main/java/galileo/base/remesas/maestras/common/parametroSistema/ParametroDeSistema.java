/*
 * Holds a system parameter and maps it to the Oracle object OBJ_PARAMETROS_SISTEMA_T. Callers fill
 * it with setters. When it is bound, JDBC asks getSQLTypeName for the type and writeSQL sends
 * seven attributes. idRegistro and the three date strings have accessors but are not written, so
 * they matter only on the Java side. readSQL records the type name and reads no attributes.
 */
package galileo.base.remesas.maestras.common.parametroSistema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Parámetro de sistema (PARAMETRO_SISTEMA_API): un nombre con su valor. Los procedimientos lo reciben entero
 * como objeto OBJ_PARAMETROS_SISTEMA_T.
 */
public class ParametroDeSistema implements SQLData, Serializable {

	/**
	 * Pins the serialization version id instead of letting the JVM derive one.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Parameter key, the first attribute written.
	 */
	private BigDecimal idParametroSistema;
	private String nombre;
	private String valor;
	private String observacion;
	private String estado;
	private String usuario;
	/**
	 * Numeric id written last in the attribute list.
	 */
	private BigDecimal siinIdInt;
	/**
	 * Not part of what writeSQL sends.
	 */
	private BigDecimal idRegistro;
	/**
	 * Audit dates as text, also left out of writeSQL.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;

	private String sql_type = "OBJ_PARAMETROS_SISTEMA_T";

	public BigDecimal getIdParametroSistema() {
		return idParametroSistema;
	}

	public void setIdParametroSistema(BigDecimal idParametroSistema) {
		this.idParametroSistema = idParametroSistema;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getObservacion() {
		return observacion;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public BigDecimal getSiinIdInt() {
		return siinIdInt;
	}

	public void setSiinIdInt(BigDecimal siinIdInt) {
		this.siinIdInt = siinIdInt;
	}

	public BigDecimal getIdRegistro() {
		return idRegistro;
	}

	public void setIdRegistro(BigDecimal idRegistro) {
		this.idRegistro = idRegistro;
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

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * The order is id, name, value, observation, state, user, siinIdInt, and it must match the
	 * type's attributes. A field newly written here also needs its place in the type definition.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(idParametroSistema);
		stream.writeString(nombre);
		stream.writeString(valor);
		stream.writeString(observacion);
		stream.writeString(estado);
		stream.writeString(usuario);
		stream.writeBigDecimal(siinIdInt);
	}
}
