package axs.wsm.core;

import axs.client.event.ObjectChangeListener;
import axs.gui.util.ImportWsZucchettiSettings;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.dao.DaoAbstractFactory;
import axs.wsm.data.DataException;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Stand-in for the core of the WSM host server: the node's coordinator role and its configuration
 * blocks come from the stand-in's settings (WsmStubSettings); a scheduled job is only logged.
 */
public class WSM {
	private static final Logger logger = Logger.getLogger(WSM.class);
	private static final Pattern CONFIGURATION_NAME = Pattern.compile("config\\.(\\d+)\\.name");

	private static final WSM instance = new WSM();
	private static final Dispatcher dispatcher = new Dispatcher();
	private static final ConfigurationCache configurationCache = new ConfigurationCache();

	public static WSM getInstance() {
		return instance;
	}

	public static Dispatcher dispatcher() {
		return dispatcher;
	}

	public static ConfigurationCache configurationCache() {
		return configurationCache;
	}

	public boolean isCoordinator() {
		return Boolean.parseBoolean(WsmStubSettings.get().getProperty("wsm.coordinator", "true"));
	}

	public void executeJob(String jobName) {
		logger.info("Executing scheduled job " + jobName);
	}

	/**
	 * The stored configuration block with the given name, or null when there is none.
	 */
	public static ConfigurationBean getConfigurationBean(String name) {
		Properties settings = WsmStubSettings.get();
		for (String key : settings.stringPropertyNames()) {
			Matcher matcher = CONFIGURATION_NAME.matcher(key);
			if (matcher.matches() && name.equals(settings.getProperty(key))) {
				try {
					return (ConfigurationBean) DaoAbstractFactory.getContainerfactory().configuration().readBean(Integer.parseInt(matcher.group(1)));
				} catch (DataException e) {
					logger.error("Configuration " + name + " not readable", e);
				}
			}
		}
		return null;
	}

	public static class Dispatcher {
		private final List<ObjectChangeListener> listeners = new CopyOnWriteArrayList<ObjectChangeListener>();

		public void addObjectListener(ObjectChangeListener listener) {
			listeners.add(listener);
		}

		public void removeObjectListener(ObjectChangeListener listener) {
			listeners.remove(listener);
		}
	}

	public static class ConfigurationCache {
		public void getConfiguration(String name, ImportWsZucchettiSettings settings) throws RemoteException {
			ConfigurationBean configurationBean = getConfigurationBean(name);
			if (configurationBean == null)
				throw new RemoteException("No configuration named " + name);
			settings.load(configurationBean);
		}
	}
}
