-- Sustituto de Oracle: paquete HORARIOS_API (lo llama data/localizacion/HorarioMDAO).
-- Grabar y actualizar reciben el OBJ_HORARIOS_AUX_T (atributos en el orden de Obj_Horarios_aux.writeSQL: id,
-- estado, activación, inactivación, modificación, usuario, registro, hora de inicio, hora de fin, aplicable a,
-- comentarios, jornada continua, día de la semana) y lo devuelven como la fila de la tabla (el primer atributo
-- es el id). Eliminar recibe el OBJ_HORARIOS_T (Obj_Horarios.writeSQL: los mismos, con la hora de inicio y de fin
-- antes de aplicable a y las horas auxiliares al final) y es un borrado lógico (estado 'I').
CREATE PROCEDURE HORARIOS_API.GRABAR_HORARIOS_PRC(IN p_hora_id_int NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_hora_inicio VARCHAR2(10), IN p_hora_fin VARCHAR2(10),
    IN p_id_aplicable_a NUMBER, IN p_comentarios VARCHAR2(200), IN p_jornada_continua NUMBER,
    IN p_id_dia_semana NUMBER)
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE v_id NUMBER(15);
  INSERT INTO PUBLIC.HORARIOS (HORA_ESTADO, HORA_ACTIVACION, HORA_MODIFICACION, HORA_USUARIO, HORA_ID_REGISTRO,
      HORA_HORA_INICIO, HORA_HORA_FIN, HORA_ID_APLICABLE_A, HORA_COMENTARIOS, HORA_JORNADA_CONTINUA,
      HORA_ID_DIA_SEMANA)
    VALUES (NVL(p_estado, 'A'), SYSDATE, SYSDATE, p_usuario, p_id_registro, p_hora_inicio, p_hora_fin,
      p_id_aplicable_a, p_comentarios, p_jornada_continua, p_id_dia_semana);
  SET v_id = IDENTITY();
  BEGIN ATOMIC
    DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.HORARIOS WHERE HORA_ID_INT = v_id;
    OPEN c;
  END;
END
/
CREATE PROCEDURE HORARIOS_API.ACTUALIZAR_HORARIOS_PRC(IN p_hora_id_int NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_hora_inicio VARCHAR2(10), IN p_hora_fin VARCHAR2(10),
    IN p_id_aplicable_a NUMBER, IN p_comentarios VARCHAR2(200), IN p_jornada_continua NUMBER,
    IN p_id_dia_semana NUMBER)
  MODIFIES SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR SELECT * FROM PUBLIC.HORARIOS WHERE HORA_ID_INT = p_hora_id_int;
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.HORARIOS WHERE HORA_ID_INT = p_hora_id_int) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'El horario no existe';
  END IF;
  UPDATE PUBLIC.HORARIOS SET HORA_ESTADO = NVL(p_estado, HORA_ESTADO), HORA_MODIFICACION = SYSDATE,
      HORA_USUARIO = p_usuario, HORA_HORA_INICIO = p_hora_inicio, HORA_HORA_FIN = p_hora_fin,
      HORA_ID_APLICABLE_A = p_id_aplicable_a, HORA_COMENTARIOS = p_comentarios,
      HORA_JORNADA_CONTINUA = p_jornada_continua, HORA_ID_DIA_SEMANA = p_id_dia_semana
    WHERE HORA_ID_INT = p_hora_id_int;
  OPEN c;
END
/
-- Los horarios activos de una localización: la fachada (SFLocalizacionM.consultar) pasa el id de la localización.
CREATE PROCEDURE HORARIOS_API.CONSULTAR_HORARIOS_PRC(IN p_loca_id_int VARCHAR2(20))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT h.* FROM PUBLIC.HORARIOS h
     WHERE h.HORA_ESTADO = 'A' AND EXISTS (SELECT 1 FROM PUBLIC.LOCALIZACION_HORARIO lh
         WHERE lh.HORA_ID_INT = h.HORA_ID_INT AND lh.LOHO_ESTADO = 'A'
           AND lh.LOCA_ID_INT = CAST(p_loca_id_int AS NUMBER))
     ORDER BY h.HORA_ID_DIA_SEMANA, h.HORA_HORA_INICIO, h.HORA_ID_INT;
  OPEN c;
END
/
CREATE PROCEDURE HORARIOS_API.ELIMINAR_HORARIOS_PRC(IN p_hora_id_int NUMBER, IN p_estado VARCHAR2(1),
    IN p_activacion VARCHAR2(30), IN p_inactivacion VARCHAR2(30), IN p_modificacion VARCHAR2(30),
    IN p_usuario VARCHAR2(30), IN p_id_registro NUMBER, IN p_hora_inicio VARCHAR2(10), IN p_hora_fin VARCHAR2(10),
    IN p_id_aplicable_a NUMBER, IN p_comentarios VARCHAR2(200), IN p_jornada_continua NUMBER,
    IN p_id_dia_semana NUMBER, IN p_hora_inicio_aux VARCHAR2(10), IN p_hora_fin_aux VARCHAR2(10))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.HORARIOS SET HORA_ESTADO = 'I', HORA_INACTIVACION = SYSDATE, HORA_MODIFICACION = SYSDATE,
      HORA_USUARIO = NVL(p_usuario, HORA_USUARIO)
    WHERE HORA_ID_INT = p_hora_id_int;
END
/
