package axs.wsm.data;

/**
 * Stand-in for the data-access exception of the WSM host server.
 */
public class DataException extends Exception {
	private static final long serialVersionUID = 1L;

	public DataException(String message) {
		super(message);
	}
}
