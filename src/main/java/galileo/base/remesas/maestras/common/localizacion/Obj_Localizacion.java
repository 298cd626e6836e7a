/*
 * Models one location record and sends it to a database object type through JDBC's SQLData
 * interface. The setters populate the identifiers, descriptive and audit strings, a barcode
 * string, a parent identifier and a free-text observations field. The driver then reads the type
 * name from getSQLTypeName and calls writeSQL, which writes every data field in one fixed order.
 * The object can also be Java-serialized along with its current type name.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Mutable bean with a public no-argument constructor, which JDBC custom mapping requires to create
 * instances.
 */
public class Obj_Localizacion implements SQLData,Serializable {
  private BigDecimal loca_id_int;
  private String loca_descripcion;
  private String loca_abreviatura;
  private BigDecimal dire_id_int;
  private BigDecimal tilo_id_int;
  private String ciud_codigo;
  private String loca_estado;
  private String loca_inactivacion;
  private String loca_activacion;
  private String loca_modificacion;
  private String loca_usuario;
  /**
   * A primitive long, so an unset value is written as 0 and never as SQL NULL.
   */
  private long loca_id_registro;
  private String loca_codigo_barras;
  /**
   * A BigDecimal, unlike the long fields, so a location without a parent can leave this null.
   */
  private BigDecimal loca_id_padre;
  /**
   * Also a primitive long that defaults to 0 when it is not set.
   */
  private long loca_interno;
  /**
   * Default type name that getSQLTypeName reports until readSQL replaces it.
   */
  private String sqlTypeName = "OBJ_LOCALIZACION_T";
  /**
   * Declared after sqlTypeName but written last by writeSQL, so its attribute must be the final
   * one in the database type.
   */
  private String moob_observaciones;

  public Obj_Localizacion() {
  }

  public String getMoob_observaciones() {
    return moob_observaciones;
  }

  public void setMoob_observaciones(String moob_observaciones) {
    this.moob_observaciones = moob_observaciones;
  }

  public String getCiud_codigo() {
    return ciud_codigo;
  }

  public void setCiud_codigo(String ciud_codigo) {
    this.ciud_codigo = ciud_codigo;
  }

  public BigDecimal getLoca_id_int() {
    return loca_id_int;
  }

  public void setLoca_id_int(BigDecimal loca_id_int) {
    this.loca_id_int = loca_id_int;
  }

  public String getLoca_descripcion() {
    return loca_descripcion;
  }

  public void setLoca_descripcion(String loca_descripcion) {
    this.loca_descripcion = loca_descripcion;
  }

  public String getLoca_abreviatura() {
    return loca_abreviatura;
  }

  public void setLoca_abreviatura(String loca_abreviatura) {
    this.loca_abreviatura = loca_abreviatura;
  }

  public String getLoca_estado() {
    return loca_estado;
  }

  public void setLoca_estado(String loca_estado) {
    this.loca_estado = loca_estado;
  }

  public String getLoca_activacion() {
    return loca_activacion;
  }

  public void setLoca_activacion(String loca_activacion) {
    this.loca_activacion = loca_activacion;
  }

  public String getLoca_inactivacion() {
    return loca_inactivacion;
  }

  public void setLoca_inactivacion(String loca_inactivacion) {
    this.loca_inactivacion = loca_inactivacion;
  }

  public String getLoca_modificacion() {
    return loca_modificacion;
  }

  public void setLoca_modificacion(String loca_modificacion) {
    this.loca_modificacion = loca_modificacion;
  }

  public String getLoca_usuario() {
    return loca_usuario;
  }

  public void setLoca_usuario(String loca_usuario) {
    this.loca_usuario = loca_usuario;
  }

  public BigDecimal getDire_id_int() {
    return dire_id_int;
  }

  public void setDire_id_int(BigDecimal dire_id_int) {
    this.dire_id_int = dire_id_int;
  }

  public BigDecimal getTilo_id_int() {
    return tilo_id_int;
  }

  public void setTilo_id_int(BigDecimal tilo_id_int) {
    this.tilo_id_int = tilo_id_int;
  }

  public long getLoca_id_registro() {
    return loca_id_registro;
  }

  public void setLoca_id_registro(long loca_id_registro) {
    this.loca_id_registro = loca_id_registro;
  }

  public String getLoca_codigo_barras() {
    return loca_codigo_barras;
  }

  public void setLoca_codigo_barras(String loca_codigo_barras) {
    this.loca_codigo_barras = loca_codigo_barras;
  }

  public BigDecimal getLoca_id_padre() {
    return loca_id_padre;
  }

  public void setLoca_id_padre(BigDecimal loca_id_padre) {
    this.loca_id_padre = loca_id_padre;
  }

  public long getLoca_interno() {
    return loca_interno;
  }

  public void setLoca_interno(long loca_interno) {
    this.loca_interno = loca_interno;
  }

  @Override
  public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  @Override
  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Remembers the driver-supplied type name so that getSQLTypeName returns it from then on.
    this.sqlTypeName = typeName;
  }

  @Override
  public void writeSQL(SQLOutput stream) throws SQLException {
    // Attributes are filled by position, so this order must mirror the database type exactly.
    // loca_inactivacion is written before loca_activacion, and ciud_codigo sits between
    // tilo_id_int and loca_estado. Adding a field means adding its write at the position the type
    // defines, not just at the end.
    stream.writeBigDecimal(loca_id_int);
    stream.writeString(loca_descripcion);
    stream.writeString(loca_abreviatura);
    stream.writeBigDecimal(dire_id_int);
    stream.writeBigDecimal(tilo_id_int);
    stream.writeString(ciud_codigo);
    stream.writeString(loca_estado);
    stream.writeString(loca_inactivacion);
    stream.writeString(loca_activacion);
    stream.writeString(loca_modificacion);
    stream.writeString(loca_usuario);
    stream.writeLong(loca_id_registro);
    stream.writeString(loca_codigo_barras);
    stream.writeBigDecimal(loca_id_padre);
    stream.writeLong(loca_interno);
    stream.writeString(moob_observaciones);
  }
}
