// Stand-in for an SDK bus event.
package bus;

public class Event {
}
