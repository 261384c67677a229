package axs.util;

/**
 * Stand-in for the string utilities of the WSM libraries.
 */
public class StringUtils {

	public static boolean isEmptyString(String value) {
		return value == null || value.trim().length() == 0;
	}
}
