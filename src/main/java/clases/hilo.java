/*
 * Runs a query through SQL_hist.Ejecucion on the caller's own thread and returns its boolean
 * outcome.
 */
package clases;

import mysql.SQL_hist;
import mysql.conexion_hist;

public class hilo extends Thread{

    public boolean run(String consulta, conexion_hist con){
        if (SQL_hist.Ejecucion(consulta, con) == true)
        {
            return true;
        } else {
            return false;
        }
    }
}
