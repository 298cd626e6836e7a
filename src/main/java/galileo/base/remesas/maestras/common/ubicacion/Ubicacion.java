package galileo.base.remesas.maestras.common.ubicacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable bean for one location row. Every field starts null and nothing is checked: each
 * setter stores exactly what it is given.
 */
public class Ubicacion implements Serializable{
	
	//VARIABLES DE LA CLASE
	
	private BigDecimal	id;
	private String 		descripcion;
	private String 		abreviatura;
	private String 		estado;
	private Date   		activacion;
	private Date   	    inactivacion;
	private Date   		modificacion;
	private String 		usuario;
	private BigDecimal 	tipoUbicacion_id;
	private String      id_registro;
	private BigDecimal   ubtcc_id;
	/**
	 * These three String copies are kept apart from the Date fields activacion, inactivacion and
	 * modificacion. Setting one never updates the other, so callers must fill both when both are
	 * read.
	 */
	private String		stractivacion;
	private String		strinactivacion;
	private String		strmodificacion;
	/**
	 * The type's description is held as text beside tipoUbicacion_id. Nothing here keeps the two
	 * consistent.
	 */
	private String      tiub_descripcion;
	
	 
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

	public String getTiub_descripcion() {
		return tiub_descripcion;
	}

	public void setTiub_descripcion(String tiub_descripcion) {
		this.tiub_descripcion = tiub_descripcion;
	}

	// Constructor e inicializador de atributos

	public Ubicacion() {
		
	}
	
	/**
	 * Fills only the nine core fields. id_registro, ubtcc_id, the three str* fields and
	 * tiub_descripcion stay null until their setters are called.
	 */
	public Ubicacion(
			BigDecimal id,
			String descripcion, 
			String abreviatura,
			String estado,
			Date activacion,
			Date inactivacion,
			Date modificacion,
			String usuario, 
			BigDecimal tipoUbicacion_id)
	{
		this.id				   = id;
		this.descripcion 	   = descripcion;
		this.abreviatura 	   = abreviatura;
		this.estado			   = estado;
		// The Date references are stored as passed. A caller that later changes one of those Date
		// objects changes this location too.
		this.activacion		   = activacion;
		this.inactivacion	   = inactivacion;
		this.modificacion	   = modificacion;
		this.usuario		   = usuario;
		this.tipoUbicacion_id  = tipoUbicacion_id;
	}

	//METODOS GET AND SET
	
	/**
	 * @return Returns the descripcion.
	 */
	public String getDescripcion() {
		return descripcion;
	}
	/**
	 * @param descripcion The descripcion to set.
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	/**
	 * @return Returns the abreviatura.
	 */
	public String getAbreviatura() {
		return abreviatura;
	}
	/**
	 * @param abreviatura The abreviatura to set.
	 */
	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
	
	/**
	 * @return Returns the estado.
	 */
	public String getEstado() {
		return estado;
	}
	/**
	 * @param estado The estado to set.
	 */
	public void setEstado(String estado) {
		this.estado = estado;
	}
	
	/**
	 * @return Returns the activacion.
	 */
	public Date getActivacion() {
		return activacion;
	}
	/**
	 * @param activacion The activacion to set.
	 */
	public void setActivacion(Date activacion) {
		this.activacion = activacion;
	}
	/**
	 * @return Returns the inactivacion.
	 */
	public Date getInactivacion() {
		return inactivacion;
	}
	/**
	 * @param inactivacion The inactivacion to set.
	 */
	public void setInactivacion(Date inactivacion) {
		this.inactivacion = inactivacion;
	}
	/**
	 * @return Returns the modificacion.
	 */
	public Date getModificacion() {
		return modificacion;
	}
	/**
	 * @param modificacion The modificacion to set.
	 */
	public void setModificacion(Date modificacion) {
		this.modificacion = modificacion;
	}
	/**
	 * @return Returns the usuario.
	 */
	public String getUsuario() {
		return usuario;
	}
	/**
	 * @param usuario The usuario to set.
	 */
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	/**
	 * @return Returns the id.
	 */
	public BigDecimal getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(BigDecimal id) {
		this.id = id;
	}
	/**
	 * @return Returns the tipoUbicacion_id.
	 */
	public BigDecimal getTipoUbicacion_id() {
		return tipoUbicacion_id;
	}
	/**
	 * @param tipoUbicacion_id The tipoUbicacion_id to set.
	 */
	public void setTipoUbicacion_id(BigDecimal tipoUbicacion_id) {
		this.tipoUbicacion_id = tipoUbicacion_id;
	}

	public String getId_registro() {
		return id_registro;
	}

	public void setId_registro(String id_registro) {
		this.id_registro = id_registro;
	}

	public BigDecimal getUbtcc_id() {
		return ubtcc_id;
	}

	public void setUbtcc_id(BigDecimal ubtcc_id) {
		this.ubtcc_id = ubtcc_id;
	}

	
}
