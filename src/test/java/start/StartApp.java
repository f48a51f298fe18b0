package start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the app under Robolectric as Android would (the manifest's
 * Application, then the launcher activity, or -Dscreen=SimpleName) and prints what each screen shows,
 * following the screens the app opens by itself.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "");
        // The map's servers run locally; -Dlocation=lat,lon grants location and gives the device that last fix.
        server.LocalServers.start();
        if (!System.getProperty("location", "").isEmpty()) grantLocation(System.getProperty("location"));
        Intent intent = screen.isEmpty() ? launcherIntent() : screenIntent(screen);
        for (int i = 0; i < 8 && intent != null; i++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            Activity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
            // Replies of the local servers come back from background threads.
            Thread.sleep(500);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            System.out.println("=== screen: " + type.getSimpleName());
            print(activity.getWindow().getDecorView(), activity, "");
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("--> opens " + intent);
                intent = null;
            }
            if (intent != null) {
                System.out.println("--> opens " + intent.getComponent().getShortClassName()
                        + (activity.isFinishing() ? " (and finishes " + type.getSimpleName() + ")" : ""));
            }
        }
    }

    private static void grantLocation(String latLon) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(Double.parseDouble(latLon.split(",")[0]));
        fix.setLongitude(Double.parseDouble(latLon.split(",")[1]));
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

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
            if (info.name.endsWith("." + name)) {
                return new Intent().setComponent(new ComponentName(info.packageName, info.name));
            }
        }
        throw new IllegalArgumentException("no activity named " + name);
    }

    private static void print(View view, Activity activity, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                line.append(" #").append(activity.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getId() > 0 || view instanceof TextView) {
            System.out.println(line);
        }
        if (view instanceof org.osmdroid.views.MapView) {
            for (Object overlay : ((org.osmdroid.views.MapView) view).getOverlays()) System.out.println(indent + "  overlay " + overlay);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity, view.getId() > 0 ? indent + "  " : indent);
            }
        }
    }
}
