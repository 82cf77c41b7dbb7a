/*
 * Runs statements through hilo.run on a conexion_hist connection. Each call returns true on
 * success and false when the insert has more values than columns, and the stored row is then read
 * back with SQL_hist.Consulta as a list of string rows.
 */
package clases;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import mysql.SQL_hist;
import mysql.conexion_hist;

import org.junit.jupiter.api.Test;

public class hiloTest {

    @Test
    void ejecutaLaSentenciaEnLaBaseHistorica() throws Exception {
        conexion_hist con = new conexion_hist();
        assertTrue(new hilo().run("drop table if exists prueba_hilo", con));
        assertTrue(new hilo().run("create table prueba_hilo (a int)", con));
        assertTrue(new hilo().run("insert into prueba_hilo values (4)", con));
        assertFalse(new hilo().run("insert into prueba_hilo values (4, 5)", con));
        assertEquals(List.of(List.of("4")), SQL_hist.Consulta("select a from prueba_hilo"));
        con.desconectar();
    }
}
