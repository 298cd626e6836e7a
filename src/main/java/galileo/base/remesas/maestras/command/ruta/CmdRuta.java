/*
 * Command layer for routes: each method obtains the route facade from the Spring bean factory and
 * delegates one operation to it, turning SFException into CmdException after printing its stack
 * trace. The query methods return the facade's IValue. grabar returns the caller's own Ruta, and
 * borrar returns nothing, so failure shows only as an exception. Only SFException is caught, so
 * runtime exceptions pass through unchanged.
 */
package galileo.base.remesas.maestras.command.ruta;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.remesas.maestras.facade.ruta.ISFRuta;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdRuta {
	public CmdRuta() {
		
	}
	
	//Grabar; devuelve la misma ruta recibida
	public Ruta grabar(Ruta objRuta) throws CmdException{
		try{
			// Echoes the origin and destination geography type and id to standard error before
			// saving. Because these getters run first, a null objRuta fails here with a
			// NullPointerException that no catch block handles.
			System.err.println(objRuta.getIdTipogeografiaorigen());
			System.err.println(objRuta.getIdRutageografiaorigen());
			System.err.println(objRuta.getIdTipogeografiadestino());
			System.err.println(objRuta.getIdRutageografiadestino());
			ISFRuta sfIRuta = (ISFRuta)SpringLoad.getBeanFactory().getBean("SFRuta");
			// The facade's result is not used; the method reports success by returning the same
			// instance it received, so any changes the facade makes to that object in place are
			// what the caller sees.
			sfIRuta.grabar(objRuta);
		}catch (SFException e){
			e.printStackTrace();
			throw new CmdException(e);
		}
		return objRuta;
	}
	
	//Listar todo
	public IValue listar(IValue objet) throws CmdException {
		// Placeholder replaced by the facade's result; on SFException the method throws instead of
		// returning it.
		IValue objRutaIValue = new Value();
		try {
			ISFRuta sfIRuta = (ISFRuta)SpringLoad.getBeanFactory().getBean("SFRuta");
			objRutaIValue = sfIRuta.listar(objet);
		}catch (SFException e){
			e.printStackTrace();
			throw new CmdException(e);
		}
		return objRutaIValue;
	}
	
	//Consultar.
	public IValue consultar(Ruta objRuta) throws CmdException {
		IValue objRutaIValue = new Value();
		try {
			ISFRuta sfIRuta = (ISFRuta)SpringLoad.getBeanFactory().getBean("SFRuta");
			objRutaIValue = sfIRuta.consultar(objRuta);
		}catch (SFException e){
			e.printStackTrace();
			throw new CmdException(e);
		}
		return objRutaIValue;
	}
	
	//Mantenimiento de rutas.
	public IValue getMaeRuta(Ruta objRuta) throws CmdException {
		IValue objRutaIValue = new Value();
		try {
			ISFRuta sfIRuta = (ISFRuta)SpringLoad.getBeanFactory().getBean("SFRuta");
			// Delegates unchanged, like consultar, getRuta and getDatosExtrasRuta; the methods
			// differ only in which facade operation they call.
			objRutaIValue = sfIRuta.getMaeRuta(objRuta);
		}catch (SFException e){
			e.printStackTrace();
			throw new CmdException(e);
		}
		return objRutaIValue;
	}
	
	//Datos rutas.
	public IValue getRuta(Ruta objRuta) throws CmdException {
		IValue objRutaIValue = new Value();
		try {
			ISFRuta sfIRuta = (ISFRuta)SpringLoad.getBeanFactory().getBean("SFRuta");
			objRutaIValue = sfIRuta.getRuta(objRuta);
		}catch (SFException e){
			e.printStackTrace();
			throw new CmdException(e);
		}
		return objRutaIValue;
	}
	
	//Datos extras rutas.
	public IValue getDatosExtrasRuta(Ruta objRuta) throws CmdException {
		IValue objRutaIValue = new Value();
		try {
			ISFRuta sfIRuta = (ISFRuta)SpringLoad.getBeanFactory().getBean("SFRuta");
			objRutaIValue = sfIRuta.getDatosExtrasRuta(objRuta);
		}catch (SFException e){
			e.printStackTrace();
			throw new CmdException(e);
		}
		return objRutaIValue;
	}
	
	//Borrar
	public void borrar(Ruta objRuta) throws CmdException {
		try {
			// The bean is requested under "ISFRuta", a different name from "SFRuta", which the
			// other methods here use.
			ISFRuta sfIRuta = (ISFRuta)SpringLoad.getBeanFactory().getBean("ISFRuta");
			sfIRuta.borrar(objRuta);
		}	
		catch (SFException e){
			e.printStackTrace();
			throw new CmdException(e);
		}
	}
	
}
