/*
 * Builds client proxies for the hrts_brunmassevempl service. A static block works out the WSDL
 * location once, when the class loads, relative to this class's own package. The no-argument
 * constructor passes that URL and the fixed service QName to the JAX-WS Service base class. The
 * other constructor lets a caller supply both. The getters ask the base class for a proxy bound to
 * the named port, with optional WebServiceFeatures.
 */
package localhost.ws.hrts_brunmassevempl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrts_brunmassevemplWSService", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/", wsdlLocation = "../../../hrts_brunmassevempl.wsdl")
public class HrtsBrunmassevemplWSService
    extends Service
{

    private final static URL HRTSBRUNMASSEVEMPLWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplWSService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplWSService.class.getResource(".");
            // Climbs three levels from the package directory:
            // .../classes/localhost/ws/hrts_brunmassevempl/ resolves to
            // .../classes/hrts_brunmassevempl.wsdl.
            url = new URL(baseUrl, "../../../hrts_brunmassevempl.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrts_brunmassevempl.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL could not be built, the warnings are logged and the constant stays null.
        HRTSBRUNMASSEVEMPLWSSERVICE_WSDL_LOCATION = url;
    }

    public HrtsBrunmassevemplWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HrtsBrunmassevemplWSService() {
        super(HRTSBRUNMASSEVEMPLWSSERVICE_WSDL_LOCATION, new QName("http://hrts_brunmassevempl.ws.localhost/", "hrts_brunmassevemplWSService"));
    }

    /**
     * 
     * @return
     *     returns HrtsBrunmassevemplWS
     */
    @WebEndpoint(name = "hrts_brunmassevemplWSPort")
    public HrtsBrunmassevemplWS getHrtsBrunmassevemplWSPort() {
        // The port QName must match a port declared in the loaded WSDL.
        return super.getPort(new QName("http://hrts_brunmassevempl.ws.localhost/", "hrts_brunmassevemplWSPort"), HrtsBrunmassevemplWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrtsBrunmassevemplWS
     */
    @WebEndpoint(name = "hrts_brunmassevemplWSPort")
    public HrtsBrunmassevemplWS getHrtsBrunmassevemplWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://hrts_brunmassevempl.ws.localhost/", "hrts_brunmassevemplWSPort"), HrtsBrunmassevemplWS.class, features);
    }

}
