/*
 * Implements the ValorCaracteristica facade on the "MgrValorCaracteristica" manager bean, giving
 * each call its own DAOfactory connection that is closed in finally. All four methods roll back on
 * FactoryDAOException or MgrException, print the stack trace and rethrow the exception wrapped in
 * SFException. For MgrException, the manager's message is passed on as well. borrar and grabar
 * commit and then call this class's consultar, so their result is a fresh lookup of the same
 * record, made on a second connection while the first is still open. Connection close failures are
 * printed and mark the result false with a message.
 */
package galileo.base.remesas.maestras.facade.valorcaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.remesas.maestras.manager.valorcaracteristica.IMgrValorCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFValorCaracteristica implements ISFValorCaracteristica {

     public SFValorCaracteristica() {}


    /**
     * Deletes the record, commits, and then returns whatever consultar finds for the same
     * argument, instead of a plain true.
     */
    public IValue borrar(ValorCaracteristica value) throws SFException {

        DAOfactory factory = null;
         IValue valueRespuesta = new Value();

         try {

             factory = DAOfactory.getDAOFactory();
             factory.beginConexion();

             IMgrValorCaracteristica manager = (IMgrValorCaracteristica)  SpringLoad.getBeanFactory().getBean("MgrValorCaracteristica");
             manager.borrar(value,factory);

             factory.commit();
             // This call runs after commit because consultar opens its own connection; called
             // earlier, it would query through a different connection from the one holding the
             // uncommitted change.
             valueRespuesta.setObject(consultar(value).getObject());


         } catch (FactoryDAOException fdaoe) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }

            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
            fdaoe.printStackTrace();
            throw new SFException(fdaoe);
         } catch (MgrException me) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }
            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(me.getLocalizedMessage());
            me.printStackTrace();
            // MgrException is rethrown with its own message as the SFException message, unlike the
            // FactoryDAOException branch, which wraps only the cause.
            throw new SFException(me.getMessage(), me);

        } finally {
             if (factory != null){

                 try {
                     factory.closeConexion();
                 } catch (Throwable t) {
                     // Closing is attempted on every path, including after a catch block has
                     // thrown. In that case a close failure changes only the local result, which
                     // the caller never receives.
                     t.printStackTrace();
                    valueRespuesta.setMsg("La conexion no se pudo cerrar.");
                    valueRespuesta.setObject(false);
                 }
            }

        }

        return valueRespuesta;
     }

    /**
     * Looks up one record. Although it writes nothing, it still rolls back on failure, like the
     * write methods.
     */
    public IValue consultar(ValorCaracteristica value) throws SFException {

        DAOfactory factory = null;
         IValue valueRespuesta = new Value();

         try {

             factory = DAOfactory.getDAOFactory();
             factory.beginConexion();

             IMgrValorCaracteristica manager = (IMgrValorCaracteristica)  SpringLoad.getBeanFactory().getBean("MgrValorCaracteristica");
             // The manager's answer is stored as the result object; borrar and grabar read it
             // through getObject() into their own results.
             valueRespuesta.setObject(manager.consultar(value,factory));



         } catch (FactoryDAOException fdaoe) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }

            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
            fdaoe.printStackTrace();
            throw new SFException(fdaoe);
         } catch (MgrException me) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }
            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(me.getLocalizedMessage());
            me.printStackTrace();
            throw new SFException(me.getMessage(), me);

        } finally {
             if (factory != null){

                 try {
                     factory.closeConexion();
                 } catch (Throwable t) {
                     t.printStackTrace();
                    valueRespuesta.setMsg("La conexion no se pudo cerrar.");
                    valueRespuesta.setObject(false);
                 }
            }

        }

        return valueRespuesta;
     }

    /**
     * Saves the record and returns the post-commit consultar result, following the same steps and
     * error handling as borrar.
     */
    public IValue grabar(ValorCaracteristica value) throws SFException {

        DAOfactory factory = null;
         IValue valueRespuesta = new Value();

         try {

             factory = DAOfactory.getDAOFactory();
             factory.beginConexion();

             IMgrValorCaracteristica manager = (IMgrValorCaracteristica)  SpringLoad.getBeanFactory().getBean("MgrValorCaracteristica");
             manager.grabar(value,factory);

             factory.commit();
             valueRespuesta.setObject(consultar(value).getObject());


         } catch (FactoryDAOException fdaoe) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }

            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
            fdaoe.printStackTrace();
            throw new SFException(fdaoe);
         } catch (MgrException me) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }
            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(me.getLocalizedMessage());
            me.printStackTrace();
            throw new SFException(me.getMessage(), me);

        } finally {
             if (factory != null){

                 try {
                     factory.closeConexion();
                 } catch (Throwable t) {
                     t.printStackTrace();
                    valueRespuesta.setMsg("La conexion no se pudo cerrar.");
                    valueRespuesta.setObject(false);
                 }
            }

        }

        return valueRespuesta;
     }

    /**
     * Returns the manager's IValue itself, so a close failure in finally writes false and the
     * close message onto the manager's result.
     */
    public IValue listar(IValue value) throws SFException {

        DAOfactory factory = null;
         IValue valueRespuesta = new Value();

         try {

             factory = DAOfactory.getDAOFactory();
             factory.beginConexion();

             IMgrValorCaracteristica manager = (IMgrValorCaracteristica)  SpringLoad.getBeanFactory().getBean("MgrValorCaracteristica");
             valueRespuesta = manager.listar(value,factory);



         } catch (FactoryDAOException fdaoe) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }

            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
            fdaoe.printStackTrace();
            throw new SFException(fdaoe);
         } catch (MgrException me) {

             if (factory != null){
                 try {
                     factory.rollback();
                 } catch (Throwable t) {
                     t.printStackTrace();
                 }
             }
            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(me.getLocalizedMessage());
            me.printStackTrace();
            throw new SFException(me.getMessage(), me);

        } finally {
             if (factory != null){

                 try {
                     factory.closeConexion();
                 } catch (Throwable t) {
                     t.printStackTrace();
                    valueRespuesta.setMsg("La conexion no se pudo cerrar.");
                    valueRespuesta.setObject(false);
                 }
            }

        }

        return valueRespuesta;
     }
    
}
