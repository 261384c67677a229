/*
 * Runs the daemon import task for whole cycles against the portal server on a free port. It checks
 * the results in the hr_* tables, the audit logger, the task's own logger and the WSM logger.
 * ImportTaskRunner finishes and joins the task once END importTable has been logged the requested
 * number of times, so every check runs after the thread has ended. stampEveryRow and updatedRows
 * together tell the rows written by a later cycle apart from older ones.
 */
package axs.importWs.daemon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import axs.gui.util.ImportWsZucchettiSettings;
import axs.test.Db;
import axs.test.ImportTaskRunner;
import axs.test.LogCapture;
import axs.test.PortalStandIn;
import axs.ws.utils.TableMapZucchettiWs;
import axs.wsm.beans.ConfigurationBean;
import axs.wsm.beans.ExtHrPortalBean;
import axs.wsm.core.WSM;
import axs.wsm.dao.DaoAbstractFactory;
import axs.wsm.importWsZucchetti.ImportWsTask;
import axs.wsm.manager.WsmResourceManager;

import java.net.Authenticator;
import java.net.ProxySelector;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

public class DaemonImportCycleTest {
	/**
	 * The subject-type table is checked on its own because it is expected to hold the two type
	 * codes rather than a company id.
	 */
	private static final String SUBJECT_TYPES = "hr_cotg_000001subjecttp";

	@Rule
	public PortalStandIn portal = new PortalStandIn(false);
	@Rule
	public LogCapture audit = new LogCapture("axs.wsm.audit");
	@Rule
	public LogCapture daemonLog = new LogCapture(DaemonImportWsTask.class.getName());
	@Rule
	public LogCapture wsmLog = new LogCapture(WSM.class.getName());

	/**
	 * The JVM-wide proxy selector is saved when the test object is built, so tearDown can put it
	 * back together with a null Authenticator. This keeps settings applied during one test out of
	 * the next.
	 */
	private final ProxySelector proxySelector = ProxySelector.getDefault();

	@Before
	public void setUp() {
		// A 500 ms sleep between loops, log policy 1 and the single company 000001 hold for every
		// test unless a test overrides them.
		portal.set("config.1.taskSleepTime", "500").set("config.1.logEventPolicy", "1").set("config.1.listCompany", "000001");
	}

	@After
	public void tearDown() {
		ProxySelector.setDefault(proxySelector);
		Authenticator.setDefault(null);
	}

	@Test
	public void aCycleImportsEveryKindForTheConfiguredCompanies() throws Exception {
		// One cycle ends when the daemon logs END importTable once.
		ImportTaskRunner.runCycles(daemonLog, 1);

		for (String table : TableMapZucchettiWs.tableMap.values()) {
			// Every other mapped table must hold exactly one row, for company 000001.
			if (!table.equals(SUBJECT_TYPES))
				assertEquals(table, Collections.singletonList("000001"), Db.column("select idcompany from " + table));
		}
		assertEquals(Arrays.asList("EMP", "EXT"), Db.column("select idtpsubj from " + SUBJECT_TYPES + " order by 1"));
		// The expected counts are 2 companies, 4 employees, 7 subjects and 8 table rows, each
		// audited once.
		String received = " description=" + message("ImportWSZucc.dataRecevied") + " message=Inserted=";
		assertEquals(1, audit.count("object=HR_COMPANY" + received + "2; Updated=0; Errors:0"));
		assertEquals(1, audit.count("object=HR_EMPLOY" + received + "4; Updated=0; Errors:0"));
		assertEquals(1, audit.count("object=HR_SUBJECT" + received + "7; Updated=0; Errors:0"));
		assertEquals(1, audit.count("object=HR_TABLE" + received + "8; Updated=0; Errors:0"));
	}

	@Test
	public void theNextCycleFindsNothingQueued() throws Exception {
		ImportTaskRunner.runCycles(daemonLog, 1);
		// After the stamp, updatedRows reports only the writes made from this point on.
		stampEveryRow();
		audit.messages().clear();
		wsmLog.messages().clear();

		ImportTaskRunner.runCycles(daemonLog, 1);

		for (String table : TableMapZucchettiWs.tableMap.values())
			assertEquals(table, 0, updatedRows(table));
		// Each of the four imports is expected to audit the no-data text once, and with nothing
		// moved no scheduled job runs.
		assertEquals(4, audit.count(message("ImportWSZucc.noData")));
		assertEquals(0, wsmLog.count("Executing scheduled job"));
	}

	@Test
	public void aForcedMassiveResendsTheRowsOfItsTypologyOnce() throws Exception {
		ImportTaskRunner.runCycles(daemonLog, 1);
		stampEveryRow();
		// With typology 3, only the tables whose names start with hr_codd_ must change. The
		// subject import audits the massive start once and 7 updates.
		portal.set("config.1.massiveForcedEnabled", "true").set("config.1.massiveTypology", "3");

		// Two cycles are run so that the single audit count shows the forced massive happens once,
		// not once per cycle.
		ImportTaskRunner.runCycles(daemonLog, 2);

		for (String table : TableMapZucchettiWs.tableMap.values())
			assertEquals(table, table.startsWith("hr_codd_") ? 1 : 0, updatedRows(table));
		assertEquals(1, audit.count("object=HR_SUBJECT description=" + message("ImportWSZucc.massive.start")));
		assertEquals(1, audit.count("object=HR_SUBJECT description=" + message("ImportWSZucc.dataRecevied") + " message=Inserted=0; Updated=7"));
		// The configuration is read back from storage to show that its massiveForcedEnabled flag
		// was cleared after the forced run.
		ConfigurationBean stored = (ConfigurationBean) DaoAbstractFactory.getContainerfactory().configuration().readBean(1);
		assertFalse(new ImportWsZucchettiSettings(stored).isMassiveForcedEnabled());

		stampEveryRow();
		// Typology 0 is expected to resend every mapped table, so each one shows a row written
		// after the new stamp.
		portal.set("config.1.massiveForcedEnabled", "true").set("config.1.massiveTypology", "0");
		ImportTaskRunner.runCycles(daemonLog, 1);

		for (String table : TableMapZucchettiWs.tableMap.values())
			assertEquals(table, 1, updatedRows(table));
	}

	@Test
	public void anImportThatMovedDataRunsTheJobAndTheElaborationOnce() throws Exception {
		ImportWsTask task = ImportTaskRunner.start(daemonLog);
		daemonLog.waitFor("END importTable", 1);
		// The coordinator flag goes off only after the first cycle ended. The later loops
		// therefore import nothing, and the job and elaboration are counted for the single cycle
		// that moved data.
		portal.set("wsm.coordinator", "false");
		ImportTaskRunner.finishAfter(task, daemonLog, "loop......", 3);

		assertEquals(1, wsmLog.count("Executing scheduled job IMPORT_HR_DATA"));
		assertEquals(1, audit.count("type=90 object=HR_PORTAL description=" + message("LogEvent.portalHrElaboration")));
	}

	@Test
	public void anEmptyJobNameAndAMissingElaborationConfigurationAreSkipped() throws Exception {
		// An empty job name and an elaboration configuration with an empty name must each be
		// logged once and then skipped.
		portal.set("config.1.afterWsReceiveImportTaskName", "").set("config.2.name", "");

		ImportTaskRunner.runCycles(daemonLog, 1);

		assertEquals(0, wsmLog.count("Executing scheduled job"));
		assertEquals(1, daemonLog.count("scheduledJobName is empty"));
		assertEquals(1, daemonLog.count("Elaboration from Zucchetti can't start"));
		assertEquals(0, audit.count("object=HR_PORTAL"));
	}

	@Test
	public void aPortalHostKnownOnlyToTheProxyIsReachedThroughIt() throws Exception {
		// The .invalid top-level domain never resolves, so each of the four imports audits an
		// UnknownHostException.
		portal.set("hrportal.hostName", "zucchetti-portal.invalid");
		ImportTaskRunner.runCycles(daemonLog, 1);
		assertEquals(4, audit.count("UnknownHostException"));

		// The portal rule set the proxy port to the server's port, so with the proxy enabled the
		// same unresolvable host name loads the company.
		portal.set("hrportal.proxyEnabled", "true");
		ImportTaskRunner.runCycles(daemonLog, 1);
		assertEquals(Collections.singletonList("000001"), Db.column("select idcompany from hr_coda_000001company00"));
	}

	@Test
	public void aMassiveCallTellsWhetherThePortalTookIt() throws Exception {
		ImportWsZucchettiSettings settings = PortalStandIn.importSettings();
		ExtHrPortalBean hrPortal = PortalStandIn.hrPortal();
		DaemonMassiveWsTask massive = new DaemonMassiveWsTask();
		// Each massive call is expected to return true while the server runs, and all four to
		// return false once it is stopped.
		for (boolean portalUp : new boolean[] { true, false }) {
			if (!portalUp)
				portal.stop();
			assertEquals(Collections.nCopies(4, portalUp), Arrays.asList(massive.startMassiveCompany(settings, hrPortal),
					massive.startMassiveEmploy(settings, hrPortal), massive.startMassiveSubject(settings, hrPortal), massive.startMassiveTable(settings, hrPortal)));
		}
	}

	@Test
	public void withThePortalDownEachImportAuditsItsErrorAndTheTaskGoesOn() throws Exception {
		// With the server stopped before the task starts, two cycles give eight refused
		// connections, one per import per cycle, and the task still reaches its second END
		// importTable.
		portal.stop();

		ImportTaskRunner.runCycles(daemonLog, 2);

		assertEquals(8, audit.count("Connection refused"));
		assertEquals(0, wsmLog.count("Executing scheduled job"));
	}

	private static String message(String key) {
		return WsmResourceManager.getString(key);
	}

	private static void stampEveryRow() throws SQLException {
		for (String table : TableMapZucchettiWs.tableMap.values())
			Db.execute("update " + table + " set dtlastupda = '2000-01-01'");
	}

	/**
	 * Whether a row of the table was written since stampEveryRow, as 1 or 0.
	 */
	private static int updatedRows(String table) throws SQLException {
		// limit 1 caps the result at one row, so the size is 1 or 0 however many rows changed.
		return Db.column("select 1 from " + table + " where dtlastupda > '2000-01-01' limit 1").size();
	}
}
