/*
 * Builds client proxies for the hrut_fsendcompany service. A static block resolves the WSDL
 * location once, relative to this class's own package directory on the classpath. The no-argument
 * constructor passes that location with the fixed service QName to javax.xml.ws.Service, while the
 * other constructor lets callers supply both. Each getHrutFsendcompanyWSPort call asks Service for
 * a proxy of HrutFsendcompanyWS bound to the hrut_fsendcompanyWSPort port, optionally configured
 * with features.
 */
package localhost.ws.hrut_fsendcompany;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrut_fsendcompanyWSService", targetNamespace = "http://hrut_fsendcompany.ws.localhost/", wsdlLocation = "../../../hrut_fsendcompany.wsdl")
public class HrutFsendcompanyWSService
    extends Service
{

    /**
     * Stays null when the URL cannot be built, and is then handed to Service as is.
     */
    private final static URL HRUTFSENDCOMPANYWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrut_fsendcompany.HrutFsendcompanyWSService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Resolves against the package directory: a class under
            // .../classes/localhost/ws/hrut_fsendcompany/ climbs three levels, giving
            // .../classes/hrut_fsendcompany.wsdl.
            baseUrl = localhost.ws.hrut_fsendcompany.HrutFsendcompanyWSService.class.getResource(".");
            url = new URL(baseUrl, "../../../hrut_fsendcompany.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrut_fsendcompany.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned once, after the try, so the final field is set whether or not the URL was
        // built.
        HRUTFSENDCOMPANYWSSERVICE_WSDL_LOCATION = url;
    }

    public HrutFsendcompanyWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HrutFsendcompanyWSService() {
        super(HRUTFSENDCOMPANYWSSERVICE_WSDL_LOCATION, new QName("http://hrut_fsendcompany.ws.localhost/", "hrut_fsendcompanyWSService"));
    }

    /**
     * 
     * @return
     *     returns HrutFsendcompanyWS
     */
    @WebEndpoint(name = "hrut_fsendcompanyWSPort")
    public HrutFsendcompanyWS getHrutFsendcompanyWSPort() {
        return super.getPort(new QName("http://hrut_fsendcompany.ws.localhost/", "hrut_fsendcompanyWSPort"), HrutFsendcompanyWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrutFsendcompanyWS
     */
    @WebEndpoint(name = "hrut_fsendcompanyWSPort")
    public HrutFsendcompanyWS getHrutFsendcompanyWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://hrut_fsendcompany.ws.localhost/", "hrut_fsendcompanyWSPort"), HrutFsendcompanyWS.class, features);
    }

}
