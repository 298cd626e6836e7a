-- Sustituto de Oracle: paquete WRAPPER_VEHICULOS_API, lo que piden los DAOs de vehículos a otras áreas.
-- listar_estados_vehi_prc lo llama data/estado/EstadoDAO: los estados activos del objeto de negocio de los
-- vehículos, el que tiene la abreviatura 'VEHICULO'.
-- listar_tite_vehiculo_prc lo llama data/tipotercero/TipoTerceroDAO: los tipos de tercero de un vehículo son
-- los valores activos de la lista de abreviatura 'TITE_VEHICULO'.
-- listar_vehiculo_crit_prc (data/vehiculo/VehiculoDAO) y consultar_tercero_nombre_prc
-- (data/tercerovehiculo/TerceroVehiculoDAO) informan los errores en p_codigo / p_mensaje. En la lista de vehículos
-- por criterios null, '%' y 0 (un id o un modelo no dado) no filtran.
-- listar_cedi_prc lo llama data/localizacion/Localizacion1DAO: los centros de distribución son las localizaciones
-- activas del tipo de abreviatura 'CEDI'.
CREATE PROCEDURE WRAPPER_VEHICULOS_API.LISTAR_ESTADOS_VEHI_PRC(
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT e.ESTA_ID_INT, e.ESTA_DESCRIPCION, e.ESTA_ABREVIATURA, e.ESTA_ESTADO, e.ESTA_ACTIVACION,
        e.ESTA_INACTIVACION, e.ESTA_MODIFICACION, e.ESTA_USUARIO
      FROM PUBLIC.ESTADOS e JOIN PUBLIC.OBJETO_NEGOCIO o ON o.OBNE_ID_INT = e.OBNE_ID_INT
     WHERE o.OBNE_ABREVIATURA = 'VEHICULO' AND e.ESTA_ESTADO = 'A'
     ORDER BY e.ESTA_DESCRIPCION, e.ESTA_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE WRAPPER_VEHICULOS_API.LISTAR_TITE_VEHICULO_PRC(OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT v.LIVA_ID_INT, v.LIVA_DESCRIPCION, v.LIVA_ABREVIATURA, v.LIVA_ESTADO, v.LIVA_ACTIVACION,
        v.LIVA_INACTIVACION, v.LIVA_MODIFICACION, v.LIVA_USUARIO
      FROM PUBLIC.LISTA_VALORES v JOIN PUBLIC.LISTAS l ON l.LIST_ID_INT = v.LIST_ID_INT
     WHERE l.LIST_ABREVIATURA = 'TITE_VEHICULO' AND v.LIVA_ESTADO = 'A'
     ORDER BY v.LIVA_DESCRIPCION, v.LIVA_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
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
-- El tercero con ese número de identificación. DESCRIPCION_TERCERO es el nombre de su persona (PERSONAS): nombres
-- y apellidos, separados por un espacio; si el tercero no tiene persona, su identificación.
CREATE PROCEDURE WRAPPER_VEHICULOS_API.CONSULTAR_TERCERO_NOMBRE_PRC(IN p_terc_id VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT t.TERC_ID_INT, t.TERC_ID, t.TERC_ESTADO, t.TERC_ACTIVACION, t.TERC_INACTIVACION, t.TERC_MODIFICACION,
        t.TERC_USUARIO,
        CASE WHEN p.TERC_ID_INT IS NULL THEN t.TERC_ID
          ELSE TRIM(NVL2(p.PERS_NOMBRE_1, p.PERS_NOMBRE_1 || ' ', '')
            || NVL2(p.PERS_NOMBRE_2, p.PERS_NOMBRE_2 || ' ', '')
            || NVL2(p.PERS_APELLIDO_1, p.PERS_APELLIDO_1 || ' ', '') || NVL(p.PERS_APELLIDO_2, ''))
        END AS DESCRIPCION_TERCERO
      FROM PUBLIC.TERCEROS t LEFT JOIN PUBLIC.PERSONAS p ON p.TERC_ID_INT = t.TERC_ID_INT
     WHERE t.TERC_ID = p_terc_id;
  SET p_codigo = 0;
  OPEN c;
END
/
CREATE PROCEDURE WRAPPER_VEHICULOS_API.LISTAR_CEDI_PRC(OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT l.* FROM PUBLIC.LOCALIZACION l JOIN PUBLIC.TIPO_LOCALIZACION t ON t.TILO_ID_INT = l.TILO_ID_INT
     WHERE t.TILO_ABREVIATURA = 'CEDI' AND l.LOCA_ESTADO = 'A'
     ORDER BY l.LOCA_DESCRIPCION, l.LOCA_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
