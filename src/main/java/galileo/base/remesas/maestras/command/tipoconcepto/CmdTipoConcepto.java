/*
 * Command layer for concept types: each operation looks up the SFTipoConcepto facade bean by name,
 * forwards its argument and hands back the facade's result. Facade failures arrive as SFException
 * and are printed and rewrapped as CmdException, while unchecked exceptions, such as a
 * ClassCastException from the bean cast, pass through unchanged. A save is followed by a query so
 * the caller receives the stored record.
 */
package galileo.base.remesas.maestras.command.tipoconcepto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.remesas.maestras.facade.tipoconcepto.ISFTipoConcepto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoConcepto {


   public TipoConcepto grabar(TipoConcepto tipConc) throws CmdException{
      try {
            ISFTipoConcepto sf = (ISFTipoConcepto) SpringLoad.getBeanFactory().getBean("SFTipoConcepto");
            sf.grabar(tipConc);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      // Re-reads the record through consultar after the save, so the caller gets the stored
      // version rather than the argument; the cast requires the query's object to be a
      // TipoConcepto, and a failing query surfaces as its own CmdException even though the save
      // has already happened.
      tipConc = (TipoConcepto)consultar(tipConc).getObject();
      return tipConc;
   }


   public IValue listar(IValue tipConc) throws CmdException {
      System.err.println("aqui en el command");
      IValue valor = new Value();
      try {
            ISFTipoConcepto sf = (ISFTipoConcepto) SpringLoad.getBeanFactory().getBean("SFTipoConcepto");
            valor = sf.listar(tipConc);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }

   /*************************************
    *listarPag - Desplegar paginacion
    *************************************/
   public IValue listarPag(IValue tipConc) throws CmdException {
      System.err.println("aqui en el command");
      IValue valor = new Value();
      try {
            ISFTipoConcepto sf = (ISFTipoConcepto) SpringLoad.getBeanFactory().getBean("SFTipoConcepto");
            valor = sf.listarPag(tipConc);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }




   public IValue consultar(TipoConcepto tipConc) throws CmdException {
      IValue valor = new Value();
      try {
            ISFTipoConcepto sf = (ISFTipoConcepto) SpringLoad.getBeanFactory().getBean("SFTipoConcepto");
            valor = sf.consultar(tipConc);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }


   public void borrar(TipoConcepto tipoConcepto) throws CmdException {
      try {
            ISFTipoConcepto sf = (ISFTipoConcepto) SpringLoad.getBeanFactory().getBean("SFTipoConcepto");
            sf.borrar(tipoConcepto);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
   }

}
