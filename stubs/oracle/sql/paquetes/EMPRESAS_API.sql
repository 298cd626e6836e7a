-- Sustituto de Oracle: paquete EMPRESAS_API (lo llama data/empresa/EmpresaDAO).
-- La empresa se identifica por el id de su tercero, que llega como entrada a crear_prc.
-- Los criterios (OBJ_EMPRESAS_CRITERIOS_T) van en el orden de EmpresaCriterios.writeSQL:
-- tercero, unidad de negocio, razón social, marca comercial, ciudad, estado.
-- listEmpresCrit_pag_prc está dos veces: con las filas inicial y final, y sin ellas (toda la lista), como lo
-- llaman listarEmpresasCriteriosPag y listarEmpresasCriterios.
CREATE PROCEDURE EMPRESAS_API.CREAR_PRC(
    IN p_terc_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_razon_social VARCHAR2(200),
    IN p_marca_comercial VARCHAR2(200), IN p_ciud_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.EMPRESAS (TERC_ID_INT, UNNE_ID_INT, EMPR_RAZON_SOCIAL, EMPR_MARCA_COMERCIAL, CIUD_ID_INT,
      EMPR_ESTADO, EMPR_ACTIVACION, EMPR_MODIFICACION, EMPR_USUARIO)
    VALUES (p_terc_id_int, p_unne_id_int, p_razon_social, p_marca_comercial, p_ciud_id_int, 'A', SYSDATE, SYSDATE,
      p_usuario);
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE EMPRESAS_API.ACTUALIZAR_PRC(
    INOUT p_terc_id_int NUMBER, IN p_unne_id_int NUMBER, IN p_razon_social VARCHAR2(200),
    IN p_marca_comercial VARCHAR2(200), IN p_ciud_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.EMPRESAS SET UNNE_ID_INT = p_unne_id_int, EMPR_RAZON_SOCIAL = p_razon_social,
      EMPR_MARCA_COMERCIAL = p_marca_comercial, CIUD_ID_INT = p_ciud_id_int, EMPR_ESTADO = NVL(p_estado, EMPR_ESTADO),
      EMPR_MODIFICACION = SYSDATE, EMPR_USUARIO = p_usuario
    WHERE TERC_ID_INT = p_terc_id_int;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja la empresa inactiva.
CREATE PROCEDURE EMPRESAS_API.BORRAR_CON_ESTADO_PRC(
    IN p_terc_id_int NUMBER, IN p_usuario VARCHAR2(30), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.EMPRESAS WHERE TERC_ID_INT = p_terc_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La empresa no existe';
  END IF;
  UPDATE PUBLIC.EMPRESAS SET EMPR_ESTADO = 'I', EMPR_INACTIVACION = SYSDATE, EMPR_MODIFICACION = SYSDATE,
      EMPR_USUARIO = p_usuario
    WHERE TERC_ID_INT = p_terc_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE EMPRESAS_API.CONSULTAR_PRC(
    IN p_terc_id_int NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.EMPRESAS WHERE TERC_ID_INT = p_terc_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE EMPRESAS_API.LISTAR_PRC(
    IN p_unne_id_int VARCHAR2(20), OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.EMPRESAS
     WHERE p_unne_id_int IS NULL OR p_unne_id_int = '%' OR UNNE_ID_INT = CAST(p_unne_id_int AS NUMBER)
     ORDER BY EMPR_RAZON_SOCIAL;
  SET p_codigo_error = 0;
  OPEN c;
END
/
CREATE PROCEDURE EMPRESAS_API.LISTEMPRESCRIT_PAG_PRC(
    IN p_terc_id_int VARCHAR2(20), IN p_unne_id_int VARCHAR2(20), IN p_razon_social VARCHAR2(200),
    IN p_marca_comercial VARCHAR2(200), IN p_ciud_id_int VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT e.*, u.UNNE_DESCRIPCION, c.CIUD_DESCRIPCION FROM PUBLIC.EMPRESAS e
        LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = e.UNNE_ID_INT
        LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = e.CIUD_ID_INT
       WHERE (p_terc_id_int IS NULL OR p_terc_id_int = '%' OR e.TERC_ID_INT = CAST(p_terc_id_int AS NUMBER))
         AND (p_unne_id_int IS NULL OR p_unne_id_int = '%' OR e.UNNE_ID_INT = CAST(p_unne_id_int AS NUMBER))
         AND (p_razon_social IS NULL OR UPPER(e.EMPR_RAZON_SOCIAL) LIKE UPPER(p_razon_social))
         AND (p_marca_comercial IS NULL OR UPPER(e.EMPR_MARCA_COMERCIAL) LIKE UPPER(p_marca_comercial))
         AND (p_ciud_id_int IS NULL OR p_ciud_id_int = '%' OR e.CIUD_ID_INT = CAST(p_ciud_id_int AS NUMBER))
         AND (p_estado IS NULL OR e.EMPR_ESTADO LIKE p_estado))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA, ROWNUM AS EMPR_ID_REGISTRO
              FROM (SELECT * FROM f ORDER BY EMPR_RAZON_SOCIAL, TERC_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
CREATE PROCEDURE EMPRESAS_API.LISTEMPRESCRIT_PAG_PRC(
    IN p_terc_id_int VARCHAR2(20), IN p_unne_id_int VARCHAR2(20), IN p_razon_social VARCHAR2(200),
    IN p_marca_comercial VARCHAR2(200), IN p_ciud_id_int VARCHAR2(20), IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT e.*, u.UNNE_DESCRIPCION, c.CIUD_DESCRIPCION FROM PUBLIC.EMPRESAS e
        LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = e.UNNE_ID_INT
        LEFT JOIN PUBLIC.CIUDADES c ON c.CIUD_ID_INT = e.CIUD_ID_INT
       WHERE (p_terc_id_int IS NULL OR p_terc_id_int = '%' OR e.TERC_ID_INT = CAST(p_terc_id_int AS NUMBER))
         AND (p_unne_id_int IS NULL OR p_unne_id_int = '%' OR e.UNNE_ID_INT = CAST(p_unne_id_int AS NUMBER))
         AND (p_razon_social IS NULL OR UPPER(e.EMPR_RAZON_SOCIAL) LIKE UPPER(p_razon_social))
         AND (p_marca_comercial IS NULL OR UPPER(e.EMPR_MARCA_COMERCIAL) LIKE UPPER(p_marca_comercial))
         AND (p_ciud_id_int IS NULL OR p_ciud_id_int = '%' OR e.CIUD_ID_INT = CAST(p_ciud_id_int AS NUMBER))
         AND (p_estado IS NULL OR e.EMPR_ESTADO LIKE p_estado))
    SELECT x.*, ROWNUM AS EMPR_ID_REGISTRO
      FROM (SELECT * FROM f ORDER BY EMPR_RAZON_SOCIAL, TERC_ID_INT) x;
  OPEN c;
END
/
