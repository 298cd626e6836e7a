package galileo.base.remesas.maestras.manager.tipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.value.IValue;

/**
 * @see
 * galileo.base.remesas.maestras.manager.tipoempaque
 */
public interface IMgrTipoEmpaque {

    /**
     * Método encargado de validar que un tipo de empaque exista.
     * Si el tipo de empaque existe entonces es actualizado o sino insertado.
     * @param tipoempaque
     * Parámetro de entrada requerido para validar que un tipo de empaque exista.
     * Si el tipo de empaque existe entonces es actualizado o sino insertado.
     * @exception MgrException
     * @see galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque
     */
    public void grabar(TipoEmpaque tipoempaque,DAOfactory _log)
            throws MgrException;

    /**
     * Método encargado de borrar la información contenida en la instancia de
     * tipo de empaque.
     * @param tipoempaque
     * Objeto de TipoEmpaque que se va a borrar.
     * @exception MgrException
     * @see galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque
     */
    public void borrar(TipoEmpaque tipoempaque,DAOfactory _log)
            throws MgrException;

    /**
     * Método encargado de realizar la consulta de un Objeto de TipoEmpaque por
     * medio del paso de parámetros.
     * @param tipoempaque
     * Parámetro de entrada, puede ser un objeto
     * @return objeto TipoEmpaque encontrado.
     * @exception MgrException
     * @see galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque
     */
    public TipoEmpaque consultar(TipoEmpaque tipoempaque,DAOfactory _log)
            throws MgrException;


    /**
     * Método encargado de realizar la consulta de Objetos TipoEmpaque por medio
     * del paso de parámetros.
     * @param value
     * Parámetro de entrada, puede ser un objeto.
     * @return listado de tipos de empaque encontrado.
     * @exception MgrException.
     */
    public IValue listar(IValue value,DAOfactory _log) throws MgrException;
    
    /**
     * Listar los tipos de empaque por criterio de comparación.
     * @param tipempAq criterios de búsqueda
     * @throws MgrException
     */
    public IValue listarTipoEmpaqueXCrit(IValue tipempAq,DAOfactory _log) throws MgrException;
    
    /**
     * Listar los tipos de empaque por criterio de comparación con paginador.
     * @param value --> list, paginador, tipempaque
     * @throws MgrException
     */
    public IValue listarTipoEmpaqueXCritPag(IValue value,DAOfactory _log) throws MgrException ;
    
    

}
