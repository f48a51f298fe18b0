// Stand-in for a tracker-SDK job tracker (obfuscated): r() ready, n() prepares, j/k start time and state, l() and d() timing.
package d9;

import g.m_2;

public class b_2 implements d {
    public static final Object p = new Object();
    public static final long SDK_START = System.currentTimeMillis();
    public final logging.Logger f_3 = new logging.Logger("Tracker", "Job");
    public final long g = System.currentTimeMillis();
    public long j;
    public g_2 k = g_2.Pending;
    public Object l;
    public m_2 dependencyHolder;
    public c9.a_2 context;
    private boolean prepared;

    public boolean r() {
        return k == g_2.Pending;
    }

    public void n() {
        prepared = true;
    }

    public double l() {
        return h0.l_2.b(SDK_START);
    }

    public void j(c9.a_2 jobContext) {
        context = jobContext;
    }

    /** A record of the phase reached: phase, time and whether it was prepared. */
    public Object d(m_2 holder, c_2 phase) {
        return phase + "@" + System.currentTimeMillis() + (prepared ? "" : " (unprepared)");
    }

    /** A dependency of this job is met. */
    public void p(m_2 holder) {
        dependencyHolder = holder;
    }
}
