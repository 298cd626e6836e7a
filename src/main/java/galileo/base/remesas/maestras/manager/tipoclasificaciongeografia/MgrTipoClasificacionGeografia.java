package galileo.base.remesas.maestras.manager.tipoclasificaciongeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.remesas.maestras.data.tipoclasificaciongeografia.ITipoClasificacionGeografiaDAO;
import galileo.base.value.IValue;

public class MgrTipoClasificacionGeografia implements IMgrTipoClasificacionGeografia {

	public void borrar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException {
		
	}

	public TipoClasificacionGeografia consultar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException {
		return null;
	}

	public void grabar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException {
		
	}
	

	public IValue listar(IValue parametros, DAOfactory daofactory) throws MgrException {
		try {
			ITipoClasificacionGeografiaDAO daodep = (ITipoClasificacionGeografiaDAO) daofactory.getDao("TipoClasificacionGeografiaDAO");
			return daodep.listar(parametros, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


}
