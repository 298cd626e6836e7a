/*
 * Maps one value of a database object type to and from a Java object through JDBC's SQLData, so a
 * driver can read it from or write it to a structured column or parameter. readSQL and writeSQL
 * walk the same attribute sequence: seven integers, three strings, then the inherited audit fields
 * (estado, three dates, usuario, idRegistro). Dates arrive as java.sql.Date but are held as
 * "dd/MM/yyyy" strings, converted by a formatter made in each call. cantidadAsignada and
 * descripcionNivel are not touched by either SQL method; they hold only what their setters put
 * there.
 */
package galileo.base.remesas.maestras.common.consecutivodistribucion;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.io.Serializable;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ConsecutivoDistribucion extends DominioBaseAuditable implements
		SQLData, Serializable {

	private static final long serialVersionUID = -1743224980175752190L;
	
	private int id;
	private int nivelId;
	private int consecutivoId;
	private int referenciaId;
	private int valorInicial;
	private int valorFinal;
	private int actual;
	private String habilitado;
	private int loteConsumo;
	private String usarContingencia;
	private String descripcionReferencia;
	private int cantidadAsignada;
	private String descripcionNivel;
	/**
	 * Starts as a fixed type name; readSQL replaces it with the type name the driver passes, so
	 * getSQLTypeName then reports the type the object was read as.
	 */
	private String sqlTypeName = "OBJ_CONSECUTIVO_DISTRIBUCION_T";
		
	
	@Override
	public String getSQLTypeName() throws SQLException {
		 return sqlTypeName;
	}

	@Override
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		// Created per call because SimpleDateFormat keeps mutable state and is not thread-safe, so
		// a shared instance could garble dates under concurrent reads.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		this.sqlTypeName = typeName;
		
		// Attributes are read strictly in the order the database type declares them; writeSQL must
		// use the same order, so adding or moving a field means changing both methods together.
		this.setId(stream.readInt());
		this.setNivelId(stream.readInt());
		this.setConsecutivoId(stream.readInt());
		this.setReferenciaId(stream.readInt());
		this.setValorInicial(stream.readInt());
		this.setValorFinal(stream.readInt());
		this.setActual(stream.readInt());			
		this.setHabilitado(stream.readString());
		this.setLoteConsumo(stream.readInt());
		this.setUsarContingencia(stream.readString());
		this.setDescripcionReferencia(stream.readString());
		this.setEstado(stream.readString());
		// A null date stays null; any other date becomes two-digit day, two-digit month and
		// four-digit year joined by slashes.
		this.setActivacion((formatearFecha(sdf, stream.readDate())));
		this.setInactivacion((formatearFecha(sdf, stream.readDate())));
		this.setModificacion(formatearFecha(sdf, stream.readDate()));
		this.setUsuario(stream.readString());
		this.setIdRegistro(stream.readInt());
	}

	@Override
	public void writeSQL(SQLOutput stream) throws SQLException {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

		try {
			
			stream.writeInt(this.getId());
			stream.writeInt(this.getNivelId());
			stream.writeInt(this.getConsecutivoId());
			stream.writeInt(this.getReferenciaId());
			stream.writeInt(this.getValorInicial());
			stream.writeInt(this.getValorFinal());
			stream.writeInt(this.getActual());
			stream.writeString(this.getHabilitado());			
			stream.writeInt(this.getLoteConsumo());
			stream.writeString(this.getUsarContingencia());
			stream.writeString(this.getDescripcionReferencia());
			stream.writeString(this.getEstado());
			
			// A null or empty string writes SQL NULL, which still fills the attribute's slot so
			// later attributes stay aligned; any other text must parse as dd/MM/yyyy or sdf.parse
			// throws ParseException.
			if(this.getActivacion()==null || this.getActivacion().isEmpty())
				stream.writeString(null);
			else
				stream.writeDate(new Date(sdf.parse(this.getActivacion()).getTime()));
			
			if(this.getInactivacion()==null || this.getInactivacion().isEmpty())
				stream.writeString(null);
			else				
				stream.writeDate(new Date(sdf.parse(this.getInactivacion()).getTime()));
			
			if(this.getModificacion()==null || this.getModificacion().isEmpty())
				stream.writeString(null);
			else				
				stream.writeDate(new Date(sdf.parse(this.getModificacion()).getTime()));			
					
			
			stream.writeString(this.getUsuario());
			// Written as an int to match the readInt used for the same attribute in readSQL.
			stream.writeInt(this.getIdRegistro());
			
			
		} catch (ParseException e) {
			// A bad date string aborts the whole write: the trace is printed and the
			// ParseException is rethrown as the cause of an SQLException.
			e.printStackTrace();
			throw new SQLException(e);
		}
	}

	/**
	 * Returns null for a null date instead of letting format throw, so absent database dates
	 * become null fields.
	 */
	private static String formatearFecha(SimpleDateFormat sdf, Date fecha) {
		return fecha == null ? null : sdf.format(fecha);
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNivelId() {
		return nivelId;
	}

	public void setNivelId(int nivelId) {
		this.nivelId = nivelId;
	}

	public int getConsecutivoId() {
		return consecutivoId;
	}

	public void setConsecutivoId(int consecutivoId) {
		this.consecutivoId = consecutivoId;
	}

	public int getReferenciaId() {
		return referenciaId;
	}

	public void setReferenciaId(int referenciaId) {
		this.referenciaId = referenciaId;
	}

	public int getValorInicial() {
		return valorInicial;
	}

	public void setValorInicial(int valorInicial) {
		this.valorInicial = valorInicial;
	}

	public int getValorFinal() {
		return valorFinal;
	}

	public void setValorFinal(int valorFinal) {
		this.valorFinal = valorFinal;
	}

	public int getActual() {
		return actual;
	}

	public void setActual(int actual) {
		this.actual = actual;
	}

	

	public String getHabilitado() {
		return habilitado;
	}

	public void setHabilitado(String habilitado) {
		this.habilitado = habilitado;
	}

	public int getLoteConsumo() {
		return loteConsumo;
	}

	public void setLoteConsumo(int loteConsumo) {
		this.loteConsumo = loteConsumo;
	}

	public String getUsarContingencia() {
		return usarContingencia;
	}

	public void setUsarContingencia(String usarContingencia) {
		this.usarContingencia = usarContingencia;
	}

	public String getDescripcionReferencia() {
		return descripcionReferencia;
	}

	public void setDescripcionReferencia(String descripcionReferencia) {
		this.descripcionReferencia = descripcionReferencia;
	}

	public int getCantidadAsignada() {
		return cantidadAsignada;
	}

	public void setCantidadAsignada(int cantidadAsignada) {
		this.cantidadAsignada = cantidadAsignada;
	}

	public String getDescripcionNivel() {
		return descripcionNivel;
	}

	public void setDescripcionNivel(String descripcionNivel) {
		this.descripcionNivel = descripcionNivel;
	}
}
