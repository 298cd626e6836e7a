/*
 * Holds one record as a Serializable bean with BigDecimal ids, java.sql.Date audit dates and
 * string status fields. It takes no part in SQLData mapping. Values come in through the
 * nine-argument constructor or the setters and leave through the getters.
 */
package galileo.base.remesas.maestras.common.formapago;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class FormaPago implements Serializable{

	private  BigDecimal fopa_id;
	private  String descripcion ;
	private  String abreviatura;
	private  String estado;
	private  Date activacion; 
	private  Date inactivacion; 
	private  Date modificacion; 
	private  String usuario; 
	private  BigDecimal fopg_id; 
	/**
	 * The nine-argument constructor does not set this field, so it stays 0 unless
	 * setFopa_genera_factura is called.
	 */
	private int fopa_genera_factura;
		
	
	public int getFopa_genera_factura() {
		return fopa_genera_factura;
	}

	public BigDecimal getFopg_id() {
		return fopg_id;
	}

	public void setFopa_genera_factura(int fopaGeneraFactura) {
		fopa_genera_factura = fopaGeneraFactura;
	}

	/**
	 * Leaves every object field null and fopa_genera_factura at 0, to be filled through the
	 * setters.
	 */
	public FormaPago(){
		
	}
	
	/**
	 * Copies nine values into the fields as given, with no null checks. The Date objects are
	 * stored by reference, so a later change to a passed Date also shows here.
	 */
	public FormaPago( BigDecimal fopa_id, 
	String  descripcion, 
	String  abreviatura,
	String  estado,
	Date activacion, 
	Date inactivacion, 
	Date modificacion, 
	String usuario, 
	BigDecimal fopg_id) {
		
		this.fopa_id = fopa_id;		
		this.descripcion = descripcion ;	
		this.abreviatura = abreviatura;		
		this.estado = estado;		
		this.activacion = activacion; 
		this.inactivacion = inactivacion; 
		this.modificacion = modificacion;
		this.usuario = usuario;
		this.fopg_id = fopg_id;
	}
	
	public BigDecimal getFopa_id() {
		return fopa_id;
	}
	public void setFopa_id(BigDecimal fopaId) {
		fopa_id = fopaId;
	}
	public void setFopg_id(BigDecimal fopgId) {
		fopg_id = fopgId;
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
