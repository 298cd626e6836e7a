-- Sustituto de Oracle: paquete PRODUCTOUNNE_API (lo llama data/productounne/ProductoUnneDAO).
-- Los criterios (OBJ_PRODUCTOSUNNE_CRIT_T) van en el orden de ProductoUnNeCrit.writeSQL: id, producto y
-- unidad de negocio.
-- Trae cada producto con su registro en la unidad de negocio (PRODUCTOS_UNNE) si lo tiene: los productos
-- asociados y los no registrados, estos con los datos del registro en null.
CREATE PROCEDURE PRODUCTOUNNE_API.LISTARPRODUCTOSUNNEXCRIT_PRC(IN p_id NUMBER, IN p_prod_id_int NUMBER,
    IN p_unne_id_int NUMBER)
  READS SQL DATA DYNAMIC RESULT SETS 1
BEGIN ATOMIC
  DECLARE c CURSOR WITH RETURN FOR
    SELECT x.*, ROWNUM AS PRUN_ID_REGISTRO
      FROM (SELECT pu.PRUN_ID_INT, p.PROD_ID_INT, pu.UNNE_ID_INT, u.UNNE_DESCRIPCION, pu.PRUN_ESTADO,
                pu.PRUN_ACTIVACION, pu.PRUN_INACTIVACION, pu.PRUN_MODIFICACION, pu.PRUN_USUARIO
              FROM PUBLIC.PRODUCTOS p
              LEFT JOIN PUBLIC.PRODUCTOS_UNNE pu ON pu.PROD_ID_INT = p.PROD_ID_INT
                   AND (p_unne_id_int IS NULL OR pu.UNNE_ID_INT = p_unne_id_int)
              LEFT JOIN PUBLIC.UNIDAD_NEGOCIOS u ON u.UNNE_ID_INT = pu.UNNE_ID_INT
             WHERE (p_prod_id_int IS NULL OR p.PROD_ID_INT = p_prod_id_int)
               AND (p_id IS NULL OR pu.PRUN_ID_INT = p_id)
             ORDER BY p.PROD_DESCRIPCION, p.PROD_ID_INT) x;
  OPEN c;
END
/
