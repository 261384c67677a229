package axs.wsm.manager;

import java.util.ResourceBundle;

/**
 * Stand-in for the message resources of the WSM host server: the strings come from the
 * bundle WsmResources on the class path.
 */
public class WsmResourceManager {

	public static String getString(String key) {
		return ResourceBundle.getBundle("WsmResources").getString(key);
	}
}
