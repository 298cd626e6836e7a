/*
 * Serves both as search criteria and as a result row, mapped to the Oracle object
 * OBJ_REEXPEDIDOR_CRITERIOS_T. Every field has a getter and setter. When the object is bound, JDBC
 * takes the type name from getSQLTypeName and writeSQL sends all seventeen fields in declaration
 * order. readSQL only stores the type name it receives and reads no attributes, so the fields keep
 * whatever values they already held.
 */
package galileo.base.remesas.maestras.common.reexpedidor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios (tercero y unidad de negocio) y fila del listado de reexpedidores por ruta y horario
 * (CONSULTA_REEX_RUTA_API): tipo Oracle OBJ_REEXPEDIDOR_CRITERIOS_T.
 */
public class Obj_Reexpedidor_Criterios implements SQLData, Serializable {

	/**
	 * Third-party and business-unit keys, the first two attributes written.
	 */
	private BigDecimal terc_id_int;
	private BigDecimal unne_id_int;
	/**
	 * The row id and tero_id_int follow as attributes three and four.
	 */
	private BigDecimal id;
	private BigDecimal tero_id_int;
	/**
	 * Origin and destination cities are text, not ids, and are attributes five and six.
	 */
	private String ciud_origen;
	private String ciud_destino;
	/**
	 * One BigDecimal per weekday, Monday to Sunday, written in that order as attributes seven to
	 * thirteen.
	 */
	private BigDecimal lunes;
	private BigDecimal martes;
	private BigDecimal miercoles;
	private BigDecimal jueves;
	private BigDecimal viernes;
	private BigDecimal sabado;
	private BigDecimal domingo;
	/**
	 * Delivery time as text, attribute fourteen.
	 */
	private String tiempo_entrega;
	/**
	 * Numeric attribute fifteen, placed between the two text attributes around it.
	 */
	private BigDecimal certeza_cumplimiento;
	/**
	 * Shipping and transport types as text, the last two attributes.
	 */
	private String tipo_envio;
	private String tipo_transporte;

	/**
	 * Default type name; readSQL overwrites it.
	 */
	private String sql_type = "OBJ_REEXPEDIDOR_CRITERIOS_T";

	public BigDecimal getTerc_id_int() {
		return terc_id_int;
	}

	public void setTerc_id_int(BigDecimal terc_id_int) {
		this.terc_id_int = terc_id_int;
	}

	public BigDecimal getUnne_id_int() {
		return unne_id_int;
	}

	public void setUnne_id_int(BigDecimal unne_id_int) {
		this.unne_id_int = unne_id_int;
	}

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getTero_id_int() {
		return tero_id_int;
	}

	public void setTero_id_int(BigDecimal tero_id_int) {
		this.tero_id_int = tero_id_int;
	}

	public String getCiud_origen() {
		return ciud_origen;
	}

	public void setCiud_origen(String ciud_origen) {
		this.ciud_origen = ciud_origen;
	}

	public String getCiud_destino() {
		return ciud_destino;
	}

	public void setCiud_destino(String ciud_destino) {
		this.ciud_destino = ciud_destino;
	}

	public BigDecimal getLunes() {
		return lunes;
	}

	public void setLunes(BigDecimal lunes) {
		this.lunes = lunes;
	}

	public BigDecimal getMartes() {
		return martes;
	}

	public void setMartes(BigDecimal martes) {
		this.martes = martes;
	}

	public BigDecimal getMiercoles() {
		return miercoles;
	}

	public void setMiercoles(BigDecimal miercoles) {
		this.miercoles = miercoles;
	}

	public BigDecimal getJueves() {
		return jueves;
	}

	public void setJueves(BigDecimal jueves) {
		this.jueves = jueves;
	}

	public BigDecimal getViernes() {
		return viernes;
	}

	public void setViernes(BigDecimal viernes) {
		this.viernes = viernes;
	}

	public BigDecimal getSabado() {
		return sabado;
	}

	public void setSabado(BigDecimal sabado) {
		this.sabado = sabado;
	}

	public BigDecimal getDomingo() {
		return domingo;
	}

	public void setDomingo(BigDecimal domingo) {
		this.domingo = domingo;
	}

	public String getTiempo_entrega() {
		return tiempo_entrega;
	}

	public void setTiempo_entrega(String tiempo_entrega) {
		this.tiempo_entrega = tiempo_entrega;
	}

	public BigDecimal getCerteza_cumplimiento() {
		return certeza_cumplimiento;
	}

	public void setCerteza_cumplimiento(BigDecimal certeza_cumplimiento) {
		this.certeza_cumplimiento = certeza_cumplimiento;
	}

	public String getTipo_envio() {
		return tipo_envio;
	}

	public void setTipo_envio(String tipo_envio) {
		this.tipo_envio = tipo_envio;
	}

	public String getTipo_transporte() {
		return tipo_transporte;
	}

	public void setTipo_transporte(String tipo_transporte) {
		this.tipo_transporte = tipo_transporte;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	/**
	 * Seventeen writes, each BigDecimal or String to match its field. Adding, removing or moving
	 * one shifts every later value into a different attribute of the Oracle type.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(terc_id_int);
		stream.writeBigDecimal(unne_id_int);
		stream.writeBigDecimal(id);
		stream.writeBigDecimal(tero_id_int);
		stream.writeString(ciud_origen);
		stream.writeString(ciud_destino);
		stream.writeBigDecimal(lunes);
		stream.writeBigDecimal(martes);
		stream.writeBigDecimal(miercoles);
		stream.writeBigDecimal(jueves);
		stream.writeBigDecimal(viernes);
		stream.writeBigDecimal(sabado);
		stream.writeBigDecimal(domingo);
		stream.writeString(tiempo_entrega);
		stream.writeBigDecimal(certeza_cumplimiento);
		stream.writeString(tipo_envio);
		stream.writeString(tipo_transporte);
	}
}
