-- Sustituto de Oracle: paquete WRAPPER_VEHICULOS_API, lo que piden los DAOs de vehículos a otras áreas.
-- listar_estados_vehi_prc lo llama data/estado/EstadoDAO: los estados activos del objeto de negocio de los
-- vehículos, el que tiene la abreviatura 'VEHICULO'.
CREATE PROCEDURE WRAPPER_VEHICULOS_API.LISTAR_ESTADOS_VEHI_PRC(
    OUT p_codigo_error NUMBER, OUT p_mensaje VARCHAR2(4000))
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT e.ESTA_ID_INT, e.ESTA_DESCRIPCION, e.ESTA_ABREVIATURA, e.ESTA_ESTADO, e.ESTA_ACTIVACION,
        e.ESTA_INACTIVACION, e.ESTA_MODIFICACION, e.ESTA_USUARIO
      FROM PUBLIC.ESTADOS e JOIN PUBLIC.OBJETO_NEGOCIO o ON o.OBNE_ID_INT = e.OBNE_ID_INT
     WHERE o.OBNE_ABREVIATURA = 'VEHICULO' AND e.ESTA_ESTADO = 'A'
     ORDER BY e.ESTA_DESCRIPCION, e.ESTA_ID_INT;
  SET p_codigo_error = 0;
  OPEN c;
END
/
