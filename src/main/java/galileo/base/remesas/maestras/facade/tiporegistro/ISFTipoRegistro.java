package galileo.base.remesas.maestras.facade.tiporegistro;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.value.IValue;

/**
 * Facade for tipo registro. borrar and grabar put true in the value's object once committed, and
 * the listing methods return the manager's IValue. Connection and manager failures arrive as
 * SFException.
 */
public interface ISFTipoRegistro {

    public IValue borrar(Tiporegistro tiporegistro) throws SFException;

    public IValue grabar(Tiporegistro tiporegistro) throws SFException;

    public IValue consultar(Tiporegistro tiporegistro) throws SFException;


    /**
    * Metodo para consultar los tipos de registro según ciertos criterios de búsqueda
    * @param 	args			Contiene los criterios sobre los cuales se hace el filtro
    * @return 	coleccion 	    de tipos de registro
    * @throws SFException
    */
    public IValue listartiporegistroXcrit(IValue args) throws SFException;


    /**
    * Metodo para consultar los tipos de registro por pagina según ciertos criterios de búsqueda
    * @param 	args			Contiene los criterios sobre los cuales se hace el filtro
    * @return 	coleccion 	    de tipos de registro
    * @throws SFException
    */
    public IValue listartiporegistroXcritPag(IValue args) throws SFException;

}
