/*
 * Represents one MedioPago record as a Serializable bean that can be built empty or from its eight
 * core values. Each of the three timestamps is kept twice, as a Date and as a separate String in a
 * str field, and nothing here keeps a pair in step, so code that changes one must set the other
 * itself. Getters return the stored Date objects themselves, so changing a returned Date changes
 * this record.
 */
package galileo.base.remesas.maestras.common.mediopago;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MedioPago implements Serializable {
  private BigDecimal mepa_id;
  private String descripcion;
  private String abreviatura;
  private String estado;
  private Date activacion;
  private Date inactivacion;
  private Date modificacion;
  private String usuario;
  /**
   * Text forms of activacion, inactivacion and modificacion; they start null and are not filled by
   * either constructor.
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


  /**
   * Leaves every field null; values arrive only through the setters.
   */
  public MedioPago() {
  }

  /**
   * Copies the eight arguments as given, with no null checks or defensive copies of the Dates, and
   * leaves the three str fields null.
   */
  public MedioPago(BigDecimal mepaId, String descripcion, String abreviatura,
                   String estado, Date activacion, Date inactivacion,
                   Date modificacion, String usuario) {
    mepa_id = mepaId;
    this.descripcion = descripcion;
    this.abreviatura = abreviatura;
    this.estado = estado;
    this.activacion = activacion;
    this.inactivacion = inactivacion;
    this.modificacion = modificacion;
    this.usuario = usuario;
  }

  public BigDecimal getMepa_id() {
    return mepa_id;
  }

  public void setMepa_id(BigDecimal mepaId) {
    mepa_id = mepaId;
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
