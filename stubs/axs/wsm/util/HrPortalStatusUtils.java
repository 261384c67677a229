package axs.wsm.util;

import axs.wsm.beans.ExtHrPortalBean;
import axs.wsm.dao.DaoAbstractFactory;

import org.apache.log4j.Logger;

/**
 * Stand-in for the HR-portal status checks of the WSM host server: the HR-portal object is
 * configured when the host holds a connection with that id.
 */
public class HrPortalStatusUtils {

	public static boolean checkObjectConfigurator(int hrPortalId, Logger logger) {
		for (Object bean : DaoAbstractFactory.getContainerfactory().hrPortal().readBeanAll()) {
			if (((ExtHrPortalBean) bean).getId() == hrPortalId)
				return true;
		}
		logger.debug("No object configurator for the HR portal " + hrPortalId);
		return false;
	}
}
