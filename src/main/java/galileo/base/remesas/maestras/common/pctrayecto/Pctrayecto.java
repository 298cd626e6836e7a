/*
 * Mutable, serializable holder for five long values and one String. Each has its own setter and
 * getter that store and return the value unchanged. No method reads or checks another field, so
 * the setters may be called in any order.
 */
package galileo.base.remesas.maestras.common.pctrayecto;

import java.io.Serializable;

public class Pctrayecto implements Serializable
{
 /**
  * Until set, each long field reads as 0 and puct_usuario reads as null, so a 0 cannot be told
  * apart from a value that was never assigned.
  */
 private long puct_id_int;
 private long puco_id_int;
 private long tray_id_int;
 private long puct_orden;
 private long puct_tiempo;
 private String puct_usuario;

 public void setPuct_id_int(long puct_id_int){
    this.puct_id_int=puct_id_int;
 }

 public long getPuct_id_int(){
    return puct_id_int;
 }

 public void setPuco_id_int(long puco_id_int){
    this.puco_id_int=puco_id_int;
 }

 public long getPuco_id_int(){
    return puco_id_int;
 }

 public void setTray_id_int(long tray_id_int){
    this.tray_id_int=tray_id_int;
 }

 public long getTray_id_int(){
    return tray_id_int;
 }

 public void setPuct_orden(long puct_orden){
    this.puct_orden=puct_orden;
 }

 public long getPuct_orden(){
    return puct_orden;
 }

 public void setPuct_tiempo(long puct_tiempo){
    this.puct_tiempo=puct_tiempo;
 }

 public long getPuct_tiempo(){
    return puct_tiempo;
 }

 public void setPuct_usuario(String puct_usuario){
    this.puct_usuario=puct_usuario;
 }

 public String getPuct_usuario(){
    return puct_usuario;
 }

}
