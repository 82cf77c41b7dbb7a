/*
 * Tests SQL_hist against the historical and fiscal databases. It covers Ejecucion with a
 * connection or with null, and its one-argument form that targets fiscal_el_salvador. It also
 * covers Consulta returning rows as string lists, null for no rows and an empty list on error, the
 * instance query, the release of opened sessions, and the default contents of the connection
 * files. Each test starts with an empty prueba_hist table.
 */
package mysql;

import static org.junit.jupiter.api.Assertions.*;

import clases.SQL;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class SQL_histTest {

    @BeforeEach
    void crearTabla() {
        // With null as the connection Ejecucion still succeeds, so it opens one itself.
        assertTrue(SQL_hist.Ejecucion("drop table if exists prueba_hist", null));
        assertTrue(SQL_hist.Ejecucion("create table prueba_hist (a int, b varchar(10))", null));
    }

    @Test
    void escribeYLeeEnLaBaseHistorica() throws Exception {
        conexion_hist con = new conexion_hist();
        assertTrue(SQL_hist.Ejecucion("insert into prueba_hist values (1, 'uno')", con));
        con.getConnection().close();
        // Succeeds although con was closed just above, so Ejecucion does not need the given
        // connection to be open.
        assertTrue(SQL_hist.Ejecucion("insert into prueba_hist values (2, 'dos')", con));
        // Three values for two columns make the insert fail and Ejecucion return false.
        assertFalse(SQL_hist.Ejecucion("insert into prueba_hist values (1, 2, 3)", null));

        assertEquals(List.of(List.of("1", "uno"), List.of("2", "dos")), SQL_hist.Consulta("select a, b from prueba_hist order by a"));
        assertNull(SQL_hist.Consulta("select a from prueba_hist where a > 5"));
        assertTrue(SQL_hist.Consulta("select c from prueba_hist").isEmpty());

        conexion_hist otra = new conexion_hist();
        SQL_hist consulta = new SQL_hist(otra.getConnection(), "select a from prueba_hist");
        assertNull(consulta.GetError());
        assertEquals(2, consulta.GetNumeroRegistros());
        assertNotNull(new SQL_hist(otra.getConnection(), "select c from prueba_hist").GetError());
        otra.desconectar();
    }

    @Test
    void ejecucionSinConexionVaAFiscal() throws Exception {
        assertTrue(SQL_hist.Ejecucion("drop table if exists prueba_main"));
        assertTrue(SQL_hist.Ejecucion("create table prueba_main (a int)"));
        // The new table shows up under fiscal_el_salvador, which shows that the one-argument
        // Ejecucion targets that schema.
        assertEquals(List.of(List.of("fiscal_el_salvador")), SQL.Consulta("select table_schema from information_schema.tables where table_name = 'prueba_main'"));
        assertFalse(SQL_hist.Ejecucion("insert into prueba_main values (1, 2)"));
        // sin conexion a fiscal_el_salvador
        File archivo = new File("root" + File.separator + "local_server.conf");
        // A wrong password in local_server.conf makes the one-argument form fail too. The finally
        // brings back the default settings by deleting the file.
        Files.writeString(archivo.toPath(), "servidor=localhost\npuerto=3306\nusuario=db_user\npassword=equivocada\n");
        try {
            assertFalse(SQL_hist.Ejecucion("drop table if exists prueba_main"));
        } finally {
            archivo.delete();
        }
    }

    @Test
    void cierraLasConexionesQueAbre() throws Exception {
        conexion_hist obs = new conexion_hist();
        int antes = conexiones(obs);
        assertTrue(SQL_hist.Ejecucion("insert into prueba_hist values (3, 'tres')", null));
        assertNull(SQL_hist.Consulta("select a from prueba_hist where a > 5"));
        long limite = System.currentTimeMillis() + 5000;
        // Polls for up to 5 seconds, since the server may still list a closed session for a
        // moment, and passes once the count is back to its starting value or lower.
        while (conexiones(obs) > antes && System.currentTimeMillis() < limite) {
            Thread.sleep(50);
        }
        assertTrue(conexiones(obs) <= antes);
        obs.desconectar();
    }

    private static int conexiones(conexion_hist obs) throws Exception {
        // Counts the sessions of user dbuser, including the one held by obs itself, which is why
        // only the change from antes is checked.
        ResultSet rs = new SQL_hist(obs.getConnection(), "select count(*) from information_schema.processlist where user = 'dbuser'").GetResultado();
        rs.next();
        return rs.getInt(1);
    }

    @Test
    void escribeLosArchivosDeConexionPorDefecto() {
        // Deleting both files makes the parametros methods write them back with the defaults
        // checked below.
        new File("root" + File.separator + "conexion_h.conf").delete();
        new File("root" + File.separator + "conexion.conf").delete();
        Map hist = SQL_hist.parametros_conexion_hist();
        assertEquals("jdbc:mysql://localhost:3306/silverpos_hist", hist.get("javax.persistence.jdbc.url"));
        assertEquals("dbuser", hist.get("javax.persistence.jdbc.user"));
        assertEquals("CHANGE_ME", hist.get("javax.persistence.jdbc.password"));
        assertTrue(new File("root" + File.separator + "conexion_h.conf").exists());
        Map silverpos = SQL_hist.parametros_conexion_silverpos();
        assertEquals("jdbc:mysql://localhost:3306/silverpos", silverpos.get("javax.persistence.jdbc.url"));
        assertEquals("dbuser", silverpos.get("javax.persistence.jdbc.user"));
    }
}
