package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Schedule record written to the database as the object type in sqlTypeName. Times are kept as
 * strings, so this class does no parsing or range checking of hora_hora_inicio and hora_hora_fin.
 */
public class Obj_Horarios implements SQLData, Serializable {

	private BigDecimal hora_id_int;
	private String hora_estado;
	private String hora_acitvacion;
	private String hora_inactivacion;
	private String hora_modificacion;
	private String hora_usuario;
	/**
	 * This is a primitive long, so an unset value is 0 and is written as 0, never as SQL NULL. The
	 * same holds for hora_jornada_continua.
	 */
	private long hora_id_registro;
	private String hora_hora_inicio;
	private String hora_hora_fin;
	private BigDecimal hora_id_aplicable_a;
	private String hora_comentarios;
	/**
	 * This is stored as a long rather than a boolean, so any value can be set, and this class
	 * gives no meaning to particular values.
	 */
	private long hora_jornada_continua;
	private BigDecimal hora_id_dia_semana;
	/**
	 * The _aux start and end times are separate fields written after hora_id_dia_semana. Nothing
	 * here keeps them in step with hora_hora_inicio and hora_hora_fin.
	 */
	private String hora_hora_inicio_aux;
	private String hora_hora_fin_aux;

    private String sqlTypeName = "OBJ_HORARIOS_T";
    
	/**
	 * @return the hora_id_int
	 */
	public BigDecimal getHora_id_int() {
		return hora_id_int;
	}
	/**
	 * @param hora_id_int the hora_id_int to set
	 */
	public void setHora_id_int(BigDecimal hora_id_int) {
		this.hora_id_int = hora_id_int;
	}
	/**
	 * @return the hora_estado
	 */
	public String getHora_estado() {
		return hora_estado;
	}
	/**
	 * @param hora_estado the hora_estado to set
	 */
	public void setHora_estado(String hora_estado) {
		this.hora_estado = hora_estado;
	}
	/**
	 * @return the hora_acitvacion
	 */
	public String getHora_acitvacion() {
		return hora_acitvacion;
	}
	/**
	 * @param hora_acitvacion the hora_acitvacion to set
	 */
	public void setHora_acitvacion(String hora_acitvacion) {
		this.hora_acitvacion = hora_acitvacion;
	}
	/**
	 * @return the hora_inactivacion
	 */
	public String getHora_inactivacion() {
		return hora_inactivacion;
	}
	/**
	 * @param hora_inactivacion the hora_inactivacion to set
	 */
	public void setHora_inactivacion(String hora_inactivacion) {
		this.hora_inactivacion = hora_inactivacion;
	}
	/**
	 * @return the hora_modificacion
	 */
	public String getHora_modificacion() {
		return hora_modificacion;
	}
	/**
	 * @param hora_modificacion the hora_modificacion to set
	 */
	public void setHora_modificacion(String hora_modificacion) {
		this.hora_modificacion = hora_modificacion;
	}
	/**
	 * @return the hora_usuario
	 */
	public String getHora_usuario() {
		return hora_usuario;
	}
	/**
	 * @param hora_usuario the hora_usuario to set
	 */
	public void setHora_usuario(String hora_usuario) {
		this.hora_usuario = hora_usuario;
	}
	/**
	 * @return the hora_id_registro
	 */
	public long getHora_id_registro() {
		return hora_id_registro;
	}
	/**
	 * @param hora_id_registro the hora_id_registro to set
	 */
	public void setHora_id_registro(long hora_id_registro) {
		this.hora_id_registro = hora_id_registro;
	}
	/**
	 * @return the hora_hora_inicio
	 */
	public String getHora_hora_inicio() {
		return hora_hora_inicio;
	}
	/**
	 * @param hora_hora_inicio the hora_hora_inicio to set
	 */
	public void setHora_hora_inicio(String hora_hora_inicio) {
		this.hora_hora_inicio = hora_hora_inicio;
	}
	/**
	 * @return the hora_hora_fin
	 */
	public String getHora_hora_fin() {
		return hora_hora_fin;
	}
	/**
	 * @param hora_hora_fin the hora_hora_fin to set
	 */
	public void setHora_hora_fin(String hora_hora_fin) {
		this.hora_hora_fin = hora_hora_fin;
	}
	/**
	 * @return the hora_id_aplicable_a
	 */
	public BigDecimal getHora_id_aplicable_a() {
		return hora_id_aplicable_a;
	}
	/**
	 * @param hora_id_aplicable_a the hora_id_aplicable_a to set
	 */
	public void setHora_id_aplicable_a(BigDecimal hora_id_aplicable_a) {
		this.hora_id_aplicable_a = hora_id_aplicable_a;
	}
	/**
	 * @return the hora_comentarios
	 */
	public String getHora_comentarios() {
		return hora_comentarios;
	}
	/**
	 * @param hora_comentarios the hora_comentarios to set
	 */
	public void setHora_comentarios(String hora_comentarios) {
		this.hora_comentarios = hora_comentarios;
	}
	/**
	 * @return the hora_jornada_continua
	 */
	public long getHora_jornada_continua() {
		return hora_jornada_continua;
	}
	/**
	 * @param hora_jornada_continua the hora_jornada_continua to set
	 */
	public void setHora_jornada_continua(long hora_jornada_continua) {
		this.hora_jornada_continua = hora_jornada_continua;
	}
	/**
	 * @return the hora_id_dia_semana
	 */
	public BigDecimal getHora_id_dia_semana() {
		return hora_id_dia_semana;
	}
	/**
	 * @param hora_id_dia_semana the hora_id_dia_semana to set
	 */
	public void setHora_id_dia_semana(BigDecimal hora_id_dia_semana) {
		this.hora_id_dia_semana = hora_id_dia_semana;
	}
	/**
	 * @return the hora_hora_inicio_aux
	 */
	public String getHora_hora_inicio_aux() {
		return hora_hora_inicio_aux;
	}
	/**
	 * @param hora_hora_inicio_aux the hora_hora_inicio_aux to set
	 */
	public void setHora_hora_inicio_aux(String hora_hora_inicio_aux) {
		this.hora_hora_inicio_aux = hora_hora_inicio_aux;
	}
	/**
	 * @return the hora_hora_fin_aux
	 */
	public String getHora_hora_fin_aux() {
		return hora_hora_fin_aux;
	}
	/**
	 * @param hora_hora_fin_aux the hora_hora_fin_aux to set
	 */
	public void setHora_hora_fin_aux(String hora_hora_fin_aux) {
		this.hora_hora_fin_aux = hora_hora_fin_aux;
	}
	public String getSQLTypeName() throws SQLException {
		return this.sqlTypeName;
	}
	/**
	 * Keeps only the type name supplied by the driver and reads no attribute. Later getSQLTypeName
	 * calls return that name.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sqlTypeName=typeName; 
		
	}
	/**
	 * Writes fifteen attributes in this exact order: BigDecimal, five strings, a long, two
	 * strings, BigDecimal, string, long, BigDecimal, two strings. The database type must list its
	 * attributes in the same sequence; for example, hora_jornada_continua is the twelfth.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		
		stream.writeBigDecimal(hora_id_int);
		stream.writeString(hora_estado);
		stream.writeString(hora_acitvacion);
		stream.writeString(hora_inactivacion);
		stream.writeString(hora_modificacion);
		stream.writeString(hora_usuario);
		stream.writeLong(hora_id_registro);
		stream.writeString(hora_hora_inicio);
		stream.writeString(hora_hora_fin);
		stream.writeBigDecimal(hora_id_aplicable_a);
		stream.writeString(hora_comentarios);
		stream.writeLong(hora_jornada_continua);
		stream.writeBigDecimal(hora_id_dia_semana);
		stream.writeString(hora_hora_inicio_aux);
		stream.writeString(hora_hora_fin_aux);
		
	}
	
}
