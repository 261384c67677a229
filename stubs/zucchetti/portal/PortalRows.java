package zucchetti.portal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Part of the Zucchetti HR portal stand-in (stubs/): the rows of one kind (company, employ, subject,
 * table), read from stubs/portal/KIND.xml. Every row starts queued; a send answers the queued rows of
 * the listed companies and marks them sent, a massive request queues them again.
 */
public class PortalRows {

	private static class Row {
		final String section;
		final String company;
		final Element element;
		boolean queued = true;

		Row(String section, String company, Element element) {
			this.section = section;
			this.company = company;
			this.element = element;
		}
	}

	private final String kind;
	private final DocumentBuilder builder;
	private final List<Row> rows = new ArrayList<Row>();

	public PortalRows(String kind) throws Exception {
		this.kind = kind;
		builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
		Document data = builder.parse(new File("stubs/portal/" + kind + ".xml"));
		NodeList sections = data.getDocumentElement().getChildNodes();
		for (int i = 0; i < sections.getLength(); i++) {
			NodeList sectionRows = sections.item(i).getChildNodes();
			for (int j = 0; j < sectionRows.getLength(); j++) {
				Element row = (Element) sectionRows.item(j);
				NodeList company = row.getElementsByTagName("IDCOMPANY");
				rows.add(new Row(sections.item(i).getNodeName(), company.getLength() == 0 ? null : company.item(0).getTextContent(), row));
			}
		}
	}

	/**
	 * The queued rows of the companies in the comma-separated list (and the rows of no company), as
	 * the portal answers them: a REPORT, gzipped, in base64. They are sent from then on.
	 */
	public synchronized String send(String listCompany) throws Exception {
		Set<String> companies = new HashSet<String>(Arrays.asList(listCompany.trim().split("\\s*,\\s*")));
		Document answer = builder.newDocument();
		Element report = (Element) answer.appendChild(answer.createElement("DATA")).appendChild(answer.createElement("REPORT"));
		report.setAttribute("NAME", "hrts_rsend" + kind);
		report.setAttribute("QUERY", "hrts_rdbmsend" + kind);
		report.setAttribute("PREVIEW", "false");
		Map<String, Node> sections = new LinkedHashMap<String, Node>();
		for (Row row : rows) {
			if (row.queued && (row.company == null || companies.contains(row.company))) {
				if (sections.isEmpty())
					report.appendChild(answer.createElement("DETAIL"));
				Node section = sections.computeIfAbsent(row.section, name -> report.getFirstChild().appendChild(answer.createElement(name)));
				section.appendChild(answer.importNode(row.element, true));
				row.queued = false;
			}
		}
		return encode(answer);
	}

	/**
	 * Queues again every row of the companies from companyFrom to companyTo (either empty: no bound).
	 */
	public synchronized void queueAgain(String companyFrom, String companyTo) {
		for (Row row : rows) {
			if (row.company == null || ((companyFrom.isEmpty() || row.company.compareTo(companyFrom) >= 0)
					&& (companyTo.isEmpty() || row.company.compareTo(companyTo) <= 0)))
				row.queued = true;
		}
	}

	private static String encode(Document answer) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		StringWriter xml = new StringWriter();
		transformer.transform(new DOMSource(answer), new StreamResult(xml));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			gzip.write(xml.toString().getBytes(StandardCharsets.UTF_8));
		}
		return Base64.encodeBase64String(bytes.toByteArray());
	}
}
