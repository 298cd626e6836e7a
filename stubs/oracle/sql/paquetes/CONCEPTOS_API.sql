-- Sustituto de Oracle: paquete CONCEPTOS_API (lo llama data/concepto/ConceptoDAO).
-- Los parámetros del objeto concepto (OBJ_CONCEPTOS_CRIT_T) van en el orden de ConceptoCriterios.writeSQL:
-- descripción, abreviatura, operación (+ o -), id, tipo de concepto, tipo de unidad, código, estado, usuario.
-- Crear y actualizar devuelven el concepto grabado, con su id, como ese mismo objeto (IN OUT): una fila con esas
-- columnas en ese orden.
CREATE PROCEDURE CONCEPTOS_API.CREAR_PRC(
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_operacion VARCHAR2(1), IN p_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_tiun_id_int NUMBER, IN p_codigo VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.CONCEPTOS (CONC_DESCRIPCION, CONC_ABREVIATURA, CONC_OPERACION, TICO_ID_INT, TIUN_ID_INT,
      CONC_CODIGO, CONC_ESTADO, CONC_ACTIVACION, CONC_MODIFICACION, CONC_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_operacion, p_tico_id_int, p_tiun_id_int, p_codigo, NVL(p_estado, 'A'),
      SYSDATE, SYSDATE, p_usuario);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR
      SELECT CONC_DESCRIPCION, CONC_ABREVIATURA, CONC_OPERACION, CONC_ID_INT, TICO_ID_INT, TIUN_ID_INT, CONC_CODIGO,
          CONC_ESTADO, CONC_USUARIO
        FROM PUBLIC.CONCEPTOS WHERE CONC_ID_INT = v_id;
    OPEN c;
  END;
END
/
CREATE PROCEDURE CONCEPTOS_API.ACTUALIZAR_PRC(
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_operacion VARCHAR2(1), IN p_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_tiun_id_int NUMBER, IN p_codigo VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT CONC_DESCRIPCION, CONC_ABREVIATURA, CONC_OPERACION, CONC_ID_INT, TICO_ID_INT, TIUN_ID_INT, CONC_CODIGO,
        CONC_ESTADO, CONC_USUARIO
      FROM PUBLIC.CONCEPTOS WHERE CONC_ID_INT = p_id_int;
  UPDATE PUBLIC.CONCEPTOS SET CONC_DESCRIPCION = p_descripcion, CONC_ABREVIATURA = p_abreviatura,
      CONC_OPERACION = p_operacion, TICO_ID_INT = p_tico_id_int, TIUN_ID_INT = p_tiun_id_int, CONC_CODIGO = p_codigo,
      CONC_ESTADO = NVL(p_estado, CONC_ESTADO), CONC_MODIFICACION = SYSDATE, CONC_USUARIO = p_usuario
    WHERE CONC_ID_INT = p_id_int;
  OPEN c;
END
/
CREATE PROCEDURE CONCEPTOS_API.CONSULTAR_PRC(
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_operacion VARCHAR2(1), IN p_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_tiun_id_int NUMBER, IN p_codigo VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT CONC_ID_INT, CONC_DESCRIPCION, CONC_ABREVIATURA, CONC_ESTADO, CONC_ACTIVACION, CONC_INACTIVACION,
        CONC_MODIFICACION, CONC_USUARIO, CONC_OPERACION
      FROM PUBLIC.CONCEPTOS WHERE CONC_ID_INT = p_id_int;
  OPEN c;
END
/
-- Lista general por unidad de negocio y tipo de concepto: la tabla los guarda como TIUN_ID_INT y TICO_ID_INT,
-- y ConceptoDAO.listar los lee como UNNE_ID_INT y TICT_ID_INT (con CAST: el sustituto busca las columnas por
-- su nombre, y HSQLDB da el de la columna de la tabla cuando el alias es de una columna sin más).
CREATE PROCEDURE CONCEPTOS_API.LISTAR_PRC(IN p_unne_id_int NUMBER, IN p_tict_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT CONC_ID_INT, CONC_DESCRIPCION, CONC_ABREVIATURA, CAST(TICO_ID_INT AS NUMBER(15)) AS TICT_ID_INT,
        CAST(TIUN_ID_INT AS NUMBER(15)) AS UNNE_ID_INT,
        CONC_ESTADO, CONC_ACTIVACION, CONC_INACTIVACION, CONC_MODIFICACION, CONC_USUARIO, CONC_CODIGO
      FROM PUBLIC.CONCEPTOS
     WHERE (p_unne_id_int IS NULL OR TIUN_ID_INT = p_unne_id_int)
       AND (p_tict_id_int IS NULL OR TICO_ID_INT = p_tict_id_int)
     ORDER BY CONC_DESCRIPCION, CONC_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE CONCEPTOS_API.LISTARCONCEPTOXCRITERIOS_PRC(
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_operacion VARCHAR2(1), IN p_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_tiun_id_int NUMBER, IN p_codigo VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT c.CONC_ID_INT, c.CONC_DESCRIPCION, c.CONC_ABREVIATURA, c.CONC_OPERACION, c.CONC_ESTADO, c.CONC_USUARIO,
        c.TICO_ID_INT, t.TICO_DESCRIPCION, c.TIUN_ID_INT, u.TIUN_DESCRIPCION, c.CONC_ACTIVACION, c.CONC_INACTIVACION,
        c.CONC_MODIFICACION
      FROM PUBLIC.CONCEPTOS c
      LEFT JOIN PUBLIC.TIPO_CONCEPTO t ON t.TICO_ID_INT = c.TICO_ID_INT
      LEFT JOIN PUBLIC.TIPO_UNIDADES u ON u.TIUN_ID_INT = c.TIUN_ID_INT
     WHERE (p_id_int IS NULL OR c.CONC_ID_INT = p_id_int)
       AND (p_descripcion IS NULL OR UPPER(c.CONC_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(c.CONC_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_operacion IS NULL OR p_operacion = '%' OR c.CONC_OPERACION = p_operacion)
       AND (p_tico_id_int IS NULL OR c.TICO_ID_INT = p_tico_id_int)
       AND (p_tiun_id_int IS NULL OR c.TIUN_ID_INT = p_tiun_id_int)
       AND (p_codigo IS NULL OR c.CONC_CODIGO LIKE p_codigo)
       AND (p_estado IS NULL OR c.CONC_ESTADO LIKE p_estado)
     ORDER BY c.CONC_DESCRIPCION, c.CONC_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE CONCEPTOS_API.LISTARCONCEPTOXCRITPAG_PRC(
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_operacion VARCHAR2(1), IN p_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_tiun_id_int NUMBER, IN p_codigo VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT c.CONC_ID_INT, c.CONC_DESCRIPCION, c.CONC_ABREVIATURA, c.CONC_OPERACION, c.CONC_ESTADO, c.CONC_USUARIO,
          c.TICO_ID_INT, t.TICO_DESCRIPCION, c.TIUN_ID_INT, u.TIUN_DESCRIPCION, c.CONC_ACTIVACION,
          c.CONC_INACTIVACION, c.CONC_MODIFICACION
        FROM PUBLIC.CONCEPTOS c
        LEFT JOIN PUBLIC.TIPO_CONCEPTO t ON t.TICO_ID_INT = c.TICO_ID_INT
        LEFT JOIN PUBLIC.TIPO_UNIDADES u ON u.TIUN_ID_INT = c.TIUN_ID_INT
       WHERE (p_id_int IS NULL OR c.CONC_ID_INT = p_id_int)
         AND (p_descripcion IS NULL OR UPPER(c.CONC_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(c.CONC_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_operacion IS NULL OR p_operacion = '%' OR c.CONC_OPERACION = p_operacion)
         AND (p_tico_id_int IS NULL OR c.TICO_ID_INT = p_tico_id_int)
         AND (p_tiun_id_int IS NULL OR c.TIUN_ID_INT = p_tiun_id_int)
         AND (p_codigo IS NULL OR c.CONC_CODIGO LIKE p_codigo)
         AND (p_estado IS NULL OR c.CONC_ESTADO LIKE p_estado))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY CONC_DESCRIPCION, CONC_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
