/*
 * startup looks up the import configuration block by name, logs and returns when it is absent, and
 * otherwise builds a task through the factory and starts it. shutdown asks that task to finish,
 * waits for its thread to end and forgets it, doing nothing when no task was started.
 */
package axs.wsm.importWsZucchetti;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.importWs.daemon.DaemonImportWsTaskFactory;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.core.WSM;

import org.apache.log4j.Logger;

/**
 * Starts the import task of the import configuration, and stops it.
 */
public class ImportWsTasksManager {
	private static final Logger logger = Logger.getLogger(ImportWsTasksManager.class);

	private final ImportWsTaskFactory taskFactory = new DaemonImportWsTaskFactory();
	private ImportWsTask task;

	public void startup() {
		ConfigurationBean configurationBean = WSM.getConfigurationBean(ImportWsZucchettiSettings.CFG_SETTINGS_NAME);
		if (configurationBean == null) {
			logger.info("No import configuration " + ImportWsZucchettiSettings.CFG_SETTINGS_NAME + ": the import task is not started");
			return;
		}
		task = taskFactory.newTask(configurationBean);
		task.start();
		logger.info("Import task " + task.getName() + " started");
	}

	public void shutdown() {
		if (task == null)
			return;
		task.finish();
		try {
			task.join();
			logger.info("Import task " + task.getName() + " ended");
		} catch (InterruptedException e) {
			// Restores the interrupt flag for the caller; the task reference is still cleared
			// below.
			Thread.currentThread().interrupt();
		}
		task = null;
	}
}
