/*
 * Runs SQL against MySQL over JDBC and builds connection settings from properties files. The
 * constructor executes a query on a scrollable, read-only statement and keeps the ResultSet, its
 * metadata and any error message in instance fields. Consulta uses that constructor on a new
 * conexion_hist connection, copies every row into lists of strings, and disconnects. The two
 * Ejecucion overloads run update statements on a supplied or newly opened connection. The two
 * parametros methods write a default file under a "root" folder when none exists, then turn it
 * into a map of JDBC URL, password and user.
 */
package mysql;

import clases.conexion;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SQL_hist {

    private Connection Con;
    /**
     * Holds the query result only when the query succeeded; it remains null if createStatement or
     * executeQuery threw.
     */
    private ResultSet rs;
    private ResultSetMetaData mtd;
    private String[] Columnas;
    private String Consulta;
    /**
     * Null after a successful query, otherwise the SQLException message; the constructor swallows
     * the exception, so this field is the only failure signal.
     */
    private String Error;

    public SQL_hist(Connection Con, String Consulta) {
        this.Con = Con;
        this.Consulta = Consulta;
        //EJECUTAR CONSULTA
        try {
            // A scroll-insensitive type is required because GetNumeroRegistros calls rs.last() and
            // Consulta calls rs.beforeFirst(), which a forward-only result set would reject.
            Statement st = Con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rs = st.executeQuery(Consulta);
            mtd = rs.getMetaData();
            Error = null;
        } catch (SQLException ex) {
            Error = ex.getMessage();
            System.out.println("");
            System.out.println(Error);
            System.out.println("Al ejecutar :");
            System.out.println(Consulta);
        }
    }

    /**
     * Returns one ArrayList per row holding that row's column values as strings, with SQL NULLs
     * added as null. A successful query with no rows returns null, while a failed query returns an
     * empty list after printing the error.
     */
    public static ArrayList Consulta(String consultasql) throws SQLException {

        ArrayList array = new ArrayList();
        conexion_hist con = new conexion_hist();
        SQL_hist consulta = new SQL_hist(con.getConnection(), consultasql);
        if (consulta.GetError() == null) {
            ResultSet rs = consulta.GetResultado();
            ResultSetMetaData rsmd = rs.getMetaData();
            // JDBC column indexes start at 1, so the count is increased by one to serve as an
            // exclusive bound; with 3 columns this gives 4, and the loop reads i = 1, 2, 3.
            int columnas = (rsmd.getColumnCount() + 1);
            if (consulta.GetNumeroRegistros() == 0) {
                con.desconectar();
                return null;
            }
            ArrayList registro;
            // GetNumeroRegistros has left the cursor on the last row, so without this rewind the
            // first rs.next() would move past the end and no rows would be read.
            rs.beforeFirst();
            while (rs.next()) {
                registro = new ArrayList();
                for (int i = 1; i < columnas; i++) {
                    String dato = rs.getString(i);
                    registro.add(dato);
                }
                array.add(registro);
            }
            con.desconectar();
        } else {
            System.out.println("error al ejecutar la consulta: " + consulta.GetError());
            con.desconectar();
        }
        return array;
    }
//EJECUSION DE UNA CONEXION YA EXISTENTE

    public static boolean Ejecucion(String Consulta, conexion_hist con) {
        // Uses the given connection while it is open, and otherwise opens a new one, which is
        // closed at the end. Returns false on any SQL error after printing the statement.
        Connection Con;
        if (con != null) {
            try {
                if (con.getConnection().isClosed()) {
                    Con = new conexion_hist().getConnection();
                } else {
                    Con = con.getConnection();
                }
            } catch (SQLException ex) {
                // If isClosed itself throws, a fresh connection is opened; it differs from con's
                // connection, so the finally block closes it.
                Con = new conexion_hist().getConnection();
                System.out.println("abriendo conexion en excepcion");
                Logger.getLogger(SQL_hist.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            Con = new conexion_hist().getConnection();
        }

        try (Statement st = Con.createStatement()) {
            st.executeUpdate(Consulta);
            return true;
        } catch (SQLException e) {
            System.out.println("");
            System.out.println("Al ejecutar : ");
            System.out.println(Consulta);
            e.printStackTrace();
            return false;

        } finally {
            // Closes only a connection opened in this method, that is, when no wrapper was passed
            // or its connection was replaced. The caller's open connection, matched by identity
            // with con.getConnection(), stays open so it can be reused.
            if (con == null || Con != con.getConnection()) {
                try {
                    Con.close();
                } catch (SQLException ex) {
                    Logger.getLogger(SQL_hist.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    //OBTENER CANTIDAD DE REGISTROS ENCONTRADOS EN UNA CONSULTA EJECUTADA
    public int GetNumeroRegistros() {
        // Stays 0 if moving the cursor throws, so a failure counts the same as an empty result.
        int NumRegistros = 0;
        try {
            rs.last();
            // After last(), the row number of the last row equals the row count; on an empty
            // result last() finds no row and getRow returns 0.
            NumRegistros = rs.getRow();
        } catch (SQLException ex) {
            Logger.getLogger(SQL_hist.class.getName()).log(Level.SEVERE, null, ex);
        }
        return NumRegistros;
    }

    /**
     * Writes the defaults only when root/conexion_h.conf is missing, so an existing file is never
     * overwritten. The keys of the returned map are the javax.persistence.jdbc property names.
     */
    public static Map parametros_conexion_hist() {
        File folder = new File("root");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File archivo = new File("root" + File.separator + "conexion_h.conf");
        if (!archivo.exists()) {
            Properties prop = new Properties();
            OutputStream propOut = null;
            try {
                //Estableciendo propiedades.
                prop.setProperty("servidor", "localhost");
                prop.setProperty("puerto", "3306");
                prop.setProperty("password", "CHANGE_ME");
                prop.setProperty("usuario", "dbuser");
                prop.setProperty("base", "silverpos_hist");
                //Guardar propiedades.
                propOut = new FileOutputStream(new File("root" + File.separator + "conexion_h.conf"));
                prop.store(propOut, "Conexion");
                // This close is skipped if store throws, because the catch block only prints the
                // error.
                propOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }
        }

        Map con = new HashMap();
        FileInputStream in = null;
        try {
            Properties prop2 = new Properties();
            in = new FileInputStream("root" + File.separator + "conexion_h.conf");
            if (in != null) {
                prop2.load(in);
                in.close();
                if (prop2 != null) {
                    String server = "jdbc:mysql://" + prop2.getProperty("servidor", "").trim() + ":" + prop2.getProperty("puerto", "").trim() + "/" + prop2.getProperty("base", "").trim();
                    con.put("javax.persistence.jdbc.url", server);
                    con.put("javax.persistence.jdbc.password", prop2.getProperty("password", "").trim());
                    con.put("javax.persistence.jdbc.user", prop2.getProperty("usuario", "").trim());
                }
            }
        } catch (Exception e) {
            // On any read failure the map is returned empty rather than null, so callers must
            // check for missing keys.
            System.out.println(e.getMessage());
        }
        return con;
    }

    /**
     * Does the same as parametros_conexion_hist, but with root/conexion.conf and a default
     * database name of silverpos.
     */
    public static Map parametros_conexion_silverpos() {
        File folder = new File("root");
        if (!folder.exists()) {
            folder.mkdir();
        }
        File archivo = new File("root" + File.separator + "conexion.conf");
        if (!archivo.exists()) {
            Properties prop = new Properties();
            OutputStream propOut = null;
            try {
                //Estableciendo propiedades.
                prop.setProperty("servidor", "localhost");
                prop.setProperty("puerto", "3306");
                prop.setProperty("password", "CHANGE_ME");
                prop.setProperty("usuario", "dbuser");
                prop.setProperty("base", "silverpos");
                //Guardar propiedades.
                propOut = new FileOutputStream(new File("root" + File.separator + "conexion.conf"));
                prop.store(propOut, "Conexion");
                propOut.close();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }
        }

        Map con = new HashMap();
        FileInputStream in = null;
        try {
            Properties prop2 = new Properties();
            in = new FileInputStream("root" + File.separator + "conexion.conf");
            if (in != null) {
                prop2.load(in);
                in.close();
                if (prop2 != null) {
                    String server = "jdbc:mysql://" + prop2.getProperty("servidor", "").trim() + ":" + prop2.getProperty("puerto", "").trim() + "/" + prop2.getProperty("base", "").trim();
                    con.put("javax.persistence.jdbc.url", server);
                    con.put("javax.persistence.jdbc.password", prop2.getProperty("password", "").trim());
                    con.put("javax.persistence.jdbc.user", prop2.getProperty("usuario", "").trim());
                }
            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return con;
    }

    /**
     * Uses the conexion class instead of conexion_hist, and returns false at once when it provides
     * no connection.
     */
    public static boolean Ejecucion(String Consulta) {
        
        Connection Con = new conexion().getConnection();
        if (Con == null) return false;

        try {
            Statement st = Con.createStatement();
            st.executeUpdate(Consulta);
            st.close();
            // On success the statement and connection are closed before returning, so nothing
            // stays open.
            Con.close();
            return true;
        } catch (SQLException e) {

            try {

                // Retries once on a new connection only when the failed connection turned out to
                // be closed. Otherwise it prints the statement and the stack trace and then
                // returns false.
                if (Con.isClosed()) {
                    Con = new conexion().getConnection();
                    Statement st = Con.createStatement();
                    st.executeUpdate(Consulta);
                    st.close();
                    Con.close();
                    return true;
                } else {
                    System.out.println("");
                    System.out.println("Al ejecutar : ");
                    System.out.println(Consulta);
                    e.printStackTrace();
                }

            } catch (SQLException ex) {
                Logger.getLogger(SQL_hist.class.getName()).log(Level.SEVERE, null, ex);
            } finally {
                try {
                    // Closes whatever Con now refers to, which includes the connection opened for
                    // the retry.
                    Con.close();
                } catch (SQLException ex) {
                    Logger.getLogger(SQL_hist.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Reached when the first failure left the connection open or the retry failed.
            return false;
        }
    }

    //OBTENER MENSAJE DE ERROR DE LA CONSULTA EJECUTADA 
    public String GetError() {
        // Null means the query run by the constructor succeeded; check this before using
        // GetResultado.
        return Error;
    }

    //OBTENER RESULTSET DE LA CONSULTA EJECUTADA
    public ResultSet GetResultado() {
        // Returns null when GetError is non-null, because rs is never assigned after a failed
        // query.
        return rs;
    }

}
