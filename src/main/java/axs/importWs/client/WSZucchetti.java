/*
 * Builds the remote service address from a portal bean; each importer below extends this class to
 * reuse getRemoteEndPoint.
 */
package axs.importWs.client;

import axs.wsm.beans.ExtHrPortalBean;

public class WSZucchetti {

	public WSZucchetti() {
	}

	public String getRemoteEndPoint(ExtHrPortalBean bean, String wsdlfilename ){
		//costruisce l'indirizzo completo del servizio remoto
		String sprotocol="http";
		if (bean.getProtocol()==1) //https
			sprotocol="https";
		String sFullRemoteEndPoint=sprotocol+"://"+
		bean.getHostName()+
		":"+bean.getHostPort()+"";
		if (!sFullRemoteEndPoint.endsWith("/")){
			sFullRemoteEndPoint=sFullRemoteEndPoint+"/";
		}
		
		if (!sFullRemoteEndPoint.endsWith("/")){
			sFullRemoteEndPoint=sFullRemoteEndPoint+"/";
		}
			sFullRemoteEndPoint=sFullRemoteEndPoint+
			bean.getWebAppName()+"/servlet/"+wsdlfilename;
		
		return sFullRemoteEndPoint.replace("//", "/").replace(":/", "://");
	}
	
	


}
