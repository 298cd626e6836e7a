-- Sustituto de Oracle: paquete CONCEPTO_CARACTERISTICAS_API (lo llama
-- data/conceptocaracteristica/ConceptoCaracteristicaDAO).
-- Los parámetros del objeto OBJ_CONCEPCARAC_CRIT_T van en el orden de ConceptoCaracteristicaCrit.writeSQL:
-- variable, unidad de negocio, ubicación, tipo de envío, tipo de empaque, subproducto, ruta, forma de pago,
-- convenio, concepto, valor, usuario, tipo de valor, secuencia, rangos de inicio y fin (texto, número, fecha),
-- parte de la secuencia, inicio de vigencia, id, fin de vigencia, estado y el rango de valores de los criterios
-- (valor inicial, final y comparativo). Las fechas llegan como texto dd/mm/aaaa.
-- crear_prc lo recibe IN OUT: vuelve, con el id nuevo, como la fila que abre el procedimiento.
-- Las listas leen las descripciones de las tablas de cada área; rutas, ubicaciones y variables no tienen
-- tabla con descripción en el sustituto, y la suya vuelve nula.
CREATE PROCEDURE CONCEPTO_CARACTERISTICAS_API.CREAR_PRC(
    IN p_vari_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_ubtcc_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_tiem_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_ruta_id_int NUMBER, IN p_fopa_id_int NUMBER,
    IN p_conv_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_valor NUMBER, IN p_usuario VARCHAR2(30),
    IN p_tipo_valor VARCHAR2(10), IN p_secuencia VARCHAR2(10), IN p_rango_inicio_str VARCHAR2(100),
    IN p_rango_inicio_num VARCHAR2(30), IN p_rango_inicio_dat VARCHAR2(30), IN p_rango_fin_str VARCHAR2(100),
    IN p_rango_fin_num VARCHAR2(30), IN p_rango_fin_dat VARCHAR2(30), IN p_parte_secuencia VARCHAR2(10),
    IN p_inicio_vigencia VARCHAR2(10), IN p_id_int VARCHAR2(15), IN p_fin_vigencia VARCHAR2(10),
    IN p_estado VARCHAR2(1), IN p_valor_ini VARCHAR2(30), IN p_valor_fin VARCHAR2(30), IN p_comparativo VARCHAR2(10))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.CONCEPTO_CARACTERISTICAS (CONC_ID_INT, CONV_ID_INT, SUBP_ID_INT, UNNE_ID_INT, RUTA_ID_INT,
      FOPA_ID_INT, UBTCC_ID_INT, TIEN_ID_INT, TIEM_ID_INT, VARI_ID_INT, COCA_INICIO_VIGENCIA, COCA_FIN_VIGENCIA,
      COCA_SECUENCIA, COCA_PARTE_SECUENCIA, COCA_RANGO_INICIO_STR, COCA_RANGO_INICIO_NUM, COCA_RANGO_INICIO_DAT,
      COCA_RANGO_FIN_STR, COCA_RANGO_FIN_NUM, COCA_RANGO_FIN_DAT, COCA_VALOR, COCA_TIPO_VALOR, COCA_ESTADO,
      COCA_ACTIVACION, COCA_MODIFICACION, COCA_USUARIO)
    VALUES (p_conc_id_int, p_conv_id_int, p_subp_id_int, p_unne_id_int, p_ruta_id_int, p_fopa_id_int,
      p_ubtcc_id_int, p_tien_id_int, p_tiem_id_int, p_vari_id_int, TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
      TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), CAST(p_secuencia AS NUMBER(10)), CAST(p_parte_secuencia AS NUMBER(10)),
      p_rango_inicio_str, p_rango_inicio_num, p_rango_inicio_dat, p_rango_fin_str, p_rango_fin_num, p_rango_fin_dat,
      p_valor, p_tipo_valor, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR
      SELECT p_vari_id_int, p_unne_id_int, p_ubtcc_id_int, p_tien_id_int, p_tiem_id_int, p_subp_id_int, p_ruta_id_int,
          p_fopa_id_int, p_conv_id_int, p_conc_id_int, p_valor, p_usuario, p_tipo_valor, p_secuencia, p_rango_inicio_str,
          p_rango_inicio_num, p_rango_inicio_dat, p_rango_fin_str, p_rango_fin_num, p_rango_fin_dat, p_parte_secuencia,
          p_inicio_vigencia, CAST(v_id AS VARCHAR2(15)), p_fin_vigencia, NVL(p_estado, 'A'), p_valor_ini, p_valor_fin,
          p_comparativo
        FROM (VALUES (0)) AS d(n);
    OPEN c;
  END;
END
/
CREATE PROCEDURE CONCEPTO_CARACTERISTICAS_API.ACTUALIZAR_PRC(INOUT p_id_int NUMBER,
    IN p_subp_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_ruta_id_int NUMBER,
    IN p_fopa_id_int NUMBER, IN p_ubtcc_id_int NUMBER, IN p_tien_id_int NUMBER, IN p_inicio_vigencia VARCHAR2(10),
    IN p_fin_vigencia VARCHAR2(10), IN p_secuencia NUMBER, IN p_parte_secuencia NUMBER,
    IN p_rango_inicio_str VARCHAR2(100), IN p_rango_inicio_num VARCHAR2(30), IN p_rango_inicio_dat VARCHAR2(30),
    IN p_rango_fin_str VARCHAR2(100), IN p_rango_fin_num VARCHAR2(30), IN p_rango_fin_dat VARCHAR2(30),
    IN p_valor NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_conv_id_int NUMBER,
    IN p_tiem_id_int NUMBER, IN p_tipo_valor VARCHAR2(10), IN p_vari_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.CONCEPTO_CARACTERISTICAS SET SUBP_ID_INT = p_subp_id_int, UNNE_ID_INT = p_unne_id_int,
      CONC_ID_INT = p_conc_id_int, RUTA_ID_INT = p_ruta_id_int, FOPA_ID_INT = p_fopa_id_int,
      UBTCC_ID_INT = p_ubtcc_id_int, TIEN_ID_INT = p_tien_id_int,
      COCA_INICIO_VIGENCIA = TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
      COCA_FIN_VIGENCIA = TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), COCA_SECUENCIA = p_secuencia,
      COCA_PARTE_SECUENCIA = p_parte_secuencia, COCA_RANGO_INICIO_STR = p_rango_inicio_str,
      COCA_RANGO_INICIO_NUM = p_rango_inicio_num, COCA_RANGO_INICIO_DAT = p_rango_inicio_dat,
      COCA_RANGO_FIN_STR = p_rango_fin_str, COCA_RANGO_FIN_NUM = p_rango_fin_num,
      COCA_RANGO_FIN_DAT = p_rango_fin_dat, COCA_VALOR = p_valor, COCA_ESTADO = NVL(p_estado, COCA_ESTADO),
      COCA_USUARIO = p_usuario, CONV_ID_INT = p_conv_id_int, TIEM_ID_INT = p_tiem_id_int,
      COCA_TIPO_VALOR = p_tipo_valor, VARI_ID_INT = p_vari_id_int, COCA_MODIFICACION = SYSDATE
    WHERE COCA_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
-- Guarda cada elemento del arreglo TAB_CONCEPCARAC_CRIT_T: actualiza el que trae un id que existe y crea los demás.
CREATE PROCEDURE CONCEPTO_CARACTERISTICAS_API.GRABAR_PRC(
    IN p_vari_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_ubtcc_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_tiem_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_ruta_id_int NUMBER, IN p_fopa_id_int NUMBER,
    IN p_conv_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_valor NUMBER, IN p_usuario VARCHAR2(30),
    IN p_tipo_valor VARCHAR2(10), IN p_secuencia VARCHAR2(10), IN p_rango_inicio_str VARCHAR2(100),
    IN p_rango_inicio_num VARCHAR2(30), IN p_rango_inicio_dat VARCHAR2(30), IN p_rango_fin_str VARCHAR2(100),
    IN p_rango_fin_num VARCHAR2(30), IN p_rango_fin_dat VARCHAR2(30), IN p_parte_secuencia VARCHAR2(10),
    IN p_inicio_vigencia VARCHAR2(10), IN p_id_int VARCHAR2(15), IN p_fin_vigencia VARCHAR2(10),
    IN p_estado VARCHAR2(1), IN p_valor_ini VARCHAR2(30), IN p_valor_fin VARCHAR2(30), IN p_comparativo VARCHAR2(10))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF EXISTS (SELECT 1 FROM PUBLIC.CONCEPTO_CARACTERISTICAS WHERE COCA_ID_INT = CAST(p_id_int AS NUMBER(15))) THEN
    UPDATE PUBLIC.CONCEPTO_CARACTERISTICAS SET CONC_ID_INT = p_conc_id_int, CONV_ID_INT = p_conv_id_int,
        SUBP_ID_INT = p_subp_id_int, UNNE_ID_INT = p_unne_id_int, RUTA_ID_INT = p_ruta_id_int,
        FOPA_ID_INT = p_fopa_id_int, UBTCC_ID_INT = p_ubtcc_id_int, TIEN_ID_INT = p_tien_id_int,
        TIEM_ID_INT = p_tiem_id_int, VARI_ID_INT = p_vari_id_int,
        COCA_INICIO_VIGENCIA = TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
        COCA_FIN_VIGENCIA = TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), COCA_SECUENCIA = CAST(p_secuencia AS NUMBER(10)),
        COCA_PARTE_SECUENCIA = CAST(p_parte_secuencia AS NUMBER(10)), COCA_RANGO_INICIO_STR = p_rango_inicio_str,
        COCA_RANGO_INICIO_NUM = p_rango_inicio_num, COCA_RANGO_INICIO_DAT = p_rango_inicio_dat,
        COCA_RANGO_FIN_STR = p_rango_fin_str, COCA_RANGO_FIN_NUM = p_rango_fin_num,
        COCA_RANGO_FIN_DAT = p_rango_fin_dat, COCA_VALOR = p_valor, COCA_TIPO_VALOR = p_tipo_valor,
        COCA_ESTADO = NVL(p_estado, COCA_ESTADO), COCA_MODIFICACION = SYSDATE, COCA_USUARIO = p_usuario
      WHERE COCA_ID_INT = CAST(p_id_int AS NUMBER(15));
  ELSE
    CALL CONCEPTO_CARACTERISTICAS_API.CREAR_PRC(p_vari_id_int, p_unne_id_int, p_ubtcc_id_int, p_tien_id_int,
        p_tiem_id_int, p_subp_id_int, p_ruta_id_int, p_fopa_id_int, p_conv_id_int, p_conc_id_int, p_valor,
        p_usuario, p_tipo_valor, p_secuencia, p_rango_inicio_str, p_rango_inicio_num, p_rango_inicio_dat,
        p_rango_fin_str, p_rango_fin_num, p_rango_fin_dat, p_parte_secuencia, p_inicio_vigencia, p_id_int,
        p_fin_vigencia, p_estado, NULL, NULL, NULL);
  END IF;
END
/
-- Borrado lógico: deja la característica inactiva.
CREATE PROCEDURE CONCEPTO_CARACTERISTICAS_API.BORRAR_CON_ESTADO_PRC(IN p_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CONCEPTO_CARACTERISTICAS WHERE COCA_ID_INT = p_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La característica del concepto no existe';
  END IF;
  UPDATE PUBLIC.CONCEPTO_CARACTERISTICAS SET COCA_ESTADO = 'I', COCA_INACTIVACION = SYSDATE,
      COCA_MODIFICACION = SYSDATE, COCA_USUARIO = p_usuario
    WHERE COCA_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CONCEPTO_CARACTERISTICAS_API.CONSULTAR_PRC(IN p_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CONCEPTO_CARACTERISTICAS WHERE COCA_ID_INT = p_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Lista por los criterios dados: los ids, el tipo de valor, la secuencia, el estado y el rango de valores.
CREATE PROCEDURE CONCEPTO_CARACTERISTICAS_API.LISTARCONCEPCARACTXCRIT_PRC(
    IN p_vari_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_ubtcc_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_tiem_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_ruta_id_int NUMBER, IN p_fopa_id_int NUMBER,
    IN p_conv_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_valor NUMBER, IN p_usuario VARCHAR2(30),
    IN p_tipo_valor VARCHAR2(10), IN p_secuencia VARCHAR2(10), IN p_rango_inicio_str VARCHAR2(100),
    IN p_rango_inicio_num VARCHAR2(30), IN p_rango_inicio_dat VARCHAR2(30), IN p_rango_fin_str VARCHAR2(100),
    IN p_rango_fin_num VARCHAR2(30), IN p_rango_fin_dat VARCHAR2(30), IN p_parte_secuencia VARCHAR2(10),
    IN p_inicio_vigencia VARCHAR2(10), IN p_id_int VARCHAR2(15), IN p_fin_vigencia VARCHAR2(10),
    IN p_estado VARCHAR2(1), IN p_valor_ini VARCHAR2(30), IN p_valor_fin VARCHAR2(30), IN p_comparativo VARCHAR2(10))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT k.COCA_ID_INT, k.CONC_ID_INT, c.CONC_DESCRIPCION, k.CONV_ID_INT, v.CONV_DESCRIPCION, k.SUBP_ID_INT,
        s.SUBP_DESCRIPCION, k.UNNE_ID_INT, u.UNNE_DESCRIPCION, k.RUTA_ID_INT,
        CAST(NULL AS VARCHAR2(100)) AS RUTA_DESCRIPCION, k.FOPA_ID_INT, f.FOPA_DESCRIPCION, k.UBTCC_ID_INT,
        CAST(NULL AS VARCHAR2(100)) AS UBIC_DESCRIPCION, k.TIEN_ID_INT, e.TIEN_DESCRIPCION, k.TIEM_ID_INT,
        m.TIEM_DESCRIPCION, k.VARI_ID_INT, CAST(NULL AS VARCHAR2(100)) AS VARI_DESCRIPCION, k.COCA_SECUENCIA,
        k.COCA_PARTE_SECUENCIA, k.COCA_RANGO_INICIO_STR, k.COCA_RANGO_INICIO_NUM, k.COCA_RANGO_INICIO_DAT,
        k.COCA_RANGO_FIN_STR, k.COCA_RANGO_FIN_NUM, k.COCA_RANGO_FIN_DAT, k.COCA_VALOR, k.COCA_TIPO_VALOR,
        k.COCA_INICIO_VIGENCIA, k.COCA_FIN_VIGENCIA, k.COCA_ESTADO, k.COCA_ACTIVACION, k.COCA_INACTIVACION,
        k.COCA_MODIFICACION, k.COCA_USUARIO
      FROM PUBLIC.CONCEPTO_CARACTERISTICAS k
      LEFT JOIN PUBLIC.CONCEPTOS c ON c.CONC_ID_INT = k.CONC_ID_INT
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = k.CONV_ID_INT
      LEFT JOIN PUBLIC.SUBPRODUCTOS s ON s.SUBP_ID_INT = k.SUBP_ID_INT
      LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = k.UNNE_ID_INT
      LEFT JOIN PUBLIC.FORMA_PAGOS f ON f.FOPA_ID_INT = k.FOPA_ID_INT
      LEFT JOIN PUBLIC.TIPO_ENVIO e ON e.TIEN_ID_INT = k.TIEN_ID_INT
      LEFT JOIN PUBLIC.TIPO_EMPAQUE m ON m.TIEM_ID_INT = k.TIEM_ID_INT
     WHERE (p_id_int IS NULL OR k.COCA_ID_INT = CAST(p_id_int AS NUMBER(15)))
       AND (p_conc_id_int IS NULL OR k.CONC_ID_INT = p_conc_id_int)
       AND (p_conv_id_int IS NULL OR k.CONV_ID_INT = p_conv_id_int)
       AND (p_subp_id_int IS NULL OR k.SUBP_ID_INT = p_subp_id_int)
       AND (p_unne_id_int IS NULL OR k.UNNE_ID_INT = p_unne_id_int)
       AND (p_ruta_id_int IS NULL OR k.RUTA_ID_INT = p_ruta_id_int)
       AND (p_fopa_id_int IS NULL OR k.FOPA_ID_INT = p_fopa_id_int)
       AND (p_ubtcc_id_int IS NULL OR k.UBTCC_ID_INT = p_ubtcc_id_int)
       AND (p_tien_id_int IS NULL OR k.TIEN_ID_INT = p_tien_id_int)
       AND (p_tiem_id_int IS NULL OR k.TIEM_ID_INT = p_tiem_id_int)
       AND (p_vari_id_int IS NULL OR k.VARI_ID_INT = p_vari_id_int)
       AND (p_tipo_valor IS NULL OR k.COCA_TIPO_VALOR LIKE p_tipo_valor)
       AND (p_secuencia IS NULL OR k.COCA_SECUENCIA = CAST(p_secuencia AS NUMBER(10)))
       AND (p_estado IS NULL OR k.COCA_ESTADO LIKE p_estado)
       AND (p_valor_ini IS NULL OR k.COCA_VALOR >= CAST(p_valor_ini AS NUMBER(15)))
       AND (p_valor_fin IS NULL OR k.COCA_VALOR <= CAST(p_valor_fin AS NUMBER(15)))
     ORDER BY k.COCA_SECUENCIA, k.COCA_PARTE_SECUENCIA, k.COCA_ID_INT;
  OPEN c;
END
/
-- Lista general: por concepto, convenio, subproducto y unidad de negocio, en cualquier estado.
CREATE PROCEDURE CONCEPTO_CARACTERISTICAS_API.LISTARCONCEPCARACTGRAL_PRC(
    IN p_vari_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_ubtcc_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_tiem_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_ruta_id_int NUMBER, IN p_fopa_id_int NUMBER,
    IN p_conv_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_valor NUMBER, IN p_usuario VARCHAR2(30),
    IN p_tipo_valor VARCHAR2(10), IN p_secuencia VARCHAR2(10), IN p_rango_inicio_str VARCHAR2(100),
    IN p_rango_inicio_num VARCHAR2(30), IN p_rango_inicio_dat VARCHAR2(30), IN p_rango_fin_str VARCHAR2(100),
    IN p_rango_fin_num VARCHAR2(30), IN p_rango_fin_dat VARCHAR2(30), IN p_parte_secuencia VARCHAR2(10),
    IN p_inicio_vigencia VARCHAR2(10), IN p_id_int VARCHAR2(15), IN p_fin_vigencia VARCHAR2(10),
    IN p_estado VARCHAR2(1), IN p_valor_ini VARCHAR2(30), IN p_valor_fin VARCHAR2(30), IN p_comparativo VARCHAR2(10))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT k.COCA_ID_INT, k.CONC_ID_INT, c.CONC_DESCRIPCION, k.CONV_ID_INT, v.CONV_DESCRIPCION, k.SUBP_ID_INT,
        s.SUBP_DESCRIPCION, k.UNNE_ID_INT, u.UNNE_DESCRIPCION, k.RUTA_ID_INT,
        CAST(NULL AS VARCHAR2(100)) AS RUTA_DESCRIPCION, k.FOPA_ID_INT, f.FOPA_DESCRIPCION, k.UBTCC_ID_INT,
        CAST(NULL AS VARCHAR2(100)) AS UBIC_DESCRIPCION, k.TIEN_ID_INT, e.TIEN_DESCRIPCION, k.TIEM_ID_INT,
        m.TIEM_DESCRIPCION, k.VARI_ID_INT, CAST(NULL AS VARCHAR2(100)) AS VARI_DESCRIPCION, k.COCA_SECUENCIA,
        k.COCA_PARTE_SECUENCIA, k.COCA_RANGO_INICIO_STR, k.COCA_RANGO_INICIO_NUM, k.COCA_RANGO_INICIO_DAT,
        k.COCA_RANGO_FIN_STR, k.COCA_RANGO_FIN_NUM, k.COCA_RANGO_FIN_DAT, k.COCA_VALOR, k.COCA_TIPO_VALOR,
        k.COCA_INICIO_VIGENCIA, k.COCA_FIN_VIGENCIA, k.COCA_ESTADO, k.COCA_ACTIVACION, k.COCA_INACTIVACION,
        k.COCA_MODIFICACION, k.COCA_USUARIO
      FROM PUBLIC.CONCEPTO_CARACTERISTICAS k
      LEFT JOIN PUBLIC.CONCEPTOS c ON c.CONC_ID_INT = k.CONC_ID_INT
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = k.CONV_ID_INT
      LEFT JOIN PUBLIC.SUBPRODUCTOS s ON s.SUBP_ID_INT = k.SUBP_ID_INT
      LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = k.UNNE_ID_INT
      LEFT JOIN PUBLIC.FORMA_PAGOS f ON f.FOPA_ID_INT = k.FOPA_ID_INT
      LEFT JOIN PUBLIC.TIPO_ENVIO e ON e.TIEN_ID_INT = k.TIEN_ID_INT
      LEFT JOIN PUBLIC.TIPO_EMPAQUE m ON m.TIEM_ID_INT = k.TIEM_ID_INT
     WHERE (p_conc_id_int IS NULL OR k.CONC_ID_INT = p_conc_id_int)
       AND (p_conv_id_int IS NULL OR k.CONV_ID_INT = p_conv_id_int)
       AND (p_subp_id_int IS NULL OR k.SUBP_ID_INT = p_subp_id_int)
       AND (p_unne_id_int IS NULL OR k.UNNE_ID_INT = p_unne_id_int)
     ORDER BY k.COCA_SECUENCIA, k.COCA_PARTE_SECUENCIA, k.COCA_ID_INT;
  OPEN c;
END
/
