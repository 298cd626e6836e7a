-- Sustituto de Oracle: paquete CONVENIO_TIPO_CONVENIOS_API (lo llama
-- data/conveniotipoconvenio/ConvenioTipoconvenioDAO). El objeto OBJ_CONVENIOTIPOCONV_CRIT_T va en el orden de
-- ConvenioTipoConvenio.writeSQL: id, convenio, tipo de convenio, estado y usuario. Sin id, el registro es
-- el del par convenio y tipo de convenio.
CREATE PROCEDURE CONVENIO_TIPO_CONVENIOS_API.CREAR_PRC(IN p_id NUMBER, IN p_conv_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.CONVENIO_TIPO_CONVENIOS (CONV_ID_INT, TICO_ID_INT, COTC_ESTADO, COTC_ACTIVACION,
      COTC_MODIFICACION, COTC_USUARIO)
    VALUES (p_conv_id_int, p_tico_id_int, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
END
/
CREATE PROCEDURE CONVENIO_TIPO_CONVENIOS_API.CONSULTAR_PRC(IN p_id NUMBER, IN p_conv_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CONVENIO_TIPO_CONVENIOS
     WHERE COTC_ID_INT = p_id OR (p_id IS NULL AND CONV_ID_INT = p_conv_id_int AND TICO_ID_INT = p_tico_id_int);
  OPEN c;
END
/
-- Quita el tipo de convenio del convenio.
CREATE PROCEDURE CONVENIO_TIPO_CONVENIOS_API.BORRAR_PRC(IN p_id NUMBER, IN p_conv_id_int NUMBER,
    IN p_tico_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30))
  MODIFIES SQL DATA
BEGIN ATOMIC
  DELETE FROM PUBLIC.CONVENIO_TIPO_CONVENIOS
   WHERE COTC_ID_INT = p_id OR (p_id IS NULL AND CONV_ID_INT = p_conv_id_int AND TICO_ID_INT = p_tico_id_int);
END
/
