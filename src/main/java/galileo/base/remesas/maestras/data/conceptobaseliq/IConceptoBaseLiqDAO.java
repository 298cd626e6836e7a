/*
 * Declares the operations of the concepto base liquidación DAO. Each one receives the DAOfactory
 * that supplies the connection and reports failures as DAOException, although the implementation
 * of insertar and grabar returns database error messages inside the Value.
 */
package galileo.base.remesas.maestras.data.conceptobaseliq;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**
 * Interfaz del DAO para los Concepto Base Liquidacion
 */

public interface IConceptoBaseLiqDAO {

    public Value insertar(ConceptoBaseLiq conceptoBaseLiq,DAOfactory dao) throws DAOException;
    
	public void borrar(ConceptoBaseLiq conceptoBaseLiq,DAOfactory dao)throws DAOException;

    public Value actualizar(ConceptoBaseLiq conceptoBaseLiq,DAOfactory dao)throws DAOException;

    public ConceptoBaseLiq consultar(ConceptoBaseLiq conceptoBaseLiq,DAOfactory dao)throws DAOException;

    public IValue listarconceptoBaseLiqsxCrit(IValue criterios,DAOfactory dao) throws DAOException;

    public IValue listarconceptoBaseLiqsGral(IValue criterios,DAOfactory dao) throws DAOException;

	/**
	 * Takes a raw list, and the implementation expects every element to be a ConceptoBaseLiqCrit.
	 */
	public Value grabar(ArrayList arrayColumnasArch,DAOfactory dao) throws DAOException;

} // interfaz IConceptoBaseLiqDAO
