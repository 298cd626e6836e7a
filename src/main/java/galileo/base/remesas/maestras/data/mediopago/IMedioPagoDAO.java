/*
 * Declares the data-access operations for payment-method records. Insert, delete, update and
 * lookup take a MedioPago; the list operations exchange IValue objects; every call runs on the
 * supplied DAOfactory's connection.
 */
package galileo.base.remesas.maestras.data.mediopago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.value.IValue;

public interface IMedioPagoDAO {

	public void insertar(MedioPago mediopago, DAOfactory dao) throws DAOException;

	public void borrar(MedioPago mediopago, DAOfactory dao) throws DAOException;

	public void actualizar(MedioPago mediopago, DAOfactory dao) throws DAOException;

	public MedioPago consultar(MedioPago mediopago, DAOfactory dao) throws DAOException;

	public IValue listar(IValue value, DAOfactory dao) throws DAOException;

	public IValue listarMediopagoXcrit(IValue value, DAOfactory dao) throws DAOException;

	/**
	 * The paged search reads the row window from the value's begin and until and reports the
	 * overall match count as its size.
	 */
	public IValue listarMediopagoXcritPag(IValue value, DAOfactory dao) throws DAOException;
}
