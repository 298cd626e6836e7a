/*
 * Implements IMgrProducto by taking the "ProductoDAO" object from the supplied DAOfactory and
 * delegating each call to it, wrapping DAO and factory exceptions in MgrException. grabar and
 * borrar look the product up with consultar first; a null result makes grabar insert and borrar
 * fail.
 */
package galileo.base.remesas.maestras.manager.producto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.remesas.maestras.data.producto.IProductoDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrProducto implements IMgrProducto {

	
	public Producto consultar(Producto p, DAOfactory dao) throws MgrException {

		try{
			IProductoDAO productoDAO =(IProductoDAO) dao.getDao("ProductoDAO");	
	 		return productoDAO.consultar(p, dao) ;
		} catch (FactoryDAOException fdaoe){			
			throw new MgrException(fdaoe);		
		} catch (DAOException daoe){
			throw new MgrException(daoe);
		}
	}


	
	/**
	 * Returns the Value produced by the DAO's actualizar or insertar, whichever the existence
	 * check selects; the initial null is overwritten on both paths.
	 */
	public Value grabar(Producto p, DAOfactory dao)throws MgrException {
		Value value=null;
		if (consultar(p, dao)!= null ){
			try{
				IProductoDAO productoDAO =(IProductoDAO) dao.getDao("ProductoDAO");
		 		value = productoDAO.actualizar(p, dao);				
			} catch (DAOException daoe){
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe){
				throw new MgrException(fdaoe);
				
			}
			
		} else {//sino existe;
		  
			try {			
				IProductoDAO productoDAO =(IProductoDAO) dao.getDao("ProductoDAO");
		 		value= productoDAO.insertar(p, dao);
		
			} catch (DAOException daoe){
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe){
				throw new MgrException(fdaoe);
			
			}
			
		}
		return value;		
	}


	
	/**
	 * The existence lookup runs outside the try, so its MgrException passes through unwrapped; a
	 * null result raises the not-found MgrException and the DAO's borrar is never reached.
	 */
	public void borrar(Producto p, DAOfactory dao) throws MgrException {
		if (consultar(p, dao)!= null ){
			try{
				IProductoDAO productoDAO =(IProductoDAO) dao.getDao("ProductoDAO");
		 		productoDAO.borrar(p, dao);
				
			} catch (FactoryDAOException fdaoe){
				throw new MgrException(fdaoe);
			} catch (DAOException daoe){
				throw new MgrException(daoe);
			}//fin TR cath
						
		}else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}//fin existe		
	}



	/**
	 * The result is the DAO's IValue as returned; the null initialiser is always overwritten, or
	 * the method exits by exception.
	 */
	public IValue listarProductosxCriterios(IValue parameters, DAOfactory dao) throws MgrException {
		IValue productos = null;
		try{			
			IProductoDAO  productoDAO = (IProductoDAO) dao.getDao("ProductoDAO");
	 		productos = productoDAO.listarProductosxCriterios(parameters, dao);	
		}catch (FactoryDAOException fe){
			throw new MgrException( fe);
		}catch (DAOException de){
			throw new MgrException( de);
		}		

		return productos;
	} 
	
	
	

}
