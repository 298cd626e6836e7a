/*
 * Transport type bound to the Oracle object OBJ_TIPO_TRANSPORTE_T through SQLData. It can only be
 * built through the eight-argument constructor, and afterwards only the id and description have
 * setters, so abbreviation, state, dates and user keep their constructed values. writeSQL sends
 * five attributes in order, and readSQL records only the type name.
 */
package galileo.base.remesas.maestras.common.tipotransporte;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Tipo de transporte (TIPO_TRANSPORTE_API): tipo Oracle OBJ_TIPO_TRANSPORTE_T.
 */
public class TipoTransporte implements SQLData, Serializable {

	private int titr_id_int;
	private String titr_descripcion;
	private String titr_abreviatura;
	private String titr_estado;
	private Date titr_activacion;
	private Date titr_inactivacion;
	private Date titr_modificacion;
	private String titr_usuario;

	private String sql_type = "OBJ_TIPO_TRANSPORTE_T";

	/**
	 * Copies every argument as given, with no checks; the Date arguments are stored as the same
	 * references, so later changes to those Date objects show through the getters.
	 */
	public TipoTransporte(int titr_id_int, String titr_descripcion, String titr_abreviatura, String titr_estado,
			Date titr_activacion, Date titr_inactivacion, Date titr_modificacion, String titr_usuario) {
		this.titr_id_int = titr_id_int;
		this.titr_descripcion = titr_descripcion;
		this.titr_abreviatura = titr_abreviatura;
		this.titr_estado = titr_estado;
		this.titr_activacion = titr_activacion;
		this.titr_inactivacion = titr_inactivacion;
		this.titr_modificacion = titr_modificacion;
		this.titr_usuario = titr_usuario;
	}

	public int getTitr_id_int() {
		return titr_id_int;
	}

	public void setTitr_id_int(int titr_id_int) {
		this.titr_id_int = titr_id_int;
	}

	public String getTitr_descripcion() {
		return titr_descripcion;
	}

	public void setTitr_descripcion(String titr_descripcion) {
		this.titr_descripcion = titr_descripcion;
	}

	public String getTitr_abreviatura() {
		return titr_abreviatura;
	}

	public String getTitr_estado() {
		return titr_estado;
	}

	public Date getTitr_activacion() {
		return titr_activacion;
	}

	public Date getTitr_inactivacion() {
		return titr_inactivacion;
	}

	public Date getTitr_modificacion() {
		return titr_modificacion;
	}

	public String getTitr_usuario() {
		return titr_usuario;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	public void writeSQL(SQLOutput stream) throws SQLException {
		// The id is written as an int, unlike the BigDecimal ids of the sibling types; the three
		// dates are not written, and usuario follows estado to keep the positional order of the
		// Oracle attributes.
		stream.writeInt(titr_id_int);
		stream.writeString(titr_descripcion);
		stream.writeString(titr_abreviatura);
		stream.writeString(titr_estado);
		stream.writeString(titr_usuario);
	}
}
