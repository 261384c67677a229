package axs.ws.utils;

/**
 * Exception for problems that occurred in the execution domain of the Archiver application.
 */
public class ExecutionException extends ArchiverException
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 289756836672571887L;

	/**
	 * The plain constructor message is kept here because it is also the detailed message.
	 */
	private final String message;

	/**
	 * Constructor.
	 * 
	 * @param message cause of the exception 
	 */
	public ExecutionException(String message)
	{
		super(message);
		this.message = message;
	}

	@Override
	protected String makeDetailedMessage()
	{
		return message;
	}
}
