-- Sustituto de Oracle: paquete RUTAS_API (lo llaman data/ruta/RutaDAO, que crea la ruta con RUTAS_PRN_API, y
-- data/localizacion/Localizacion1DAO). Las rutas van entre ciudades: los nombres de las geografías de origen y
-- destino salen de CIUDADES, y los centros de distribución son las ciudades origen de las rutas activas.
CREATE PROCEDURE RUTAS_API.ACTUALIZAR_PRC(INOUT p_id NUMBER,
    IN p_tige_id_int_origen NUMBER, IN p_ruta_id_geografia_origen NUMBER, IN p_tige_id_int_destino NUMBER,
    IN p_ruta_id_geografia_destino NUMBER, IN p_tien_id_int NUMBER, IN p_estado VARCHAR2(1), IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  UPDATE PUBLIC.RUTAS SET TIGE_ID_INT_ORIGEN = p_tige_id_int_origen, RUTA_ID_GEOGRAFIA_ORIGEN = p_ruta_id_geografia_origen,
      TIGE_ID_INT_DESTINO = p_tige_id_int_destino, RUTA_ID_GEOGRAFIA_DESTINO = p_ruta_id_geografia_destino,
      TIEN_ID_INT = p_tien_id_int, RUTA_ESTADO = NVL(p_estado, RUTA_ESTADO), RUTA_USUARIO = p_usuario,
      RUTA_MODIFICACION = SYSDATE
    WHERE RUTA_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
-- Borrado lógico: deja la ruta inactiva.
CREATE PROCEDURE RUTAS_API.BORRAR_CON_ESTADO_PRC(IN p_id NUMBER, IN p_usuario VARCHAR2(30),
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  MODIFIES SQL DATA
BEGIN ATOMIC
  IF NOT EXISTS (SELECT 1 FROM PUBLIC.RUTAS WHERE RUTA_ID_INT = p_id) THEN
    SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'La ruta no existe';
  END IF;
  UPDATE PUBLIC.RUTAS SET RUTA_ESTADO = 'I', RUTA_INACTIVACION = SYSDATE, RUTA_MODIFICACION = SYSDATE,
      RUTA_USUARIO = p_usuario
    WHERE RUTA_ID_INT = p_id;
  SET p_codigo_error = 0;
END
/
CREATE PROCEDURE RUTAS_API.CONSULTAR_PRC(IN p_id NUMBER, OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM PUBLIC.RUTAS WHERE RUTA_ID_INT = p_id;
  SET p_codigo_error = 0;
  OPEN c;
END
/
-- Los criterios (OBJ_RUTAS_CRITERIOS_T) van en el orden de RutasCriterios.writeSQL, como texto.
CREATE PROCEDURE RUTAS_API.LISTARRUTASPORCRITERIOS_PRC(IN p_ruta_id_int VARCHAR2(20),
    IN p_tige_id_int_origen VARCHAR2(20), IN p_ruta_id_geografia_origen VARCHAR2(20),
    IN p_tige_id_int_destino VARCHAR2(20), IN p_ruta_id_geografia_destino VARCHAR2(20),
    IN p_tien_id_int VARCHAR2(20), IN p_estado VARCHAR2(1))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT * FROM (
      SELECT r.*, o.CIUD_DESCRIPCION AS RUTA_GEOGRAFIA_ORIGEN, d.CIUD_DESCRIPCION AS RUTA_GEOGRAFIA_DESTINO
        FROM PUBLIC.RUTAS r
        LEFT JOIN PUBLIC.CIUDADES o ON o.CIUD_ID_INT = r.RUTA_ID_GEOGRAFIA_ORIGEN
        LEFT JOIN PUBLIC.CIUDADES d ON d.CIUD_ID_INT = r.RUTA_ID_GEOGRAFIA_DESTINO
       WHERE (p_ruta_id_int IS NULL OR p_ruta_id_int = '%' OR r.RUTA_ID_INT = CAST(p_ruta_id_int AS NUMBER))
         AND (p_tige_id_int_origen IS NULL OR p_tige_id_int_origen = '%'
              OR r.TIGE_ID_INT_ORIGEN = CAST(p_tige_id_int_origen AS NUMBER))
         AND (p_ruta_id_geografia_origen IS NULL OR p_ruta_id_geografia_origen = '%'
              OR r.RUTA_ID_GEOGRAFIA_ORIGEN = CAST(p_ruta_id_geografia_origen AS NUMBER))
         AND (p_tige_id_int_destino IS NULL OR p_tige_id_int_destino = '%'
              OR r.TIGE_ID_INT_DESTINO = CAST(p_tige_id_int_destino AS NUMBER))
         AND (p_ruta_id_geografia_destino IS NULL OR p_ruta_id_geografia_destino = '%'
              OR r.RUTA_ID_GEOGRAFIA_DESTINO = CAST(p_ruta_id_geografia_destino AS NUMBER))
         AND (p_tien_id_int IS NULL OR p_tien_id_int = '%' OR r.TIEN_ID_INT = CAST(p_tien_id_int AS NUMBER))
         AND (p_estado IS NULL OR r.RUTA_ESTADO LIKE p_estado))
     ORDER BY RUTA_GEOGRAFIA_ORIGEN, RUTA_GEOGRAFIA_DESTINO, RUTA_ID_INT;
  OPEN c;
END
/
-- La ruta entre la geografía de origen y la de destino: p_ruta_maestra es la ruta registrada (en cualquier
-- estado, para su mantenimiento) y p_ruta la ruta activa; null si no hay.
CREATE PROCEDURE RUTAS_API.CARGARRUTASEGUNCDO_CDD_PRC(IN p_ruta_id_geografia_origen NUMBER,
    IN p_ruta_id_geografia_destino NUMBER, OUT p_ruta_maestra NUMBER, OUT p_ruta NUMBER)
  READS SQL DATA
BEGIN ATOMIC
  SET p_ruta_maestra = (SELECT MAX(RUTA_ID_INT) FROM PUBLIC.RUTAS
    WHERE RUTA_ID_GEOGRAFIA_ORIGEN = p_ruta_id_geografia_origen AND RUTA_ID_GEOGRAFIA_DESTINO = p_ruta_id_geografia_destino);
  SET p_ruta = (SELECT MAX(RUTA_ID_INT) FROM PUBLIC.RUTAS
    WHERE RUTA_ID_GEOGRAFIA_ORIGEN = p_ruta_id_geografia_origen AND RUTA_ID_GEOGRAFIA_DESTINO = p_ruta_id_geografia_destino
      AND RUTA_ESTADO = 'A');
END
/
-- Los datos extra de la ruta: su código, su código del ministerio, su tipo de viaje (LISTA_VALORES) y, una fila
-- por cada una, sus unidades de negocio activas (RUTA_UNIDAD_NEGOCIO).
CREATE PROCEDURE RUTAS_API.CARGARDATOSEXTRASRUTA_PRC(IN p_id NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT r.RUTA_CODIGO, r.RUTA_COD_MINISTERIO, v.LIVA_DESCRIPCION, u.UNNE_DESCRIPCION
      FROM PUBLIC.RUTAS r
      LEFT JOIN PUBLIC.LISTA_VALORES v ON v.LIVA_ID_INT = r.LIVA_ID_INT_TIPO_VIAJE
      LEFT JOIN PUBLIC.RUTA_UNIDAD_NEGOCIO n ON n.RUTA_ID_INT = r.RUTA_ID_INT AND n.RUUN_ESTADO = 'A'
      LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = n.UNNE_ID_INT
     WHERE r.RUTA_ID_INT = p_id
     ORDER BY n.RUUN_ID_INT;
  OPEN c;
END
/
-- Las ciudades de un departamento que son origen de una ruta activa.
CREATE PROCEDURE RUTAS_API.LISTARCDISTRIBUCIONPORDEPT_PRC(IN p_depa_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT c.CIUD_ID_INT, c.CIUD_DESCRIPCION FROM PUBLIC.CIUDADES c
     WHERE c.DEPA_ID_INT = p_depa_id_int
       AND EXISTS (SELECT 1 FROM PUBLIC.RUTAS r WHERE r.RUTA_ESTADO = 'A' AND r.RUTA_ID_GEOGRAFIA_ORIGEN = c.CIUD_ID_INT)
     ORDER BY c.CIUD_DESCRIPCION, c.CIUD_ID_INT;
  OPEN c;
END
/
-- Los centros de distribución destino de las rutas activas que salen de una ciudad origen.
CREATE PROCEDURE RUTAS_API.LISTARCDISTRIDESSEGUNORI_PRC(IN p_ciud_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT c.CIUD_ID_INT, c.CIUD_DESCRIPCION FROM PUBLIC.CIUDADES c
     WHERE EXISTS (SELECT 1 FROM PUBLIC.RUTAS r WHERE r.RUTA_ESTADO = 'A'
         AND r.RUTA_ID_GEOGRAFIA_ORIGEN = p_ciud_id_int AND r.RUTA_ID_GEOGRAFIA_DESTINO = c.CIUD_ID_INT)
     ORDER BY c.CIUD_DESCRIPCION, c.CIUD_ID_INT;
  OPEN c;
END
/
