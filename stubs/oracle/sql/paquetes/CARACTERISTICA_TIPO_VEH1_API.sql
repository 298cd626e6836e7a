-- Sustituto de Oracle: paquete CARACTERISTICA_TIPO_VEH1_API (lo llama
-- data/caracteristicatipovehiculo/CaracteristicaTipoVehiculoDAO).
-- El objeto OBJ_CARACTERISTICA_TIPO_VEH1_T va y vuelve (IN OUT): entra por atributos, en el orden de
-- CaracteristicaTipoVehiculo.writeSQL (id, tipo de vehículo, característica, orden, tipo, obligatoria, tipo de valor,
-- múltiple, estado, activación, inactivación, modificación, usuario, registro), seguido de los atributos del
-- OBJ_MENSAJES_T, y vuelve como la fila que abre el procedimiento (las columnas de la tabla van en ese orden).
-- Los errores vuelven en el OBJ_MENSAJES_T (SIGNAL).
CREATE PROCEDURE CARACTERISTICA_TIPO_VEH1_API.INSERTAR_PRC(
    IN p_catv_id_int NUMBER, IN p_tive_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_orden NUMBER, IN p_tipo NUMBER,
    IN p_obligatoria NUMBER, IN p_tipo_valor VARCHAR2(20), IN p_multiple NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.CARACTERISTICAS_TIPO_VEHICULO (TIVE_ID_INT, CARA_ID_INT, CATV_ORDEN, CATV_TIPO, CATV_OBLIGATORIA,
      CATV_TIPO_VALOR, CATV_MULTIPLE, CATV_ESTADO, CATV_ACTIVACION, CATV_MODIFICACION, CATV_USUARIO, CATV_ID_REGISTRO)
    VALUES (p_tive_id_int, p_cara_id_int, p_orden, p_tipo, p_obligatoria, p_tipo_valor, p_multiple, NVL(p_estado, 'A'),
      SYSDATE, SYSDATE, p_usuario, p_id_registro);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.CARACTERISTICAS_TIPO_VEHICULO WHERE CATV_ID_INT = v_id;
    OPEN c;
  END;
END
/
-- CONSULTAR_PRC devuelve el objeto aunque el id no exista, así que el manager graba siempre con ACTUALIZAR_PRC:
-- si el id no existe, crea el registro como INSERTAR_PRC y devuelve su id en el objeto.
CREATE PROCEDURE CARACTERISTICA_TIPO_VEH1_API.ACTUALIZAR_PRC(
    IN p_catv_id_int NUMBER, IN p_tive_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_orden NUMBER, IN p_tipo NUMBER,
    IN p_obligatoria NUMBER, IN p_tipo_valor VARCHAR2(20), IN p_multiple NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  IF EXISTS (SELECT 1 FROM PUBLIC.CARACTERISTICAS_TIPO_VEHICULO WHERE CATV_ID_INT = p_catv_id_int) THEN
    UPDATE PUBLIC.CARACTERISTICAS_TIPO_VEHICULO SET TIVE_ID_INT = p_tive_id_int, CARA_ID_INT = p_cara_id_int,
        CATV_ORDEN = p_orden, CATV_TIPO = p_tipo, CATV_OBLIGATORIA = p_obligatoria, CATV_TIPO_VALOR = p_tipo_valor,
        CATV_MULTIPLE = p_multiple, CATV_ESTADO = NVL(p_estado, CATV_ESTADO), CATV_MODIFICACION = SYSDATE,
        CATV_USUARIO = p_usuario, CATV_ID_REGISTRO = p_id_registro
      WHERE CATV_ID_INT = p_catv_id_int;
    SET v_id = p_catv_id_int;
  ELSE
    INSERT INTO PUBLIC.CARACTERISTICAS_TIPO_VEHICULO (TIVE_ID_INT, CARA_ID_INT, CATV_ORDEN, CATV_TIPO,
        CATV_OBLIGATORIA, CATV_TIPO_VALOR, CATV_MULTIPLE, CATV_ESTADO, CATV_ACTIVACION, CATV_MODIFICACION,
        CATV_USUARIO, CATV_ID_REGISTRO)
      VALUES (p_tive_id_int, p_cara_id_int, p_orden, p_tipo, p_obligatoria, p_tipo_valor, p_multiple,
        NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_id_registro);
    SET v_id = IDENTITY();
  END IF;
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.CARACTERISTICAS_TIPO_VEHICULO WHERE CATV_ID_INT = v_id;
    OPEN c;
  END;
END
/
-- Anulación (borrado lógico): deja inactiva la característica del tipo de vehículo.
CREATE PROCEDURE CARACTERISTICA_TIPO_VEH1_API.ANULAR_PRC(
    IN p_catv_id_int NUMBER, IN p_tive_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_orden NUMBER, IN p_tipo NUMBER,
    IN p_obligatoria NUMBER, IN p_tipo_valor VARCHAR2(20), IN p_multiple NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER,
    IN p_mens_codigo_sistema NUMBER, IN p_mens_descrip_sistema VARCHAR2(4000), IN p_mens_codigo_usuario NUMBER,
    IN p_mens_descrip_usuario VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CARACTERISTICAS_TIPO_VEHICULO WHERE CATV_ID_INT = p_catv_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CARACTERISTICAS_TIPO_VEHICULO WHERE CATV_ID_INT = p_catv_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'No fue posible anular la característica del tipo de vehículo. El registro no existe';
  END IF;
  UPDATE PUBLIC.CARACTERISTICAS_TIPO_VEHICULO SET CATV_ESTADO = 'I', CATV_INACTIVACION = SYSDATE,
      CATV_MODIFICACION = SYSDATE, CATV_USUARIO = p_usuario
    WHERE CATV_ID_INT = p_catv_id_int;
  OPEN c;
END
/
-- Devuelve siempre una fila: la del registro, o una vacía si el id no existe.
CREATE PROCEDURE CARACTERISTICA_TIPO_VEH1_API.CONSULTAR_PRC(IN p_catv_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT x.* FROM (VALUES (0)) AS d(n)
      LEFT JOIN PUBLIC.CARACTERISTICAS_TIPO_VEHICULO x ON x.CATV_ID_INT = p_catv_id_int;
  OPEN c;
END
/
-- Características de tipos de vehículo por id, tipo de vehículo, característica y estado: null, '%' y 0 (un id no
-- dado) no filtran. Trae la descripción de la característica.
CREATE PROCEDURE CARACTERISTICA_TIPO_VEH1_API.LISTAR_PRC(
    IN p_catv_id_int NUMBER, IN p_tive_id_int NUMBER, IN p_cara_id_int NUMBER, IN p_orden NUMBER, IN p_tipo NUMBER,
    IN p_obligatoria NUMBER, IN p_tipo_valor VARCHAR2(20), IN p_multiple NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion DATE, IN p_inactivacion DATE, IN p_modificacion DATE, IN p_usuario VARCHAR2(30),
    IN p_id_registro NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT t.*, ca.CARA_DESCRIPCION
      FROM PUBLIC.CARACTERISTICAS_TIPO_VEHICULO t LEFT JOIN PUBLIC.CARACTERISTICAS ca ON ca.CARA_ID_INT = t.CARA_ID_INT
     WHERE (NVL(p_catv_id_int, 0) = 0 OR t.CATV_ID_INT = p_catv_id_int)
       AND (NVL(p_tive_id_int, 0) = 0 OR t.TIVE_ID_INT = p_tive_id_int)
       AND (NVL(p_cara_id_int, 0) = 0 OR t.CARA_ID_INT = p_cara_id_int)
       AND (p_estado IS NULL OR t.CATV_ESTADO LIKE p_estado)
     ORDER BY t.CATV_ORDEN, t.CATV_ID_INT;
  OPEN c;
END
/
