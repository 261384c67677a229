/*
 * Checks TestConversion through both of its entry points. The console output of main is captured
 * by swapping System.out. getDecodeText is fed a gzipped, base64-encoded DATA document built
 * inside the test.
 */
package axs.importWs.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

public class TestConversionTest {

	@Test
	public void theSampleResponseIsEmpty() throws Exception {
		// The previous stream is kept so the finally block can put it back even if main throws;
		// otherwise later tests would print into this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			TestConversion.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Response is empty.", printed.toString("UTF-8").trim());
	}

	@Test
	public void aResponseWithDetailIsSplitIntoItsReports() throws Exception {
		String first = "<REPORT NAME=\"a\"><DETAIL><cotg_subjecttp/></DETAIL>";
		String second = "<REPORT NAME=\"b\"><DETAIL/>";
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// The try-with-resources closes the gzip stream before toByteArray runs, which writes the
		// gzip trailer into the bytes.
		try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
			gzip.write(("<DATA>" + first + "</REPORT>" + second + "</REPORT></DATA>").getBytes(StandardCharsets.UTF_8));
		}

		String[] reports = TestConversion.getDecodeText(Base64.encodeBase64String(bytes.toByteArray()));

		// Each report is expected from its opening REPORT tag up to its closing tag, which is
		// dropped, while nested DETAIL content stays whole.
		assertArrayEquals(new String[] { first, second }, reports);
	}
}
