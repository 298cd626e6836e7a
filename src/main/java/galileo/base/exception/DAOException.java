package galileo.base.exception;

/**
 * Excepción de la capa de acceso a datos (DAO).
 */
public class DAOException extends Exception {

	private static final long serialVersionUID = 1L;

	public DAOException(String mensaje) {
		super(mensaje);
	}

	public DAOException(Throwable causa) {
		super(causa == null ? null : causa.getMessage(), causa);
	}

	public DAOException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
