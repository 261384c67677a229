package axs.wsm.descriptor;

/**
 * Stand-in for an audit event of the WSM host server.
 */
public class LogEvent {
	private final byte type;
	private String description;
	private String object;
	private short objectType;
	private byte[] payload;

	private LogEvent(byte type) {
		this.type = type;
	}

	public static LogEvent createLogEvent(byte type) {
		return new LogEvent(type);
	}

	public byte getType() {
		return type;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getObject() {
		return object;
	}

	public void setObject(String object) {
		this.object = object;
	}

	public void setObjectType(short objectType) {
		this.objectType = objectType;
	}

	public void setPayload(byte[] payload) {
		this.payload = payload;
	}
}
