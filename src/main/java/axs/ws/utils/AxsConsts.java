/*
 * Shared constants for timing, the three run states (STOPPED 0, STARTING 1, STARTED 2) and log4j
 * logger names.
 */
package axs.ws.utils;

public interface AxsConsts


{


	public static final int MAX_STARTING_WAIT = 1800; 


	public static final long MILLISECONDS_IN_A_DAY = 86400000L; // 24 * 60 * 60 * 1000

	/** Standard gap time between two consequent checks. */
	public static final int BASE_LISTENER_WAITING_GAP = 15;


	public static final int STOPPED = 0;

	public static final int STARTING = 1;

	public static final int STARTED = 2;


	public static final String PREFIX_LOGGER = "importWsZucchetti.task.";

	/**
	 * Resolves to "importWsZucchetti.task.deamon", a child of the prefix category.
	 */
	public static final String DEAMON_LISTENER_LOGGER = PREFIX_LOGGER + "deamon";


}
