/*
 * Sets up the app process at start-up. It starts the Kochava tracker and creates a notification
 * channel on API 26 and later. It then fills the shared ad config, wires the app-open ad manager
 * into the activity and process lifecycles, and signs the device into the push SDK using its
 * Android ID. Last, it loads remote-config defaults from an XML resource and starts a
 * fetch-and-activate. onCreate runs a SafeDK hook and then performOnCreate. performOnCreate calls
 * back into superOnCreate before anything else, so all of this runs after Application.onCreate has
 * finished.
 */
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
import com.kochava.tracker.TrackerApi;
import com.onesignal.OneSignal;
import com.onesignal.internal.OneSignalImp;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import trackerlog.ClassLogger;
import logging.LogHelper;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import ads.analytics.MaxAdHolder;

import ads.AdmobHelper;
import ads.ProductHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

import mediation.AdMediator;
import adsdk.AdsConfig;

import base.AdsApplication;

import callables.TaskCallable;
import components.AppComponents;
import continuations.TaskContinuation;
import executors.DirectExecutor;
import mediation.MediationManager;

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

public class MainApp extends AdsApplication {

    public static String uniqueId = "7432369986116599815";
    public static MaxAdHolder configHolder;

    public static boolean isInitialized;

    // Body of onCreate(), run after the SafeDK hooks.
    public static void performOnCreate(MainApp app) {
        // This must come first so the framework's Application setup has finished before any SDK
        // reads the application context; the private wrapper is the only way this static method
        // can reach super.onCreate.
        app.superOnCreate();
        TrackerApi trackerApi = Tracker.getInstance();
        Context applicationContext = app.getApplicationContext();
        Tracker tracker = (Tracker) trackerApi;
        // Validation and start happen under the tracker's own lock, so no other caller holding
        // that lock can run between them; start is skipped whenever validateString returns null.
        synchronized (tracker.lock) {
            ClassLogger logger = Tracker.LOGGER;
            String appGuid = LogHelper.validateString("YOUR_KOCHAVA_APP_GUID", 256, false, logger, "startWithAppGuid", "appGuid");
            LogHelper.log(logger, "Host called API: Start With App GUID " + appGuid);
            if (appGuid != null) {
                tracker.start(applicationContext, appGuid);
            }
        }
        // NotificationChannel only exists from API 26, and getSystemService(Class) can return
        // null, hence both guards.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = ServiceApiHelper.createServiceChannel();
            NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // The config is completed here before it is handed to AdMediator, so the mediator sees the
        // app-open ID and the enabled flag from its first use.
        AdsConfig adConfig = app.adConfig;
        adConfig.mediationProvider = 0;
        adConfig.appOpenAdId = app.getString(R.string.admob_aoa);
        adConfig.appOpenEnabled = true;
        app.testDevices.add("");
        app.adConfig.testDevices = app.testDevices;
        AdMediator adRequestHolder = AdMediator.getInstance();
        AdsConfig newConfig = app.adConfig;
        if (newConfig == null) {
            adRequestHolder.getClass();
            throw new RuntimeException("cant not set AperoAdConfig null");
        }
        adRequestHolder.config = newConfig;
        // The manager takes the application and ad ID from the config just stored, and then
        // listens to both activity callbacks and process foreground/background changes.
        AppOpenManager appOpenManager = AppOpenManager.getInstance();
        AdsConfig currentConfig = app.adConfig;
        Application application = currentConfig.application;
        String appOpenAdId = currentConfig.appOpenAdId;
        // The application must be assigned before lifecycle callbacks are registered, because
        // later steps read the application context back through appOpenManager.application.
        appOpenManager.skipNextResume = false;
        appOpenManager.application = application;
        application.registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        appOpenManager.appResumeAdId = appOpenAdId;
        Context applicationContext2 = appOpenManager.application.getApplicationContext();
        // ProductHolder is a lazily created singleton: the first caller builds it from the
        // application context, and later calls reuse that instance.
        if (ProductHolder.instance == null) {
            ProductHolder.instance = new ProductHolder(applicationContext2);
        }
        appOpenManager.n = ProductHolder.instance;
        AdmobHelper.getInstance().testMode = false;
        AdmobHelper.getInstance().showLoading = true;
        // The Android ID becomes the push SDK's external ID; checkNotNull throws a
        // NullPointerException if the ID is null, after initWithContext has already run but before
        // login.
        String androidId = Settings.Secure.getString(app.getContentResolver(), "android_id");
        Lazy pushSdk = OneSignal.oneSignal;

        ((OneSignalImp) pushSdk.getValue()).initWithContext(app, "YOUR_ONESIGNAL_APP_ID");
        Intrinsics.checkNotNull(androidId, "externalId");
        ((OneSignalImp) pushSdk.getValue()).login(androidId);

        AdmobHelper.getInstance().getClass();

        AdmobHelper admobHelper = AdmobHelper.getInstance();
        admobHelper.autoReload = true;
        AdmobHelper.getInstance().preloadEnabled = true;
        // These four screens never get an app-resume ad on top of them, so the ringing screen and
        // the onboarding flow are not covered when the app returns to the foreground.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(RingActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(LanguageActivity.class);
        AppOpenManager.getInstance().disableAppResumeWithActivity(IntroductionActivity.class);
        AdmobHelper.getInstance().retryCount = 0;
        AdMediator.getInstance().getClass();
        // After these lines, AdmobHelper and MediationManager both end up with a retry count of 3.
        AdmobHelper.getInstance().retryCount = 3;
        MediationManager mediationManager = MediationManager.getInstance();
        mediationManager.retryCount = 3;
        // The component registry must be initialized before the "firebase" remote-config instance
        // can be looked up on the next line.
        AppComponents.initialize(app);
        RemoteConfigHolder remoteConfig = ((RemoteConfigRegistry) AppComponents.getInstance().get(RemoteConfigRegistry.class)).get("firebase");
        int[] defaultValues = ConfigValues.defaults;
        // Fetches time out after 60 seconds, and results are reused for at least 3600 seconds (one
        // hour) before a new fetch is made; the settings are applied on the remote-config
        // executor, and the returned task is not waited on.
        FetchSettings fetchSettings = new FetchSettings();
        fetchSettings.fetchTimeoutSeconds = 60L;
        fetchSettings.minimumFetchIntervalSeconds = 3600L;
        remoteConfig.getClass();
        TaskCallable callable = new TaskCallable(4, remoteConfig, fetchSettings);
        Executor executor = remoteConfig.executor;
        Tasks.call(executor, callable);
        Context context = remoteConfig.context;
        // Holds the key/value string pairs read from the defaults XML, which are later wrapped
        // into a JSON snapshot.
        HashMap defaults = new HashMap();
        // Read the default remote config values from res/xml.
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                // The expected layout is a sequence of entry elements, each holding a key and a
                // value element; any text is credited to whichever tag was opened most recently.
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String key = null;
                String value = null;
                String tag = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        {
                            // A closing entry commits the pair only if both parts were seen, then
                            // resets both. For example,
                            // <entry><key>a</key><value>1</value></entry> stores a=1, while an
                            // entry with only a key logs a warning and is dropped.
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // The tag is cleared at every end tag, so text between elements (tag
                            // == null) is ignored instead of being taken as a key or value.
                            tag = null;
                        }
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        int tagIndex;
                        // Each hash case is checked again with equals, so a tag whose hash merely
                        // collides still falls to -1 and gets the warning.
                        switch (tag.hashCode()) {
                            case 106079:
                                tagIndex = tag.equals("key") ? 0 : -1;
                                break;
                            case 111972721:
                                tagIndex = tag.equals("value") ? 1 : -1;
                                break;
                            default:
                                tagIndex = -1;
                                break;
                        }
                        switch (tagIndex) {
                            case 0:
                                key = xml.getText();
                                break;
                            case 1:
                                value = xml.getText();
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
            // The map is turned into a JSONObject inside a config snapshot and put into the
            // defaults cache; the follow-up task runs on DirectExecutor, which is the thread that
            // completes the put.
            builder.configs = new JSONObject(defaults);
            remoteConfig.defaultsCache.put(builder.build()).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(6));
        } catch (JSONException e2) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
            // Only the log matters on this path; the already-completed task is discarded.
            Tasks.forResult(null);
        }

        // Completion of the fetch and activation is handled by TaskCompleteListener, which
        // receives both the app and this remote-config instance.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(app, remoteConfig, 0));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can be loaded by everything that start-up touches.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/ralriren/findmyphone/main/MainApp;->onCreate()V");
        // The hook runs before performOnCreate, which in turn runs the real Application.onCreate.
        DexBridge.appClassOnCreateBefore(this);
        performOnCreate(this);
    }

    /**
     * Exists only so that the static performOnCreate can reach Application.onCreate.
     */
    private void superOnCreate() {
        super.onCreate();
    }
}
