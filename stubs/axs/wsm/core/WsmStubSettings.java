package axs.wsm.core;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Part of the WSM host stand-in (stubs/), not of the host itself: its settings, one properties file
 * (stubs/wsm.properties, or the file named by the system property wsm.settings), read once.
 * Configuration writes change this copy in memory, never the file.
 */
public final class WsmStubSettings {
	private static Properties properties;

	private WsmStubSettings() {
	}

	public static synchronized Properties get() {
		if (properties == null) {
			Properties loaded = new Properties();
			String path = System.getProperty("wsm.settings", "stubs/wsm.properties");
			try (InputStream in = new FileInputStream(path)) {
				loaded.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("WSM stand-in settings not readable: " + path, e);
			}
			properties = loaded;
		}
		return properties;
	}

	/**
	 * The settings whose names start with the prefix, with the prefix taken off.
	 */
	public static Properties section(String prefix) {
		Properties settings = get();
		Properties section = new Properties();
		for (String name : settings.stringPropertyNames()) {
			if (name.startsWith(prefix))
				section.setProperty(name.substring(prefix.length()), settings.getProperty(name));
		}
		return section;
	}
}
