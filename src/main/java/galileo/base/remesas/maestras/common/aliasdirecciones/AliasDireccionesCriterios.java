/*
 * Carries five string criteria and lets JDBC pass them to the database as a structured object type
 * through the SQLData contract. writeSQL streams the fields in a fixed order, and getSQLTypeName
 * tells the driver which database type they map to. Every field, including the keys, is a String.
 */
package galileo.base.remesas.maestras.common.aliasdirecciones;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class AliasDireccionesCriterios implements SQLData, Serializable {
    public AliasDireccionesCriterios() {
        super();
    }
    
    private String aldi_id_int;
    private String aldi_descripcion;
    private String ciud_id_int;
    private String dire_id_int;
    private String aldi_estado;

    public String getAldi_id_int() {
        return aldi_id_int;
    }

    public void setAldi_id_int(String aldi_id_int) {
        this.aldi_id_int = aldi_id_int;
    }

    public String getAldi_descripcion() {
        return aldi_descripcion;
    }

    public void setAldi_descripcion(String aldi_descripcion) {
        this.aldi_descripcion = aldi_descripcion;
    }

    public String getCiud_id_int() {
        return ciud_id_int;
    }

    public void setCiud_id_int(String ciud_id_int) {
        this.ciud_id_int = ciud_id_int;
    }

    public String getDire_id_int() {
        return dire_id_int;
    }

    public void setDire_id_int(String dire_id_int) {
        this.dire_id_int = dire_id_int;
    }

    public String getAldi_estado() {
        return aldi_estado;
    }

    public void setAldi_estado(String aldi_estado) {
        this.aldi_estado = aldi_estado;
    }

    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    @Override
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        // Only records the type name the driver supplies. No attributes are read from the stream,
        // so the five criteria fields keep their current values.
        this.sql_type = typeName;        
    }

    @Override
    public void writeSQL(SQLOutput stream) throws SQLException {
       // The order matters because SQLData writes attributes by position. This sequence must match
       // the attribute order of the database object type named by getSQLTypeName.
       stream.writeString(this.aldi_id_int);
       stream.writeString(this.aldi_descripcion);
       stream.writeString(this.ciud_id_int);
       stream.writeString(this.dire_id_int);
       stream.writeString(this.aldi_estado);
    }
    
    /**
     * Although declared last, this field is initialized when the object is constructed.
     * getSQLTypeName returns this default until readSQL or setSql_type replaces it.
     */
    private String sql_type = "OBJ_ALIAS_DIRECCIONES_CRITE_T";

    @Override
    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }
}
