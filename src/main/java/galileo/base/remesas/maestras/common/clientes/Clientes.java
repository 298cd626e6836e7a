/*
 * Holds one record as a plain bean with no database mapping of its own: two BigDecimal ids, a
 * status, three Date values, a user, a long id and a description string. Each getter returns the
 * stored field and each setter replaces it, with no validation.
 */
package galileo.base.remesas.maestras.common.clientes;

public class Clientes {
	private java.math.BigDecimal terc_id_int;
	private java.math.BigDecimal unne_id_int;
	private String estado;
	/**
	 * The Date setters store the caller's object itself, so later changes to that object show
	 * through the getters.
	 */
	private java.util.Date activacion;
	private java.util.Date inactivacion;
	private java.util.Date modificacion;
	private String usuario;
	/**
	 * A primitive, so an unset value reads as 0 rather than null.
	 */
	private long clie_id_registro;
	
	
	private String terc_descripcion;
	public String getTerc_descripcion() {
		return terc_descripcion;
	}
	public void setTerc_descripcion(String tercDescripcion) {
		terc_descripcion = tercDescripcion;
	}
	public java.util.Date getActivacion() {
		return activacion;
	}
	public void setActivacion(java.util.Date activacion) {
		this.activacion = activacion;
	}
	public java.util.Date getInactivacion() {
		return inactivacion;
	}
	public void setInactivacion(java.util.Date inactivacion) {
		this.inactivacion = inactivacion;
	}
	public java.util.Date getModificacion() {
		return modificacion;
	}
	public void setModificacion(java.util.Date modificacion) {
		this.modificacion = modificacion;
	}
	public java.math.BigDecimal getTerc_id_int() {
		return terc_id_int;
	}
	public void setTerc_id_int(java.math.BigDecimal tercIdInt) {
		terc_id_int = tercIdInt;
	}
	public java.math.BigDecimal getUnne_id_int() {
		return unne_id_int;
	}
	public void setUnne_id_int(java.math.BigDecimal unneIdInt) {
		unne_id_int = unneIdInt;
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
	public long getClie_id_registro() {
		return clie_id_registro;
	}
	public void setClie_id_registro(long clieIdRegistro) {
		clie_id_registro = clieIdRegistro;
	}
}
