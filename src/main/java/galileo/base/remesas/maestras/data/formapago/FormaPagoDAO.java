package galileo.base.remesas.maestras.data.formapago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class FormaPagoDAO implements IFormaPagoDAO{

	public void actualizar(FormaPago formapago, DAOfactory dao)
			throws DAOException {
		
	}

	public void borrar(FormaPago formapago, DAOfactory dao) throws DAOException {
		
	}

	public FormaPago consultar(FormaPago formapago, DAOfactory dao)
			throws DAOException {
		return null;
	}

	public void insertar(FormaPago formapago, DAOfactory dao) throws DAOException {
		
	}

	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		try{ 
			IValue returnValue = new Value();
			
			Connection conn = (Connection)dao.getConexion();
	
			CallableStatement stmt = 
			    conn.prepareCall("{ call  FORMA_PAGOS_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);		
			
			stmt.execute();		
			
			if((stmt.getObject(2) != null) &&(Integer.parseInt(stmt.getObject(2).toString()) != 0)) 
				throw new DAOException (stmt.getObject(3).toString());
			
			ResultSet rs=(ResultSet) stmt.getObject(1);

			ArrayList returnList = new ArrayList();
			
			while (rs.next())
			{	
				FormaPago  formaPagoRespuesta = new FormaPago();
				formaPagoRespuesta.setFopa_id(rs.getBigDecimal("fopa_id_int"));
				formaPagoRespuesta.setDescripcion(rs.getString("fopa_descripcion"));
				formaPagoRespuesta.setAbreviatura(rs.getString("fopa_abreviatura"));
				formaPagoRespuesta.setEstado(rs.getString("fopa_estado"));
				if (rs.getDate("fopa_activacion") != null)
					formaPagoRespuesta.setActivacion(rs.getDate("fopa_activacion"));
				if (rs.getDate("fopa_inactivacion") != null)
					formaPagoRespuesta.setInactivacion(rs.getDate("fopa_inactivacion"));
				if (rs.getDate("fopa_modificacion") != null)
					formaPagoRespuesta.setModificacion(rs.getDate("fopa_modificacion"));
				formaPagoRespuesta.setUsuario(rs.getString("fopa_usuario"));
				formaPagoRespuesta.setFopg_id(rs.getBigDecimal("fopg_id_int"));
				formaPagoRespuesta.setFopa_genera_factura(rs.getInt("fopa_genera_factura"));
				returnList.add(formaPagoRespuesta);
			}
	
			returnValue.setList(returnList);
			
			return returnValue;
		}
		catch(SQLException sqle){
			throw new DAOException(sqle);
		}
	}//listar

}//FormaPagoDAO
