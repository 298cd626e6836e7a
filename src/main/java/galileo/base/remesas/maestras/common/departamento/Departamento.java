package galileo.base.remesas.maestras.common.departamento;

/**
 * Un departamento de las listas por criterios, con la descripción de su país.
 */
public class Departamento extends ObjDepartamento {

	private String pais_descripcion;

	public String getPais_descripcion() {
		return pais_descripcion;
	}

	public void setPais_descripcion(String pais_descripcion) {
		this.pais_descripcion = pais_descripcion;
	}
}
