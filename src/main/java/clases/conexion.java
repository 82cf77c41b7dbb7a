/*
 * Opens a MySQL JDBC connection whose server, port, user and password are read from the properties
 * file root/local_server.conf, which is written with default values when it does not exist. The
 * constructor loads the driver and runs asignarVariables, which calls carga_datos to load the file
 * into prop and then overwrites usuario, pasw and url before connecting. The connection lives in a
 * static field, so all instances share it: each constructor call or test_conexion replaces it, and
 * desconectar closes and clears it for everyone.
 */
package clases;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

// En esta clase se manejaran a BD

public class conexion {

    Properties prop = new Properties();
    /**
     * Static and shared by every instance; getConnection returns null whenever the last attempt to
     * connect failed.
     */
    private static Connection conn = null;
    /**
     * usuario, pasw and url are only starting values; asignarVariables overwrites all three from
     * the file before the constructor connects.
     */
    private static String usuario = "db_user";
    private static String pasw = "CHANGE_ME";
    private static final String driver = "com.mysql.jdbc.Driver";
    private static String url = "jdbc:mysql://localhost:3306/fiscal_el_salvador";

    /**
     * asignarVariables must run before DriverManager.getConnection so the file's settings are
     * used; on any failure the exception is printed and conn stays null, which callers such as
     * SQL.Ejecucion check.
     */
    public conexion() {
        conn = null;
        try {
            Class.forName(driver);
            asignarVariables();

            //Creamos la conexión con la base de datos
            conn = DriverManager.getConnection(url, usuario, pasw);
        } catch (ClassNotFoundException | SQLException e) {
            e.printStackTrace();

        }

    }
    
    public Connection getConnection() {
        return conn;
    }
    
    /**
     * Always sets conn to null afterwards, so a second call only prints the message instead of
     * closing again.
     */
    public void desconectar() {
      try{
          if(conn == null) System.out.println("error al intentar conectar...");
          else conn.close();
          
      }  catch (SQLException ex){
		Logger.getLogger(conexion.class.getName()).log(Level.SEVERE, null, ex);
	}
      conn = null;
    }
    
     public boolean test_conexion(String user, String contra,String puerto,String server){
      boolean xconexion=false;
      String basedatos="fiscal_el_salvador";
      
      conn = null;
        String xurl = "jdbc:mysql://" + server + ":" + puerto + "/" + basedatos;
        try {
            Class.forName(driver);
            
            //Creamos la conexión con la base de datos
            conn = DriverManager.getConnection(xurl,user, contra);
            if (conn != null) {
                
                 xconexion=true;
            }
        } catch (ClassNotFoundException | SQLException e) {
            System.out.println("Error " + e.getMessage());
            e.printStackTrace();
        }
    
        return xconexion;
    }
    
        
        
/**
 * Creates the root folder, writes default settings if the file is missing, then loads the file
 * into prop, whose loaded keys replace any set earlier.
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
         * If root does not exist yet, the write below fails and is only printed; carga_datos then
         * creates the folder and writes the file.
         */
        private void asignarVariables() {
        //arhivo de configuración de puerto
        File archivo = new File("root" + File.separator + "local_server.conf");
        if (!archivo.exists()) {
            //archivo de la aplicación
            OutputStream propOut = null;

            try {
                prop.setProperty("servidor", "localhost");
                prop.setProperty("puerto", "3306");
                prop.setProperty("password", "CHANGE_ME");
                prop.setProperty("usuario", "db_user");
                prop.setProperty("base", "fiscal_elsalvador");

                propOut = new FileOutputStream(new File("root" + File.separator + "local_server.conf"));
                //inserto los datos dentro
                prop.store(propOut, "local_server");
                propOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }

        }
        //cargo los daros del propertie
        carga_datos();

        String miPuerto = prop.getProperty("puerto", "");
        String miServidor =  prop.getProperty("servidor", "");
        pasw =  prop.getProperty("password", "");
         usuario = prop.getProperty("usuario", "");

        url = "jdbc:mysql://"+miServidor+":"+miPuerto+"/fiscal_el_salvador";
    }
        

    
}
