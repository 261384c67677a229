/*
 * Starts one blocking remote run over a subject range through a SOAP port built from a bundled
 * WSDL, with audit entries under HR_SUBJECT at start, end or failure. startCallMassive gets the
 * endpoint through the inherited getRemoteEndPoint, may install JVM-wide proxy defaults, sends the
 * port to that endpoint and applies the subject timeout. It then passes the portal credentials,
 * the company and subject bounds and the two flags taken from the settings. The result is true
 * only when the call returns without an exception, and every exception is caught and reported.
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

import localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjWS;
import localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjWSService;

import org.apache.log4j.Logger;

public class WSZucchettiMassiveSubject extends WSZucchetti{
	private Logger logger = null;
	/**
	 * Both the endpoint lookup and the error log use this key, so the two always name the same
	 * service.
	 */
	private  String wsdlName="hrts_brunmassevsubj";

	public WSZucchettiMassiveSubject(Logger logger) {
		this.logger=logger;
	}

	public boolean startCallMassive(ImportWsZucchettiSettings setting, ExtHrPortalBean portalBean) {
		ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.start"), "HR_SUBJECT");
		try {
			String remoteEndPoint=getRemoteEndPoint(portalBean,wsdlName);
			URL wsdlURL = ClassUtils.getResource("hrts_brunmassevsubj.wsdl");
			logger.debug("Get Wsdl "+wsdlURL);		
			// Creating the URL here makes a malformed endpoint fail before the JVM proxy defaults
			// are changed.
			URL remoteUrl = new URL(remoteEndPoint);
			//enable proxy
			if(portalBean.isProxyEnabled()){
				List<URL> proxy=new ArrayList<URL>();
				proxy.add(wsdlURL);
				proxy.add(remoteUrl);
				// The selector gets the local WSDL URL and the remote URL, and the authenticator
				// supplies the proxy user and password from the portal bean.
				ProxySelector.setDefault(new AxsProxySelector(portalBean.getProxyName(), Integer.toString(portalBean.getProxyPort()),proxy));
				Authenticator.setDefault(new AxsProxyAuthenticator(portalBean.getProxyUserName(),portalBean.getProxyPwd()));
			}else{
				logger.debug("proxy configuration OFF");
			}
			// Namespace and local name must match the service element in the bundled WSDL, or the
			// generated service constructor throws.
			QName serviceQName = new QName("http://hrts_brunmassevsubj.ws.localhost/", "hrts_brunmassevsubjWSService");
			HrtsBrunmassevsubjWSService qs = new HrtsBrunmassevsubjWSService(wsdlURL, serviceQName);
			HrtsBrunmassevsubjWS hrtsBrunmassevsubjWS = qs.getHrtsBrunmassevsubjWSPort();
			BindingProvider bp = (BindingProvider)hrtsBrunmassevsubjWS;
			//setting parameters call wsdl 
			Map<String, Object> requestContext = bp.getRequestContext();			
			// Without this the port would use the address written in the WSDL, not the endpoint
			// resolved from the portal settings.
			requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, remoteEndPoint);			
			portalBean.configurationRequestContext(bp,(int) setting.getTimeoutSubject());
			String massiveFLPrint=setting.getMassiveFLPrint();
			String massiveIdCompanyF=setting.getMassiveIdCompanyF();
			String massiveIdCompanyT=setting.getMassiveIdCompanyT();
			String massiveIdSubjectF=setting.getMassiveIdSubjectF();
			String massiveIdSubjectT=setting.getMassiveIdSubjectT();
			String	massiveFLElab=setting.getMassiveFLElab();
			logger.info("- Calling remoteENDPOINT."+remoteEndPoint+"...... and waiting for response ..");
			// Synchronous: the thread waits here for the whole remote run, limited only by the
			// timeout applied above.
			hrtsBrunmassevsubjWS.hrtsBrunmassevsubjRun(portalBean.getUserName(), portalBean.getPassword(), portalBean.getEnvironmentcode(), massiveIdCompanyF, massiveIdCompanyT, massiveIdSubjectF, massiveIdSubjectT, massiveFLPrint, massiveFLElab);
			ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.end"), "HR_SUBJECT");
			return true;
		} catch (Exception e) {
			ImportWsTaskLogEvent.auditLog("Error calling MASSIVE "+e, "HR_SUBJECT");
			// Logged with the recomputed endpoint so failures can be matched to the host that was
			// called.
			logger.error(getRemoteEndPoint(portalBean,wsdlName), e);
			return false;
		}		
	}
}
