/*
 * Checks the FECHAS helpers: time text to minutes, string and DatePicker values to Date and
 * LocalDate, and whether the current minute falls strictly between two times.
 */
package clases;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import javafx.application.Platform;
import javafx.scene.control.DatePicker;

import org.junit.jupiter.api.Test;

public class FECHASTest {

    /**
     * Formats a minute count as HH:MM, so 510 gives 8 hours and 30 minutes, printed "08:30".
     */
    private static String hora(int minutos) {
        return String.format("%02d:%02d", minutos / 60, minutos % 60);
    }

    @Test
    void convierteHorasYFechas() throws Exception {
        // 08:30 is 8*60+30 = 510 minutes.
        assertEquals(510, FECHAS.HorasAMinutos("08:30"));
        assertEquals(LocalDate.of(2026, 3, 15),
                FECHAS.FechaString_a_Date("2026-03-15").toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        assertEquals(LocalDate.now(), FECHAS.toLocalDate(FECHAS.FechaActual()));
    }

    @Test
    void datePickerYLocalDateConcuerdan() {
        try {
            // DatePicker needs the JavaFX toolkit, and startup throws IllegalStateException when
            // another test already started it, which is ignored here.
            Platform.startup(() -> { });
        } catch (IllegalStateException yaIniciado) {
        }
        DatePicker picker = new DatePicker();
        assertNull(FECHAS.toDate(picker));
        picker.setValue(LocalDate.of(2026, 12, 31));
        Date fecha = FECHAS.toDate(picker);
        assertEquals(LocalDate.of(2026, 12, 31), FECHAS.toLocalDate(fecha));
    }

    @Test
    void rangoDeHorasExcluyeLosLimites() {
        boolean dentro, enInicio, enFin;
        int antes, despues;
        do {
            antes = FECHAS.TotalMinutosActual();
            // Skips the test in the first and last five minutes of the day, so antes-5 and antes+5
            // stay within 0..1439 and hora never wraps.
            assumeTrue(antes >= 5 && antes <= 1434);
            dentro = FECHAS.HorasEstanEnRango(hora(antes - 1), hora(antes + 1));
            enInicio = FECHAS.HorasEstanEnRango(hora(antes), hora(antes + 5));
            enFin = FECHAS.HorasEstanEnRango(hora(antes - 5), hora(antes));
            despues = FECHAS.TotalMinutosActual();
        } while (antes != despues);
        assertTrue(dentro);
        assertFalse(enInicio);
        assertFalse(enFin);
    }
}
