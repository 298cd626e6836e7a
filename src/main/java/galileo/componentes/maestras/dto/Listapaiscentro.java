package galileo.componentes.maestras.dto;

/**
 * Lista de países (listpais) y de centros (listcentro) que devuelve SFPais.listarPaises: la misma
 * de common.dto.localizacion, con el nombre con que la usa el front end.
 */
public class Listapaiscentro extends galileo.base.remesas.maestras.common.dto.localizacion.Listapaiscentro {
}
