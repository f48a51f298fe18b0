/*
 * Completion callback shared by two task kinds, selected by action. For action 0, a successful
 * Remote Config fetch resolves "tiktok_app_ids", stores it in MainApp.uniqueId, builds the SDK
 * config and then starts the SdkCore singleton under a class lock. It then queues one forced flush
 * per process. A failed fetch leaves everything untouched. Any other action hands the Intent back
 * to the messaging service's finishTask.
 */
package app.compat;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ralriren.findmyphone.main.MainApp;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.tiktok.appevents.u_2;

import app.exec.CrashReporter;
import configstore.RemoteConfigHelper;
import configstore.RemoteConfigValues;
import eventsdk.SdkConfigBuilder;
import eventsdk.SdkCore;
import eventutil.EventUtils;
import remoteconfig.RemoteConfigHolder;

import java.math.BigInteger;

import org.json.JSONObject;

public final class TaskCompleteListener implements OnCompleteListener {

    public final ContextWrapper context;
    /**
     * Its runtime type depends on action: a RemoteConfigHolder for 0, an Intent otherwise.
     */
    public final Object data;

    public TaskCompleteListener(ContextWrapper context, Object data, int action) {
        this.action = action;
        this.context = context;
        this.data = data;
    }
    public final int action;

    @Override
    public void onComplete(Task task) {
        switch (action) {
            case 0:
                MainApp mainApp = (MainApp) context;
                RemoteConfigHolder remoteConfig = (RemoteConfigHolder) data;
                if (task.isSuccessful()) {
                    Log.e("FindPhone", "FirebaseRemoteConfig fetched");

                    RemoteConfigHelper helper = remoteConfig.helper;
                    RemoteConfigValues configValues = helper.activeValues;
                    //TikTok Id
                    String uniqueId = RemoteConfigHelper.getString(configValues, "tiktok_app_ids");
                    if (uniqueId != null) {
                        helper.callListeners(configValues.getCurrent(), "tiktok_app_ids");
                    } else {
                        uniqueId = RemoteConfigHelper.getString(helper.defaultValues, "tiktok_app_ids");
                        if (uniqueId == null) {
                            Log.w("FirebaseRemoteConfig",
                                    String.format("No value of type '%s' exists for parameter key '%s'.", "String",
                                            "tiktok_app_ids"));
                            // An empty id passes through the split below as [""]. BigInteger("")
                            // then throws, so firstAppId stays unset.
                            uniqueId = "";
                        }
                    }
                    MainApp.uniqueId = uniqueId;

                    SdkConfigBuilder sdkConfigBuilder = new SdkConfigBuilder(mainApp);
                    String packageName = "com.example.findmyphone";
                    if (!TextUtils.isEmpty(packageName)) {
                        sdkConfigBuilder.packageName = packageName;
                    }
                    sdkConfigBuilder.tiktokAppId = MainApp.uniqueId;
                    try {
                        // Spaces are removed before splitting. For example, "123, 456" becomes
                        // ["123","456"] and firstAppId becomes 123. If parsing fails, any fields
                        // already assigned stay as they are.
                        String[] split = sdkConfigBuilder.tiktokAppId.replace(" ", "").split(",");
                        sdkConfigBuilder.tiktokAppIds = split;
                        sdkConfigBuilder.firstAppId = new BigInteger(split[0]);
                    } catch (Throwable th) {
                    }

                    // The null check runs inside the class lock, so overlapping completions
                    // construct only one SdkCore.
                    synchronized (SdkCore.class) {
                        if (SdkCore.instance == null) {
                            // startTime is taken before the crash handler and SdkCore are set up,
                            // so the reported latency covers the whole initialization. For
                            // example, 1000 to 1250 ms reports 250.
                            long startTime = System.currentTimeMillis();
                            try {
                                Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                                // CrashReporter receives the previous default handler. It is
                                // installed before SdkCore is constructed, and a failure to
                                // install it is ignored.
                                Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(defaultHandler, 1));
                            } catch (Exception e) {
                            }
                            SdkCore.instance = new SdkCore(sdkConfigBuilder);
                            Application application = SdkCore.getApplication();
                            u_2.c.b = EventUtils.readAppInfo(application);
                            // The logger is built from the config's auto-event, disabled-event and
                            // metrics settings, with the same startTime.
                            SdkCore.appEventLogger = new com.tiktok.appevents.TTAppEventLogger(sdkConfigBuilder.autoEvents,
                                    sdkConfigBuilder.disabledEvents, sdkConfigBuilder.metricsOptions, startTime);
                            try {
                                long endTime = System.currentTimeMillis();
                                JSONObject object = EventUtils.createBaseJson(null)
                                        .put("latency", endTime - startTime);
                                // Failures while building or sending this metric are ignored, so
                                // initialization still completes.
                                com.tiktok.appevents.TTAppEventLogger.monitorMetric("init_end", object);
                            } catch (Exception e) {
                            }
                        }
                    }
                    // Flush pending events once after the first initialization
                    if (!SdkCore.flushTriggered.get()) {
                        // The flag is set before the flush is queued, so later completions in the
                        // same process skip this block.
                        SdkCore.flushTriggered.set(true);
                        com.tiktok.appevents.TTAppEventLogger logger = SdkCore.appEventLogger;
                        com.tiktok.appevents.TTAppEventLogger.FlushReason reason = com.tiktok.appevents.TTAppEventLogger.FlushReason.FORCE_FLUSH;
                        logger.logger.debug("FORCE_FLUSH triggered flush", new Object[0]);
                        com.tiktok.appevents.TTAppEventLogger.addToQ(new com.tiktok.appevents.d(0, logger, reason));
                    }
                }
                break;
            default:
                com.google.firebase.messaging.EnhancedIntentService firebaseMessagingService = (com.google.firebase.messaging.EnhancedIntentService) context;
                Intent intent = (Intent) data;
                // The messaging service receives back the same Intent it passed in when the
                // listener was created.
                firebaseMessagingService.finishTask(intent);
                break;
        }
    }
}
