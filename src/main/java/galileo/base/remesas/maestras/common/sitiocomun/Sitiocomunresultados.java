/*
 * Holds one sitio comun record as a mutable bean. It has the same fields as Sitiocomun plus
 * depa_id_int and pais_id_int, so it carries both the id and the description of the city,
 * department and country. Accessors store and return values without checks. The Date and String
 * forms of each timestamp are independent fields that callers must fill and keep consistent
 * themselves.
 */
package galileo.base.remesas.maestras.common.sitiocomun;

import java.math.BigDecimal;
import java.util.Date;

public class Sitiocomunresultados {
    private BigDecimal sico_id_int;
    private String sico_descripcion;
    private String sico_abreviatura;
    private String sico_estado;
    private Date sico_activacion;
    private Date sico_inactivacion;
    private Date sico_modificacion;
    private String sico_usuario;
    /**
     * A primitive int starts at 0 and cannot be null, so 0 is also what an unset value looks like.
     */
    private int sico_id_registro;
    private BigDecimal ciud_id_int;
    /**
     * depa_id_int and pais_id_int start as null and change only through their setters; nothing
     * here derives them from ciud_id_int or from the description fields.
     */
    private BigDecimal depa_id_int;
    private BigDecimal pais_id_int;
    private String ciud_descripcion;
    //atributos para manejar los datos como cadenas y no como entero largo
    private String strsico_activacion;
    private String strsico_inactivacion;
    private String strsico_modificacion;
    private String sico_codigo;
    private String pais_descripcion;
    private String depa_descripcion;


    public BigDecimal getSico_id_int() {
        return sico_id_int;
    }

    public void setSico_id_int(BigDecimal sicoIdInt) {
        sico_id_int = sicoIdInt;
    }

    public String getSico_descripcion() {
        return sico_descripcion;
    }

    public void setSico_descripcion(String sicoDescripcion) {
        sico_descripcion = sicoDescripcion;
    }

    public String getSico_abreviatura() {
        return sico_abreviatura;
    }

    public void setSico_abreviatura(String sicoAbreviatura) {
        sico_abreviatura = sicoAbreviatura;
    }

    public String getSico_estado() {
        return sico_estado;
    }

    public void setSico_estado(String sicoEstado) {
        sico_estado = sicoEstado;
    }

    public Date getSico_activacion() {
        return sico_activacion;
    }

    /**
     * Keeps the caller's Date object itself, so changes made to it later are visible through
     * getSico_activacion. The other two Date setters work the same way.
     */
    public void setSico_activacion(Date sicoActivacion) {
        sico_activacion = sicoActivacion;
    }

    public Date getSico_inactivacion() {
        return sico_inactivacion;
    }

    public void setSico_inactivacion(Date sicoInactivacion) {
        sico_inactivacion = sicoInactivacion;
    }

    public Date getSico_modificacion() {
        return sico_modificacion;
    }

    public void setSico_modificacion(Date sicoModificacion) {
        sico_modificacion = sicoModificacion;
    }

    public String getSico_usuario() {
        return sico_usuario;
    }

    public void setSico_usuario(String sicoUsuario) {
        sico_usuario = sicoUsuario;
    }

    public int getSico_id_registro() {
        return sico_id_registro;
    }

    public void setSico_id_registro(int sicoIdRegistro) {
        sico_id_registro = sicoIdRegistro;
    }

    public BigDecimal getCiud_id_int() {
        return ciud_id_int;
    }

    public void setCiud_id_int(BigDecimal ciudIdInt) {
        ciud_id_int = ciudIdInt;
    }

    public String getCiud_descripcion() {
        return ciud_descripcion;
    }

    public void setCiud_descripcion(String ciudDescripcion) {
        ciud_descripcion = ciudDescripcion;
    }

    public String getStrsico_activacion() {
        return strsico_activacion;
    }

    public void setStrsico_activacion(String strsicoActivacion) {
        strsico_activacion = strsicoActivacion;
    }

    public String getStrsico_inactivacion() {
        return strsico_inactivacion;
    }

    public void setStrsico_inactivacion(String strsicoInactivacion) {
        strsico_inactivacion = strsicoInactivacion;
    }

    public String getStrsico_modificacion() {
        return strsico_modificacion;
    }

    public void setStrsico_modificacion(String strsicoModificacion) {
        strsico_modificacion = strsicoModificacion;
    }

    public String getSico_codigo() {
        return sico_codigo;
    }

    public void setSico_codigo(String sicoCodigo) {
        sico_codigo = sicoCodigo;

    }

    public String getPais_descripcion() {
        return pais_descripcion;
    }

    public void setPais_descripcion(String paisDescripcion) {
        pais_descripcion = paisDescripcion;
    }

    public String getDepa_descripcion() {
        return depa_descripcion;
    }

    public void setDepa_descripcion(String depaDescripcion) {
        depa_descripcion = depaDescripcion;
    }

    public BigDecimal getDepa_id_int() {
        return depa_id_int;
    }

    /**
     * This is a plain assignment like the other setters. Null is accepted and the BigDecimal keeps
     * its scale, so ids 5 and 5.00 stay unequal under equals even though compareTo returns 0.
     */
    public void setDepa_id_int(BigDecimal depaIp) {
        depa_id_int = depaIp;
    }

    public BigDecimal getPais_id_int() {
        return pais_id_int;
    }

    public void setPais_id_int(BigDecimal paisIp) {
        pais_id_int = paisIp;
    }
}
