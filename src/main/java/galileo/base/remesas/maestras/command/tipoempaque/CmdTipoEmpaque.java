/*
 * Command for packaging types that delegates save, list, lookup, delete and criteria listings,
 * paged and unpaged, to the SFTipoEmpaque facade bean fetched by name on every call. Results
 * travel back as the facade's IValue, and SFException failures are printed and rewrapped as
 * CmdException. grabar alone also traps every other Throwable, so runtime exceptions and errors
 * from its lookup, cast or save reach the caller as CmdException, while its follow-up consultar
 * keeps the narrower handling.
 */
package galileo.base.remesas.maestras.command.tipoempaque;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.remesas.maestras.facade.tipoempaque.ISFTipoEmpaque;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoEmpaque {

   public TipoEmpaque grabar(TipoEmpaque tipem) throws CmdException{
      try {
            ISFTipoEmpaque sf = (ISFTipoEmpaque)
                              SpringLoad.getBeanFactory().getBean("SFTipoEmpaque");
            sf.grabar(tipem);
         }
         catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
         }
         catch (Throwable t) {
            t.printStackTrace();
            throw new CmdException(t);
      	}

      // Runs outside the try, so failures of this re-read are wrapped only by consultar's
      // SFException handler, and a ClassCastException from this cast is not caught here.
      tipem = (TipoEmpaque)consultar(tipem).getObject();
      return tipem;
   }

   public IValue listar(IValue tipEmp) throws CmdException {
      IValue valor = new Value();
      try {
            ISFTipoEmpaque sf = (ISFTipoEmpaque)
                              SpringLoad.getBeanFactory().getBean("SFTipoEmpaque");
            valor = sf.listar(tipEmp);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }

   public IValue consultar(TipoEmpaque tipEmp) throws CmdException {
      IValue valor = new Value();
      try {
            ISFTipoEmpaque sf = (ISFTipoEmpaque)
                              SpringLoad.getBeanFactory().getBean("SFTipoEmpaque");
            valor = sf.consultar(tipEmp);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }

   public void borrar(TipoEmpaque tipEmp) throws CmdException {
      try {
            ISFTipoEmpaque sf = (ISFTipoEmpaque)
                              SpringLoad.getBeanFactory().getBean("SFTipoEmpaque");
            sf.borrar(tipEmp);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
   }

   /**
    *  llamado para obtener el listado de
    *  tipos de empaque segun el criterio de consulta
    */
   public IValue listarTipoEmpaqueXCrit(IValue tiemVal) throws CmdException {
        System.err.println("llegue al command");
        IValue valor = new Value();
        try {
            ISFTipoEmpaque sf = (ISFTipoEmpaque) SpringLoad.getBeanFactory().getBean("SFTipoEmpaque");
            valor = sf.listarTipoEmpaqueXCrit(tiemVal);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
      }
      return valor;
   }


   /**
    *  llamado para obtener el listado paginado de
    *  tipos de empaque segun el criterio de consulta
    */
   public IValue listarTipoEmpaqueXCritPag(IValue tiemVal) throws CmdException {
        System.err.println("llegue al command");
        IValue valor = new Value();
        try {
            ISFTipoEmpaque sf = (ISFTipoEmpaque) SpringLoad.getBeanFactory().getBean("SFTipoEmpaque");
            valor = sf.listarTipoEmpaqueXCritPag(tiemVal);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
      }
      return valor;
   }




}
