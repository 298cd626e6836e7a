/*
 * Holds one record linking a loca entry to a unne entry as a mutable bean, with no constructor
 * beyond the implicit one. Ids are BigDecimal, while the state, the three timestamps, the user and
 * the registro id are plain Strings, and each description sits beside the id it describes. Every
 * getter and setter reads or writes its field directly with no checks, so any field may be null
 * and stays null until it is set.
 */
package galileo.base.remesas.maestras.common.localizacionunne;

import java.math.BigDecimal;

public class Localizacion_un_ne {

  /**
   * Each id is a BigDecimal, so a numeric key of any size or scale is held exactly, with no long
   * range limit.
   */
  private BigDecimal id;
  private BigDecimal loca_id_int;
  private BigDecimal unne_id_int;
  private String estado;
  /**
   * The activation, inactivation and modification times are stored as text, so no date parsing or
   * validation happens here.
   */
  private String activacion;
  private String inactivacion;
  private String modificacion;
  private String usuario;
  private String id_registro;
  private String loca_descripcion;
  private String unne_descripcion;


  public String getLoca_descripcion() {
    return loca_descripcion;
  }

  public void setLoca_descripcion(String locaDescripcion) {
    loca_descripcion = locaDescripcion;
  }

  public String getUnne_descripcion() {
    return unne_descripcion;
  }

  public void setUnne_descripcion(String unneDescripcion) {
    unne_descripcion = unneDescripcion;
  }


  public BigDecimal getId() {
    return id;
  }

  public void setId(BigDecimal id) {
    this.id = id;
  }

  public BigDecimal getLoca_id_int() {
    return loca_id_int;
  }

  public void setLoca_id_int(BigDecimal locaIdInt) {
    loca_id_int = locaIdInt;
  }

  public BigDecimal getUnne_id_int() {
    return unne_id_int;
  }

  public void setUnne_id_int(BigDecimal unneIdInt) {
    unne_id_int = unneIdInt;
  }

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

  public String getId_registro() {
    return id_registro;
  }

  public void setId_registro(String idRegistro) {
    id_registro = idRegistro;
  }
}
