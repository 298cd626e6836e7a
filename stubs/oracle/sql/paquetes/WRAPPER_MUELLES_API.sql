-- Sustituto de Oracle: paquete WRAPPER_MUELLES_API, lo que piden de los muelles los DAOs de otras áreas.
-- listarTipoLocalizacion lo llama data/tipolocalizacion/TipoLocalizacionDAO: el tipo de localización de los
-- muelles es el valor del parámetro de sistema activo 'TIPO_LOCALIZACION_MUELLE'.
-- listarDirecciones y listarMuelles los llama data/localizacion/Localizacion1DAO. Los muelles son las
-- localizaciones del tipo de abreviatura 'MUELLE'; en la lista de muelles null, '%' y 0 (un id no dado) no filtran.
CREATE PROCEDURE WRAPPER_MUELLES_API.LISTARTIPOLOCALIZACION()
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT CAST(PARA_VALOR AS NUMBER(15)) AS PARA_VALOR
      FROM PUBLIC.PARAMETROS_SISTEMA
     WHERE PARA_NOMBRE = 'TIPO_LOCALIZACION_MUELLE' AND PARA_ESTADO = 'A'
     ORDER BY PARA_ID_INT;
  OPEN c;
END
/
-- Las direcciones activas de una ciudad.
CREATE PROCEDURE WRAPPER_MUELLES_API.LISTARDIRECCIONES(IN p_ciud_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT DIRE_ID_INT, DIRE_DESCRIPCION FROM PUBLIC.DIRECCIONES
     WHERE CIUD_ID_INT = p_ciud_id_int AND DIRE_ESTADO = 'A'
     ORDER BY DIRE_DESCRIPCION, DIRE_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE WRAPPER_MUELLES_API.LISTARMUELLES(IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20),
    IN p_pais_id_int NUMBER, IN p_depa_id_int NUMBER, IN p_ciud_id_int NUMBER, IN p_dire_id_int NUMBER,
    IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT l.LOCA_ID_INT, l.LOCA_DESCRIPCION, l.LOCA_ABREVIATURA, l.LOCA_ESTADO, l.LOCA_USUARIO, l.LOCA_ACTIVACION,
        l.LOCA_INACTIVACION, l.LOCA_MODIFICACION, p.PAIS_ID_INT, p.PAIS_DESCRIPCION, e.DEPA_ID_INT,
        e.DEPA_DESCRIPCION, c.CIUD_ID_INT, c.CIUD_DESCRIPCION, d.DIRE_ID_INT, d.DIRE_DESCRIPCION
      FROM PUBLIC.LOCALIZACION l
      JOIN PUBLIC.TIPO_LOCALIZACION t ON t.TILO_ID_INT = l.TILO_ID_INT
      LEFT JOIN PUBLIC.DIRECCIONES d ON d.DIRE_ID_INT = l.DIRE_ID_INT
      LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = d.CIUD_ID_INT
      LEFT JOIN PUBLIC.DEPARTAMENTOS e ON e.DEPA_ID_INT = c.DEPA_ID_INT
      LEFT JOIN PUBLIC.PAISES p ON p.PAIS_ID_INT = e.PAIS_ID_INT
     WHERE t.TILO_ABREVIATURA = 'MUELLE'
       AND (p_descripcion IS NULL OR UPPER(l.LOCA_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(l.LOCA_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (NVL(p_pais_id_int, 0) = 0 OR p.PAIS_ID_INT = p_pais_id_int)
       AND (NVL(p_depa_id_int, 0) = 0 OR e.DEPA_ID_INT = p_depa_id_int)
       AND (NVL(p_ciud_id_int, 0) = 0 OR c.CIUD_ID_INT = p_ciud_id_int)
       AND (NVL(p_dire_id_int, 0) = 0 OR d.DIRE_ID_INT = p_dire_id_int)
       AND (p_estado IS NULL OR l.LOCA_ESTADO LIKE p_estado)
     ORDER BY l.LOCA_DESCRIPCION, l.LOCA_ID_INT;
  OPEN c;
END
/
