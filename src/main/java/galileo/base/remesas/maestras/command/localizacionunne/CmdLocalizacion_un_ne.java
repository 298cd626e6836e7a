package galileo.base.remesas.maestras.command.localizacionunne;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.remesas.maestras.facade.localizacionunne.ISFLocalizacion_un_ne;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Command Pattern (Patron Comando)
 * El Patron de Diseño Comando nos permite hacer peticiones sin necesitar
 * conocer la operacion solicitada o el receptor. 
 * La Clase nos permite llevar todo lo necesario para ejecutar una accion
 * Realiza una delegacion al objeto externo 
 */
public class CmdLocalizacion_un_ne {
	/**
	 * Saves the record through the facade and then reads it back, so the caller gets the stored
	 * state rather than the object passed in. If the read-back holds no object, null is returned.
	 */
	public Localizacion_un_ne grabar(Localizacion_un_ne objLocalizacion_un_ne) throws CmdException {
		try {
			// The facade is looked up by bean name on each call. The name must match the Spring
			// configuration, or the lookup fails at runtime.
			ISFLocalizacion_un_ne sfLocalizacion_un_ne = (ISFLocalizacion_un_ne) SpringLoad.getBeanFactory().getBean("SFLocalizacion_un_ne");
			sfLocalizacion_un_ne.grabar(objLocalizacion_un_ne);
		} catch (SFException sfe) {
			// The SFException is printed and rethrown wrapped in a CmdException, keeping it as the
			// cause. Other runtime exceptions pass through unwrapped.
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// This read is outside the try, so by the time it fails the record is already saved. Its
		// CmdException reaches the caller directly.
		objLocalizacion_un_ne = (Localizacion_un_ne) consultar(objLocalizacion_un_ne).getObject();
		return objLocalizacion_un_ne;
	}
	/**
	 * Lista los registros
	 * @param ivalue
	 * @return ivalue con la lista
	 * @throws CmdException 
	 */
	public IValue listar(IValue ivalue) throws CmdException {
		try {
			ISFLocalizacion_un_ne sfLocalizacion_un_ne = (ISFLocalizacion_un_ne) SpringLoad.getBeanFactory().getBean("SFLocalizacion_un_ne");
			// The facade's IValue replaces the argument, so callers must use the returned value.
			ivalue = sfLocalizacion_un_ne.listar(ivalue);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
        
	/**
	 * Consulta el registro indicado
	 * @param objLocalizacion_un_ne
	 * @return ivalue con el registro encontrado
	 * @throws CmdException 
	 */
	public IValue consultar(Localizacion_un_ne objLocalizacion_un_ne) throws CmdException {
            IValue ivalue = new Value();
		try {
			ISFLocalizacion_un_ne sfLocalizacion_un_ne = (ISFLocalizacion_un_ne) SpringLoad.getBeanFactory().getBean("SFLocalizacion_un_ne");
			ivalue = sfLocalizacion_un_ne.consultar(objLocalizacion_un_ne);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	/**
	 * Borra el registro indicado
	 * @param objLocalizacion_un_ne
	 * @throws CmdException
	 */
	public void borrar(Localizacion_un_ne objLocalizacion_un_ne) throws CmdException {
		try {
			ISFLocalizacion_un_ne sfLocalizacion_un_ne = (ISFLocalizacion_un_ne) SpringLoad.getBeanFactory().getBean("SFLocalizacion_un_ne");
			sfLocalizacion_un_ne.borrar(objLocalizacion_un_ne);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
                                            /**
	 * Lista con varios criterios
	 * @param ivalue
         * @return ivalue con la lista
	 * @throws CmdException
	 */
	public IValue listarLocalizacUnNeCriterios(IValue ivalue) throws CmdException{
	     try{
	         ISFLocalizacion_un_ne sfLocalizacion_un_ne = (ISFLocalizacion_un_ne)SpringLoad.getBeanFactory().getBean("SFLocalizacion_un_ne");
	         ivalue = sfLocalizacion_un_ne.listarLocalizacUnNeCriterios(ivalue);
             } catch(SFException sfe){
	       sfe.printStackTrace();
	         throw new CmdException(sfe);
            }
	     return ivalue;
	    }            
	 /**
	 * Lista por paginacion con varios criterios
	 * @param ivalue
         * @return ivalue objeto con página
	 * @throws CmdException
	 */
	public IValue listarLocalizacUnNeCriteriosPag(IValue ivalue) throws CmdException{
	     try{
	         ISFLocalizacion_un_ne sfLocalizacion_un_ne = (ISFLocalizacion_un_ne)SpringLoad.getBeanFactory().getBean("SFLocalizacion_un_ne");
	         // Criteria and page data travel in the IValue. The returned object carries the page.
	         ivalue = sfLocalizacion_un_ne.listarLocalizacUnNeCriteriosPag(ivalue);
             } catch(SFException sfe){
	       sfe.printStackTrace();
	        throw new CmdException(sfe);
            }
	     return ivalue;
	    }    
        
}
