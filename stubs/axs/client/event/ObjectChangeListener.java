package axs.client.event;

/**
 * Stand-in for the listener of object changes dispatched by the WSM host server.
 */
public interface ObjectChangeListener {

	void objectChanged(ObjectChangeEvent event);
}
