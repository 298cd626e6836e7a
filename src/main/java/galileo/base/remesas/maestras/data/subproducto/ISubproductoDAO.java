package galileo.base.remesas.maestras.data.subproducto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * <p>
 * ISubproductoDAO
 * </p>
 * <p>
 * Esta interfaz define las operaciones de acceso a datos de los subproductos.
 * </p>
 */
public interface ISubproductoDAO {

    /**
     * Inserta un registro de acuerdo a los datos del objeto recibido.
     * @param object Objeto con el registro a insertar.
     * @param dafacto Instancia de la fabrica de acceso a datos. 
     * @return Value objeto con el registro actualizado.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    public Value insertar (Subproducto object, DAOfactory dafacto) throws DAOException;

    /**
     * Borra un registro el cual es identificado por su llave primaria
     * recibido como par&aacute;metro.
     * @param object Objeto con el registro a borrar.
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    public void borrar (Subproducto object, DAOfactory dafacto) throws DAOException;

    /**
     * Actualiza un registro de acuerdo a los datos del objeto recibido.
     * @param object Objeto con el registro a actualizar.
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @return Value objeto con el registro actualizado.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */    
    public Value actualizar (Subproducto object, DAOfactory dafacto) throws DAOException;
    
    /**
     * Consulta datos de un registro identificado por su clave primaria recibida
     * como par&aacute;metro y devuelve un Objeto con los datos encontrados.
     * @param object Objeto con el registro a consultar.
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @return Subproducto con el registro consultado, o null si no existe.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    public Subproducto consultar (Subproducto object, DAOfactory dafacto) throws DAOException;
    
    /**
     * Lista los registros de subproductos.
     * @param value Argumentos de la consulta. 
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @return IValue que contiene la lista de registros.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    public IValue listar (IValue value, DAOfactory dafacto) throws DAOException;

    /**
     * Lista los n&uacute;meros de registros definidos <br>
     * por la posic&oacute;n <i>begin</i> y el n&uacute;mero maximo antes <br>  
     * de la posic&oacute;n <i>until</i>. 
     * @param value Recibe todos los argumentos especificados.
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @return IValue que contiene el n&uacute;mero de registros especificados.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    public IValue listarSubProductosxCrit (IValue value, DAOfactory dafacto) throws DAOException;

    /**
     * Returns the active items for the unit strUnidad as TipoServicio objects in the Value's list.
     * It differs from the other methods in how it reports errors. When the message object from the
     * database has a nonzero system code, the error is not thrown. The Value comes back holding
     * that message and no list, so callers must check getMsg() before reading the list. strUnidad
     * is passed to the procedure unchanged.
     */
    public Value listartiposervicio(String strUnidad,DAOfactory dafacto)throws DAOException;
}
