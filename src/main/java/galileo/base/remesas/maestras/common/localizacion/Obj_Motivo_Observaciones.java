/*
 * Holds the values of one record as the Java form of a database object type, letting a JDBC driver
 * bind it as a structured parameter through getSQLTypeName and writeSQL. Setters load sixteen
 * attributes with no validation. writeSQL then streams them in one fixed sequence, while readSQL
 * records only the type name. Being Serializable, an instance carries its type name along with its
 * values.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Obj_Motivo_Observaciones implements SQLData, Serializable{
    private BigDecimal moob_id_int;
    private String moob_estado;
    private String moob_activacion;
    private String moob_inactivacion;
    private String moob_modificacion;
    private String moob_usuario;
    /**
     * Primitive long: it is 0 until set and is always sent with writeLong, so this attribute can
     * never reach the database as NULL.
     */
    private long moob_id_registro;

    private BigDecimal moti_id_int;
    private String moob_observaciones;
    private BigDecimal eson_id_int;

    /**
     * The two sec fields in this group are Strings while their acc and ppal neighbours are
     * BigDecimal; writeSQL picks writeString or writeBigDecimal to match each field, so changing a
     * field's Java type also means changing its write call.
     */
    private String moob_id_entidad_sec;
    private String liva_id_int_ent_sec;
    private BigDecimal liva_id_int_acc_ppal;
    private BigDecimal liva_id_int_acc_sec;

    private BigDecimal liva_id_int_ent_ppal;
    private BigDecimal moob_id_entidad_ppal;
  
  /**
   * Default type name returned by getSQLTypeName until readSQL replaces it with the name given by
   * the driver.
   */
  private String sqlTypeName = "OBJ_MOTIVO_OBSERVACIONES_T";
  
  /**
   * JDBC custom type mapping needs a public no-argument constructor to create instances; every
   * object field starts null and moob_id_registro starts at 0.
   */
  public Obj_Motivo_Observaciones() {
  }

    public BigDecimal getMoob_id_int() {
        return moob_id_int;
    }

    public void setMoob_id_int(BigDecimal moob_id_int) {
        this.moob_id_int = moob_id_int;
    }

    public String getMoob_estado() {
        return moob_estado;
    }

    public void setMoob_estado(String moob_estado) {
        this.moob_estado = moob_estado;
    }

    public String getMoob_activacion() {
        return moob_activacion;
    }

    public void setMoob_activacion(String moob_activacion) {
        this.moob_activacion = moob_activacion;
    }

    public String getMoob_inactivacion() {
        return moob_inactivacion;
    }

    public void setMoob_inactivacion(String moob_inactivacion) {
        this.moob_inactivacion = moob_inactivacion;
    }

    public String getMoob_modificacion() {
        return moob_modificacion;
    }

    public void setMoob_modificacion(String moob_modificacion) {
        this.moob_modificacion = moob_modificacion;
    }

    public String getMoob_usuario() {
        return moob_usuario;
    }

    public void setMoob_usuario(String moob_usuario) {
        this.moob_usuario = moob_usuario;
    }

    public long getMoob_id_registro() {
        return moob_id_registro;
    }

    public void setMoob_id_registro(long moob_id_registro) {
        this.moob_id_registro = moob_id_registro;
    }

    public BigDecimal getMoti_id_int() {
        return moti_id_int;
    }

    public void setMoti_id_int(BigDecimal moti_id_int) {
        this.moti_id_int = moti_id_int;
    }

    public String getMoob_observaciones() {
        return moob_observaciones;
    }

    public void setMoob_observaciones(String moob_observaciones) {
        this.moob_observaciones = moob_observaciones;
    }

    public BigDecimal getEson_id_int() {
        return eson_id_int;
    }

    public void setEson_id_int(BigDecimal eson_id_int) {
        this.eson_id_int = eson_id_int;
    }

    public String getMoob_id_entidad_sec() {
        return moob_id_entidad_sec;
    }

    public void setMoob_id_entidad_sec(String moob_id_entidad_sec) {
        this.moob_id_entidad_sec = moob_id_entidad_sec;
    }

    public String getLiva_id_int_ent_sec() {
        return liva_id_int_ent_sec;
    }

    public void setLiva_id_int_ent_sec(String liva_id_int_ent_sec) {
        this.liva_id_int_ent_sec = liva_id_int_ent_sec;
    }

    public BigDecimal getLiva_id_int_acc_ppal() {
        return liva_id_int_acc_ppal;
    }

    public void setLiva_id_int_acc_ppal(BigDecimal liva_id_int_acc_ppal) {
        this.liva_id_int_acc_ppal = liva_id_int_acc_ppal;
    }

    public BigDecimal getLiva_id_int_acc_sec() {
        return liva_id_int_acc_sec;
    }

    public void setLiva_id_int_acc_sec(BigDecimal liva_id_int_acc_sec) {
        this.liva_id_int_acc_sec = liva_id_int_acc_sec;
    }

    public BigDecimal getLiva_id_int_ent_ppal() {
        return liva_id_int_ent_ppal;
    }

    public void setLiva_id_int_ent_ppal(BigDecimal liva_id_int_ent_ppal) {
        this.liva_id_int_ent_ppal = liva_id_int_ent_ppal;
    }

    public BigDecimal getMoob_id_entidad_ppal() {
        return moob_id_entidad_ppal;
    }

    public void setMoob_id_entidad_ppal(BigDecimal moob_id_entidad_ppal) {
        this.moob_id_entidad_ppal = moob_id_entidad_ppal;
    }

    public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Only the SQL type name is kept; attribute values are not read back.
    this.sqlTypeName = typeName;
  }

  /**
   * Sixteen values are written in a single positional sequence that the driver maps onto the SQL
   * object type's attributes in declaration order. Inserting, removing or reordering a write
   * shifts all later values, and a count that differs from the type's attribute count makes the
   * driver reject the object.
   */
  public void writeSQL(SQLOutput stream) throws SQLException {
    stream.writeBigDecimal(this.moob_id_int);
    stream.writeString(this.moob_estado);
    stream.writeString(this.moob_activacion);
    stream.writeString(this.moob_inactivacion);
    stream.writeString(this.moob_modificacion);
    stream.writeString(this.moob_usuario);
    stream.writeLong(this.moob_id_registro);

      // The second group starts right after moob_id_registro. Its position is part of the
      // positional layout, so a new field must be written where the SQL type declares it, not
      // simply appended at the end.
      stream.writeBigDecimal(this.moti_id_int);
      stream.writeString(this.moob_observaciones);
      stream.writeBigDecimal(this.eson_id_int);

      stream.writeString(this.moob_id_entidad_sec);
      stream.writeString(this.liva_id_int_ent_sec);
      stream.writeBigDecimal(this.liva_id_int_acc_ppal);
      stream.writeBigDecimal(this.liva_id_int_acc_sec);
      stream.writeBigDecimal(this.liva_id_int_ent_ppal);
      stream.writeBigDecimal(this.moob_id_entidad_ppal);
  }

}
