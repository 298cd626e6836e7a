/*
 * Holds one sede record as a mutable bean. It keeps five ids, including a parent terc id, in
 * primitive long fields, and nombre is a long as well. An estado string, three Date fields,
 * usuario and id_registro complete the record. Accessors only copy values in and out with no
 * validation.
 */
package galileo.base.remesas.maestras.common.sedes;

import java.util.Date;

public class Sedes {
        /**
         * These long fields are primitives, so an unset id reads as 0 and null cannot be stored; a
         * missing value and a real 0 look the same to callers.
         */
        private long terc_id_int;
        private long nombre;
        private long unne_id_int;
        private long ciud_id_int;
        private long terc_id_padre;
        private String estado;
        /**
         * Date fields hold the caller's object itself: the setter stores the reference and the
         * getter returns it, so changing that Date elsewhere changes this record too.
         */
        private Date activacion;
        private Date inactivacion;
        private Date modificacion;
        private String usuario;
        private String id_registro;

        public long getTerc_id_int() {
            return terc_id_int;
        }

        public void setTerc_id_int(long tercIdInt) {
            terc_id_int = tercIdInt;
        }

        public long getNombre() {
            return nombre;
        }

        public void setNombre(long nombre) {
            this.nombre = nombre;
        }

        public long getUnne_id_int() {
            return unne_id_int;
        }

        public void setUnne_id_int(long unneIdInt) {
            unne_id_int = unneIdInt;
        }

        public long getCiud_id_int() {
            return ciud_id_int;
        }

        public void setCiud_id_int(long ciudIdInt) {
            ciud_id_int = ciudIdInt;
        }

        public long getTerc_id_padre() {
            return terc_id_padre;
        }

        public void setTerc_id_padre(long tercIdPadre) {
            terc_id_padre = tercIdPadre;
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

        public String getId_registro() {
            return id_registro;
        }

        public void setId_registro(String idRegistro) {
            id_registro = idRegistro;
        }
}
