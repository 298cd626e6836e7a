-- Sustituto de Oracle: paquete VEHICULOS_API (lo llama data/vehiculo/VehiculoDAO).
-- Los errores vuelven en p_codigo / p_mensaje; crear no recibe el estado (queda 'A') y no guarda la imagen (BLOB).
CREATE PROCEDURE VEHICULOS_API.CREAR_PRC(OUT p_id NUMBER,
    IN p_placa VARCHAR2(20), IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_usuario VARCHAR2(30),
    IN p_loca_id_int NUMBER, IN p_esta_id_int NUMBER, IN p_capacidad_ton NUMBER, IN p_cod_barras VARCHAR2(50),
    IN p_modelo NUMBER, IN p_modelo_repotenciado NUMBER, IN p_capacidad_m3 NUMBER, IN p_cilindraje NUMBER,
    IN p_serie_chasis VARCHAR2(50), IN p_motor VARCHAR2(50), IN p_imagen BLOB, IN p_unne_id_int NUMBER,
    IN p_peso_tara NUMBER, IN p_largo NUMBER, IN p_alto NUMBER, IN p_ancho NUMBER, IN p_numero_propiedad VARCHAR2(30),
    IN p_ciud_id_int NUMBER, IN p_tive_id_int NUMBER,
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.VEHICULOS (VEHI_PLACA, VEHI_DESCRIPCION, VEHI_ABREVIATURA, VEHI_ESTADO, VEHI_ACTIVACION,
      VEHI_MODIFICACION, VEHI_USUARIO, LOCA_ID_INT, ESTA_ID_INT, VEHI_CAPACIDAD_TON, VEHI_COD_BARRAS, VEHI_MODELO,
      VEHI_MODELO_REPOTENCIADO, VEHI_CAPACIDAD_M3, VEHI_CILINDRAJE, VEHI_SERIE_CHASIS, VEHI_MOTOR, UNNE_ID_INT,
      VEHI_PESO_TARA, VEHI_LARGO, VEHI_ALTO, VEHI_ANCHO, VEHI_NUMERO_PROPIEDAD, CIUD_ID_INT, TIVE_ID_INT)
    VALUES (p_placa, p_descripcion, p_abreviatura, 'A', SYSDATE, SYSDATE, p_usuario, p_loca_id_int, p_esta_id_int,
      p_capacidad_ton, p_cod_barras, p_modelo, p_modelo_repotenciado, p_capacidad_m3, p_cilindraje, p_serie_chasis,
      p_motor, p_unne_id_int, p_peso_tara, p_largo, p_alto, p_ancho, p_numero_propiedad, p_ciud_id_int, p_tive_id_int);
  SET p_id = IDENTITY();
  SET p_codigo = 0;
END
/
CREATE PROCEDURE VEHICULOS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER,
    IN p_placa VARCHAR2(20), IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_usuario VARCHAR2(30), IN p_loca_id_int NUMBER, IN p_esta_id_int NUMBER, IN p_capacidad_ton NUMBER,
    IN p_cod_barras VARCHAR2(50), IN p_modelo NUMBER, IN p_modelo_repotenciado NUMBER, IN p_capacidad_m3 NUMBER,
    IN p_cilindraje NUMBER, IN p_serie_chasis VARCHAR2(50), IN p_motor VARCHAR2(50), IN p_imagen BLOB,
    IN p_unne_id_int NUMBER, IN p_peso_tara NUMBER, IN p_largo NUMBER, IN p_alto NUMBER, IN p_ancho NUMBER,
    IN p_numero_propiedad VARCHAR2(30), IN p_ciud_id_int NUMBER, IN p_tive_id_int NUMBER,
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.VEHICULOS SET VEHI_PLACA = p_placa, VEHI_DESCRIPCION = p_descripcion, VEHI_ABREVIATURA = p_abreviatura,
      VEHI_ESTADO = NVL(p_estado, VEHI_ESTADO), VEHI_MODIFICACION = SYSDATE, VEHI_USUARIO = p_usuario,
      LOCA_ID_INT = p_loca_id_int, ESTA_ID_INT = p_esta_id_int, VEHI_CAPACIDAD_TON = p_capacidad_ton,
      VEHI_COD_BARRAS = p_cod_barras, VEHI_MODELO = p_modelo, VEHI_MODELO_REPOTENCIADO = p_modelo_repotenciado,
      VEHI_CAPACIDAD_M3 = p_capacidad_m3, VEHI_CILINDRAJE = p_cilindraje, VEHI_SERIE_CHASIS = p_serie_chasis,
      VEHI_MOTOR = p_motor, UNNE_ID_INT = p_unne_id_int, VEHI_PESO_TARA = p_peso_tara, VEHI_LARGO = p_largo,
      VEHI_ALTO = p_alto, VEHI_ANCHO = p_ancho, VEHI_NUMERO_PROPIEDAD = p_numero_propiedad, CIUD_ID_INT = p_ciud_id_int,
      TIVE_ID_INT = p_tive_id_int
    WHERE VEHI_ID_INT = p_id;
  SET p_codigo = 0;
END
/
-- Borrado lógico: deja el vehículo inactivo.
CREATE PROCEDURE VEHICULOS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.VEHICULOS WHERE VEHI_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El vehículo no existe';
  END IF;
  UPDATE PUBLIC.VEHICULOS SET VEHI_ESTADO = 'I', VEHI_INACTIVACION = SYSDATE, VEHI_MODIFICACION = SYSDATE,
      VEHI_USUARIO = p_usuario
    WHERE VEHI_ID_INT = p_id;
  SET p_codigo = 0;
END
/
CREATE PROCEDURE VEHICULOS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.VEHICULOS WHERE VEHI_ID_INT = p_id;
  SET p_codigo = 0;
  OPEN c;
END
/
CREATE PROCEDURE VEHICULOS_API.LISTAR_PRC(OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.VEHICULOS ORDER BY VEHI_PLACA, VEHI_ID_INT;
  SET p_codigo = 0;
  OPEN c;
END
/
