package axs.client.event;

/**
 * Stand-in for an object change dispatched by the WSM host server.
 */
public interface ObjectChangeEvent {

	int getBeanType();

	int getBeanId();

	int getEventType();
}
