/*
 * Packs four text filters for mpun records into a structured database object through JDBC SQLData.
 * writeSQL sends the values out, while readSQL records just the type name and reads no attributes.
 */
package galileo.base.remesas.maestras.common.mediopagounidadnegocio;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class MedioPagoUnidadNegocioCriterios  implements SQLData, Serializable {
  private String mpun_id_int;
  private String unne_id_int;
  private String mepa_id_int;
  private String mpun_estado;


  //TIPO
  private String sql_type = "OBJ_MEDIO_PAGO_UN_CRITER_T";


  public String getMpun_id_int() {
    return mpun_id_int;
  }

  public void setMpun_id_int(String mpunIdInt) {
    mpun_id_int = mpunIdInt;
  }

  public String getUnne_id_int() {
    return unne_id_int;
  }

  public void setUnne_id_int(String unneIdInt) {
    unne_id_int = unneIdInt;
  }

  public String getMpun_estado() {
    return mpun_estado;
  }

  public void setMpun_estado(String mpunEstado) {
    mpun_estado = mpunEstado;
  }

  public String getMepa_id_int() {
    return mepa_id_int;
  }

  public void setMepa_id_int(String mepaIdInt) {
    mepa_id_int = mepaIdInt;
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
   * Writes in id, unne, mepa, estado order, which differs from the getter order above. This write
   * order, not the field or getter order, is the one that must match the database type's
   * attributes.
   */
  public void writeSQL(SQLOutput stream) throws SQLException {
    stream.writeString(mpun_id_int);
    stream.writeString(unne_id_int);
    stream.writeString(mepa_id_int);
    stream.writeString(mpun_estado);
  }
}
