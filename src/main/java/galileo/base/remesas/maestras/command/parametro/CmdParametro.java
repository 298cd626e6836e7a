package galileo.base.remesas.maestras.command.parametro;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.remesas.maestras.facade.parametro.ISFParametro;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Thin layer over the "SFParametro" facade bean, fetched on every call. Facade SFExceptions are
 * printed and rethrown wrapped in CmdException.
 */
public class CmdParametro {

	/**
	 * Constructor para Command de Parametro.
	 */
    public CmdParametro() {
    }
	/**
	 * Command que realiza una insercion/actualizacion a traves del facade.
	 * @param parametro Entidad Parametro
	 * @return
	 * @throws CmdException
	 */

    public IValue grabar(Parametro parametro) throws CmdException {
		IValue returnvalue = new Value();

		try {
			ISFParametro service = (ISFParametro) SpringLoad.getBeanFactory().getBean("SFParametro");
			// Hands back the facade's own result rather than the Parametro, so callers read the
			// outcome of the save from this IValue.
			returnvalue = service.grabar(parametro);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return returnvalue;
	}
	/**
	 * Command que realiza una consulta a traves del facade.
	 * @param parametro Entidad Parametro
	 * @return
	 * @throws CmdException
	 */
	public IValue consultar(Parametro parametro) throws CmdException {
		IValue salida = new Value();
		try {
			ISFParametro service = (ISFParametro) SpringLoad.getBeanFactory().getBean("SFParametro");
			salida = service.consultar(parametro);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}
	/**
	 * Command que realiza un borrado a traves del facade.
	 * @param parametro Entidad Parametro
	 * @throws CmdException
	 */
	public void borrar(Parametro parametro) throws CmdException {
		try {
			// Printed to standard error on every delete, before the facade lookup.
			System.err.println("cdm paramet >> borrando");
			ISFParametro service = (ISFParametro) SpringLoad.getBeanFactory().getBean("SFParametro");
			service.borrar(parametro);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	/**
	 * Command que realiza una consulta desde el facade, retorna todos los Parametro.
	 * @param criterios Objeto de tipo IValue
	 * @return
	 * @throws CmdException
	 */
	public IValue listarParametroXcrit(IValue criterios) throws CmdException {
		IValue salida = new Value();
		try {
			ISFParametro service = (ISFParametro) SpringLoad.getBeanFactory().getBean("SFParametro");
			salida = service.listarParametroXcrit(criterios);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return salida;
	}
}
