// Stand-in for a tracker-SDK job controller (obfuscated): c/f register dependencies and jobs, k counts a run, j logs them.
package c9;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class e {
    public final Object e = new Object();
    public boolean f;
    public g.m_2 a;
    public final List<Object> d_3 = new ArrayList<>();
    public final List<d9.d> dependencies = new ArrayList<>();
    public final List<String> jobIds = new ArrayList<>();
    public int runs;

    public void c(d9.d dependency) {
        dependencies.add(dependency);
    }

    public void f(String jobId) {
        jobIds.add(jobId);
    }

    public void k() {
        synchronized (e) {
            runs++;
        }
    }

    public void j() {
        Log.d("Tracker", "jobs " + jobIds + ", dependencies " + dependencies.size() + ", runs " + runs);
    }
}
