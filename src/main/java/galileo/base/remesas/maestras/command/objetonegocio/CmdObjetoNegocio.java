package galileo.base.remesas.maestras.command.objetonegocio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.remesas.maestras.facade.objetonegocio.ISFObjetoNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Thin layer over the "SFObjetoNegocio" facade bean, fetched on every call. Facade SFExceptions
 * are printed and rethrown as CmdException.
 */
public class CmdObjetoNegocio {

	/**
	 * Constructor para Command de ObjetoNegocio.
	 */
	public CmdObjetoNegocio() {}

	/**
	 * Command que realiza una insercion/actualizacion a traves del facade.
	 * @param objetoNegocio Entidad de ObjetoNegocio
	 * @return
	 * @throws CmdException
	 */
	public ObjetoNegocio grabar(ObjetoNegocio objetoNegocio) throws CmdException {
		try {
			ISFObjetoNegocio service = (ISFObjetoNegocio) SpringLoad.getBeanFactory().getBean("SFObjetoNegocio");
			service.grabar(objetoNegocio);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// Returns the same instance that was passed in, not a re-read. A value the facade assigns
		// during the save shows up here only if the facade sets it on this object.
		return objetoNegocio;
	}
	/**
	 * Command que realiza una consulta a traves del facade.
	 * @param obn Entidad de ObjetoNegocio
	 * @return
	 * @throws CmdException
	 */
	public IValue listar(IValue obn) throws CmdException {

		// The facade result replaces this. On a facade error the method throws, so this empty
		// Value is never returned.
		IValue salida = new Value();
		try {
			ISFObjetoNegocio service = (ISFObjetoNegocio) SpringLoad.getBeanFactory().getBean("SFObjetoNegocio");
			salida = service.listar(obn);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}
	/**
	 * Command que realiza una consulta a traves del facade.
	 * @param obn Entidad de ObjetoNegocio
	 * @return
	 * @throws CmdException
	 */
	public IValue consultar(ObjetoNegocio obn) throws CmdException {
		IValue salida = new Value();
		try {
			ISFObjetoNegocio service = (ISFObjetoNegocio) SpringLoad.getBeanFactory().getBean("SFObjetoNegocio");
			salida = service.consultar(obn);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}
	/**
	 * Command que realiza un borrado a traves del facade.
	 * @param obn Entidad de ObjetoNegocio
	 * @throws CmdException
	 */
	public void borrar(ObjetoNegocio obn) throws CmdException {
		// Returns nothing, so a CmdException is the only sign that the delete failed.
		try {
			ISFObjetoNegocio service = (ISFObjetoNegocio) SpringLoad.getBeanFactory().getBean("SFObjetoNegocio");
			service.borrar(obn);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	/**
	 * Command que realiza una consulta desde el facade, retorna todos los ObjetoNegocio.
	 * @param criterios Entidad de ObjetoNegocio
	 * @return
	 * @throws CmdException
	 */
	public IValue listarObjetoNegocioXcrit(IValue criterios) throws CmdException {
		// Written to standard error on every call, before the facade is reached.
		System.err.println("AQUI ES EL COMMAND");
		IValue salida = new Value();
		try {
			ISFObjetoNegocio service = (ISFObjetoNegocio) SpringLoad.getBeanFactory().getBean("SFObjetoNegocio");
			salida = service.listarObjetoNegocioXcrit(criterios);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}
}
