-- Sustituto de Oracle: paquete VEHICULOS_TERCEROS_API (lo llama data/tercerovehiculo/TerceroVehiculoDAO).
-- Los errores vuelven en p_codigo / p_mensaje. Las consultas traen la descripción del tipo (LISTA_VALORES), la
-- identificación del tercero (TERCEROS) y, en DESCRIPCION_TERCERO, el nombre de su persona (PERSONAS): nombres y
-- apellidos, separados por un espacio; si el tercero no tiene persona, su identificación.
CREATE PROCEDURE VEHICULOS_TERCEROS_API.CREAR_PRC(OUT p_id NUMBER, IN p_terc_id_int NUMBER, IN p_vehi_id_int NUMBER,
    IN p_vete_id_tipo NUMBER, IN p_usuario VARCHAR2(30), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.VEHICULOS_TERCEROS (TERC_ID_INT, VEHI_ID_INT, VETE_ID_TIPO, VETE_ESTADO, VETE_ACTIVACION,
      VETE_MODIFICACION, VETE_USUARIO)
    VALUES (p_terc_id_int, p_vehi_id_int, p_vete_id_tipo, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo = 0;
END
/
CREATE PROCEDURE VEHICULOS_TERCEROS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_terc_id_int NUMBER,
    IN p_vehi_id_int NUMBER, IN p_vete_id_tipo NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.VEHICULOS_TERCEROS SET TERC_ID_INT = p_terc_id_int, VEHI_ID_INT = p_vehi_id_int,
      VETE_ID_TIPO = p_vete_id_tipo, VETE_ESTADO = NVL(p_estado, VETE_ESTADO), VETE_MODIFICACION = SYSDATE,
      VETE_USUARIO = p_usuario
    WHERE VETE_ID_INT = p_id;
  SET p_codigo = 0;
END
/
-- Borrado lógico: deja inactivo el tercero del vehículo.
CREATE PROCEDURE VEHICULOS_TERCEROS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.VEHICULOS_TERCEROS WHERE VETE_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El tercero del vehículo no existe';
  END IF;
  UPDATE PUBLIC.VEHICULOS_TERCEROS SET VETE_ESTADO = 'I', VETE_INACTIVACION = SYSDATE, VETE_MODIFICACION = SYSDATE,
      VETE_USUARIO = p_usuario
    WHERE VETE_ID_INT = p_id;
  SET p_codigo = 0;
END
/
CREATE PROCEDURE VEHICULOS_TERCEROS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT v.*, l.LIVA_DESCRIPCION, t.TERC_ID,
        CASE WHEN p.TERC_ID_INT IS NULL THEN t.TERC_ID
          ELSE TRIM(NVL2(p.PERS_NOMBRE_1, p.PERS_NOMBRE_1 || ' ', '')
            || NVL2(p.PERS_NOMBRE_2, p.PERS_NOMBRE_2 || ' ', '')
            || NVL2(p.PERS_APELLIDO_1, p.PERS_APELLIDO_1 || ' ', '') || NVL(p.PERS_APELLIDO_2, ''))
        END AS DESCRIPCION_TERCERO
      FROM PUBLIC.VEHICULOS_TERCEROS v
      LEFT JOIN PUBLIC.LISTA_VALORES l ON l.LIVA_ID_INT = v.VETE_ID_TIPO
      LEFT JOIN PUBLIC.TERCEROS t ON t.TERC_ID_INT = v.TERC_ID_INT
      LEFT JOIN PUBLIC.PERSONAS p ON p.TERC_ID_INT = v.TERC_ID_INT
     WHERE v.VETE_ID_INT = p_id;
  SET p_codigo = 0;
  OPEN c;
END
/
-- Terceros de vehículos por tercero, vehículo y tipo: '%' y null no filtran.
CREATE PROCEDURE VEHICULOS_TERCEROS_API.LISTAR_PRC(IN p_terc_id_int VARCHAR2(20), IN p_vehi_id_int VARCHAR2(20),
    IN p_vete_id_tipo VARCHAR2(20), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT v.*, l.LIVA_DESCRIPCION, t.TERC_ID,
        CASE WHEN p.TERC_ID_INT IS NULL THEN t.TERC_ID
          ELSE TRIM(NVL2(p.PERS_NOMBRE_1, p.PERS_NOMBRE_1 || ' ', '')
            || NVL2(p.PERS_NOMBRE_2, p.PERS_NOMBRE_2 || ' ', '')
            || NVL2(p.PERS_APELLIDO_1, p.PERS_APELLIDO_1 || ' ', '') || NVL(p.PERS_APELLIDO_2, ''))
        END AS DESCRIPCION_TERCERO
      FROM PUBLIC.VEHICULOS_TERCEROS v
      LEFT JOIN PUBLIC.LISTA_VALORES l ON l.LIVA_ID_INT = v.VETE_ID_TIPO
      LEFT JOIN PUBLIC.TERCEROS t ON t.TERC_ID_INT = v.TERC_ID_INT
      LEFT JOIN PUBLIC.PERSONAS p ON p.TERC_ID_INT = v.TERC_ID_INT
     WHERE (p_terc_id_int IS NULL OR p_terc_id_int = '%' OR v.TERC_ID_INT = CAST(p_terc_id_int AS NUMBER))
       AND (p_vehi_id_int IS NULL OR p_vehi_id_int = '%' OR v.VEHI_ID_INT = CAST(p_vehi_id_int AS NUMBER))
       AND (p_vete_id_tipo IS NULL OR p_vete_id_tipo = '%' OR v.VETE_ID_TIPO = CAST(p_vete_id_tipo AS NUMBER))
     ORDER BY v.VETE_ID_INT;
  SET p_codigo = 0;
  OPEN c;
END
/
