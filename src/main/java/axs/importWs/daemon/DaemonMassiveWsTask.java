package axs.importWs.daemon;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.importWs.client.WSZucchettiMassiveCompany;
import axs.importWs.client.WSZucchettiMassiveEmploy;
import axs.importWs.client.WSZucchettiMassiveSubject;
import axs.importWs.client.WSZucchettiMassiveTable;
import axs.wsm.beans.ExtHrPortalBean;

import org.apache.log4j.Logger;

/**
 * Holds the four massive clients used for a forced full load. Every call catches its exceptions
 * and returns false instead of throwing.
 */
public class DaemonMassiveWsTask {
	/**
	 * Logs under DaemonImportWsTask's category, so massive output appears alongside the import
	 * task's log.
	 */
	private static final Logger logger = Logger.getLogger(DaemonImportWsTask.class);

	private WSZucchettiMassiveEmploy massiveEmploy;
	private WSZucchettiMassiveSubject massiveSubject;
	private WSZucchettiMassiveCompany massiveCompany;
	private WSZucchettiMassiveTable  massiveTable;
	

	public DaemonMassiveWsTask() {
		massiveEmploy = new WSZucchettiMassiveEmploy(logger);
		massiveSubject = new WSZucchettiMassiveSubject(logger);
		massiveCompany = new WSZucchettiMassiveCompany(logger);
		massiveTable = new WSZucchettiMassiveTable(logger);
	}
	
	/*
	 * Call WS for massive data (onBoarding for presence with empty database, onlyOne time at first activation)
	 */
	public boolean startMassiveCompany(ImportWsZucchettiSettings impWsSettings, ExtHrPortalBean hrPortalBean) {
		// False means either a failed call or a false result from the client. run ignores this
		// value.
		try{
			 return massiveCompany.startCallMassive(impWsSettings,hrPortalBean);
		}catch (Exception e) {
			logger.error("Error while calling import "+e, e);
		}
		
		return false;
	}
	
	/*
	 * Call WS for massive data (onBoarding for presence with empty database, onlyOne time at first activation)
	 */
	public boolean startMassiveEmploy(ImportWsZucchettiSettings impWsSettings, ExtHrPortalBean hrPortalBean) {
		try{
			 return massiveEmploy.startCallMassive(impWsSettings,hrPortalBean);
		}catch (Exception e) {
			logger.error("Error while calling import "+e, e);
		}
		
		return false;
	}
	
	/*
	 * Call WS for massive data (onBoarding for presence with empty database, onlyOne time at first activation)
	 */
	public boolean startMassiveSubject(ImportWsZucchettiSettings impWsSettings, ExtHrPortalBean hrPortalBean) {
		try{
			 return massiveSubject.startCallMassive(impWsSettings,hrPortalBean);		
		}catch (Exception e) {
			logger.error("Error while calling import "+e, e);
		}
		
		return false;
	}
	
	
	/*
	 * Call WS for massive data (onBoarding for presence with empty database, onlyOne time at first activation)
	 */
	public boolean startMassiveTable(ImportWsZucchettiSettings impWsSettings, ExtHrPortalBean hrPortalBean) {
		try{
			 return massiveTable.startCallMassive(impWsSettings,hrPortalBean);
		}catch (Exception e) {
			logger.error("Error while calling import "+e, e);
		}
		
		return false;
	}
	
}
