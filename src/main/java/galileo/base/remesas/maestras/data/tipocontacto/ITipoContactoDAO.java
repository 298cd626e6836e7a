/*
 * Declares the data-access operations for contact types: create, update, delete and single lookup
 * on a Tipocontacto, plus two criteria-based listings wrapped in IValue, one of them paged. Every
 * method takes the DAOfactory that supplies the connection and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.tipocontacto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.value.IValue;

public interface ITipoContactoDAO {

    public void insertar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException;

    public void borrar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException;

    public void actualizar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException;

    public Tipocontacto consultar(Tipocontacto tipoContacto, DAOfactory dao) throws DAOException;
    
    public IValue listartipoContactoXcrit(IValue value, DAOfactory dao) throws DAOException;

    public IValue listartipoContactoXcritPag(IValue value, DAOfactory dao) throws DAOException;
}
