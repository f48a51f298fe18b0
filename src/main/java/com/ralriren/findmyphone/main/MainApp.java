package com.ralriren.findmyphone.main;

import app.compat.ServiceApiHelper;
import app.compat.TaskCompleteListener;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ads.control.admob.AppOpenManager;
import com.ralriren.findmyphone.R;
import com.ralriren.findmyphone.introduction.IntroductionActivity;
import com.ralriren.findmyphone.introduction.SplashActivity;
import com.ralriren.findmyphone.language.LanguageActivity;
import com.google.android.gms.tasks.Tasks;
import com.kochava.tracker.Tracker;
import com.onesignal.internal.c_2;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import trackerapi.TrackerApi;
import trackerlog.ClassLogger;
import logging.LogHelper;
import kotlin.jvm.internal.Intrinsics;

import ads.analytics.MaxAdHolder;

import ads.AdmobHelper;
import ads.ProductHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import mediation.AdMediator;
import adsdk.AdsConfig;

import base.ClientRequest;

import callables.TaskCallable;
import components.AppComponents;
import continuations.TaskContinuation;
import executors.DirectExecutor;
import lazyinit.SynchronizedLazy;
import mediation.MediationManager;
import pushsdk.PushSdkHolder;

import remoteconfig.RemoteConfigHolder;
import remoteconfig.RemoteConfigRegistry;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import configstore.ConfigSnapshot;
import configstore.ConfigSnapshotBuilder;
import configstore.ConfigValues;

import settings.FetchSettings;

/**
 * Holds startup wiring that must run once per process, before any activity starts.
 */
public class MainApp extends ClientRequest {

    public static String uniqueId = "7432369986116599815";
    public static MaxAdHolder configHolder;

    public static boolean isInitialized;

    // Body of onCreate(), run after the SafeDK hooks.
    public static void performOnCreate(MainApp app) {
        app.superOnCreate();
        TrackerApi tracker = Tracker.getInstance();
        Context applicationContext = app.getApplicationContext();
        Tracker tracker2 = (Tracker) tracker;
        // Starting the tracker happens under this lock. Start is called only when validation
        // returns a non-null GUID, so a rejected GUID leaves the tracker unstarted.
        synchronized (tracker2.a) {
            ClassLogger config = Tracker.i;
            String appGuid = LogHelper.validateString("YOUR_KOCHAVA_APP_GUID", 256, false, config, "startWithAppGuid", "appGuid");
            LogHelper.log(config, "Host called API: Start With App GUID " + appGuid);
            if (appGuid != null) {
                tracker2.f(applicationContext, appGuid);
            }
        }
        // Notification channels exist only from API 26, so older devices skip creating one.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = ServiceApiHelper.createServiceChannel();
            NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        AdsConfig adConfig = app.adConfig;
        adConfig.mediationProvider = 0;
        adConfig.appOpenAdId = app.getString(R.string.admob_aoa);
        adConfig.appOpenEnabled = true;
        app.testDevices.add("");
        app.adConfig.testDevices = app.testDevices;
        AdMediator adRequestHolder = AdMediator.getInstance();
        AdsConfig newConfig = app.adConfig;
        // A null config aborts startup here, before any ad manager is given a config.
        if (newConfig == null) {
            adRequestHolder.getClass();
            throw new RuntimeException("cant not set AperoAdConfig null");
        }
        adRequestHolder.config = newConfig;
        AppOpenManager appOpenManager = AppOpenManager.j();
        AdsConfig currentConfig = app.adConfig;
        Application application = currentConfig.application;
        String str = currentConfig.appOpenAdId;
        // The application must be assigned before lifecycle callbacks are registered, because
        // later steps read the application context back through appOpenManager.h.
        appOpenManager.l = false;
        appOpenManager.h = application;
        application.registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.k.h.a(appOpenManager);
        appOpenManager.f = str;
        Context applicationContext2 = appOpenManager.h.getApplicationContext();
        if (ProductHolder.instance == null) {
            ProductHolder.instance = new ProductHolder(applicationContext2);
        }
        appOpenManager.n = ProductHolder.instance;
        AdmobHelper.getInstance().testMode = false;
        AdmobHelper.getInstance().showLoading = true;
        String string = Settings.Secure.getString(app.getContentResolver(), "android_id");
        SynchronizedLazy pushSdk = PushSdkHolder.lazyInstance;

        ((c_2) pushSdk.getValue()).initWithContext(app, "YOUR_ONESIGNAL_APP_ID");
        Intrinsics.checkNotNull(string, "externalId");
        ((c_2) pushSdk.getValue()).login(string);

        AdmobHelper.getInstance().getClass();

        AdmobHelper admobHelper = AdmobHelper.getInstance();
        admobHelper.autoReload = true;
        AdmobHelper.getInstance().preloadEnabled = true;
        AppOpenManager.j().h(SplashActivity.class);
        AppOpenManager.j().h(RingActivity.class);
        AppOpenManager.j().h(LanguageActivity.class);
        AppOpenManager.j().h(IntroductionActivity.class);
        AdmobHelper.getInstance().retryCount = 0;
        AdMediator.getInstance().getClass();
        AdmobHelper.getInstance().retryCount = 3;
        MediationManager mediationManager = MediationManager.getInstance();
        mediationManager.retryCount = 3;
        AppComponents.initialize(app);
        RemoteConfigHolder remoteConfig = ((RemoteConfigRegistry) AppComponents.getInstance().get(RemoteConfigRegistry.class)).get("firebase");
        int[] defaultValues = ConfigValues.defaults;
        FetchSettings fetchSettings = new FetchSettings();
        // Fetch gives up after 60 s and is not repeated within 3600 s (one hour) of the last
        // fetch.
        fetchSettings.fetchTimeoutSeconds = 60L;
        fetchSettings.minimumFetchIntervalSeconds = 3600L;
        remoteConfig.getClass();
        TaskCallable callable = new TaskCallable(4, remoteConfig, fetchSettings);
        Executor executor = remoteConfig.executor;
        Tasks.call(executor, callable);
        Context context = remoteConfig.context;
        HashMap hashMap = new HashMap();
        // Read the default remote config values from res/xml.
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String str1 = null;
                String str2 = null;
                String str3 = null;
                // XmlPullParser event codes: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4 TEXT.
                while (eventType != 1) {
                    if (eventType == 2) {
                        str3 = xml.getName();
                    } else if (eventType == 3) {
                        {
                            // Key and value are reset at every </entry>, so they never carry into
                            // the next entry. An entry missing either is logged and dropped. A
                            // repeated key overwrites the earlier value.
                            if (xml.getName().equals("entry")) {
                                if (str1 != null && str2 != null) {
                                    hashMap.put(str1, str2);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                str1 = null;
                                str2 = null;
                            }
                            // Clearing the current tag at every end tag makes text that sits
                            // between elements get ignored.
                            str3 = null;
                        }
                    } else if (eventType == 4 && str3 != null) {
                        int tagIndex;
                        // Case labels are the String hash codes of the names they are then
                        // compared with. The equals check guards against hash collisions.
                        switch (str3.hashCode()) {
                            case 106079:
                                tagIndex = str3.equals("key") ? 0 : -1;
                                break;
                            case 111972721:
                                tagIndex = str3.equals("value") ? 1 : -1;
                                break;
                            default:
                                tagIndex = -1;
                                break;
                        }
                        switch (tagIndex) {
                            case 0:
                                str1 = xml.getText();
                                break;
                            case 1:
                                str2 = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            ConfigSnapshotBuilder builder = ConfigSnapshot.newBuilder();
            builder.configs = new JSONObject(hashMap);
            // Defaults are queued into the cache before fetchAndActivate is called below.
            remoteConfig.defaultsCache.put(builder.build()).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(6));
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            Tasks.forResult(null);
        }

        remoteConfig.fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(app, remoteConfig, 0));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must follow super.attachBaseContext, because installing secondary dex files needs the
        // attached base context.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/ralriren/findmyphone/main/MainApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    private void superOnCreate() {
        super.onCreate();
    }
}
