/*
 * Represents one row linking a location identifier to a schedule identifier, together with a
 * state, audit strings and a register number. JDBC's SQLData contract sends the row to a database
 * object type. Callers set the fields, and the driver then reads getSQLTypeName and calls writeSQL
 * to stream all nine data fields in declaration order.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

 /**
  * The public no-argument constructor is what JDBC custom mapping relies on to create this bean.
  */
 public class Obj_Localizacion_Horario implements SQLData,Serializable {
   private BigDecimal loho_id_int;
   private BigDecimal loca_id_int;
   private BigDecimal hora_id_int;
   private java.lang.String loho_estado;
   private java.lang.String loho_activacion;
   private java.lang.String loho_inactivacion;
   private java.lang.String loho_modificacion;
   private java.lang.String loho_usuario;
   /**
    * As a primitive long it defaults to 0, so an unset register number is written as 0.
    */
   private long loho_id_registro;
   /**
    * Default type name returned by getSQLTypeName until readSQL overwrites it.
    */
   private java.lang.String sqlTypeName = "OBJ_LOCALIZACION_HORARIO";

   public Obj_Localizacion_Horario() {
   }

   public BigDecimal getLoho_id_int() {
     return loho_id_int;
   }

   public void setLoho_id_int(BigDecimal loho_id_int) {
     this.loho_id_int = loho_id_int;
   }

   public BigDecimal getLoca_id_int() {
     return loca_id_int;
   }

   public void setLoca_id_int(BigDecimal loca_id_int) {
     this.loca_id_int = loca_id_int;
   }

   public BigDecimal getHora_id_int() {
     return hora_id_int;
   }

   public void setHora_id_int(BigDecimal hora_id_int) {
     this.hora_id_int = hora_id_int;
   }

   public java.lang.String getLoho_estado() {
     return loho_estado;
   }

   public void setLoho_estado(java.lang.String loho_estado) {
     this.loho_estado = loho_estado;
   }

   public java.lang.String getLoho_activacion() {
     return loho_activacion;
   }

   public void setLoho_activacion(java.lang.String loho_activacion) {
     this.loho_activacion = loho_activacion;
   }

   public java.lang.String getLoho_inactivacion() {
     return loho_inactivacion;
   }

   public void setLoho_inactivacion(java.lang.String loho_inactivacion) {
     this.loho_inactivacion = loho_inactivacion;
   }

   public java.lang.String getLoho_modificacion() {
     return loho_modificacion;
   }

   public void setLoho_modificacion(java.lang.String loho_modificacion) {
     this.loho_modificacion = loho_modificacion;
   }

   public java.lang.String getLoho_usuario() {
     return loho_usuario;
   }

   public void setLoho_usuario(java.lang.String loho_usuario) {
     this.loho_usuario = loho_usuario;
   }

   public long getLoho_id_registro() {
     return loho_id_registro;
   }

   public void setLoho_id_registro(long loho_id_registro) {
     this.loho_id_registro = loho_id_registro;
   }

   @Override
   public String getSQLTypeName() throws SQLException {
     return sqlTypeName;
   }

   @Override
   public void readSQL(SQLInput stream, String typeName) throws SQLException {
     // Stores the driver-supplied name so that later getSQLTypeName calls return it.
     this.sqlTypeName = typeName;
   }

   @Override
   public void writeSQL(SQLOutput stream) throws SQLException {
     // SQLOutput assigns values by position: the three identifiers, then the five strings, then
     // the long. Reordering these writes without changing the database type misplaces every
     // shifted value.
     stream.writeBigDecimal(loho_id_int);
     stream.writeBigDecimal(loca_id_int);
     stream.writeBigDecimal(hora_id_int);
     stream.writeString(loho_estado);
     stream.writeString(loho_activacion);
     stream.writeString(loho_inactivacion);
     stream.writeString(loho_modificacion);
     stream.writeString(loho_usuario);
     stream.writeLong(loho_id_registro);
   }
 }
