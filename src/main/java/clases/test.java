/*
 * Checks whether the settings in root/local_server.conf allow a database connection. The
 * constructor writes a default file if none exists, then carga_datos creates the root folder if
 * needed and loads the file into prop. testConexion passes prop's usuario, password, puerto and
 * servidor to conexion.test_conexion and reports whether a connection was obtained.
 */
package clases;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class test {

    /**
     * Filled by the constructor; testConexion reads it, so the values come from whatever the file
     * held at construction time.
     */
    Properties prop = new Properties();
   
    /**
     * If root does not exist yet, this write fails and is only printed; carga_datos then creates
     * the folder and writes the defaults.
     */
    public test() {
        //prueba de archivo de configuracion inicial
        File archivo = new File("root" + File.separator + "local_server.conf");
        if (!archivo.exists()) {
            //archivo de la aplicación
            OutputStream propOut = null;

            try {
                prop.setProperty("servidor", "localhost");
                prop.setProperty("puerto", "3306");
                prop.setProperty("password", "CHANGE_ME");
                prop.setProperty("usuario", "db_user");
                prop.setProperty("base", "silverpos");

                propOut = new FileOutputStream(new File("root" + File.separator + "local_server.conf"));
                //inserto los datos dentro
                prop.store(propOut, "local_server");
                
                propOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }

        }
       carga_datos();
    }
    
    
    
    /**
     * Loading replaces the keys set above with the file's values, so an existing file always wins
     * over the defaults.
     */
    private void carga_datos() {
        File folder = new File("root");
        if (!folder.exists()) {
            folder.mkdir();
        }

        File archivo = new File("root" + File.separator + "local_server.conf");
        //si no existe se crea el documento
        if (!archivo.exists()) {
            //archivo de la aplicación
            OutputStream propOut = null;

            try {
                prop.setProperty("servidor", "localhost");
                prop.setProperty("puerto", "3306");
                prop.setProperty("password", "CHANGE_ME");
                prop.setProperty("usuario", "db_user");
                prop.setProperty("base", "silverpos");

                propOut = new FileOutputStream(new File("root" + File.separator + "local_server.conf"));
                //inserto los datos dentro
                prop.store(propOut, "local_server");
                propOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }

        }

        FileInputStream in = null;
        //recibimos el configuracion
        try {

            Map con = new HashMap();
            in = new FileInputStream("root" + File.separator + "local_server.conf");
            //Get the input stream
            if (in != null) {
                prop.load(in);
                in.close();
                

                if (prop != null) {

                    String server = "jdbc:mysql://" + prop.getProperty("servidor", "").trim() + ":" + prop.getProperty("puerto", "").trim() + "/" + prop.getProperty("base", "").trim();
                    con.put("javax.persistence.jdbc.url", server);
                    con.put("javax.persistence.jdbc.password", prop.getProperty("password", "").trim());
                    con.put("javax.persistence.jdbc.user", prop.getProperty("usuario", "").trim());
                }

            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }
   
    /**
     * Building conexion already connects once with the file's settings; test_conexion then
     * replaces that shared static connection, and neither connection is closed here. Missing keys
     * are passed as "", and a NullPointerException yields false.
     */
    public boolean testConexion(){
        boolean validaConexion=false;
        conexion con = new conexion();
        
        try{
            if(con.test_conexion(prop.getProperty("usuario", ""),prop.getProperty("password", ""),prop.getProperty("puerto", ""),prop.getProperty("servidor", ""))){
        
                validaConexion=true;
            }
            
        } catch (NullPointerException e){
            validaConexion=false;
        }
        return validaConexion;
        
    }
    
}
