/*
 * Maps a business-object state to the Oracle object OBJ_ESTADOS_T through JDBC's SQLData. Its own
 * fields hold the id, description and abbreviation, and writeSQL also takes estado and usuario
 * from the inherited getters. Those two values must therefore be set through the superclass before
 * the object is bound. readSQL only records the type name and reads no attributes.
 */
package galileo.base.remesas.maestras.common.estado;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Estado de un objeto de negocio (ESTADOS_API). Estado, fechas y usuario vienen de DominioBaseAuditable.
 */
public class Estado extends DominioBaseAuditable implements SQLData {

	/**
	 * Pins the serialization version id instead of letting the JVM derive one from the class
	 * structure.
	 */
	private static final long serialVersionUID = 1L;

	private BigDecimal id;
	private String descripcion;
	private String abreviatura;
	/** Id del objeto de negocio al que pertenece el estado. */
	private BigDecimal objetoNegocioId;

	/**
	 * Default SQL type name reported to JDBC; replaced by whatever name readSQL receives.
	 */
	private String sql_type = "OBJ_ESTADOS_T";

	public BigDecimal getId() {
		return id;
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

	public BigDecimal getObjetoNegocioId() {
		return objetoNegocioId;
	}

	public void setObjetoNegocioId(BigDecimal objetoNegocioId) {
		this.objetoNegocioId = objetoNegocioId;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/** En el orden de ESTADOS_API.actualizar_prc. */
	public void writeSQL(SQLOutput stream) throws SQLException {
		// Six attributes go out in this fixed order, two of them from the inherited getters.
		stream.writeBigDecimal(id);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(getEstado());
		stream.writeString(getUsuario());
		stream.writeBigDecimal(objetoNegocioId);
	}
}
