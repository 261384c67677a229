package axs.util.time;

/**
 * Stand-in for the monotonic time utilities of the WSM libraries.
 */
public class NanoTimes {

	public static long now() {
		return System.nanoTime();
	}

	/**
	 * Nanoseconds left before the deadline (a value of now()), zero when it has passed.
	 */
	public static long remainingBefore(long deadline) {
		return Math.max(0L, deadline - now());
	}
}
