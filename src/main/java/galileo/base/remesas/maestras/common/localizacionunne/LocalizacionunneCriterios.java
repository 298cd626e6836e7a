/*
 * Carries four text filters to the database as one structured object through JDBC's SQLData
 * mapping. The driver calls getSQLTypeName to learn the object type and writeSQL to emit the
 * values, while readSQL keeps only the type name and reads no attributes.
 */
package galileo.base.remesas.maestras.common.localizacionunne;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class LocalizacionunneCriterios implements SQLData, Serializable {

  private String loun_id_int;
  private String loca_id_int;
  private String unne_id_int;
  private String loun_estado;

  //TIPO
  private String sql_type = "OBJ_LOCALIZACION_UN_CRITER_T";


  public String getLoun_id_int() {
    return loun_id_int;
  }

  public void setLoun_id_int(String lounIdInt) {
    loun_id_int = lounIdInt;
  }

  public String getLoca_id_int() {
    return loca_id_int;
  }

  public void setLoca_id_int(String locaIdInt) {
    loca_id_int = locaIdInt;
  }

  public String getUnne_id_int() {
    return unne_id_int;
  }

  public void setUnne_id_int(String unneIdInt) {
    unne_id_int = unneIdInt;
  }

  public String getLoun_estado() {
    return loun_estado;
  }

  public void setLoun_estado(String lounEstado) {
    loun_estado = lounEstado;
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
   * Values go out in this fixed order, which must match the attribute order of the database type;
   * swapping two lines sends values into the wrong attributes.
   */
  public void writeSQL(SQLOutput stream) throws SQLException {
    stream.writeString(loun_id_int);
    stream.writeString(loca_id_int);
    stream.writeString(unne_id_int);
    stream.writeString(loun_estado);
  }
}
