package galileo.base.remesas.maestras.ejemplo;

import galileo.base.remesas.maestras.command.barrio.CmdBarrio;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.common.barrio.ObjBarrio;
import galileo.base.value.Value;

/**
 * Ejemplo de uso de los comandos: apunta la conexión al sustituto de Oracle (stubs/oracle),
 * graba dos barrios con CmdBarrio e imprime la lista que devuelve.
 * Con la configuración por defecto (conexion.properties) los mismos comandos van a una base Oracle
 * que tenga los paquetes *_API.
 */
public class EjemploBarrios {

	public static void main(String[] args) throws Exception {
		// This is set before any command runs, so the connections the commands open use this URL
		// instead of conexion.properties.
		System.setProperty("conexion.url", "jdbc:standin:oracle:ejemplo");
		CmdBarrio cmdBarrio = new CmdBarrio();

		for (String nombre : new String[] { "La Candelaria", "El Poblado" }) {
			BarrioCriterios barrio = new BarrioCriterios();
			barrio.setBarr_nombre(nombre);
			// The first three letters are upper-cased, for example "La Candelaria" gives "LA "
			// with a trailing space; a name shorter than three characters throws.
			barrio.setBarr_abreviatura(nombre.substring(0, 3).toUpperCase());
			barrio.setBarr_estado("A");
			barrio.setBarr_usuario("ejemplo");
			cmdBarrio.grabar(barrio);
		}

		Value criterios = new Value();
		criterios.setObject(new BarrioCriterios());
		for (Object objeto : cmdBarrio.listarBarriosXcrit(criterios).getList()) {
			ObjBarrio barrio = (ObjBarrio) objeto;
			System.out.println(barrio.getIdBarrio() + "  " + barrio.getNombre() + "  (" + barrio.getAbreviatura() + ")  estado " + barrio.getEstado());
		}
	}
}
