/*
 * Runs the typed getters of PropertiesWrapper over one Properties set. Blank values count as
 * absent, numbers are trimmed before they are parsed, and values that match no pattern raise
 * PropertyParseException with a detailed message.
 */
package axs.ws.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Properties;
import java.util.TreeSet;

import org.junit.Test;

public class PropertiesWrapperTest {

	@Test
	public void typedValuesDefaultsNamesAndTheirErrors() throws Exception {
		Properties properties = new Properties();
		properties.setProperty("blank", "   ");
		properties.setProperty("count", " 42 ");
		properties.setProperty("size", "9000000000");
		properties.setProperty("flag", "true");
		properties.setProperty("list", "a , b,c");
		properties.setProperty("day", "2026-12-10");
		properties.setProperty("word", "many");
		properties.setProperty("source.db.url", "x");
		properties.setProperty("source.db.user", "y");
		properties.setProperty("source.files.path", "z");
		properties.setProperty("sourceless.ws.url", "w");
		PropertiesWrapper wrapper = PropertiesWrapper.wrap(properties);

		// A value made only of spaces reads as null, so the default given next is returned
		// instead.
		assertNull(wrapper.getProperty("blank"));
		assertEquals("fallback", wrapper.getProperty("blank", "fallback"));
		// The value " 42 " gives 42, so it is trimmed before parsing.
		assertEquals(42, wrapper.getInteger("count"));
		assertEquals(7, wrapper.getInteger("missing", 7));
		// With no default, a blank value reads as 0 rather than failing to parse.
		assertEquals(0, wrapper.getInteger("blank"));
		// 9000000000 is more than an int can hold, so it is read with getLong.
		assertEquals(9000000000L, wrapper.getLong("size"));
		assertEquals(5L, wrapper.getLong("missing", 5L));
		assertTrue(wrapper.getBoolean("flag"));
		assertFalse(wrapper.getBoolean("missing"));
		// "a , b,c" is split on commas with each piece trimmed; a missing key gives an empty
		// array.
		assertArrayEquals(new String[] { "a", "b", "c" }, wrapper.getCommaSeparatedValues("list"));
		assertArrayEquals(new String[0], wrapper.getCommaSeparatedValues("missing"));
		// The patterns are tried in order: dd/MM/yyyy fails on 2026-12-10 and yyyy-MM-dd matches.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2026-12-10"), wrapper.getTimestamp("day", new String[] { "dd/MM/yyyy", "yyyy-MM-dd" }));
		// The names between source. and the next dot form a set, so db appears once for its two
		// keys. sourceless is left out because the prefix must be followed by a dot.
		assertEquals(new TreeSet<String>(Arrays.asList("db", "files")), wrapper.getNamedProperties("source"));
		assertFalse(wrapper.isPresent("blank"));

		try {
			wrapper.getInteger("word");
			fail();
		} catch (PropertyParseException e) {
			assertEquals("Error while parsing integer property word: value many does not match any expected pattern: any signed integer", e.getDetailedMessage());
		}
		try {
			wrapper.getTimestamp("word", new String[] { "dd/MM/yyyy", "yyyy-MM-dd" });
			fail();
		} catch (PropertyParseException e) {
			// The message lists every pattern tried, comma-separated, in the order given.
			assertEquals("Error while parsing timestamp property word: value many does not match any expected pattern: dd/MM/yyyy, yyyy-MM-dd", e.getDetailedMessage());
		}
		try {
			wrapper.ensureRequiredProperty("blank");
			fail();
		} catch (MissingRequiredPropertyException e) {
			// ensureRequiredProperty rejects a blank value the same way as a missing one.
			assertEquals("Required property blank is missing or blank.", e.getDetailedMessage());
		}
	}
}
