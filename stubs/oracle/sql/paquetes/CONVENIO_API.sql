-- Sustituto de Oracle: paquete CONVENIO_API (lo llama data/convenio/ConvenioDAO, que usan
-- command/convenio/CmdConvenio y command/parametroconcepto/CmdConvenio).
-- Los criterios (OBJ_CONVENIO_CRITERIOS_T) van en el orden de ConvenioCriterios.writeSQL: descripción, estado,
-- tipo de liquidación y los rangos de fechas de activación y de modificación.
CREATE PROCEDURE CONVENIO_API.CREAR_PRC(OUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_usuario VARCHAR2(30), IN p_tipo_liquidacion NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.CONVENIOS (CONV_DESCRIPCION, CONV_ABREVIATURA, CONV_TIPO_LIQUIDACION, CONV_ESTADO,
      CONV_ACTIVACION, CONV_MODIFICACION, CONV_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_tipo_liquidacion, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CONVENIO_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_tipo_liquidacion NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.CONVENIOS SET CONV_DESCRIPCION = p_descripcion, CONV_ABREVIATURA = p_abreviatura,
      CONV_ESTADO = NVL(p_estado, CONV_ESTADO), CONV_TIPO_LIQUIDACION = p_tipo_liquidacion,
      CONV_MODIFICACION = SYSDATE, CONV_USUARIO = p_usuario
    WHERE CONV_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja el convenio inactivo.
CREATE PROCEDURE CONVENIO_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CONVENIOS WHERE CONV_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El convenio no existe';
  END IF;
  UPDATE PUBLIC.CONVENIOS SET CONV_ESTADO = 'I', CONV_INACTIVACION = SYSDATE, CONV_MODIFICACION = SYSDATE,
      CONV_USUARIO = p_usuario
    WHERE CONV_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CONVENIO_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CONVENIOS WHERE CONV_ID_INT = p_id;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE CONVENIO_API.LISTAR_PRC(OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CONVENIOS ORDER BY CONV_DESCRIPCION;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE CONVENIO_API.LISTARCONVENIOXCRITERIOS_PRC(IN p_descripcion VARCHAR2(100),
    IN p_estado VARCHAR2(1), IN p_tipo_liquidacion NUMBER, IN p_inicio_activacion DATE, IN p_fin_activacion DATE,
    IN p_inicio_modificacion DATE, IN p_fin_modificacion DATE)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CONVENIOS
     WHERE (p_descripcion IS NULL OR UPPER(CONV_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_estado IS NULL OR CONV_ESTADO LIKE p_estado)
       AND (p_tipo_liquidacion IS NULL OR CONV_TIPO_LIQUIDACION = p_tipo_liquidacion)
       AND (p_inicio_activacion IS NULL OR TRUNC(CONV_ACTIVACION) >= p_inicio_activacion)
       AND (p_fin_activacion IS NULL OR TRUNC(CONV_ACTIVACION) <= p_fin_activacion)
       AND (p_inicio_modificacion IS NULL OR TRUNC(CONV_MODIFICACION) >= p_inicio_modificacion)
       AND (p_fin_modificacion IS NULL OR TRUNC(CONV_MODIFICACION) <= p_fin_modificacion)
     ORDER BY CONV_DESCRIPCION, CONV_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE CONVENIO_API.LISTARCONVENIOXCRITPAG_PRC(IN p_descripcion VARCHAR2(100),
    IN p_estado VARCHAR2(1), IN p_tipo_liquidacion NUMBER, IN p_inicio_activacion DATE, IN p_fin_activacion DATE,
    IN p_inicio_modificacion DATE, IN p_fin_modificacion DATE, IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT * FROM PUBLIC.CONVENIOS
       WHERE (p_descripcion IS NULL OR UPPER(CONV_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_estado IS NULL OR CONV_ESTADO LIKE p_estado)
         AND (p_tipo_liquidacion IS NULL OR CONV_TIPO_LIQUIDACION = p_tipo_liquidacion)
         AND (p_inicio_activacion IS NULL OR TRUNC(CONV_ACTIVACION) >= p_inicio_activacion)
         AND (p_fin_activacion IS NULL OR TRUNC(CONV_ACTIVACION) <= p_fin_activacion)
         AND (p_inicio_modificacion IS NULL OR TRUNC(CONV_MODIFICACION) >= p_inicio_modificacion)
         AND (p_fin_modificacion IS NULL OR TRUNC(CONV_MODIFICACION) <= p_fin_modificacion))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY CONV_DESCRIPCION, CONV_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
