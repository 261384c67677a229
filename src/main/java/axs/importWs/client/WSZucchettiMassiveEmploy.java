/*
 * Starts one blocking remote run over an employee range through a SOAP port built from a classpath
 * WSDL, and records start and end in the audit log under HR_EMPLOY. startCallMassive gets the
 * endpoint from the portal settings through the inherited getRemoteEndPoint and may set JVM-wide
 * proxy defaults. It then redirects the port to that endpoint, applies the employee timeout and
 * passes the credentials, the company and employee bounds and the flags. Failures never propagate:
 * each one is audited, logged with the endpoint and turned into a false return.
 */
package axs.importWs.client;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.importWs.daemon.ImportWsTaskLogEvent;
import axs.util.classloader.ClassUtils;
import axs.utilities.proxy.AxsProxyAuthenticator;
import axs.utilities.proxy.AxsProxySelector;
import axs.wsm.beans.ExtHrPortalBean;
import axs.wsm.manager.WsmResourceManager;

import java.net.Authenticator;
import java.net.ProxySelector;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplWS;
import localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplWSService;

import org.apache.log4j.Logger;

public class WSZucchettiMassiveEmploy extends WSZucchetti{
	private Logger logger =null ;
	private  String wsdlName="hrts_brunmassevempl";
	public WSZucchettiMassiveEmploy(Logger logger) {
		this.logger=logger;
	}

	public boolean startCallMassive(ImportWsZucchettiSettings settings,ExtHrPortalBean portalBean) {
		ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.start"), "HR_EMPLOY");
		try {
			String remoteEndPoint=getRemoteEndPoint(portalBean,wsdlName);
			URL wsdlURL = ClassUtils.getResource("hrts_brunmassevempl.wsdl");
			logger.debug("Get Wsdl "+wsdlURL);		
			// Parsed before any proxy or port setup, so a malformed endpoint string throws here,
			// skips the remote call and ends in a false return.
			URL remoteUrl = new URL(remoteEndPoint);
			//enable proxy
			if(portalBean.isProxyEnabled()){
				List<URL> proxy=new ArrayList<URL>();
				proxy.add(wsdlURL);
				proxy.add(remoteUrl);
				// Installs process-wide defaults that stay in force for later connections from any
				// code in the JVM, not just this call.
				ProxySelector.setDefault(new AxsProxySelector(portalBean.getProxyName(), Integer.toString(portalBean.getProxyPort()),proxy));
				Authenticator.setDefault(new AxsProxyAuthenticator(portalBean.getProxyUserName(),portalBean.getProxyPwd()));
			}else{
				// Only logs, so a selector and authenticator installed by an earlier proxied call
				// stay as the JVM defaults.
				logger.debug("proxy configuration OFF");
			}
			QName serviceQName = new QName("http://hrts_brunmassevempl.ws.localhost/", "hrts_brunmassevemplWSService");
			HrtsBrunmassevemplWSService qs = new HrtsBrunmassevemplWSService(wsdlURL, serviceQName);
			HrtsBrunmassevemplWS hrtsBrunmassevemplWS = qs.getHrtsBrunmassevemplWSPort();
			BindingProvider bp = (BindingProvider)hrtsBrunmassevemplWS;
			//setting parameters call wsdl 
			Map<String, Object> requestContext = bp.getRequestContext();			
			requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, remoteEndPoint);
			// The cast narrows the employee timeout setting to int before the portal bean applies
			// it to the request context.
			portalBean.configurationRequestContext(bp,(int) settings.getTimeoutEmploy());
			String massiveFLPrint=settings.getMassiveFLPrint();
			String massiveFlyard=settings.getMassiveFlyard();
			String massiveIdCompanyF=settings.getMassiveIdCompanyF();
			String massiveIdCompanyT=settings.getMassiveIdCompanyT();
			String massiveIdEmployF=settings.getMassiveIdEmployF();
			String massiveIdEmployT=settings.getMassiveIdEmployT();
			String	massiveFLElab=settings.getMassiveFLElab();
			logger.info("- Calling remoteENDPOINT."+remoteEndPoint+"...... and waiting for response ..");
			// Ten positional arguments whose order must match the generated operation; swapping
			// two same-typed strings would compile but send wrong values.
			hrtsBrunmassevemplWS.hrtsBrunmassevemplRun(portalBean.getUserName(), portalBean.getPassword(), portalBean.getEnvironmentcode(), massiveIdCompanyF, massiveIdCompanyT, massiveIdEmployF, massiveIdEmployT, massiveFlyard, massiveFLPrint, massiveFLElab);
			ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.end"), "HR_EMPLOY");
			return true;
		} catch (Exception e) {
			ImportWsTaskLogEvent.auditLog("Error calling MASSIVE "+e, "HR_EMPLOY");
			// The endpoint is computed again for the log message because remoteEndPoint only
			// exists inside the try block.
			logger.error(getRemoteEndPoint(portalBean,wsdlName), e);
			return false;
		}
	}
}
