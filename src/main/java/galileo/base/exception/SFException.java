/*
 * Checked exception for failures in the facade layer.
 */
package galileo.base.exception;

/**
 * Excepción de la capa de fachadas (SF).
 */
public class SFException extends Exception {

	private static final long serialVersionUID = 1L;

	public SFException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Reuses the cause's message, or null for a null cause, so getMessage shows the wrapped error.
	 */
	public SFException(Throwable causa) {
		super(causa == null ? null : causa.getMessage(), causa);
	}

	public SFException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
