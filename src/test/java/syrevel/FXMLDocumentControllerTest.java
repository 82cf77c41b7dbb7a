/*
 * Drives the Resoluciones window end to end against the real database. Each test empties
 * resoluciones, seeds rows with insertar and builds the stage through Principal.start on the
 * JavaFX thread. It then works the controls found by id and checks the form, the table and the
 * rows read back with filas. Buttons whose handlers show a Swing JOptionPane are fired by pulsar
 * without waiting, because that dialog blocks the JavaFX thread; responder then finds the focused
 * dialog, answers it and returns its message. Control state is read through enFx so that it runs
 * on the JavaFX thread.
 */
package syrevel;

import static org.junit.jupiter.api.Assertions.*;

import clases.conexion;
import clases_db.DocumentoTipo;
import clases_db.Resoluciones;

import java.awt.Window;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.stage.Stage;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class FXMLDocumentControllerTest {

    /**
     * Set by abrir in each test and closed after it.
     */
    private Stage stage;

    @BeforeAll
    static void iniciarFx() {
        try {
            Platform.startup(() -> { });
        } catch (IllegalStateException yaIniciado) {
        }
        // Keeps the JavaFX runtime alive when a test closes the last window, as btn_salir and a
        // saved update do. Without this, later runLater calls would have no thread to run on.
        Platform.setImplicitExit(false);
    }

    @BeforeEach
    void vaciarTabla() throws Exception {
        // Every test starts from an empty resoluciones table, and the empty-table tests depend on
        // that.
        ejecutar("delete from resoluciones");
    }

    @AfterEach
    void cerrarVentana() throws Exception {
        enFx(() -> { stage.close(); return null; });
    }

    // --- ayudas ---

    private static void ejecutar(String sql, Object... valores) throws Exception {
        // Each call opens a fresh conexion and closes it afterwards.
        conexion con = new conexion();
        try (PreparedStatement ps = con.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                // JDBC parameters are 1-based, so valores[0] binds to the first ?.
                ps.setObject(i + 1, valores[i]);
            }
            ps.executeUpdate();
        }
        con.desconectar();
    }

    private static void insertar(String numero, String terminal, int tipo, boolean activo, String usado) throws Exception {
        // The fixed columns make every seeded row alike except for the arguments. For numero R-2,
        // serie becomes 'SR-2' and num_autorizacion 'AUTR-2', with counters 1, 500 and 7 and
        // percentage '15'.
        ejecutar("insert into resoluciones (numero, fecha_autorizacion, fecha_inicio, serie, terminal, counter_inicial, counter_final, counter_actual, serie_autorizacion, num_autorizacion, tipo_documento, porcentaje_seguridad, activo, usado) values (?, '2026-01-10', '2026-02-01', 'S" + numero + "', ?, 1, 500, 7, 'SA', 'AUT" + numero + "', ?, '15', ?, ?)",
                numero, terminal, tipo, activo, usado);
    }

    private static List<String> filas(String sql) throws Exception {
        List<String> filas = new ArrayList<>();
        conexion con = new conexion();
        // Collects only the first column of each row, as a string.
        ResultSet rs = con.getConnection().createStatement().executeQuery(sql);
        while (rs.next()) {
            filas.add(rs.getString(1));
        }
        con.desconectar();
        return filas;
    }

    private static <T> T enFx(Callable<T> accion) throws Exception {
        FutureTask<T> tarea = new FutureTask<>(accion);
        // Queues the work on the JavaFX thread and waits up to 20 seconds, so a blocked JavaFX
        // thread shows up as a TimeoutException instead of a hang.
        Platform.runLater(tarea);
        return tarea.get(20, TimeUnit.SECONDS);
    }

    private void abrir() throws Exception {
        stage = enFx(() -> {
            Stage s = new Stage();
            // Builds the window the same way the application does, on the JavaFX thread.
            new Principal().start(s);
            return s;
        });
    }

    @SuppressWarnings("unchecked")
    private <T extends Node> T nodo(String id) {
        // Looks up by CSS id, and an unknown id gives null.
        return (T) stage.getScene().lookup("#" + id);
    }

    private String texto(String id) throws Exception {
        return enFx(() -> ((TextField) nodo(id)).getText());
    }

    /** Pulsa el boton sin esperar: sus dialogos bloquean el hilo de JavaFX. */
    private void pulsar(String id) {
        Platform.runLater(() -> ((Button) nodo(id)).fire());
    }

    /**
     * Espera el dialogo abierto, lo contesta con el valor dado y devuelve su mensaje. Contesta solo
     * cuando el dialogo ya tiene el foco: al mostrarse, el JOptionPane borra su valor.
     */
    private String responder(int valor) throws Exception {
        long limite = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < limite) {
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing() && w.isFocused()) {
                    // The first child of the dialog's content pane is the JOptionPane that holds
                    // the message and the answer.
                    JOptionPane panel = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
                    String mensaje = String.valueOf(panel.getMessage());
                    // Setting the value on the Swing thread closes the dialog with that answer.
                    SwingUtilities.invokeAndWait(() -> panel.setValue(valor));
                    // Waits until the dialog is gone so the next responder call cannot pick up the
                    // same window.
                    while (w.isShowing()) {
                        Thread.sleep(20);
                    }
                    return mensaje;
                }
            }
            Thread.sleep(50);
        }
        // Reached only when no focused dialog appeared within 20 seconds.
        fail("no se mostro ningun dialogo");
        return null;
    }

    private void llenarFormulario(String numero, String terminal, int tipo) throws Exception {
        enFx(() -> {
            ((Button) nodo("btn_nuevo")).fire();
            ((TextField) nodo("txt_numero_resolucion")).setText(numero);
            ((DatePicker) nodo("fecha_autorizacion")).setValue(LocalDate.of(2026, 3, 1));
            ((DatePicker) nodo("fecha_inicio")).setValue(LocalDate.of(2026, 3, 15));
            ((TextField) nodo("txt_serie")).setText("B");
            ((TextField) nodo("txt_terminal")).setText(terminal);
            ((TextField) nodo("txt_contador_inicial")).setText("1");
            ((TextField) nodo("txt_contador_final")).setText("900");
            ((TextField) nodo("txt_correlativo_actual")).setText("1");
            ((TextField) nodo("txt_num_autorizacion")).setText("N-1");
            ((TextField) nodo("txt_serie_autorizacion")).setText("SA-1");
            ComboBox<DocumentoTipo> combo = nodo("cmb_tipo_documento");
            // A new DocumentoTipo with just the id selects the matching combo item, because
            // DocumentoTipo.equals compares ids only.
            combo.getSelectionModel().select(new DocumentoTipo(tipo, "", "", ""));
            return null;
        });
    }

    @Test
    void alAbrirListaLosRegistrosYMuestraElPrimero() throws Exception {
        insertar("R-1", "T1", 1, true, "0");
        insertar("R-2", "T2", 3, false, "0");
        abrir();
        TableView<Resoluciones> tabla = nodo("tabla");
        ComboBox<DocumentoTipo> combo = nodo("cmb_tipo_documento");
        // Both rows are listed, the inactive one included.
        assertEquals(2, tabla.getItems().size());
        assertEquals("T2", tabla.getItems().get(1).getTerminal());
        assertFalse(tabla.getItems().get(1).getActivo());
        // The converter text of the four combo items, in combo order.
        assertEquals(List.of("Ticket", "Factura consumidor final", "Comprobante de credito fiscal", "Nota de credito"),
                enFx(() -> combo.getItems().stream().map(combo.getConverter()::toString).toList()));
        // The first row is selected on open, and its values fill the form.
        assertEquals(0, tabla.getSelectionModel().getSelectedIndex());
        assertEquals("R-1", texto("txt_numero_resolucion"));
        assertEquals(tabla.getItems().get(0).getId().toString(), texto("txt_id"));
    }

    @Test
    void conLaTablaVaciaLaVentanaAbreIgual() throws Exception {
        abrir();
        assertTrue(stage.isShowing());
        assertTrue(((TableView<?>) nodo("tabla")).getItems().isEmpty());
    }

    @Test
    void clicEnUnaFilaLaMuestraEnElFormulario() throws Exception {
        insertar("R-1", "T1", 1, true, "0");
        insertar("R-2", "T2", 3, false, "0");
        abrir();
        enFx(() -> {
            TableView<Resoluciones> tabla = nodo("tabla");
            tabla.getSelectionModel().select(1);
            // Calls the click handler directly with a null event, which works only while the
            // handler ignores its argument.
            tabla.getOnMouseClicked().handle(null);
            return null;
        });
        assertEquals(filas("select id from resoluciones where numero='R-2'").get(0), texto("txt_id"));
        assertEquals("R-2", texto("txt_numero_resolucion"));
        // The values follow from insertar: 'S' + 'R-2' and 'AUT' + 'R-2', counters 1, 500 and 7,
        // percentage 15.
        assertEquals("SR-2", texto("txt_serie"));
        assertEquals("T2", texto("txt_terminal"));
        assertEquals("1", texto("txt_contador_inicial"));
        assertEquals("500", texto("txt_contador_final"));
        assertEquals("7", texto("txt_correlativo_actual"));
        assertEquals("SA", texto("txt_serie_autorizacion"));
        assertEquals("AUTR-2", texto("txt_num_autorizacion"));
        assertEquals("15", texto("txt_advertir"));
        assertEquals(LocalDate.of(2026, 1, 10), ((DatePicker) nodo("fecha_autorizacion")).getValue());
        assertEquals(LocalDate.of(2026, 2, 1), ((DatePicker) nodo("fecha_inicio")).getValue());
        assertFalse(((CheckBox) nodo("chk_activo")).isSelected());
        // Tipo 3 comes back as the combo item with id 3.
        assertEquals(3, ((ComboBox<DocumentoTipo>) nodo("cmb_tipo_documento")).getValue().getId());
    }

    @Test
    void nuevoLimpiaElFormulario() throws Exception {
        insertar("R-1", "T1", 1, true, "0");
        abrir();
        pulsar("btn_nuevo");
        // Nuevo puts 0 in txt_id, empties the fields checked here, unchecks chk_activo and focuses
        // the number field.
        assertEquals("0", texto("txt_id"));
        assertEquals("", texto("txt_numero_resolucion"));
        assertEquals("", texto("txt_terminal"));
        assertEquals("", texto("txt_advertir"));
        assertFalse(enFx(() -> ((CheckBox) nodo("chk_activo")).isSelected()));
        assertSame(nodo("txt_numero_resolucion"), enFx(() -> stage.getScene().getFocusOwner()));
    }

    @Test
    void guardarUnaResolucionNuevaEnTablaVacia() throws Exception {
        abrir();
        llenarFormulario("R-9", "T5", 2);
        pulsar("btn_guardar");
        assertEquals("Registro guardado con exito", responder(JOptionPane.OK_OPTION));
        // The form left chk_activo unchecked after btn_nuevo, yet the row is stored with activo 1
        // and usado 0.
        assertEquals(List.of("R-9|T5|2|1|0"), filas("select concat_ws('|', numero, terminal, tipo_documento, activo, usado) from resoluciones"));
        assertEquals(1, enFx(() -> ((TableView<?>) nodo("tabla")).getItems().size()));
    }

    @Test
    void guardarPideLosCamposEnOrdenYNoInserta() throws Exception {
        abrir();
        llenarFormulario("R-9", "T5", 2);
        enFx(() -> { ((TextField) nodo("txt_serie")).setText(""); ((TextField) nodo("txt_num_autorizacion")).setText(""); return null; });
        pulsar("btn_guardar");
        // Serie and num_autorizacion are both blank but only the serie message appears, so the
        // fields are checked in order and the first blank one stops the save.
        assertEquals("Por favor ingrese numero de serie", responder(JOptionPane.OK_OPTION));
        // Focus moves to the field that was reported.
        assertSame(nodo("txt_serie"), enFx(() -> stage.getScene().getFocusOwner()));
        assertTrue(filas("select id from resoluciones").isEmpty());
    }

    @Test
    void guardarRechazaDuplicadosActivos() throws Exception {
        insertar("R-1", "T1", 1, true, "0");
        insertar("R-2", "T2", 1, false, "0");
        abrir();
        llenarFormulario("R-1", "T1", 1);
        pulsar("btn_guardar");
        // R-1 on T1 clashes with the active R-1 row on number and terminal.
        assertEquals("Ya existe una resolucion activa con este número de resolucion y terminal", responder(JOptionPane.OK_OPTION));
        llenarFormulario("R-7", "T1", 1);
        pulsar("btn_guardar");
        // R-7 on T1 with tipo 1 clashes with the active R-1 row on terminal and document type.
        assertEquals("Ya existe una resolucion activa con este numero de terminal y tipo de documento", responder(JOptionPane.OK_OPTION));
        assertEquals(2, filas("select id from resoluciones").size());
        // una resolucion inactiva de la misma terminal no impide guardar
        llenarFormulario("R-2", "T2", 1);
        pulsar("btn_guardar");
        assertEquals("Registro guardado con exito", responder(JOptionPane.OK_OPTION));
        assertEquals(3, filas("select id from resoluciones").size());
    }

    @Test
    void guardarCambiosActualizaYCierra() throws Exception {
        insertar("R-1", "T1", 1, false, "0");
        // x and z are set straight in the table, to check that saving from the form keeps them.
        ejecutar("update resoluciones set x = 'X1', z = 'Z1'");
        abrir();
        enFx(() -> { ((TextField) nodo("txt_serie")).setText("NUEVA"); return null; });
        pulsar("btn_guardar");
        assertEquals("Registro actualizado con exito", responder(JOptionPane.OK_OPTION));
        // Serie takes the edited value and x and z survive. Activo, inserted as false, reads 1
        // after the update.
        assertEquals(List.of("NUEVA|1|X1|Z1"), filas("select concat_ws('|', serie, activo, x, z) from resoluciones"));
        // A successful update closes the window.
        assertFalse(enFx(() -> stage.isShowing()));
    }

    @Test
    void eliminarConSiBorraSoloLoNoUsado() throws Exception {
        insertar("R-1", "T1", 1, true, "0");
        insertar("R-2", "T2", 1, true, "1");
        abrir();
        pulsar("btn_eliminar");
        // Answers the confirmation with yes, and the selected first row, R-1 with usado 0, is then
        // deleted.
        responder(JOptionPane.YES_OPTION);
        assertEquals("Registro eliminado con exito.", responder(JOptionPane.OK_OPTION));
        // el boton sigue recargando la tabla; se espera a que termine antes de leer la base
        assertEquals(1, enFx(() -> ((TableView<?>) nodo("tabla")).getItems().size()));
        assertEquals(List.of("R-2"), filas("select numero from resoluciones"));
        assertEquals("R-2", texto("txt_numero_resolucion"));
        // la usada no se borra
        pulsar("btn_eliminar");
        responder(JOptionPane.YES_OPTION);
        // A used row gets a message too, closed here without checking its text, and it stays in
        // the table.
        responder(JOptionPane.OK_OPTION);
        assertEquals("R-2", texto("txt_numero_resolucion"));
        assertEquals(List.of("R-2"), filas("select numero from resoluciones"));
    }

    @Test
    void eliminarConNoCancela() throws Exception {
        insertar("R-1", "T1", 1, true, "0");
        abrir();
        pulsar("btn_eliminar");
        responder(JOptionPane.NO_OPTION);
        // Answering no shows this cancel message and leaves the row in place.
        assertEquals("Operacion de borrar resolucion ha sido cancelada", responder(JOptionPane.OK_OPTION));
        assertEquals(1, filas("select id from resoluciones").size());
    }

    @Test
    void salirCierraLaVentana() throws Exception {
        abrir();
        pulsar("btn_salir");
        // btn_salir closes the window without any dialog.
        assertFalse(enFx(() -> stage.isShowing()));
    }
}
