-- Sustituto de Oracle: paquete LOCALIZACION_API. Lo llaman data/localizacion/Localizacion1DAO (crear_prc a
-- listar_localizacion_pag_prc), data/localizacion/LocalizacionMDAO (grabar/actualizar/eliminar/consultar
-- _localizacion_prc, grabar_motivo_prc) y los DAOs de mantenimiento de lo que va con una localización:
-- Localiza_Terc_RolesMDAO (*_terc_roles_prc), SubProducto_Punto_VentaMDAO (*_punto_venta_prc),
-- LocalizacionHorarioMDAO (*_loca_horario_prc) y Localizacion_Un_NeMDAO (eliminar_loca_un_ne_prc).
-- El objeto localización (OBJ_LOCALIZACION_T) entra por atributos en el orden de Obj_Localizacion.writeSQL:
-- id, descripción, abreviatura, dirección, tipo, código de ciudad, estado, inactivación, activación, modificación,
-- usuario, registro, código de barras, padre, interno, observaciones; grabar, actualizar y eliminar lo devuelven
-- como la fila de la tabla (el primer atributo es el id). Eliminar es un borrado lógico (estado 'I').
CREATE PROCEDURE LOCALIZACION_API.CREAR_PRC(OUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_usuario VARCHAR2(30), IN p_dire_id_int NUMBER, IN p_tilo_id_int NUMBER,
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LOCALIZACION (LOCA_DESCRIPCION, LOCA_ABREVIATURA, DIRE_ID_INT, TILO_ID_INT, LOCA_ESTADO,
      LOCA_ACTIVACION, LOCA_MODIFICACION, LOCA_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_dire_id_int, p_tilo_id_int, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE LOCALIZACION_API.ACTUALIZAR_PRC(INOUT p_loca_id_int NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), IN p_dire_id_int NUMBER,
    IN p_tilo_id_int NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZACION SET LOCA_DESCRIPCION = p_descripcion, LOCA_ABREVIATURA = p_abreviatura,
      LOCA_ESTADO = NVL(p_estado, LOCA_ESTADO), LOCA_USUARIO = p_usuario, DIRE_ID_INT = p_dire_id_int,
      TILO_ID_INT = p_tilo_id_int, LOCA_MODIFICACION = SYSDATE
    WHERE LOCA_ID_INT = p_loca_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE LOCALIZACION_API.BORRAR_CON_ESTADO_PRC(IN p_loca_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La localización no existe';
  END IF;
  UPDATE PUBLIC.LOCALIZACION SET LOCA_ESTADO = 'I', LOCA_INACTIVACION = SYSDATE, LOCA_MODIFICACION = SYSDATE,
      LOCA_USUARIO = p_usuario
    WHERE LOCA_ID_INT = p_loca_id_int;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE LOCALIZACION_API.CONSULTAR_PRC(IN p_loca_id_int NUMBER, OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Las localizaciones de un tipo ('%' no filtra).
CREATE PROCEDURE LOCALIZACION_API.LISTAR_PRC(IN p_tilo_id_int VARCHAR2(20), OUT p_codigo_error NUMBER,
    OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LOCALIZACION
     WHERE p_tilo_id_int IS NULL OR p_tilo_id_int = '%' OR TILO_ID_INT = CAST(p_tilo_id_int AS NUMBER)
     ORDER BY LOCA_DESCRIPCION, LOCA_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Las ciudades que tienen un centro de distribución activo (una localización del tipo 'CEDI').
CREATE PROCEDURE LOCALIZACION_API.LISTARCENTROSDISCIUDAD_PRC(OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT c.CIUD_ID_INT, c.CIUD_DESCRIPCION FROM PUBLIC.CIUDADES c
     WHERE EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION l
         JOIN PUBLIC.TIPO_LOCALIZACION t ON t.TILO_ID_INT = l.TILO_ID_INT
         JOIN PUBLIC.DIRECCIONES d ON d.DIRE_ID_INT = l.DIRE_ID_INT
        WHERE t.TILO_ABREVIATURA = 'CEDI' AND l.LOCA_ESTADO = 'A' AND d.CIUD_ID_INT = c.CIUD_ID_INT)
     ORDER BY c.CIUD_DESCRIPCION, c.CIUD_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Los criterios (OBJ_LOCALIZACION_CRITERIOS_T) en el orden de LocalizacionCriterios.writeSQL: id, descripción,
-- abreviatura, estado, dirección, tipo, código de barras, padre; '%' y null no filtran.
CREATE PROCEDURE LOCALIZACION_API.LISTARLOCALIZACIONPORCRITE_PRC(IN p_loca_id_int VARCHAR2(20),
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_dire_id_int VARCHAR2(20), IN p_tilo_id_int VARCHAR2(20), IN p_codigo_barras VARCHAR2(30),
    IN p_id_padre VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT l.*, t.TILO_DESCRIPCION, d.DIRE_DESCRIPCION
      FROM PUBLIC.LOCALIZACION l
      LEFT JOIN PUBLIC.TIPO_LOCALIZACION t ON t.TILO_ID_INT = l.TILO_ID_INT
      LEFT JOIN PUBLIC.DIRECCIONES d ON d.DIRE_ID_INT = l.DIRE_ID_INT
     WHERE (p_loca_id_int IS NULL OR p_loca_id_int = '%' OR l.LOCA_ID_INT = CAST(p_loca_id_int AS NUMBER))
       AND (p_descripcion IS NULL OR UPPER(l.LOCA_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(l.LOCA_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_estado IS NULL OR l.LOCA_ESTADO LIKE p_estado)
       AND (p_dire_id_int IS NULL OR p_dire_id_int = '%' OR l.DIRE_ID_INT = CAST(p_dire_id_int AS NUMBER))
       AND (p_tilo_id_int IS NULL OR p_tilo_id_int = '%' OR l.TILO_ID_INT = CAST(p_tilo_id_int AS NUMBER))
       AND (p_codigo_barras IS NULL OR l.LOCA_CODIGO_BARRAS LIKE p_codigo_barras)
       AND (p_id_padre IS NULL OR p_id_padre = '%' OR l.LOCA_ID_PADRE = CAST(p_id_padre AS NUMBER))
     ORDER BY l.LOCA_DESCRIPCION, l.LOCA_ID_INT;
  OPEN c;
END
/
-- Los criterios (OBJ_LOCALIZACION_CRITERIOS_T) en el orden de Obj_Localizacion_Criterios.writeSQL
-- (LocalizacionMDAO.listar): id, descripción, abreviatura, estado, dirección, tipo, descripción de dirección, barrio,
-- unidad de negocio (una activa de la localización), ciudad (la de su dirección); '%' y null no filtran.
CREATE PROCEDURE LOCALIZACION_API.LISTARLOCALIZACIONPORCRITE_PRC(IN p_loca_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_dire_id_int NUMBER, IN p_tilo_id_int NUMBER, IN p_dire_descripcion VARCHAR2(200),
    IN p_barr_nombre VARCHAR2(100), IN p_unne_id_int NUMBER, IN p_ciud_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT l.*, d.DIRE_DESCRIPCION, b.BARR_NOMBRE
      FROM PUBLIC.LOCALIZACION l
      LEFT JOIN PUBLIC.DIRECCIONES d ON d.DIRE_ID_INT = l.DIRE_ID_INT
      LEFT JOIN PUBLIC.BARRIOS b ON b.BARR_ID_INT = d.BARR_ID_INT
     WHERE (p_loca_id_int IS NULL OR l.LOCA_ID_INT = p_loca_id_int)
       AND (p_descripcion IS NULL OR UPPER(l.LOCA_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR p_abreviatura = '%' OR UPPER(l.LOCA_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_estado IS NULL OR p_estado = '%' OR l.LOCA_ESTADO LIKE p_estado)
       AND (p_dire_id_int IS NULL OR l.DIRE_ID_INT = p_dire_id_int)
       AND (p_tilo_id_int IS NULL OR l.TILO_ID_INT = p_tilo_id_int)
       AND (p_dire_descripcion IS NULL OR p_dire_descripcion = '%' OR UPPER(d.DIRE_DESCRIPCION) LIKE UPPER(p_dire_descripcion))
       AND (p_barr_nombre IS NULL OR p_barr_nombre = '%' OR UPPER(b.BARR_NOMBRE) LIKE UPPER(p_barr_nombre))
       AND (p_unne_id_int IS NULL OR EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION_UN_NE u
           WHERE u.LOCA_ID_INT = l.LOCA_ID_INT AND u.UNNE_ID_INT = p_unne_id_int AND u.LOUN_ESTADO = 'A'))
       AND (p_ciud_id_int IS NULL OR d.CIUD_ID_INT = p_ciud_id_int)
     ORDER BY l.LOCA_DESCRIPCION, l.LOCA_ID_INT;
  OPEN c;
END
/
-- La página begin..until de la lista de LocalizacionCriterios (Localizacion1DAO.listLocalizacionxCritpag), con
-- TOTAL_REGISTROS; begin y until null dan todas las filas. Oracle la distingue de la anterior por los 5 parámetros
-- de su llamada (la otra tiene 3); aquí las dos quedan con 10, de ahí el sufijo __5 (ver StandinDriver).
CREATE PROCEDURE LOCALIZACION_API.LISTARLOCALIZACIONPORCRITE_PRC__5(IN p_loca_id_int VARCHAR2(20),
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1),
    IN p_dire_id_int VARCHAR2(20), IN p_tilo_id_int VARCHAR2(20), IN p_codigo_barras VARCHAR2(30),
    IN p_id_padre VARCHAR2(20), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT l.*, t.TILO_DESCRIPCION, d.DIRE_DESCRIPCION, b.BARR_NOMBRE
        FROM PUBLIC.LOCALIZACION l
        LEFT JOIN PUBLIC.TIPO_LOCALIZACION t ON t.TILO_ID_INT = l.TILO_ID_INT
        LEFT JOIN PUBLIC.DIRECCIONES d ON d.DIRE_ID_INT = l.DIRE_ID_INT
        LEFT JOIN PUBLIC.BARRIOS b ON b.BARR_ID_INT = d.BARR_ID_INT
       WHERE (p_loca_id_int IS NULL OR p_loca_id_int = '%' OR l.LOCA_ID_INT = CAST(p_loca_id_int AS NUMBER))
         AND (p_descripcion IS NULL OR UPPER(l.LOCA_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(l.LOCA_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_estado IS NULL OR l.LOCA_ESTADO LIKE p_estado)
         AND (p_dire_id_int IS NULL OR p_dire_id_int = '%' OR l.DIRE_ID_INT = CAST(p_dire_id_int AS NUMBER))
         AND (p_tilo_id_int IS NULL OR p_tilo_id_int = '%' OR l.TILO_ID_INT = CAST(p_tilo_id_int AS NUMBER))
         AND (p_codigo_barras IS NULL OR l.LOCA_CODIGO_BARRAS LIKE p_codigo_barras)
         AND (p_id_padre IS NULL OR p_id_padre = '%' OR l.LOCA_ID_PADRE = CAST(p_id_padre AS NUMBER)))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY LOCA_DESCRIPCION, LOCA_ID_INT) x) y
     WHERE (p_inicio IS NULL OR FILA >= p_inicio) AND (p_fin IS NULL OR FILA <= p_fin)
     ORDER BY FILA;
  OPEN c;
END
/
-- Los criterios (OBJ_LOCALIZACION_CRITERIOS_T) en el orden de Obj_Localizacion_Criterios.writeSQL: id,
-- descripción, abreviatura, estado, dirección, tipo, descripción de dirección, barrio, unidad de negocio (una
-- activa de la localización), ciudad (la de su dirección); null no filtra. LOMC_VALOR: un medio de contacto activo.
CREATE PROCEDURE LOCALIZACION_API.LISTAR_LOCALIZACION_PAG_PRC(IN p_loca_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_dire_id_int NUMBER,
    IN p_tilo_id_int NUMBER, IN p_dire_descripcion VARCHAR2(200), IN p_barr_nombre VARCHAR2(100),
    IN p_unne_id_int NUMBER, IN p_ciud_id_int NUMBER, IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT l.LOCA_ID_INT, l.LOCA_DESCRIPCION, l.LOCA_ESTADO, l.DIRE_ID_INT, d.DIRE_DESCRIPCION, b.BARR_NOMBRE,
          (SELECT MIN(m.LOMC_VALOR) FROM PUBLIC.LOCALIZACION_MEDIO_CONTA m
            WHERE m.LOCA_ID_INT = l.LOCA_ID_INT AND m.LOMC_ESTADO = 'A') AS LOMC_VALOR
        FROM PUBLIC.LOCALIZACION l
        LEFT JOIN PUBLIC.DIRECCIONES d ON d.DIRE_ID_INT = l.DIRE_ID_INT
        LEFT JOIN PUBLIC.BARRIOS b ON b.BARR_ID_INT = d.BARR_ID_INT
       WHERE (p_loca_id_int IS NULL OR l.LOCA_ID_INT = p_loca_id_int)
         AND (p_descripcion IS NULL OR UPPER(l.LOCA_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(l.LOCA_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_estado IS NULL OR l.LOCA_ESTADO LIKE p_estado)
         AND (p_dire_id_int IS NULL OR l.DIRE_ID_INT = p_dire_id_int)
         AND (p_tilo_id_int IS NULL OR l.TILO_ID_INT = p_tilo_id_int)
         AND (p_dire_descripcion IS NULL OR UPPER(d.DIRE_DESCRIPCION) LIKE UPPER(p_dire_descripcion))
         AND (p_barr_nombre IS NULL OR UPPER(b.BARR_NOMBRE) LIKE UPPER(p_barr_nombre))
         AND (p_unne_id_int IS NULL OR EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION_UN_NE u
             WHERE u.LOCA_ID_INT = l.LOCA_ID_INT AND u.UNNE_ID_INT = p_unne_id_int AND u.LOUN_ESTADO = 'A'))
         AND (p_ciud_id_int IS NULL OR d.CIUD_ID_INT = p_ciud_id_int))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY LOCA_DESCRIPCION, LOCA_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
CREATE PROCEDURE LOCALIZACION_API.GRABAR_LOCALIZACION_PRC(IN p_loca_id_int NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_dire_id_int NUMBER, IN p_tilo_id_int NUMBER, IN p_ciud_codigo VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_inactivacion VARCHAR2(30), IN p_activacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_codigo_barras VARCHAR2(30), IN p_id_padre NUMBER, IN p_interno NUMBER, IN p_observaciones VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.LOCALIZACION (LOCA_DESCRIPCION, LOCA_ABREVIATURA, DIRE_ID_INT, TILO_ID_INT, LOCA_ESTADO,
      LOCA_ACTIVACION, LOCA_MODIFICACION, LOCA_USUARIO, LOCA_ID_REGISTRO, LOCA_CODIGO_BARRAS, LOCA_ID_PADRE,
      LOCA_INTERNO)
    VALUES (p_descripcion, p_abreviatura, p_dire_id_int, p_tilo_id_int, NVL(p_estado, 'A'), SYSDATE, SYSDATE,
      p_usuario, p_id_registro, p_codigo_barras, p_id_padre, p_interno);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = v_id;
    OPEN c;
  END;
END
/
CREATE PROCEDURE LOCALIZACION_API.ACTUALIZAR_LOCALIZACION_PRC(IN p_loca_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_dire_id_int NUMBER, IN p_tilo_id_int NUMBER,
    IN p_ciud_codigo VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_inactivacion VARCHAR2(30),
    IN p_activacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_codigo_barras VARCHAR2(30), IN p_id_padre NUMBER, IN p_interno NUMBER, IN p_observaciones VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La localización no existe';
  END IF;
  UPDATE PUBLIC.LOCALIZACION SET LOCA_DESCRIPCION = p_descripcion, LOCA_ABREVIATURA = p_abreviatura,
      DIRE_ID_INT = p_dire_id_int, TILO_ID_INT = p_tilo_id_int, LOCA_ESTADO = NVL(p_estado, LOCA_ESTADO),
      LOCA_MODIFICACION = SYSDATE, LOCA_USUARIO = p_usuario, LOCA_CODIGO_BARRAS = p_codigo_barras,
      LOCA_ID_PADRE = p_id_padre, LOCA_INTERNO = p_interno
    WHERE LOCA_ID_INT = p_loca_id_int;
  OPEN c;
END
/
CREATE PROCEDURE LOCALIZACION_API.ELIMINAR_LOCALIZACION_PRC(IN p_loca_id_int NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(20), IN p_dire_id_int NUMBER, IN p_tilo_id_int NUMBER, IN p_ciud_codigo VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_inactivacion VARCHAR2(30), IN p_activacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_codigo_barras VARCHAR2(30), IN p_id_padre NUMBER, IN p_interno NUMBER, IN p_observaciones VARCHAR2(4000))
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La localización no existe';
  END IF;
  UPDATE PUBLIC.LOCALIZACION SET LOCA_ESTADO = 'I', LOCA_INACTIVACION = SYSDATE, LOCA_MODIFICACION = SYSDATE,
      LOCA_USUARIO = p_usuario
    WHERE LOCA_ID_INT = p_loca_id_int;
  OPEN c;
END
/
CREATE PROCEDURE LOCALIZACION_API.CONSULTAR_LOCALIZACION_PRC(IN p_loca_id_int NUMBER,
    IN p_descripcion VARCHAR2(100), IN p_abreviatura VARCHAR2(20), IN p_dire_id_int NUMBER, IN p_tilo_id_int NUMBER,
    IN p_ciud_codigo VARCHAR2(20), IN p_estado VARCHAR2(1), IN p_inactivacion VARCHAR2(30),
    IN p_activacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_codigo_barras VARCHAR2(30), IN p_id_padre NUMBER, IN p_interno NUMBER, IN p_observaciones VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION WHERE LOCA_ID_INT = p_loca_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La localización no existe';
  END IF;
  OPEN c;
END
/
-- El motivo con que se elimina una localización: un OBJ_MOTIVO_OBSERVACIONES_T (atributos en el orden de
-- Obj_Motivo_Observaciones.writeSQL) y el texto del motivo.
CREATE PROCEDURE LOCALIZACION_API.GRABAR_MOTIVO_PRC(IN p_moob_id_int NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_moti_id_int NUMBER, IN p_observaciones VARCHAR2(4000),
    IN p_eson_id_int NUMBER, IN p_id_entidad_sec VARCHAR2(30), IN p_liva_ent_sec VARCHAR2(30),
    IN p_liva_acc_ppal NUMBER, IN p_liva_acc_sec NUMBER, IN p_liva_ent_ppal NUMBER, IN p_id_entidad_ppal NUMBER,
    IN p_motivo VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.MOTIVO_OBSERVACIONES (MOTI_ID_INT, MOOB_OBSERVACIONES, ESON_ID_INT, MOOB_ESTADO,
      MOOB_ACTIVACION, MOOB_USUARIO)
    VALUES (p_moti_id_int, p_motivo, p_eson_id_int, 'A', SYSDATE, p_usuario);
END
/
-- Roles de tercero (OBJ_LOCALIZA_TERC_ROLES_T, en el orden de Obj_Localiza_Terc_Roles.writeSQL: id, localización,
-- rol de tercero, estado, activación, inactivación, modificación, usuario, registro, horario).
CREATE PROCEDURE LOCALIZACION_API.GRABAR_TERC_ROLES_PRC(IN p_lotr_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_tero_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_hora_id_int NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LOCALIZA_TERC_ROLES (LOCA_ID_INT, TERO_ID_INT, LOTR_ESTADO, LOTR_ACTIVACION, LOTR_MODIFICACION,
      LOTR_USUARIO, LOTR_ID_REGISTRO, HORA_ID_INT)
    VALUES (p_loca_id_int, p_tero_id_int, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_id_registro,
      p_hora_id_int);
END
/
CREATE PROCEDURE LOCALIZACION_API.ACTUALIZAR_TERC_ROLES_PRC(IN p_lotr_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_tero_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_hora_id_int NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZA_TERC_ROLES SET LOCA_ID_INT = p_loca_id_int, TERO_ID_INT = p_tero_id_int,
      LOTR_ESTADO = NVL(p_estado, LOTR_ESTADO), LOTR_MODIFICACION = SYSDATE, LOTR_USUARIO = p_usuario,
      HORA_ID_INT = p_hora_id_int
    WHERE LOTR_ID_INT = p_lotr_id_int;
END
/
-- Borrado lógico del rol dado o, sin id, de los de la localización.
CREATE PROCEDURE LOCALIZACION_API.ELIMINAR_TERC_ROLES_PRC(IN p_lotr_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_tero_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_hora_id_int NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZA_TERC_ROLES SET LOTR_ESTADO = 'I', LOTR_INACTIVACION = SYSDATE, LOTR_MODIFICACION = SYSDATE,
      LOTR_USUARIO = NVL(p_usuario, LOTR_USUARIO)
    WHERE LOTR_ID_INT = p_lotr_id_int OR (p_lotr_id_int IS NULL AND LOCA_ID_INT = p_loca_id_int);
END
/
CREATE PROCEDURE LOCALIZACION_API.CONSULTAR_TERC_ROLES_PRC(IN p_lotr_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_tero_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_hora_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LOCALIZA_TERC_ROLES WHERE LOCA_ID_INT = p_loca_id_int AND LOTR_ESTADO = 'A'
     ORDER BY LOTR_ID_INT;
  OPEN c;
END
/
-- Servicios de punto de venta (OBJ_SUBPRODUCTO_PUNTO_VENTA_T, en el orden de Obj_SubProducto_Punto_Venta.writeSQL:
-- id, subproducto, origen/destino, localización, estado, activación, inactivación, modificación, usuario, inicio
-- de vigencia, descripción del subproducto).
CREATE PROCEDURE LOCALIZACION_API.GRABAR_PUNTO_VENTA_PRC(IN p_supv_id_int NUMBER, IN p_subp_id_int NUMBER,
    IN p_origen_destino NUMBER, IN p_loca_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_inicio_vigencia VARCHAR2(20), IN p_subp_descripcion VARCHAR2(100))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.SUBPRODUCTO_PUNTO_VENTA (SUBP_ID_INT, SUPV_ORIGEN_DESTINO, LOCA_ID_INT, SUPV_ESTADO,
      SUPV_ACTIVACION, SUPV_MODIFICACION, SUPV_USUARIO, SUPV_INICIO_VIGENCIA)
    VALUES (p_subp_id_int, p_origen_destino, p_loca_id_int, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario,
      p_inicio_vigencia);
END
/
CREATE PROCEDURE LOCALIZACION_API.ACTUALIZAR_PUNTO_VENTA_PRC(IN p_supv_id_int NUMBER, IN p_subp_id_int NUMBER,
    IN p_origen_destino NUMBER, IN p_loca_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_inicio_vigencia VARCHAR2(20), IN p_subp_descripcion VARCHAR2(100))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.SUBPRODUCTO_PUNTO_VENTA SET SUBP_ID_INT = p_subp_id_int, SUPV_ORIGEN_DESTINO = p_origen_destino,
      LOCA_ID_INT = p_loca_id_int, SUPV_ESTADO = NVL(p_estado, SUPV_ESTADO), SUPV_MODIFICACION = SYSDATE,
      SUPV_USUARIO = p_usuario, SUPV_INICIO_VIGENCIA = p_inicio_vigencia
    WHERE SUPV_ID_INT = p_supv_id_int;
END
/
-- Borrado lógico del servicio dado o, sin id, de los de la localización.
CREATE PROCEDURE LOCALIZACION_API.ELIMINAR_PUNTO_VENTA_PRC(IN p_supv_id_int NUMBER, IN p_subp_id_int NUMBER,
    IN p_origen_destino NUMBER, IN p_loca_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_inicio_vigencia VARCHAR2(20), IN p_subp_descripcion VARCHAR2(100))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.SUBPRODUCTO_PUNTO_VENTA SET SUPV_ESTADO = 'I', SUPV_INACTIVACION = SYSDATE,
      SUPV_MODIFICACION = SYSDATE, SUPV_USUARIO = NVL(p_usuario, SUPV_USUARIO)
    WHERE SUPV_ID_INT = p_supv_id_int OR (p_supv_id_int IS NULL AND LOCA_ID_INT = p_loca_id_int);
END
/
CREATE PROCEDURE LOCALIZACION_API.CONSULTAR_PUNTO_VENTA_PRC(IN p_supv_id_int NUMBER, IN p_subp_id_int NUMBER,
    IN p_origen_destino NUMBER, IN p_loca_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30),
    IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30),
    IN p_inicio_vigencia VARCHAR2(20), IN p_subp_descripcion VARCHAR2(100))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT v.*, s.SUBP_DESCRIPCION FROM PUBLIC.SUBPRODUCTO_PUNTO_VENTA v
      LEFT JOIN PUBLIC.SUBPRODUCTOS s ON s.SUBP_ID_INT = v.SUBP_ID_INT
     WHERE v.LOCA_ID_INT = p_loca_id_int AND v.SUPV_ESTADO = 'A'
     ORDER BY v.SUPV_ID_INT;
  OPEN c;
END
/
-- Horarios de la localización (OBJ_LOCALIZACION_HORARIO, en el orden de Obj_Localizacion_Horario.writeSQL: id,
-- localización, horario, estado, activación, inactivación, modificación, usuario, registro).
CREATE PROCEDURE LOCALIZACION_API.GRABAR_LOCA_HORARIO_PRC(IN p_loho_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_hora_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.LOCALIZACION_HORARIO (LOCA_ID_INT, HORA_ID_INT, LOHO_ESTADO, LOHO_ACTIVACION, LOHO_MODIFICACION,
      LOHO_USUARIO, LOHO_ID_REGISTRO)
    VALUES (p_loca_id_int, p_hora_id_int, NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_id_registro);
END
/
CREATE PROCEDURE LOCALIZACION_API.ACTUALIZAR_LOCA_HORARIO_PRC(IN p_loho_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_hora_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZACION_HORARIO SET LOCA_ID_INT = p_loca_id_int, HORA_ID_INT = p_hora_id_int,
      LOHO_ESTADO = NVL(p_estado, LOHO_ESTADO), LOHO_MODIFICACION = SYSDATE, LOHO_USUARIO = p_usuario
    WHERE LOHO_ID_INT = p_loho_id_int;
END
/
-- Borrado lógico de los horarios del horario dado o, sin horario, de los de la localización.
CREATE PROCEDURE LOCALIZACION_API.ELIMINAR_LOCA_HORARIO_PRC(IN p_loho_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_hora_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER)
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZACION_HORARIO SET LOHO_ESTADO = 'I', LOHO_INACTIVACION = SYSDATE, LOHO_MODIFICACION = SYSDATE,
      LOHO_USUARIO = NVL(p_usuario, LOHO_USUARIO)
    WHERE HORA_ID_INT = p_hora_id_int OR (p_hora_id_int IS NULL AND LOCA_ID_INT = p_loca_id_int);
END
/
-- Los horarios activos del id, la localización y el horario dados (null no filtra).
CREATE PROCEDURE LOCALIZACION_API.CONSULTAR_LOCA_HORARIO_PRC(IN p_loho_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_hora_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.LOCALIZACION_HORARIO
     WHERE LOHO_ESTADO = 'A' AND (p_loho_id_int IS NULL OR LOHO_ID_INT = p_loho_id_int)
       AND (p_loca_id_int IS NULL OR LOCA_ID_INT = p_loca_id_int)
       AND (p_hora_id_int IS NULL OR HORA_ID_INT = p_hora_id_int)
     ORDER BY LOHO_ID_INT;
  OPEN c;
END
/
-- Borrado lógico de las unidades de negocio de la localización (OBJ_LOCALIZACION_UN_NE_T, en el orden de
-- Obj_Localizacion_Un_Ne.writeSQL: id, localización, unidad de negocio, estado, activación, inactivación,
-- modificación, usuario, registro, descripción de la unidad).
CREATE PROCEDURE LOCALIZACION_API.ELIMINAR_LOCA_UN_NE_PRC(IN p_loun_id_int NUMBER, IN p_loca_id_int NUMBER,
    IN p_unne_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30),
    IN p_modificacion VARCHAR2(30), IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER,
    IN p_unne_descripcion VARCHAR2(100))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.LOCALIZACION_UN_NE SET LOUN_ESTADO = 'I', LOUN_INACTIVACION = SYSDATE, LOUN_MODIFICACION = SYSDATE,
      LOUN_USUARIO = NVL(p_usuario, LOUN_USUARIO)
    WHERE LOCA_ID_INT = p_loca_id_int;
END
/
