/*
 * Plain holder of thirteen String values for one location row, combining the location's own fields
 * with related ids and description texts. It implements neither Serializable nor SQLData, so it is
 * filled and read only through its accessors.
 */
package galileo.base.remesas.maestras.common.localizacion;

/**
 * Has only the implicit no-argument constructor, so every field starts as null until its setter
 * runs.
 */
public class LocalizacionM {

	/**
	 * Ids here are Strings, unlike the BigDecimal ids of Localizacion, so callers moving values
	 * between the two must parse or format the numbers themselves.
	 */
	private String pais_id_int;
	private String ciud_id_int;
	private String unne_id_int;
	private String tilo_id_int;
	private String tilo_descripcion;
	private String loca_codigo_barras;
	private String loca_abreviatura;
	/**
	 * lomc_valor and the description fields are plain text passed through unchanged; no setter
	 * trims, validates or derives one field from another.
	 */
	private String lomc_valor;
	private String loca_descripcion;
	private String loca_id_int;
	private String loca_estado;
	private String dire_id_int;
	/**
	 * dire_descripcion is independent of dire_id_int: setting one never updates the other.
	 */
	private String dire_descripcion;
	public String getPais_id_int() {
		return pais_id_int;
	}
	public void setPais_id_int(String pais_id_int) {
		this.pais_id_int = pais_id_int;
	}
	public String getCiud_id_int() {
		return ciud_id_int;
	}
	public void setCiud_id_int(String ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}
	public String getUnne_id_int() {
		return unne_id_int;
	}
	public void setUnne_id_int(String unne_id_int) {
		this.unne_id_int = unne_id_int;
	}
	public String getTilo_id_int() {
		return tilo_id_int;
	}
	public void setTilo_id_int(String tilo_id_int) {
		this.tilo_id_int = tilo_id_int;
	}
	public String getTilo_descripcion() {
		return tilo_descripcion;
	}
	public void setTilo_descripcion(String tilo_descripcion) {
		this.tilo_descripcion = tilo_descripcion;
	}
	public String getLoca_codigo_barras() {
		return loca_codigo_barras;
	}
	public void setLoca_codigo_barras(String loca_codigo_barras) {
		this.loca_codigo_barras = loca_codigo_barras;
	}
	public String getLoca_abreviatura() {
		return loca_abreviatura;
	}
	public void setLoca_abreviatura(String loca_abreviatura) {
		this.loca_abreviatura = loca_abreviatura;
	}
	public String getLomc_valor() {
		return lomc_valor;
	}
	public void setLomc_valor(String lomc_valor) {
		this.lomc_valor = lomc_valor;
	}
	public String getLoca_descripcion() {
		return loca_descripcion;
	}
	public void setLoca_descripcion(String loca_descripcion) {
		this.loca_descripcion = loca_descripcion;
	}
	public String getLoca_id_int() {
		return loca_id_int;
	}
	public void setLoca_id_int(String loca_id_int) {
		this.loca_id_int = loca_id_int;
	}
	public String getLoca_estado() {
		return loca_estado;
	}
	public void setLoca_estado(String loca_estado) {
		this.loca_estado = loca_estado;
	}
	public String getDire_id_int() {
		return dire_id_int;
	}
	public void setDire_id_int(String dire_id_int) {
		this.dire_id_int = dire_id_int;
	}
	public String getDire_descripcion() {
		return dire_descripcion;
	}
	public void setDire_descripcion(String dire_descripcion) {
		this.dire_descripcion = dire_descripcion;
	}
	
	
}
