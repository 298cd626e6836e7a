/*
 * Declares the concept data operations. Create, delete, update and single lookup take
 * ConceptoCriterios and return a Value, while the three listings take and return IValue wrappers,
 * and each takes the DAOfactory that supplies the connection.
 */
package galileo.base.remesas.maestras.data.concepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IConceptoDAO {

	public abstract Value insertar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException;

	public abstract Value borrar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException;

	public abstract Value actualizar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException;

	public abstract Value consultar(ConceptoCriterios conceptoCriterios, DAOfactory dao) throws DAOException;

	public abstract IValue listar(IValue value, DAOfactory dao) throws DAOException;

	public abstract IValue listarConceptoXcrit(IValue value, DAOfactory dao) throws DAOException;

	/**
	 * The paged listing reads begin and until from the value and returns the overall row count as
	 * its size alongside the page.
	 */
	public abstract IValue listarConceptoXcritPag(IValue value, DAOfactory dao) throws DAOException;

}
