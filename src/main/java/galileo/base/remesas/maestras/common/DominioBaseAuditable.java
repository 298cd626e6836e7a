package galileo.base.remesas.maestras.common;

import java.io.Serializable;

/**
 * Base de los objetos de dominio con datos de auditoría: estado, fechas de
 * activación, inactivación y modificación, usuario y registro.
 */
public abstract class DominioBaseAuditable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	private int idRegistro;

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getActivacion() {
		return activacion;
	}

	public void setActivacion(String activacion) {
		this.activacion = activacion;
	}

	public String getInactivacion() {
		return inactivacion;
	}

	public void setInactivacion(String inactivacion) {
		this.inactivacion = inactivacion;
	}

	public String getModificacion() {
		return modificacion;
	}

	public void setModificacion(String modificacion) {
		this.modificacion = modificacion;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public int getIdRegistro() {
		return idRegistro;
	}

	public void setIdRegistro(int idRegistro) {
		this.idRegistro = idRegistro;
	}
}
