/*
 * Represents one record as the Java form of a database object type, so a JDBC driver can bind it
 * as a structured parameter through getSQLTypeName and writeSQL. Callers fill the eleven
 * attributes through setters that do no checking. writeSQL sends those attributes in a set order,
 * and readSQL keeps only the type name. As the class is Serializable, an instance carries its type
 * name along with its values.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Obj_SubProducto_Punto_Venta implements SQLData, Serializable{

  private BigDecimal supv_id_int;
  private BigDecimal subp_id_int;
  /**
   * Primitive long placed between two BigDecimal identifiers; it reads 0 until set and goes out
   * through writeLong, so it is never sent as NULL.
   */
  private long supv_origen_destino;
  private BigDecimal loca_id_int;
  private String supv_estado;
  private String supv_activacion;
  private String supv_inactivacion;
  private String supv_modificacion;
  private String supv_usuario;
  /**
   * Like every String field here, it is passed through exactly as the caller set it; no format is
   * checked or converted.
   */
  private String supv_inicio_vigencia;
  private String subp_descripcion;

  /**
   * Default type name returned by getSQLTypeName until readSQL overwrites it with the driver's
   * name.
   */
  private String sqlTypeName = "OBJ_SUBPRODUCTO_PUNTO_VENTA_T";

  /**
   * Public no-argument constructor that JDBC custom mapping uses to create instances; object
   * fields start null and supv_origen_destino starts at 0.
   */
  public Obj_SubProducto_Punto_Venta()
  {  }

  public String getSubp_descripcion()
  {return subp_descripcion;  }

  public void setSubp_descripcion(String subp_descripcion)
  {   this.subp_descripcion = subp_descripcion;  }

  public String getSupv_inicio_vigencia()
  { return supv_inicio_vigencia; }

  public void setSupv_inicio_vigencia(String supv_inicio_vigencia)
  {this.supv_inicio_vigencia = supv_inicio_vigencia; }

  public BigDecimal getSupv_id_int()
  {   return supv_id_int;  }

  public void setSupv_id_int(BigDecimal supv_id_int)
  {   this.supv_id_int = supv_id_int;  }

  public BigDecimal getSubp_id_int()
  {  return subp_id_int;  }

  public void setSubp_id_int(BigDecimal subp_id_int)
  {   this.subp_id_int = subp_id_int;  }

  public long getSupv_origen_destino()
  {   return supv_origen_destino; }

  public void setSupv_origen_destino(long supv_origen_destino)
  {   this.supv_origen_destino = supv_origen_destino;  }

  public BigDecimal getLoca_id_int()
  {    return loca_id_int; }

  public void setLoca_id_int(BigDecimal loca_id_int)
  {   this.loca_id_int = loca_id_int;  }

  public String getSupv_estado()
  { return supv_estado; }

  public void setSupv_estado(String supv_estado)
  {  this.supv_estado = supv_estado;  }

  public String getSupv_activacion()
  {  return supv_activacion; }
  public void setSupv_activacion(String supv_activacion)
  {  this.supv_activacion = supv_activacion;  }

  public String getSupv_inactivacion()
  { return supv_inactivacion; }

  public void setSupv_inactivacion(String supv_inactivacion)
  {this.supv_inactivacion = supv_inactivacion; }

  public String getSupv_modificacion()
  {   return supv_modificacion; }

  public void setSupv_modificacion(String supv_modificacion)
  {   this.supv_modificacion = supv_modificacion;  }

  public String getSupv_usuario()
  {  return supv_usuario;   }

  public void setSupv_usuario(String supv_usuario)
  {   this.supv_usuario = supv_usuario; }

  public String getSQLTypeName() throws SQLException {
    return sqlTypeName;
  }

  public void readSQL(SQLInput stream, String typeName) throws SQLException {
    // Only the SQL type name is kept; attribute values are not read back.
    this.sqlTypeName = typeName;
  }

  /**
   * Values go out by position, following the field declaration order. supv_inicio_vigencia and
   * subp_descripcion are written last even though their accessors come first in the class, so the
   * accessor layout is no guide to the attribute order the SQL type expects.
   */
  public void writeSQL(SQLOutput stream) throws SQLException {
    stream.writeBigDecimal(this.supv_id_int);
    stream.writeBigDecimal(this.subp_id_int);
    stream.writeLong(this.supv_origen_destino);
    stream.writeBigDecimal(this.loca_id_int);
    stream.writeString(this.supv_estado);
    stream.writeString(this.supv_activacion);
    stream.writeString(this.supv_inactivacion);
    stream.writeString(this.supv_modificacion);
    stream.writeString(this.supv_usuario);
    stream.writeString(this.supv_inicio_vigencia);
    stream.writeString(this.subp_descripcion);
  }
}
