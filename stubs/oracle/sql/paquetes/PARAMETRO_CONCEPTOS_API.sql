-- Sustituto de Oracle: paquete PARAMETRO_CONCEPTOS_API (lo llama data/parametroconcepto/ParametroConceptoDAO).
-- El objeto OBJ_PARAMETROCONCEP_T va en el orden de ParametroConceptoCrit.writeSQL; valorini es el valor del
-- parámetro (así lo envía también actualizar). Las fechas llegan como texto dd/mm/aaaa.
-- consultar y la lista general devuelven el valor sin decimales: el DAO lo lee allí con getLong, que en el
-- sustituto no acepta decimales (el driver de Oracle los trunca).
CREATE PROCEDURE PARAMETRO_CONCEPTOS_API.CREAR_PRC(
    IN p_conc_id_int NUMBER, IN p_conv_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_fin_vigencia VARCHAR2(10),
    IN p_id_geografia NUMBER, IN p_id_geografia_aplica VARCHAR2(1), IN p_id_int NUMBER,
    IN p_inicio_vigencia VARCHAR2(10), IN p_usuario VARCHAR2(30), IN p_valorini NUMBER, IN p_valorfin NUMBER,
    IN p_para_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_tien_id_int NUMBER, IN p_tige_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_inicio_activacion VARCHAR2(10), IN p_fin_activacion VARCHAR2(10),
    IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10), IN p_comparativovalor VARCHAR2(10))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.PARAMETRO_CONCEPTOS (CONC_ID_INT, CONV_ID_INT, PARA_ID_INT, SUBP_ID_INT, UNNE_ID_INT,
      TIEN_ID_INT, TIGE_ID_INT, PACO_ID_GEOGRAFIA, PACO_ID_GEOGRAFIA_APLICA, PACO_VALOR, PACO_INICIO_VIGENCIA,
      PACO_FIN_VIGENCIA, PACO_ESTADO, PACO_ACTIVACION, PACO_MODIFICACION, PACO_USUARIO)
    VALUES (p_conc_id_int, p_conv_id_int, p_para_id_int, p_subp_id_int, p_unne_id_int, p_tien_id_int, p_tige_id_int,
      p_id_geografia, p_id_geografia_aplica, p_valorini, TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
      TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
END
/
-- MgrParametroConcepto.grabar manda aquí todo lo que graba (su consultar siempre devuelve un Value) y el DAO lee
-- el id del primer parámetro: actualiza el parámetro que existe y crea, con un id nuevo, el que no.
CREATE PROCEDURE PARAMETRO_CONCEPTOS_API.ACTUALIZAR_PRC(INOUT p_id_int NUMBER, IN p_para_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_id_geografia NUMBER,
    IN p_tien_id_int NUMBER, IN p_inicio_vigencia VARCHAR2(10), IN p_fin_vigencia VARCHAR2(10), IN p_valor NUMBER,
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_conv_id_int NUMBER,
    IN p_id_geografia_aplica VARCHAR2(1), IN p_tige_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF EXISTS (SELECT 1 FROM PUBLIC.PARAMETRO_CONCEPTOS WHERE PACO_ID_INT = p_id_int) THEN
    UPDATE PUBLIC.PARAMETRO_CONCEPTOS SET CONC_ID_INT = p_conc_id_int, CONV_ID_INT = p_conv_id_int,
        PARA_ID_INT = p_para_id_int, SUBP_ID_INT = p_subp_id_int, UNNE_ID_INT = p_unne_id_int,
        TIEN_ID_INT = p_tien_id_int, TIGE_ID_INT = p_tige_id_int, PACO_ID_GEOGRAFIA = p_id_geografia,
        PACO_ID_GEOGRAFIA_APLICA = p_id_geografia_aplica, PACO_VALOR = p_valor,
        PACO_INICIO_VIGENCIA = TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
        PACO_FIN_VIGENCIA = TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), PACO_ESTADO = NVL(p_estado, PACO_ESTADO),
        PACO_MODIFICACION = SYSDATE, PACO_USUARIO = p_usuario
      WHERE PACO_ID_INT = p_id_int;
  ELSE
    INSERT INTO PUBLIC.PARAMETRO_CONCEPTOS (CONC_ID_INT, CONV_ID_INT, PARA_ID_INT, SUBP_ID_INT, UNNE_ID_INT,
        TIEN_ID_INT, TIGE_ID_INT, PACO_ID_GEOGRAFIA, PACO_ID_GEOGRAFIA_APLICA, PACO_VALOR, PACO_INICIO_VIGENCIA,
        PACO_FIN_VIGENCIA, PACO_ESTADO, PACO_ACTIVACION, PACO_MODIFICACION, PACO_USUARIO)
      VALUES (p_conc_id_int, p_conv_id_int, p_para_id_int, p_subp_id_int, p_unne_id_int, p_tien_id_int, p_tige_id_int,
        p_id_geografia, p_id_geografia_aplica, p_valor, TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
        TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
    SET p_id_int = IDENTITY();
  END IF;
  SET p_codigo_error = 0;
END
/
-- Guarda cada elemento del arreglo TAB_PARAMETROCONCEP_T: actualiza el que trae un id que existe y crea los demás.
CREATE PROCEDURE PARAMETRO_CONCEPTOS_API.GRABAR_PRC(
    IN p_conc_id_int NUMBER, IN p_conv_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_fin_vigencia VARCHAR2(10),
    IN p_id_geografia NUMBER, IN p_id_geografia_aplica VARCHAR2(1), IN p_id_int NUMBER,
    IN p_inicio_vigencia VARCHAR2(10), IN p_usuario VARCHAR2(30), IN p_valorini NUMBER, IN p_valorfin NUMBER,
    IN p_para_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_tien_id_int NUMBER, IN p_tige_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_inicio_activacion VARCHAR2(10), IN p_fin_activacion VARCHAR2(10),
    IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10), IN p_comparativovalor VARCHAR2(10))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF EXISTS (SELECT 1 FROM PUBLIC.PARAMETRO_CONCEPTOS WHERE PACO_ID_INT = p_id_int) THEN
    UPDATE PUBLIC.PARAMETRO_CONCEPTOS SET CONC_ID_INT = p_conc_id_int, CONV_ID_INT = p_conv_id_int,
        PARA_ID_INT = p_para_id_int, SUBP_ID_INT = p_subp_id_int, UNNE_ID_INT = p_unne_id_int,
        TIEN_ID_INT = p_tien_id_int, TIGE_ID_INT = p_tige_id_int, PACO_ID_GEOGRAFIA = p_id_geografia,
        PACO_ID_GEOGRAFIA_APLICA = p_id_geografia_aplica, PACO_VALOR = p_valorini,
        PACO_INICIO_VIGENCIA = TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
        PACO_FIN_VIGENCIA = TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), PACO_ESTADO = NVL(p_estado, PACO_ESTADO),
        PACO_MODIFICACION = SYSDATE, PACO_USUARIO = p_usuario
      WHERE PACO_ID_INT = p_id_int;
  ELSE
    INSERT INTO PUBLIC.PARAMETRO_CONCEPTOS (CONC_ID_INT, CONV_ID_INT, PARA_ID_INT, SUBP_ID_INT, UNNE_ID_INT,
        TIEN_ID_INT, TIGE_ID_INT, PACO_ID_GEOGRAFIA, PACO_ID_GEOGRAFIA_APLICA, PACO_VALOR, PACO_INICIO_VIGENCIA,
        PACO_FIN_VIGENCIA, PACO_ESTADO, PACO_ACTIVACION, PACO_MODIFICACION, PACO_USUARIO)
      VALUES (p_conc_id_int, p_conv_id_int, p_para_id_int, p_subp_id_int, p_unne_id_int, p_tien_id_int, p_tige_id_int,
        p_id_geografia, p_id_geografia_aplica, p_valorini, TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
        TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
  END IF;
END
/
-- Borrado lógico: deja el parámetro del concepto inactivo.
CREATE PROCEDURE PARAMETRO_CONCEPTOS_API.BORRAR_CON_ESTADO_PRC(IN p_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.PARAMETRO_CONCEPTOS WHERE PACO_ID_INT = p_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El parámetro del concepto no existe';
  END IF;
  UPDATE PUBLIC.PARAMETRO_CONCEPTOS SET PACO_ESTADO = 'I', PACO_INACTIVACION = SYSDATE,
      PACO_MODIFICACION = SYSDATE, PACO_USUARIO = p_usuario
    WHERE PACO_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE PARAMETRO_CONCEPTOS_API.CONSULTAR_PRC(IN p_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT PACO_ID_INT, CONC_ID_INT, CONV_ID_INT, PARA_ID_INT, SUBP_ID_INT, UNNE_ID_INT, TIEN_ID_INT, TIGE_ID_INT,
        PACO_ID_GEOGRAFIA, PACO_ID_GEOGRAFIA_APLICA, CAST(TRUNC(PACO_VALOR) AS NUMBER(15)) AS PACO_VALOR,
        PACO_INICIO_VIGENCIA, PACO_FIN_VIGENCIA, PACO_ESTADO, PACO_ACTIVACION, PACO_INACTIVACION,
        PACO_MODIFICACION, PACO_USUARIO
      FROM PUBLIC.PARAMETRO_CONCEPTOS WHERE PACO_ID_INT = p_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Lista por los criterios dados: los ids, la geografía y a qué se aplica, y el estado.
CREATE PROCEDURE PARAMETRO_CONCEPTOS_API.LISTARPARAMECONCEPXCRIT_PRC(
    IN p_conc_id_int NUMBER, IN p_conv_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_fin_vigencia VARCHAR2(10),
    IN p_id_geografia NUMBER, IN p_id_geografia_aplica VARCHAR2(1), IN p_id_int NUMBER,
    IN p_inicio_vigencia VARCHAR2(10), IN p_usuario VARCHAR2(30), IN p_valorini NUMBER, IN p_valorfin NUMBER,
    IN p_para_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_tien_id_int NUMBER, IN p_tige_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_inicio_activacion VARCHAR2(10), IN p_fin_activacion VARCHAR2(10),
    IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10), IN p_comparativovalor VARCHAR2(10))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT p.PACO_ID_INT, p.CONC_ID_INT, c.CONC_DESCRIPCION, p.CONV_ID_INT, v.CONV_DESCRIPCION, p.PARA_ID_INT,
        a.PARA_DESCRIPCION, p.SUBP_ID_INT, s.SUBP_DESCRIPCION, p.UNNE_ID_INT, u.UNNE_DESCRIPCION, p.TIEN_ID_INT,
        e.TIEN_DESCRIPCION, p.TIGE_ID_INT, g.TIGE_DESCRIPCION, p.PACO_ID_GEOGRAFIA, p.PACO_ID_GEOGRAFIA_APLICA,
        p.PACO_VALOR, p.PACO_INICIO_VIGENCIA, p.PACO_FIN_VIGENCIA, p.PACO_ESTADO, p.PACO_ACTIVACION,
        p.PACO_INACTIVACION, p.PACO_MODIFICACION, p.PACO_USUARIO, p.PACO_ID_REGISTRO
      FROM PUBLIC.PARAMETRO_CONCEPTOS p
      LEFT JOIN PUBLIC.CONCEPTOS c ON c.CONC_ID_INT = p.CONC_ID_INT
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = p.CONV_ID_INT
      LEFT JOIN PUBLIC.PARAMETROS a ON a.PARA_ID_INT = p.PARA_ID_INT
      LEFT JOIN PUBLIC.SUBPRODUCTOS s ON s.SUBP_ID_INT = p.SUBP_ID_INT
      LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = p.UNNE_ID_INT
      LEFT JOIN PUBLIC.TIPO_ENVIO e ON e.TIEN_ID_INT = p.TIEN_ID_INT
      LEFT JOIN PUBLIC.TIPO_GEOGRAFIAS g ON g.TIGE_ID_INT = p.TIGE_ID_INT
     WHERE (p_id_int IS NULL OR p.PACO_ID_INT = p_id_int)
       AND (p_conc_id_int IS NULL OR p.CONC_ID_INT = p_conc_id_int)
       AND (p_conv_id_int IS NULL OR p.CONV_ID_INT = p_conv_id_int)
       AND (p_para_id_int IS NULL OR p.PARA_ID_INT = p_para_id_int)
       AND (p_subp_id_int IS NULL OR p.SUBP_ID_INT = p_subp_id_int)
       AND (p_unne_id_int IS NULL OR p.UNNE_ID_INT = p_unne_id_int)
       AND (p_tien_id_int IS NULL OR p.TIEN_ID_INT = p_tien_id_int)
       AND (p_tige_id_int IS NULL OR p.TIGE_ID_INT = p_tige_id_int)
       AND (p_id_geografia IS NULL OR p.PACO_ID_GEOGRAFIA = p_id_geografia)
       AND (p_id_geografia_aplica IS NULL OR p.PACO_ID_GEOGRAFIA_APLICA LIKE p_id_geografia_aplica)
       AND (p_estado IS NULL OR p.PACO_ESTADO LIKE p_estado)
     ORDER BY c.CONC_DESCRIPCION, a.PARA_DESCRIPCION, p.PACO_ID_INT;
  OPEN c;
END
/
-- Lista general: por concepto, convenio, subproducto y unidad de negocio, en cualquier estado.
CREATE PROCEDURE PARAMETRO_CONCEPTOS_API.LISTARPARAMECONCEPGRAL_PRC(
    IN p_conc_id_int NUMBER, IN p_conv_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_fin_vigencia VARCHAR2(10),
    IN p_id_geografia NUMBER, IN p_id_geografia_aplica VARCHAR2(1), IN p_id_int NUMBER,
    IN p_inicio_vigencia VARCHAR2(10), IN p_usuario VARCHAR2(30), IN p_valorini NUMBER, IN p_valorfin NUMBER,
    IN p_para_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_tien_id_int NUMBER, IN p_tige_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_inicio_activacion VARCHAR2(10), IN p_fin_activacion VARCHAR2(10),
    IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10), IN p_comparativovalor VARCHAR2(10))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT p.PACO_ID_INT, p.CONC_ID_INT, c.CONC_DESCRIPCION, p.CONV_ID_INT, v.CONV_DESCRIPCION, p.PARA_ID_INT,
        a.PARA_DESCRIPCION, p.SUBP_ID_INT, s.SUBP_DESCRIPCION, p.UNNE_ID_INT, u.UNNE_DESCRIPCION, p.TIEN_ID_INT,
        e.TIEN_DESCRIPCION, p.TIGE_ID_INT, g.TIGE_DESCRIPCION, p.PACO_ID_GEOGRAFIA, p.PACO_ID_GEOGRAFIA_APLICA,
        CAST(TRUNC(p.PACO_VALOR) AS NUMBER(15)) AS PACO_VALOR, p.PACO_INICIO_VIGENCIA, p.PACO_FIN_VIGENCIA,
        p.PACO_ESTADO, p.PACO_ACTIVACION, p.PACO_INACTIVACION, p.PACO_MODIFICACION, p.PACO_USUARIO, p.PACO_ID_REGISTRO
      FROM PUBLIC.PARAMETRO_CONCEPTOS p
      LEFT JOIN PUBLIC.CONCEPTOS c ON c.CONC_ID_INT = p.CONC_ID_INT
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = p.CONV_ID_INT
      LEFT JOIN PUBLIC.PARAMETROS a ON a.PARA_ID_INT = p.PARA_ID_INT
      LEFT JOIN PUBLIC.SUBPRODUCTOS s ON s.SUBP_ID_INT = p.SUBP_ID_INT
      LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = p.UNNE_ID_INT
      LEFT JOIN PUBLIC.TIPO_ENVIO e ON e.TIEN_ID_INT = p.TIEN_ID_INT
      LEFT JOIN PUBLIC.TIPO_GEOGRAFIAS g ON g.TIGE_ID_INT = p.TIGE_ID_INT
     WHERE (p_conc_id_int IS NULL OR p.CONC_ID_INT = p_conc_id_int)
       AND (p_conv_id_int IS NULL OR p.CONV_ID_INT = p_conv_id_int)
       AND (p_subp_id_int IS NULL OR p.SUBP_ID_INT = p_subp_id_int)
       AND (p_unne_id_int IS NULL OR p.UNNE_ID_INT = p_unne_id_int)
     ORDER BY c.CONC_DESCRIPCION, a.PARA_DESCRIPCION, p.PACO_ID_INT;
  OPEN c;
END
/
