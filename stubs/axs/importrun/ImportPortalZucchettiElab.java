package axs.importrun;

import axs.wsm.beans.ConfigurationBean;

import java.rmi.RemoteException;

import org.apache.log4j.Logger;

/**
 * Stand-in for the portal HR elaboration of the WSM host server: it only logs the run and
 * answers its result message.
 */
public class ImportPortalZucchettiElab {
	private static final Logger logger = Logger.getLogger(ImportPortalZucchettiElab.class);

	public ImportPortalZucchettiElab(boolean automatic) {
	}

	public String run(ConfigurationBean configurationBean) throws RemoteException {
		String result = "Portal HR elaboration run with configuration " + configurationBean.getId();
		logger.info(result);
		return result;
	}
}
