/*
 * Mutable, serializable record of a Peaje entry: a long id, descriptive, status and audit strings,
 * a department id, and three float values for position and radius. Each field has a setter and
 * getter that store and return the value exactly as given, with no validation or conversion.
 */
package galileo.base.remesas.maestras.common.peaje;

import java.io.Serializable;

/**
 * Esta clase maneja los atributos de Peaje 
 *
 */
public class Peaje implements Serializable
{
 private long id;
 
 private String descripcion;
 
 private String abreviatura;
 
 private String estado;

 /**
  * Activation, inactivation and modification moments are plain Strings, so any date parsing or
  * formatting happens outside this class.
  */
 private String activacion;
 
 private String inactivacion;

 private String modificacion;

 private String usuario;
 
 private String codigo;
 
 private long idDepartamento;
 
 /**
  * As a float, latitud keeps about seven significant digits. Near 74 the spacing between floats is
  * about 7.6e-6, so 74.0720932 is held only to roughly five decimal places. The same holds for
  * longitud.
  */
 private float latitud;
 
 private float longitud;
 
 /**
  * radio has no unit or range enforced here, and negative values are stored as given.
  */
 private float radio;

 public void setId(long id){
    this.id=id;
 }

 public long getId(){
    return id;
 }

 public void setDescripcion(String descripcion){
    this.descripcion=descripcion;
 }

 public String getDescripcion(){
    return descripcion;
 }

 public void setAbreviatura(String abreviatura){
    this.abreviatura=abreviatura;
 }

 public String getAbreviatura(){
    return abreviatura;
 }

 public void setEstado(String estado){
    this.estado=estado;
 }

 public String getEstado(){
    return estado;
 }

 public void setActivacion(String activacion){
    this.activacion=activacion;
 }

 public String getActivacion(){
    return activacion;
 }

 public void setInactivacion(String inactivacion){
    this.inactivacion=inactivacion;
 }

 public String getInactivacion(){
    return inactivacion;
 }

 public void setModificacion(String modificacion){
    this.modificacion=modificacion;
 }

 public String getModificacion(){
    return modificacion;
 }

 public void setUsuario(String usuario){
    this.usuario=usuario;
 }

 public String getUsuario(){
    return usuario;
 }

public void setIdDepartamento(long idDepartamento) {
	this.idDepartamento = idDepartamento;
}

public long getIdDepartamento() {
	return idDepartamento;
}

public void setLatitud(float latitud) {
	this.latitud = latitud;
}

public float getLatitud() {
	return latitud;
}

public void setLongitud(float longitud) {
	this.longitud = longitud;
}

public float getLongitud() {
	return longitud;
}

public void setRadio(float radio) {
	this.radio = radio;
}

public float getRadio() {
	return radio;
}

public void setCodigo(String codigo) {
	this.codigo = codigo;
}

public String getCodigo() {
	return codigo;
}


}
