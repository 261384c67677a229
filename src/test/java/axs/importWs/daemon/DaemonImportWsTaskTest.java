/*
 * Starts the daemon task with StubSettings and no portal server, and goes through four settings
 * under which the task must keep looping without calling any import.
 */
package axs.importWs.daemon;

import static org.junit.Assert.assertEquals;

import axs.test.ImportTaskRunner;
import axs.test.LogCapture;
import axs.test.StubSettings;
import axs.wsm.manager.WsmResourceManager;

import org.junit.Rule;
import org.junit.Test;

public class DaemonImportWsTaskTest {

	@Rule
	public StubSettings settings = new StubSettings();
	@Rule
	public LogCapture audit = new LogCapture("axs.wsm.audit");
	@Rule
	public LogCapture daemonLog = new LogCapture(DaemonImportWsTask.class.getName());

	@Test
	public void aTaskThatMayNotWorkCallsNoService() throws Exception {
		settings.set("config.1.logEventPolicy", "1");

		// A disabled configuration is expected to audit nothing.
		settings.set("config.1.enabled", "false");
		assertLoopsWithoutCalls(false);

		// An empty HR portal id, like a disabled HR portal further on, is expected to be audited
		// with the no-HR-portal text.
		settings.set("config.1.enabled", "true").set("hrportal.id", "");
		assertLoopsWithoutCalls(true);

		settings.set("hrportal.id", "1").set("hrportal.enabled", "false");
		assertLoopsWithoutCalls(true);

		// A node that is not the coordinator is expected to loop silently.
		settings.set("hrportal.enabled", "true").set("wsm.coordinator", "false");
		assertLoopsWithoutCalls(false);
	}

	/**
	 * Runs the task for two loops: no import is started, and the audit holds only the missing
	 * HR portal, or nothing.
	 */
	private void assertLoopsWithoutCalls(boolean noHrPortalAudited) throws InterruptedException {
		audit.messages().clear();
		// Waiting for three loop markers covers at least two full loops at the 50 ms sleep
		// StubSettings sets.
		ImportTaskRunner.runUntil(daemonLog, "loop......", 3);

		assertEquals(0, daemonLog.count("Calling import"));
		String noHrPortal = WsmResourceManager.getString("ImportWSZucc.noHrPortalOk");
		assertEquals(noHrPortalAudited, !audit.messages().isEmpty());
		// Every audit line, if any, must contain the no-HR-portal text, so the matches must equal
		// the size.
		assertEquals(audit.messages().size(), audit.count(noHrPortal));
	}
}
