/*
 * Maps one characteristic value on a vehicle to and from its Oracle object type. The exchange
 * covers six own attributes and then the audit block from DominioBaseAuditable. The object carries
 * a catalog value id and a free-text value side by side with tipoValorCaracteristica. This class
 * sends both and does not check which one applies.
 */
package galileo.base.remesas.maestras.common.caracteristicavehiculo;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Valor de una característica en un vehículo (tipo Oracle OBJ_VEHICULO_CARACTERISTICA1_T, paquete
 * VEHICULO_CARACTERISTICA1_API). Atributos en orden: id, vehículo, característica, valor de catálogo,
 * valor libre, tipo de valor y los de auditoría (ver DominioBaseAuditable).
 * Las descripciones, el orden y si es múltiple solo llegan en las listas.
 */
public class CaracteristicaVehiculo extends DominioBaseAuditable implements SQLData {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive longs: readLong turns SQL NULL into 0, so an unset catalog value id reads as 0,
	 * and writeLong sends 0 rather than NULL.
	 */
	private long idCaracteristicaVehiculo;
	private long idVehiculo;
	private long idCaracteristica;
	private long idValorCaracteristica;
	/**
	 * Free-text value, stored as read; nothing here checks it against tipoValorCaracteristica.
	 */
	private String valorCaracteristica;
	private String tipoValorCaracteristica;
	/**
	 * This field and the three below it are neither read nor written by readSQL and writeSQL, so
	 * they hold only what setters put in them.
	 */
	private String descripcionCaracteristicaVehiculo;
	private String descripcionValorCaracteristicaVehiculo;
	private int multiple;
	private int orden;

	public String getSQLTypeName() throws SQLException {
		return "OBJ_VEHICULO_CARACTERISTICA1_T";
	}

	/**
	 * Reads in the type's attribute order: the four ids, then the free-text value, then the value
	 * type.
	 */
	public void readSQL(SQLInput entrada, String tipo) throws SQLException {
		idCaracteristicaVehiculo = entrada.readLong();
		idVehiculo = entrada.readLong();
		idCaracteristica = entrada.readLong();
		idValorCaracteristica = entrada.readLong();
		valorCaracteristica = entrada.readString();
		tipoValorCaracteristica = entrada.readString();
		// The audit attributes follow the six own ones, so this call stays last.
		leerAuditoria(entrada);
	}

	/**
	 * Mirrors readSQL in the same order. Moving a field here without moving it in readSQL would
	 * shift every later attribute.
	 */
	public void writeSQL(SQLOutput salida) throws SQLException {
		salida.writeLong(idCaracteristicaVehiculo);
		salida.writeLong(idVehiculo);
		salida.writeLong(idCaracteristica);
		salida.writeLong(idValorCaracteristica);
		salida.writeString(valorCaracteristica);
		salida.writeString(tipoValorCaracteristica);
		// Throws SQLException when an audit date string does not parse as dd/MM/yyyy.
		escribirAuditoria(salida);
	}

	public long getIdCaracteristicaVehiculo() {
		return idCaracteristicaVehiculo;
	}

	public void setIdCaracteristicaVehiculo(long idCaracteristicaVehiculo) {
		this.idCaracteristicaVehiculo = idCaracteristicaVehiculo;
	}

	public long getIdVehiculo() {
		return idVehiculo;
	}

	public void setIdVehiculo(long idVehiculo) {
		this.idVehiculo = idVehiculo;
	}

	public long getIdCaracteristica() {
		return idCaracteristica;
	}

	public void setIdCaracteristica(long idCaracteristica) {
		this.idCaracteristica = idCaracteristica;
	}

	public long getIdValorCaracteristica() {
		return idValorCaracteristica;
	}

	public void setIdValorCaracteristica(long idValorCaracteristica) {
		this.idValorCaracteristica = idValorCaracteristica;
	}

	public String getValorCaracteristica() {
		return valorCaracteristica;
	}

	public void setValorCaracteristica(String valorCaracteristica) {
		this.valorCaracteristica = valorCaracteristica;
	}

	public String getTipoValorCaracteristica() {
		return tipoValorCaracteristica;
	}

	public void setTipoValorCaracteristica(String tipoValorCaracteristica) {
		this.tipoValorCaracteristica = tipoValorCaracteristica;
	}

	public String getDescripcionCaracteristicaVehiculo() {
		return descripcionCaracteristicaVehiculo;
	}

	public void setDescripcionCaracteristicaVehiculo(String descripcionCaracteristicaVehiculo) {
		this.descripcionCaracteristicaVehiculo = descripcionCaracteristicaVehiculo;
	}

	public String getDescripcionValorCaracteristicaVehiculo() {
		return descripcionValorCaracteristicaVehiculo;
	}

	public void setDescripcionValorCaracteristicaVehiculo(String descripcionValorCaracteristicaVehiculo) {
		this.descripcionValorCaracteristicaVehiculo = descripcionValorCaracteristicaVehiculo;
	}

	public int getMultiple() {
		return multiple;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public int getOrden() {
		return orden;
	}

	public void setOrden(int orden) {
		this.orden = orden;
	}
}
