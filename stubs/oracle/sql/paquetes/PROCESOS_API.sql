-- Sustituto de Oracle: paquete PROCESOS_API (lo llama data/procesos/ProcesosDAO).
-- Informa el resultado en p_codigo (0 = bien) y p_mensaje, salvo los listados por criterios (OBJ_MENSAJES_T).
CREATE PROCEDURE PROCESOS_API.CREAR_PRC(OUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(30), IN p_tipo NUMBER, IN p_id_padre NUMBER, IN p_visibilidad NUMBER,
    IN p_usuario VARCHAR2(30), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.PROCESOS (PROC_DESCRIPCION, PROC_ABREVIATURA, PROC_TIPO, PROC_ID_PADRE, PROC_VISIBILIDAD,
      PROC_ESTADO, PROC_ACTIVACION, PROC_MODIFICACION, PROC_USUARIO)
    VALUES (p_descripcion, p_abreviatura, p_tipo, p_id_padre, p_visibilidad, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo = 0;
  SET p_mensaje = 'Proceso creado';
END
/
CREATE PROCEDURE PROCESOS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER, IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(30), IN p_tipo NUMBER, IN p_id_padre NUMBER, IN p_visibilidad NUMBER,
    IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30), OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.PROCESOS SET PROC_DESCRIPCION = p_descripcion, PROC_ABREVIATURA = p_abreviatura,
      PROC_TIPO = p_tipo, PROC_ID_PADRE = p_id_padre, PROC_VISIBILIDAD = p_visibilidad,
      PROC_ESTADO = NVL(p_estado, PROC_ESTADO), PROC_MODIFICACION = SYSDATE, PROC_USUARIO = p_usuario
    WHERE PROC_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Proceso actualizado';
END
/
-- Borrado lógico: deja el proceso inactivo.
CREATE PROCEDURE PROCESOS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.PROCESOS WHERE PROC_ID_INT = p_id) THEN
    SET p_codigo = 1;
    SET p_mensaje = 'El proceso no existe';
  ELSE
    UPDATE PUBLIC.PROCESOS SET PROC_ESTADO = 'I', PROC_INACTIVACION = SYSDATE, PROC_MODIFICACION = SYSDATE,
        PROC_USUARIO = p_usuario
      WHERE PROC_ID_INT = p_id;
    SET p_codigo = 0;
    SET p_mensaje = 'Proceso borrado';
  END IF;
END
/
CREATE PROCEDURE PROCESOS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.PROCESOS WHERE PROC_ID_INT = p_id;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
CREATE PROCEDURE PROCESOS_API.LISTAR_PRC(OUT p_codigo NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.PROCESOS ORDER BY PROC_DESCRIPCION;
  SET p_codigo = 0;
  SET p_mensaje = 'Consulta exitosa';
  OPEN c;
END
/
-- Criterios (OBJ_PROCESOS_CRITERIOS_T, todos texto): id, descripción, abreviatura, tipo, padre, visibilidad, estado.
CREATE PROCEDURE PROCESOS_API.LISTARPROCESOSPORCRITERIOS_PRC(IN p_id VARCHAR2(20), IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(30), IN p_tipo VARCHAR2(20), IN p_id_padre VARCHAR2(20), IN p_visibilidad VARCHAR2(20),
    IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.PROCESOS
     WHERE (p_id IS NULL OR p_id = '%' OR PROC_ID_INT = CAST(p_id AS NUMBER))
       AND (p_descripcion IS NULL OR UPPER(PROC_DESCRIPCION) LIKE UPPER(p_descripcion))
       AND (p_abreviatura IS NULL OR UPPER(PROC_ABREVIATURA) LIKE UPPER(p_abreviatura))
       AND (p_tipo IS NULL OR p_tipo = '%' OR PROC_TIPO = CAST(p_tipo AS NUMBER))
       AND (p_id_padre IS NULL OR p_id_padre = '%' OR PROC_ID_PADRE = CAST(p_id_padre AS NUMBER))
       AND (p_visibilidad IS NULL OR p_visibilidad = '%' OR PROC_VISIBILIDAD = CAST(p_visibilidad AS NUMBER))
       AND (p_estado IS NULL OR PROC_ESTADO LIKE p_estado)
     ORDER BY PROC_DESCRIPCION, PROC_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE PROCESOS_API.LISTPROCCRIT_PAG_PRC(IN p_id VARCHAR2(20), IN p_descripcion VARCHAR2(100),
    IN p_abreviatura VARCHAR2(30), IN p_tipo VARCHAR2(20), IN p_id_padre VARCHAR2(20), IN p_visibilidad VARCHAR2(20),
    IN p_estado VARCHAR2(1), IN p_inicio NUMBER, IN p_fin NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    WITH f AS (
      SELECT * FROM PUBLIC.PROCESOS
       WHERE (p_id IS NULL OR p_id = '%' OR PROC_ID_INT = CAST(p_id AS NUMBER))
         AND (p_descripcion IS NULL OR UPPER(PROC_DESCRIPCION) LIKE UPPER(p_descripcion))
         AND (p_abreviatura IS NULL OR UPPER(PROC_ABREVIATURA) LIKE UPPER(p_abreviatura))
         AND (p_tipo IS NULL OR p_tipo = '%' OR PROC_TIPO = CAST(p_tipo AS NUMBER))
         AND (p_id_padre IS NULL OR p_id_padre = '%' OR PROC_ID_PADRE = CAST(p_id_padre AS NUMBER))
         AND (p_visibilidad IS NULL OR p_visibilidad = '%' OR PROC_VISIBILIDAD = CAST(p_visibilidad AS NUMBER))
         AND (p_estado IS NULL OR PROC_ESTADO LIKE p_estado))
    SELECT y.*, (SELECT COUNT(*) FROM f) AS TOTAL_REGISTROS
      FROM (SELECT x.*, ROWNUM AS FILA FROM (SELECT * FROM f ORDER BY PROC_DESCRIPCION, PROC_ID_INT) x) y
     WHERE FILA BETWEEN p_inicio AND p_fin
     ORDER BY FILA;
  OPEN c;
END
/
