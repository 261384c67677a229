package axs.ws.utils;

import org.apache.commons.lang.text.StrBuilder;

/**
 * Exception raised while retrieving a required property whose value is missing.
 */
public class MissingRequiredPropertyException extends PropertyValueException
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4549271143812218105L;

	public MissingRequiredPropertyException(String name) 
	{
		super(name, null);
	}
	
	@Override
	protected String makeDetailedMessage() 
	{
		return new StrBuilder().setNullText("[null]")
			.append("Required property ")
			.append(this.name)
			.append(" is missing or blank.")
			.toString();
	}
}
