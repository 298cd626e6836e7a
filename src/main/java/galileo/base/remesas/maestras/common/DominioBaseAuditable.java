package galileo.base.remesas.maestras.common;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Base de los objetos de dominio con datos de auditoría: estado, fechas de
 * activación, inactivación y modificación, usuario y registro.
 */
public abstract class DominioBaseAuditable implements Serializable {

	private static final long serialVersionUID = 1L;

	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	private int idRegistro;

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

	public int getIdRegistro() {
		return idRegistro;
	}

	public void setIdRegistro(int idRegistro) {
		this.idRegistro = idRegistro;
	}

	/**
	 * Lee de un objeto Oracle, en este orden, estado, activación, inactivación, modificación,
	 * usuario y registro; las fechas quedan en formato dd/MM/yyyy.
	 */
	protected void leerAuditoria(SQLInput entrada) throws SQLException {
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
		estado = entrada.readString();
		Date fecha = entrada.readDate();
		activacion = fecha == null ? null : formato.format(fecha);
		fecha = entrada.readDate();
		inactivacion = fecha == null ? null : formato.format(fecha);
		fecha = entrada.readDate();
		modificacion = fecha == null ? null : formato.format(fecha);
		usuario = entrada.readString();
		idRegistro = entrada.readInt();
	}

	/**
	 * Escribe en un objeto Oracle los mismos datos de leerAuditoria, en el mismo orden.
	 */
	protected void escribirAuditoria(SQLOutput salida) throws SQLException {
		salida.writeString(estado);
		salida.writeDate(fecha(activacion));
		salida.writeDate(fecha(inactivacion));
		salida.writeDate(fecha(modificacion));
		salida.writeString(usuario);
		salida.writeInt(idRegistro);
	}

	private static Date fecha(String texto) throws SQLException {
		if (texto == null || texto.trim().isEmpty()) {
			return null;
		}
		try {
			return new Date(new SimpleDateFormat("dd/MM/yyyy").parse(texto).getTime());
		} catch (ParseException pe) {
			throw new SQLException("Fecha no válida: " + texto, pe);
		}
	}
}
