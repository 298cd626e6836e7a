/*
 * Checked exception for failures in the command layer.
 */
package galileo.base.exception;

/**
 * Excepción de la capa de comandos.
 */
public class CmdException extends Exception {

	private static final long serialVersionUID = 1L;

	public CmdException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Reuses the cause's message, or null for a null cause, so getMessage shows the wrapped error.
	 */
	public CmdException(Throwable causa) {
		super(causa == null ? null : causa.getMessage(), causa);
	}

	public CmdException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
