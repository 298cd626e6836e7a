/*
 * Holds one AliasDirecciones record as a plain mutable bean. Its fields are BigDecimal keys, a
 * descripcion and estado, three Date fields with three separate String fields, the usuario, a long
 * id_registro and descripcion strings for ciud and dire. Every field has a direct getter and
 * setter with no validation or conversion, so values are stored exactly as given, null included.
 * The class keeps no link between fields, so callers must keep related values consistent.
 */
package galileo.base.remesas.maestras.common.aliasdirecciones;

import java.math.BigDecimal;
import java.util.Date;

public class AliasDirecciones {

    
    /**
     * The keys are BigDecimal, so equality checks should use compareTo when scale can differ: 5
     * and 5.0 are not equal under equals but compare as 0.
     */
    private BigDecimal  id;
    private String      descripcion;
    private BigDecimal  ciud_id_int; 
    private BigDecimal  dire_id_int;    
    private String      estado;    
    private Date        activacion;
    private Date        inactivacion;
    private Date        modificacion;        
    private String      usuario;
    /**
     * This is a primitive long, so an unset record reads as 0 rather than null, unlike the
     * BigDecimal keys, which stay null until set.
     */
    private long        id_registro;
    private String      ciud_descripcion;
    private String      dire_descripcion;
    
    /**
     * These strings are set independently of activacion, inactivacion and modificacion. Changing a
     * Date field leaves these strings untouched, and the reverse is also true.
     */
    private String      stractivacion;
    private String      strinactivacion;
    private String      strmodificacion;
    

    public String getCiud_descripcion() {
        return ciud_descripcion;
    }

    public void setCiud_descripcion(String ciud_descripcion) {
        this.ciud_descripcion = ciud_descripcion;
    }

    public String getDire_descripcion() {
        return dire_descripcion;
    }

    public void setDire_descripcion(String dire_descripcion) {
        this.dire_descripcion = dire_descripcion;
    }

    public long getId_registro() {
        return id_registro;
    }

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }

    

    public String getDescripcion() {
        return descripcion;
    }

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getCiud_id_int() {
        return ciud_id_int;
    }

    public void setCiud_id_int(BigDecimal ciud_id_int) {
        this.ciud_id_int = ciud_id_int;
    }

    public BigDecimal getDire_id_int() {
        return dire_id_int;
    }

    public void setDire_id_int(BigDecimal dire_id_int) {
        this.dire_id_int = dire_id_int;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Date getActivacion() {
        return activacion;
    }

    /**
     * Stores the caller's Date reference itself, so later changes to that Date object also change
     * this record. getActivacion likewise hands out the same instance.
     */
    public void setActivacion(Date activacion) {
        this.activacion = activacion;
    }

    public Date getInactivacion() {
        return inactivacion;
    }

    public void setInactivacion(Date inactivacion) {
        this.inactivacion = inactivacion;
    }

    public Date getModificacion() {
        return modificacion;
    }

    public void setModificacion(Date modificacion) {
        this.modificacion = modificacion;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getStractivacion() {
        return stractivacion;
    }

    public void setStractivacion(String stractivacion) {
        this.stractivacion = stractivacion;
    }

    public String getStrinactivacion() {
        return strinactivacion;
    }

    public void setStrinactivacion(String strinactivacion) {
        this.strinactivacion = strinactivacion;
    }

    public String getStrmodificacion() {
        return strmodificacion;
    }

    public void setStrmodificacion(String strmodificacion) {
        this.strmodificacion = strmodificacion;
    }
}
