/*
 * Declares the manager operations for TipoCertificado records: save, delete, single lookup and a
 * list driven by an IValue of parameters, each worked through the supplied DAOfactory and failing
 * only with MgrException.
 */
package galileo.base.remesas.maestras.manager.tipocertificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.value.IValue;

public interface IMgrTipoCertificado {

	public void grabar(TipoCertificado tipocertificado, DAOfactory daofactory) throws MgrException; 
	
	public void borrar(TipoCertificado tipocertificado, DAOfactory daofactory) throws MgrException;  
		
	/**
	 * MgrTipoCertificado reads a null return as no stored record.
	 */
	public TipoCertificado consultar (TipoCertificado tipocertificado, DAOfactory daofactory) throws MgrException;
	
	public IValue listar (IValue parametros, DAOfactory fabricaDAOs)  throws MgrException;
	
}
