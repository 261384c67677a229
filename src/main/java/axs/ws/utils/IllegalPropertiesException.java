package axs.ws.utils;

import org.apache.commons.lang.text.StrBuilder;

/**
 * Exception for invalid properties.
 */
public class IllegalPropertiesException extends InitializationException
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3687684467571964252L;

	private final String rule;
	
	/**
	 * Constructor.
	 *   
	 * @param rule the failed checking rule
	 */
	public IllegalPropertiesException(String rule)
	{
		this.rule = rule;
	}

	@Override
	protected String makeDetailedMessage()
	{
		return new StrBuilder().setNullText("[null]")
			.append("Illegal properties: ")
			.append(rule)
			.toString();
	}
}
