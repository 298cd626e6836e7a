/*
 * Lists Tipoconvenio entries. It opens a DAOfactory connection, fetches the MgrTipoconvenio bean
 * by name from the SpringLoad bean factory, and passes it the criteria together with that
 * connection. The manager's IValue is returned as is, and manager or factory failures reach the
 * caller as SFException. The finally block closes the connection whenever a factory was obtained.
 */
package galileo.base.remesas.maestras.facade.tipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.manager.tipoconvenio.IMgrTipoconvenio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoconvenio implements ISFTipoconvenio {

	/*
	 * Lista los tipos de convenio segun el criterio recibido.
	 */
	public IValue listarTipoconvenioxCrit(IValue critVal) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoconvenio iMgrTipoconvenio = (IMgrTipoconvenio)SpringLoad.getBeanFactory().getBean("MgrTipoconvenio");
			// This replaces the empty Value created above, so a close failure in finally writes
			// false and the message into the manager's own result.
			returnValue = iMgrTipoconvenio.listarTipoconvenioxCrit(critVal, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

}
