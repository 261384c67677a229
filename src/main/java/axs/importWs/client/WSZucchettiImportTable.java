/*
 * Runs one table import against the remote table service, which takes no employee block argument,
 * and passes the returned file name to passFileToDBTable under the TABLE prefix. startImport
 * writes HR_TABLE audit events following the log policy, builds a client from the classpath WSDL
 * with its address overridden by the inherited getRemoteEndPoint result, and may install JVM-wide
 * proxy defaults. The boolean result reports whether any row was inserted or updated.
 */
package axs.importWs.client;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.importWs.daemon.ImportWsTaskLogEvent;
import axs.util.classloader.ClassUtils;
import axs.utilities.proxy.AxsProxyAuthenticator;
import axs.utilities.proxy.AxsProxySelector;
import axs.ws.utils.FileXmlManage;
import axs.ws.utils.Summary;
import axs.wsm.beans.ExtHrPortalBean;
import axs.wsm.manager.WsmResourceManager;

import java.net.Authenticator;
import java.net.ProxySelector;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;

import localhost.ws.hrts_fsendtable.HrtsFsendtableWS;
import localhost.ws.hrts_fsendtable.HrtsFsendtableWSService;

import org.apache.log4j.Logger;

public class WSZucchettiImportTable  extends WSZucchetti{
		private Logger logger = null;
		
		/**
		 * Passed to passFileToDBTable together with the returned file name.
		 */
		private String FILENAME_PREFIX = "TABLE";
		private String wsdlName = "hrts_fsendtable";
		//il costruttore della classe riceve il logger definito nella macchina chiamante
	    public WSZucchettiImportTable(Logger logger){
			this.logger = logger;
		}
public boolean startImport(ImportWsZucchettiSettings settings, ExtHrPortalBean portal){
	    	
			
	    	// Read before the try block, so a failure here is not audited.
	    	int iActivePolicy=settings.getLogEventPolicy();
			Summary summary=new Summary();
			try {
				//la politica sui log degli evetti di movimentazione tabelle
				switch (iActivePolicy) {
				case 0:
					break;
				case 1:
				case 2:
				//inizializzo l'audit log
				ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.start"),"HR_TABLE");
					break;
				default:	

				}
			
				
				
				
				
				
				
			    String sRemoteEndPoint=getRemoteEndPoint(portal,wsdlName);

				//recupera dal classpath il wsdl
				URL wsdlURL = ClassUtils.getResource("hrts_fsendtable.wsdl");
				logger.debug("Get Wsdl "+wsdlURL);
			
				// Built only to validate the address and to list it for the proxy selector.
				URL base = new URL(sRemoteEndPoint);
				
				 // The default proxy selector and authenticator are static JVM settings; once set
				 // they remain for every later connection until replaced.
				 if(portal.isProxyEnabled()){
		        	 List<URL> asURL=new ArrayList<URL>();
		        	asURL.add( wsdlURL);
		        	asURL.add(base);
		        	ProxySelector.setDefault(new AxsProxySelector(portal.getProxyName(),
		        			Integer.toString(portal.getProxyPort()),asURL));
		        	 Authenticator.setDefault(new AxsProxyAuthenticator(portal.getProxyUserName(),portal.getProxyPwd()));
		        }else{
		        logger.debug("proxy configuration OFF");
		        }
				String namespace="http://hrts_fsendtable.ws.localhost/";
				String servicename="hrts_fsendtableWSService";
				// The namespace and local part must match the WSDL's service element for the
				// service constructor to succeed.
				QName name= new QName(namespace,servicename);

				
				HrtsFsendtableWSService service = new HrtsFsendtableWSService(wsdlURL, name);
				HrtsFsendtableWS port = service.getHrtsFsendtableWSPort();
				BindingProvider prov = ((BindingProvider)port);
		
				
				
				 java.util.Map<String,Object> rc = prov.getRequestContext();
				rc.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, sRemoteEndPoint);
				
				// Table-specific timeout applied through the portal bean's request-context setup.
				portal.configurationRequestContext(prov,(int)settings.getTimeoutTable());
				// The environment code doubles as the user id argument of the remote call.
				String sUserId=portal.getEnvironmentcode();
				String sIdProceduraI=settings.getIdProcedTable();
				String sListCompany=settings.getListCompany();
				if (sListCompany.isEmpty()) //se non indicata uso l'azienda configurata
					sListCompany=settings.getCompany();
				
				String sListCoGroup=settings.getListCoGroup();
				SimpleDateFormat df =new SimpleDateFormat("yyyy-MM-dd");
				// The calendar holding the parsed date is taken from the formatter, since parse's
				// Date result is discarded; bad text throws ParseException.
				df.parse(settings.getPDTElab());
				 GregorianCalendar gc=(GregorianCalendar)df.getCalendar(); 
				 XMLGregorianCalendar dtDtElb = DatatypeFactory.newInstance().
					         newXMLGregorianCalendar(gc);
				
				
				logger.info("- Calling remoteENDPOINT."+sRemoteEndPoint+"...... and waiting for response ..");
				// Blocking call; its string result is taken as the name of the file to load.
				String retFileName = port.hrtsFsendtableRun(
						portal.getUserName(), portal.getPassword(), portal.getEnvironmentcode(), 
						 sIdProceduraI, sUserId, sListCompany, sListCoGroup, dtDtElb);
			
				//scodo il file nelle tabelle temp
				boolean doDetailsLog=false;
				 // Only policy 2 turns on detailed logging of the load.
				 if (iActivePolicy==2)
					 doDetailsLog=true;
				 summary= FileXmlManage.passFileToDBTable(
						 retFileName,
						 true,
						 FILENAME_PREFIX,
						 doDetailsLog);
				
				 String sPolicyMsg=WsmResourceManager.getString("ImportWSZucc.inserted") +"="+summary.getInsertCount()+"; "+
					WsmResourceManager.getString("ImportWSZucc.updated") +"="+summary.getUpdateCount()+"; "+
					WsmResourceManager.getString("ImportWSZucc.errors") +":"+ summary.getUpdateInsertError();		
					
					
					
					
					//controllo la policy dell'evento di emissione
					switch (iActivePolicy) {
						// Policy 0 writes a single summary event, and only when at least one count
						// is positive.
						case 0:
							//se hanno fatto modifiche scrivo un evento puntuale
							if ( (summary.getInsertCount()>0) ||(summary.getUpdateCount()>0 ) ||
									(summary.getUpdateInsertError()>0)
									) {
								ImportWsTaskLogEvent.auditLog(sPolicyMsg,"HR_TABLE");
							}
							break;
						case 1:
						// Policies 1 and 2 pick the no-data label when all counts are zero or
						// less, otherwise data-received, always with the counts.
						case 2:
							if ( (summary.getInsertCount()<=0) &&
									(summary.getUpdateCount()<=0 ) &&
									(summary.getUpdateInsertError()<=0)
								) {
								ImportWsTaskLogEvent.auditLog(WsmResourceManager.getString("ImportWSZucc.noData"),sPolicyMsg,"HR_TABLE");
							}
							else 
								ImportWsTaskLogEvent.auditLog(	WsmResourceManager.getString("ImportWSZucc.dataRecevied"),sPolicyMsg,"HR_TABLE");
							break;
						// Other policy values write nothing; afterwards true is returned only for
						// positive inserts or updates, never for errors alone.
						default:	

					}
					//se ho movimentato qualcosa
					if ( (summary.getInsertCount()>0) ||
							(summary.getUpdateCount()>0 )
							)
						return true;
					else
						return false;

			
			} catch (Exception ex) {
			// The catch covers everything from URL parsing to the load; it logs against the
			// rebuilt endpoint, audits the exception text and returns false.
			logger.error(getRemoteEndPoint(portal,wsdlName), ex);
			
			ImportWsTaskLogEvent.auditLog(""+ex,"HR_TABLE");
			return false;
			}
	}
}
