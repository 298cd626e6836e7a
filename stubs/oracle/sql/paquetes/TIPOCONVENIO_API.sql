-- Sustituto de Oracle: paquete TIPOCONVENIO_API (lo llama data/tipoconvenio/TipoconvenioDAO).
-- Los criterios (OBJ_TIPOCONVENIO_CRIT_T) van en el orden de TipoConvenioCriterios.writeSQL: descripción y
-- convenio. CHEQUEADO dice si ese convenio tiene el tipo de convenio (CONVENIO_TIPO_CONVENIOS).
CREATE PROCEDURE TIPOCONVENIO_API.LISTARTIPOCONVENIOXCRIT_PRC(IN p_descripcion VARCHAR2(100),
    IN p_conv_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT x.*, ROWNUM AS TICO_ID_REGISTRO
      FROM (SELECT t.*,
                CASE WHEN EXISTS (SELECT 1 FROM PUBLIC.CONVENIO_TIPO_CONVENIOS ct
                                   WHERE ct.TICO_ID_INT = t.TICO_ID_INT AND ct.CONV_ID_INT = p_conv_id_int
                                     AND ct.COTC_ESTADO = 'A')
                     THEN CAST('true' AS VARCHAR2(5)) ELSE 'false' END AS CHEQUEADO
              FROM PUBLIC.TIPOS_CONVENIO t
             WHERE p_descripcion IS NULL OR UPPER(t.TICO_DESCRIPCION) LIKE UPPER(p_descripcion)
             ORDER BY t.TICO_DESCRIPCION, t.TICO_ID_INT) x;
  OPEN c;
END
/
