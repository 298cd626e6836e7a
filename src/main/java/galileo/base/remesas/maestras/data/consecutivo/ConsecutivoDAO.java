/*
 * Implements IConsecutivoDAO, which declares no methods, so it adds no behaviour.
 */
package galileo.base.remesas.maestras.data.consecutivo;

public class ConsecutivoDAO implements IConsecutivoDAO {

}
