// Stand-in for Firebase Performance AppStartTrace: first-activity time (l) and the too-late flag (u).
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Object l;
    public boolean u;
    /** The transport manager the trace's metrics are sent through. */
    public com.google.firebase.perf.transport.TransportManager c = new com.google.firebase.perf.transport.TransportManager();
}
