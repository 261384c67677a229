/*
 * Builds JAX-WS proxies for the hrut_fsendemployWS port. The static block resolves the WSDL
 * location once, relative to this class's package on the classpath. The no-argument constructor
 * uses that location with a fixed service QName, while the two-argument constructor lets the
 * caller supply both. The getPort methods then return HrutFsendemployWS proxies, optionally
 * configured with WebServiceFeatures.
 */
package localhost.ws.hrut_fsendemploy;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrut_fsendemployWSService", targetNamespace = "http://hrut_fsendemploy.ws.localhost/", wsdlLocation = "../../../hrut_fsendemploy.wsdl")
public class HrutFsendemployWSService
    extends Service
{

    /**
     * Assigned only by the static block. It is null when the relative URL could not be built.
     */
    private final static URL HRUTFSENDEMPLOYWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrut_fsendemploy.HrutFsendemployWSService.class.getName());

    static {
        // Starts as null and keeps that value if building the URL below throws, since it is stored
        // either way.
        URL url = null;
        try {
            URL baseUrl;
            // For a class in localhost/ws/hrut_fsendemploy/, each ".." climbs one directory. So
            // "../../../" reaches the classpath root holding the package, and
            // hrut_fsendemploy.wsdl is expected there.
            baseUrl = localhost.ws.hrut_fsendemploy.HrutFsendemployWSService.class.getResource(".");
            url = new URL(baseUrl, "../../../hrut_fsendemploy.wsdl");
        } catch (MalformedURLException e) {
            // The exception is only logged, and the field is then set to null.
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrut_fsendemploy.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        HRUTFSENDEMPLOYWSSERVICE_WSDL_LOCATION = url;
    }

    public HrutFsendemployWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the location computed when the class was initialized. The QName must name the
     * service element in that WSDL.
     */
    public HrutFsendemployWSService() {
        super(HRUTFSENDEMPLOYWSSERVICE_WSDL_LOCATION, new QName("http://hrut_fsendemploy.ws.localhost/", "hrut_fsendemployWSService"));
    }

    /**
     * 
     * @return
     *     returns HrutFsendemployWS
     */
    @WebEndpoint(name = "hrut_fsendemployWSPort")
    public HrutFsendemployWS getHrutFsendemployWSPort() {
        // The port QName must name a port of the service in the WSDL. The returned proxy
        // implements HrutFsendemployWS.
        return super.getPort(new QName("http://hrut_fsendemploy.ws.localhost/", "hrut_fsendemployWSPort"), HrutFsendemployWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrutFsendemployWS
     */
    @WebEndpoint(name = "hrut_fsendemployWSPort")
    public HrutFsendemployWS getHrutFsendemployWSPort(WebServiceFeature... features) {
        // Same port as the method above, with the features array passed straight to
        // Service.getPort.
        return super.getPort(new QName("http://hrut_fsendemploy.ws.localhost/", "hrut_fsendemployWSPort"), HrutFsendemployWS.class, features);
    }

}
