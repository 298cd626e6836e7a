/*
 * Runs the criteria listing in three steps: it opens a connection from DAOfactory, gets the
 * MgrProductoUnNe bean from the Spring factory, and passes it the criteria with the dao. The
 * manager's IValue is returned without commit. Factory and manager failures are rethrown as
 * SFException. Whenever a dao was obtained, finally closes the connection, and a close error only
 * marks the result false with a message.
 */
package galileo.base.remesas.maestras.facade.productounne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.manager.productounne.IMgrProductoUnNe;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFProductoUnNe implements ISFProductoUnNe{
	
	public IValue listarProductosUnNexCriterios(IValue valor) throws SFException {
		DAOfactory dao = null;
		IMgrProductoUnNe iMgrproducto;
		IValue returnValue=new Value();
		try {
			dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
			iMgrproducto = (IMgrProductoUnNe) SpringLoad.getBeanFactory().getBean("MgrProductoUnNe");
			returnValue=iMgrproducto.listarProductosUnNexCriterios (valor, dao);
		} catch (FactoryDAOException e) {
				returnValue.setObject(false);
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} catch (MgrException e) {
				returnValue.setObject(false);
				returnValue.setMsg(e.getLocalizedMessage());
				throw new SFException(e);
		} finally {
			if(dao!=null)
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
		}		
		return returnValue;
	}
	
		
	
}
