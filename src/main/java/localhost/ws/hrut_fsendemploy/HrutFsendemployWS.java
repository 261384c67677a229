/*
 * Declares the client-side contract for one SOAP operation. A call on a proxy for this interface
 * is marshalled by JAX-WS into a hrut_fsendemploy_Run wrapper element, built from the
 * HrutFsendemployRun class. The String it returns is the return element of the
 * hrut_fsendemploy_RunResponse wrapper. Proxies come from HrutFsendemployWSService, and every name
 * here uses the namespace that package-info also gives the JAXB classes.
 */
package localhost.ws.hrut_fsendemploy;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The service name and namespace must match the portType in the WSDL, or the proxy cannot be bound
 * to the port.
 */
@WebService(name = "hrut_fsendemployWS", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB add both wrapper classes to the context used for this
    // interface.
    ObjectFactory.class
})
public interface HrutFsendemployWS {

    // Each parameter fills the wrapper field with the same element name. pEMPBLOCK is a primitive
    // double, so it is always sent, as 0.0 if the caller has no other value.
    @WebMethod(operationName = "hrut_fsendemploy_Run")
    @WebResult(targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
    @RequestWrapper(localName = "hrut_fsendemploy_Run", targetNamespace = "http://hrut_fsendemploy.ws.localhost/", className = "localhost.ws.hrut_fsendemploy.HrutFsendemployRun")
    @ResponseWrapper(localName = "hrut_fsendemploy_RunResponse", targetNamespace = "http://hrut_fsendemploy.ws.localhost/", className = "localhost.ws.hrut_fsendemploy.HrutFsendemployRunResponse")
    public String hrutFsendemployRun(
            @WebParam(name = "m_UserName", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            String mUserName,
            @WebParam(name = "m_Password", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            String mPassword,
            @WebParam(name = "m_Company", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            String mCompany,
            @WebParam(name = "pIDPROCED", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            String pidproced,
            @WebParam(name = "pIDCPAZI", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            String pidcpazi,
            @WebParam(name = "pLISTCOMPANY", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            String plistcompany,
            @WebParam(name = "pLISTCOGROUP", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            String plistcogroup,
            @WebParam(name = "pDTELAB", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            XMLGregorianCalendar pdtelab,
            @WebParam(name = "pEMPBLOCK", targetNamespace = "http://hrut_fsendemploy.ws.localhost/")
            double pempblock);

}
