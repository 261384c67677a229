/*
 * Declares the remote operation that a JAX-WS proxy implements. Calling hrtsBrunmassevcompRun
 * sends its seven strings as the child elements of a hrts_brunmassevcomp_Run request. It then
 * waits for a hrts_brunmassevcomp_RunResponse that carries no content, so the method returns void.
 * HrtsBrunmassevcompWSService supplies the proxy.
 */
package localhost.ws.hrts_brunmassevcomp;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "hrts_brunmassevcompWS", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
@XmlSeeAlso({
	// Lets the JAXB context for this call find the request and response wrapper classes that the
	// factory creates.
	ObjectFactory.class
})
public interface HrtsBrunmassevcompWS {


    // Each @WebParam name must match an @XmlElement name in HrtsBrunmassevcompRun, or the value is
    // not mapped.
    @WebMethod(operationName = "hrts_brunmassevcomp_Run")
    @RequestWrapper(localName = "hrts_brunmassevcomp_Run", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/", className = "localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompRun")
    @ResponseWrapper(localName = "hrts_brunmassevcomp_RunResponse", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/", className = "localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompRunResponse")
    public void hrtsBrunmassevcompRun(
            @WebParam(name = "m_UserName", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
            String mUserName,
            @WebParam(name = "m_Password", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
            String mPassword,
            @WebParam(name = "m_Company", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
            String mCompany,
            @WebParam(name = "pIDCOMPANYF", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
            String pidcompanyf,
            @WebParam(name = "pIDCOMPANYT", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
            String pidcompanyt,
            @WebParam(name = "pFLPRINT", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
            String pflprint,
            @WebParam(name = "pFLELAB", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/")
            String pflelab);

}
