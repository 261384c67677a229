/*
 * Declares the client contract for a SOAP operation that takes seven strings and returns nothing.
 * Each call is sent as a hrts_brunmassevtab_Run element and answered by an empty
 * hrts_brunmassevtab_RunResponse element. Proxies that implement it come from
 * HrtsBrunmassevtabWSService.
 */
package localhost.ws.hrts_brunmassevtab;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and namespace must match the port type in the loaded WSDL.
 */
@WebService(name = "hrts_brunmassevtabWS", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
@XmlSeeAlso({
    // Adds the request and response wrapper classes to the JAXB context.
    ObjectFactory.class
})
public interface HrtsBrunmassevtabWS {


    // The @WebParam names and their order must stay in step with the element names and propOrder
    // of HrtsBrunmassevtabRun.
    @WebMethod(operationName = "hrts_brunmassevtab_Run")
    @RequestWrapper(localName = "hrts_brunmassevtab_Run", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/", className = "localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabRun")
    @ResponseWrapper(localName = "hrts_brunmassevtab_RunResponse", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/", className = "localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabRunResponse")
    public void hrtsBrunmassevtabRun(
        @WebParam(name = "m_UserName", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
        String mUserName,
        @WebParam(name = "m_Password", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
        String mPassword,
        @WebParam(name = "m_Company", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
        String mCompany,
        @WebParam(name = "pIDCOMPANYF", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
        String pidcompanyf,
        @WebParam(name = "pIDCOMPANYT", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
        String pidcompanyt,
        @WebParam(name = "pFLPRINT", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
        String pflprint,
        @WebParam(name = "pFLELAB", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/")
        String pflelab);

}
