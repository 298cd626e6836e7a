/*
 * Declares the subproducto operations offered to callers: delete, save, single lookup, two
 * listings by IValue criteria and a listartiposervicio lookup keyed by a String. Every method
 * receives the DAOfactory that provides data access and signals failure with MgrException; borrar
 * returns nothing.
 */
package galileo.base.remesas.maestras.manager.subproducto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public  interface IMgrSubproducto {
    public void borrar(Subproducto oSubproducto,DAOfactory oDAOFactory) throws MgrException;
    public Value grabar(Subproducto oSubproducto,DAOfactory oDAOFactory) throws MgrException;
    public IValue listar(IValue crit, DAOfactory daof) throws MgrException;
	public Subproducto consultar(Subproducto oSubproducto,DAOfactory oDAOFactory) throws MgrException;
	public IValue listarSubProductosxCrit(IValue criterios, DAOfactory daof)throws MgrException;
    public Value listartiposervicio(String tsubpdto,DAOfactory dao)throws MgrException;

}
