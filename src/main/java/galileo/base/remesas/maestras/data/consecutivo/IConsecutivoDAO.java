/*
 * Declares no methods; ConsecutivoDAO implements it as a bare type.
 */
package galileo.base.remesas.maestras.data.consecutivo;

public interface IConsecutivoDAO {

}
