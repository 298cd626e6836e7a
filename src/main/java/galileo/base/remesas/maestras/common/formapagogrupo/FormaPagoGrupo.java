/*
 * Holds one payment-method group as a serializable bean, built either empty or with all eight
 * values at once. The three dates have getters but no setters, so the all-arguments constructor is
 * the only way to give them a value. The id, description, abbreviation, state and user can still
 * be changed afterwards.
 */
package galileo.base.remesas.maestras.common.formapagogrupo;

import java.io.Serializable;
import java.util.Date;

/**
 * Grupo de formas de pago (FORMA_PAGO_GRUPOS_TCC_API).
 */
public class FormaPagoGrupo implements Serializable {

	/**
	 * Primitive int key, so an unset group reads as 0 rather than null.
	 */
	private int fopg_id;
	private String descripcion;
	private String abreviatura;
	private String estado;
	private Date activacion;
	private Date inactivacion;
	private Date modificacion;
	private String usuario;

	/**
	 * Leaves the id at 0 and every other field null, including the dates, which cannot be set
	 * later.
	 */
	public FormaPagoGrupo() {
	}

	/**
	 * Arguments follow the field order. The Date references are stored as passed, so later changes
	 * to those Date objects show through the getters.
	 */
	public FormaPagoGrupo(int fopg_id, String descripcion, String abreviatura, String estado,
			Date activacion, Date inactivacion, Date modificacion, String usuario) {
		this.fopg_id = fopg_id;
		this.descripcion = descripcion;
		this.abreviatura = abreviatura;
		this.estado = estado;
		this.activacion = activacion;
		this.inactivacion = inactivacion;
		this.modificacion = modificacion;
		this.usuario = usuario;
	}

	public int getFopg_id() {
		return fopg_id;
	}

	public void setFopg_id(int fopgId) {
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

	public Date getInactivacion() {
		return inactivacion;
	}

	public Date getModificacion() {
		return modificacion;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}
