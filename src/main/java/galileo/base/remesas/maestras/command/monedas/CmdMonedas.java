package galileo.base.remesas.maestras.command.monedas;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.remesas.maestras.facade.monedas.ISFMonedas;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

/*
 * Command Pattern (Patron Comando)

 * El Patron de Diseño Comando nos permite hacer peticiones sin necesitar
 * conocer la operacion solicitada o el receptor. 

 * La Clase nos permite llevar todo lo necesario para ejecutar una accion
 * Realiza una delegacion al objeto externo 
 */
public class CmdMonedas {
   

	public CmdMonedas() {
	}
	/**
	 * Saves the currency, then re-reads it so the caller gets the stored record. If the read-back
	 * holds no object, null is returned.
	 */
	public Monedas grabar(Monedas objMonedas) throws CmdException {
		try {
			// The bean name must match the Spring configuration. It is looked up on every call.
			ISFMonedas sfmonedas = (ISFMonedas) SpringLoad.getBeanFactory().getBean("SFMonedas");
			sfmonedas.grabar(objMonedas);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// This read-back is outside the try, so a failure here surfaces after the save has already
		// taken place.
		objMonedas = (Monedas) consultar(objMonedas).getObject();
		return objMonedas;
	}

	
	/**
	 * Lista las monedas con criterios
	 * @param ivalue
         * @return ivalue con la lista
	 * @throws CmdException
	 */
	public IValue listarMonedasXcrit(IValue ivalue) throws CmdException{
            try{
                ISFMonedas sfmonedas = (ISFMonedas)SpringLoad.getBeanFactory().getBean("SFMonedas");
                // The returned IValue, not the argument, holds the filtered list.
                ivalue = sfmonedas.listarMonedasXcrit(ivalue);
            } catch(SFException sfe){
              sfe.printStackTrace();
               throw new CmdException(sfe);
            }
        return ivalue;
        }
	/**
	 * Consulta la moneda indicada
	 * @param objMonedas
	 * @return ivalue con el registro encontrado
	 * @throws CmdException 
	 */
	public IValue consultar(Monedas objMonedas) throws CmdException {
            IValue ivalue = new Value();
		try {
			ISFMonedas sfmonedas = (ISFMonedas) SpringLoad.getBeanFactory().getBean("SFMonedas");
			ivalue = sfmonedas.consultar(objMonedas);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	/**
	 * Borra la moneda indicada
	 * @param objMonedas
	 * @throws CmdException
	 */
	public void borrar(Monedas objMonedas) throws CmdException {
		try {
			ISFMonedas sfmonedas = (ISFMonedas) SpringLoad.getBeanFactory().getBean("SFMonedas");
			sfmonedas.borrar(objMonedas);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	/**
	 * Lista las monedas con criterios y con paginacion
	 * @param ivalue
         * @return ivalue con lista de objetos paginados
	 * @throws CmdException
	 */
	public IValue listarMonedasXcritPag(IValue ivalue) throws CmdException{
            try{
                ISFMonedas sfmonedas = (ISFMonedas)SpringLoad.getBeanFactory().getBean("SFMonedas");
                // Criteria and paging data go in through the IValue. The returned object carries
                // one page.
                ivalue = sfmonedas.listarMonedasXcritPag(ivalue);
             } catch(SFException sfe){
               sfe.printStackTrace();
                throw new CmdException(sfe);
             }
            return ivalue;
        } 
        /**
         * This method returns the concrete Value type, unlike the other listings. The moneda
         * argument is passed to the facade unchanged, including when it is null.
         */
        public Value listarmonedas(BigDecimal moneda) throws CmdException{
            Value ivalue=new Value();
            try{
                ISFMonedas sf=(ISFMonedas)SpringLoad.getBeanFactory().getBean("SFMonedas");
                // The facade's result replaces the empty Value created above. On failure a
                // CmdException is thrown, so that empty Value is never returned.
                ivalue=sf.listarmonedas(moneda);
            }catch(SFException sfe){
                sfe.printStackTrace();
                throw new CmdException(sfe);
            }
            return ivalue;
        }
}
