package axs.wsm.dao;

import axs.wsm.beans.ConfigurationBean;
import axs.wsm.beans.ExtHrPortalBean;
import axs.wsm.core.WsmStubSettings;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.LogEvent;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Stand-in for the DAO factory of the WSM host server. Configuration blocks ("config.ID.*") and the
 * HR-portal connection ("hrportal.*") come from the stand-in's settings (WsmStubSettings), and a
 * written configuration stays in memory; audit events go to the log "axs.wsm.audit".
 */
public class DaoAbstractFactory {
	private static final DaoAbstractFactory factory = new DaoAbstractFactory();

	private final ConfigurationDao configuration = new ConfigurationDao();
	private final HrPortalDao hrPortal = new HrPortalDao();
	private final AuditDao audit = new AuditDao();

	public static DaoAbstractFactory getContainerfactory() {
		return factory;
	}

	public static DaoAbstractFactory getFactory() {
		return factory;
	}

	public ConfigurationDao configuration() {
		return configuration;
	}

	public HrPortalDao hrPortal() {
		return hrPortal;
	}

	public AuditDao audit() {
		return audit;
	}

	public static class ConfigurationDao {
		public Object readBean(int id) throws DataException {
			Properties values = WsmStubSettings.section("config." + id + ".");
			if (values.isEmpty())
				throw new DataException("No configuration with id " + id);
			return new ConfigurationBean(id, values);
		}

		public void writeBean(ConfigurationBean configurationBean) throws DataException {
			Properties values = configurationBean.getProperties();
			for (String name : values.stringPropertyNames())
				WsmStubSettings.get().setProperty("config." + configurationBean.getId() + "." + name, values.getProperty(name));
		}
	}

	public static class HrPortalDao {
		public Collection readBeanAll() {
			Properties values = WsmStubSettings.section("hrportal.");
			if (values.getProperty("id", "").trim().isEmpty())
				return Collections.emptyList();
			return Collections.singletonList(new ExtHrPortalBean(values));
		}
	}

	public static class AuditDao {
		private static final Logger logger = Logger.getLogger("axs.wsm.audit");

		public void write(LogEvent logEvent, byte[] payload, String user) {
			Object message = null;
			if (payload != null) {
				try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(payload))) {
					message = in.readObject();
				} catch (Exception e) {
					message = e;
				}
			}
			logger.info("type=" + logEvent.getType() + " object=" + logEvent.getObject() + " description=" + logEvent.getDescription() + " message=" + message);
		}
	}
}
