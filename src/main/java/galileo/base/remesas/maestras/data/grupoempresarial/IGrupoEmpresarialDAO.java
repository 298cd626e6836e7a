/*
 * Contract for persisting business groups: insert, delete, update and single lookup each take a
 * GrupoEmpresarial plus the DAOfactory passed in by the caller, and listing works through the
 * generic IValue carrier. Every operation reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.grupoempresarial;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.value.IValue;

public interface IGrupoEmpresarialDAO {
	public void insertar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException;
	public void borrar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException;
	public void actualizar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException;
	public GrupoEmpresarial consultar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException;
	/**
	 * Both the argument and the result are IValue, so list criteria and results travel in the same
	 * carrier type.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
}
