package galileo.base.exception;

/**
 * Excepción de la fábrica de DAOs y de la conexión.
 */
public class FactoryDAOException extends Exception {

	private static final long serialVersionUID = 1L;

	public FactoryDAOException(String mensaje) {
		super(mensaje);
	}

	public FactoryDAOException(Throwable causa) {
		super(causa == null ? null : causa.getMessage(), causa);
	}

	public FactoryDAOException(String mensaje, Throwable causa) {
		super(mensaje, causa);
	}
}
