/*
 * Carries the data of one trayecto as a plain serializable bean: identifiers and keys are long,
 * descriptive and time values are String, and duracion is a float. Each setter stores its argument
 * as given and each getter returns the field, so nothing is checked, converted or derived from
 * another field. Because no constructor is declared, a new instance holds 0 in every long, 0.0f in
 * duracion and null in every String until the setters fill it.
 */
package galileo.base.remesas.maestras.common.trayecto;

import java.io.Serializable;

/**
 * Unlike the criteria classes it does not implement SQLData, so it offers no getSQLTypeName or
 * writeSQL mapping to a database object type; it is only Serializable.
 */
public class Trayecto implements Serializable{
        /**
         * A long cannot be null, so an unset id reads as 0 and cannot be told apart from a real 0.
         */
        private long id;
        private String descripcion;
        private String abreviatura;
        /**
         * ruta_id and the other long keys are plain numbers here; nothing in this class checks
         * what they point to.
         */
        private long ruta_id;
        private String estado;
        /**
         * activacion, inactivacion and modificacion are Strings, so whatever format the caller
         * supplies is kept unparsed.
         */
        private String activacion;
        private String inactivacion;
        private String modificacion;
        private String usuario;
        private String codigo;
        private long cede_origen;
        private long cede_destino;
        /**
         * cantidad_peajes and distancia are kept as text, so any arithmetic on them needs a parse
         * first.
         */
        private String cantidad_peajes;
        private String distancia;
        /**
         * Both hora fields are independent of duracion: setting them does not recompute duracion,
         * nor the reverse.
         */
        private String horasalida_cdorigen;
        private String horallegada_cddestino;
        /**
         * The only float field, so it carries binary rounding; for example 0.1f is stored as
         * roughly 0.100000001.
         */
        private float duracion;
        private String via;
        private long idunidad_negocio;
        private long departamento_id;
        /**
         * The descripcion_* fields, unne_descripcion and pais_descripcion sit beside the long ids,
         * but no setter keeps a pair in step: changing departamento_id leaves descripcion_depart
         * as it was.
         */
        private String descripcion_depart;
        private String descripcion_ciud1;
        private String descripcion_ciud2;
        private String unne_descripcion;
        private long pais_id_int;
        private String pais_descripcion;
        /**
         * Separate from departamento_id; each has its own setter and neither copies into the
         * other.
         */
        private long depa_origen_tray;

        public void setId( long id )
        {
                // Overwrites without validation, so negative values and 0 are accepted.
                this.id = id;
        }
        public long getId()
        {
                return this.id;
        }
        public void setDescripcion( String descripcion )
        {
                this.descripcion = descripcion;
        }
        public String getDescripcion()
        {
                // Returns the stored reference; Strings are immutable, so a caller cannot alter
                // the bean through it.
                return this.descripcion;
        }
        public void setAbreviatura( String abreviatura )
        {
                this.abreviatura = abreviatura;
        }
        public String getAbreviatura()
        {
                return this.abreviatura;
        }
        public void setRuta_id( long ruta_id )
        {
                this.ruta_id = ruta_id;
        }
        public long getRuta_id()
        {
                return this.ruta_id;
        }
        public void setEstado( String estado )
        {
                this.estado = estado;
        }
        public String getEstado()
        {
                return this.estado;
        }
        public void setActivacion( String activacion )
        {
                this.activacion = activacion;
        }
        public String getActivacion()
        {
                return this.activacion;
        }
        public void setInactivacion( String inactivacion )
        {
                this.inactivacion = inactivacion;
        }
        public String getInactivacion()
        {
                return this.inactivacion;
        }
        public void setModificacion( String modificacion )
        {
                this.modificacion = modificacion;
        }
        public String getModificacion()
        {
                return this.modificacion;
        }
        public void setUsuario( String usuario )
        {
                this.usuario = usuario;
        }
        public String getUsuario()
        {
                return this.usuario;
        }
        public void setCodigo( String codigo )
        {
                this.codigo = codigo;
        }
        public String getCodigo()
        {
                return this.codigo;
        }
        public void setCede_origen( long cede_origen )
        {
                // cede_origen and cede_destino are set independently; nothing stops both from
                // holding the same value.
                this.cede_origen = cede_origen;
        }
        public long getCede_origen()
        {
                return this.cede_origen;
        }
        public void setCede_destino( long cede_destino )
        {
                this.cede_destino = cede_destino;
        }
        public long getCede_destino()
        {
                return this.cede_destino;
        }
        public void setCantidad_peajes( String cantidad_peajes )
        {
                this.cantidad_peajes = cantidad_peajes;
        }
        public String getCantidad_peajes()
        {
                return this.cantidad_peajes;
        }
        public void setDistancia( String distancia )
        {
                this.distancia = distancia;
        }
        public String getDistancia()
        {
                return this.distancia;
        }
        public void setHorasalida_cdorigen( String horasalida_cdorigen )
        {
                this.horasalida_cdorigen = horasalida_cdorigen;
        }
        public String getHorasalida_cdorigen()
        {
                return this.horasalida_cdorigen;
        }
        /**
         * The parameter is named horasalida_cddestino, yet its value goes into
         * horallegada_cddestino, the field getHorallegada_cddestino returns.
         */
        public void setHorallegada_cddestino( String horasalida_cddestino )
        {
                this.horallegada_cddestino = horasalida_cddestino;
        }
        public String getHorallegada_cddestino()
        {
                return this.horallegada_cddestino;
        }
        public void setDuracion( float duracion )
        {
                // Accepts any float, including NaN and negatives, since no range is checked.
                this.duracion = duracion;
        }
        public float getDuracion()
        {
                return this.duracion;
        }
        public void setVia( String via )
        {
                this.via = via;
        }
        public String getVia()
        {
                return this.via;
        }
        public void setDepartamento_id( long departamento_id )
        {
                this.departamento_id = departamento_id;
        }
        public long getDepartamento_id()
        {
                return this.departamento_id;
        }
        public void setDescripcion_depart( String descripcion_depart )
        {
                this.descripcion_depart = descripcion_depart;
        }
        public String getDescripcion_depart()
        {
                return this.descripcion_depart;
        }
        public void setUnne_descripcion( String unne_descripcion )
        {
                this.unne_descripcion = unne_descripcion;
        }
        public String getUnne_descripcion()
        {
                return this.unne_descripcion;
        }
        public void setPais_id_int( long pais_id_int )
        {
                // Stored apart from pais_descripcion; set both when one changes.
                this.pais_id_int = pais_id_int;
        }
        public long getPais_id_int()
        {
                return this.pais_id_int;
        }
        public void setPais_descripcion( String pais_descripcion )
        {
                this.pais_descripcion = pais_descripcion;
        }
        public String getPais_descripcion()
        {
                return this.pais_descripcion;
        }
        public void setDescripcion_ciud1( String descripcion_ciud1 )
        {
                this.descripcion_ciud1 = descripcion_ciud1;
        }
        public String getDescripcion_ciud1()
        {
                return this.descripcion_ciud1;
        }
        public void setDescripcion_ciud2( String descripcion_ciud2 )
        {
                this.descripcion_ciud2 = descripcion_ciud2;
        }
        public String getDescripcion_ciud2()
        {
                return this.descripcion_ciud2;
        }
        public void setIdunidad_negocio( long idunidad_negocio )
        {
                // Set separately from unne_descripcion, which this setter leaves unchanged.
                this.idunidad_negocio = idunidad_negocio;
        }
        public long getIdunidad_negocio()
        {
                return this.idunidad_negocio;
        }
        public void setDepa_origen_tray( long depa_origen_tray )
        {
                this.depa_origen_tray = depa_origen_tray;
        }
        public long getDepa_origen_tray()
        {
                return this.depa_origen_tray;
        }
}
