/*
 * Maps a geographic classification type to an Oracle object type through SQLData so it can be
 * bound as a JDBC parameter. getSQLTypeName reports sql_type, readSQL only records the type name,
 * and writeSQL streams five attributes in a fixed order. The dates and id_registro are carried in
 * Java only and never reach the database through this class.
 */
package galileo.base.remesas.maestras.common.tipoclasificaciongeografia;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Tipo de clasificación geográfica: tipo Oracle OBJ_TIPO_CLASIFICACION_GEO_T.
 */
public class TipoClasificacionGeografia implements SQLData, Serializable {

	private BigDecimal id;
	private String descripcion;
	private String abreviatura;
	private String estado;
	private Date activacion;
	private Date inactivacion;
	private Date modificacion;
	private String usuario;
	/**
	 * Primitive, so it reads 0 when never set; writeSQL does not send it.
	 */
	private long id_registro;

	private String sql_type = "OBJ_TIPO_CLASIFICACION_GEO_T";

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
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

	public long getId_registro() {
		return id_registro;
	}

	public void setId_registro(long id_registro) {
		this.id_registro = id_registro;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	/**
	 * Reads nothing from the stream; an instance built by the driver has all data fields null and
	 * id_registro 0.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * Order is positional and must match the attributes of the Oracle type; the three Date fields
	 * are not written.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(id);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(estado);
		stream.writeString(usuario);
	}
}
