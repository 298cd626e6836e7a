/*
 * Groups the document-type operations a caller can run: save, plain list, lookup, delete, and
 * criteria lists with and without paging. Each method obtains the SFTipoDocumento bean from the
 * bean factory, casts it to ISFTipoDocumento and delegates, so nothing is kept between calls.
 * Facade errors of type SFException are printed and converted to CmdException, while lookup or
 * cast failures are unchecked and escape unwrapped.
 */
package galileo.base.remesas.maestras.command.tipodocumento;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.facade.tipodocumento.ISFTipoDocumento;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoDocumento {

   public TipoDocumento grabar(TipoDocumento tipDoc) throws CmdException{
      try {
                  ISFTipoDocumento sf = (ISFTipoDocumento)
                                       SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
            sf.grabar(tipDoc);
      } catch (SFException sfe) {
          sfe.printStackTrace();
          throw new CmdException(sfe);
      }
      // Saving then querying means the returned TipoDocumento comes from the facade's consultar,
      // not from the caller's instance; if that query throws, the caller gets a CmdException even
      // though the record was already written.
      tipDoc = (TipoDocumento)consultar(tipDoc).getObject();
      return tipDoc;
   }

   public IValue listar(IValue tipDoc) throws CmdException {
      IValue valor = new Value();
      try {
                  ISFTipoDocumento sf = (ISFTipoDocumento)
                                       SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
            // The criteria object goes straight to the facade; this class neither reads nor checks
            // its contents, so an empty or null IValue is left to the facade to handle.
            valor = sf.listar(tipDoc);
      } catch (SFException sfe) {
          sfe.printStackTrace();
          throw new CmdException(sfe);
      }
      return valor;
   }

   public IValue consultar(TipoDocumento tipDoc) throws CmdException {
      IValue valor = new Value();
      try {
                  ISFTipoDocumento sf = (ISFTipoDocumento)
                                       SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
            valor = sf.consultar(tipDoc);
      } catch (SFException sfe) {
          sfe.printStackTrace();
          throw new CmdException(sfe);
      }
      return valor;
   }

   public void borrar(TipoDocumento tipDoc) throws CmdException {
      try {
                  ISFTipoDocumento sf = (ISFTipoDocumento)
                                       SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
            sf.borrar(tipDoc);
      } catch (SFException sfe) {
          sfe.printStackTrace();
          throw new CmdException(sfe);
      }
   }

   /******************************************
    * listarTipodocumentoXcrit - Listar los tipos de documento por criterio
    *******************************************/
   public IValue listarTipodocumentoXcrit(IValue tipDoc) throws CmdException {
      IValue valor = new Value();
      try {
                  ISFTipoDocumento sf = (ISFTipoDocumento)
                                       SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
            valor = sf.listarTipodocumentoXcrit(tipDoc);
      } catch (SFException sfe) {
          sfe.printStackTrace();
          throw new CmdException(sfe);
      }
      return valor;
   }

   /******************************************
    * listarTipodocumentoXcritPag - Listar los tipos de documento por criterio, paginado
    *******************************************/
   public IValue listarTipodocumentoXcritPag(IValue tipDoc) throws CmdException {
      IValue valor = new Value();
      try {
                  ISFTipoDocumento sf = (ISFTipoDocumento)
                                       SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
            // Same flow as listarTipodocumentoXcrit but through the facade's paginated variant;
            // this class adds no paging values of its own, so whatever the facade pages by has to
            // come in with the argument.
            valor = sf.listarTipodocumentoXcritPag(tipDoc);
      } catch (SFException sfe) {
          sfe.printStackTrace();
          throw new CmdException(sfe);
      }
      return valor;
   }

}
