/*
 * Declares the manager operations for TipoConcepto records: save, delete, keyed lookup and two
 * list forms, listar and listarPag, each driven by an IValue of parameters.
 */
package galileo.base.remesas.maestras.manager.tipoconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.value.IValue;

public interface IMgrTipoConcepto {

	public void grabar(TipoConcepto tipoconcepto, DAOfactory daofactory) throws MgrException; 
	
	public void borrar(TipoConcepto tipoconcepto, DAOfactory daofactory) throws MgrException; 
		
	public TipoConcepto consultar (TipoConcepto tipoconcepto, DAOfactory daofactory) throws MgrException;
	
	public IValue listar (IValue parametros, DAOfactory fabricaDAOs)  throws MgrException;
	
	/**
	 * Second list form, which MgrTipoConcepto routes to the DAO's listarPag rather than listar.
	 */
	public IValue listarPag (IValue parametros, DAOfactory fabricaDAOs) throws MgrException;
	

}
