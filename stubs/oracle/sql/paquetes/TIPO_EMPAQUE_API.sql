-- Sustituto de Oracle: paquete TIPO_EMPAQUE_API (lo llama data/tipoempaque/TipoEmpaqueDAO).
-- Los criterios (OBJ_TIPO_EMPAQUE_CRITE_T) van en el orden de TipoEmpaqueCriterios.writeSQL: id, descripción,
-- abreviatura, tipo de peso, rango inicial, rango final, estado, peso, inicio y fin de vigencia, peso real,
-- peso por volumen, clase de empaque, factor y clase. Las fechas de vigencia llegan como texto dd/mm/aaaa.
-- crear_prc y actualizar_prc no ponen el código de error si no hay error: el DAO toma cualquier código como fallo.
CREATE PROCEDURE TIPO_EMPAQUE_API.CREAR_PRC(OUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_tipo_peso VARCHAR2(3), IN p_rango_inicio NUMBER, IN p_rango_final NUMBER,
    IN p_usuario VARCHAR2(30), IN p_peso NUMBER, IN p_inicio_vigencia VARCHAR2(10), IN p_fin_vigencia VARCHAR2(10),
    IN p_peso_real NUMBER, IN p_peso_volumen NUMBER, IN p_clem_id_int NUMBER, IN p_factor NUMBER, IN p_clase NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.TIPO_EMPAQUE (TIEM_DESCRIPCION, TIEM_ABREVIATURA, TIEM_TIPO_PESO, TIEM_RANGO_INICIO,
      TIEM_RANGO_FINAL, TIEM_ESTADO, TIEM_ACTIVACION, TIEM_MODIFICACION, TIEM_USUARIO, TIEM_PESO,
      TIEM_INICIO_VIGENCIA, TIEM_FIN_VIGENCIA, TIEM_PESO_REAL, TIEM_PESO_VOLUMEN, CLEM_ID_INT, TIEM_FACTOR,
      TIEM_CLASE)
    VALUES (p_descripcion, p_abreviatura, p_tipo_peso, p_rango_inicio, p_rango_final, 'A', SYSDATE, SYSDATE,
      p_usuario, p_peso, TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'), TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'),
      p_peso_real, p_peso_volumen, p_clem_id_int, p_factor, p_clase);
  SET p_id = IDENTITY();
END
/
CREATE PROCEDURE TIPO_EMPAQUE_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_tipo_peso VARCHAR2(3), IN p_rango_inicio NUMBER, IN p_rango_final NUMBER,
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_peso NUMBER, IN p_inicio_vigencia VARCHAR2(10),
    IN p_fin_vigencia VARCHAR2(10), IN p_peso_real NUMBER, IN p_peso_volumen NUMBER, IN p_clem_id_int NUMBER,
    IN p_factor NUMBER, IN p_clase NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.TIPO_EMPAQUE SET TIEM_DESCRIPCION = p_descripcion, TIEM_ABREVIATURA = p_abreviatura,
      TIEM_TIPO_PESO = p_tipo_peso, TIEM_RANGO_INICIO = p_rango_inicio, TIEM_RANGO_FINAL = p_rango_final,
      TIEM_ESTADO = NVL(p_estado, TIEM_ESTADO), TIEM_MODIFICACION = SYSDATE, TIEM_USUARIO = p_usuario,
      TIEM_PESO = p_peso, TIEM_INICIO_VIGENCIA = TO_DATE(p_inicio_vigencia, 'DD/MM/YYYY'),
      TIEM_FIN_VIGENCIA = TO_DATE(p_fin_vigencia, 'DD/MM/YYYY'), TIEM_PESO_REAL = p_peso_real,
      TIEM_PESO_VOLUMEN = p_peso_volumen, CLEM_ID_INT = p_clem_id_int, TIEM_FACTOR = p_factor, TIEM_CLASE = p_clase
    WHERE TIEM_ID_INT = p_id;
END
/
-- Borrado lógico: deja el tipo de empaque inactivo.
CREATE PROCEDURE TIPO_EMPAQUE_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.TIPO_EMPAQUE WHERE TIEM_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El tipo de empaque no existe';
  END IF;
  UPDATE PUBLIC.TIPO_EMPAQUE SET TIEM_ESTADO = 'I', TIEM_INACTIVACION = SYSDATE, TIEM_MODIFICACION = SYSDATE,
      TIEM_USUARIO = p_usuario
    WHERE TIEM_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE TIPO_EMPAQUE_API.CONSULTAR_PRC(
    IN p_id NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.TIPO_EMPAQUE WHERE TIEM_ID_INT = p_id;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE TIPO_EMPAQUE_API.LISTAR_PRC(IN p_clem_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.TIPO_EMPAQUE
     WHERE p_clem_id_int IS NULL OR CLEM_ID_INT = p_clem_id_int
     ORDER BY TIEM_DESCRIPCION;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE TIPO_EMPAQUE_API.LISTARTIPOEMPAQUEPORCRITER_PRC(IN p_id VARCHAR2(20),
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_tipo_peso VARCHAR2(3),
    IN p_rango_inicio VARCHAR2(20), IN p_rango_final VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_peso VARCHAR2(20),
    IN p_inicio_vigencia DATE, IN p_fin_vigencia DATE, IN p_peso_real VARCHAR2(20), IN p_peso_volumen VARCHAR2(20),
    IN p_clem_id_int VARCHAR2(20), IN p_factor VARCHAR2(20), IN p_clase VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.TIPO_EMPAQUE
     WHERE (p_id IS NULL OR p_id = '%' OR TIEM_ID_INT = CAST(p_id AS NUMBER))
       AND (p_descripcion IS NULL OR UPPER(TIEM_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(TIEM_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_tipo_peso IS NULL OR TIEM_TIPO_PESO LIKE p_tipo_peso)
       AND (p_rango_inicio IS NULL OR p_rango_inicio = '%' OR TIEM_RANGO_INICIO = CAST(p_rango_inicio AS NUMBER))
       AND (p_rango_final IS NULL OR p_rango_final = '%' OR TIEM_RANGO_FINAL = CAST(p_rango_final AS NUMBER))
       AND (p_estado IS NULL OR TIEM_ESTADO LIKE p_estado)
       AND (p_peso IS NULL OR p_peso = '%' OR TIEM_PESO = CAST(p_peso AS NUMBER))
       AND (p_inicio_vigencia IS NULL OR TIEM_INICIO_VIGENCIA = p_inicio_vigencia)
       AND (p_fin_vigencia IS NULL OR TIEM_FIN_VIGENCIA = p_fin_vigencia)
       AND (p_peso_real IS NULL OR p_peso_real = '%' OR TIEM_PESO_REAL = CAST(p_peso_real AS NUMBER))
       AND (p_peso_volumen IS NULL OR p_peso_volumen = '%' OR TIEM_PESO_VOLUMEN = CAST(p_peso_volumen AS NUMBER))
       AND (p_clem_id_int IS NULL OR p_clem_id_int = '%' OR CLEM_ID_INT = CAST(p_clem_id_int AS NUMBER))
       AND (p_factor IS NULL OR p_factor = '%' OR TIEM_FACTOR = CAST(p_factor AS NUMBER))
       AND (p_clase IS NULL OR p_clase = '%' OR TIEM_CLASE = CAST(p_clase AS NUMBER))
     ORDER BY TIEM_DESCRIPCION;
  OPEN c;
END
/
CREATE PROCEDURE TIPO_EMPAQUE_API.LISTTIPEMPAQCRIT_PAG_PRC(IN p_id VARCHAR2(20),
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_tipo_peso VARCHAR2(3),
    IN p_rango_inicio VARCHAR2(20), IN p_rango_final VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_peso VARCHAR2(20),
    IN p_inicio_vigencia DATE, IN p_fin_vigencia DATE, IN p_peso_real VARCHAR2(20), IN p_peso_volumen VARCHAR2(20),
    IN p_clem_id_int VARCHAR2(20), IN p_factor VARCHAR2(20), IN p_clase VARCHAR2(20),
    IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT * FROM PUBLIC.TIPO_EMPAQUE
       WHERE (p_id IS NULL OR p_id = '%' OR TIEM_ID_INT = CAST(p_id AS NUMBER))
         AND (p_descripcion IS NULL OR UPPER(TIEM_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(TIEM_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_tipo_peso IS NULL OR TIEM_TIPO_PESO LIKE p_tipo_peso)
         AND (p_rango_inicio IS NULL OR p_rango_inicio = '%' OR TIEM_RANGO_INICIO = CAST(p_rango_inicio AS NUMBER))
         AND (p_rango_final IS NULL OR p_rango_final = '%' OR TIEM_RANGO_FINAL = CAST(p_rango_final AS NUMBER))
         AND (p_estado IS NULL OR TIEM_ESTADO LIKE p_estado)
         AND (p_peso IS NULL OR p_peso = '%' OR TIEM_PESO = CAST(p_peso AS NUMBER))
         AND (p_inicio_vigencia IS NULL OR TIEM_INICIO_VIGENCIA = p_inicio_vigencia)
         AND (p_fin_vigencia IS NULL OR TIEM_FIN_VIGENCIA = p_fin_vigencia)
         AND (p_peso_real IS NULL OR p_peso_real = '%' OR TIEM_PESO_REAL = CAST(p_peso_real AS NUMBER))
         AND (p_peso_volumen IS NULL OR p_peso_volumen = '%' OR TIEM_PESO_VOLUMEN = CAST(p_peso_volumen AS NUMBER))
         AND (p_clem_id_int IS NULL OR p_clem_id_int = '%' OR CLEM_ID_INT = CAST(p_clem_id_int AS NUMBER))
         AND (p_factor IS NULL OR p_factor = '%' OR TIEM_FACTOR = CAST(p_factor AS NUMBER))
         AND (p_clase IS NULL OR p_clase = '%' OR TIEM_CLASE = CAST(p_clase AS NUMBER)))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY TIEM_DESCRIPCION, TIEM_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
