/*
 * Wraps the motivo relacion facade for the command layer. Each method fetches the bean named
 * SFMotivoRelacion from the Spring bean factory held by SpringLoad, forwards its argument, and
 * hands back what the facade returns. An SFException from the facade is printed and rethrown
 * wrapped in CmdException, while other runtime errors pass through unwrapped. No state is kept
 * between calls, and grabar relies on consultar to return the stored record.
 */
package galileo.base.remesas.maestras.command.motivorelacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.remesas.maestras.facade.motivorelacion.ISFMotivoRelacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdMotivoRelacion {

    public CmdMotivoRelacion() {

    }

    public MotivoRelacion grabar(MotivoRelacion motRel) throws CmdException {
        try {
            // The bean is looked up again on every call rather than cached, so a missing bean or
            // one of the wrong type surfaces here as a runtime error from the factory or the cast,
            // not as CmdException.
            ISFMotivoRelacion service = (ISFMotivoRelacion) SpringLoad.getBeanFactory().getBean("SFMotivoRelacion");
            service.grabar(motRel);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        // After the save, the record is read back through consultar and the Value's object is cast
        // to MotivoRelacion, so the caller gets the stored state rather than the instance it
        // passed in; if this read fails, the save has already been applied.
        motRel = (MotivoRelacion) this.consultar(motRel).getObject();
        return motRel;
    }

    public IValue listar(IValue motrel) throws CmdException {

        IValue salida = new Value();
        try {
            ISFMotivoRelacion service = (ISFMotivoRelacion) SpringLoad.getBeanFactory().getBean("SFMotivoRelacion");
            salida = service.listar(motrel);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return salida;
    }

    /**
     * The facade's Value is returned as is; grabar depends on its object being a MotivoRelacion.
     */
    public IValue consultar(MotivoRelacion motrel) throws CmdException {
        IValue salida = new Value();
        try {
            ISFMotivoRelacion service = (ISFMotivoRelacion) SpringLoad.getBeanFactory().getBean("SFMotivoRelacion");
            salida = service.consultar(motrel);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return salida;
    }

    /**
     * Returns nothing, so the only failure signal is the CmdException wrapping the facade's
     * SFException.
     */
    public void borrar(MotivoRelacion motrel) throws CmdException {
        try {
            ISFMotivoRelacion service = (ISFMotivoRelacion) SpringLoad.getBeanFactory().getBean("SFMotivoRelacion");
            service.borrar(motrel);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
    }
    /**
	 * Command que Realiza una consulta desde el facade
	 * @param motrel
	 * @return
	 * @throws CmdException
	 */    
    public IValue listarMotivoRelacionXcrit(IValue motrel)  throws CmdException {
        IValue salida = new Value();
        try {
            ISFMotivoRelacion service = (ISFMotivoRelacion) SpringLoad.getBeanFactory().getBean("SFMotivoRelacion");
            salida = service.listarMotivoRelacionXcrit(motrel);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return salida;    	
    }
    /**
	 * Command que Realiza una consulta desde el facade
	 * Paginada
	 * @param motrel
	 * @return
	 * @throws CmdException
	 */    
    public IValue listarMotivoRelacionXcritPag(IValue motrel)  throws CmdException {
        // Paging is left entirely to the facade; this method passes the criteria Value through
        // without adding anything.
        IValue salida = new Value();
        try {
            ISFMotivoRelacion service = (ISFMotivoRelacion) SpringLoad.getBeanFactory().getBean("SFMotivoRelacion");
            salida = service.listarMotivoRelacionXcritPag(motrel);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return salida;    	
    } 
}
