/*
 * Looks up addresses through the stored procedure DIRECCIONES_API.CONSULTAR_DIRECCION_PRC and
 * turns the cursor it returns into a list of Obj_Direcciones. The one method binds the search
 * object, runs the call, and reads the OBJ_MENSAJES_T status before it touches the cursor. The
 * result Value therefore carries either a user message or the list. SQL and other errors are
 * printed and rethrown wrapped in DAOException.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.localizacion.Obj_Direcciones;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

public class DireccionesMDAO implements IDireccionesMDAO
{
	@Override
	public IValue consultar(Obj_Direcciones objDirecciones, DAOfactory dao)
		 throws DAOException
	{
		
		ResultSet    result = null;
		OracleCallableStatement stmt = null;
		StructAdapter adapter  = new StructAdapter();
		Value returnValue = new Value();
		try {
		   Obj_Direcciones objCriterioRespuesta = null;

		   Connection conn = dao.getConexion();
		   stmt = (OracleCallableStatement) conn.prepareCall(
		             "{ call  DIRECCIONES_API.CONSULTAR_DIRECCION_PRC(?, ?, ?) }");

			// The caller's Obj_Direcciones is passed as is as the filter, so the driver has to map
			// it to the procedure's first parameter type.
			stmt.setObject(1, objDirecciones);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			
			Mensajes msg = new Mensajes();
			msg.setStruct(adapter.Struct(conn, stmt.getObject(3)));

			// A nonzero system code means the procedure failed. In that case only the user-facing
			// description text is stored, and the cursor at position 2 is never read.
			if (msg.getMens_codigo_sistema() != 0)
			{
				returnValue.setMsg(msg.getMens_descrip_usuario());
				return returnValue;
			}

			// Each cursor row becomes one Obj_Direcciones holding DIRE_ID_INT, DIRE_DESCRIPCION,
			// BARR_ID_INT and BARR_NOMBRE. Two rows give a list of two, and an empty cursor gives
			// an empty list rather than null.
			result = (ResultSet) stmt.getObject(2);

			ArrayList<Obj_Direcciones> returnList = new ArrayList<Obj_Direcciones>();

			// Poblamos la lista con los datos del cursor.
			while ( result.next() )
			{
				objCriterioRespuesta = new Obj_Direcciones();

				objCriterioRespuesta.setDire_id_int          (result.getBigDecimal("DIRE_ID_INT"));
				objCriterioRespuesta.setDire_descripcion      (result.getString("DIRE_DESCRIPCION"));
				objCriterioRespuesta.setBarr_id_int       (result.getBigDecimal("BARR_ID_INT"));
				objCriterioRespuesta.setBarr_nombre          (result.getString("BARR_NOMBRE"));

			   returnList.add(objCriterioRespuesta);  // Agregamos el item a la respuesta.
			}

			returnValue.setList(returnList);
			return returnValue;
		}
		 catch (SQLException sqle)
		{
				sqle.printStackTrace(System.out);
				throw new DAOException(sqle);
		}
		catch (Throwable e)
		{
				e.printStackTrace();
				throw new DAOException(e);
		}
		finally
		{
			if (result != null)
			{
				try
				{
					result.close();
					stmt.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		
		
	}

}
