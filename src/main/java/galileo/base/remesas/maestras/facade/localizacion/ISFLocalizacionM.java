/*
 * Declares a second location facade contract built on the Obj_ types. It covers listing by an
 * Obj_Localizacion_Criterios object or by a paged IValue, create and update of a location together
 * with its related records, lookup and deletion by location code, and removal of Obj_Horarios
 * entries. All operations signal failure with SFException, and most return a concrete Value.
 */
package galileo.base.remesas.maestras.facade.localizacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localiza_Terc_Roles;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Medio_Conta;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Un_Ne;
import galileo.base.remesas.maestras.common.localizacion.Obj_SubProducto_Punto_Venta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.util.ArrayList;

public interface ISFLocalizacionM {

    Value listar(Obj_Localizacion_Criterios loc) throws SFException;

    IValue listarPag(IValue param) throws SFException;

    /**
     * guardar and actualizar take the same seven arguments in the same order, so a caller can
     * build one set of objects and pass it to either a create or an update.
     */
    Value guardar(Obj_Localizacion locali,
            Obj_Localiza_Terc_Roles loc_terc_rol,
            ArrayList<Obj_Horarios> objHora,
            ArrayList<Obj_SubProducto_Punto_Venta> objsubPunt,
            ArrayList<Obj_Localizacion_Un_Ne> objUnNe,
            Obj_Localizacion_Horario locHorario,
            ArrayList<Obj_Localizacion_Medio_Conta> objMediCont) throws SFException;

    /**
     * eliminar and eliminarModi share this signature: the numeric location code plus two String
     * codes.
     */
    Value eliminar(BigDecimal locCodi, String locCodi_Arc, String empCodi) throws SFException;

    Value actualizar(Obj_Localizacion locali,
            Obj_Localiza_Terc_Roles loc_terc_rol,
            ArrayList<Obj_Horarios> objHora,
            ArrayList<Obj_SubProducto_Punto_Venta> objsubPunt,
            ArrayList<Obj_Localizacion_Un_Ne> objUnNe,
            Obj_Localizacion_Horario locHorario,
            ArrayList<Obj_Localizacion_Medio_Conta> objMediCont) throws SFException;

    /**
     * Unlike the other single-record calls, the lookup returns the IValue interface rather than
     * Value.
     */
    IValue consultar(BigDecimal locCodi) throws SFException;

    Value eliminarModi(BigDecimal locCodi, String locCodi_Arc, String empCodi) throws SFException;

    /**
     * Takes a list of Obj_Horarios entries together with a location code.
     */
    Value eliminarHora(ArrayList<Obj_Horarios> objHora, BigDecimal locCodi) throws SFException;

}
