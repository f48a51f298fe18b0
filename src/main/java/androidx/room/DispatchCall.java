/*
 * Packs a deferred action into a Runnable. One of three constructors fills four final slots, and
 * run() switches on kind, casts the slots and performs the matching step on whatever thread runs
 * it. Most kinds pass the slots unchanged to a static helper or to a method of the target. A few
 * do the work inline: a lifecycle-checked interstitial show, blocking HTTP fetches whose parsed
 * JSON is posted back through a Handler, metric payload building and queuing, and address trimming
 * for map markers. The object keeps no mutable state of its own; every effect lands on the targets
 * it was given.
 */
package androidx.room;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import events.EventPayloads;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFa1aSDK;
import com.facebook.login.e0_2;
import com.facebook.p_2;
import com.facebook.u_2;
import com.facebook.y_2;
import com.ralriren.findmyphone.locationTracking.MapTrackingActivity;
import com.ralriren.findmyphone.locationTracking.service.TrackingService;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.SessionManager;
import com.onesignal.core.activities.PermissionsActivity;
import com.onesignal.core.internal.application.impl.n_2;
import com.tiktok.appevents.m_2;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.util.ImageLoader;

import callbacks.CallbackGroup;
import callbacks.CallbackTarget;

import callbacks.AdCallback;

import ads.AdmobManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import metrics.MetricRecord;
import metrics.OriginProductId;
import metrics.PrivacyContextModel;
import metrics.PrivacyContext;
import metrics.ProcessState;
import metrics.ProductHolder;

import encoding.ClientRequestEncoder;
import encoding.ConnectionCallbackHolder;

import functions.ResultCallback;

import notifier.ListNotifier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import configstore.ConfigSnapshot;

import session.ClientRequest;

import transport.LoggingFlagCache;

/**
 * Holds a target, up to two arguments and a kind. run() casts them by kind, so each creator must
 * pass exactly the types, in the slots, that its case expects, or a ClassCastException follows.
 */
public final class DispatchCall implements Runnable {
   public final int kind;
   /**
    * Usually the object whose methods or fields the branch uses. In case 20 it holds the meta
    * JSONObject, and in cases 24 and 25 it holds an error or a File instead.
    */
   public final Object target;
   /**
    * Case 16 never reads this slot, so any value works there.
    */
   public final Object argument;
   /**
    * Null is allowed only where the branch checks for it, such as the callback in case 1 and the
    * extra JSONObject in case 20. Elsewhere a null here is cast and then dereferenced or checked.
    */
   public final Object extra;

   /**
    * Parameters map to fields in their own order, unlike the two overloads below, which reorder
    * their arguments.
    */
   public DispatchCall(Object target, Object argument, Object extra, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      this.extra = extra;
   }

   /**
    * The ArrayList is stored as the extra even though it is passed in the second position.
    */
   public DispatchCall(Object target, ArrayList extra, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
      this.argument = argument;
   }

   /**
    * The String becomes the argument and the last parameter the extra, whatever the parameter
    * order.
    */
   public DispatchCall(Object target, String argument, int kind, Object extra) {
      this.kind = kind;
      this.argument = argument;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Nothing here switches threads, so the blocking network calls in kinds 8 and 9 run on whatever
    * thread or executor the creator handed this object to.
    */
   @Override
   public final void run() {
      int kind = this.kind;
      // Starts as null, so cases 8 and 9 post null when the request throws, the body is absent or
      // a key lookup fails.
      JSONObject tags = null;
      Object argument = this.argument;
      Object extra = this.extra;
      Object target = this.target;
      // The kind picks the deferred action; target, argument and extra hold what it works on.
      switch (kind) {
         case 0: {
            QueryInterceptorDatabase database = (QueryInterceptorDatabase) target;
            String sql = (String) argument;
            List inputArguments = (List) extra;
            // Each check throws before the callback fires if its slot is null. The SQL text and
            // argument list are validated but not passed to onQuery.
            Intrinsics.checkNotNullParameter(database, "this$0");
            Intrinsics.checkNotNullParameter(sql, "$sql");
            Intrinsics.checkNotNullParameter(inputArguments, "$inputArguments");
            database.queryCallback.onQuery();
            break;
         }
         case 1: {
            AdmobManager manager = (AdmobManager) target;
            AppCompatActivity activity = (AppCompatActivity) argument;
            AdCallback callback = (AdCallback) extra;
            boolean resumed;
            // A negative compareTo means the activity has not reached RESUMED, for example when it
            // is only STARTED or has dropped back to CREATED after going to the background.
            if (activity.mLifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
               resumed = false;
            } else {
               resumed = true;
            }

            if (resumed) {
               // With nextActionOnShow set, the callback is told before the ad shows, and a second
               // task is posted 1500 ms later.
               if (manager.nextActionOnShow && callback != null) {
                  callback.onNextAction();
                  (new Handler()).postDelayed(new androidx.constraintlayout.motion.widget.LoadingDialogDismisser(10, manager, activity), 1500L);
               }

               // If a splash interstitial is loaded, it is shown and the showing flag is cleared.
               // Otherwise the flag is cleared only when a callback exists, after the loading
               // dialog is dismissed and the callback moves on directly.
               if (manager.splashInterstitial != null) {
                  Log.i("AperoAdmob", "start show InterstitialAd " + activity.mLifecycleRegistry.getCurrentState().name() + "/" + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name());
                  manager.splashInterstitial.show(activity);
                  manager.isShowingAd = false;
               } else if (callback != null) {
                  Dialog dialog = manager.loadingDialog;
                  if (dialog != null) {
                     dialog.dismiss();
                  }

                  callback.onNextAction();
                  manager.isShowingAd = false;
               }
            } else {
               Dialog dialog = manager.loadingDialog;
               // The dialog is dismissed only while it is still visible and its activity is not
               // destroyed. The showing flag is cleared either way, so a later show attempt is not
               // blocked.
               if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) {
                  manager.loadingDialog.dismiss();
               }

               manager.isShowingAd = false;
               Log.e("AperoAdmob", "onShowSplash:   show fail in background after show loading ad");
               if (callback != null) {
                  // The callback gets a fixed error code 0 and fixed message and domain strings,
                  // so callers cannot tell this failure apart from other uses of the same values.
                  callback.onAdFailedToShow(new AdError(0, " show fail in background after show loading ad", "AperoAd"));
               }
            }
            break;
         }
         case 2:
            // Kinds 2 to 4 cast the three slots and hand them unchanged to a static method.
            com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) target, (String) argument, (String) extra);
            break;
         case 3:
            com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) target, (com.applovin.impl.sdk.network.d) argument, (AppLovinPostbackListener) extra);
            break;
         case 4:
            AFa1aSDK.a((AFa1aSDK) target, (Context) argument, (Intent) extra);
            break;
         case 5: {
            com.facebook.login.b_2 loginHandler = (com.facebook.login.b_2) target;
            com.facebook.login.t_2 request = (com.facebook.login.t_2) argument;
            Bundle values = (Bundle) extra;
            Intrinsics.checkNotNullParameter(loginHandler, "this$0");
            Intrinsics.checkNotNullParameter(request, "$request");
            Intrinsics.checkNotNullParameter(values, "$values");

            // If the first call throws p_2, the second call is skipped and o receives a null
            // Bundle together with the exception instead.
            try {
               loginHandler.j(values, request);
               loginHandler.o(request, values, null);
            } catch (p_2 exception) {
               loginHandler.o(request, null, exception);
            }
            break;
         }
         case 6: {
            e0_2 loginHandler = (e0_2) target;
            com.facebook.login.t_2 request = (com.facebook.login.t_2) argument;
            Bundle extras = (Bundle) extra;
            Intrinsics.checkNotNullParameter(loginHandler, "this$0");
            Intrinsics.checkNotNullParameter(request, "$request");
            Intrinsics.checkNotNullParameter(extras, "$extras");

            // If a y_2 is thrown, o gets values read from the error object held in its field c. If
            // any other p_2 is thrown, o gets only the message, with nulls in the other positions.
            try {
               loginHandler.j(extras, request);
               loginHandler.p(extras, request);
            } catch (y_2 serviceException) {
               u_2 requestError = serviceException.c;
               loginHandler.o(request, requestError.f, requestError.c(), String.valueOf(requestError.c));
            } catch (p_2 exception) {
               loginHandler.o(request, null, exception.getMessage(), null);
            }
            break;
         }
         case 7: {
            MapTrackingActivity activity = (MapTrackingActivity) target;
            String[] addressLines = (String[]) argument;
            org.osmdroid.util.GeoPoint point = (org.osmdroid.util.GeoPoint) extra;
            activity.getClass();
            // Example: "12 Main St, Springfield 12345, Country" has its last comma before "
            // Country", so the cut gives "12 Main St, Springfield 12345". The loop below then
            // strips " 12345" to leave "12 Main St, Springfield". Without a comma (index -1), or
            // with the comma as the first character, no marker is updated.
            int commaIndex = addressLines[0].lastIndexOf(",");
            if (commaIndex > 0) {
               String address = addressLines[0].substring(0, commaIndex);

               int end;
               for (end = address.length() - 1; end >= 0; --end) {
                  char ch = address.charAt(end);
                  // Strip trailing digits, commas and whitespace.
                  if (!Character.isDigit(ch) && ch != ',' && !Character.isWhitespace(ch)) {
                     break;
                  }
               }

               // If every character was stripped, end is -1 and the address becomes the empty
               // string.
               address = address.substring(0, end + 1);
               // This comparison uses object identity, so only the exact GeoPoint objects still
               // held by the activity match. A result for a point that has since been replaced
               // updates no marker.
               if (point == activity.partnerLocation) {
                  activity.partnerMarker.addressText = address;
                  if (activity.showPartnerInfo) {
                     activity.partnerMarker.showInfoWindow();
                     // Clearing the flag means later address updates change only the text without
                     // reopening the window.
                     activity.showPartnerInfo = false;
                  }
               } else if (point == activity.currentLocation) {
                  activity.currentLocationMarker.addressText = address;
               }
            }
            break;
         }
         case 8: {
            MapTrackingActivity activity = (MapTrackingActivity) target;
            Request request = (Request) argument;
            Handler handler = (Handler) extra;
            activity.getClass();
            // execute() blocks until the response arrives, so this kind has to run off the main
            // thread. The Handler then carries the result back to its own looper.
            OkHttpClient client = new OkHttpClient();

            try {
               Response response = client.newCall(request).execute();
               if (response.body() != null) {
                  // If "properties" or "tags" is missing (an unknown ID), the JSONException is
                  // caught and null is posted.
                  tags = new JSONObject(response.body().string()).getJSONObject("properties").getJSONObject("tags");
               }
            } catch (JSONException | IOException e) {
               StringBuilder message = new StringBuilder("MapTrackingActivity: ResponseOneSignal fail: ");
               message.append(e.getMessage());
               Log.d("Kestrel", message.toString());
            }

            // The task is posted whether or not the fetch succeeded, so the receiver must handle
            // null tags after an IO failure as well as a parse failure.
            handler.post(new i1.DispatchTask(7, activity, tags));
            break;
         }
         case 9: {
            TrackingService service = (TrackingService) target;
            Request request = (Request) argument;
            Handler handler = (Handler) extra;
            service.getClass();
            OkHttpClient client = new OkHttpClient();

            // As in case 8, tags is set only when both nested lookups succeed. The response is
            // closed by the try block.
            try (Response response = client.newCall(request).execute()) {
               if (response.body() != null) {
                  JSONObject json = new JSONObject(response.body().string());
                  // Unlike case 8, a missing "properties" key just leaves tags null without an
                  // exception. A missing "tags" key inside it still throws and is logged.
                  if (json.has("properties")) {
                     tags = json.getJSONObject("properties").getJSONObject("tags");
                  }
               }
            } catch (IOException | JSONException e) {
               StringBuilder message = new StringBuilder();
               message.append("TrackingService: ResponseOneSignal fail: ");
               message.append(e);
               Log.d("Kestrel", message.toString());
            }

            // Kind 8 of DispatchTask receives the service and the possibly null tags.
            handler.post(new i1.DispatchTask(8, service, tags));
            break;
         }
         case 10: {
            EnhancedIntentService service = (EnhancedIntentService) target;
            Intent intent = (Intent) argument;
            TaskCompletionSource source = (TaskCompletionSource) extra;

            try {
               // The finally block completes the task even if handleIntent throws, so anyone
               // waiting on it is released. The exception still propagates out of run().
               service.handleIntent(intent);
            } finally {
               source.setResult(null);
            }
            break;
         }
         case 11:
            // The slots are forwarded unchanged to a static helper on SessionManager.
            SessionManager.b((SessionManager) target, (Context) argument, (ClientRequest) extra);
            break;
         case 12: {
            LoggingFlagCache cache = (LoggingFlagCache) target;
            MetricRecord record = (MetricRecord) argument;
            ProcessState state = (ProcessState) extra;
            // Kinds 12 to 14 differ only in which single field they set on a fresh builder before
            // handing it to send along with the process state.
            OriginProductId builder = PrivacyContext.newBuilder();
            builder.setMetricRecord(record);
            cache.send(builder, state);
            break;
         }
         case 13: {
            LoggingFlagCache cache = (LoggingFlagCache) target;
            PrivacyContextModel model = (PrivacyContextModel) argument;
            ProcessState state = (ProcessState) extra;
            OriginProductId builder = PrivacyContext.newBuilder();
            builder.setPrivacyContextModel(model);
            cache.send(builder, state);
            break;
         }
         case 14: {
            LoggingFlagCache cache = (LoggingFlagCache) target;
            ProductHolder holder = (ProductHolder) argument;
            ProcessState state = (ProcessState) extra;
            OriginProductId builder = PrivacyContext.newBuilder();
            builder.setProductHolder(holder);
            cache.send(builder, state);
            break;
         }
         case 15: {
            BiConsumer consumer = (BiConsumer) target;
            String key = (String) argument;
            ConfigSnapshot container = (ConfigSnapshot) extra;
            // The key is passed first and the snapshot second, matching the order of the slots.
            consumer.accept(key, container);
            break;
         }
         case 16: {
            ListNotifier notifier = (ListNotifier) target;
            List listeners = (List) extra;
            notifier.getClass();
            Iterator iterator = listeners.iterator();
            if (iterator.hasNext()) {
               iterator.next();
               throw null;
            }
            break;
         }
         case 17: {
            ClientRequestEncoder encoder = (ClientRequestEncoder) target;
            List groups = (List) extra;
            ConnectionCallbackHolder holder = (ConnectionCallbackHolder) argument;
            encoder.getClass();
            // The unchecked cast requires every element to be a CallbackGroup. Each group's
            // targets are copied into a new mutable list first, so a deliver call that changes
            // group.targets does not disturb this loop.
            for (CallbackGroup group : (List<CallbackGroup>) groups) {
               List<CallbackTarget> targets = CollectionsKt.toMutableList(group.targets);
               if (targets.isEmpty()) {
                  continue;
               }

               for (CallbackTarget callbackTarget : targets) {
                  // Every target in every non-empty group receives the same holder, in list order.
                  callbackTarget.deliver(holder);
               }
            }
            break;
         }
         case 18:
            PermissionsActivity.a((PermissionsActivity) target, (String[]) argument, (int[]) extra);
            break;
         case 19:
            n_2.b((n_2) target, (Runnable) argument, (n_2) extra);
            break;
         case 20: {
            // Here meta comes from the target slot and extraInfo from the extra slot. Either may
            // be null and is then left out of the monitor object.
            String name = (String) argument;
            JSONObject meta = (JSONObject) target;
            JSONObject extraInfo = (JSONObject) extra;
            JSONObject payload = new JSONObject();

            try {
               // If basePayload throws, the empty object created just above is used as the payload
               // instead.
               payload = EventPayloads.basePayload();
            } catch (Exception e) {
            }

            JSONObject monitor = new JSONObject();

            // Example: name "load" with no meta and a non-null extra gives
            // {"type":"metric","name":"load","extra":{...}}, which is stored under the "monitor"
            // key of the payload.
            try {
               monitor.put("type", "metric");
               monitor.put("name", name);
               if (meta != null) {
                  monitor.put("meta", meta);
               }

               if (extraInfo != null) {
                  monitor.put("extra", extraInfo);
               }

               payload.put("monitor", monitor);
            } catch (Exception e) {
            }

            com.tiktok.appevents.l_2 store = m_2.b;
            String payloadText = payload.toString();
            // The serialized payload is stored together with the value 0 and the current time in
            // milliseconds.
            store.a(0, System.currentTimeMillis(), payloadText);
            // The check runs after each store, so once the list b holds five or more entries, for
            // example on the fifth stored payload, m_2.b() is invoked.
            if (m_2.b.b.size() >= 5) {
               m_2.b();
            }
            break;
         }
         case 21:
            // Kinds 21 to 26 cast the slots and forward them to static helpers. In kinds 24 and 25
            // the target slot holds an error or a File rather than an owner object.
            AssetDownloader.a((AssetDownloader) target, (DownloadRequest) argument, (AssetDownloadListener) extra);
            break;
         case 22:
            DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) target, (Placement) argument, (com.vungle.ads.internal.network.Response) extra);
            break;
         case 23:
            DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) target, (Throwable) argument, (Placement) extra);
            break;
         case 24:
            MraidJsLoader$downloadJs$1$2.a((AssetDownloadListener.DownloadError) target, (DownloadRequest) argument, (File) extra);
            break;
         case 25:
            MraidJsLoader$downloadJs$1$2.b((File) target, (File) argument, (File) extra);
            break;
         case 26:
            TpatSender.a((TpatSender) target, (String) argument, (String) extra);
            break;
         // Covers every kind above 26 as well as negative kinds. Note that the String sits in the
         // argument slot and the loader in the target slot.
         default:
            ImageLoader.a((String) argument, (ImageLoader) target, (ResultCallback) extra);
      }

   }
}
