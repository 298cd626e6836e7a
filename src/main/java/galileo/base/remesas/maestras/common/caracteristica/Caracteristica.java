/*
 * Maps a vehicle characteristic to and from its Oracle object type. readSQL and writeSQL handle
 * the three own attributes and pass the rest of the stream to DominioBaseAuditable, which turns
 * dates into dd/MM/yyyy text and back.
 */
package galileo.base.remesas.maestras.common.caracteristica;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Característica de un vehículo (tipo Oracle OBJ_CARACTERISTICA1_T, paquete CARACTERISTICA1_API).
 * Atributos en orden: id, descripción, abreviatura y los de auditoría (ver DominioBaseAuditable).
 */
public class Caracteristica extends DominioBaseAuditable implements SQLData {

	private static final long serialVersionUID = 1L;

	/**
	 * BigDecimal, unlike the long ids of the sibling classes, so a NULL id stays null instead of
	 * becoming 0.
	 */
	private BigDecimal idCaracteristica;
	private String descripcion;
	private String abreviatura;

	public String getSQLTypeName() throws SQLException {
		return "OBJ_CARACTERISTICA1_T";
	}

	public void readSQL(SQLInput entrada, String tipo) throws SQLException {
		idCaracteristica = entrada.readBigDecimal();
		descripcion = entrada.readString();
		abreviatura = entrada.readString();
		// Must come after the three own attributes, since SQLInput reads positionally and the
		// audit attributes follow them in the type.
		leerAuditoria(entrada);
	}

	public void writeSQL(SQLOutput salida) throws SQLException {
		salida.writeBigDecimal(idCaracteristica);
		salida.writeString(descripcion);
		salida.writeString(abreviatura);
		// Throws SQLException if an audit date string is not in dd/MM/yyyy form.
		escribirAuditoria(salida);
	}

	public BigDecimal getIdCaracteristica() {
		return idCaracteristica;
	}

	public void setIdCaracteristica(BigDecimal idCaracteristica) {
		this.idCaracteristica = idCaracteristica;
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
}
