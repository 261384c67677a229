package localhost.ws.hrts_brunmassevcomp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="m_UserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m_Password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="m_Company" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pIDCOMPANYF" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pIDCOMPANYT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pFLPRINT" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="pFLELAB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mUserName",
    "mPassword",
    "mCompany",
    "pidcompanyf",
    "pidcompanyt",
    "pflprint",
    "pflelab"
})
@XmlRootElement(name = "hrts_brunmassevcomp_Run")
public class HrtsBrunmassevcompRun {

    // The order of the propOrder list decides the order in which JAXB writes these elements, so it
    // must follow the schema sequence: user name, password, company, then the p* elements.
    @XmlElement(name = "m_UserName", required = true)
    protected String mUserName;
    // The password is sent as ordinary element text in the request body, like every other field
    // here.
    @XmlElement(name = "m_Password", required = true)
    protected String mPassword;
    // required = true marks the element as mandatory in the schema JAXB derives from this class.
    // Nothing here checks the field for null before sending.
    @XmlElement(name = "m_Company", required = true)
    protected String mCompany;
    // The element keeps the schema's mixed case (pIDCOMPANYF) while the field is lower-case. If
    // the field is renamed, its propOrder entry must be renamed too, or the JAXB context fails to
    // build.
    @XmlElement(name = "pIDCOMPANYF", required = true)
    protected String pidcompanyf;
    @XmlElement(name = "pIDCOMPANYT", required = true)
    protected String pidcompanyt;
    // Both flags are plain strings, and no value or format is enforced on this side.
    @XmlElement(name = "pFLPRINT", required = true)
    protected String pflprint;
    @XmlElement(name = "pFLELAB", required = true)
    protected String pflelab;

    /**
     * Gets the value of the mUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMUserName() {
        // This is null until it is set or filled in by unmarshalling.
        return mUserName;
    }

    /**
     * Sets the value of the mUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMUserName(String value) {
        this.mUserName = value;
    }

    /**
     * Gets the value of the mPassword property.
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
     * Sets the value of the mPassword property.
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
     * Gets the value of the mCompany property.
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
     * Sets the value of the mCompany property.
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
     * Gets the value of the pidcompanyf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIDCOMPANYF() {
        return pidcompanyf;
    }

    /**
     * Sets the value of the pidcompanyf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIDCOMPANYF(String value) {
        this.pidcompanyf = value;
    }

    /**
     * Gets the value of the pidcompanyt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIDCOMPANYT() {
        return pidcompanyt;
    }

    /**
     * Sets the value of the pidcompanyt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIDCOMPANYT(String value) {
        this.pidcompanyt = value;
    }

    /**
     * Gets the value of the pflprint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPFLPRINT() {
        return pflprint;
    }

    /**
     * Sets the value of the pflprint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPFLPRINT(String value) {
        this.pflprint = value;
    }

    /**
     * Gets the value of the pflelab property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPFLELAB() {
        return pflelab;
    }

    /**
     * Sets the value of the pflelab property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPFLELAB(String value) {
        this.pflelab = value;
    }

}
