package galileo.base.remesas.maestras.facade.localidad;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * <p>Titulo: ISFLocalidad</p>
 * <p>Descripcion: Contrato que deberá seguir el SF de Localidad.</p>
 */
public interface ISFLocalidad {

	/**
	 * Borra un objeto de tipo Localidad.
	 *
	 * @param localidadesCrit con la formacion de <code>LocalidadesCriterios</code>.
	 *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
    public
	Value
	borrar(
	    LocalidadesCriterios localidadesCrit)
	throws SFException;

	/**
	 * Guarda un objeto de tipo Localidad.
	 *
	 * @param localidadesCrit con la formacion de <code>LocalidadesCriterios</code>.
	 *
	 * @return valVALOR_POSTVALID = <code>Boolean</code>
	 *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
    public
	IValue
	grabar(
	    LocalidadesCriterios localidadesCrit)
	throws SFException;




	/**
	 * Lista objetos de tipo Localidad.
	 *
	 * @param value IValue
     *
	 * @return value IValue
     *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	public
	IValue
	listar(
	    IValue value)
	throws SFException;




	/**
	 * Consulta un objeto de tipo Localidad.
	 *
	 * @param localidadesCrit con la formacion de <code>LocalidadesCriterios</code>.
     *
	 * @return value La Localidad que cumple con los criterios de Busqueda.
     *
     *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	public
	IValue
	consultar(
	    LocalidadesCriterios localidadesCrit)
	throws SFException;


	/**
	 * Lists Localidades using the data carried in value. No separate criteria parameter is taken,
	 * so every filter the query needs must travel inside the IValue. Failures of the data layer
	 * surface as SFException.
	 */
	public
	IValue
	listarLocalidadesXcritPag(
		IValue value)
	throws SFException;


}
