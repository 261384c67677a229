/*
 * Runs the company and employee imports against the portal server that the PortalStandIn rule
 * starts on a free port, and reads the audit logger through LogCapture. It also builds each
 * generated service client with its no-argument constructor and requires at least one port from
 * each.
 */
package axs.importWs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import axs.test.LogCapture;
import axs.test.PortalStandIn;
import axs.wsm.manager.WsmResourceManager;

import java.util.Arrays;
import java.util.Collections;

import javax.xml.ws.Service;

import localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompWSService;
import localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplWSService;
import localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjWSService;
import localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabWSService;
import localhost.ws.hrts_fsendtable.HrtsFsendtableWSService;
import localhost.ws.hrut_fsendcompany.HrutFsendcompanyWSService;
import localhost.ws.hrut_fsendemploy.HrutFsendemployWSService;
import localhost.ws.hrut_fsendsubject.HrutFsendsubjectWSService;

import org.apache.log4j.Logger;
import org.junit.Rule;
import org.junit.Test;

public class WSZucchettiImportTest {
	private static final Logger logger = Logger.getLogger(WSZucchettiImportTest.class);

	@Rule
	public PortalStandIn portal = new PortalStandIn(false);
	@Rule
	public LogCapture audit = new LogCapture("axs.wsm.audit");

	@Test
	public void theAuditFollowsTheLogEventPolicy() throws Exception {
		// With logEventPolicy 0, the first run is expected to audit a single line that holds only
		// the counts.
		portal.set("config.1.listCompany", "000001").set("config.1.logEventPolicy", "0");
		WSZucchettiImportCompany importCompany = new WSZucchettiImportCompany(logger);

		assertTrue(importCompany.startImport(PortalStandIn.importSettings(), PortalStandIn.hrPortal()));
		assertEquals(Collections.singletonList("type=70 object=HR_COMPANY description=Inserted=2; Updated=0; Errors:0 message=Inserted=2; Updated=0; Errors:0"), audit.messages());
		// Clearing the captured lines first makes the emptiness check below cover only the second
		// run.
		audit.messages().clear();
		// The same import run again is expected to return false and, at policy 0, to write no
		// audit line.
		assertFalse(importCompany.startImport(PortalStandIn.importSettings(), PortalStandIn.hrPortal()));
		assertEquals(Collections.emptyList(), audit.messages());

		// Policy 2 adds a start line and an elaboration line before the counts. In the last line
		// the data-received text is the description, while the counts are the message.
		portal.set("config.1.logEventPolicy", "2");
		assertTrue(new WSZucchettiImportEmploy(logger).startImport(PortalStandIn.importSettings(), PortalStandIn.hrPortal()));
		assertEquals(Arrays.asList(
				"type=70 object=HR_EMPLOY description=" + message("ImportWSZucc.start") + " message=" + message("ImportWSZucc.start"),
				"type=70 object=HR_EMPLOY description=" + message("ImportWSZucc.elaboration") + " message=" + message("ImportWSZucc.elaboration"),
				"type=70 object=HR_EMPLOY description=" + message("ImportWSZucc.dataRecevied") + " message=Inserted=4; Updated=0; Errors:0"),
				audit.messages());
	}

	@Test
	public void theServicesFindTheirWsdlOnTheClasspathByDefault() {
		// An empty port iterator fails the assertion, and the failure message names the service.
		for (Service service : Arrays.asList(new HrtsBrunmassevcompWSService(), new HrtsBrunmassevemplWSService(), new HrtsBrunmassevsubjWSService(),
				new HrtsBrunmassevtabWSService(), new HrtsFsendtableWSService(), new HrutFsendcompanyWSService(), new HrutFsendemployWSService(),
				new HrutFsendsubjectWSService()))
			assertTrue(service.getServiceName().toString(), service.getPorts().hasNext());
	}

	private static String message(String key) {
		return WsmResourceManager.getString(key);
	}
}
