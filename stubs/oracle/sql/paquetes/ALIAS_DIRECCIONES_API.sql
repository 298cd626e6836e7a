-- Sustituto de Oracle: paquete ALIAS_DIRECCIONES_API (lo llama data/aliasdirecciones/AliasDireccionesDAO).
-- Los criterios (OBJ_ALIAS_DIRECCIONES_CRITE_T) van en el orden de AliasDireccionesCriterios.writeSQL:
-- id, descripción, ciudad, dirección, estado; '%' y null no filtran.
CREATE PROCEDURE ALIAS_DIRECCIONES_API.CREAR_PRC(OUT p_id NUMBER,
    IN p_descripcion VARCHAR2(200), IN p_ciud_id_int NUMBER, IN p_dire_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.ALIAS_DIRECCIONES (ALDI_DESCRIPCION, CIUD_ID_INT, DIRE_ID_INT, ALDI_ESTADO, ALDI_ACTIVACION,
      ALDI_MODIFICACION, ALDI_USUARIO)
    VALUES (p_descripcion, p_ciud_id_int, p_dire_id_int, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE ALIAS_DIRECCIONES_API.ACTUALIZAR_PRC(INOUT p_aldi_id_int NUMBER,
    IN p_descripcion VARCHAR2(200), IN p_ciud_id_int NUMBER, IN p_dire_id_int NUMBER, IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.ALIAS_DIRECCIONES SET ALDI_DESCRIPCION = p_descripcion, CIUD_ID_INT = p_ciud_id_int,
      DIRE_ID_INT = p_dire_id_int, ALDI_ESTADO = NVL(p_estado, ALDI_ESTADO), ALDI_MODIFICACION = SYSDATE,
      ALDI_USUARIO = p_usuario
    WHERE ALDI_ID_INT = p_aldi_id_int;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja el alias inactivo.
CREATE PROCEDURE ALIAS_DIRECCIONES_API.BORRAR_CON_ESTADO_PRC(IN p_aldi_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.ALIAS_DIRECCIONES WHERE ALDI_ID_INT = p_aldi_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El alias de dirección no existe';
  END IF;
  UPDATE PUBLIC.ALIAS_DIRECCIONES SET ALDI_ESTADO = 'I', ALDI_INACTIVACION = SYSDATE, ALDI_MODIFICACION = SYSDATE,
      ALDI_USUARIO = p_usuario
    WHERE ALDI_ID_INT = p_aldi_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE ALIAS_DIRECCIONES_API.CONSULTAR_PRC(IN p_aldi_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.ALIAS_DIRECCIONES WHERE ALDI_ID_INT = p_aldi_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE ALIAS_DIRECCIONES_API.LISTARALIASDIRECPORCRITE_PRC(
    IN p_aldi_id_int VARCHAR2(20), IN p_descripcion VARCHAR2(200), IN p_ciud_id_int VARCHAR2(20),
    IN p_dire_id_int VARCHAR2(20), IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT x.*, ROWNUM AS ALDI_ID_REGISTRO FROM (
      SELECT a.*, c.CIUD_DESCRIPCION, d.DIRE_DESCRIPCION
        FROM PUBLIC.ALIAS_DIRECCIONES a
        LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = a.CIUD_ID_INT
        LEFT JOIN PUBLIC.DIRECCIONES d ON d.DIRE_ID_INT = a.DIRE_ID_INT
       WHERE (p_aldi_id_int IS NULL OR p_aldi_id_int = '%' OR a.ALDI_ID_INT = CAST(p_aldi_id_int AS NUMBER))
         AND (p_descripcion IS NULL OR UPPER(a.ALDI_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_ciud_id_int IS NULL OR p_ciud_id_int = '%' OR a.CIUD_ID_INT = CAST(p_ciud_id_int AS NUMBER))
         AND (p_dire_id_int IS NULL OR p_dire_id_int = '%' OR a.DIRE_ID_INT = CAST(p_dire_id_int AS NUMBER))
         AND (p_estado IS NULL OR a.ALDI_ESTADO LIKE p_estado)
       ORDER BY a.ALDI_DESCRIPCION, a.ALDI_ID_INT) x;
  OPEN c;
END
/
