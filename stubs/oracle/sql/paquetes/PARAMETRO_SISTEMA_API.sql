-- Sustituto de Oracle: paquete PARAMETRO_SISTEMA_API (lo llama data/parametroSistema/ParametroDeSistemaDAO).
-- Cada procedimiento recibe el parámetro entero (OBJ_PARAMETROS_SISTEMA_T) en el orden de
-- ParametroDeSistema.writeSQL: id, nombre, valor, observación, estado, usuario, sistema de información.
CREATE PROCEDURE PARAMETRO_SISTEMA_API.CREAR_PRC(
    IN p_id NUMBER, IN p_nombre VARCHAR2(100), IN p_valor VARCHAR2(4000), IN p_observacion VARCHAR2(400),
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_siin_id_int NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.PARAMETROS_SISTEMA (PARA_NOMBRE, PARA_VALOR, PARA_OBSERVACION, PARA_ESTADO, SIIN_ID_INT,
      PARA_ACTIVACION, PARA_MODIFICACION, PARA_USUARIO)
    VALUES (p_nombre, p_valor, p_observacion, NVL(p_estado, 'A'), p_siin_id_int, SYSDATE, SYSDATE, p_usuario);
END
/
CREATE PROCEDURE PARAMETRO_SISTEMA_API.ACTUALIZAR_PRC(
    IN p_id NUMBER, IN p_nombre VARCHAR2(100), IN p_valor VARCHAR2(4000), IN p_observacion VARCHAR2(400),
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_siin_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.PARAMETROS_SISTEMA SET PARA_NOMBRE = p_nombre, PARA_VALOR = p_valor,
      PARA_OBSERVACION = p_observacion, PARA_ESTADO = NVL(p_estado, PARA_ESTADO), SIIN_ID_INT = p_siin_id_int,
      PARA_MODIFICACION = SYSDATE, PARA_USUARIO = p_usuario
    WHERE PARA_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
-- Borra el parámetro de la tabla.
CREATE PROCEDURE PARAMETRO_SISTEMA_API.BORRAR_PRC(
    IN p_id NUMBER, IN p_nombre VARCHAR2(100), IN p_valor VARCHAR2(4000), IN p_observacion VARCHAR2(400),
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_siin_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.PARAMETROS_SISTEMA WHERE PARA_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El parámetro de sistema no existe';
  END IF;
  DELETE FROM PUBLIC.PARAMETROS_SISTEMA WHERE PARA_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
-- Por id; un parámetro que aún no lo tiene (recién creado, crear_prc no lo devuelve) se busca por su nombre.
CREATE PROCEDURE PARAMETRO_SISTEMA_API.CONSULTAR_PRC(
    IN p_id NUMBER, IN p_nombre VARCHAR2(100), IN p_valor VARCHAR2(4000), IN p_observacion VARCHAR2(400),
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_siin_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT PARA_ID_INT, PARA_NOMBRE, PARA_VALOR, PARA_OBSERVACION, PARA_ESTADO, SIIN_ID_INT, PARA_ACTIVACION,
        PARA_INACTIVACION, PARA_MODIFICACION, PARA_USUARIO, PARA_ID_REGISTRO
      FROM PUBLIC.PARAMETROS_SISTEMA
     WHERE PARA_ID_INT = p_id OR (p_id IS NULL AND PARA_NOMBRE = p_nombre);
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE PARAMETRO_SISTEMA_API.LISTARPARAMETROS_SISTEMAS_PRC(
    IN p_id NUMBER, IN p_nombre VARCHAR2(100), IN p_valor VARCHAR2(4000), IN p_observacion VARCHAR2(400),
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_siin_id_int NUMBER, IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT PARA_ID_INT, PARA_NOMBRE, PARA_VALOR, PARA_OBSERVACION, PARA_ESTADO, SIIN_ID_INT, PARA_ACTIVACION,
          PARA_INACTIVACION, PARA_MODIFICACION, PARA_USUARIO, PARA_ID_REGISTRO
        FROM PUBLIC.PARAMETROS_SISTEMA
       WHERE (p_id IS NULL OR PARA_ID_INT = p_id)
         AND (p_nombre IS NULL OR p_nombre = '%' OR UPPER(PARA_NOMBRE) LIKE UPPER(p_nombre))
         AND (p_valor IS NULL OR p_valor = '%' OR PARA_VALOR LIKE p_valor)
         AND (p_estado IS NULL OR p_estado = '%' OR PARA_ESTADO LIKE p_estado)
         AND (p_siin_id_int IS NULL OR SIIN_ID_INT = p_siin_id_int))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY PARA_NOMBRE, PARA_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
