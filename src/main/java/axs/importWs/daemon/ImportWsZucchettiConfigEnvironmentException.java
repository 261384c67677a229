/*
 * Checked exception that wraps another, copying its message and keeping it as cause.
 */
package axs.importWs.daemon;

public class ImportWsZucchettiConfigEnvironmentException extends Exception {
	private static final long serialVersionUID = 1L;

	public ImportWsZucchettiConfigEnvironmentException(Exception e) {
		super(e.getMessage(), e);
	}

}
