/*
 * Offers Localidad operations as service calls that each open a DAOfactory connection, get the
 * "MgrLocalidad" manager bean from SpringLoad, hand it the dao, and close the connection in
 * finally. borrar and grabar commit after the manager returns and roll back on failure; borrar
 * also rolls back on any other Exception, while grabar lets unchecked exceptions pass without
 * rollback. The read methods neither commit nor roll back. Caught exceptions are rethrown as
 * SFException, while a close failure becomes a message on the returned value instead of an
 * exception.
 */
package galileo.base.remesas.maestras.facade.localidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.remesas.maestras.manager.localidad.IMgrLocalidad;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * <p>Titulo: SFLocalidad</p>
 * <p>Descripcion: Servicio de Negocio de Localidad.</p>
 */
public class SFLocalidad
	implements ISFLocalidad {

	/**
	 * Borra un objeto de tipo Localidad.
	 *
	 * @param localidadesCrit con la formacion de <code>LocalidadesCriterios</code>.
     *
	 * @return resultado devuelto por el manager
     *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
    @Override
    public
	Value
	borrar(
	    LocalidadesCriterios localidadesCrit)
	throws SFException {

		DAOfactory dao = null;
		// Replaced by the manager's Value on success, so the close-failure message set in finally
		// lands on the manager's object.
		Value returnValue = new Value();


		try {
			dao = DAOfactory.getDAOFactory();
			// The dao opened here is passed to the manager, so its statements share this
			// connection and are covered by the commit or rollback below.
			dao.beginConexion();

			IMgrLocalidad iMgrLocalidad = (IMgrLocalidad) SpringLoad.getBeanFactory().getBean("MgrLocalidad");
			// The manager's own result is returned, unlike grabar, which ignores the manager
			// result and reports true.
			returnValue = iMgrLocalidad.borrar(localidadesCrit, dao);
			dao.commit();

		} catch (FactoryDAOException fdaoe) {
			if (dao!=null){
				try {
					dao.rollback();
				} catch (FactoryDAOException ex) {
					ex.printStackTrace();
				}
			}
			// Rollback errors are printed and dropped so the SFException carries the original
			// cause.
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao!=null){
				try {
					dao.rollback();
				} catch (FactoryDAOException ex) {
					ex.printStackTrace();
				}
			}
			throw new SFException(me);
        } catch (Exception ex) {
            if (dao!=null){
                try {
                    dao.rollback();
                } catch (FactoryDAOException dae) {
                    dae.printStackTrace();
                }
            }
            throw new SFException(ex);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// Here the close failure is reported as a Mensajes with user code 1 instead of
					// the String message and false object used by the other methods.
					Mensajes msg = new Mensajes();
					msg.setMens_codigo_usuario(1L);
					msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
					returnValue.setMsg(msg);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Guarda un objeto de tipo Localidad.
	 *
	 * @param localidadesCrit con la formacion de <code>LocalidadesCriterios</code>.
	 *
	 * @return valVALOR_POSTVALID = <code>Boolean</code>
	 *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
    @Override
    public
    IValue
    grabar(
        LocalidadesCriterios localidadesCrit)
    throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrLocalidad iMgrLocalidad = (IMgrLocalidad) SpringLoad.getBeanFactory().getBean("MgrLocalidad");
			// The manager's return value is not read; success is signalled only by the true set
			// after the commit.
			iMgrLocalidad.grabar(localidadesCrit, dao);
			dao.commit();

			returnValue.setObject(true);

		} catch (FactoryDAOException fdaoe) {
			if (dao!=null){
			    try{
				    dao.rollback();
					} catch (Throwable t){
					    t.printStackTrace();
					}
			    }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
			if (dao!=null){
			    try{
				    dao.rollback();
					} catch (Throwable t){
					    t.printStackTrace();
					}
			    }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
		} finally {
			// A failure to close after the commit still turns the result to false with this
			// message, although the commit has already run.
			if (dao!=null){
			    try {
				    dao.closeConexion();
					} catch (Throwable t) {
					    returnValue.setMsg("La conexion no se pudo cerrar.");
						returnValue.setObject(false);
					    }
			    }
			}
		return returnValue;

		}

	/**
	 * Lista objetos de tipo Localidad.
	 *
	 * @param value IValue
     *
	 * @return value IValue
     *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
    @Override
    public
	IValue
	listar(
	    IValue value)
	throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();


		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLocalidad iMgrLocalidad = (IMgrLocalidad) SpringLoad.getBeanFactory().getBean("MgrLocalidad");
			// The manager's IValue is returned directly, so its contents are whatever the
			// manager's listar builds for the criteria in value.
			returnValue = iMgrLocalidad.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Consulta un objeto de tipo Localidad.
	 *
	 * @param localidadesCrit con la formacion de <code>LocalidadesCriterios</code>.
     *
	 * @return value con la Localidad consultada
     *
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
    @Override
    public
	IValue
	consultar(
	    LocalidadesCriterios localidadesCrit)
	throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();


		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLocalidad iMgrLocalidad = (IMgrLocalidad) SpringLoad.getBeanFactory().getBean("MgrLocalidad");
			// The consulted Localidad is wrapped as the object of a new Value, unlike listar,
			// which passes the manager's IValue through.
			returnValue.setObject(iMgrLocalidad.consultar(localidadesCrit, dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}


	/**
	 * Same pattern as listar, delegating to the manager's listarLocalidadesXcritPag with no commit
	 * or rollback.
	 */
	@Override
	public
	IValue
	listarLocalidadesXcritPag(
		IValue value)
	throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrLocalidad iMgrLocalidad = (IMgrLocalidad) SpringLoad.getBeanFactory().getBean("MgrLocalidad");
			returnValue = iMgrLocalidad.listarLocalidadesXcritPag(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao!=null){
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
}
