/*
 * Holds one packaging type assigned to an agreement as plain data. It joins the agreement, the
 * packaging type, its weight type and ranges, weights, factor, validity period and packaging
 * class. Accessors store and return values unchanged, and nothing is calculated between fields. It
 * is neither serializable nor a SQL type, so it only carries values that other code reads out or
 * fills in.
 */
package galileo.base.remesas.maestras.common.conveniotipoempaque;

import java.math.BigDecimal;

/**
 * Tipo de empaque de un convenio (tabla CONVENIO_TIPO_EMPAQUE, paquete CONVENIO_TIPO_EMPAQUE_API),
 * con los datos del tipo de empaque y de su clase.
 */
public class ConvenioTipoEmpaque {

    /**
     * The BigDecimal ids are null until set.
     */
    private BigDecimal id;
    private BigDecimal conv_id_int;
    /**
     * conv_descripcion, tiem_descripcion and tiem_abreviatura are copies of related descriptions,
     * set separately from the ids they belong to.
     */
    private String conv_descripcion;
    private BigDecimal tiem_id_int;
    private String tiem_descripcion;
    private String tiem_abreviatura;
    /**
     * tipo_peso is free text, and no allowed values are checked here.
     */
    private String tipo_peso;
    /**
     * The range bounds are primitive longs, so an unset range reads 0 to 0 rather than null, and
     * nothing here checks that rango_inicio is not above rango_final.
     */
    private long rango_inicio;
    private long rango_final;
    /**
     * Weights and factor are doubles, so unset values read 0.0 and decimal amounts are
     * approximate. For example, 0.1 + 0.2 gives 0.30000000000000004, so round before comparing or
     * displaying.
     */
    private double peso;
    private double peso_real;
    private double peso_volumen;
    /**
     * factor is stored on its own, and no method here multiplies it with any weight.
     */
    private double factor;
    /**
     * Validity start and end are text, so their format is set by whoever fills the bean.
     */
    private String inicio_vigencia;
    private String fin_vigencia;
    /**
     * clase and clem_id_int are two separate BigDecimal fields, each set on its own.
     */
    private BigDecimal clase;
    private BigDecimal clem_id_int;
    private String clem_descripcion;
    private String estado;
    private String usuario;
    /**
     * Audit moments are kept as strings.
     */
    private String activacion;
    private String inactivacion;
    private String modificacion;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getConv_id_int() {
        return conv_id_int;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    public String getConv_descripcion() {
        return conv_descripcion;
    }

    public void setConv_descripcion(String conv_descripcion) {
        this.conv_descripcion = conv_descripcion;
    }

    public BigDecimal getTiem_id_int() {
        return tiem_id_int;
    }

    public void setTiem_id_int(BigDecimal tiem_id_int) {
        this.tiem_id_int = tiem_id_int;
    }

    public String getTiem_descripcion() {
        return tiem_descripcion;
    }

    public void setTiem_descripcion(String tiem_descripcion) {
        this.tiem_descripcion = tiem_descripcion;
    }

    public String getTiem_abreviatura() {
        return tiem_abreviatura;
    }

    public void setTiem_abreviatura(String tiem_abreviatura) {
        this.tiem_abreviatura = tiem_abreviatura;
    }

    public String getTipo_peso() {
        return tipo_peso;
    }

    public void setTipo_peso(String tipo_peso) {
        this.tipo_peso = tipo_peso;
    }

    /**
     * Returns 0 both for an unset range start and for a real start of 0, so the two cannot be told
     * apart.
     */
    public long getRango_inicio() {
        return rango_inicio;
    }

    public void setRango_inicio(long rango_inicio) {
        this.rango_inicio = rango_inicio;
    }

    public long getRango_final() {
        return rango_final;
    }

    public void setRango_final(long rango_final) {
        this.rango_final = rango_final;
    }

    public double getPeso() {
        return peso;
    }

    public void setPeso(double peso) {
        this.peso = peso;
    }

    public double getPeso_real() {
        return peso_real;
    }

    public void setPeso_real(double peso_real) {
        this.peso_real = peso_real;
    }

    public double getPeso_volumen() {
        return peso_volumen;
    }

    public void setPeso_volumen(double peso_volumen) {
        this.peso_volumen = peso_volumen;
    }

    public double getFactor() {
        return factor;
    }

    public void setFactor(double factor) {
        this.factor = factor;
    }

    public String getInicio_vigencia() {
        return inicio_vigencia;
    }

    public void setInicio_vigencia(String inicio_vigencia) {
        this.inicio_vigencia = inicio_vigencia;
    }

    public String getFin_vigencia() {
        return fin_vigencia;
    }

    public void setFin_vigencia(String fin_vigencia) {
        this.fin_vigencia = fin_vigencia;
    }

    public BigDecimal getClase() {
        return clase;
    }

    public void setClase(BigDecimal clase) {
        this.clase = clase;
    }

    public BigDecimal getClem_id_int() {
        return clem_id_int;
    }

    public void setClem_id_int(BigDecimal clem_id_int) {
        this.clem_id_int = clem_id_int;
    }

    public String getClem_descripcion() {
        return clem_descripcion;
    }

    public void setClem_descripcion(String clem_descripcion) {
        this.clem_descripcion = clem_descripcion;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getActivacion() {
        return activacion;
    }

    public void setActivacion(String activacion) {
        this.activacion = activacion;
    }

    public String getInactivacion() {
        return inactivacion;
    }

    public void setInactivacion(String inactivacion) {
        this.inactivacion = inactivacion;
    }

    public String getModificacion() {
        return modificacion;
    }

    public void setModificacion(String modificacion) {
        this.modificacion = modificacion;
    }
}
