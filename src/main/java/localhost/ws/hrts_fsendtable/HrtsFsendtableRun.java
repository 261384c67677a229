package localhost.ws.hrts_fsendtable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="m_UserName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="m_Password" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="m_Company" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pIDPROCED" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pIDCPAZI" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pLISTCOMPANY" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pLISTCOGROUP" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pDTELAB" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mUserName",
    "mPassword",
    "mCompany",
    "pidproced",
    "pidcpazi",
    "plistcompany",
    "plistcogroup",
    "pdtelab"
})
@XmlRootElement(name = "hrts_fsendtable_Run")
public class HrtsFsendtableRun {

    // Field access is used, so JAXB reads and writes these annotated fields, not the getters. The
    // propOrder list above names these Java fields and fixes the element order to the schema
    // sequence. Renaming a field therefore means changing propOrder as well.
    @XmlElement(name = "m_UserName", required = true)
    protected String mUserName;
    // required = true marks the element as mandatory in the schema only. The setters never check
    // for null, so the caller must fill in every field before the request is sent.
    @XmlElement(name = "m_Password", required = true)
    protected String mPassword;
    @XmlElement(name = "m_Company", required = true)
    protected String mCompany;
    // The XML name pIDPROCED differs from the Java field pidproced, and the name attribute carries
    // the mapping. The accessors keep the XML capitalization, for example getPIDPROCED rather than
    // getPidproced.
    @XmlElement(name = "pIDPROCED", required = true)
    protected String pidproced;
    @XmlElement(name = "pIDCPAZI", required = true)
    protected String pidcpazi;
    @XmlElement(name = "pLISTCOMPANY", required = true)
    protected String plistcompany;
    @XmlElement(name = "pLISTCOGROUP", required = true)
    protected String plistcogroup;
    // This field is bound to xsd:dateTime instead of a plain string. The zone and fractional
    // seconds it carries are part of the value the service receives.
    @XmlElement(name = "pDTELAB", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar pdtelab;

    /**
     * Recupera il valore della proprietà mUserName.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMUserName() {
        return mUserName;
    }

    /**
     * Imposta il valore della proprietà mUserName.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMUserName(String value) {
        // The value is stored as given, with no trimming, validation or copying. Null and empty
        // strings are accepted.
        this.mUserName = value;
    }

    /**
     * Recupera il valore della proprietà mPassword.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMPassword() {
        return mPassword;
    }

    /**
     * Imposta il valore della proprietà mPassword.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMPassword(String value) {
        this.mPassword = value;
    }

    /**
     * Recupera il valore della proprietà mCompany.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMCompany() {
        return mCompany;
    }

    /**
     * Imposta il valore della proprietà mCompany.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMCompany(String value) {
        this.mCompany = value;
    }

    /**
     * Recupera il valore della proprietà pidproced.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIDPROCED() {
        return pidproced;
    }

    /**
     * Imposta il valore della proprietà pidproced.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIDPROCED(String value) {
        this.pidproced = value;
    }

    /**
     * Recupera il valore della proprietà pidcpazi.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIDCPAZI() {
        return pidcpazi;
    }

    /**
     * Imposta il valore della proprietà pidcpazi.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIDCPAZI(String value) {
        this.pidcpazi = value;
    }

    /**
     * Recupera il valore della proprietà plistcompany.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPLISTCOMPANY() {
        return plistcompany;
    }

    /**
     * Imposta il valore della proprietà plistcompany.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPLISTCOMPANY(String value) {
        this.plistcompany = value;
    }

    /**
     * Recupera il valore della proprietà plistcogroup.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPLISTCOGROUP() {
        return plistcogroup;
    }

    /**
     * Imposta il valore della proprietà plistcogroup.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPLISTCOGROUP(String value) {
        this.plistcogroup = value;
    }

    /**
     * Recupera il valore della proprietà pdtelab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getPDTELAB() {
        return pdtelab;
    }

    /**
     * Imposta il valore della proprietà pdtelab.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setPDTELAB(XMLGregorianCalendar value) {
        this.pdtelab = value;
    }

}
