/*
 * Passes sede search criteria to the database as a JDBC SQLData value. It holds six String
 * criteria plus a structured type name that starts as OBJ_SEDES_CRITERIOS_T. Callers set the
 * criteria; when the object is bound as a parameter, the driver reads the type name through
 * getSQLTypeName and takes the values through writeSQL in a fixed order.
 */
package galileo.base.remesas.maestras.common.sedes;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class SedesCriterios implements SQLData, Serializable{
            private String terc_id_int;
            private String unne_id_int;
            private String sede_nombre;
            private String terc_id_int_padre;
            private String ciud_id_int;
            private String sede_estado;

            public String getTerc_id_int() {
                return terc_id_int;
            }

            public void setTerc_id_int(String tercIdInt) {
                terc_id_int = tercIdInt;
            }

            public String getUnne_id_int() {
                return unne_id_int;
            }

            public void setUnne_id_int(String unneIdInt) {
                unne_id_int = unneIdInt;
            }

            public String getSede_nombre() {
                return sede_nombre;
            }

            public void setSede_nombre(String sedeNombre) {
                sede_nombre = sedeNombre;
            }

            public String getTerc_id_int_padre() {
                return terc_id_int_padre;
            }

            public void setTerc_id_int_padre(String tercIdIntPadre) {
                terc_id_int_padre = tercIdIntPadre;
            }

            public String getCiud_id_int() {
                return ciud_id_int;
            }

            public void setCiud_id_int(String ciudIdInt) {
                ciud_id_int = ciudIdInt;
            }

            public String getSede_estado() {
                return sede_estado;
            }

            public void setSede_estado(String sedeEstado) {
                sede_estado = sedeEstado;
            }

    /**
     * Reads the same field that getSQLTypeName returns. Changing it through setSql_type sends the
     * object to another database type, which must still take six string attributes in writeSQL's
     * order.
     */
    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sqlType) {
        sql_type = sqlType;
    }
    //nombre del sql type a usar
        private String sql_type="OBJ_SEDES_CRITERIOS_T";

        public SedesCriterios() {
        }

        @Override
        public String getSQLTypeName( ) throws SQLException {
            return this.sql_type;        
        }

        @Override
        public void readSQL( SQLInput stream, String typeName ) throws SQLException {
            this.sql_type=typeName ; 
        }

        @Override
        public void writeSQL( SQLOutput stream ) throws SQLException {
            stream.writeString(this.terc_id_int);
            stream.writeString(this.unne_id_int);
            stream.writeString(this.sede_nombre);
            stream.writeString(this.terc_id_int_padre);
            stream.writeString(this.ciud_id_int);
            stream.writeString(this.sede_estado);
        }
    }
