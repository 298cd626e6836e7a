/*
 * Bundles location identifiers, description, abbreviation and state strings, and several related
 * identifiers and names into one object. The object is passed to a database object type through
 * JDBC's SQLData contract. Callers set the values they have and leave the rest null. The driver
 * then uses getSQLTypeName and writeSQL to send the values positionally.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Mutable bean whose public no-argument constructor allows JDBC type mapping to create instances.
 */
public class Obj_Localizacion_Criterios implements SQLData,Serializable {
  private BigDecimal loca_id_int;
  private java.lang.String loca_descripcion;
  private java.lang.String loca_abreviatura;
  private java.lang.String loca_estado;
  /**
   * The BigDecimal identifiers here can stay null when a value is not known, and writeBigDecimal
   * passes that on.
   */
  private BigDecimal dire_id_int;
  private BigDecimal tilo_id_int;
  private java.lang.String dire_descripcion;
  private java.lang.String barr_nombre;
  private BigDecimal unne_id_int;
  private BigDecimal ciud_id_int;
  private java.lang.String lomc_valor;
  /**
   * Default type name used by getSQLTypeName until readSQL stores the one the driver supplies.
   */
  private java.lang.String sqlTypeName = "OBJ_LOCALIZACION_CRITERIOS_T";

  public Obj_Localizacion_Criterios() {
  }

  public BigDecimal getLoca_id_int() {
    return loca_id_int;
  }

  public void setLoca_id_int(BigDecimal loca_id_int) {
    this.loca_id_int = loca_id_int;
  }

  public java.lang.String getLoca_descripcion() {
    return loca_descripcion;
  }

  public void setLoca_descripcion(java.lang.String loca_descripcion) {
    this.loca_descripcion = loca_descripcion;
  }

  public java.lang.String getLoca_abreviatura() {
    return loca_abreviatura;
  }

  public void setLoca_abreviatura(java.lang.String loca_abreviatura) {
    this.loca_abreviatura = loca_abreviatura;
  }

  public java.lang.String getLoca_estado() {
    return loca_estado;
  }

  public void setLoca_estado(java.lang.String loca_estado) {
    this.loca_estado = loca_estado;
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

  public java.lang.String getDire_descripcion() {
    return dire_descripcion;
  }

  public void setDire_descripcion(java.lang.String dire_descripcion) {
    this.dire_descripcion = dire_descripcion;
  }

  public java.lang.String getBarr_nombre() {
    return barr_nombre;
  }

  public void setBarr_nombre(java.lang.String barr_nombre) {
    this.barr_nombre = barr_nombre;
  }

  public BigDecimal getUnne_id_int() {
    return unne_id_int;
  }

  public void setUnne_id_int(BigDecimal unne_id_int) {
    this.unne_id_int = unne_id_int;
  }

  public BigDecimal getCiud_id_int() {
    return ciud_id_int;
  }

  public void setCiud_id_int(BigDecimal ciud_id_int) {
    this.ciud_id_int = ciud_id_int;
  }

  public java.lang.String getLomc_valor() {
    return lomc_valor;
  }

  public void setLomc_valor(java.lang.String lomc_valor) {
    this.lomc_valor = lomc_valor;
  }

  @Override
  public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  @Override
  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Saves the driver's type name so that getSQLTypeName reports it afterwards.
    this.sqlTypeName = typeName;
  }

  @Override
  public void writeSQL(SQLOutput stream) throws SQLException {
    // The driver fills attributes strictly in this order, so it must match the database type's
    // attribute list. For example, loca_estado is the fourth value written, ahead of dire_id_int.
    stream.writeBigDecimal(loca_id_int);
    stream.writeString(loca_descripcion);
    stream.writeString(loca_abreviatura);
    stream.writeString(loca_estado);
    stream.writeBigDecimal(dire_id_int);
    stream.writeBigDecimal(tilo_id_int);
    stream.writeString(dire_descripcion);
    stream.writeString(barr_nombre);
    stream.writeBigDecimal(unne_id_int);
    stream.writeBigDecimal(ciud_id_int);
  }
}
