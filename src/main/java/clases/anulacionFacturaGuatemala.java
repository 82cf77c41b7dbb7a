/*
 * Holds twenty-one String values in mutable form, built either empty or through a constructor that
 * takes all of them in field order, then read back through matching getters. Nothing is computed,
 * validated or combined, and each setter and getter touches exactly one field. Some fields carry a
 * deta_ prefix and the rest have none, but the class treats every field alike.
 */
package clases;

public class anulacionFacturaGuatemala {
    
    /**
     * Fields have no access modifier, so any class in package clases can read or write them
     * directly and bypass the setters; the getters return whatever was last written either way.
     */
    String SOAP_ENV;
    String xmlns_ns0;
    String encodingStyle;
    String nit;
    String requestor;
    String usuario_w;
    /**
     * xml is held as an opaque String; nothing here parses it or keeps it in step with the other
     * fields, so changing another field does not update xml.
     */
    String xml;
    String url;
    String deta_version;
    String deta_encoding;
    String deta_xmlns_dte;
    String deta_xmlns_ds;
    String deta_xmlns_xsi;
    /**
     * deta_Version_2 is separate from deta_version; setting one leaves the other unchanged.
     */
    String deta_Version_2;
    String deta_schemaLocation;
    /**
     * Both date fields are unparsed Strings, so their format, and whether one comes before the
     * other, are left to the caller.
     */
    String fechaEmisiondocumentoAnular;
    String FechaHoraAnulacion;
    String IDReceptor;
    String NITEmisor;
    /**
     * NumeroDocumentoAAnular and MotivoAnulacion accept empty strings and null alike, since no
     * check runs here.
     */
    String NumeroDocumentoAAnular;
    String MotivoAnulacion;

    /**
     * Leaves all twenty-one fields null until setters or direct field writes fill them.
     */
    public anulacionFacturaGuatemala() {
    }
    
    /**
     * All twenty-one parameters are Strings and bind by position, so swapping two arguments, for
     * example NITEmisor and IDReceptor, still compiles and silently stores each value in the
     * other's field.
     */
    public anulacionFacturaGuatemala(String SOAP_ENV, String xmlns_ns0, String encodingStyle, String nit, String requestor, String usuario_w, String xml, String url, String deta_version, String deta_encoding, String deta_xmlns_dte, String deta_xmlns_ds, String deta_xmlns_xsi, String deta_Version_2, String deta_schemaLocation, String fechaEmisiondocumentoAnular, String FechaHoraAnulacion, String IDReceptor, String NITEmisor, String NumeroDocumentoAAnular, String MotivoAnulacion) {
        this.SOAP_ENV = SOAP_ENV;
        this.xmlns_ns0 = xmlns_ns0;
        this.encodingStyle = encodingStyle;
        // nit and NITEmisor are distinct fields filled from distinct arguments; the constructor
        // does not copy one into the other.
        this.nit = nit;
        this.requestor = requestor;
        this.usuario_w = usuario_w;
        this.xml = xml;
        this.url = url;
        this.deta_version = deta_version;
        this.deta_encoding = deta_encoding;
        this.deta_xmlns_dte = deta_xmlns_dte;
        this.deta_xmlns_ds = deta_xmlns_ds;
        this.deta_xmlns_xsi = deta_xmlns_xsi;
        this.deta_Version_2 = deta_Version_2;
        this.deta_schemaLocation = deta_schemaLocation;
        this.fechaEmisiondocumentoAnular = fechaEmisiondocumentoAnular;
        this.FechaHoraAnulacion = FechaHoraAnulacion;
        this.IDReceptor = IDReceptor;
        this.NITEmisor = NITEmisor;
        this.NumeroDocumentoAAnular = NumeroDocumentoAAnular;
        this.MotivoAnulacion = MotivoAnulacion;
    }

    public void setSOAP_ENV(String SOAP_ENV) {
        this.SOAP_ENV = SOAP_ENV;
    }

    public void setXmlns_ns0(String xmlns_ns0) {
        this.xmlns_ns0 = xmlns_ns0;
    }

    public void setEncodingStyle(String encodingStyle) {
        this.encodingStyle = encodingStyle;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    public void setUsuario_w(String usuario_w) {
        this.usuario_w = usuario_w;
    }

    /**
     * Replaces the stored text wholesale; earlier content is not kept.
     */
    public void setXml(String xml) {
        this.xml = xml;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDeta_version(String deta_version) {
        this.deta_version = deta_version;
    }

    public void setDeta_encoding(String deta_encoding) {
        this.deta_encoding = deta_encoding;
    }

    public void setDeta_xmlns_dte(String deta_xmlns_dte) {
        this.deta_xmlns_dte = deta_xmlns_dte;
    }

    public void setDeta_xmlns_ds(String deta_xmlns_ds) {
        this.deta_xmlns_ds = deta_xmlns_ds;
    }

    public void setDeta_xmlns_xsi(String deta_xmlns_xsi) {
        this.deta_xmlns_xsi = deta_xmlns_xsi;
    }

    public void setDeta_Version_2(String deta_Version_2) {
        this.deta_Version_2 = deta_Version_2;
    }

    public void setDeta_schemaLocation(String deta_schemaLocation) {
        this.deta_schemaLocation = deta_schemaLocation;
    }

    public void setFechaEmisiondocumentoAnular(String fechaEmisiondocumentoAnular) {
        this.fechaEmisiondocumentoAnular = fechaEmisiondocumentoAnular;
    }

    public void setFechaHoraAnulacion(String FechaHoraAnulacion) {
        this.FechaHoraAnulacion = FechaHoraAnulacion;
    }

    public void setIDReceptor(String IDReceptor) {
        this.IDReceptor = IDReceptor;
    }

    public void setNITEmisor(String NITEmisor) {
        this.NITEmisor = NITEmisor;
    }

    public void setNumeroDocumentoAAnular(String NumeroDocumentoAAnular) {
        this.NumeroDocumentoAAnular = NumeroDocumentoAAnular;
    }

    public void setMotivoAnulacion(String MotivoAnulacion) {
        this.MotivoAnulacion = MotivoAnulacion;
    }

    /**
     * Getters return fields as stored, null for any field never set.
     */
    public String getSOAP_ENV() {
        return SOAP_ENV;
    }

    public String getXmlns_ns0() {
        return xmlns_ns0;
    }

    public String getEncodingStyle() {
        return encodingStyle;
    }

    public String getNit() {
        return nit;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getUsuario_w() {
        return usuario_w;
    }

    public String getXml() {
        return xml;
    }

    public String getUrl() {
        return url;
    }

    public String getDeta_version() {
        return deta_version;
    }

    public String getDeta_encoding() {
        return deta_encoding;
    }

    public String getDeta_xmlns_dte() {
        return deta_xmlns_dte;
    }

    public String getDeta_xmlns_ds() {
        return deta_xmlns_ds;
    }

    public String getDeta_xmlns_xsi() {
        return deta_xmlns_xsi;
    }

    public String getDeta_Version_2() {
        return deta_Version_2;
    }

    public String getDeta_schemaLocation() {
        return deta_schemaLocation;
    }

    public String getFechaEmisiondocumentoAnular() {
        return fechaEmisiondocumentoAnular;
    }

    public String getFechaHoraAnulacion() {
        return FechaHoraAnulacion;
    }

    public String getIDReceptor() {
        return IDReceptor;
    }

    public String getNITEmisor() {
        return NITEmisor;
    }

    public String getNumeroDocumentoAAnular() {
        return NumeroDocumentoAAnular;
    }

    public String getMotivoAnulacion() {
        return MotivoAnulacion;
    }
    
}
