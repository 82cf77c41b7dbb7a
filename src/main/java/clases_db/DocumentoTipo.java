package clases_db;

/**
 * Un registro de la tabla documento_tipo.
 */
public class DocumentoTipo {

    private Integer id;
    private String codigo;
    private String nombre;
    private String correlativoActual;

    public DocumentoTipo(int id, String codigo, String nombre, String correlativo_actual) {
        this.id = id;
        this.codigo = codigo;
        this.nombre = nombre;
        this.correlativoActual = correlativo_actual;
    }

    public Integer getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    //el combo busca el tipo de la resolucion entre sus elementos por id
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof DocumentoTipo)) {
            return false;
        }
        return id.equals(((DocumentoTipo) object).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
