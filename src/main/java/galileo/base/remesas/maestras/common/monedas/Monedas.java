/*
 * Holds one currency as a serializable bean with two parallel forms of its audit dates, as Date
 * fields and as String fields. Each accessor touches only its own field, so setting
 * mone_activacion does not update stractivacion, and setting stractivacion does not update
 * mone_activacion. Whoever fills the object must set both forms if both are read. The key is a
 * BigDecimal; the name, abbreviation, state and user are text.
 */
package galileo.base.remesas.maestras.common.monedas;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Moneda (MONEDAS_API).
 */
public class Monedas implements Serializable {

	/**
	 * Currency key, null until set.
	 */
	private BigDecimal mone_id_int;
	private String mone_nombre;
	private String mone_abreviatura;
	private String mone_estado;
	/**
	 * Date references are stored and returned as they are, so changing a Date object after setting
	 * it changes what the getter returns.
	 */
	private Date mone_activacion;
	private Date mone_inactivacion;
	private Date mone_modificacion;
	private String mone_usuario;

	/**
	 * Fechas de activacion, inactivacion y modificacion en formato String
	 */
	private String stractivacion;
	private String strinactivacion;
	private String strmodificacion;

	public BigDecimal getMone_id_int() {
		return mone_id_int;
	}

	public void setMone_id_int(BigDecimal moneIdInt) {
		mone_id_int = moneIdInt;
	}

	public String getMone_nombre() {
		return mone_nombre;
	}

	public void setMone_nombre(String moneNombre) {
		mone_nombre = moneNombre;
	}

	public String getMone_abreviatura() {
		return mone_abreviatura;
	}

	public void setMone_abreviatura(String moneAbreviatura) {
		mone_abreviatura = moneAbreviatura;
	}

	public String getMone_estado() {
		return mone_estado;
	}

	public void setMone_estado(String moneEstado) {
		mone_estado = moneEstado;
	}

	public Date getMone_activacion() {
		return mone_activacion;
	}

	public void setMone_activacion(Date moneActivacion) {
		mone_activacion = moneActivacion;
	}

	public Date getMone_inactivacion() {
		return mone_inactivacion;
	}

	public void setMone_inactivacion(Date moneInactivacion) {
		mone_inactivacion = moneInactivacion;
	}

	public Date getMone_modificacion() {
		return mone_modificacion;
	}

	public void setMone_modificacion(Date moneModificacion) {
		mone_modificacion = moneModificacion;
	}

	public String getMone_usuario() {
		return mone_usuario;
	}

	public void setMone_usuario(String moneUsuario) {
		mone_usuario = moneUsuario;
	}

	/**
	 * Returns only the stored text; the value is never derived from mone_activacion.
	 */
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
}
