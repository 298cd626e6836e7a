-- Sustituto de Oracle: paquete LOCALIZACION_UN_NE_API, los procedimientos que llama
-- data/localizacion/Localizacion_Un_NeMDAO (los mismos que usa data/localizacionunne/Localizacion_un_neDAO).
-- Borrar con estado es un borrado lógico (estado 'I'); en los criterios (OBJ_LOCALIZACION_UN_CRITER_T, en el orden
-- de LocalizacionunneCriterios.writeSQL: id, localización, unidad de negocio, estado) '%' y null no filtran.
CREATE PROCEDURE LOCALIZACION_UN_NE_API.CREAR_PRC(IN p_loun_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LOCALIZACION_UN_NE (LOCA_ID_INT, UNNE_ID_INT, LOUN_ESTADO, LOUN_ACTIVACION, LOUN_MODIFICACION,
      LOUN_USUARIO)
    VALUES (p_loca_id_int, p_unne_id_int, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE LOCALIZACION_UN_NE_API.ACTUALIZAR_PRC(INOUT p_loun_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZACION_UN_NE SET LOCA_ID_INT = p_loca_id_int, UNNE_ID_INT = p_unne_id_int,
      LOUN_ESTADO = NVL(p_estado, LOUN_ESTADO), LOUN_MODIFICACION = SYSDATE, LOUN_USUARIO = p_usuario
    WHERE LOUN_ID_INT = p_loun_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE LOCALIZACION_UN_NE_API.BORRAR_CON_ESTADO_PRC(IN p_loun_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION_UN_NE WHERE LOUN_ID_INT = p_loun_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La unidad de negocio de la localización no existe';
  END IF;
  UPDATE PUBLIC.LOCALIZACION_UN_NE SET LOUN_ESTADO = 'I', LOUN_INACTIVACION = SYSDATE, LOUN_MODIFICACION = SYSDATE,
      LOUN_USUARIO = NVL(p_usuario, LOUN_USUARIO)
    WHERE LOUN_ID_INT = p_loun_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE LOCALIZACION_UN_NE_API.LISTARLOCALIZACUNPORCRIT_PRC(IN p_loun_id_int VARCHAR2(20),
    IN p_loca_id_int VARCHAR2(20), IN p_unne_id_int VARCHAR2(20), IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT u.*, l.LOCA_DESCRIPCION, n.UNNE_DESCRIPCION
      FROM PUBLIC.LOCALIZACION_UN_NE u
      LEFT JOIN PUBLIC.LOCALIZACION l ON l.LOCA_ID_INT = u.LOCA_ID_INT
      LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS n ON n.UNNE_ID_INT = u.UNNE_ID_INT
     WHERE (p_loun_id_int IS NULL OR p_loun_id_int = '%' OR u.LOUN_ID_INT = CAST(p_loun_id_int AS NUMBER))
       AND (p_loca_id_int IS NULL OR p_loca_id_int = '%' OR u.LOCA_ID_INT = CAST(p_loca_id_int AS NUMBER))
       AND (p_unne_id_int IS NULL OR p_unne_id_int = '%' OR u.UNNE_ID_INT = CAST(p_unne_id_int AS NUMBER))
       AND (p_estado IS NULL OR u.LOUN_ESTADO LIKE p_estado)
     ORDER BY n.UNNE_DESCRIPCION, u.LOUN_ID_INT;
  OPEN c;
END
/
