/*
 * Contract for managing convenio/tipo-convenio records: delete, save and look up, each given the
 * DAOfactory to work with and reporting any failure as an MgrException.
 */
package galileo.base.remesas.maestras.manager.conveniotipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.value.Value;

public interface IMgrConvenioTipoconvenio {

    void borrar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory daOfactory) throws MgrException;

    Value grabar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory daOfactory) throws MgrException;

    ConvenioTipoConvenio consultar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory daOfactory) throws MgrException;


}
