/*
 * Declares the manager operations for TipoClasificacionGeografia records: save, delete, keyed
 * lookup and a list filtered by an IValue of parameters, all run through a supplied DAOfactory and
 * failing with MgrException.
 */
package galileo.base.remesas.maestras.manager.tipoclasificaciongeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.value.IValue;

public interface IMgrTipoClasificacionGeografia {

	public void grabar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException;
	
	public void borrar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException;
		
	/**
	 * MgrTipoClasificacionGeografia treats a null return as no stored record.
	 */
	public TipoClasificacionGeografia consultar (TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException;
	
	public IValue listar (IValue parametros, DAOfactory fabricaDAOs)  throws MgrException;
}
