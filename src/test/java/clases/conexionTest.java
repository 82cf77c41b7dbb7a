/*
 * Checks that conexion recreates root/local_server.conf with default settings when it is missing,
 * that it reaches the fiscal_el_salvador schema, and that desconectar closes the connection and
 * clears it. test_conexion must accept the right password and reject another.
 */
package clases;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Properties;

import org.junit.jupiter.api.Test;

public class conexionTest {

    @Test
    void escribeLosValoresPorDefectoYConectaAFiscal() throws Exception {
        File archivo = new File("root" + File.separator + "local_server.conf");
        // Deleting the file first makes the constructor write the defaults that are read back
        // below.
        archivo.delete();
        conexion con = new conexion();
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(archivo)) {
            prop.load(in);
        }
        assertEquals("localhost", prop.getProperty("servidor"));
        assertEquals("3306", prop.getProperty("puerto"));
        assertEquals("db_user", prop.getProperty("usuario"));
        Connection c = con.getConnection();
        ResultSet rs = c.createStatement().executeQuery("select database()");
        rs.next();
        assertEquals("fiscal_el_salvador", rs.getString(1));
        con.desconectar();
        assertTrue(c.isClosed());
        assertNull(con.getConnection());
    }

    @Test
    void testConexionAceptaSoloCredencialesValidas() {
        conexion con = new conexion();
        // Arguments go in the order user, password, port, server.
        assertTrue(con.test_conexion("db_user", "CHANGE_ME", "3306", "localhost"));
        assertFalse(con.test_conexion("db_user", "otra", "3306", "localhost"));
        con.desconectar();
    }
}
