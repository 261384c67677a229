/*
 * Checks that the listener's contextInitialized starts the import thread for configuration 1, and
 * that contextDestroyed ends it.
 */
package axs.ws.listener;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.importWs.daemon.DaemonImportWsTask;
import axs.test.LogCapture;
import axs.test.StubSettings;

import org.junit.Rule;
import org.junit.Test;

public class ImportLifecycleListenerTest {

	@Rule
	public StubSettings settings = new StubSettings();
	@Rule
	public LogCapture daemonLog = new LogCapture(DaemonImportWsTask.class.getName());

	@Test
	public void theListenerStartsTheImportTaskAndEndsItOnStop() throws Exception {
		// With the configuration disabled, the thread only loops and never calls an import.
		settings.set("config.1.enabled", "false");
		ImportLifecycleListener listener = new ImportLifecycleListener();

		listener.contextInitialized(null);
		daemonLog.waitFor("loop......", 2);
		// The thread is found by the name ImportWsTask gives it: ImportWsTask- followed by the
		// configuration id.
		Thread task = Thread.getAllStackTraces().keySet().stream()
				.filter(thread -> thread.getName().equals("ImportWsTask-1")).findFirst().get();
		assertTrue(task.isAlive());

		listener.contextDestroyed(null);
		// The check runs right after contextDestroyed returns, so the thread must already have
		// ended by then.
		assertFalse(task.isAlive());
	}
}
