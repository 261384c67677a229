package axs.gui.util;

/**
 * Stand-in for the settings of the portal HR elaboration of the WSM host server: the name of
 * its configuration block.
 */
public class ImportZucchettiTaskSettings {
	public static final String CFG_SETTINGS_NAME = "PORTAL_HR_ELABORATION_CFG";
}
