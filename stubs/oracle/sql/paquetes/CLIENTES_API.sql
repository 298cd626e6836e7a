-- Sustituto de Oracle: paquete CLIENTES_API (lo llama data/clientes/ClientesMDAO).
-- Un cliente es un tercero en una unidad de negocio; su id es el del tercero.
CREATE PROCEDURE CLIENTES_API.CREAR_PRC(IN p_terc_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.CLIENTES (TERC_ID_INT, UNNE_ID_INT, CLIE_ESTADO, CLIE_ACTIVACION, CLIE_MODIFICACION,
      CLIE_USUARIO)
    VALUES (p_terc_id_int, p_unne_id_int, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CLIENTES_API.ACTUALIZAR_PRC(INOUT p_terc_id_int NUMBER, IN p_unne_id_int NUMBER,
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.CLIENTES SET UNNE_ID_INT = p_unne_id_int, CLIE_ESTADO = NVL(p_estado, CLIE_ESTADO),
      CLIE_MODIFICACION = SYSDATE, CLIE_USUARIO = p_usuario
    WHERE TERC_ID_INT = p_terc_id_int;
  SET p_codigo_error = 0;
END
/
-- Borrado físico del cliente.
CREATE PROCEDURE CLIENTES_API.BORRAR_PRC(IN p_terc_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CLIENTES WHERE TERC_ID_INT = p_terc_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El cliente no existe';
  END IF;
  DELETE FROM PUBLIC.CLIENTES WHERE TERC_ID_INT = p_terc_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CLIENTES_API.CONSULTAR_PRC(IN p_terc_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT TERC_ID_INT, UNNE_ID_INT, CLIE_ESTADO, CLIE_ACTIVACION, CLIE_INACTIVACION, CLIE_MODIFICACION,
        CLIE_USUARIO, CLIE_ID_REGISTRO
      FROM PUBLIC.CLIENTES WHERE TERC_ID_INT = p_terc_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Todos los clientes, con la identificación de su tercero (TERC_ID).
CREATE PROCEDURE CLIENTES_API.LISTAR_PRC(OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT c.TERC_ID_INT, c.UNNE_ID_INT, c.CLIE_ESTADO, c.CLIE_ACTIVACION, c.CLIE_INACTIVACION,
        c.CLIE_MODIFICACION, c.CLIE_USUARIO, c.CLIE_ID_REGISTRO, t.TERC_ID
      FROM PUBLIC.CLIENTES c LEFT JOIN PUBLIC.TERCEROS t ON t.TERC_ID_INT = c.TERC_ID_INT
     ORDER BY t.TERC_ID, c.TERC_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Los criterios (OBJ_CLIENTE_CRITERIOS_T) van en el orden de ClientesCriterios.writeSQL: ciudad, descripción,
-- abreviatura, departamento, país, código y estado de ciudad. Un cliente no tiene ciudad: solo el estado
-- filtra (null y '%' no filtran).
CREATE PROCEDURE CLIENTES_API.LISTARTIPODOCUMENTPORCRIT_PRC(IN p_ciud_id_int VARCHAR2(20),
    IN p_ciud_descripcion VARCHAR2(100), IN p_ciud_abreviatura VARCHAR2(20), IN p_depa_id_int VARCHAR2(20),
    IN p_pais_id_int VARCHAR2(20), IN p_ciud_codigo VARCHAR2(20), IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT TERC_ID_INT, UNNE_ID_INT, CLIE_ESTADO, CLIE_ACTIVACION, CLIE_INACTIVACION, CLIE_MODIFICACION,
        CLIE_USUARIO, CLIE_ID_REGISTRO
      FROM PUBLIC.CLIENTES
     WHERE (p_estado IS NULL OR CLIE_ESTADO LIKE p_estado)
     ORDER BY TERC_ID_INT;
  OPEN c;
END
/
