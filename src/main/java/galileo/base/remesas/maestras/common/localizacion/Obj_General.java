package galileo.base.remesas.maestras.common.localizacion;

import galileo.base.value.IValue;

/**
 * Groups the IValue holders for a localization and its related records, and it is not
 * Serializable. Each field is independent, nothing here sets or checks them, and every getter
 * returns null until its setter is called.
 */
public class Obj_General {

	// Objetos para Localizacion
	private IValue obj_Localizacion;
	
	// Objeto para localizacion medio Contacto
	private IValue obj_LocalizacionMedioConta;
	
	// Objeto para Localizacion SubProducto;
	private IValue obj_SubProducto;
	
	// Objeto para Localizacion Unidad Negocio
	private IValue objLocalizacionUn;
	
	//Objeto para Localizacion Tercero Roles
	private IValue obj_LocalizacionTercRoles;
	
	/**
	 * objHorario and obj_LocalizacionHorario are separate slots, and setting one does not fill the
	 * other.
	 */
	private IValue objHorario;
	private IValue obj_LocalizacionHorario;
	
	public IValue getObj_Localizacion() {
		return obj_Localizacion;
	}
	public void setObj_Localizacion(IValue obj_Localizacion) {
		this.obj_Localizacion = obj_Localizacion;
	}
	public IValue getObj_LocalizacionMedioConta() {
		return obj_LocalizacionMedioConta;
	}
	public void setObj_LocalizacionMedioConta(
			IValue obj_LocalizacionMedioConta) {
		this.obj_LocalizacionMedioConta = obj_LocalizacionMedioConta;
	}
	public IValue getObj_SubProducto() {
		return obj_SubProducto;
	}
	public void setObj_SubProducto(IValue obj_SubProducto) {
		this.obj_SubProducto = obj_SubProducto;
	}	
	public IValue getObjLocalizacionUn() {
		return objLocalizacionUn;
	}
	public void setObjLocalizacionUn(IValue objLocalizacionUn) {
		this.objLocalizacionUn = objLocalizacionUn;
	}
	public IValue getObj_LocalizacionTercRoles() {
		return obj_LocalizacionTercRoles;
	}
	public void setObj_LocalizacionTercRoles(IValue obj_LocalizacionTercRoles) {
		this.obj_LocalizacionTercRoles = obj_LocalizacionTercRoles;
	}
	/**
	 * @return the objHorario
	 */
	public IValue getObjHorario() {
		return objHorario;
	}
	/**
	 * @param objHorario the objHorario to set
	 */
	public void setObjHorario(IValue objHorario) {
		this.objHorario = objHorario;
	}
	/**
	 * @return the obj_LocalizacionHorario
	 */
	public IValue getObj_LocalizacionHorario() {
		return obj_LocalizacionHorario;
	}
	/**
	 * @param obj_LocalizacionHorario the obj_LocalizacionHorario to set
	 */
	public void setObj_LocalizacionHorario(IValue obj_LocalizacionHorario) {
		this.obj_LocalizacionHorario = obj_LocalizacionHorario;
	}
	
}
