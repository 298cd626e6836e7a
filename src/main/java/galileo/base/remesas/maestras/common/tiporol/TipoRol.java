/*
 * Maps a third-party role type to the Oracle object OBJ_TIPO_ROLES_T through SQLData. writeSQL
 * sends its own id, description and abbreviation, followed by the state and user held in the
 * DominioBaseAuditable parent. readSQL keeps only the type name.
 */
package galileo.base.remesas.maestras.common.tiporol;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Tipo de rol de un tercero (TIPO_ROLES_API). Estado, fechas y usuario vienen de DominioBaseAuditable.
 */
public class TipoRol extends DominioBaseAuditable implements SQLData {

	private static final long serialVersionUID = 1L;

	private BigDecimal idTipoRol;
	private String descripcion;
	private String abreviatura;

	/**
	 * Default name reported to the driver; readSQL overwrites it.
	 */
	private String sql_type = "OBJ_TIPO_ROLES_T";

	public BigDecimal getIdTipoRol() {
		return idTipoRol;
	}

	public void setIdTipoRol(BigDecimal idTipoRol) {
		this.idTipoRol = idTipoRol;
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

	/** En el orden de TIPO_ROLES_API.actualizar_prc. */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(idTipoRol);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		// Estado and usuario are read through the inherited getters, and they must stay after
		// abreviatura to match the positional attribute order of the Oracle type.
		stream.writeString(getEstado());
		stream.writeString(getUsuario());
	}
}
