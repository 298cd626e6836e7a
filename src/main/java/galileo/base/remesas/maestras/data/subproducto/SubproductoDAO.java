/*
 * Reads and writes subproduct records by calling stored procedures of a database package through
 * JDBC callable statements on the connection supplied by a DAOfactory. Each method binds its
 * inputs, registers output parameters for a result cursor and for a status code and message (a
 * numeric/text pair, or a message structure), executes the call, checks that status, and maps
 * cursor rows into Subproducto or TipoServicio objects. insertar and actualizar both call
 * consultar after their procedure returns, to copy database-maintained fields back into the
 * caller's object. Statements and result sets are closed in finally blocks; listar also closes the
 * connection on its success path.
 */
package galileo.base.remesas.maestras.data.subproducto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.remesas.maestras.common.subproducto.SubproductoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.TipoServicio;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

/**
 * Declares no fields, so every call works only with the connection that the given factory returns
 * and the objects passed in.
 */
public class SubproductoDAO implements ISubproductoDAO{

    /**
     * Actualiza un registro de acuerdo a los datos del objeto recibido.
     * @param subproducto Objeto con el registro a actualizar.
     * @param dafacto Instancia de la fabrica de acceso a datos. 
     * @return Value objeto con el registro actualizado.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Value actualizar(Subproducto subproducto, DAOfactory dafacto)
            throws DAOException {

        // Declared outside the try so the finally block can close it even when prepareCall or
        // execute throws.
        CallableStatement stmt = null;
        try {

            Connection conn = dafacto.getConexion();

            Value returnValue = new Value();

            Subproducto subproductoTemp = new Subproducto();

            // Ten placeholders: 1 is the id (in and out), 2 to 8 are inputs, 9 is the status code
            // and 10 the status message.
            stmt = conn
                    .prepareCall("{ call  subproductos_api.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

            // Registering parameter 1 as output and also binding it as input makes it an IN OUT
            // parameter: the current id is sent and the procedure's id comes back, which is read
            // at 151.
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setBigDecimal(1, subproducto.getId());
            stmt.setString(2, subproducto.getDescripcion());
            stmt.setString(3, subproducto.getAbreviatura());
            stmt.setBigDecimal(4, subproducto.getProd_id());
            stmt.setString(5, subproducto.getEstado());
            stmt.setString(6, subproducto.getUsuario());
            stmt.setLong(7, subproducto.getValorunitario());
           // VALOR_UNITARIO
            stmt.setString(8, subproducto.getManejainv());
           // MANEJA INVENTARIO
            stmt.registerOutParameter(9, Types.NUMERIC);
            stmt.registerOutParameter(10, Types.VARCHAR);

            stmt.execute();

            // Status rule used throughout this class: a null or zero code means success; any other
            // number, for example a code of 1, raises DAOException carrying the text of parameter
            // 10.
            if ((stmt.getObject(9) != null)
                    && (Integer.parseInt(stmt.getObject(9).toString()) != 0)) {
                throw new DAOException(stmt.getObject(10).toString());
            }

            // Goes through toString into BigDecimal so the id converts the same way whichever
            // numeric class the driver returns.
            subproducto.setId(new BigDecimal(stmt.getObject(1).toString()));

            // Re-reads the row through consultar with the same factory, then copies the dates,
            // state and user into the caller's object, so the returned object holds the values the
            // database now stores rather than the ones sent.
            subproductoTemp = consultar(subproducto, dafacto);
            subproducto.setActivacion(subproductoTemp.getActivacion());
            subproducto.setModificacion(subproductoTemp.getModificacion());
            subproducto.setInactivacion(subproductoTemp.getInactivacion());
            subproducto.setEstado(subproductoTemp.getEstado());
            subproducto.setUsuario(subproductoTemp.getUsuario());
            subproductoTemp = null;

            // The Value wraps the same instance that was passed in, which has also been changed in
            // place.
            returnValue.setObject(subproducto);

            return returnValue;

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            try {
                // Close failures are only printed, so they never replace the method's result or
                // the exception already being thrown.
                if (stmt != null) stmt.close();
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    }

    /**
     * Borra un registro el cual es identificado por su llave primaria
     * recibido como par&aacute;metro.
     * @param subproducto Objeto con el registro a borrar.
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    @Override
    public void borrar(Subproducto subproducto, DAOfactory dafacto)
            throws DAOException {
        CallableStatement stmt = null;
        try {

            Connection conn = dafacto.getConexion();

            // Only the id and the user are sent; the other fields of the object play no part in
            // this call.
            stmt = conn
                    .prepareCall("{ call  subproductos_api.borrar_con_estado_prc (?, ?, ?, ?)}");

            stmt.setBigDecimal(1, subproducto.getId());
            stmt.setString(2, subproducto.getUsuario());
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);

            stmt.execute();

            // Same status rule as in actualizar, here with code in parameter 3 and message in
            // parameter 4.
            if ((stmt.getObject(3) != null)
                    && (Integer.parseInt(stmt.getObject(3).toString()) != 0)) {
                throw new DAOException(stmt.getObject(4).toString());
            }

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            try {
                if (stmt != null) stmt.close();
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    }

    /**
     * Consulta datos de un registro identificado por su clave primaria recibida
     * como par&aacute;metro y devuelve un Objeto con los datos encontrados.
     * @param subproducto Objeto con el registro a consultar.
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @return Subproducto con el registro consultado, o null si no existe.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    @Override
    public Subproducto consultar(Subproducto subproducto, DAOfactory dafacto)
            throws DAOException {
        CallableStatement stmt = null;
        ResultSet results = null;
        try {

            Subproducto subproductoRespuesta = null;

            String formatoFecha = "dd/MM/yyyy";

            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);

            Connection conn = dafacto.getConexion();

            stmt = conn
                    .prepareCall("{ call  subproductos_api.consultar_prc (?, ?, ?, ?) }");

            // Debug trace written to standard error on every call.
            System.err.println("DAO SUBPR >>> CONSULTAR >> ID = "
                    + subproducto.getId());

            BigDecimal idSubprod = null;

            // A null id is sent as zero, so the procedure always receives a number; the method
            // then returns whatever the cursor yields for id 0.
            if (subproducto.getId() != null) {
                idSubprod = subproducto.getId();
            } else {
                idSubprod = new BigDecimal(0);
            }

            stmt.setBigDecimal(1, idSubprod);
            // Parameter 2 is a ref cursor; it is cast to ResultSet at 265, only after the status
            // check has passed.
            stmt.registerOutParameter(2, OracleTypes.CURSOR);
            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.VARCHAR);

            stmt.execute();

            if ((stmt.getObject(3) != null)
                    && (Integer.parseInt(stmt.getObject(3).toString()) != 0)) {
                System.err
                        .println("DAO SUBPR >>> CONSULTAR >> ERROR "
                                + stmt.getObject(4).toString());
                throw new DAOException(stmt.getObject(4).toString());
            }

            results = (ResultSet) stmt.getObject(2);

            // Only the first row is read; when the cursor is empty the method returns null, and
            // insertar and actualizar depend on a row being found for the id they pass.
            if (results.next()) {
                subproductoRespuesta = new Subproducto();

                System.err.println("DAO SUBPR >>> CONSULTAR >> RESULT ");

                System.err.println("DAO SUBPR >>> CONSULTAR >> DS "
                        + results.getString("subp_descripcion"));

                subproductoRespuesta.setId(results
                        .getBigDecimal("subp_id_int"));
                subproductoRespuesta.setDescripcion(results
                        .getString("subp_descripcion"));
                subproductoRespuesta.setAbreviatura(results
                        .getString("subp_abreviatura"));
                subproductoRespuesta.setEstado(results
                        .getString("subp_estado"));

                // getDate is used only to test for null; the stored value comes from getString, so
                // its text form depends on the driver, not on dateFormatter.
                if (results.getDate("subp_activacion") != null) {
                    subproductoRespuesta.setActivacion(results.getString("subp_activacion"));
                }

                if (results.getDate("subp_inactivacion") != null) {
                    subproductoRespuesta.setInactivacion(results.getString("subp_inactivacion"));
                }

                if (results.getDate("subp_modificacion") != null) {
                    subproductoRespuesta.setModificacion(results.getString("subp_modificacion"));
                }

                subproductoRespuesta
                        .setUsuario(results.getString("subp_usuario"));
                subproductoRespuesta.setProd_id(results
                        .getBigDecimal("prod_id_int"));
               // VALOR_UNITARIO
                subproductoRespuesta.setValorunitario(results
                        .getLong("subp_valor_unitario"));
               // MANEJA INVENTARIO
                subproductoRespuesta.setManejainv(results
                        .getString("subp_maneja_inventario"));

            }

            return subproductoRespuesta;

        } catch (SQLException sqle) {
            // The stack trace is printed before the exception is wrapped, so the failure also
            // appears on standard error.
            sqle.printStackTrace();
            throw new DAOException(sqle);
        } finally {
            try {
                // The result set is closed before the statement that produced it.
                if (results != null) results.close();
                if (stmt != null) stmt.close();
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    }

    /**
     * Inserta un registro de acuerdo a los datos del objeto recibido.
     * @param subproducto Objeto con el registro a insertar.
     * @param dafacto Instancia de la fabrica de acceso a datos. 
     * @return Value objeto con el registro actualizado.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Value insertar(Subproducto subproducto, DAOfactory dafacto)
            throws DAOException {

        CallableStatement stmt = null;
        try {

            Value returnValue = new Value();

            Subproducto subproductoTemp = new Subproducto();

            Connection conn = dafacto.getConexion();

            // Nine placeholders: 1 receives the new id, 2 to 7 are inputs, 8 is the status code
            // and 9 the message.
            stmt = conn
                    .prepareCall("{ call  subproductos_api.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");

            // Unlike actualizar, parameter 1 is only an output here, so any id already set on the
            // object is ignored.
            stmt.registerOutParameter(1, Types.NUMERIC);
            stmt.setString(2, subproducto.getDescripcion());
            stmt.setString(3, subproducto.getAbreviatura());
            stmt.setBigDecimal(4, subproducto.getProd_id());
            stmt.setString(5, subproducto.getUsuario());
            stmt.setLong(6, subproducto.getValorunitario());
           // VALOR_UNITARIO 
            stmt.setString(7, subproducto.getManejainv());
           // MANEJA INVENTARIO
            stmt.registerOutParameter(8, Types.NUMERIC);
            stmt.registerOutParameter(9, Types.VARCHAR);

            stmt.execute();

            if ((stmt.getObject(8) != null)
                    && (Integer.parseInt(stmt.getObject(8).toString()) != 0)) {
                throw new DAOException(stmt.getObject(9).toString());
            }

            // The new id must be stored on the object before consultar, which looks the row up by
            // this id.
            subproducto.setId(new BigDecimal(stmt.getObject(1).toString()));

            // Fills the fields the database set on creation (dates, state, user) into the caller's
            // object.
            subproductoTemp = consultar(subproducto, dafacto);
            subproducto.setActivacion(subproductoTemp.getActivacion());
            subproducto.setModificacion(subproductoTemp.getModificacion());
            subproducto.setInactivacion(subproductoTemp.getInactivacion());
            subproducto.setEstado(subproductoTemp.getEstado());
            subproducto.setUsuario(subproductoTemp.getUsuario());
            subproductoTemp = null;

            returnValue.setObject(subproducto);

            return returnValue;

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            try {
                if (stmt != null) stmt.close();
            } catch (Exception ex) { ex.printStackTrace(); }
        }
    }

    /**
     * Lista los registros de subproductos y cierra la conexi&oacute;n.
     * @param value Argumentos de la consulta (no se utilizan). 
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @return IValue que contiene la lista de registros.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public IValue listar(IValue value, DAOfactory dafacto) throws DAOException {

        CallableStatement stmt = null;
        ResultSet results = null;
        try {

            IValue returnValue = new Value();

            Connection conn = dafacto.getConexion();

            // The procedure takes no filter arguments, so every row its cursor returns is listed.
            stmt = conn
                    .prepareCall("{ call  subproductos_api.listar_prc (?, ?, ?) }");

            stmt.registerOutParameter(1, OracleTypes.CURSOR);
            stmt.registerOutParameter(2, Types.NUMERIC);
            stmt.registerOutParameter(3, Types.VARCHAR);

            stmt.execute();

            if ((stmt.getObject(2) != null)
                    && (Integer.parseInt(stmt.getObject(2).toString()) != 0)) {
                throw new DAOException(stmt.getObject(3).toString());
            }

            results = (ResultSet) stmt.getObject(1);

            ArrayList returnList = new ArrayList();

            // Each row becomes a new Subproducto; unlike consultar, the product id, unit value and
            // inventory flag are not read, so they keep Subproducto's defaults.
            while (results.next()) {
                Subproducto subproductoRespuesta = new Subproducto();

                subproductoRespuesta
                        .setId(results.getBigDecimal("subp_id_int"));
                subproductoRespuesta.setDescripcion(results
                        .getString("subp_descripcion"));
                subproductoRespuesta.setAbreviatura(results
                        .getString("subp_abreviatura"));
                subproductoRespuesta.setEstado(results.getString("subp_estado"));

                if (results.getDate("subp_inactivacion") != null) {
                    subproductoRespuesta.setInactivacion(results
                            .getString("subp_inactivacion"));
                }
                if (results.getDate("subp_activacion") != null) {
                    subproductoRespuesta.setActivacion(results
                            .getString("subp_activacion"));
                }
                if (results.getDate("subp_modificacion") != null) {
                    subproductoRespuesta.setModificacion(results
                            .getString("subp_modificacion"));
                }
                subproductoRespuesta.setUsuario(results
                        .getString("subp_usuario"));

                returnList.add(subproductoRespuesta);
            }
            returnValue.setList(returnList);

            // Closes the factory's connection, but only on the success path; the finally block
            // closes just the result set and statement.
            conn.close();
            
            return returnValue;

        } catch (SQLException sqle) {
            throw new DAOException(sqle);
        } finally {
            try {
                if (results != null) results.close();
                if (stmt != null) stmt.close();
            } catch (Exception ex) { ex.printStackTrace(); }
        }

    }
    
    
    /**
     * Lista los n&uacute;meros de registros definidos <br>
     * por la posic&oacute;n <i>begin</i> y el n&uacute;mero maximo antes <br>  
     * de la posic&oacute;n <i>until</i>. 
     * @param value Recibe todos los argumentos especificados.
     * @param dafacto Instancia de la fabrica de acceso a datos.
     * @return IValue que contiene el n&uacute;mero de registros especificados.
     * @throws DAOException cualquier excepci&oacute;n ocurrida.
     */
    @Override
    public IValue listarSubProductosxCrit(IValue value, DAOfactory dafacto)throws DAOException{
        
        // Kept outside the try so the finally block can close it.
        ResultSet rs = null; 
        
        IValue returnValue = new Value();
        
        // Converts the output message structure into the form Mensajes reads at 517.
        StructAdapter structAdapter = new StructAdapter();

        // Stays 0 when the page has no rows, so the reported size is then 0.
        long totalreg=0;
                
        CallableStatement stmt = null;
        try{
            // The object inside value must be a SubproductoCriterios; any other type throws
            // ClassCastException, which the catch at 574 wraps in DAOException.
            SubproductoCriterios subproductoCriterios = (SubproductoCriterios) value.getObject();
            
            Subproducto utilsubproductoCriterios = null;
            
            String formatoFecha = "dd/MM/yyyy";

            SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
            
            Connection conn = dafacto.getConexion();
            
            // Five placeholders: start and end bounds, the criteria structure, the result cursor
            // and the message structure.
            stmt = conn.prepareCall("{ call  subproductos_api.Listarsubprodxcrit_Pag_Prc(?, ?, ?, ?, ?)}"); 
            
            Mensajes msg = new Mensajes();
            
            
            // The begin and until values of value are passed unchanged as the paging bounds; the
            // procedure decides which rows they select.
            long numPagInicio = value.getBegin();
            long numPaginaFina = value.getUntil();
            stmt.setLong(1,numPagInicio);
            stmt.setLong(2,numPaginaFina);
            // The criteria object is bound as a database structure, so the driver must be able to
            // map it to one.
            stmt.setObject(3, subproductoCriterios, Types.STRUCT);
            stmt.registerOutParameter(4, OracleTypes.CURSOR);
            // The message comes back as a database object of type OBJ_MENSAJES_T rather than as a
            // code/text pair.
            stmt.registerOutParameter(5, Types.STRUCT,"OBJ_MENSAJES_T");
            stmt.execute();    
            
            // Builds a Mensajes from that structure, using the same connection for the conversion.
            msg.setStruct(structAdapter.Struct(conn,stmt.getObject(5)));
            
            // Only a positive user code raises an error; zero or a negative code goes on to read
            // the cursor.
            if (msg.getMens_codigo_usuario() > 0){
                
                throw new DAOException (msg.getMens_descrip_usuario());
            }
              
            rs = (ResultSet) stmt.getObject(4);
            
            ArrayList listaReturn = new ArrayList();
            
            while(rs.next()){
                utilsubproductoCriterios = new Subproducto();
                                
                utilsubproductoCriterios.setId(rs.getBigDecimal("SUBP_ID_INT"));
                utilsubproductoCriterios.setDescripcion(rs.getString("SUBP_DESCRIPCION"));
                utilsubproductoCriterios.setAbreviatura(rs.getString("SUBP_ABREVIATURA"));
                utilsubproductoCriterios.setEstado(rs.getString("SUBP_ESTADO"));
                // The three date fields first get the column's string form, and 548 to 557 then
                // overwrite them with dd/MM/yyyy text when the date is not null; a date with day 5
                // and month 3 becomes 05/03/ followed by its four-digit year.
                utilsubproductoCriterios.setActivacion(rs.getString("SUBP_ACTIVACION"));
                utilsubproductoCriterios.setInactivacion(rs.getString("SUBP_INACTIVACION"));
                utilsubproductoCriterios.setModificacion(rs.getString("SUBP_MODIFICACION"));
                utilsubproductoCriterios.setUsuario(rs.getString("SUBP_USUARIO"));
               // VALOR UNITARIO
                utilsubproductoCriterios.setValorunitario(rs.getLong("SUBP_VALOR_UNITARIO"));
                utilsubproductoCriterios.setProd_id(rs.getBigDecimal("PROD_ID_INT"));
               // MANEJA INVENTARIO
                utilsubproductoCriterios.setManejainv(rs.getString("SUBP_MANEJA_INVENTARIO"));
                // Each row also carries its SUBP_ID_REGISTRO value, stored as the record's
                // registry number.
                utilsubproductoCriterios.setIdRegistro(rs.getLong("SUBP_ID_REGISTRO"));
                
                
                
                if(rs.getDate("SUBP_ACTIVACION")!= null){
                    utilsubproductoCriterios.setActivacion(dateFormatter.format(rs.getDate("SUBP_ACTIVACION")));
                }
                
                if(rs.getDate("SUBP_INACTIVACION")!= null){
                    utilsubproductoCriterios.setInactivacion(dateFormatter.format(rs.getDate("SUBP_INACTIVACION")));
                }
                
                if(rs.getDate("SUBP_MODIFICACION")!= null){
                    utilsubproductoCriterios.setModificacion(dateFormatter.format(rs.getDate("SUBP_MODIFICACION")));
                }
                // Read from every row and overwritten, so the last row's value becomes the size
                // set on the result.
                totalreg=rs.getLong("Total_Registros");
                listaReturn.add(utilsubproductoCriterios);
            }
            
            //agrego el tamanio
            returnValue.setSize(totalreg);
            //fin agregar tamanio.
            
            returnValue.setList(listaReturn);
            
            return returnValue;

            }catch(SQLException sqle){
                throw new DAOException (sqle);    
            }catch(Exception e){
                throw new DAOException (e);
            }catch(Throwable the){
                // Also catches errors that are not exceptions, so every failure leaves as a
                // DAOException.
                throw new DAOException (the);
            } finally {
                try {
                    if (rs != null) rs.close();
                    if (stmt != null) stmt.close();
                } catch (Exception ex) { ex.printStackTrace(); }
            }
    }






 /**
  * Lists TipoServicio rows from the procedure cursor for strUnidad. A nonzero system code in the
  * message structure is not thrown: the Mensajes is set on the Value and returned without a list,
  * so callers must check getMsg before reading the list.
  */
 @Override
 public Value listartiposervicio(String strUnidad,DAOfactory dafacto) throws DAOException{
                // Held as OracleCallableStatement through a cast of the callable statement that
                // the connection returns.
                OracleCallableStatement comd = null;
                ResultSet rs = null;
             
                StructAdapter structAdapter = new StructAdapter();
                
                Value returnValue = new Value();
                
                            
                try{
                            
                            Connection con = dafacto.getConexion();
                            
                              // Debug trace of the received argument on standard output.
                              System.out.println(strUnidad+"Unidad in");
                                
                                comd = (oracle.jdbc.OracleCallableStatement)con.prepareCall("{ call SUBPRODUCTOS_API.listaractivos_prc(?, ?, ?) }");
                                
                   
                                comd.setString(1, strUnidad);
                                
                                comd.registerOutParameter(2, OracleTypes.CURSOR);
                                
                                // Parameter 3 is the same OBJ_MENSAJES_T message structure used by
                                // listarSubProductosxCrit.
                                comd.registerOutParameter(3, OracleTypes.STRUCT,"OBJ_MENSAJES_T");
                                
                                comd.execute();
                                
                                 Mensajes msg = new Mensajes();
                          
                          
                            System.out.println("paso bien");
                            
                            
                            
                                msg.setStruct(structAdapter.Struct(con,comd.getObject(3)));
                              // Checks the system code, not the user code, and any nonzero value,
                              // including a negative one, counts as failure.
                              if (msg.getMens_codigo_sistema() != 0){
                                  returnValue.setMsg(msg);
                                  return returnValue;
                              }
                                
                               // The cursor is read only after the message check, so on failure it
                               // is never opened.
                               rs = (ResultSet)comd.getObject(2);
                                
                                ArrayList listaReturn = new ArrayList();
                                
                                TipoServicio tiposerviciors = null;
                                
                                // Each row maps five columns into a new TipoServicio; an empty
                                // cursor gives an empty list.
                                while(rs.next()){
                                    
                                    tiposerviciors = new TipoServicio();
                                    tiposerviciors.setSubp_id_int(rs.getBigDecimal("SUBP_ID_INT")); 
                                    tiposerviciors.setSubp_descripcion(rs.getString("SUBP_DESCRIPCION"));
                                    tiposerviciors.setSubp_abreviatura(rs.getString("SUBP_ABREVIATURA"));
                                    tiposerviciors.setProd_id_int(rs.getBigDecimal("PROD_ID_INT"));
                                     tiposerviciors.setUnne_id_int(rs.getBigDecimal("UNNE_ID_INT"));
                                    listaReturn.add(tiposerviciors);
                                }
                                
                              returnValue.setList(listaReturn);
                            
                            
                 System.out.println("paso bien");
                    return returnValue;
                }catch(SQLException ex){
                      // The trace is printed before wrapping, so the failure also appears on
                      // standard error.
                      ex.printStackTrace();
                    throw new DAOException (ex);
                }catch(Throwable te){
                      te.printStackTrace();
                      throw new DAOException(te);
                   }finally
                {
                  // Runs on every path, including the early return at 627, and closes only the
                  // statement.
                  try {
                    System.err.println("FINALIZANDO BIEN");
                    comd.close();
                  }
                  catch (Exception ex)
                  {
                    ex.printStackTrace();
                  }
                }
          }

}
