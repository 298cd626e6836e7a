package galileo.base.remesas.maestras.data.formapagogrupo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class FormaPagoGrupoDAO implements IFormaPagoGrupoDAO {

	public void actualizar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		
	}

	public void borrar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		
	}

	public FormaPagoGrupo consultar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		return null;
	}

	public void insertar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException {
		
	}

	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		
		try{ 
			IValue returnValue = new Value();
			
			Connection conn = (Connection)dao.getConexion();
	
			CallableStatement stmt = 
			    conn.prepareCall("{ call  \tFORMA_PAGO_GRUPOS_TCC_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);		
			
			stmt.execute();		
			
			if(Integer.parseInt(stmt.getObject(2).toString()) != 0) 
				throw new DAOException (stmt.getObject(3).toString());
			
			ResultSet results=(ResultSet) stmt.getObject(1);

			ArrayList<FormaPagoGrupo> returnList = new ArrayList<FormaPagoGrupo>();
			
			while (results.next())
			{

				returnList.add(new FormaPagoGrupo(results.getInt(1),
											results.getString(2),
											results.getString(3),
											results.getString(4),
											results.getDate(5), 
											results.getDate(6), 
											results.getDate(7),
											results.getString(8)));
			}
			returnValue.setObject(returnList);
			conn.close();
			return returnValue;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		}
		
	}

}//FormaPagoGrupoDAO
