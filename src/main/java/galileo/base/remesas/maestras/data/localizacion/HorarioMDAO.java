/*
 * Saves, updates, queries and deletes schedules by calling HORARIOS_API stored procedures on the
 * connection taken from the DAOfactory. Every method follows the same order: bind the input,
 * register the OBJ_MENSAJES_T status output, execute, then check the status code before reading
 * any other output, returning early with the message when it is nonzero. Save and update send an
 * Obj_Horarios_aux copy as an in/out parameter and read the id back. The query turns a cursor into
 * Obj_Horarios, and both deletes call the same procedure with differently built inputs. Errors are
 * printed and rethrown as DAOException.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios_aux;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;

public class HorarioMDAO implements IHorarioMDAO
{

	/**
	 * Copies the caller's schedule into an Obj_Horarios_aux, sends it to GRABAR_HORARIOS_PRC, and
	 * returns a Value whose object is a new Obj_Horarios carrying only the id the procedure wrote
	 * back. On a nonzero status the Value holds the whole Mensajes object instead, with no object
	 * set.
	 */
	@Override
	public Value guardar(Obj_Horarios objHorarios, DAOfactory dao) throws DAOException 
	{
		Value returnValue = new Value();

		Obj_Horarios objHorario = new Obj_Horarios();

		StructAdapter adapter = new StructAdapter();
		OracleCallableStatement comd = null;
		try
		{
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();

			// The id is not copied here, unlike in actualizar; guardar takes the id from the
			// procedure's output instead.
			Obj_Horarios_aux objHorariosAux = new Obj_Horarios_aux();
			objHorariosAux.setHora_usuario(objHorarios.getHora_usuario());
			objHorariosAux.setHora_hora_inicio_aux(objHorarios.getHora_hora_inicio());
			objHorariosAux.setHora_hora_fin_aux(objHorarios.getHora_hora_fin());
			objHorariosAux.setHora_jornada_continua(objHorarios.getHora_jornada_continua());
			objHorariosAux.setHora_id_dia_semana(objHorarios.getHora_id_dia_semana());
			System.out.println("USUARIO  >>>>> "+objHorariosAux.getHora_usuario());
			System.out.println("INICIOAUX>>>>> "+objHorariosAux.getHora_hora_inicio_aux());
			System.out.println("FINAUX   >>>>> "+objHorariosAux.getHora_hora_fin_aux());
			System.out.println("JORNADA  >>>>> "+objHorariosAux.getHora_jornada_continua());
			System.out.println("DIA SEMAN>>>>> "+objHorariosAux.getHora_id_dia_semana());

			comd = (OracleCallableStatement) con.prepareCall("{ call HORARIOS_API.GRABAR_HORARIOS_PRC(?, ?) }");
			// Position 1 is both bound and registered as OBJ_HORARIOS_AUX_T output, which makes it
			// an in/out parameter that the procedure writes back during execute.
			comd.setObject(1, objHorariosAux);
			comd.registerOutParameter(1, OracleTypes.STRUCT,"OBJ_HORARIOS_AUX_T");
			comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			comd.execute();
			
			// The status is checked first. With a nonzero system code the method returns before
			// position 1 is read, so no id comes back.
			msg.setStruct(adapter.Struct(con, comd.getObject(2)));
			if (msg.getMens_codigo_sistema() != 0)
			{
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
				return returnValue;
			}

			STRUCT stru = adapter.Struct(con, comd.getObject(1));
			
			// Attribute 0 of the returned struct is taken as the id. For example, a returned 42
			// gives an Obj_Horarios with id 42 and no other field set here. A null leaves the id
			// unset, but the object is still returned.
			Object[] result = stru.getAttributes();
			System.out.println(result[0]);
			if ( result[0] != null ){
				objHorario.setHora_id_int((BigDecimal) result[0]);
			}
			
			returnValue.setObject(objHorario);
			System.err.println("ok..........");
		}	
		catch (SQLException ex)
		{
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		}
		catch (Throwable te)
		{
			te.printStackTrace();
			throw new DAOException(te);
		}
		finally
		{
			if (comd != null)
			{
				try
				{
					comd.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		// This line is reached only on success, because the error branch returns early and
		// failures throw.
		return returnValue;
	}
	
	
	/**
	 * Deletes by id through ELIMINAR_HORARIOS_PRC. Only hora_id_int from the
	 * Obj_Localizacion_Horario is copied into a fresh Obj_Horarios, so no other field from the
	 * caller reaches the procedure. Only the status is registered as output: on success the
	 * returned Value is empty, and on a nonzero code it holds the Mensajes object.
	 */
	@Override
	public Value eliminar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException 
	{
		Value returnValue = new Value();
		StructAdapter adapter = new StructAdapter();
		OracleCallableStatement comd = null;
		try
		{
			 Connection con = dao.getConexion();
			 Mensajes msg = new Mensajes();
			
			 Obj_Horarios horario = new Obj_Horarios();
			 horario.setHora_id_int(objHorarios.getHora_id_int());
				
			 comd = (OracleCallableStatement) con.prepareCall
				("{ call HORARIOS_API.ELIMINAR_HORARIOS_PRC(?, ?)}");

			 comd.setObject(1, horario);
			 comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			 comd.execute();
			 
			 msg.setStruct(adapter.Struct(con, comd.getObject(2)));
			 
			 if (msg.getMens_codigo_sistema() !=0)
			 {
				 System.err.println(msg.getMens_descrip_sistema());
				 returnValue.setMsg(msg);
				 return returnValue;	
			 }
		}	
		catch (SQLException ex)
		{
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		}
		catch (Throwable te)
		{
			te.printStackTrace();
			throw new DAOException(te);
		}
		finally
		{
			if (comd != null)
			{
				try
				{
					comd.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return returnValue;
	}	
	
/**
 * Runs the same sequence as guardar against ACTUALIZAR_HORARIOS_PRC, except that hora_id_int is
 * also copied into the Obj_Horarios_aux so the procedure receives the record to change. The id
 * written back into attribute 0 is returned in a new Obj_Horarios.
 */
@Override
public Value actualizar(Obj_Horarios objHorarios, DAOfactory dao) throws DAOException {
	
	Value returnValue = new Value();

	Obj_Horarios objHorario = new Obj_Horarios();

	StructAdapter adapter = new StructAdapter();
	OracleCallableStatement comd = null;
	try
	{
		Connection con = dao.getConexion();
		Mensajes msg = new Mensajes();

		Obj_Horarios_aux objHorariosAux = new Obj_Horarios_aux();
		objHorariosAux.setHora_usuario(objHorarios.getHora_usuario());
		objHorariosAux.setHora_hora_inicio_aux(objHorarios.getHora_hora_inicio());
		objHorariosAux.setHora_hora_fin_aux(objHorarios.getHora_hora_fin());
		objHorariosAux.setHora_jornada_continua(objHorarios.getHora_jornada_continua());
		objHorariosAux.setHora_id_dia_semana(objHorarios.getHora_id_dia_semana());
		objHorariosAux.setHora_id_int(objHorarios.getHora_id_int());

		comd = (OracleCallableStatement) con.prepareCall("{ call HORARIOS_API.ACTUALIZAR_HORARIOS_PRC(?, ?) }");
		comd.setObject(1, objHorariosAux);
		comd.registerOutParameter(1, OracleTypes.STRUCT,"OBJ_HORARIOS_AUX_T");
		comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
		comd.execute();
		
		msg.setStruct(adapter.Struct(con, comd.getObject(2)));
		if (msg.getMens_codigo_sistema() != 0)
		{
			System.err.println(msg.getMens_descrip_sistema());
			returnValue.setMsg(msg);
			return returnValue;
		}

		STRUCT stru = adapter.Struct(con, comd.getObject(1));
		
		Object[] result = stru.getAttributes();
		
		// A null attribute 0 still yields a returned object, only without an id.
		if ( result[0] != null ){
			objHorario.setHora_id_int((BigDecimal) result[0]);
		}
		
		returnValue.setObject(objHorario);
	}	
	catch (SQLException ex)
	{
		ex.printStackTrace(System.out);
		throw new DAOException(ex);
	}
	catch (Throwable te)
	{
		te.printStackTrace();
		throw new DAOException(te);
	}
	finally
	{
		if (comd != null)
		{
			try
			{
				comd.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	return returnValue;
	
	
}

	/**
	 * Queries schedules for the id passed as a string through CONSULTAR_HORARIOS_PRC and returns a
	 * Value whose list holds one Obj_Horarios per cursor row. Unlike the write methods, a nonzero
	 * status stores only the user-facing description text, not the Mensajes object.
	 */
	@Override
	public IValue consultar(String strIdHorarios, DAOfactory dao) throws DAOException 
	{

		ResultSet    result = null;
		OracleCallableStatement stmt = null;
		StructAdapter adapter  = new StructAdapter();
		Value returnValue = new Value();
		try 
		{
			Obj_Horarios objCriterioRespuesta = null;
			System.err.println("entro consulta horario.. por el actualizar ****************** >>>>> "+strIdHorarios);
			Connection conn = dao.getConexion();
			stmt = (OracleCallableStatement) conn.prepareCall(
						 "{ call  HORARIOS_API.CONSULTAR_HORARIOS_PRC(?, ?, ?) }");

		    stmt.setString(1, strIdHorarios);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
		    stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
		    stmt.execute();
		
		    Mensajes msg = new Mensajes();
		    msg.setStruct(adapter.Struct(conn, stmt.getObject(3)));

		    if (msg.getMens_codigo_sistema() != 0)
					{
						returnValue.setMsg(msg.getMens_descrip_usuario());
						return returnValue;
					}

					// The cursor at position 2 is read only after the status check has passed. An
					// empty cursor gives an empty list rather than null.
					result = (ResultSet) stmt.getObject(2);

					ArrayList<Obj_Horarios> returnList = new ArrayList<Obj_Horarios>();

					// Poblamos la lista con los datos del cursor.
					while ( result.next() )
					{
						objCriterioRespuesta = new Obj_Horarios();

						objCriterioRespuesta.setHora_id_int                   (result.getBigDecimal("HORA_ID_INT"));
						objCriterioRespuesta.setHora_hora_inicio             (result.getString("HORA_HORA_INICIO"));
						objCriterioRespuesta.setHora_hora_fin             (result.getString("HORA_HORA_FIN"));
						// getLong returns 0 for a SQL NULL, so a missing HORA_JORNADA_CONTINUA
						// value reads as 0.
						objCriterioRespuesta.setHora_jornada_continua             (result.getLong("HORA_JORNADA_CONTINUA"));
						objCriterioRespuesta.setHora_id_dia_semana(result.getBigDecimal("HORA_ID_DIA_SEMANA"));
						
						System.err.println("hora = "+result.getBigDecimal("HORA_ID_INT")+" hora_inicio = "+
								result.getString("HORA_HORA_INICIO"));
						System.err.println("Jornada continua "+objCriterioRespuesta.getHora_jornada_continua());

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

	/**
	 * Calls the same ELIMINAR_HORARIOS_PRC as eliminar but binds the caller's Obj_Horarios as
	 * given, so every field it carries reaches the procedure, not only the id. The results match
	 * eliminar: an empty Value on success, or one holding the Mensajes object on a nonzero code.
	 */
	@Override
	public Value eliminarHorario(Obj_Horarios objHorarios, DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		StructAdapter adapter = new StructAdapter();
		OracleCallableStatement comd = null;
		try
		{
			 Connection con = dao.getConexion();
			 Mensajes msg = new Mensajes();
				 
			 comd = (OracleCallableStatement) con.prepareCall
				("{ call HORARIOS_API.ELIMINAR_HORARIOS_PRC(?, ?)}");
			 
			 comd.setObject(1, objHorarios);
			 comd.registerOutParameter(2, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
			 comd.execute();
			 
			 msg.setStruct(adapter.Struct(con, comd.getObject(2)));
			 
			 if (msg.getMens_codigo_sistema() !=0)
			 {
				 System.err.println(msg.getMens_descrip_sistema());
				 returnValue.setMsg(msg);
				 return returnValue;	
			 }
		}	
		catch (SQLException ex)
		{
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		}
		catch (Throwable te)
		{
			te.printStackTrace();
			throw new DAOException(te);
		}
		finally
		{
			if (comd != null)
			{
				try
				{
					comd.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		return returnValue;
	}
	
	
		
		
	}
