package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Address record sent to the database as the object type in sqlTypeName. Only writeSQL defines the
 * mapping, through the order of its writes.
 */
public class Obj_Direcciones implements SQLData, Serializable {

	private BigDecimal dire_id_int;
	private String dire_descripcion;
	private BigDecimal ciud_id_int;
	private BigDecimal barr_id_int;
	private String dire_estado;
	private String dire_activacion;
	private String dire_usuario;
	private String barr_nombre;
    
    /**
     * Unlike the other type names in this package, this one has no _T suffix. It must match the
     * database type name exactly.
     */
    private String sqlTypeName = "OBJ_DIRECCIONES";

	/**
	 * @return the barr_nombre
	 */
	public String getBarr_nombre() {
		return barr_nombre;
	}
	/**
	 * @param barr_nombre the barr_nombre to set
	 */
	public void setBarr_nombre(String barr_nombre) {
		this.barr_nombre = barr_nombre;
	}
	/**
	 * @return the dire_id_int
	 */
	public BigDecimal getDire_id_int() {
		return dire_id_int;
	}
	/**
	 * @param dire_id_int the dire_id_int to set
	 */
	public void setDire_id_int(BigDecimal dire_id_int) {
		this.dire_id_int = dire_id_int;
	}
	/**
	 * @return the dire_descripcion
	 */
	public String getDire_descripcion() {
		return dire_descripcion;
	}
	/**
	 * @param dire_descripcion the dire_descripcion to set
	 */
	public void setDire_descripcion(String dire_descripcion) {
		this.dire_descripcion = dire_descripcion;
	}
	/**
	 * @return the ciud_id_int
	 */
	public BigDecimal getCiud_id_int() {
		return ciud_id_int;
	}
	/**
	 * @param ciud_id_int the ciud_id_int to set
	 */
	public void setCiud_id_int(BigDecimal ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}
	/**
	 * @return the barr_id_int
	 */
	public BigDecimal getBarr_id_int() {
		return barr_id_int;
	}
	/**
	 * @param barr_id_int the barr_id_int to set
	 */
	public void setBarr_id_int(BigDecimal barr_id_int) {
		this.barr_id_int = barr_id_int;
	}
	/**
	 * @return the dire_estado
	 */
	public String getDire_estado() {
		return dire_estado;
	}
	/**
	 * @param dire_estado the dire_estado to set
	 */
	public void setDire_estado(String dire_estado) {
		this.dire_estado = dire_estado;
	}
	/**
	 * @return the dire_activacion
	 */
	public String getDire_activacion() {
		return dire_activacion;
	}
	/**
	 * @param dire_activacion the dire_activacion to set
	 */
	public void setDire_activacion(String dire_activacion) {
		this.dire_activacion = dire_activacion;
	}
	/**
	 * @return the dire_usuario
	 */
	public String getDire_usuario() {
		return dire_usuario;
	}
	/**
	 * @param dire_usuario the dire_usuario to set
	 */
	public void setDire_usuario(String dire_usuario) {
		this.dire_usuario = dire_usuario;
	}
	public String getSQLTypeName() throws SQLException {
		return this.sqlTypeName;
	}
	/**
	 * Replaces the type name with the one the driver supplies and reads no attribute values. Later
	 * calls to getSQLTypeName return that name.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sqlTypeName=typeName; 
		
	}
	/**
	 * Writes eight attributes in this order, ids as BigDecimal and the rest as strings.
	 * barr_nombre goes last, so any new attribute in the database type must be placed to match
	 * this sequence.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		
		stream.writeBigDecimal(dire_id_int);
		stream.writeString(dire_descripcion);
		stream.writeBigDecimal(ciud_id_int);
		stream.writeBigDecimal(barr_id_int);
		stream.writeString(dire_estado);
		stream.writeString(dire_activacion);
		stream.writeString(dire_usuario);
		stream.writeString(barr_nombre);
	}
	

	
}
