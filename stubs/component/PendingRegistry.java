// Stand-in for an SDK registry of items waiting to load: take the next, release it when done.
package component;

import java.util.ArrayDeque;

import items.Item;

public class PendingRegistry {
    public final ArrayDeque<Item> waiting = new ArrayDeque<>();
    public int loaded;

    public synchronized Item take() {
        return waiting.poll();
    }

    public synchronized void release(Item item) {
        loaded++;
    }
}
