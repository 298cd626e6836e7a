package galileo.base.remesas.maestras.data.tipoclasificaciongeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class TipoClasificacionGeografiaDAO implements
		ITipoClasificacionGeografiaDAO {
	public TipoClasificacionGeografiaDAO()
	{
	}
	@Override
	public void actualizar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao)
			throws DAOException
	{
	}
	@Override
	public void borrar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao) throws DAOException
	{
	}
	@Override
	public TipoClasificacionGeografia consultar(TipoClasificacionGeografia tipoClasificacionGeografia,
			DAOfactory dao) throws DAOException
	{
		return null;
	}
	@Override
	public void insertar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao) throws DAOException
	{
	}
	@Override
	public IValue listar(IValue iValue, DAOfactory dao) throws DAOException
	{
		 try{
		 	IValue returnValue = new Value();
		 	Connection con=null;
			con=dao.getConexion();
			CallableStatement cstmt=con.prepareCall("{ call  tipo_clasificacion_geo_api.listar_prc (?, ?, ?) }");
			// -10: Oracle cursor type
			cstmt.registerOutParameter(1,-10);
			cstmt.registerOutParameter(2,java.sql.Types.NUMERIC);
			cstmt.registerOutParameter(3,java.sql.Types.VARCHAR);
			cstmt.execute();
			if (Integer.parseInt(cstmt.getObject(2).toString())!=0)
				throw new DAOException(cstmt.getObject(3).toString());
			ResultSet results = (ResultSet)cstmt.getObject(1);

			ArrayList returnList = new ArrayList();

			while(results.next())
			{
				TipoClasificacionGeografia tipoClasificacionGeografiaRespuesta = new TipoClasificacionGeografia();
				tipoClasificacionGeografiaRespuesta.setId(results.getBigDecimal("ticg_id_int"));
				tipoClasificacionGeografiaRespuesta.setDescripcion(results.getString("ticg_descripcion"));
				tipoClasificacionGeografiaRespuesta.setAbreviatura(results.getString("ticg_abreviatura"));
				tipoClasificacionGeografiaRespuesta.setEstado(results.getString("ticg_estado"));
				if(results.getDate("ticg_activacion") != null)
				{
					tipoClasificacionGeografiaRespuesta.setActivacion(results.getDate("ticg_activacion"));
				}
				if(results.getDate("ticg_inactivacion") != null)
				{
					tipoClasificacionGeografiaRespuesta.setInactivacion(results.getDate("ticg_inactivacion"));
				}
				if(results.getDate("ticg_modificacion") != null)
				{
					tipoClasificacionGeografiaRespuesta.setModificacion(results.getDate("ticg_modificacion"));
				}
				tipoClasificacionGeografiaRespuesta.setUsuario(results.getString("ticg_usuario"));
				tipoClasificacionGeografiaRespuesta.setId_registro(results.getLong("ticg_id_registro"));

				returnList.add(tipoClasificacionGeografiaRespuesta);
			}
			returnValue.setList(returnList);
			con.close();
			return returnValue;
		}
		catch(SQLException sqle){
			throw new DAOException (sqle);
		}
	}

}
