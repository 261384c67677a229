/*
 * Declares the client-side contract for one SOAP operation that takes nine string parameters and
 * returns nothing. JAX-WS builds a hrts_brunmassevsubj_Run request element from the parameters and
 * expects an empty hrts_brunmassevsubj_RunResponse element in return. Callers get an
 * implementation of this interface as a proxy from HrtsBrunmassevsubjWSService.
 */
package localhost.ws.hrts_brunmassevsubj;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace must match the port type in the WSDL that the service class loads.
 */
@WebService(name = "hrts_brunmassevsubjWS", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
@XmlSeeAlso({
    // Listing the factory adds the request and response wrapper classes to the JAXB context used
    // for this operation.
    ObjectFactory.class
})
public interface HrtsBrunmassevsubjWS {


    // Each @WebParam name must equal an element name in HrtsBrunmassevsubjRun, and the parameters
    // follow its propOrder, so a parameter and its element must be changed together.
    @WebMethod(operationName = "hrts_brunmassevsubj_Run")
    @RequestWrapper(localName = "hrts_brunmassevsubj_Run", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/", className = "localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjRun")
    @ResponseWrapper(localName = "hrts_brunmassevsubj_RunResponse", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/", className = "localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjRunResponse")
    public void hrtsBrunmassevsubjRun(
        @WebParam(name = "m_UserName", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String mUserName,
        @WebParam(name = "m_Password", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String mPassword,
        @WebParam(name = "m_Company", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String mCompany,
        @WebParam(name = "pIDCOMPANYF", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String pidcompanyf,
        @WebParam(name = "pIDCOMPANYT", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String pidcompanyt,
        @WebParam(name = "pIDSUBJECTF", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String pidsubjectf,
        @WebParam(name = "pIDSUBJECTT", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String pidsubjectt,
        @WebParam(name = "pFLPRINT", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String pflprint,
        @WebParam(name = "pFLELAB", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/")
        String pflelab);

}
