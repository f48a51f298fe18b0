// Stand-in for datatransport's Uploader: the event store it works on.
package scheduling;

public class Uploader {
    public Object eventStore;
}
