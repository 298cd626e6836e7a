-- Sustituto de Oracle: paquete CONCEPTO_BASE_LIQUIDA_API (lo llama data/conceptobaseliq/ConceptoBaseLiqDAO).
-- Los parámetros del objeto OBJ_CONCEPTOBASELIQ_T van en el orden de ConceptoBaseLiqCrit.writeSQL: convenio,
-- concepto padre, concepto hijo, usuario, operación (+ o -), id, estado y los rangos de fechas (dd/mm/aaaa)
-- de activación y de modificación. Crear devuelve el grabado, con su id, como ese mismo objeto (IN OUT): una fila
-- con esas columnas en ese orden, con los rangos de fechas en null. Las listas dan los nombres de los conceptos con
-- CAST: el sustituto busca las columnas por su nombre, y HSQLDB da el de la columna de la tabla cuando el alias es
-- de una columna sin más.
CREATE PROCEDURE CONCEPTO_BASE_LIQUIDA_API.CREAR_PRC(
    IN p_conv_id_int NUMBER, IN p_conc_id_int_padre NUMBER, IN p_conc_id_int_hijo NUMBER, IN p_usuario VARCHAR2(30),
    IN p_operacion VARCHAR2(1), IN p_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_inicio_activacion VARCHAR2(10),
    IN p_fin_activacion VARCHAR2(10), IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.CONCEPTO_BASE_LIQUIDA (CONC_ID_INT_PADRE, CONC_ID_INT_HIJO, COBA_OPERACION, CONV_ID_INT,
      COBA_ESTADO, COBA_ACTIVACION, COBA_MODIFICACION, COBA_USUARIO)
    VALUES (p_conc_id_int_padre, p_conc_id_int_hijo, p_operacion, p_conv_id_int, NVL(p_estado, 'A'), SYSDATE,
      SYSDATE, p_usuario);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR
      SELECT CONV_ID_INT, CONC_ID_INT_PADRE, CONC_ID_INT_HIJO, COBA_USUARIO, COBA_OPERACION, COBA_ID_INT, COBA_ESTADO,
          CAST(NULL AS VARCHAR2(10)) AS INICIO_ACTIVACION, CAST(NULL AS VARCHAR2(10)) AS FIN_ACTIVACION,
          CAST(NULL AS VARCHAR2(10)) AS INICIO_MODIFICACION, CAST(NULL AS VARCHAR2(10)) AS FIN_MODIFICACION
        FROM PUBLIC.CONCEPTO_BASE_LIQUIDA WHERE COBA_ID_INT = v_id;
    OPEN c;
  END;
END
/
CREATE PROCEDURE CONCEPTO_BASE_LIQUIDA_API.ACTUALIZAR_PRC(INOUT p_id_int NUMBER, IN p_conc_id_int_padre NUMBER,
    IN p_conc_id_int_hijo NUMBER, IN p_operacion VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_conv_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.CONCEPTO_BASE_LIQUIDA SET CONC_ID_INT_PADRE = p_conc_id_int_padre,
      CONC_ID_INT_HIJO = p_conc_id_int_hijo, COBA_OPERACION = p_operacion, CONV_ID_INT = p_conv_id_int,
      COBA_MODIFICACION = SYSDATE, COBA_USUARIO = p_usuario
    WHERE COBA_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
-- Guarda cada elemento del arreglo TAB_OBJ_CONCEPTOBASELIQ_T: actualiza el que trae un id que existe y crea los demás.
CREATE PROCEDURE CONCEPTO_BASE_LIQUIDA_API.GRABAR_PRC(
    IN p_conv_id_int NUMBER, IN p_conc_id_int_padre NUMBER, IN p_conc_id_int_hijo NUMBER, IN p_usuario VARCHAR2(30),
    IN p_operacion VARCHAR2(1), IN p_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_inicio_activacion VARCHAR2(10),
    IN p_fin_activacion VARCHAR2(10), IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF EXISTS (SELECT 1 FROM PUBLIC.CONCEPTO_BASE_LIQUIDA WHERE COBA_ID_INT = p_id_int) THEN
    UPDATE PUBLIC.CONCEPTO_BASE_LIQUIDA SET CONC_ID_INT_PADRE = p_conc_id_int_padre,
        CONC_ID_INT_HIJO = p_conc_id_int_hijo, COBA_OPERACION = p_operacion, CONV_ID_INT = p_conv_id_int,
        COBA_ESTADO = NVL(p_estado, COBA_ESTADO), COBA_MODIFICACION = SYSDATE, COBA_USUARIO = p_usuario
      WHERE COBA_ID_INT = p_id_int;
  ELSE
    CALL CONCEPTO_BASE_LIQUIDA_API.CREAR_PRC(p_conv_id_int, p_conc_id_int_padre, p_conc_id_int_hijo, p_usuario,
        p_operacion, p_id_int, p_estado, NULL, NULL, NULL, NULL);
  END IF;
END
/
-- Borrado lógico: deja el concepto base de liquidación inactivo.
CREATE PROCEDURE CONCEPTO_BASE_LIQUIDA_API.BORRAR_CON_ESTADO_PRC(IN p_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CONCEPTO_BASE_LIQUIDA WHERE COBA_ID_INT = p_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El concepto base de liquidación no existe';
  END IF;
  UPDATE PUBLIC.CONCEPTO_BASE_LIQUIDA SET COBA_ESTADO = 'I', COBA_INACTIVACION = SYSDATE,
      COBA_MODIFICACION = SYSDATE, COBA_USUARIO = p_usuario
    WHERE COBA_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CONCEPTO_BASE_LIQUIDA_API.CONSULTAR_PRC(IN p_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT COBA_ID_INT, CONC_ID_INT_PADRE, CONC_ID_INT_HIJO, COBA_OPERACION, CONV_ID_INT, COBA_ESTADO,
        COBA_ACTIVACION, COBA_INACTIVACION, COBA_MODIFICACION, COBA_USUARIO
      FROM PUBLIC.CONCEPTO_BASE_LIQUIDA WHERE COBA_ID_INT = p_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Lista por todos los criterios dados.
CREATE PROCEDURE CONCEPTO_BASE_LIQUIDA_API.LISTARCONCEPBASELIQXCRIT_PRC(
    IN p_conv_id_int NUMBER, IN p_conc_id_int_padre NUMBER, IN p_conc_id_int_hijo NUMBER, IN p_usuario VARCHAR2(30),
    IN p_operacion VARCHAR2(1), IN p_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_inicio_activacion VARCHAR2(10),
    IN p_fin_activacion VARCHAR2(10), IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT b.COBA_ID_INT, b.CONC_ID_INT_PADRE, CAST(p.CONC_DESCRIPCION AS VARCHAR2(100)) AS CONC_PADRE,
        b.CONC_ID_INT_HIJO, CAST(h.CONC_DESCRIPCION AS VARCHAR2(100)) AS CONC_HIJO, b.COBA_OPERACION, b.CONV_ID_INT,
        v.CONV_DESCRIPCION, b.COBA_ESTADO, b.COBA_ACTIVACION, b.COBA_INACTIVACION, b.COBA_MODIFICACION, b.COBA_USUARIO
      FROM PUBLIC.CONCEPTO_BASE_LIQUIDA b
      LEFT JOIN PUBLIC.CONCEPTOS p ON p.CONC_ID_INT = b.CONC_ID_INT_PADRE
      LEFT JOIN PUBLIC.CONCEPTOS h ON h.CONC_ID_INT = b.CONC_ID_INT_HIJO
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = b.CONV_ID_INT
     WHERE (p_id_int IS NULL OR b.COBA_ID_INT = p_id_int)
       AND (p_conv_id_int IS NULL OR b.CONV_ID_INT = p_conv_id_int)
       AND (p_conc_id_int_padre IS NULL OR b.CONC_ID_INT_PADRE = p_conc_id_int_padre)
       AND (p_conc_id_int_hijo IS NULL OR b.CONC_ID_INT_HIJO = p_conc_id_int_hijo)
       AND (p_operacion IS NULL OR p_operacion = '%' OR b.COBA_OPERACION = p_operacion)
       AND (p_estado IS NULL OR b.COBA_ESTADO LIKE p_estado)
       AND (p_inicio_activacion IS NULL OR b.COBA_ACTIVACION >= TO_DATE(p_inicio_activacion, 'DD/MM/YYYY'))
       AND (p_fin_activacion IS NULL OR b.COBA_ACTIVACION < TO_DATE(p_fin_activacion, 'DD/MM/YYYY') + 1)
       AND (p_inicio_modificacion IS NULL OR b.COBA_MODIFICACION >= TO_DATE(p_inicio_modificacion, 'DD/MM/YYYY'))
       AND (p_fin_modificacion IS NULL OR b.COBA_MODIFICACION < TO_DATE(p_fin_modificacion, 'DD/MM/YYYY') + 1)
     ORDER BY p.CONC_DESCRIPCION, h.CONC_DESCRIPCION, b.COBA_ID_INT;
  OPEN c;
END
/
-- Lista general: solo por convenio y conceptos padre e hijo, en cualquier estado.
CREATE PROCEDURE CONCEPTO_BASE_LIQUIDA_API.LISTARCONCEPBASELIQGRAL_PRC(
    IN p_conv_id_int NUMBER, IN p_conc_id_int_padre NUMBER, IN p_conc_id_int_hijo NUMBER, IN p_usuario VARCHAR2(30),
    IN p_operacion VARCHAR2(1), IN p_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_inicio_activacion VARCHAR2(10),
    IN p_fin_activacion VARCHAR2(10), IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT b.COBA_ID_INT, b.CONC_ID_INT_PADRE, CAST(p.CONC_DESCRIPCION AS VARCHAR2(100)) AS CONC_PADRE,
        b.CONC_ID_INT_HIJO, CAST(h.CONC_DESCRIPCION AS VARCHAR2(100)) AS CONC_HIJO, b.COBA_OPERACION, b.CONV_ID_INT,
        v.CONV_DESCRIPCION, b.COBA_ESTADO, b.COBA_ACTIVACION, b.COBA_INACTIVACION, b.COBA_MODIFICACION, b.COBA_USUARIO
      FROM PUBLIC.CONCEPTO_BASE_LIQUIDA b
      LEFT JOIN PUBLIC.CONCEPTOS p ON p.CONC_ID_INT = b.CONC_ID_INT_PADRE
      LEFT JOIN PUBLIC.CONCEPTOS h ON h.CONC_ID_INT = b.CONC_ID_INT_HIJO
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = b.CONV_ID_INT
     WHERE (p_conv_id_int IS NULL OR b.CONV_ID_INT = p_conv_id_int)
       AND (p_conc_id_int_padre IS NULL OR b.CONC_ID_INT_PADRE = p_conc_id_int_padre)
       AND (p_conc_id_int_hijo IS NULL OR b.CONC_ID_INT_HIJO = p_conc_id_int_hijo)
     ORDER BY p.CONC_DESCRIPCION, h.CONC_DESCRIPCION, b.COBA_ID_INT;
  OPEN c;
END
/
