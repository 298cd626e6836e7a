/*
 * Declares the manager operations for Tipocontacto records: save, delete, keyed lookup and two
 * criteria lists, listartipocontactoXcrit and listartipocontactoXcritPag, each taking its filters
 * in an IValue and failing with MgrException.
 */
package galileo.base.remesas.maestras.manager.tipocontacto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.value.IValue;

public interface IMgrTipoContacto {

	public void grabar(Tipocontacto tipocontacto, DAOfactory daofactory) throws MgrException; 
	
	public void borrar(Tipocontacto tipocontacto, DAOfactory daofactory) throws MgrException; 
		
	/**
	 * MgrTipoContacto reads a null return as no stored record.
	 */
	public Tipocontacto consultar (Tipocontacto tipocontacto, DAOfactory daofactory) throws MgrException;
	
	public IValue listartipocontactoXcrit (IValue parametros, DAOfactory fabricaDAOs)  throws MgrException;
	
	public IValue listartipocontactoXcritPag (IValue parametros, DAOfactory fabricaDAOs) throws MgrException;
}
