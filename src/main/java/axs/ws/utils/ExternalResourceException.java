package axs.ws.utils;

import org.apache.commons.lang.text.StrBuilder;

/**
 * Exception for problems found in the initialization of external resources.
 */
public class ExternalResourceException extends InitializationException
{
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2091255276699019024L;	
	
	private String nature;
	private String name;
	private String problem;
	
	/**
	 * Constructor.
	 * 
	 * @param nature the resource nature  
	 * @param name the resource name
	 * @param problem the problem description
	 */
	public ExternalResourceException(String nature, String name, String problem)
	{
		// No message or cause goes to the superclass, so getMessage() is null and the text comes
		// only from getDetailedMessage().
		this.nature = nature;
		this.name = name;
		this.problem = problem;
	}

	@Override
	protected String makeDetailedMessage()
	{
		// Null parts print as "[null]", so a null name gives "Problem with database [null]:
		// unreachable".
		return new StrBuilder().setNullText("[null]")
			.append("Problem with ")
			.append(nature)
			.append(' ')
			.append(name)
			.append(": ")
			.append(problem)
			.toString();
	}
}
