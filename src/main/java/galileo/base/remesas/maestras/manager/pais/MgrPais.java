/*
 * Delegates each country operation to the DAO that the passed DAOfactory returns for the key
 * PaisDAO, handing the same factory down and turning DAOException and FactoryDAOException into
 * MgrException. grabar first calls consultar to decide between update and insert. borrar, by
 * contrast, makes no existence check and returns the DAO's result directly. The class has no
 * fields, so calls share no state beyond the factory the caller supplies.
 */
package galileo.base.remesas.maestras.manager.pais;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.remesas.maestras.data.pais.IPaisDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**
 *	Se define la logica relacionada con el mantenimiento de la información maestra de paises.
 *
 */

public class MgrPais implements IMgrPais {


	/**
	 * Constructor de la clase
	 *
	 */
	public MgrPais() {
	}
	/**
	 * Este método lista todos los paises
	 */
    public ArrayList listarPaises(DAOfactory daoFactory) throws MgrException{
        ArrayList paises = new ArrayList();

        // Returns the DAO's list unchanged; any DAO or factory failure surfaces as MgrException
        // rather than as a partial or empty result.
        try{
            IPaisDAO listaDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");
            	return  listaDAO.listarPaises(daoFactory);
        }catch (FactoryDAOException fdaoe){

			throw new MgrException(fdaoe);

		}catch (DAOException daoe){

			throw new MgrException(daoe);

		}

    }

	/**
	 * Forwards the criteria straight to the DAO's borrar and returns its Value. Besides DAO and
	 * factory errors, any other Exception, unchecked ones included, is also wrapped as
	 * MgrException.
	 */
	@Override
	public Value borrar(PaisCriteriosP criterios,DAOfactory daoFactory) throws MgrException{
		try {
			IPaisDAO paisDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");

			return paisDAO.borrar(criterios,daoFactory);

		} catch (FactoryDAOException fdaoe){
          		throw new MgrException(fdaoe);
          	}catch (DAOException daoe){
          		throw new MgrException(daoe);
          	}catch (Exception ex){
	     	   throw new MgrException(ex);
            }

	}
	/**
	 * Its result decides the branch in grabar: non-null means the country already exists.
	 */
	@Override
	public PaisCriteriosP consultar(PaisCriteriosP criterios,DAOfactory daoFactory) throws MgrException{

		try {
			IPaisDAO paisDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");

			return paisDAO.consultar(criterios,daoFactory);

		} catch (FactoryDAOException fdaoe){
          		throw new MgrException(fdaoe);
          	}catch (DAOException daoe){
          		throw new MgrException(daoe);
          	}


	}

	/**
	 * Upsert keyed on consultar: an existing match is updated through actualizar, otherwise the
	 * criteria are inserted as a new country. The lookup and the write each fetch the DAO from the
	 * factory separately.
	 */
	@Override
	public void grabar(PaisCriteriosP criterios,DAOfactory daoFactory) throws MgrException{


		/*
		 * Validamos que realmente exista el registro en la tabla antes de
		 * actualizarlo o insertando segun corresponda
		 */

		if (this.consultar(criterios,daoFactory) != null){
           try{
    		    IPaisDAO  paisDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");
    		    paisDAO.actualizar(criterios,daoFactory);


    	   }catch (DAOException daoe){
    			throw new MgrException(daoe);
    		}catch (FactoryDAOException fdaoe){
    		   throw new MgrException(fdaoe);
    		}

         }else{
        	try{
    		    IPaisDAO paisDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");
    		    paisDAO.insertar(criterios,daoFactory);
    		}catch (DAOException daoe){
    			throw new MgrException(daoe);
    		}catch (FactoryDAOException fdaoe){
    	   		throw new MgrException(fdaoe);
    		}



       }
	}

	@Override
	public IValue listar(IValue criterios,DAOfactory daoFactory) throws MgrException{

		try{
			IPaisDAO paisDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");

		    return paisDAO.listar(criterios, daoFactory);

		}catch (FactoryDAOException fdaoe){
    	   	throw new MgrException(fdaoe);
      	}catch(DAOException daoe){
      		throw new MgrException(daoe);
      	}
	}

	@Override
	public IValue listarPaisesXcrit(IValue criterios,DAOfactory daoFactory) throws MgrException{

		try{
			IPaisDAO paisDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");

		    return paisDAO.listarPaisesXcrit(criterios, daoFactory);

		}catch (FactoryDAOException fdaoe){
    	   	throw new MgrException(fdaoe);
      	}catch(DAOException daoe){
      		throw new MgrException(daoe);
      	}
	}

	/**
	 * Paged counterpart of listarPaisesXcrit; how the page is chosen is left to the criteria and
	 * the DAO.
	 */
	@Override
	public IValue listarPaisesXcritPag(IValue criterios,DAOfactory daoFactory) throws MgrException{

		try{
			IPaisDAO paisDAO = (IPaisDAO)daoFactory.getDao("PaisDAO");

		    return paisDAO.listarPaisesXcritPag(criterios, daoFactory);

		}catch (FactoryDAOException fdaoe){
    	   	throw new MgrException(fdaoe);
      	}catch(DAOException daoe){
      		throw new MgrException(daoe);
      	}
	}

}
