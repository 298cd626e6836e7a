/*
 * Exposes save, list, query and delete operations on geographic classification types by fetching
 * the facade bean named SFTipoClasificacionGeografia from the application bean factory on every
 * call and delegating to it. Each method catches the facade's SFException, prints its stack trace
 * to standard error, and rethrows it wrapped in a CmdException, so callers handle a single checked
 * exception type. The class holds no state, so its methods can be called in any order.
 */
package galileo.base.remesas.maestras.command.tipoclasificaciongeografia;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.remesas.maestras.facade.tipoclasificaciongeografia.ISFTipoClasificacionGeografia;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoClasificacionGeografia {

    /**
     * Returns the same instance it was given once the facade has saved it, without re-reading the
     * record the way the other commands' grabar methods do, so values produced by the save reach
     * the caller only if the facade sets them on this object.
     */
    public TipoClasificacionGeografia grabar(TipoClasificacionGeografia valor) throws CmdException {
        try {
            ISFTipoClasificacionGeografia sf = (ISFTipoClasificacionGeografia)
                    SpringLoad.getBeanFactory().getBean("SFTipoClasificacionGeografia");
            sf.grabar(valor);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return valor;
    }

    public IValue listar(IValue val) throws CmdException {
        IValue ret = new Value();
        try {
            ISFTipoClasificacionGeografia sf = (ISFTipoClasificacionGeografia)
                    SpringLoad.getBeanFactory().getBean("SFTipoClasificacionGeografia");
            ret = sf.listar(val);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return ret;
    }

    public IValue consultar(TipoClasificacionGeografia valor) throws CmdException {
        IValue ret = new Value();
        try {
            ISFTipoClasificacionGeografia sf = (ISFTipoClasificacionGeografia)
                    SpringLoad.getBeanFactory().getBean("SFTipoClasificacionGeografia");
            ret = sf.consultar(valor);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return ret;
    }

    public void borrar(TipoClasificacionGeografia valor) throws CmdException {
        try {
            ISFTipoClasificacionGeografia sf = (ISFTipoClasificacionGeografia)
                    SpringLoad.getBeanFactory().getBean("SFTipoClasificacionGeografia");
            sf.borrar(valor);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
    }


}
