package axs.wsm.importWsZucchetti;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.wsm.beans.ConfigurationBean;

/**
 * The import thread of one import configuration; it runs until the manager finishes it.
 */
public abstract class ImportWsTask extends Thread {

	private final ConfigurationBean configurationBean;
	private volatile boolean finished = false;

	protected ImportWsTask(ConfigurationBean configurationBean) {
		super("ImportWsTask-" + configurationBean.getId());
		this.configurationBean = configurationBean;
		setDaemon(true);
	}

	/**
	 * The import settings of the configuration the task was built on.
	 */
	public ImportWsZucchettiSettings getSettings() {
		return new ImportWsZucchettiSettings(configurationBean);
	}

	public int getConfigurationId() {
		return configurationBean.getId();
	}

	public boolean isFinished() {
		return finished;
	}

	/**
	 * Asks the task to end its loop, and wakes it when it is waiting.
	 */
	public void finish() {
		finished = true;
		interrupt();
	}
}
