package adsdk;

import android.app.Application;

import java.util.List;

/** The ads setup MainApp builds: mediationProvider 0 is AdMob, 1 AppLovin MAX. */
public class AdsConfig {
    public int mediationProvider;
    public Application application;
    public String appOpenAdId;
    public boolean appOpenEnabled;
    public List<String> testDevices;
}
