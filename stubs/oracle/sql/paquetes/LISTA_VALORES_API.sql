-- Sustituto de Oracle: paquete LISTA_VALORES_API (lo llama data/listavalores/ListaValoresMDAO).
-- Informa el resultado en p_codigo (0 = bien) y p_mensaje, salvo los listados que devuelven OBJ_MENSAJES_T.
CREATE PROCEDURE LISTA_VALORES_API.CREAR_PRC(OUT p_id NUMBER, IN p_list_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(30), IN p_valor VARCHAR2(100),
    IN p_usuario VARCHAR2(30), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LISTA_VALORES (LIST_ID_INT, LIVA_DESCRIPCION, LIVA_ABREVIATURA, LIVA_VALOR, LIVA_ESTADO,
      LIVA_ACTIVACION, LIVA_MODIFICACION, LIVA_USUARIO)
    VALUES (p_list_id_int, p_descripcion, p_abreviatura, p_valor, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo = 0;
  SET p_mensaje = 'Valor creado';
END
/
CREATE PROCEDURE LISTA_VALORES_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_list_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(30), IN p_valor VARCHAR2(100), IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LISTA_VALORES SET LIST_ID_INT = p_list_id_int, LIVA_DESCRIPCION = p_descripcion,
      LIVA_ABREVIATURA = p_abreviatura, LIVA_VALOR = p_valor, LIVA_ESTADO = NVL(p_estado, LIVA_ESTADO),
      LIVA_MODIFICACION = SYSDATE, LIVA_USUARIO = p_usuario
    WHERE LIVA_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Valor actualizado';
END
/
-- Borrado lógico: deja el valor inactivo.
CREATE PROCEDURE LISTA_VALORES_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LISTA_VALORES WHERE LIVA_ID_INT = p_id) THEN
    SET p_codigo = 1;
    SET p_mensaje = 'El valor no existe';
  ELSE
    UPDATE PUBLIC.LISTA_VALORES SET LIVA_ESTADO = 'I', LIVA_INACTIVACION = SYSDATE, LIVA_MODIFICACION = SYSDATE,
        LIVA_USUARIO = p_usuario
      WHERE LIVA_ID_INT = p_id;
    SET p_codigo = 0;
    SET p_mensaje = 'Valor borrado';
  END IF;
END
/
CREATE PROCEDURE LISTA_VALORES_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LISTA_VALORES WHERE LIVA_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
CREATE PROCEDURE LISTA_VALORES_API.LISTAR_PRC(OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LISTA_VALORES ORDER BY LIVA_DESCRIPCION;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
-- Los valores activos de la lista con esa abreviatura, en el orden de columnas que lee el DAO.
CREATE PROCEDURE LISTA_VALORES_API.LISTAR_X_CD_LISTA_PRC(IN p_list_abreviatura VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT v.LIVA_ID_INT, v.LIST_ID_INT, v.LIVA_DESCRIPCION, v.LIVA_ABREVIATURA, v.LIVA_VALOR, v.LIVA_ESTADO,
        TO_CHAR(v.LIVA_ACTIVACION, 'DD/MM/YYYY'), TO_CHAR(v.LIVA_INACTIVACION, 'DD/MM/YYYY'),
        TO_CHAR(v.LIVA_MODIFICACION, 'DD/MM/YYYY'), v.LIVA_USUARIO
      FROM PUBLIC.LISTA_VALORES v JOIN PUBLIC.LISTAS l ON l.LIST_ID_INT = v.LIST_ID_INT
     WHERE l.LIST_ABREVIATURA = p_list_abreviatura AND v.LIVA_ESTADO = 'A'
     ORDER BY v.LIVA_DESCRIPCION;
  OPEN c;
END
/
-- Los valores activos de la lista cuya descripción es la del parámetro dado.
CREATE PROCEDURE LISTA_VALORES_API.LISTAR_LISTA_PARAMETRO_PRC(IN p_parametro VARCHAR2(100))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT v.LIVA_ID_INT, v.LIST_ID_INT, v.LIVA_DESCRIPCION, v.LIVA_ABREVIATURA, v.LIVA_VALOR, v.LIVA_ESTADO,
        TO_CHAR(v.LIVA_ACTIVACION, 'DD/MM/YYYY'), TO_CHAR(v.LIVA_INACTIVACION, 'DD/MM/YYYY'),
        TO_CHAR(v.LIVA_MODIFICACION, 'DD/MM/YYYY'), v.LIVA_USUARIO
      FROM PUBLIC.LISTA_VALORES v JOIN PUBLIC.LISTAS l ON l.LIST_ID_INT = v.LIST_ID_INT
     WHERE l.LIST_DESCRIPCION = p_parametro AND v.LIVA_ESTADO = 'A'
     ORDER BY v.LIVA_DESCRIPCION;
  OPEN c;
END
/
-- Criterios (OBJ_LISTA_VALORES_CRITERIOS_T): id, lista, descripción, abreviatura, valor, estado,
-- descripción de la lista, módulo, usuario.
CREATE PROCEDURE LISTA_VALORES_API.LISTARLISTAVALOREPORCRITE_PRC(IN p_id NUMBER, IN p_list_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(30), IN p_valor VARCHAR2(100), IN p_estado VARCHAR2(1),
    IN p_list_descripcion VARCHAR2(100), IN p_siin_id_int NUMBER, IN p_list_usuario VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT v.* FROM PUBLIC.LISTA_VALORES v LEFT JOIN PUBLIC.LISTAS l ON l.LIST_ID_INT = v.LIST_ID_INT
     WHERE (p_id IS NULL OR v.LIVA_ID_INT = p_id)
       AND (p_list_id_int IS NULL OR v.LIST_ID_INT = p_list_id_int)
       AND (p_descripcion IS NULL OR UPPER(v.LIVA_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(v.LIVA_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_valor IS NULL OR v.LIVA_VALOR LIKE p_valor)
       AND (p_estado IS NULL OR v.LIVA_ESTADO LIKE p_estado)
       AND (p_list_descripcion IS NULL OR UPPER(l.LIST_DESCRIPCION) LIKE UPPER(p_list_descripcion))
       AND (p_siin_id_int IS NULL OR l.SIIN_ID_INT = p_siin_id_int)
     ORDER BY v.LIVA_DESCRIPCION, v.LIVA_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE LISTA_VALORES_API.LISTLISTAVALCRIT_PAG_PRC(IN p_id NUMBER, IN p_list_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(30), IN p_valor VARCHAR2(100), IN p_estado VARCHAR2(1),
    IN p_list_descripcion VARCHAR2(100), IN p_siin_id_int NUMBER, IN p_list_usuario VARCHAR2(30),
    IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT v.* FROM PUBLIC.LISTA_VALORES v LEFT JOIN PUBLIC.LISTAS l ON l.LIST_ID_INT = v.LIST_ID_INT
       WHERE (p_id IS NULL OR v.LIVA_ID_INT = p_id)
         AND (p_list_id_int IS NULL OR v.LIST_ID_INT = p_list_id_int)
         AND (p_descripcion IS NULL OR UPPER(v.LIVA_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(v.LIVA_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_valor IS NULL OR v.LIVA_VALOR LIKE p_valor)
         AND (p_estado IS NULL OR v.LIVA_ESTADO LIKE p_estado)
         AND (p_list_descripcion IS NULL OR UPPER(l.LIST_DESCRIPCION) LIKE UPPER(p_list_descripcion))
         AND (p_siin_id_int IS NULL OR l.SIIN_ID_INT = p_siin_id_int))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY LIVA_DESCRIPCION, LIVA_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
