/*
 * Builds JAX-WS proxies for the hrut_fsendsubjectWS port. The static block resolves the WSDL
 * location once, relative to this class's package on the classpath. The no-argument constructor
 * uses that location with a fixed service QName, while the two-argument constructor lets the
 * caller supply both. The getPort methods then return HrutFsendsubjectWS proxies, optionally
 * configured with WebServiceFeatures.
 */
package localhost.ws.hrut_fsendsubject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrut_fsendsubjectWSService", targetNamespace = "http://hrut_fsendsubject.ws.localhost/", wsdlLocation = "../../../hrut_fsendsubject.wsdl")
public class HrutFsendsubjectWSService
    extends Service
{

    /**
     * Assigned only by the static block. It is null when the relative URL could not be built.
     */
    private final static URL HRUTFSENDSUBJECTWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrut_fsendsubject.HrutFsendsubjectWSService.class.getName());

    static {
        // Starts as null and keeps that value if building the URL below throws, since it is stored
        // either way.
        URL url = null;
        try {
            URL baseUrl;
            // For a class in localhost/ws/hrut_fsendsubject/, each ".." climbs one directory. So
            // "../../../" reaches the classpath root holding the package, and
            // hrut_fsendsubject.wsdl is expected there.
            baseUrl = localhost.ws.hrut_fsendsubject.HrutFsendsubjectWSService.class.getResource(".");
            url = new URL(baseUrl, "../../../hrut_fsendsubject.wsdl");
        } catch (MalformedURLException e) {
            // The exception is only logged, and the field is then set to null.
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrut_fsendsubject.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        HRUTFSENDSUBJECTWSSERVICE_WSDL_LOCATION = url;
    }

    public HrutFsendsubjectWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Relies on the location computed when the class was initialized. The QName must name the
     * service element in that WSDL.
     */
    public HrutFsendsubjectWSService() {
        super(HRUTFSENDSUBJECTWSSERVICE_WSDL_LOCATION, new QName("http://hrut_fsendsubject.ws.localhost/", "hrut_fsendsubjectWSService"));
    }

    /**
     * 
     * @return
     *     returns HrutFsendsubjectWS
     */
    @WebEndpoint(name = "hrut_fsendsubjectWSPort")
    public HrutFsendsubjectWS getHrutFsendsubjectWSPort() {
        // The port QName must name a port of the service in the WSDL. The returned proxy
        // implements HrutFsendsubjectWS.
        return super.getPort(new QName("http://hrut_fsendsubject.ws.localhost/", "hrut_fsendsubjectWSPort"), HrutFsendsubjectWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrutFsendsubjectWS
     */
    @WebEndpoint(name = "hrut_fsendsubjectWSPort")
    public HrutFsendsubjectWS getHrutFsendsubjectWSPort(WebServiceFeature... features) {
        // Same port as the method above, with the features array passed straight to
        // Service.getPort.
        return super.getPort(new QName("http://hrut_fsendsubject.ws.localhost/", "hrut_fsendsubjectWSPort"), HrutFsendsubjectWS.class, features);
    }

}
