package zucchetti.portal;

import axs.wsm.core.WsmStubSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Properties;
import java.util.concurrent.Executors;

import javax.jws.WebService;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Endpoint;

import localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompWS;
import localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplWS;
import localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjWS;
import localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabWS;
import localhost.ws.hrts_fsendtable.HrtsFsendtableWS;
import localhost.ws.hrut_fsendcompany.HrutFsendcompanyWS;
import localhost.ws.hrut_fsendemploy.HrutFsendemployWS;
import localhost.ws.hrut_fsendsubject.HrutFsendsubjectWS;

import org.apache.log4j.Logger;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Stand-in for the Zucchetti HR portal (stubs/): publishes its eight SOAP services at
 * http(s)://localhost:PORT/WEBAPP/servlet/SERVICE, serving the rows of stubs/portal/. Over https
 * its certificate is a self-signed one, made at start with the JDK's keytool.
 * Started alone (main), it takes port, web app and protocol from the hrportal.* settings of
 * the WSM host stand-in, so that the import finds it.
 */
public class HrPortalServer {
	private static final Logger logger = Logger.getLogger(HrPortalServer.class);

	private final HttpServer server;

	private HrPortalServer(HttpServer server) {
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		Properties settings = WsmStubSettings.get();
		int port = Integer.parseInt(settings.getProperty("hrportal.hostPort"));
		boolean https = "1".equals(settings.getProperty("hrportal.protocol"));
		start(port, settings.getProperty("hrportal.webAppName"), https);
		logger.info("Zucchetti HR portal stand-in listening on port " + port + (https ? " (https)" : ""));
	}

	public static HrPortalServer start(int port, String webAppName, boolean https) throws Exception {
		HttpServer server = https ? httpsServer(port) : HttpServer.create(new InetSocketAddress(port), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		String path = "/" + webAppName + "/servlet/";
		PortalRows company = new PortalRows("company");
		PortalRows employ = new PortalRows("employ");
		PortalRows subject = new PortalRows("subject");
		PortalRows table = new PortalRows("table");
		publish(server, path + "hrut_fsendcompany", new SendCompany(company));
		publish(server, path + "hrut_fsendemploy", new SendEmploy(employ));
		publish(server, path + "hrut_fsendsubject", new SendSubject(subject));
		publish(server, path + "hrts_fsendtable", new SendTable(table));
		publish(server, path + "hrts_brunmassevcomp", new MassiveCompany(company));
		publish(server, path + "hrts_brunmassevempl", new MassiveEmploy(employ));
		publish(server, path + "hrts_brunmassevsubj", new MassiveSubject(subject));
		publish(server, path + "hrts_brunmassevtab", new MassiveTable(table));
		server.start();
		return new HrPortalServer(server);
	}

	public void stop() {
		server.stop(0);
	}

	private static void publish(HttpServer server, String path, Object service) {
		Endpoint.create(service).publish(server.createContext(path));
	}

	private static HttpServer httpsServer(int port) throws Exception {
		char[] password = "portal-stand-in".toCharArray();
		File keyStoreFile = File.createTempFile("portal", ".p12");
		keyStoreFile.delete();
		keyStoreFile.deleteOnExit();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-alias", "portal", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "2", "-storetype", "PKCS12",
				"-keystore", keyStoreFile.getPath(), "-storepass", new String(password)).inheritIO().start();
		if (keytool.waitFor() != 0)
			throw new IllegalStateException("keytool could not make the portal certificate");
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStoreFile)) {
			keyStore.load(in, password);
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keyStore, password);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keyManagers.getKeyManagers(), null, null);
		HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(context));
		return server;
	}

	@WebService(endpointInterface = "localhost.ws.hrut_fsendcompany.HrutFsendcompanyWS", targetNamespace = "http://hrut_fsendcompany.ws.localhost/",
			serviceName = "hrut_fsendcompanyWSService", portName = "hrut_fsendcompanyWSPort")
	public static class SendCompany implements HrutFsendcompanyWS {
		private final PortalRows rows;

		SendCompany(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public String hrutFsendcompanyRun(String mUserName, String mPassword, String mCompany, String pIDPROCED, String pIDCPAZI,
				String pLISTCOMPANY, String pLISTCOGROUP, XMLGregorianCalendar pDTELAB) {
			return send(rows, pLISTCOMPANY);
		}
	}

	@WebService(endpointInterface = "localhost.ws.hrut_fsendemploy.HrutFsendemployWS", targetNamespace = "http://hrut_fsendemploy.ws.localhost/",
			serviceName = "hrut_fsendemployWSService", portName = "hrut_fsendemployWSPort")
	public static class SendEmploy implements HrutFsendemployWS {
		private final PortalRows rows;

		SendEmploy(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public String hrutFsendemployRun(String mUserName, String mPassword, String mCompany, String pidproced, String pidcpazi,
				String plistcompany, String plistcogroup, XMLGregorianCalendar pdtelab, double pempblock) {
			return send(rows, plistcompany);
		}
	}

	@WebService(endpointInterface = "localhost.ws.hrut_fsendsubject.HrutFsendsubjectWS", targetNamespace = "http://hrut_fsendsubject.ws.localhost/",
			serviceName = "hrut_fsendsubjectWSService", portName = "hrut_fsendsubjectWSPort")
	public static class SendSubject implements HrutFsendsubjectWS {
		private final PortalRows rows;

		SendSubject(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public String hrutFsendsubjectRun(String mUserName, String mPassword, String mCompany, String pidproced, String pidcpazi,
				String plistcompany, String plistcogroup, XMLGregorianCalendar pdtelab, double psubblock) {
			return send(rows, plistcompany);
		}
	}

	@WebService(endpointInterface = "localhost.ws.hrts_fsendtable.HrtsFsendtableWS", targetNamespace = "http://hrts_fsendtable.ws.localhost/",
			serviceName = "hrts_fsendtableWSService", portName = "hrts_fsendtableWSPort")
	public static class SendTable implements HrtsFsendtableWS {
		private final PortalRows rows;

		SendTable(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public String hrtsFsendtableRun(String mUserName, String mPassword, String mCompany, String pIDPROCED, String pIDCPAZI,
				String pLISTCOMPANY, String pLISTCOGROUP, XMLGregorianCalendar pDTELAB) {
			return send(rows, pLISTCOMPANY);
		}
	}

	@WebService(endpointInterface = "localhost.ws.hrts_brunmassevcomp.HrtsBrunmassevcompWS", targetNamespace = "http://hrts_brunmassevcomp.ws.localhost/",
			serviceName = "hrts_brunmassevcompWSService", portName = "hrts_brunmassevcompWSPort")
	public static class MassiveCompany implements HrtsBrunmassevcompWS {
		private final PortalRows rows;

		MassiveCompany(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public void hrtsBrunmassevcompRun(String mUserName, String mPassword, String mCompany, String pidcompanyf, String pidcompanyt,
				String pflprint, String pflelab) {
			rows.queueAgain(pidcompanyf, pidcompanyt);
		}
	}

	@WebService(endpointInterface = "localhost.ws.hrts_brunmassevempl.HrtsBrunmassevemplWS", targetNamespace = "http://hrts_brunmassevempl.ws.localhost/",
			serviceName = "hrts_brunmassevemplWSService", portName = "hrts_brunmassevemplWSPort")
	public static class MassiveEmploy implements HrtsBrunmassevemplWS {
		private final PortalRows rows;

		MassiveEmploy(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public void hrtsBrunmassevemplRun(String mUserName, String mPassword, String mCompany, String pidcompanyf, String pidcompanyt,
				String pidemployf, String pidemployt, String pflyard, String pflprint, String pflelab) {
			rows.queueAgain(pidcompanyf, pidcompanyt);
		}
	}

	@WebService(endpointInterface = "localhost.ws.hrts_brunmassevsubj.HrtsBrunmassevsubjWS", targetNamespace = "http://hrts_brunmassevsubj.ws.localhost/",
			serviceName = "hrts_brunmassevsubjWSService", portName = "hrts_brunmassevsubjWSPort")
	public static class MassiveSubject implements HrtsBrunmassevsubjWS {
		private final PortalRows rows;

		MassiveSubject(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public void hrtsBrunmassevsubjRun(String mUserName, String mPassword, String mCompany, String pidcompanyf, String pidcompanyt,
				String pidsubjectf, String pidsubjectt, String pflprint, String pflelab) {
			rows.queueAgain(pidcompanyf, pidcompanyt);
		}
	}

	@WebService(endpointInterface = "localhost.ws.hrts_brunmassevtab.HrtsBrunmassevtabWS", targetNamespace = "http://hrts_brunmassevtab.ws.localhost/",
			serviceName = "hrts_brunmassevtabWSService", portName = "hrts_brunmassevtabWSPort")
	public static class MassiveTable implements HrtsBrunmassevtabWS {
		private final PortalRows rows;

		MassiveTable(PortalRows rows) {
			this.rows = rows;
		}

		@Override
		public void hrtsBrunmassevtabRun(String mUserName, String mPassword, String mCompany, String pidcompanyf, String pidcompanyt,
				String pflprint, String pflelab) {
			rows.queueAgain(pidcompanyf, pidcompanyt);
		}
	}

	private static String send(PortalRows rows, String listCompany) {
		try {
			return rows.send(listCompany);
		} catch (Exception e) {
			throw new IllegalStateException("The portal could not answer", e);
		}
	}
}
