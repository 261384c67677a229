package axs.ws.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrBuilder;
import org.apache.log4j.Logger;

/**
 * This is a read-only view over a Properties table. Values are trimmed, blank counts as missing,
 * and every lookup is logged at debug level.
 */
public class PropertiesWrapper
{
	private Properties properties;
	private Logger logger;

	/**
	 * Null is rejected here, so no later lookup can fail on a missing table.
	 */
	public static PropertiesWrapper wrap(Properties properties)
	{
		if (properties == null) 
		{
			throw new NullPointerException();
		}
		return new PropertiesWrapper(properties);
	}

	private PropertiesWrapper(Properties properties)
	{
		this.properties = properties;
		this.logger = Logger.getLogger(PropertiesWrapper.class);
	}

	/**
	 * Retrieves a property value from the table. The property is assumed as optional, so you must
	 * provide a default value to be returned if the configuration value is missing or blank.
	 *
	 * @param name the property name
	 * @param defaultValue the value to be returned if the declared property is missing or blank
	 * @return the property value, if available, or the default value
	 */
	public String getProperty(String name, String defaultValue)
	{
		String value = getProperty(name);
		return (value == null ? defaultValue : value);
	}

	/**
	 * Retrieves a property value from the table.
	 *
	 * @param name the property name
	 * @return the property value, or null if missing or blank
	 */
	public String getProperty(String name)
	{
		// stripToNull trims the value and turns empty or whitespace-only text into null, e.g. "
		// 42 " becomes "42" and "   " becomes null.
		String value = StringUtils.stripToNull(properties.getProperty(name));
		// The log object builds its text only when log4j renders it, and log4j skips rendering
		// when debug is off.
		logger.debug(PropertyLog.log(name, value));
		return value;
	}

	/**
	 * Retrieves a property as a vector of comma separated values.
	 *
	 * @param name the property name
	 * @return the vector of values or an empty vector
	 */
	public String[] getCommaSeparatedValues(String name)
	{
		 String valueString = getProperty(name);
		 // Splits on commas with any surrounding whitespace, so "a , b,c" gives [a, b, c].
		 // Trailing empty entries are dropped, so "a,b," gives [a, b]. A missing property gives an
		 // empty array.
		 return (valueString != null
		       ? valueString.split("\\s*,\\s*")
		       : new String[0]);
	}

	/**
	 * Retrieves a property value from the table and parses it as a timestamp using the given pattern.
	 *
	 * @param name the property name
	 * @param pattern the date/time pattern
	 * @return the timestamp
	 * @throws PropertyParseException
	 */
	public Date getTimestamp(String name, String pattern) throws PropertyParseException
	{
		String v = getProperty(name);
		try
		{
			// A missing value reaches parse as null, and the caught NullPointerException turns it
			// into the same PropertyParseException. parse accepts text that has extra characters
			// after the matched part.
			return new SimpleDateFormat(pattern).parse(v);
		}
		catch (ParseException | NullPointerException e)
		{
			throw new PropertyParseException(name, "timestamp", pattern, v);
		}
	}

	/**
	 * Retrieves a property value from the table and parses it as a timestamp using the first
	 * matching pattern among the given ones.
	 *
	 * @param name the property name
	 * @param pattern the date/time patterns
	 * @return the timestamp
	 * @throws PropertyParseException
	 */
	public Date getTimestamp(String name, String[] pattern) throws PropertyParseException
	{
		Date val = null;
		String v = getProperty(name);
		// Patterns are tried in order and the first one that parses wins. A short date-only
		// pattern listed first would also accept a value with a time and drop the time.
		for (int i = 0; i < pattern.length; i++)
		{
			try
			{
				val = new SimpleDateFormat(pattern[i]).parse(v);
				break;
			}
			catch (ParseException | NullPointerException e)
			{
				continue;
			}
		}
		// This is also reached when the pattern array is empty or the property is missing.
		if (val == null)
		{
			throw new PropertyParseException(name, "timestamp", pattern, v);	
		}
		return val;
	}
	
	/**
	 * Retrieves a date format using the value of the named property for its pattern.
	 *
	 * @param name the property name
	 * @param defaultPattern the default date/time pattern to be used if the property is not declared.
	 * @return the date format
	 * @throws PropertyParseException
	 */
	public DateFormat getDateFormat(String name, String defaultPattern) throws PropertyParseException
	{
		// The default is used when the property is missing or blank. A malformed pattern, or a
		// null one when there is no property and no default, throws a RuntimeException that is
		// converted below.
		String v = getProperty(name, defaultPattern);
		try
		{
			return new SimpleDateFormat(v);
		}
		catch (RuntimeException e)
		{
			throw new PropertyParseException(name, "date format string", "date and time symbols", v);
		}
	}

	/**
	 * Retrieves a property value from the table and parses it as an signed integer number.
	 * This method assumes that a missing or blank value means zero.
	 *
	 * @param name the property name
	 * @return the zero value if the declared property is missing or blank, or the parsed number
	 * @see PropertiesWrapper#getInteger(String, int)
	 * @throws PropertyParseException
	 */
	public int getInteger(String name) throws PropertyParseException
	{
		return getInteger(name, 0);
	}

	/**
	 * Retrieves a property value from the table and parses it as an signed integer number.
	 * It can be made explicit the default value to be used if the property is missing or blank value.
	 *
	 * @param name the property name
	 * @param defaultValue the value to be returned if the declared property is missing or blank
	 * @return the default value if the declared property is missing or blank, or the parsed number
	 * @see PropertiesWrapper#getInteger(String)
	 * @throws PropertyParseException
	 */
	public int getInteger(String name, int defaultValue) throws PropertyParseException
	{
		int v = defaultValue;
		String s = getProperty(name);
		// s is already trimmed and non-blank here. "+5" parses, but "5.0" or a value outside the
		// int range throws.
		if (StringUtils.isNotEmpty(s)) 
		{
			try
			{
				v = Integer.parseInt(s);
			}
			catch (NumberFormatException ex)
			{
				throw new PropertyParseException(name, "integer", "any signed integer", s);
			}
		}
		return v;
	}

	/**
	 * Retrieves a property value from the table and parses it as a long integer number.
	 * This method assumes that a missing or blank value means zero.
	 *
	 * @param name the property name
	 * @return the zero value if the declared property is missing or blank, or the parsed number
	 * @see PropertiesWrapper#getLong(String, long)
	 * @throws PropertyParseException
	 */
	public long getLong(String name) throws PropertyParseException
	{
		return getLong(name, 0L);
	}

	/**
	 * Retrieves a property value from the table and parses it as a long integer number.
	 * It can be made explicit the default value to be used if the property is missing or blank value.
	 *
	 * @param name the property name
	 * @param defaultValue the value to be returned if the declared property is missing or blank
	 * @return the default value if the declared property is missing or blank, or the parsed number
	 * @see PropertiesWrapper#getLong(String)
	 * @throws PropertyParseException
	 */
	public long getLong(String name, long defaultValue) throws PropertyParseException
	{
		long v = defaultValue;
		String s = getProperty(name);
		// The same rules as getInteger apply, but with the long range.
		if (StringUtils.isNotEmpty(s))
		{
			try
			{
				v = Long.parseLong(s);
			}
			catch (NumberFormatException ex)
			{
				throw new PropertyParseException(name, "long integer", "any signed integer", s);
			}
		}
		return v;
	}

	/**
	 * Retrieves a property value from the table and return its boolean assertion.
	 * A null valued property means false.
	 *
	 * @param name the property name
	 * @return the boolean truth from the property value
	 */
	public boolean getBoolean(String name)
	{
		// Only "true", in any case, gives true. Anything else, including "yes", "1" or a missing
		// value, gives false.
		return Boolean.valueOf(getProperty(name));
	}

	/**
	 * Retrieves the set of property names starting with the given prefix, using the &quot;.&quot;
	 * character as a suffix (parent-child) separator.
	 *
	 * @param prefix the name of the groups to which the properties belongs
	 * @return the sorted set of property names
	 */
	public Set getNamedProperties(String prefix)
	{
		Set nameSet = new TreeSet();
		// The prefix is used as a regex, so a dot in it matches any character. With prefix "task",
		// the keys "task.a.x", "task.a.y" and "task.b.z" give {a, b}, while "task.c" has no
		// further dot and does not match.
		Pattern pattern = Pattern.compile(prefix + "\\.([^.]+)\\..*");
		for (Enumeration names = properties.propertyNames(); names.hasMoreElements();)
		{
			Matcher m = pattern.matcher((String)names.nextElement());
			if (m.matches())
			{
				nameSet.add(m.group(1));
			}
		}
		return nameSet;
	}

	/**
	 * Verifies if a value for the given property has been set and raises an exception if the value is missing.
	 *
	 * @param name the property name
	 * @throws MissingRequiredPropertyException
	 */
	public void ensureRequiredProperty(String name) throws MissingRequiredPropertyException
	{
		if (!isPresent(name))
		{
			throw new MissingRequiredPropertyException(name);
		}
	}

	/**
	 * Checks if a value for the given property has been set and verifies that the value is not null or blank.
	 *
	 * @param name the property name
	 * @return true if the property exists and has a non empty value
	 */
	public boolean isPresent(String name)
	{
		// This reads the raw value, so whitespace-only counts as absent, the same as getProperty.
		// A blank name always gives false.
		return StringUtils.isNotBlank(name) && StringUtils.isNotBlank(properties.getProperty(name));
	}

	/**
	 * Key/value pair taken from the table, formatted lazily for debug logging.
	 */
	private static final class PropertyLog
	{
		private final String name;
		private final String value;
		/**
		 * The formatted text is cached after the first toString.
		 */
		private String message = null;

		private PropertyLog(String name, String value)
		{
			this.name = name;
			this.value = value;
		}

		/**
		 * Logged data collection.
		 * 
		 * @param name
		 * @param value
		 * @return logged data
		 */
		public static PropertyLog log(String name, String value)
		{
			return new PropertyLog(name, value);
		}

		@Override
		public String toString()
		{
			if (message == null)
			{
				message = new StrBuilder().setNullText("[null]").append(name).append(" = ").append(value).toString();
			}
			return message;
		}
	}
}
