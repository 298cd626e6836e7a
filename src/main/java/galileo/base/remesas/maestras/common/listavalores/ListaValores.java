/*
 * Holds one value of a list as a serializable bean, built either empty or from all ten data fields
 * at once. It also carries a Mensajes object in msg, which is set only through its own setter and
 * is not part of the ten-argument constructor. The ids are BigDecimal, the state and dates are
 * text, and no accessor validates or converts anything.
 */
package galileo.base.remesas.maestras.common.listavalores;

import galileo.base.msg.Mensajes;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Valor de una lista (tabla LISTA_VALORES).
 */
public class ListaValores implements Serializable
{
    /**
     * Key of this value.
     */
    private BigDecimal id;
    /**
     * Id of the list the value belongs to, kept separate from the value's own id.
     */
    private BigDecimal id_lista;
    private String descripcion;
    private String abreviatura;
    /**
     * The value itself as text, distinct from its description and abbreviation.
     */
    private String valor;
    private String estado;
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private String usuario;

    /**
     * Serializing a ListaValores whose msg is not null requires the Mensajes instance to be
     * serializable too; otherwise Java serialization fails with NotSerializableException.
     */
    private Mensajes msg;

    public Mensajes getMsg() {
        return msg;
    }

    public void setMsg(Mensajes msg) {
        this.msg = msg;
    }

    /**
     * Arguments must come in field order, id first and usuario last. Eight of them are strings, so
     * swapping two string arguments still compiles and silently stores each value in the wrong
     * field.
     */
    public ListaValores(BigDecimal id, BigDecimal id_lista, String descripcion, String abreviatura, String valor, String estado, String activacion, String inactivacion, String modificacion, String usuario)
    {
        this.id = id;
        this.id_lista = id_lista;
        this.descripcion = descripcion;
        this.abreviatura = abreviatura;
        this.valor = valor;
        this.estado = estado;
        this.activacion = activacion;
        this.inactivacion = inactivacion;
        this.modificacion = modificacion;
        this.usuario = usuario;
    }

    /**
     * Leaves every field, msg included, null.
     */
    public ListaValores() {
    }

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getId_lista() {
        return id_lista;
    }

    public void setId_lista(BigDecimal id_lista) {
        this.id_lista = id_lista;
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

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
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

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
