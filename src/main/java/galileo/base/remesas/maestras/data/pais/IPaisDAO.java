/*
 * Declares data access for countries keyed on PaisCriteriosP: insert, update, lookup and delete of
 * one record, where delete returns a Value. It also declares list methods that take and return
 * IValue, plus listarPaises, which needs only the DAOfactory and returns a plain ArrayList.
 */
package galileo.base.remesas.maestras.data.pais;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IPaisDAO
{
	public void insertar(PaisCriteriosP paisCrierioP, DAOfactory dao)  throws DAOException;
	
	public Value borrar(PaisCriteriosP paisCrierioP, DAOfactory dao)  throws DAOException;
	
	public void actualizar(PaisCriteriosP paisCriterioP, DAOfactory dao)  throws DAOException;
	
	public PaisCriteriosP consultar(PaisCriteriosP paisCriterioP, DAOfactory dao)  throws DAOException;
	
    public IValue listar(IValue value, DAOfactory dao) throws DAOException;
    
    public IValue listarPaisesXcrit(IValue value, DAOfactory dao) throws DAOException;
    
    public IValue listarPaisesXcritPag(IValue value, DAOfactory dao) throws DAOException;    
    
    public ArrayList listarPaises(DAOfactory dao) throws DAOException;
}
