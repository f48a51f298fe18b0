/*
 * Stores one of three unrelated states in the same six fields, chosen by kind: an ad-measurement
 * session description in two enum families (kinds 2 and 3), which toJson serialises, or a
 * messaging auto-init switch (kind 1). For kind 1, impressionType holds the FirebaseMessaging
 * instance, impressionOwner the subscriber, which is used as an event bus, creativeType the cached
 * Boolean setting, and mediaEventsOwner a registered listener. ensureInitialized must run before
 * the setting is read, and isAutoInitEnabled calls it itself. The static factories check owner and
 * type combinations before they construct kinds 2 and 3.
 */
package ads.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

import org.json.JSONObject;

public final class AdSession {
    /**
     * Records which constructor filled the fields, and so how the other methods must cast them: 1
     * is messaging, 2 is a native session, 3 is a measurement session.
     */
    public final int kind;
    public Object creativeType;
    public final Object impressionType;
    /**
     * For kind 1, marks that ensureInitialized has run. For kinds 2 and 3 it starts false and is
     * written out as isolateVerificationScripts.
     */
    public boolean initialized;
    public final Object impressionOwner;
    public Object mediaEventsOwner;

    /**
     * Builds a kind-2 native session with the impression type fixed to begin-to-render and the
     * impression owner fixed to native. A null media-events owner becomes NONE, so that field is
     * never null.
     */
    public AdSession(omid.CreativeType creativeType, omid.Owner mediaEventsOwner) {

        omid.ImpressionType impressionType = omid.ImpressionType.BEGIN_TO_RENDER;
        omid.Owner impressionOwner = omid.Owner.NATIVE;
        this.kind = 2;
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        if (mediaEventsOwner == null) {
            this.mediaEventsOwner = omid.Owner.NONE;
        } else {
            this.mediaEventsOwner = mediaEventsOwner;
        }

        this.initialized = false;

    }

    /**
     * Rejects a JavaScript-defined creative type, because this path always has a native impression
     * owner; createSession applies the same rule.
     */
    public static AdSession createNativeSession(omid.CreativeType creativeType, omid.Owner mediaEventsOwner) {
        if (creativeType == omid.CreativeType.DEFINED_BY_JAVASCRIPT) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new AdSession(creativeType, mediaEventsOwner);
    }

    /**
     * Checks in order: the impression owner must not be NONE, and neither the creative type nor
     * the impression type may be DEFINED_BY_JAVASCRIPT when the impression owner is NATIVE. For
     * example, (DEFINED_BY_JAVASCRIPT, any, NATIVE, any) throws, while the same values with an
     * owner that is neither native nor NONE pass.
     */
    public static AdSession createSession(measurement.MeasurementCreativeType creativeType, measurement.MeasurementImpressionType impressionType, measurement.MeasurementOwner impressionOwner, measurement.MeasurementOwner mediaEventsOwner) {
        if (impressionOwner == measurement.MeasurementOwner.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        }
        if ((creativeType == measurement.MeasurementCreativeType.DEFINED_BY_JAVASCRIPT) && (impressionOwner == measurement.MeasurementOwner.NATIVE)) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }

        if ((impressionType == measurement.MeasurementImpressionType.DEFINED_BY_JAVASCRIPT) && (impressionOwner == measurement.MeasurementOwner.NATIVE)) {
            throw new IllegalArgumentException("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
        return new AdSession(creativeType, impressionType, impressionOwner, mediaEventsOwner);
    }

    /**
     * Synchronized and guarded by initialized, so the body runs at most once per instance. It
     * caches the stored setting, and only when none is found does it register a listener on the
     * bus, using the bus's own executor, and keep that listener in mediaEventsOwner.
     */
    public final synchronized void ensureInitialized() {
        if (this.initialized) {
            return;
        }

        this.creativeType = this.readAutoInitSetting();
        if (this.creativeType == null) {
            com.google.firebase.messaging.o_2 listener = new com.google.firebase.messaging.o_2(this);
            this.mediaEventsOwner = listener;
            eventbus.EventBus bus = (eventbus.EventBus) this.impressionOwner;
            bus.subscribe(bus.executor, listener);
        }

        this.initialized = true;

    }

    /**
     * A cached null means no explicit setting exists, so the answer falls back to the app's
     * data-collection flag; otherwise the cached Boolean decides.
     */
    public final synchronized boolean isAutoInitEnabled() {
        this.ensureInitialized();
        return this.creativeType == null
                ? ((FirebaseMessaging) this.impressionType).a.isDataCollectionEnabled()
                : ((Boolean) this.creativeType).booleanValue();

    }

    /**
     * Looks in two places and takes the first match: the private preferences file, then the
     * application's manifest metadata. It returns null when neither defines the key, when there is
     * no package manager, or when the package lookup fails.
     */
    public final Boolean readAutoInitSetting() {

        FirebaseMessaging messaging = (FirebaseMessaging) this.impressionType;
        appcore.AppInstance app = messaging.a;
        app.ensureNotDeleted();
        Context context = app.context;
        SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        if (preferences.contains("auto_init")) {
            return Boolean.valueOf(preferences.getBoolean("auto_init", false));
        }

        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Without GET_META_DATA, metaData would be null.
                ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if ((appInfo != null) && ((appInfo.metaData != null) && (appInfo.metaData.containsKey("firebase_messaging_auto_init_enabled")))) {
                    return Boolean.valueOf(appInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                }
            }

            return null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Call this only on kind 2 or kind 3 instances: kind 2 casts the fields to the native enums,
     * and every other kind falls to the branch that casts them to the measurement enums.
     */
    public final JSONObject toJson() {

        switch (this.kind) {
            case 2: {

                JSONObject json = new JSONObject();
                omidjson.JsonWriter.put(json, "impressionOwner", ((omid.Owner) this.impressionOwner));
                omidjson.JsonWriter.put(json, "mediaEventsOwner", ((omid.Owner) this.mediaEventsOwner));
                omidjson.JsonWriter.put(json, "creativeType", ((omid.CreativeType) this.creativeType));
                omidjson.JsonWriter.put(json, "impressionType", ((omid.ImpressionType) this.impressionType));
                omidjson.JsonWriter.put(json, "isolateVerificationScripts", this.initialized);
                return json;
            }

            default: {

                JSONObject json = new JSONObject();
                measurementjson.MeasurementJsonWriter.put(json, "impressionOwner", ((measurement.MeasurementOwner) this.impressionOwner));
                measurementjson.MeasurementJsonWriter.put(json, "mediaEventsOwner", ((measurement.MeasurementOwner) this.mediaEventsOwner));
                measurementjson.MeasurementJsonWriter.put(json, "creativeType", ((measurement.MeasurementCreativeType) this.creativeType));
                measurementjson.MeasurementJsonWriter.put(json, "impressionType", ((measurement.MeasurementImpressionType) this.impressionType));
                measurementjson.MeasurementJsonWriter.put(json, "isolateVerificationScripts", this.initialized);
                return json;
            }
        }
    }

    @Override
    public final String toString() {
        // Only kind 0 gets a formatted message built from the fields; every other kind returns the
        // default Object text.
        switch (kind){
            case 0:{
                Object[] args = new Object[5];
                args[0] = mediaEventsOwner;
                args[1] = creativeType;
                args[2] = impressionOwner;
                args[3] = initialized;
                args[4] = impressionType;
                return String.format(Locale.US, "Session Failure msg:%s time:%s adid:%s retry:%b json:%s", args);
            }
            case 1:{
                return super.toString();
            }
        }
        return super.toString();
    }

    /**
     * Builds the kind-1 messaging state; creativeType and mediaEventsOwner stay null until
     * ensureInitialized fills them.
     */
    public AdSession(FirebaseMessaging firebaseMessaging, events.Subscriber subscriber) {
        kind = 1;
        impressionType = firebaseMessaging;
        impressionOwner = subscriber;
    }

    /**
     * Builds a kind-3 measurement session and stores all four values as given; createSession
     * checks them before calling this.
     */
    public AdSession(measurement.MeasurementCreativeType creativeType, measurement.MeasurementImpressionType impressionType, measurement.MeasurementOwner impressionOwner, measurement.MeasurementOwner mediaEventsOwner) {
        kind = 3;
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        initialized = false;
    }
}
