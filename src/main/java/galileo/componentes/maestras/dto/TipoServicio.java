/*
 * Holds one service type row: its own id, description and abbreviation plus the prod_id_int and
 * unne_id_int it belongs to. Each value sits in a private field read and written only through its
 * paired accessors, with no checks.
 */
package galileo.componentes.maestras.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Tipo de servicio: un subproducto activo de un producto que tiene la unidad de negocio
 * (SUBPRODUCTOS_API.listaractivos_prc).
 */
public class TipoServicio implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized instances readable after compatible field
     * changes; changing the value makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private BigDecimal subp_id_int;
    private String subp_descripcion;
    private String subp_abreviatura;
    /**
     * Plain ids only; nothing here ties them to other records.
     */
    private BigDecimal prod_id_int;
    private BigDecimal unne_id_int;

    public BigDecimal getSubp_id_int() {
        return subp_id_int;
    }

    public void setSubp_id_int(BigDecimal subp_id_int) {
        this.subp_id_int = subp_id_int;
    }

    public String getSubp_descripcion() {
        return subp_descripcion;
    }

    public void setSubp_descripcion(String subp_descripcion) {
        this.subp_descripcion = subp_descripcion;
    }

    public String getSubp_abreviatura() {
        return subp_abreviatura;
    }

    public void setSubp_abreviatura(String subp_abreviatura) {
        this.subp_abreviatura = subp_abreviatura;
    }

    public BigDecimal getProd_id_int() {
        return prod_id_int;
    }

    public void setProd_id_int(BigDecimal prod_id_int) {
        this.prod_id_int = prod_id_int;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
    }
}
