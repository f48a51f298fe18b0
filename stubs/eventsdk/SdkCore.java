// Stand-in for the TikTok SDK core: the started SDK with its config and event logger; nothing is sent.
package eventsdk;

import android.app.Application;

import com.tiktok.appevents.TTAppEventLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkCore {
    public static volatile SdkCore instance;
    public static TTAppEventLogger appEventLogger;
    public static final AtomicBoolean flushTriggered = new AtomicBoolean(false);

    public final SdkConfigBuilder config;

    public SdkCore(SdkConfigBuilder config) {
        if (config.firstAppId == null) android.util.Log.w("TikTokSdk", "no valid TikTok app id: " + config.tiktokAppId);
        this.config = config;
    }

    public static Application getApplication() {
        if (instance == null) throw new IllegalStateException("TikTok SDK is not initialized");
        return instance.config.application;
    }
}
