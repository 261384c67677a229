package axs.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

/**
 * Stand-in for the serialization utilities of the WSM libraries.
 */
public class CloneUtils {

	/**
	 * The Java serialization of the object, or null when it cannot be serialized.
	 */
	public static byte[] serialize2byteArray(Object object) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		} catch (IOException e) {
			return null;
		}
		return bytes.toByteArray();
	}
}
