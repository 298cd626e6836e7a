/*
 * Checked exception for failures in the manager layer.
 */
package galileo.base.exception;

/**
 * Excepción de la capa de managers (Mgr).
 */
public class MgrException extends Exception {

	private static final long serialVersionUID = 1L;

	public MgrException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Reuses the cause's message, or null for a null cause, so getMessage shows the wrapped error.
	 */
	public MgrException(Throwable causa) {
		super(causa == null ? null : causa.getMessage(), causa);
	}

	public MgrException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
