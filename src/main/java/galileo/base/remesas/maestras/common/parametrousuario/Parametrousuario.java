package galileo.base.remesas.maestras.common.parametrousuario;

import java.math.BigDecimal;

/*Esta clase es usada para manipular el tipo 
 * de liquidacion*/
public class Parametrousuario 
{
	
	
	public Parametrousuario() {
		super();
	}

	/**
	 * Starts at 1 when it is never set. The setter can replace it with any value, including null.
	 */
	private BigDecimal tipo_liquidacion = new BigDecimal("1");

	
	public BigDecimal getTipo_liquidacion() {
		return tipo_liquidacion;
	}

	public void setTipo_liquidacion(BigDecimal tipo_liquidacion) {
		this.tipo_liquidacion = tipo_liquidacion;
	}


	
}
