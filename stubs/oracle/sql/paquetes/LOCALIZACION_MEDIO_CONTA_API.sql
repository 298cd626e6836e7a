-- Sustituto de Oracle: paquete LOCALIZACION_MEDIO_CONTA_API (lo llama data/localizacion/Localizacion_Medio_ContaMDAO).
-- El medio de contacto (OBJ_LOCALIZACION_MEDIO_CONTA_T) entra por atributos en el orden de
-- Obj_Localizacion_Medio_Conta.writeSQL: id, localización, valor, estado, activación, inactivación, modificación,
-- usuario, tipo de contacto, registro. Eliminar es un borrado lógico (estado 'I') de los de la localización.
CREATE PROCEDURE LOCALIZACION_MEDIO_CONTA_API.GRABAR_LOCALIZACION_MEDIO_PRC(IN p_lomc_id_int NUMBER,
    IN p_loca_id_int NUMBER, IN p_valor VARCHAR2(100), IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_tico_id_int NUMBER, IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LOCALIZACION_MEDIO_CONTA (LOCA_ID_INT, LOMC_VALOR, LOMC_ESTADO, LOMC_ACTIVACION,
      LOMC_MODIFICACION, LOMC_USUARIO, TICO_ID_INT, LOMC_ID_REGISTRO)
    VALUES (p_loca_id_int, p_valor, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_tico_id_int, p_id_registro);
END
/
CREATE PROCEDURE LOCALIZACION_MEDIO_CONTA_API.ACTUALIZAR_MEDIO_PRC(IN p_lomc_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_valor VARCHAR2(100), IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_tico_id_int NUMBER, IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZACION_MEDIO_CONTA SET LOCA_ID_INT = p_loca_id_int, LOMC_VALOR = p_valor,
      LOMC_ESTADO = NVL(p_estado, LOMC_ESTADO), LOMC_MODIFICACION = SYSDATE, LOMC_USUARIO = p_usuario,
      TICO_ID_INT = p_tico_id_int
    WHERE LOMC_ID_INT = p_lomc_id_int;
END
/
-- Los medios de contacto activos de la localización.
CREATE PROCEDURE LOCALIZACION_MEDIO_CONTA_API.CONSULTAR_LOCA_MEDIO_PRC(IN p_lomc_id_int NUMBER,
    IN p_loca_id_int NUMBER, IN p_valor VARCHAR2(100), IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_tico_id_int NUMBER, IN p_id_registro NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LOCALIZACION_MEDIO_CONTA WHERE LOCA_ID_INT = p_loca_id_int AND LOMC_ESTADO = 'A'
     ORDER BY LOMC_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE LOCALIZACION_MEDIO_CONTA_API.ELIMINAR_LOCA_MEDIO_PRC(IN p_lomc_id_int NUMBER,
    IN p_loca_id_int NUMBER, IN p_valor VARCHAR2(100), IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_tico_id_int NUMBER, IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZACION_MEDIO_CONTA SET LOMC_ESTADO = 'I', LOMC_INACTIVACION = SYSDATE,
      LOMC_MODIFICACION = SYSDATE, LOMC_USUARIO = NVL(p_usuario, LOMC_USUARIO)
    WHERE LOCA_ID_INT = p_loca_id_int;
END
/
