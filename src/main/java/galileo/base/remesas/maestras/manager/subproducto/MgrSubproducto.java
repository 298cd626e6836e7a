/*
 * Implements IMgrSubproducto as a stateless layer over the ISubproductoDAO that the given
 * DAOfactory returns under "SubproductoDAO", fetched anew in every method. Most methods forward
 * their arguments unchanged and wrap FactoryDAOException and DAOException in MgrException. borrar
 * and grabar first call consultar: borrar refuses to act when it returns null, while grabar uses
 * the result to choose between actualizar and insertar. listartiposervicio also wraps any other
 * exception.
 */
package galileo.base.remesas.maestras.manager.subproducto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.remesas.maestras.data.subproducto.ISubproductoDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrSubproducto implements IMgrSubproducto {

	@Override
	public void borrar(Subproducto oSubproducto, DAOfactory oDAOFactory)
			throws MgrException {
		// Buscar el registro, si existe se borra
		if (this.consultar(oSubproducto, oDAOFactory) != null) { // borrar el registro
			try {
				ISubproductoDAO oSubproductoDAO = (ISubproductoDAO) oDAOFactory.getDao("SubproductoDAO");
				oSubproductoDAO.borrar(oSubproducto, oDAOFactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		} else { // si no existe, se emite un mensaje de error
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}

	@Override
	public Subproducto consultar(Subproducto oSubproducto, DAOfactory oDAOFactory)
			throws MgrException {
		// Null from the DAO is returned as is, and borrar and grabar both depend on null meaning
		// the record does not exist.
		try {
			ISubproductoDAO oSubproductoDAO = (ISubproductoDAO) oDAOFactory.getDao("SubproductoDAO");
			return oSubproductoDAO.consultar(oSubproducto, oDAOFactory);

		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public Value grabar(Subproducto oSubproducto, DAOfactory oDAOFactory)
			throws MgrException {
		Value oValue = new Value();
		// A non-null result means the record exists and is updated; the DAO's Value is returned
		// directly from either branch.
		if (this.consultar(oSubproducto, oDAOFactory) != null) {
			try {
				ISubproductoDAO oSubproductoDAO = (ISubproductoDAO) oDAOFactory.getDao("SubproductoDAO");
				return oSubproductoDAO.actualizar(oSubproducto, oDAOFactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else { // si no existe, se inserta
			try {
				ISubproductoDAO oSubproductoDAO = (ISubproductoDAO) oDAOFactory.getDao("SubproductoDAO");
				return oSubproductoDAO.insertar(oSubproducto, oDAOFactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
			
		}
		
	}

	@Override
	public IValue listar(IValue crit, DAOfactory daof) throws MgrException {
		try {
			ISubproductoDAO oSubproductoDAO = (ISubproductoDAO) daof.getDao("SubproductoDAO");
			return oSubproductoDAO.listar(crit, daof);

		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public IValue listarSubProductosxCrit(IValue criterios, DAOfactory daof)
			throws MgrException {
		try {
			ISubproductoDAO oSubproductoDAO = (ISubproductoDAO) daof.getDao("SubproductoDAO");
			return oSubproductoDAO.listarSubProductosxCrit(criterios, daof);

		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
@Override
public Value listartiposervicio(String tsubpdto,DAOfactory daof)throws MgrException{

Value salida=null;
// Besides the DAO and factory exceptions, the catch-all wraps unchecked errors too, so callers
// only ever see MgrException. The initial null is returned only if the DAO itself returns null.
try{
	ISubproductoDAO oSubproductoDAO = (ISubproductoDAO) daof.getDao("SubproductoDAO");
	salida=oSubproductoDAO.listartiposervicio(tsubpdto, daof);
	
	
} catch (FactoryDAOException fdaoe) {
throw new MgrException(fdaoe);
} catch (DAOException daoe) {
throw new MgrException(daoe);
} catch (Exception e) {
throw new MgrException(e);
}
return salida;
}
}
