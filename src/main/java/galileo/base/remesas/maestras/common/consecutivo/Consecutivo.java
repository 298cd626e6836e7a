package galileo.base.remesas.maestras.common.consecutivo;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Maps this bean to and from the database object type named in sqlType through JDBC SQLData.
 * Attributes travel by position, so readSQL and writeSQL must keep exactly that type's attribute
 * order. The description fields and fechaResolucion are outside this mapping and are only set by
 * callers.
 */
public class Consecutivo extends DominioBaseAuditable implements SQLData {

	private static final long serialVersionUID = -5422635557504813689L;
	private int id;
	private String abreviatura;
	private String descripcion;
	private int unidadNegocioId;
	private int tipoDocumentoId;
	private int estadoId;
	private String naturaleza;
	private String modeloPrefijo;
	private String modeloSufijo;
	private int modeloValorInicial;
	private int modeloValorFinal;
	private String autocompletar;
	private int longitudCeros;
	private String resolucion;
	private String fechaResolucion;
	private String inicioVigencia;
	private String finVigencia;
	private String unidadNegocioDesc;
	private String tipoDocumentoDesc;
	private String estadoDesc;
	/**
	 * Default type name for instances built in code; readSQL replaces it with the name the driver
	 * passes in.
	 */
	private String sqlType = "OBJ_CONSECUTIVOS_T";
	private String soloContingencias;
	
	@Override
	public String getSQLTypeName() throws SQLException {
		return sqlType;
	}

	@Override
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		// A new formatter on every call, because SimpleDateFormat is not thread-safe and a shared
		// instance could garble concurrent conversions.
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		sqlType = typeName;
		// The four ids arrive as long and are narrowed to int, so a value outside the int range
		// keeps only its low 32 bits.
		this.setId((int)stream.readLong());
		this.setTipoDocumentoId((int)stream.readLong());
		this.setUnidadNegocioId((int)stream.readLong());
		this.setEstadoId((int)stream.readLong());
		this.setAbreviatura(stream.readString());
		this.setDescripcion(stream.readString());
		// Dates are kept as "dd/MM/yyyy" text, so any time of day is dropped on reading. A NULL
		// column becomes null.
		this.setInicioVigencia(formatearFecha(sdf, stream.readDate()));
		this.setFinVigencia(formatearFecha(sdf, stream.readDate()));
		this.setResolucion(stream.readString());
		this.setNaturaleza(stream.readString());
		this.setModeloPrefijo(stream.readString());
		this.setModeloSufijo(stream.readString());
		this.setModeloValorInicial(stream.readInt());
		this.setModeloValorFinal(stream.readInt());
		this.setAutocompletar(stream.readString());
		this.setLongitudCeros(stream.readInt());
		// The attributes from here on belong to the auditable base class. They still sit at fixed
		// positions in the same stream.
		this.setEstado(stream.readString());
		this.setActivacion((formatearFecha(sdf, stream.readDate())));
		this.setInactivacion((formatearFecha(sdf, stream.readDate())));
		this.setModificacion(formatearFecha(sdf, stream.readDate()));
		this.setUsuario(stream.readString());
		this.setIdRegistro(stream.readInt());
		this.setSoloContingencias(stream.readString());		
	}

	/**
	 * Returns null for a NULL date instead of failing on it.
	 */
	private static String formatearFecha(SimpleDateFormat sdf, Date fecha) {
		return fecha == null ? null : sdf.format(fecha);
	}

	/**
	 * Writes the attributes in the same order readSQL reads them. Every non-empty date string must
	 * be in dd/MM/yyyy form.
	 */
	@Override
	public void writeSQL(SQLOutput stream) throws SQLException {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		try {
			stream.writeLong(this.getId());
			stream.writeLong(this.getTipoDocumentoId());
			stream.writeLong(this.getUnidadNegocioId());
			stream.writeLong(this.getEstadoId());
			stream.writeString(this.getAbreviatura());
			stream.writeString(this.getDescripcion());
			
			// A null or empty date is written as SQL NULL. writeString(null) still fills the slot,
			// so the attributes after it keep their positions.
			if(this.getInicioVigencia()==null || this.getInicioVigencia().isEmpty())
				stream.writeString(null);
			else
				stream.writeDate(new Date(sdf.parse(this.getInicioVigencia()).getTime()));
			
			if(this.getFinVigencia()==null || this.getFinVigencia().isEmpty())
				stream.writeString(null);
			else				
				stream.writeDate(new Date(sdf.parse(this.getFinVigencia()).getTime()));
				
			stream.writeString(this.getResolucion());
			stream.writeString(this.getNaturaleza());
			stream.writeString(this.getModeloPrefijo());
			stream.writeString(this.getModeloSufijo());
			stream.writeInt(this.getModeloValorInicial());
			stream.writeInt(this.getModeloValorFinal());
			stream.writeString(this.getAutocompletar());
			stream.writeInt(this.getLongitudCeros());
			stream.writeString(this.getEstado());
			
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
			stream.writeLong(this.getIdRegistro());
			stream.writeString(this.getSoloContingencias());
		} catch (ParseException e) {
			// One malformed date aborts the whole write, with the ParseException kept as the
			// cause.
			throw new SQLException(e);
		}
	}	
	
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the abreviatura
	 */
	public String getAbreviatura() {
		return abreviatura;
	}

	/**
	 * @param abreviatura the abreviatura to set
	 */
	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}

	/**
	 * @return the descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * @param descripcion the descripcion to set
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * @return the unidadNegocioId
	 */
	public int getUnidadNegocioId() {
		return unidadNegocioId;
	}

	/**
	 * @param unidadNegocioId the unidadNegocioId to set
	 */
	public void setUnidadNegocioId(int unidadNegocioId) {
		this.unidadNegocioId = unidadNegocioId;
	}

	/**
	 * @return the tipoDocumentoId
	 */
	public int getTipoDocumentoId() {
		return tipoDocumentoId;
	}

	/**
	 * @param tipoDocumentoId the tipoDocumentoId to set
	 */
	public void setTipoDocumentoId(int tipoDocumentoId) {
		this.tipoDocumentoId = tipoDocumentoId;
	}

	/**
	 * @return the estadoId
	 */
	public int getEstadoId() {
		return estadoId;
	}

	/**
	 * @param estadoId the estadoId to set
	 */
	public void setEstadoId(int estadoId) {
		this.estadoId = estadoId;
	}

	/**
	 * @return the modeloPrefijo
	 */
	public String getModeloPrefijo() {
		return modeloPrefijo;
	}

	/**
	 * @param modeloPrefijo the modeloPrefijo to set
	 */
	public void setModeloPrefijo(String modeloPrefijo) {
		this.modeloPrefijo = modeloPrefijo;
	}
	/**
	 * @return the modeloSufijo
	 */
	public String getModeloSufijo() {
		return modeloSufijo;
	}

	/**
	 * @param modeloSufijo the modeloSufijo to set
	 */
	public void setModeloSufijo(String modeloSufijo) {
		this.modeloSufijo = modeloSufijo;
	}
	/**
	 * @return the modeloValorInicial
	 */
	public int getModeloValorInicial() {
		return modeloValorInicial;
	}
	/**
	 * @param modeloValorInicial the modeloValorInicial to set
	 */
	public void setModeloValorInicial(int modeloValorInicial) {
		this.modeloValorInicial = modeloValorInicial;
	}

	/**
	 * @return the modeloValorFinal
	 */
	public int getModeloValorFinal() {
		return modeloValorFinal;
	}

	/**
	 * @param modeloValorFinal the modeloValorFinal to set
	 */
	public void setModeloValorFinal(int modeloValorFinal) {
		this.modeloValorFinal = modeloValorFinal;
	}	
	
	/**
	 * @return the autocompletar
	 */
	public String getAutocompletar() {
		return autocompletar;
	}

	/**
	 * @param autocompletar the autocompletar to set
	 */
	public void setAutocompletar(String autocompletar) {
		this.autocompletar = autocompletar;
	}	
	
	/**
	 * @return the longitudCeros
	 */
	public int getLongitudCeros() {
		return longitudCeros;
	}

	/**
	 * @param longitudCeros the longitudCeros to set
	 */
	public void setLongitudCeros(int longitudCeros) {
		this.longitudCeros = longitudCeros;
	}	
	
	/**
	 * @return the resolucion
	 */
	public String getResolucion() {
		return resolucion;
	}

	/**
	 * @param resolucion the resolucion to set
	 */
	public void setResolucion(String resolucion) {
		this.resolucion = resolucion;
	}
	
	/**
	 * @return the fechaResolucion
	 */
	public String getFechaResolucion() {
		return fechaResolucion;
	}

	/**
	 * @param fechaResolucion the fechaResolucion to set
	 */
	public void setFechaResolucion(String fechaResolucion) {
		this.fechaResolucion = fechaResolucion;
	}	
	
	/**
	 * @return the inicioVigencia
	 */
	public String getInicioVigencia() {
		return inicioVigencia;
	}

	/**
	 * @param inicioVigencia the inicioVigencia to set
	 */
	public void setInicioVigencia(String inicioVigencia) {
		this.inicioVigencia = inicioVigencia;
	}
	/**
	 * @return the finVigencia
	 */
	public String getFinVigencia() {
		return finVigencia;
	}

	/**
	 * @param finVigencia the finVigencia to set
	 */
	public void setFinVigencia(String finVigencia) {
		this.finVigencia = finVigencia;
	}
	/**
	 * @return the naturaleza
	 */
	public String getNaturaleza() {
		return naturaleza;
	}

	/**
	 * @param naturaleza the naturaleza to set
	 */
	public void setNaturaleza(String naturaleza) {
		this.naturaleza = naturaleza;
	}

	/**
	 * @return the unidadNegocioDesc
	 */
	public String getUnidadNegocioDesc() {
		return unidadNegocioDesc;
	}

	/**
	 * @param unidadNegocioDesc the unidadNegocioDesc to set
	 */
	public void setUnidadNegocioDesc(String unidadNegocioDesc) {
		this.unidadNegocioDesc = unidadNegocioDesc;
	}

	/**
	 * @return the tipoDocumentoDesc
	 */
	public String getTipoDocumentoDesc() {
		return tipoDocumentoDesc;
	}

	/**
	 * @param tipoDocumentoDesc the tipoDocumentoDesc to set
	 */
	public void setTipoDocumentoDesc(String tipoDocumentoDesc) {
		this.tipoDocumentoDesc = tipoDocumentoDesc;
	}

	/**
	 * @return the estadoDesc
	 */
	public String getEstadoDesc() {
		return estadoDesc;
	}

	/**
	 * @param estadoDesc the estadoDesc to set
	 */
	public void setEstadoDesc(String estadoDesc) {
		this.estadoDesc = estadoDesc;
	}

	/**
	 * @return the soloContingencias
	 */
	public String getSoloContingencias() {
		return soloContingencias;
	}

	/**
	 * @param soloContingencias the soloContingencias to set
	 */
	public void setSoloContingencias(String soloContingencias) {
		this.soloContingencias = soloContingencias;
	}

	
}
