-- Sustituto de Oracle: paquete CONCEPTOS_PRN_API (lo llama data/concepto/ConceptoDAO.borrar).
-- Borrado lógico: deja el concepto inactivo.
CREATE PROCEDURE CONCEPTOS_PRN_API.BORRAR_CON_ESTADO_PRC(IN p_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CONCEPTOS WHERE CONC_ID_INT = p_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El concepto no existe';
  END IF;
  UPDATE PUBLIC.CONCEPTOS SET CONC_ESTADO = 'I', CONC_INACTIVACION = SYSDATE, CONC_MODIFICACION = SYSDATE,
      CONC_USUARIO = p_usuario
    WHERE CONC_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
