-- Sustituto de Oracle: paquete PRODUCTOS_API (lo llama data/producto/ProductoDAO).
-- Los criterios (OBJ_PRODUCTO_T) van en el orden de ProductoCriterios.writeSQL: abreviatura, descripción,
-- estado, id, usuario y los rangos de fechas de activación y de modificación.
CREATE PROCEDURE PRODUCTOS_API.CREAR_PRC(OUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.PRODUCTOS (PROD_DESCRIPCION, PROD_ABREVIATURA, PROD_ESTADO, PROD_ACTIVACION,
      PROD_MODIFICACION, PROD_USUARIO)
    VALUES (p_descripcion, p_abreviatura, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE PRODUCTOS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.PRODUCTOS SET PROD_DESCRIPCION = p_descripcion, PROD_ABREVIATURA = p_abreviatura,
      PROD_ESTADO = NVL(p_estado, PROD_ESTADO), PROD_MODIFICACION = SYSDATE, PROD_USUARIO = p_usuario
    WHERE PROD_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja el producto inactivo.
CREATE PROCEDURE PRODUCTOS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.PRODUCTOS WHERE PROD_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El producto no existe';
  END IF;
  UPDATE PUBLIC.PRODUCTOS SET PROD_ESTADO = 'I', PROD_INACTIVACION = SYSDATE, PROD_MODIFICACION = SYSDATE,
      PROD_USUARIO = p_usuario
    WHERE PROD_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE PRODUCTOS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.PRODUCTOS WHERE PROD_ID_INT = p_id;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE PRODUCTOS_API.LISTARPRODXCRITERIOS_PAG_PRC(IN p_inicio NUMBER, IN p_fin NUMBER,
    IN p_abreviatura VARCHAR2(20), IN p_descripcion VARCHAR2(100), IN p_estado VARCHAR2(1), IN p_id NUMBER,
    IN p_usuario VARCHAR2(30), IN p_act_desde DATE, IN p_act_hasta DATE, IN p_mod_desde DATE, IN p_mod_hasta DATE)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT * FROM PUBLIC.PRODUCTOS
       WHERE (p_abreviatura IS NULL OR UPPER(PROD_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_descripcion IS NULL OR UPPER(PROD_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_estado IS NULL OR PROD_ESTADO LIKE p_estado)
         AND (p_id IS NULL OR PROD_ID_INT = p_id)
         AND (p_usuario IS NULL OR PROD_USUARIO LIKE p_usuario)
         AND (p_act_desde IS NULL OR TRUNC(PROD_ACTIVACION) >= p_act_desde)
         AND (p_act_hasta IS NULL OR TRUNC(PROD_ACTIVACION) <= p_act_hasta)
         AND (p_mod_desde IS NULL OR TRUNC(PROD_MODIFICACION) >= p_mod_desde)
         AND (p_mod_hasta IS NULL OR TRUNC(PROD_MODIFICACION) <= p_mod_hasta))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS PROD_ID_REGISTRO FROM (SELECT * FROM f ORDER BY PROD_DESCRIPCION, PROD_ID_INT) x) y
     WHERE PROD_ID_REGISTRO BETWEEN p_inicio AND p_fin
     ORDER BY PROD_ID_REGISTRO;
  OPEN c;
END
/
