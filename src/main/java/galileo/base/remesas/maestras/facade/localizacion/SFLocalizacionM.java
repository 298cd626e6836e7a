/*
 * Coordinates the upkeep of a localizacion record and its dependent rows: business units,
 * sale-point services, third-party roles, horarios with their link rows, and contact means. Each
 * method opens its own DAOfactory connection, looks up the needed managers in the Spring bean
 * factory by name, and passes the same dao to every manager call, so all steps of one call share
 * one connection. Writes run in a fixed order and stop at the first manager result whose getMsg()
 * is non-null, returning that result without reaching dao.commit(). The writing methods roll back
 * on FactoryDAOException and MgrException and rethrow them wrapped in SFException, and every
 * finally block tries to close the connection, reporting a close failure on the returned value
 * instead of throwing.
 */
package galileo.base.remesas.maestras.facade.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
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
import galileo.base.remesas.maestras.manager.localizacion.IMgrDireccionM;
import galileo.base.remesas.maestras.manager.localizacion.IMgrHorarioM;
import galileo.base.remesas.maestras.manager.localizacion.IMgrLocaliza_Terc_RolesM;
import galileo.base.remesas.maestras.manager.localizacion.IMgrLocalizacionHorarioM;
import galileo.base.remesas.maestras.manager.localizacion.IMgrLocalizacionM;
import galileo.base.remesas.maestras.manager.localizacion.IMgrLocalizacion_Medio_ContaM;
import galileo.base.remesas.maestras.manager.localizacion.IMgrLocalizacion_Un_neM;
import galileo.base.remesas.maestras.manager.localizacion.IMgrSubProducto_Punto_VentaM;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Declares no fields; every method keeps its state in locals, so a single instance can serve
 * separate calls.
 */
public class SFLocalizacionM implements ISFLocalizacionM {

	@Override
	public Value listar(Obj_Localizacion_Criterios localizacion) throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrLocalizacionM iMgrLocalizacion = (IMgrLocalizacionM) SpringLoad.getBeanFactory().getBean("MgrLoca");
			returnValue = iMgrLocalizacion.listar(localizacion, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			Mensajes mensaje = new Mensajes();
			mensaje.setMens_descrip_sistema(fdaoe.getLocalizedMessage());
			returnValue.setMsg(mensaje);
			fdaoe.printStackTrace();
			throw new SFException(fdaoe);

		} catch (MgrException me) {
			returnValue.setObject(false);
			Mensajes mensaje = new Mensajes();
			mensaje.setMens_descrip_sistema(me.getLocalizedMessage());
			returnValue.setMsg(mensaje);
			me.printStackTrace();
			throw new SFException(me);
		} finally {
			// dao is still null when getDAOFactory() itself throws, so in that case there is no
			// connection to close.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					Mensajes mensaje = new Mensajes();
					mensaje.setMens_descrip_sistema("La conexion no se pudo cerrar.");
					returnValue.setMsg(mensaje);
					returnValue.setObject(false);
					t.printStackTrace();
				}
			}
		}

		return returnValue;

	}

	@Override
	public IValue listarPag(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrLocalizacionM iMgrLoca = (IMgrLocalizacionM) SpringLoad.getBeanFactory().getBean("MgrLocalizacionM");

			returnValue = iMgrLoca.listarPag(value, dao);

		} catch (FactoryDAOException fdaoe) {

			returnValue.setList(null);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);

		} catch (MgrException me) {
			returnValue.setList(null);
			returnValue.setMsg(me.getLocalizedMessage());
			// This SFException carries the manager's message text as well as the cause, while
			// listar wraps only the cause.
			throw new SFException(me.getMessage(), me);

		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// Here the close-failure text is set as a plain String, whereas listar stores
					// it inside a Mensajes object.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;

	}

	@Override
	public Value guardar(Obj_Localizacion objLocalizacion, Obj_Localiza_Terc_Roles objLocalizacionTercRoles,
			ArrayList<Obj_Horarios> arrHorario, ArrayList<Obj_SubProducto_Punto_Venta> arrServicio,
			ArrayList<Obj_Localizacion_Un_Ne> arrLocalizacionUnNe, Obj_Localizacion_Horario objLocalizacionHorario, ArrayList<Obj_Localizacion_Medio_Conta> arrLocalizacionMedioConta) throws SFException {
		int i = 0;
		DAOfactory dao = null;
		Value returnValue = new Value();

		Value returnValueLocalizacionUnNe = new Value();
		Value returnValueServicio = new Value();
		Value returnValueLocalizaTercRoles = new Value();
		Value returnValueHorarios = new Value();
		Value returnValueLocalizaHorario = new Value();
		Value returnValueMedioConta = new Value();

		Obj_Localizacion objLocaliza = null;

		Obj_Localizacion_Un_Ne objLocalizacionUnNe = new Obj_Localizacion_Un_Ne();
		Obj_SubProducto_Punto_Venta objServicio = new Obj_SubProducto_Punto_Venta();
		Obj_Horarios objHorarios = new Obj_Horarios();
		Obj_Localizacion_Horario objLocaHora = new Obj_Localizacion_Horario();
		Obj_Localizacion_Medio_Conta objLocalizaMedioConta = new Obj_Localizacion_Medio_Conta();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrLocalizacionM iMgrLocalizacion = (IMgrLocalizacionM) SpringLoad.getBeanFactory().getBean("MgrLocalizacionM");
			IMgrLocalizacion_Medio_ContaM iMgrLocalizacionMedioConta = (IMgrLocalizacion_Medio_ContaM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacion_Medio_ContaM");
			IMgrLocalizacion_Un_neM iMgrLocalizacionUnne = (IMgrLocalizacion_Un_neM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacion_Un_NeM");
			IMgrSubProducto_Punto_VentaM iMgrSubProductoPuntoVenta = (IMgrSubProducto_Punto_VentaM) SpringLoad.getBeanFactory()
					.getBean("MgrSubProducto_Punto_VentaM");
			IMgrHorarioM iMgrHorarios = (IMgrHorarioM) SpringLoad.getBeanFactory().getBean("MgrHorarioM");
			IMgrLocaliza_Terc_RolesM iMgrLocalizaTercRoles = (IMgrLocaliza_Terc_RolesM) SpringLoad.getBeanFactory()
					.getBean("MgrLocaliza_Terc_RolesM");
			IMgrLocalizacionHorarioM iMgrLocalizacionHorario = (IMgrLocalizacionHorarioM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacionHorarioM");

			returnValue = iMgrLocalizacion.guardar(objLocalizacion, dao);

			// A message from the localizacion save stops the method before any child is written;
			// otherwise the Value's object is the saved localizacion, and its id is used for every
			// child below.
			if (returnValue.getMsg() != null) {
				return returnValue;
			}else
			{
				objLocaliza = ((Obj_Localizacion) returnValue.getObject());
			}

			// Each element of the caller's list gets the new localizacion id in place before it is
			// saved, so the caller's own objects carry the id afterwards.
			for (i = 0; i < arrLocalizacionUnNe.size(); i++) {
				objLocalizacionUnNe = new Obj_Localizacion_Un_Ne();
				objLocalizacionUnNe = arrLocalizacionUnNe.get(i);
				objLocalizacionUnNe.setLoca_id_int(objLocaliza.getLoca_id_int());
				returnValueLocalizacionUnNe = iMgrLocalizacionUnne.guardar(objLocalizacionUnNe, dao);
				if (returnValueLocalizacionUnNe.getMsg() != null) {
					return returnValueLocalizacionUnNe;
				}
			}

			for (i = 0; i < arrServicio.size(); i++) {
				objServicio = new Obj_SubProducto_Punto_Venta();
				objServicio = arrServicio.get(i);
				objServicio.setLoca_id_int(objLocaliza.getLoca_id_int());
				returnValueServicio = iMgrSubProductoPuntoVenta.guardar(objServicio, dao);
				if (returnValueServicio.getMsg() != null) {
					return returnValueServicio;
				}
			}

			// The role object always receives the id but is saved only when tero_id_int is
			// present; with no tero_id_int nothing is written, and the check below reads the Value
			// created at the top of the method.
			objLocalizacionTercRoles.setLoca_id_int(objLocaliza.getLoca_id_int());

			if (objLocalizacionTercRoles.getTero_id_int() != null) {
				returnValueLocalizaTercRoles = iMgrLocalizaTercRoles.guardar(objLocalizacionTercRoles, dao);
			}
			if (returnValueLocalizaTercRoles.getMsg() != null) {
				return returnValueLocalizaTercRoles;
			}

			// Each horario takes two writes: the horario itself, then a link row tying its id to
			// the localizacion. With three horarios that is six manager calls, and a failure on
			// the second horario's link returns after four of them, with no commit.
			for (i = 0; i < arrHorario.size(); i++) {
				objHorarios = new Obj_Horarios();
				objHorarios = arrHorario.get(i);

				returnValueHorarios = iMgrHorarios.guardar(objHorarios, dao);
				if (returnValueHorarios.getMsg() != null) {
					return returnValueHorarios;
				}

				// The link takes its hora_id_int from the object returned by the horario save, not
				// from the input element.
				objHorarios = (Obj_Horarios) returnValueHorarios.getObject();

				objLocaHora = new Obj_Localizacion_Horario();
				objLocaHora.setLoca_id_int(objLocaliza.getLoca_id_int());
				objLocaHora.setHora_id_int(objHorarios.getHora_id_int());
				// Only the usuario of objLocalizacionHorario is used here; none of its other
				// fields are read.
				objLocaHora.setLoho_usuario(objLocalizacionHorario.getLoho_usuario());

				returnValueLocalizaHorario = iMgrLocalizacionHorario.guardar(objLocaHora, dao);
				if (returnValueLocalizaHorario.getMsg() != null) {
					return returnValueLocalizaHorario;
				}
			}

			for (i = 0; i < arrLocalizacionMedioConta.size(); i++) {

				objLocalizaMedioConta = new Obj_Localizacion_Medio_Conta();
				objLocalizaMedioConta = arrLocalizacionMedioConta.get(i);
				objLocalizaMedioConta.setLoca_id_int(objLocaliza.getLoca_id_int());
				returnValueMedioConta = iMgrLocalizacionMedioConta.guardar(objLocalizaMedioConta, dao);

				if (returnValueMedioConta.getMsg() != null) {
					return returnValueMedioConta;
				}
			}

			// The commit is reached only when every step above returned a Value with no message.
			dao.commit();
			returnValue.setObject(objLocaliza);
			return returnValue;
		} catch (FactoryDAOException fdaoe) {
			// Errors raised by rollback are printed and swallowed, so the exception that gets
			// wrapped and thrown is still the original one.
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());

			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

	}

	@Override
	public Value eliminar(BigDecimal intIdLoca, String strUsuario, String strMotivo) throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();

		Value returnValueGuardar = new Value();
		Value returnValueLocalizacionUnNe = new Value();
		Value returnValueServicio = new Value();
		Value returnValueLocalizaTercRoles = new Value();
		Value returnValueHorarios = new Value();
		Value returnValueLocalizaHorario = new Value();
		Value returnValueLocalizaHorarioLis = new Value();
		Value returnValueMedioConta = new Value();

		Obj_Localizacion objLocalizacion = new Obj_Localizacion();
		Obj_Localizacion_Un_Ne objLocalizacionUnNe = new Obj_Localizacion_Un_Ne();
		Obj_SubProducto_Punto_Venta objServicio = new Obj_SubProducto_Punto_Venta();
		Obj_Horarios objHorarios = new Obj_Horarios();
		Obj_Localizacion_Horario objLocaHora = new Obj_Localizacion_Horario();
		Obj_Localiza_Terc_Roles objLocalizacionTercRoles = new Obj_Localiza_Terc_Roles();
		Obj_Localizacion_Medio_Conta objLocaMedioConta = new Obj_Localizacion_Medio_Conta();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLocalizacionM iMgrLocalizacion = (IMgrLocalizacionM) SpringLoad.getBeanFactory().getBean("MgrLocalizacionM");
			IMgrLocalizacion_Medio_ContaM iMgrLocalizacionMedioConta =

					(IMgrLocalizacion_Medio_ContaM) SpringLoad.getBeanFactory().getBean("MgrLocalizacion_Medio_ContaM");

			IMgrLocalizacion_Un_neM iMgrLocalizacionUnne = (IMgrLocalizacion_Un_neM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacion_Un_NeM");
			IMgrSubProducto_Punto_VentaM iMgrSubProductoPuntoVenta = (IMgrSubProducto_Punto_VentaM) SpringLoad.getBeanFactory()
					.getBean("MgrSubProducto_Punto_VentaM");
			IMgrHorarioM iMgrHorarios = (IMgrHorarioM) SpringLoad.getBeanFactory().getBean("MgrHorarioM");

			IMgrLocaliza_Terc_RolesM iMgrLocalizaTercRoles = (IMgrLocaliza_Terc_RolesM) SpringLoad.getBeanFactory()
					.getBean("MgrLocaliza_Terc_RolesM");

			IMgrLocalizacionHorarioM iMgrLocalizacionHorario = (IMgrLocalizacionHorarioM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacionHorarioM");

			objLocalizacion.setLoca_id_int(intIdLoca);
			objLocalizacion.setLoca_usuario(strUsuario);
			returnValue = iMgrLocalizacion.eliminar(objLocalizacion, dao);
			
			// The first step tolerates a message with system code 0. A code-0 message goes on to
			// the child removals, while code 5 returns at once. Because returnValue is also the
			// final result, a code-0 message stays on it after a successful commit.
			if (returnValue.getMsg() != null) {
				Mensajes msg = (Mensajes) returnValue.getMsg();
				if (msg.getMens_codigo_sistema() != 0) {
					return returnValue;
				}
			}
			
			objLocaMedioConta.setLoca_id_int(intIdLoca);
			objLocaMedioConta.setLomc_usuario(strUsuario);
			returnValueMedioConta = iMgrLocalizacionMedioConta.eliminar(objLocaMedioConta, dao);
			// From this step on, any non-null message aborts, whatever its content.
			if (returnValueMedioConta.getMsg() != null) {
				return returnValueMedioConta;
			}

			objLocalizacionUnNe.setLoca_id_int(intIdLoca);
			objLocalizacionUnNe.setLoun_usuario(strUsuario);
			returnValueLocalizacionUnNe = iMgrLocalizacionUnne.eliminar(objLocalizacionUnNe, dao);
			if (returnValueLocalizacionUnNe.getMsg() != null) {
				return returnValueLocalizacionUnNe;
			}

			objServicio.setLoca_id_int(intIdLoca);
			objServicio.setSupv_usuario(strUsuario);
			returnValueServicio = iMgrSubProductoPuntoVenta.eliminar(objServicio, dao);
			if (returnValueServicio.getMsg() != null) {
				return returnValueServicio;
			}

			objLocalizacionTercRoles.setLoca_id_int(intIdLoca);
			objLocalizacionTercRoles.setLotr_usuario(strUsuario);
			returnValueLocalizaTercRoles = iMgrLocalizaTercRoles.eliminar(objLocalizacionTercRoles, dao);

			if (returnValueLocalizaTercRoles.getMsg() != null) {
				return returnValueLocalizaTercRoles;
			}

			// The link rows of the localizacion are listed before the eliminar call on them, and
			// the horario loop below works from this earlier list.
			objLocaHora.setLoca_id_int(intIdLoca);
			objLocaHora.setLoho_usuario(strUsuario);
			returnValueLocalizaHorarioLis = iMgrLocalizacionHorario.listar(objLocaHora, dao);

			if (returnValueLocalizaHorarioLis.getMsg() != null) {
				return returnValueLocalizaHorarioLis;
			}

			returnValueLocalizaHorario = iMgrLocalizacionHorario.eliminar(objLocaHora, dao);

			if (returnValueLocalizaHorario.getMsg() != null) {
				return returnValueLocalizaHorario;
			}

			// Each listed Obj_Localizacion_Horario is passed directly to the horario manager's
			// eliminar. The horarios are therefore handled only after the link step has run.
			for (int i = 0; i < returnValueLocalizaHorarioLis.getList().size(); i++) {
				Obj_Localizacion_Horario objAux = new Obj_Localizacion_Horario();
				objAux = (Obj_Localizacion_Horario) returnValueLocalizaHorarioLis.getList().get(i);

				returnValueHorarios = iMgrHorarios.eliminar(objAux, dao);

				if (returnValueHorarios.getMsg() != null) {
					return returnValueHorarios;
				}
			}

			// The motivo is saved once per removal, with the motivo text as its only input; a
			// failure here still prevents the commit.
			returnValueGuardar = iMgrLocalizacion.guardarMotivo(strMotivo, dao);

			if (returnValueGuardar.getMsg() != null) {
				return returnValueGuardar;
			}

			dao.commit();
			returnValue.setObject(true);

		}

		catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception err) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(err.getLocalizedMessage());
			System.err.println("Error " + err);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;

	}

	@Override
	public Value actualizar(Obj_Localizacion objLocalizacion, Obj_Localiza_Terc_Roles objLocalizacionTercRoles, ArrayList<Obj_Horarios> arrHorario,
			ArrayList<Obj_SubProducto_Punto_Venta> arrServicio, ArrayList<Obj_Localizacion_Un_Ne> arrLocalizacionUnNe, Obj_Localizacion_Horario objLocalizacionHorario,
			ArrayList<Obj_Localizacion_Medio_Conta> arrMedioConta) throws SFException {
		int i = 0;
		DAOfactory dao = null;
		Value returnValue = new Value();

		Value returnValueLocalizacionUnNe = new Value();
		Value returnValueServicio = new Value();
		Value returnValueLocalizaTercRoles = new Value();
		Value returnValueHorarios = new Value();
		Value returnValueLocalizaHorario = new Value();
		Value returnValueMedioConta = new Value();

		Obj_Localizacion objLocaliza = null;

		Obj_Localizacion_Un_Ne objLocalizacionUnNe = new Obj_Localizacion_Un_Ne();
		Obj_SubProducto_Punto_Venta objServicio = new Obj_SubProducto_Punto_Venta();
		Obj_Horarios objHorarios = new Obj_Horarios();
		Obj_Localizacion_Horario objLocaHora = new Obj_Localizacion_Horario();
		Obj_Localizacion_Medio_Conta objLocaMedioConta = new Obj_Localizacion_Medio_Conta();

		try {

			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrLocalizacionM iMgrLocalizacion = (IMgrLocalizacionM) SpringLoad.getBeanFactory().getBean("MgrLocalizacionM");
			IMgrLocalizacion_Medio_ContaM iMgrLocalizacionMedioConta =
					(IMgrLocalizacion_Medio_ContaM) SpringLoad.getBeanFactory().getBean("MgrLocalizacion_Medio_ContaM");
			IMgrLocalizacion_Un_neM iMgrLocalizacionUnne = (IMgrLocalizacion_Un_neM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacion_Un_NeM");
			IMgrSubProducto_Punto_VentaM iMgrSubProductoPuntoVenta = (IMgrSubProducto_Punto_VentaM) SpringLoad.getBeanFactory()
					.getBean("MgrSubProducto_Punto_VentaM");
			IMgrHorarioM iMgrHorarios = (IMgrHorarioM) SpringLoad.getBeanFactory().getBean("MgrHorarioM");
			IMgrLocaliza_Terc_RolesM iMgrLocalizaTercRoles = (IMgrLocaliza_Terc_RolesM) SpringLoad.getBeanFactory()
					.getBean("MgrLocaliza_Terc_RolesM");
			IMgrLocalizacionHorarioM iMgrLocalizacionHorario = (IMgrLocalizacionHorarioM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacionHorarioM");

			returnValue = iMgrLocalizacion.actualizar(objLocalizacion, dao);
			if (returnValue.getMsg() != null) {
				return returnValue;
			}

			// Business units that already have a loun_id_int are left untouched rather than
			// updated; only new ones are saved. When an element is skipped, the check below reads
			// the result of the last save made, or the initial empty Value if no save has been
			// made yet.
			for (i = 0; i < arrLocalizacionUnNe.size(); i++) {

				objLocalizacionUnNe = new Obj_Localizacion_Un_Ne();
				objLocalizacionUnNe = arrLocalizacionUnNe.get(i);
				objLocalizacionUnNe.setLoca_id_int(objLocalizacion.getLoca_id_int());
				// Guarda solo el que no tenga id
				objLocalizacionUnNe.getLoun_id_int();
				if (objLocalizacionUnNe.getLoun_id_int() == null) {
					returnValueLocalizacionUnNe = iMgrLocalizacionUnne.guardar(objLocalizacionUnNe, dao);
				}
				if (returnValueLocalizacionUnNe.getMsg() != null) {
					return returnValueLocalizacionUnNe;
				}
			}

			// Services with a supv_id_int go to actualizar and the rest go to guardar. For
			// example, an element with id 12 is updated and one with a null id is inserted.
			for (i = 0; i < arrServicio.size(); i++) {
				objServicio = new Obj_SubProducto_Punto_Venta();
				objServicio = arrServicio.get(i);
				objServicio.setLoca_id_int(objLocalizacion.getLoca_id_int());
				// Guarda solo el que no tenga id de lo contrario lo actualiza
				BigDecimal strId = objServicio.getSupv_id_int();
				if ((strId != null) && !(strId.equals(null))) {
					returnValueServicio = iMgrSubProductoPuntoVenta.actualizar(objServicio, dao);
				} else {
					returnValueServicio = iMgrSubProductoPuntoVenta.guardar(objServicio, dao);
				}

				if (returnValueServicio.getMsg() != null) {
					return returnValueServicio;
				}
			}

			// An existing horario is only updated and gets no new link row. A new horario is saved
			// and then linked, the same two steps as in guardar.
			for (i = 0; i < arrHorario.size(); i++) {
				objHorarios = new Obj_Horarios();
				objHorarios = arrHorario.get(i);
				// Guarda solo el que no tenga id de lo contrario lo actualiza
				BigDecimal strId = objHorarios.getHora_id_int();
				if ((strId != null) && !(strId.equals(null))) {
					returnValueHorarios = iMgrHorarios.actualizar(objHorarios, dao);
					if (returnValueHorarios.getMsg() != null) {
						return returnValueHorarios;
					}
				} else {
					returnValueHorarios = iMgrHorarios.guardar(objHorarios, dao);
					if (returnValueHorarios.getMsg() != null) {
						return returnValueHorarios;
					}
					objHorarios = (Obj_Horarios) returnValueHorarios.getObject();

					objLocaHora = new Obj_Localizacion_Horario();
					objLocaHora.setLoca_id_int(objLocalizacion.getLoca_id_int());
					objLocaHora.setHora_id_int(objHorarios.getHora_id_int());
					objLocaHora.setLoho_usuario(objLocalizacionHorario.getLoho_usuario());

					returnValueLocalizaHorario = iMgrLocalizacionHorario.guardar(objLocaHora, dao);
					if (returnValueLocalizaHorario.getMsg() != null) {
						return returnValueLocalizaHorario;
					}
				}
			}

			for (i = 0; i < arrMedioConta.size(); i++) {
				objLocaMedioConta = new Obj_Localizacion_Medio_Conta();
				objLocaMedioConta = arrMedioConta.get(i);
				objLocaMedioConta.setLoca_id_int(objLocalizacion.getLoca_id_int());

				// A contact means is skipped only when lomc_valor is exactly the empty string. A
				// null value is not equal to "", so it still goes to actualizar or guardar. For
				// the values "", null and "abc", that gives zero, one and one manager calls.
				if (!"".equals(objLocaMedioConta.getLomc_valor())) {
					if (objLocaMedioConta.getLomc_id_int() != null) {
						returnValueMedioConta = iMgrLocalizacionMedioConta.actualizar(objLocaMedioConta, dao);
					} else {
						returnValueMedioConta = iMgrLocalizacionMedioConta.guardar(objLocaMedioConta, dao);
					}
				}
				// After a skipped element, returnValueMedioConta still holds the previous
				// element's result, so this check repeats the last outcome.
				if (returnValueMedioConta.getMsg() != null) {
					return returnValueMedioConta;
				}
			}

			// The role is saved when it has no lotr_id_int yet and updated when it has one;
			// nothing is written without a tero_id_int. Here this step runs last, whereas guardar
			// runs it before the horarios.
			objLocalizacionTercRoles.setLoca_id_int(objLocalizacion.getLoca_id_int());

			if (objLocalizacionTercRoles.getTero_id_int() != null) {
				if (objLocalizacionTercRoles.getLotr_id_int() == null) {
					returnValueLocalizaTercRoles = iMgrLocalizaTercRoles.guardar(objLocalizacionTercRoles, dao);
				} else {
					returnValueLocalizaTercRoles = iMgrLocalizaTercRoles.actualizar(objLocalizacionTercRoles, dao);
				}
			}
			if (returnValueLocalizaTercRoles.getMsg() != null) {
				return returnValueLocalizaTercRoles;
			}

			dao.commit();
			// On success the object of the localizacion update result is replaced with true, so
			// the caller does not get the updated localizacion back.
			returnValue.setObject(true);
			return returnValue;
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}

			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}

			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);

		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

	}

	@Override
	public IValue consultar(BigDecimal strIdLoca) throws SFException {
		DAOfactory dao = null;
		ArrayList arrFinal = new ArrayList();
		String strIdHorarios = "";
		IValue returnValueGeneral = new Value();
		IValue returnValue = new Value();
		IValue returnValueLocalizacionUnNe = new Value();
		IValue returnValueServicio = new Value();
		IValue returnValueLocalizaTercRoles = new Value();
		IValue returnValueHorarios = new Value();
		IValue returnValueLocalizaHorario = new Value();
		IValue returnValueLocaMedioConta = new Value();
		IValue returnValueDirecciones = new Value();

		Obj_Localizacion objLocalizacion = new Obj_Localizacion();
		Obj_Localizacion_Un_Ne objLocalizacionUnNe = new Obj_Localizacion_Un_Ne();
		Obj_SubProducto_Punto_Venta objServicio = new Obj_SubProducto_Punto_Venta();
		Obj_Horarios objHorarios = new Obj_Horarios();
		Obj_Localizacion_Medio_Conta objLocaMedioConta = new Obj_Localizacion_Medio_Conta();
		Obj_Localizacion_Horario objLocaHora = new Obj_Localizacion_Horario();
		Obj_Localiza_Terc_Roles objLocalizacionTercRoles = new Obj_Localiza_Terc_Roles();
		Obj_Localizacion_Horario objLocaHoraAux = new Obj_Localizacion_Horario();
		Obj_Localizacion objLocalizacionAux = new Obj_Localizacion();
		Obj_Direcciones objDireccion = new Obj_Direcciones();

		try {

			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrLocalizacionM iMgrLocalizacion = (IMgrLocalizacionM) SpringLoad.getBeanFactory().getBean("MgrLocalizacionM");
			IMgrLocalizacion_Medio_ContaM iMgrLocalizacionMedioConta =
					(IMgrLocalizacion_Medio_ContaM) SpringLoad.getBeanFactory().getBean("MgrLocalizacion_Medio_ContaM");
			IMgrLocalizacion_Un_neM iMgrLocalizacionUnne = (IMgrLocalizacion_Un_neM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacion_Un_NeM");
			IMgrSubProducto_Punto_VentaM iMgrSubProductoPuntoVenta = (IMgrSubProducto_Punto_VentaM) SpringLoad.getBeanFactory()
					.getBean("MgrSubProducto_Punto_VentaM");
			IMgrHorarioM iMgrHorarios = (IMgrHorarioM) SpringLoad.getBeanFactory().getBean("MgrHorarioM");

			IMgrLocaliza_Terc_RolesM iMgrLocalizaTercRoles = (IMgrLocaliza_Terc_RolesM) SpringLoad.getBeanFactory()
					.getBean("MgrLocaliza_Terc_RolesM");

			IMgrLocalizacionHorarioM iMgrLocalizacionHorario = (IMgrLocalizacionHorarioM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacionHorarioM");

			//Manager Direcciones
			IMgrDireccionM iMgrDirecciones = (IMgrDireccionM) SpringLoad.getBeanFactory().getBean("MgrDireccionM");

			objLocalizacion.setLoca_id_int(strIdLoca);
			returnValue = iMgrLocalizacion.consultar(objLocalizacion, dao);
			// When a step reports a message, that manager's own IValue is returned in place of the
			// combined result, so the caller gets a single result and no list.
			if (returnValue.getMsg() != null) {
				return returnValue;
			}
			arrFinal.add(returnValue);

			objLocalizacionUnNe.setLoca_id_int(strIdLoca);
			returnValueLocalizacionUnNe = iMgrLocalizacionUnne.consultar(objLocalizacionUnNe, dao);
			if (returnValueLocalizacionUnNe.getMsg() != null) {
				return returnValueLocalizacionUnNe;
			}
			arrFinal.add(returnValueLocalizacionUnNe);

			objServicio.setLoca_id_int(strIdLoca);
			returnValueServicio = iMgrSubProductoPuntoVenta.consultar(objServicio, dao);
			if (returnValueServicio.getMsg() != null) {
				return returnValueServicio;
			}
			arrFinal.add(returnValueServicio);

			objLocaHora.setLoca_id_int(strIdLoca);
			returnValueLocalizaHorario = iMgrLocalizacionHorario.listar(objLocaHora, dao);
			if (returnValueLocalizaHorario.getMsg() != null) {
				return returnValueLocalizaHorario;
			}
			arrFinal.add(returnValueLocalizaHorario);
			//Concatena los Ids de horario separados por comas.
			if (returnValueLocalizaHorario.getList().size() > 0) {
				objLocaHoraAux = new Obj_Localizacion_Horario();
				objLocaHoraAux = (Obj_Localizacion_Horario) returnValueLocalizaHorario.getList().get(0);
				strIdHorarios = objLocaHoraAux.getHora_id_int() + "";
			}
			for (int i = 1; i < returnValueLocalizaHorario.getList().size(); i++) {
				objLocaHoraAux = new Obj_Localizacion_Horario();
				objLocaHoraAux = (Obj_Localizacion_Horario) returnValueLocalizaHorario.getList().get(i);
				strIdHorarios = strIdHorarios + ", " + objLocaHoraAux.getHora_id_int();
			}

			String loca_id_int = strIdLoca.toString();
			// Horarios are queried with the localizacion id converted to a String, not through the
			// link list read just above.
			returnValueHorarios = iMgrHorarios.consultar(loca_id_int, dao);
			if (returnValueHorarios.getMsg() != null) {
				return returnValueHorarios;
			}
			arrFinal.add(returnValueHorarios);

			objLocalizacionTercRoles.setLoca_id_int(strIdLoca);
			returnValueLocalizaTercRoles = iMgrLocalizaTercRoles.consultar(objLocalizacionTercRoles, dao);
			if (returnValueLocalizaTercRoles.getMsg() != null) {
				return returnValueLocalizaTercRoles;
			}
			arrFinal.add(returnValueLocalizaTercRoles);

			objLocaMedioConta.setLoca_id_int(strIdLoca);
			returnValueLocaMedioConta = iMgrLocalizacionMedioConta.consultar(objLocaMedioConta, dao);
			if (returnValueLocaMedioConta.getMsg() != null) {
				return returnValueLocaMedioConta;
			}
			arrFinal.add(returnValueLocaMedioConta);

			// Toma la direccion de la localizacion consultada
			objLocalizacionAux = (Obj_Localizacion) returnValue.getList().get(0);
			System.out.println(objLocalizacionAux.getDire_id_int());
            objLocalizacionAux.getDire_id_int();
			// dire_id_int comes from the first localizacion in the list read at the start; if that
			// list is empty, get(0) throws IndexOutOfBoundsException, which the generic catch
			// below receives.
			objDireccion.setDire_id_int(objLocalizacionAux.getDire_id_int());
            returnValueDirecciones = iMgrDirecciones.consultar(objDireccion,dao);
			// Only a message with a system code above zero aborts here; code 0 or a negative code
			// lets the address result be appended with its message still attached.
			if( returnValueDirecciones.getMsg() != null ) { //failed
				Mensajes msg=((Mensajes)returnValueDirecciones.getMsg());
				if(msg.getMens_codigo_sistema() > 0){
					return  returnValueDirecciones;
				}
			}
			arrFinal.add(returnValueDirecciones);

			// The combined list is set only on returnValueGeneral; each individual result keeps
			// its own objects and messages.
			returnValueGeneral.setList(arrFinal);

		} catch (FactoryDAOException fdaoe) {

			returnValue.setList(null);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);

		} catch (MgrException me) {
			returnValue.setList(null);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me.getMessage(), me);

		} catch (Exception e) {
			System.err.println(e.toString());
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// A close failure is written to returnValue, the localizacion result that is
					// also the first entry of the returned list.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValueGeneral;
	}

	@Override
	public Value eliminarModi(BigDecimal intId, String strMotivo, String strTipo) throws SFException {

		DAOfactory dao = null;
		Value returnValue = new Value();

		Value returnValueLocalizacionUnNe = new Value();
		Value returnValueServicio = new Value();
		Value returnValueHorarios = new Value();
		Value returnValueLocalizaHorario = new Value();

		Obj_Localizacion_Un_Ne objLocalizacionUnNe = new Obj_Localizacion_Un_Ne();
		Obj_SubProducto_Punto_Venta objServicio = new Obj_SubProducto_Punto_Venta();
		Obj_Horarios objHorarios = new Obj_Horarios();
		Obj_Localizacion_Horario objLocaHora = new Obj_Localizacion_Horario();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLocalizacion_Un_neM iMgrLocalizacionUnne = (IMgrLocalizacion_Un_neM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacion_Un_NeM");
			IMgrSubProducto_Punto_VentaM iMgrSubProductoPuntoVenta = (IMgrSubProducto_Punto_VentaM) SpringLoad.getBeanFactory()
					.getBean("MgrSubProducto_Punto_VentaM");
			IMgrHorarioM iMgrHorarios = (IMgrHorarioM) SpringLoad.getBeanFactory().getBean("MgrHorarioM");
			IMgrLocalizacionHorarioM iMgrLocalizacionHorario = (IMgrLocalizacionHorarioM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacionHorarioM");

			// For a horario, the link row is handled first and the horario second, both through
			// the same Obj_Localizacion_Horario that holds intId as hora_id_int.
			if (strTipo.equalsIgnoreCase("horario")) {
				objLocaHora.setHora_id_int(intId);

				returnValueLocalizaHorario = iMgrLocalizacionHorario.eliminarModi(objLocaHora, dao);

				if (returnValueLocalizaHorario.getMsg() != null) {
					return returnValueLocalizaHorario;
				}

				objLocaHora.setHora_id_int(intId);

				returnValueHorarios = iMgrHorarios.eliminar(objLocaHora, dao);

				if (returnValueHorarios.getMsg() != null) {
					return returnValueHorarios;
				}
			} else if (strTipo.equalsIgnoreCase("servicio")) {
				objServicio.setSupv_id_int(intId);
				returnValueServicio = iMgrSubProductoPuntoVenta.eliminarModi(objServicio, dao);
				if (returnValueServicio.getMsg() != null) {
					return returnValueServicio;
				}

			} else if (strTipo.equalsIgnoreCase("unidad")) {
				objLocalizacionUnNe.setLoun_id_int(intId);
				returnValueLocalizacionUnNe = iMgrLocalizacionUnne.eliminarModi(objLocalizacionUnNe, dao);
				if (returnValueLocalizacionUnNe.getMsg() != null) {
					return returnValueLocalizacionUnNe;
				}
			}

			dao.commit();
			// Unlike eliminar, success returns a fresh Value whose only content is true.
			returnValue.setObject(true);
		}

		catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;

	}

	@Override
	public Value eliminarHora(ArrayList<Obj_Horarios> arrHorario, BigDecimal intId) throws SFException {
		int i = 0;
		DAOfactory dao = null;
		Value returnValue = new Value();
		Value returnValueHorarios = new Value();
		Value returnValueLocalizaHorario = new Value();
		Value returnValueLocalizaHorarioLis = new Value();

		Obj_Horarios objHorarios = new Obj_Horarios();
		Obj_Localizacion_Horario objLocaHora = new Obj_Localizacion_Horario();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrHorarioM iMgrHorarios = (IMgrHorarioM) SpringLoad.getBeanFactory().getBean("MgrHorarioM");
			IMgrLocalizacionHorarioM iMgrLocalizacionHorario = (IMgrLocalizacionHorarioM) SpringLoad.getBeanFactory()
					.getBean("MgrLocalizacionHorarioM");

			objLocaHora.setLoca_id_int(intId);

			// The list is taken before the link removal, so the loop below works from the links as
			// they stood at the start.
			returnValueLocalizaHorarioLis = iMgrLocalizacionHorario.listar(objLocaHora, dao);
			if (returnValueLocalizaHorarioLis.getMsg() != null) {
				return returnValueLocalizaHorarioLis;
			}
			returnValueLocalizaHorario = iMgrLocalizacionHorario.eliminar(objLocaHora, dao);
			if (returnValueLocalizaHorario.getMsg() != null) {
				return returnValueLocalizaHorario;
			}

			for (i = 0; i < returnValueLocalizaHorarioLis.getList().size(); i++) {
				objHorarios = new Obj_Horarios();
				Obj_Localizacion_Horario objAux = new Obj_Localizacion_Horario();
				objAux = (Obj_Localizacion_Horario) returnValueLocalizaHorarioLis.getList().get(i);
				// A fresh Obj_Horarios holding only hora_id_int is passed here, whereas eliminar
				// hands over the link object itself.
				objHorarios.setHora_id_int(objAux.getHora_id_int());

				returnValueHorarios = iMgrHorarios.eliminarHorario(objHorarios, dao);
				if (returnValueHorarios.getMsg() != null) {
					return returnValueHorarios;
				}
			}

			// An empty arrHorario leaves only the removals above to be committed; a null one
			// throws NullPointerException before the commit.
			for (i = 0; i < arrHorario.size(); i++) {
				objHorarios = new Obj_Horarios();
				objHorarios = arrHorario.get(i);

				returnValueHorarios = iMgrHorarios.guardar(objHorarios, dao);
				if (returnValueHorarios.getMsg() != null) {
					return returnValueHorarios;
				}

				// The saved horario returned by the manager supplies the hora_id_int for the link
				// row.
				objHorarios = (Obj_Horarios) returnValueHorarios.getObject();

				objLocaHora = new Obj_Localizacion_Horario();
				objLocaHora.setLoca_id_int(intId);
				objLocaHora.setHora_id_int(objHorarios.getHora_id_int());
				// The link's usuario comes from each horario's own hora_usuario here, not from a
				// separate Obj_Localizacion_Horario as in guardar and actualizar.
				objLocaHora.setLoho_usuario(objHorarios.getHora_usuario());

				returnValueLocalizaHorario = iMgrLocalizacionHorario.guardar(objLocaHora, dao);
				if (returnValueLocalizaHorario.getMsg() != null) {
					return returnValueLocalizaHorario;
				}
			}

			dao.commit();
			returnValue.setObject(true);
			return returnValue;
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}

			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}

			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);

		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

	}

}
