// Stand-in for the Kochava Tracker's public API interface.
package trackerapi;

public interface TrackerApi {
}
