-- Sustituto de Oracle: paquete DIRECCIONES_API (lo llaman data/direccion/DireccionDAO y, CONSULTAR_DIRECCION_PRC,
-- data/localizacion/DireccionesMDAO).
-- Los criterios (OBJ_DIRECCIONES_CRITE_T) van en el orden de DireccionesCriterios.writeSQL:
-- id, descripción, ciudad, barrio, estado; '%' y null no filtran.
CREATE PROCEDURE DIRECCIONES_API.CREAR_PRC(OUT p_id NUMBER,
    IN p_descripcion VARCHAR2(200), IN p_ciud_id_int NUMBER, IN p_barr_id_int NUMBER, IN p_latitud NUMBER(12,8),
    IN p_longitud NUMBER(12,8), IN p_usuario VARCHAR2(30), IN p_codigo_postal VARCHAR2(20),
    IN p_descripcion_alterna VARCHAR2(200), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.DIRECCIONES (DIRE_DESCRIPCION, CIUD_ID_INT, BARR_ID_INT, DIRE_LATITUD, DIRE_LONGITUD,
      DIRE_ESTADO, DIRE_ACTIVACION, DIRE_MODIFICACION, DIRE_USUARIO, DIRE_CODIGO_POSTAL, DIRE_DESCRIPCION_ALTERNA)
    VALUES (p_descripcion, p_ciud_id_int, p_barr_id_int, p_latitud, p_longitud, 'A', SYSDATE, SYSDATE, p_usuario,
      p_codigo_postal, p_descripcion_alterna);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE DIRECCIONES_API.ACTUALIZAR_PRC(INOUT p_dire_id_int NUMBER,
    IN p_descripcion VARCHAR2(200), IN p_ciud_id_int NUMBER, IN p_barr_id_int NUMBER, IN p_latitud NUMBER(12,8),
    IN p_longitud NUMBER(12,8), IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_codigo_postal VARCHAR2(20),
    IN p_descripcion_alterna VARCHAR2(200), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.DIRECCIONES SET DIRE_DESCRIPCION = p_descripcion, CIUD_ID_INT = p_ciud_id_int,
      BARR_ID_INT = p_barr_id_int, DIRE_LATITUD = p_latitud, DIRE_LONGITUD = p_longitud,
      DIRE_ESTADO = NVL(p_estado, DIRE_ESTADO), DIRE_MODIFICACION = SYSDATE, DIRE_USUARIO = p_usuario,
      DIRE_CODIGO_POSTAL = p_codigo_postal, DIRE_DESCRIPCION_ALTERNA = p_descripcion_alterna
    WHERE DIRE_ID_INT = p_dire_id_int;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja la dirección inactiva.
CREATE PROCEDURE DIRECCIONES_API.BORRAR_CON_ESTADO_PRC(IN p_dire_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.DIRECCIONES WHERE DIRE_ID_INT = p_dire_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La dirección no existe';
  END IF;
  UPDATE PUBLIC.DIRECCIONES SET DIRE_ESTADO = 'I', DIRE_INACTIVACION = SYSDATE, DIRE_MODIFICACION = SYSDATE,
      DIRE_USUARIO = p_usuario
    WHERE DIRE_ID_INT = p_dire_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE DIRECCIONES_API.CONSULTAR_PRC(IN p_dire_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.DIRECCIONES WHERE DIRE_ID_INT = p_dire_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE DIRECCIONES_API.LISTAR_PRC(IN p_ciud_id_int NUMBER, IN p_barr_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.DIRECCIONES
     WHERE (p_ciud_id_int IS NULL OR CIUD_ID_INT = p_ciud_id_int)
       AND (p_barr_id_int IS NULL OR BARR_ID_INT = p_barr_id_int)
     ORDER BY DIRE_DESCRIPCION, DIRE_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE DIRECCIONES_API.LISTARDIRECCIONPORCRIT_PRC(
    IN p_dire_id_int VARCHAR2(20), IN p_descripcion VARCHAR2(200), IN p_ciud_id_int VARCHAR2(20),
    IN p_barr_id_int VARCHAR2(20), IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT d.*, c.CIUD_DESCRIPCION, b.BARR_NOMBRE
      FROM PUBLIC.DIRECCIONES d
      LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = d.CIUD_ID_INT
      LEFT JOIN PUBLIC.BARRIOS b ON b.BARR_ID_INT = d.BARR_ID_INT
     WHERE (p_dire_id_int IS NULL OR p_dire_id_int = '%' OR d.DIRE_ID_INT = CAST(p_dire_id_int AS NUMBER))
       AND (p_descripcion IS NULL OR UPPER(d.DIRE_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_ciud_id_int IS NULL OR p_ciud_id_int = '%' OR d.CIUD_ID_INT = CAST(p_ciud_id_int AS NUMBER))
       AND (p_barr_id_int IS NULL OR p_barr_id_int = '%' OR d.BARR_ID_INT = CAST(p_barr_id_int AS NUMBER))
       AND (p_estado IS NULL OR d.DIRE_ESTADO LIKE p_estado)
     ORDER BY d.DIRE_DESCRIPCION, d.DIRE_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE DIRECCIONES_API.LISTDIRCRIT_PAG_PRC(
    IN p_dire_id_int VARCHAR2(20), IN p_descripcion VARCHAR2(200), IN p_ciud_id_int VARCHAR2(20),
    IN p_barr_id_int VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT d.*, c.CIUD_DESCRIPCION, b.BARR_NOMBRE
        FROM PUBLIC.DIRECCIONES d
        LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = d.CIUD_ID_INT
        LEFT JOIN PUBLIC.BARRIOS b ON b.BARR_ID_INT = d.BARR_ID_INT
       WHERE (p_dire_id_int IS NULL OR p_dire_id_int = '%' OR d.DIRE_ID_INT = CAST(p_dire_id_int AS NUMBER))
         AND (p_descripcion IS NULL OR UPPER(d.DIRE_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_ciud_id_int IS NULL OR p_ciud_id_int = '%' OR d.CIUD_ID_INT = CAST(p_ciud_id_int AS NUMBER))
         AND (p_barr_id_int IS NULL OR p_barr_id_int = '%' OR d.BARR_ID_INT = CAST(p_barr_id_int AS NUMBER))
         AND (p_estado IS NULL OR d.DIRE_ESTADO LIKE p_estado))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY DIRE_DESCRIPCION, DIRE_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
-- La dirección del id del OBJ_DIRECCIONES (atributos en el orden de Obj_Direcciones.writeSQL: id, descripción,
-- ciudad, barrio, estado, activación, usuario, nombre del barrio), con el nombre de su barrio.
CREATE PROCEDURE DIRECCIONES_API.CONSULTAR_DIRECCION_PRC(IN p_dire_id_int NUMBER, IN p_descripcion VARCHAR2(200),
    IN p_ciud_id_int NUMBER, IN p_barr_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_barr_nombre VARCHAR2(100))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT d.DIRE_ID_INT, d.DIRE_DESCRIPCION, d.BARR_ID_INT, b.BARR_NOMBRE
      FROM PUBLIC.DIRECCIONES d LEFT JOIN PUBLIC.BARRIOS b ON b.BARR_ID_INT = d.BARR_ID_INT
     WHERE d.DIRE_ID_INT = p_dire_id_int;
  OPEN c;
END
/
