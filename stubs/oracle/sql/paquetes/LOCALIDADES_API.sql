-- Sustituto de Oracle: paquete LOCALIDADES_API (lo llama data/localidad/LocalidadDAO).
-- Los parámetros del objeto localidad (OBJ_LOCALIDADES_T) van en el orden de LocalidadesCriterios.writeSQL:
-- id, descripción, abreviatura, estado, activación, inactivación, modificación, usuario, id de registro,
-- tipo de geografía, geografía (la ciudad), código, país, departamento, ciudad y las descripciones de
-- país, departamento y ciudad. Los errores vuelven en p_codigo_error (distinto de 0) y p_mensaje.
CREATE PROCEDURE LOCALIDADES_API.CREAR_PRC(
    IN p_loca_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER, IN p_tige_id_int NUMBER, IN p_loca_id_geografia NUMBER, IN p_codigo VARCHAR2(20),
    IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER, IN p_ciud_id_int NUMBER, IN p_pais_descripcion VARCHAR2(100),
    IN p_depa_descripcion VARCHAR2(100), IN p_ciud_descripcion VARCHAR2(100))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LOCALIDADES (LOCA_DESCRIPCION, LOCA_ABREVIATURA, TIGE_ID_INT, LOCA_ID_GEOGRAFIA,
      LOCA_CODIGO_LOCALIDAD, LOCA_ESTADO, LOCA_ACTIVACION, LOCA_MODIFICACION, LOCA_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_tige_id_int, p_loca_id_geografia, p_codigo, NVL(p_estado, 'A'),
      SYSDATE, SYSDATE, p_usuario);
END
/
CREATE PROCEDURE LOCALIDADES_API.ACTUALIZAR_PRC(
    IN p_loca_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER, IN p_tige_id_int NUMBER, IN p_loca_id_geografia NUMBER, IN p_codigo VARCHAR2(20),
    IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER, IN p_ciud_id_int NUMBER, IN p_pais_descripcion VARCHAR2(100),
    IN p_depa_descripcion VARCHAR2(100), IN p_ciud_descripcion VARCHAR2(100),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIDADES SET LOCA_DESCRIPCION = p_descripcion, LOCA_ABREVIATURA = p_abreviatura,
      TIGE_ID_INT = p_tige_id_int, LOCA_ID_GEOGRAFIA = p_loca_id_geografia, LOCA_CODIGO_LOCALIDAD = p_codigo,
      LOCA_ESTADO = NVL(p_estado, LOCA_ESTADO), LOCA_MODIFICACION = SYSDATE, LOCA_USUARIO = p_usuario
    WHERE LOCA_ID_INT = p_loca_id_int;
  SET p_codigo_error = 0;
  SET p_mensaje = 'OK';
END
/
-- Borrado lógico: deja la localidad inactiva.
CREATE PROCEDURE LOCALIDADES_API.BORRAR_CON_ESTADO_PRC(IN p_loca_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LOCALIDADES WHERE LOCA_ID_INT = p_loca_id_int) THEN
    SET p_codigo_error = 1;
    SET p_mensaje = 'La localidad no existe';
  ELSE
    UPDATE PUBLIC.LOCALIDADES SET LOCA_ESTADO = 'I', LOCA_INACTIVACION = SYSDATE, LOCA_MODIFICACION = SYSDATE,
        LOCA_USUARIO = p_usuario
      WHERE LOCA_ID_INT = p_loca_id_int;
    SET p_codigo_error = 0;
    SET p_mensaje = 'OK';
  END IF;
END
/
CREATE PROCEDURE LOCALIDADES_API.CONSULTAR_PRC(IN p_loca_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT LOCA_ID_INT, LOCA_DESCRIPCION, LOCA_ABREVIATURA, LOCA_ESTADO, LOCA_USUARIO
      FROM PUBLIC.LOCALIDADES WHERE LOCA_ID_INT = p_loca_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Una localidad por su id, o todas con '%'.
CREATE PROCEDURE LOCALIDADES_API.LISTAR_PRC(IN p_loca_id_int VARCHAR2(20), OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT LOCA_ID_INT, LOCA_DESCRIPCION, LOCA_ABREVIATURA, LOCA_ESTADO, LOCA_ACTIVACION, LOCA_INACTIVACION,
        LOCA_MODIFICACION, LOCA_USUARIO
      FROM PUBLIC.LOCALIDADES
     WHERE (p_loca_id_int IS NULL OR p_loca_id_int = '%' OR LOCA_ID_INT = CAST(p_loca_id_int AS NUMBER))
     ORDER BY LOCA_DESCRIPCION;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE LOCALIDADES_API.LISTLOCALIDADXCRIT_PRC(
    IN p_loca_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER, IN p_tige_id_int NUMBER, IN p_loca_id_geografia NUMBER, IN p_codigo VARCHAR2(20),
    IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER, IN p_ciud_id_int NUMBER, IN p_pais_descripcion VARCHAR2(100),
    IN p_depa_descripcion VARCHAR2(100), IN p_ciud_descripcion VARCHAR2(100), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT l.LOCA_ID_INT, l.LOCA_DESCRIPCION, l.LOCA_ABREVIATURA, l.LOCA_ID_GEOGRAFIA, l.LOCA_ESTADO, l.LOCA_USUARIO,
          l.LOCA_ACTIVACION, l.LOCA_INACTIVACION, l.LOCA_MODIFICACION, l.LOCA_CODIGO_LOCALIDAD, c.CIUD_DESCRIPCION,
          d.DEPA_ID_INT, d.DEPA_DESCRIPCION, p.PAIS_ID_INT, p.PAIS_DESCRIPCION
        FROM PUBLIC.LOCALIDADES l
        LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = l.LOCA_ID_GEOGRAFIA
        LEFT JOIN PUBLIC.DEPARTAMENTOS d ON d.DEPA_ID_INT = c.DEPA_ID_INT
        LEFT JOIN PUBLIC.PAISES p ON p.PAIS_ID_INT = d.PAIS_ID_INT
       WHERE (p_loca_id_int IS NULL OR l.LOCA_ID_INT = p_loca_id_int)
         AND (p_descripcion IS NULL OR UPPER(l.LOCA_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(l.LOCA_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_estado IS NULL OR l.LOCA_ESTADO LIKE p_estado)
         AND (p_tige_id_int IS NULL OR l.TIGE_ID_INT = p_tige_id_int)
         AND (p_loca_id_geografia IS NULL OR l.LOCA_ID_GEOGRAFIA = p_loca_id_geografia)
         AND (p_codigo IS NULL OR l.LOCA_CODIGO_LOCALIDAD LIKE p_codigo)
         AND (p_pais_id_int IS NULL OR p.PAIS_ID_INT = p_pais_id_int)
         AND (p_depa_id_int IS NULL OR d.DEPA_ID_INT = p_depa_id_int)
         AND (p_ciud_id_int IS NULL OR l.LOCA_ID_GEOGRAFIA = p_ciud_id_int)
         AND (p_pais_descripcion IS NULL OR UPPER(p.PAIS_DESCRIPCION) LIKE UPPER(p_pais_descripcion))
         AND (p_depa_descripcion IS NULL OR UPPER(d.DEPA_DESCRIPCION) LIKE UPPER(p_depa_descripcion))
         AND (p_ciud_descripcion IS NULL OR UPPER(c.CIUD_DESCRIPCION) LIKE UPPER(p_ciud_descripcion)))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY LOCA_DESCRIPCION, LOCA_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
