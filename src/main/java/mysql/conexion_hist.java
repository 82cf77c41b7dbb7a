/*
 * Opens one JDBC connection to the historical database in its constructor, taking URL, user and
 * password from the map returned by SQL_hist.parametros_conexion_hist(), and holds it until
 * desconectar. A missing driver or a failed connect is only printed and leaves conn null, so
 * callers of getConnection must expect null.
 */
package mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

// Conexion a la base historica con los datos de root/conexion_h.conf

public class conexion_hist {

    private Connection conn = null;
    private static final String driver = "com.mysql.jdbc.Driver";

    public conexion_hist() {
        try {
            Class.forName(driver);
            Map parametros = SQL_hist.parametros_conexion_hist();

            //Creamos la conexión con la base de datos
            conn = DriverManager.getConnection((String) parametros.get("javax.persistence.jdbc.url"), (String) parametros.get("javax.persistence.jdbc.user"), (String) parametros.get("javax.persistence.jdbc.password"));
        } catch (ClassNotFoundException | SQLException e) {
            e.printStackTrace();
        }
    }

    public Connection getConnection() {
        return conn;
    }

    public void desconectar() {
        try {
            if (conn == null) System.out.println("error al intentar conectar...");
            else conn.close();
        } catch (SQLException ex) {
            Logger.getLogger(conexion_hist.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reset even when close throws, so getConnection returns null after any desconectar call.
        conn = null;
    }
}
