/*
 * Runs the daemon import against the portal server started over HTTPS. The server's certificate
 * must make every import fail until the HR portal's sslPolicyIgnore setting is turned on.
 */
package axs.importWs.daemon;

import static org.junit.Assert.assertEquals;

import axs.test.Db;
import axs.test.ImportTaskRunner;
import axs.test.LogCapture;
import axs.test.PortalStandIn;

import java.util.Arrays;
import java.util.Collections;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

public class DaemonImportHttpsTest {

	@Rule
	public PortalStandIn portal = new PortalStandIn(true);
	@Rule
	public LogCapture audit = new LogCapture("axs.wsm.audit");
	@Rule
	public LogCapture daemonLog = new LogCapture(DaemonImportWsTask.class.getName());

	/**
	 * The JVM-wide HTTPS defaults are kept when the test object is built and put back in tearDown,
	 * so changes made to them during the test do not reach later tests.
	 */
	private final SSLSocketFactory socketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
	private final HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	@After
	public void tearDown() {
		HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory);
		HttpsURLConnection.setDefaultHostnameVerifier(hostnameVerifier);
	}

	@Test
	public void aSelfSignedPortalIsAcceptedOnlyWhenTheSslPolicyIgnoresIt() throws Exception {
		portal.set("config.1.taskSleepTime", "500");

		ImportTaskRunner.runCycles(daemonLog, 1);
		// Four SSLHandshakeException audits, one per import, and an empty company table show that
		// the first cycle was refused.
		assertEquals(4, audit.count("SSLHandshakeException"));
		assertEquals(Collections.emptyList(), Db.column("select idcompany from hr_coda_000001company00"));

		portal.set("hrportal.sslPolicyIgnore", "true");
		ImportTaskRunner.runCycles(daemonLog, 1);
		// Once the policy ignores the certificate, the next cycle loads both companies, 000001 and
		// 000002.
		assertEquals(Arrays.asList("000001", "000002"), Db.column("select idcompany from hr_coda_000001company00 order by 1"));
	}
}
