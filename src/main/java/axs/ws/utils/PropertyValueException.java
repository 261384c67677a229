package axs.ws.utils;

/**
 * Generic exception raised while reading the values contained in the property table.
 */
public abstract class PropertyValueException extends InitializationException
{
	protected final String name;
	protected final String value;

	public PropertyValueException(String name, String value)
	{
		// No message goes to the superclass. Subclasses build their text from name and value.
		super();
		this.name = name;
		this.value = value;
	}
}
