-- Sustituto de Oracle: paquete RUTAS_PRN_API (lo llama data/ruta/RutaDAO para crear una ruta; lo demás
-- de las rutas está en RUTAS_API).
CREATE PROCEDURE RUTAS_PRN_API.CREAR_PRC(OUT p_id NUMBER,
    IN p_tige_id_int_origen NUMBER, IN p_ruta_id_geografia_origen NUMBER, IN p_tige_id_int_destino NUMBER,
    IN p_ruta_id_geografia_destino NUMBER, IN p_tien_id_int NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  INSERT INTO PUBLIC.RUTAS (TIGE_ID_INT_ORIGEN, RUTA_ID_GEOGRAFIA_ORIGEN, TIGE_ID_INT_DESTINO,
      RUTA_ID_GEOGRAFIA_DESTINO, TIEN_ID_INT, RUTA_ESTADO, RUTA_ACTIVACION, RUTA_MODIFICACION, RUTA_USUARIO)
    VALUES (p_tige_id_int_origen, p_ruta_id_geografia_origen, p_tige_id_int_destino, p_ruta_id_geografia_destino,
      p_tien_id_int, 'A', SYSDATE, SYSDATE, p_usuario);
  SET p_id = IDENTITY();
  SET p_codigo_error = 0;
END
/
