-- Sustituto de Oracle: paquete VALOR_CARACTERISTICA1_API (lo llama data/valorcaracteristica/ValorCaracteristicaDAO).
-- El objeto OBJ_VALOR_CARACTERISTICA1_T va y vuelve (IN OUT): entra por atributos, en el orden de
-- ValorCaracteristica.writeSQL (id, característica, descripción, abreviatura, estado, activación, inactivación,
-- modificación, usuario, padre, registro), seguido de los atributos del OBJ_MENSAJES_T, y vuelve como la fila que abre
-- el procedimiento (las columnas de la tabla van en ese orden). Los errores vuelven en el OBJ_MENSAJES_T (SIGNAL).
CREATE PROCEDURE VALOR_CARACTERISTICA1_API.INSERTAR_PRC(
    IN p_cava_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE,
    IN p_usuario VARCHAR2(30), IN p_id_padre NUMBER, IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.VALORES_CARACTERISTICA (CARA_ID_INT, CAVA_DESCRIPCION, CAVA_ABREVIATURA, CAVA_ESTADO,
      CAVA_ACTIVACION, CAVA_MODIFICACION, CAVA_USUARIO, CAVA_ID_PADRE, CAVA_ID_REGISTRO)
    VALUES (p_cara_id_int, p_descripcion, p_abreviatura, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_id_padre,
      p_id_registro);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.VALORES_CARACTERISTICA WHERE CAVA_ID_INT = v_id;
    OPEN c;
  END;
END
/
-- CONSULTAR_PRC devuelve el objeto aunque el id no exista, así que el manager graba siempre con ACTUALIZAR_PRC:
-- si el id no existe, crea el registro como INSERTAR_PRC y devuelve su id en el objeto.
CREATE PROCEDURE VALOR_CARACTERISTICA1_API.ACTUALIZAR_PRC(
    IN p_cava_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE,
    IN p_usuario VARCHAR2(30), IN p_id_padre NUMBER, IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  IF EXISTS (SELECT 1 FROM PUBLIC.VALORES_CARACTERISTICA WHERE CAVA_ID_INT = p_cava_id_int) THEN
    UPDATE PUBLIC.VALORES_CARACTERISTICA SET CARA_ID_INT = p_cara_id_int, CAVA_DESCRIPCION = p_descripcion,
        CAVA_ABREVIATURA = p_abreviatura, CAVA_ESTADO = NVL(p_estado, CAVA_ESTADO), CAVA_MODIFICACION = SYSDATE,
        CAVA_USUARIO = p_usuario, CAVA_ID_PADRE = p_id_padre, CAVA_ID_REGISTRO = p_id_registro
      WHERE CAVA_ID_INT = p_cava_id_int;
    SET v_id = p_cava_id_int;
  ELSE
    INSERT INTO PUBLIC.VALORES_CARACTERISTICA (CARA_ID_INT, CAVA_DESCRIPCION, CAVA_ABREVIATURA, CAVA_ESTADO,
        CAVA_ACTIVACION, CAVA_MODIFICACION, CAVA_USUARIO, CAVA_ID_PADRE, CAVA_ID_REGISTRO)
      VALUES (p_cara_id_int, p_descripcion, p_abreviatura, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario,
        p_id_padre, p_id_registro);
    SET v_id = IDENTITY();
  END IF;
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.VALORES_CARACTERISTICA WHERE CAVA_ID_INT = v_id;
    OPEN c;
  END;
END
/
-- Anulación (borrado lógico): deja inactivo el valor.
CREATE PROCEDURE VALOR_CARACTERISTICA1_API.ANULAR_PRC(
    IN p_cava_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE,
    IN p_usuario VARCHAR2(30), IN p_id_padre NUMBER, IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.VALORES_CARACTERISTICA WHERE CAVA_ID_INT = p_cava_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.VALORES_CARACTERISTICA WHERE CAVA_ID_INT = p_cava_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'No fue posible anular el valor de la característica. El registro no existe';
  END IF;
  UPDATE PUBLIC.VALORES_CARACTERISTICA SET CAVA_ESTADO = 'I', CAVA_INACTIVACION = SYSDATE, CAVA_MODIFICACION = SYSDATE,
      CAVA_USUARIO = p_usuario
    WHERE CAVA_ID_INT = p_cava_id_int;
  OPEN c;
END
/
-- Devuelve siempre una fila: la del valor, o una vacía si el id no existe.
CREATE PROCEDURE VALOR_CARACTERISTICA1_API.CONSULTAR_PRC(IN p_cava_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT x.* FROM (VALUES (0)) AS d(n) LEFT JOIN PUBLIC.VALORES_CARACTERISTICA x ON x.CAVA_ID_INT = p_cava_id_int;
  OPEN c;
END
/
-- Valores por id, característica, descripción, abreviatura, estado y padre: '%' y null no filtran.
CREATE PROCEDURE VALOR_CARACTERISTICA1_API.LISTAR_PRC(
    IN p_cava_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE,
    IN p_usuario VARCHAR2(30), IN p_id_padre NUMBER, IN p_id_registro NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.VALORES_CARACTERISTICA
     WHERE (p_cava_id_int IS NULL OR CAVA_ID_INT = p_cava_id_int)
       AND (p_cara_id_int IS NULL OR CARA_ID_INT = p_cara_id_int)
       AND (p_descripcion IS NULL OR UPPER(CAVA_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(CAVA_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_estado IS NULL OR CAVA_ESTADO LIKE p_estado)
       AND (p_id_padre IS NULL OR CAVA_ID_PADRE = p_id_padre)
     ORDER BY CAVA_DESCRIPCION, CAVA_ID_INT;
  OPEN c;
END
/
