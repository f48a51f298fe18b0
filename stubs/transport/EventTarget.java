// Stand-in for datatransport TransportContext (renamed): where an event goes.
package transport;

public interface EventTarget {
}
