/*
 * Writes audit log entries for the import task. Both auditLog overloads use type 70;
 * auditLogResult builds the entry, truncates the message and stores the serialized message as
 * payload.
 */
package axs.importWs.daemon;

import axs.util.CloneUtils;
import axs.util.StringUtils;
import axs.wsm.dao.DaoAbstractFactory;
import axs.wsm.descriptor.LogEvent;

public class ImportWsTaskLogEvent {
	public static final int ONLY_IF_RECEIVE_DATA = 0;
	public static final int ALL_WS_CALL = 1;
	public static final int ALL_WS_CALL_AND_ELABORATION = 2;
	
	private static final int MAX_ERROR_LENGHT = 254;
	private static final int MAX_ERROR_NOTE_LENGHT = 3999;
	
	public static void auditLog(String msg, String auditObject) {
		auditLogResult("",msg,auditObject, (byte) 70);
	}
	
	public static void auditLog(String descr,String msg, String auditObject) {
		auditLogResult(descr,msg,auditObject, (byte) 70);
	}
	
	public static void auditLogResult(String descr,String msg, String auditObject, byte type) {
		LogEvent logEvent = LogEvent.createLogEvent(type);
		String description= "";
		String errorNote= "";
		
		if (msg!=null) {
			// With an empty descr the message becomes the description cut to 254 characters (a
			// 300-character message keeps 254). A non-empty descr is used uncut, and a null msg
			// leaves the description empty.
			if (StringUtils.isEmptyString(descr)) {
				description = msg;
				errorNote = msg;
				if (description.length() >= MAX_ERROR_LENGHT) {
					description = description.substring(0, MAX_ERROR_LENGHT);
				}
				if (errorNote.length() >= MAX_ERROR_NOTE_LENGHT) {
					errorNote = errorNote.substring(0, MAX_ERROR_NOTE_LENGHT);
				}
			} else {
				description = descr;
			}
		}
		
		logEvent.setDescription(description);
		logEvent.setObject(auditObject);
		logEvent.setObjectType((short) 255);
		byte[] stackBytes = CloneUtils.serialize2byteArray(msg);
		if (stackBytes != null)
			logEvent.setPayload(stackBytes);
		// The serialized message is passed to the audit writer as well as set as payload.
		DaoAbstractFactory.getFactory().audit().write(logEvent, stackBytes, null);
	}
}
