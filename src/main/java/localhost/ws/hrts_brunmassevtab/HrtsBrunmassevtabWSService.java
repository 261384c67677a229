/*
 * Creates JAX-WS proxies for the hrts_brunmassevtabWS port. The WSDL URL is resolved once in a
 * static initializer. The default constructor combines it with the fixed service QName, and either
 * getPort method returns a proxy that implements HrtsBrunmassevtabWS.
 */
package localhost.ws.hrts_brunmassevtab;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrts_brunmassevtabWSService", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/", wsdlLocation = "../../../hrts_brunmassevtab.wsdl")
public class HrtsBrunmassevtabWSService
    extends Service
{

    /**
     * Holds null if the relative WSDL URL cannot be formed.
     */
    private final static URL HRTSBRUNMASSEVTABWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabWSService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Starting from this package's directory, three ".." steps reach the classpath root:
            // /app/classes/localhost/ws/hrts_brunmassevtab/ resolves to
            // /app/classes/hrts_brunmassevtab.wsdl.
            baseUrl = localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabWSService.class.getResource(".");
            url = new URL(baseUrl, "../../../hrts_brunmassevtab.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrts_brunmassevtab.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned a single time after the try block so the final field is definitely assigned on
        // both paths.
        HRTSBRUNMASSEVTABWSSERVICE_WSDL_LOCATION = url;
    }

    /**
     * Accepts a WSDL URL and service name other than the defaults.
     */
    public HrtsBrunmassevtabWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HrtsBrunmassevtabWSService() {
        super(HRTSBRUNMASSEVTABWSSERVICE_WSDL_LOCATION, new QName("http://hrts_brunmassevtab.ws.localhost/", "hrts_brunmassevtabWSService"));
    }

    /**
     * 
     * @return
     *     returns HrtsBrunmassevtabWS
     */
    @WebEndpoint(name = "hrts_brunmassevtabWSPort")
    public HrtsBrunmassevtabWS getHrtsBrunmassevtabWSPort() {
        // The port QName must name a port declared in the WSDL.
        return super.getPort(new QName("http://hrts_brunmassevtab.ws.localhost/", "hrts_brunmassevtabWSPort"), HrtsBrunmassevtabWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrtsBrunmassevtabWS
     */
    @WebEndpoint(name = "hrts_brunmassevtabWSPort")
    public HrtsBrunmassevtabWS getHrtsBrunmassevtabWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://hrts_brunmassevtab.ws.localhost/", "hrts_brunmassevtabWSPort"), HrtsBrunmassevtabWS.class, features);
    }

}
