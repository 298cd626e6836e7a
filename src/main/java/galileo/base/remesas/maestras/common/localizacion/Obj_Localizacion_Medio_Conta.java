/*
 * Holds one contact-value row for a location: an identifier pair, a value string, a state and
 * audit strings, a further identifier and a register number. JDBC's SQLData contract writes the
 * row to a database object type. After the setters run, the driver takes the type name from
 * getSQLTypeName and calls writeSQL, which emits the ten data fields in declaration order.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Mutable bean whose public no-argument constructor lets JDBC type mapping create instances.
 */
public class Obj_Localizacion_Medio_Conta implements SQLData,Serializable {
  private BigDecimal lomc_id_int;
  private BigDecimal loca_id_int;
  /**
   * Free text that writeString passes through as is, so any formatting of the value must be done
   * before it is set.
   */
  private java.lang.String lomc_valor;
  private java.lang.String lomc_estado;
  private java.lang.String lomc_activacion;
  private java.lang.String lomc_inactivacion;
  private java.lang.String lomc_modificacion;
  private java.lang.String lomc_usuario;
  /**
   * Written after lomc_usuario and before lomc_id_registro, so the database type must declare its
   * attribute in that position.
   */
  private BigDecimal tico_id_int;
  /**
   * A long defaults to 0 and cannot be null, so an unset register number is written as 0.
   */
  private long lomc_id_registro;
  /**
   * Default type name that getSQLTypeName returns until readSQL replaces it.
   */
  private java.lang.String sqlTypeName = "OBJ_LOCALIZACION_MEDIO_CONTA_T";

  public Obj_Localizacion_Medio_Conta(){
  }

  public BigDecimal getLomc_id_int() {
    return lomc_id_int;
  }

  public void setLomc_id_int(BigDecimal lomc_id_int) {
    this.lomc_id_int = lomc_id_int;
  }

  public BigDecimal getLoca_id_int() {
    return loca_id_int;
  }

  public void setLoca_id_int(BigDecimal loca_id_int) {
    this.loca_id_int = loca_id_int;
  }

  public java.lang.String getLomc_valor() {
    return lomc_valor;
  }

  public void setLomc_valor(java.lang.String lomc_valor) {
    this.lomc_valor = lomc_valor;
  }

  public java.lang.String getLomc_estado() {
    return lomc_estado;
  }

  public void setLomc_estado(java.lang.String lomc_estado) {
    this.lomc_estado = lomc_estado;
  }

  public java.lang.String getLomc_activacion() {
    return lomc_activacion;
  }

  public void setLomc_activacion(java.lang.String lomc_activacion) {
    this.lomc_activacion = lomc_activacion;
  }

  public java.lang.String getLomc_inactivacion() {
    return lomc_inactivacion;
  }

  public void setLomc_inactivacion(java.lang.String lomc_inactivacion) {
    this.lomc_inactivacion = lomc_inactivacion;
  }

  public java.lang.String getLomc_modificacion() {
    return lomc_modificacion;
  }

  public void setLomc_modificacion(java.lang.String lomc_modificacion) {
    this.lomc_modificacion = lomc_modificacion;
  }

  public java.lang.String getLomc_usuario() {
    return lomc_usuario;
  }

  public void setLomc_usuario(java.lang.String lomc_usuario) {
    this.lomc_usuario = lomc_usuario;
  }

  public BigDecimal getTico_id_int() {
    return tico_id_int;
  }

  public void setTico_id_int(BigDecimal tico_id_int) {
    this.tico_id_int = tico_id_int;
  }

  public long getLomc_id_registro() {
    return lomc_id_registro;
  }

  public void setLomc_id_registro(long lomc_id_registro) {
    this.lomc_id_registro = lomc_id_registro;
  }

  @Override
  public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  @Override
  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Keeps the type name the driver passes, so getSQLTypeName reports it from then on.
    this.sqlTypeName = typeName;
  }

  @Override
  public void writeSQL(SQLOutput stream) throws SQLException {
    // Values fill attributes by position, so this sequence must match the database type. Inserting
    // a field anywhere but its matching attribute position shifts every value after it.
    stream.writeBigDecimal(lomc_id_int);
    stream.writeBigDecimal(loca_id_int);
    stream.writeString(lomc_valor);
    stream.writeString(lomc_estado);
    stream.writeString(lomc_activacion);
    stream.writeString(lomc_inactivacion);
    stream.writeString(lomc_modificacion);
    stream.writeString(lomc_usuario);
    stream.writeBigDecimal(tico_id_int);
    stream.writeLong(lomc_id_registro);
  }
}
