/*
 * Declares the barrio manager contract. Every operation takes the caller's DAOfactory, lookups use
 * BarrioCriterios as the key and return ObjBarrio, and grabar hands back a BarrioCriterios.
 */
package galileo.base.remesas.maestras.manager.barrio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.common.barrio.ObjBarrio;
import galileo.base.value.IValue;

public interface IMgrBarrio {
	
	public void borrar(BarrioCriterios _barrio, DAOfactory _dao)
		throws MgrException;
	
	
	public ObjBarrio consultar (BarrioCriterios _barrio, DAOfactory _dao)
	throws MgrException;
	
	
	/**
	 * Returns the record as the DAO hands it back after the update or insert.
	 */
	public BarrioCriterios grabar (BarrioCriterios _barrio,DAOfactory _dao)
	throws MgrException;
	
	public IValue listar (IValue _sin, DAOfactory _dao)
	throws MgrException;
	
	public IValue listarBarriosXcrit (IValue _value, DAOfactory _dao)
	throws MgrException;
	
	public IValue listarBarriosXcritPag (IValue _value, DAOfactory _dao)
	throws MgrException;
}
