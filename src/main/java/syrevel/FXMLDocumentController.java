/*
 * A JavaFX form that lists resolution records from the database in a table, copies the chosen row
 * into editable fields, and inserts, updates or deletes rows. initialize binds the columns, loads
 * the table and the document-type combo box, then selects the first row and copies it into the
 * form through clickonregistro. txt_id acts as the mode flag: btn_nuevo sets it to "0" so
 * btn_guardar inserts, and any other value makes btn_guardar update the row with that id.
 * miResolucion keeps the row last copied into the form, and the update path reads x and z from it.
 * All writes go through ejecutar, and after an insert or delete the table is reloaded and a row is
 * selected again.
 */
package syrevel;

import clases.SQL;
import clases.conexion;

import clases_db.DocumentoTipo;
import clases_db.Resoluciones;

import java.io.IOException;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DatePicker;
import javafx.scene.control.Label;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.shape.Rectangle;
import javafx.stage.Stage;
import javafx.util.StringConverter;

import javax.swing.JOptionPane;

public class FXMLDocumentController implements Initializable {
    
    @FXML
    private Label lbltitulo;
    @FXML
    private Rectangle container_requisicion;
    @FXML
    private Rectangle container_requisicion1;
    @FXML
    private Label lbl_fecha_doc;
    @FXML
    private Label lbl_numero_resolucion;
    @FXML
    private TextField txt_numero_resolucion;
    @FXML
    private DatePicker fecha_autorizacion;
    @FXML
    private DatePicker fecha_inicio;
    @FXML
    private Label lbl_fecha_autorizacion;
    @FXML
    private Label lbl_fecha_doc12;
    @FXML
    private TextField txt_serie;
    @FXML
    private Label lbl_fecha_doc121;
    @FXML
    private TextField txt_terminal;
    @FXML
    private Label lbl_fecha_doc1211;
    @FXML
    private Label lbl_fecha_doc2;
    @FXML
    private Label lbl_fecha_doc13;
    @FXML
    private TextField txt_contador_inicial;
    @FXML
    private TextField txt_contador_final;
    @FXML
    private TextField txt_num_autorizacion;
    @FXML
    private TextField txt_correlativo_actual;
    @FXML
    private Label lbl_fecha_doc131;
    @FXML
    private Label lbl_fecha_doc132;
    @FXML
    private Label lbl_fecha_doc133;
    @FXML
    private Label lbl_fecha_doc134;
    @FXML
    private TextField txt_advertir;
    @FXML
    private Label lbl_fecha_doc1341;
    @FXML
    private CheckBox chk_activo;
    @FXML
    private Button btn_nuevo;
    @FXML
    private Button btn_guardar;
    @FXML
    private Button btn_salir;
    @FXML
    private TextField txt_serie_autorizacion;
    @FXML
    private Label lbl_fecha_doc12111;
    /**
     * Rows are Resoluciones objects built by cargaRegistros; the four columns below read their
     * values by property name, as set in initialize.
     */
    @FXML
    private TableView<Resoluciones>tabla;
    @FXML
    private TableColumn<Resoluciones, String> tabla_id;
    @FXML
    private TableColumn<Resoluciones, String> tabla_terminal;
    @FXML
    private TableColumn<Resoluciones, String> tabla_resolucion;
    @FXML
    private TableColumn<Resoluciones, String> tabla_estado;
    /**
     * Items are appended once by cargaComboBox and shown by name through convTipoDocumento;
     * btn_guardar sends the selected item's id as tipo_documento.
     */
    @FXML
    private ComboBox<DocumentoTipo> cmb_tipo_documento;
    
    /**
     * Set by clickonregistro to the row shown and set to null by btn_nuevo; only the update path
     * in btn_guardar reads it, for x and z.
     */
    Resoluciones miResolucion;
    
    @FXML
    private Button btn_eliminar;
    /**
     * Holds the shown row's id, or "0" after btn_nuevo; btn_guardar picks insert or update from
     * this text, and btn_eliminar deletes by it.
     */
    @FXML
    private TextField txt_id;

    @FXML
    private void btn_eliminar(ActionEvent event) throws IOException, SQLException {
        // The Swing dialog has no parent window, so it is not tied to the JavaFX stage; only YES
        // goes on to the delete.
        int resp = JOptionPane.showConfirmDialog(null, "¿Esta seguro? \n Nota \n Solo podran borrarse resoluciones que aun no tengan ticketes asociados.", "::.", JOptionPane.YES_NO_OPTION);
        if (resp == JOptionPane.YES_OPTION) {
            // Only rows still marked usado='0' are deleted. A resolution already used by tickets
            // stays in the table after the reload below, and the success message shows only when a
            // row was deleted.
            if (ejecutar("delete from fiscal_el_salvador.resoluciones where id=? and usado='0'", txt_id.getText())) {
                JOptionPane.showMessageDialog(null, "Registro eliminado con exito.", "::.", JOptionPane.WARNING_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(null, "Error", "::.", JOptionPane.WARNING_MESSAGE);
            }
            cargaRegistros();
            // After the reload the first row is selected and shown; when no row is left, the form
            // keeps the deleted record's values.
            tabla.getSelectionModel().select(0);
            clickonregistro();
            return;
        } else {
            JOptionPane.showMessageDialog(null, "Operacion de borrar resolucion ha sido cancelada", "::.", JOptionPane.WARNING_MESSAGE);
        }
    }
    
    /**
     * Closes the window that holds the exit button, which is the window of this whole form, so any
     * handler can call it.
     */
    private void salir(){
        Stage stage = (Stage) btn_salir.getScene().getWindow();
        stage.close();
    }

    /**
     * Binds every parameter as a string, in order, starting at index 1. Returns true when the
     * update count is above zero. A SQLException is logged and turned into a false return
     * instead of being thrown. The try-with-resources closes the statement before the connection
     * is released.
     */
    private boolean ejecutar(String sql, String... parametros) throws SQLException {
        conexion con = new conexion();
        boolean resultado;
        try (PreparedStatement ps = con.getConnection().prepareStatement(sql)) {
            for (int i = 0; i < parametros.length; i++) {
                ps.setString(i + 1, parametros[i]);
            }
            resultado = ps.executeUpdate() > 0;
        } catch (SQLException ex) {
            Logger.getLogger(FXMLDocumentController.class.getName()).log(Level.SEVERE, null, ex);
            resultado = false;
        }
        // Runs after the try block whether the update succeeded or the exception was caught, so
        // the connection is released on both outcomes.
        con.desconectar();
        return resultado;
    }
    
    /**
     * Shows each document type in the combo box by its nombre; only the toString direction is used
     * to draw the items.
     */
    private static class convTipoDocumento extends StringConverter<DocumentoTipo>{

        @Override
        public String toString(DocumentoTipo object) {
            return object.getNombre();
        }

        @Override
        public DocumentoTipo fromString(String string) {
            throw new UnsupportedOperationException("Not supported yet.");
        }
        
    }
        
    /**
     * Initializes the controller class.
     */
    @Override
    public void initialize(URL url, ResourceBundle rb) {
        miResolucion = null;
        // PropertyValueFactory finds each value through the matching property method or getter on
        // Resoluciones, so "numero" reads getNumero and "activo" reads the activo getter.
        tabla_id.setCellValueFactory(new PropertyValueFactory("id"));
        tabla_terminal.setCellValueFactory(new PropertyValueFactory("terminal"));
        tabla_resolucion.setCellValueFactory(new PropertyValueFactory("numero"));
        tabla_estado.setCellValueFactory(new PropertyValueFactory("activo"));
        cmb_tipo_documento.setConverter(new convTipoDocumento());
        // Each load has its own try, so a failure while loading the table still lets the combo box
        // load and the first-row selection run.
        try {
            cargaRegistros();
        } catch (SQLException ex) {
            Logger.getLogger(FXMLDocumentController.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            cargaComboBox();
        } catch (SQLException ex) {
            Logger.getLogger(FXMLDocumentController.class.getName()).log(Level.SEVERE, null, ex);
        }
        // On an empty table nothing gets selected, and clickonregistro then returns at once,
        // leaving the form blank.
        tabla.getSelectionModel().select(0);
        try {
            clickonregistro();
        } catch (SQLException ex) {
            Logger.getLogger(FXMLDocumentController.class.getName()).log(Level.SEVERE, null, ex);
        }
    }    

    /**
     * Clears the table, reads every resolution row into a new Resoluciones, and looks up each
     * row's document type with a second query on its own connection before adding the row.
     */
    private void cargaRegistros() throws SQLException {
        tabla.getItems().clear();
        String sql = "Select * From resoluciones;";
        conexion con = new conexion();
        SQL consulta = new SQL(con.getConnection(), sql);
        ResultSet rs = consulta.GetResultado();
        while (rs.next()) {            
            Resoluciones res = new Resoluciones();
            String numero = rs.getString("numero");
            String fecha_autorizacion = rs.getString("fecha_autorizacion");
            String fecha_inicio = rs.getString("fecha_inicio");
            String serie = rs.getString("serie");
            String terminal = rs.getString("terminal");
            String counter_inicial = rs.getString("counter_inicial");
            String counter_final = rs.getString("counter_final");
            String counter_actual = rs.getString("counter_actual");
            String serie_autorizacion = rs.getString("serie_autorizacion");
            String num_autorizacion = rs.getString("num_autorizacion");
            String porcentajeSeguridad = rs.getString("porcentaje_seguridad");
            String x = rs.getString("x");
            String z = rs.getString("z");
            // getBoolean gives false for an SQL NULL, so a row with no activo value shows as
            // inactive.
            Boolean activo = rs.getBoolean("activo");
            res.setId(rs.getInt("id"));
            res.setNumero(numero);
            res.setFechaAutorizacion(fecha_autorizacion);
            res.setFechaInicio(fecha_inicio);
            res.setSerie(serie);
            res.setTerminal(terminal);
            res.setCounterInicial(counter_inicial);
            res.setCounterFinal(counter_final);
            res.setCounterActual(counter_actual);
            res.setSerieAutorizacion(serie_autorizacion);
            res.setNumAutorizacion(num_autorizacion);
            res.setPorcentajeSeguridad(porcentajeSeguridad);
            res.setX(x);
            res.setZ(z);
            res.setActivo(activo);
            // tipo_documento is read as an int, so the query string holds a number such as id='2'.
            String sql2 = "Select * From documento_tipo Where id='"+String.valueOf(rs.getInt("tipo_documento"))+"';";
            conexion con2 = new conexion();
            SQL consulta2 = new SQL(con2.getConnection(), sql2);
            ResultSet rss = consulta2.GetResultado();
            // If several document types matched, the last one read would be the one kept; if none
            // match, the row's document type is not set here.
            while (rss.next()) {
                res.setTipoDocumento(new DocumentoTipo(rss.getInt("id"), rss.getString("codigo"), rss.getString("nombre"), rss.getString("correlativo_actual")));
            }
            // The lookup connection is closed after each row, while the outer connection stays
            // open until every row has been read.
            con2.desconectar();
            tabla.getItems().add(res);
        }
        con.desconectar();
        // Forces the visible cells to redraw after the bulk reload.
        tabla.refresh();
    }

    /**
     * Adds every document type to the combo box without clearing it first, so each extra call
     * would add every type again.
     */
    private void cargaComboBox() throws SQLException {
        String sql = "Select * From documento_tipo;";
        conexion con = new conexion();
        SQL consulta = new SQL(con.getConnection(), sql);
        ResultSet rs = consulta.GetResultado();
        while (rs.next()) {
            cmb_tipo_documento.getItems().add(new DocumentoTipo(rs.getInt("id"), rs.getString("codigo"), rs.getString("nombre"), rs.getString("correlativo_actual")));
        }
        con.desconectar();
    }
    
    /**
     * Copies the selected row into the form. With no row selected, as on an empty table, the form
     * is left as it is.
     */
    @FXML
    private void clickonregistro() throws SQLException {
        Resoluciones resolucion = tabla.getSelectionModel().getSelectedItem();                
        if (resolucion == null) return;
        // Set before the fields are filled, so the update path in btn_guardar later reads x and z
        // from this same row.
        miResolucion = resolucion;
        // LocalDate.parse expects yyyy-MM-dd, the same pattern btn_guardar writes; a blank date
        // leaves the picker with its previous value.
        if (resolucion.getFechaAutorizacion().trim().length()>0) {
            fecha_autorizacion.setValue(LocalDate.parse(resolucion.getFechaAutorizacion()));
        }        
        if (resolucion.getFechaInicio().trim().length()>0) {
            fecha_inicio.setValue(LocalDate.parse(resolucion.getFechaInicio()));
        }
        if (resolucion.getActivo()) {
            chk_activo.setSelected(true);
        }else{
            chk_activo.setSelected(false);
        }
        // Writing a real id here switches btn_guardar to update mode, because only the text "0"
        // selects insert.
        txt_id.setText(resolucion.getId().toString());
        txt_numero_resolucion.setText(resolucion.getNumero());
        txt_serie.setText(resolucion.getSerie());
        txt_terminal.setText(resolucion.getTerminal());
        txt_contador_inicial.setText(resolucion.getCounterInicial());
        txt_contador_final.setText(resolucion.getCounterFinal());
        txt_correlativo_actual.setText(resolucion.getCounterActual());
        txt_serie_autorizacion.setText(resolucion.getSerieAutorizacion());
        txt_num_autorizacion.setText(resolucion.getNumAutorizacion());
        txt_advertir.setText(resolucion.getPorcentajeSeguridad());
        // Selects the row's document type object in the combo box; which item ends up shown
        // depends on how the selection model matches that object against the loaded items.
        cmb_tipo_documento.getSelectionModel().select(resolucion.getTipoDocumento());
    }

    @FXML
    private void btn_nuevo(ActionEvent event) throws IOException, SQLException {
        // "0" is the flag btn_guardar reads as insert mode; the date pickers and the combo box are
        // not reset and keep the previous row's values.
        txt_id.setText("0");
        txt_numero_resolucion.setText("");
        txt_serie.setText("");
        txt_terminal.setText("");
        txt_contador_inicial.setText("");
        txt_contador_final.setText("");
        txt_correlativo_actual.setText("");
        txt_serie_autorizacion.setText("");
        txt_num_autorizacion.setText("");
        txt_advertir.setText("");
        chk_activo.setSelected(false);
        miResolucion = null;
        txt_numero_resolucion.requestFocus();
    }

    @FXML
    private void btn_guardar(ActionEvent event) throws IOException, SQLException {
        // Branches on the mode flag: "0" inserts a new row after validation and duplicate checks,
        // any other id updates that row.
        if (txt_id.getText().equalsIgnoreCase("0")) {
            // Only these eight text fields are required, checked in this order, so the first empty
            // one gets its message and the focus, and nothing is saved.
            if (txt_numero_resolucion.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese numero de resolucion");
                txt_numero_resolucion.requestFocus();
                return;
            }else if (txt_serie.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese numero de serie");
                txt_serie.requestFocus();
                return;
            }else if (txt_terminal.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese numero de terminal");
                txt_terminal.requestFocus();
                return;
            }else if (txt_contador_inicial.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese contador inicial");
                txt_contador_inicial.requestFocus();
                return;
            }else if (txt_contador_final.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese contador final");
                txt_contador_final.requestFocus();
                return;
            }else if (txt_correlativo_actual.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese correlativo actual");
                txt_correlativo_actual.requestFocus();
                return;
            }else if (txt_num_autorizacion.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese numero de autorizacion");
                txt_num_autorizacion.requestFocus();
                return;
            }else if (txt_serie_autorizacion.getText().isEmpty()) {
                JOptionPane.showMessageDialog(null,"Por favor ingrese serie de autorizacion");
                txt_serie_autorizacion.requestFocus();
                return;
            }
            
            chk_activo.setSelected(true);
            // Dates are stored as yyyy-MM-dd text, the form clickonregistro parses back with
            // LocalDate.parse.
            String fechaAutorizacion = fecha_autorizacion.getValue().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            String fechaInicio = fecha_inicio.getValue().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            String numeroResolucion = txt_numero_resolucion.getText();
            String serie = txt_serie.getText();
            String terminal = txt_terminal.getText();
            String contadorInicial = txt_contador_inicial.getText();
            String contadorFinal = txt_contador_final.getText();
            String contadorActual = txt_correlativo_actual.getText();
            String serieAutorizacion = txt_serie_autorizacion.getText();
            String numAutorizacion = txt_num_autorizacion.getText();
            String advertir = txt_advertir.getText();
            // A new resolution starts with empty x and z; the update path writes back the values
            // read from the database instead.
            String x = "";
            String z = "";
            String tipoDocumento = String.valueOf(cmb_tipo_documento.getSelectionModel().getSelectedItem().getId());
            String activo = "";            
            if (chk_activo.isSelected()) {
                activo = "true";
            }else{
                activo = "false";
            }
            int validaResolucion = 0;
            // First check: an active resolution with the same number, terminal and document type;
            // finding any row is enough to refuse.
            String sql1 = "Select * From resoluciones Where numero=? And terminal=? And tipo_documento=? And Activo=true;";
            conexion con = new conexion();
            PreparedStatement consulta = con.getConnection().prepareStatement(sql1);
            consulta.setString(1, numeroResolucion);
            consulta.setString(2, terminal);
            consulta.setString(3, tipoDocumento);
            ResultSet rs = consulta.executeQuery();
            while (rs.next()) {                
                validaResolucion = 1;
            }
            // The connection is closed before each early return as well as after both checks pass.
            if (validaResolucion == 1) {
                JOptionPane.showMessageDialog(null,"Ya existe una resolucion activa con este número de resolucion y terminal");
                con.desconectar();
                return;
            }            
            validaResolucion = 0;
            // Second check: any active resolution on the same terminal and document type, whatever
            // its number. For example, if terminal 3 already has active resolution A for type 1,
            // saving B for terminal 3 and type 1 stops here; the first check only gives a more
            // specific message for the same-number case.
            sql1 = "Select * From resoluciones Where terminal=? And tipo_documento=? And Activo=true;";
            PreparedStatement consulta2 = con.getConnection().prepareStatement(sql1);
            consulta2.setString(1, terminal);
            consulta2.setString(2, tipoDocumento);
            rs = consulta2.executeQuery();
            while (rs.next()) {                
                validaResolucion = 1;
            }
            if (validaResolucion == 1) {
                JOptionPane.showMessageDialog(null,"Ya existe una resolucion activa con este numero de terminal y tipo de documento");
                con.desconectar();
                return;
            }
            con.desconectar();
            // Fourteen columns and fourteen placeholders, filled in the same order as the fourteen
            // values passed to ejecutar; id and activo are not in the column list.
            String sql = "insert into fiscal_el_salvador.resoluciones (numero,fecha_autorizacion,fecha_inicio,serie,terminal,counter_inicial,counter_final,counter_actual,serie_autorizacion,num_autorizacion,tipo_documento,porcentaje_seguridad,x,z) values ( ";            
            sql = sql + "?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            if (ejecutar(sql, numeroResolucion, fechaAutorizacion, fechaInicio, serie, terminal,
                    contadorInicial, contadorFinal, contadorActual, serieAutorizacion, numAutorizacion,
                    tipoDocumento, advertir, x, z)) {
                // The index is read before the reload so the same position is selected again;
                // clickonregistro then copies that row and its id into the form, leaving insert
                // mode.
                int indice = tabla.getSelectionModel().getSelectedIndex();
                cargaRegistros();
                tabla.getSelectionModel().select(indice);
                clickonregistro();
                JOptionPane.showMessageDialog(null, "Registro guardado con exito");
            } else {
                JOptionPane.showMessageDialog(null, "Error");
            }
        } //FIN DE INSERTAR REGISTRO NUEVO
        else{
            //ACTUALIZAR REGISTRO
            System.out.println("Actualizando el registro....");
            String fechaAutorizacion = fecha_autorizacion.getValue().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            String fechaInicio = fecha_inicio.getValue().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
            String numeroResolucion = txt_numero_resolucion.getText();
            String serie = txt_serie.getText();
            String terminal = txt_terminal.getText();
            String contadorInicial = txt_contador_inicial.getText();
            String contadorFinal = txt_contador_final.getText();
            String contadorActual = txt_correlativo_actual.getText();
            String serieAutorizacion = txt_serie_autorizacion.getText();
            String numAutorizacion = txt_num_autorizacion.getText();
            String advertir = txt_advertir.getText();
            // Taken from miResolucion, the row clickonregistro last copied into the form, so x and
            // z keep their stored values.
            String x = miResolucion.getX();
            String z = miResolucion.getZ();
            String tipoDocumento = String.valueOf(cmb_tipo_documento.getSelectionModel().getSelectedItem().getId());
            // Trimmed because the id is the last bound value and goes to the Where clause, so
            // stray spaces would match no row.
            String id = txt_id.getText().trim();
            // The update always sets activo to true, whatever the checkbox shows, and writes back
            // the x and z of the resolution shown. It runs none of the duplicate checks the insert
            // path applies.
            String sql = "UpDate resoluciones Set numero=?, "
                    + "fecha_autorizacion=?, "
                    + "fecha_inicio=?, "
                    + "serie=?, "
                    + "terminal=?, "
                    + "counter_inicial=?, "
                    + "counter_final=?, "
                    + "counter_actual=?,"
                    + "serie_autorizacion=?, "
                    + "num_autorizacion=?, "
                    + "tipo_documento=?, "
                    + "porcentaje_seguridad=?,"
                    + "x=?,"
                    + "z=?, "
                    + "activo=true Where id = ?;";
            // Fifteen values: the fourteen column values in the Set order, then the id for the
            // Where clause.
            if (ejecutar(sql, numeroResolucion, fechaAutorizacion, fechaInicio, serie, terminal,
                    contadorInicial, contadorFinal, contadorActual, serieAutorizacion, numAutorizacion,
                    tipoDocumento, advertir, x, z, id)) {
                JOptionPane.showMessageDialog(null, "Registro actualizado con exito");
                // After a successful update the window closes instead of reloading the table, as
                // the insert path does.
                salir();
            } else {
                JOptionPane.showMessageDialog(null, "Error");
            }
        }
    }

    @FXML
    private void btn_salir(ActionEvent event) {
        salir();        
    }
}
