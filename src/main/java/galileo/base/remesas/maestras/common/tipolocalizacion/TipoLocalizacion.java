/*
 * Maps a location type to an Oracle object type through SQLData while inheriting its remaining
 * state and accessors from DominioBaseAuditable. writeSQL mixes its own fields with values read
 * through the inherited getEstado and getUsuario, and readSQL only records the type name.
 */
package galileo.base.remesas.maestras.common.tipolocalizacion;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Tipo de localización (TIPO_LOCALIZACION_API). Estado, fechas y usuario vienen de DominioBaseAuditable.
 */
public class TipoLocalizacion extends DominioBaseAuditable implements SQLData {

	private static final long serialVersionUID = 1L;

	private BigDecimal idTipoLocalizacion;
	private String descripcion;
	private String abreviatura;
	/** Tipo de localización padre (TILO_ID_PADRE). */
	private BigDecimal idPadre;

	private String sql_type = "OBJ_TIPO_LOCALIZACION_T";

	public BigDecimal getIdTipoLocalizacion() {
		return idTipoLocalizacion;
	}

	public void setIdTipoLocalizacion(BigDecimal idTipoLocalizacion) {
		this.idTipoLocalizacion = idTipoLocalizacion;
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

	public BigDecimal getIdPadre() {
		return idPadre;
	}

	public void setIdPadre(BigDecimal idPadre) {
		this.idPadre = idPadre;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/** En el orden de TIPO_LOCALIZACION_API.actualizar_prc. */
	public void writeSQL(SQLOutput stream) throws SQLException {
		// Five attributes are written positionally; idPadre is not among them, so its value does
		// not reach the Oracle type through this method.
		stream.writeBigDecimal(idTipoLocalizacion);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		// estado and usuario come from the superclass getters, so they reflect whatever
		// DominioBaseAuditable holds at write time.
		stream.writeString(getEstado());
		stream.writeString(getUsuario());
	}
}
