package axs.test;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.wsm.beans.ExtHrPortalBean;
import axs.wsm.core.WSM;
import axs.wsm.dao.DaoAbstractFactory;

import java.net.ServerSocket;

import zucchetti.portal.HrPortalServer;

/**
 * The Zucchetti HR portal stand-in on a free port, every row queued, for one test; the WSM host
 * stand-in points at it, and the hr_* tables start empty.
 */
public class PortalStandIn extends StubSettings {
	private final boolean https;
	private HrPortalServer portal;

	public PortalStandIn(boolean https) {
		this.https = https;
	}

	@Override
	protected void before() throws Throwable {
		// super runs first so the saved clone is taken before the port settings change, and
		// after() restores them.
		super.before();
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		set("hrportal.hostPort", String.valueOf(port)).set("hrportal.proxyPort", String.valueOf(port));
		set("hrportal.protocol", https ? "1" : "0");
		portal = HrPortalServer.start(port, "zucchetti", https);
		set("hrportal.webAppName", "zucchetti");
		// The tables are emptied so each test starts with no rows.
		Db.emptyHrTables();
	}

	@Override
	protected void after() {
		stop();
		super.after();
	}

	/**
	 * The import settings and the HR-portal connection, as the WSM host stand-in hands them to the task.
	 */
	public static ImportWsZucchettiSettings importSettings() {
		return new ImportWsZucchettiSettings(WSM.getConfigurationBean(ImportWsZucchettiSettings.CFG_SETTINGS_NAME));
	}

	public static ExtHrPortalBean hrPortal() {
		// The first HR portal bean. If there is none, next() throws NoSuchElementException.
		return (ExtHrPortalBean) DaoAbstractFactory.getContainerfactory().hrPortal().readBeanAll().iterator().next();
	}

	public void stop() {
		// Calling this again does nothing, so after() is fine when a test already stopped the
		// portal.
		if (portal != null)
			portal.stop();
		portal = null;
	}
}
