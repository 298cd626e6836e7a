/*
 * Carries one row of values as the Java form of the database object type named in sqlTypeName, so
 * a JDBC driver can bind it as a structured SQL parameter. Callers fill it through setters that do
 * no checking. The driver then calls getSQLTypeName and writeSQL to send its ten attributes, while
 * readSQL keeps only the type name it is handed. Because the class is Serializable, the type name
 * travels together with the other field values.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Obj_Localizacion_Un_Ne implements SQLData, Serializable{
  private BigDecimal loun_id_int;
  private BigDecimal loca_id_int;
  private BigDecimal unne_id_int;
  private String loun_estado;
  private String loun_activacion;
  private String loun_inactivacion;
  private String loun_modificacion;
  private String loun_usuario;
  /**
   * Primitive long, so it reads 0 until set and can never be written as SQL NULL, unlike the
   * BigDecimal and String fields around it.
   */
  private long loun_id_registro;

  private String unne_descripcion;

  /**
   * Default name returned by getSQLTypeName until readSQL overwrites it with the name the driver
   * supplies.
   */
  private String sqlTypeName = "OBJ_LOCALIZACION_UN_NE_T";

  public String getUnne_descripcion() {
    return unne_descripcion;
  }

  public void setUnne_descripcion(String unne_descripcion) {
    this.unne_descripcion = unne_descripcion;
  }

  public BigDecimal getLoun_id_int() {
    return loun_id_int;
  }

  public void setLoun_id_int(BigDecimal loun_id_int) {
    this.loun_id_int = loun_id_int;
  }

  public BigDecimal getLoca_id_int() {
    return loca_id_int;
  }

  public void setLoca_id_int(BigDecimal loca_id_int) {
    this.loca_id_int = loca_id_int;
  }

  public BigDecimal getUnne_id_int() {
    return unne_id_int;
  }

  public void setUnne_id_int(BigDecimal unne_id_int) {
    this.unne_id_int = unne_id_int;
  }

  public String getLoun_estado() {
    return loun_estado;
  }

  public void setLoun_estado(String loun_estado) {
    this.loun_estado = loun_estado;
  }

  public String getLoun_activacion() {
    return loun_activacion;
  }

  public void setLoun_activacion(String loun_activacion) {
    this.loun_activacion = loun_activacion;
  }

  public String getLoun_inactivacion() {
    return loun_inactivacion;
  }

  public void setLoun_inactivacion(String loun_inactivacion) {
    this.loun_inactivacion = loun_inactivacion;
  }

  public String getLoun_modificacion() {
    return loun_modificacion;
  }

  public void setLoun_modificacion(String loun_modificacion) {
    this.loun_modificacion = loun_modificacion;
  }

  public String getLoun_usuario() {
    return loun_usuario;
  }

  public void setLoun_usuario(String loun_usuario) {
    this.loun_usuario = loun_usuario;
  }

  public long getLoun_id_registro() {
    return loun_id_registro;
  }

  public void setLoun_id_registro(long loun_id_registro) {
    this.loun_id_registro = loun_id_registro;
  }

  public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Only the SQL type name is kept; attribute values are not read back.
    this.sqlTypeName = typeName;
  }

  /**
   * Under the JDBC SQLData contract the driver matches these values to the SQL type's attributes
   * by position, not by name, so the sequence from loun_id_int to unne_descripcion must follow the
   * type's declaration; moving or dropping one write shifts every later value into the wrong
   * attribute.
   */
  public void writeSQL(SQLOutput stream) throws SQLException {
    stream.writeBigDecimal(this.loun_id_int);
    stream.writeBigDecimal(this.loca_id_int);
    stream.writeBigDecimal(this.unne_id_int);
    stream.writeString(this.loun_estado);
    stream.writeString(this.loun_activacion);
    stream.writeString(this.loun_inactivacion);
    stream.writeString(this.loun_modificacion);
    stream.writeString(this.loun_usuario);
    stream.writeLong(this.loun_id_registro);
    stream.writeString(this.unne_descripcion);
  }
}
