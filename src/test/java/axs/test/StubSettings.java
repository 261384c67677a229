package axs.test;

import axs.wsm.core.WsmStubSettings;

import java.util.Properties;

import org.junit.rules.ExternalResource;

/**
 * The settings of the WSM host stand-in for one test: short waits, and the file's values back after it.
 */
public class StubSettings extends ExternalResource {
	private final Properties settings = WsmStubSettings.get();
	private Properties saved;

	@Override
	protected void before() throws Throwable {
		// The clone is taken before any value is set, so after() brings back the file's values.
		saved = (Properties) settings.clone();
		set("config.1.taskSleepTime", "50");
		set("config.1.waitCheckCoordinator", "50");
	}

	@Override
	protected void after() {
		settings.clear();
		settings.putAll(saved);
	}

	public StubSettings set(String name, String value) {
		settings.setProperty(name, value);
		return this;
	}
}
