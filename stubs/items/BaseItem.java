// Stand-in for an SDK item base: load() records that it ran.
package items;

import android.content.Context;

import loadconfig.LoadConfig;

public class BaseItem implements Item {
    public boolean loaded;

    public void load(Context context, LoadConfig config) {
        loaded = true;
    }
}
