/*
 * Holds one record as a Serializable bean: its own id fpun_id, the ids unne_id and fopa_id, a
 * status, and audit data, without SQLData mapping. Each audit moment is kept twice, once as a
 * java.sql.Date and once as a string such as stractivacion. No code here keeps the two forms in
 * step, so whoever sets one must also set the other if both are read. The two description fields
 * and id_registro are filled only through setters.
 */
package galileo.base.remesas.maestras.common.formapagounidadnegocio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class FormaPagoUnidadNegocio implements Serializable{

	private  BigDecimal fpun_id ;
	private  BigDecimal unne_id ;
	private  BigDecimal fopa_id;
	private  String estado ;
	private  Date activacion; 
	private  Date inactivacion; 
	private  Date modificacion; 
	private  String usuario; 
	/**
	 * A String here, filled only through setId_registro; neither constructor touches it.
	 */
	private String id_registro;
	private String fopa_descripcion;
	private String unne_descripcion;
	
	/**
	 * Text forms of the three dates, with no conversion to or from the Date fields.
	 */
	private String stractivacion; 
	private String strinactivacion; 
	private String strmodificacion;
	
	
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

	public String getFopa_descripcion() {
		return fopa_descripcion;
	}

	public void setFopa_descripcion(String fopaDescripcion) {
		fopa_descripcion = fopaDescripcion;
	}

	public String getUnne_descripcion() {
		return unne_descripcion;
	}

	public void setUnne_descripcion(String unneDescripcion) {
		unne_descripcion = unneDescripcion;
	}

	/**
	 * Leaves every field null.
	 */
	public FormaPagoUnidadNegocio(){
		
	}

	public String getId_registro() {
		return id_registro;
	}

	public void setId_registro(String idRegistro) {
		id_registro = idRegistro;
	}
	
	/**
	 * Sets the three ids, the status, the three Dates and usuario as given. id_registro, both
	 * descriptions and the three string dates stay null until set. The Date objects are stored by
	 * reference.
	 */
	public FormaPagoUnidadNegocio( BigDecimal fpun_id , BigDecimal unne_id , 
	BigDecimal fopa_id, String estado , Date activacion, 
	Date inactivacion, Date modificacion,String usuario
	) {
		
		this.fpun_id = fpun_id ;	
		this.unne_id  = unne_id  ;	
		this.fopa_id  = fopa_id  ;	
		this.estado  = estado;	
		this.activacion  = activacion; 
		this.inactivacion  = inactivacion ; 
		this.modificacion  = modificacion ;
		this.usuario  = usuario;
		
		
		
	}
	public BigDecimal getFpun_id() {
		return fpun_id;
	}
	public void setFpun_id(BigDecimal fpunId) {
		fpun_id = fpunId;
	}
	public BigDecimal getUnne_id() {
		return unne_id;
	}
	public void setUnne_id(BigDecimal unneId) {
		unne_id = unneId;
	}
	public BigDecimal getFopa_id() {
		return fopa_id;
	}
	public void setFopa_id(BigDecimal fopaId) {
		fopa_id = fopaId;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public Date getActivacion() {
		return activacion;
	}
	public void setActivacion(Date activacion) {
		this.activacion = activacion;
	}
	public Date getInactivacion() {
		return inactivacion;
	}
	public void setInactivacion(Date inactivacion) {
		this.inactivacion = inactivacion;
	}
	public Date getModificacion() {
		return modificacion;
	}
	public void setModificacion(Date modificacion) {
		this.modificacion = modificacion;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	
	
}
