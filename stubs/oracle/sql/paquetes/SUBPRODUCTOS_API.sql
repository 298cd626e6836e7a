-- Sustituto de Oracle: paquete SUBPRODUCTOS_API (lo llama data/subproducto/SubproductoDAO).
-- Los criterios (OBJ_SUBPRODUCTOS_T) van en el orden de SubproductoCriterios.writeSQL: producto, abreviatura,
-- descripción, estado, id, maneja inventario, usuario, valor unitario (0 no filtra), los rangos de fechas de
-- activación y de modificación y la unidad de negocio (la de los productos en PRODUCTOS_UNNE).
CREATE PROCEDURE SUBPRODUCTOS_API.CREAR_PRC(OUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_prod_id_int NUMBER, IN p_usuario VARCHAR2(30), IN p_valor_unitario NUMBER,
    IN p_maneja_inventario VARCHAR2(1), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.SUBPRODUCTOS (SUBP_DESCRIPCION, SUBP_ABREVIATURA, PROD_ID_INT, SUBP_VALOR_UNITARIO,
      SUBP_MANEJA_INVENTARIO, SUBP_ESTADO, SUBP_ACTIVACION, SUBP_MODIFICACION, SUBP_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_prod_id_int, p_valor_unitario, p_maneja_inventario, 'A',
      SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE SUBPRODUCTOS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_prod_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30),
    IN p_valor_unitario NUMBER, IN p_maneja_inventario VARCHAR2(1), OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.SUBPRODUCTOS SET SUBP_DESCRIPCION = p_descripcion, SUBP_ABREVIATURA = p_abreviatura,
      PROD_ID_INT = p_prod_id_int, SUBP_ESTADO = NVL(p_estado, SUBP_ESTADO), SUBP_VALOR_UNITARIO = p_valor_unitario,
      SUBP_MANEJA_INVENTARIO = p_maneja_inventario, SUBP_MODIFICACION = SYSDATE, SUBP_USUARIO = p_usuario
    WHERE SUBP_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja el subproducto inactivo.
CREATE PROCEDURE SUBPRODUCTOS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.SUBPRODUCTOS WHERE SUBP_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El subproducto no existe';
  END IF;
  UPDATE PUBLIC.SUBPRODUCTOS SET SUBP_ESTADO = 'I', SUBP_INACTIVACION = SYSDATE, SUBP_MODIFICACION = SYSDATE,
      SUBP_USUARIO = p_usuario
    WHERE SUBP_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE SUBPRODUCTOS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.SUBPRODUCTOS WHERE SUBP_ID_INT = p_id;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE SUBPRODUCTOS_API.LISTAR_PRC(OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT SUBP_ID_INT, SUBP_DESCRIPCION, SUBP_ABREVIATURA, SUBP_ESTADO, SUBP_ACTIVACION, SUBP_INACTIVACION,
        SUBP_MODIFICACION, SUBP_USUARIO
      FROM PUBLIC.SUBPRODUCTOS ORDER BY SUBP_DESCRIPCION;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE SUBPRODUCTOS_API.LISTARSUBPRODXCRIT_PAG_PRC(IN p_inicio NUMBER, IN p_fin NUMBER,
    IN p_prod_id_int NUMBER, IN p_abreviatura VARCHAR2(20), IN p_descripcion VARCHAR2(100), IN p_estado VARCHAR2(1),
    IN p_id NUMBER, IN p_maneja_inventario VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_valor_unitario NUMBER,
    IN p_act_desde DATE, IN p_act_hasta DATE, IN p_mod_desde DATE, IN p_mod_hasta DATE, IN p_unne_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT * FROM PUBLIC.SUBPRODUCTOS s
       WHERE (p_prod_id_int IS NULL OR s.PROD_ID_INT = p_prod_id_int)
         AND (p_abreviatura IS NULL OR UPPER(s.SUBP_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_descripcion IS NULL OR UPPER(s.SUBP_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_estado IS NULL OR s.SUBP_ESTADO LIKE p_estado)
         AND (p_id IS NULL OR s.SUBP_ID_INT = p_id)
         AND (p_maneja_inventario IS NULL OR s.SUBP_MANEJA_INVENTARIO LIKE p_maneja_inventario)
         AND (p_usuario IS NULL OR s.SUBP_USUARIO LIKE p_usuario)
         AND (p_valor_unitario IS NULL OR p_valor_unitario = 0 OR s.SUBP_VALOR_UNITARIO = p_valor_unitario)
         AND (p_act_desde IS NULL OR TRUNC(s.SUBP_ACTIVACION) >= p_act_desde)
         AND (p_act_hasta IS NULL OR TRUNC(s.SUBP_ACTIVACION) <= p_act_hasta)
         AND (p_mod_desde IS NULL OR TRUNC(s.SUBP_MODIFICACION) >= p_mod_desde)
         AND (p_mod_hasta IS NULL OR TRUNC(s.SUBP_MODIFICACION) <= p_mod_hasta)
         AND (p_unne_id_int IS NULL OR EXISTS (SELECT 1 FROM PUBLIC.PRODUCTOS_UNNE pu
                                               WHERE pu.PROD_ID_INT = s.PROD_ID_INT AND pu.UNNE_ID_INT = p_unne_id_int)))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS SUBP_ID_REGISTRO FROM (SELECT * FROM f ORDER BY SUBP_DESCRIPCION, SUBP_ID_INT) x) y
     WHERE SUBP_ID_REGISTRO BETWEEN p_inicio AND p_fin
     ORDER BY SUBP_ID_REGISTRO;
  OPEN c;
END
/
-- Tipos de servicio de una unidad de negocio: los subproductos activos de sus productos activos en PRODUCTOS_UNNE.
CREATE PROCEDURE SUBPRODUCTOS_API.LISTARACTIVOS_PRC(IN p_unne_id_int VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT s.SUBP_ID_INT, s.SUBP_DESCRIPCION, s.SUBP_ABREVIATURA, s.PROD_ID_INT, pu.UNNE_ID_INT
      FROM PUBLIC.SUBPRODUCTOS s
      JOIN PUBLIC.PRODUCTOS_UNNE pu ON pu.PROD_ID_INT = s.PROD_ID_INT
     WHERE s.SUBP_ESTADO = 'A' AND pu.PRUN_ESTADO = 'A'
       AND (p_unne_id_int IS NULL OR p_unne_id_int = '%' OR pu.UNNE_ID_INT = CAST(p_unne_id_int AS NUMBER))
     ORDER BY s.SUBP_DESCRIPCION, s.SUBP_ID_INT;
  OPEN c;
END
/
