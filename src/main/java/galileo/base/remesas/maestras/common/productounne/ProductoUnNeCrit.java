/*
 * Criteria object for product–unne links, bound to the database through JDBC's SQLData. It holds
 * three BigDecimal ids and a type name reported by getSQLTypeName, and writeSQL streams the ids
 * when the driver sends the object.
 */
package galileo.base.remesas.maestras.common.productounne;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ProductoUnNeCrit implements SQLData, Serializable {
    private BigDecimal id;
    private BigDecimal prod_id_int;
    private BigDecimal unne_id_int;
    
    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getId() {
        return id;
    }

    public void setProd_id_int(BigDecimal prod_id_int) {
        this.prod_id_int = prod_id_int;
    }

    public BigDecimal getProd_id_int() {
        return prod_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }
    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    public String getSql_type() {
        return sql_type;
    }

    /**
     * Default type name; setSql_type or readSQL replace it, which changes the database type the
     * driver maps this object to.
     */
    private String sql_type = "OBJ_PRODUCTOSUNNE_CRIT_T";

    public String getSQLTypeName() throws SQLException {
       return sql_type;
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    public void writeSQL(SQLOutput stream) throws SQLException {
        // Order must match the database type's attributes: id, then product id, then unne id.
        stream.writeBigDecimal(id);
        stream.writeBigDecimal(prod_id_int);
        stream.writeBigDecimal(unne_id_int);

    }
}
