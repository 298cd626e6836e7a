-- Sustituto de Oracle: paquete WRAPPER_MUELLES_API, lo que piden los DAOs de muelles a otras áreas.
-- listarTipoLocalizacion lo llama data/tipolocalizacion/TipoLocalizacionDAO: el tipo de localización de los
-- muelles es el valor del parámetro de sistema activo 'TIPO_LOCALIZACION_MUELLE'.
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
