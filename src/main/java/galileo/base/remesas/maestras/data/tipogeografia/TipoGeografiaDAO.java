package galileo.base.remesas.maestras.data.tipogeografia;

import static java.sql.Types.NUMERIC;
import static java.sql.Types.VARCHAR;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

public class TipoGeografiaDAO implements ITipoGeografiaDAO{

  @Override
  public void actualizar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
  }

  @Override
  public void borrar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
  }

  @Override
  public TipoGeografia consultar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
    return null;
  }

  @Override
  public void insertar(TipoGeografia tipoGeografia, DAOfactory fabrica)
      throws DAOException {
  }

  @Override
  public IValue listar(IValue params, DAOfactory fabrica) throws DAOException {
    try {
      IValue returnValue = new Value();
      Connection conn = fabrica.getConexion();
      CallableStatement oraProducto = conn
          .prepareCall("{ call  tipo_geografias_api.listar_prc (?, ?, ?) }");
      oraProducto.registerOutParameter(1, OracleTypes.CURSOR);
      oraProducto.registerOutParameter(2, NUMERIC);
      oraProducto.registerOutParameter(3, VARCHAR);
      oraProducto.execute();
      if (Integer.parseInt(oraProducto.getObject(2).toString()) != 0) {
        throw new DAOException(oraProducto.getObject(3).toString());
      }
      ResultSet results = (ResultSet) oraProducto.getObject(1);
      ArrayList returnList = new ArrayList();
      while (results.next()) {
        TipoGeografia tipoGeografiaRespuesta = new TipoGeografia();
        tipoGeografiaRespuesta.setId(results.getBigDecimal("tige_id_int"));
        tipoGeografiaRespuesta.setDescripcion(results
            .getString("tige_descripcion"));
        tipoGeografiaRespuesta.setAbreviatura(results
            .getString("tige_abreviatura"));
        tipoGeografiaRespuesta.setEstado(results.getString("tige_estado"));
        if (results.getDate("tige_activacion") != null) {
          tipoGeografiaRespuesta.setActivacion(results.getDate("tige_activacion"));
        }
        if (results.getDate("tige_inactivacion") != null) {
          tipoGeografiaRespuesta.setInactivacion(results
              .getDate("tige_inactivacion"));
        }
        if (results.getDate("tige_modificacion") != null) {
          tipoGeografiaRespuesta.setModificacion(results.getDate("tige_modificacion"));
        }
        tipoGeografiaRespuesta.setUsuario(results.getString("tige_usuario"));
        tipoGeografiaRespuesta.setSelect_id(results.getString("tige_select_id"));
        tipoGeografiaRespuesta.setId_registro(results.getLong("tige_id_registro"));
        tipoGeografiaRespuesta.setSelect_todo(results.getString("tige_select_todo"));
        returnList.add(tipoGeografiaRespuesta);
      }
      returnValue.setList(returnList);
      conn.close();
      return returnValue;

    } catch (SQLException sqle) {
      throw new DAOException(sqle);
    }
  }

  @Override
  public IValue listarArcoGeografia(IValue params, DAOfactory fabrica) throws DAOException
  {
    ResultSet rs=null;
    IValue returnValue = new Value();
    StructAdapter adapter = new StructAdapter();
    try 
    {   
      TipoGeografia tipoGeografiaCriterios = (TipoGeografia)params.getObject();
      Connection conn = fabrica.getConexion();

      CallableStatement oraGCGV;
      oraGCGV = (CallableStatement) conn
          .prepareCall("{ call  tipo_geografias_api.ARCO_PRC(?, ?, ?, ?)}");

      oraGCGV.setBigDecimal(1,tipoGeografiaCriterios.getId());
      oraGCGV.setLong(2,tipoGeografiaCriterios.getParametro());  
      oraGCGV.registerOutParameter(3, OracleTypes.CURSOR);
      oraGCGV.registerOutParameter(4, OracleTypes.STRUCT,
          "OBJ_MENSAJES_T");
      oraGCGV.execute();
      Mensajes msg = new Mensajes();
      
      msg.setStruct(StructAdapter.Struct(conn, oraGCGV.getObject(4)));
      if (msg.getMens_codigo_usuario() > 0) {
        throw new DAOException(msg.getMens_descrip_usuario());
      }
      rs = (ResultSet) oraGCGV.getObject(3);
      ArrayList listaReturn = new ArrayList();
      
      while (rs.next()) {
        TipoGeografia tipoGeografiaRespuesta = new TipoGeografia();
        tipoGeografiaRespuesta.setId(rs.getBigDecimal("id"));
        tipoGeografiaRespuesta.setDescripcion(rs.getString("descripcion"));
        tipoGeografiaRespuesta.setAbreviatura(rs.getString("abreviatura"));      

        listaReturn.add(tipoGeografiaRespuesta);      
      }
      returnValue.setList(listaReturn);
      return returnValue;
    } catch (SQLException sqle) 
    {
      throw new DAOException(sqle);
    } 
    catch (Exception e)
    {
      throw new DAOException(e);
    } 
    catch (Throwable the)
    {
      throw new DAOException(the);
    }

  }
  
}
