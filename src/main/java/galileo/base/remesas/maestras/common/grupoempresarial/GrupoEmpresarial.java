/*
 * Holds one business group as a serializable bean whose fields all carry the grem_ prefix. Each
 * getter and setter returns or stores its value unchanged. The key is a BigDecimal, while the
 * state and the three audit dates are plain strings, so no date format is checked here.
 */
package galileo.base.remesas.maestras.common.grupoempresarial;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Grupo empresarial (GRUPO_EMPRESARIAL_API), al que pertenecen las unidades de negocio.
 */
public class GrupoEmpresarial implements Serializable {

	/**
	 * Group key, null until set.
	 */
	private BigDecimal grem_id_int;
	private String grem_descripcion;
	private String grem_abreviatura;
	private String grem_estado;
	/**
	 * Activation, inactivation and modification dates are text, so their format depends entirely
	 * on what the caller stores.
	 */
	private String grem_activacion;
	private String grem_inactivacion;
	private String grem_modificacion;
	private String grem_usuario;

	public BigDecimal getGrem_id_int() {
		return grem_id_int;
	}

	/**
	 * Bean introspection takes the property name grem_id_int from the accessor names, not from the
	 * parameter name.
	 */
	public void setGrem_id_int(BigDecimal gremIdInt) {
		grem_id_int = gremIdInt;
	}

	public String getGrem_descripcion() {
		return grem_descripcion;
	}

	public void setGrem_descripcion(String gremDescripcion) {
		grem_descripcion = gremDescripcion;
	}

	public String getGrem_abreviatura() {
		return grem_abreviatura;
	}

	public void setGrem_abreviatura(String gremAbreviatura) {
		grem_abreviatura = gremAbreviatura;
	}

	public String getGrem_estado() {
		return grem_estado;
	}

	public void setGrem_estado(String gremEstado) {
		grem_estado = gremEstado;
	}

	public String getGrem_activacion() {
		return grem_activacion;
	}

	public void setGrem_activacion(String gremActivacion) {
		grem_activacion = gremActivacion;
	}

	public String getGrem_inactivacion() {
		return grem_inactivacion;
	}

	public void setGrem_inactivacion(String gremInactivacion) {
		grem_inactivacion = gremInactivacion;
	}

	public String getGrem_modificacion() {
		return grem_modificacion;
	}

	public void setGrem_modificacion(String gremModificacion) {
		grem_modificacion = gremModificacion;
	}

	public String getGrem_usuario() {
		return grem_usuario;
	}

	public void setGrem_usuario(String gremUsuario) {
		grem_usuario = gremUsuario;
	}
}
