/*
 * Holds one record joining a unne id and a mepa id under its own mpun id, as a Serializable bean
 * whose fields are all BigDecimal, Date or String. Besides the ids it carries the descriptions of
 * both linked entries and a registro id. Each of the three timestamps is kept twice, as a Date and
 * as a String, and nothing here keeps a pair in step. The eight-argument constructor covers only
 * the core values; the rest arrive through setters.
 */
package galileo.base.remesas.maestras.common.mediopagounidadnegocio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MedioPagoUnidadNegocio implements Serializable {
  /**
   * Own key of the record; unne_id and mepa_id hold the keys of the two entries it joins.
   */
  private BigDecimal mpun_id;
  private BigDecimal unne_id;
  private BigDecimal mepa_id;
  private String estado;
  private Date activacion;
  private Date inactivacion;
  private Date modificacion;
  private String usuario;
  private String id_registro;
  /**
   * The descriptions sit next to the ids and no constructor fills them, so they stay null until
   * set.
   */
  private String unne_descripcion;
  private String mepa_descripcion;
  /**
   * Text copies of the three dates; setting a Date field does not update its String twin, nor the
   * reverse.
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

  public String getUnne_descripcion() {
    return unne_descripcion;
  }

  public void setUnne_descripcion(String unneDescripcion) {
    unne_descripcion = unneDescripcion;
  }

  public String getMepa_descripcion() {
    return mepa_descripcion;
  }

  public void setMepa_descripcion(String mepaDescripcion) {
    mepa_descripcion = mepaDescripcion;
  }

  public String getId_registro() {
    return id_registro;
  }

  public void setId_registro(String idRegistro) {
    id_registro = idRegistro;
  }

  /**
   * Every field starts null, including all three ids.
   */
  public MedioPagoUnidadNegocio() {
  }

  /**
   * Assigns the eight arguments as passed and stores the caller's Date objects by reference. It
   * leaves id_registro, both descriptions and the three str fields null.
   */
  public MedioPagoUnidadNegocio(BigDecimal mpunId, BigDecimal unneId,
                                BigDecimal mepaId, String estado,
                                Date activacion, Date inactivacion,
                                Date modificacion, String usuario) {
    mpun_id = mpunId;
    unne_id = unneId;
    mepa_id = mepaId;
    this.estado = estado;
    this.activacion = activacion;
    this.inactivacion = inactivacion;
    this.modificacion = modificacion;
    this.usuario = usuario;
  }

  public BigDecimal getMpun_id() {
    return mpun_id;
  }

  public void setMpun_id(BigDecimal mpunId) {
    mpun_id = mpunId;
  }

  public BigDecimal getUnne_id() {
    return unne_id;
  }

  public void setUnne_id(BigDecimal unneId) {
    unne_id = unneId;
  }

  public BigDecimal getMepa_id() {
    return mepa_id;
  }

  public void setMepa_id(BigDecimal mepaId) {
    mepa_id = mepaId;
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
