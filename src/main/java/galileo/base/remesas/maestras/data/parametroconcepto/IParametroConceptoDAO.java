/*
 * Declares the persistence contract for ParametroConceptoCrit records: insertar, actualizar and
 * consultar return a Value, borrar returns nothing, and the two list methods take and return
 * IValue wrappers. Every method also receives a DAOfactory and reports failure through
 * DAOException.
 */
package galileo.base.remesas.maestras.data.parametroconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IParametroConceptoDAO {

	public Value insertar(ParametroConceptoCrit parametroConcepto,
			DAOfactory dao)  throws DAOException;

	public void borrar(ParametroConceptoCrit parametroConcepto,
			DAOfactory dao)  throws DAOException;

	public Value actualizar( ParametroConceptoCrit parametroConcepto,
			DAOfactory dao)  throws DAOException;

	public Value consultar(ParametroConceptoCrit  parametroConcepto,
			DAOfactory dao)  throws DAOException;

	public IValue listarParametroConceptoXcrit(
			IValue enviodata, DAOfactory dao)  throws DAOException;

	public IValue listarParametroConceptoGral(
			IValue enviodata, DAOfactory dao)  throws DAOException;

	/**
	 * Takes a raw ArrayList, so the type of its elements is not checked at compile time.
	 */
	public Value grabarVarias(
			ArrayList listaParametros, DAOfactory dao)  throws DAOException;
}
