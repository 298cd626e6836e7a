/*
 * Holds a row of BigDecimal identifiers, audit strings and a long register number, and passes it
 * to a database object type through JDBC's SQLData contract. Callers populate the fields with the
 * setters. The driver then asks getSQLTypeName for the target type and calls writeSQL to emit the
 * values in a fixed positional order.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Mutable bean whose public no-argument constructor is what JDBC type mapping uses to create
 * instances.
 */
public class Obj_Localiza_Terc_Roles implements SQLData,Serializable {
  private BigDecimal lotr_id_int;
  private BigDecimal loca_id_int;
  private BigDecimal tero_id_int;
  private java.lang.String lotr_estado;
  private java.lang.String lotr_activacion;
  private java.lang.String lotr_inactivacion;
  private java.lang.String lotr_modificacion;
  private java.lang.String lotr_usuario;
  /**
   * A long cannot be null, so an unset register number reaches the database as 0.
   */
  private long lotr_id_registro;
  /**
   * writeSQL writes this identifier directly after lotr_id_registro, as the last value, so it
   * fills the final attribute of the target type.
   */
  private BigDecimal hora_id_int;
  private BigDecimal terc_id;
  /**
   * Default type name that getSQLTypeName reports until readSQL overwrites it.
   */
  private java.lang.String sqlTypeName = "OBJ_LOCALIZA_TERC_ROLES_T";

  public Obj_Localiza_Terc_Roles() {
  }

  public BigDecimal getLotr_id_int() {
    return lotr_id_int;
  }

  public void setLotr_id_int(BigDecimal lotr_id_int) {
    this.lotr_id_int = lotr_id_int;
  }

  public BigDecimal getLoca_id_int() {
    return loca_id_int;
  }

  public void setLoca_id_int(BigDecimal loca_id_int) {
    this.loca_id_int = loca_id_int;
  }

  public BigDecimal getTero_id_int() {
    return tero_id_int;
  }

  public void setTero_id_int(BigDecimal tero_id_int) {
    this.tero_id_int = tero_id_int;
  }

  public java.lang.String getLotr_estado() {
    return lotr_estado;
  }

  public void setLotr_estado(java.lang.String lotr_estado) {
    this.lotr_estado = lotr_estado;
  }

  public java.lang.String getLotr_activacion() {
    return lotr_activacion;
  }

  public void setLotr_activacion(java.lang.String lotr_activacion) {
    this.lotr_activacion = lotr_activacion;
  }

  public java.lang.String getLotr_inactivacion() {
    return lotr_inactivacion;
  }

  public void setLotr_inactivacion(java.lang.String lotr_inactivacion) {
    this.lotr_inactivacion = lotr_inactivacion;
  }

  public java.lang.String getLotr_modificacion() {
    return lotr_modificacion;
  }

  public void setLotr_modificacion(java.lang.String lotr_modificacion) {
    this.lotr_modificacion = lotr_modificacion;
  }

  public java.lang.String getLotr_usuario() {
    return lotr_usuario;
  }

  public void setLotr_usuario(java.lang.String lotr_usuario) {
    this.lotr_usuario = lotr_usuario;
  }

  public long getLotr_id_registro() {
    return lotr_id_registro;
  }

  public void setLotr_id_registro(long lotr_id_registro) {
    this.lotr_id_registro = lotr_id_registro;
  }


  public BigDecimal getHora_id_int() {
    return hora_id_int;
  }

  public void setHora_id_int(BigDecimal hora_id_int) {
    this.hora_id_int = hora_id_int;
  }

  public BigDecimal getTerc_id() {
    return terc_id;
  }

  public void setTerc_id(BigDecimal terc_id) {
    this.terc_id = terc_id;
  }

  @Override
  public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  @Override
  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Stores the name the driver passes in, so the next getSQLTypeName call returns it.
    this.sqlTypeName = typeName;
  }

  @Override
  public void writeSQL(SQLOutput stream) throws SQLException {
    // Values are consumed by position: the three identifiers come first, then the five strings,
    // then the long, then hora_id_int. Changing this sequence without changing the database type
    // assigns values to the wrong attributes.
    stream.writeBigDecimal(lotr_id_int);
    stream.writeBigDecimal(loca_id_int);
    stream.writeBigDecimal(tero_id_int);
    stream.writeString(lotr_estado);
    stream.writeString(lotr_activacion);
    stream.writeString(lotr_inactivacion);
    stream.writeString(lotr_modificacion);
    stream.writeString(lotr_usuario);
    stream.writeLong(lotr_id_registro);
    stream.writeBigDecimal(hora_id_int);
  }
}
