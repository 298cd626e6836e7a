/*
 * Carries two raw ArrayList values, listpais and listcentro, through plain accessors; no element
 * type is fixed, so whoever reads them must cast what they take out.
 */
package galileo.base.remesas.maestras.common.dto.localizacion;

import java.util.ArrayList;

public class Listapaiscentro {
	
	
	private ArrayList listpais;
	private ArrayList listcentro;
	public ArrayList getListpais() {
		return listpais;
	}
	public void setListpais(ArrayList listpais) {
		this.listpais = listpais;
	}
	public ArrayList getListcentro() {
		return listcentro;
	}
	public void setListcentro(ArrayList listcentro) {
		this.listcentro = listcentro;
	}

	
	
}
