/*
 * Starts one blocking remote run over a company range through a SOAP port built from a classpath
 * WSDL, and audits start, end or failure under the HR_TABLE category. startCallMassive resolves
 * the endpoint through the inherited getRemoteEndPoint, optionally replaces the JVM-wide proxy
 * selector and authenticator, and redirects the port to that endpoint. It then applies the table
 * timeout and sends the credentials, the company bounds and the two flags. Exceptions are caught,
 * audited and logged, and the caller only sees false.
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

import localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabWS;
import localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabWSService;

import org.apache.log4j.Logger;

public class WSZucchettiMassiveTable extends WSZucchetti{
	private Logger logger = null;
	private  String wsdlName="hrts_brunmassevtab";
	/**
	 * Holds the audit category, so the start, end and error entries all use one value.
	 */
	private  String AUDIT_HR_TABLE="HR_TABLE";
	
	public WSZucchettiMassiveTable(Logger logger) {
		this.logger=logger;
	}

	public boolean startCallMassive(ImportWsZucchettiSettings setting, ExtHrPortalBean portalBean) {
		ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.start"), AUDIT_HR_TABLE);
		try {
			String remoteEndPoint=getRemoteEndPoint(portalBean,wsdlName);
			// Loaded from the classpath; the service built below reads its definition from this
			// local copy, not from the remote host.
			URL wsdlURL = ClassUtils.getResource("hrts_brunmassevtab.wsdl");
			logger.debug("Get Wsdl "+wsdlURL);		
			URL remoteUrl = new URL(remoteEndPoint);
			//enable proxy
			if(portalBean.isProxyEnabled()){
				List<URL> proxy=new ArrayList<URL>();
				proxy.add(wsdlURL);
				proxy.add(remoteUrl);
				// These defaults are global to the JVM and stay set after this method returns,
				// affecting later connections from other code too.
				ProxySelector.setDefault(new AxsProxySelector(portalBean.getProxyName(), Integer.toString(portalBean.getProxyPort()),proxy));
				Authenticator.setDefault(new AxsProxyAuthenticator(portalBean.getProxyUserName(),portalBean.getProxyPwd()));
			}else{
				logger.debug("proxy configuration OFF");
			}
			// Must match the bundled WSDL's service namespace and name, or building the service
			// throws and the method returns false.
			QName serviceQName = new QName("http://hrts_brunmassevtab.ws.localhost/", "hrts_brunmassevtabWSService");
			HrtsBrunmassevtabWSService qs = new HrtsBrunmassevtabWSService(wsdlURL, serviceQName);
			HrtsBrunmassevtabWS hrtsBrunmassevtabWS = qs.getHrtsBrunmassevtabWSPort();
			BindingProvider bp = (BindingProvider)hrtsBrunmassevtabWS;
			//setting parameters call wsdl 
			Map<String, Object> requestContext = bp.getRequestContext();			
			requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, remoteEndPoint);
			// Uses the table-specific timeout, cast to int, before the portal bean writes it into
			// the request context.
			portalBean.configurationRequestContext(bp,(int) setting.getTimeoutTable());
			String massiveFLPrint=setting.getMassiveFLPrint();
			String massiveIdCompanyF=setting.getMassiveIdCompanyF();
			String massiveIdCompanyT=setting.getMassiveIdCompanyT();
			String	massiveFLElab=setting.getMassiveFLElab();
			logger.info("- Calling remoteENDPOINT."+remoteEndPoint+"...... and waiting for response ..");
			// Seven positional string arguments in the order of the generated operation; the call
			// blocks until a response or the timeout.
			hrtsBrunmassevtabWS.hrtsBrunmassevtabRun(portalBean.getUserName(), portalBean.getPassword(), portalBean.getEnvironmentcode(), massiveIdCompanyF, massiveIdCompanyT, massiveFLPrint, massiveFLElab);
			ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.massive.end"), AUDIT_HR_TABLE);			
			return true;
		} catch (Exception e) {
			// The exception's string form goes into the audit entry, and the full stack trace goes
			// to the logger below.
			ImportWsTaskLogEvent.auditLog("Error calling MASSIVE "+e, AUDIT_HR_TABLE);
			logger.error(getRemoteEndPoint(portalBean,wsdlName), e);
			return false;
		}		
	}
}
