package analytics;

import android.content.Context;

import concurrency.IdlingLatch;
import storage.PayloadStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The payload store, which allows raw payloads to be written and read.
 */
public final class EventQueue implements EventListener {

    /**
     * The list of listeners
     */
    public final List listeners = new ArrayList();

    /**
     * Have we registered this class as listener yet?
     */
    public boolean registered = false;

    /**
     * The storage implementation
     */
    public final PayloadStore store;

    /**
     * Constructor
     *
     * @param context    an Android context
     * @param idling     the latch
     * @param storage    the storage key
     */
    public EventQueue(Context context, IdlingLatch idling, String storage) {
        final int dataHubStorage = Math.max(1, 100);
        this.store = new PayloadStore(context, idling, storage, dataHubStorage);
    }

    /**
     * Adds an event to the local store as an encoded string.
     *
     * @param event the event to store
     * @see PayloadStore#insert(String)
     */
    public synchronized void addEvent(Event event) {
        final TrackedEvent trackedEvent = (TrackedEvent) event;
        store.insert(trackedEvent.serialize().toString());
    }

    /**
     * Adds a listener and registers this class with the
     * local data store once.
     *
     * @param listener the listener
     */
    public synchronized void addListener(EventListener listener) {
        listeners.remove(listener);
        listeners.add(listener);

        if (!registered) {
            List list = store.listeners;
            list.remove(this);
            list.add(this);
            registered = true;
        }
    }

    /**
     * @return the byte size reported by the local store
     */
    public synchronized long getByteSize() {
        return store.getByteSize();
    }

    /**
     * @return the count reported by the local store
     */
    public synchronized int getCount() {
        return store.getCount();
    }

    /**
     * @see PayloadStore#flush()
     */
    public synchronized void flush() {
        store.flush();
    }

    /**
     * @see PayloadStore#clear()
     */
    public synchronized void clear() {
        store.clear();
    }

    /**
     * Relays a change of the local store to this queue's listeners.
     */
    @Override
    public synchronized void onEvent(storage.StoreChange event) {
        for (Object listener : listeners) {
            ((EventListener) listener).onEvent(event);
        }
    }

    /**
     * Writes the event to an encoded string and passes it to the store.
     *
     * @param event the event to store
     * @see PayloadStore#update(String)
     */
    public synchronized void addRecord(TrackedEvent event) {
        final String encoded = event.serialize().toString();
        store.update(encoded);
    }

}
