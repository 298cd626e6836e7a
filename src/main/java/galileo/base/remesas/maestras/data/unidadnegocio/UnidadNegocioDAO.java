package galileo.base.remesas.maestras.data.unidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class UnidadNegocioDAO implements IUnidadNegocioDAO {

	@Override
	public void actualizar(UnidadNegocio unidadNegocio, DAOfactory dao)
			throws DAOException {
	}

	@Override
	public void borrar(UnidadNegocio unidadNegocio, DAOfactory dao)
			throws DAOException {
	}

	@Override
	public UnidadNegocio consultar(UnidadNegocio unidadNegocio,
			DAOfactory dao) throws DAOException {
		return null;
	}

	@Override
	public void insertar(UnidadNegocio unidadNegocio, DAOfactory dao)
			throws DAOException {
	}

	@SuppressWarnings("unchecked")
	@Override
	public IValue listar(IValue unidadNegocio, DAOfactory dao) throws DAOException {
		try {
			ResultSet rs = null;
			IValue returnValue = new Value();
			
			Connection conn = dao.getConexion();
			CallableStatement comd = conn.prepareCall("{ call  UNIDAD_NEGOCIOS_API.listar_prc (?, ?, ?) }");
			comd.registerOutParameter(1, OracleTypes.CURSOR);
			comd.registerOutParameter(2, java.sql.Types.NUMERIC);
			comd.registerOutParameter(3, java.sql.Types.VARCHAR);
			comd.execute();
			
			if (Integer.parseInt(comd.getObject(2).toString()) != 0){
				throw new DAOException(comd.getObject(3).toString());
			}
			rs = (ResultSet) comd.getObject(1);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()){
				UnidadNegocio utilUnidadNegocioCriterios = new UnidadNegocio();
				utilUnidadNegocioCriterios.setId(rs.getBigDecimal("unne_id_int"));
				utilUnidadNegocioCriterios.setDescripcion(rs.getString("unne_descripcion"));
				utilUnidadNegocioCriterios.setAbreviatura(rs.getString("unne_abreviatura"));
				utilUnidadNegocioCriterios.setEstado(rs.getString("unne_estado"));
				utilUnidadNegocioCriterios.setActivacion(rs.getString("unne_activacion"));
				utilUnidadNegocioCriterios.setInactivacion(rs.getString("unne_inactivacion"));
				utilUnidadNegocioCriterios.setModificacion(rs.getString("unne_modificacion"));
				utilUnidadNegocioCriterios.setUsuario(rs.getString("unne_usuario"));
				utilUnidadNegocioCriterios.setGrem_id_int(rs.getBigDecimal("grem_id_int"));
				listaReturn.add(utilUnidadNegocioCriterios);
			}
			returnValue.setList(listaReturn);
			conn.close();
			return returnValue;
			
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}
	}

}
