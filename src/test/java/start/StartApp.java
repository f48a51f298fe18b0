/*
 * Drives the app under Robolectric one step at a time and prints what each step shows: visible
 * views, the showing dialog, new toasts, new notifications and logged analytics events. The start
 * method keeps its own back stack of ActivityControllers. Each step either opens the intent the
 * previous step produced or performs the next -Dtap action. It then settles the main looper, runs
 * any services the app started or stopped, and reads the next activity intent the app started. The
 * toasts, eventsSeen and notified fields remember what was already printed, and claps feeds the
 * microphone source. The loop stops after 60 steps, when neither an intent nor a tap is left, or
 * when every activity has finished.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app under Robolectric as Android would (the manifest's
 * Application, then the launcher activity, or -Dscreen=SimpleName) and prints what each screen shows,
 * following the screens the app opens, by itself or after the taps given in -Dtap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Empty means the launcher activity; otherwise the simple class name of an activity
        // declared in the manifest.
        String screen = System.getProperty("screen", "");
        // The map's servers run locally; -Dlocation=lat,lon grants location and gives the device that last fix.
        server.LocalServers.start();
        if (!System.getProperty("location", "").isEmpty()) grantLocation(System.getProperty("location"));
        // Bundled sounds play for 3 s (Robolectric knows no media lengths by itself).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // -Dallowed: the user has already allowed the microphone, notifications and display over other apps.
        if (System.getProperty("allowed") != null) {
            // Granted on the application's shadow, so the permission checks of every activity see
            // them.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                    "android.permission.POST_NOTIFICATIONS");
            ShadowSettings.setCanDrawOverlays(true);
        }
        // The microphone hears a quiet room, and a clap for each "clap" tap.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                // Each read takes at most one queued clap. A clap fills that one buffer with
                // 10000, and every other read fills it with 10.
                Boolean clap = claps.poll();
                Arrays.fill(buffer, offset, offset + size, (short) (clap != null ? 10000 : 10));
                // The full requested size is always reported as read, so a read never comes up
                // short.
                return size;
            }
        });
        // -Dpartner=ID@lat,lon: another phone with that ID shares that position through the push service.
        if (!System.getProperty("partner", "").isEmpty()) sharePartner(System.getProperty("partner"));
        // -Dtap=id,id,... taps the views with these ids in turn, as a user would; "id=text" types text into a
        // field or "id=number" moves a seek bar, "back" presses back, "allow" answers the last permission request with Allow and "clap" claps
        // once near the phone.
        Deque<String> taps = new ArrayDeque<>();
        // Entries are trimmed and empty ones dropped, so "a,,b" gives the two taps a and b.
        for (String tap : System.getProperty("tap", "").split(",")) if (!tap.isEmpty()) taps.add(tap.trim());
        Intent intent = screen.isEmpty() ? launcherIntent() : screenIntent(screen);
        // The app's back stack: the top activity is the one on screen.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        // The 60-step cap ends an app that keeps opening screens. A step opens the pending intent
        // if there is one; only when none is pending does it perform one tap.
        for (int i = 0; i < 60 && (intent != null || !taps.isEmpty()); i++) {
            boolean opened = intent != null;
            if (opened) {
                // A finishing top activity is destroyed before the new one is pushed. Otherwise it
                // is only paused and stopped, so it can be resumed later when the screens above it
                // finish.
                if (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().pause().stop().destroy();
                else if (!stack.isEmpty()) stack.peek().pause().stop();
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the new activity through create, start, resume and visible, so its
                // views are laid out before printing.
                stack.push(Robolectric.buildActivity(type, intent).setup());
                settle();
                System.out.println("=== screen: " + type.getSimpleName());
            } else {
                Activity activity = stack.peek().get();
                String tap = taps.poll();
                System.out.println("--- " + tap);
                // The clap is queued for the next microphone read, and the looper runs 400 ms so
                // the app can read it; the settle below is skipped for claps.
                if (tap.equals("clap")) {
                    claps.add(true);
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
                } else if (tap.equals("back")) {
                    activity.onBackPressed();
                } else if (tap.equals("allow")) {
                    // Answers the most recent request as fully granted. The permissions are
                    // granted app-wide, and the zero-filled array reads as PERMISSION_GRANTED (0)
                    // for each one.
                    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                    int[] granted = new int[request.requestedPermissions.length];
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                } else {
                    // For "volume=40" the name is "volume" and the value 40. The id is looked up
                    // by resource name in the app's package, and getIdentifier gives 0 for an
                    // unknown name.
                    String name = tap.split("=", 2)[0];
                    int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // A showing dialog that contains the id wins over the activity window, so taps
                    // reach dialog buttons first.
                    View view = dialog != null && dialog.isShowing() && dialog.findViewById(id) != null
                            ? dialog.findViewById(id) : activity.getWindow().getDecorView().findViewById(id);
                    if (view instanceof SeekBar) {
                        ((SeekBar) view).setProgress(Integer.parseInt(tap.split("=", 2)[1]));
                    } else if (tap.contains("=")) {
                        ((TextView) view).setText(tap.split("=", 2)[1]);
                    } else {
                        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                        // The lookup first climbs from the found view to its nearest clickable
                        // ancestor, so an id on a plain child inside a clickable row still taps
                        // the row.
                        view.performClick();
                    }
                }
                if (!tap.equals("clap")) settle();
                // The same activity is reported again after the tap, marked finished if the tap
                // finished it.
                System.out.println("=== screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
            }
            Activity activity = stack.peek().get();
            // After a tap, a finished activity's views are not printed; a newly opened activity is
            // always printed.
            if (opened || !activity.isFinishing()) print(activity.getWindow().getDecorView(), activity, "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  [dialog]");
                print(dialog.getWindow().getDecorView(), activity, "  ");
            }
            // The count is compared with the one from the last step, so each toast is printed
            // once. Only the latest toast's text is shown, so two toasts in one step give one
            // line.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            }
            // Services started in this step get one more settle, so their work runs before the
            // next activity intent is read.
            if (runServices()) settle();
            printNotifications();
            // Analytics events the app logged (ads shown and closed, screens, clicks).
            java.util.List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
            // eventsSeen carries over between steps, so only events logged since the last step are
            // printed.
            for (; eventsSeen < events.size(); eventsSeen++) System.out.println("  [event] " + events.get(eventsSeen).msg);
            // Takes the next activity the app started. An intent with no component, or one for
            // another package, is printed and dropped, so only this app's activities are opened.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(activity.getPackageName()))) {
                System.out.println("--> opens " + intent);
                intent = null;
            }
            if (intent != null) {
                System.out.println("--> opens " + intent.getComponent().getShortClassName()
                        + (activity.isFinishing() ? " (and finishes " + activity.getClass().getSimpleName() + ")" : ""));
            } else if (activity.isFinishing()) {
                // Back to the screen below, as Android resumes it (finishAffinity closes the whole task).
                while (!stack.isEmpty() && stack.peek().get().isFinishing()) stack.pop().pause().stop().destroy();
                // Every finishing activity has been popped from the top; an empty stack means the
                // whole task is gone.
                if (stack.isEmpty()) {
                    System.out.println("=== no screen left");
                    break;
                }
                // The activity below was only paused and stopped when it was covered, so it goes
                // through restart, start and resume.
                stack.peek().restart().start().resume();
                settle();
                Activity below = stack.peek().get();
                System.out.println("=== back to screen: " + below.getClass().getSimpleName());
                print(below.getWindow().getDecorView(), below, "");
            }
        }
    }

    /** -Dprefs=STATE,...: what the app saved in these preference files, printed at the end. */
    @After
    public void printPrefs() {
        // A TreeMap sorts the keys so the printout has a stable order; mode 0 is MODE_PRIVATE.
        for (String file : System.getProperty("prefs", "").split(",")) {
            if (!file.isEmpty()) {
                System.out.println("prefs " + file + ": " + new java.util.TreeMap<>(RuntimeEnvironment.getApplication()
                        .getSharedPreferences(file, 0).getAll()));
            }
        }
    }

    private static void sharePartner(String spec) {
        String id = spec.split("@")[0];
        String[] position = spec.split("@")[1].split(",");
        java.util.Map<String, String> tags = new java.util.concurrent.ConcurrentHashMap<>();
        tags.put("latitude", position[0]);
        tags.put("longitude", position[1]);
        tags.put("status", "on");
        com.onesignal.user.internal.UserManager.TAGS_BY_EXTERNAL_ID.put(id, tags);
    }

    private int toasts, eventsSeen;
    private final ConcurrentLinkedQueue<Boolean> claps = new ConcurrentLinkedQueue<>();
    /**
     * Live service controllers keyed by class name, so a second start of the same service reuses
     * the created instance and only delivers another start command.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    /** Starts and stops the app's services as the system would for the intents the app sent. */
    private boolean runServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean any = false;
        // Drains every started-service intent. any becomes true after the loop body has run once.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; any = true) {
            String name = started.getComponent().getClassName();
            System.out.println("--> starts service " + name);
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), started).create());
            }
            // Every start is delivered with flags 0 and startId 1.
            services.get(name).withIntent(started).startCommand(0, 1);
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            String name = stopped.getComponent().getClassName();
            System.out.println("--> stops service " + name);
            // A stop for a service that was never started here is only printed.
            if (services.containsKey(name)) services.remove(name).destroy();
        }
        return any;
    }

    /**
     * Texts of the notifications already printed.
     */
    private final java.util.Set<String> notified = new java.util.HashSet<>();

    /** Notifications the app posted since the last step (title and text). */
    private void printNotifications() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (android.app.Notification notification : shadowOf(manager).getAllNotifications()) {
            // A notification with a custom content view is described by the name of its layout
            // resource; any other by its title and text extras.
            String text = notification.contentView != null ? "layout " + RuntimeEnvironment.getApplication()
                    .getResources().getResourceEntryName(notification.contentView.getLayoutId())
                    : notification.extras.getCharSequence("android.title") + ": " + notification.extras.getCharSequence("android.text");
            // add fails for a text already seen, so a reposted notification prints once, and so do
            // two notifications with the same text.
            if (notified.add(text)) System.out.println("  [notification] " + text);
        }
    }

    private static void settle() throws InterruptedException {
        // Runs the posted main-thread work over 3 s of virtual time. It then waits 500 ms of real
        // time, and idles 1 s more so the callbacks those threads posted also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // Replies of the local servers come back from background threads.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static void grantLocation(String latLon) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        // The fix is stamped with the current time and handed to the LocationManager shadow as the
        // latest network fix.
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(Double.parseDouble(latLon.split(",")[0]));
        fix.setLongitude(Double.parseDouble(latLon.split(",")[1]));
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /**
     * Takes the first activity that answers MAIN/LAUNCHER in the app's package; get(0) throws if
     * there is none.
     */
    private static Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(main, 0).get(0).activityInfo;
        return main.setComponent(new ComponentName(info.packageName, info.name));
    }

    private static Intent screenIntent(String name) throws Exception {
        PackageInfo pkg = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
        for (ActivityInfo info : pkg.activities) {
            // The match is on the part after a dot, so "MainActivity" finds com.x.MainActivity,
            // but "Activity" does not.
            if (info.name.endsWith("." + name)) {
                return new Intent().setComponent(new ComponentName(info.packageName, info.name));
            }
        }
        throw new IllegalArgumentException("no activity named " + name);
    }

    private static void print(View view, Activity activity, String indent) {
        // An invisible or gone view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only ids above 0xffffff count as named. App resource ids (package byte 0x7f, such as
        // 0x7f0a0012) pass; View.NO_ID (-1) and ids from View.generateViewId, which stay below
        // 0x00ffffff, do not.
        boolean named = view.getId() > 0xffffff;
        if (named) {
            try {
                line.append(" #").append(activity.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            line.append(" [error: ").append(((TextView) view).getError()).append(']');
        }
        // Only named views and text views get a line. Other views print nothing, but their
        // children are still visited at the same indent.
        if (named || view instanceof TextView) {
            System.out.println(line);
        }
        if (view instanceof org.osmdroid.views.MapView) {
            // Each map overlay is listed by its toString.
            for (Object overlay : ((org.osmdroid.views.MapView) view).getOverlays()) System.out.println(indent + "  overlay " + overlay);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent deepens only below named views, so unnamed containers add no nesting.
                print(group.getChildAt(i), activity, named ? indent + "  " : indent);
            }
        }
    }
}
