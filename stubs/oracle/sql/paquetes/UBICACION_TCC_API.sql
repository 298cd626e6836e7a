-- Sustituto de Oracle: paquete UBICACION_TCC_API (lo llaman data/ubicacion/UbicacionDAO y, por CmdTipoUbicacion,
-- la misma fachada SFUbicacion). Informa en p_codigo (0 = bien) y p_mensaje, salvo los listados por criterios.
CREATE PROCEDURE UBICACION_TCC_API.CREAR_PRC(OUT p_id NUMBER, IN p_usuario VARCHAR2(30), IN p_tiub_id_int NUMBER,
    IN p_ubtcc_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.UBICACIONES_TCC (TIUB_ID_INT, UBTCC_ID, UBTCC_ESTADO, UBTCC_ACTIVACION, UBTCC_MODIFICACION,
      UBTCC_USUARIO)
    VALUES (p_tiub_id_int, p_ubtcc_id, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo = 0;
  SET p_mensaje = 'Ubicación creada';
END
/
CREATE PROCEDURE UBICACION_TCC_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30),
    IN p_tiub_id_int NUMBER, IN p_ubtcc_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.UBICACIONES_TCC SET UBTCC_ESTADO = NVL(p_estado, UBTCC_ESTADO), UBTCC_USUARIO = p_usuario,
      TIUB_ID_INT = p_tiub_id_int, UBTCC_ID = p_ubtcc_id, UBTCC_MODIFICACION = SYSDATE
    WHERE UBTCC_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Ubicación actualizada';
END
/
-- Borrado lógico: deja la ubicación inactiva.
CREATE PROCEDURE UBICACION_TCC_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.UBICACIONES_TCC WHERE UBTCC_ID_INT = p_id) THEN
    SET p_codigo = 1;
    SET p_mensaje = 'La ubicación no existe';
  ELSE
    UPDATE PUBLIC.UBICACIONES_TCC SET UBTCC_ESTADO = 'I', UBTCC_INACTIVACION = SYSDATE, UBTCC_MODIFICACION = SYSDATE,
        UBTCC_USUARIO = p_usuario
      WHERE UBTCC_ID_INT = p_id;
    SET p_codigo = 0;
    SET p_mensaje = 'Ubicación borrada';
  END IF;
END
/
CREATE PROCEDURE UBICACION_TCC_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.UBICACIONES_TCC WHERE UBTCC_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
-- Las ubicaciones de un tipo (-1: todas), con la descripción y abreviatura de su tipo, en el orden que lee el DAO.
CREATE PROCEDURE UBICACION_TCC_API.LISTAR_PRC(IN p_tiub_id_int NUMBER, OUT p_codigo NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT u.UBTCC_ID_INT, t.TIUB_DESCRIPCION, t.TIUB_ABREVIATURA, u.UBTCC_ESTADO, u.UBTCC_ACTIVACION,
        u.UBTCC_INACTIVACION, u.UBTCC_MODIFICACION, u.UBTCC_USUARIO, u.TIUB_ID_INT
      FROM PUBLIC.UBICACIONES_TCC u LEFT JOIN PUBLIC.TIPOS_UBICACION_TCC t ON t.TIUB_ID_INT = u.TIUB_ID_INT
     WHERE p_tiub_id_int IS NULL OR p_tiub_id_int = -1 OR u.TIUB_ID_INT = p_tiub_id_int
     ORDER BY u.UBTCC_ID_INT;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
-- Criterios (OBJ_UBICACION_CRITERIOS_T, todos texto): id, estado, tipo de ubicación, id ubicado.
CREATE PROCEDURE UBICACION_TCC_API.LISTARUBICACIONTCCPORCRIT_PRC(IN p_id VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_tiub_id_int VARCHAR2(20), IN p_ubtcc_id VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT u.*, t.TIUB_DESCRIPCION
      FROM PUBLIC.UBICACIONES_TCC u LEFT JOIN PUBLIC.TIPOS_UBICACION_TCC t ON t.TIUB_ID_INT = u.TIUB_ID_INT
     WHERE (p_id IS NULL OR p_id = '%' OR u.UBTCC_ID_INT = CAST(p_id AS NUMBER))
       AND (p_estado IS NULL OR u.UBTCC_ESTADO LIKE p_estado)
       AND (p_tiub_id_int IS NULL OR p_tiub_id_int = '%' OR u.TIUB_ID_INT = CAST(p_tiub_id_int AS NUMBER))
       AND (p_ubtcc_id IS NULL OR p_ubtcc_id = '%' OR u.UBTCC_ID = CAST(p_ubtcc_id AS NUMBER))
     ORDER BY u.UBTCC_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE UBICACION_TCC_API.LISTUBICTCCCRIT_PAG_PRC(IN p_id VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_tiub_id_int VARCHAR2(20), IN p_ubtcc_id VARCHAR2(20), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT u.*, t.TIUB_DESCRIPCION
        FROM PUBLIC.UBICACIONES_TCC u LEFT JOIN PUBLIC.TIPOS_UBICACION_TCC t ON t.TIUB_ID_INT = u.TIUB_ID_INT
       WHERE (p_id IS NULL OR p_id = '%' OR u.UBTCC_ID_INT = CAST(p_id AS NUMBER))
         AND (p_estado IS NULL OR u.UBTCC_ESTADO LIKE p_estado)
         AND (p_tiub_id_int IS NULL OR p_tiub_id_int = '%' OR u.TIUB_ID_INT = CAST(p_tiub_id_int AS NUMBER))
         AND (p_ubtcc_id IS NULL OR p_ubtcc_id = '%' OR u.UBTCC_ID = CAST(p_ubtcc_id AS NUMBER)))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY UBTCC_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
