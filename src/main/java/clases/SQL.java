package clases;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs one query when constructed and keeps its result set, metadata and any error message.
 */
public class SQL {

    private Connection Con;
    private ResultSet rs;
    private ResultSetMetaData mtd;
    private String[] Columnas;
    private String Consulta;
    private String Error;
    
    //constructor y ejecución de la consulta al constructor alimentandolo de un connection y un string sql
 public SQL(Connection Con, String Consulta)
    {
        this.Con=Con;
        this.Consulta=Consulta;
        
    	try { 
			
    		Statement st = Con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            // GetNumeroRegistros and Consulta call last() and beforeFirst() on this result set, so
            // it must allow moving backward.
            rs= st.executeQuery(Consulta);
            mtd=rs.getMetaData();
            
            // A null Error means the query ran; callers test GetError() == null before reading the
            // result.
            Error=null;
             
         	}    
    	catch(SQLException ex)
         {
         	//obtener el error
         	Error=ex.getMessage();
         	
                System.out.println("");
         		System.out.println(Error);
         		System.out.println("Al ejecutar :");
         		System.out.println(Consulta);
         	
         }catch (NullPointerException n)
                {
                    //sin conexion
                    Error=n.toString();
                    n.printStackTrace();
                }
          
    }
    
     //PING PARA UN HOST SI SE ENCUENTRA DISPONIBLE REGISTRARA LA COMPU
     public static boolean Ping(String ipAddress) throws UnknownHostException, IOException 
  {
      boolean respuesta = false;
      
  		// Seconds; isReachable takes milliseconds, so 5 becomes 5000 ms.
  		int timeout = 5;
  		// May do a DNS lookup, and throws UnknownHostException if the name does not resolve.
  		InetAddress host = InetAddress.getByName(ipAddress);
  		System.out.println("Sending Ping Request to " + ipAddress);
  		if (host.isReachable(timeout*1000)) 
                { 
                    respuesta = true;
                }
  		return respuesta;
  	
  	}
    
     
     /**
      * Opens its own connection per call. Returns null when the query has no rows, an empty list
      * when it fails, and otherwise one list entry per row.
      */
     public static ArrayList Consulta(String consultasql) throws SQLException, IOException {
        //arreglo que se retorna con datos
        ArrayList array = new ArrayList();
        //conexión
        conexion con = new conexion();
        SQL consulta = new SQL(con.getConnection(), consultasql);
        if (consulta.GetError()== null)
        {

            //obtiene los resultados de la consulta
            ResultSet rs = consulta.GetResultado();

            //obtiene la metadata del resultset
            ResultSetMetaData rsmd = rs.getMetaData();

            //obtiene el numero de columnas
            int columnas = 0;

            //suma 1 porque inicia de 0 y el resulset desde 1
            columnas = rsmd.getColumnCount() + 1;

            // Zero rows returns null, not an empty list, so callers must test for both.
            if (consulta.GetNumeroRegistros() == 0) {
                con.desconectar();
                return null;
            }
            //punto de partida
            rs.beforeFirst();

            while (rs.next()) {
                //lista de registros
                ArrayList registro = new ArrayList();
                //ARMAR LISTA DE DATOS
                for (int i = 1; i < columnas; i++) {
                    String dato;

                    dato = rs.getString(i);
                    registro.add(dato);
                }
                //ALIMENTAR DATOS
                array.add(registro);
            }

            //desconectar
            con.desconectar();

          
            
        }
        else
                {
                    System.out.println("error al ejecutar la consulta: "+consulta.GetError());
                    con.desconectar();
                }
        
         return array;
    } 
     
     //CALCULAR EL NUMERO DE REGISTROS
        public int GetNumeroRegistros(){
			// Moves the cursor to the last row; anyone reading rows afterwards must rewind. An
			// empty result gives row 0.
			int NumRegistros=0;
			try 
			{
				rs.last();
				NumRegistros=rs.getRow();
			} 
			catch (SQLException ex) 
			{
				Logger.getLogger(SQL.class.getName()).log(Level.SEVERE, null, ex);
			}
		
			return NumRegistros;
		}
     
	 
    /**
     * Metodo estatico que permite ejecutar una sentencia sql de tipo Update,create,drop,delete
     * @param String Consulta
     * @return boolean
     */
	   public static boolean Ejecucion (String Consulta) throws IOException
     {
     		// Each call opens a new connection from the configuration file.
     		conexion conn = new conexion();
     		Connection Con= conn.getConnection();
     		if (Con == null) return false;
     
     		try {
     		Statement st= Con.createStatement();
     		st.executeUpdate(Consulta);
            st.close();
            Con.close();
     		return true;
     
     		}
     		catch (SQLException e){
                        System.out.println("");
                        System.out.println("Al ejecutar : ");
                          System.out.println(Consulta);
                        conn.desconectar();
                  // Failure prints only the statement, not the exception message, and returns
                  // false.
                  return false;
     		}
     	
     	    		
     }
    
    
    //obtener el error de la sentencia sql
    public String GetError()
    {
    	return this.Error;
    }
    
    //obtine el resultado de la ejecucion
        public ResultSet GetResultado()
        {
                return rs;
        }
    
    
}
