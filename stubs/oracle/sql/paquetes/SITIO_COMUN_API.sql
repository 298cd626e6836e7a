-- Sustituto de Oracle: paquete SITIO_COMUN_API (lo llama data/sitiocomun/SitiocomunDAO).
-- El objeto sitio común (OBJ_SITIO_COMUN_CRITERIOS_T) va en el orden de SitiocomunCriterios.writeSQL:
-- id, descripción, abreviatura, ciudad, estado, código, país, departamento, usuario.
-- En los listados '%' y null no filtran; país y departamento son los de la ciudad.
CREATE PROCEDURE SITIO_COMUN_API.CREAR_PRC(
    IN p_id NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_ciud_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_codigo VARCHAR2(20), IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER,
    IN p_usuario VARCHAR2(30))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.SITIO_COMUN (SICO_DESCRIPCION, SICO_ABREVIATURA, CIUD_ID_INT, SICO_CODIGO, SICO_ESTADO,
      SICO_ACTIVACION, SICO_MODIFICACION, SICO_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_ciud_id_int, p_codigo, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
END
/
CREATE PROCEDURE SITIO_COMUN_API.ACTUALIZAR_PRC(
    IN p_id NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_ciud_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_codigo VARCHAR2(20), IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER,
    IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.SITIO_COMUN SET SICO_DESCRIPCION = p_descripcion, SICO_ABREVIATURA = p_abreviatura,
      CIUD_ID_INT = p_ciud_id_int, SICO_CODIGO = p_codigo, SICO_ESTADO = NVL(p_estado, SICO_ESTADO),
      SICO_MODIFICACION = SYSDATE, SICO_USUARIO = p_usuario
    WHERE SICO_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja el sitio común inactivo.
CREATE PROCEDURE SITIO_COMUN_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.SITIO_COMUN WHERE SICO_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El sitio común no existe';
  END IF;
  UPDATE PUBLIC.SITIO_COMUN SET SICO_ESTADO = 'I', SICO_INACTIVACION = SYSDATE, SICO_MODIFICACION = SYSDATE,
      SICO_USUARIO = p_usuario
    WHERE SICO_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE SITIO_COMUN_API.CONSULTAR_PRC(
    IN p_id NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_ciud_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_codigo VARCHAR2(20), IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER,
    IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT SICO_ID_INT, SICO_DESCRIPCION, SICO_ABREVIATURA, CIUD_ID_INT, SICO_CODIGO, SICO_ESTADO, SICO_ACTIVACION,
        SICO_INACTIVACION, SICO_MODIFICACION, SICO_USUARIO
      FROM PUBLIC.SITIO_COMUN WHERE SICO_ID_INT = p_id;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE SITIO_COMUN_API.LISTARSITIOCOMUNPORCRITE_PRC(
    IN p_id NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_ciud_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_codigo VARCHAR2(20), IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER,
    IN p_usuario VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT s.SICO_ID_INT, s.SICO_DESCRIPCION, s.SICO_ABREVIATURA, s.CIUD_ID_INT, s.SICO_ESTADO, s.SICO_ACTIVACION,
        s.SICO_INACTIVACION, s.SICO_MODIFICACION, s.SICO_USUARIO, c.CIUD_DESCRIPCION
      FROM PUBLIC.SITIO_COMUN s
      LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = s.CIUD_ID_INT
      LEFT JOIN PUBLIC.DEPARTAMENTOS d ON d.DEPA_ID_INT = c.DEPA_ID_INT
     WHERE (p_id IS NULL OR s.SICO_ID_INT = p_id)
       AND (p_descripcion IS NULL OR UPPER(s.SICO_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(s.SICO_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_ciud_id_int IS NULL OR s.CIUD_ID_INT = p_ciud_id_int)
       AND (p_estado IS NULL OR s.SICO_ESTADO LIKE p_estado)
       AND (p_codigo IS NULL OR s.SICO_CODIGO LIKE p_codigo)
       AND (p_pais_id_int IS NULL OR d.PAIS_ID_INT = p_pais_id_int)
       AND (p_depa_id_int IS NULL OR c.DEPA_ID_INT = p_depa_id_int)
     ORDER BY s.SICO_DESCRIPCION, s.SICO_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE SITIO_COMUN_API.LISTSITCOMCRIT_PAG_PRC(
    IN p_id NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_ciud_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_codigo VARCHAR2(20), IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER,
    IN p_usuario VARCHAR2(30), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT s.SICO_ID_INT, s.SICO_DESCRIPCION, s.SICO_ABREVIATURA, s.CIUD_ID_INT, s.SICO_CODIGO, s.SICO_ESTADO,
          s.SICO_ACTIVACION, s.SICO_INACTIVACION, s.SICO_MODIFICACION, s.SICO_USUARIO, c.CIUD_DESCRIPCION,
          d.DEPA_ID_INT, d.DEPA_DESCRIPCION, p.PAIS_ID_INT, p.PAIS_DESCRIPCION
        FROM PUBLIC.SITIO_COMUN s
        LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = s.CIUD_ID_INT
        LEFT JOIN PUBLIC.DEPARTAMENTOS d ON d.DEPA_ID_INT = c.DEPA_ID_INT
        LEFT JOIN PUBLIC.PAISES p ON p.PAIS_ID_INT = d.PAIS_ID_INT
       WHERE (p_id IS NULL OR s.SICO_ID_INT = p_id)
         AND (p_descripcion IS NULL OR UPPER(s.SICO_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(s.SICO_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_ciud_id_int IS NULL OR s.CIUD_ID_INT = p_ciud_id_int)
         AND (p_estado IS NULL OR s.SICO_ESTADO LIKE p_estado)
         AND (p_codigo IS NULL OR s.SICO_CODIGO LIKE p_codigo)
         AND (p_pais_id_int IS NULL OR d.PAIS_ID_INT = p_pais_id_int)
         AND (p_depa_id_int IS NULL OR d.DEPA_ID_INT = p_depa_id_int))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY SICO_DESCRIPCION, SICO_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
