/*
 * Tests CmdLocalizacionM, which handles a localization together with its child records: one role,
 * horarios, servicios (subproductos), unidades de negocio and medios de contacto. guardar and
 * actualizar take all of them in one call. consultar(id) returns eight IValue parts in a fixed
 * order: 0 localization, 1 unidades, 2 servicios, 3 a part checked only for its size, 4 horarios,
 * 5 roles, 6 medios, 7 direcciones. The test then removes children with eliminarModi and
 * eliminarHora and closes the localization with eliminar. A second test expects "La localización
 * no existe" from consultar, eliminar and actualizar for an unknown id.
 */
package galileo.base.remesas.maestras.command.localizacion;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.localizacion.Obj_Direcciones;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localiza_Terc_Roles;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Medio_Conta;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Un_Ne;
import galileo.base.remesas.maestras.common.localizacion.Obj_SubProducto_Punto_Venta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdLocalizacionM sobre el sustituto de Oracle (stubs/oracle): una localización con sus roles, horarios,
 * servicios, unidades de negocio y medios de contacto. La dirección, las unidades de negocio, los subproductos y
 * el tipo de contacto se insertan directamente.
 */
public class CmdLocalizacionMTest {

	private final CmdLocalizacionM cmd = new CmdLocalizacionM();

	@Test
	public void grabaConsultaCambiaYEliminaUnaLocalizacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		// The barrio is inserted without a city, since only its name is read back here.
		BigDecimal barrio = sql("INSERT INTO PUBLIC.BARRIOS (BARR_NOMBRE) VALUES ('Centro" + sufijo + "')");
		BigDecimal dire = sql("INSERT INTO PUBLIC.DIRECCIONES (DIRE_DESCRIPCION, BARR_ID_INT, DIRE_ESTADO) VALUES ('Calle 1"
				+ sufijo + "', " + barrio + ", 'A')");
		BigDecimal carga = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Carga" + sufijo + "')");
		BigDecimal mensajeria = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Mensajería" + sufijo + "')");
		BigDecimal giro = sql("INSERT INTO PUBLIC.SUBPRODUCTOS (SUBP_DESCRIPCION) VALUES ('Giro" + sufijo + "')");
		BigDecimal sobre = sql("INSERT INTO PUBLIC.SUBPRODUCTOS (SUBP_DESCRIPCION) VALUES ('Sobre" + sufijo + "')");
		BigDecimal telefono = sql("INSERT INTO PUBLIC.TIPO_CONTACTO (TICO_DESCRIPCION) VALUES ('Teléfono" + sufijo + "')");

		Obj_Localiza_Terc_Roles rol = new Obj_Localiza_Terc_Roles();
		// Role id 7 is read back later from part 5 to show that the role was stored.
		rol.setTero_id_int(new BigDecimal(7));
		// The argument order is the localization, role, horarios, servicios, unidades, the user
		// carrier and medios. getObject returns the saved localization with its generated id.
		Obj_Localizacion grabada = (Obj_Localizacion) cmd.guardar(localizacion("Sede" + sufijo, dire), rol,
				lista(horario(1, "08:00", "12:00"), horario(2, "14:00", "18:00")), lista(servicio(giro), servicio(sobre)),
				lista(unidad(carga), unidad(mensajeria)), usuario(), lista(medio("555 0101", telefono), medio("555 0202", telefono))).getObject();
		// A second localization with no children is added. Paging then has two rows, and the
		// filter by unidad matches only the first localization.
		cmd.guardar(localizacion("Taller" + sufijo, dire), new Obj_Localiza_Terc_Roles(), lista(), lista(), lista(), usuario(), lista());

		Obj_Localizacion_Criterios criterios = new Obj_Localizacion_Criterios();
		criterios.setLoca_descripcion("%" + sufijo);
		// listar takes the criteria object directly, not wrapped in a Value as listarPag expects.
		List<?> localizaciones = cmd.listar(criterios).getList();
		assertEquals(2, localizaciones.size());
		// The first row is the first localization saved, and its id is used for every later
		// consultar.
		BigDecimal sede = ((Obj_Localizacion_Criterios) localizaciones.get(0)).getLoca_id_int();
		assertEquals(sede, grabada.getLoca_id_int());
		assertEquals("Centro" + sufijo, ((Obj_Localizacion_Criterios) localizaciones.get(0)).getBarr_nombre());
		Obj_Localizacion_Criterios porUnidad = new Obj_Localizacion_Criterios();
		porUnidad.setUnne_id_int(carga);
		// Filtering by the "Carga" unidad alone is expected to return only the localization that
		// has it.
		List<?> deCarga = cmd.listar(porUnidad).getList();
		assertEquals(1, deCarga.size());
		assertEquals(sede, ((Obj_Localizacion_Criterios) deCarga.get(0)).getLoca_id_int());

		Value pagina = new Value();
		pagina.setObject(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// With begin and until both 2, the childless localization is expected on the second row.
		// getSize gives the total of 2.
		IValue segunda = cmd.listarPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Taller" + sufijo, ((Obj_Localizacion_Criterios) segunda.getList().get(0)).getLoca_descripcion());

		List<?> partes = cmd.consultar(sede).getList();
		assertEquals("Sede" + sufijo, ((Obj_Localizacion) parte(partes, 0).get(0)).getLoca_descripcion());
		List<?> unidades = parte(partes, 1);
		// Children come back in the order they were saved: "Carga" first, "Giro" first, and the
		// 14:00 horario at index 1.
		assertEquals("Carga" + sufijo, ((Obj_Localizacion_Un_Ne) unidades.get(0)).getUnne_descripcion());
		assertEquals(2, unidades.size());
		List<?> servicios = parte(partes, 2);
		assertEquals("Giro" + sufijo, ((Obj_SubProducto_Punto_Venta) servicios.get(0)).getSubp_descripcion());
		assertEquals(2, servicios.size());
		assertEquals(2, parte(partes, 3).size());
		List<?> horarios = parte(partes, 4);
		assertEquals("14:00", ((Obj_Horarios) horarios.get(1)).getHora_hora_inicio());
		assertEquals(new BigDecimal(7), ((Obj_Localiza_Terc_Roles) parte(partes, 5).get(0)).getTero_id_int());
		List<?> medios = parte(partes, 6);
		assertEquals("555 0202", ((Obj_Localizacion_Medio_Conta) medios.get(1)).getLomc_valor());
		assertEquals("Centro" + sufijo, ((Obj_Direcciones) parte(partes, 7).get(0)).getBarr_nombre());

		// The children for actualizar come from consultar, so they carry their own ids. Their
		// stored rows are expected to change in place: one servicio switches from Giro to Sobre,
		// and the morning horario now ends at 13:00. The empty unidades list leaves the stored
		// unidades as they were; one of them is still present after the single removal below.
		Obj_Localizacion cambio = localizacion("Sede nueva" + sufijo, dire);
		cambio.setLoca_id_int(sede);
		Obj_SubProducto_Punto_Venta servicio = (Obj_SubProducto_Punto_Venta) servicios.get(0);
		servicio.setSubp_id_int(sobre);
		Obj_Horarios manana = (Obj_Horarios) horarios.get(0);
		manana.setHora_hora_fin("13:00");
		Obj_Localizacion_Medio_Conta fijo = (Obj_Localizacion_Medio_Conta) medios.get(0);
		fijo.setLomc_valor("555 0303");
		cmd.actualizar(cambio, (Obj_Localiza_Terc_Roles) parte(partes, 5).get(0), lista(manana), lista(servicio), lista(), usuario(), lista(fijo));
		partes = cmd.consultar(sede).getList();
		assertEquals("Sede nueva" + sufijo, ((Obj_Localizacion) parte(partes, 0).get(0)).getLoca_descripcion());
		// The role count stays at 1 after actualizar receives the role it already has.
		assertEquals(1, parte(partes, 5).size());
		assertEquals("Sobre" + sufijo, ((Obj_SubProducto_Punto_Venta) parte(partes, 2).get(0)).getSubp_descripcion());
		assertEquals("13:00", ((Obj_Horarios) parte(partes, 4).get(0)).getHora_hora_fin());
		assertEquals("555 0303", ((Obj_Localizacion_Medio_Conta) parte(partes, 6).get(0)).getLomc_valor());

		// The third argument chooses the kind of child to remove, here "servicio", "unidad" or
		// "horario". Each call removes the row with the given id. For the horario, getObject is
		// expected to be Boolean true.
		cmd.eliminarModi(((Obj_SubProducto_Punto_Venta) servicios.get(1)).getSupv_id_int(), "Ya no", "servicio");
		cmd.eliminarModi(((Obj_Localizacion_Un_Ne) unidades.get(1)).getLoun_id_int(), "Ya no", "unidad");
		assertEquals(true, cmd.eliminarModi(manana.getHora_id_int(), "Ya no", "horario").getObject());
		partes = cmd.consultar(sede).getList();
		assertEquals(1, parte(partes, 1).size());
		assertEquals(1, parte(partes, 2).size());
		// After the morning horario is removed, the 14:00 one is expected to be first.
		assertEquals("14:00", ((Obj_Horarios) parte(partes, 4).get(0)).getHora_hora_inicio());

		// The test expects the stored horarios to become exactly the given list: one new horario
		// on day 6 and nothing else.
		assertEquals(true, cmd.eliminarHora(lista(horario(6, "09:00", "13:00")), sede).getObject());
		horarios = parte(cmd.consultar(sede).getList(), 4);
		assertEquals(1, horarios.size());
		assertEquals(new BigDecimal(6), ((Obj_Horarios) horarios.get(0)).getHora_id_dia_semana());

		// eliminar takes the id, a user and a reason. The localization still lists, with estado
		// "I", while parts 1 to 6 are expected to be empty. Parts 0 and 7 are not checked.
		cmd.eliminar(sede, "prueba", "Cierre" + sufijo);
		assertEquals("I", ((Obj_Localizacion_Criterios) cmd.listar(criterios).getList().get(0)).getLoca_estado());
		partes = cmd.consultar(sede).getList();
		for (int i = 1; i <= 6; i++) {
			assertEquals(0, parte(partes, i).size());
		}
	}

	@Test
	public void consultarUnaLocalizacionQueNoExisteAvisa() throws Exception {
		// consultar returns the message as a plain string, while eliminar and actualizar wrap it
		// in a Mensajes.
		assertEquals("La localización no existe", cmd.consultar(new BigDecimal(987654321)).getMsg());
		assertEquals("La localización no existe", ((Mensajes) cmd.eliminar(new BigDecimal(987654321), "prueba", "No").getMsg()).getMens_descrip_usuario());
		// The localization only needs an id that was never saved; a null address is enough here.
		Obj_Localizacion otra = localizacion("Otra", null);
		otra.setLoca_id_int(new BigDecimal(987654321));
		assertEquals("La localización no existe", ((Mensajes) cmd.actualizar(otra, new Obj_Localiza_Terc_Roles(), lista(), lista(), lista(), usuario(), lista()).getMsg()).getMens_descrip_usuario());
	}

	private static List<?> parte(List<?> partes, int i) {
		// Unwraps part i of a consultar result into its list.
		return ((IValue) partes.get(i)).getList();
	}

	@SafeVarargs
	private static <T> ArrayList<T> lista(T... elementos) {
		return new ArrayList<T>(Arrays.asList(elementos));
	}

	private static Obj_Localizacion localizacion(String descripcion, BigDecimal direccion) {
		Obj_Localizacion localizacion = new Obj_Localizacion();
		localizacion.setLoca_descripcion(descripcion);
		// The abbreviation is the first four letters in upper case, for example "Sede …" gives
		// "SEDE" and "Otra" gives "OTRA". A description shorter than four characters would make
		// substring throw.
		localizacion.setLoca_abreviatura(descripcion.substring(0, 4).toUpperCase());
		localizacion.setDire_id_int(direccion);
		localizacion.setLoca_usuario("prueba");
		return localizacion;
	}

	private static Obj_Localizacion_Horario usuario() {
		// Only loho_usuario is set, because guardar and actualizar receive this object just to
		// carry the user name "prueba".
		Obj_Localizacion_Horario localizacionHorario = new Obj_Localizacion_Horario();
		localizacionHorario.setLoho_usuario("prueba");
		return localizacionHorario;
	}

	/**
	 * The day is a numeric day of the week, and the start and end times are "HH:mm" strings.
	 */
	private static Obj_Horarios horario(int dia, String inicio, String fin) {
		Obj_Horarios horario = new Obj_Horarios();
		horario.setHora_id_dia_semana(new BigDecimal(dia));
		horario.setHora_hora_inicio(inicio);
		horario.setHora_hora_fin(fin);
		horario.setHora_usuario("prueba");
		return horario;
	}

	private static Obj_SubProducto_Punto_Venta servicio(BigDecimal subproducto) {
		Obj_SubProducto_Punto_Venta servicio = new Obj_SubProducto_Punto_Venta();
		servicio.setSubp_id_int(subproducto);
		servicio.setSupv_usuario("prueba");
		return servicio;
	}

	private static Obj_Localizacion_Un_Ne unidad(BigDecimal unidadNegocio) {
		Obj_Localizacion_Un_Ne unidad = new Obj_Localizacion_Un_Ne();
		unidad.setUnne_id_int(unidadNegocio);
		unidad.setLoun_usuario("prueba");
		return unidad;
	}

	/**
	 * Each medio pairs a contact value with its tipo de contacto id.
	 */
	private static Obj_Localizacion_Medio_Conta medio(String valor, BigDecimal tipoContacto) {
		Obj_Localizacion_Medio_Conta medio = new Obj_Localizacion_Medio_Conta();
		medio.setLomc_valor(valor);
		medio.setTico_id_int(tipoContacto);
		medio.setLomc_usuario("prueba");
		return medio;
	}
}
