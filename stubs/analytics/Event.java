// Stand-in for the Tracker (Kochava) SDK's event type.
package analytics;

public interface Event {
}
