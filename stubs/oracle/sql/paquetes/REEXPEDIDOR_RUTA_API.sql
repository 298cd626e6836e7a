-- Sustituto de Oracle: paquete REEXPEDIDOR_RUTA_API. Lo llaman data/reexpedidor/ReexpedidorDAO (reexpedidores y
-- motivos) y data/reexpedidor/RutaUnidadDAO (rutas por unidad de negocio).
-- Cada objeto llega como un parámetro por atributo, en el orden de su writeSQL: Obj_Ruta_unidad_negocio
-- (OBJ_RUTA_UNIDAD_NEGOCIO_T), Obj_Reexpedidores_ruta (OBJ_REEXPEDIDOR_RUTA_T) y Obj_Motivo_Observaciones
-- (OBJ_MOTIVO_OBSERVACIONES_T). Los errores vuelven en el OBJ_MENSAJES_T de salida.

-- Graba la ruta por unidad de negocio y tipo de envío; si ya hay una activa igual, devuelve esa.
CREATE PROCEDURE REEXPEDIDOR_RUTA_API.GRABAR_RUTA_UNIDAD_PRC(
    IN p_ruun_id_int NUMBER, IN p_ruta_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, OUT p_id NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.RUTAS WHERE RUTA_ID_INT = p_ruta_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La ruta no existe';
  END IF;
  SET v_id = (SELECT MIN(RUUN_ID_INT) FROM PUBLIC.RUTA_UNIDAD_NEGOCIO
    WHERE RUTA_ID_INT = p_ruta_id_int AND UNNE_ID_INT = p_unne_id_int AND TIEN_ID_INT = p_tien_id_int
      AND RUUN_ESTADO = 'A');
  IF v_id IS NULL THEN
    INSERT INTO PUBLIC.RUTA_UNIDAD_NEGOCIO (RUTA_ID_INT, UNNE_ID_INT, TIEN_ID_INT, RUUN_ESTADO, RUUN_ACTIVACION,
        RUUN_MODIFICACION, RUUN_USUARIO)
      VALUES (p_ruta_id_int, p_unne_id_int, p_tien_id_int, 'A', SYSDATE, SYSDATE, p_usuario);
    SET v_id = IDENTITY();
  END IF;
  SET p_id = v_id;
END
/
CREATE PROCEDURE REEXPEDIDOR_RUTA_API.ACTUALIZAR_RUTA_UNIDAD_PRC(
    IN p_ruun_id_int NUMBER, IN p_ruta_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.RUTA_UNIDAD_NEGOCIO SET RUTA_ID_INT = p_ruta_id_int, UNNE_ID_INT = p_unne_id_int,
      TIEN_ID_INT = p_tien_id_int, RUUN_ESTADO = NVL(p_estado, RUUN_ESTADO), RUUN_MODIFICACION = SYSDATE,
      RUUN_USUARIO = p_usuario
    WHERE RUUN_ID_INT = p_ruun_id_int;
END
/
-- Borrado lógico de la ruta por unidad de negocio.
CREATE PROCEDURE REEXPEDIDOR_RUTA_API.ELIMINAR_RUTA_UNIDAD_PRC(
    IN p_ruun_id_int NUMBER, IN p_ruta_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.RUTA_UNIDAD_NEGOCIO WHERE RUUN_ID_INT = p_ruun_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La ruta por unidad de negocio no existe';
  END IF;
  UPDATE PUBLIC.RUTA_UNIDAD_NEGOCIO SET RUUN_ESTADO = 'I', RUUN_INACTIVACION = SYSDATE, RUUN_MODIFICACION = SYSDATE,
      RUUN_USUARIO = p_usuario
    WHERE RUUN_ID_INT = p_ruun_id_int;
END
/
CREATE PROCEDURE REEXPEDIDOR_RUTA_API.GRABAR_REEXPEDIDOR_PRC(
    IN p_reru_id_int NUMBER, IN p_lunes NUMBER, IN p_martes NUMBER, IN p_miercoles NUMBER, IN p_jueves NUMBER,
    IN p_viernes NUMBER, IN p_sabado NUMBER, IN p_domingo NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_certeza_cumplido NUMBER, IN p_titr_id_int NUMBER,
    IN p_dias NUMBER, IN p_ruun_id_int NUMBER, IN p_observaciones VARCHAR2(4000), IN p_tero_id_int NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.REEXPEDIDORES_RUTA (RUUN_ID_INT, TERO_ID_INT, TITR_ID_INT, RERU_LUNES, RERU_MARTES,
      RERU_MIERCOLES, RERU_JUEVES, RERU_VIERNES, RERU_SABADO, RERU_DOMINGO, RERU_DIAS, RERU_CERTEZA_CUMPLIDO,
      RERU_OBSERVACIONES, RERU_ESTADO, RERU_ACTIVACION, RERU_MODIFICACION, RERU_USUARIO)
    VALUES (p_ruun_id_int, p_tero_id_int, p_titr_id_int, p_lunes, p_martes, p_miercoles, p_jueves, p_viernes,
      p_sabado, p_domingo, p_dias, p_certeza_cumplido, p_observaciones, 'A', SYSDATE, SYSDATE, p_usuario);
END
/
CREATE PROCEDURE REEXPEDIDOR_RUTA_API.ACTUALIZAR_REEXPEDIDOR_PRC(
    IN p_reru_id_int NUMBER, IN p_lunes NUMBER, IN p_martes NUMBER, IN p_miercoles NUMBER, IN p_jueves NUMBER,
    IN p_viernes NUMBER, IN p_sabado NUMBER, IN p_domingo NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_certeza_cumplido NUMBER, IN p_titr_id_int NUMBER,
    IN p_dias NUMBER, IN p_ruun_id_int NUMBER, IN p_observaciones VARCHAR2(4000), IN p_tero_id_int NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.REEXPEDIDORES_RUTA SET RUUN_ID_INT = NVL(p_ruun_id_int, RUUN_ID_INT),
      TERO_ID_INT = NVL(p_tero_id_int, TERO_ID_INT), TITR_ID_INT = p_titr_id_int, RERU_LUNES = p_lunes,
      RERU_MARTES = p_martes, RERU_MIERCOLES = p_miercoles, RERU_JUEVES = p_jueves, RERU_VIERNES = p_viernes,
      RERU_SABADO = p_sabado, RERU_DOMINGO = p_domingo, RERU_DIAS = p_dias,
      RERU_CERTEZA_CUMPLIDO = p_certeza_cumplido, RERU_OBSERVACIONES = p_observaciones,
      RERU_ESTADO = NVL(p_estado, RERU_ESTADO), RERU_MODIFICACION = SYSDATE, RERU_USUARIO = p_usuario
    WHERE RERU_ID_INT = p_reru_id_int;
END
/
-- Borrado lógico del reexpedidor de la ruta.
CREATE PROCEDURE REEXPEDIDOR_RUTA_API.ELIMINAR_REEXPEDIDOR_PRC(
    IN p_reru_id_int NUMBER, IN p_lunes NUMBER, IN p_martes NUMBER, IN p_miercoles NUMBER, IN p_jueves NUMBER,
    IN p_viernes NUMBER, IN p_sabado NUMBER, IN p_domingo NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_certeza_cumplido NUMBER, IN p_titr_id_int NUMBER,
    IN p_dias NUMBER, IN p_ruun_id_int NUMBER, IN p_observaciones VARCHAR2(4000), IN p_tero_id_int NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.REEXPEDIDORES_RUTA WHERE RERU_ID_INT = p_reru_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El reexpedidor no existe';
  END IF;
  UPDATE PUBLIC.REEXPEDIDORES_RUTA SET RERU_ESTADO = 'I', RERU_INACTIVACION = SYSDATE, RERU_MODIFICACION = SYSDATE,
      RERU_USUARIO = NVL(p_usuario, RERU_USUARIO)
    WHERE RERU_ID_INT = p_reru_id_int;
END
/
-- Graba el motivo y las observaciones de una acción (p. ej. eliminar un reexpedidor).
CREATE PROCEDURE REEXPEDIDOR_RUTA_API.GRABAR_MOTIVO_PRC(
    IN p_moob_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_moti_id_int NUMBER,
    IN p_observaciones VARCHAR2(4000), IN p_eson_id_int NUMBER, IN p_id_entidad_sec VARCHAR2(30),
    IN p_liva_id_int_ent_sec VARCHAR2(30), IN p_liva_id_int_acc_ppal NUMBER, IN p_liva_id_int_acc_sec NUMBER,
    IN p_liva_id_int_ent_ppal NUMBER, IN p_id_entidad_ppal NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.MOTIVO_OBSERVACIONES (MOTI_ID_INT, MOOB_OBSERVACIONES, ESON_ID_INT, LIVA_ID_INT_ENT_PPAL,
      MOOB_ID_ENTIDAD_PPAL, LIVA_ID_INT_ENT_SEC, MOOB_ID_ENTIDAD_SEC, LIVA_ID_INT_ACC_PPAL, LIVA_ID_INT_ACC_SEC,
      MOOB_ESTADO, MOOB_ACTIVACION, MOOB_MODIFICACION, MOOB_USUARIO)
    VALUES (p_moti_id_int, p_observaciones, p_eson_id_int, p_liva_id_int_ent_ppal, p_id_entidad_ppal,
      p_liva_id_int_ent_sec, p_id_entidad_sec, p_liva_id_int_acc_ppal, p_liva_id_int_acc_sec, 'A', SYSDATE,
      SYSDATE, p_usuario);
END
/
