-- Sustituto de Oracle: paquete PAISES_API (lo llama data/pais/PaisDAO).
-- Los parámetros del objeto país (OBJ_PAISES_CRITERIOS_T) van en el orden de PaisCriteriosP.writeSQL:
-- id, descripción, abreviatura, estado, activación, inactivación, modificación, usuario, moneda,
-- descripción de la moneda, código. Los errores vuelven en p_codigo_error (distinto de 0) y p_mensaje.
CREATE PROCEDURE PAISES_API.CREAR_PRC(OUT p_id NUMBER,
    IN p_pais_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_mone_id_int NUMBER, IN p_mone_descripcion VARCHAR2(100), IN p_codigo VARCHAR2(20),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.PAISES (PAIS_DESCRIPCION, PAIS_ABREVIATURA, PAIS_CODIGO, MONE_ID_INT, PAIS_ESTADO,
      PAIS_ACTIVACION, PAIS_MODIFICACION, PAIS_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_codigo, p_mone_id_int, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
  SET p_mensaje = 'OK';
END
/
CREATE PROCEDURE PAISES_API.ACTUALIZAR_PRC(INOUT p_id NUMBER,
    IN p_pais_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_mone_id_int NUMBER, IN p_mone_descripcion VARCHAR2(100), IN p_codigo VARCHAR2(20),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.PAISES SET PAIS_DESCRIPCION = p_descripcion, PAIS_ABREVIATURA = p_abreviatura, PAIS_CODIGO = p_codigo,
      MONE_ID_INT = p_mone_id_int, PAIS_ESTADO = NVL(p_estado, PAIS_ESTADO), PAIS_MODIFICACION = SYSDATE,
      PAIS_USUARIO = p_usuario
    WHERE PAIS_ID_INT = p_id;
  SET p_codigo_error = 0;
  SET p_mensaje = 'OK';
END
/
-- Borrado lógico: deja el país inactivo. El DAO también pasa la moneda, que no se usa.
CREATE PROCEDURE PAISES_API.BORRAR_CON_ESTADO_PRC(IN p_pais_id_int NUMBER, IN p_usuario VARCHAR2(30),
    IN p_mone_id_int NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.PAISES WHERE PAIS_ID_INT = p_pais_id_int) THEN
    SET p_codigo_error = 1;
    SET p_mensaje = 'El país no existe';
  ELSE
    UPDATE PUBLIC.PAISES SET PAIS_ESTADO = 'I', PAIS_INACTIVACION = SYSDATE, PAIS_MODIFICACION = SYSDATE,
        PAIS_USUARIO = p_usuario
      WHERE PAIS_ID_INT = p_pais_id_int;
    SET p_codigo_error = 0;
    SET p_mensaje = 'OK';
  END IF;
END
/
CREATE PROCEDURE PAISES_API.CONSULTAR_PRC(IN p_pais_id_int NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT PAIS_ID_INT, PAIS_DESCRIPCION, PAIS_ABREVIATURA, PAIS_CODIGO, MONE_ID_INT, PAIS_ESTADO, PAIS_ACTIVACION,
        PAIS_INACTIVACION, PAIS_MODIFICACION, PAIS_USUARIO
      FROM PUBLIC.PAISES WHERE PAIS_ID_INT = p_pais_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE PAISES_API.LISTAR_PRC(OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT PAIS_ID_INT, PAIS_DESCRIPCION, PAIS_ABREVIATURA, PAIS_ESTADO, PAIS_ACTIVACION, PAIS_INACTIVACION,
        PAIS_MODIFICACION, PAIS_USUARIO
      FROM PUBLIC.PAISES ORDER BY PAIS_DESCRIPCION;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE PAISES_API.LISTARPAISESPORCRITERIOS_PRC(
    IN p_pais_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_mone_id_int NUMBER, IN p_mone_descripcion VARCHAR2(100), IN p_codigo VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT PAIS_ID_INT, PAIS_DESCRIPCION, PAIS_ABREVIATURA, PAIS_ESTADO, PAIS_USUARIO, PAIS_ACTIVACION,
        PAIS_INACTIVACION, PAIS_MODIFICACION
      FROM PUBLIC.PAISES
     WHERE (p_pais_id_int IS NULL OR PAIS_ID_INT = p_pais_id_int)
       AND (p_descripcion IS NULL OR UPPER(PAIS_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(PAIS_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_estado IS NULL OR PAIS_ESTADO LIKE p_estado)
       AND (p_mone_id_int IS NULL OR MONE_ID_INT = p_mone_id_int)
       AND (p_codigo IS NULL OR PAIS_CODIGO LIKE p_codigo)
     ORDER BY PAIS_DESCRIPCION;
  OPEN c;
END
/
-- MONE_NOMBRE es el nombre de la moneda del país, de la tabla de monedas (null si el país no tiene moneda).
CREATE PROCEDURE PAISES_API.LISTPAISCRIT_PAG_PRC(
    IN p_pais_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_mone_id_int NUMBER, IN p_mone_descripcion VARCHAR2(100), IN p_codigo VARCHAR2(20),
    IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT p.PAIS_ID_INT, p.PAIS_DESCRIPCION, p.PAIS_ABREVIATURA, p.PAIS_ESTADO, p.PAIS_USUARIO, p.PAIS_ACTIVACION,
          p.PAIS_INACTIVACION, p.PAIS_MODIFICACION, p.MONE_ID_INT, m.MONE_NOMBRE, p.PAIS_CODIGO
        FROM PUBLIC.PAISES p LEFT JOIN PUBLIC.MONEDAS m ON m.MONE_ID_INT = p.MONE_ID_INT
       WHERE (p_pais_id_int IS NULL OR p.PAIS_ID_INT = p_pais_id_int)
         AND (p_descripcion IS NULL OR UPPER(p.PAIS_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(p.PAIS_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_estado IS NULL OR p.PAIS_ESTADO LIKE p_estado)
         AND (p_mone_id_int IS NULL OR p.MONE_ID_INT = p_mone_id_int)
         AND (p_codigo IS NULL OR p.PAIS_CODIGO LIKE p_codigo))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY PAIS_DESCRIPCION, PAIS_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
