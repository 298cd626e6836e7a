-- Sustituto de Oracle: paquete VEHICULO_CARACTERISTICA1_API (lo llama
-- data/caracteristicavehiculo/CaracteristicaVehiculoDAO).
-- El objeto OBJ_VEHICULO_CARACTERISTICA1_T va y vuelve (IN OUT): entra por atributos, en el orden de
-- CaracteristicaVehiculo.writeSQL (id, vehículo, característica, valor de catálogo, valor, tipo de valor, estado,
-- activación, inactivación, modificación, usuario, registro), seguido de los atributos del OBJ_MENSAJES_T, y vuelve
-- como la fila que abre el procedimiento (las columnas de la tabla van en ese orden).
-- Los errores vuelven en el OBJ_MENSAJES_T (SIGNAL).
CREATE PROCEDURE VEHICULO_CARACTERISTICA1_API.INSERTAR_PRC(
    IN p_veca_id_int NUMBER, IN p_vehi_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_cava_id_int NUMBER,
    IN p_valor VARCHAR2(200), IN p_tipo_valor VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_activacion DATE,
    IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.VEHICULOS_CARACTERISTICAS (VEHI_ID_INT, CARA_ID_INT, CAVA_ID_INT, VECA_VALOR, VECA_TIPO_VALOR,
      VECA_ESTADO, VECA_ACTIVACION, VECA_MODIFICACION, VECA_USUARIO, VECA_ID_REGISTRO)
    VALUES (p_vehi_id_int, p_cara_id_int, p_cava_id_int, p_valor, p_tipo_valor, NVL(p_estado, 'A'), SYSDATE, SYSDATE,
      p_usuario, p_id_registro);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.VEHICULOS_CARACTERISTICAS WHERE VECA_ID_INT = v_id;
    OPEN c;
  END;
END
/
CREATE PROCEDURE VEHICULO_CARACTERISTICA1_API.ACTUALIZAR_PRC(
    IN p_veca_id_int NUMBER, IN p_vehi_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_cava_id_int NUMBER,
    IN p_valor VARCHAR2(200), IN p_tipo_valor VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_activacion DATE,
    IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.VEHICULOS_CARACTERISTICAS WHERE VECA_ID_INT = p_veca_id_int;
  UPDATE PUBLIC.VEHICULOS_CARACTERISTICAS SET VEHI_ID_INT = p_vehi_id_int, CARA_ID_INT = p_cara_id_int,
      CAVA_ID_INT = p_cava_id_int, VECA_VALOR = p_valor, VECA_TIPO_VALOR = p_tipo_valor,
      VECA_ESTADO = NVL(p_estado, VECA_ESTADO), VECA_MODIFICACION = SYSDATE, VECA_USUARIO = p_usuario,
      VECA_ID_REGISTRO = p_id_registro
    WHERE VECA_ID_INT = p_veca_id_int;
  OPEN c;
END
/
-- Anulación (borrado lógico): deja inactivo el valor de la característica del vehículo.
CREATE PROCEDURE VEHICULO_CARACTERISTICA1_API.ANULAR_PRC(
    IN p_veca_id_int NUMBER, IN p_vehi_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_cava_id_int NUMBER,
    IN p_valor VARCHAR2(200), IN p_tipo_valor VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_activacion DATE,
    IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.VEHICULOS_CARACTERISTICAS WHERE VECA_ID_INT = p_veca_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.VEHICULOS_CARACTERISTICAS WHERE VECA_ID_INT = p_veca_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'No fue posible anular la característica del vehículo. El registro no existe';
  END IF;
  UPDATE PUBLIC.VEHICULOS_CARACTERISTICAS SET VECA_ESTADO = 'I', VECA_INACTIVACION = SYSDATE,
      VECA_MODIFICACION = SYSDATE, VECA_USUARIO = p_usuario
    WHERE VECA_ID_INT = p_veca_id_int;
  OPEN c;
END
/
-- Devuelve siempre una fila: la del registro, o una vacía si el id no existe (el manager mira entonces el id).
CREATE PROCEDURE VEHICULO_CARACTERISTICA1_API.CONSULTAR_PRC(IN p_veca_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT x.* FROM (VALUES (0)) AS d(n) LEFT JOIN PUBLIC.VEHICULOS_CARACTERISTICAS x ON x.VECA_ID_INT = p_veca_id_int;
  OPEN c;
END
/
-- Características de vehículos por id, vehículo, característica, valor de catálogo y estado: null, '%' y 0 (un id no
-- dado) no filtran. Trae las descripciones de la característica y del valor de catálogo, y el orden y si es múltiple
-- según la característica del tipo del vehículo.
CREATE PROCEDURE VEHICULO_CARACTERISTICA1_API.LISTAR_PRC(
    IN p_veca_id_int NUMBER, IN p_vehi_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_cava_id_int NUMBER,
    IN p_valor VARCHAR2(200), IN p_tipo_valor VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_activacion DATE,
    IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT vc.*, ca.CARA_DESCRIPCION, va.CAVA_DESCRIPCION, t.CATV_MULTIPLE, t.CATV_ORDEN
      FROM PUBLIC.VEHICULOS_CARACTERISTICAS vc
      LEFT JOIN PUBLIC.CARACTERISTICAS ca ON ca.CARA_ID_INT = vc.CARA_ID_INT
      LEFT JOIN PUBLIC.VALORES_CARACTERISTICA va ON va.CAVA_ID_INT = vc.CAVA_ID_INT
      LEFT JOIN PUBLIC.VEHICULOS v ON v.VEHI_ID_INT = vc.VEHI_ID_INT
      LEFT JOIN PUBLIC.CARACTERISTICAS_TIPO_VEHICULO t ON t.TIVE_ID_INT = v.TIVE_ID_INT AND t.CARA_ID_INT = vc.CARA_ID_INT
     WHERE (NVL(p_veca_id_int, 0) = 0 OR vc.VECA_ID_INT = p_veca_id_int)
       AND (NVL(p_vehi_id_int, 0) = 0 OR vc.VEHI_ID_INT = p_vehi_id_int)
       AND (NVL(p_cara_id_int, 0) = 0 OR vc.CARA_ID_INT = p_cara_id_int)
       AND (NVL(p_cava_id_int, 0) = 0 OR vc.CAVA_ID_INT = p_cava_id_int)
       AND (p_estado IS NULL OR vc.VECA_ESTADO LIKE p_estado)
     ORDER BY t.CATV_ORDEN, vc.VECA_ID_INT;
  OPEN c;
END
/
