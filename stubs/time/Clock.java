// Stand-in for datatransport runtime Clock.
package time;

public interface Clock {
    long getTime();
}
