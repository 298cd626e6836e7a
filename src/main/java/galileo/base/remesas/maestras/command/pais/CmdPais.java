package galileo.base.remesas.maestras.command.pais;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.remesas.maestras.facade.pais.ISFPais;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

/**
 * Command del aplication layer para la busqueda de Paises.
 */
public class CmdPais {

	/**
	 * Constructor para el Command de Pais.
	 */
	public CmdPais() {}

	/**
	 * Command public que realiza una consulta de paises desde el facade.
	 * @param id Id de la entidad Pais
	 * @return 
	 * @throws CmdException
	 */
	public Value listarPaises(String id) throws CmdException {
		Value salida = new Value();
		try {
			// id must be non-null and numeric. A null id throws NullPointerException, and text
			// such as "abc" throws NumberFormatException. Neither is an SFException, so both pass
			// through unwrapped. For example, "12" becomes 12.
			BigDecimal id_pais = new BigDecimal(id.toString());
		    ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
		    salida = service.listarPaises(id_pais);
		} catch (SFException sfe) {
		    sfe.printStackTrace();
		    throw new CmdException(sfe);
		}
		return salida;
    }

	/**
	 * Command public para realizar una insercion/actualizacion atraves del facade.
	 * @param pais Entidad Pais
	 * @return 
	 * @throws CmdException
	 */
	public PaisCriteriosP grabar(PaisCriteriosP pais) throws CmdException {
		try {
			ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
			service.grabar(pais);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}		
		// Returns the argument itself, without reading the saved record back.
		return pais;
	}
	/**
	 * Command public que realiza una consulta desde el facade.
	 * @param pais Entidad Pais
	 * @return 
	 * @throws CmdException
	 */
	public IValue listar(IValue pais) throws CmdException {
		IValue salida = new Value();
		try {
			ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
			salida = service.listar(pais);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
    }
	/**
	 * Command public que realiza una consulta desde el facade.
	 * @param paiscrp Entidad Pais
	 * @return 
	 * @throws CmdException
	 */
	public IValue consultar(PaisCriteriosP paiscrp) throws CmdException {
		IValue salida = new Value();
		try {
			ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
			salida = service.consultar(paiscrp);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}
	/**
	 * Command public para realizar un borrado atraves del facade.
	 * Los errores se devuelven en el mensaje del Value.
	 * @param paiscrp Entidad Pais
	 * @return 
	 * @throws CmdException
	 */
	public Value borrar(PaisCriteriosP paiscrp) throws CmdException {
		// Never throws CmdException. Any failure, including runtime errors, comes back as user
		// code 1 in the Value's Mensajes. The exception message becomes the description and may be
		// null.
		Value returnValue = new Value();
		Mensajes msg = new Mensajes();
	    try{
			ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
	    	returnValue = service.borrar(paiscrp);				
	        // If this cast fails, the Throwable branch handles it. That branch keeps the facade's
	        // Value but replaces its message.
	        msg = (Mensajes)returnValue.getMsg();
	    
	    }catch(SFException fdaoe){
	        // When the facade threw, returnValue and msg are still the fresh instances created
	        // above.
	        msg.setMens_codigo_usuario(1L);
	        msg.setMens_descrip_usuario(fdaoe.getMessage());
	        returnValue.setMsg(msg);
	    }catch(Throwable the){
	        msg.setMens_codigo_usuario(1L);
	        msg.setMens_descrip_usuario(the.getMessage());
	        returnValue.setMsg(msg);
	    }return returnValue;
	}

	/**
	 * Command que realiza una consulta desde el facade, retorna todos los paises.
	 * @param paiscrit
	 * @return 
	 * @throws CmdException
	 */
	public IValue listarPaisesXcrit(IValue paiscrit) throws CmdException {
		IValue salida = new Value();
		try {
			ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
			salida = service.listarPaisesXcrit(paiscrit);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}

	/**
	 * Command que realiza una consulta desde el facade de todos los paises
	 * aplicando paginacion.
	 * @param paiscrit Entidad Pais
	 * @return 
	 * @throws CmdException
	 */
	public IValue listarPaisesXcritPag(IValue paiscrit) throws CmdException {
		IValue salida = new Value();
		try {
			ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
			salida = service.listarPaisesXcritPag(paiscrit);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}	
	public Value listarx(Value value) throws CmdException {
		System.err.println("aqui es el command de pais");
		
		Value salida = new Value();
		try {
			ISFPais service = (ISFPais) SpringLoad.getBeanFactory().getBean("SFPais");
			// The facade returns an IValue. A result of another type fails this cast, and because
			// Exception is caught, that failure is also rethrown as CmdException.
			return (Value) service.listar(value);
		} catch (Exception sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
    }

}
