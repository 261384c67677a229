/*
 * Creates JAX-WS proxies for the hrts_brunmassevsubjWS port. A static initializer resolves the
 * WSDL location once, when the class loads. The no-argument constructor passes that URL and the
 * fixed service QName to Service, and either getPort method then returns a proxy for the named
 * port.
 */
package localhost.ws.hrts_brunmassevsubj;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrts_brunmassevsubjWSService", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/", wsdlLocation = "../../../hrts_brunmassevsubj.wsdl")
public class HrtsBrunmassevsubjWSService
    extends Service
{

    /**
     * Holds null when the relative WSDL URL cannot be built.
     */
    private final static URL HRTSBRUNMASSEVSUBJWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjWSService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource(".") gives this package's directory, and the three ".." steps climb to
            // the classpath root; for classes under /app/classes/localhost/ws/hrts_brunmassevsubj/
            // the result is /app/classes/hrts_brunmassevsubj.wsdl.
            baseUrl = localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjWSService.class.getResource(".");
            url = new URL(baseUrl, "../../../hrts_brunmassevsubj.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrts_brunmassevsubj.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The value goes through a local variable because a static final field must be assigned
        // exactly once, on the exception path as well.
        HRTSBRUNMASSEVSUBJWSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Lets a caller supply a WSDL from another location together with its service name.
     */
    public HrtsBrunmassevsubjWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HrtsBrunmassevsubjWSService() {
        super(HRTSBRUNMASSEVSUBJWSSERVICE_WSDL_LOCATION, new QName("http://hrts_brunmassevsubj.ws.localhost/", "hrts_brunmassevsubjWSService"));
    }

    /**
     * 
     * @return
     *     returns HrtsBrunmassevsubjWS
     */
    @WebEndpoint(name = "hrts_brunmassevsubjWSPort")
    public HrtsBrunmassevsubjWS getHrtsBrunmassevsubjWSPort() {
        // The local part must match the port name declared in the WSDL.
        return super.getPort(new QName("http://hrts_brunmassevsubj.ws.localhost/", "hrts_brunmassevsubjWSPort"), HrtsBrunmassevsubjWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrtsBrunmassevsubjWS
     */
    @WebEndpoint(name = "hrts_brunmassevsubjWSPort")
    public HrtsBrunmassevsubjWS getHrtsBrunmassevsubjWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://hrts_brunmassevsubj.ws.localhost/", "hrts_brunmassevsubjWSPort"), HrtsBrunmassevsubjWS.class, features);
    }

}
