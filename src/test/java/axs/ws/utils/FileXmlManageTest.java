/*
 * Feeds FileXmlManage.passFileToDBTable with reports encoded the way the portal sends them, and
 * checks the Summary counts and the table rows. Each section tag, such as codd_subject15, is
 * expected to load into the table named after it with the company inserted, here
 * hr_codd_000001subject15, one row per DETAIL. Dates sent as dd-MM-yyyy text are read back in
 * yyyy-MM-dd form.
 */
package axs.ws.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import axs.test.Db;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

public class FileXmlManageTest {
	private static final String BADGES = "<codd_subject15>"
			+ badge("01-01-2024 00:00:00", "Badge 1") + badge("02-01-2024 08:30:00", "Badge 2") + "</codd_subject15>";
	private static final String COST_CENTERS = "<hrdd_employee05>" + costCenter("1", "CC01") + costCenter("2", "CC02") + "</hrdd_employee05>";
	private static final String SUBJECT_TYPES = "<cotg_subjecttp><DETAIL><IDTPSUBJ>EMP</IDTPSUBJ><DSTPSUBJ>Employee</DSTPSUBJ></DETAIL></cotg_subjecttp>";

	@Before
	public void setUp() throws Exception {
		Db.emptyHrTables();
	}

	@Test
	public void newRowsAreInsertedAndTheSameRowsAgainUpdated() throws Exception {
		Summary inserted = load(BADGES + COST_CENTERS + SUBJECT_TYPES);
		// Two badges, two cost centres and one subject type make five inserts.
		assertCounts(5, 0, 0, inserted);
		// The activation 02-01-2024 08:30:00 comes back as 2024-01-02 08:30:00, so the day comes
		// first in the input.
		assertEquals(Arrays.asList("2024-01-01 00:00:00|Badge 1", "2024-01-02 08:30:00|Badge 2"),
				Db.column("select dtactivat || '|' || dsbadge from hr_codd_000001subject15 order by 1"));
		assertEquals(Arrays.asList("1|CC01", "2|CC02"), Db.column("select flnumrow || '|' || idcostcnt from hr_hrdd_000001employee05 order by 1"));
		assertEquals(Arrays.asList("EMP"), Db.column("select idtpsubj from hr_cotg_000001subjecttp"));
		// An old dtlastupda stamp lets the later check prove that every row was written again.
		for (String table : Arrays.asList("hr_codd_000001subject15", "hr_hrdd_000001employee05", "hr_cotg_000001subjecttp"))
			Db.execute("update " + table + " set dtlastupda = '2000-01-01'");

		Summary updated = load(BADGES.replace("Badge 2", "Badge 2 renewed") + COST_CENTERS + SUBJECT_TYPES);

		// Loading the same keys again gives five updates and no inserts, including the rows whose
		// values did not change.
		assertCounts(0, 5, 0, updated);
		assertEquals(Arrays.asList("Badge 1", "Badge 2 renewed"), Db.column("select dsbadge from hr_codd_000001subject15 order by 1"));
		// No row in any of the three tables may still carry the stamp.
		assertEquals(Arrays.asList(), Db.column("select 1 from hr_codd_000001subject15 where dtlastupda <= '2000-01-01'"
				+ " union all select 1 from hr_hrdd_000001employee05 where dtlastupda <= '2000-01-01'"
				+ " union all select 1 from hr_cotg_000001subjecttp where dtlastupda <= '2000-01-01'"));
	}

	@Test
	public void everyRowOfAPrettyPrintedSectionLoads() throws Exception {
		// Newlines and indentation between the DETAIL elements must not keep either badge from
		// loading.
		Summary summary = load(BADGES.replace("<DETAIL>", "\n  <DETAIL>").replace("</codd_subject15>", "\n</codd_subject15>"));

		assertCounts(2, 0, 0, summary);
	}

	@Test
	public void aValueTheColumnCannotTakeIsAnErrorAndTheOtherRowsStillLoad() throws Exception {
		String tooLong = "A badge description longer than forty characters";

		// The long description is expected not to fit dsbadge.
		Summary summary = load(BADGES.replace("Badge 1", tooLong) + COST_CENTERS);

		// The bad row counts as one error and is left out, while the other badge and both cost
		// centres, three rows, are inserted.
		assertCounts(3, 0, 1, summary);
		assertEquals(Arrays.asList("Badge 2"), Db.column("select dsbadge from hr_codd_000001subject15"));
	}

	@Test
	public void unmappedSectionsMissingTablesAndEmptyResponsesLoadNothing() throws Exception {
		// With the table renamed, its section finds no table; the finally block renames it back so
		// later tests see it.
		Db.execute("alter table hr_hrdd_000001employee05 rename to hr_hrdd_000001employee05_away");
		try {
			// The unmapped section and the cost centres without a table load nothing, so only the
			// subject type is inserted.
			assertCounts(1, 0, 0, load("<hrdd_unknown><DETAIL><IDCOMPANY>000001</IDCOMPANY></DETAIL></hrdd_unknown>" + COST_CENTERS + SUBJECT_TYPES));
		} finally {
			Db.execute("alter table hr_hrdd_000001employee05_away rename to hr_hrdd_000001employee05");
		}
		// A REPORT with no content gives no inserts, updates or errors.
		assertCounts(0, 0, 0, FileXmlManage.passFileToDBTable(encode("<REPORT NAME=\"hrts_rsendtable\"></REPORT>"), true, "TABLE", false));
	}

	@Test
	public void theLoaderSetsUpItsSpringContext() throws Exception {
		load(SUBJECT_TYPES);

		// A single load must leave a Spring context in which propertyConfigurer is a
		// PropertyPlaceholderConfigurer.
		assertTrue(WsSpringUtils.getBean("propertyConfigurer") instanceof PropertyPlaceholderConfigurer);
	}

	private static String badge(String activation, String description) {
		return "<DETAIL><IDCOMPANY>000001</IDCOMPANY><IDSUBJECT>0000001</IDSUBJECT><IDSYSTEM>BADGE</IDSYSTEM><DTACTIVAT>" + activation
				+ "</DTACTIVAT><IDTICKET>T0001</IDTICKET><DTEXPIRAT>31-12-2099 00:00:00</DTEXPIRAT><DSBADGE>" + description + "</DSBADGE></DETAIL>";
	}

	private static String costCenter(String row, String costCenter) {
		return "<DETAIL><IDCOMPANY>000001</IDCOMPANY><IDEMPLOY>0000001</IDEMPLOY><IDYARD>001</IDYARD><FLNUMROW>" + row
				+ "</FLNUMROW><IDCOSTCNT>" + costCenter + "</IDCOSTCNT><DTSTARTVL>01-01-2024</DTSTARTVL></DETAIL>";
	}

	/**
	 * Loads the sections as the portal sends them: one REPORT, gzipped, in base64.
	 */
	private static Summary load(String sections) throws Exception {
		// The sections sit inside one DETAIL of a single REPORT, loaded with the type SUBJECT.
		return FileXmlManage.passFileToDBTable(encode("<REPORT NAME=\"hrts_rsendsubject\"><DETAIL>" + sections + "</DETAIL></REPORT>"), true, "SUBJECT", false);
	}

	static String encode(String report) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			// Closing the gzip stream before the bytes are read writes its trailer. The XML
			// declaration and the DATA root wrap the report.
			gzip.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><DATA>" + report + "</DATA>").getBytes(StandardCharsets.UTF_8));
		}
		return Base64.encodeBase64String(bytes.toByteArray());
	}

	private static void assertCounts(int inserted, int updated, int errors, Summary summary) {
		// Comparing lists shows all three counts in a single failure message.
		assertEquals(Arrays.asList(inserted, updated, errors),
				Arrays.asList(summary.getInsertCount(), summary.getUpdateCount(), summary.getUpdateInsertError()));
	}
}
