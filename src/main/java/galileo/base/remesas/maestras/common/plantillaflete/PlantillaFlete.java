/*
 * Plain mutable holder for one flete template record: a numeric id plus name, abbreviation, state,
 * user and four date-like values, all kept as strings with no parsing or validation, each read and
 * written through its own getter and setter pair.
 */
package galileo.base.remesas.maestras.common.plantillaflete;

public class PlantillaFlete {

    /**
     * Primitive long, so an object whose id was never set reports 0 rather than null.
     */
    private long idPlantillaflete;
    private String nombre;
    private String estado;
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private String usuario;
    /**
     * The field name is capitalised, yet its accessors are setAbreviatura and getAbreviatura, so
     * bean-style tools see the property as abreviatura.
     */
    private String Abreviatura;
    private String fecha;

    public void setIdPlantillaflete(long idPlantillaflete) {
        this.idPlantillaflete = idPlantillaflete;
    }

    public long getIdPlantillaflete() {
        return idPlantillaflete;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setActivacion(String activacion) {
        this.activacion = activacion;
    }

    public String getActivacion() {
        return activacion;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setInactivacion(String inactivacion) {
        this.inactivacion = inactivacion;
    }

    public String getInactivacion() {
        return inactivacion;
    }

    public void setModificacion(String modificacion) {
        this.modificacion = modificacion;
    }

    public String getModificacion() {
        return modificacion;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setAbreviatura(String abreviatura) {
        this.Abreviatura = abreviatura;
    }

    public String getAbreviatura() {
        return Abreviatura;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFecha() {
        return fecha;
    }
}
