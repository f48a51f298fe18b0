package analytics;

/**
 * Receives {@link storage.StoreChange} notifications.
 */
public interface EventListener {

    /**
     * Called with a change.
     *
     * @param event the change
     */
    void onEvent(storage.StoreChange event);

}
