// Stand-in for an SDK item-load task: its owner component, host (context) and load config.
package loader;

import android.content.Context;

public class LoadTask {
    public Object owner;
    public Host host;
    public loadconfig.LoadConfig config;

    public static class Host {
        public Context context;
    }
}
