/*
 * Sustituto (stand-in) de la interfaz weblogic.jdbc.vendor.oracle.OracleStruct de WebLogic,
 * que no se puede obtener aquí. Solo sirve para compilar TipoLocalizacionDAO, que hace un cast
 * a este tipo; no se empaqueta en el jar. El sustituto de Oracle (stubs/oracle) devuelve
 * STRUCTs que también implementan esta interfaz.
 */
package weblogic.jdbc.vendor.oracle;

public interface OracleStruct extends java.sql.Struct {
}
