package clases;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javafx.scene.control.DatePicker;

public class FECHAS {

    //retorna un date apartir de un date picker
    public static java.util.Date toDate(DatePicker datePicker) {
        if (datePicker.getValue() == null) return null;
        LocalDate ld = datePicker.getValue();
        // Midnight at the start of the chosen day in the system default zone, so the Date's
        // instant depends on the machine's zone.
        Instant instant = ld.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant();
        java.util.Date date = java.util.Date.from( instant );
        return date;        
    }
    
    
    //covierte un date en localdate
    public static  LocalDate toLocalDate(Date d) {
        Instant instant = Instant.ofEpochMilli(d.getTime());
        // Uses the system default zone, so the same Date can give a different day on machines in
        // different zones.
        LocalDate localDate = LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).toLocalDate();
        return localDate;
    }
    
    //obtiene la fecha y hora actual
    public static String FechaHoraActual()
    {
        // Gives "yyyy-MM-dd HH:mm:ss" in local time, with no fractional seconds.
        return java.sql.Date.valueOf(LocalDate.now()).toString() + " " + Time.valueOf(LocalTime.now());
    }
    
    //retorna la fecha actual en formato de fecha de base de datos
    
        public static java.util.Date FechaActual() throws ParseException 
    {
		java.util.Date FechaActual = null; 
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
		Date date = new Date();
		// Formatting and parsing back drops the time, leaving midnight today in the default zone.
		String modifiedDate= new SimpleDateFormat("yyyy-MM-dd").format(date);
		FechaActual=sdf.parse(modifiedDate);
	
		return FechaActual; 
	
    }
    
    
    //convierte una fecha en cadena con formato yyyy-MM-dd a Date
        public static java.util.Date FechaString_a_Date(String Fecha) throws ParseException 
    {
		java.util.Date fechaD = new Date();  
		SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
	
		 // SimpleDateFormat is lenient by default, so month 13 rolls into the next year; text
		 // after the date is ignored.
		 fechaD = sdf.parse(Fecha);	
		 
		return fechaD; 
	
    }

//CONVIERTE UNA HORA EN CADENA A MINUTOS	
    public static int HorasAMinutos(String hora) 
	{
	    int minutos = 0;

	    // Reads fixed positions 0-1 and 3-4, so the input must start "HH:mm". "08:30" gives 30 +
	    // 8*60 = 510. Shorter input throws StringIndexOutOfBoundsException, and non-digits throw
	    // NumberFormatException.
	    minutos = Integer.valueOf(hora.substring(3, 5));
	    minutos = minutos + (Integer.valueOf(hora.substring(0, 2)) * 60);
	    return minutos;
	}
//OBTIENE LA HORA ACTUAL
    public static String HoraActual() {
        String hora = "";
        Calendar calendario = new GregorianCalendar();
        // Zero padding keeps hours and minutes at the two-digit positions HorasAMinutos reads.
        hora = String.format("%02d", calendario.get(Calendar.HOUR_OF_DAY));
        hora += ":" + String.format("%02d", calendario.get(Calendar.MINUTE));
        hora += ":" + String.format("%02d", calendario.get(Calendar.SECOND));
        return hora;
    }

//OBTIENE LA HORA ACTUAL EN MINUTOS	
    public static int TotalMinutosActual() {
        return HorasAMinutos(HoraActual());
    }

//DETERMINA SI LA HORA ACTUAL ESTA ENTRE UN RANGO INICIAL Y FINAL EN STRINGS DE HORA
    public static boolean HorasEstanEnRango(String horainicial, String horafinal) 
	{
	    boolean respuesta = false;
	    String HoraActual = HoraActual();
	    int MinActual = HorasAMinutos(HoraActual);
	    int MinANTERIOR = HorasAMinutos(horainicial);
	    int MinDESPUES = HorasAMinutos(horafinal);

	    // Both bounds are strict, so a time equal to the start or end minute is out of range. When
	    // the start is later than the end, as across midnight, this is never true.
	    if (MinActual > MinANTERIOR && MinActual < MinDESPUES) {
	        respuesta = true;
	    }
	    return respuesta;
	}
    
 //obtiene el dìa actual de la semana   
    public static int DiaSemanaActual() 
	{
	    int dia = 1;
	    Calendar calendario = new GregorianCalendar();
	    // Calendar numbering: Sunday is 1 and Saturday is 7.
	    dia = calendario.get(Calendar.DAY_OF_WEEK);
	    return dia;
	}
//obtiene fecha y hora actual en función Date
        public static java.util.Date FechaActualHora() throws ParseException
    {
		java.util.Date FechaActual = new Date();
	
		return FechaActual; 
	
    }
        
   
}
