package galileo.base.remesas.maestras.facade.barrio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.value.IValue;

/**
 * Facade for Barrio data. borrar and grabar change the database, while listar, consultar,
 * listarBarriosXcrit and listarBarriosXcritPag only read it. grabar hands back a BarrioCriterios
 * instead of an IValue. Every failure surfaces as SFException.
 */
public interface ISFBarrio {
	
	
	/*
	* servicio para borrar un barrio de la base de datos
	* @param barrioCriterios  
	* @return IValue resultado de la operación
	*/
    public IValue borrar(BarrioCriterios barrioCriterios)throws SFException;

	/*
	 * servicio para actualizar o insertar un Barrio en la base de datos
	 * @param BarrioCriterios  
	 * @return BarrioCriterios Barrio actualizado o insertado
	 */
	public BarrioCriterios grabar(BarrioCriterios barrioCriterios)throws SFException;

	/*
	 * servicio para obtener todos los Barrios de la base de datos
	 * @return IValue Barrios de la base
	 */
	public IValue listar(IValue value) throws SFException;

	/*
	 * servicio para consultar Barrios de la base de datos
	 * @param barrioCriterios criterios del barrio
	 * @return IValue Barrios consultados
	 */
	public IValue consultar(BarrioCriterios barrioCriterios)throws SFException;
	
	/*
	 * servicio para listar un barrio por criterios de búsqueda
	 * @return IValue BarrioCriterios
	 */
	public IValue listarBarriosXcrit(IValue pValue) throws SFException;
	
	/*
	 * servicio para listar un barrio por criterios de búsqueda y poder paginarla
	 * @return IValue BarrioCriterios
	 */
	public IValue listarBarriosXcritPag(IValue pValue) throws SFException;
	
	
}
