/*
 * Maps a business object to the Oracle object OBJ_OBJETO_NEGOCIO_T for JDBC. It keeps the id,
 * description and abbreviation itself. When writing, it takes estado and usuario from the
 * inherited getters, so those must be set through the superclass before the object is bound.
 */
package galileo.base.remesas.maestras.common.objetonegocio;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Objeto de negocio (OBJETO_NEGOCIO_API), al que pertenecen los estados. Estado, fechas y usuario vienen de
 * DominioBaseAuditable.
 */
public class ObjetoNegocio extends DominioBaseAuditable implements SQLData {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;
	private String descripcion;
	private String abreviatura;

	/**
	 * Type name returned by getSQLTypeName unless readSQL has replaced it.
	 */
	private String sql_type = "OBJ_OBJETO_NEGOCIO_T";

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

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/** En el orden de OBJETO_NEGOCIO_API.actualizar_prc. */
	public void writeSQL(SQLOutput stream) throws SQLException {
		// Five attributes; unlike Estado there is no owning-object id.
		stream.writeBigDecimal(id);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(getEstado());
		stream.writeString(getUsuario());
	}
}
