-- Sustituto de Oracle: paquete CARACTERISTICA1_API (lo llama data/caracteristica/CaracteristicaDAO).
-- El objeto OBJ_CARACTERISTICA1_T va y vuelve (IN OUT): entra por atributos, en el orden de Caracteristica.writeSQL
-- (id, descripción, abreviatura, estado, activación, inactivación, modificación, usuario, registro), seguido de los
-- atributos del OBJ_MENSAJES_T, y vuelve como la fila que abre el procedimiento (las columnas de la tabla van en
-- ese orden). Los errores vuelven en el OBJ_MENSAJES_T (SIGNAL).
CREATE PROCEDURE CARACTERISTICA1_API.INSERTAR_PRC(
    IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.CARACTERISTICAS (CARA_DESCRIPCION, CARA_ABREVIATURA, CARA_ESTADO, CARA_ACTIVACION,
      CARA_MODIFICACION, CARA_USUARIO, CARA_ID_REGISTRO)
    VALUES (p_descripcion, p_abreviatura, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_id_registro);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.CARACTERISTICAS WHERE CARA_ID_INT = v_id;
    OPEN c;
  END;
END
/
-- CONSULTAR_PRC devuelve el objeto aunque el id no exista, así que el manager graba siempre con ACTUALIZAR_PRC:
-- si el id no existe, crea el registro como INSERTAR_PRC y devuelve su id en el objeto.
CREATE PROCEDURE CARACTERISTICA1_API.ACTUALIZAR_PRC(
    IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  IF EXISTS (SELECT 1 FROM PUBLIC.CARACTERISTICAS WHERE CARA_ID_INT = p_cara_id_int) THEN
    UPDATE PUBLIC.CARACTERISTICAS SET CARA_DESCRIPCION = p_descripcion, CARA_ABREVIATURA = p_abreviatura,
        CARA_ESTADO = NVL(p_estado, CARA_ESTADO), CARA_MODIFICACION = SYSDATE, CARA_USUARIO = p_usuario,
        CARA_ID_REGISTRO = p_id_registro
      WHERE CARA_ID_INT = p_cara_id_int;
    SET v_id = p_cara_id_int;
  ELSE
    INSERT INTO PUBLIC.CARACTERISTICAS (CARA_DESCRIPCION, CARA_ABREVIATURA, CARA_ESTADO, CARA_ACTIVACION,
        CARA_MODIFICACION, CARA_USUARIO, CARA_ID_REGISTRO)
      VALUES (p_descripcion, p_abreviatura, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_id_registro);
    SET v_id = IDENTITY();
  END IF;
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.CARACTERISTICAS WHERE CARA_ID_INT = v_id;
    OPEN c;
  END;
END
/
-- Anulación (borrado lógico): deja la característica inactiva.
CREATE PROCEDURE CARACTERISTICA1_API.ANULAR_PRC(
    IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.CARACTERISTICAS WHERE CARA_ID_INT = p_cara_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CARACTERISTICAS WHERE CARA_ID_INT = p_cara_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'No fue posible anular la característica. El registro no existe';
  END IF;
  UPDATE PUBLIC.CARACTERISTICAS SET CARA_ESTADO = 'I', CARA_INACTIVACION = SYSDATE, CARA_MODIFICACION = SYSDATE,
      CARA_USUARIO = p_usuario
    WHERE CARA_ID_INT = p_cara_id_int;
  OPEN c;
END
/
-- Devuelve siempre una fila: la de la característica, o una vacía si el id no existe.
CREATE PROCEDURE CARACTERISTICA1_API.CONSULTAR_PRC(IN p_cara_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT x.* FROM (VALUES (0)) AS d(n) LEFT JOIN PUBLIC.CARACTERISTICAS x ON x.CARA_ID_INT = p_cara_id_int;
  OPEN c;
END
/
-- Características por id, descripción, abreviatura y estado: '%' y null no filtran.
CREATE PROCEDURE CARACTERISTICA1_API.LISTAR_PRC(
    IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CARACTERISTICAS
     WHERE (p_cara_id_int IS NULL OR CARA_ID_INT = p_cara_id_int)
       AND (p_descripcion IS NULL OR UPPER(CARA_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(CARA_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_estado IS NULL OR CARA_ESTADO LIKE p_estado)
     ORDER BY CARA_DESCRIPCION, CARA_ID_INT;
  OPEN c;
END
/
