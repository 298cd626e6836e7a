package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_SubProducto_Punto_Venta;
import galileo.base.remesas.maestras.data.localizacion.ISubProducto_Punto_VentaMDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Manager for SubProducto_Punto_Venta maintenance. It has the same shape as the Localizacion_Un_Ne
 * manager: look up the DAO by name in the given factory, delegate, and wrap failures.
 */
public class MgrSubProducto_Punto_VentaM implements IMgrSubProducto_Punto_VentaM {

    /** Constructor de la clase.
     *
     */
    public MgrSubProducto_Punto_VentaM() {
        super();
    }


    /** Guarda y devuelve el valor Son_Prod_Punto_Venta insertado
     * @param objSubProducto_Punto_Venta
     * @param dao
     * @throws MgrException
     * @return Value
     */
    public Value guardar(Obj_SubProducto_Punto_Venta objSubProducto_Punto_Venta, DAOfactory dao) throws MgrException {

        // Any FactoryDAOException from the lookup is wrapped below. A registered object of another
        // type fails the cast with ClassCastException instead.
        try {
            //Se instancia el DAO
            ISubProducto_Punto_VentaMDAO subProductoDAO = (ISubProducto_Punto_VentaMDAO) dao.getDao("SubProducto_Punto_VentaMDAO");

            // The caller's factory goes on to the DAO, so the save works with the factory that was
            // passed in.
            return subProductoDAO.guardar(objSubProducto_Punto_Venta, dao);

        } catch (DAOException daoe) {
            // Both checked failures become MgrException, so this method throws no other checked
            // type.
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }


    /** Elimina un registro de la tabla Son_prod_punto_venta
     * @param objSubProducto_Punto_Venta
     * @param dao
     * @throws MgrException
     */
    public Value eliminar(Obj_SubProducto_Punto_Venta objSubProducto_Punto_Venta, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO, Objeto que permite acceder a los servicios de la DB.
            ISubProducto_Punto_VentaMDAO subProductoDAO = (ISubProducto_Punto_VentaMDAO) dao.getDao("SubProducto_Punto_VentaMDAO");

            return subProductoDAO.eliminar(objSubProducto_Punto_Venta, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }


    /** Actualiza y devuelve el valor Son_Prod_Punto_Venta actualizado
     * @param objSubProducto_Punto_Venta
     * @param dao
     * @throws MgrException
     * @return Value
     */
    public Value actualizar(Obj_SubProducto_Punto_Venta objSubProducto_Punto_Venta, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO
            ISubProducto_Punto_VentaMDAO subProductoDAO = (ISubProducto_Punto_VentaMDAO) dao.getDao("SubProducto_Punto_VentaMDAO");

            return subProductoDAO.actualizar(objSubProducto_Punto_Venta, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }

    /** Obtiene un registro de la tabla Son_prod_punto_venta
     * @param objSubProducto_Punto_Venta
     * @param dao
     * @throws MgrException
     * @return IValue
     */
    public IValue consultar(Obj_SubProducto_Punto_Venta objSubProducto_Punto_Venta, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO
            ISubProducto_Punto_VentaMDAO subProductoDAO = (ISubProducto_Punto_VentaMDAO) dao.getDao("SubProducto_Punto_VentaMDAO");

            return subProductoDAO.consultar(objSubProducto_Punto_Venta, dao);

        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            // The DAO message is passed on as the MgrException message, and the original exception
            // is kept as the cause.
            throw new MgrException(daoe.getMessage(), daoe);
        }
    }


    /** Elimina un registro de la tabla Son_prod_punto_venta_modi
     * @param objSubProducto_Punto_Venta
     * @param dao
     * @throws MgrException
     */
    public Value eliminarModi(Obj_SubProducto_Punto_Venta objSubProducto_Punto_Venta, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO
            ISubProducto_Punto_VentaMDAO subProductoDAO = (ISubProducto_Punto_VentaMDAO) dao.getDao("SubProducto_Punto_VentaMDAO");

            // The DAO result is returned as is; this layer does not check that a row existed
            // before removing it.
            return subProductoDAO.eliminarModi(objSubProducto_Punto_Venta, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }
}
