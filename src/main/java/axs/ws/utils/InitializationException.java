package axs.ws.utils;

/**
 * Generic exception raised during initialization of the Archiver application.
 */
public abstract class InitializationException extends ArchiverException
{
	/**
	 * Default constructor.
	 */
	public InitializationException()
	{
		super();
	}
	
	/**
	 * Constructor with message.
	 * 
	 * @param message the message
	 */
	public InitializationException(String message)
	{
		super(message);
	}
	
	/**
	 * Constructor with cause.
	 * 
	 * @param cause the cause
	 */
	public InitializationException(Throwable cause)
	{
		super(cause);
	}
	
	/**
	 * Constructor for message and cause.
	 * 
	 * @param message the message
	 * @param cause the cause
	 */
	public InitializationException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
