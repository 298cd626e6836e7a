/*
 * Returns a constant current-user name, identical on every call.
 */
package galileo.base.remesas.maestras.command.usuarios;

public class CmdUsuarios {
    public CmdUsuarios() {
        super();
    }
  
  public String obtenerUsuarioActual(){      
      return "DEV";
  }
}
