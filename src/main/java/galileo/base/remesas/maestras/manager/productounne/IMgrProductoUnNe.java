package galileo.base.remesas.maestras.manager.productounne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.value.IValue;

/**
 * Manager contract for the product listing by NE; any failure reaches the caller as MgrException.
 */
public interface IMgrProductoUnNe
{
    /**
   * Método para traer los productos no registrados y los productos asociados 
   * por NE
   * 
   * @param prmtr (IValue)
   * @param Factory (DAOfactory)
	 * @return IValue
	 * @exception MgrException
	 */
  public IValue listarProductosUnNexCriterios(IValue prmtr,DAOfactory Factory) throws MgrException;
}
