/*
 * Carries concept data and criteria into the database as the object type OBJ_CONCEPTOS_CRIT_T.
 * Callers fill it through the setters, then the JDBC driver calls getSQLTypeName and writeSQL when
 * it is bound, and printR renders the fields for tracing. Only id_int and usuario can be read back
 * through getters.
 */
package galileo.base.remesas.maestras.common.concepto;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios y datos de un concepto (tipo Oracle OBJ_CONCEPTOS_CRIT_T).
 * El id es el cuarto atributo: ConceptoDAO lo lee en esa posición del objeto que devuelve conceptos_api.
 */
public class ConceptoCriterios implements SQLData, Serializable {

	private String descripcion;
	private String abreviatura;
	private String operacion;
	private BigDecimal id_int;
	private BigDecimal tico_id_int;
	private BigDecimal tiun_id_int;
	private String codigo;
	private String estado;
	private String usuario;

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}

	public void setOperacion(String operacion) {
		this.operacion = operacion;
	}

	public BigDecimal getId_int() {
		return id_int;
	}

	public void setId_int(BigDecimal id_int) {
		this.id_int = id_int;
	}

	public void setTico_id_int(BigDecimal tico_id_int) {
		this.tico_id_int = tico_id_int;
	}

	public void setTiun_id_int(BigDecimal tiun_id_int) {
		this.tiun_id_int = tiun_id_int;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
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

	/**
	 * Returns a fixed name, because unlike the other criteria classes in this package there is no
	 * field that readSQL could overwrite.
	 */
	public String getSQLTypeName() throws SQLException {
		return "OBJ_CONCEPTOS_CRIT_T";
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
	}

	/**
	 * Writes all nine attributes in declaration order, and this sequence must match the attribute
	 * order of the Oracle type, since attributes are bound by position, not by name.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(this.descripcion);
		stream.writeString(this.abreviatura);
		stream.writeString(this.operacion);
		stream.writeBigDecimal(this.id_int);
		stream.writeBigDecimal(this.tico_id_int);
		stream.writeBigDecimal(this.tiun_id_int);
		stream.writeString(this.codigo);
		stream.writeString(this.estado);
		stream.writeString(this.usuario);
	}

	/**
	 * Los campos del criterio, uno por línea, para la traza.
	 */
	public String printR() {
		String obj = "";
		try {
			// getDeclaredFields covers only this class's own fields, in an order the JVM does not
			// promise, and unset fields print as null, e.g. "estado: null". Because the caller is
			// the declaring class, get on the private fields passes the access check.
			for (Field campo : getClass().getDeclaredFields()) {
				obj += campo.getName() + ": " + campo.get(this) + "\n";
			}
		} catch (IllegalAccessException iae) {
			iae.printStackTrace();
		}
		return obj;
	}
}
