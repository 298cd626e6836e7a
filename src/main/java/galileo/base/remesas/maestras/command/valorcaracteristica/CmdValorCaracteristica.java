/*
 * Routes ValorCaracteristica operations to the facade bean SFValorCaracteristica, which is looked
 * up from SpringLoad's bean factory on each call. grabar, consultar and borrar unwrap the facade's
 * IValue and return the ValorCaracteristica inside it, while listar returns the IValue untouched.
 * Any SFException is printed and rethrown as a CmdException built from its message and the
 * original cause.
 */
package galileo.base.remesas.maestras.command.valorcaracteristica;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.remesas.maestras.facade.valorcaracteristica.ISFValorCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;

public class CmdValorCaracteristica {
    public CmdValorCaracteristica() {
        super();
    }
    
    public ValorCaracteristica grabar(ValorCaracteristica vacaract) throws CmdException {
        try {
            ISFValorCaracteristica sfSpr = (ISFValorCaracteristica) SpringLoad.getBeanFactory().getBean("SFValorCaracteristica");
            // The saved object comes straight from the facade's grabar result, with no follow-up
            // query. A payload that is not a ValorCaracteristica raises ClassCastException, which
            // is not wrapped.
            vacaract = (ValorCaracteristica) sfSpr.grabar(vacaract).getObject();
            return vacaract;
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe.getMessage(), sfe);
        }
    }
    
    public IValue listar(IValue value) throws CmdException {
        try {
            ISFValorCaracteristica sfSpr = (ISFValorCaracteristica) SpringLoad.getBeanFactory().getBean("SFValorCaracteristica");
            return sfSpr.listar(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe.getMessage(), sfe);
        }
    }
    
    public ValorCaracteristica consultar(ValorCaracteristica vacaract) throws CmdException {
        try {
            ISFValorCaracteristica sfSpr = (ISFValorCaracteristica) SpringLoad.getBeanFactory().getBean("SFValorCaracteristica");
            // Reassigning the parameter is only local, so the caller's reference still points to
            // the object it passed in.
            vacaract = (ValorCaracteristica) sfSpr.consultar(vacaract).getObject();
            return vacaract;
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe.getMessage(), sfe); 
        }
    }
    
    public ValorCaracteristica borrar(ValorCaracteristica vacaract) throws CmdException{
        try {
            ISFValorCaracteristica sfSpr = (ISFValorCaracteristica) SpringLoad.getBeanFactory().getBean("SFValorCaracteristica");
            // Returns whatever object the facade's borrar result carries, cast to
            // ValorCaracteristica; the caller's argument is not updated.
            return (ValorCaracteristica) sfSpr.borrar(vacaract).getObject();
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe.getMessage(), sfe); 
        }
    }
}
