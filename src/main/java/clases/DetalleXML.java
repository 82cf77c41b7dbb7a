/*
 * Stores seven Double amounts and five String labels for one record, set either all at once
 * through the full constructor or one at a time through setters, then read back through getters.
 * EncabezadoXML keeps a collection of these records. No method computes, checks or links values,
 * so any relation among the amounts is left to whoever fills the object.
 */
package clases;

public class DetalleXML {
    /**
     * Every amount is a boxed Double, so it stays null until set, and unboxing an unset value into
     * a primitive double throws NullPointerException.
     */
    private Double cantidad;
    private Double PrecioUnitario;
    private Double Precio;
    private Double Descuento;
    private Double ImpuestosMontoGravable;
    private Double ImpuestosMontoImpuesto;
    /**
     * Total is stored exactly as given and is never derived from the other amounts; for example,
     * setting cantidad to 2 and PrecioUnitario to 5 still leaves Total null until setTotal is
     * called.
     */
    private Double Total;
    private String BienServicio;
    private String UnidadMedida;
    private String Descripcion;
    private String ImpuestoNombreCorto;
    private String ImpuestoCodigoUnidadGravable;
    
    /**
     * Leaves all twelve fields null, for callers that fill them one by one through the setters.
     */
    public DetalleXML()
    {
        
    }

    /**
     * Arguments bind by position in field order, seven Doubles then five Strings, so swapping two
     * neighbours of the same type still compiles and silently stores each value in the other's
     * field.
     */
    public DetalleXML(Double cantidad, Double PrecioUnitario, Double Precio, Double Descuento, Double ImpuestosMontoGravable, Double ImpuestosMontoImpuesto, Double Total, String BienServicio, String UnidadMedida, String Descripcion, String ImpuestoNombreCorto, String ImpuestoCodigoUnidadGravable) {
        this.cantidad = cantidad;
        this.PrecioUnitario = PrecioUnitario;
        this.Precio = Precio;
        this.Descuento = Descuento;
        this.ImpuestosMontoGravable = ImpuestosMontoGravable;
        this.ImpuestosMontoImpuesto = ImpuestosMontoImpuesto;
        this.Total = Total;
        this.BienServicio = BienServicio;
        this.UnidadMedida = UnidadMedida;
        this.Descripcion = Descripcion;
        this.ImpuestoNombreCorto = ImpuestoNombreCorto;
        this.ImpuestoCodigoUnidadGravable = ImpuestoCodigoUnidadGravable;
    }

    public void setCantidad(Double cantidad) {
        this.cantidad = cantidad;
    }

    public void setPrecioUnitario(Double PrecioUnitario) {
        this.PrecioUnitario = PrecioUnitario;
    }

    public void setPrecio(Double Precio) {
        this.Precio = Precio;
    }

    public void setDescuento(Double Descuento) {
        this.Descuento = Descuento;
    }

    public void setImpuestosMontoGravable(Double ImpuestosMontoGravable) {
        this.ImpuestosMontoGravable = ImpuestosMontoGravable;
    }

    public void setImpuestosMontoImpuesto(Double ImpuestosMontoImpuesto) {
        this.ImpuestosMontoImpuesto = ImpuestosMontoImpuesto;
    }

    public void setTotal(Double Total) {
        this.Total = Total;
    }

    public void setBienServicio(String BienServicio) {
        this.BienServicio = BienServicio;
    }

    public void setUnidadMedida(String UnidadMedida) {
        this.UnidadMedida = UnidadMedida;
    }

    public void setDescripcion(String Descripcion) {
        this.Descripcion = Descripcion;
    }

    public void setImpuestoNombreCorto(String ImpuestoNombreCorto) {
        this.ImpuestoNombreCorto = ImpuestoNombreCorto;
    }

    public void setImpuestoCodigoUnidadGravable(String ImpuestoCodigoUnidadGravable) {
        this.ImpuestoCodigoUnidadGravable = ImpuestoCodigoUnidadGravable;
    }

    /**
     * Getters return the stored reference unchanged, which is null for any field never set.
     */
    public Double getCantidad() {
        return cantidad;
    }

    public Double getPrecioUnitario() {
        return PrecioUnitario;
    }

    public Double getPrecio() {
        return Precio;
    }

    public Double getDescuento() {
        return Descuento;
    }

    public Double getImpuestosMontoGravable() {
        return ImpuestosMontoGravable;
    }

    public Double getImpuestosMontoImpuesto() {
        return ImpuestosMontoImpuesto;
    }

    public Double getTotal() {
        return Total;
    }

    public String getBienServicio() {
        return BienServicio;
    }

    public String getUnidadMedida() {
        return UnidadMedida;
    }

    public String getDescripcion() {
        return Descripcion;
    }

    public String getImpuestoNombreCorto() {
        return ImpuestoNombreCorto;
    }

    public String getImpuestoCodigoUnidadGravable() {
        return ImpuestoCodigoUnidadGravable;
    }
}
