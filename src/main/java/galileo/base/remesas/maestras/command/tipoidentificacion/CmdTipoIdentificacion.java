package galileo.base.remesas.maestras.command.tipoidentificacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.remesas.maestras.facade.tipoidentificacion.ISFTipoIdentificacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Clase que implementa el Command de la tabla Tipoidentificacion
 *
 */
public class CmdTipoIdentificacion {

	/**
	 * Descripcion : Persiste o Graba un registro de la tabla Tipoidentificacion
	 *
	 * @param Tipoidentificacion [tipoidentificacion]: variable de tipo Tipoidentificacion
	 * @return Tipoidentificacion
	 * @throws CmdException
	 *
	 */
	public Tipoidentificacion grabar(Tipoidentificacion tipoidentificacion) throws CmdException {
		try {
			// The bean is looked up by name on every call, so the name must match the bean
			// definition. A bean of another type fails the cast with ClassCastException, which is
			// not wrapped.
			ISFTipoIdentificacion facade = 
					(ISFTipoIdentificacion) SpringLoad.getBeanFactory().getBean("SFTipoIdentificacion");
			facade.grabar(tipoidentificacion);
		} catch (SFException sfe) {
			// The stack trace is printed here, and the SFException is also kept as the cause of
			// the CmdException.
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// Reads the record back through consultar and returns that object instead of the argument.
		// The save is already done here, so a CmdException from this read does not undo it. A
		// result that is not a Tipoidentificacion fails with ClassCastException.
		tipoidentificacion =  (Tipoidentificacion)consultar(tipoidentificacion).getObject();
		return tipoidentificacion;
	}

	/**
	 * Descripcion : Permite obtener la Tipoidentificacion
	 *
	 * @param Tipoidentificacion [tipoidentificacion]: variable de tipo Tipoidentificacion
	 * @return IValue
	 * @throws CmdException
	 *
	 */
	public IValue consultar(Tipoidentificacion tipoIdentificacion) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoIdentificacion facade = (ISFTipoIdentificacion) SpringLoad.getBeanFactory()
					.getBean("SFTipoIdentificacion");
			ivalue = facade.consultar(tipoIdentificacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Descripcion : Elimina la Tipoidentificacion
	 *
	 * @param Tipoidentificacion [tipoidentificacion]: variable de tipo Tipoidentificacion
	 * @return void
	 * @throws CmdException
	 *
	 */
	public void borrar(Tipoidentificacion tipoIdentificacion) throws CmdException {
		try {
			ISFTipoIdentificacion facade = 
					(ISFTipoIdentificacion) SpringLoad.getBeanFactory().getBean("SFTipoIdentificacion");
			facade.borrar(tipoIdentificacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	/**
	 * Descripcion : Permite obtener los registros de Tipoidentificacion acorde al Criterio
	 *
	 * @param IValue value : criterio de la consulta
	 * @return IValue
	 * @throws CmdException
	 *
	 */
	public IValue listartipoidentificacionXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoIdentificacion facade = (ISFTipoIdentificacion) SpringLoad.getBeanFactory()
					.getBean("SFTipoIdentificacion");
			ivalue = facade.listartipoidentificacionXcrit(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Descripcion : Permite obtener los registros de Tipoidentificacion
	 *
	 * @param IValue value : criterio de la consulta
	 * @return IValue
	 * @throws CmdException
	 *
	 */
	public IValue listar(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoIdentificacion facade = (ISFTipoIdentificacion) SpringLoad.getBeanFactory()
					.getBean("SFTipoIdentificacion");
			ivalue = facade.listar(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * Descripcion : Permite Listar los registros de Tipoidentificacion acorde al Criterio
	 *
	 * @param IValue value : criterio de la consulta
	 * @return IValue
	 * @throws CmdException
	 *
	 */
	public IValue listartipoidentificacionXcritPag(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoIdentificacion facade = 
					(ISFTipoIdentificacion) SpringLoad.getBeanFactory().getBean("SFTipoIdentificacion");
			// Paginated form of listartipoidentificacionXcrit. Any paging data must travel inside
			// the same IValue as the criterion, since it is the only argument.
			ivalue = facade.listartipoidentificacionXcritPag(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
}
