/*
 * Maps one value of a characteristic to and from a database object type through the JDBC SQLData
 * contract. readSQL reads the attributes in a fixed order and turns the three dates into
 * dd/MM/yyyy text. writeSQL sends them back in the same order and parses that text into dates
 * again. Callers see the dates only as strings, so anything passed to the date setters must follow
 * that pattern or be null or blank.
 */
package galileo.base.remesas.maestras.common.valorcaracteristica;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ValorCaracteristica  implements SQLData,Serializable {

	private BigDecimal idValorCaracteristica;
	private BigDecimal idCaracteristica;
	private String descripcion;
	private String abreviatura;
	private BigDecimal idPadre;
	private String estado;
	/**
	 * The activation, inactivation and modification dates are kept as dd/MM/yyyy text with no time
	 * part. readSQL fills them and writeSQL parses them again.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	/**
	 * This is a primitive, so it is 0 until set, and writeSQL always sends a number here, never
	 * NULL.
	 */
	private long idRegistro;
	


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

	public BigDecimal getIdValorCaracteristica() {
		return idValorCaracteristica;
	}

	public void setIdValorCaracteristica(BigDecimal idValorCaracteristica) {
		this.idValorCaracteristica = idValorCaracteristica;
	}


	public BigDecimal getIdCaracteristica() {
		return idCaracteristica;
	}

	public void setIdCaracteristica(BigDecimal idCaracteristica) {
		this.idCaracteristica = idCaracteristica;
	}

	public BigDecimal getIdPadre() {
		return idPadre;
	}

	public void setIdPadre(BigDecimal idPadre) {
		this.idPadre = idPadre;
	}

	/**
	 * Returned by getSQLTypeName. readSQL replaces it with the type name the driver passes in.
	 */
	private String sqlType = "OBJ_VALOR_CARACTERISTICA1_T";

	public String getSqlType() {
		return sqlType;
	}

	public void setSqlType(String sqlType) {
		this.sqlType = sqlType;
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

	public long getIdRegistro() {
		return idRegistro;
	}

	public void setIdRegistro(long idRegistro) {
		this.idRegistro = idRegistro;
	}

	public String getSQLTypeName() throws SQLException {
		// Devuelve el nombre del objeto(Debe ser igual al objeto creado en la
		// base de datos)
		return sqlType;
	}

	/**
	 * Reads attributes in the same order writeSQL writes them, with idPadre read after usuario
	 * rather than in field-declaration order. A null date stays null instead of being formatted.
	 * idRegistro is read as an int and widened to long.
	 */
	public void readSQL(SQLInput entrada, String tipo) throws SQLException {
		// Extrae de la base de datos los valores correspondientes al objeto un
		// valor de caracteristica

		SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
		sqlType = tipo;

		this.setIdValorCaracteristica(entrada.readBigDecimal());
		this.setIdCaracteristica(entrada.readBigDecimal());
		this.setDescripcion(entrada.readString());
		this.setAbreviatura(entrada.readString());
		this.setEstado(entrada.readString());
		Date fechaActivacion = entrada.readDate();
		this.setActivacion(fechaActivacion != null ? formatoFecha.format(fechaActivacion) : null);
		Date fechaInactivacion = entrada.readDate();
		this.setInactivacion(fechaInactivacion != null ? formatoFecha.format(fechaInactivacion) : null);
		Date fechaModificacion = entrada.readDate();
		this.setModificacion(fechaModificacion != null ? formatoFecha.format(fechaModificacion) : null);
		this.setUsuario(entrada.readString());
		this.setIdPadre(entrada.readBigDecimal());
		this.setIdRegistro(entrada.readInt());

	}
	
	
	
	public void writeSQL(SQLOutput salida) throws SQLException {
		//Envia el objeto a la base de datos.
		try {
			// A new formatter on each call means no parse state is shared between concurrent
			// calls. SimpleDateFormat is lenient by default, so an out-of-range day such as 32
			// rolls into the following month instead of failing.
			SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
			salida.writeBigDecimal(this.getIdValorCaracteristica());
			salida.writeBigDecimal(this.getIdCaracteristica());
			salida.writeString(this.getDescripcion());
			salida.writeString(this.getAbreviatura());
			salida.writeString(this.getEstado());
			
			// Null or blank text writes a null in this slot so the attributes after it keep their
			// positions. Otherwise the text is parsed as dd/MM/yyyy and sent as a java.sql.Date.
			if (this.getActivacion() != null && !this.getActivacion().trim().equalsIgnoreCase(""))
			{
				salida.writeDate(new java.sql.Date (formatoFecha.parse(this.getActivacion()).getTime()));
			}
			else
			{
				salida.writeString(null);
			}
			
			if (this.getInactivacion() != null && !this.getInactivacion().trim().equalsIgnoreCase(""))
			{
				salida.writeDate(new java.sql.Date (formatoFecha.parse(this.getInactivacion()).getTime()));
			}
			else
			{
				salida.writeString(null);
			}
			
			if (this.getModificacion() != null && !this.getModificacion().trim().equalsIgnoreCase(""))
			{
				salida.writeDate(new java.sql.Date (formatoFecha.parse(this.getModificacion()).getTime()));
			}
			else
			{
				salida.writeString(null);
			}
			
			salida.writeString(this.getUsuario());
			
			salida.writeBigDecimal(this.getIdPadre());
			salida.writeLong(this.getIdRegistro());
			
		} catch (ParseException e) {
			// Text that does not match the pattern stops the write here, with the parse message
			// and cause wrapped in an SQLException, so no attribute after the failing date is
			// written.
			throw new SQLException(e.getMessage(), e);
		}
	}

}
