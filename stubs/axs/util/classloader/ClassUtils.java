package axs.util.classloader;

import java.net.URL;

/**
 * Stand-in for the class-loading utilities of the WSM libraries.
 */
public class ClassUtils {

	/**
	 * A resource of the class path, looked up by the context class loader of the thread.
	 */
	public static URL getResource(String name) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null)
			loader = ClassUtils.class.getClassLoader();
		return loader.getResource(name);
	}
}
