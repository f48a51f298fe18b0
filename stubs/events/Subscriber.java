// Stand-in for Firebase components' Subscriber interface.
package events;

public interface Subscriber {
}
