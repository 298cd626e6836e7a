/*
 * Checks CmdTipoUbicacion against the Oracle substitute. A location type is inserted directly
 * through SQL and found again through listar. A location of that type is then saved, listed by
 * type criteria with the type's description joined in, and deactivated.
 */
package galileo.base.remesas.maestras.command.tipoubicacion;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.remesas.maestras.common.ubicacion.UbicacionCriterios;
import galileo.base.value.Value;

/**
 * CmdTipoUbicacion sobre el sustituto de Oracle (stubs/oracle): lista los tipos y graba ubicaciones de un tipo.
 */
public class CmdTipoUbicacionTest {

	private final CmdTipoUbicacion cmd = new CmdTipoUbicacion();

	@Test
	public void listaTiposYGrabaUbicacionesDeUnTipo() throws Exception {
		String muelle = "Muelle " + System.nanoTime();
		// The unique nanoTime description lets the loop below pick out this exact row.
		sql("INSERT INTO PUBLIC.TIPOS_UBICACION_TCC (TIUB_DESCRIPCION, TIUB_ABREVIATURA, TIUB_ESTADO)"
				+ " VALUES ('" + muelle + "', 'MUE', 'A')");
		TipoUbicacion tipo = null;
		// If no listed type has that description, tipo stays null.
		for (Object objeto : cmd.listar(new Value()).getList()) {
			if (muelle.equals(((TipoUbicacion) objeto).getDescripcion())) {
				tipo = (TipoUbicacion) objeto;
			}
		}
		assertEquals("MUE", tipo.getAbreviatura());

		Ubicacion ubicacion = new Ubicacion();
		ubicacion.setTipoUbicacion_id(tipo.getId());
		ubicacion.setUbtcc_id(new BigDecimal(7));
		ubicacion.setUsuario("prueba");
		Ubicacion grabada = cmd.grabar(ubicacion);
		assertEquals(tipo.getId(), grabada.getTipoUbicacion_id());

		UbicacionCriterios criterios = new UbicacionCriterios();
		// toPlainString gives the id as digits without an exponent, the text form the criteria
		// take.
		criterios.setTiub_id_int(tipo.getId().toPlainString());
		Value valor = new Value();
		valor.setObject(criterios);
		Ubicacion listada = (Ubicacion) cmd.listarUbicacionXcrit(valor).getList().get(0);
		// The listed location carries its type's description in tiub_descripcion.
		assertEquals(muelle, listada.getTiub_descripcion());

		cmd.borrar(grabada);
		// Deleting leaves the row readable, with estado "I".
		assertTrue("I".equals(((Ubicacion) cmd.consultar(grabada).getObject()).getEstado()));
	}
}
