/*
 * Fetches the SFTipoconvenio facade bean by name and returns its criteria-based listing of
 * agreement types, passing the IValue criteria through unchanged. An SFException from the facade
 * is printed and rethrown wrapped in a CmdException, the only checked exception callers must
 * handle.
 */
package galileo.base.remesas.maestras.command.tipoconvenio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.facade.tipoconvenio.ISFTipoconvenio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoconvenio {
   /******************************************
    * listarTipoconvenioxCrit - Listar los tipos de convenio por criterio
    *******************************************/
   public IValue listarTipoconvenioxCrit(IValue tipconv) throws CmdException {
      IValue valor = new Value();
      try {
            ISFTipoconvenio sf = (ISFTipoconvenio)
                                 SpringLoad.getBeanFactory().getBean("SFTipoconvenio");
            valor = sf.listarTipoconvenioxCrit(tipconv);
      } catch (SFException sfe) {
          sfe.printStackTrace();
          throw new CmdException(sfe);
      }
      return valor;
   }
}
