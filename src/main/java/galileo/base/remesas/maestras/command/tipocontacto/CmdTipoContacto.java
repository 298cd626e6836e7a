/*
 * Command wrapper for contact types that resolves the SFTipoContacto facade bean by name on every
 * call and delegates save, query, delete and two criteria-based list operations to it. Arguments
 * are passed through untouched and the facade's result is returned as is. Every SFException is
 * printed to standard error and rethrown inside a CmdException; grabar also calls consultar after
 * saving, so one save costs two facade calls and two bean lookups.
 */
package galileo.base.remesas.maestras.command.tipocontacto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.remesas.maestras.facade.tipocontacto.ISFTipoContacto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoContacto {

   public Tipocontacto grabar(Tipocontacto tipCont) throws CmdException{
      try {
            ISFTipoContacto sf = (ISFTipoContacto)
                              SpringLoad.getBeanFactory().getBean("SFTipoContacto");
            sf.grabar(tipCont);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      // The saved object is replaced by the one the query returns, so fields filled in during
      // persistence reach the caller; the cast requires the query result to hold a Tipocontacto.
      tipCont = (Tipocontacto)consultar(tipCont).getObject();
      return tipCont;
   }


   public IValue consultar(Tipocontacto tipCont) throws CmdException {
      IValue valor = new Value();
      try {
            ISFTipoContacto sf = (ISFTipoContacto)
                              SpringLoad.getBeanFactory().getBean("SFTipoContacto");
            valor = sf.consultar(tipCont);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }


   public void borrar(Tipocontacto tipCont) throws CmdException {
      try {
            ISFTipoContacto sf = (ISFTipoContacto)
                                 SpringLoad.getBeanFactory().getBean("SFTipoContacto");
            sf.borrar(tipCont);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
   }

   /******************************************
    * listartipocontactoXcrit - Listar los tipos de contacto por criterio
    *******************************************/
   public IValue listartipocontactoXcrit(IValue tipCont) throws CmdException {
      // The new Value is only a starting value: whenever the method returns normally it has been
      // overwritten by the facade's result, so the caller receives exactly what the facade
      // returns.
      IValue valor = new Value();
      try {
            ISFTipoContacto sf = (ISFTipoContacto)
                              SpringLoad.getBeanFactory().getBean("SFTipoContacto");
            valor = sf.listartipocontactoXcrit(tipCont);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }

   /******************************************
    * listartipocontactoXcritPag - Listar los tipos de contacto por criterio, paginado
    *******************************************/
   public IValue listartipocontactoXcritPag(IValue tipCont) throws CmdException {
      IValue valor = new Value();
      try {
            ISFTipoContacto sf = (ISFTipoContacto)
                              SpringLoad.getBeanFactory().getBean("SFTipoContacto");
            valor = sf.listartipocontactoXcritPag(tipCont);
      } catch (SFException sfe) {
         sfe.printStackTrace();
         throw new CmdException(sfe);
      }
      return valor;
   }




}
