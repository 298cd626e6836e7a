/*
 * Service-facade contract for ObjDepartamento records: delete, save, look up one, list all, and
 * two criteria listings. Every method signals failure as SFException, and borrar alone declares
 * the concrete Value as its return type.
 */
package galileo.base.remesas.maestras.facade.departamento;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ISFDepartamento {

		public Value borrar(ObjDepartamento dep) throws SFException;
		
		public IValue grabar(ObjDepartamento dep) throws SFException;
		
		public IValue listar(IValue non_inuse) throws SFException;
			
		public IValue consultar(ObjDepartamento dep) throws SFException;
		
		public IValue listarDepartamentosXcrit(IValue cuenta) throws SFException;
		
		public IValue listarDepartamentosXcritPag(IValue arg)throws SFException;
}
