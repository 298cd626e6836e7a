/*
 * Declares the data operations on ConceptoSubproductos records. It covers single-record insert,
 * delete, update and consult, plus two list queries that return an IValue. It also has grabar,
 * which takes an untyped ArrayList and returns a Value. Each method takes the DAOfactory that
 * supplies the connection and signals failure with DAOException.
 */
package galileo.base.remesas.maestras.data.conceptosubproductos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IConceptoSubproductosDAO {
    public void insertar(ConceptoSubproductos subproducto , DAOfactory mdao) throws DAOException;

   public void borrar(ConceptoSubproductos subproducto , DAOfactory mdao) throws DAOException;

    public void actualizar(ConceptoSubproductos subproducto , DAOfactory mdao) throws DAOException;

  public ConceptoSubproductos consultar(ConceptoSubproductos subproducto , DAOfactory mdao) throws DAOException;

    public IValue listar(Value value , DAOfactory mdao) throws DAOException;

 public IValue listarConcepSubproGral(Value value , DAOfactory mdao) throws DAOException;

 public Value grabar(ArrayList subproductosModificados , DAOfactory mdao) throws DAOException;

}
