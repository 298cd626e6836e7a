/*
 * Runs CmdTipoLocalizacion against the Oracle substitute. It saves two location types with unique
 * codes, finds them by full listing, by code and by criteria, and resolves one through a system
 * parameter. It then renames one, deactivates the other, and a second test expects deleting an
 * unknown id to raise CmdException. The system parameter must be saved before getTipoLocalizacion
 * is called, because that call is expected to return the type the parameter names.
 */
package galileo.base.remesas.maestras.command.tipolocalizacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.parametroSistema.CmdParametroDeSistema;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacionCriterios;
import galileo.base.value.Value;

/**
 * CmdTipoLocalizacion sobre el sustituto de Oracle (stubs/oracle), al que apunta la propiedad conexion.url.
 */
public class CmdTipoLocalizacionTest {

	private final CmdTipoLocalizacion cmd = new CmdTipoLocalizacion();

	@Test
	public void grabaListaCambiaYBorraTiposDeLocalizacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		// The code is the suffix's last 12 characters, e.g. " 1234567890123456" gives
		// "567890123456", so the abbreviations become "B567890123456" and "M567890123456".
		String codigo = sufijo.substring(sufijo.length() - 12);
		TipoLocalizacion bodega = cmd.grabar(tipo("Bodega" + sufijo, "B" + codigo));
		TipoLocalizacion muelle = cmd.grabar(tipo("Muelle" + sufijo, "M" + codigo));
		assertEquals("Bodega" + sufijo, bodega.getDescripcion());
		assertEquals("A", muelle.getEstado());
		List<BigDecimal> ambos = Arrays.asList(bodega.getIdTipoLocalizacion(), muelle.getIdTipoLocalizacion());

		// Earlier runs' rows also appear in the full listing, so only inclusion of both ids is
		// checked.
		assertTrue(ids(cmd.listar(new Value()).getList()).containsAll(ambos));

		TipoLocalizacion porCodigo = new TipoLocalizacion();
		// consultarPorCd looks the type up by its abbreviation alone.
		porCodigo.setAbreviatura("M" + codigo);
		assertEquals(muelle.getIdTipoLocalizacion(),
				((TipoLocalizacion) cmd.consultarPorCd(porCodigo).getObject()).getIdTipoLocalizacion());

		TipoLocalizacionCriterios criterios = new TipoLocalizacionCriterios();
		criterios.setTilo_descripcion("%" + sufijo);
		// "%" on the id criterion matches any id, leaving the description suffix as the only
		// filter.
		criterios.setTilo_id_int("%");
		Value porCriterios = new Value();
		porCriterios.setObject(criterios);
		// This is an exact list comparison, so both the count and the order must match: bodega,
		// then muelle.
		assertEquals(ambos, ids(cmd.listarTipoLocalizacionXcrit(porCriterios).getList()));

		ParametroDeSistema parametro = new ParametroDeSistema();
		parametro.setNombre("TIPO_LOCALIZACION_MUELLE");
		parametro.setValor(muelle.getIdTipoLocalizacion().toString());
		parametro.setUsuario("prueba");
		// Storing muelle's id under TIPO_LOCALIZACION_MUELLE lets the empty TipoLocalizacion
		// passed to getTipoLocalizacion resolve to muelle.
		new CmdParametroDeSistema().grabar(parametro);
		assertEquals(muelle.getIdTipoLocalizacion(),
				((TipoLocalizacion) cmd.getTipoLocalizacion(new TipoLocalizacion()).getObject()).getIdTipoLocalizacion());

		bodega.setDescripcion("Bodega central" + sufijo);
		// grabar returns the updated type, so the new description can be checked without another
		// query.
		assertEquals("Bodega central" + sufijo, cmd.grabar(bodega).getDescripcion());

		cmd.borrar(muelle);
		assertEquals("I", ((TipoLocalizacion) cmd.consultar(muelle).getObject()).getEstado());
	}

	@Test
	public void borrarUnTipoQueNoExisteAvisa() {
		TipoLocalizacion inexistente = new TipoLocalizacion();
		inexistente.setIdTipoLocalizacion(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de localización que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static TipoLocalizacion tipo(String descripcion, String abreviatura) {
		TipoLocalizacion tipo = new TipoLocalizacion();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(abreviatura);
		tipo.setUsuario("prueba");
		return tipo;
	}

	/**
	 * Collects the ids in list order, which the exact comparison above depends on.
	 */
	private static List<BigDecimal> ids(List<?> lista) {
		List<BigDecimal> ids = new ArrayList<BigDecimal>();
		for (Object tipo : lista) {
			ids.add(((TipoLocalizacion) tipo).getIdTipoLocalizacion());
		}
		return ids;
	}
}
