// Stand-in for the Kochava Tracker's public API interface.
package com.kochava.tracker;

public interface TrackerApi {
}
