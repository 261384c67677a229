package axs.ws.utils;

/**
 * Generic checked exception raised by the Archiver application.
 */
public abstract class ArchiverException extends Exception
{
	/**
	 * Holds the detailed message, built by the subclass the first time it is requested.
	 */
	private String detail = null;

	/**
	 * Default constructor.
	 */
	public ArchiverException()
	{
		super();
	}
	
	/**
	 * Constructor with message and cause.
	 * 
	 * @param message the message
	 * @param cause the cause
	 */
	public ArchiverException(String message, Throwable cause)
	{
		super(message, cause);
	}
	
	/**
	 * Constructor with message.
	 * 
	 * @param message the message
	 */
	public ArchiverException(String message)
	{
		super(message);
	}
	
	/**
	 * Constructor with cause.
	 * 
	 * @param cause the cause
	 */
	public ArchiverException(Throwable cause)
	{
		super(cause);
	}
	
	/**
	 * Detailed message composition.
	 * 
	 * @return the message
	 */
	protected abstract String makeDetailedMessage();

	/**
	 * Builds the detailed message once and then reuses it. If a subclass returns null, it is
	 * rebuilt on every call.
	 */
	public String getDetailedMessage()
	{
		if (detail == null)
		{
			detail = makeDetailedMessage();
		}
		return detail;
	}
}
