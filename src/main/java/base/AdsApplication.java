package base;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import adsdk.AdsConfig;

/** Application base of the ads wrapper: creates the ad config and the test device list. */
public class AdsApplication extends Application {
    public AdsConfig adConfig;
    public List<String> testDevices;

    @Override
    public void onCreate() {
        super.onCreate();
        adConfig = new AdsConfig();
        adConfig.application = this;
        testDevices = new ArrayList<>();
    }
}
