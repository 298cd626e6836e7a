package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Horarios de una localización (OBJ_LOCALIZACION_HORARIO: la localización y el horario de HORARIOS_API),
 * en LOCALIZACION_API.
 */
public class LocalizacionHorarioMDAO implements ILocalizacionHorarioMDAO {

	@Override
	public Value guardar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.GRABAR_LOCA_HORARIO_PRC(?, ?) }", objHorarios, dao);
	}

	/** Elimina los horarios de la localización. */
	@Override
	public Value eliminar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ELIMINAR_LOCA_HORARIO_PRC(?, ?) }", objHorarios, dao);
	}

	@Override
	public Value actualizar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ACTUALIZAR_LOCA_HORARIO_PRC(?, ?) }", objHorarios, dao);
	}

	/** Los horarios activos que cumplen el Obj_Localizacion_Horario del valor. */
	@Override
	public IValue consultar(IValue param, DAOfactory dao) throws DAOException {
		return listar((Obj_Localizacion_Horario) param.getObject(), dao);
	}

	/** Los horarios activos de la localización (o del id de horario dado). */
	@Override
	public Value listar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.consultar("{ call LOCALIZACION_API.CONSULTAR_LOCA_HORARIO_PRC(?, ?, ?) }", objHorarios,
				dao, results -> {
					Obj_Localizacion_Horario objRespuesta = new Obj_Localizacion_Horario();
					objRespuesta.setLoho_id_int(results.getBigDecimal("LOHO_ID_INT"));
					objRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
					objRespuesta.setHora_id_int(results.getBigDecimal("HORA_ID_INT"));
					objRespuesta.setLoho_estado(results.getString("LOHO_ESTADO"));
					return objRespuesta;
				});
	}

	/** Elimina el horario del id de horario dado, desde la modificación de la localización. */
	@Override
	public Value eliminarModi(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ELIMINAR_LOCA_HORARIO_PRC(?, ?) }", objHorarios, dao);
	}
}
