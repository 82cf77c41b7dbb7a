/*
 * Mutable holder for one resoluciones row: each setter stores its argument as given and each
 * getter returns it, with no checks or conversion. Counters, dates and the security percentage are
 * kept as text, so any parsing or numeric comparison falls to whoever reads them. tipoDocumento
 * points to a DocumentoTipo, whose equality rests on its id alone.
 */
package clases_db;

/**
 * Un registro de la tabla resoluciones.
 */
public class Resoluciones {

    /**
     * Boxed, so it is null until setId is called, and getId().toString() throws before then.
     */
    private Integer id;
    private String numero;
    /**
     * Both dates are plain strings, and nothing here checks their format.
     */
    private String fechaAutorizacion;
    private String fechaInicio;
    private String serie;
    private String terminal;
    /**
     * The three counters are strings too: a row stored with 1, 500 and 7 comes back as "1", "500"
     * and "7", so comparing them as numbers needs parsing first.
     */
    private String counterInicial;
    private String counterFinal;
    private String counterActual;
    private String serieAutorizacion;
    private String numAutorizacion;
    /**
     * Compared through DocumentoTipo.equals, so any instance with the same id matches a combo
     * item.
     */
    private DocumentoTipo tipoDocumento;
    private String porcentajeSeguridad;
    private String x;
    private String z;
    /**
     * Boxed Boolean, so it can be null, and unboxing it in a condition before setActivo has run
     * throws NullPointerException.
     */
    private Boolean activo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getFechaAutorizacion() {
        return fechaAutorizacion;
    }

    public void setFechaAutorizacion(String fechaAutorizacion) {
        this.fechaAutorizacion = fechaAutorizacion;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public void setFechaInicio(String fechaInicio) {
        this.fechaInicio = fechaInicio;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getCounterInicial() {
        return counterInicial;
    }

    public void setCounterInicial(String counterInicial) {
        this.counterInicial = counterInicial;
    }

    public String getCounterFinal() {
        return counterFinal;
    }

    public void setCounterFinal(String counterFinal) {
        this.counterFinal = counterFinal;
    }

    public String getCounterActual() {
        return counterActual;
    }

    public void setCounterActual(String counterActual) {
        this.counterActual = counterActual;
    }

    public String getSerieAutorizacion() {
        return serieAutorizacion;
    }

    public void setSerieAutorizacion(String serieAutorizacion) {
        this.serieAutorizacion = serieAutorizacion;
    }

    public String getNumAutorizacion() {
        return numAutorizacion;
    }

    public void setNumAutorizacion(String numAutorizacion) {
        this.numAutorizacion = numAutorizacion;
    }

    public DocumentoTipo getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(DocumentoTipo tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public String getPorcentajeSeguridad() {
        return porcentajeSeguridad;
    }

    public void setPorcentajeSeguridad(String porcentajeSeguridad) {
        this.porcentajeSeguridad = porcentajeSeguridad;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public String getZ() {
        return z;
    }

    public void setZ(String z) {
        this.z = z;
    }

    public Boolean getActivo() {
        return activo;
    }

    public void setActivo(Boolean activo) {
        this.activo = activo;
    }
}
