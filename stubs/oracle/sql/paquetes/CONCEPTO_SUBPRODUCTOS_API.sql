-- Sustituto de Oracle: paquete CONCEPTO_SUBPRODUCTOS_API (lo llama data/conceptosubproductos/ConceptoSubproductosDAO).
-- crear y actualizar reciben los campos uno a uno; el objeto OBJ_CONCEPTOSUBPRO_T de las listas y de grabar
-- va en el orden de ConceptoSubprodCrit.writeSQL. Las fechas llegan como texto dd/mm/aaaa.
CREATE PROCEDURE CONCEPTO_SUBPRODUCTOS_API.CREAR_PRC(OUT p_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_forma_liquidacion VARCHAR2(30),
    IN p_valor VARCHAR2(30), IN p_orden NUMBER, IN p_usuario VARCHAR2(30), IN p_nivel VARCHAR2(30),
    IN p_inicio_vigencia VARCHAR2(10), IN p_fin_vigencia VARCHAR2(10), IN p_conv_id_int NUMBER,
    IN p_ruta_id_int NUMBER, IN p_tien_id_int NUMBER, IN p_modo_calculo VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.CONCEPTO_SUBPRODUCTOS (CONC_ID_INT, CONV_ID_INT, SUBP_ID_INT, UNNE_ID_INT, RUTA_ID_INT,
      TIEN_ID_INT, COPR_FORMA_LIQUIDACION, COPR_MODO_CALCULO, COPR_NIVEL, COPR_VALOR, COPR_ORDEN,
      COPR_INICIO_VIGENCIA, COPR_FIN_VIGENCIA, COPR_ESTADO, COPR_ACTIVACION, COPR_MODIFICACION, COPR_USUARIO)
    VALUES (p_conc_id_int, p_conv_id_int, p_subp_id_int, p_unne_id_int, p_ruta_id_int, p_tien_id_int,
      p_forma_liquidacion, p_modo_calculo, p_nivel, p_valor, p_orden, TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
      TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id_int = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CONCEPTO_SUBPRODUCTOS_API.ACTUALIZAR_PRC(INOUT p_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_conc_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_forma_liquidacion VARCHAR2(30),
    IN p_valor VARCHAR2(30), IN p_orden NUMBER, IN p_usuario VARCHAR2(30), IN p_nivel VARCHAR2(30),
    IN p_inicio_vigencia VARCHAR2(10), IN p_fin_vigencia VARCHAR2(10), IN p_conv_id_int NUMBER,
    IN p_ruta_id_int NUMBER, IN p_tien_id_int NUMBER, IN p_modo_calculo VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.CONCEPTO_SUBPRODUCTOS SET CONC_ID_INT = p_conc_id_int, CONV_ID_INT = p_conv_id_int,
      SUBP_ID_INT = p_subp_id_int, UNNE_ID_INT = p_unne_id_int, RUTA_ID_INT = p_ruta_id_int,
      TIEN_ID_INT = p_tien_id_int, COPR_FORMA_LIQUIDACION = p_forma_liquidacion, COPR_MODO_CALCULO = p_modo_calculo,
      COPR_NIVEL = p_nivel, COPR_VALOR = p_valor, COPR_ORDEN = p_orden,
      COPR_INICIO_VIGENCIA = TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
      COPR_FIN_VIGENCIA = TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), COPR_MODIFICACION = SYSDATE,
      COPR_USUARIO = p_usuario
    WHERE COPR_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
-- Guarda cada elemento del arreglo TAB_OBJ_CONCEPTOSUBPRO_T: actualiza el que trae un id que existe y crea los demás.
CREATE PROCEDURE CONCEPTO_SUBPRODUCTOS_API.GRABAR_PRC(
    IN p_conc_id_int NUMBER, IN p_conv_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_fin_vigencia VARCHAR2(10),
    IN p_forma_liquidacion VARCHAR2(30), IN p_id_int NUMBER, IN p_inicio_vigencia VARCHAR2(10),
    IN p_modo_calculo VARCHAR2(30), IN p_nivel VARCHAR2(30), IN p_orden NUMBER, IN p_usuario VARCHAR2(30),
    IN p_valor VARCHAR2(30), IN p_ruta_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_para_id_int NUMBER, IN p_inicio_activacion VARCHAR2(10),
    IN p_fin_activacion VARCHAR2(10), IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10),
    IN p_valorini VARCHAR2(30), IN p_valorfin VARCHAR2(30))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF EXISTS (SELECT 1 FROM PUBLIC.CONCEPTO_SUBPRODUCTOS WHERE COPR_ID_INT = p_id_int) THEN
    UPDATE PUBLIC.CONCEPTO_SUBPRODUCTOS SET CONC_ID_INT = p_conc_id_int, CONV_ID_INT = p_conv_id_int,
        SUBP_ID_INT = p_subp_id_int, UNNE_ID_INT = p_unne_id_int, RUTA_ID_INT = p_ruta_id_int,
        TIEN_ID_INT = p_tien_id_int, COPR_FORMA_LIQUIDACION = p_forma_liquidacion, COPR_MODO_CALCULO = p_modo_calculo,
        COPR_NIVEL = p_nivel, COPR_VALOR = p_valor, COPR_ORDEN = p_orden,
        COPR_INICIO_VIGENCIA = TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
        COPR_FIN_VIGENCIA = TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'),
        COPR_ESTADO = NVL(p_estado, COPR_ESTADO), COPR_MODIFICACION = SYSDATE,
        COPR_USUARIO = p_usuario
      WHERE COPR_ID_INT = p_id_int;
  ELSE
    INSERT INTO PUBLIC.CONCEPTO_SUBPRODUCTOS (CONC_ID_INT, CONV_ID_INT, SUBP_ID_INT, UNNE_ID_INT, RUTA_ID_INT,
        TIEN_ID_INT, COPR_FORMA_LIQUIDACION, COPR_MODO_CALCULO, COPR_NIVEL, COPR_VALOR, COPR_ORDEN,
        COPR_INICIO_VIGENCIA, COPR_FIN_VIGENCIA, COPR_ESTADO, COPR_ACTIVACION, COPR_MODIFICACION, COPR_USUARIO)
      VALUES (p_conc_id_int, p_conv_id_int, p_subp_id_int, p_unne_id_int, p_ruta_id_int, p_tien_id_int,
        p_forma_liquidacion, p_modo_calculo, p_nivel, p_valor, p_orden, TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
        TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario);
  END IF;
END
/
-- Borrado lógico: deja el concepto por subproducto inactivo.
CREATE PROCEDURE CONCEPTO_SUBPRODUCTOS_API.BORRAR_CON_ESTADO_PRC(IN p_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.CONCEPTO_SUBPRODUCTOS WHERE COPR_ID_INT = p_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El concepto por subproducto no existe';
  END IF;
  UPDATE PUBLIC.CONCEPTO_SUBPRODUCTOS SET COPR_ESTADO = 'I', COPR_INACTIVACION = SYSDATE,
      COPR_MODIFICACION = SYSDATE, COPR_USUARIO = p_usuario
    WHERE COPR_ID_INT = p_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE CONCEPTO_SUBPRODUCTOS_API.CONSULTAR_PRC(IN p_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.CONCEPTO_SUBPRODUCTOS WHERE COPR_ID_INT = p_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Lista por los criterios dados: los ids, la forma de liquidación, el modo de cálculo, el nivel, el orden
-- y el estado.
CREATE PROCEDURE CONCEPTO_SUBPRODUCTOS_API.LISTARCONCEPSUBPROXCRIT_PRC(
    IN p_conc_id_int NUMBER, IN p_conv_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_fin_vigencia VARCHAR2(10),
    IN p_forma_liquidacion VARCHAR2(30), IN p_id_int NUMBER, IN p_inicio_vigencia VARCHAR2(10),
    IN p_modo_calculo VARCHAR2(30), IN p_nivel VARCHAR2(30), IN p_orden NUMBER, IN p_usuario VARCHAR2(30),
    IN p_valor VARCHAR2(30), IN p_ruta_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_para_id_int NUMBER, IN p_inicio_activacion VARCHAR2(10),
    IN p_fin_activacion VARCHAR2(10), IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10),
    IN p_valorini VARCHAR2(30), IN p_valorfin VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT p.COPR_ID_INT, p.CONC_ID_INT, c.CONC_DESCRIPCION, p.CONV_ID_INT, v.CONV_DESCRIPCION, p.SUBP_ID_INT,
        s.SUBP_DESCRIPCION, p.UNNE_ID_INT, p.RUTA_ID_INT, p.TIEN_ID_INT, p.COPR_FORMA_LIQUIDACION,
        p.COPR_MODO_CALCULO, p.COPR_NIVEL, p.COPR_VALOR, p.COPR_ORDEN, p.COPR_INICIO_VIGENCIA, p.COPR_FIN_VIGENCIA,
        p.COPR_ESTADO, p.COPR_ACTIVACION, p.COPR_INACTIVACION, p.COPR_MODIFICACION, p.COPR_USUARIO
      FROM PUBLIC.CONCEPTO_SUBPRODUCTOS p
      LEFT JOIN PUBLIC.CONCEPTOS c ON c.CONC_ID_INT = p.CONC_ID_INT
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = p.CONV_ID_INT
      LEFT JOIN PUBLIC.SUBPRODUCTOS s ON s.SUBP_ID_INT = p.SUBP_ID_INT
     WHERE (p_id_int IS NULL OR p.COPR_ID_INT = p_id_int)
       AND (p_conc_id_int IS NULL OR p.CONC_ID_INT = p_conc_id_int)
       AND (p_conv_id_int IS NULL OR p.CONV_ID_INT = p_conv_id_int)
       AND (p_subp_id_int IS NULL OR p.SUBP_ID_INT = p_subp_id_int)
       AND (p_unne_id_int IS NULL OR p.UNNE_ID_INT = p_unne_id_int)
       AND (p_ruta_id_int IS NULL OR p.RUTA_ID_INT = p_ruta_id_int)
       AND (p_tien_id_int IS NULL OR p.TIEN_ID_INT = p_tien_id_int)
       AND (p_forma_liquidacion IS NULL OR p.COPR_FORMA_LIQUIDACION LIKE p_forma_liquidacion)
       AND (p_modo_calculo IS NULL OR p.COPR_MODO_CALCULO LIKE p_modo_calculo)
       AND (p_nivel IS NULL OR p.COPR_NIVEL LIKE p_nivel)
       AND (p_orden IS NULL OR p.COPR_ORDEN = p_orden)
       AND (p_estado IS NULL OR p.COPR_ESTADO LIKE p_estado)
     ORDER BY p.COPR_ORDEN, p.COPR_ID_INT;
  OPEN c;
END
/
-- Lista general: por concepto, convenio, subproducto y unidad de negocio, en cualquier estado.
CREATE PROCEDURE CONCEPTO_SUBPRODUCTOS_API.LISTARCONCEPSUBPROGRAL_PRC(
    IN p_conc_id_int NUMBER, IN p_conv_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_fin_vigencia VARCHAR2(10),
    IN p_forma_liquidacion VARCHAR2(30), IN p_id_int NUMBER, IN p_inicio_vigencia VARCHAR2(10),
    IN p_modo_calculo VARCHAR2(30), IN p_nivel VARCHAR2(30), IN p_orden NUMBER, IN p_usuario VARCHAR2(30),
    IN p_valor VARCHAR2(30), IN p_ruta_id_int NUMBER, IN p_subp_id_int NUMBER, IN p_tien_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_para_id_int NUMBER, IN p_inicio_activacion VARCHAR2(10),
    IN p_fin_activacion VARCHAR2(10), IN p_inicio_modificacion VARCHAR2(10), IN p_fin_modificacion VARCHAR2(10),
    IN p_valorini VARCHAR2(30), IN p_valorfin VARCHAR2(30))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT p.COPR_ID_INT, p.CONC_ID_INT, c.CONC_DESCRIPCION, p.CONV_ID_INT, v.CONV_DESCRIPCION, p.SUBP_ID_INT,
        s.SUBP_DESCRIPCION, p.UNNE_ID_INT, p.RUTA_ID_INT, p.TIEN_ID_INT, p.COPR_FORMA_LIQUIDACION,
        p.COPR_MODO_CALCULO, p.COPR_NIVEL, p.COPR_VALOR, p.COPR_ORDEN, p.COPR_INICIO_VIGENCIA, p.COPR_FIN_VIGENCIA,
        p.COPR_ESTADO, p.COPR_ACTIVACION, p.COPR_INACTIVACION, p.COPR_MODIFICACION, p.COPR_USUARIO
      FROM PUBLIC.CONCEPTO_SUBPRODUCTOS p
      LEFT JOIN PUBLIC.CONCEPTOS c ON c.CONC_ID_INT = p.CONC_ID_INT
      LEFT JOIN PUBLIC.CONVENIOS v ON v.CONV_ID_INT = p.CONV_ID_INT
      LEFT JOIN PUBLIC.SUBPRODUCTOS s ON s.SUBP_ID_INT = p.SUBP_ID_INT
     WHERE (p_conc_id_int IS NULL OR p.CONC_ID_INT = p_conc_id_int)
       AND (p_conv_id_int IS NULL OR p.CONV_ID_INT = p_conv_id_int)
       AND (p_subp_id_int IS NULL OR p.SUBP_ID_INT = p_subp_id_int)
       AND (p_unne_id_int IS NULL OR p.UNNE_ID_INT = p_unne_id_int)
     ORDER BY p.COPR_ORDEN, p.COPR_ID_INT;
  OPEN c;
END
/
