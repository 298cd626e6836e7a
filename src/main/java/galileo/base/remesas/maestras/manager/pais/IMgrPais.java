/*
 * Declares the country operations that MgrPais carries out through the PaisDAO: an unfiltered
 * list, delete, save, lookup, and filtered or paged lists. Each takes the DAOfactory to work
 * through and throws MgrException on failure.
 */
package galileo.base.remesas.maestras.manager.pais;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**
 *	Se define la logica relacionada con el mantenimiento de la información maestra de paises. 
 *
 */
public interface IMgrPais {
	
	public ArrayList listarPaises(DAOfactory daoFactory) throws MgrException;
	/**
	 * Returns a Value from the delete rather than void, unlike the other managers here.
	 */
	public Value borrar(PaisCriteriosP criterios,DAOfactory daoFactory) throws MgrException;
	public void grabar(PaisCriteriosP criterios,DAOfactory daoFactory) throws MgrException;
	public IValue listar(IValue criterios,DAOfactory daoFactory) throws MgrException;
	public PaisCriteriosP consultar(PaisCriteriosP criterios,DAOfactory daoFactory) throws MgrException;
	public IValue listarPaisesXcrit(IValue criterios,DAOfactory daoFactory) throws MgrException;
	public IValue listarPaisesXcritPag(IValue criterios,DAOfactory daoFactory) throws MgrException;
	
	
}
