-- Sustituto de Oracle: paquete CERTIFICADOS_API (lo llama data/certificado/CertificadoDAO).
-- Los errores vuelven en p_codigo / p_mensaje. Las listas traen la descripción y la abreviatura del tipo de certificado.
CREATE PROCEDURE CERTIFICADOS_API.CREAR_PRC(OUT p_id NUMBER, IN p_vehi_id_int NUMBER, IN p_tice_id_int NUMBER,
    IN p_numero VARCHAR2(50), IN p_inicio_vigencia DATE, IN p_fin_vigencia DATE, IN p_terc_id_int NUMBER,
    IN p_observaciones VARCHAR2(500), IN p_usuario VARCHAR2(30), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.CERTIFICADOS (VEHI_ID_INT, TICE_ID_INT, CERT_NUMERO, CERT_INICIO_VIGENCIA, CERT_FIN_VIGENCIA,
      TERC_ID_INT, CERT_OBSERVACIONES, CERT_ESTADO, CERT_ACTIVACION, CERT_MODIFICACION, CERT_USUARIO)
    VALUES (p_vehi_id_int, p_tice_id_int, p_numero, p_inicio_vigencia, p_fin_vigencia, p_terc_id_int, p_observaciones,
      'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo = 0;
END
/
CREATE PROCEDURE CERTIFICADOS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_vehi_id_int NUMBER, IN p_tice_id_int NUMBER,
    IN p_numero VARCHAR2(50), IN p_inicio_vigencia DATE, IN p_fin_vigencia DATE, IN p_terc_id_int NUMBER,
    IN p_observaciones VARCHAR2(500), IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.CERTIFICADOS SET VEHI_ID_INT = p_vehi_id_int, TICE_ID_INT = p_tice_id_int, CERT_NUMERO = p_numero,
      CERT_INICIO_VIGENCIA = p_inicio_vigencia, CERT_FIN_VIGENCIA = p_fin_vigencia, TERC_ID_INT = p_terc_id_int,
      CERT_OBSERVACIONES = p_observaciones, CERT_ESTADO = NVL(p_estado, CERT_ESTADO), CERT_MODIFICACION = SYSDATE,
      CERT_USUARIO = p_usuario
    WHERE CERT_ID_INT = p_id;
  SET p_codigo = 0;
END
/
-- Borrado lógico: deja el certificado inactivo.
CREATE PROCEDURE CERTIFICADOS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CERTIFICADOS WHERE CERT_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El certificado no existe';
  END IF;
  UPDATE PUBLIC.CERTIFICADOS SET CERT_ESTADO = 'I', CERT_INACTIVACION = SYSDATE, CERT_MODIFICACION = SYSDATE,
      CERT_USUARIO = p_usuario
    WHERE CERT_ID_INT = p_id;
  SET p_codigo = 0;
END
/
CREATE PROCEDURE CERTIFICADOS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CERTIFICADOS WHERE CERT_ID_INT = p_id;
  SET p_codigo = 0;
  OPEN c;
END
/
-- Certificados por tercero, vehículo y tipo: '%' y null no filtran.
CREATE PROCEDURE CERTIFICADOS_API.LISTAR_PRC(IN p_terc_id_int VARCHAR2(20), IN p_vehi_id_int VARCHAR2(20),
    IN p_tice_id_int VARCHAR2(20), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT ce.*, t.TICE_DESCRIPCION, t.TICE_ABREVIATURA
      FROM PUBLIC.CERTIFICADOS ce LEFT JOIN PUBLIC.TIPO_CERTIFICADO t ON t.TICE_ID_INT = ce.TICE_ID_INT
     WHERE (p_terc_id_int IS NULL OR p_terc_id_int = '%' OR ce.TERC_ID_INT = CAST(p_terc_id_int AS NUMBER))
       AND (p_vehi_id_int IS NULL OR p_vehi_id_int = '%' OR ce.VEHI_ID_INT = CAST(p_vehi_id_int AS NUMBER))
       AND (p_tice_id_int IS NULL OR p_tice_id_int = '%' OR ce.TICE_ID_INT = CAST(p_tice_id_int AS NUMBER))
     ORDER BY ce.CERT_ID_INT;
  SET p_codigo = 0;
  OPEN c;
END
/
-- Certificados por tercero, vehículo y abreviatura del tipo de certificado: '%' y null no filtran.
CREATE PROCEDURE CERTIFICADOS_API.LISTAR_X_ABREVIATURA_PRC(IN p_terc_id_int VARCHAR2(20), IN p_vehi_id_int VARCHAR2(20),
    IN p_tice_abreviatura VARCHAR2(20), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT ce.*, t.TICE_DESCRIPCION, t.TICE_ABREVIATURA
      FROM PUBLIC.CERTIFICADOS ce LEFT JOIN PUBLIC.TIPO_CERTIFICADO t ON t.TICE_ID_INT = ce.TICE_ID_INT
     WHERE (p_terc_id_int IS NULL OR p_terc_id_int = '%' OR ce.TERC_ID_INT = CAST(p_terc_id_int AS NUMBER))
       AND (p_vehi_id_int IS NULL OR p_vehi_id_int = '%' OR ce.VEHI_ID_INT = CAST(p_vehi_id_int AS NUMBER))
       AND (p_tice_abreviatura IS NULL OR UPPER(t.TICE_ABREVIATURA) LIKE UPPER(p_tice_abreviatura))
     ORDER BY ce.CERT_ID_INT;
  SET p_codigo = 0;
  OPEN c;
END
/
