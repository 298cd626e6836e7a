/*
 * Holds one characteristic type as a JavaBean on top of DominioBaseAuditable, adding only an id, a
 * description, an abbreviation and a numeric manejo value with plain accessors; no database
 * mapping or logic lives here.
 */
package galileo.base.remesas.maestras.common.tipocaracteristica;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

/**
 * Tipo de característica (tabla TIPO_CARACTERISTICA, paquete TIPO_CARACTERISTICA_API).
 * La abreviatura es su código.
 */
public class TipoCaracteristica extends DominioBaseAuditable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id and manejo are primitives that default to 0 when never set, so 0 doubles as the unset
	 * value.
	 */
	private long idTipoCaracteristica;
	private String descripcion;
	private String abreviatura;
	private long manejo;

	public long getIdTipoCaracteristica() {
		return idTipoCaracteristica;
	}

	public void setIdTipoCaracteristica(long idTipoCaracteristica) {
		this.idTipoCaracteristica = idTipoCaracteristica;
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

	public long getManejo() {
		return manejo;
	}

	public void setManejo(long manejo) {
		this.manejo = manejo;
	}
}
