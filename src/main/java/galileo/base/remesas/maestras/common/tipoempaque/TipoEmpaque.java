package galileo.base.remesas.maestras.common.tipoempaque;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Holds one packaging type. Setters store values as given with no checks, so nothing here keeps
 * rango_inicio at or below rango_final or ties peso to tipo_peso.
 */
public class TipoEmpaque {

	/**
	 * Id del tipo de empaque
	 */
	private BigDecimal id;
	
	/**
	 * Descripcion del tipo de empaque
	 */
	private String descripcion;
	
	/**
	 * Abreviatura del tipo de empaque 
	 */
	private String abreviatura;
	
	/**
	 * Tipo de peso del tipo de empaque
	 * PR peso real
	 * VOL peso por volumen 
	 */
	private String tipo_peso;
	
	/**
	 * Rango inicial del articulo
	 */
	private long   rango_inicio;
	
	/**
	 * Rango final del articulo
	 */
	private long   rango_final;
	
	/**
	 * Estado del tipo de empaque
	 * A: Activo
	 * I: Inactivo
	 */
	private String estado;
	
	/**
	 * Fecha de activacion del tipo de empaque
	 */
	private Date   activacion;
	
	/**
	 * Fecha de inactivacion del tipo de empaque
	 */
	private Date   inactivacion;
	
	/**
	 * Fecha de la modificacion del tipo de empaque
	 */
	private Date   modificacion;
	
	/**
	 * Usuario que modifica el tipo de empaque
	 */
	private String usuario;
	
	/**
	 * Peso del tipo de empaque, se usa este modulo de peso cuando
	 * el tipo de peso es PESO REAL
	 */
	private double peso;
	
	/**
	 * Fecha de inicio de vigencia del tipo de empaque
	 */
	private String   inicio_vigencia;
	
	/**
	 * Fecha final de vigencia del tipo de empaque
	 */
	private String   fin_vigencia;
	
	/**
	 * Peso real del tipo de empaque
	 */
	private double peso_real;
	
	/**
	 * Peso por volumen del tipo de empaque
	 */
	private double peso_volumen;
	
	/**
	 * Id del componente logico del tipo de empaque
	 */
	private BigDecimal clem_id;
	
	/**
	 * Factor del tipo de empaque
	 */
	private double factor;
	
	/**
	 * Clase de tipo de empaque, contiene relacion con el concepto
	 */
	private BigDecimal clase;
	
	/**
	 * Activacion en formato String
	 */
	private String stractivacion;
	
	/**
	 * Inactivacion en formato String
	 */
	private String strinactivacion;
	
	/**
	 * Modificacion en formato String
	 */
	private String strmodificacion;
	
	

	/**
	 * The string date forms are set on their own and are never derived from activacion,
	 * inactivacion or modificacion here. Keeping both forms in step is up to the caller.
	 */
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

	public String getDescripcion() {
		return descripcion;
	}
	
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
	public String getAbreviatura() {
		return abreviatura;
	}
	
	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}
	
	public String getTipo_peso() {
		return tipo_peso;
	}
	
	public void setTipo_peso(String tipoPeso) {
		tipo_peso = tipoPeso;
	}
	
	/**
	 * Unset long and double fields read as 0, so a zero range bound or weight can't be told apart
	 * from one never set. Unset id, clem_id and clase read as null instead.
	 */
	public long getRango_inicio() {
		return rango_inicio;
	}
	
	public void setRango_inicio(long rangoInicio) {
		rango_inicio = rangoInicio;
	}
	
	public long getRango_final() {
		return rango_final;
	}
	
	public void setRango_final(long rangoFinal) {
		rango_final = rangoFinal;
	}
	
	public String getEstado() {
		return estado;
	}
	
	public void setEstado(String estado) {
		this.estado = estado;
	}
	
	/**
	 * Returns the stored Date itself, so a caller that changes it also changes this object. The
	 * same holds for the setters and the other Date fields.
	 */
	public Date getActivacion() {
		return activacion;
	}
	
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

	/**
	 * Unlike TipoEmpaqueCriterios, this class holds the validity dates as text, so no date
	 * conversion happens here.
	 */
	public String getInicio_vigencia() {
		return inicio_vigencia;
	}

	public void setInicio_vigencia(String inicioVigencia) {
		inicio_vigencia = inicioVigencia;
	}

	public String getFin_vigencia() {
		return fin_vigencia;
	}

	public void setFin_vigencia(String finVigencia) {
		fin_vigencia = finVigencia;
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

	public void setPeso_real(double pesoReal) {
		peso_real = pesoReal;
	}

	public double getPeso_volumen() {
		return peso_volumen;
	}

	public void setPeso_volumen(double pesoVolumen) {
		peso_volumen = pesoVolumen;
	}

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getClem_id() {
		return clem_id;
	}

	public void setClem_id(BigDecimal clemId) {
		clem_id = clemId;
	}

	public double getFactor() {
		return factor;
	}

	public void setFactor(double factor) {
		this.factor = factor;
	}

	public BigDecimal getClase() {
		return clase;
	}

	public void setClase(BigDecimal clase) {
		this.clase = clase;
	}
	
}
