/*
 * Declares the client-side contract for one SOAP operation, hrts_fsendtable_Run, which takes seven
 * strings and a dateTime and returns a single string. A JAX-WS proxy built from this interface
 * wraps the eight arguments into an HrtsFsendtableRun element, in the order of its propOrder, and
 * reads the answer from the return element of HrtsFsendtableRunResponse. The namespace here must
 * match the one in package-info and in the wrapper classNames, or the request and response cannot
 * be bound.
 */
package localhost.ws.hrts_fsendtable;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name is the WSDL port type; renaming it here without changing the WSDL breaks the binding
 * that getPort in HrtsFsendtableWSService relies on.
 */
@WebService(targetNamespace = "http://hrts_fsendtable.ws.localhost/", name = "hrts_fsendtableWS")
@XmlSeeAlso({
    // Pulls this package's ObjectFactory into the JAXB context, so both wrapper classes are known
    // when the proxy marshals.
    ObjectFactory.class
})
public interface HrtsFsendtableWS {


    /**
     * 
     * @param mPassword
     * @param pDTELAB
     * @param pIDPROCED
     * @param pLISTCOGROUP
     * @param mUserName
     * @param pIDCPAZI
     * @param mCompany
     * @param pLISTCOMPANY
     * @return
     *     returns java.lang.String
     */
    @WebMethod(operationName = "hrts_fsendtable_Run")
    @WebResult(targetNamespace = "http://hrts_fsendtable.ws.localhost/")
    @RequestWrapper(localName = "hrts_fsendtable_Run", targetNamespace = "http://hrts_fsendtable.ws.localhost/", className = "localhost.ws.hrts_fsendtable.HrtsFsendtableRun")
    @ResponseWrapper(localName = "hrts_fsendtable_RunResponse", targetNamespace = "http://hrts_fsendtable.ws.localhost/", className = "localhost.ws.hrts_fsendtable.HrtsFsendtableRunResponse")
    public String hrtsFsendtableRun(
        @WebParam(name = "m_UserName", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        String mUserName,
        @WebParam(name = "m_Password", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        String mPassword,
        @WebParam(name = "m_Company", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        String mCompany,
        @WebParam(name = "pIDPROCED", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        String pIDPROCED,
        @WebParam(name = "pIDCPAZI", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        String pIDCPAZI,
        @WebParam(name = "pLISTCOMPANY", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        String pLISTCOMPANY,
        @WebParam(name = "pLISTCOGROUP", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        String pLISTCOGROUP,
        @WebParam(name = "pDTELAB", targetNamespace = "http://hrts_fsendtable.ws.localhost/")
        XMLGregorianCalendar pDTELAB);

}
