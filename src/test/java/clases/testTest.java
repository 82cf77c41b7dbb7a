/*
 * Checks that test.testConexion succeeds with the defaults written when root/local_server.conf is
 * missing, and fails after the file is rewritten with a wrong password. The finally deletes the
 * file so later tests get the defaults again.
 */
package clases;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Properties;

import org.junit.jupiter.api.Test;

public class testTest {

    @Test
    void pruebaLaConexionDelArchivoDeConfiguracion() throws Exception {
        File archivo = new File("root" + File.separator + "local_server.conf");
        archivo.delete();
        assertTrue(new test().testConexion());

        Properties prop = new Properties();
        prop.setProperty("servidor", "localhost");
        prop.setProperty("puerto", "3306");
        prop.setProperty("usuario", "db_user");
        prop.setProperty("password", "equivocada");
        try (FileOutputStream out = new FileOutputStream(archivo)) {
            prop.store(out, "prueba");
        }
        try {
            assertFalse(new test().testConexion());
        } finally {
            archivo.delete();
        }
    }
}
