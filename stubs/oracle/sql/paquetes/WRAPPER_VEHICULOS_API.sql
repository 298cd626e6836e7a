-- Sustituto de Oracle: paquete WRAPPER_VEHICULOS_API (lo llaman data/vehiculo/VehiculoDAO y
-- data/tercerovehiculo/TerceroVehiculoDAO). Los errores vuelven en p_codigo / p_mensaje.
-- Lista de vehículos por criterios: null, '%' y 0 (un id o un modelo no dado) no filtran.
CREATE PROCEDURE WRAPPER_VEHICULOS_API.LISTAR_VEHICULO_CRIT_PRC(
    IN p_vehi_id_int NUMBER, IN p_placa VARCHAR2(20), IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_loca_id_int NUMBER, IN p_esta_id_int NUMBER, IN p_modelo NUMBER,
    IN p_unne_id_int NUMBER, IN p_numero_propiedad VARCHAR2(30), IN p_ciud_id_int NUMBER, IN p_tive_id_int NUMBER,
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.VEHICULOS
     WHERE (NVL(p_vehi_id_int, 0) = 0 OR VEHI_ID_INT = p_vehi_id_int)
       AND (p_placa IS NULL OR UPPER(VEHI_PLACA) LIKE UPPER(p_placa))
       AND (p_descripcion IS NULL OR UPPER(VEHI_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(VEHI_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_estado IS NULL OR VEHI_ESTADO LIKE p_estado)
       AND (NVL(p_loca_id_int, 0) = 0 OR LOCA_ID_INT = p_loca_id_int)
       AND (NVL(p_esta_id_int, 0) = 0 OR ESTA_ID_INT = p_esta_id_int)
       AND (NVL(p_modelo, 0) = 0 OR VEHI_MODELO = p_modelo)
       AND (NVL(p_unne_id_int, 0) = 0 OR UNNE_ID_INT = p_unne_id_int)
       AND (p_numero_propiedad IS NULL OR VEHI_NUMERO_PROPIEDAD LIKE p_numero_propiedad)
       AND (NVL(p_ciud_id_int, 0) = 0 OR CIUD_ID_INT = p_ciud_id_int)
       AND (NVL(p_tive_id_int, 0) = 0 OR TIVE_ID_INT = p_tive_id_int)
     ORDER BY VEHI_PLACA, VEHI_ID_INT;
  SET p_codigo = 0;
  OPEN c;
END
/
-- El tercero con ese número de identificación. El sustituto no tiene los nombres de las personas:
-- DESCRIPCION_TERCERO es la identificación (con CAST, para que HSQLDB entregue la columna con ese nombre).
CREATE PROCEDURE WRAPPER_VEHICULOS_API.CONSULTAR_TERCERO_NOMBRE_PRC(IN p_terc_id VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT TERC_ID_INT, TERC_ID, TERC_ESTADO, TERC_ACTIVACION, TERC_INACTIVACION, TERC_MODIFICACION, TERC_USUARIO,
        CAST(TERC_ID AS VARCHAR2(30)) AS DESCRIPCION_TERCERO
      FROM PUBLIC.TERCEROS WHERE TERC_ID = p_terc_id;
  SET p_codigo = 0;
  OPEN c;
END
/
