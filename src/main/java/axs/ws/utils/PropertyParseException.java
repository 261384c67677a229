/*
 * Reports a property value that matched none of the expected formats, listing every pattern tried;
 * name and value are inherited from PropertyValueException.
 */
package axs.ws.utils;

import org.apache.commons.lang.text.StrBuilder;

/**
 * Exception raised while parsing the textual value of a property.
 */
public class PropertyParseException extends PropertyValueException
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4688479173158130634L;

	private final String nature;
	private final String[] patterns;

	public PropertyParseException(String name, String nature, String pattern, String value)
	{
		// A single pattern is wrapped in a one-element array, so both constructors share the same
		// message code.
		this(name, nature, new String[] {pattern}, value);
	}

	public PropertyParseException(String name, String nature, String[] patterns, String value) 
	{
		super(name, value);
		this.nature = nature;
		this.patterns = patterns;
	}

	@Override
	protected String makeDetailedMessage()
	{
		// For name "x", nature "integer", value "abc" and pattern "any signed integer" this gives
		// "Error while parsing integer property x: value abc does not match any expected pattern:
		// any signed integer"; null parts print as "[null]".
		return new StrBuilder().setNullText("[null]")
			.append("Error while parsing ")
			.append(nature)
			.append(" property ")
			.append(name)
			.append(": value ")
			.append(value)
			.append(" does not match any expected pattern: ")
			.appendWithSeparators(patterns, ", ")
			.toString();
	}
}
