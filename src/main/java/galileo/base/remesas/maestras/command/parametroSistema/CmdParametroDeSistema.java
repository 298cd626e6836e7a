/*
 * Delegates delete, save, read and list operations on ParametroDeSistema records to the facade
 * bean named SFParametroDeSistema, which is fetched from the SpringLoad bean factory on each call.
 * An SFException from the facade is printed and rethrown as CmdException, while other runtime
 * errors are not wrapped. grabar saves and then calls consultar, so the object it returns reflects
 * the stored record.
 */
package galileo.base.remesas.maestras.command.parametroSistema;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.remesas.maestras.facade.parametroSistema.ISFParametroDeSistema;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdParametroDeSistema {

    public CmdParametroDeSistema() {

    }

    /**
     * Returns nothing, so the only failure signal is the CmdException wrapping the facade's
     * SFException.
     */
    public void borrar(ParametroDeSistema parametrodesistema) throws CmdException {
        try {
            ISFParametroDeSistema service = (ISFParametroDeSistema) SpringLoad.getBeanFactory().getBean(
                    "SFParametroDeSistema");
            service.borrar(parametrodesistema);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
    }

    public ParametroDeSistema grabar(ParametroDeSistema parametroDeSistema) throws CmdException {
        try {
            System.out.println("cmd");
            ISFParametroDeSistema service = (ISFParametroDeSistema) SpringLoad.getBeanFactory().getBean(
                    "SFParametroDeSistema");
            service.grabar(parametroDeSistema);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        // Reading back through consultar gives the caller the persisted record. A failure here
        // arrives after the save has already been applied, and a Value with no object makes this
        // method return null.
        parametroDeSistema = (ParametroDeSistema) this.consultar(parametroDeSistema).getObject();
        return parametroDeSistema;
    }

    public IValue consultar(ParametroDeSistema parametrodesistema) throws CmdException {
        IValue salida = new Value();
        try {
            ISFParametroDeSistema service = (ISFParametroDeSistema) SpringLoad.getBeanFactory().getBean(
                    "SFParametroDeSistema");
            salida = service.consultar(parametrodesistema);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return salida;
    }

    /**
     * The criteria Value goes to the facade unchanged, and its result is returned as given.
     */
    public IValue listar(IValue command) throws CmdException {
        IValue salida = new Value();
        try {
            System.out.println("CmdParametro Listar");
            ISFParametroDeSistema service = (ISFParametroDeSistema) SpringLoad.getBeanFactory().getBean(
                    "SFParametroDeSistema");
            salida = service.listar(command);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return salida;
    }
}
