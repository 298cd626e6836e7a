-- Sustituto de Oracle: paquete CONSULTA_REEX_RUTA_API (lo llama data/reexpedidor/ReexpedidorDAO.listarPag).
-- Los reexpedidores activos del tercero (por su rol, TERCEROS_ROLES) en las rutas de la unidad de negocio, con
-- la ciudad de origen y de destino de la ruta, sus días de servicio, el tipo de envío y el de transporte;
-- null no filtra. Devuelve las filas begin..until con el total en TOTAL_REGISTROS.
CREATE PROCEDURE CONSULTA_REEX_RUTA_API.CONSULTAR_RUTA_HORARIO_PAG_PRC(IN p_terc_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT o.CIUD_DESCRIPCION AS ORIGEN, d.CIUD_DESCRIPCION AS DESTINO, x.RERU_LUNES, x.RERU_MARTES,
          x.RERU_MIERCOLES, x.RERU_JUEVES, x.RERU_VIERNES, x.RERU_SABADO, x.RERU_DOMINGO,
          CAST(x.RERU_DIAS AS VARCHAR2(10)) AS DIAS, x.RERU_CERTEZA_CUMPLIDO, e.TIEN_DESCRIPCION,
          t.TITR_DESCRIPCION, x.RERU_ID_INT, x.TERO_ID_INT
        FROM PUBLIC.REEXPEDIDORES_RUTA x
        JOIN PUBLIC.RUTA_UNIDAD_NEGOCIO n ON n.RUUN_ID_INT = x.RUUN_ID_INT
        JOIN PUBLIC.RUTAS r ON r.RUTA_ID_INT = n.RUTA_ID_INT
        LEFT JOIN PUBLIC.TERCEROS_ROLES tr ON tr.TERO_ID_INT = x.TERO_ID_INT
        LEFT JOIN PUBLIC.CIUDADES o ON o.CIUD_ID_INT = r.RUTA_ID_GEOGRAFIA_ORIGEN
        LEFT JOIN PUBLIC.CIUDADES d ON d.CIUD_ID_INT = r.RUTA_ID_GEOGRAFIA_DESTINO
        LEFT JOIN PUBLIC.TIPO_ENVIO e ON e.TIEN_ID_INT = n.TIEN_ID_INT
        LEFT JOIN PUBLIC.TIPO_TRANSPORTE t ON t.TITR_ID_INT = x.TITR_ID_INT
       WHERE x.RERU_ESTADO = 'A'
         AND (p_terc_id_int IS NULL OR tr.TERC_ID_INT = p_terc_id_int)
         AND (p_unne_id_int IS NULL OR n.UNNE_ID_INT = p_unne_id_int))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT z.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY ORIGEN, DESTINO, RERU_ID_INT) z) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
