package galileo.base.remesas.maestras.manager.tipoenvio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.remesas.maestras.data.tipoenvio.ITipoenvioDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Manager que se encarga de ejecutar las 
 * acciones para Borrar,Actualizar,Grabar y Consultar
 *  a traves del DAO.
 * @see galileo.base.remesas.maestras.manager.tipoenvio
 */
public class MgrTipoenvio implements IMgrTipoenvio {
    /**
     * Método encargado de realizar la consulta de un Objeto de Tipoenvio por
     * medio del paso de parámetros.
     * 
     * @param te
     * Parámetro de entrada, puede ser un objeto
     * @return objeto de Tipoenvio encontrado.
     */
    public Tipoenvio consultar(Tipoenvio te,DAOfactory _log) throws MgrException{
        // Returns null when the DAO finds no match. borrar and grabar use that null to choose
        // between throwing, inserting or updating.
        try {
            ITipoenvioDAO tipoenvioDAO = (ITipoenvioDAO)_log.getDao("TipoenvioDAO");
            return tipoenvioDAO.consultar(te,_log);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * Método encargado de borrar la información contenida en la instancia de
     * Tipoenvio.
     * 
     * @param te
     * Objeto de Tipoenvio que se va a borrar.
     */
    public void borrar(Tipoenvio te,DAOfactory _log) throws MgrException{
        // An existing record is required before deleting. A record that is not found produces
        // MgrException instead of a DAO delete.
        if(consultar(te,_log)!=null){
            try {
                ITipoenvioDAO tipoenvioDAO = (ITipoenvioDAO)_log.getDao("TipoenvioDAO");
                tipoenvioDAO.borrar(te,_log);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            throw new MgrException("No fue posible borrar el registro. " +
                "El registro no existe");
        }
    }

    /**
     * Método encargado de validar que un Objeto Tipoenvio exista.
     * Si el Objeto Tipoenvio existe entonces es actualizado o sino insertado.
     * 
     * @param te
     * Parámetro de entrada requerido para validar que un Objeto Tipoenvio exista.
     * Si el Objeto Tipoenvio existe entonces es actualizado o sino insertado.
     * 
     */
    public Value grabar(Tipoenvio te, DAOfactory _log) throws MgrException{
    	// Both branches either assign this from the DAO or throw, so a null return can only come
    	// from the DAO's own result.
    	Value tipoenvio=null;
        // Upsert keyed on consultar: non-null means actualizar, null means insertar. The caller
        // receives whichever Value that DAO call returns.
        if(consultar(te,_log)!=null){
            try {
                ITipoenvioDAO tipoenvioDAO = (ITipoenvioDAO)_log.getDao("TipoenvioDAO");
               tipoenvio=tipoenvioDAO.actualizar(te,_log);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            try {
                ITipoenvioDAO tipoenvioDAO = (ITipoenvioDAO)_log.getDao("TipoenvioDAO");
                tipoenvio=tipoenvioDAO.insertar(te,_log);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
        return tipoenvio;
    }

	/**
	 * Criteria go to the DAO unchanged. Factory and query failures are both rethrown as
	 * MgrException.
	 */
	public IValue listarTipoenviosxCrit(IValue critControler, DAOfactory _log) throws MgrException {
        try {
            ITipoenvioDAO tipoenvioDAO = (ITipoenvioDAO)_log.getDao("TipoenvioDAO");
            return tipoenvioDAO.listarTipoenviosxCrit(critControler,_log);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
	}

	/**
	 * @see IMgrTipoenvio#listarTipoenviosxCritPag(IValue, DAOfactory)
	 */
	public IValue listarTipoenviosxCritPag(IValue critControler, DAOfactory _log) throws MgrException {
        // Paged variant of listarTipoenviosxCrit. critControler is forwarded as is, so the paging
        // data must already be inside it.
        try {
            ITipoenvioDAO tipoenvioDAO = (ITipoenvioDAO)_log.getDao("TipoenvioDAO");
            return tipoenvioDAO.listarTipoenviosxCritPag(critControler,_log);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
	}
}
