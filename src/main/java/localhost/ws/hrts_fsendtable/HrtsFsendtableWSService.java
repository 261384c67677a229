/*
 * Builds client proxies for the hrts_fsendtable service. A static block resolves the WSDL location
 * once, relative to this class's own package directory on the classpath. The no-argument
 * constructor passes that location with the fixed service QName to javax.xml.ws.Service, while the
 * other constructor lets callers supply both. Each getHrtsFsendtableWSPort call asks Service for a
 * proxy of HrtsFsendtableWS bound to the hrts_fsendtableWSPort port, optionally configured with
 * features.
 */
package localhost.ws.hrts_fsendtable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "hrts_fsendtableWSService", targetNamespace = "http://hrts_fsendtable.ws.localhost/", wsdlLocation = "../../../hrts_fsendtable.wsdl")
public class HrtsFsendtableWSService
    extends Service
{

    /**
     * Stays null when the URL cannot be built, and is then handed to Service as is.
     */
    private final static URL HRTSFSENDTABLEWSSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(localhost.ws.hrts_fsendtable.HrtsFsendtableWSService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // Resolves against the package directory: a class under
            // .../classes/localhost/ws/hrts_fsendtable/ climbs three levels, giving
            // .../classes/hrts_fsendtable.wsdl.
            baseUrl = localhost.ws.hrts_fsendtable.HrtsFsendtableWSService.class.getResource(".");
            url = new URL(baseUrl, "../../../hrts_fsendtable.wsdl");
        } catch (MalformedURLException e) {
            logger.warning("Failed to create URL for the wsdl Location: '../../../hrts_fsendtable.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // Assigned once, after the try, so the final field is set whether or not the URL was
        // built.
        HRTSFSENDTABLEWSSERVICE_WSDL_LOCATION = url;
    }

    public HrtsFsendtableWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public HrtsFsendtableWSService() {
        super(HRTSFSENDTABLEWSSERVICE_WSDL_LOCATION, new QName("http://hrts_fsendtable.ws.localhost/", "hrts_fsendtableWSService"));
    }

    /**
     * 
     * @return
     *     returns HrtsFsendtableWS
     */
    @WebEndpoint(name = "hrts_fsendtableWSPort")
    public HrtsFsendtableWS getHrtsFsendtableWSPort() {
        return super.getPort(new QName("http://hrts_fsendtable.ws.localhost/", "hrts_fsendtableWSPort"), HrtsFsendtableWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns HrtsFsendtableWS
     */
    @WebEndpoint(name = "hrts_fsendtableWSPort")
    public HrtsFsendtableWS getHrtsFsendtableWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://hrts_fsendtable.ws.localhost/", "hrts_fsendtableWSPort"), HrtsFsendtableWS.class, features);
    }

}
