-- Sustituto de Oracle: paquete GEOGRAFIA_CLASIFICACION_API (lo llama
-- data/geografiaclasificacion/GeografiaClasificacionDAO).
-- Los criterios (OBJ_GEOGRAF_CLASIFIC_CRITER_T) van en el orden de GeografiaClasificacionCriterios.writeSQL:
-- id, tipo de geografía, estado, id de la geografía, tipo de clasificación; '%' y null no filtran.
CREATE PROCEDURE GEOGRAFIA_CLASIFICACION_API.CREAR_PRC(OUT p_id NUMBER,
    IN p_tige_id_int NUMBER, IN p_usuario VARCHAR2(30), IN p_id_geografia NUMBER, IN p_ticg_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.GEOGRAFIA_CLASIFICACION (TIGE_ID_INT, GECL_ID_GEOGRAFIA, TICG_ID_INT, GECL_ESTADO,
      GECL_ACTIVACION, GECL_MODIFICACION, GECL_USUARIO)
    VALUES (p_tige_id_int, p_id_geografia, p_ticg_id_int, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE GEOGRAFIA_CLASIFICACION_API.ACTUALIZAR_PRC(INOUT p_gecl_id_int NUMBER,
    IN p_tige_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_id_geografia NUMBER,
    IN p_ticg_id_int NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.GEOGRAFIA_CLASIFICACION SET TIGE_ID_INT = p_tige_id_int, GECL_ESTADO = NVL(p_estado, GECL_ESTADO),
      GECL_USUARIO = p_usuario, GECL_ID_GEOGRAFIA = p_id_geografia, TICG_ID_INT = p_ticg_id_int,
      GECL_MODIFICACION = SYSDATE
    WHERE GECL_ID_INT = p_gecl_id_int;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja la clasificación inactiva.
CREATE PROCEDURE GEOGRAFIA_CLASIFICACION_API.BORRAR_CON_ESTADO_PRC(IN p_gecl_id_int NUMBER, IN p_tige_id_int NUMBER,
    IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.GEOGRAFIA_CLASIFICACION WHERE GECL_ID_INT = p_gecl_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La clasificación de la geografía no existe';
  END IF;
  UPDATE PUBLIC.GEOGRAFIA_CLASIFICACION SET GECL_ESTADO = 'I', GECL_INACTIVACION = SYSDATE,
      GECL_MODIFICACION = SYSDATE, GECL_USUARIO = p_usuario
    WHERE GECL_ID_INT = p_gecl_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE GEOGRAFIA_CLASIFICACION_API.CONSULTAR_PRC(IN p_gecl_id_int NUMBER, IN p_tige_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.GEOGRAFIA_CLASIFICACION
     WHERE GECL_ID_INT = p_gecl_id_int AND (p_tige_id_int IS NULL OR TIGE_ID_INT = p_tige_id_int);
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE GEOGRAFIA_CLASIFICACION_API.LISTAR_PRC(OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.GEOGRAFIA_CLASIFICACION ORDER BY GECL_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE GEOGRAFIA_CLASIFICACION_API.LISTARGEOGRCLASIFPORCRITE_PRC(
    IN p_gecl_id_int VARCHAR2(20), IN p_tige_id_int VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_id_geografia VARCHAR2(20), IN p_ticg_id_int VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.GEOGRAFIA_CLASIFICACION
     WHERE (p_gecl_id_int IS NULL OR p_gecl_id_int = '%' OR GECL_ID_INT = CAST(p_gecl_id_int AS NUMBER))
       AND (p_tige_id_int IS NULL OR p_tige_id_int = '%' OR TIGE_ID_INT = CAST(p_tige_id_int AS NUMBER))
       AND (p_estado IS NULL OR GECL_ESTADO LIKE p_estado)
       AND (p_id_geografia IS NULL OR p_id_geografia = '%' OR GECL_ID_GEOGRAFIA = CAST(p_id_geografia AS NUMBER))
       AND (p_ticg_id_int IS NULL OR p_ticg_id_int = '%' OR TICG_ID_INT = CAST(p_ticg_id_int AS NUMBER))
     ORDER BY GECL_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE GEOGRAFIA_CLASIFICACION_API.LISTGEOCLASCRITE_PAG_PRC(
    IN p_gecl_id_int VARCHAR2(20), IN p_tige_id_int VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_id_geografia VARCHAR2(20), IN p_ticg_id_int VARCHAR2(20), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT g.*, t.TIGE_DESCRIPCION, tc.TICG_DESCRIPCION
        FROM PUBLIC.GEOGRAFIA_CLASIFICACION g
        LEFT JOIN PUBLIC.TIPO_GEOGRAFIAS t ON t.TIGE_ID_INT = g.TIGE_ID_INT
        LEFT JOIN PUBLIC.TIPO_CLASIFICACION_GEO tc ON tc.TICG_ID_INT = g.TICG_ID_INT
       WHERE (p_gecl_id_int IS NULL OR p_gecl_id_int = '%' OR g.GECL_ID_INT = CAST(p_gecl_id_int AS NUMBER))
         AND (p_tige_id_int IS NULL OR p_tige_id_int = '%' OR g.TIGE_ID_INT = CAST(p_tige_id_int AS NUMBER))
         AND (p_estado IS NULL OR g.GECL_ESTADO LIKE p_estado)
         AND (p_id_geografia IS NULL OR p_id_geografia = '%' OR g.GECL_ID_GEOGRAFIA = CAST(p_id_geografia AS NUMBER))
         AND (p_ticg_id_int IS NULL OR p_ticg_id_int = '%' OR g.TICG_ID_INT = CAST(p_ticg_id_int AS NUMBER)))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY GECL_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
