-- Sustituto de Oracle: paquete LISTAS_API (lo llama data/listas/ListaDAO).
-- Informa el resultado en p_codigo (0 = bien) y p_mensaje, salvo los listados por criterios (OBJ_MENSAJES_T).
CREATE PROCEDURE LISTAS_API.CREAR_PRC(OUT p_id NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_siin_id_int NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LISTAS (LIST_DESCRIPCION, LIST_ABREVIATURA, SIIN_ID_INT, LIST_ESTADO, LIST_ACTIVACION,
      LIST_MODIFICACION, LIST_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_siin_id_int, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo = 0;
  SET p_mensaje = 'Lista creada';
END
/
CREATE PROCEDURE LISTAS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(30), IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_siin_id_int NUMBER,
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LISTAS SET LIST_DESCRIPCION = p_descripcion, LIST_ABREVIATURA = p_abreviatura,
      LIST_ESTADO = NVL(p_estado, LIST_ESTADO), SIIN_ID_INT = p_siin_id_int, LIST_MODIFICACION = SYSDATE,
      LIST_USUARIO = p_usuario
    WHERE LIST_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Lista actualizada';
END
/
-- Borrado lógico: deja la lista inactiva.
CREATE PROCEDURE LISTAS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LISTAS WHERE LIST_ID_INT = p_id) THEN
    SET p_codigo = 1;
    SET p_mensaje = 'La lista no existe';
  ELSE
    UPDATE PUBLIC.LISTAS SET LIST_ESTADO = 'I', LIST_INACTIVACION = SYSDATE, LIST_MODIFICACION = SYSDATE,
        LIST_USUARIO = p_usuario
      WHERE LIST_ID_INT = p_id;
    SET p_codigo = 0;
    SET p_mensaje = 'Lista borrada';
  END IF;
END
/
CREATE PROCEDURE LISTAS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LISTAS WHERE LIST_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
CREATE PROCEDURE LISTAS_API.LISTAR_PRC(OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LISTAS ORDER BY LIST_DESCRIPCION;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
CREATE PROCEDURE LISTAS_API.LISTAR_POR_MODULO_PRC(IN p_siin_id_int NUMBER, OUT p_codigo NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LISTAS WHERE p_siin_id_int IS NULL OR SIIN_ID_INT = p_siin_id_int
     ORDER BY LIST_DESCRIPCION;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
-- Criterios (OBJ_LISTAS_CRITERIOS_T): id, descripción, abreviatura, estado, módulo, usuario.
CREATE PROCEDURE LISTAS_API.LISTARLISTASPORCRITE_PRC(IN p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(30), IN p_estado VARCHAR2(1), IN p_siin_id_int NUMBER, IN p_usuario VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LISTAS
     WHERE (p_id IS NULL OR LIST_ID_INT = p_id)
       AND (p_descripcion IS NULL OR UPPER(LIST_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(LIST_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_estado IS NULL OR LIST_ESTADO LIKE p_estado)
       AND (p_siin_id_int IS NULL OR SIIN_ID_INT = p_siin_id_int)
     ORDER BY LIST_DESCRIPCION, LIST_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE LISTAS_API.LISTLISTASCRIT_PAG_PRC(IN p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(30), IN p_estado VARCHAR2(1), IN p_siin_id_int NUMBER, IN p_usuario VARCHAR2(30),
    IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT * FROM PUBLIC.LISTAS
       WHERE (p_id IS NULL OR LIST_ID_INT = p_id)
         AND (p_descripcion IS NULL OR UPPER(LIST_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(LIST_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_estado IS NULL OR LIST_ESTADO LIKE p_estado)
         AND (p_siin_id_int IS NULL OR SIIN_ID_INT = p_siin_id_int))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY LIST_DESCRIPCION, LIST_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
