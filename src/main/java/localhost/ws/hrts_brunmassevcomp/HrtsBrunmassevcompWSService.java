/*
 * Builds client proxies for the hrts_brunmassevcomp service. A static block works out the WSDL
 * location once, when the class loads, relative to this class's own package. The no-argument
 * constructor passes that URL and the fixed service QName to the JAX-WS Service base class. The
 * other constructor lets a caller supply both. The getters ask the base class for a proxy bound to
 * the named port, with optional WebServiceFeatures.
 */
package localhost.ws.hrts_brunmassevcomp;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrts_brunmassevcompWSService", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/", wsdlLocation = "../../../hrts_brunmassevcomp.wsdl")
public class HrtsBrunmassevcompWSService
    extends Service
{

    private final static URL HRTSBRUNMASSEVCOMPWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompWSService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            baseUrl = localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompWSService.class.getResource(".");
            // Climbs three levels from the package directory:
            // .../classes/localhost/ws/hrts_brunmassevcomp/ resolves to
            // .../classes/hrts_brunmassevcomp.wsdl.
            url = new URL(baseUrl, "../../../hrts_brunmassevcomp.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrts_brunmassevcomp.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // If the URL could not be built, the warnings are logged and the constant stays null.
        HRTSBRUNMASSEVCOMPWSSERVICE_WSDL_LOCATION = url;
    }

    public HrtsBrunmassevcompWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HrtsBrunmassevcompWSService() {
        super(HRTSBRUNMASSEVCOMPWSSERVICE_WSDL_LOCATION, new QName("http://hrts_brunmassevcomp.ws.localhost/", "hrts_brunmassevcompWSService"));
    }

    /**
     * 
     * @return
     *     returns HrtsBrunmassevcompWS
     */
    @WebEndpoint(name = "hrts_brunmassevcompWSPort")
    public HrtsBrunmassevcompWS getHrtsBrunmassevcompWSPort() {
        // The port QName must match a port declared in the loaded WSDL.
        return super.getPort(new QName("http://hrts_brunmassevcomp.ws.localhost/", "hrts_brunmassevcompWSPort"), HrtsBrunmassevcompWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrtsBrunmassevcompWS
     */
    @WebEndpoint(name = "hrts_brunmassevcompWSPort")
    public HrtsBrunmassevcompWS getHrtsBrunmassevcompWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://hrts_brunmassevcomp.ws.localhost/", "hrts_brunmassevcompWSPort"), HrtsBrunmassevcompWS.class, features);
    }

}
