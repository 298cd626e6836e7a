/*
 * Sends four text filters for MedioPago records (id, descripcion, abreviatura and estado) to the
 * database as a structured object through JDBC SQLData. The driver asks getSQLTypeName for the
 * type and calls writeSQL for the values, while readSQL only stores the type name it is given and
 * leaves the filter fields as they were.
 */
package galileo.base.remesas.maestras.common.mediopago;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class MediospagoCriterios  implements SQLData, Serializable {
  private String mepa_id_int;
  private String mepa_descripcion;
  private String mepa_abreviatura;
  private String mepa_estado;

  //TIPO
  private String sql_type = "OBJ_MEDIO_PAGO_CRITERIOS_T";


  public String getMepa_id_int() {
    return mepa_id_int;
  }

  public void setMepa_id_int(String mepaIdInt) {
    mepa_id_int = mepaIdInt;
  }

  public String getMepa_descripcion() {
    return mepa_descripcion;
  }

  public void setMepa_descripcion(String mepaDescripcion) {
    mepa_descripcion = mepaDescripcion;
  }

  public String getMepa_abreviatura() {
    return mepa_abreviatura;
  }

  public void setMepa_abreviatura(String mepaAbreviatura) {
    mepa_abreviatura = mepaAbreviatura;
  }

  public String getMepa_estado() {
    return mepa_estado;
  }

  public void setMepa_estado(String mepaEstado) {
    mepa_estado = mepaEstado;
  }

  public String getSql_type() {
    return sql_type;
  }

  public void setSql_type(String sqlType) {
    sql_type = sqlType;
  }


  public String getSQLTypeName() throws SQLException {
    return sql_type;
  }

  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    sql_type = typeName;
  }

  /**
   * The database type receives the values in this write order, so the order must not change unless
   * the type changes with it.
   */
  public void writeSQL(SQLOutput stream) throws SQLException {
    stream.writeString(mepa_id_int);
    stream.writeString(mepa_descripcion);
    stream.writeString(mepa_abreviatura);
    stream.writeString(mepa_estado);
  }


}
