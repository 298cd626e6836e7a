package galileo.base.remesas.maestras.data.tipotransporte;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoTransporteMDAO implements ITipoTransporteDAO 
{

    public TipoTransporteMDAO() {
    }

    @Override
    public void insertar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
    }

    @Override
    public void borrar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
    }

    @Override
    public void actualizar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
    }

    @Override
    public TipoTransporte consultar(TipoTransporte objeto, DAOfactory dao) throws DAOException {
        return null;
    }

    @Override
    public IValue listar(IValue value,DAOfactory dao) throws DAOException 
    {
        try 
        {
            IValue returnValue = new Value();
            Connection conn = dao.getConexion();
            CallableStatement stmt = conn.prepareCall("{ call  TIPO_TRANSPORTE_API.listar_prc (?, ?, ?) }");
            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, OracleTypes.NUMBER);
            stmt.registerOutParameter(3, OracleTypes.VARCHAR);
            stmt.execute();
            if (Integer.parseInt(stmt.getObject(2).toString()) != 0) 
            {
                throw new DAOException(stmt.getObject(3).toString());
            }
            ResultSet results = (ResultSet) stmt.getObject(1);
            ArrayList<TipoTransporte> returnList = new ArrayList<TipoTransporte>();
            while (results.next()) 
            {
                returnList.add(new TipoTransporte(results.getInt(1), 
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
        catch (SQLException sqle) 
        {
            throw new DAOException(sqle);
        }
    }
}
