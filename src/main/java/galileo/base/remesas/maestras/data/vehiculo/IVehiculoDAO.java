/*
 * Declares the vehicle persistence operations: create, update, delete and single lookup take a
 * Vehiculo, while full and filtered listing take and return an IValue. Every method receives the
 * DAOfactory whose connection it should use and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.vehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.value.IValue;

/**
 * Interfaz que define las opearciones a realizar con la entidad vehiculo
 *
 */ 
public interface IVehiculoDAO {
      public void insertar(Vehiculo vehiculo, DAOfactory dao) throws DAOException ;

      public void borrar(Vehiculo vehiculo, DAOfactory dao) throws DAOException ;

      public void actualizar(Vehiculo vehiculo, DAOfactory dao) throws DAOException ;

      public Vehiculo consultar(Vehiculo vehiculo, DAOfactory dao) throws DAOException ;

      public IValue listar(IValue value, DAOfactory dao) throws DAOException ;

      public IValue listarPorCriterios(IValue value, DAOfactory dao) throws DAOException ;
      
}
