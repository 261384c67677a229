/*
 * Declares the client-side contract for one SOAP operation, hrut_fsendcompany_Run, which takes
 * seven strings and a dateTime and returns a single string. A JAX-WS proxy built from this
 * interface wraps the eight arguments into an HrutFsendcompanyRun element, in the order of its
 * propOrder, and reads the answer from the return element of HrutFsendcompanyRunResponse. The
 * namespace used here must match the one in package-info and in the wrapper classNames, or the
 * request and response cannot be bound.
 */
package localhost.ws.hrut_fsendcompany;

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
 * that getPort in HrutFsendcompanyWSService relies on.
 */
@WebService(targetNamespace = "http://hrut_fsendcompany.ws.localhost/", name = "hrut_fsendcompanyWS")
@XmlSeeAlso({
    // Pulls this package's ObjectFactory into the JAXB context, so both wrapper classes are known
    // when the proxy marshals.
    ObjectFactory.class
})
public interface HrutFsendcompanyWS {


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
    @WebMethod(operationName = "hrut_fsendcompany_Run")
    @WebResult(targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
    @RequestWrapper(localName = "hrut_fsendcompany_Run", targetNamespace = "http://hrut_fsendcompany.ws.localhost/", className = "localhost.ws.hrut_fsendcompany.HrutFsendcompanyRun")
    @ResponseWrapper(localName = "hrut_fsendcompany_RunResponse", targetNamespace = "http://hrut_fsendcompany.ws.localhost/", className = "localhost.ws.hrut_fsendcompany.HrutFsendcompanyRunResponse")
    public String hrutFsendcompanyRun(
        @WebParam(name = "m_UserName", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        String mUserName,
        @WebParam(name = "m_Password", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        String mPassword,
        @WebParam(name = "m_Company", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        String mCompany,
        @WebParam(name = "pIDPROCED", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        String pIDPROCED,
        @WebParam(name = "pIDCPAZI", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        String pIDCPAZI,
        @WebParam(name = "pLISTCOMPANY", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        String pLISTCOMPANY,
        @WebParam(name = "pLISTCOGROUP", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        String pLISTCOGROUP,
        @WebParam(name = "pDTELAB", targetNamespace = "http://hrut_fsendcompany.ws.localhost/")
        XMLGregorianCalendar pDTELAB);

}
