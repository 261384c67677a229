package axs.test;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.importWs.daemon.DaemonImportWsTaskFactory;
import axs.wsm.core.WSM;
import axs.wsm.importWsZucchetti.ImportWsTask;

/**
 * Runs the import task of the import configuration, as the manager starts it, until its log holds a
 * text as many times, then finishes it.
 */
public class ImportTaskRunner {

	public static void runUntil(LogCapture daemonLog, String text, int times) throws InterruptedException {
		finishAfter(start(daemonLog), daemonLog, text, times);
	}

	public static ImportWsTask start(LogCapture daemonLog) {
		// The log is cleared first so that waitFor counts only this run's lines.
		daemonLog.messages().clear();
		ImportWsTask task = new DaemonImportWsTaskFactory().newTask(WSM.getConfigurationBean(ImportWsZucchettiSettings.CFG_SETTINGS_NAME));
		task.start();
		return task;
	}

	public static void finishAfter(ImportWsTask task, LogCapture daemonLog, String text, int times) throws InterruptedException {
		daemonLog.waitFor(text, times);
		task.finish();
		// join waits for the thread to end, so later asserts see all its writes and log lines.
		task.join();
	}

	public static void runCycles(LogCapture daemonLog, int cycles) throws InterruptedException {
		// The task logs one "END importTable" per cycle.
		runUntil(daemonLog, "END importTable", cycles);
	}
}
