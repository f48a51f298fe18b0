// Stand-in for datatransport TransportScheduleCallback (renamed): told when scheduling ends, with the failure if any.
package results;

public interface ScheduleCallback {
    void onComplete(Exception error);
}
