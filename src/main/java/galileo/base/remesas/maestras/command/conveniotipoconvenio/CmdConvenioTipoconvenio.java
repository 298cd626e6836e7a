/*
 * Handles records that link an agreement to an agreement type, through the
 * "SFConvenioTipoconvenio" facade. Each method takes the record from the incoming IValue's object,
 * casts it, and forwards it to the facade. Saving reports errors inside the returned value. Lookup
 * and deletion instead throw CmdException when the facade raises SFException.
 */
package galileo.base.remesas.maestras.command.conveniotipoconvenio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.facade.conveniotipoconvenio.ISFConvenioTipoconvenio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdConvenioTipoconvenio {
	
	/**
	 * Never lets an exception escape. On success it returns an empty Value with no message. On any
	 * failure it returns a Value whose Mensajes carries user code 1 and the exception's message.
	 */
	public IValue grabar(IValue ivalue)  throws CmdException {
		IValue returnValue = new Value();
		Mensajes msg = new Mensajes();
		try {
			galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio convTipoc=(galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio)ivalue.getObject();
			ISFConvenioTipoconvenio sfConveniotipoconvenio = (ISFConvenioTipoconvenio)SpringLoad.getBeanFactory().getBean("SFConvenioTipoconvenio");
			sfConveniotipoconvenio.grabar(convTipoc);
		} catch (SFException fdaoe) {
			msg.setMens_codigo_usuario(1L);
			msg.setMens_descrip_usuario(fdaoe.getMessage());
			returnValue.setMsg(msg);
		} catch (Throwable the) {
			msg.setMens_codigo_usuario(1L);
			msg.setMens_descrip_usuario(the.getMessage());
			returnValue.setMsg(msg);
		}
		return returnValue;
	}

	public IValue consultar(IValue ivalue)  throws CmdException {
		IValue ivalor = new Value();
		try {
			// Here the cast sits outside any matching catch, so a wrong object type escapes as a
			// ClassCastException rather than a CmdException.
			galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio convTipoc=(galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio)ivalue.getObject();
			ISFConvenioTipoconvenio sfConveniotipoconvenio = (ISFConvenioTipoconvenio)SpringLoad.getBeanFactory().getBean("SFConvenioTipoconvenio");
			ivalor = sfConveniotipoconvenio.consultar(convTipoc);			
			return ivalor;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	public IValue borrar(IValue ivalue)throws CmdException {
		IValue returnValue = new Value();
		try {
			galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio convTipoc=(galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio)ivalue.getObject();
			ISFConvenioTipoconvenio sfConveniotipoconvenio = (ISFConvenioTipoconvenio)SpringLoad.getBeanFactory().getBean("SFConvenioTipoconvenio");
			sfConveniotipoconvenio.borrar(convTipoc);
			
			// Returns the fresh empty Value whatever the facade did, because the facade's own
			// return is not used.
			return returnValue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

}
