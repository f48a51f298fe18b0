package util;

/** The same helpers as permissions.AppPermissions, under the name the map and select-phone files import. */
public class AppPermissions extends permissions.AppPermissions {

    // osmdroid's configuration; the map screens set its user agent.
    public static tileconfig.TileConfig getMapConfig() {
        return tileconfig.TileConfig.getInstance();
    }

    public static tileconfig.TileConfig getMapConfiguration() {
        return getMapConfig();
    }

    // Map screens draw under a transparent status bar.
    public static void setUpActivity(android.app.Activity activity) {
        activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
    }

    public static void onButtonClick(android.app.Activity activity) {
        hideKeyboard(activity);
    }

    // A tapped button is off for 500 ms, so a double tap runs its action once.
    public static void recordClick(android.view.View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    public static void handleViewClick(android.view.View view) {
        recordClick(view);
    }

    public static boolean isNetworkAvailable(android.content.Context context) {
        return isNetworkConnected(context);
    }

    public static boolean hasBackgroundLocationPermission(android.content.Context context) {
        return android.os.Build.VERSION.SDK_INT < 29
                || context.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    // Asks for the notification permission (API 33+) when it is missing; answers whether it is held.
    public static boolean hasNotificationPermission(android.app.Activity activity) {
        if (android.os.Build.VERSION.SDK_INT < 33
                || activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 3);
        return false;
    }
}
