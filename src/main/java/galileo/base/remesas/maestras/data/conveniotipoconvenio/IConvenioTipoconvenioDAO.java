/*
 * Contract for agreement–type link data access: delete, lookup and create each take the whole
 * ConvenioTipoConvenio and the DAOfactory that supplies the connection. In the implementation
 * shown, create reports its errors through the returned Value instead of throwing.
 */
package galileo.base.remesas.maestras.data.conveniotipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.value.Value;

/**
 * 
 * METODOS ADAPTADOR
 * 
 *
 */
public interface IConvenioTipoconvenioDAO {
    

    public void borrar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory dao) throws DAOException;

    public ConvenioTipoConvenio consultar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory dao) throws DAOException;
    
    public Value grabar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory dao) throws DAOException;
    
}
