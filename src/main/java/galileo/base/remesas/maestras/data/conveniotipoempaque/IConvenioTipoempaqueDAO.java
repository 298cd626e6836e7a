/*
 * Declares the ConvenioTipoEmpaque data-access operations; each takes the DAOfactory that supplies
 * the connection and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.conveniotipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IConvenioTipoempaqueDAO {

	public void borrar(ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory dao)
			throws DAOException;

	public ConvenioTipoEmpaque consultar(
			ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory dao)
			throws DAOException;

	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
	
	public IValue listarConvenioTEmpxCrit(IValue value, DAOfactory dao) throws DAOException;
	
	/**
	 * Takes a raw list whose elements the implementation treats as ConvenioTipoEmpaqueCrite.
	 */
	public Value grabar(ArrayList arrayColumnasArch, DAOfactory dao) throws DAOException;

}
