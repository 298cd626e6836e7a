/*
 * Relays product save, query, delete and criteria search to the facade bean "SFProducto", fetched
 * from SpringLoad's bean factory on each call, and returns the facade's IValue. There are no
 * fields, so calls are independent of one another. Only SFException is handled: it is printed to
 * standard error and rethrown wrapped in CmdException.
 */
package galileo.base.remesas.maestras.command.producto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.remesas.maestras.facade.producto.ISFProducto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdProducto 
{
	/**
	 * grabar producto
	 */
	public IValue grabar(Producto cons) throws CmdException 
	{
		IValue returnvalue = new Value();
		
		try {	   
			ISFProducto facade = (ISFProducto) SpringLoad.getBeanFactory().getBean("SFProducto");
		    returnvalue = facade.grabar(cons);
			
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return returnvalue;
	}
	
	
	/**
	 * Consultar Producto
	 * 
	 */
	public IValue consultar(Producto cons) throws CmdException 
	{
		IValue ivalue = new Value();
		try {
			ISFProducto facade = (ISFProducto) SpringLoad.getBeanFactory().getBean("SFProducto");
			ivalue = facade.consultar(cons);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * Borrar Producto
	 * @param producto
	 * @throws CmdException
	 */
	public IValue borrar(Producto producto) throws CmdException 
	{
		IValue returnValue= new Value();
		try 
		{
			ISFProducto facade = (ISFProducto) SpringLoad.getBeanFactory().getBean("SFProducto");
			// Unlike the person and process commands, deletion here returns the facade's IValue to
			// the caller.
			returnValue = facade.borrar(producto);
		} 
		catch (SFException sfe) 
		{
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
		return returnValue;
	}
	
	
	/**
	 * Consultar una o unos Productos por filtros seleccionados
	 *  */
	
	public IValue listarProductosxCriterios(IValue producto) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFProducto facade = (ISFProducto) SpringLoad.getBeanFactory().getBean("SFProducto");
			// The IValue parameter holds the selected filters and is passed to the facade without
			// being read here.
			overValue = facade.listarProductosxCriterios(producto);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	

}
