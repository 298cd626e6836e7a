/*
 * SUSTITUTO (stand-in): lo que la conexión de Oracle responde a StructDescriptor.createDescriptor y
 * ArrayDescriptor.createDescriptor. Solo para las pruebas y el ejemplo.
 */
package standin.oracle;

import java.lang.reflect.Method;

class Descriptores {

	static final Object NO_RESPONDE = new Object();

	static Object responder(Object conexion, Method metodo, Object[] args) {
		return NO_RESPONDE;
	}
}
