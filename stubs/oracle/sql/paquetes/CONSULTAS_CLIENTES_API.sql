-- Sustituto de Oracle: paquete CONSULTAS_CLIENTES_API (lo llama data/clientes/ClientesMDAO).
-- Id interno y naturaleza de los clientes cuyo tercero tiene esa identificación.
CREATE PROCEDURE CONSULTAS_CLIENTES_API.CONSULTAR_IDTERC_IDENTI_PRC(IN p_identificacion VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT t.TERC_ID_INT, t.TERC_NATURALEZA
      FROM PUBLIC.TERCEROS t JOIN PUBLIC.CLIENTES c ON c.TERC_ID_INT = t.TERC_ID_INT
     WHERE t.TERC_ID = p_identificacion
     ORDER BY t.TERC_ID_INT;
  OPEN c;
END
/
