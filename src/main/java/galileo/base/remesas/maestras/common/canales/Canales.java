/*
 * Carries one channel between Java and the Oracle type OBJ_CANALES_T through the SQLData
 * callbacks. It also keeps fields that only Java code fills, such as the type description and the
 * text dates. writeSQL sends five attributes in a fixed order. getSQLTypeName returns the name
 * last recorded by readSQL, or OBJ_CANALES_T before any read.
 */
package galileo.base.remesas.maestras.common.canales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Canal (CANALES_API): tipo Oracle OBJ_CANALES_T. cana_id es el id del registro que es canal,
 * en la tabla que lee su tipo de canal (tica_id_int).
 */
public class Canales implements SQLData, Serializable {

	/**
	 * Ids are BigDecimal, so a missing value stays null instead of turning into 0.
	 */
	private BigDecimal cana_id_int;
	private String cana_estado;
	/**
	 * Dates are java.util.Date, and writeSQL does not send any of the three.
	 */
	private Date cana_activacion;
	private Date cana_inactivacion;
	private Date cana_modificacion;
	private String cana_usuario;
	private BigDecimal cana_id;
	private BigDecimal tica_id_int;
	private String tica_descripcion;
	/**
	 * Text forms of the three dates, set apart from the Date fields; nothing in this class
	 * converts one into the other.
	 */
	private String stractivacion;
	private String strinactivacion;
	private String strmodificacion;

	/**
	 * Starts as OBJ_CANALES_T and is replaced by the name the driver passes to readSQL.
	 */
	private String sql_type = "OBJ_CANALES_T";

	public BigDecimal getCana_id_int() {
		return cana_id_int;
	}

	public void setCana_id_int(BigDecimal cana_id_int) {
		this.cana_id_int = cana_id_int;
	}

	public String getCana_estado() {
		return cana_estado;
	}

	public void setCana_estado(String cana_estado) {
		this.cana_estado = cana_estado;
	}

	public Date getCana_activacion() {
		return cana_activacion;
	}

	public void setCana_activacion(Date cana_activacion) {
		this.cana_activacion = cana_activacion;
	}

	public Date getCana_inactivacion() {
		return cana_inactivacion;
	}

	public void setCana_inactivacion(Date cana_inactivacion) {
		this.cana_inactivacion = cana_inactivacion;
	}

	public Date getCana_modificacion() {
		return cana_modificacion;
	}

	public void setCana_modificacion(Date cana_modificacion) {
		this.cana_modificacion = cana_modificacion;
	}

	public String getCana_usuario() {
		return cana_usuario;
	}

	public void setCana_usuario(String cana_usuario) {
		this.cana_usuario = cana_usuario;
	}

	public BigDecimal getCana_id() {
		return cana_id;
	}

	public void setCana_id(BigDecimal cana_id) {
		this.cana_id = cana_id;
	}

	public BigDecimal getTica_id_int() {
		return tica_id_int;
	}

	public void setTica_id_int(BigDecimal tica_id_int) {
		this.tica_id_int = tica_id_int;
	}

	public String getTica_descripcion() {
		return tica_descripcion;
	}

	public void setTica_descripcion(String tica_descripcion) {
		this.tica_descripcion = tica_descripcion;
	}

	public String getStractivacion() {
		return stractivacion;
	}

	public void setStractivacion(String stractivacion) {
		this.stractivacion = stractivacion;
	}

	public String getStrinactivacion() {
		return strinactivacion;
	}

	public void setStrinactivacion(String strinactivacion) {
		this.strinactivacion = strinactivacion;
	}

	public String getStrmodificacion() {
		return strmodificacion;
	}

	public void setStrmodificacion(String strmodificacion) {
		this.strmodificacion = strmodificacion;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		// After this, getSQLTypeName answers with the name the driver used rather than the
		// default.
		this.sql_type = typeName;
	}

	/**
	 * SQLOutput writes positionally, so this order must match the Oracle type's attributes: id,
	 * estado, usuario, cana_id, then tica_id_int. The dates and tica_descripcion are not sent.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(cana_id_int);
		stream.writeString(cana_estado);
		stream.writeString(cana_usuario);
		stream.writeBigDecimal(cana_id);
		stream.writeBigDecimal(tica_id_int);
	}
}
