-- Sustituto de Oracle: paquete RUTAS_API (lo llama data/localizacion/Localizacion1DAO). Los centros de
-- distribución de las rutas son las ciudades origen de las rutas activas (tabla RUTAS).
-- Las ciudades de un departamento que son origen de una ruta activa.
CREATE PROCEDURE RUTAS_API.LISTARCDISTRIBUCIONPORDEPT_PRC(IN p_depa_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT c.CIUD_ID_INT, c.CIUD_DESCRIPCION FROM PUBLIC.CIUDADES c
     WHERE c.DEPA_ID_INT = p_depa_id_int
       AND EXISTS (SELECT 1 FROM PUBLIC.RUTAS r WHERE r.RUTA_ESTADO = 'A' AND r.RUTA_ID_GEOGRAFIA_ORIGEN = c.CIUD_ID_INT)
     ORDER BY c.CIUD_DESCRIPCION, c.CIUD_ID_INT;
  OPEN c;
END
/
-- Los centros de distribución destino de las rutas activas que salen de una ciudad origen.
CREATE PROCEDURE RUTAS_API.LISTARCDISTRIDESSEGUNORI_PRC(IN p_ciud_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT c.CIUD_ID_INT, c.CIUD_DESCRIPCION FROM PUBLIC.CIUDADES c
     WHERE EXISTS (SELECT 1 FROM PUBLIC.RUTAS r WHERE r.RUTA_ESTADO = 'A'
         AND r.RUTA_ID_GEOGRAFIA_ORIGEN = p_ciud_id_int AND r.RUTA_ID_GEOGRAFIA_DESTINO = c.CIUD_ID_INT)
     ORDER BY c.CIUD_DESCRIPCION, c.CIUD_ID_INT;
  OPEN c;
END
/
