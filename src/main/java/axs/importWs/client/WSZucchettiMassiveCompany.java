/*
 * Runs one blocking remote job through a SOAP port built from a WSDL on the classpath, and writes
 * audit entries under HR_COMPANY before and after it. startCallMassive gets the endpoint from the
 * inherited getRemoteEndPoint and, if the portal bean asks for it, installs JVM-wide proxy
 * defaults. It then points the port at that endpoint, applies the company timeout and invokes the
 * run operation with the portal credentials. Any exception is audited and logged, and the method
 * returns false instead of throwing.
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

import localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompWS;
import localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompWSService;

import org.apache.log4j.Logger;

public class WSZucchettiMassiveCompany extends WSZucchetti{
	/**
	 * Set only by the constructor, and every log call below uses it, so the caller must pass a
	 * usable logger.
	 */
	private Logger logger = null;
	private  String wsdlName="hrts_brunmassevcomp";
	public WSZucchettiMassiveCompany(Logger logger) {
		this.logger=logger;
	}

	public  boolean startCallMassive(ImportWsZucchettiSettings setting,ExtHrPortalBean portalBean) throws Exception {
		ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.start"), "HR_COMPANY");
		try {			
			String remoteEndPoint=getRemoteEndPoint(portalBean,wsdlName);
			URL wsdlURL = ClassUtils.getResource("hrts_brunmassevcomp.wsdl");
			logger.debug("Get Wsdl "+wsdlURL);		
			URL remoteUrl = new URL(remoteEndPoint);
			//enable proxy
			if(portalBean.isProxyEnabled()){
				List<URL> url=new ArrayList<URL>();
				url.add(wsdlURL);
				url.add(remoteUrl);
				// ProxySelector and Authenticator defaults are JVM-wide, so this replaces whatever
				// another client in the process had installed; the list gives the selector both
				// the WSDL location and the endpoint.
				ProxySelector.setDefault(new AxsProxySelector(portalBean.getProxyName(), Integer.toString(portalBean.getProxyPort()),url));
				Authenticator.setDefault(new AxsProxyAuthenticator(portalBean.getProxyUserName(),portalBean.getProxyPwd()));
			}else{
				logger.debug("proxy configuration OFF");
			}
			// Must match the service namespace and name in the bundled WSDL, or building the
			// service fails and the catch returns false.
			QName serviceQName = new QName("http://hrts_brunmassevcomp.ws.localhost/", "hrts_brunmassevcompWSService");
			HrtsBrunmassevcompWSService qs = new HrtsBrunmassevcompWSService(wsdlURL, serviceQName);
			HrtsBrunmassevcompWS hrtsBrunmassevcompWS=qs.getHrtsBrunmassevcompWSPort();
			BindingProvider bp = (BindingProvider)hrtsBrunmassevcompWS;		
			//setting parameters call wsdl 
			Map<String, Object> requestContext = bp.getRequestContext();			
			// Overrides the address written in the WSDL so the request goes to the endpoint
			// resolved above.
			requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, remoteEndPoint);
			portalBean.configurationRequestContext(bp,(int) setting.getTimeoutCompany());
			// Unlike the other massive clients, the company bounds are not read from the settings
			// here; only the two flags come from them.
			String massiveIdCompanyF="";
			String massiveIdCompanyT="";
			String massiveFLElab=setting.getMassiveFLElab();
			String	massiveFLPrint=setting.getMassiveFLPrint();
			logger.info("- Calling remoteENDPOINT."+remoteEndPoint+"...... and waiting for response ..");
			// Blocks until the service answers or the timeout set above expires; the arguments are
			// positional and must follow the generated port signature.
			hrtsBrunmassevcompWS.hrtsBrunmassevcompRun(portalBean.getUserName(), portalBean.getPassword(), portalBean.getEnvironmentcode(), massiveIdCompanyF, massiveIdCompanyT, massiveFLPrint, massiveFLElab);
			ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.end"), "HR_COMPANY");
			return true;
		} catch (Exception e) {
			ImportWsTaskLogEvent.auditLog("Error calling MASSIVE "+e, "HR_COMPANY");
			logger.error(getRemoteEndPoint(portalBean,wsdlName), e);
			return false;		
		}
	}	
}
