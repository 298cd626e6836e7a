/*
 * Mutable holder for a route plan: long ids for the plan and its route, plus name, abbreviation,
 * status and audit strings. Each sits behind a one-line setter and getter that store and return
 * the value unchanged.
 */
package galileo.base.remesas.maestras.common.planruta;

public class PlanRuta {
	
	/**
	 * Both ids are primitive longs, so an unset id reads as 0 rather than null.
	 */
	private long idPlanruta;
	private String nombre;
	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	private long idRuta;
	/**
	 * This field is capitalised, unlike the rest, but bean introspection goes by getAbreviatura
	 * and setAbreviatura, so the property is still seen as abreviatura.
	 */
	private String Abreviatura;
	
	public void setIdPlanruta(long idPlanruta) {this.idPlanruta = idPlanruta;}
	public long getIdPlanruta() {return idPlanruta;}

	public void setNombre(String nombre) {this.nombre = nombre;}
	public String getNombre() {return nombre;}

	public void setEstado(String estado) {this.estado = estado;}
	public String getEstado() {return estado;}

	public void setActivacion(String activacion) {this.activacion = activacion;}
	public String getActivacion() {return activacion;}

	public void setInactivacion(String inactivacion) {this.inactivacion = inactivacion;}
	public String getInactivacion() {return inactivacion;}

	public void setModificacion(String modificacion) {this.modificacion = modificacion;}
	public String getModificacion() {return modificacion;}

	public void setUsuario(String usuario) {this.usuario = usuario;}
	public String getUsuario() {return usuario	;}
	
	public void setIdRuta(long idRuta) {this.idRuta = idRuta;}
	public long getIdRuta() {return idRuta;}

	public void setAbreviatura(String abreviatura) {this.Abreviatura = abreviatura;}
	public String getAbreviatura() {return Abreviatura;}

}
