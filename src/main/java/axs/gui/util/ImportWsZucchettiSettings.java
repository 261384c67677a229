/*
 * Keeps the import settings as text key/value pairs in one Properties object, read by every getter
 * through a PropertiesWrapper view of that same object, so values from load or
 * setMassiveForcedEnabled show in the next read. Call load, or the constructor taking a block,
 * before reading; store sends the values back to a block. Unset text reads as an empty string and
 * unset numbers as 0 or DEFAULT_TIME, while an unparseable number fails with
 * IllegalArgumentException.
 */
package axs.gui.util;

import axs.ws.utils.PropertiesWrapper;
import axs.ws.utils.PropertyParseException;
import axs.wsm.beans.ConfigurationBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * The settings of the import WS Zucchetti, stored in the configuration block CFG_SETTINGS_NAME.
 * Times are in milliseconds.
 */
public class ImportWsZucchettiSettings {

	public static final String CFG_SETTINGS_NAME = "IMPORT_WS_ZUCCHETTI_CFG";

	private static final String MASSIVE_FORCED_ENABLED = "massiveForcedEnabled";
	/**
	 * Default for every time setting, in milliseconds: 60000 is one minute.
	 */
	private static final long DEFAULT_TIME = 60000L;

	private final Properties values = new Properties();
	/**
	 * Built once over the final values object, so it needs no rewrapping when load clears and
	 * refills it.
	 */
	private final PropertiesWrapper settings = PropertiesWrapper.wrap(values);

	public ImportWsZucchettiSettings() {
	}

	public ImportWsZucchettiSettings(ConfigurationBean configurationBean) {
		load(configurationBean);
	}

	/**
	 * Fills the settings from a stored configuration block.
	 */
	public void load(ConfigurationBean configurationBean) {
		// Clearing first drops keys from an earlier load that the new block lacks, so the settings
		// mirror only that block.
		values.clear();
		values.putAll(configurationBean.getProperties());
	}

	/**
	 * Writes the settings into a configuration block, to be stored.
	 */
	public void store(ConfigurationBean configurationBean) {
		// No clear here: keys matching ours are overwritten and keys that only the block holds are
		// kept.
		configurationBean.getProperties().putAll(values);
	}

	public boolean isEnabled() {
		return settings.getBoolean("enabled");
	}

	public boolean isMassiveForcedEnabled() {
		return settings.getBoolean(MASSIVE_FORCED_ENABLED);
	}

	public void setMassiveForcedEnabled(boolean massiveForcedEnabled) {
		// Stored as the text true or false, which isMassiveForcedEnabled reads back; it reaches a
		// block only on store.
		values.setProperty(MASSIVE_FORCED_ENABLED, String.valueOf(massiveForcedEnabled));
	}

	/** 0 all, 1 company, 2 employ, 3 subject, 4 table */
	public int getMassiveTypology() {
		// The cast keeps the low 32 bits, so an out-of-range value wraps, for example 4294967297
		// gives 1; unset gives 0.
		return (int) getLong("massiveTypology", 0);
	}

	public boolean isHrPortalElaborationEnabled() {
		return settings.getBoolean("hrPortalElaborationEnabled");
	}

	public long getTaskSleepTime() {
		return getLong("taskSleepTime", DEFAULT_TIME);
	}

	public long getWaitCheckCoordinator() {
		return getLong("waitCheckCoordinator", DEFAULT_TIME);
	}

	public String getAfterWsReceiveImportTaskName() {
		return getString("afterWsReceiveImportTaskName");
	}

	/** 0 only when data moved, 1 every call, 2 every call and the elaboration */
	public int getLogEventPolicy() {
		return (int) getLong("logEventPolicy", 0);
	}

	public String getCompany() {
		return getString("company");
	}

	public String getListCompany() {
		return getString("listCompany");
	}

	public String getListCoGroup() {
		return getString("listCoGroup");
	}

	public String getIdProcedCompany() {
		return getString("idProcedCompany");
	}

	public String getIdProcedEmploy() {
		return getString("idProcedEmploy");
	}

	public String getIdProcedSubject() {
		return getString("idProcedSubject");
	}

	public String getIdProcedTable() {
		return getString("idProcedTable");
	}

	/** The elaboration date, yyyy-MM-dd; today when not set. */
	public String getPDTElab() {
		// The default is computed on each call, so while pDTElab is unset the result follows the
		// current day.
		return settings.getProperty("pDTElab", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
	}

	public int getPEmplBlock() {
		return (int) getLong("pEmplBlock", 0);
	}

	public long getTimeoutCompany() {
		return getLong("timeoutCompany", DEFAULT_TIME);
	}

	public long getTimeoutEmploy() {
		return getLong("timeoutEmploy", DEFAULT_TIME);
	}

	public long getTimeoutSubject() {
		return getLong("timeoutSubject", DEFAULT_TIME);
	}

	public long getTimeoutTable() {
		return getLong("timeoutTable", DEFAULT_TIME);
	}

	public String getMassiveFLElab() {
		return getString("massiveFLElab");
	}

	public String getMassiveFLPrint() {
		return getString("massiveFLPrint");
	}

	public String getMassiveFlyard() {
		return getString("massiveFlyard");
	}

	public String getMassiveIdCompanyF() {
		return getString("massiveIdCompanyF");
	}

	public String getMassiveIdCompanyT() {
		return getString("massiveIdCompanyT");
	}

	public String getMassiveIdEmployF() {
		return getString("massiveIdEmployF");
	}

	public String getMassiveIdEmployT() {
		return getString("massiveIdEmployT");
	}

	public String getMassiveIdSubjectF() {
		return getString("massiveIdSubjectF");
	}

	public String getMassiveIdSubjectT() {
		return getString("massiveIdSubjectT");
	}

	private String getString(String name) {
		// Passes an empty string as the default for names that are not set.
		return settings.getProperty(name, "");
	}

	private long getLong(String name, long defaultValue) {
		try {
			return settings.getLong(name, defaultValue);
		} catch (PropertyParseException e) {
			// Turns the checked parse failure into an unchecked one, keeping its detailed message
			// and cause, so the getters declare no exception.
			throw new IllegalArgumentException(e.getDetailedMessage(), e);
		}
	}
}
