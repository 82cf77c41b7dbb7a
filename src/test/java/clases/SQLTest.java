/*
 * Exercises the SQL helper against a live MySQL database. Instance queries expose a ResultSet, a
 * row count and error text. The static Consulta returns rows as lists of strings, null when there
 * are no rows and an empty list on error, and Ejecucion reports success as a boolean. Each test
 * starts from a fresh prueba_sql table holding 1, 2 and 3.
 */
package clases;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class SQLTest {

    @BeforeEach
    void crearTabla() throws Exception {
        assertTrue(SQL.Ejecucion("drop table if exists prueba_sql"));
        assertTrue(SQL.Ejecucion("create table prueba_sql (a int)"));
        assertTrue(SQL.Ejecucion("insert into prueba_sql values (1), (2), (3)"));
    }

    @Test
    void consultaConInstanciaDaFilasYCuenta() throws Exception {
        conexion con = new conexion();
        SQL consulta = new SQL(con.getConnection(), "select a from prueba_sql order by a");
        assertNull(consulta.GetError());
        assertEquals(3, consulta.GetNumeroRegistros());
        ResultSet rs = consulta.GetResultado();
        // Moves the cursor back before the first row so next() lands on the value 1, wherever
        // earlier calls left it.
        rs.beforeFirst();
        rs.next();
        assertEquals(1, rs.getInt(1));

        SQL mala = new SQL(con.getConnection(), "select b from prueba_sql");
        // The error text names the unknown column, here 'b'.
        assertTrue(mala.GetError().contains("'b'"));
        con.desconectar();
    }

    @Test
    void consultaEstaticaDaUnaListaPorFila() throws Exception {
        conexion compartida = new conexion();
        compartida.desconectar();
        assertEquals(List.of(List.of("1", "10"), List.of("2", "20"), List.of("3", "30")),
                SQL.Consulta("select a, a*10 from prueba_sql order by a"));
        assertNull(SQL.Consulta("select a from prueba_sql where a > 5"));
        // la consulta sin filas cierra la conexion compartida que abrio
        assertNull(compartida.getConnection());
        assertTrue(SQL.Consulta("select b from prueba_sql").isEmpty());
    }

    @Test
    void ejecucionDevuelveFalsoConSqlMala() throws Exception {
        assertFalse(SQL.Ejecucion("insert into prueba_sql values ('x', 'y')"));
    }

    @Test
    void sinConexionDaErrorYFalso() throws Exception {
        assertNotNull(new SQL(null, "select 1").GetError());
        File archivo = new File("root" + File.separator + "local_server.conf");
        // A wrong password in the config file leaves Ejecucion unable to connect, and it returns
        // false rather than throwing. The finally deletes the file so the next conexion writes the
        // defaults again.
        Files.writeString(archivo.toPath(), "servidor=localhost\npuerto=3306\nusuario=db_user\npassword=equivocada\n");
        try {
            assertFalse(SQL.Ejecucion("drop table if exists prueba_sql"));
        } finally {
            archivo.delete();
        }
    }

    @Test
    void pingAlEquipoLocal() throws Exception {
        assertTrue(SQL.Ping("localhost"));
    }
}
