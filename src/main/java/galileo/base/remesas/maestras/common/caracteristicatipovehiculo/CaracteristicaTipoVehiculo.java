/*
 * Maps the link between a vehicle type and a characteristic to and from its Oracle object type.
 * The exchange covers eight own attributes and then the audit block handled by
 * DominioBaseAuditable. descripcionCaracteristica takes no part in it, so it keeps whatever a
 * setter put there.
 */
package galileo.base.remesas.maestras.common.caracteristicatipovehiculo;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Característica de un tipo de vehículo (tipo Oracle OBJ_CARACTERISTICA_TIPO_VEH1_T, paquete
 * CARACTERISTICA_TIPO_VEH1_API). Atributos en orden: id, tipo de vehículo, característica, orden, tipo,
 * obligatoria, tipo de valor, múltiple y los de auditoría (ver DominioBaseAuditable).
 * La descripción de la característica solo llega en las listas.
 */
public class CaracteristicaTipoVehiculo extends DominioBaseAuditable implements SQLData {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids are primitive long, so an SQL NULL read through readLong becomes 0 and is written back
	 * as 0.
	 */
	private long idCaracteristicaTipoVehiculo;
	private long idTipoVehiculo;
	private long idCaracteristica;
	/**
	 * orden, tipo, obligatoria and multiple are plain ints copied as read; this class gives their
	 * values no meaning or range.
	 */
	private int orden;
	private int tipo;
	private int obligatoria;
	private String tipoValor;
	private int multiple;
	private String descripcionCaracteristica;

	public String getSQLTypeName() throws SQLException {
		return "OBJ_CARACTERISTICA_TIPO_VEH1_T";
	}

	/**
	 * Reads strictly in the type's attribute order. Swapping two numeric reads would load a column
	 * into the wrong field with no error.
	 */
	public void readSQL(SQLInput entrada, String tipoSql) throws SQLException {
		idCaracteristicaTipoVehiculo = entrada.readLong();
		idTipoVehiculo = entrada.readLong();
		idCaracteristica = entrada.readLong();
		orden = entrada.readInt();
		tipo = entrada.readInt();
		obligatoria = entrada.readInt();
		tipoValor = entrada.readString();
		multiple = entrada.readInt();
		// The audit attributes follow multiple, so this call must stay last.
		leerAuditoria(entrada);
	}

	public void writeSQL(SQLOutput salida) throws SQLException {
		// Writes the same fields in the same order readSQL reads them, so a read object goes back
		// with the same values, except that NULL numbers return as 0.
		salida.writeLong(idCaracteristicaTipoVehiculo);
		salida.writeLong(idTipoVehiculo);
		salida.writeLong(idCaracteristica);
		salida.writeInt(orden);
		salida.writeInt(tipo);
		salida.writeInt(obligatoria);
		salida.writeString(tipoValor);
		salida.writeInt(multiple);
		// Stays last for the same reason as in readSQL; a badly formatted audit date string makes
		// it throw SQLException.
		escribirAuditoria(salida);
	}

	public long getIdCaracteristicaTipoVehiculo() {
		return idCaracteristicaTipoVehiculo;
	}

	public void setIdCaracteristicaTipoVehiculo(long idCaracteristicaTipoVehiculo) {
		this.idCaracteristicaTipoVehiculo = idCaracteristicaTipoVehiculo;
	}

	public long getIdTipoVehiculo() {
		return idTipoVehiculo;
	}

	public void setIdTipoVehiculo(long idTipoVehiculo) {
		this.idTipoVehiculo = idTipoVehiculo;
	}

	public long getIdCaracteristica() {
		return idCaracteristica;
	}

	public void setIdCaracteristica(long idCaracteristica) {
		this.idCaracteristica = idCaracteristica;
	}

	public int getOrden() {
		return orden;
	}

	public void setOrden(int orden) {
		this.orden = orden;
	}

	public int getTipo() {
		return tipo;
	}

	public void setTipo(int tipo) {
		this.tipo = tipo;
	}

	public int getObligatoria() {
		return obligatoria;
	}

	public void setObligatoria(int obligatoria) {
		this.obligatoria = obligatoria;
	}

	public String getTipoValor() {
		return tipoValor;
	}

	public void setTipoValor(String tipoValor) {
		this.tipoValor = tipoValor;
	}

	public int getMultiple() {
		return multiple;
	}

	public void setMultiple(int multiple) {
		this.multiple = multiple;
	}

	public String getDescripcionCaracteristica() {
		return descripcionCaracteristica;
	}

	public void setDescripcionCaracteristica(String descripcionCaracteristica) {
		this.descripcionCaracteristica = descripcionCaracteristica;
	}
}
