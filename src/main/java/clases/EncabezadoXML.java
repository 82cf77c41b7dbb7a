/*
 * Carries the values for one document as plain mutable properties: 46 String fields plus a
 * collection of DetalleXML records. No constructor is declared, so a new instance starts with
 * every field null. Callers fill it through setters and read it back through getters, and no
 * method validates, formats or combines values. Related fields share name prefixes such as SOAP_,
 * contribuyente_, NC_ and EndPoint_, but each field in a group is still read and written on its
 * own.
 */
package clases;

import java.util.Collection;

/**
 * With no constructor declared, Java supplies the implicit no-argument one, so every instance is
 * built empty and populated field by field through the setters below.
 */
public class EncabezadoXML {
    /**
     * String fields hold text exactly as supplied; nothing trims, parses or rejects empty strings,
     * so null and empty remain distinct states that any reader of these values must handle.
     */
    private String GTDocumento;
    /**
     * The seven SOAP_-prefixed fields are independent strings; setting one has no effect on the
     * others, so a caller needing the full set must call each setter.
     */
    private String SOAP_ENV;
    private String SOAP_xmlNsNs0;
    private String SOAP_ENV_encodingStyle;
    private String SOAP_requestor;
    private String SOAP_usuario;
    private String SOAP_url;
    private String SOAP_ID_Interno;
    /**
     * The four contribuyente_ fields are likewise separate strings that nothing in this class
     * links or checks.
     */
    private String contribuyente_datos;
    private String contribuyente_certificacion;
    private String contribuyente_adenda;
    private String contribuyente_signature;
    /**
     * ClaseDocumento and TipoFac are free text; no enumeration or fixed value set restricts them
     * here.
     */
    private String ClaseDocumento;
    private String DET_ID;
    private String DatosEmision_ID;
    private String TipoFac;
    /**
     * FechaHoraEmision is kept as a String rather than a date type, so its format is whatever the
     * caller writes, and no validity or ordering check happens here.
     */
    private String FechaHoraEmision;
    private String CodigoMoneda;
    /**
     * NitEmisor and IDReceptor are unchecked strings; no format or length rule is applied to
     * either.
     */
    private String NitEmisor;
    private String NombreEmisor;
    private String CodigoEstablecimiento;
    private String NombreComercial;
    private String AfiliacionIVA;
    private String DireccionEmisor;
    private String CodigoPostal;
    private String Municipio;
    private String Departamento;
    private String Pais;
    private String IDReceptor;
    private String NombreReceptor;
    /**
     * Frases is a single String, not a list, so any multiple entries must be packed into it by the
     * caller.
     */
    private String Frases;
    /**
     * Holds a reference to the caller's collection, assigned directly by the setter, so adding or
     * removing DetalleXML items in that collection afterwards changes what getDetalleXMLCollection
     * returns; it stays null until set.
     */
    private Collection<DetalleXML> DetalleXMLCollection;
    /**
     * The twelve NC_-prefixed fields are grouped only by name; no code here requires any of them,
     * so an instance can carry any subset, including none.
     */
    private String NC_IDComplemento;
    private String NC_NombreComplemento;
    private String NC_URIComplemento;
    private String NC_ReferenciasNota_xsi;
    private String NC_ReferenciasNota_xsd;
    private String NC_Version;
    private String NC_NumeroAutorizacionDocumentoOrigen;
    /**
     * NC_FechaEmisionDocumentoOrigen, like FechaHoraEmision, is an unparsed String with no format
     * check.
     */
    private String NC_FechaEmisionDocumentoOrigen;
    private String NC_MotivoAjuste;
    private String NC_SerieDocumentoOrigen;
    private String NC_NumeroDocumentoOrigen;
    private String NC_xmlns;
    /**
     * EndPoint_wsURL and EndPoint_SOAPAction are stored as plain text without URL parsing, so a
     * malformed value is accepted and only surfaces where it is later used.
     */
    private String EndPoint_wsURL;
    private String EndPoint_SOAPAction;
    /**
     * mensaje_error starts null and changes only through setMensaje_error; nothing here clears it,
     * so a reused instance keeps an earlier message until a caller overwrites it.
     */
    private String mensaje_error;

    /**
     * Setters assign without any check and return void, so calls cannot be chained.
     */
    public void setGTDocumento(String GTDocumento) {
        this.GTDocumento = GTDocumento;
    }

    public void setSOAP_ENV(String SOAP_ENV) {
        this.SOAP_ENV = SOAP_ENV;
    }

    public void setSOAP_xmlNsNs0(String SOAP_xmlNsNs0) {
        this.SOAP_xmlNsNs0 = SOAP_xmlNsNs0;
    }

    public void setSOAP_ENV_encodingStyle(String SOAP_ENV_encodingStyle) {
        this.SOAP_ENV_encodingStyle = SOAP_ENV_encodingStyle;
    }

    public void setSOAP_requestor(String SOAP_requestor) {
        this.SOAP_requestor = SOAP_requestor;
    }

    public void setSOAP_usuario(String SOAP_usuario) {
        this.SOAP_usuario = SOAP_usuario;
    }

    public void setSOAP_url(String SOAP_url) {
        this.SOAP_url = SOAP_url;
    }

    public void setSOAP_ID_Interno(String SOAP_ID_Interno) {
        this.SOAP_ID_Interno = SOAP_ID_Interno;
    }

    public void setContribuyente_datos(String contribuyente_datos) {
        this.contribuyente_datos = contribuyente_datos;
    }

    public void setContribuyente_certificacion(String contribuyente_certificacion) {
        this.contribuyente_certificacion = contribuyente_certificacion;
    }

    public void setContribuyente_adenda(String contribuyente_adenda) {
        this.contribuyente_adenda = contribuyente_adenda;
    }

    public void setContribuyente_signature(String contribuyente_signature) {
        this.contribuyente_signature = contribuyente_signature;
    }

    public void setClaseDocumento(String ClaseDocumento) {
        this.ClaseDocumento = ClaseDocumento;
    }

    public void setDET_ID(String DET_ID) {
        this.DET_ID = DET_ID;
    }

    public void setDatosEmision_ID(String DatosEmision_ID) {
        this.DatosEmision_ID = DatosEmision_ID;
    }

    public void setTipoFac(String TipoFac) {
        this.TipoFac = TipoFac;
    }

    public void setFechaHoraEmision(String FechaHoraEmision) {
        this.FechaHoraEmision = FechaHoraEmision;
    }

    public void setCodigoMoneda(String CodigoMoneda) {
        this.CodigoMoneda = CodigoMoneda;
    }

    public void setNitEmisor(String NitEmisor) {
        this.NitEmisor = NitEmisor;
    }

    public void setNombreEmisor(String NombreEmisor) {
        this.NombreEmisor = NombreEmisor;
    }

    public void setCodigoEstablecimiento(String CodigoEstablecimiento) {
        this.CodigoEstablecimiento = CodigoEstablecimiento;
    }

    public void setNombreComercial(String NombreComercial) {
        this.NombreComercial = NombreComercial;
    }

    public void setAfiliacionIVA(String AfiliacionIVA) {
        this.AfiliacionIVA = AfiliacionIVA;
    }

    public void setDireccionEmisor(String DireccionEmisor) {
        this.DireccionEmisor = DireccionEmisor;
    }

    public void setCodigoPostal(String CodigoPostal) {
        this.CodigoPostal = CodigoPostal;
    }

    public void setMunicipio(String Municipio) {
        this.Municipio = Municipio;
    }

    public void setDepartamento(String Departamento) {
        this.Departamento = Departamento;
    }

    public void setPais(String Pais) {
        this.Pais = Pais;
    }

    public void setIDReceptor(String IDReceptor) {
        this.IDReceptor = IDReceptor;
    }

    public void setNombreReceptor(String NombreReceptor) {
        this.NombreReceptor = NombreReceptor;
    }

    public void setFrases(String Frases) {
        this.Frases = Frases;
    }

    /**
     * Stores the argument reference itself rather than a copy; passing null is accepted and makes
     * the getter return null.
     */
    public void setDetalleXMLCollection(Collection<DetalleXML> DetalleXMLCollection) {
        this.DetalleXMLCollection = DetalleXMLCollection;
    }

    public void setNC_IDComplemento(String NC_IDComplemento) {
        this.NC_IDComplemento = NC_IDComplemento;
    }

    public void setNC_NombreComplemento(String NC_NombreComplemento) {
        this.NC_NombreComplemento = NC_NombreComplemento;
    }

    public void setNC_URIComplemento(String NC_URIComplemento) {
        this.NC_URIComplemento = NC_URIComplemento;
    }

    public void setNC_ReferenciasNota_xsi(String NC_ReferenciasNota_xsi) {
        this.NC_ReferenciasNota_xsi = NC_ReferenciasNota_xsi;
    }

    public void setNC_ReferenciasNota_xsd(String NC_ReferenciasNota_xsd) {
        this.NC_ReferenciasNota_xsd = NC_ReferenciasNota_xsd;
    }

    public void setNC_Version(String NC_Version) {
        this.NC_Version = NC_Version;
    }

    public void setNC_NumeroAutorizacionDocumentoOrigen(String NC_NumeroAutorizacionDocumentoOrigen) {
        this.NC_NumeroAutorizacionDocumentoOrigen = NC_NumeroAutorizacionDocumentoOrigen;
    }

    public void setNC_FechaEmisionDocumentoOrigen(String NC_FechaEmisionDocumentoOrigen) {
        this.NC_FechaEmisionDocumentoOrigen = NC_FechaEmisionDocumentoOrigen;
    }

    public void setNC_MotivoAjuste(String NC_MotivoAjuste) {
        this.NC_MotivoAjuste = NC_MotivoAjuste;
    }

    public void setNC_SerieDocumentoOrigen(String NC_SerieDocumentoOrigen) {
        this.NC_SerieDocumentoOrigen = NC_SerieDocumentoOrigen;
    }

    public void setNC_NumeroDocumentoOrigen(String NC_NumeroDocumentoOrigen) {
        this.NC_NumeroDocumentoOrigen = NC_NumeroDocumentoOrigen;
    }

    public void setNC_xmlns(String NC_xmlns) {
        this.NC_xmlns = NC_xmlns;
    }

    public void setEndPoint_wsURL(String EndPoint_wsURL) {
        this.EndPoint_wsURL = EndPoint_wsURL;
    }

    public void setEndPoint_SOAPAction(String EndPoint_SOAPAction) {
        this.EndPoint_SOAPAction = EndPoint_SOAPAction;
    }

    /**
     * Overwrites any earlier message; the previous value is not kept anywhere.
     */
    public void setMensaje_error(String mensaje_error) {
        this.mensaje_error = mensaje_error;
    }

    /**
     * Getters return each field unchanged, null for any property never set.
     */
    public String getGTDocumento() {
        return GTDocumento;
    }

    public String getSOAP_ENV() {
        return SOAP_ENV;
    }

    public String getSOAP_xmlNsNs0() {
        return SOAP_xmlNsNs0;
    }

    public String getSOAP_ENV_encodingStyle() {
        return SOAP_ENV_encodingStyle;
    }

    public String getSOAP_requestor() {
        return SOAP_requestor;
    }

    public String getSOAP_usuario() {
        return SOAP_usuario;
    }

    public String getSOAP_url() {
        return SOAP_url;
    }

    public String getSOAP_ID_Interno() {
        return SOAP_ID_Interno;
    }

    public String getContribuyente_datos() {
        return contribuyente_datos;
    }

    public String getContribuyente_certificacion() {
        return contribuyente_certificacion;
    }

    public String getContribuyente_adenda() {
        return contribuyente_adenda;
    }

    public String getContribuyente_signature() {
        return contribuyente_signature;
    }

    public String getClaseDocumento() {
        return ClaseDocumento;
    }

    public String getDET_ID() {
        return DET_ID;
    }

    public String getDatosEmision_ID() {
        return DatosEmision_ID;
    }

    public String getTipoFac() {
        return TipoFac;
    }

    public String getFechaHoraEmision() {
        return FechaHoraEmision;
    }

    public String getCodigoMoneda() {
        return CodigoMoneda;
    }

    public String getNitEmisor() {
        return NitEmisor;
    }

    public String getNombreEmisor() {
        return NombreEmisor;
    }

    public String getCodigoEstablecimiento() {
        return CodigoEstablecimiento;
    }

    public String getNombreComercial() {
        return NombreComercial;
    }

    public String getAfiliacionIVA() {
        return AfiliacionIVA;
    }

    public String getDireccionEmisor() {
        return DireccionEmisor;
    }

    public String getCodigoPostal() {
        return CodigoPostal;
    }

    public String getMunicipio() {
        return Municipio;
    }

    public String getDepartamento() {
        return Departamento;
    }

    public String getPais() {
        return Pais;
    }

    public String getIDReceptor() {
        return IDReceptor;
    }

    public String getNombreReceptor() {
        return NombreReceptor;
    }

    public String getFrases() {
        return Frases;
    }

    /**
     * Returns the same collection object that was set, so callers iterating it see, and can alter,
     * the instance's contents directly.
     */
    public Collection<DetalleXML> getDetalleXMLCollection() {
        return DetalleXMLCollection;
    }

    public String getNC_IDComplemento() {
        return NC_IDComplemento;
    }

    public String getNC_NombreComplemento() {
        return NC_NombreComplemento;
    }

    public String getNC_URIComplemento() {
        return NC_URIComplemento;
    }

    public String getNC_ReferenciasNota_xsi() {
        return NC_ReferenciasNota_xsi;
    }

    public String getNC_ReferenciasNota_xsd() {
        return NC_ReferenciasNota_xsd;
    }

    public String getNC_Version() {
        return NC_Version;
    }

    public String getNC_NumeroAutorizacionDocumentoOrigen() {
        return NC_NumeroAutorizacionDocumentoOrigen;
    }

    public String getNC_FechaEmisionDocumentoOrigen() {
        return NC_FechaEmisionDocumentoOrigen;
    }

    public String getNC_MotivoAjuste() {
        return NC_MotivoAjuste;
    }

    public String getNC_SerieDocumentoOrigen() {
        return NC_SerieDocumentoOrigen;
    }

    public String getNC_NumeroDocumentoOrigen() {
        return NC_NumeroDocumentoOrigen;
    }

    public String getNC_xmlns() {
        return NC_xmlns;
    }

    public String getEndPoint_wsURL() {
        return EndPoint_wsURL;
    }

    public String getEndPoint_SOAPAction() {
        return EndPoint_SOAPAction;
    }

    public String getMensaje_error() {
        return mensaje_error;
    }
}
