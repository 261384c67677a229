/*
 * Declares the remote operation that a JAX-WS proxy implements. Calling hrtsBrunmassevemplRun
 * sends its ten strings as the child elements of a hrts_brunmassevempl_Run request. It then waits
 * for a hrts_brunmassevempl_RunResponse that carries no content, so the method returns void.
 * HrtsBrunmassevemplWSService supplies the proxy.
 */
package localhost.ws.hrts_brunmassevempl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "hrts_brunmassevemplWS", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
@XmlSeeAlso({
	// Lets the JAXB context for this call find the request and response wrapper classes that the
	// factory creates.
	ObjectFactory.class
})
public interface HrtsBrunmassevemplWS {


    // Each @WebParam name must match an @XmlElement name in HrtsBrunmassevemplRun, or the value is
    // not mapped. That wrapper's propOrder, not the order of the parameters here, fixes the order
    // of the elements in the request. Adding a parameter means adding a matching field there and
    // listing it in propOrder.
    @WebMethod(operationName = "hrts_brunmassevempl_Run")
    @RequestWrapper(localName = "hrts_brunmassevempl_Run", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/", className = "localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplRun")
    @ResponseWrapper(localName = "hrts_brunmassevempl_RunResponse", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/", className = "localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplRunResponse")
    public void hrtsBrunmassevemplRun(
            @WebParam(name = "m_UserName", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String mUserName,
            @WebParam(name = "m_Password", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String mPassword,
            @WebParam(name = "m_Company", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String mCompany,
            @WebParam(name = "pIDCOMPANYF", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String pidcompanyf,
            @WebParam(name = "pIDCOMPANYT", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String pidcompanyt,
            @WebParam(name = "pIDEMPLOYF", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String pidemployf,
            @WebParam(name = "pIDEMPLOYT", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String pidemployt,
            @WebParam(name = "pFLYARD", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String pflyard,
            @WebParam(name = "pFLPRINT", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String pflprint,
            @WebParam(name = "pFLELAB", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/")
            String pflelab);

}
