/*
 * Declares the Lista manager: delete, a save that returns the stored Lista, look up one record,
 * and four IValue queries (general, by module, by criteria and its Pag variant). Each works
 * through the given DAOfactory and fails with MgrException.
 */
package galileo.base.remesas.maestras.manager.listas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.value.IValue;

public interface IMgrLista {
    public void borrar(Lista objLista, DAOfactory objDAOfactory) throws MgrException;
    public Lista grabar(Lista objLista, DAOfactory objDAOfactory) throws MgrException;
    public IValue listar(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;
    public IValue listarModulo(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;
    public Lista consultar(Lista objLista, DAOfactory objDAOfactory)throws MgrException;
    public IValue listarListasXcrit(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;
    public IValue listarListasXcritPag(IValue objIValue, DAOfactory objDAOfactory) throws MgrException;
}
