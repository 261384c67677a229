package axs.wsm.beans;

import java.util.Properties;

/**
 * Stand-in for a configuration block stored by the WSM host server: its id and its named values.
 */
public class ConfigurationBean {
	private final int id;
	private final Properties properties;

	public ConfigurationBean(int id, Properties properties) {
		this.id = id;
		this.properties = properties;
	}

	public int getId() {
		return id;
	}

	public Properties getProperties() {
		return properties;
	}
}
