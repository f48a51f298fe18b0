// Stand-in for Facebook SDK codeless EventBinding: the event to log for a matched view.
package app.mapping;

public final class EventBinding {
    public final String eventName;

    public EventBinding(String eventName) {
        this.eventName = eventName;
    }
}
