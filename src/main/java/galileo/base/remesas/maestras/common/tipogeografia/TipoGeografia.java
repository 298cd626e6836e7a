/*
 * Maps a geography type to an Oracle object type through SQLData for use as a JDBC parameter,
 * holding also the select_id and select_todo query texts that writeSQL sends with it.
 * getSQLTypeName reports sql_type, readSQL only records the type name, and writeSQL streams seven
 * attributes positionally. The dates, id_registro and parametro stay on the Java side and are
 * never written.
 */
package galileo.base.remesas.maestras.common.tipogeografia;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Tipo de geografía (país, departamento, ciudad, ...): tipo Oracle OBJ_TIPO_GEOGRAFIAS_T.
 * select_id y select_todo son las consultas con que el tipo lee su geografía (el arco).
 */
public class TipoGeografia implements SQLData, Serializable {

	private BigDecimal id;
	private String descripcion;
	private String abreviatura;
	private String estado;
	/**
	 * Date values, unlike the String timestamps of TipoCanal; none of the three is written by
	 * writeSQL.
	 */
	private Date activacion;
	private Date inactivacion;
	private Date modificacion;
	private String usuario;
	private String select_id;
	private String select_todo;
	/**
	 * id_registro and parametro are primitives that read 0 when unset and are not part of the
	 * streamed object.
	 */
	private long id_registro;

	/**
	 * Parámetro del listado del arco de geografía
	 */
	private long parametro;

	private String sql_type = "OBJ_TIPO_GEOGRAFIAS_T";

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

	public String getSelect_id() {
		return select_id;
	}

	public void setSelect_id(String select_id) {
		this.select_id = select_id;
	}

	public String getSelect_todo() {
		return select_todo;
	}

	public void setSelect_todo(String select_todo) {
		this.select_todo = select_todo;
	}

	public long getId_registro() {
		return id_registro;
	}

	public void setId_registro(long id_registro) {
		this.id_registro = id_registro;
	}

	public long getParametro() {
		return parametro;
	}

	public void setParametro(long parametro) {
		this.parametro = parametro;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	/**
	 * Stores only the type name; no attribute is read, so a driver-built instance has null strings
	 * and zero counters.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * Attribute order is positional and must match the Oracle type; the two query strings go last,
	 * after usuario.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(id);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(estado);
		stream.writeString(usuario);
		stream.writeString(select_id);
		stream.writeString(select_todo);
	}
}
