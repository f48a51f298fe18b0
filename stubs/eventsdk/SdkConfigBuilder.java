// Stand-in for the TikTok SDK config: app ids, package name and event options.
package eventsdk;

import android.app.Application;
import android.content.Context;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

public final class SdkConfigBuilder {
    public final Application application;
    public String packageName;
    public String tiktokAppId;
    public String[] tiktokAppIds;
    public BigInteger firstAppId;
    public boolean autoEvents = true;
    public final Set<String> disabledEvents = new HashSet<>();
    public boolean metricsOptions = true;

    public SdkConfigBuilder(Context context) {
        this.application = (Application) context.getApplicationContext();
        this.packageName = context.getPackageName();
    }
}
