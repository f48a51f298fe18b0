// Stand-in for datatransport TransportBackend (the backend type BackendRegistry hands out).
package app.transport;

public interface Backend {
}
