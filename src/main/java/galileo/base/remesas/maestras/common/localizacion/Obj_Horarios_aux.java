/*
 * Carries one schedule row from Java to a database object type through JDBC's SQLData contract.
 * Callers fill the fields with the setters and then hand the object to the driver. The driver
 * calls getSQLTypeName to choose the target type and writeSQL to stream the attribute values.
 * Because the class is also Serializable, an instance can be copied by Java serialization, and the
 * copy keeps whatever type name it holds at that point.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * JDBC custom type mapping needs a public no-argument constructor to create instances, so the
 * empty constructor below must stay public.
 */
public class Obj_Horarios_aux implements SQLData,Serializable {
  private BigDecimal hora_id_int;
  private java.lang.String hora_estado;
  private java.lang.String hora_acitvacion;
  private java.lang.String hora_inactivacion;
  private java.lang.String hora_modificacion;
  private java.lang.String hora_usuario;
  /**
   * A primitive long defaults to 0 and cannot hold null, so an unset value is written to the
   * database as 0.
   */
  private long hora_id_registro;
  /**
   * The start and end times are plain strings that writeString passes on unchanged, so the caller
   * must supply text in a format the database attribute accepts.
   */
  private java.lang.String hora_hora_inicio_aux;
  private java.lang.String hora_hora_fin_aux;
  private BigDecimal hora_id_aplicable_a;
  private java.lang.String hora_comentarios;
  private long hora_jornada_continua;
  private BigDecimal hora_id_dia_semana;
  /**
   * Default name returned by getSQLTypeName until readSQL replaces it with the name the driver
   * supplies.
   */
  private java.lang.String sqlTypeName = "OBJ_HORARIOS_AUX_T";

  public Obj_Horarios_aux() {
  }

  public BigDecimal getHora_id_int() {
    return hora_id_int;
  }

  public void setHora_id_int(BigDecimal hora_id_int) {
    this.hora_id_int = hora_id_int;
  }

  public java.lang.String getHora_estado() {
    return hora_estado;
  }

  public void setHora_estado(java.lang.String hora_estado) {
    this.hora_estado = hora_estado;
  }

  public java.lang.String getHora_acitvacion() {
    return hora_acitvacion;
  }

  public void setHora_acitvacion(java.lang.String hora_acitvacion) {
    this.hora_acitvacion = hora_acitvacion;
  }

  public java.lang.String getHora_inactivacion() {
    return hora_inactivacion;
  }

  public void setHora_inactivacion(java.lang.String hora_inactivacion) {
    this.hora_inactivacion = hora_inactivacion;
  }

  public java.lang.String getHora_modificacion() {
    return hora_modificacion;
  }

  public void setHora_modificacion(java.lang.String hora_modificacion) {
    this.hora_modificacion = hora_modificacion;
  }

  public java.lang.String getHora_usuario() {
    return hora_usuario;
  }

  public void setHora_usuario(java.lang.String hora_usuario) {
    this.hora_usuario = hora_usuario;
  }

  public long getHora_id_registro() {
    return hora_id_registro;
  }

  public void setHora_id_registro(long hora_id_registro) {
    this.hora_id_registro = hora_id_registro;
  }

  public java.lang.String getHora_hora_inicio_aux() {
    return hora_hora_inicio_aux;
  }

  public void setHora_hora_inicio_aux(java.lang.String hora_hora_inicio_aux) {
    this.hora_hora_inicio_aux = hora_hora_inicio_aux;
  }

  public java.lang.String getHora_hora_fin_aux() {
    return hora_hora_fin_aux;
  }

  public void setHora_hora_fin_aux(java.lang.String hora_hora_fin_aux) {
    this.hora_hora_fin_aux = hora_hora_fin_aux;
  }

  public BigDecimal getHora_id_aplicable_a() {
    return hora_id_aplicable_a;
  }

  public void setHora_id_aplicable_a(BigDecimal hora_id_aplicable_a) {
    this.hora_id_aplicable_a = hora_id_aplicable_a;
  }

  public java.lang.String getHora_comentarios() {
    return hora_comentarios;
  }

  public void setHora_comentarios(java.lang.String hora_comentarios) {
    this.hora_comentarios = hora_comentarios;
  }

  public long getHora_jornada_continua() {
    return hora_jornada_continua;
  }

  public void setHora_jornada_continua(long hora_jornada_continua) {
    this.hora_jornada_continua = hora_jornada_continua;
  }

  public BigDecimal getHora_id_dia_semana() {
    return hora_id_dia_semana;
  }

  public void setHora_id_dia_semana(BigDecimal hora_id_dia_semana) {
    this.hora_id_dia_semana = hora_id_dia_semana;
  }

  @Override
  public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  @Override
  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Keeps the driver-supplied type name so that later getSQLTypeName calls return it instead of
    // the default.
    this.sqlTypeName = typeName;
  }

  @Override
  public void writeSQL(SQLOutput stream) throws SQLException {
    // SQLOutput fills attributes by position, so this write order must match the attribute order
    // of the database type. Moving or inserting a write shifts every later value into the wrong
    // attribute. The thirteen data fields go out in declaration order.
    stream.writeBigDecimal(hora_id_int);
    stream.writeString(hora_estado);
    stream.writeString(hora_acitvacion);
    stream.writeString(hora_inactivacion);
    stream.writeString(hora_modificacion);
    stream.writeString(hora_usuario);
    stream.writeLong(hora_id_registro);
    stream.writeString(hora_hora_inicio_aux);
    stream.writeString(hora_hora_fin_aux);
    stream.writeBigDecimal(hora_id_aplicable_a);
    stream.writeString(hora_comentarios);
    // Like hora_id_registro, this is a long, so an unset value goes out as 0.
    stream.writeLong(hora_jornada_continua);
    stream.writeBigDecimal(hora_id_dia_semana);
  }
}
