package localhost.ws.hrut_fsendsubject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Request wrapper for the hrut_fsendsubject_Run operation. With FIELD access JAXB reads and writes
 * the fields directly, so the getters and setters are bypassed during marshalling. propOrder lists
 * Java field names, not XML names, and fixes the element order on the wire.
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
    "pdtelab",
    "psubblock"
})
@XmlRootElement(name = "hrut_fsendsubject_Run")
public class HrutFsendsubjectRun {

    // XML names such as m_UserName differ from the field names. Renaming a field means updating
    // propOrder too, while the wire name stays whatever @XmlElement says.
    @XmlElement(name = "m_UserName", required = true)
    protected String mUserName;
    @XmlElement(name = "m_Password", required = true)
    protected String mPassword;
    @XmlElement(name = "m_Company", required = true)
    protected String mCompany;
    @XmlElement(name = "pIDPROCED", required = true)
    protected String pidproced;
    @XmlElement(name = "pIDCPAZI", required = true)
    protected String pidcpazi;
    @XmlElement(name = "pLISTCOMPANY", required = true)
    protected String plistcompany;
    @XmlElement(name = "pLISTCOGROUP", required = true)
    protected String plistcogroup;
    // Mapped to xs:dateTime. The timezone, if any, is whatever the XMLGregorianCalendar holds.
    @XmlElement(name = "pDTELAB", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar pdtelab;
    // Not marked required, but as a primitive double it always has a value. An unset field goes
    // out as 0.0, and a missing element leaves 0.0 after unmarshalling.
    @XmlElement(name = "pSUBBLOCK")
    protected double psubblock;

    /**
     * Gets the value of the mUserName property.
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
     * Sets the value of the mUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMUserName(String value) {
        // There is no null check here; required=true constrains the schema, not this setter.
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
     * Gets the value of the pidproced property.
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
     * Sets the value of the pidproced property.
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
     * Gets the value of the pidcpazi property.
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
     * Sets the value of the pidcpazi property.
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
     * Gets the value of the plistcompany property.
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
     * Sets the value of the plistcompany property.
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
     * Gets the value of the plistcogroup property.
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
     * Sets the value of the plistcogroup property.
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
     * Gets the value of the pdtelab property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getPDTELAB() {
        // Returns the held calendar itself, so changes made by the caller alter this request.
        return pdtelab;
    }

    /**
     * Sets the value of the pdtelab property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setPDTELAB(XMLGregorianCalendar value) {
        // Keeps the caller's calendar by reference; later changes to it show up in this request.
        this.pdtelab = value;
    }

    /**
     * Gets the value of the psubblock property.
     * 
     */
    public double getPSUBBLOCK() {
        return psubblock;
    }

    /**
     * Sets the value of the psubblock property.
     * 
     */
    public void setPSUBBLOCK(double value) {
        this.psubblock = value;
    }

}
