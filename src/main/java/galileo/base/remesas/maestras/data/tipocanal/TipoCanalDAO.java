/*
 * Implements the Tipo de Canal data access by calling stored procedures of the TIPO_CANAL_API
 * package through the connection taken from the given DAOfactory, with one callable statement per
 * method. Every method binds DTO fields as positional parameters, executes the call and then reads
 * a status output. insertar, actualizar, borrar, consultar and listar treat a null or zero numeric
 * code as success and otherwise throw DAOException with the companion text output, while listarPag
 * reads its status from an OBJ_MENSAJES_T struct. Query methods map each cursor row's TICA_*
 * columns into a new TipoCanal, with dates turned into dd/MM/yyyy text. Statements and cursors are
 * closed by cerrar in each finally block, and the connection itself is never closed here.
 */
package galileo.base.remesas.maestras.data.tipocanal;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Esta clase es la implementaciòn del DAO de Tipo de Canal.  Implementa todos 
 * los metodos para acceso a BD.
 * 
 */

public class TipoCanalDAO implements ITipoCanalDAO {  
  
  
  /** Cierra el cursor y la sentencia indicados, si existen. */
  private static void cerrar(ResultSet rs, CallableStatement cstmt){
    // Each close has its own try, so a failure closing the cursor still lets the statement be
    // closed. Close errors are swallowed so they never replace the result or the exception already
    // leaving the caller.
    try{
      if(rs != null) rs.close();
    }catch(SQLException sqle){
    }
    try{
      if(cstmt != null) cstmt.close();
    }catch(SQLException sqle){
    }
  }

  /** Actualiza un objeto Tipo de Canal en la Base de Datos.
   * @param tipocanalDTO El Objeto con los datos del Tipo Canal.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */

    public void actualizar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException{
   CallableStatement cstmt = null;
   try{
       // The connection comes from daoFactory and stays open after this call; only the statement
       // prepared below is closed in finally.
       Connection con = daoFactory.getConexion();    
       
       // Ten positional parameters: 1 is the id (in and out), 2 to 8 are the editable fields and
       // user, 9 is the numeric status and 10 is the status message.
       cstmt = con.prepareCall("{ call " + " TIPO_CANAL_API.actualizar_prc " + "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");
       
       
       // Position 1 is both registered as output and set below, so the id is bound as an IN OUT
       // parameter.
       cstmt.registerOutParameter(1,java.sql.Types.NUMERIC);       
       
       
       // The id selects the row to update; estado is sent here, unlike in insertar.
       cstmt.setBigDecimal(1,tipocanalDTO.getId());
       cstmt.setString(2,tipocanalDTO.getClase());
       cstmt.setString(3,tipocanalDTO.getDescripcion());
       cstmt.setString(4,tipocanalDTO.getAbreviatura());
       cstmt.setString(5,tipocanalDTO.getEstado());
       cstmt.setString(6,tipocanalDTO.getUsuario());
       cstmt.setString(7,tipocanalDTO.getSelect_id());
       cstmt.setString(8,tipocanalDTO.getSelect_todo());
       
       
       cstmt.registerOutParameter(9,java.sql.Types.NUMERIC);
       cstmt.registerOutParameter(10,java.sql.Types.VARCHAR);

       cstmt.execute();

       // A null or zero code means success and nothing more is done. Any other code, for example
       // 1, raises DAOException carrying the text from position 10.
       if(cstmt.getObject(9) == null || Integer.parseInt( cstmt.getObject(9).toString() )  == 0){

       }else{
            throw new DAOException( cstmt.getObject(10).toString() );
       }

  }catch(SQLException sqle){
      // Driver errors are wrapped so callers only deal with DAOException.
      throw new DAOException(sqle);
  }finally{
      // An update opens no cursor, so only the statement is passed to cerrar.
      cerrar(null, cstmt);
  }
}
 
   /** Borra un objeto Tipo Canal en la Base de Datos.
   * @param tipocanalDTO El Objeto con los datos del Tipo Canal.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */

      public void borrar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException{
   CallableStatement cstmt = null;
   
   try{
       Connection con = daoFactory.getConexion();    
       
       // Only the id and user are sent to borrar_con_estado_prc, so a DTO with just those two set
       // is enough to call borrar.
       cstmt = con.prepareCall("{ call " + " TIPO_CANAL_API.borrar_con_estado_prc " + "(?, ?, ?, ?) }");
       
       
       cstmt.setBigDecimal(1,tipocanalDTO.getId());
       cstmt.setString(2,tipocanalDTO.getUsuario());
       
       
       cstmt.registerOutParameter(3,java.sql.Types.NUMERIC);
       cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);

       cstmt.execute();

       // Same status rule as actualizar, with the code at position 3 and the message at position
       // 4.
       if(cstmt.getObject(3) == null || Integer.parseInt( cstmt.getObject(3).toString() )  == 0){

       }else{
          throw new DAOException( cstmt.getObject(4).toString() );
       }

  }catch(SQLException sqle){
      throw new DAOException(sqle);
  }finally{
      cerrar(null, cstmt);
  }


      }
      /** Consulta un objeto Tipo de Canal en la Base de Datos.
   * @param tipocanalDTO El tipo de tipocanal que se va a consultar.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */
      

      public TipoCanal consultar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException{
    CallableStatement cstmt = null;
    ResultSet resultado = null;
    TipoCanal tipocanalRespuesta =  null;
    // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
    // threads.
    SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yyyy");

    try{
        Connection con = daoFactory.getConexion();
        // Position 1 is the id in, 2 is the result cursor, 3 is the status code and 4 is the
        // message.
        cstmt = con.prepareCall("{ call " + " TIPO_CANAL_API.consultar_prc " + "(?, ?, ?, ?) }");
       
        cstmt.setBigDecimal(1,tipocanalDTO.getId());
        
      
        // The cursor output uses the Oracle-specific type, so this call depends on the Oracle JDBC
        // driver.
        cstmt.registerOutParameter(2,oracle.jdbc.OracleTypes.CURSOR);
        cstmt.registerOutParameter(3,java.sql.Types.NUMERIC);
        cstmt.registerOutParameter(4,java.sql.Types.VARCHAR);

        cstmt.execute();


        if(cstmt.getObject(3) == null || Integer.parseInt( cstmt.getObject(3).toString() )  == 0){
  
            // The cursor is fetched only after the status reports success; on failure it is never
            // read.
            resultado = (ResultSet)cstmt.getObject(2);

            // Each row replaces the previous object, so with several rows the last one is returned
            // and with none the method returns null.
            while(resultado.next()){

            tipocanalRespuesta =  new TipoCanal();

            tipocanalRespuesta.setId(resultado.getBigDecimal("TICA_ID_INT"));
            tipocanalRespuesta.setClase(resultado.getString("TICA_CLASE"));
            tipocanalRespuesta.setDescripcion(resultado.getString("TICA_DESCRIPCION"));
            tipocanalRespuesta.setAbreviatura(resultado.getString("TICA_ABREVIATURA"));
            tipocanalRespuesta.setEstado(resultado.getString("TICA_ESTADO"));
            // Null dates are skipped because format would throw on null; the DTO field keeps
            // whatever a new TipoCanal holds.
            if(resultado.getDate("TICA_ACTIVACION") != null){
              tipocanalRespuesta.setActivacion(fecha.format(resultado.getDate("TICA_ACTIVACION")));
            }

            if(resultado.getDate("TICA_INACTIVACION") != null){
              tipocanalRespuesta.setInactivacion(fecha.format(resultado.getDate("TICA_INACTIVACION")));
            }

            if(resultado.getDate("TICA_MODIFICACION") != null){
              tipocanalRespuesta.setModificacion(fecha.format(resultado.getDate("TICA_MODIFICACION")));
            }

            tipocanalRespuesta.setUsuario(resultado.getString("TICA_USUARIO"));
	    tipocanalRespuesta.setSelect_id(resultado.getString("TICA_SELECT_ID"));
	    tipocanalRespuesta.setSelect_todo(resultado.getString("TICA_SELECT_TODO"));
           }

        }else{
             throw new DAOException( cstmt.getObject(4).toString() );
        }

        return tipocanalRespuesta;

    }catch(SQLException sqle){
     throw new DAOException(sqle);
    }finally{
     // The cursor is closed before the statement; resultado is still null if the status check
     // failed, and cerrar ignores null.
     cerrar(resultado, cstmt);
    }
}
  
  
  /** Inserta un objeto Tipo Canal en la Base de Datos.
   * @param tipocanalDTO El Objeto con los datos del Tipo Canal.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */


  public void insertar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException{
    CallableStatement cstmt = null;

    
    try{
       Connection con = daoFactory.getConexion();    
       
       // Nine parameters: 1 returns the new id, 2 to 7 carry the fields and user, and 8 and 9 are
       // the status code and message. Estado and the dates are not sent.
       cstmt = con.prepareCall("{ call " + " TIPO_CANAL_API.crear_prc " + "(?, ?, ?, ?, ?, ?, ?, ?, ?) }");
       
       
       // Position 1 is output only and carries the id the procedure assigns.
       cstmt.registerOutParameter(1,java.sql.Types.NUMERIC);
     
       
       
       cstmt.setString(2,tipocanalDTO.getClase());
       cstmt.setString(3,tipocanalDTO.getDescripcion());
       cstmt.setString(4,tipocanalDTO.getAbreviatura());
       cstmt.setString(5,tipocanalDTO.getUsuario());
       cstmt.setString(6,tipocanalDTO.getSelect_id());
       cstmt.setString(7,tipocanalDTO.getSelect_todo());
       
       
       cstmt.registerOutParameter(8,java.sql.Types.NUMERIC);
       cstmt.registerOutParameter(9,java.sql.Types.VARCHAR);

       System.err.println("select DAO >>>>>>>> " + tipocanalDTO.getSelect_id());
       cstmt.execute();

       // On success the generated id is copied back into the DTO passed in, so the same object can
       // then go to consultar, actualizar or borrar. For example, an output of 42 becomes new
       // BigDecimal("42").
       if(cstmt.getObject(8) == null || Integer.parseInt( cstmt.getObject(8).toString() )  == 0){
          tipocanalDTO.setId(new BigDecimal(cstmt.getObject(1).toString()));
       }else{
          throw new DAOException( cstmt.getObject(9).toString() );
       }

     }catch(SQLException sqle){
      throw new DAOException(sqle);
     }finally{
      cerrar(null, cstmt);
     }


  }
      
  
  
   /** Lista Tipo de Canal's que coincidan con la condicion proporcionada.
     * @param value El Value con la condicion proporcionada.
     * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
     * @throws DAOException excepcion generica del acceso a datos.   
     */
   
  public IValue listar(IValue value, DAOfactory daoFactory) throws DAOException{
    CallableStatement cstmt = null;
    ResultSet resultado = null;
      
   
    // The filter arrives wrapped in the IValue. The cast runs before the try, so a value holding
    // another type fails with ClassCastException rather than DAOException.
    TipoCanal TipoCanalParameterDTO =  (TipoCanal)value.getObject();
    TipoCanal tipocanalRespuestaDTO  =  null;
    SimpleDateFormat fecha  =  new SimpleDateFormat("dd/MM/yyyy");
    // The list of this response is filled only when the procedure reports success.
    IValue valueResponse  =  new Value();
    
    try{
        Connection con  =  daoFactory.getConexion();
             cstmt  =  con.prepareCall("{ call " + " TIPO_CANAL_API.listar_prc " + "(?, ?, ?, ?, ?, ?, ?, ?) }");

        // Null or blank filters are replaced with "%" in the DTO taken from value before binding;
        // for example, a clase of "  " is sent as "%". Estado is not defaulted here and is passed
        // as given, unlike in listarPag.
        if(TipoCanalParameterDTO.getClase()  ==  null || TipoCanalParameterDTO.getClase().trim().equals("")){
           TipoCanalParameterDTO.setClase("%");
        }
                       if(TipoCanalParameterDTO.getDescripcion()  ==  null || TipoCanalParameterDTO.getDescripcion().trim().equals("")){
           TipoCanalParameterDTO.setDescripcion("%");
        }
                if(TipoCanalParameterDTO.getAbreviatura()  ==  null || TipoCanalParameterDTO.getAbreviatura().trim().equals("")){
           TipoCanalParameterDTO.setAbreviatura("%");
        }
                if(TipoCanalParameterDTO.getSelect_id()  ==  null || TipoCanalParameterDTO.getSelect_id().trim().equals("")){
           TipoCanalParameterDTO.setSelect_id("%");
        }
        
        cstmt.setString(1,TipoCanalParameterDTO.getClase());
        cstmt.setString(2,TipoCanalParameterDTO.getDescripcion());
        cstmt.setString(3,TipoCanalParameterDTO.getAbreviatura());
        cstmt.setString(4,TipoCanalParameterDTO.getSelect_id());
        cstmt.setString(5,TipoCanalParameterDTO.getEstado());

        // Positions 6 to 8 are the result cursor, the status code and the message.
        cstmt.registerOutParameter(6,oracle.jdbc.OracleTypes.CURSOR);
        cstmt.registerOutParameter(7,java.sql.Types.NUMERIC);
        cstmt.registerOutParameter(8,java.sql.Types.VARCHAR);

        cstmt.execute();


       // Same status rule as the other methods: a null or zero code at 7 is success, and any other
       // code throws with the text at 8.
       if(cstmt.getObject(7) == null || Integer.parseInt( cstmt.getObject(7).toString() )  == 0){

         resultado  =  (ResultSet)cstmt.getObject(6);
         ArrayList listTipoCanal  =  new ArrayList();

         // Every row becomes a new TipoCanal in cursor order, and an empty cursor yields an empty
         // list rather than null.
         while(resultado.next()){

           tipocanalRespuestaDTO  =  new TipoCanal();

            tipocanalRespuestaDTO.setId(resultado.getBigDecimal("TICA_ID_INT"));
            tipocanalRespuestaDTO.setClase(resultado.getString("TICA_CLASE"));
            tipocanalRespuestaDTO.setDescripcion(resultado.getString("TICA_DESCRIPCION"));
            tipocanalRespuestaDTO.setAbreviatura(resultado.getString("TICA_ABREVIATURA"));
            tipocanalRespuestaDTO.setEstado(resultado.getString("TICA_ESTADO"));
            if(resultado.getDate("TICA_ACTIVACION") != null){
              tipocanalRespuestaDTO.setActivacion(fecha.format(resultado.getDate("TICA_ACTIVACION")));
            }

            if(resultado.getDate("TICA_INACTIVACION") != null){
              tipocanalRespuestaDTO.setInactivacion(fecha.format(resultado.getDate("TICA_INACTIVACION")));
            }

            if(resultado.getDate("TICA_MODIFICACION") != null){
              tipocanalRespuestaDTO.setModificacion(fecha.format(resultado.getDate("TICA_MODIFICACION")));
            }

            tipocanalRespuestaDTO.setUsuario(resultado.getString("TICA_USUARIO"));
	    tipocanalRespuestaDTO.setSelect_id(resultado.getString("TICA_SELECT_ID"));
	    tipocanalRespuestaDTO.setSelect_todo(resultado.getString("TICA_SELECT_TODO"));
            listTipoCanal.add(tipocanalRespuestaDTO);

         }
        valueResponse.setList(listTipoCanal);
       }else{
          throw new DAOException( cstmt.getObject(8).toString() );
       }
       return valueResponse;

        }catch(SQLException sqle){
        throw new DAOException(sqle);
        }finally{
        // The cursor from position 6 is closed when it was read, then the statement.
        cerrar(resultado, cstmt);
        }
   
  
  }
      
   /** Lista todas las Tipo de Canal's dentro de un rango definido.
     * @param value La condicion proporcionada.
     * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
     * @throws DAOException excepcion generica del acceso a datos.   
     */
    
   public IValue listarPag(IValue value, DAOfactory daoFactory) throws DAOException{
     CallableStatement cstmt = null;
     ResultSet resultado = null;
     new StructAdapter();
     
     try{
     
        // Unlike in listar, the cast is inside the try, so a wrong type is reported as
        // DAOException through the generic catch.
        TipoCanal TipoCanalParameterDTO  =  (TipoCanal)value.getObject();
        TipoCanal tipocanalRespuestaDTO  =  null;
        SimpleDateFormat fecha  =  new SimpleDateFormat("dd/MM/yyyy");

        long totalReg = 0;
        IValue valueResponse  =  new Value();
        
        Connection con = daoFactory.getConexion();
        cstmt = con.prepareCall("{ call " + " TIPO_CANAL_API.listar_pag_prc " + "(?, ?, ?, ?, ?, ?, ?, ?, ?) }");

        // Begin and until come from the IValue and are bound as positions 6 and 7 without checks;
        // which rows they select is left to the procedure.
        long numPagInicio = value.getBegin();
        long numPagFin = value.getUntil();

        if(TipoCanalParameterDTO.getClase()  ==  null || TipoCanalParameterDTO.getClase().trim().equals("")){
           TipoCanalParameterDTO.setClase("%");
        }
                       if(TipoCanalParameterDTO.getDescripcion()  ==  null || TipoCanalParameterDTO.getDescripcion().trim().equals("")){
           TipoCanalParameterDTO.setDescripcion("%");
        }
                if(TipoCanalParameterDTO.getAbreviatura()  ==  null || TipoCanalParameterDTO.getAbreviatura().trim().equals("")){
           TipoCanalParameterDTO.setAbreviatura("%");
        }
                if(TipoCanalParameterDTO.getSelect_id()  ==  null || TipoCanalParameterDTO.getSelect_id().trim().equals("")){
           TipoCanalParameterDTO.setSelect_id("%");
        }
         // Here estado also defaults to "%", so none of the five text filters sent to
         // listar_pag_prc is null or blank.
         if(TipoCanalParameterDTO.getEstado()  ==  null || TipoCanalParameterDTO.getEstado().trim().equals("")){
           TipoCanalParameterDTO.setEstado("%");
        }

        cstmt.setString(1,TipoCanalParameterDTO.getClase());
        cstmt.setString(2,TipoCanalParameterDTO.getDescripcion());
        cstmt.setString(3,TipoCanalParameterDTO.getAbreviatura());
        cstmt.setString(4,TipoCanalParameterDTO.getSelect_id());
         cstmt.setString(5,TipoCanalParameterDTO.getEstado());
        
        
        cstmt.setLong(6,numPagInicio);
        cstmt.setLong(7,numPagFin);


         cstmt.registerOutParameter(8,oracle.jdbc.OracleTypes.CURSOR);
         // The status comes back as an Oracle object of type OBJ_MENSAJES_T instead of a code and
         // text pair, so the struct is registered by its type name.
         cstmt.registerOutParameter(9,oracle.jdbc.OracleTypes.STRUCT,"OBJ_MENSAJES_T");

         cstmt.execute();
         Mensajes obMensajes = new Mensajes();

         // StructAdapter.Struct converts the raw output object using the connection, and Mensajes
         // is loaded from it before the user code is checked.
         obMensajes.setStruct( StructAdapter.Struct(con,cstmt.getObject(9)) );

         // A positive user code, for example 3, throws with the user description. Zero or a
         // negative code counts as success, and the cursor is read.
         if(obMensajes.getMens_codigo_usuario() > 0){
            throw new DAOException(obMensajes.getMens_descrip_usuario());
         }else{

         resultado = (ResultSet)cstmt.getObject(8);
         ArrayList listTipoCanal =  new ArrayList();

         while(resultado.next()){

           tipocanalRespuestaDTO =  new TipoCanal();

            tipocanalRespuestaDTO.setId(resultado.getBigDecimal("TICA_ID_INT"));
            tipocanalRespuestaDTO.setClase(resultado.getString("TICA_CLASE"));
            tipocanalRespuestaDTO.setDescripcion(resultado.getString("TICA_DESCRIPCION"));
            tipocanalRespuestaDTO.setAbreviatura(resultado.getString("TICA_ABREVIATURA"));
            tipocanalRespuestaDTO.setEstado(resultado.getString("TICA_ESTADO"));
            if(resultado.getDate("TICA_ACTIVACION") != null){
              tipocanalRespuestaDTO.setActivacion(fecha.format(resultado.getDate("TICA_ACTIVACION")));
            }

            if(resultado.getDate("TICA_INACTIVACION") != null){
              tipocanalRespuestaDTO.setInactivacion(fecha.format(resultado.getDate("TICA_INACTIVACION")));
            }

            if(resultado.getDate("TICA_MODIFICACION") != null){
              tipocanalRespuestaDTO.setModificacion(fecha.format(resultado.getDate("TICA_MODIFICACION")));
            }

            tipocanalRespuestaDTO.setUsuario(resultado.getString("TICA_USUARIO"));
	    tipocanalRespuestaDTO.setSelect_id(resultado.getString("TICA_SELECT_ID"));
            tipocanalRespuestaDTO.setSelect_todo(resultado.getString("TICA_SELECT_TODO"));
	      
            // TOTAL_REGISTROS is read on every row and the value from the last row is kept. With
            // no rows, the size stays 0.
            totalReg = resultado.getLong("TOTAL_REGISTROS");
            listTipoCanal.add(tipocanalRespuestaDTO);

         }

        // The size holds the TOTAL_REGISTROS count, kept apart from the length of this page's
        // list.
        valueResponse.setSize(totalReg);
        valueResponse.setList(listTipoCanal);

        }
       return valueResponse;



        }catch(SQLException sqle){
           // Any failure, checked or not, leaves as DAOException. The catches run from most to
           // least specific, an order the Java language requires.
           throw new DAOException(sqle);
        }catch(Exception e){
          throw new DAOException(e);
        }catch(Throwable thr){
          throw new DAOException(thr);
        }finally{
          cerrar(resultado, cstmt);
        }

     
     }
      
  
  
}
